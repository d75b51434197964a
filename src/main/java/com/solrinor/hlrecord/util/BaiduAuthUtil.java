package com.solrinor.hlrecord.util;

/**
 * Baidu speech credentials. They are not kept in the code: each comes from a Java system property
 * (baidu.appid, baidu.ak, baidu.sk) or else an environment variable (BAIDU_APPID, BAIDU_AK,
 * BAIDU_SK); "" when neither is set.
 */
public class BaiduAuthUtil {
    public static String getAppId() {
        return setting("baidu.appid", "BAIDU_APPID");
    }

    public static String getAk() {
        return setting("baidu.ak", "BAIDU_AK");
    }

    public static String getSk() {
        return setting("baidu.sk", "BAIDU_SK");
    }

    private static String setting(String property, String env) {
        String value = System.getProperty(property);
        if (value == null) {
            value = System.getenv(env);
        }
        return value == null ? "" : value;
    }
}

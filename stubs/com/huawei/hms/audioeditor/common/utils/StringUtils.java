// Stand-in for the Huawei Audio Editor Kit (com.huawei.hms.audioeditor), which no registry serves:
// its string helper.
package com.huawei.hms.audioeditor.common.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

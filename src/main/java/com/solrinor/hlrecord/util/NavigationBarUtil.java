/*
 * Works out how much bottom padding a view needs to clear the system navigation bar, and can also
 * hide that bar. getNavigationBarHeight returns 0 in two cases: when a brand-specific global
 * setting reports gesture navigation, or when the activity's navigation bar background view is
 * missing or not visible. Otherwise it returns the system navigation_bar_height dimension.
 * adapterNavigationBar applies that height as bottom padding after a post; hideNavigationBar sets
 * immersive flags on the window's decor view.
 */
package com.solrinor.hlrecord.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

/**
 * Edge to Edge全面屏手势底边适配
 */
public class NavigationBarUtil {

    /**
     * 获取NavigationBar的高度
     *
     * @return 如果是Gesture模式的全面屏，那么高度为0。如果非全面屏，高度正常获取
     */
    public static int getNavigationBarHeight(Context context) {
        // Either check returning true ends with 0, so the system dimension is read only when a
        // classic bar is shown.
        if (isFullScreenEnable(context)) {
            return 0;
        }
        if (isNavigationBarHide(context)) {
            return 0;
        }
        return getNavigationBarHeightInner(context);
    }

    /**
     * 判断是否开启的全面屏模式
     */
    public static boolean isFullScreenEnable(Context context) {
        // Settings.Global exists only from API 17, so older devices are always reported as not in
        // full-screen mode.
        if (Build.VERSION.SDK_INT < 17) {
            return false;
        }
        String settings = getDeviceInfo();
        // Any non-zero value of the chosen key counts as enabled; a key that is not set falls back
        // to the default 0, read as disabled.
        return Settings.Global.getInt(context.getContentResolver(), settings, 0) != 0;
    }

    /**
     * 判断设备类型
     */
    private static String getDeviceInfo() {
        // This key is used for an empty brand or one matching none of the four case-insensitive
        // names; two of those brands share a single key.
        String settings = "navigationbar_is_min";
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return settings;
        }
        if (brand.equalsIgnoreCase("HUAWEI")) {
            settings = "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            settings = "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            settings = "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            settings = "navigation_gesture_on";
        }
        return settings;
    }

    /**
     * 判断NavigationBar是否隐藏，如果是隐藏的，那么返回true
     */
    private static boolean isNavigationBarHide(Context context) {
        // A context that is not an Activity has no view tree to search, so the bar is treated as
        // shown and the height lookup goes on.
        if (!(context instanceof Activity)) {
            return false;
        }

        View view = ((Activity) context).findViewById(android.R.id.navigationBarBackground);
        // A missing background view is taken to mean the bar is not drawn.
        if (view == null) {
            return true;
        }

        if (view.getVisibility() != View.VISIBLE) {
            return true;
        }

        return false;
    }

    /**
     * 获取传统的NavigationBar的高度，这里没有判断是否隐藏
     */
    private static int getNavigationBarHeightInner(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, so the height falls back to 0
        // instead of failing on the dimension lookup.
        if (resourceId <= 0) {
            return 0;
        }

        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 隐藏底部导航栏，沉浸式隐藏
     */
    public static void hideNavigationBar(Window window) {
        //隐藏下方系统HOME键
        if (Build.VERSION.SDK_INT >= 19) {
            // Runs only on API 19 and up, where the immersive sticky flag exists; earlier versions
            // leave the window unchanged.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |  //防止稍微操作一下屏幕就显示出来了Home Back标题栏
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | //隐藏底部导航栏
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    /**
     * 适配底部导航栏
     */
    public static void adapterNavigationBar(View view) {
        // Posting defers the height lookup to a later turn of the UI thread. The call also sets
        // left, top and right padding to 0, overwriting any padding given earlier.
        view.post(() -> view.setPadding(0, 0, 0, getNavigationBarHeight(view.getContext())));
    }

}

// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: the kit's editor-menu setup before launch. The stand-in editor screen offers no edit
// menus, so the menus are only kept. The short names are the ones the app calls.
package com.huawei.hms.audioeditor.ui.common.utils;

import android.app.Activity;

import java.util.ArrayList;

public class e {
    private static final e INSTANCE = new e();
    private volatile ArrayList<Integer> menus;

    public static e a() {
        return INSTANCE;
    }

    /**
     * Sets the second-level edit menus for the next editor launched from activity.
     */
    public void a(Activity activity, ArrayList<Integer> menus) {
        this.menus = menus;
    }
}

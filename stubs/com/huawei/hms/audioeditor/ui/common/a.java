// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: the kit's launch state, holding the option the editor was opened with. The short names
// are the ones the app calls.
package com.huawei.hms.audioeditor.ui.common;

import com.huawei.hms.audioeditor.ui.api.AudioEditorLaunchOption;
import com.huawei.hms.audioeditor.ui.api.AudioExportCallBack;

public class a {
    private static final a INSTANCE = new a();
    private volatile AudioEditorLaunchOption option;

    public static a b() {
        return INSTANCE;
    }

    /**
     * Keeps the option for the editor screens.
     */
    public void a(AudioEditorLaunchOption option) {
        this.option = option;
    }

    /**
     * The option last handed in, or null.
     */
    public AudioEditorLaunchOption a() {
        return option;
    }

    /**
     * The callback told about exports. The launch option the app builds carries none, so there
     * is none to return.
     */
    public AudioExportCallBack c() {
        return null;
    }
}

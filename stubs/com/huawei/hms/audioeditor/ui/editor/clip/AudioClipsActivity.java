// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: the kit's editor screen. The stand-in has no editing tools; it opens the editor engine
// (HuaweiAudioEditor) over the files it was given ("select_result" extra, else the launch
// option's files) and goes straight on to the export screen, then closes.
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.ui.api.AudioEditorLaunchOption;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;
import com.huawei.hms.audioeditor.ui.common.BaseActivity;
import com.huawei.hms.audioeditor.ui.common.utils.h;

import java.util.ArrayList;
import java.util.List;

public class AudioClipsActivity extends BaseActivity {
    private static final String EXPORT_ACTIVITY = "com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<AudioInfo> infos = getIntent().getParcelableArrayListExtra("select_result");
        AudioEditorLaunchOption option = com.huawei.hms.audioeditor.ui.common.a.b().a();
        if (infos == null && option != null) {
            infos = option.c();
        }
        List<String> paths = new ArrayList<>();
        if (infos != null) {
            for (AudioInfo info : infos) {
                paths.add(info.getAudioPath());
            }
        }
        if (paths.isEmpty()) {
            h.a(this, "没有可编辑的音频", Toast.LENGTH_SHORT).a();
            finish();
            return;
        }
        HuaweiAudioEditor.create(paths);
        // Named, not referenced: the export screen is the app's own class of that name.
        startActivity(new Intent().setClassName(this, EXPORT_ACTIVITY));
        finish();
    }
}

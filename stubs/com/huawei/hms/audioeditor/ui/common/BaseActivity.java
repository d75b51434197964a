// Stand-in for the Huawei Audio Editor Kit UI (com.huawei.hms.audioeditor.ui), which no registry
// serves: the base of the kit's screens (the app's AudioExportActivity extends it).
package com.huawei.hms.audioeditor.ui.common;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}

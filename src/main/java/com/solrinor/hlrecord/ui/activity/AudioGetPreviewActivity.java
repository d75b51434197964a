package com.solrinor.hlrecord.ui.activity;

import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityAudioGetPreviewBinding;
import com.solrinor.hlrecord.executor.mainrecord.ExportAudioGet;

/**
 * Preview of the audio taken from a video (extras "uid" and "path", the downloaded track), with export
 * to my files limited to logged-in members.
 */
public class AudioGetPreviewActivity extends ExportPreviewActivity<ActivityAudioGetPreviewBinding> {

    @Override
    protected void export(String uid) {
        new ExportAudioGet(uid) {
            @Override
            public void onSucceed(MainRecord record) {
                exported();
            }

            @Override
            public void onFails(String msg) {
                exportFailed(msg);
            }
        }.execute();
    }
}

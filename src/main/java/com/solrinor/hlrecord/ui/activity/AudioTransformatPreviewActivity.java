package com.solrinor.hlrecord.ui.activity;

import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityAudioTransformatPreviewBinding;
import com.solrinor.hlrecord.executor.mainrecord.ExportAudioTransformat;

/**
 * Preview of a converted file (extras "uid" of the job, "path" of the local file), with export to my
 * files limited to logged-in members. Built like AudioDenoisePreviewActivity.
 */
public class AudioTransformatPreviewActivity extends ExportPreviewActivity<ActivityAudioTransformatPreviewBinding> {

    @Override
    protected void export(String uid) {
        new ExportAudioTransformat(uid) {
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

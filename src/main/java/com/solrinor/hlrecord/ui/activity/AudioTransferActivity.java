package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityAudioTransferBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * File transcription jobs: pick a file, transcribe it, list the jobs.
 */
public class AudioTransferActivity extends BaseActivity<ActivityAudioTransferBinding> {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityAudioTransformatBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Format conversion jobs: pick a file, convert it, list the jobs.
 */
public class AudioTransformatActivity extends BaseActivity<ActivityAudioTransformatBinding> {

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

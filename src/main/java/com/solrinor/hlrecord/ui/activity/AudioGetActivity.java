package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityAudioGetBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Audio taken from a local video or a video link, with its job list.
 */
public class AudioGetActivity extends BaseActivity<ActivityAudioGetBinding> {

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

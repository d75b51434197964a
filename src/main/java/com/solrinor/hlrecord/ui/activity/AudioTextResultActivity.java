package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityAudioTextResultBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * The text of a dictation or translation record, with its audio.
 */
public class AudioTextResultActivity extends BaseActivity<ActivityAudioTextResultBinding> {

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

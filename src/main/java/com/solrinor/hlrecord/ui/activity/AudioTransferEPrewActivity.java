package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityAudioTransferEPreviewBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * The transcript of a record from My files.
 */
public class AudioTransferEPrewActivity extends BaseActivity<ActivityAudioTransferEPreviewBinding> {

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

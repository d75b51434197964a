package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityCallRecordPreviewBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Plays and exports a call's recording.
 */
public class CallRecordPreviewActivity extends BaseActivity<ActivityCallRecordPreviewBinding> {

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

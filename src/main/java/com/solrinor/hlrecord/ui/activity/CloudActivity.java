package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityCloudBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * The user's cloud drive.
 */
public class CloudActivity extends BaseActivity<ActivityCloudBinding> {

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

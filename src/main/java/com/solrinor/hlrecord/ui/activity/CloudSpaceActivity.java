package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityCloudSpaceBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Buys cloud space.
 */
public class CloudSpaceActivity extends BaseActivity<ActivityCloudSpaceBinding> {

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

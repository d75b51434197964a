package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivitySeparationBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Track separation jobs: pick a file, separate it into stems, list the jobs.
 */
public class SeparationActivity extends BaseActivity<ActivitySeparationBinding> {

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

package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityBackgroundSelectBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Picks a background-music track and returns its local path to the caller.
 */
public class BackgroundSelectActivity extends BaseActivity<ActivityBackgroundSelectBinding> {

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

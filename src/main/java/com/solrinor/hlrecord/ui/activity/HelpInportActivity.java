package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityHelpInportBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * How to import audio files into the app.
 */
public class HelpInportActivity extends BaseActivity<ActivityHelpInportBinding> {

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

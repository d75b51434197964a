package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityHelpBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Help and customer service.
 */
public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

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

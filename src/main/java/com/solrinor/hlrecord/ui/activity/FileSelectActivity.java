package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityFileSelectBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Picks a local audio file and returns its path to the caller.
 */
public class FileSelectActivity extends BaseActivity<ActivityFileSelectBinding> {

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

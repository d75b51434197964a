package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityPhoneRecordBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * Call recording hub: dial pad, contacts and recorded calls.
 */
public class PhoneRecordActivity extends BaseActivity<ActivityPhoneRecordBinding> {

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

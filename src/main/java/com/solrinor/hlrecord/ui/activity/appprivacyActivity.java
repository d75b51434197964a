package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityAppprivacyBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;

/**
 * The app's privacy policy, a page that ships with the app.
 */
public class appprivacyActivity extends BaseActivity<ActivityAppprivacyBinding> {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        binding.web.loadUrl("file:///android_asset/privacy.html");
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

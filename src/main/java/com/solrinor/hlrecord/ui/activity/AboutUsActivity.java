/*
 * Shows an about screen whose buttons either close it or open the user privacy, app privacy or
 * feedback screen. onCreateView applies the base class's setImage and makes the navigation bar
 * transparent, initClick wires the four buttons, and initAction does nothing.
 */
package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.solrinor.hlrecord.databinding.ActivityAboutUsBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.BarUtils;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
        BarUtils.transparentNavBar(mActivity);
    }

    @Override
    public void initClick() {
        // Each button only finishes this activity or starts another by class, so the screens it
        // opens get no extras from here.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(userprivacyActivity.class);
            }
        });

        binding.app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(appprivacyActivity.class);
            }
        });

        binding.feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FeedBackActivity.class);
            }
        });

    }

    @Override
    public void initAction() {

    }
}

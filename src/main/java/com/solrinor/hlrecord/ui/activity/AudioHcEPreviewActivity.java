/*
 * Shows a read-only preview of a record that arrives as Gson JSON in the "record" intent extra.
 * initAction turns that JSON back into a MainRecord, points the preview player at the local file
 * path stored in SharedPreferences under the record's URL, and fills the avatar and text views.
 * onDestroy stops the player. The activity depends on that extra being present, because every
 * field is read from the object built from it.
 */
package com.solrinor.hlrecord.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityAudioHcEPreviewBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Tool;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class AudioHcEPreviewActivity extends BaseActivity<ActivityAudioHcEPreviewBinding> {
    private MainRecord record;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initAction() {
        this.record = new Gson().fromJson(getIntent().getStringExtra("record"),MainRecord.class);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The local path is looked up by the record's URL, and an empty string is passed when no
        // path was stored. setPath returns something that setName is then called on.
        binding.preview.setPath(SharedPreferencesUtil.getString(record.getUrl(),"")).setName(record.getName());

        Tool.imgbyurl(context,record.getAvator(),binding.avator);
        binding.type.setText(record.getReder_des());
        binding.des.setText(record.getReder_des());
        binding.text.setText(record.getResult());
        binding.time.setText(record.getTime());

        // Android 12 (API 31) and later draw their own stretch overscroll effect, so the bounce
        // decorator is added only on older versions.
        if (Build.VERSION.SDK_INT < 31) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.scroller);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the player does not keep playing once the activity is
        // gone.
        binding.preview.stopPlayer();
    }
}

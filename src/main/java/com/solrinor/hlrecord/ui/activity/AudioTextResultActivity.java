package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.ActivityAudioTextResultBinding;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.widget.AudioPreview;

/**
 * The text of a dictation or translation record, with its audio (the copy cached under the
 * record's URL).
 */
public class AudioTextResultActivity extends BaseActivity<ActivityAudioTextResultBinding> {

    private MainRecord record;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        record = new Gson().fromJson(getIntent().getStringExtra("MainRecord"), MainRecord.class);
        binding.title.setText(record.getName());
        binding.type.setText(record.getType() == 10 ? "实时翻译" : "实时转写");
        binding.time.setText(record.getTime());
        binding.text.setText(record.getResult());
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        binding.preview.setPath(SharedPreferencesUtil.getString(record.getUrl(), "")).setDensity(metrics.density).startPreView();
        binding.preview.addOnPlayPauseListener(new AudioPreview.onPlayPauseListener() {
            @Override
            public void isPlaying(boolean is) {
                binding.play.setImageResource(is ? R.mipmap.cut_pause : R.mipmap.cut_play);
            }
        });
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.CopyToClipBoard(context, record.getResult());
                DialogAlert.showToastTopSuccess("已复制到剪贴板!");
            }
        });
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.preview.onPlay(1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding.preview.onDestroy();
        super.onDestroy();
    }
}

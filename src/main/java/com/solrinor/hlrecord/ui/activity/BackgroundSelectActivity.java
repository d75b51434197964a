package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.bean.BackAudio;
import com.solrinor.hlrecord.bean.Song;
import com.solrinor.hlrecord.databinding.ActivityBackgroundSelectBinding;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Assert;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.Tool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a background-music track and returns its local path to the caller (RESULT_OK, extra "path"):
 * the catalogue of BackgroundActivity (ten category tabs, preview, download), where "use" returns a
 * downloaded track; "custom" returns a file of the user's own from FileSelectActivity; the search box
 * looks for a name or artist in every category.
 */
public class BackgroundSelectActivity extends BaseActivity<ActivityBackgroundSelectBinding> {

    private List<Song> list = new ArrayList<>();
    private CommonRecyclerAdapter<Song> adapter;
    private BackAudio backAudio;
    private int selectFloader = 0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    private void changeData(int position) {
        list.clear();
        list.addAll(BackgroundActivity.category(backAudio, position));
        adapter.notifyDataSetChanged();
    }

    private void search(String text) {
        if (text.isEmpty()) {
            changeData(selectFloader);
            return;
        }
        list.clear();
        for (int i = 0; i < 10; i++) {
            for (Song song : BackgroundActivity.category(backAudio, i)) {
                if (song.getName().contains(text) || song.getArtist().contains(text)) {
                    list.add(song);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void selectFloder(View view) {
        ViewGroup.LayoutParams layoutParams = binding.scroller.getLayoutParams();
        layoutParams.width = view.getMeasuredWidth();
        binding.scroller.setLayoutParams(layoutParams);
        binding.scroller.animate().translationX(view.getLeft()).setDuration(200).start();
    }

    public View.OnClickListener selectFloderlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Tool.hideSoftKeyboard(BackgroundSelectActivity.this);
            int[] tabs = {R.id.floder_comfort, R.id.floder_happy, R.id.floder_laugh, R.id.floder_momentum,
                    R.id.floder_smooth, R.id.floder_explain, R.id.floder_gudian, R.id.floder_kp,
                    R.id.floder_travel, R.id.floder_vlog};
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == v.getId()) {
                    selectFloader = i;
                }
            }
            selectFloder(v);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeData(selectFloader);
                }
            }, 300);
        }
    };

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.floderComfort.setOnClickListener(selectFloderlistener);
        binding.floderHappy.setOnClickListener(selectFloderlistener);
        binding.floderLaugh.setOnClickListener(selectFloderlistener);
        binding.floderMomentum.setOnClickListener(selectFloderlistener);
        binding.floderSmooth.setOnClickListener(selectFloderlistener);
        binding.floderExplain.setOnClickListener(selectFloderlistener);
        binding.floderGudian.setOnClickListener(selectFloderlistener);
        binding.floderKp.setOnClickListener(selectFloderlistener);
        binding.floderTravel.setOnClickListener(selectFloderlistener);
        binding.floderVlog.setOnClickListener(selectFloderlistener);
        binding.custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlayer.get().pausePlayer();
                startActivityForResult(new Intent(context, FileSelectActivity.class), 100);
            }
        });
        binding.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.search.setText("");
            }
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.clearText.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                search(s.toString().trim());
            }
        });
    }

    @Override
    public void initAction() {
        backAudio = Assert.getBack(context);
        binding.clearText.setVisibility(View.GONE);
        binding.scroller.post(new Runnable() {
            @Override
            public void run() {
                selectFloder(binding.floderComfort);
            }
        });
        adapter = new BackgroundActivity.SongAdapter(context, list) {
            @Override
            public void onUse(Song item) {
                String localPath = SharedPreferencesUtil.getString(item.getUrl(), "");
                if (!new File(localPath).exists()) {
                    DialogAlert.showToastTopFail("当前播放文件不存在!");
                    return;
                }
                AudioPlayer.get().pausePlayer();
                setResult(RESULT_OK, new Intent().putExtra("path", localPath));
                finish();
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        changeData(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, new Intent().putExtra("path", data.getStringExtra("path")));
            finish();
        }
    }
}

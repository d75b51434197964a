package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.BackAudio;
import com.solrinor.hlrecord.bean.Song;
import com.solrinor.hlrecord.databinding.ActivityBackgroundSelectBinding;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Assert;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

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

    /**
     * The songs of a category, 0 comfort to 9 vlog.
     */
    private List<Song> category(int position) {
        switch (position) {
            case 1:
                return backAudio.getHappy();
            case 2:
                return backAudio.getLaugh();
            case 3:
                return backAudio.getMomentum();
            case 4:
                return backAudio.getSmooth();
            case 5:
                return backAudio.getExplain();
            case 6:
                return backAudio.getGudian();
            case 7:
                return backAudio.getKp();
            case 8:
                return backAudio.getTravel();
            case 9:
                return backAudio.getVlogcut();
            default:
                return backAudio.getComfort();
        }
    }

    private void changeData(int position) {
        list.clear();
        list.addAll(category(position));
        adapter.notifyDataSetChanged();
    }

    private void search(String text) {
        if (text.isEmpty()) {
            changeData(selectFloader);
            return;
        }
        list.clear();
        for (int i = 0; i < 10; i++) {
            for (Song song : category(i)) {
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
        adapter = new CommonRecyclerAdapter<Song>(context, R.layout.item_music, list) {
            @Override
            public void convert(RecyclerHolder holder, Song item, int position) {
                holder.setText(R.id.song_name, item.getName());
                holder.setText(R.id.artist, item.getArtist());
                holder.setImageByUrl(R.id.cover, item.getCover());
                // Durations look like "95.6s"; the label shows them rounded, as 01:36.
                float seconds = Float.parseFloat(item.getDuration().replaceAll("s", ""));
                int round = Math.round(seconds);
                holder.setText(R.id.duration, String.format("%02d:%02d", round / 60, round % 60));
                Audio audio = new Audio();
                audio.setName(item.getName());
                audio.setDuration(Math.round(seconds * 1000));
                audio.setUrl(item.getUrl());
                if (AudioPlayer.get().isPlayingthis(audio) && !AudioPlayer.get().isPausing()) {
                    holder.setImageResource(R.id.preview, R.drawable.ic_pause_back);
                } else {
                    holder.setImageResource(R.id.preview, R.drawable.icon_play);
                }
                // pref url→local path: a downloaded track can be used, the others downloaded.
                boolean downloaded = !SharedPreferencesUtil.getString(item.getUrl(), "").equals("");
                holder.getView(R.id.use).setVisibility(downloaded ? View.VISIBLE : View.GONE);
                holder.getView(R.id.download).setVisibility(downloaded ? View.GONE : View.VISIBLE);

                holder.getView(R.id.preview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AudioPlayer.get().isPlayingthis(audio)) {
                            if (AudioPlayer.get().isPausing()) {
                                AudioPlayer.get().playPause();
                            } else {
                                AudioPlayer.get().pausePlayer();
                            }
                        } else {
                            AudioPlayer.get().addAndPlay(audio);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                holder.getView(R.id.music_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AudioPlayer.get().isPlayingthis(audio)) {
                            AudioPlayer.get().addAndPlay(audio);
                        }
                        Intent intent = new Intent(context, AudioPlayerActivity.class);
                        intent.putExtra("isOnline", true);
                        startActivity(intent);
                        adapter.notifyDataSetChanged();
                    }
                });
                holder.getView(R.id.download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharedPreferencesUtil.getUser() == null) {
                            DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                            Tool.gologin(context);
                            return;
                        }
                        if (AudioPlayer.get().isPlaying()) {
                            AudioPlayer.get().pausePlayer();
                        }
                        DialogAlert.show_loading(context, "正在下载~", new DialogAlert.onDownLoadLoading() {
                            @Override
                            public void load(final Dialog dialog) {
                                // Off the main thread: resolving a redirect does network work.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String url = item.getUrl();
                                        String path = FileUtil.getDownload();
                                        String fileName = item.getUrl().substring(item.getUrl().lastIndexOf("/"));
                                        if (item.getUrl().contains("music.163")) {
                                            url = Tool.getRedirectUrl(item.getUrl());
                                            path = FileUtil.getBack();
                                            fileName = item.getName() + ".mp3";
                                        }
                                        HttpClient.downloadFile(url, path, fileName, new HttpCallback<File>() {
                                            @Override
                                            public void onSuccess(File t) {
                                                SharedPreferencesUtil.putString(item.getUrl(), t.getAbsolutePath());
                                                ScanFile.scanFIle(context, t.getAbsolutePath());
                                                dialog.dismiss();
                                                DialogAlert.show_done(context, "音乐已成功下载到本地!", null);
                                                adapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                dialog.dismiss();
                                                Log.e("TAG", "onFail: " + e.getMessage());
                                                DialogAlert.showToastTopFail("下载失败,请检查网络!");
                                            }
                                        });
                                    }
                                }).start();
                            }
                        });
                    }
                });
                holder.getView(R.id.use).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String localPath = SharedPreferencesUtil.getString(item.getUrl(), "");
                        if (!new File(localPath).exists()) {
                            DialogAlert.showToastTopFail("当前播放文件不存在!");
                            return;
                        }
                        AudioPlayer.get().pausePlayer();
                        setResult(RESULT_OK, new Intent().putExtra("path", localPath));
                        finish();
                    }
                });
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

/*
 * Shows a catalogue of background music tracks in ten categories chosen by tabs, with a sliding
 * indicator (scroller) under the selected tab. initAction loads the BackAudio data, builds a
 * SongAdapter over the shared list and fills it with category 0. A tab click stores its index in
 * SELECT_FLOADER, animates the indicator, and 300 ms later refills the list through changeData and
 * category. Each row can preview a track, open the player page, download it, or use it. Using a
 * track needs a logged-in user: the song is kept in use and FileSelectActivity is opened with
 * request 100. onActivityResult then passes the downloaded track together with the chosen file to
 * HAudioEdit.start.
 */
package com.solrinor.hlrecord.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solrinor.hlrecord.databinding.ActivityBackgroundBinding;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Assert;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackgroundActivity extends BaseActivity<ActivityBackgroundBinding> {

    /**
     * The one list the adapter holds; changeData and initData refill it in place and notify, so
     * assigning a new list to this field would leave the adapter showing the old one.
     */
    private List<Song> list = new ArrayList<>();
    private CommonRecyclerAdapter<Song> adapter;
    /**
     * Null until initAction loads it, and category dereferences it, so changeData and initData
     * depend on that load having run.
     */
    private BackAudio backAudio;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }


    /**
     * Index 0–9 of the current tab, read by the delayed changeData; being static, it is shared by
     * every instance of this activity.
     */
    private static int SELECT_FLOADER = 0;

    /**
     * Copies the chosen category's songs into the shared list, e.g. position 3 refills it with the
     * momentum songs, then rebinds every row.
     */
    private void changeData(int position) {
        list.clear();
        list.addAll(category(backAudio, position));
        adapter.notifyDataSetChanged();

    }

    /**
     * The songs of a category, 0 comfort to 9 vlog; any other index gives none.
     */
    static List<Song> category(BackAudio backAudio, int position) {
        switch (position) {
            case 0:
                return backAudio.getComfort();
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
        }
        // A fresh empty list rather than null, so changeData's addAll still works for an index
        // outside 0–9.
        return new ArrayList<>();
    }

    /**
     * Sizes the indicator to the tapped tab and slides it to that tab's left edge within its
     * parent, e.g. a tab at left 240 px moves it to x 240 over 200 ms.
     */
    private void selectFloder(View view) {
        setScrollerWidth(view.getMeasuredWidth());
        int left = view.getLeft();
        binding.scroller.animate().translationX(left).setDuration(200).start();
    }


    public void setScrollerWidth(int measuredWidth) {
        // The width must be written back through setLayoutParams for the new size to be laid out.
        ViewGroup.LayoutParams layoutParams = binding.scroller.getLayoutParams();
        layoutParams.width = measuredWidth;
        binding.scroller.setLayoutParams(layoutParams);
    }


    /**
     * One listener for all ten tabs; it maps the clicked view's id to the category index used by
     * category.
     */
    public View.OnClickListener selectFloderlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Tool.hideSoftKeyboard(BackgroundActivity.this);

            // An id outside these cases leaves SELECT_FLOADER at its previous value, so the last
            // category is reloaded.
            switch (v.getId()) {
                case R.id.floder_comfort:
                    SELECT_FLOADER = 0;
                    break;
                case R.id.floder_happy:
                    SELECT_FLOADER = 1;
                    break;
                case R.id.floder_laugh:
                    SELECT_FLOADER = 2;
                    break;

                case R.id.floder_momentum:
                    SELECT_FLOADER = 3;
                    break;

                case R.id.floder_smooth:
                    SELECT_FLOADER = 4;
                    break;

                case R.id.floder_explain:
                    SELECT_FLOADER = 5;
                    break;

                case R.id.floder_gudian:
                    SELECT_FLOADER = 6;
                    break;

                case R.id.floder_kp:
                    SELECT_FLOADER = 7;
                    break;

                case R.id.floder_travel:
                    SELECT_FLOADER = 8;
                    break;
                case R.id.floder_vlog:
                    SELECT_FLOADER = 9;
                    break;
            }
            selectFloder(v);
            // swap the list once the scroller animation has moved
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeData(SELECT_FLOADER);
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

        // Every tab shares selectFloderlistener, which tells them apart by view id.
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

    }


    /**
     * getMeasuredWidth is 0 if layout has not run yet; the call posted in initAction sets the
     * width again once the tab is measured.
     */
    private void initScrollerBar() {
        setScrollerWidth(binding.floderComfort.getMeasuredWidth());
        Log.e("TAG", "initScrollerBar: " + binding.floderComfort.getMeasuredWidth());
    }


    @Override
    public void initAction() {

        initScrollerBar();

        backAudio = Assert.getBack(context);

        // Posting defers the move to the UI queue, so the comfort tab has its measured width and
        // left position by then.
        binding.scroller.post(new Runnable() {
            @Override
            public void run() {
                selectFloder(binding.floderComfort);
            }
        });


        // The anonymous subclass supplies onUse, the one row action that needs this activity's
        // result handling.
        adapter = new SongAdapter(context, list) {
            @Override
            public void onUse(Song item) {
                // Without a user only a toast and the login page appear; use is not changed.
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }

                // use holds the song until the result comes back; playback is paused so a preview
                // stops before the file picker opens.
                use = item;
                AudioPlayer.get().pausePlayer();
                Intent intent = new Intent(context, FileSelectActivity.class);
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(intent, 100);
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Starts on the comfort category, matching the indicator placed under floderComfort.
        initData();
    }

    private void initData() {
        list.clear();
        list.addAll(backAudio.getComfort());
        adapter.notifyDataSetChanged();
    }


    /**
     * The song whose use button was tapped last, read in onActivityResult.
     */
    public Song use;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and a cancelled picker, fall straight through to super.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (use == null) {
                return;
            }
            String path = data.getStringExtra("path");

            // The download callback saves the local path under the song's URL; a track that was
            // never downloaded, or whose file was removed, fails the exists check and only gets a
            // toast.
            String localPath = SharedPreferencesUtil.getString(use.getUrl(), "");

            if (!new File(localPath).exists()) {
                DialogAlert.showToastTopFail("当前播放文件不存在!");
                return;
            }

            // Order matters: the background track is first and the picked file second in the list
            // handed to HAudioEdit.start.
            ArrayList<AudioInfo> infos = new ArrayList<>();

            AudioInfo audioInfo = new AudioInfo(localPath);
            // The name is the text after the last '/', e.g. "/sdcard/a/b.mp3" gives "b.mp3"; with
            // no '/', lastIndexOf gives -1, so the whole path is kept.
            audioInfo.setAudioName(localPath.substring(localPath.lastIndexOf("/") + 1));
            infos.add(audioInfo);

            AudioInfo audioInfo2 = new AudioInfo(path);
            audioInfo2.setAudioName(path.substring(path.lastIndexOf("/") + 1));
            infos.add(audioInfo2);

            HAudioEdit.start(infos, this);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The catalogue's rows (item_music): preview, the player page and download, keeping the pref
     * url→local path; "use" on a downloaded track is left to the screen (onUse).
     */
    public abstract static class SongAdapter extends CommonRecyclerAdapter<Song> {

        public SongAdapter(Context context, List<Song> list) {
            super(context, R.layout.item_music, list);
        }

        /**
         * Reached only from the use button, which is shown only for tracks with a cached local
         * file.
         */
        public abstract void onUse(Song item);

        @Override
        public void convert(RecyclerHolder holder, Song item, int position) {
            holder.setText(R.id.song_name, item.getName());
            holder.setText(R.id.artist, item.getArtist());
            holder.setImageByUrl(R.id.cover, item.getCover());
            // Duration text such as "95.6s" loses its "s", is parsed, rounded to 96 s, and shown
            // as "01:36"; text that isn't numeric makes parseFloat throw.
            int round = Math.round(Float.parseFloat(item.getDuration().replaceAll("s", "")));
            holder.setText(R.id.duration,
                    String.format("%02d:%02d", round / 60, round % 60)
            );

            // Built anew on each bind to ask the player whether this row's track is the current
            // one.
            Audio audio = new Audio();
            audio.setName(item.getName());
            // In milliseconds, e.g. "95.6s" gives 95600.
            audio.setDuration(Math.round(Float.parseFloat(item.getDuration().replaceAll("s", "")) * 1000));
            audio.setUrl(item.getUrl());

            // The pause icon shows only when this row's track is current and not paused; every
            // other case shows play.
            if (AudioPlayer.get().isPlayingthis(audio)) {
                if (AudioPlayer.get().isPausing()) {
                    holder.setImageResource(R.id.preview, R.drawable.icon_play);
                } else {
                    holder.setImageResource(R.id.preview, R.drawable.ic_pause_back);
                }
            } else {
                holder.setImageResource(R.id.preview, R.drawable.icon_play);
            }


            // The song URL is the preferences key and the saved local path is the value; an
            // empty value or a removed file means not downloaded, so only download shows.
            if (FileUtil.getCached(item.getUrl()).equals("")) {
                holder.getView(R.id.use).setVisibility(View.GONE);
                holder.getView(R.id.download).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.use).setVisibility(View.VISIBLE);
                holder.getView(R.id.download).setVisibility(View.GONE);
            }


            // Toggles the track: if current and paused, resume; if current and playing, pause;
            // otherwise queue it and play.
            holder.getView(R.id.preview).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (AudioPlayer.get().isPlayingthis(audio)) {
                        if (AudioPlayer.get().isPausing()) {
                            AudioPlayer.get().playPause();
                            holder.setImageResource(R.id.preview, R.drawable.ic_pause_back);
                        } else {
                            AudioPlayer.get().pausePlayer();
                            holder.setImageResource(R.id.preview, R.drawable.icon_play);
                        }
                    } else {
                        AudioPlayer.get().addAndPlay(audio);
                        holder.setImageResource(R.id.preview, R.drawable.ic_pause_back);
                    }
                    // Rebinding all rows resets the icons of the other rows to play when a new
                    // track starts.
                    notifyDataSetChanged();
                }
            });


            holder.getView(R.id.music_content).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Audio audio = new Audio();
                    audio.setName(item.getName());
                    audio.setDuration(Math.round(Float.parseFloat(item.getDuration().replaceAll("s", "")) * 1000));
                    audio.setUrl(item.getUrl());
                    // Starts the track only if it isn't already current, so opening the player
                    // page doesn't restart a track already playing.
                    if (!AudioPlayer.get().isPlayingthis(audio)) {
                        AudioPlayer.get().addAndPlay(audio);
                    }
                    Intent intent = new Intent(context, AudioPlayerActivity.class);
                    intent.putExtra("isOnline",true);
                    context.startActivity(intent);
                    notifyDataSetChanged();
                }
            });

            // Downloading needs a logged-in user and pauses any playback first.
            holder.getView(R.id.download).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (SharedPreferencesUtil.getUser() == null) {
                        DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                        Tool.gologin(context);
                        return;
                    }

                    if (AudioPlayer.get().isPlaying()) {
                        AudioPlayer.get().pausePlayer();
                    }

                    // An already cached track does nothing here; its download button is hidden
                    // anyway.
                    if (FileUtil.getCached(item.getUrl()).equals("")) {

                        DialogAlert.show_loading(context, "正在下载~", new DialogAlert.onDownLoadLoading() {
                            @Override public void load(final Dialog dialog) {
                                // The download runs on a new thread; the loading dialog stays open
                                // until the success or failure callback dismisses it.
                                new Thread(new Runnable() {
                                    @Override public void run() {

                                        String url = item.getUrl();
                                        String path = FileUtil.getDownload();
                                        // The name keeps the leading '/', e.g. ".../a/b.mp3" gives
                                        // "/b.mp3".
                                        String fileName = item.getUrl().substring(item.getUrl().lastIndexOf("/"));

                                        // these links redirect to the real file, resolve first
                                        if (item.getUrl().contains("music.163")) {
                                            url = Tool.getRedirectUrl(item.getUrl());
                                            // Such tracks go to the getBack folder and are named
                                            // after the song, e.g. "Rain" becomes "Rain.mp3".
                                            path = FileUtil.getBack();
                                            fileName = item.getName() + ".mp3";

                                        }

                                        HttpClient.downloadFile(url, path
                                                , fileName
                                                , new HttpCallback<File>() {
                                                    @Override public void onSuccess(File t) {
                                                        // The key is the original item URL, not the
                                                        // redirected one, because getCached and
                                                        // onActivityResult look the file up by
                                                        // item.getUrl().
                                                        SharedPreferencesUtil.putString(item.getUrl(), t.getAbsolutePath());
                                                        ScanFile.scanFIle(context, t.getAbsolutePath());
                                                        dialog.dismiss();
                                                        DialogAlert.show_done(context, "音乐已成功下载到本地!", null);
                                                        // Rebinding swaps this row from download to use now
                                                        // that a cached path exists.
                                                        notifyDataSetChanged();

                                                    }

                                                    // On failure nothing is saved, so the row stays in
                                                    // its download state and can be tried again.
                                                    @Override public void onFail(Exception e) {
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
                }
            });

            holder.getView(R.id.use).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Passes the row's song to the screen's onUse, which checks the login and
                    // opens the file picker.
                    onUse(item);
                }
            });
        }
    }
}

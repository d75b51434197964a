/*
 * Collects text and a chosen voice, sends them off to be turned into speech, downloads the
 * resulting audio and opens a preview screen for it. The voice catalogue is fetched once into
 * supportReader, and each tab then copies one of its six categories into list, which backs a
 * horizontal adapter. mCheckStates marks the one highlighted row, and selectR holds the voice the
 * request will use. selectR can be set by a row tap, by a tab refresh or by an EventBus message
 * from another screen. initAction has to run before initClick, since initClick puts listeners on
 * the MediaPlayer that initAction creates.
 */
package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Reader;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.bean.SupportReader;
import com.solrinor.hlrecord.bean.hc;
import com.solrinor.hlrecord.databinding.ActivityAudioHcBinding;
import com.solrinor.hlrecord.event.EventSelectReader;
import com.solrinor.hlrecord.executor.tts.GenerateSpeech;
import com.solrinor.hlrecord.executor.tts.GetSupportReader;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudiohcActivity extends BaseActivity<ActivityAudioHcBinding> {

    /**
     * Voice that the next synthesis request uses. It starts as a built-in default and is replaced
     * by refresh, by a row tap or by an EventBus event.
     */
    private Reader selectR;
    private List<Reader> list = new ArrayList<>();
    private CommonRecyclerAdapter<Reader> adapter;
    /**
     * Row positions that are drawn with the purple border. The code replaces the whole array on
     * each change instead of clearing it, so it holds at most one true entry.
     */
    SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private MediaPlayer mediaPlayer;
    private static final int STATE_PREPARING = 0x1;
    private int state;
    /**
     * Null until GetSupportReader succeeds. refresh treats null as "catalogue not loaded" and
     * fetches it first.
     */
    private SupportReader supportReader;

    /**
     * Fills the reader list for a tab index from 0 to 5. If the reader catalogue has not been
     * fetched yet, it fetches it first, and the callback re-enters here with the same index. An
     * index outside 0 to 5 leaves the list empty. The selection is then kept as it was, as it also
     * is when a category comes back empty.
     */
    private void refresh(int index) {
        if (supportReader == null) {
            initReaderList(index);
        } else {
            list.clear();
            switch (index) {
                case 0:
                    list.addAll(supportReader.getManList());
                    break;
                case 1:
                    list.addAll(supportReader.getWomanList());
                    break;
                case 2:
                    list.addAll(supportReader.getChildList());
                    break;
                case 3:
                    list.addAll(supportReader.getEnglistList());
                    break;
                case 4:
                    list.addAll(supportReader.getLocalList());
                    break;
                case 5:
                    list.addAll(supportReader.getOtherList());
                    break;

            }
            // A new category resets the highlight to its first row, to match
            // initReader(list.get(0)) just below.
            mCheckStates = new SparseBooleanArray();
            mCheckStates.put(0, true);
            if (!list.isEmpty()) {
                initReader(list.get(0));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();

    }

    @Override
    public void initClick() {
        // Playback starts only when preparation finishes while state still says preparing, which
        // play sets right after prepareAsync.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (isPreparing()) {
                    mp.start();
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map one to one onto refresh indices, in the order the tabs are
                // added in initAction.
                switch (tab.getPosition()) {
                    case 0:
                        refresh(0);
                        break;
                    case 1:
                        refresh(1);
                        break;
                    case 2:
                        refresh(2);
                        break;
                    case 3:
                        refresh(3);
                        break;
                    case 4:
                        refresh(4);
                        break;
                    case 5:
                        refresh(5);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.normalAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.seekAudio.setProgress(50);
            }
        });
        binding.normalSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The speed bar's neutral point is 500, because the request sends progress minus
                // 500: 500 sends "0", 700 sends "200" and 300 sends "-200".
                binding.seekSpeed.setProgress(500);
            }
        });

        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                if (binding.text.getText().toString().equals("")) {
                    Toast.makeText(context, "不能输入空内容哦!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // userType "0" marks a non-VIP user, whose text must stay under 50 characters: 49
                // characters pass and 50 are rejected.
                if (SharedPreferencesUtil.getUser().getUserType().equals("0") && binding.text.getText().toString().length() >= 50) {
                    DialogAlert.show_alert_vip_msg(context, "您不是Vip用户\n仅可进行50字以内的合成\n是否开通Vip?");
                    return;
                } else {
                    // Only a used space strictly greater than the limit blocks the request, so
                    // being exactly at the limit still passes. Non-VIP users go to the VIP screen,
                    // and others go to the cloud-space screen with a tip flag.
                    if (SharedPreferencesUtil.getUser().getUseSpace() > SharedPreferencesUtil.getUser().getSpaceLimit()) {
                        if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                            DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                            Intent intent = new Intent(context, VipActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, CloudSpaceActivity.class);
                            intent.putExtra("showTip", true);
                            startActivity(intent);
                        }
                        return;
                    }
                    showProgress("合成中,请稍候...", false);
                    // The volume bar's progress is sent unchanged, while speed is sent offset by
                    // 500. All values go as strings.
                    new GenerateSpeech(selectR.getSrc(), selectR.getDes(), selectR.getUrl(), binding.text.getText().toString(), binding.seekAudio.getProgress() + "", (binding.seekSpeed.getProgress() - 500) + "") {
                        @Override
                        public void onFails(String msg) {
                            // Both callbacks hop back to the UI thread with runOnUiThread before
                            // touching dialogs or starting activities.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    // "size fail" is the one failure message handled on its own:
                                    // the user is routed by account type as in the pre-check
                                    // above. Every other message is shown in a failure toast.
                                    if (msg.equals("size fail")) {
                                        if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                                            Intent intent = new Intent(context, VipActivity.class);
                                            startActivity(intent);
                                        } else {
                                            // Once the activity is destroyed, only a toast is
                                            // shown instead of starting the cloud-space screen
                                            // from it.
                                            if (isDestroyed()) {
                                                DialogAlert.showToastTopFail("您的云空间不足,请充值后继续!");
                                            } else {
                                                Intent intent = new Intent(context, CloudSpaceActivity.class);
                                                intent.putExtra("showTip", true);
                                                startActivity(intent);
                                            }
                                        }
                                        return;
                                    }
                                    DialogAlert.showToastTopFail("语音合成任务已失败:" + msg);
                                }
                            });
                        }

                        @Override
                        public void onSucceed(hc result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    // The loading dialog hands itself to startPreview, which must
                                    // dismiss it on both the download failure path and the success
                                    // path.
                                    DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                        @Override
                                        public void load(Dialog dialog) {
                                            startPreview(result, dialog);
                                        }
                                    });
                                }
                            });
                        }
                    }.execute();

                }
            }
        });
        binding.list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivity(AudioHcListActivity.class);
            }
        });
    }

    /**
     * The local path of each downloaded result is cached in preferences, keyed by the result URL.
     * A URL seen before skips the download while the stored file is still there. The file name
     * is the part of the URL from its last "/" onward, and it keeps that leading slash.
     */
    private void startPreview(hc result, Dialog dialog) {
        // For example, a URL ending in "/out/abc.wav" downloads into the FileUtil.getWav() folder
        // as "/abc.wav". On success the absolute path is stored under the full URL as the key.
        if (FileUtil.getCached(result.getUrl()).equals("")) {
            HttpClient.downloadFile(result.getUrl(), FileUtil.getWav(), result.getUrl().substring(result.getUrl().lastIndexOf("/")), new HttpCallback<File>() {
                @Override
                public void onFail(Exception e) {
                    dialog.dismiss();
                    // The dialog is dismissed first, but the error alert is skipped if the
                    // activity has already been destroyed.
                    if (!isDestroyed())
                        DialogAlert.show_alert(context, e.getMessage());
                }

                @Override
                public void onSuccess(File file) {
                    SharedPreferencesUtil.putString(result.getUrl(), file.getAbsolutePath());
                    goPreView(dialog, result, file.getAbsolutePath());
                }
            });
        } else {
            String cachePath = SharedPreferencesUtil.getString(result.getUrl(), "");
            goPreView(dialog, result, cachePath);
        }
    }

    /**
     * absolutePath is used only to scan the file. The preview screen gets the whole result
     * serialized to JSON under the "speech" key.
     */
    private void goPreView(Dialog dialog, hc result, String absolutePath) {
        dialog.dismiss();
        ScanFile.scanFIle(context, absolutePath);
        Intent intent = new Intent(context, AudioHcPreviewActivity.class);
        intent.putExtra("speech", new Gson().toJson(result));
        startActivity(intent);
    }

    @Override
    public void initAction() {
        // Registration with EventBus lets a reader picked on another screen arrive through
        // onGetMessage. The matching unregister runs in onDestroy.
        EventBus.getDefault().register(this);
        selectR = new Reader("Aicheng", "https://media.example/avator/艾诚.png", "艾诚", "标准男声", 0);
        mediaPlayer = new MediaPlayer();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("男声"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("女声"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("童声"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("英语"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("方言"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("其他"));
        // Row binding draws a purple border for the position checked in mCheckStates and white for
        // the others. A tap checks only the tapped position, selects its reader and redraws all
        // rows.
        adapter = new CommonRecyclerAdapter<Reader>(context, R.layout.item_reader, list) {
            @Override
            public void convert(RecyclerHolder holder, Reader item, int position) {
                CircularImageView imageView = (CircularImageView) holder.getView(R.id.avator);
                holder.setBgByUrl(R.id.avator, item.getUrl());
                holder.setText(R.id.des, item.getDes());
                holder.setText(R.id.name, item.getName());
                if (mCheckStates.get(position, false)) {
                    imageView.setBorderColor(getResources().getColor(R.color.purple_400));
                } else {
                    imageView.setBorderColor(getResources().getColor(android.R.color.white));
                }
                holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped avatar turns purple at once. notifyDataSetChanged then
                        // redraws every row from the new mCheckStates, which clears the old
                        // highlight.
                        imageView.setBorderColor(getResources().getColor(R.color.purple_400));
                        initReader(item);
                        mCheckStates = new SparseBooleanArray();
                        mCheckStates.put(position, true);
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The over-scroll decoration is applied only below Android 12 (API level S).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        }
        // The catalogue loads with tab 0, and the default reader is set right away. Once the fetch
        // returns, refresh(0) replaces it with the first man's voice, if that category is not
        // empty.
        initReaderList(0);
        initReader(selectR);
    }

    private void initReaderList(int index) {
        new GetSupportReader() {
            @Override
            public void onFails(String msg) {
                DialogAlert.showToastTopFail(msg);
            }

            @Override
            public void onSucceed(Response result) {
                // result.getData() is serialized back to JSON and parsed again, to turn the
                // generic payload into a SupportReader.
                supportReader = new Gson().fromJson(new Gson().toJson(result.getData()), SupportReader.class);
                // Going back into refresh with the same index fills the list now that
                // supportReader is set.
                refresh(index);
            }
        }.execute();
    }

    public void play(String path) {
        Log.e("TAG", "play: " + path);
        // reset returns the player to its idle state, so setDataSource can be called again for a
        // new path.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();//进行缓冲
        } catch (IOException e) {
            e.printStackTrace();
        }
        // state is set even when setDataSource throws, and nothing shown clears it afterwards.
        state = STATE_PREPARING;
    }

    public boolean isPreparing() {
        return (state == STATE_PREPARING);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Events are delivered on the main thread, so the reader changes on the same thread that
     * builds the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventSelectReader event) {
        initReader(event.reader);
    }

    private void initReader(Reader reader) {
        this.selectR = reader;

    }


}

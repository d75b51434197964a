/*
 * Lists the user's saved recordings in a recycler view and routes each row's buttons to download,
 * play, edit, transcribe or preview actions. The rows are chosen by each record's type, and some
 * types also depend on its start status. All rows share the static list, which getData refills
 * from RequestMainRecord when the view is set up and whenever a RecordEvent with its flag set
 * arrives. A player listener keeps the selected row in step with the track that AudioPlayer is on.
 * Remote files are cached locally through getWav and the other download helpers, which store each
 * file's absolute path in SharedPreferencesUtil under the record URL. Later clicks reuse that path
 * instead of downloading again.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.bean.MainRecord;
import com.solrinor.hlrecord.databinding.FragmentMfloderRecordBinding;
import com.solrinor.hlrecord.event.RecordEvent;
import com.solrinor.hlrecord.executor.mainrecord.RequestMainRecord;
import com.solrinor.hlrecord.service.AudioPlayer;
import com.solrinor.hlrecord.service.OnPlayerEventListener;
import com.solrinor.hlrecord.ui.activity.AudioHcEPreviewActivity;
import com.solrinor.hlrecord.ui.activity.AudioTextResultActivity;
import com.solrinor.hlrecord.ui.activity.AudioTransferEPrewActivity;
import com.solrinor.hlrecord.ui.activity.SeparationEPreViewActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.ZipUtil;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.huawei.hms.audioeditor.ui.api.AudioInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Mfloder_RecordFragment extends BaseFragment<FragmentMfloderRecordBinding> {
    /**
     * Binds the static list to the row layout. It is built in initAction and refreshed with
     * notifyDataSetChanged by getData, by the player listener and by row clicks.
     */
    private CommonRecyclerAdapter<MainRecord> adapter;
    /**
     * Static, so every instance of this fragment shares the same records. getData replaces its
     * contents only when the server returns at least one record.
     */
    public static List<MainRecord> list = new ArrayList<>();
    /**
     * Remembers the selected record so getData can select it again by uid after a refresh. It
     * stays null until a row click or a player track change sets it.
     */
    private MainRecord selectRecord;
    /**
     * Kept in a field so that onDestroyView can remove the same instance that initClick registered
     * with the AudioPlayer singleton.
     */
    private OnPlayerEventListener playerListener;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Subscribes to RecordEvent so that onGetMessage can reload the list. The matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Removes the listener before the view goes away, because the singleton player would
        // otherwise keep calling onChange, which touches the adapter of a destroyed view.
        AudioPlayer.get().removeOnPlayEventListener(playerListener);
        super.onDestroyView();
    }

    @Override
    public void initClick() {
        // Registers one listener and stores it in playerListener, so the row highlight follows
        // whatever track the shared player moves to, even when the track was started elsewhere.
        AudioPlayer.get().addOnPlayEventListener(playerListener = new OnPlayerEventListener() {
            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void prepareComplete() {

            }

            @Override
            public void onChange(Audio audio) {
                // Selects each record whose URL and uid both match the new track and deselects
                // records with a different URL. Records with a null URL are skipped. A record with
                // the same URL but another uid keeps its flag. For example, with rows A(url x, uid
                // 1) and B(url y, uid 2), a change to audio(url y, uid 2) selects B and clears A.
                for (MainRecord record : list) {
                    if (record.getUrl() != null) {
                        if (audio.getUrl().equals(record.getUrl())) {
                            if (record.getUid().equals(audio.getUid())) {
                                list.get(list.indexOf(record)).setSelect(true);
                                // Records the match so that a later getData keeps this row
                                // selected.
                                selectRecord = record;
                            }
                        } else {
                            list.get(list.indexOf(record)).setSelect(false);

                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayerStart() {

            }

            @Override
            public void OnListUpdate() {

            }

            @Override
            public void onPublish(int progress) {

            }

            @Override
            public void onPlayerPause() {
                // A pause only changes the state and play icons, which convert works out from the
                // player's pausing flag, so a full rebind is enough.
                adapter.notifyDataSetChanged();

            }

        });
    }

    @Override
    public void initAction() {


        // Each bind works out a row from its record's type and status. The Audio built below is
        // the object handed to the player and the more dialogs.
        adapter = new CommonRecyclerAdapter<MainRecord>(context, R.layout.item_record_file, list) {

            @SuppressLint("ResourceAsColor")
            @Override
            public void convert(RecyclerHolder holder, MainRecord item, int position) {
                // Builds the player-side view of the record, with the record's sort value as the
                // Audio id. Its uid and URL are what onChange and isPlayingthis use to match a row
                // with the playing track.
                Audio audio = new Audio();
                audio.setName(item.getName());
                audio.setDuration(item.getDuration());
                audio.setUrl(item.getUrl());
                audio.setId(item.getSort());
                audio.setUid(item.getUid());

                File file = new File(item.getUrl());
                holder.setText(R.id.name, item.getName());
                holder.setText(R.id.duration, item.getDuration() + "s");
                holder.setText(R.id.size, item.getSize());
                holder.setText(R.id.time, TimeUtil.getTimeAgo(item.getTime()));
                // Shows the text after the last dot of the URL as the format label. For example,
                // ".../voice.m4a" gives "m4a". A URL with no dot gives the whole URL, because
                // lastIndexOf returns -1.
                holder.setText(R.id.suffix, item.getUrl().substring(item.getUrl().lastIndexOf(".") + 1));
                ImageView image_one = holder.getView(R.id.one_icon);
                TextView text_one = holder.getView(R.id.one_text);
                ImageView image_two = holder.getView(R.id.two_icon);
                TextView text_two = holder.getView(R.id.two_text);
                // The txt marker is hidden here and shown below only for records with text, so a
                // recycled row never keeps an earlier record's marker.
                holder.getView(R.id.txt).setVisibility(View.GONE);
                // Types 0, 2, 4, 6, 7, 9 and 11 share one layout. Start value 3 marks a record
                // that has not been transcribed yet, so button two starts a transcription. Any
                // other value opens the transfer preview.
                switch (item.getType()) {
                    case 0:
                    case 2:
                    case 4:
                    case 6:
                    case 7:
                    case 9:
                    case 11:
                        image_two.setImageResource(item.getStart() == 3 ? R.drawable.ic_text_color : R.drawable.icon_play);
                        text_two.setText(item.getStart() == 3 ? "转文字" : "查看文字");
                        // A start value below 3 shows the text marker. Values of 3 or more leave
                        // it hidden.
                        if (item.getStart() < 3) {
                            holder.getView(R.id.txt).setVisibility(View.VISIBLE);
                        }
                        // Button one makes sure a local copy exists and opens the editor only when
                        // getWav reports success. The loading dialog is dismissed in both
                        // outcomes.
                        holder.getView(R.id.one).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog dialog) {

                                        getWav(getActivity(), item, new onState() {
                                            @Override
                                            public void onDone(boolean isOk) {
                                                dialog.dismiss();
                                                if (isOk) {
                                                    startEdit(item);
                                                }
                                            }
                                        });

                                    }
                                });

                            }
                        });
                        holder.getView(R.id.two).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getStart() == 3) {
                                    transfer(item);
                                } else {
                                    startTransferPreview(item);
                                }

                            }

                        });
                        // Pauses any playing track before opening the more dialog, which is given
                        // the Audio built above.
                        holder.getView(R.id.three).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AudioPlayer.get().isPlaying()) {
                                    AudioPlayer.get().pausePlayer();
                                }
                                DialogAlert.show_floder_cloud_more(getActivity(), audio);

                            }
                        });
                        break;
                    // Type 1 rows hold a separation result packed as a zip. Button one cuts it and
                    // button two previews it.
                    case 1:


                        image_two.setImageResource(R.drawable.icon_play);
                        text_two.setText("查看");
                        holder.getView(R.id.one).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog dialog) {
                                        // The separation zip is downloaded only once per URL.
                                        // After that the cached path is reused while its file
                                        // still exists.
                                        if (FileUtil.getCached(item.getUrl()).equals("")) {
                                            // Stores the download under a random UUID name in
                                            // FileUtil.getCache(), not in the context cache
                                            // directory that getWav uses. The resulting path is
                                            // saved under the record URL.
                                            HttpClient.downloadFile(item.getUrl(), FileUtil.getCache(), UUID.randomUUID().toString(),
                                                    new HttpCallback<File>() {
                                                        @Override
                                                        public void onSuccess(File s) {
                                                            dialog.dismiss();
                                                            SharedPreferencesUtil.putString(item.getUrl(), s.getAbsolutePath());
                                                            // The dialog has already been dismissed, but it is
                                                            // still handed to separation_cut along with the
                                                            // local zip path.
                                                            DialogAlert.separation_cut(getActivity(), dialog, item, s.getAbsolutePath());
                                                        }

                                                        @Override
                                                        public void onFail(Exception ex) {
                                                            dialog.dismiss();
                                                            DialogAlert.show_alert(context, ex.getMessage());
                                                        }
                                                    });
                                        } else {
                                            dialog.dismiss();
                                            // Uses the path saved under the URL, which is the path
                                            // getCached found non-empty.
                                            DialogAlert.separation_cut(getActivity(), dialog, item, SharedPreferencesUtil.getString(item.getUrl(), ""));

                                        }
                                    }
                                });

                            }
                        });
                        holder.getView(R.id.two).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The loading dialog is passed to startPreviewSeparation, which
                                // dismisses it on failure or inside goPreViewSeparation.
                                DialogAlert.show_loading(context, "加载中~", new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog dialog) {
                                        startPreviewSeparation(item, dialog);
                                    }
                                });
                            }

                        });
                        holder.getView(R.id.three).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AudioPlayer.get().isPlaying()) {
                                    AudioPlayer.get().pausePlayer();
                                }
                                DialogAlert.show_floder_separation_more(getActivity(), audio);

                            }
                        });
                        break;
                    // Type 5 stores its duration in milliseconds, so it is divided by 1000 for
                    // display. For example, 125000 shows "125s", and integer division drops the
                    // remainder.
                    case 5:
                        image_two.setImageResource(R.drawable.icon_play);
                        text_two.setText("查看");
                        holder.setText(R.id.duration, item.getDuration() / 1000 + "s");
                        holder.getView(R.id.one).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog dialog) {

                                        getWav(getActivity(), item, new onState() {
                                            @Override
                                            public void onDone(boolean isOk) {
                                                dialog.dismiss();
                                                if (isOk) {
                                                    startEdit(item);
                                                }
                                            }
                                        });

                                    }
                                });

                            }
                        });
                        holder.getView(R.id.two).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // startPreviewHc downloads the file if needed, and goPreViewHc
                                // dismisses this dialog before opening the preview.
                                DialogAlert.show_loading(context, "正在缓存...", new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog dialog) {
                                        startPreviewHc(item, dialog);
                                    }
                                });

                            }

                        });
                        holder.getView(R.id.three).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AudioPlayer.get().isPlaying()) {
                                    AudioPlayer.get().pausePlayer();
                                }
                                DialogAlert.show_floder_cloud_more(getActivity(), audio);

                            }
                        });
                        break;
                    // Types 3 and 10 always show the text marker. Button two still starts a
                    // transcription when start is 3, and otherwise opens the text result screen.
                    case 3:
                    case 10:
                        image_two.setImageResource(R.drawable.icon_play);
                        text_two.setText("查看文字");
                        holder.getView(R.id.txt).setVisibility(View.VISIBLE);
                        holder.getView(R.id.one).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog dialog) {

                                        getWav(getActivity(), item, new onState() {
                                            @Override
                                            public void onDone(boolean isOk) {
                                                dialog.dismiss();
                                                if (isOk) {
                                                    startEdit(item);
                                                }
                                            }
                                        });

                                    }
                                });

                            }
                        });
                        holder.getView(R.id.two).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getStart() == 3) {
                                    transfer(item);
                                } else {
                                    startResultPreview(item);
                                }

                            }

                        });
                        holder.getView(R.id.three).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AudioPlayer.get().isPlaying()) {
                                    AudioPlayer.get().pausePlayer();
                                }
                                DialogAlert.show_floder_cloud_more(getActivity(), audio);

                            }
                        });
                        break;
                    // Type 8 also stores milliseconds. Its button two always opens the transfer
                    // preview, whatever its start value.
                    case 8:
                        image_two.setImageResource(R.drawable.icon_play);
                        text_two.setText("查看");
                        holder.setText(R.id.duration, item.getDuration() / 1000 + "s");
                        holder.getView(R.id.one).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog dialog) {

                                        getWav(getActivity(), item, new onState() {
                                            @Override
                                            public void onDone(boolean isOk) {
                                                dialog.dismiss();
                                                if (isOk) {
                                                    startEdit(item);
                                                }
                                            }
                                        });

                                    }
                                });

                            }
                        });
                        holder.getView(R.id.two).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startTransferPreview(item);
                            }

                        });
                        holder.getView(R.id.three).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AudioPlayer.get().isPlaying()) {
                                    AudioPlayer.get().pausePlayer();
                                }
                                DialogAlert.show_floder_cloud_more(getActivity(), audio);

                            }
                        });
                        break;
                }
                // Only the selected row shows the edit panel. The state icon replaces the play
                // icon only when that row's audio is the player's current track and the player is
                // not paused.
                if (item.isSelect()) {
                    holder.getView(R.id.edit_panel).setVisibility(View.VISIBLE);
                    if (AudioPlayer.get().isPlayingthis(audio)) {
                        if (AudioPlayer.get().isPausing()) {
                            holder.getView(R.id.state).setVisibility(View.GONE);
                            holder.getView(R.id.play).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.state).setVisibility(View.VISIBLE);
                            holder.getView(R.id.play).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getView(R.id.state).setVisibility(View.GONE);
                        holder.getView(R.id.play).setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.getView(R.id.edit_panel).setVisibility(View.GONE);
                    holder.getView(R.id.state).setVisibility(View.GONE);
                    holder.getView(R.id.play).setVisibility(View.VISIBLE);
                }

                // A click on a row that is not selected makes it the only selected row and starts
                // or toggles its playback. A click on a row that is already selected opens the
                // action for its type.
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isSelect()) {
                            // With the player idle, a selected audio row makes sure a local copy
                            // exists and then queues and plays the row's Audio. Types 1 and 5 open
                            // their previews instead.
                            if (!AudioPlayer.get().isPlaying()) {
                                switch (item.getType()) {
                                    case 0:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                        DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                            @Override
                                            public void load(Dialog dialog) {
                                                getWav(getActivity(), item, new onState() {
                                                    @Override
                                                    public void onDone(boolean isOk) {

                                                        dialog.dismiss();
                                                        AudioPlayer.get().addAndPlay(audio);

                                                    }
                                                });
                                            }
                                        });
                                        break;
                                    case 1:
                                        DialogAlert.show_loading(context, "加载中~", new DialogAlert.onDownLoadLoading() {
                                            @Override
                                            public void load(Dialog dialog) {
                                                startPreviewSeparation(item, dialog);
                                            }
                                        });

                                        break;
                                    case 5:
                                        DialogAlert.show_loading(context, "加载中~", new DialogAlert.onDownLoadLoading() {
                                            @Override
                                            public void load(Dialog dialog) {
                                                startPreviewHc(item, dialog);
                                            }
                                        });

                                        break;
                                }
                            } else {
                                switch (item.getType()) {
                                    case 0:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 6:
                                    case 7:
                                    case 9:
                                    case 10:
                                    case 11:

                                        // While something is playing, a click on a selected audio
                                        // row only sends a local "startToAudioPage" broadcast,
                                        // leaving navigation to whatever receiver is registered
                                        // for it.
                                        Intent intent = new Intent();
                                        intent.setAction("startToAudioPage");
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        break;
                                    case 1:
                                        DialogAlert.show_loading(context, "加载中~", new DialogAlert.onDownLoadLoading() {
                                            @Override
                                            public void load(Dialog dialog) {
                                                startPreviewSeparation(item, dialog);
                                            }
                                        });
                                        break;
                                    case 5:
                                        DialogAlert.show_loading(context, "加载中~", new DialogAlert.onDownLoadLoading() {
                                            @Override
                                            public void load(Dialog dialog) {
                                                startPreviewHc(item, dialog);
                                            }
                                        });
                                        break;
                                    case 8:
                                        startTransferPreview(item);
                                        break;

                                }
                            }

                        } else {
                            // Clears every selection flag first so that exactly one row ends up
                            // selected, namely the clicked position.
                            for (MainRecord record : list) {
                                list.get(list.indexOf(record)).setSelect(false);

                            }
                            list.get(position).setSelect(true);
                            selectRecord = list.get(position);
                            adapter.notifyDataSetChanged();
                            // Pauses the player when it is on some other track, so that the new
                            // row's audio does not overlap it.
                            if (!AudioPlayer.get().isPlayingthis(audio)) {
                                AudioPlayer.get().pausePlayer();
                            }
                            // Type 1 is not listed here, so a click on an unselected separation
                            // row only selects it. All other listed types toggle playback if this
                            // row is already the current track, and otherwise download and play
                            // it.
                            switch (item.getType()) {
                                case 0:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                    if (AudioPlayer.get().isPlayingthis(audio)) {
                                        AudioPlayer.get().playPause();
                                    } else {
                                        DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                            @Override
                                            public void load(Dialog dialog) {
                                                getWav(getActivity(), item, new onState() {
                                                    @Override
                                                    public void onDone(boolean isOk) {
                                                        dialog.dismiss();
                                                        AudioPlayer.get().addAndPlay(audio);
                                                    }
                                                });
                                            }
                                        });

                                    }
                                    break;


                            }
                        }


                    }


                });
            }
        };
        // The layout manager must be set before the adapter for the rows to be laid out. Nested
        // scrolling is turned off because the list sits inside binding.nscroller.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Loads the records only after the adapter exists, because onSucceed calls
        // adapter.notifyDataSetChanged.
        getData();
        // The vertical overscroll decorator is installed only below API level S. From S onward the
        // platform's own overscroll effect is left in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            OverScrollDecoratorHelper.setUpOverScroll(binding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        }


    }

    /**
     * Opens the preview for type-5 records, downloading the file first when no local path is
     * cached under the URL or its file was removed, as in getWav.
     */
    private void startPreviewHc(MainRecord item, Dialog dialog) {

        if (FileUtil.getCached(item.getUrl()).equals("")) {
            HttpClient.downloadFile(item.getUrl(), FileUtil.getCacheDir(context), item.getUrl().substring(item.getUrl().lastIndexOf("/")),
                    new HttpCallback<File>() {
                        @Override
                        public void onSuccess(File s) {
                            // Saves the local path under the URL so that getWav, startEdit and
                            // later previews reuse this copy.
                            SharedPreferencesUtil.putString(item.getUrl(), s.getAbsolutePath());
                            goPreViewHc(dialog, item, s.getAbsolutePath());
                        }

                        @Override
                        public void onFail(Exception ex) {
                            // On failure the dialog is dismissed here. On success goPreViewHc
                            // dismisses it.
                            dialog.dismiss();
                            DialogAlert.show_alert(context, ex.getMessage());
                        }
                    });
        } else {

            // Opens the preview with the saved path. The file is checked only by getCached, not by
            // this method.
            goPreViewHc(dialog, item, SharedPreferencesUtil.getString(item.getUrl(), ""));

        }

    }

    /**
     * Dismisses the loading dialog and hands the local file to ScanFile.scanFIle. The preview
     * activity receives only the record, serialised as JSON under "record", not the path.
     */
    private void goPreViewHc(Dialog dialog, MainRecord item, String audio) {
        dialog.dismiss();
        ScanFile.scanFIle(context, audio);
        Intent intent = new Intent(context, AudioHcEPreviewActivity.class);
        intent.putExtra("record", new Gson().toJson(item));
        startActivity(intent);
    }

    private void transfer(MainRecord item) {
        // A transcription needs a logged-in user. Without one, a toast is shown and Tool.gologin
        // opens the login flow.
        if (SharedPreferencesUtil.getUser() != null) {

            // Matches by substring of the suffix, so any suffix containing mp3, wav, pcm or m4a
            // passes. Other formats get a failure toast and no upload.
            if (item.getSuffix().contains("mp3") || item.getSuffix().contains("wav") || item.getSuffix().contains("pcm") || item.getSuffix().contains("m4a")) {
                DialogAlert.show_loading(context, "正在上传中~", new DialogAlert.onDownLoadLoading() {
                    @Override
                    public void load(Dialog dialog) {
                        // Uploads by the record uid. The click callback dismisses the dialog and
                        // reloads the list so the row's new start status is shown.
                        NoUiTask.get().httpRecordTransfer(getActivity(), dialog, item.getUid(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                getData();
                            }
                        });
                    }
                });

            } else {
                DialogAlert.showToastTopFail("该文件不支持转写，请转换格式重试!");

            }
        } else {
            DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
            Tool.gologin(context);
        }
    }


    /**
     * Fetches the records asynchronously through RequestMainRecord. Only onSucceed is handled
     * here, so a failed request changes nothing on screen.
     */
    private void getData() {

        new RequestMainRecord() {
            @Override
            public void onSucceed(List<MainRecord> _list) {

                // An empty result shows the empty group and hides the scroller, but leaves the
                // static list as it was.
                if (_list.isEmpty()) {
                    binding.nscroller.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.nscroller.setVisibility(View.VISIBLE);
                    binding.emptyGroup.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(_list);
                    // With no earlier selection the first record is selected, but selectRecord
                    // stays null. Every refresh therefore picks the first row again until a click
                    // or a track change sets it.
                    if (selectRecord == null) {
                        list.get(0).setSelect(true);
                    } else {
                        // Selects by uid. If the previous selection is no longer in the result, no
                        // row is selected.
                        for (MainRecord record : list) {
                            if (record.getUid().equals(selectRecord.getUid())) {
                                list.get(list.indexOf(record)).setSelect(true);
                            } else {
                                list.get(list.indexOf(record)).setSelect(false);
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();

                }

            }
        }.execute();


    }

    /**
     * Delivered on the main thread so that getData's view and adapter updates run on the UI
     * thread. Events whose flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RecordEvent event) {
        if (event.is) {
            getData();
        }
    }


    public void startTransferPreview(MainRecord item) {
        // Pauses playback before leaving for the transfer preview, which receives the record as
        // JSON under "MainRecord".
        AudioPlayer.get().pausePlayer();
        Intent intent = new Intent(context, AudioTransferEPrewActivity.class);
        intent.putExtra("MainRecord", new Gson().toJson(item));
        startActivity(intent);
    }

    public void startResultPreview(MainRecord item) {
        // When no cached path is found, the file is fetched through getWav first. The result
        // screen opens once getWav reports back. With a cache hit it opens at once.
        if (FileUtil.getCached(item.getUrl()).equals("")) {
            DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                @Override
                public void load(Dialog dialog) {
                    getWav(getActivity(), item, new onState() {
                        @Override
                        public void onDone(boolean isOk) {
                            dialog.dismiss();
                            AudioPlayer.get().pausePlayer();
                            Intent intent = new Intent(context, AudioTextResultActivity.class);
                            intent.putExtra("MainRecord", new Gson().toJson(item));
                            startActivity(intent);
                        }
                    });

                }
            });

        } else {
            AudioPlayer.get().pausePlayer();
            Intent intent = new Intent(context, AudioTextResultActivity.class);
            intent.putExtra("MainRecord", new Gson().toJson(item));
            startActivity(intent);
        }
    }


    /**
     * Prefers the locally cached path saved under the record URL and falls back to the URL itself.
     */
    public void startEdit(MainRecord item) {
        String audio;
        if (SharedPreferencesUtil.getString(item.getUrl(), "").equals("")) {
            audio = item.getUrl();
        } else {
            audio = SharedPreferencesUtil.getString(item.getUrl(), "");
        }
        // Opens the editor only for a local path. If no copy was cached, audio is the remote URL,
        // which starts with "http", so nothing happens.
        if (!audio.startsWith("http")) {
            AudioPlayer.get().pausePlayer();
            // Passes a one-element AudioInfo list, named after the record, to HAudioEdit.start.
            ArrayList<AudioInfo> list = new ArrayList<>();
            AudioInfo info = new AudioInfo(audio);
            info.setAudioName(item.getName());
            list.add(info);
            HAudioEdit.start(list, getActivity());
        }

    }

    /**
     * Makes sure a local copy of the record exists and reports the outcome through onState. The
     * flag is true when a path is saved under the URL and false when the download fails. On a
     * valid cache hit the callback runs immediately on the calling thread.
     */
    public static void getWav(Activity activity, MainRecord item, onState onState) {
        // Clears a saved path whose file no longer exists, so the check below treats the record as
        // not downloaded and fetches it again.
        if (!SharedPreferencesUtil.getString(item.getUrl(), "").equals("")) {
            if (!new File(SharedPreferencesUtil.getString(item.getUrl(), "")).exists()) {
                SharedPreferencesUtil.putString(item.getUrl(), "");
            }
        }
        if (SharedPreferencesUtil.getString(item.getUrl(), "").equals("")) {
            // Uses the same slash-prefixed file name as startPreviewHc, in the context cache
            // directory, so both methods share one cached copy per URL.
            HttpClient.downloadFile(item.getUrl(), FileUtil.getCacheDir(activity), item.getUrl().substring(item.getUrl().lastIndexOf("/")), new HttpCallback<File>() {
                @Override
                public void onSuccess(File s) {
                    SharedPreferencesUtil.putString(item.getUrl(), s.getAbsolutePath());
                    onState.onDone(true);
                }

                @Override
                public void onFail(Exception ex) {
                    // Reports failure before showing the alert. The alert is shown only while the
                    // activity is alive, because a dialog cannot be attached to a destroyed
                    // activity.
                    onState.onDone(false);
                    if (!activity.isDestroyed()) {
                        DialogAlert.show_alert(activity, ex.getMessage());

                    }


                }
            });
        } else {
            onState.onDone(true);

        }
    }

    private void startPreviewSeparation(MainRecord item, Dialog dialog) {
        // Removes the dashes from a random UUID to make a 32-character hex file name, so every
        // separation download gets a new file.
        String UUiD = UUID.randomUUID().toString().replace("-", "");

        if (FileUtil.getCached(item.getUrl()).equals("")) {
            HttpClient.downloadFile(item.getUrl(), FileUtil.getCache(), UUiD,
                    new HttpCallback<File>() {
                        @Override
                        public void onSuccess(File s) {
                            // Saves the zip path under the URL. On later calls, getCached finds it
                            // and the download is skipped.
                            SharedPreferencesUtil.putString(item.getUrl(), s.getAbsolutePath());
                            goPreViewSeparation(dialog, item.getUid(), s.getAbsolutePath(), item.getInstrument(), item.getNamelist());
                        }

                        @Override
                        public void onFail(Exception ex) {
                            dialog.dismiss();
                            // getActivity can be null once the fragment is detached, so the alert
                            // is shown only when an activity exists and is not destroyed.
                            Activity activity = getActivity();
                            if (activity != null && !activity.isDestroyed()) {
                                DialogAlert.show_alert(context, ex.getMessage());
                            }


                        }
                    });
        } else {

            // Reuses the saved zip path. goPreViewSeparation extracts it again only when the
            // target folder is missing.
            goPreViewSeparation(dialog, item.getUid(), SharedPreferencesUtil.getString(item.getUrl(), ""), item.getInstrument(), item.getNamelist());

        }

    }

    /**
     * Expects namelist to be a JSON array of file names. The extraction folder is named after the
     * part of the first name before its first dash. For example,
     * ["song-vocals.wav","song-bass.wav"] gives FileUtil.getZip() followed by "song". An empty
     * array throws IndexOutOfBoundsException at list.get(0).
     */
    public void goPreViewSeparation(Dialog dialog, String uid, String filepash, String instrument, String namelist) {
        List<String> list = new Gson().fromJson(namelist, new TypeToken<List<String>>() {
        }.getType());
        String filepaths = FileUtil.getZip() + list.get(0).split("-")[0];

        // Extracts the zip into the zip root only when the folder is missing. An extraction error
        // is only printed, and the existence checks below then report the missing files.
        if (!new File(filepaths).exists()) {
            try {
                ZipUtil.decompress(filepash, FileUtil.getZip());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (String it : list) {
            Log.e("TAG", "goPreView: " + filepaths + "/" + it);
            // Every listed file must exist. At the first missing one the whole folder is deleted,
            // so the next attempt extracts again, and the method shows an alert and returns
            // without opening the preview.
            if (!new File(filepaths + "/" + it).exists()) {
                Tool.deleteDirWihtFile(new File(filepaths));
                dialog.dismiss();
                DialogAlert.show_alert(context, "无法打开文件,请尝试重试!");

                return;
            } else {
                // Each file found is passed to ScanFile.scanFIle before the preview opens.
                ScanFile.scanFIle(context, filepaths + "/" + it);
            }
        }
        dialog.dismiss();
        // Hands the folder, the uid, the instrument and the raw namelist JSON to the separation
        // preview.
        Intent intent = new Intent(context, SeparationEPreViewActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("instrument", instrument);
        intent.putExtra("decompressPath", filepaths);
        intent.putExtra("namelist", namelist);
        intent.putExtra("duration", namelist);
        startActivity(intent);
    }

    /**
     * Callback for getWav. The argument is true when a local copy is ready and false when the
     * download failed.
     */
    public interface onState {
        void onDone(boolean tag);
    }

}

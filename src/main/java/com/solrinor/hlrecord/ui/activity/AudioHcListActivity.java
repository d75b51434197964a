/*
 * Lists the user's speech items from GetMySpeech in a RecyclerView with pull-to-refresh.
 * initAction builds the adapter over the shared list, routes each refresh to getData and loads
 * once. getData replaces the list contents in place. Tapping a row opens a loading dialog.
 * startPreview then downloads the audio into the cache directory, unless SharedPreferences already
 * maps the item's URL to a file that still exists. goPreView dismisses the dialog and opens
 * AudioHcPreviewActivity with the item as JSON. The "more" menu deletes the local copy and the
 * server item, then triggers a refresh.
 */
package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.hc;
import com.solrinor.hlrecord.databinding.ActivityAudioHcListBinding;
import com.solrinor.hlrecord.executor.tts.DeleteSpeech;
import com.solrinor.hlrecord.executor.tts.GetMySpeech;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.mingyuechunqiu.mediapicker.util.MediaUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioHcListActivity extends BaseActivity<ActivityAudioHcListBinding> {
    /**
     * Backing list handed to the adapter. It is cleared and refilled but never reassigned, so
     * notifyDataSetChanged shows the new contents.
     */
    private List<hc> list = new ArrayList<>();
    private CommonRecyclerAdapter<hc> adapter;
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
        adapter = new CommonRecyclerAdapter<hc>(context,R.layout.item_speech_list,list) {
            @Override
            public void convert(RecyclerHolder holder, hc item, int position) {
                holder.setImageByUrl(R.id.avator,item.getAvator());
                holder.setText(R.id.type,item.getType());
                holder.setText(R.id.des,item.getDes());
                holder.setText(R.id.text,item.getText());
                // The raw time is shown as a relative "time ago" string. AudioHcPreviewActivity
                // shows the same field unformatted.
                holder.setText(R.id.time, TimeUtil.getTimeAgo(item.getTime()));

                holder.setText(R.id.name,item.getName());
                holder.setText(R.id.duration,item.getDuration());
                holder.setText(R.id.size,item.getSize());
                holder.setText(R.id.suffix,item.getSuffix());

                holder.getView(R.id.more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogAlert.show_speech_more(AudioHcListActivity.this, item, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The URL is the SharedPreferences key for the downloaded file's
                                // path, and an empty string means nothing was downloaded. The
                                // stored path is not cleared after deletion, and startPreview
                                // treats a path whose file no longer exists as not cached.
                                if (!SharedPreferencesUtil.getString(item.getUrl(),"").equals("")) {
                                    File file = new File(SharedPreferencesUtil.getString(item.getUrl(),""));
                                    if (file.exists()) {
                                        file.delete();
                                        // The media library is told about the deletion so the
                                        // removed file stops appearing in media listings.
                                        MediaUtils.updateMediaLibraryDelete(context,file.getAbsolutePath());
                                    }
                                }
                                // The server delete runs whether or not a local file existed. On
                                // success, autoRefresh fires the refresh listener, which calls
                                // getData to reload the list.
                                new DeleteSpeech(item.getUid()) {
                                    @Override
                                    public void onSucceed(String data) {
                                        DialogAlert.showToastTopSuccess("删除成功!");
                                        binding.refresh.autoRefresh();
                                    }

                                    @Override
                                    public void onFails(String msg) {
                                        DialogAlert.showToastTopFail("删除失败:"+msg);
                                    }
                                }.execute();
                            }
                        });
                    }
                });

                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The loading dialog is passed into startPreview, and every path through
                        // it (download failure, download success, cached hit) must dismiss it.
                        DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                startPreview(item,dialog);
                            }
                        });
                    }
                });

            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // The pull distance is scaled by 1.5 relative to the finger's movement.
        binding.refresh.setDragRate(1.5f);
        binding.refresh.setRefreshHeader(new MaterialHeader(this).setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSecond)));
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    private void startPreview(hc item,Dialog dialog) {
        // Download again unless a cached local copy is still present
        if (SharedPreferencesUtil.getString(item.getUrl(),"").equals("") || (!SharedPreferencesUtil.getString(item.getUrl(),"").equals("") && !new File(SharedPreferencesUtil.getString(item.getUrl(),"")).exists())) {
            // The file name is taken from the last "/" onward, slash included. For example,
            // ".../voice/a1.mp3" gives "/a1.mp3" inside the cache directory.
            HttpClient.downloadFile(item.getUrl(), FileUtil.getCacheDir(context), item.getUrl().substring(item.getUrl().lastIndexOf("/")), new HttpCallback<File>() {
                @Override
                public void onFail(Exception e) {
                    // The dialog is dismissed first. The alert is skipped if the activity was
                    // destroyed while the download was running, since a finished activity cannot
                    // host a new dialog.
                    dialog.dismiss();
                    if (!isDestroyed()) {
                        DialogAlert.show_alert(context, e.getMessage());
                    }
                }

                @Override
                public void onSuccess(File file) {
                    // The path is stored before goPreView because AudioHcPreviewActivity looks the
                    // audio path up again by URL. A later tap also skips the download while the
                    // file exists.
                    SharedPreferencesUtil.putString(item.getUrl(), file.getAbsolutePath());
                    goPreView(dialog, item, file.getAbsolutePath());
                }
            });
        } else {
            goPreView(dialog,item,SharedPreferencesUtil.getString(item.getUrl(),""));
        }
    }

    private void goPreView(Dialog dialog,hc item,String path) {
        dialog.dismiss();
        ScanFile.scanFIle(context,path);
        Intent intent = new Intent(context,AudioHcPreviewActivity.class);
        // Only the item is serialized, not the file path, so the preview screen depends on the
        // SharedPreferences entry written above.
        intent.putExtra("speech",new Gson().toJson(item));
        startActivity(intent);
    }

    private void getData() {
        new GetMySpeech() {
            @Override
            public void onSucceed(List<hc> result) {
                // An empty result hides the list and shows the empty view, but leaves the old
                // items in the list. finishRefresh(1000) closes the header after 1000 ms.
                if (result.isEmpty()) {
                    binding.nscroller.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                    binding.refresh.finishRefresh(1000);
                } else {
                    binding.nscroller.setVisibility(View.VISIBLE);
                    binding.emptyGroup.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                    binding.refresh.finishRefresh(1000);
                }
            }

            @Override
            public void onFails(String msg) {
                DialogAlert.showToastTopFail(msg);
                // Passing false ends the refresh in the failed state.
                binding.refresh.finishRefresh(false);
            }
        }.execute();
    }
}

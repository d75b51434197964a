package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.AudioGet;
import com.solrinor.hlrecord.databinding.ActivityAudioGetBinding;
import com.solrinor.hlrecord.executor.audioget.DeleteAudioGetList;
import com.solrinor.hlrecord.executor.audioget.RequestAudioGet;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Audio taken from a local video or a video link, with its job list. A finished row downloads its
 * track once (pref resultUrl→local path) and opens AudioGetPreviewActivity; a long press opens the
 * row menu.
 */
public class AudioGetActivity extends JobListActivity<ActivityAudioGetBinding> {

    private CommonRecyclerAdapter<AudioGet> adapter;
    private List<AudioGet> list = new ArrayList<>();

    /** Called from the "查看" button of the done dialog, with the finished job as the tag. */
    private final View.OnClickListener done = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isDestroyed()) {
                return;
            }
            getData();
            AudioGet audioGet = (AudioGet) v.getTag();
            DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                @Override
                public void load(Dialog dialog) {
                    startPreview(AudioGetActivity.this, audioGet, dialog);
                }
            });
        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initClick() {
        initEdit(adapter, binding.close, binding.edit, binding.allpanel, binding.selectall, binding.delete, binding.bottom, false);
        binding.localselectfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, 100);
            }
        });
        binding.urlselectfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                DialogAlert.show_select_video_url(AudioGetActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = (String) v.getTag();
                        addPending(url.substring(url.lastIndexOf("/") + 1));
                        NoUiTask.get().httpAudioGetUrl(AudioGetActivity.this, url, done);
                    }
                });
            }
        });
    }

    @Override
    public void initAction() {
        adapter = new CommonRecyclerAdapter<AudioGet>(context, R.layout.item_separation_file, list) {
            @Override
            public void convert(RecyclerHolder holder, AudioGet audioGet, int position) {
                // Here every state but 成功 and 失败 reads 正在处理.
                bindJob(holder, position, audioGet.getName(), audioGet.getDuration(), audioGet.getSize(), audioGet.getSuffix(), audioGet.getTime(),
                        audioGet.getState() == 0 || audioGet.getState() == 1 ? audioGet.getState() : 2, audioGet.getCause());
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (audioGet.getState() == 1) {
                            if ("云空间不足".equals(audioGet.getCause())) {
                                Intent intent = new Intent(context, CloudSpaceActivity.class);
                                intent.putExtra("showTip", true);
                                startActivity(intent);
                            } else {
                                DialogAlert.showToastTopFail("任务已失败，请重试!");
                            }
                        } else if (audioGet.getState() != 0) {
                            DialogAlert.showToastTopInfo("任务已正在处理中,请稍候!");
                        } else {
                            DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                @Override
                                public void load(Dialog dialog) {
                                    startPreview(AudioGetActivity.this, audioGet, dialog);
                                }
                            });
                        }
                    }
                });
                holder.getView(R.id.parent).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (audioGet.getUid() != null) {
                            DialogAlert.show_audioget_more(AudioGetActivity.this, audioGet);
                        }
                        return true;
                    }
                });
            }
        };
        initList(binding.recyclerView, adapter, binding.refresh);
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked video is copied into the cache, since a content Uri has no file to upload.
        Uri uri = data.getData();
        String name = uri.getLastPathSegment();
        File file;
        try {
            file = FileUtil.copyToCache(context, uri);
        } catch (Exception e) {
            DialogAlert.showToastTopFail("无法读取该视频!");
            return;
        }
        addPending(name);
        NoUiTask.get().httpAudioGetLocal(this, name, file, done);
    }

    /** Shows a placeholder row (NoUiTask.runningAudioGet) until the server answers. */
    private void addPending(String source) {
        AudioGet audioGet = new AudioGet();
        String base = source.contains(".") ? source.substring(0, source.lastIndexOf(".")) : source;
        audioGet.setName(base + ".wav");
        audioGet.setState(2);
        audioGet.setSize("-");
        audioGet.setSuffix("wav");
        audioGet.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        NoUiTask.runningAudioGet = audioGet;
        list.add(0, audioGet);
        adapter.notifyDataSetChanged();
        binding.emptyGroup.setVisibility(View.GONE);
    }

    /** Downloads the track unless a cached copy exists, then opens the preview; every path dismisses the dialog. */
    public static void startPreview(Activity activity, AudioGet audioGet, Dialog dialog) {
        String cached = SharedPreferencesUtil.getString(audioGet.getResultUrl(), "");
        if (!cached.equals("") && new File(cached).exists()) {
            goPreView(activity, dialog, audioGet, cached);
            return;
        }
        HttpClient.downloadFile(audioGet.getResultUrl(), FileUtil.getCacheDir(activity), audioGet.getResultUrl().substring(audioGet.getResultUrl().lastIndexOf("/")), new HttpCallback<File>() {
            @Override
            public void onFail(Exception e) {
                dialog.dismiss();
                if (!activity.isDestroyed()) {
                    DialogAlert.show_alert(activity, e.getMessage());
                }
            }

            @Override
            public void onSuccess(File file) {
                SharedPreferencesUtil.putString(audioGet.getResultUrl(), file.getAbsolutePath());
                goPreView(activity, dialog, audioGet, file.getAbsolutePath());
            }
        });
    }

    private static void goPreView(Activity activity, Dialog dialog, AudioGet audioGet, String path) {
        dialog.dismiss();
        ScanFile.scanFIle(activity, path);
        Intent intent = new Intent(activity, AudioGetPreviewActivity.class);
        intent.putExtra("uid", audioGet.getUid());
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    /**
     * This list's delete bar stays in place and select-all is not kept in step.
     */
    @Override
    public void isselect() {
    }

    @Override
    protected String uidAt(int position) {
        return list.get(position).getUid();
    }

    @Override
    protected void deleteJobs(List<String> uids) {
        new DeleteAudioGetList(uids) {
            @Override
            public void onSucceed(String data) {
                deleted();
            }

            @Override
            public void onFails(String errMsg) {
                deleteFailed();
            }
        }.execute();
    }

    @Override
    protected void getData() {
        new RequestAudioGet() {
            @Override
            public void onSucceed(List<AudioGet> data) {
                showJobs(list, NoUiTask.runningAudioGet, data, binding.emptyGroup);
            }

            @Override
            public void onFails(String errMsg) {
                loadFailed(errMsg);
            }
        }.execute();
    }
}

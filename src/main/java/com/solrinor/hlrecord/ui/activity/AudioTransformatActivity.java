package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Transformat;
import com.solrinor.hlrecord.databinding.ActivityAudioTransformatBinding;
import com.solrinor.hlrecord.executor.transformat.DeleteAudioTransformatList;
import com.solrinor.hlrecord.executor.transformat.PostAudioTransformat;
import com.solrinor.hlrecord.executor.transformat.RequestTransformat;
import com.solrinor.hlrecord.util.BarUtils;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.HAudioEdit;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.huawei.hms.audioeditor.sdk.OnTransformCallBack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Format conversion jobs: pick a file and a target format, convert it on the device and upload the
 * result (PostAudioTransformat), list the jobs, delete them, and open a finished one in the preview.
 * Built like AudioDnoiseActivity: rows are selected by list position.
 */
public class AudioTransformatActivity extends JobListActivity<ActivityAudioTransformatBinding> {

    private CommonRecyclerAdapter<Transformat> adapter;
    private List<Transformat> list = new ArrayList<>();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
        BarUtils.transparentNavBar(mActivity);
    }

    @Override
    public void initClick() {
        initEdit(adapter, binding.close, binding.edit, binding.allpanel, binding.selectall, binding.delete, binding.bottom, false);
        binding.selectfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                startActivityForResult(new Intent(context, FileSelectActivity.class), 100);
            }
        });
    }

    @Override
    public void initAction() {
        adapter = new CommonRecyclerAdapter<Transformat>(context, R.layout.item_separation_file, list) {
            @Override
            public void convert(RecyclerHolder holder, Transformat transformat, int position) {
                bindJob(holder, position, transformat.getName(), transformat.getDuration(), transformat.getSize(), transformat.getSuffix(), transformat.getTime(),
                        transformat.getState(), transformat.getCause());
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (transformat.getState() == 1) {
                            DialogAlert.showToastTopFail("任务已失败，请重试!");
                        } else if (transformat.getState() == 2) {
                            DialogAlert.showToastTopInfo("任务已正在处理中,请稍候!");
                        } else if (transformat.getState() == 0) {
                            startPreview(AudioTransformatActivity.this, transformat);
                        }
                    }
                });
            }
        };
        initList(binding.recyclerView, adapter, binding.refresh);
        binding.toolbar.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
    }

    @Override
    protected String uidAt(int position) {
        return list.get(position).getUid();
    }

    @Override
    protected void deleteJobs(List<String> uids) {
        new DeleteAudioTransformatList(uids) {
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
        new RequestTransformat() {
            @Override
            public void onSucceed(List<Transformat> data) {
                // The conversion still running on this device (NoUiTask.runningTransformat) is shown first.
                showJobs(list, NoUiTask.runningTransformat, data, binding.emptyGroup);
                binding.nscroller.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFails(String errMsg) {
                loadFailed(errMsg);
            }
        }.execute();
    }

    /**
     * Opens the preview on the converted file, downloading it first unless it is cached (pref
     * result→path).
     */
    public static void startPreview(Activity activity, Transformat transformat) {
        String cached = SharedPreferencesUtil.getString(transformat.getResult(), "");
        if (!cached.equals("") && new File(cached).exists()) {
            goPreView(activity, transformat, cached);
            return;
        }
        DialogAlert.show_download_loading(activity, new DialogAlert.onDownLoadLoading() {
            @Override
            public void load(Dialog dialog) {
                String url = transformat.getResult();
                HttpClient.downloadFile(url, FileUtil.getCacheDir(activity), url.substring(url.lastIndexOf("/")), new HttpCallback<File>() {
                    @Override
                    public void onSuccess(File data) {
                        dialog.dismiss();
                        SharedPreferencesUtil.putString(url, data.getAbsolutePath());
                        goPreView(activity, transformat, data.getAbsolutePath());
                    }

                    @Override
                    public void onFail(Exception e) {
                        dialog.dismiss();
                        if (!activity.isDestroyed()) {
                            DialogAlert.show_alert(activity, e.getMessage());
                        }
                    }
                });
            }
        });
    }

    private static void goPreView(Activity activity, Transformat transformat, String path) {
        Intent intent = new Intent(activity, AudioTransformatPreviewActivity.class);
        intent.putExtra("uid", transformat.getUid());
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK || data == null) {
            return;
        }
        File srcFile = new File(data.getStringExtra("path"));
        // The current format's row is hidden: 0 mp3, 1 wav, 2 flac.
        int index = -1;
        if (srcFile.getName().endsWith("mp3")) {
            index = 0;
        } else if (srcFile.getName().endsWith("wav")) {
            index = 1;
        } else if (srcFile.getName().endsWith("flac")) {
            index = 2;
        }
        DialogAlert.show_transformat_where(this, index, new DialogAlert.onSelect() {
            @Override
            public void onSelect(int i) {
                String suffix = i == 0 ? "mp3" : i == 1 ? "wav" : "flac";
                String out = FileUtil.getCacheDir(context) + System.currentTimeMillis() + "." + suffix;
                File file = new File(out);
                Transformat transformat = new Transformat();
                transformat.setName(file.getName());
                transformat.setState(2);
                transformat.setDuration((Tool.getAudioFileVoiceTime(srcFile.getAbsolutePath()) / 1000) + "");
                transformat.setSize("-");
                transformat.setSuffix(suffix);
                transformat.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                NoUiTask.runningTransformat = transformat;
                list.add(0, transformat);
                adapter.notifyDataSetChanged();
                binding.nscroller.setVisibility(View.VISIBLE);
                binding.emptyGroup.setVisibility(View.GONE);
                HAudioEdit.audioTransfer(context, srcFile.getAbsolutePath(), out, new OnTransformCallBack() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        new PostAudioTransformat(file.getName(), file) {
                            @Override
                            public void onSucceed(Transformat result) {
                                NoUiTask.runningTransformat = null;
                                SharedPreferencesUtil.putString(result.getResult(), out);
                                DialogAlert.showToastTopSuccess("转换任务已成功!");
                                getData();
                            }

                            @Override
                            public void onFails(String reason) {
                                NoUiTask.runningTransformat = null;
                                getData();
                                if (reason.equals("size fail")) {
                                    Intent intent = new Intent(context, SharedPreferencesUtil.getUser().getUserType().equals("0") ? VipActivity.class : CloudSpaceActivity.class);
                                    intent.putExtra("showTip", true);
                                    intent.putExtra("showTipSpace", true);
                                    startActivity(intent);
                                } else {
                                    DialogAlert.showToastTopFail("转换任务已失败:" + reason);
                                }
                            }
                        }.execute();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        NoUiTask.runningTransformat = null;
                        getData();
                        DialogAlert.showToastTopFail("转换任务已失败!");
                    }

                    @Override
                    public void onCancel() {
                        NoUiTask.runningTransformat = null;
                        getData();
                    }
                });
            }
        });
    }
}

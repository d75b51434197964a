package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Separate;
import com.solrinor.hlrecord.databinding.ActivitySeparationBinding;
import com.solrinor.hlrecord.executor.separate.DeleteSeparation;
import com.solrinor.hlrecord.executor.separate.DeleteSeparationList;
import com.solrinor.hlrecord.executor.separate.GetSeparationUid;
import com.solrinor.hlrecord.executor.separate.RequestSeparation;
import com.solrinor.hlrecord.util.BarUtils;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.ZipUtil;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Track separation jobs: pick a file, choose the stems, separate it on the device and upload the zip of
 * the stems (NoUiTask.Separation), list the jobs, delete them, and open a finished one in the preview.
 * Built like AudioDnoiseActivity: rows are selected by list position.
 */
public class SeparationActivity extends JobListActivity<ActivitySeparationBinding> {

    private CommonRecyclerAdapter<Separate> adapter;
    private List<Separate> list = new ArrayList<>();
    private CountDownTimer count;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
        BarUtils.transparentNavBar(mActivity);
    }

    @Override
    public void initClick() {
        initEdit(adapter, binding.close, binding.edit, binding.allpanel, binding.selectall, binding.delete, binding.bottom, false);
        binding.vocalselectfile.setOnClickListener(new View.OnClickListener() {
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
        adapter = new CommonRecyclerAdapter<Separate>(context, R.layout.item_separation_file, list) {
            @Override
            public void convert(RecyclerHolder holder, Separate separate, int position) {
                bindJob(holder, position, separate.getName(), separate.getDuration(), separate.getSize(), separate.getSuffix(), separate.getTime(),
                        separate.getState(), separate.getCause());
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (separate.getState() == 1) {
                            DialogAlert.showToastTopFail("任务已失败，请重试!");
                        } else if (separate.getState() == 2) {
                            DialogAlert.showToastTopInfo("任务已正在处理中,请稍候!");
                        } else if (separate.getState() == 0) {
                            DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                @Override
                                public void load(Dialog loading) {
                                    startPreview(SeparationActivity.this, separate, loading);
                                }
                            });
                        }
                    }
                });
                // A long press deletes the one job.
                holder.getView(R.id.parent).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (separate.getUid() == null) {
                            return true;
                        }
                        DialogAlert.show_delete(context, "您确定删除这条记录吗?", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new DeleteSeparation(separate.getUid()) {
                                    @Override
                                    public void onSucceed(String data) {
                                        DialogAlert.showToastTopSuccess("删除成功!");
                                        getData();
                                    }

                                    @Override
                                    public void onFails(String errMsg) {
                                        DialogAlert.showToastTopFail("删除失败!");
                                    }
                                }.execute();
                            }
                        });
                        return true;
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
        new DeleteSeparationList(uids) {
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
        new RequestSeparation() {
            @Override
            public void onSucceed(List<Separate> data) {
                // The job still being separated on this device (NoUiTask.runningSeparate) is shown first.
                showJobs(list, NoUiTask.runningSeparate, data, binding.emptyGroup);
                binding.nscroller.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFails(String errMsg) {
                loadFailed(errMsg);
            }
        }.execute();
    }

    /**
     * Polls the job every 5 s for up to 3 minutes; when it is done its zip is downloaded (pref
     * url→path) and the list reloaded.
     */
    public void startListenuid(Separate separate) {
        count = new CountDownTimer(180000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                final CountDownTimer timer = this;
                new GetSeparationUid(separate.getUid()) {
                    @Override
                    public void onSucceed(Separate result) {
                        if (result.getState() == 0) {
                            timer.cancel();
                            HttpClient.downloadFile(result.getUrl(), FileUtil.getCache(), UUID.randomUUID().toString().replace("-", ""), new HttpCallback<File>() {
                                @Override
                                public void onSuccess(File data) {
                                    SharedPreferencesUtil.putString(result.getUrl(), data.getAbsolutePath());
                                    getData();
                                }

                                @Override
                                public void onFail(Exception e) {
                                    getData();
                                }
                            });
                        } else if (result.getState() == 1) {
                            timer.cancel();
                            DialogAlert.showToastTopFail("任务已失败,请重试!");
                        }
                    }

                    @Override
                    public void onFails(String errMsg) {
                        timer.cancel();
                    }
                }.execute();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Downloads the job's zip unless it is cached, unpacks it into FileUtil.getZip() (the stems'
     * folder is named by the text before the first "-" of their names) and opens the preview.
     */
    public static void startPreview(Activity activity, Separate separate, Dialog dialog) {
        String cached = SharedPreferencesUtil.getString(separate.getUrl(), "");
        if (cached.equals("") || !new File(cached).exists()) {
            HttpClient.downloadFile(separate.getUrl(), FileUtil.getCache(), UUID.randomUUID().toString().replace("-", ""), new HttpCallback<File>() {
                @Override
                public void onSuccess(File data) {
                    SharedPreferencesUtil.putString(separate.getUrl(), data.getAbsolutePath());
                    goPreView(activity, dialog, separate, data.getAbsolutePath());
                }

                @Override
                public void onFail(Exception e) {
                    dialog.dismiss();
                    if (!activity.isDestroyed()) {
                        DialogAlert.show_alert(activity, e.getMessage());
                    }
                }
            });
        } else {
            goPreView(activity, dialog, separate, cached);
        }
    }

    private static void goPreView(Activity activity, Dialog dialog, Separate separate, String zip) {
        List<String> names = new Gson().fromJson(separate.getNamelist(), new TypeToken<List<String>>() {
        }.getType());
        String folder = FileUtil.getZip() + names.get(0).split("-")[0];
        try {
            ZipUtil.decompress(zip, FileUtil.getZip());
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        for (String name : names) {
            if (!new File(folder + "/" + name).exists()) {
                DialogAlert.show_alert(activity, "无法打开文件,请尝试重试!");
                return;
            }
        }
        Intent intent = new Intent(activity, SeparationPreViewActivity.class);
        intent.putExtra("uid", separate.getUid());
        intent.putExtra("instrument", separate.getInstrument());
        intent.putExtra("namelist", separate.getNamelist());
        intent.putExtra("decompressPath", folder);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK || data == null) {
            return;
        }
        String filePath = data.getStringExtra("path");
        DialogAlert.show_separation_which(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                @SuppressWarnings("unchecked")
                List<String> instruments = new ArrayList<>((List<String>) v.getTag());
                // The stems are written as "<num>-<stem>.wav" into the folder <num>, zipped as <num>.zip.
                String num = System.currentTimeMillis() + "";
                Separate separate = new Separate();
                separate.setName(num + ".zip");
                separate.setState(2);
                separate.setDuration((Tool.getAudioFileVoiceTime(filePath) / 1000) + "");
                separate.setSize("-");
                separate.setSuffix("zip");
                separate.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                NoUiTask.runningSeparate = separate;
                list.add(0, separate);
                adapter.notifyDataSetChanged();
                binding.nscroller.setVisibility(View.VISIBLE);
                binding.emptyGroup.setVisibility(View.GONE);
                NoUiTask.get().Separation(SeparationActivity.this, num, filePath, FileUtil.getCacheDir(context) + num,
                        num, instruments, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isDestroyed()) {
                                    return;
                                }
                                getData();
                                if (v.getTag() != null) startListenuid((Separate) v.getTag());
                            }
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (count != null) {
            count.cancel();
        }
    }
}

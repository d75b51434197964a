package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.databinding.ActivityAudioTransferBinding;
import com.solrinor.hlrecord.executor.transfer.DeleteAudioTransferList;
import com.solrinor.hlrecord.executor.transfer.RequestAudioTransferState;
import com.solrinor.hlrecord.executor.transfer.RequestAudioTransferStateItem;
import com.solrinor.hlrecord.executor.user.SyncUser;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.Tool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File transcription jobs: pick a file, transcribe it, list the jobs.
 */
public class AudioTransferActivity extends JobListActivity<ActivityAudioTransferBinding> {

    private CommonRecyclerAdapter<VoiceTask> adapter;

    private List<VoiceTask> list = new ArrayList<>();

    private CountDownTimer count;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        binding.title.setText("音频转文字");
        adapter = new CommonRecyclerAdapter<VoiceTask>(context, R.layout.item_audiotransfer, list) {
            @Override
            public void convert(RecyclerHolder holder, VoiceTask task, int position) {
                bindTask(AudioTransferActivity.this, holder, task, position, edit_state, mCheckStates);
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (edit_state) {
                            mCheckStates.put(position, !mCheckStates.get(position, false));
                            adapter.notifyItemChanged(position);
                            isselect();
                        } else {
                            openTask(AudioTransferActivity.this, task);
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

    /**
     * One row: name, duration, time and state (0 成功, 1 the cause or 失败, 2 正在转写); in edit mode a
     * selected row is tinted. The row menu offers deleting the task.
     */
    static void bindTask(BaseActivity<?> activity, RecyclerHolder holder, VoiceTask task, int position, boolean edit_state, SparseBooleanArray mCheckStates) {
        holder.setText(R.id.name, task.getName());
        holder.setText(R.id.duration, task.getDuration() + "s");
        holder.setText(R.id.time, TimeUtil.getTimeAgo(task.getTime()));
        TextView status = holder.getView(R.id.status);
        if (task.getState() == 0) {
            status.setTextColor(activity.getResources().getColor(R.color.colorTextOne));
            status.setText("成功");
        } else if (task.getState() == 1) {
            status.setTextColor(activity.getResources().getColor(R.color.red_200));
            status.setText(task.getCause() == null || task.getCause().isEmpty() ? "失败" : task.getCause());
        } else {
            status.setTextColor(activity.getResources().getColor(R.color.red_200));
            status.setText("正在转写");
        }
        holder.getView(R.id.parent).setBackgroundColor(activity.getResources().getColor(
                edit_state && mCheckStates.get(position, false) ? R.color.colorSecond : R.color.white));
        holder.getView(R.id.more).setVisibility(edit_state ? View.GONE : View.VISIBLE);
        holder.getView(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAlert.show_transfer_more(activity, task);
            }
        });
    }

    /**
     * A finished task shows its text; a failed or running one says so.
     */
    static void openTask(BaseActivity<?> activity, VoiceTask task) {
        if (task.getState() == 0) {
            DialogAlert.show_alert(activity, task.getResult() == null || task.getResult().isEmpty() ? "未识别到语音" : task.getResult());
        } else if (task.getState() == 1) {
            DialogAlert.showToastTopFail("任务已失败，请重试!");
        } else {
            DialogAlert.showToastTopInfo("任务正在转写中,请稍候!");
        }
    }

    @Override
    public void initClick() {
        initEdit(adapter, binding.close, binding.edit, binding.allpanel, binding.selectall, binding.delete, binding.bottom, true);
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
    protected String uidAt(int position) {
        return list.get(position).getUid();
    }

    @Override
    protected void deleteJobs(List<String> uids) {
        new DeleteAudioTransferList(uids) {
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
        new RequestAudioTransferState() {
            @Override
            public void onSucceed(List<VoiceTask> data) {
                binding.nscroller.setVisibility(View.VISIBLE);
                showJobs(list, null, data, binding.emptyGroup);
            }

            @Override
            public void onFails(String msg) {
                loadFailed(msg);
            }
        }.execute();
    }

    /**
     * Polls a submitted task every 5 s for up to 3 minutes, until it is no longer running.
     */
    public void startListenuid(VoiceTask task) {
        if (count != null) {
            count.cancel();
        }
        count = new CountDownTimer(180000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                final CountDownTimer timer = this;
                new RequestAudioTransferStateItem(task.getUid()) {
                    @Override
                    public void onSucceed(VoiceTask result) {
                        if (result.getState() != 2) {
                            timer.cancel();
                            getData();
                        }
                    }

                    @Override
                    public void onFails(String msg) {
                        timer.cancel();
                    }
                }.execute();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK || data == null) {
            return;
        }
        File file = new File(data.getStringExtra("path"));
        DialogAlert.show_loading(context, "正在上传中~", new DialogAlert.onDownLoadLoading() {
            @Override
            public void load(Dialog dialog) {
                NoUiTask.get().httpTransfer(AudioTransferActivity.this, dialog, file.getName(), file, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (isDestroyed()) {
                            return;
                        }
                        new SyncUser(SharedPreferencesUtil.getString("username", ""), SharedPreferencesUtil.getString("token", "")).execute();
                        getData();
                        startListenuid((VoiceTask) v.getTag());
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }
}

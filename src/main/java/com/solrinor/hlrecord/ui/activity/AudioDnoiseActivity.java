/*
 * Shows the signed-in user's noise-reduction and gain jobs in a pull-to-refresh list and starts
 * new jobs from a picked audio file. getData fills list from RequestDnoise and the adapter draws
 * it. Each of the three pick buttons opens FileSelectActivity with its own request code, and
 * onActivityResult turns the result into a pending job handed to NoUiTask, whose callback reloads
 * the list and starts startListenuid polling. The row handlers, select-all, delete, isselect and
 * cancelSelect all share list, mCheckStates and edit_state, so a change to one must keep positions
 * in step with the others.
 */
package com.solrinor.hlrecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Dnoise;
import com.solrinor.hlrecord.databinding.ActivityAudioDnoiseBinding;
import com.solrinor.hlrecord.executor.jz.DeleteJzList;
import com.solrinor.hlrecord.executor.jz.GetDnoiseUid;
import com.solrinor.hlrecord.executor.jz.RequestDnoise;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.BarUtils;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.NoUiTask;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.Tool;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.huawei.hms.audioeditor.common.utils.StringUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists denoise/gain jobs, starts new ones from a picked file and opens a before/after preview for
 * finished jobs. Row selection is kept by list position in mCheckStates and cleared when the list
 * reloads or a new job is put at the top.
 */
public class AudioDnoiseActivity extends BaseActivity<ActivityAudioDnoiseBinding> {

    /**
     * Built over the same list instance, so changing list and then calling notifyDataSetChanged is
     * how every reload and insert reaches the screen.
     */
    private CommonRecyclerAdapter<Dnoise> adapter;

    /**
     * Rows in display order. Index i here is the key used for row i in mCheckStates.
     */
    private List<Dnoise> list = new ArrayList<>();

    /**
     * While true, every row shows its select icon, and the close button and back key leave
     * selection mode instead of finishing.
     */
    private boolean edit_state = false;
    /**
     * Holds the timer most recently started by startListenuid. Each call replaces this reference
     * with the new timer.
     */
    private CountDownTimer count;
    /**
     * Set only while isselect calls setChecked, so the select-all listener returns early and
     * leaves the row states alone.
     */
    private boolean syncingSelectAll = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
        BarUtils.transparentNavBar(mActivity);
    }

    /**
     * Keyed by adapter position. A missing key reads as unselected through get(i, false), so
     * clearing it deselects every row.
     */
    SparseBooleanArray mCheckStates = new SparseBooleanArray();

    @Override
    public void initClick() {
        // The same button exits selection mode or closes the screen; its icon is swapped at 129
        // and 407 to match.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit_state) {
                    cancelSelect();
                } else {
                    finish();
                }
            }
        });
        binding.selectfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult reads the user's space fields, so the picker opens only when a
                // user is stored; otherwise the login screen opens.
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Intent intent = new Intent(context, FileSelectActivity.class);

                // Request code 100 becomes job type 0 in onActivityResult. The buttons below use
                // 101 for type 1 and 102 for type 2.
                startActivityForResult(intent, 100);
            }
        });
        binding.nsselectfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Intent intent = new Intent(context, FileSelectActivity.class);

                startActivityForResult(intent, 101);
            }
        });
        binding.agcselectfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferencesUtil.getUser() == null) {
                    DialogAlert.showToastTopInfo("您还未登录呢,请登录后继续!");
                    Tool.gologin(context);
                    return;
                }
                Intent intent = new Intent(context, FileSelectActivity.class);

                startActivityForResult(intent, 102);
            }
        });

        // Redrawing every row is what makes each s_icon visible, because convert reads edit_state
        // on each bind.
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_state = true;
                adapter.notifyDataSetChanged();
                binding.allpanel.setVisibility(View.VISIBLE);
                binding.edit.setVisibility(View.GONE);
                binding.close.setImageResource(R.drawable.ic_close);
            }
        });
        // Writes a state for every current position, redraws the rows, then lets isselect move the
        // bottom bar.
        binding.selectall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (syncingSelectAll) {
                    return;
                }
                if (binding.selectall.isChecked()) {
                    for (int i = 0; i < list.size(); i++) {
                        mCheckStates.put(i, true);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        mCheckStates.put(i, false);
                    }
                }

                adapter.notifyDataSetChanged();
                isselect();
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the uid of each selected position. This relies on mCheckStates indices
                // matching the current order of list.
                List<String> uids = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    //如果选中，显示State为true
                    if (mCheckStates.get(i, false)) {
                        uids.add(list.get(i).getUid());
                    }
                }
                // With nothing selected, only a toast shows and no confirmation dialog opens.
                if (uids.isEmpty()) {
                    DialogAlert.showToastTopInfo("请选择后删除！");
                    return;
                }
                DialogAlert.show_delete(context, "您确定删除这些记录吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new DeleteJzList(uids) {
                            @Override
                            public void onSucceed(String data) {
                                DialogAlert.showToastTopSuccess("删除成功!");
                                // Leaves selection mode before the reload, so the rebuilt list
                                // starts with no rows marked. On failure the selection stays as it
                                // was, so the user can retry.
                                cancelSelect();
                                getData();
                            }

                            @Override
                            public void onFails(String errMsg) {
                                DialogAlert.showToastTopFail("删除失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
    }

    @Override
    public void initAction() {
        // convert runs on every bind, so the click listeners are attached again each time and
        // capture this row's dnoise and position.
        adapter = new CommonRecyclerAdapter<Dnoise>(context, R.layout.item_separation_file, list) {

            @Override
            public void convert(RecyclerHolder holder, Dnoise dnoise, int position) {
                holder.setText(R.id.name, dnoise.getName());
                // An empty duration leaves the cell blank. Otherwise the stored value is shown as
                // seconds with an "s" added, for example "12" shows as "12s".
                if (StringUtils.isEmpty(dnoise.getDuration())) {
                    holder.setText(R.id.duration, "");
                } else {
                    holder.setText(R.id.duration, dnoise.getDuration() + "s");
                }
                holder.setText(R.id.size, dnoise.getSize());
                holder.setText(R.id.suffix, dnoise.getSuffix());
                holder.setText(R.id.time, TimeUtil.getTimeAgo(dnoise.getTime()));
                TextView state = holder.getView(R.id.state);
                // State 0 is success, 1 is failure and 2 is processing. For failure the server
                // cause is shown when present. Any other state leaves the view's text and colour
                // as they were.
                if (dnoise.getState() == 0) {
                    state.setTextColor(getResources().getColor(R.color.colorTextOne));
                    state.setText("成功");
                } else if (dnoise.getState() == 1) {
                    state.setTextColor(getResources().getColor(R.color.red_200));
                    if (StringUtils.isEmpty(dnoise.getCause())){
                        state.setText("失败");
                    }else {
                        state.setText(dnoise.getCause());
                    }
                } else if (dnoise.getState() == 2) {
                    state.setTextColor(getResources().getColor(R.color.red_200));
                    state.setText("正在处理");
                }
                // A tap acts on the same state codes. The one failure cause matched exactly opens
                // the cloud-space page with its tip flag; every other failure only shows a toast.
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dnoise.getState() == 1) {
                            if ("云空间不足".equals(dnoise.getCause())) {
                                Intent intent = new Intent(context, CloudSpaceActivity.class);
                                intent.putExtra("showTip", true);
                                startActivity(intent);
                            } else {
                                DialogAlert.showToastTopFail("任务已失败，请重试!");
                            }
                        } else if (dnoise.getState() == 2) {
                            DialogAlert.showToastTopInfo("任务已正在处理中,请稍候!");
                        } else if (dnoise.getState() == 0) {

                            // Previews straight away only when both cached files are still there.
                            // Otherwise it downloads them while the loading dialog is shown.
                            String originalPath = FileUtil.getCached(dnoise.getOriginalFile());
                            String resultPath = FileUtil.getCached(dnoise.getResultUrl());
                            if (!originalPath.equals("") && !resultPath.equals("")) {
                                goPreView(AudioDnoiseActivity.this, dnoise, originalPath, resultPath);
                            } else {
                                // startPreview takes over the loading dialog and dismisses it on
                                // every path, either in a failure callback or inside goPreView.
                                DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                                    @Override
                                    public void load(Dialog loading) {

                                        startPreview(AudioDnoiseActivity.this, dnoise, loading);
                                    }
                                });
                            }
                        }
                    }
                });
                // Opens the more-actions dialog for this job. Returning true consumes the long
                // press, so the tap handler does not also run.
                holder.getView(R.id.parent).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        DialogAlert.show_jz_more(AudioDnoiseActivity.this, dnoise);
                        return true;
                    }
                });
                // The icon is visible only in selection mode, but its image is always set from
                // mCheckStates so it is correct as soon as it appears.
                if (edit_state) {
                    holder.getView(R.id.s_icon).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.s_icon).setVisibility(View.GONE);
                }
                ImageView s_icon = holder.getView(R.id.s_icon);
                if (mCheckStates.get(position, false)) {
                    s_icon.setImageResource(R.mipmap.select);
                } else {
                    s_icon.setImageResource(R.mipmap.unselect);
                }
                // Toggles both the icon and the stored state directly, without a rebind, then
                // isselect updates the bottom bar and the select-all box.
                holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCheckStates.get(position, false)) {
                            s_icon.setImageResource(R.mipmap.unselect);
                            mCheckStates.put(position, false);
                        } else {
                            s_icon.setImageResource(R.mipmap.select);
                            mCheckStates.put(position, true);
                        }
                        isselect();
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.refresh.setDragRate(1.5f);
        binding.refresh.setRefreshHeader(new MaterialHeader(this).setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSecond)));
        // Pulling down reloads the list from the server.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // post runs the first load on a later pass of the main thread queue, after this setup has
        // finished.
        binding.toolbar.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
    }

    /**
     * The timer ticks once on start and about every 5000 ms after that, for up to 180000 ms. Each
     * tick sends one GetDnoiseUid request for this job. State 0 downloads both files into the
     * cache and then reloads. State 1 stops polling. Any other state waits for the next tick.
     */
    public void startListenuid(Dnoise dnoise) {
        count = new CountDownTimer(180000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept in a local because inside the GetDnoiseUid callbacks, this refers to the
                // request object and not the timer.
                final CountDownTimer timer = this;
                new GetDnoiseUid(dnoise.getUid()) {
                    @Override
                    public void onSucceed(Dnoise result) {
                        if (result.getState() == 0) {
                            // The name passed is everything from the last "/", slash included: for
                            // ".../a/b.wav" it is "/b.wav". The original downloads first, and only
                            // its success starts the result download.
                            HttpClient.downloadFile(result.getOriginalFile(), FileUtil.getCacheDir(AudioDnoiseActivity.this), result.getOriginalFile().substring(result.getOriginalFile().lastIndexOf("/")), new HttpCallback<File>() {
                                @Override
                                public void onFail(Exception e) {
                                    // A failed download still reloads the list, so the finished
                                    // job shows, and then stops polling.
                                    getData();
                                    timer.cancel();
                                }

                                @Override
                                public void onSuccess(File data) {
                                    // Stores the local path under the file URL, which is the key
                                    // startPreview later reads back with
                                    // SharedPreferencesUtil.getString.
                                    SharedPreferencesUtil.putString(result.getOriginalFile(), data.getAbsolutePath());
                                    HttpClient.downloadFile(result.getResultUrl(), FileUtil.getCacheDir(AudioDnoiseActivity.this), result.getResultUrl().substring(result.getResultUrl().lastIndexOf("/")), new HttpCallback<File>() {
                                        @Override
                                        public void onFail(Exception e) {
                                            getData();
                                            timer.cancel();
                                        }

                                        @Override
                                        public void onSuccess(File data) {
                                            SharedPreferencesUtil.putString(result.getResultUrl(), data.getAbsolutePath());
                                            // Both files are now cached, so a tap on this row can
                                            // preview without a download; the timer is then
                                            // cancelled.
                                            getData();
                                            timer.cancel();
                                        }
                                    });
                                }
                            });

                        } else if (result.getState() == 1) {

                            // A failed job stops polling and reloads the list, so its cause shows.
                            // A job still in state 2 keeps polling until the timer runs out.
                            timer.cancel();
                            getData();
                            DialogAlert.showToastTopFail("任务已失败,请重试!");
                        }
                    }

                    // A request error stops polling without reloading the list.
                    @Override
                    public void onFails(String errMsg) {
                        timer.cancel();
                    }
                }.execute();
            }

            // When 180000 ms pass with no final state, polling just stops and the row keeps
            // whatever the last load showed.
            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Loads the job list from the server and redraws it. This is called on start, on pull-down,
     * after a delete and from the polling and job-start callbacks.
     */
    private void getData() {
        new RequestDnoise() {
            @Override
            public void onSucceed(List<Dnoise> data) {
                // The list is rebuilt on every load. The locally created pending job in
                // NoUiTask.runningDnoise is always put first, so it shows even before the server
                // reports it.
                list.clear();
                mCheckStates.clear();
                if (NoUiTask.runningDnoise != null) {
                    list.add(NoUiTask.runningDnoise);
                }
                // The empty view shows only when both the server list and the pending job are
                // missing. In that branch the adapter is not notified.
                if (data.isEmpty() && list.isEmpty()) {
                    binding.nscroller.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                    // Closes the pull-to-refresh header after a 1000 ms delay.
                    binding.refresh.finishRefresh(1000);
                } else {
                    binding.nscroller.setVisibility(View.VISIBLE);
                    binding.emptyGroup.setVisibility(View.GONE);
                    list.addAll(data);

                    adapter.notifyDataSetChanged();
                    binding.refresh.finishRefresh(1000);
                }
                // mCheckStates was just cleared, so in selection mode isselect hides the bottom
                // bar and syncs the select-all box to the new list.
                if (edit_state) {
                    isselect();
                }
            }

            @Override
            public void onFails(String errMsg) {
                DialogAlert.showToastTopFail(errMsg);
                // On failure the current rows stay on screen, and the header is closed as failed.
                binding.refresh.finishRefresh(false);
            }
        }.execute();
    }

    /**
     * Replaces the selection array with a new one and leaves selection mode. If select-all was
     * checked, setChecked(false) below runs its listener, which writes false for every position
     * into the new array and redraws again.
     */
    public void cancelSelect() {
        mCheckStates = new SparseBooleanArray();
        edit_state = false;
        adapter.notifyDataSetChanged();
        binding.allpanel.setVisibility(View.GONE);
        binding.edit.setVisibility(View.VISIBLE);
        binding.close.setImageResource(R.mipmap.arrow_back);
        binding.selectall.setChecked(false);
        isselect();
    }

    /**
     * Slides the bottom action bar in when at least one row is selected and out when none is. It
     * then syncs the select-all checkbox. The select-all listener ignores the setChecked calls made
     * here, so syncing the checkbox never changes the rows.
     */
    public void isselect() {
        // select stays true only while no selected row has been found. The first selected row
        // slides the bar back to its resting place.
        boolean select = true;
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            //如果选中，显示State为true
            if (mCheckStates.get(i, false)) {
                select = false;
                binding.bottom.animate().translationY(0).setDuration(300).start();
                num++;
            }
        }
        syncingSelectAll = true;
        if (select) {
            // With nothing selected, the bar moves down by its own height.
            binding.bottom.animate().translationY(binding.bottom.getHeight()).setDuration(300).start();
            binding.selectall.setChecked(false);
        }
        // With an empty list, num and size are both 0, so select-all is turned on.
        if (num == list.size()) {
            binding.selectall.setChecked(true);
        } else {
            binding.selectall.setChecked(false);
        }
        syncingSelectAll = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result returns here. For any other result, the space check below runs before
        // resultCode is looked at.
        if (data == null) {
            return;
        }
        String filePath = data.getStringExtra("path");
        File file = new File(filePath);
        // A user whose used space is above the limit gets no new job. With used 510 and limit 500,
        // type "0" opens the VIP page and any other type opens the cloud-space page. Equal values
        // pass.
        if (SharedPreferencesUtil.getUser().getUseSpace() > SharedPreferencesUtil.getUser().getSpaceLimit()) {
            if (SharedPreferencesUtil.getUser().getUserType().equals("0")) {
                Intent intent = new Intent(context, VipActivity.class);
                intent.putExtra("showTipSpace", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, CloudSpaceActivity.class);
                intent.putExtra("showTip", true);
                startActivity(intent);
            }
            return;
        }

        // Request 100 starts type 0. The placeholder is named from the current time in
        // milliseconds, marked processing (state 2), and given "-" as size until the server list
        // replaces it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            int type = 0;
            String name = file.getName();
            String num = System.currentTimeMillis() + "";
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Dnoise dnoise = new Dnoise();
            dnoise.setName("降噪增益" + num + ".wav");
            dnoise.setState(2);
            // The value from getAudioFileVoiceTime is divided by 1000 here. The adapter shows the
            // result with "s".
            dnoise.setDuration((Tool.getAudioFileVoiceTime(filePath) / 1000) + "");
            dnoise.setSize("-");
            dnoise.setSuffix("wav");
            dnoise.setTime(time);
            // This placeholder is shown at the top until the server list includes the job. getData
            // re-adds it from NoUiTask.runningDnoise on every reload. The rows move down one, so
            // the selection is cleared, as on a reload.
            NoUiTask.runningDnoise = dnoise;
            list.add(0, dnoise);
            mCheckStates.clear();
            adapter.notifyDataSetChanged();
            if (edit_state) {
                isselect();
            }
            binding.nscroller.setVisibility(View.VISIBLE);
            binding.emptyGroup.setVisibility(View.GONE);
            // The upload keeps the picked file's own name. The callback receives a View whose tag
            // holds the job Dnoise, then reloads the list and polls that job's uid. It does
            // nothing once the activity is destroyed.
            NoUiTask.get().httpDenoise(this, type, name, file, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDestroyed()) {
                        return;
                    }
                    Dnoise dnoise = (Dnoise) v.getTag();
                    getData();
                    startListenuid(dnoise);
                }
            });
        }
        // Same steps as request 100, but starts type 1 and uses its own name prefix.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            int type = 1;
            String name = file.getName();
            String num = System.currentTimeMillis() + "";
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Dnoise dnoise = new Dnoise();
            dnoise.setName("降噪" + num + ".wav");
            dnoise.setState(2);
            dnoise.setDuration((Tool.getAudioFileVoiceTime(filePath) / 1000) + "");
            dnoise.setSize("-");
            dnoise.setSuffix("wav");
            dnoise.setTime(time);
            NoUiTask.runningDnoise = dnoise;
            list.add(0, dnoise);
            mCheckStates.clear();
            adapter.notifyDataSetChanged();
            if (edit_state) {
                isselect();
            }
            binding.nscroller.setVisibility(View.VISIBLE);
            binding.emptyGroup.setVisibility(View.GONE);
            // Reloads the list and then starts polling the job carried in the view's tag.
            NoUiTask.get().httpDenoise(this, type, name, file, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dnoise dnoise = (Dnoise) v.getTag();
                    getData();
                    startListenuid(dnoise);
                }
            });
        }
        // Same steps again for request 102, which starts type 2 with its own name prefix.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            int type = 2;
            String name = file.getName();
            String num = System.currentTimeMillis() + "";
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Dnoise dnoise = new Dnoise();
            dnoise.setName("增益" + num + ".wav");
            dnoise.setState(2);
            dnoise.setDuration((Tool.getAudioFileVoiceTime(filePath) / 1000) + "");
            dnoise.setSize("-");
            dnoise.setSuffix("wav");
            dnoise.setTime(time);
            NoUiTask.runningDnoise = dnoise;
            list.add(0, dnoise);
            mCheckStates.clear();
            adapter.notifyDataSetChanged();
            if (edit_state) {
                isselect();
            }
            binding.nscroller.setVisibility(View.VISIBLE);
            binding.emptyGroup.setVisibility(View.GONE);
            // Reloads the list and then starts polling the job carried in the view's tag.
            NoUiTask.get().httpDenoise(this, type, name, file, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dnoise dnoise = (Dnoise) v.getTag();
                    getData();
                    startListenuid(dnoise);
                }
            });
        }
    }

    /**
     * Makes sure both the original and the result exist locally before the preview opens. A file
     * is downloaded only when no cached file is found under its URL, so at most two downloads
     * run, one after the other. Every failure dismisses the dialog first, then shows the error
     * only if the activity still exists.
     */
    public static void startPreview(Activity activity, Dnoise dnoise, Dialog dialog) {
        // Three cases: original missing, so fetch the original and then the result if needed;
        // original cached but result missing, so fetch only the result; both cached, so open the
        // preview at once.
        if (FileUtil.getCached(dnoise.getOriginalFile()).equals("")) {
            //没有下载
            HttpClient.downloadFile(dnoise.getOriginalFile(), FileUtil.getCacheDir(activity), dnoise.getOriginalFile().substring(dnoise.getOriginalFile().lastIndexOf("/")), new HttpCallback<File>() {
                @Override
                public void onFail(Exception e) {
                    dialog.dismiss();
                    if (activity.isDestroyed()) {
                        return;
                    }
                    DialogAlert.show_alert(activity, e.getMessage());
                }

                @Override
                public void onSuccess(File original) {
                    // The downloaded original's path is used directly for the preview below, not
                    // read back from preferences.
                    SharedPreferencesUtil.putString(dnoise.getOriginalFile(), original.getAbsolutePath());
                    if (FileUtil.getCached(dnoise.getResultUrl()).equals("")) {
                        HttpClient.downloadFile(dnoise.getResultUrl(), FileUtil.getCacheDir(activity), dnoise.getResultUrl().substring(dnoise.getResultUrl().lastIndexOf("/")), new HttpCallback<File>() {
                            @Override
                            public void onFail(Exception e) {
                                dialog.dismiss();
                                if (activity.isDestroyed()) {
                                    return;
                                }
                                DialogAlert.show_alert(activity, e.getMessage());
                            }

                            @Override
                            public void onSuccess(File data) {
                                SharedPreferencesUtil.putString(dnoise.getResultUrl(), data.getAbsolutePath());
                                goPreView(activity, dialog, dnoise, original.getAbsolutePath(), data.getAbsolutePath());
                            }
                        });
                    } else {
                        // The result was already cached, so its path comes from preferences under
                        // the result URL, with "" as the default.
                        goPreView(activity, dialog, dnoise, original.getAbsolutePath(), SharedPreferencesUtil.getString(dnoise.getResultUrl(), ""));
                    }
                }
            });
        } else if (FileUtil.getCached(dnoise.getResultUrl()).equals("")) {
            //没有下载
            HttpClient.downloadFile(dnoise.getResultUrl(), FileUtil.getCacheDir(activity), dnoise.getResultUrl().substring(dnoise.getResultUrl().lastIndexOf("/")), new HttpCallback<File>() {
                @Override
                public void onFail(Exception e) {
                    dialog.dismiss();
                    if (activity.isDestroyed()) {
                        return;
                    }
                    DialogAlert.show_alert(activity, e.getMessage());
                }

                @Override
                public void onSuccess(File data) {
                    SharedPreferencesUtil.putString(dnoise.getResultUrl(), data.getAbsolutePath());
                    // Only the original was cached, so its path is read back from preferences
                    // under its URL.
                    goPreView(activity, dialog, dnoise, SharedPreferencesUtil.getString(dnoise.getOriginalFile(), ""), data.getAbsolutePath());
                }
            });
        } else {
            // Both files are cached, so both paths come from preferences and no download runs.
            goPreView(activity, dialog, dnoise, SharedPreferencesUtil.getString(dnoise.getOriginalFile(), ""), SharedPreferencesUtil.getString(dnoise.getResultUrl(), ""));
        }
    }

    /**
     * Dismisses the loading dialog before anything else. Type 0, 1 and 2 each open their own
     * preview screen with the job uid and the before and after paths. Any other type closes the
     * dialog and opens nothing.
     */
    public static void goPreView(Activity activity, Dialog dialog, Dnoise dnoise, String before, String after) {
        dialog.dismiss();
        ScanFile.scanFIle(activity, after);
        if (dnoise.getType() == 0) {
            Intent intent = new Intent(activity, AudioDenoiseAndGainPreviewActivity.class);
            intent.putExtra("uid", dnoise.getUid());
            intent.putExtra("before", before);
            intent.putExtra("after", after);
            activity.startActivity(intent);
        } else if (dnoise.getType() == 1) {
            Intent intent = new Intent(activity, AudioDenoisePreviewActivity.class);
            intent.putExtra("uid", dnoise.getUid());
            intent.putExtra("before", before);
            intent.putExtra("after", after);
            activity.startActivity(intent);
        } else if (dnoise.getType() == 2) {
            Intent intent = new Intent(activity, AudioGainPreviewActivity.class);
            intent.putExtra("uid", dnoise.getUid());
            intent.putExtra("before", before);
            intent.putExtra("after", after);
            activity.startActivity(intent);
        }
    }

    /**
     * Used by the row tap when both files are already cached, so there is no dialog to dismiss. It
     * opens the same screens for the same type codes as the overload above.
     */
    public static void goPreView(Activity activity, Dnoise dnoise, String before, String after) {
        ScanFile.scanFIle(activity, after);
        if (dnoise.getType() == 0) {
            Intent intent = new Intent(activity, AudioDenoiseAndGainPreviewActivity.class);
            intent.putExtra("uid", dnoise.getUid());
            intent.putExtra("before", before);
            intent.putExtra("after", after);
            activity.startActivity(intent);
        } else if (dnoise.getType() == 1) {
            Intent intent = new Intent(activity, AudioDenoisePreviewActivity.class);
            intent.putExtra("uid", dnoise.getUid());
            intent.putExtra("before", before);
            intent.putExtra("after", after);
            activity.startActivity(intent);
        } else if (dnoise.getType() == 2) {
            Intent intent = new Intent(activity, AudioGainPreviewActivity.class);
            intent.putExtra("uid", dnoise.getUid());
            intent.putExtra("before", before);
            intent.putExtra("after", after);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (edit_state) {
            cancelSelect();
        } else {
            super.onBackPressed();
        }
    }
}

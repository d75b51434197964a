/*
 * Shows the user's call recordings in a pull-to-refresh list and lets them preview a recording or
 * delete several at once. getData fetches the records and refills the shared list that the adapter
 * draws from. Row taps go through startPreview, which downloads the recording or reuses a cached
 * copy, and then goPreView opens the preview screen. When edit_state is on, each row shows a
 * select icon. mCheckStates records which positions are checked, and isselect slides the bottom
 * bar holding the delete button in or out to match. After a successful delete, the selection is
 * reset and the list is loaded again.
 */
package com.solrinor.hlrecord.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.databinding.FragmentCallRecordBinding;
import com.solrinor.hlrecord.executor.call.CallGetRecord;
import com.solrinor.hlrecord.executor.call.DeleteCallList;
import com.solrinor.hlrecord.ui.activity.CallRecordPreviewActivity;
import com.solrinor.hlrecord.ui.base.BaseFragment;
import com.solrinor.hlrecord.util.Dialog;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.ScanFile;
import com.solrinor.hlrecord.util.TimeUtil;
import com.solrinor.hlrecord.util.http.HttpCallback;
import com.solrinor.hlrecord.util.http.HttpClient;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CallRecordFragment extends BaseFragment<FragmentCallRecordBinding> {

    /**
     * The same list object is handed to the adapter, so getData refills it in place with clear and
     * addAll instead of replacing the reference.
     */
    public List<CallTask> list = new ArrayList<>();
    public CommonRecyclerAdapter<CallTask> adapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void initClick() {
        // Turns every checked position into a call id. Because mCheckStates is keyed by adapter
        // position, it must be cleared whenever the list contents change.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> uids = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    if (mCheckStates.get(i, false)) {
                        uids.add(list.get(i).getCall_id());
                    }
                }

                if (uids.isEmpty()) {
                    DialogAlert.showToastTopInfo("请选择后删除！");
                    return;
                }

                // Nothing is deleted until the user confirms in this dialog.
                DialogAlert.show_delete(context, "您确定删除这些记录吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteCallList deleteCallList = new DeleteCallList(uids) {
                            @Override
                            public void onSucceed(String message) {
                                DialogAlert.showToastTopSuccess("删除成功!");
                                // The selection is reset before isselect runs, so isselect finds
                                // nothing checked and slides the bottom bar away.
                                mCheckStates = new SparseBooleanArray();
                                adapter.notifyDataSetChanged();
                                isselect();

                                getData();
                            }

                            @Override
                            public void onFails(String error) {
                                DialogAlert.showToastTopFail("删除失败!");
                            }
                        };
                        deleteCallList.execute();
                    }
                });

            }
        });
    }

    /**
     * Static, so the value is shared by every instance of this fragment. It only affects rows as
     * they are bound, so a change needs notifyDataSetChanged to show up.
     */
    public static boolean edit_state = false;
    /**
     * Maps an adapter position to its checked state. A missing key counts as unchecked.
     */
    public SparseBooleanArray mCheckStates = new SparseBooleanArray();

    @Override
    public void initAction() {
        adapter = new CommonRecyclerAdapter<CallTask>(context, R.layout.item_separation_file, list) {

            @SuppressLint("RecyclerView")
            @Override
            public void convert(RecyclerHolder holder, CallTask item, int position) {
                // The row title joins the relative call time and the called party with "与".
                holder.setText(R.id.name, TimeUtil.getTimeAgo(item.getCall_time()) + "与" + item.getCalled());
                holder.setText(R.id.duration, item.getDuration() / 1000 + "s");
                holder.getView(R.id.size).setVisibility(View.GONE);
                holder.setText(R.id.suffix, "mp3");
                holder.setText(R.id.time, item.getCall_time());

                holder.getView(R.id.state).setVisibility(View.GONE);
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog is handed to startPreview, which is responsible for
                        // dismissing it on every outcome.
                        DialogAlert.show_download_loading(context, new DialogAlert.onDownLoadLoading() {
                            @Override
                            public void load(Dialog dialog) {
                                startPreview(context, item, dialog);
                            }
                        });
                    }
                });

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

                // The position is captured when the row is bound. The icon is updated here
                // directly, so the whole list is not redrawn for one toggle.
                holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

        // A drag rate of 1.5 sets how far the content moves for each pixel the finger is dragged.
        binding.refresh.setDragRate(1.5f);
        binding.refresh.setRefreshHeader(new MaterialHeader(context).setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSecond)));
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        // The first load runs here, once the adapter exists, because onSucceed needs it to notify.
        getData();
    }

    private void getData() {
        new CallGetRecord() {
            @Override
            public void onSucceed(List<CallTask> list) {
                // An empty result only swaps the list for the empty view. The list and
                // mCheckStates are left as they were.
                if (list.isEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyGroup.setVisibility(View.VISIBLE);
                    binding.refresh.finishRefresh(1000);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyGroup.setVisibility(View.GONE);

                    CallRecordFragment.this.list.clear();
                    CallRecordFragment.this.list.addAll(list);
                    // Old selections are dropped because their positions now point at different
                    // records.
                    mCheckStates.clear();

                    CallRecordFragment.this.adapter.notifyDataSetChanged();
                    // With nothing checked after the clear, this slides the bar out of view while
                    // in edit mode.
                    if (edit_state) {
                        isselect();
                    }
                    // Finishes the refresh header after a 1000 ms delay.
                    binding.refresh.finishRefresh(1000);
                }
            }

            @Override
            public void onFails(String error) {
                // Passing false ends the refresh as a failed one.
                binding.refresh.finishRefresh(false);
            }
        }.execute();
    }

    /**
     * Checks every position. For example, with 3 rows and only position 1 checked, the bar moves
     * to translationY 0, which is fully shown. With none checked, it moves down by its own height.
     */
    public void isselect() {

        boolean noneSelected = true;
        for (int i = 0; i < list.size(); i++) {
            if (mCheckStates.get(i, false)) {
                binding.bottom.animate().translationY(0).setDuration(300).start();
                noneSelected = false;
            }
        }
        if (noneSelected) {
            binding.bottom.animate().translationY(binding.bottom.getHeight()).setDuration(300).start();
        }
    }


    public static void startPreview(final Context context, CallTask model, Dialog dialog) {
        // The record URL itself is the preference key and the cached local path is its value; no
        // path means it has not been downloaded yet or its file was removed.
        String cachedPath = FileUtil.getCached(model.getRecord_url());
        if (cachedPath.equals("")) {
            // Each download gets a fresh timestamp-based .wav name in the app cache directory, so
            // repeated downloads never overwrite an earlier file.
            HttpClient.downloadFile(model.getRecord_url(), FileUtil.getCacheDir(context), System.currentTimeMillis() + ".wav", new HttpCallback<File>() {
                @Override
                public void onFail(Exception e) {
                    // A 404 is taken to mean the server has not finished producing the recording,
                    // so it shows a wait message instead of the raw error.
                    if (e.getMessage() != null && e.getMessage().contains("404")) {
                        DialogAlert.showToastTopInfo("正在生成通话记录,预计需要3-5分钟");
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        DialogAlert.showToastTopFail(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(File file) {
                    // Caches the path so later opens skip the download while the cache file
                    // still exists.
                    SharedPreferencesUtil.putString(model.getRecord_url(), file.getAbsolutePath());
                    goPreView(context, dialog, model, file.getAbsolutePath());
                }
            });
        } else {
            goPreView(context, dialog, model, cachedPath);
        }
    }

    /**
     * Dismisses the loading dialog first, then opens the preview screen. The call id, remote URL
     * and local file path are passed under the keys "callid", "url" and "CallRecord".
     */
    public static void goPreView(Context context, Dialog dialog, CallTask model, String mp3path) {
        dialog.dismiss();
        ScanFile.scanFIle(context, mp3path);
        Intent intent = new Intent(context, CallRecordPreviewActivity.class);
        intent.putExtra("callid", model.getCall_id());
        intent.putExtra("url", model.getRecord_url());
        intent.putExtra("CallRecord", mp3path);
        context.startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && binding != null){
            // Refreshes each time the page becomes visible. Skipped when the hint arrives
            // before the view is created; initAction loads the data then.
            binding.refresh.autoRefresh();
        }
    }

}

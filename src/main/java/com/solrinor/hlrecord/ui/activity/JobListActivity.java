package com.solrinor.hlrecord.ui.activity;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.TimeUtil;
import com.huawei.hms.audioeditor.common.utils.StringUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit mode shared by the job lists: the edit button shows the select-all panel, rows are selected
 * by list position in mCheckStates, the delete bar deletes the selected jobs after a confirm, and close
 * or back leaves edit mode first. A subclass calls initEdit from initClick (initAction has made the
 * adapter by then). BaseActivity reads the binding type from the direct superclass, so T is passed
 * straight through.
 */
public abstract class JobListActivity<T extends ViewBinding> extends BaseActivity<T> {

    protected boolean edit_state = false;
    SparseBooleanArray mCheckStates = new SparseBooleanArray();

    private RecyclerView.Adapter<?> rows;
    private SmartRefreshLayout refresh;
    private ImageView close;
    private View edit;
    private View allpanel;
    private CompoundButton selectall;
    private View bottom;
    private boolean inStep;

    /** Loads the list again. */
    protected abstract void getData();

    /** The uid of the job in the row. */
    protected abstract String uidAt(int position);

    /** Deletes the jobs; the executor answers with deleted() or deleteFailed(). */
    protected abstract void deleteJobs(List<String> uids);

    /**
     * inStep: select-all acts on a click and isselect keeps it in step with the rows; otherwise it
     * acts on every change of its state.
     */
    protected void initEdit(RecyclerView.Adapter<?> rows, ImageView close, View edit, View allpanel,
                            CompoundButton selectall, View delete, View bottom, boolean inStep) {
        this.rows = rows;
        this.close = close;
        this.edit = edit;
        this.allpanel = allpanel;
        this.selectall = selectall;
        this.bottom = bottom;
        this.inStep = inStep;
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit_state) {
                    cancelSelect();
                } else {
                    finish();
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_state = true;
                rows.notifyDataSetChanged();
                allpanel.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                close.setImageResource(R.drawable.ic_close);
            }
        });
        if (inStep) {
            selectall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectAll();
                }
            });
        } else {
            selectall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    selectAll();
                }
            });
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> uids = new ArrayList<>();
                for (int i = 0; i < rows.getItemCount(); i++) {
                    if (mCheckStates.get(i, false)) {
                        uids.add(uidAt(i));
                    }
                }
                if (uids.isEmpty()) {
                    DialogAlert.showToastTopInfo("请选择后删除！");
                    return;
                }
                DialogAlert.show_delete(context, "您确定删除这些记录吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteJobs(uids);
                    }
                });
            }
        });
    }

    /** Puts the rows in a plain list; pulling the list down loads it again. */
    protected void initList(RecyclerView recyclerView, RecyclerView.Adapter<?> rows, SmartRefreshLayout refresh) {
        this.rows = rows;
        this.refresh = refresh;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rows);
        refresh.setDragRate(1.5f);
        refresh.setRefreshHeader(new MaterialHeader(this).setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSecond)));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /** Shows the loaded jobs, the one still running on this device (if any) first, and ends the pull. */
    protected <B> void showJobs(List<B> list, B running, List<B> data, View emptyGroup) {
        list.clear();
        if (running != null) {
            list.add(running);
        }
        list.addAll(data);
        mCheckStates.clear();
        emptyGroup.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        rows.notifyDataSetChanged();
        if (edit_state) {
            isselect();
        }
        refresh.finishRefresh(1000);
    }

    /** The list could not be loaded: says why and ends the pull. */
    protected void loadFailed(String errMsg) {
        DialogAlert.showToastTopFail(errMsg);
        refresh.finishRefresh(false);
    }

    /**
     * Binds an item_separation_file row: the job's fields, its state (0 成功, 1 失败 with the server's
     * cause when there is one, 2 正在处理; any other state leaves the text as it was) and, in edit mode,
     * the select toggle of the row at position.
     */
    protected void bindJob(RecyclerHolder holder, int position, String name, String duration, String size,
                           String suffix, String time, int jobState, String cause) {
        holder.setText(R.id.name, name);
        holder.setText(R.id.duration, StringUtils.isEmpty(duration) ? "" : duration + "s");
        holder.setText(R.id.size, size);
        holder.setText(R.id.suffix, suffix);
        holder.setText(R.id.time, TimeUtil.getTimeAgo(time));
        TextView state = holder.getView(R.id.state);
        if (jobState == 0) {
            state.setTextColor(getResources().getColor(R.color.colorTextOne));
            state.setText("成功");
        } else if (jobState == 1) {
            state.setTextColor(getResources().getColor(R.color.red_200));
            state.setText(StringUtils.isEmpty(cause) ? "失败" : cause);
        } else if (jobState == 2) {
            state.setTextColor(getResources().getColor(R.color.red_200));
            state.setText("正在处理");
        }
        holder.getView(R.id.s_icon).setVisibility(edit_state ? View.VISIBLE : View.GONE);
        ImageView s_icon = holder.getView(R.id.s_icon);
        s_icon.setImageResource(mCheckStates.get(position, false) ? R.mipmap.select : R.mipmap.unselect);
        holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = !mCheckStates.get(position, false);
                s_icon.setImageResource(checked ? R.mipmap.select : R.mipmap.unselect);
                mCheckStates.put(position, checked);
                isselect();
            }
        });
    }

    private void selectAll() {
        for (int i = 0; i < rows.getItemCount(); i++) {
            mCheckStates.put(i, selectall.isChecked());
        }
        rows.notifyDataSetChanged();
        isselect();
    }

    protected void deleted() {
        DialogAlert.showToastTopSuccess("删除成功!");
        cancelSelect();
        getData();
    }

    protected void deleteFailed() {
        DialogAlert.showToastTopFail("删除失败!");
    }

    public void cancelSelect() {
        mCheckStates = new SparseBooleanArray();
        edit_state = false;
        rows.notifyDataSetChanged();
        allpanel.setVisibility(View.GONE);
        edit.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.arrow_back);
        selectall.setChecked(false);
        isselect();
    }

    /**
     * Shows the delete bar while a row is selected and, in step, checks select-all when every row is.
     */
    public void isselect() {
        int num = 0;
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (mCheckStates.get(i, false)) {
                num++;
            }
        }
        showBar(num > 0);
        boolean all = num > 0 && num == rows.getItemCount();
        if (inStep && selectall.isChecked() != all) {
            selectall.setChecked(all);
        }
    }

    /** Slides the delete bar in or out. */
    protected void showBar(boolean show) {
        bottom.animate().translationY(show ? 0 : bottom.getHeight()).setDuration(300).start();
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

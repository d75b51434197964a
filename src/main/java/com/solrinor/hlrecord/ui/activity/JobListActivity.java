package com.solrinor.hlrecord.ui.activity;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;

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

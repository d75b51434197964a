package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.Record;
import com.solrinor.hlrecord.databinding.ActivityAudioRecordListBinding;
import com.solrinor.hlrecord.executor.record.DeleteRecordList;
import com.solrinor.hlrecord.executor.record.RequestRecord;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's recording history (RequestRecord). In edit mode rows are selected by list position in
 * mCheckStates and the selected ones are deleted together (DeleteRecordList).
 */
public class AudioRecordListActivity extends BaseActivity<ActivityAudioRecordListBinding> {

    private CommonRecyclerAdapter<Record> adapter;

    private List<Record> list = new ArrayList<>();

    private boolean edit_state = false;

    SparseBooleanArray mCheckStates = new SparseBooleanArray();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        binding.title.setText("录音记录");
        binding.allpanel.setVisibility(View.GONE);
        binding.bottom.setVisibility(View.GONE);
        adapter = new CommonRecyclerAdapter<Record>(context, R.layout.item_separation_file, list) {
            @Override
            public void convert(RecyclerHolder holder, Record record, int position) {
                holder.setText(R.id.name, record.getName());
                holder.setText(R.id.duration, record.getDuration() + "s");
                holder.setText(R.id.size, record.getSize());
                holder.setText(R.id.suffix, record.getSuffix());
                holder.setText(R.id.time, TimeUtil.getTimeAgo(record.getTime()));
                ImageView s_icon = holder.getView(R.id.s_icon);
                s_icon.setVisibility(edit_state ? View.VISIBLE : View.GONE);
                s_icon.setImageResource(mCheckStates.get(position, false) ? R.mipmap.select : R.mipmap.unselect);
                holder.getView(R.id.select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!edit_state) {
                            return;
                        }
                        mCheckStates.put(position, !mCheckStates.get(position, false));
                        s_icon.setImageResource(mCheckStates.get(position, false) ? R.mipmap.select : R.mipmap.unselect);
                        isselect();
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initClick() {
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
        binding.selectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    mCheckStates.put(i, binding.selectall.isChecked());
                }
                adapter.notifyDataSetChanged();
                isselect();
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> uids = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (mCheckStates.get(i, false)) {
                        uids.add(list.get(i).getUid());
                    }
                }
                if (uids.isEmpty()) {
                    DialogAlert.showToastTopInfo("请选择后删除！");
                    return;
                }
                DialogAlert.show_delete(context, "您确定删除这些记录吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new DeleteRecordList(uids) {
                            @Override
                            public void onSucceed(String data) {
                                DialogAlert.showToastTopSuccess("删除成功!");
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

    private void getData() {
        new RequestRecord() {
            @Override
            public void onSucceed(List<Record> data) {
                list.clear();
                list.addAll(data);
                binding.emptyGroup.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFails(String errMsg) {
                DialogAlert.showToastTopFail(errMsg);
            }
        }.execute();
    }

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
     * Shows the delete bar while at least one row is selected and keeps select-all in step.
     */
    public void isselect() {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (mCheckStates.get(i, false)) {
                num++;
            }
        }
        binding.bottom.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        binding.selectall.setChecked(num > 0 && num == list.size());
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

package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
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
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's recording history (RequestRecord). In edit mode rows are selected by list position in
 * mCheckStates and the selected ones are deleted together (DeleteRecordList).
 */
public class AudioRecordListActivity extends JobListActivity<ActivityAudioRecordListBinding> {

    private CommonRecyclerAdapter<Record> adapter;

    private List<Record> list = new ArrayList<>();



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
        initEdit(adapter, binding.close, binding.edit, binding.allpanel, binding.selectall, binding.delete, binding.bottom, true);
    }

    /**
     * The delete bar is shown or hidden rather than slid.
     */
    @Override
    protected void showBar(boolean show) {
        binding.bottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String uidAt(int position) {
        return list.get(position).getUid();
    }

    @Override
    protected void deleteJobs(List<String> uids) {
        new DeleteRecordList(uids) {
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
}

package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.databinding.ActivityAudioTransferListBinding;
import com.solrinor.hlrecord.executor.transfer.DeleteAudioTransferList;
import com.solrinor.hlrecord.executor.transfer.RequestAudioTransfer;
import com.solrinor.hlrecord.util.DialogAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * History of the transcription jobs.
 */
public class AudioTransferLIstActivity extends JobListActivity<ActivityAudioTransferListBinding> {

    private CommonRecyclerAdapter<VoiceTask> adapter;

    private List<VoiceTask> list = new ArrayList<>();



    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        binding.title.setText("转写记录");
        adapter = new CommonRecyclerAdapter<VoiceTask>(context, R.layout.item_audiotransfer, list) {
            @Override
            public void convert(RecyclerHolder holder, VoiceTask task, int position) {
                AudioTransferActivity.bindTask(AudioTransferLIstActivity.this, holder, task, position, edit_state, mCheckStates);
                holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (edit_state) {
                            mCheckStates.put(position, !mCheckStates.get(position, false));
                            adapter.notifyItemChanged(position);
                            isselect();
                        } else {
                            AudioTransferActivity.openTask(AudioTransferLIstActivity.this, task);
                        }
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
        new RequestAudioTransfer() {
            @Override
            public void onSucceed(List<VoiceTask> data) {
                list.clear();
                list.addAll(data);
                binding.nscroller.setVisibility(View.VISIBLE);
                binding.emptyGroup.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFails(String msg) {
                DialogAlert.showToastTopFail(msg);
            }
        }.execute();
    }
}

package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.VoiceTask;
import com.solrinor.hlrecord.databinding.ActivityAudioTransferListBinding;
import com.solrinor.hlrecord.executor.transfer.DeleteAudioTransferList;
import com.solrinor.hlrecord.executor.transfer.RequestAudioTransfer;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * History of the transcription jobs.
 */
public class AudioTransferLIstActivity extends BaseActivity<ActivityAudioTransferListBinding> {

    private CommonRecyclerAdapter<VoiceTask> adapter;

    private List<VoiceTask> list = new ArrayList<>();

    private boolean edit_state = false;

    SparseBooleanArray mCheckStates = new SparseBooleanArray();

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
                        new DeleteAudioTransferList(uids) {
                            @Override
                            public void onSucceed(String data) {
                                DialogAlert.showToastTopSuccess("删除成功!");
                                cancelSelect();
                                getData();
                            }

                            @Override
                            public void onFails(String msg) {
                                DialogAlert.showToastTopFail("删除失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
    }

    private void getData() {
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

    public void isselect() {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (mCheckStates.get(i, false)) {
                num++;
            }
        }
        binding.bottom.animate().translationY(num > 0 ? 0 : binding.bottom.getHeight()).setDuration(300).start();
        boolean all = num > 0 && num == list.size();
        if (binding.selectall.isChecked() != all) {
            binding.selectall.setChecked(all);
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

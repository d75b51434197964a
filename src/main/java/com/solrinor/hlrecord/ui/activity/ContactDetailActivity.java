package com.solrinor.hlrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.databinding.ActivityContactDetailBinding;
import com.solrinor.hlrecord.executor.call.CallGetMineWith;
import com.solrinor.hlrecord.executor.contact.DeleteContact;
import com.solrinor.hlrecord.ui.base.BaseActivity;
import com.solrinor.hlrecord.util.DialogAlert;
import com.solrinor.hlrecord.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One contact (extra "contact", JSON Contact): name, number and the calls with that number. "call"
 * returns RESULT_OK with the number as extra "phone" (the hub puts it on the dial pad); "delete"
 * deletes the contact and returns RESULT_OK without it.
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {

    private Contact contact;
    private final List<CallTask> list = new ArrayList<>();
    private CommonRecyclerAdapter<CallTask> adapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        contact = new Gson().fromJson(getIntent().getStringExtra("contact"), Contact.class);
        binding.first.setText(contact.getName().isEmpty() ? "" : contact.getName().substring(0, 1));
        binding.name.setText(contact.getName());
        binding.phone.setText(contact.getPhone());
        adapter = new CommonRecyclerAdapter<CallTask>(context, R.layout.item_call_record_with, list) {
            @Override
            public void convert(RecyclerHolder holder, CallTask item, int position) {
                bindCall(ContactDetailActivity.this, holder, item);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        new CallGetMineWith(contact.getPhone()) {
            @Override
            public void onSucceed(List<CallTask> lists) {
                list.clear();
                list.addAll(lists);
                adapter.notifyDataSetChanged();
                binding.recyclerView.setVisibility(lists.isEmpty() ? View.GONE : View.VISIBLE);
                binding.emptyGroup.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }.execute();
    }

    /**
     * A row of item_call_record_with: number, recorded or not connected, length, when.
     */
    static void bindCall(BaseActivity<?> activity, RecyclerHolder holder, CallTask item) {
        holder.setText(R.id.phone, item.getCalled());
        TextView state = holder.getView(R.id.state);
        if (item.getDuration() == 0) {
            state.setText("未接通");
            state.setTextColor(activity.getResources().getColor(R.color.colorTextOne));
            holder.getView(R.id.duration).setVisibility(View.GONE);
        } else {
            state.setText("已录音");
            state.setTextColor(activity.getResources().getColor(R.color.green_200));
            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
            holder.setText(R.id.duration, item.getDuration() / 1000 + "s");
        }
        holder.setText(R.id.time, TimeUtil.getTimeAgo(item.getCall_time()));
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("phone", contact.getPhone());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAlert.show_delete(context, "您确定删除联系人" + contact.getName() + "吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DeleteContact(contact.getUid()) {
                            @Override
                            public void onSucceed(String data) {
                                DialogAlert.showToastTopSuccess("删除成功!");
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFails(String message) {
                                DialogAlert.showToastTopFail("删除失败!");
                            }
                        }.execute();
                    }
                });
            }
        });
    }
}

package com.solrinor.hlrecord.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrinor.hlrecord.R;
import com.solrinor.hlrecord.adapter.CommonRecyclerAdapter;
import com.solrinor.hlrecord.adapter.ViewHolder.RecyclerHolder;
import com.solrinor.hlrecord.bean.CallTask;
import com.solrinor.hlrecord.databinding.ActivityCallDetailBinding;
import com.solrinor.hlrecord.executor.call.CallGetMineWith;
import com.solrinor.hlrecord.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One number's details and its calls (extra "item", JSON CallTask of one of them).
 */
public class CallDetailActivity extends BaseActivity<ActivityCallDetailBinding> {

    private CallTask item;
    private final List<CallTask> list = new ArrayList<>();
    private CommonRecyclerAdapter<CallTask> adapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setImage();
    }

    @Override
    public void initAction() {
        item = new Gson().fromJson(getIntent().getStringExtra("item"), CallTask.class);
        binding.title.setText("通话详情");
        binding.phone.setText(item.getCalled_display_no() == null || item.getCalled_display_no().equals("")
                ? item.getCalled() : item.getCalled_display_no());
        binding.area.setText(item.getCity());
        adapter = new CommonRecyclerAdapter<CallTask>(context, R.layout.item_call_record_with, list) {
            @Override
            public void convert(RecyclerHolder holder, CallTask task, int position) {
                ContactDetailActivity.bindCall(CallDetailActivity.this, holder, task);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.refresh.setRefreshHeader(new MaterialHeader(context).setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorSecond)));
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        new CallGetMineWith(item.getCalled()) {
            @Override
            public void onSucceed(List<CallTask> lists) {
                list.clear();
                list.addAll(lists);
                adapter.notifyDataSetChanged();
                binding.recyclerView.setVisibility(lists.isEmpty() ? View.GONE : View.VISIBLE);
                binding.emptyGroup.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
                binding.refresh.finishRefresh(1000);
            }

            @Override
            public void onFails(String message) {
                binding.refresh.finishRefresh(false);
            }
        }.execute();
    }

    @Override
    public void initClick() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

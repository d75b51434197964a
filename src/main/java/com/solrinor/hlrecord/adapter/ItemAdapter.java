package com.solrinor.hlrecord.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrinor.hlrecord.adapter.azlist.AZBaseAdapter;
import com.solrinor.hlrecord.adapter.azlist.AZItemEntity;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.databinding.ItemContactBinding;
import com.solrinor.hlrecord.ui.activity.ContactDetailActivity;
import com.solrinor.hlrecord.ui.activity.PhoneRecordActivity;

import java.util.List;

/**
 * A–Z contact rows: the first character of the name in the round panel, then the name; a tap opens
 * the contact's detail.
 */
public class ItemAdapter extends AZBaseAdapter<Contact, ItemAdapter.ItemHolder> {
    private final Activity activity;

    public ItemAdapter(List<AZItemEntity<Contact>> dataList, Activity activity) {
        super(dataList);
        this.activity = activity;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemContactBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Contact contact = mDataList.get(position).getValue();
        String name = contact.getName();
        holder.binding.first.setText(name.isEmpty() ? "" : name.substring(0, 1));
        holder.binding.name.setText(name);
        // A row opens the contact's detail; its answer goes to the hosting hub.
        holder.binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ContactDetailActivity.class);
                intent.putExtra("contact", new Gson().toJson(contact));
                activity.startActivityForResult(intent, PhoneRecordActivity.REQUEST_DETAIL);
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemContactBinding binding;

        ItemHolder(ItemContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

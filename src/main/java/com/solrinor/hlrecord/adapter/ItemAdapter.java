package com.solrinor.hlrecord.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinor.hlrecord.adapter.azlist.AZBaseAdapter;
import com.solrinor.hlrecord.adapter.azlist.AZItemEntity;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.databinding.ItemContactBinding;

import java.util.List;

/**
 * A–Z contact rows: the first character of the name in the round panel, then the name.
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
        String name = mDataList.get(position).getValue().getName();
        holder.binding.first.setText(name.substring(0, 1));
        holder.binding.name.setText(name);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemContactBinding binding;

        ItemHolder(ItemContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

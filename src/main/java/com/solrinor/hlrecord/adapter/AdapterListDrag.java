package com.solrinor.hlrecord.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinor.hlrecord.adapter.helper.DragItemTouchHelper;
import com.solrinor.hlrecord.bean.Audio;
import com.solrinor.hlrecord.databinding.ItemMusicPlaylistBinding;
import com.solrinor.hlrecord.service.AudioPlayer;

import java.util.Collections;
import java.util.List;

/**
 * Play list rows that can be reordered by dragging; each step of a drag is applied to this list and
 * to the AudioPlayer's list alike, so both keep the same order.
 */
public class AdapterListDrag extends RecyclerView.Adapter<AdapterListDrag.Holder>
        implements DragItemTouchHelper.MoveHelperAdapter {
    private final Context context;
    private final List<Audio> list;
    private OnItemClickListener onItemClickListener;
    private OnStartDragListener dragListener;
    private OnMoveListener moveListener;

    public AdapterListDrag(Context context, List<Audio> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemMusicPlaylistBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final Audio audio = list.get(position);
        holder.binding.songName.setText(audio.getName());
        holder.binding.artist.setText(audio.getDuration() / 1000 + "s");
        holder.binding.isplaying.setVisibility(AudioPlayer.get().isPlayingthis(audio) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.musicContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, audio, holder.getAdapterPosition());
                }
            }
        });
        // 按住拖拽按钮即开始拖动
        holder.binding.drag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragListener != null) {
                    dragListener.onStartDrag(holder, holder.getAdapterPosition());
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The move listener is told first, while fromPosition still holds the dragged audio.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (moveListener != null) {
            moveListener.OnMove(fromPosition, toPosition);
        }
        Collections.swap(list, fromPosition, toPosition);
        AudioPlayer.get().swapList(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDragListener(OnStartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMusicPlaylistBinding binding;

        Holder(ItemMusicPlaylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Audio audio, int position);
    }

    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder, int position);
    }

    public interface OnMoveListener {
        void OnMove(int fromPosition, int toPosition);
    }
}

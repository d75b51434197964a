package com.solrinor.hlrecord.adapter.ViewHolder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinor.hlrecord.util.Tool;

/**
 * Row holder of CommonRecyclerAdapter; child views are looked up once by id and kept.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
    }

    public void setImageResource(int id, int resId) {
        ImageView imageView = getView(id);
        imageView.setImageResource(resId);
    }

    public void setImageByUrl(int id, String url) {
        ImageView imageView = getView(id);
        Tool.imgbyurl(itemView.getContext(), url, imageView);
    }

    /**
     * The only caller passes a CircularImageView, which draws its picture, not its background, in
     * the circle; the picture is loaded the same way as setImageByUrl.
     */
    public void setBgByUrl(int id, String url) {
        ImageView imageView = getView(id);
        Tool.imgbyurl(itemView.getContext(), url, imageView);
    }
}

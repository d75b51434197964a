package com.solrinor.hlrecord.adapter.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Letter headers of an AZBaseAdapter list: a title above the first row of each letter, and the
 * current letter held at the top while its rows scroll under it, pushed up by the next title.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes attributes;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        backgroundPaint.setColor(attributes.backgroundColor);
        textPaint.setColor(attributes.textColor);
        textPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstOfLetter(parent, position)) {
            outRect.set(0, attributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isFirstOfLetter(parent, position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, parent, bottom - attributes.itemHeight, adapter(parent).getSortLetters(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        AZBaseAdapter<?, ?> adapter = adapter(parent);
        String letters = adapter.getSortLetters(position);
        int top = parent.getPaddingTop();
        // 下一组的标题顶上来时，把当前标题往上推
        if (position + 1 < adapter.getItemCount()
                && !letters.equals(adapter.getSortLetters(position + 1))
                && first.getBottom() < top + attributes.itemHeight) {
            top = first.getBottom() - attributes.itemHeight;
        }
        drawTitle(c, parent, top, letters);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letters) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + attributes.itemHeight, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + attributes.itemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        c.drawText(letters, left + attributes.textPadding, baseline, textPaint);
    }

    private boolean isFirstOfLetter(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        AZBaseAdapter<?, ?> adapter = adapter(parent);
        return position == 0 || !adapter.getSortLetters(position).equals(adapter.getSortLetters(position - 1));
    }

    private AZBaseAdapter<?, ?> adapter(RecyclerView parent) {
        return (AZBaseAdapter<?, ?>) parent.getAdapter();
    }

    /**
     * Sizes and colours of the titles, in pixels for the given context's screen.
     */
    public static class TitleAttributes {
        int itemHeight;
        int textPadding;
        float textSize;
        int textColor = Color.GRAY;
        int backgroundColor = Color.rgb(0xF2, 0xF2, 0xF2);

        public TitleAttributes(Context context) {
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics());
        }
    }
}

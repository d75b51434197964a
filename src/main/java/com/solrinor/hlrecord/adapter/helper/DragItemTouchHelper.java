package com.solrinor.hlrecord.adapter.helper;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-and-reorder callback for a RecyclerView; every confirmed move is forwarded to the adapter,
 * which owns the list data.
 */
public class DragItemTouchHelper extends ItemTouchHelper.Callback {
    public static final float ALPHA_FULL = 1.0f;
    private final MoveHelperAdapter mAdapter;

    public DragItemTouchHelper(MoveHelperAdapter adapter){
        this.mAdapter = adapter;

    }

    /**
     * Grid layouts allow drag in all four directions with no swipe; any other layout allows
     * vertical drag plus START/END swipe flags.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 多列的时候可以多方向
            final int dragflags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeflags = 0;
            return makeMovementFlags(dragflags, swipeflags);
        } else {
            // 单列的时候只能上下拖拽
            final int dragflags = ItemTouchHelper.UP | ItemTouchHelper.DOWN ;
            final int swipeflags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragflags, swipeflags);
        }
    }

    /**
     * A long press on any item starts a drag, so item views need no separate drag handle.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Returning false means the swipe flags from getMovementFlags never start a swipe, so onSwiped
     * and the swipe branch of onChildDraw are not reached by user gestures.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Items of different view types never trade places; returning false leaves the dragged item
     * where it is.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
        if (dragged.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Called once per step as the item passes each neighbour, not once at the drop, so the
        // adapter must move its data and notify at each step.
        mAdapter.onItemMove(dragged.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.e("TAG", "onSwiped: " + direction);//这里走不到来
    }
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // fade out the view as it is swiped out of the parent's bounds
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls in step with horizontal offset: on a 400px-wide item, dX of 100 or -100
            // gives alpha 0.75, and a full-width offset gives 0.
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Alpha is reset here because views are recycled, and a faded view would otherwise keep its
     * transparency when reused.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        if (viewHolder instanceof TouchViewHolder) {
            TouchViewHolder itemViewHolder = (TouchViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    /**
     * Only holders that implement TouchViewHolder get the selected callback, and only when a drag
     * or swipe begins; the idle state is passed straight to the superclass.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        if (i != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof TouchViewHolder) {
                TouchViewHolder itemViewHolder = (TouchViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, i);
    }


    /**
     * Implemented by the adapter that owns the list order.
     */
    public interface MoveHelperAdapter {
        /**
         * Called when an item has been dragged far enough to trigger a move. This is called every time an item is shifted, and <strong>not</strong> at the end of a "drop" event.<br/>
         * <br/>
         * Implementations should call {@link RecyclerView.Adapter#notifyItemMoved(int, int)} after
         * adjusting the underlying data to reflect this move.
         *
         * @param fromPosition The start position of the moved item.
         * @param toPosition   The resolved position of the moved item.
         * @return True if the item was moved to the new adapter position.
         * @see RecyclerView.ViewHolder#getAdapterPosition()
         */
        boolean onItemMove(int fromPosition, int toPosition);
    }

    /**
     * Optional hooks on a ViewHolder for marking an item while it is being moved and restoring it
     * afterwards.
     */
    public interface TouchViewHolder {
        /**
         * item被选中时调用
         */
        void onItemSelected();

        /**
         * item完成拖拽移动或滑动移除时调用
         */
        void onItemClear();
    }

}

/*
 * Connects ItemTouchHelper drags to an ImageAdapter. getMovementFlags allows dragging in all four
 * directions, with no swipe, only for picture cells while the adapter is in edit mode. onMove
 * reorders through the adapter's move. onSelectedChanged applies the set scale and alpha to the
 * dragged cell, and clearView resets them to 1 and calls the listener.
 */
package me.jessyan.armscomponent.commonres.view.dragView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag of picture cells in an ImageAdapter (in edit mode; the add cell stays put).
 * The dragged cell is scaled and faded while it moves; when it is dropped the listener hears of
 * it.
 */
public class ImageDragCallback extends ItemTouchHelper.Callback {

    public interface DragListener {
        void onDragFinish();
    }

    private final ImageAdapter adapter;
    private DragListener dragListener;
    /**
     * Both default to 1, so a drag shows no scaling or fading unless they are set.
     */
    private float scale = 1.0f;
    private float alpha = 1.0f;

    public ImageDragCallback(ImageAdapter adapter, DragListener dragListener) {
        this.adapter = adapter;
        this.dragListener = dragListener;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    private boolean isPicture(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // The add cell sits at position list size and fails this check, as does an unbound holder
        // at -1.
        return position >= 0 && position < adapter.getList().size();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!adapter.isEditModel() || !isPicture(viewHolder)) {
            return 0;
        }
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder target) {
        // Refusing an add-cell target keeps a picture from being dropped onto or past it.
        if (!isPicture(target)) {
            return false;
        }
        adapter.move(from.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * getMovementFlags gives no swipe directions, so there is nothing to handle here.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setScaleX(scale);
            viewHolder.itemView.setScaleY(scale);
            viewHolder.itemView.setAlpha(alpha);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Cells are recycled, so the drag look must be undone before the view is reused.
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        viewHolder.itemView.setAlpha(1.0f);
        // Runs whenever ItemTouchHelper clears a cell, which happens after each drag ends.
        if (dragListener != null) {
            dragListener.onDragFinish();
        }
    }
}

package me.jessyan.armscomponent.commonres.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a linear list (orientation as LinearLayoutManager's). The
 * constructor gives the gap (leftRight across a horizontal list, topBottom down a vertical one);
 * setParam sets the divider colour and thickness.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final int orientation;
    private int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawColor;

    public SpacesItemDecoration(Context context, int orientation, int leftRight, int topBottom) {
        this.context = context;
        this.orientation = orientation;
        this.size = orientation == LinearLayoutManager.HORIZONTAL ? leftRight : topBottom;
        paint.setStyle(Paint.Style.FILL);
    }

    public SpacesItemDecoration setParam(int colorRes, int dividerSize) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        drawColor = true;
        size = dividerSize;
        return this;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!drawColor) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}

// Stand-in for citypicker (com.copymeituan.citypicker, a local module of the original), not served: draws a section title above the first city of each section.
package com.copymeituan.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.copymeituan.citypicker.model.City;

import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<City> mData;
    private final int mHeight;
    private final int mTextOffset;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionItemDecoration(Context context, List<City> data) {
        mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        mHeight = (int) (28 * density);
        mTextOffset = (int) (16 * density);
        mBgPaint.setColor(0xFFF5F5F5);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(13 * density);
    }

    private boolean startsSection(int position) {
        if (position < 0 || position >= mData.size()) {
            return false;
        }
        return position == 0 || !mData.get(position).getSection().equals(mData.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsSection(position) ? mHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(position)) {
                continue;
            }
            int bottom = child.getTop();
            int top = bottom - mHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
            c.drawText(mData.get(position).getSection(), parent.getPaddingLeft() + mTextOffset,
                    bottom - (mHeight - mTextPaint.getTextSize()) / 2f - 2, mTextPaint);
        }
    }
}

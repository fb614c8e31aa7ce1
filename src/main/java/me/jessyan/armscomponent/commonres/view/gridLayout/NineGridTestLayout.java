/*
 * Lays out up to nine Glide-loaded pictures as squares. setUrlList keeps the first nine URLs,
 * replaces all child ImageViews and requests layout. onMeasure and onLayout both size cells from
 * the child count through columns and cellSize, so the count alone decides between one large
 * picture, two columns or three columns.
 */
package me.jessyan.armscomponent.commonres.view.gridLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures: one picture shows at 2/3 of the width, otherwise a grid of 3 columns
 * (2 for four pictures) with a small gap. Tapping a picture reports its index, URL and the whole
 * list.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX = 9;

    private final List<String> urls = new ArrayList<>();
    private OnClickImageListener onClickImageListener;
    /**
     * 4dp in px, used both between columns and between rows.
     */
    private final int gap;

    public interface OnClickImageListener {
        void onClickImage(int position, String url, List<String> urlList);
    }

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnClickImageListener(OnClickImageListener listener) {
        this.onClickImageListener = listener;
    }

    public void setUrlList(List<String> urlList) {
        urls.clear();
        if (urlList != null) {
            for (String url : urlList) {
                // URLs past the ninth are skipped, and a null list leaves no pictures.
                if (urls.size() < MAX) {
                    urls.add(url);
                }
            }
        }
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickImageListener != null) {
                        // The listener gets a copy of the list, so changing it leaves this
                        // layout's URLs alone.
                        onClickImageListener.onClickImage(index, urls.get(index), new ArrayList<>(urls));
                    }
                }
            });
            addView(image);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        // One picture uses 1 column, 2 or 4 pictures use 2 (four as 2 by 2), and every other count
        // uses 3.
        return n == 1 ? 1 : (n == 2 || n == 4) ? 2 : 3;
    }

    private int cellSize(int width) {
        int n = getChildCount();
        if (n == 1) {
            return width * 2 / 3;
        }
        // For any count above one, a cell is a third of the width less two gaps: width 300 and gap
        // 12 give 92px, even with two columns.
        return (width - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount();
        if (n == 0 || width <= 0) {
            // With no pictures, or no room, the height is only the padding.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        int size = cellSize(width);
        // Rounds up: 5 pictures in 3 columns need (5 + 2) / 3 = 2 rows.
        int rows = (n + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The width is taken from the spec size whatever its mode; the height is the rows of cells
        // plus one gap between each pair of rows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                getPaddingTop() + getPaddingBottom() + rows * size + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        if (n == 0) {
            return;
        }
        int size = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        for (int i = 0; i < n; i++) {
            // Fills row by row: with 3 columns, picture 4 lands at column 1 of row 1.
            int left = getPaddingLeft() + (i % columns) * (size + gap);
            int top = getPaddingTop() + (i / columns) * (size + gap);
            getChildAt(i).layout(left, top, left + size, top + size);
        }
    }
}

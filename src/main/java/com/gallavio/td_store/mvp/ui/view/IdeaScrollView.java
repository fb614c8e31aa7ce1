/*
 * Both results are worked out in onScrollChanged from the top offset t. The fade uses the banner
 * and header height from setViewPager, and the section uses the starts from setArrayDistance. Each
 * listener is skipped while unset, and section tracking also waits for the list. The field
 * position is shared with setPosition, so the section listener fires only when the index found
 * differs from the last one stored.
 */
package com.gallavio.td_store.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.List;

/**
 * 描述: 商品详情的滚动容器; 按滚动距离给出顶栏的透明度比例 (0 到 1, 以轮播图高度减去顶栏高度为满),
 * 并在滚过各分区起点时告知当前分区, setPosition 滚到某分区
 */
public class IdeaScrollView extends ScrollView {
    private View viewPager;
    private int headerHeight;
    private List<Integer> arrayDistance;
    private int position = 0;

    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(View viewPager, int headerHeight) {
        this.viewPager = viewPager;
        this.headerHeight = headerHeight;
    }

    public void setArrayDistance(List<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    /**
     * 滚到第 position 个分区的起点
     */
    public void setPosition(int position) {
        if (arrayDistance == null || position < 0 || position >= arrayDistance.size()) return;
        // Storing the target first means arriving at its start reports nothing, unless other
        // section starts were passed on the way.
        this.position = position;
        smoothScrollTo(0, arrayDistance.get(position));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null) {
            int range = (viewPager == null ? 0 : viewPager.getHeight()) - headerHeight;
            // A 600 px banner under a 150 px header gives a range of 450, so t = 225 yields 0.5
            // and t = 900 is held at 1. When the range is 0 or below, the ratio jumps from 0 to 1
            // as soon as t > 0; before layout the banner's height is 0.
            float percentage = range > 0 ? Math.min(1f, Math.max(0f, (float) t / range)) : (t > 0 ? 1f : 0f);
            onScrollChangedColorListener.onChanged(percentage);
        }
        if (arrayDistance != null && onSelectedIndicateChangedListener != null) {
            int current = 0;
            // There is no early exit, so the last start at or below t wins. Starts [0, 800, 1500]
            // with t = 1000 give 1, and an empty list or a t below every start gives 0.
            for (int i = 0; i < arrayDistance.size(); i++) {
                if (t >= arrayDistance.get(i)) current = i;
            }
            if (current != position) {
                position = current;
                onSelectedIndicateChangedListener.onSelectedChanged(current);
            }
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int status);
    }
}

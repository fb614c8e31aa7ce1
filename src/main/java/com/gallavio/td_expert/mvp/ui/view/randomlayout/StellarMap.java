package com.gallavio.td_expert.mvp.ui.view.randomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Word cloud container of the card detail page. Its Adapter gives the words in groups, and says
 * which group comes next on a zoom or a pan.
 */
public class StellarMap extends FrameLayout {

    /**
     * Only the layout-inflation constructor exists, so it cannot be created from a Context alone.
     */
    public StellarMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Groups are addressed by index; the next-group methods return an index, chosen from the
     * current group and the zoom direction or pan velocity.
     */
    public interface Adapter {
        int getGroupCount();

        int getCount(int group);

        View getView(int group, int position, View convertView);

        int getNextGroupOnZoom(int group, boolean isZoomIn);

        int getNextGroupOnPan(int group, float velocity);
    }
}

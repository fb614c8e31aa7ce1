/*
 * Feeds a StellarMap with a single group holding one TextView per string in the list, each created
 * with a random text size and colour. Zooming and panning always stay on that one group.
 */
package com.gallavio.td_expert.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.gallavio.td_expert.mvp.ui.view.randomlayout.StellarMap;

import java.util.List;
import java.util.Random;

public class StellarMapAdapter implements StellarMap.Adapter {
    Context mContext;
    List<String> list;

    public StellarMapAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getCount(int i) {
        return list.size();
    }

    @Override
    public View getView(int group, int position, View convertView) {
        TextView tv = new TextView(mContext);
        // With only one group, group is 0, so p equals position and indexes the list directly.
        int p = group * getCount(group) + position;
        tv.setText(list.get(p));
        Random r = new Random();
        // nextInt(15) yields 0 to 14, giving text sizes from 14 to 28 sp; each colour channel
        // falls in 50 to 199.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, r.nextInt(15) + 14);
        tv.setTextColor(Color.rgb(50 + r.nextInt(150), 50 + r.nextInt(150), 50 + r.nextInt(150)));
        return tv;
    }

    @Override
    public int getNextGroupOnZoom(int group, boolean isZoomIn) {
        // With a group count of 1, (group + 1) % 1 is always 0, so zooming either way returns
        // group 0.
        group++;
        group %= getGroupCount();
        return group;
    }

    @Override
    public int getNextGroupOnPan(int i, float velocity) {
        return 0;
    }
}

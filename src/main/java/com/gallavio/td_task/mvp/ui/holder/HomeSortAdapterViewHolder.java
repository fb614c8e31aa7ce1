/*
 * Declares four private fields for a row, with no constructor, accessors or other code.
 */
package com.gallavio.td_task.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class HomeSortAdapterViewHolder {
    private int identity;
    private View viewLine;
    private ImageView img;
    private TextView tvName;
}

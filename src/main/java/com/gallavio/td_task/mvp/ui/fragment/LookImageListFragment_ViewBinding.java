/*
 * Binds a LookImageListFragment's recycler view and open button from its root view, sends button
 * clicks to the fragment's onViewClicked, and clears both fields and the click listener again on
 * unbind.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class LookImageListFragment_ViewBinding implements Unbinder {
    private LookImageListFragment target;

    private View viewSource;

    @UiThread
    public LookImageListFragment_ViewBinding(final LookImageListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source. A layout without these views
        // therefore fails here, with the field name in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_look, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = view;
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LookImageListFragment target = this.target;
        // target is cleared before the fields, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvOpen = null;

        // viewSource still holds the button, so its listener can be removed after the fragment's
        // field is nulled.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}

/*
 * Binds CreateBGMActivity's tvSelectMusic and sbUp fields to views found under a root view. It
 * sends clicks on sbUp and on the confirm view to onViewClicked, and unbind undoes both the field
 * links and the listeners.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class CreateBGMActivity_ViewBinding implements Unbinder {
    private CreateBGMActivity target;

    private View view2131298362;
    private View view2131297625;

    @UiThread
    public CreateBGMActivity_ViewBinding(CreateBGMActivity target) {
        // With no root given, the activity window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateBGMActivity_ViewBinding(final CreateBGMActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not a TextView, naming the field in the message.
        target.tvSelectMusic = Utils.findRequiredViewAsType(source, R.id.tv_select_music, "field 'tvSelectMusic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sb_up, "field 'sbUp' and method 'onViewClicked'");
        target.sbUp = view;
        view2131298362 = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
        // starts one permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm view has no field, so only the view reference is kept, which unbind needs to
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view2131297625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateBGMActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectMusic = null;
        target.sbUp = null;

        // Clearing the listeners stops the views from keeping a reference to the activity.
        view2131298362.setOnClickListener(null);
        view2131298362 = null;
        view2131297625.setOnClickListener(null);
        view2131297625 = null;
    }
}

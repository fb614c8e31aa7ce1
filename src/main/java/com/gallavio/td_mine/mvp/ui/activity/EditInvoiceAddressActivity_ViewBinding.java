/*
 * Binds EditInvoiceAddressActivity's three input fields and tvArea to views under a root view. It
 * sends clicks on tvArea and tv_btn to onViewClicked, and unbind clears the fields and both
 * listeners.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class EditInvoiceAddressActivity_ViewBinding implements Unbinder {
    private EditInvoiceAddressActivity target;

    private View view2131298323;
    private View view2131298340;

    @UiThread
    public EditInvoiceAddressActivity_ViewBinding(EditInvoiceAddressActivity target) {
        // With no root given, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInvoiceAddressActivity_ViewBinding(final EditInvoiceAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if et_taker is missing or is not an EditText.
        target.etTaker = Utils.findRequiredViewAsType(source, R.id.et_taker, "field 'etTaker'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // tvArea is both a field and a click target, so the view is found once and then cast to
        // TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        view2131298323 = view;
        // The debouncing listener drops quick repeat taps, so a double tap opens the area picker
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        // tv_btn has no field; its view is kept only so that unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
        view2131298340 = view;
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
        EditInvoiceAddressActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTaker = null;
        target.etPhone = null;
        target.tvArea = null;
        target.etDetailAddress = null;

        // Clearing the listeners stops the views from holding the activity through the listener
        // closures.
        view2131298323.setOnClickListener(null);
        view2131298323 = null;
        view2131298340.setOnClickListener(null);
        view2131298340 = null;
    }
}

/*
 * Binds views in AddIdcNameCardActivity's layout to its fields and sends clicks on the date text,
 * the toolbar back button and the save button to the activity's one onViewClicked handler. The
 * constructor finds every view under source and fails if any is missing. unbind later nulls those
 * fields and removes the three listeners, and it may be called only once.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class AddIdcNameCardActivity_ViewBinding implements Unbinder {
  private AddIdcNameCardActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners; the activity has
   * no field for the back and save views.
   */
  private View tvDateView;

  private View publicToolbarBackView;

  private View tvSaveView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public AddIdcNameCardActivity_ViewBinding(AddIdcNameCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIdcNameCardActivity_ViewBinding(final AddIdcNameCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not of the given class; the quoted
    // text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    // tvDate is both a field and a click source, so it is found untyped first, then cast, and the
    // raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back button has no field; it is found only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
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
    AddIdcNameCardActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.addPhoto = null;
    target.tvDate = null;
    target.etPhone = null;
    target.etIntro = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

/*
 * Binds UpContentActivity's view fields to views found by id, and sends clicks on five of them to
 * the activity's onViewClicked: the toolbar right text, tv_dy_name, submit, tv_hb_grade and cancel
 * views. The constructor looks up each view, throwing if one is missing or of the wrong class, and
 * keeps the clickable views in its own fields. unbind reverses this by nulling every activity
 * field and detaching those listeners. The layout must be in place before construction, and unbind
 * may run only once.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class UpContentActivity_ViewBinding implements Unbinder {
  private UpContentActivity target;

  /**
   * These references are kept separately from the activity fields because unbind nulls those
   * fields first and still needs the views to remove their listeners.
   */
  private View view2131297244;

  private View view2131297223;

  private View view2131297422;

  private View view2131297284;

  private View view2131297238;

  @UiThread
  public UpContentActivity_ViewBinding(UpContentActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpContentActivity_ViewBinding(final UpContentActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once as a plain View and then cast for its field. The cast gives
    // its own error if the class differs.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'publicToolbarRight' and method 'onViewClicked'");
    target.publicToolbarRight = Utils.castView(view, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    view2131297244 = view;
    // The debouncing listener ignores a click that follows another too quickly. All five handlers
    // call the same onViewClicked with the clicked view, which is how they are told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dy_name, "field 'tvDyName' and method 'onViewClicked'");
    target.tvDyName = Utils.castView(view, R.id.tv_dy_name, "field 'tvDyName'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.etPlayNum = Utils.findRequiredViewAsType(source, R.id.et_play_num, "field 'etPlayNum'", EditText.class);
    // Both photo areas must be DragView instances, or the lookup throws.
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.addPhoto2 = Utils.findRequiredViewAsType(source, R.id.add_photo2, "field 'addPhoto2'", DragView.class);
    target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tv_result_hint, "field 'tvResultHint'", TextView.class);
    // llResult, like the other ll and line views here, is bound as a plain View without a cast.
    target.llResult = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvHbGradeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hb_grade_title, "field 'tvHbGradeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hb_grade, "field 'tvHbGrade' and method 'onViewClicked'");
    target.tvHbGrade = Utils.castView(view, R.id.tv_hb_grade, "field 'tvHbGrade'", TextView.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLineHbGrade = Utils.findRequiredView(source, R.id.view_line_hb_grade, "field 'viewLineHbGrade'");
    target.llNoPass = Utils.findRequiredView(source, R.id.ll_no_pass, "field 'llNoPass'");
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // Unlike the other clickable views, tvCancel receives the View without a cast, so its field's
    // declared type is View or a supertype of it.
    target.tvCancel = view;
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.tvPhotoHint3 = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint3, "field 'tvPhotoHint3'", TextView.class);
    target.tvPhotoHint4 = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint4, "field 'tvPhotoHint4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpContentActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields are nulled, so a repeated
    // call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches these fields sees null.
    target.publicToolbarRight = null;
    target.tvDyName = null;
    target.etLink = null;
    target.etPlayNum = null;
    target.addPhoto = null;
    target.addPhoto2 = null;
    target.tvResultHint = null;
    target.llResult = null;
    target.tvResult = null;
    target.tvScore = null;
    target.tvSubmit = null;
    target.tvGrade = null;
    target.tvUpdate = null;
    target.tvHbGradeTitle = null;
    target.tvHbGrade = null;
    target.viewLineHbGrade = null;
    target.llNoPass = null;
    target.tvNoPass = null;
    target.llBottom = null;
    target.tvCancel = null;
    target.llBtn = null;
    target.tvPhotoHint3 = null;
    target.tvPhotoHint4 = null;

    // Each anonymous listener holds the activity through the captured final target, so the
    // listeners are removed before the kept views are released.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
  }
}

/*
 * Binds SubmitEvaluateActivity's input and display views (the content editor, the photo DragView,
 * three rating bars with their score labels and the toolbar's right text) and sends clicks on
 * three views to its single onViewClicked method. The toolbar back button and ll_edit get
 * listeners but no activity field, so their views, like the right text's, are kept here. Unbind
 * nulls the nine activity fields, detaches all three listeners, and throws if the binding was
 * already cleared.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class SubmitEvaluateActivity_ViewBinding implements Unbinder {
  private SubmitEvaluateActivity target;

  /**
   * This and the next two fields exist only so unbind can later remove each click listener.
   */
  private View txtRightView;

  private View backView;

  private View llEditView;

  @UiThread
  public SubmitEvaluateActivity_ViewBinding(SubmitEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitEvaluateActivity_ViewBinding(final SubmitEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The right toolbar view is both stored in a field and wired for clicks, so it is found as a
    // plain View first and then cast; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.public_toolbar_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
    // The field tvScore1 binds to the id tv_score rather than tv_score2's pattern, so renaming
    // either side must keep this pairing.
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    // All three listeners call the same onViewClicked, which has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClicked'");
    llEditView = view;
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
    SubmitEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRight = null;
    target.etContent = null;
    target.addPhoto = null;
    target.ratingBar = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;

    // Removing each listener frees the activity that the anonymous listener captured, before the
    // view reference itself is dropped.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
  }
}

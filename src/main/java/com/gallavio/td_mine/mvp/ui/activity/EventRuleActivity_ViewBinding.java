/*
 * Connects EventRuleActivity to its layout. The constructor finds each required view under the
 * given root, stores it in the activity's fields, and attaches listeners that pass clicks on the
 * condition selector, the type selector and the save button to onViewClicked. unbind undoes this
 * by nulling the fields and detaching the listeners, and it may run only once per binding.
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

public class EventRuleActivity_ViewBinding implements Unbinder {
  private EventRuleActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners. The save view is held
   * only here, because the activity has no field for it.
   */
  private View tvSelectTermView;

  private View tvSelectTypeView;

  private View tvSaveView;

  @UiThread
  public EventRuleActivity_ViewBinding(EventRuleActivity target) {
    // The one-argument form binds against the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventRuleActivity_ViewBinding(final EventRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and this description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tv_select_term, "field 'tvSelectTerm' and method 'onViewClicked'");
    target.tvSelectTerm = Utils.castView(view, R.id.tv_select_term, "field 'tvSelectTerm'", TextView.class);
    tvSelectTermView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both checks that the view exists and casts it, and throws if the view
    // is of another class.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.viewLineNum = Utils.findRequiredView(source, R.id.view_line_num, "field 'viewLineNum'");
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    tvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.viewLineMoney = Utils.findRequiredView(source, R.id.view_line_money, "field 'viewLineMoney'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.viewLineContent = Utils.findRequiredView(source, R.id.view_line_content, "field 'viewLineContent'");
    target.rlAwardNum = Utils.findRequiredView(source, R.id.rl_award_num, "field 'rlAwardNum'");
    target.tvAwardNum = Utils.findRequiredViewAsType(source, R.id.tv_award_num, "field 'tvAwardNum'", TextView.class);
    target.etAwardNum = Utils.findRequiredViewAsType(source, R.id.et_award_num, "field 'etAwardNum'", EditText.class);
    target.viewLineAwardNum = Utils.findRequiredView(source, R.id.view_line_award_num, "field 'viewLineAwardNum'");
    // Save is bound only for its click.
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
    EventRuleActivity target = this.target;
    // The stored target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTerm = null;
    target.tvNum = null;
    target.etNum = null;
    target.viewLineNum = null;
    target.tvSelectType = null;
    target.tvMoney = null;
    target.etMoney = null;
    target.viewLineMoney = null;
    target.tvContent = null;
    target.etContent = null;
    target.viewLineContent = null;
    target.rlAwardNum = null;
    target.tvAwardNum = null;
    target.etAwardNum = null;
    target.viewLineAwardNum = null;

    // Removing the listeners stops these views from calling into the released activity.
    tvSelectTermView.setOnClickListener(null);
    tvSelectTermView = null;
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

/*
 * Connects PublishTaskTwoActivity's layout to its view fields and sends clicks on eight views to
 * its onViewClicked method. The constructor searches the given root for each id with ButterKnife's
 * required lookups. These throw if an id is missing or, for the typed lookups, if the view has the
 * wrong class, so the layout must contain every listed id. Each clickable view is also kept in a
 * private field so that unbind can later detach its listener. unbind may run once after
 * construction: it clears all target fields and listeners, and a second call throws.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublishTaskTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PublishTaskTwoActivity target;

  /**
   * This and the seven fields below each hold one view that got a click listener in the
   * constructor; unbind needs them because the target keeps no field for two of those views.
   */
  private View view2131428749;

  private View view2131428724;

  private View view2131428723;

  private View view2131428597;

  private View view2131428136;

  private View view2131428137;

  private View view2131428735;

  private View view2131428737;

  @UiThread
  public PublishTaskTwoActivity_ViewBinding(PublishTaskTwoActivity target) {
    // With only the activity given, the window's decor view becomes the search root, so ids are
    // looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below runs against source, so any root passed in must contain every bound id; the
   * annotation requires this to run on the main thread.
   */
  @UiThread
  public PublishTaskTwoActivity_ViewBinding(final PublishTaskTwoActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each view that gets a listener, before it is copied into its
    // own field.
    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_group2, "field 'radioGroup2'", RadioGroup.class);
    // Bound as a plain View, so no class check is made for this id, unlike the typed lookups
    // around it.
    target.tvNotHave = Utils.findRequiredView(source, R.id.tv_not_have, "field 'tvNotHave'");
    target.etNotHave = Utils.findRequiredViewAsType(source, R.id.et_not_have, "field 'etNotHave'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flowLayoutAge = Utils.findRequiredViewAsType(source, R.id.flowLayout_age, "field 'flowLayoutAge'", TagFlowLayout.class);
    // The description names both the field and the click method, so the failure message for a
    // missing tv_address id mentions both uses.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131428749 = view;
    // The debouncing listener calls doClick for the first click. It then ignores further clicks on
    // any debounced view until a runnable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked, so the activity
        // must tell the eight views apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.rbUnlimited = Utils.findRequiredViewAsType(source, R.id.rb_unlimited, "field 'rbUnlimited'", RadioButton.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.llProject = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject'");
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    view2131428723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etProjectMoney = Utils.findRequiredViewAsType(source, R.id.et_project_money, "field 'etProjectMoney'", EditText.class);
    target.viewLineNum = Utils.findRequiredView(source, R.id.view_line_num, "field 'viewLineNum'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131428737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131428724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabufei_hint, "field 'tvFabufeiHint' and method 'onViewClicked'");
    target.tvFabufeiHint = Utils.castView(view, R.id.tv_fabufei_hint, "field 'tvFabufeiHint'", TextView.class);
    view2131428597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabufei = Utils.findRequiredViewAsType(source, R.id.tv_fabufei, "field 'tvFabufei'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
    target.tvTrusteeship = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship, "field 'tvTrusteeship'", TextView.class);
    target.llTopLayout = Utils.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
    target.tvTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_money, "field 'tvTopMoney'", TextView.class);
    target.btnSwitch2 = Utils.findRequiredViewAsType(source, R.id.btnSwitch2, "field 'btnSwitch2'", Switch.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    target.rlTrusteeshipLayout = Utils.findRequiredView(source, R.id.rl_trusteeship_layout, "field 'rlTrusteeshipLayout'");
    target.llIndexLayout = Utils.findRequiredView(source, R.id.ll_index_layout, "field 'llIndexLayout'");
    view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onViewClicked'");
    target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view2131428136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recyclerView_date, "field 'recyclerViewDate'", RecyclerView.class);
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rg_layout, "field 'rgLayout'", RadioGroup.class);
    target.rbSeeding = Utils.findRequiredViewAsType(source, R.id.rb_seeding, "field 'rbSeeding'", RadioButton.class);
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioButton.class);
    // No target field exists for this view; it is looked up only to attach the click listener, and
    // the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_trusteeship_hint, "method 'onViewClicked'");
    view2131428735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the hint above, this view is found only for its listener.
    view = Utils.findRequiredView(source, R.id.iv_top_hint, "method 'onViewClicked'");
    view2131428137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches the bindings; the annotation requires any overriding unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishTaskTwoActivity target = this.target;
    // Reading target into a local first lets a second call fail before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call reaches the exception above.
    this.target = null;

    // Nulling these fields drops the activity's references to every view bound in the constructor.
    target.flowLayout = null;
    target.radioGroup2 = null;
    target.tvNotHave = null;
    target.etNotHave = null;
    target.recyclerView = null;
    target.flowLayoutAge = null;
    target.tvAddress = null;
    target.rbUnlimited = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.llProject = null;
    target.tvProject = null;
    target.tvBalance = null;
    target.etProjectMoney = null;
    target.viewLineNum = null;
    target.tvNum = null;
    target.tvRight = null;
    target.tvNext = null;
    target.tvFabufeiHint = null;
    target.tvFabufei = null;
    target.btnSwitch = null;
    target.tvTrusteeship = null;
    target.llTopLayout = null;
    target.tvTopMoney = null;
    target.btnSwitch2 = null;
    target.tvStick = null;
    target.rlTrusteeshipLayout = null;
    target.llIndexLayout = null;
    target.tvIndex = null;
    target.recyclerViewDate = null;
    target.viewLineTop = null;
    target.rgLayout = null;
    target.rbSeeding = null;
    target.rbGroup = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target; the field is nulled right after.
    view2131428749.setOnClickListener(null);
    view2131428749 = null;
    view2131428723.setOnClickListener(null);
    view2131428723 = null;
    view2131428737.setOnClickListener(null);
    view2131428737 = null;
    view2131428724.setOnClickListener(null);
    view2131428724 = null;
    view2131428597.setOnClickListener(null);
    view2131428597 = null;
    view2131428136.setOnClickListener(null);
    view2131428136 = null;
    view2131428735.setOnClickListener(null);
    view2131428735 = null;
    view2131428137.setOnClickListener(null);
    view2131428137 = null;
  }
}

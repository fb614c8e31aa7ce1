/*
 * Binds the group-buying publish screen's views into the activity's fields and sends clicks on
 * five of them (tv_next, et_address_detail, tv_address, tv_copy, tv_copy2) to the activity's
 * single onViewClicked. The constructor looks up every id under the source root and fails with an
 * exception if a view is missing or has the wrong type. It stores each view on the target and
 * keeps its own references to the five clickable ones. unbind may run once; it nulls the target's
 * fields, then uses those kept references to detach the listeners, which hold the activity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PublishTaskGroupBuyingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  private PublishTaskGroupBuyingDetailActivity target;

  /**
   * Kept only so unbind can remove the listener, because the matching field on the target is
   * already null by then.
   */
  private View tvNextView;

  private View etAddressDetailView;

  private View tvAddressView;

  private View tvCopyView;

  private View tvCopy2View;

  @UiThread
  public PublishTaskGroupBuyingDetailActivity_ViewBinding(PublishTaskGroupBuyingDetailActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTaskGroupBuyingDetailActivity_ViewBinding(final PublishTaskGroupBuyingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address_detail, "field 'etAddressDetail' and method 'onViewClicked'");
    // et_address_detail is typed as TextView here, and it is both a field and a click target.
    target.etAddressDetail = Utils.castView(view, R.id.et_address_detail, "field 'etAddressDetail'", TextView.class);
    etAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup and cast happen in one call; views without listeners need no extra reference in
    // the binding.
    target.etAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'etAdvantage'", EditText.class);
    target.etOtherRequire = Utils.findRequiredViewAsType(source, R.id.et_other_require, "field 'etOtherRequire'", EditText.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
    target.etProjectMoney = Utils.findRequiredViewAsType(source, R.id.et_project_money, "field 'etProjectMoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // llProject is kept as a plain View, so no type check is made.
    target.llProject = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject'");
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.etExpertNum = Utils.findRequiredViewAsType(source, R.id.et_expert_num, "field 'etExpertNum'", EditText.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.etBrokerage = Utils.findRequiredViewAsType(source, R.id.et_brokerage, "field 'etBrokerage'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // tv_copy has no field on the activity; this binding's reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_copy2 is bound for clicks only, like tv_copy.
    view = Utils.findRequiredView(source, R.id.tv_copy2, "method 'onViewClicked'");
    tvCopy2View = view;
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
    PublishTaskGroupBuyingDetailActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the target before clearing its fields, so a call that arrives later
    // fails at the check above.
    this.target = null;

    target.tvNext = null;
    target.etAddressDetail = null;
    target.etAdvantage = null;
    target.etOtherRequire = null;
    target.etStoreName = null;
    target.tvAddress = null;
    target.etTaskName = null;
    target.etProjectMoney = null;
    target.tvMoney = null;
    target.llProject = null;
    target.tvProject = null;
    target.etExpertNum = null;
    target.addPhoto = null;
    target.etBrokerage = null;
    target.tvBalance = null;
    target.tvAddress2 = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // These run after the fields are nulled, using the binding's own references; each listener
    // captures the target, so removing it releases the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    etAddressDetailView.setOnClickListener(null);
    etAddressDetailView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvCopy2View.setOnClickListener(null);
    tvCopy2View = null;
  }
}

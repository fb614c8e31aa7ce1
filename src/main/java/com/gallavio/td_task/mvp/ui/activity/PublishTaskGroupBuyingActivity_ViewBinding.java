/*
 * Connects a PublishTaskGroupBuyingActivity to its inflated layout. The constructor looks up each
 * view by resource id and stores it in the activity's fields. It also hooks ten clickable views to
 * the activity's single onViewClicked(View) handler through debouncing listeners. Those clickable
 * views are kept in this object's own fields so that unbind can detach their listeners and null
 * every activity field it set. Construction must come after the layout is in place, and unbind may
 * run only once per binding.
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

public class PublishTaskGroupBuyingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PublishTaskGroupBuyingActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. Four of them are also stored
     * on the activity; the other six are not: toolbar back, next, the two copy views and the two
     * row layouts.
     */
    private View view2131230921;
    private View view2131230988;
    private View view2131230947;
    private View view2131231029;
    private View view2131230807;
    private View view2131231147;
    private View view2131230885;
    private View view2131230886;
    private View view2131230848;
    private View view2131230948;

    @UiThread
    public PublishTaskGroupBuyingActivity_ViewBinding(PublishTaskGroupBuyingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishTaskGroupBuyingActivity_ViewBinding(final PublishTaskGroupBuyingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent from source, and it also fails if the found view is not of the given class.
        target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
        // A clickable field is bound in steps: find the view once, cast it into the activity
        // field, then reuse the same View for the listener and for the unbind bookkeeping.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view2131230921 = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and
        // re-enables it on a later main-thread post. A burst of taps, even across different bound
        // views, therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler receives the clicked view, so onViewClicked must tell the ten click
                // sources apart by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_address_detail, "field 'etAddressDetail' and method 'onViewClicked'");
        target.etAddressDetail = Utils.castView(view, R.id.et_address_detail, "field 'etAddressDetail'", TextView.class);
        view2131230988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
        target.etBrokerage = Utils.findRequiredViewAsType(source, R.id.et_brokerage, "field 'etBrokerage'", EditText.class);
        target.etAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'etAdvantage'", EditText.class);
        target.etOtherRequire = Utils.findRequiredViewAsType(source, R.id.et_other_require, "field 'etOtherRequire'", EditText.class);
        target.etExpertNum = Utils.findRequiredViewAsType(source, R.id.et_expert_num, "field 'etExpertNum'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Kept as a plain View with no cast, so any view type with this id satisfies the binding.
        target.llProject = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject'");
        view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
        target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
        view2131231029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.etProjectMoney = Utils.findRequiredViewAsType(source, R.id.et_project_money, "field 'etProjectMoney'", EditText.class);
        target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
        view = Utils.findRequiredView(source, R.id.tv_address2, "field 'tvAddress2' and method 'onViewClicked'");
        target.tvAddress2 = Utils.castView(view, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
        view2131231147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // From here on, views are bound only for click handling and the activity gets no field for
        // them; a missing id still throws.
        view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
        view2131230807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view2131230885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        view2131230886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy2, "method 'onViewClicked'");
        view2131230848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The brokerage and expert-count row layouts are clickable as wholes and report their own
        // ids to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_brokerage, "method 'onViewClicked'");
        view2131230947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_expert_num, "method 'onViewClicked'");
        view2131230948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishTaskGroupBuyingActivity target = this.target;
        // Reading target and then clearing it before any other work makes a second unbind fail at
        // once with this message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, any activity code that touches these fields sees null, so such code
        // must not run after unbind.
        target.etStoreName = null;
        target.tvAddress = null;
        target.etAddressDetail = null;
        target.etTaskName = null;
        target.etBrokerage = null;
        target.etAdvantage = null;
        target.etOtherRequire = null;
        target.etExpertNum = null;
        target.tvMoney = null;
        target.llProject = null;
        target.tvProject = null;
        target.tvBalance = null;
        target.etProjectMoney = null;
        target.addPhoto = null;
        target.tvAddress2 = null;
        target.viewPager = null;
        target.magicIndicator = null;

        // Each listener captures target, so removing it drops the view's reference back to the
        // activity. Nulling each field afterwards keeps this binding from holding the views
        // either.
        view2131230921.setOnClickListener(null);
        view2131230921 = null;
        view2131230988.setOnClickListener(null);
        view2131230988 = null;
        view2131231029.setOnClickListener(null);
        view2131231029 = null;
        view2131231147.setOnClickListener(null);
        view2131231147 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131230885.setOnClickListener(null);
        view2131230885 = null;
        view2131230886.setOnClickListener(null);
        view2131230886 = null;
        view2131230848.setOnClickListener(null);
        view2131230848 = null;
        view2131230947.setOnClickListener(null);
        view2131230947 = null;
        view2131230948.setOnClickListener(null);
        view2131230948 = null;
    }
}

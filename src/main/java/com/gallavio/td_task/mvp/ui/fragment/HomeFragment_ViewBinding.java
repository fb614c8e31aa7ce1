/*
 * Connects a HomeFragment to the views of its inflated layout: the constructor looks up each id
 * under the given root, casts it where a concrete type is needed and stores it in the fragment's
 * fields. Nine of those views also get a debounced click listener, and every listener forwards to
 * the fragment's single onViewClicked method. Each view carrying a listener is also kept in a
 * private field here, so that unbind can detach it again. unbind must run at most once after
 * construction; it clears every fragment field and listener so the fragment no longer holds the
 * view tree.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurView;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Views that received a click listener, kept apart from the fragment's fields so unbind can
   * remove the listeners even though it has already nulled those fields.
   */
  private View ivLeftView;
  private View ivRightView;
  private View ivRight2View;
  private View tvCityView;
  private View rlEsotericaView;
  private View llEnterView;
  private View switchLayoutView;
  private View ivInviteFriendsView;
  /**
   * The search row has no matching fragment field, so this reference is the only way unbind can
   * reach it.
   */
  private View rlSearchView;

  /**
   * Must run on the UI thread because it sets listeners on live views. Any required id that is
   * absent from source, or that has the wrong type, makes the lookup throw, using the quoted
   * description to name the field or method at fault.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener, so the same
    // instance is cast, stored and wired in turn.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // ivLeft is stored as a plain View with no cast, so any widget type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = view;
    ivLeftView = view;
    // The debouncing listener filters rapid repeat taps so that one gesture does not call
    // onViewClicked twice. All nine listeners share that one method, so it has to branch on the id
    // of the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView instead of looking it up again, so
    // the field and the listener share one instance.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views in this stretch are only stored, with no listener, so they are not
    // tracked for cleanup below.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // A ViewStub is bound rather than its content, so the no-network layout is inflated only when
    // the fragment chooses to inflate it.
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    // headerParent, cvSort, rlCase, viewSpacing, viewSpacing2 and mask are bound as plain View,
    // since only View methods are needed for them here.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.verticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.verticalMarqueeView, "field 'verticalMarqueeView'", VerticalMarqueeView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_esoterica, "field 'rlEsoterica' and method 'onViewClicked'");
    target.rlEsoterica = Utils.castView(view, R.id.rl_esoterica, "field 'rlEsoterica'", RelativeLayout.class);
    rlEsotericaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEsoterica = Utils.findRequiredViewAsType(source, R.id.tv_esoterica, "field 'tvEsoterica'", TextView.class);
    target.tvExpirationTime = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time, "field 'tvExpirationTime'", TextView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.cvSort = Utils.findRequiredView(source, R.id.cv_sort, "field 'cvSort'");
    target.recyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recyclerView_sort, "field 'recyclerViewSort'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.rlCase = Utils.findRequiredView(source, R.id.rl_case, "field 'rlCase'");
    target.recyclerViewCase = Utils.findRequiredViewAsType(source, R.id.recyclerView_case, "field 'recyclerViewCase'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", LinearLayout.class);
    // The three dropdown buttons (btnSort, btnTask, btnAnimal) come before their column views
    // (lvSort, lvTask, lvAnimal); this binding itself does not link a button to its column.
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", DropdownButton.class);
    target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", DropdownButton.class);
    target.btnAnimal = Utils.findRequiredViewAsType(source, R.id.btnAnimal, "field 'btnAnimal'", DropdownButton.class);
    target.viewSpacing = Utils.findRequiredView(source, R.id.view_spacing, "field 'viewSpacing'");
    target.viewSpacing2 = Utils.findRequiredView(source, R.id.view_spacing2, "field 'viewSpacing2'");
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lvSort, "field 'lvSort'", DropdownColumnView.class);
    target.lvTask = Utils.findRequiredViewAsType(source, R.id.lvTask, "field 'lvTask'", DropdownColumnView.class);
    target.lvAnimal = Utils.findRequiredViewAsType(source, R.id.lvAnimal, "field 'lvAnimal'", DropdownColumnView.class);
    // Like noNetLayout1, noDataLayout1 is a ViewStub, so its content is inflated later and not
    // here.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ll_enter, "field 'llEnter' and method 'onViewClicked'");
    target.llEnter = view;
    llEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    // switchLayout is cast to FrameLayout and also clickable, so its field and switchLayoutView
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.switchLayout, "field 'switchLayout' and method 'onViewClicked'");
    target.switchLayout = Utils.castView(view, R.id.switchLayout, "field 'switchLayout'", FrameLayout.class);
    switchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    view = Utils.findRequiredView(source, R.id.iv_invite_friends, "field 'ivInviteFriends' and method 'onViewClicked'");
    target.ivInviteFriends = Utils.castView(view, R.id.iv_invite_friends, "field 'ivInviteFriends'", ImageView.class);
    ivInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup binds no field, so its description names only the method; a missing rl_search
    // still makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The CallSuper annotation requires any override to call this method so that the clearing below
   * still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local variable so the fragment can still be reached after the field
    // is cleared.
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields, so the repeat check holds even if a later
    // step throws.
    this.target = null;

    // All forty-one bound fragment fields are nulled, including the two ViewStub fields, so the
    // fragment drops its references to the destroyed view tree.
    target.rootView = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivRight2 = null;
    target.tvCity = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.ablBar = null;
    target.headerParent = null;
    target.verticalMarqueeView = null;
    target.banner = null;
    target.rlEsoterica = null;
    target.tvEsoterica = null;
    target.tvExpirationTime = null;
    target.ivMember = null;
    target.tvBuy = null;
    target.cvSort = null;
    target.recyclerViewSort = null;
    target.seekBar = null;
    target.rlCase = null;
    target.recyclerViewCase = null;
    target.tabLayout = null;
    target.tabLayout2 = null;
    target.btnSort = null;
    target.btnTask = null;
    target.btnAnimal = null;
    target.viewSpacing = null;
    target.viewSpacing2 = null;
    target.lvSort = null;
    target.lvTask = null;
    target.lvAnimal = null;
    target.mask = null;
    target.noDataLayout1 = null;
    target.llEnter = null;
    target.tvEnter = null;
    target.switchLayout = null;
    target.blurView = null;
    target.ivInviteFriends = null;

    // Each tracked view has its listener removed before its reference is dropped, since the
    // anonymous listener holds the fragment through the captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    rlEsotericaView.setOnClickListener(null);
    rlEsotericaView = null;
    llEnterView.setOnClickListener(null);
    llEnterView = null;
    switchLayoutView.setOnClickListener(null);
    switchLayoutView = null;
    ivInviteFriendsView.setOnClickListener(null);
    ivInviteFriendsView = null;
    // The search row is cleared last, in the same way as the others, because it was the last
    // listener attached in the constructor.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}

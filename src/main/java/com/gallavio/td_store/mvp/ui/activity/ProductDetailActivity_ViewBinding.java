/*
 * Binds views from a ProductDetailActivity layout onto the activity's fields, routes their clicks
 * to onViewClicked, and undoes both in unbind. The constructor looks up each id under source,
 * which by default is the window's decor view. It casts a view where the field needs a type. For
 * each clickable id it also keeps the view in a private field, so unbind can remove its listener
 * later. Every click goes through a DebouncingOnClickListener. All clickable views share the
 * single target.onViewClicked, which tells them apart by the view it receives. A binding can be
 * undone once, and a second unbind throws.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.ui.view.IdeaScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.view.RatingBar;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards; that null is how a repeated unbind is
   * detected.
   */
  private ProductDetailActivity target;

  /**
   * Clickable views are also kept here, apart from the activity's fields. This lets unbind clear
   * their listeners after it has nulled those fields.
   */
  private View ivBackView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View ivShareView;

  private View ivCartView;

  private View tvOpenMemberView;

  private View llBottomBuyView;

  private View tvOpenMember2View;

  private View ivCart2View;

  private View llEvaluateView;

  private View bigIvBackView;

  /**
   * llCart, llCollect, llKefu, llLeft and llRight have no field on the activity. These private
   * references are the only handles used to clear their listeners.
   */
  private View llCartView;

  private View llCollectView;

  private View llKefuView;

  private View llLeftView;

  private View llRightView;

  /**
   * Searches the whole window's decor view, so the content view must already be set. Otherwise
   * each findRequiredView below throws on its first missing id.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup. Its value is copied into the matching private field right
    // after the cast, before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent, and its message names the field and the click
    // method. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes before the previous debounced click has
    // been re-enabled on the main thread. This holds for any of these views, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves every clickable view bound here. It gets the clicked view p0 and
        // must use its id to decide what to do.
        target.onViewClicked(p0);
      }
    });
    // Views that take no click are assigned directly, and findRequiredViewAsType does the lookup
    // and the type check in one call.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // Plain View fields such as this one need no cast, only the presence check.
    target.one = Utils.findRequiredView(source, R.id.one, "field 'one'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.three = Utils.findRequiredView(source, R.id.three, "field 'three'");
    target.recyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'recyclerShop'", RecyclerView.class);
    // Binds the ViewStub itself, not its content. After the stub inflates it leaves the hierarchy,
    // yet this field still refers to the stub.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1_product_detail, "field 'noDataLayout1'", ViewStub.class);
    target.tvHint = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // tv1, tv2 and tv3 follow the same pattern as ivBack: find, cast, keep the view for unbind,
    // and attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the three: its reference tv3View is kept for unbind like the others.
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three line views are bound as plain Views; they are only looked up and take no click.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    // ivShare and ivCart follow the same clickable pattern, each with its own private reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tabTitle is a plain View, while ideaScrollView, webLayout and countdownView are checked
    // against their library types.
    target.tabTitle = Utils.findRequiredView(source, R.id.tab_title, "field 'tabTitle'");
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.rlSeckill = Utils.findRequiredView(source, R.id.rl_seckill, "field 'rlSeckill'");
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    // Another clickable text field. It needs a TextView cast, and tvOpenMemberView keeps the view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_open_member, "field 'tvOpenMember' and method 'onViewClicked'");
    target.tvOpenMember = Utils.castView(view, R.id.tv_open_member, "field 'tvOpenMember'", TextView.class);
    tvOpenMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightExplain = Utils.findRequiredViewAsType(source, R.id.tv_right_explain, "field 'tvRightExplain'", TextView.class);
    // llBottomBuy is declared as a plain View on the activity, so no cast is done. The activity
    // field and llBottomBuyView point to the same view.
    view = Utils.findRequiredView(source, R.id.ll_bottom_buy, "field 'llBottomBuy' and method 'onViewClicked'");
    target.llBottomBuy = view;
    llBottomBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomBuy = Utils.findRequiredViewAsType(source, R.id.tv_bottom_buy, "field 'tvBottomBuy'", TextView.class);
    target.tvBottomBuyExplain = Utils.findRequiredViewAsType(source, R.id.tv_bottom_buy_explain, "field 'tvBottomBuyExplain'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLeftExplain = Utils.findRequiredViewAsType(source, R.id.tv_left_explain, "field 'tvLeftExplain'", TextView.class);
    // These bindings take no click and only check presence, or type where the field is typed.
    target.llPrice = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.sbBottomStatus = Utils.findRequiredView(source, R.id.sb_bottom_status, "field 'sbBottomStatus'");
    target.tvTemplateName = Utils.findRequiredViewAsType(source, R.id.tv_template_name, "field 'tvTemplateName'", TextView.class);
    target.constraintLayout = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'");
    target.llDetail = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvOldPriceSeckill = Utils.findRequiredViewAsType(source, R.id.tv_old_price_seckill, "field 'tvOldPriceSeckill'", TextView.class);
    target.tvMemberPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_member_price2, "field 'tvMemberPrice2'", TextView.class);
    target.llMemberLayout = Utils.findRequiredView(source, R.id.ll_member_layout, "field 'llMemberLayout'");
    target.llMemberLayout2 = Utils.findRequiredView(source, R.id.ll_member_layout2, "field 'llMemberLayout2'");
    // Second member-opening button; it is bound and cleared like tvOpenMember but with its own
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_open_member2, "field 'tvOpenMember2' and method 'onViewClicked'");
    target.tvOpenMember2 = Utils.castView(view, R.id.tv_open_member2, "field 'tvOpenMember2'", TextView.class);
    tvOpenMember2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCart2 is a plain View on the activity even though its name suggests an image, so the view
    // is stored without a cast.
    view = Utils.findRequiredView(source, R.id.iv_cart2, "field 'ivCart2' and method 'onViewClicked'");
    target.ivCart2 = view;
    ivCart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The evaluation, sales and store text fields are typed bindings without clicks, checked as
    // TextView, ImageView, TagFlowLayout, RecyclerView or RatingBar.
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivOval = Utils.findRequiredViewAsType(source, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // llEvaluate is another plain-View clickable. Its listener is cleared through llEvaluateView
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = view;
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_no_evaluate, "field 'tvNoEvaluate'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvFavorableRate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tvFavorableRate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvStoreSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_store_sale_num, "field 'tvStoreSaleNum'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.bigHeaderParent = Utils.findRequiredView(source, R.id.big_header_parent, "field 'bigHeaderParent'");
    // bigIvBack is stored as a plain View and still gets the shared click handler, like ivBack
    // above.
    view = Utils.findRequiredView(source, R.id.big_iv_back, "field 'bigIvBack' and method 'onViewClicked'");
    target.bigIvBack = view;
    bigIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the big header and the price fields are bound without clicks.
    target.bigBanner = Utils.findRequiredViewAsType(source, R.id.big_banner, "field 'bigBanner'", XBanner.class);
    target.bigLayout = Utils.findRequiredView(source, R.id.big_layout, "field 'bigLayout'");
    target.bigTvTitle = Utils.findRequiredViewAsType(source, R.id.big_tv_title, "field 'bigTvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceSeckill = Utils.findRequiredViewAsType(source, R.id.tv_price_seckill, "field 'tvPriceSeckill'", TextView.class);
    target.two = Utils.findRequiredView(source, R.id.two, "field 'two'");
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    // This id and the four after it are bound only for their click. The lookup message names the
    // method alone, because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_cart, "method 'onViewClicked'");
    llCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. Any id added to the layout binding needs a matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every activity field set in the constructor, then removes and drops each click listener.
   * The activity must not touch those fields after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and clearing this.target first means a second unbind throws
    // instead of clearing everything again.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here. A binding added there without a reset
    // here would keep its view reachable from the activity.
    target.ivBack = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.one = null;
    target.banner = null;
    target.iv = null;
    target.headerParent = null;
    target.three = null;
    target.recyclerShop = null;
    target.noDataLayout1 = null;
    target.tvHint = null;
    target.smartRefreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.ivShare = null;
    target.ivCart = null;
    target.tabTitle = null;
    target.ideaScrollView = null;
    target.webLayout = null;
    target.countdownView = null;
    target.rlSeckill = null;
    target.tvMemberPrice = null;
    target.tvOpenMember = null;
    target.tvRight = null;
    target.tvRightExplain = null;
    target.llBottomBuy = null;
    target.tvBottomBuy = null;
    target.tvBottomBuyExplain = null;
    target.tvLeft = null;
    target.tvLeftExplain = null;
    target.llPrice = null;
    target.sbBottomStatus = null;
    target.tvTemplateName = null;
    target.constraintLayout = null;
    target.llDetail = null;
    target.tvOldPrice = null;
    target.tvOldPriceSeckill = null;
    target.tvMemberPrice2 = null;
    target.llMemberLayout = null;
    target.llMemberLayout2 = null;
    target.tvOpenMember2 = null;
    target.ivCart2 = null;
    target.tvEvaluate = null;
    target.tvEvaluateName = null;
    target.tvSaleNum = null;
    target.tvSale = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.ivOval = null;
    target.tvLogistics = null;
    target.llEvaluate = null;
    target.tvNoEvaluate = null;
    target.flowLayout = null;
    target.tvFavorableRate = null;
    target.ivHead = null;
    target.tvStoreName = null;
    target.tvScore = null;
    target.tvStoreSaleNum = null;
    target.tvTitleNum = null;
    target.gridView = null;
    target.ratingBar = null;
    target.bigHeaderParent = null;
    target.bigIvBack = null;
    target.bigBanner = null;
    target.bigLayout = null;
    target.bigTvTitle = null;
    target.tvPrice = null;
    target.tvPriceSeckill = null;
    target.two = null;
    target.tvTabTitle = null;

    // Removing the listener breaks the link from each view back to the anonymous listener, which
    // holds the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    tvOpenMemberView.setOnClickListener(null);
    tvOpenMemberView = null;
    llBottomBuyView.setOnClickListener(null);
    llBottomBuyView = null;
    tvOpenMember2View.setOnClickListener(null);
    tvOpenMember2View = null;
    ivCart2View.setOnClickListener(null);
    ivCart2View = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    bigIvBackView.setOnClickListener(null);
    bigIvBackView = null;
    // The five click-only views are released the same way, through their private references.
    llCartView.setOnClickListener(null);
    llCartView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    // Last listener removed; after this the binding holds no views and no activity.
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}

/*
 * Shows one store product. After route injection it asks the presenter for the product detail and
 * the first page of a recommended list, and loadProductDetailSuccess fills the banners, prices,
 * seller, review tags and HTML detail. A scroll view reports a 0..1 percentage that fades in the
 * white header, swaps the icons between white and dark, and picks one of three tabs through
 * setTextOrLine. The fields currentPercentage and type hold that tab state, and a non-null
 * fragment marks the review overlay as open, which blocks tab clicks and scrolling. Buy and cart
 * buttons fetch the SKUs first, then open a popup whose selection reprices the page through
 * switchSku.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerProductDetailComponent;
import com.gallavio.td_store.mvp.contract.ProductDetailContract;
import com.gallavio.td_store.mvp.model.entity.CommentLabelEntity;
import com.gallavio.td_store.mvp.model.entity.DocumentListEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateTypeListEntity;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.td_store.mvp.presenter.ProductDetailPresenter;
import com.gallavio.td_store.mvp.ui.fragment.EvaluateListFragment;
import com.gallavio.td_store.mvp.ui.holder.BannerHolderCreator;
import com.gallavio.td_store.mvp.ui.holder.BigBannerHolderCreator;
import com.gallavio.td_store.mvp.ui.view.IdeaScrollView;
import com.gallavio.td_store.mvp.ui.view.popup.ProductSkuPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.wuhenzhizao.sku.bean.Sku;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.adapter.MergeTaskStoreAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.EnterHintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.ExStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

@Route(path = "/store/ProductDetailActivity")
public class ProductDetailActivity extends MyBaseActivity<ProductDetailPresenter> implements ProductDetailContract.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(2131427719)
    ImageView ivCollect;
    @BindView(2131428218)
    TextView tvCollect;
    @BindView(2131427908)
    View one;
    @BindView(2131427447)
    XBanner banner;
    @BindView(2131427700)
    ImageView iv;
    @BindView(2131427654)
    LinearLayout headerParent;
    @BindView(2131428165)
    View three;
    @BindView(2131427978)
    RecyclerView recyclerShop;
    @BindView(2131427897)
    ViewStub noDataLayout1;
    @BindView(2131428251)
    View tvHint;
    @BindView(2131428087)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(2131428394)
    View viewLine1;
    @BindView(2131428395)
    View viewLine2;
    @BindView(2131428396)
    View viewLine3;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.iv_cart)
    ImageView ivCart;
    @BindView(2131428131)
    View tabTitle;
    @BindView(2131427668)
    IdeaScrollView ideaScrollView;
    @BindView(2131428408)
    LinearLayout webLayout;
    /**
     * Product id from the "id" extra. The detail, recommended-list, SKU and collect requests are
     * all keyed by it.
     */
    @Autowired(name = "id")
    String productId;
    @BindView(2131427540)
    CountdownView countdownView;
    @BindView(2131428006)
    View rlSeckill;
    @BindView(2131428270)
    TextView tvMemberPrice;
    @BindView(R2.id.tv_open_member)
    TextView tvOpenMember;
    @BindView(2131428304)
    TextView tvRight;
    @BindView(2131428305)
    TextView tvRightExplain;
    @BindView(R2.id.ll_bottom_buy)
    View llBottomBuy;
    @BindView(2131428209)
    TextView tvBottomBuy;
    @BindView(2131428210)
    TextView tvBottomBuyExplain;
    @BindView(2131428261)
    TextView tvLeft;
    @BindView(2131428262)
    TextView tvLeftExplain;

    @BindView(2131427813)
    View llPrice;
    /**
     * SKU whose prices drive switchSku. It is first taken from the detail's specification, then
     * replaced by each selection in the popup.
     */
    private Sku selectSku;
    /**
     * Latest list from loadSkuListSuccess, handed to the SKU popup.
     */
    private List<Sku> skus;
    /**
     * Entry type from the "type" extra, 0 when absent. The value 1 makes switchSku hide the member
     * rows and explanations, and the value is also handed to the SKU popup.
     */
    @Autowired(name = "type")
    int inType;
    @BindView(2131428040)
    View sbBottomStatus;
    @BindView(2131428338)
    TextView tvTemplateName;
    @BindView(2131427526)
    View constraintLayout;
    @BindView(2131427794)
    View llDetail;
    @BindView(2131428280)
    TextView tvOldPrice;
    @BindView(2131428281)
    TextView tvOldPriceSeckill;
    @BindView(2131428271)
    TextView tvMemberPrice2;
    @BindView(2131427807)
    View llMemberLayout;
    @BindView(2131427808)
    View llMemberLayout2;
    @BindView(R2.id.tv_open_member2)
    TextView tvOpenMember2;
    @BindView(R2.id.iv_cart2)
    View ivCart2;
    /**
     * Only 0 and 1 are ever written. The value decides whether the collect button removes or adds
     * the product, and which icon and label refreshCollectStatus shows.
     */
    private int favoritesStatus;//1已收藏
    @BindView(2131428239)
    TextView tvEvaluate;
    @BindView(2131428240)
    TextView tvEvaluateName;
    @BindView(2131428307)
    TextView tvSaleNum;
    @BindView(2131428306)
    TextView tvSale;
    @BindView(2131428275)
    TextView tvName;
    @BindView(2131428233)
    TextView tvDesc;
    @BindView(2131428279)
    TextView tvNum;
    @BindView(2131427741)
    ImageView ivOval;
    @BindView(2131428265)
    TextView tvLogistics;
    @BindView(R2.id.ll_evaluate)
    View llEvaluate;
    @BindView(2131428278)
    TextView tvNoEvaluate;
    @BindView(2131427637)
    TagFlowLayout flowLayout;
    @BindView(2131428244)
    TextView tvFavorableRate;
    @BindView(2131427727)
    ImageView ivHead;
    @BindView(2131428331)
    TextView tvStoreName;
    @BindView(2131428308)
    TextView tvScore;
    @BindView(2131428332)
    TextView tvStoreSaleNum;
    @BindView(2131428342)
    TextView tvTitleNum;
    @BindView(2131427650)
    RecyclerView gridView;
    /**
     * Backs the two-column recommended list. loadCaseList replaces its contents on a first page
     * and appends to them on later pages.
     */
    MergeTaskStoreAdapter adapter;
    ExStaggeredGridLayoutManager gridLayoutManager;
    @BindView(2131427963)
    RatingBar ratingBar;
    @BindView(2131427454)
    View bigHeaderParent;
    @BindView(R2.id.big_iv_back)
    View bigIvBack;
    @BindView(2131427452)
    XBanner bigBanner;
    @BindView(2131427456)
    View bigLayout;
    @BindView(2131427458)
    TextView bigTvTitle;
    /**
     * Media entries from the detail response, shared by the small and the full-screen banner, so a
     * page index means the same entry in both.
     */
    private List<DocumentListEntity> arrayList;
    /**
     * Share service obtained from the router by path in initData.
     */
    private ShowSharePopupUtil mShowSharePopupUtil;
    @BindView(2131428292)
    TextView tvPrice;
    @BindView(2131428294)
    TextView tvPriceSeckill;
    private ProductDetailEntity productDetailEntity;
    @BindView(2131428348)
    View two;
    /**
     * Review list overlay. While it is non-null it is showing: tab clicks and scroll callbacks
     * return early, and back or the back icon hide it before anything else.
     */
    private Fragment fragment;
    private BannerHolderCreator holderCreator;
    /**
     * Last video playback position reported by either banner. It lets the video resume where it
     * was when the view moves between the small and full-screen banners.
     */
    private long mSeek;
    /**
     * Page index last selected in either banner. showExitAnim returns the small banner to it.
     */
    private int mPosition;
    private BigBannerHolderCreator bigHolderCreator;
    @BindView(2131428336)
    TextView tvTabTitle;
    /**
     * Header opacity factor from 0 to 1. The scroll listener and the tab clicks both set it, and
     * setTextOrLine tints the tab labels with it.
     */
    private float currentPercentage = 0f;
    private View noDataView;
    private WebView webView;
    /**
     * Tab (0, 1 or 2) last passed to setTextOrLine. setRadioButtonTextColor repaints this tab when
     * only the opacity changes.
     */
    private int type;
    /**
     * Every setPosition call in the click handlers checks this flag first. onSelectedChanged
     * clears it only around its own setTextOrLine call.
     */
    private boolean isNeedScrollTo = true;
    private TagAdapter<EvaluateTypeListEntity> tagAdapter;
    private ProgresDialog progresDialog;
    /**
     * Handed to the review list fragment when that fragment is created.
     */
    private CommentLabelEntity commentLabel;//评论内容
    /**
     * Passed unchanged to order confirmation, together with cardName, on both buy paths.
     */
    @Autowired(name = "cardId")
    String cardId;
    @Autowired(name = "cardName")
    String cardName;

    /**
     * Runs on the membership-joined event. It hides every open-member prompt and member
     * explanation. If a SKU is loaded and has a member price, it then relabels both buy buttons
     * with that price.
     */
    @Subscriber(tag = "enter_success")
    public void enterSuccess(Message message) {
        tvOpenMember.setVisibility(View.GONE);
        tvOpenMember2.setVisibility(View.GONE);
        tvRightExplain.setVisibility(View.GONE);
        tvBottomBuyExplain.setVisibility(View.GONE);
        if (selectSku == null)
            return;
        // Formatted before the emptiness check, but only shown when the member price is non-empty.
        String memberPrice = "¥" + MathUtil.keepMost2Decimal(selectSku.getMemberPrice() + "");
        if (!TextUtils.isEmpty(selectSku.getMemberPrice())) {
            tvRight.setText("立即购买" + "(" + memberPrice + ")");
            tvBottomBuy.setText("立即购买" + "(" + memberPrice + ")");
        }
    }

    /**
     * After login, closes the screen when a token is stored and the saved identity_type equals
     * "3". Any other identity stays on the page.
     */
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        String identity_type = DataHelper.getStringSF(this, "identity_type");
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("3".equals(identity_type)) {
                finish();
            }
        }
    }

    /**
     * Builds the Dagger component that injects mPresenter with this activity as the view. initView
     * calls the presenter right away.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Supplies the content layout id to the base class.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_product_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must come first, because initView passes productId straight to the presenter.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        // Fits the header under the status bar before its height is measured below.
        ImmersionBar.setTitleBar(this, headerParent);
        // The share helper is a router-provided service, looked up by path and cast.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        initView();
        initTagAdapter();

        // Gives the scroll view the banner and the header height before the section offsets are
        // set.
        ideaScrollView.setViewPager(banner, getMeasureHeight(headerParent));

        // Scroll offsets of the three sections: top, end of section one, and end of sections one
        // and two, each less the header height so a section lands under the header. For example,
        // one=800, two=600 and header=120 give 0, 680 and 1280. These are measured before the
        // detail arrives and are measured again in loadProductDetailSuccess.
        ArrayList<Integer> arrayDistance = new ArrayList<>();
        arrayDistance.add(0);
        arrayDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        arrayDistance.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(arrayDistance);

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                LogUtils.debugInfo("percentage=" + percentage);
                // While the review overlay is open, scrolling leaves the header alone.
                if (fragment != null) {
                    return;
                }
                // Nothing is restyled until the detail has loaded.
                if (productDetailEntity == null)
                    return;
                // Values above 0.9 snap to full opacity. For example, 0.95 becomes 1 and alpha
                // 255, while 0.4 stays 0.4 and gives (int)(0.4*255)=102.
                float alpha = percentage > 0.9 ? 1 : percentage;
                int alphaColor = getAlphaColor(alpha);
                headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));
                // Past halfway, the dark icons fade in with the header. Below halfway, the white
                // icons fade out as the percentage rises; for example, 0.2 gives (1-0.2)*255 =
                // 204.
                if (percentage > 0.5) {
                    ivBack.setImageAlpha((int) (alpha * 255));
                    ivShare.setImageAlpha((int) (alpha * 255));
                    ivCart.setImageAlpha((int) (alpha * 255));

                    ivBack.setImageResource(R.drawable.icon_product_back);
                    ivShare.setImageResource(R.drawable.icon_product_share);
                    ivCart.setImageResource(R.drawable.icon_product_cart);
                } else {
                    int imageAlpha = (int) ((1 - percentage) * 255);
                    ivBack.setImageAlpha(imageAlpha);
                    ivShare.setImageAlpha(imageAlpha);
                    ivCart.setImageAlpha(imageAlpha);
                    ivBack.setImageResource(R.drawable.icon_product_back_white);
                    ivShare.setImageResource(R.drawable.icon_product_share_white);
                    ivCart.setImageResource(R.drawable.icon_product_cart_white);
                }
                // Stores the percentage and repaints the current tab with it.
                setRadioButtonTextColor(percentage);
            }

            @Override
            public void onChangedFirstColor(float percentage) {
            }

            @Override
            public void onChangedSecondColor(float percentage) {
            }
        });
        // The scroll view reports which section is in view, and the tab highlight follows unless
        // the overlay is open.
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int status) {
                LogUtils.debugInfo("onSelectedChanged=" + status);
                if (fragment != null) {
                    return;
                }
                isNeedScrollTo = false;
                setTextOrLine(status);
                isNeedScrollTo = true;
            }
        });
        // Returning true while the overlay is open consumes the touch, so the page underneath does
        // not scroll.
        ideaScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return fragment != null;
            }
        });
        // The detail WebView is created in code and added to its container. onDestroy tears it
        // down.
        webView = new WebView(getActivityF());
        webLayout.addView(webView);
        // Starts on the first tab. currentPercentage is 0 here, so the tab colours start fully
        // transparent.
        setTextOrLine(0);
    }

    /**
     * Sets up the empty-state view, the loading dialog and the recommended grid, then starts the
     * list and detail requests. It is called from initData after injection.
     */
    protected void initView() {
        // A ViewStub can inflate only once. The inflated view is kept and stays hidden until the
        // detail request comes back with a non-200 code.
        noDataView = noDataLayout1.inflate();
        ImageView ivNoData = noDataView.findViewById(R.id.iv_no_data);
        TextView tvNoData = noDataView.findViewById(R.id.tv_no_data);
        ivNoData.setImageResource(R.drawable.icon_no_shop);
        tvNoData.setText("商品已失效，看看其他吧~");
        noDataView.setVisibility(View.GONE);

        progresDialog = new ProgresDialog(getActivityF());
        adapter = new MergeTaskStoreAdapter(R.layout.public_item_merge_task_store_list);

        // Two-column vertical staggered grid with 11dp gaps. Nested scrolling is off so that the
        // outer scroll view does the scrolling.
        gridLayoutManager = new ExStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recyclerShop, gridLayoutManager);

        recyclerShop.setNestedScrollingEnabled(false);
        recyclerShop.setAdapter(adapter);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 11f), false);
        itemDecoration.setStartFrom(0);
        itemDecoration.setEndFromSize(0);
        recyclerShop.addItemDecoration(itemDecoration);

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        //禁用下拉刷新
        smartRefreshLayout.setEnableRefresh(false);
        // Refresh reloads the first page and load-more asks for the next one. loadCaseList
        // replaces or appends the results to match.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Both requests start here with nothing ordering their replies, so loadCaseList and
        // loadProductDetailSuccess may arrive in either order.
        loadData(true);
        mPresenter.getProductDetail(productId);
    }

    /**
     * Asks for the recommended list of this product. first separates a reload from a request for a
     * further page.
     */
    private void loadData(boolean first) {
        mPresenter.getCaseList(first, productId);
    }

    /**
     * Wires the review-tag click: it jumps to section 1 with an opaque header and opens the review
     * list with the tapped tag's position.
     */
    private void initTagAdapter() {
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Forces the opaque header with dark icons, the same sequence the review-row click
                // and the failure branch use.
                currentPercentage = 1;
                setTextOrLine(1);
                if (isNeedScrollTo)
                    ideaScrollView.setPosition(1);
                int alphaColor = getAlphaColor(currentPercentage > 0.9 ? 1 : currentPercentage);
                headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));

                setRadioButtonTextColor(currentPercentage);

                ivBack.setImageAlpha((int) (currentPercentage * 255));
                ivShare.setImageAlpha((int) (currentPercentage * 255));
                ivCart.setImageAlpha((int) (currentPercentage * 255));

                ivBack.setImageResource(R.drawable.icon_product_back);
                ivShare.setImageResource(R.drawable.icon_product_share);
                ivCart.setImageResource(R.drawable.icon_product_cart);

                // showFragment ignores this before the detail loads. If the overlay already
                // exists, it is shown again with the position it was created with.
                showFragment(position);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Paints tab status (0, 1 or 2) dark grey and the others light grey, both tinted by
     * currentPercentage, and shows only that tab's underline. Any other value changes no view but
     * is still stored in type.
     */
    private void setTextOrLine(int status) {
        type = status;
        if (status == 0) {
            tv1.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tv2.setTextColor(getRadioAlphaColor(currentPercentage));
            tv3.setTextColor(getRadioAlphaColor(currentPercentage));

            // Only the first underline is recoloured here. The other two keep the colour from the
            // layout.
            viewLine1.setBackgroundColor(getRadioCheckedAlphaColor(currentPercentage));
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
        } else if (status == 1) {
            tv1.setTextColor(getRadioAlphaColor(currentPercentage));
            tv2.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
            tv3.setTextColor(getRadioAlphaColor(currentPercentage));

            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.GONE);
        } else if (status == 2) {
            tv1.setTextColor(getRadioAlphaColor(currentPercentage));
            tv2.setTextColor(getRadioAlphaColor(currentPercentage));
            tv3.setTextColor(getRadioCheckedAlphaColor(currentPercentage));

            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the field. Assigning it and then repainting the remembered tab keeps
     * the tab colours in step with the header fade.
     */
    public void setRadioButtonTextColor(final float currentPercentage) {
        this.currentPercentage = currentPercentage;
        setTextOrLine(type);
    }

    /**
     * Measures the view with no size limit and returns the height it asks for. The result reflects
     * only the content present at call time, which is why the offsets are measured again after the
     * detail loads.
     */
    public int getMeasureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();

    }

    /**
     * White with alpha alpha*255, truncated. For example, 0.5 gives 127.
     */
    public int getAlphaColor(float alpha) {
        return Color.argb((int) (alpha * 255), 0xff, 0xff, 0xff);

    }

    /**
     * Dark grey #333333 for the selected tab, with the same alpha scaling.
     */
    public int getRadioCheckedAlphaColor(float alpha) {
        return Color.argb((int) (alpha * 255), 0x33, 0x33, 0x33);

    }

    /**
     * Light grey #999999 for the unselected tabs.
     */
    public int getRadioAlphaColor(float alpha) {
        return Color.argb((int) (alpha * 255), 0x99, 0x99, 0x99);

    }


    /**
     * Back closes layers in order: first the review overlay, then the full-screen banner, and only
     * then the screen.
     */
    @Override
    public void onBackPressed() {
        if (fragment != null) {
            tabTitle.setVisibility(View.VISIBLE);
            tvTabTitle.setVisibility(View.GONE);
            // The fragment is hidden rather than removed, and the reference is dropped, so the
            // next showFragment adds a new instance. commitAllowingStateLoss avoids the exception
            // a commit raises after state has been saved.
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            fragment = null;
            return;
        }
        if (bigLayout != null && bigLayout.getVisibility() == View.VISIBLE) {
            showExitAnim();
            return;
        }
        finish();
    }

    /**
     * One handler for every listed view, branching on the id. Most actions that need an account
     * send the user to the login screen when no token is stored.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_share, R2.id.iv_cart, R2.id.iv_cart2, R2.id.tv1, R2.id.tv2, R2.id.tv3, R2.id.ll_cart, R2.id.ll_collect, R2.id.ll_kefu, R2.id.ll_evaluate, R2.id.big_iv_back, R2.id.ll_left, R2.id.ll_right, R2.id.ll_bottom_buy, R2.id.tv_open_member, R2.id.tv_open_member2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (fragment != null) {
                tabTitle.setVisibility(View.VISIBLE);
                tvTabTitle.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                fragment = null;
                return;
            }
            finish();
        } else if (id == R.id.iv_share) {//分享
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                if (productDetailEntity == null)
                    return;
                // Members share at once. Others first see a hint dialog and share only after
                // confirming it.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "member_identity"))) {
                    if (productDetailEntity == null)
                        return;
                    mShowSharePopupUtil.showSharePopup(getActivityF(), productDetailEntity, 6);
                } else {
                    EnterHintDialog dialog = new EnterHintDialog(getActivityF());
                    dialog.setOnClickListener(new EnterHintDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            if (productDetailEntity == null)
                                return;
                            mShowSharePopupUtil.showSharePopup(getActivityF(), productDetailEntity, 6);
                        }
                    });
                    dialog.showEnterHintDg();
                }

            }
        } else if (id == R.id.iv_cart || id == R.id.iv_cart2) {//跳转到进货车
            // Both cart icons lead to the cart list.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                Utils.sA2StoreCartList(this);
            }
        } else if (id == R.id.ll_cart) {//加入进货车
            // The second argument of getSkuList is the popup mode that comes back in
            // loadSkuListSuccess: 1 adds to the cart, 2 buys in full (payByTimes "0"), 3 buys with
            // a first payment (payByTimes "1").
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                //弹出多规格FrameLayout
                mPresenter.getSkuList(productId, 1);

            }
        } else if (id == R.id.ll_left) {//立即购买
            // Mode 3 opens the popup for the first-payment purchase.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                //弹出多规格FrameLayout
                mPresenter.getSkuList(productId, 3);

            }
        } else if (id == R.id.ll_right || id == R.id.ll_bottom_buy) {//立即购买
            // Mode 2 opens the popup for a full purchase. Both buy buttons share it.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                //弹出多规格FrameLayout
                mPresenter.getSkuList(productId, 2);

            }
        } else if (id == R.id.ll_kefu) {//客服
            // Opens the image viewer with the customer-service code when the detail has one, and
            // with an empty string otherwise.
            if (productDetailEntity != null && productDetailEntity.getCustomerServiceInfo() != null && !TextUtils.isEmpty(productDetailEntity.getCustomerServiceInfo().getWeixinAccountCode())) {
                Utils.sA2LookBigImage(getActivityF(), productDetailEntity.getCustomerServiceInfo().getWeixinAccountCode(), 1);
            } else {
                Utils.sA2LookBigImage(getActivityF(), "", 1);
            }
        } else if (id == R.id.ll_collect) {//收藏
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                // Toggles based on the cached status. The cache changes only in the success
                // callbacks, so a failed request leaves it as it was.
                if (favoritesStatus == 1) {
                    mPresenter.deleteCollect(productId);
                } else {
                    mPresenter.addCollect(productId);
                }
            }
        } else if (id == R.id.ll_evaluate) {//评价列表
            // Same opaque-header sequence as a tag click. It then opens the review list at tag
            // position 0 and swaps the tab row for a fixed title.
            currentPercentage = 1;
            setTextOrLine(1);
            if (isNeedScrollTo)
                ideaScrollView.setPosition(1);
            int alphaColor = getAlphaColor(currentPercentage > 0.9 ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));

            setRadioButtonTextColor(currentPercentage);

            ivBack.setImageAlpha((int) (currentPercentage * 255));
            ivShare.setImageAlpha((int) (currentPercentage * 255));
            ivCart.setImageAlpha((int) (currentPercentage * 255));

            ivBack.setImageResource(R.drawable.icon_product_back);
            ivShare.setImageResource(R.drawable.icon_product_share);
            ivCart.setImageResource(R.drawable.icon_product_cart);

            showFragment(0);

            tabTitle.setVisibility(View.GONE);
            tvTabTitle.setVisibility(View.VISIBLE);
            tvTabTitle.setText("评价");

        } else if (id == R.id.tv1) {
            // Tab 0 scrolls to the top and fades the header to transparent, because alpha is 0 at
            // percentage 0. It does nothing while the overlay is open.
            if (fragment != null) {
                return;
            }
            currentPercentage = 0;
            setTextOrLine(0);
            if (isNeedScrollTo)
                ideaScrollView.setPosition(0);
            int alphaColor = getAlphaColor(currentPercentage > 0.9 ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));

            setRadioButtonTextColor(currentPercentage);
        } else if (id == R.id.tv2) {
            if (fragment != null) {
                return;
            }
            // Tabs 1 and 2 are ignored while currentPercentage is exactly 0, which means until
            // scrolling or another action has raised it.
            if (currentPercentage == 0)
                return;
            currentPercentage = 1;
            setTextOrLine(1);
            if (isNeedScrollTo)
                ideaScrollView.setPosition(1);
            int alphaColor = getAlphaColor(currentPercentage > 0.9 ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));

            setRadioButtonTextColor(currentPercentage);
        } else if (id == R.id.tv3) {
            if (fragment != null) {
                return;
            }
            if (currentPercentage == 0)
                return;
            currentPercentage = 1;
            // tv3 selects tab 2 while still setting full opacity.
            setTextOrLine(2);
            if (isNeedScrollTo)
                ideaScrollView.setPosition(2);
            int alphaColor = getAlphaColor(currentPercentage > 0.9 ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));

            setRadioButtonTextColor(currentPercentage);
        } else if (id == R.id.big_iv_back) {
            // Closes the full-screen banner with its exit animation.
            showExitAnim();
        } else if (id == R.id.tv_open_member) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                // Both open-member links go to the same merchant-entry screen once the user is
                // signed in.
                Utils.sA2EnterMerchant(getActivityF(), 0, 0);
            }
        } else if (id == R.id.tv_open_member2) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                Utils.sA2EnterMerchant(getActivityF(), 0, 0);
            }
        }
    }

    /**
     * Creates the review list once per opening, using the product id, tag position and comment
     * labels, adds it to the fragment container and shows it. It does nothing before the detail
     * has loaded.
     */
    public void showFragment(int position) {
        if (productDetailEntity == null) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = EvaluateListFragment.newInstance("" + productDetailEntity.getId(), position, commentLabel);
            beginTransaction.add(R.id.fragment, fragment);
        }
        beginTransaction.show(fragment);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * The final parameter shadows the type field, so the popup mode, not the selected tab, decides
     * what onAdded does.
     */
    private void showSkuDialog(final int type) {
        ProductSkuPopup skuPopup = new ProductSkuPopup(this, type);
        skuPopup.setData(skus, selectSku, inType, new ProductSkuPopup.Callback() {
            @Override
            public void onAdded(Sku sku, int num) {
                // Mode 1 adds the chosen SKU and quantity to the cart with an empty first
                // argument. Modes 2 and 3 open order confirmation and differ only in payByTimes.
                if (type == 1)
                    mPresenter.addCart("", sku.getId(), num + "");
                else if (type == 2) {
                    ARouter.getInstance().build("/store/ConfirmOrderActivity")
                            .withBoolean("isCart", false)
                            .withString("ids", sku.getId())
                            .withString("num", num + "")
                            .withString("payByTimes", "0")
                            .withString("cardId", cardId)
                            .withString("cardName", cardName)
                            .navigation(getActivityF());
                } else if (type == 3) {
                    ARouter.getInstance().build("/store/ConfirmOrderActivity")
                            .withBoolean("isCart", false)
                            .withString("ids", sku.getId())
                            .withString("num", num + "")
                            .withString("payByTimes", "1")
                            .withString("cardId", cardId)
                            .withString("cardName", cardName)
                            .navigation(getActivityF());
                }
            }

        });

        skuPopup.setSelectCallback(new ProductSkuPopup.SelectCallback() {

            @Override

            public void onSkuSelected(Sku sku) {
                // Choosing a SKU in the popup reprices the page at once, before anything is added
                // or bought.
                selectSku = sku;
                switchSku();
            }

        });

        skuPopup.showPopupWindow();

    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog is null until initView creates it.
        if (progresDialog != null)
            progresDialog.show();
    }

    @Override
    public void hideLoading() {
        // Returns before dismissing the dialog when the views are not bound. Otherwise it ends
        // both the refresh and the load-more states on every hide.
        if (smartRefreshLayout == null)
            return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (progresDialog != null)
            progresDialog.dismiss();
    }

    /**
     * Messages from the presenter are dropped.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * On a first page, the hint header shows only when there are items, the no-more-data flag is
     * reset, and the list is replaced; a null or empty list clears it. On later pages, a null or
     * empty list ends loading, and items are otherwise appended.
     */
    @Override
    public void loadCaseList(boolean isFirst, List<TaskListEntity> list) {
        //refresh数据
        if (isFirst) {
            if (list == null || list.size() < 1) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                // If the layout is gone, returns before the list is replaced.
                if (smartRefreshLayout == null)
                    return;
                smartRefreshLayout.resetNoMoreData();
            }
            adapter.setNewData(list);
            return;
        }
        if (list == null || list.size() == 0) {
            //加载失败或者无数据
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        adapter.addData(list);
    }

    /**
     * Code "200" counts as success. A 200 with null data changes nothing, and any other code
     * switches to the failed-product layout.
     */
    @Override
    public void loadProductDetailSuccess(TdResult<ProductDetailEntity, Object> tdCommResult) {
        if ("200".equals(tdCommResult.getCode())) {
            if (tdCommResult.getData() != null) {

                productDetailEntity = tdCommResult.getData();
                // The detail's default SKU seeds the price area until the popup picks another.
                selectSku = productDetailEntity.getSpecification();
                // A null favourite flag counts as not collected.
                if (productDetailEntity.getFavoritesStatus() != null) {
                    if (productDetailEntity.getFavoritesStatus()) {
                        favoritesStatus = 1;
                    } else {
                        favoritesStatus = 0;
                    }
                } else {
                    favoritesStatus = 0;
                }
                tvSaleNum.setText("已售" + productDetailEntity.getSold());
                tvName.setText(productDetailEntity.getGoodsName());

                if (productDetailEntity.getTemplates() != null) {
                    // The base logistics text assumes zero extra fees. An otherFees value of "1"
                    // replaces it with the formatted fee.
                    tvLogistics.setText(productDetailEntity.getTemplates().getDeliveryTime() + "提供服务 I 其他费用0元");
                    if ("1".equals(productDetailEntity.getTemplates().getOtherFees())) {
                        tvLogistics.setText(productDetailEntity.getTemplates().getDeliveryTime() + "提供服务 I 其他费用" + MathUtil.keepMost2Decimal(productDetailEntity.getTemplates().getFee()) + "元");
                    }
                }
                refreshCollectStatus();

                // productDetailEntity must be set first, because switchSku reads its goods status.
                switchSku();


                if (productDetailEntity.getDocumentList() != null) {
                    // Banners are built only when the detail has a media list. Otherwise both stay
                    // empty and arrayList keeps its earlier value.
                    arrayList = productDetailEntity.getDocumentList();

                    //资源类型 2 为视频
                    holderCreator = new BannerHolderCreator(arrayList, productDetailEntity, new BannerHolderCreator.BannerHolderListener() {
                        @Override
                        public void seekTo(long seek) {
                            mSeek = seek;
                        }

                        // Tapping a small-banner page opens the full-screen banner on the same
                        // page. For a video entry, the small player is paused and hidden, and the
                        // large one resumes from mSeek.
                        @Override
                        public void onClick(String link, String linkType, int position) {
                            showEnterAnim();
                            bigBanner.setBannerCurrentItem(position);
                            if (arrayList != null) {
                                bigTvTitle.setText((position + 1) + "/" + arrayList.size());
                            }

                            if ("2".equals(linkType)) {
                                // bigHolderCreator is assigned further down in this method, before
                                // the banner is shown and can be tapped.
                                holderCreator.videoViewHolder.videoView.pause();
                                holderCreator.videoViewHolder.videoView.setVisibility(View.GONE);
                                bigHolderCreator.videoViewHolder.setSeek(mSeek, link);
                            }

                        }

                    });
                    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            Log.i("onPageScrolled=", position + "");
                        }

                        @Override
                        public void onPageSelected(int position) {
                            Log.i("onPageSelected=", position + "");
                            mPosition = position;
                            // Plays the banner video only when the selected page's entry is type
                            // "2" and pauses it on any other page. The position indexes arrayList
                            // directly.
                            if (holderCreator != null && holderCreator.videoViewHolder != null && holderCreator.videoViewHolder.videoView != null && arrayList != null && arrayList.size() > 0) {
                                if ("2".equals(arrayList.get(position).getLinkType())) {
                                    holderCreator.videoViewHolder.videoView.start();
                                } else {
                                    holderCreator.videoViewHolder.videoView.pause();
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            Log.i("ScrollStateChanged=", state + "");
                        }
                    });
                    banner.setBannerData(arrayList, holderCreator);
                    // The full-screen banner receives mSeek as it is at this moment. Later
                    // positions reach it through setSeek in the click handler.
                    bigHolderCreator = new BigBannerHolderCreator(arrayList, mSeek, new BigBannerHolderCreator.BigBannerHolderListener() {

                        @Override
                        public void seekTo(long seek) {
                            mSeek = seek;
                        }

                    });
                    bigBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            Log.i("onPageScrolled=", position + "");
                        }

                        @Override
                        public void onPageSelected(int position) {
                            Log.i("onPageSelected=", position + "");
                            // Both banners write the same mPosition, so closing the full-screen
                            // view returns the small banner to the last page viewed there.
                            mPosition = position;
                            if (arrayList != null) {
                                bigTvTitle.setText((position + 1) + "/" + arrayList.size());
                            }
                            if (bigHolderCreator != null && bigHolderCreator.videoViewHolder != null && bigHolderCreator.videoViewHolder.videoView != null && arrayList != null && arrayList.size() > 0) {
                                if ("2".equals(arrayList.get(position).getLinkType())) {
                                    bigHolderCreator.videoViewHolder.videoView.start();
                                } else {
                                    bigHolderCreator.videoViewHolder.videoView.pause();
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            Log.i("ScrollStateChanged=", state + "");
                        }
                    });
                    bigBanner.setBannerData(arrayList, bigHolderCreator);
                }
                // The review row and the empty-review hint both start hidden, and nothing in this
                // method shows them again.
                llEvaluate.setVisibility(View.GONE);
                tvNoEvaluate.setVisibility(View.GONE);
                if (productDetailEntity.getCommentLabel() != null) {
                    commentLabel = productDetailEntity.getCommentLabel();
                    tvFavorableRate.setText("    ");
                    // Each tag renders as its label plus its count. The first tag's count becomes
                    // the total in the review header.
                    tagAdapter = new TagAdapter<EvaluateTypeListEntity>(productDetailEntity.getCommentLabel().getLabelBeanList()) {

                        @Override
                        public View getView(FlowLayout parent, int position, EvaluateTypeListEntity s) {
                            TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.store_item_evaluate_tag_normal,
                                    flowLayout, false);
                            tv.setText(s.getLabel() + " " + s.getNum());
                            return tv;
                        }

                    };
                    flowLayout.setAdapter(tagAdapter);
                    if (productDetailEntity.getCommentLabel().getLabelBeanList() != null && productDetailEntity.getCommentLabel().getLabelBeanList().size() > 0) {
                        tvEvaluate.setText("评价(" + productDetailEntity.getCommentLabel().getLabelBeanList().get(0).getNum() + ")");
                    }

                }
                if (productDetailEntity.getMallUserInfo() != null) {

                    // Any exception here falls back to zero stars and "0.0分", for example a score
                    // that is null or not a number, which makes parseFloat throw. Texts set before
                    // the throw stay.
                    try {
                        ImageUtil.loadImage(ivHead, productDetailEntity.getMallUserInfo().getMallUserLogo(), true);
                        tvStoreName.setText(productDetailEntity.getMallUserInfo().getMallUserName());
                        tvScore.setText(productDetailEntity.getMallUserInfo().getWordOfMouth() + "分");
                        tvStoreSaleNum.setText("已售  " + productDetailEntity.getMallUserInfo().getTotalSoldNum());
                        tvTitleNum.setText("我的商品  " + productDetailEntity.getMallUserInfo().getTotalGoodsNum());

                        ratingBar.setStar(Float.parseFloat(productDetailEntity.getMallUserInfo().getWordOfMouth()));
                    } catch (Exception e) {
                        ratingBar.setStar(0);
                        tvScore.setText("0.0分");
                    }
                }
                try {
                    // Wraps the HTML fragment in a page whose style scales images to the view
                    // width, and loads it as UTF-8 HTML.
                    webView.loadData(initWebView(productDetailEntity.getGoodsDetails()), "text/html;charset=UTF-8", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Offsets are measured again now that the filled sections have new heights.
                ArrayList<Integer> arrayDistance = new ArrayList<>();
                arrayDistance.add(0);
                arrayDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
                arrayDistance.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
                ideaScrollView.setArrayDistance(arrayDistance);
            }
        } else {
            //异常
            currentPercentage = 1;
            // Failure branch: forces the opaque header, hides the product sections, share and
            // header cart, and shows the empty-state view and the other cart button.
            setTextOrLine(1);
            if (isNeedScrollTo)
                ideaScrollView.setPosition(1);
            int alphaColor = getAlphaColor(currentPercentage > 0.9 ? 1 : currentPercentage);
            headerParent.setBackgroundDrawable(new ColorDrawable(alphaColor));

            setRadioButtonTextColor(currentPercentage);
            ivBack.setImageAlpha((int) (currentPercentage * 255));
            ivShare.setImageAlpha((int) (currentPercentage * 255));
            ivCart.setImageAlpha((int) (currentPercentage * 255));

            ivBack.setImageResource(R.drawable.icon_product_back);
            ivShare.setImageResource(R.drawable.icon_product_share);
            ivCart.setImageResource(R.drawable.icon_product_cart);

            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            llDetail.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.GONE);
            tabTitle.setVisibility(View.GONE);
            ivCart.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);

            noDataView.setVisibility(View.VISIBLE);
            tvTabTitle.setVisibility(View.VISIBLE);
            ivCart2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将HTML代码封装到HTML内容中
     *
     * @param html HTML内容代码
     * @return HTML内容
     */
    public String initWebView(String html) throws Exception {
        // Appends the fragment as it is between a fixed head and the closing tags. A null fragment
        // is written as the text "null" by append.
        StringBuffer mBuffer = new StringBuffer();
        mBuffer.append("<html><head><meta http-equiv='content-type'" + " content='text/html; charset=utf-8'>"
                + "<meta charset='utf-8'  content='1'>" + "<style>img{width:100%;max-width: 100%; height: auto}</style></head>");
        mBuffer.append("<body style='color: black'>");
        mBuffer.append("<p>");
        mBuffer.append("</p>");
        mBuffer.append(html);
        mBuffer.append("</body></html>");

        return mBuffer.toString();
    }

    /**
     * Redraws the price, promotion, buy-button and member rows from selectSku. It does nothing
     * while no SKU is set.
     */
    private void switchSku() {
        String identity_type = DataHelper.getStringSF(getActivityF(), "member_identity");
        if (selectSku != null) {
            // The ¥ sign is drawn at 16sp and the integer part at 24sp, while decimals keep the
            // view's size. For example, in "¥128.5" the span for "128" covers indices 1 to 4 and
            // ".5" is unchanged. Without a dot, the 24sp span runs to the end.
            String format = "¥" + MathUtil.keepMost2Decimal(selectSku.getOriginalPrice() + "");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(format);
            stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new AbsoluteSizeSpan(24, true), 1, format.indexOf(".") > 0 ? format.indexOf(".") : format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(stringBuilder);
            tvPriceSeckill.setText(stringBuilder);
            tvOldPrice.setVisibility(View.GONE);
            tvOldPriceSeckill.setVisibility(View.GONE);

            // A running promotion swaps the normal price row for the seckill row and overwrites
            // both price views with the promotion price.
            if (selectSku.getPromotionStatus() != null && selectSku.getPromotionStatus()) {
                llPrice.setVisibility(View.GONE);
                rlSeckill.setVisibility(View.VISIBLE);
                //秒杀中

                //秒杀价格
                format = "¥" + MathUtil.keepMost2Decimal(selectSku.getPromotionPrice() + "");
                stringBuilder = new SpannableStringBuilder(format);
                stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new AbsoluteSizeSpan(24, true), 1, format.indexOf(".") > 0 ? format.indexOf(".") : format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(stringBuilder);
                tvPriceSeckill.setText(stringBuilder);

                // Milliseconds left from now to the promotion end. Whole days come from integer
                // division, so 129600000 ms (1.5 days) gives 1.
                long endTime = DateUtils.getTime(selectSku.getPromotionEndTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
                long day = endTime / (1000 * 60 * 60 * 24);

                format = "秒杀·距离结束还有" + day + "天";
                tvSale.setText(format);
                // An ended promotion starts the countdown at zero instead of a negative value.
                if (endTime > 0) {
                    countdownView.start(endTime); // 开始倒计时
                } else {
                    countdownView.start(0); // 开始倒计时
                }
            } else {
                llPrice.setVisibility(View.VISIBLE);
                rlSeckill.setVisibility(View.GONE);
            }

            // Goods status -1 shows the bottom status bar and skips every buy-button and member
            // update below.
            if (productDetailEntity.getGoodsStatus() == -1) {
                sbBottomStatus.setVisibility(View.VISIBLE);
            } else {
                sbBottomStatus.setVisibility(View.GONE);
                // A staging value of "1" uses two buttons: the left shows the first payment and
                // the remainder, the right the selling or promotion price. Otherwise the single
                // buy button shows that price.
                if (selectSku != null && "1".equals(selectSku.getStaging())) {
                    llBottomBuy.setVisibility(View.GONE);
                    tvLeft.setText("首款购买(¥" + MathUtil.keepMost2Decimal(selectSku.getHeadPrice() + "") + ")");
                    tvLeftExplain.setText("尾款 ¥" + MathUtil.keepMost2Decimal(selectSku.getTailPrice() + ""));
                    String salePrice = "¥" + MathUtil.keepMost2Decimal(selectSku.getSellingPrice() + "");
                    if (selectSku.getPromotionStatus() != null && selectSku.getPromotionStatus()) {
                        salePrice = "¥" + MathUtil.keepMost2Decimal(selectSku.getPromotionPrice() + "");
                    }
                    tvRight.setText("立即购买" + "(" + salePrice + ")");
                } else {
                    llBottomBuy.setVisibility(View.VISIBLE);
                    tvBottomBuyExplain.setVisibility(View.GONE);
                    String memberPrice = "¥" + MathUtil.keepMost2Decimal(selectSku.getSellingPrice() + "");
                    if (selectSku.getPromotionStatus() != null && selectSku.getPromotionStatus()) {
                        memberPrice = "¥" + MathUtil.keepMost2Decimal(selectSku.getPromotionPrice() + "");
                    }
                    tvBottomBuy.setText("立即购买" + "(" + memberPrice + ")");
                }
                // The discount text is set but kept hidden. Only the member branch below makes
                // these views visible, and it overwrites their text.
                if (selectSku != null && !TextUtils.isEmpty(selectSku.getDiscount())){
                    tvBottomBuyExplain.setVisibility(View.GONE);
                    tvBottomBuyExplain.setText("已优惠" + MathUtil.keepMost2Decimal(selectSku.getDiscount()) + "折");
                    tvRightExplain.setVisibility(View.GONE);
                    tvRightExplain.setText("已优惠" + MathUtil.keepMost2Decimal(selectSku.getDiscount()) + "折");
                } else{
                    tvBottomBuyExplain.setVisibility(View.GONE);
                    tvRightExplain.setVisibility(View.GONE);
                }

                // Underlines the open-member link while keeping anti-aliasing.
                tvOpenMember.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                String memberPrice = "¥" + MathUtil.keepMost2Decimal(selectSku.getMemberPrice() + "");
                // When there is a member price, a signed-in enrolled member ("3") gets it on the
                // buy buttons. Everyone else sees the open-member links and the member price as an
                // explanation.
                if (!TextUtils.isEmpty(selectSku.getMemberPrice())) {
                    llMemberLayout.setVisibility(View.VISIBLE);
                    tvMemberPrice.setText(memberPrice);
                    llMemberLayout2.setVisibility(View.VISIBLE);
                    tvMemberPrice2.setText(memberPrice);

                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token")) && "3".equals(identity_type)) {
                        //已加入
                        tvOpenMember.setVisibility(View.GONE);
                        tvOpenMember2.setVisibility(View.GONE);
                        tvRight.setText("立即购买" + "(" + memberPrice + ")");
                        tvBottomBuy.setText("立即购买" + "(" + memberPrice + ")");
                    } else {
                        tvOpenMember.setVisibility(View.VISIBLE);
                        tvOpenMember2.setVisibility(View.VISIBLE);
                        tvRightExplain.setVisibility(View.VISIBLE);
                        tvRightExplain.setText("商家会员 " + memberPrice);
                        tvBottomBuyExplain.setVisibility(View.VISIBLE);
                        tvBottomBuyExplain.setText("商家会员 " + memberPrice);
                    }
                } else {
                    llMemberLayout.setVisibility(View.GONE);
                    llMemberLayout2.setVisibility(View.GONE);
                }
                // Entry type 1 hides the member rows and explanations over everything above.
                // Button labels already set stay as they are.
                if (inType == 1) {
                    llMemberLayout.setVisibility(View.GONE);
                    llMemberLayout2.setVisibility(View.GONE);
                    tvRightExplain.setVisibility(View.GONE);
                    tvBottomBuyExplain.setVisibility(View.GONE);
                }

            }
        }
    }

    private void refreshCollectStatus() {
        // Status 1 shows the red icon and the collected label, and any other value shows the plain
        // icon.
        if (favoritesStatus == 1) {
            ivCollect.setImageResource(R.drawable.icon_product_collect_red);
            tvCollect.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.drawable.icon_product_collect);
            tvCollect.setText("收藏");
        }
    }

    @Override
    public void addCartSuccess() {
        ToastUtil.showToast("加入成功");
    }

    @Override
    public void addCollectSuccess() {
        // Local state changes only on server success, so the toggle follows the last confirmed
        // result.
        favoritesStatus = 1;
        refreshCollectStatus();
    }

    @Override
    public void deleteCollectSuccess() {
        favoritesStatus = 0;
        refreshCollectStatus();
    }

    @Override
    public void loadSkuListSuccess(List<Sku> skus, int type) {
        // A null list opens no popup, while an empty list still opens it. type is the mode passed
        // to getSkuList.
        if (skus != null) {
            this.skus = skus;
            showSkuDialog(type);
        }
    }

    /**
     * Errors leave the screen as it is.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both banner videos, then tears down the WebView. It loads a blank page and
        // detaches its clients before destroy, and any exception is printed.
        try {
            bigHolderCreator.videoViewHolder.videoView.stop();
            holderCreator.videoViewHolder.videoView.stop();
            if (webView != null) {
                webView.removeAllViews();
                webView.loadUrl("about:blank");
                webView.stopLoading();
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the full-screen banner layer, fits the status bar to its header and plays the enter
     * animation. runOnUiThread runs the block at once when already on the UI thread.
     */
    private void showEnterAnim() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bigLayout.setVisibility(View.VISIBLE);
                ImmersionBar.with(getActivityF())
                        .reset()
                        .statusBarDarkFont(true)
                        .init();
                ImmersionBar.setTitleBar(getActivityF(), bigHeaderParent);
                android.view.animation.Animation animation = AnimationUtils.loadAnimation(getActivityF(), R.anim.store_anim_enter);
                animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(android.view.animation.Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(android.view.animation.Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(android.view.animation.Animation animation) {

                    }
                });
                bigLayout.startAnimation(animation);
            }
        });
    }

    /**
     * Reverses the enter animation: the status bar goes back to the page header, the small banner
     * moves to mPosition, and a video's position passes back to the small player. The layer is
     * hidden only when the exit animation ends, so it stays visible while it animates.
     */
    private void showExitAnim() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.setTitleBar(this, headerParent);
        banner.setBannerCurrentItem(mPosition);
        if (arrayList != null) {
            // The index is shared with the full-screen banner, which pages through the same
            // arrayList.
            DocumentListEntity documentListEntity = arrayList.get(mPosition);
            if ("2".equals(documentListEntity.getLinkType())) {
                bigHolderCreator.videoViewHolder.videoView.pause();
                bigHolderCreator.videoViewHolder.videoView.setVisibility(View.GONE);
                holderCreator.videoViewHolder.setSeek(mSeek, documentListEntity.getLink());
            }
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.store_anim_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bigLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bigLayout.startAnimation(animation);

    }

}

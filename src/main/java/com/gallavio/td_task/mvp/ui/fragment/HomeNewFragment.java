/*
 * Drives the task home screen: a banner, a strip of category shortcuts, a notice or case marquee,
 * two dropdown filters and three sort toggles above a paged task list. Filter and sort changes
 * funnel into loadData, which asks the injected presenter for banners and for a page of tasks;
 * results come back through the View callbacks below, which fill the adapters and stop the refresh
 * spinners. Shared-preference values such as token, identity_type, save_identity_type, select_city
 * and is_show_dialog decide which header items and shortcuts show. EventBus tags posted by other
 * screens re-run that choice. Pull-to-refresh first re-locates the device, and the location
 * callback then reloads the list.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerHomeNewComponent;
import com.gallavio.td_task.mvp.contract.HomeNewContract;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.gallavio.td_task.mvp.presenter.HomeNewPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.HomeNewSortListAdapter;
import com.gallavio.td_task.mvp.ui.view.BraetheInterpolator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.ImageVerticalMarqueeView;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.ImageVerticalMarqueeInfo;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardBasicBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Registered under this route path so other modules can open the fragment by path instead of by
 * class.
 */
@Route(path = "/task/HomeNewFragment")
public class HomeNewFragment extends BaseFragment<HomeNewPresenter> implements HomeNewContract.View {

    @BindView(2131427575)
    View cvExpert;
    @BindView(2131427581)
    View cvMerchant;
    @BindView(R2.id.cv_enter)
    View cvEnter;
    @BindView(R2.id.appBarLayout)
    AppBarLayout ablBar;
    @BindView(R2.id.tv_scan)
    TextView tvScan;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.tv_substation)
    TextView tvSubstation;
    @BindView(R2.id.view_line_city)
    View viewLineCity;
    @BindView(R2.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R2.id.tv_sales)
    TextView tvSales;
    @BindView(R2.id.iv_sales)
    ImageView ivSales;
    @BindView(R2.id.tv_brokerage)
    TextView tvBrokerage;
    @BindView(R2.id.iv_brokerage)
    ImageView ivBrokerage;
    @BindView(R2.id.tv_distance)
    TextView tvDistance;
    @BindView(R2.id.iv_distance)
    ImageView ivDistance;
    @BindView(R2.id.tablayout)
    LinearLayout tabLayout;
    @BindView(2131428199)
    RecyclerView recyclerViewSort;
    @BindView(R2.id.vertical_marquee_view)
    ImageVerticalMarqueeView verticalMarqueeView;
    @BindView(R2.id.iv_enter)
    ImageView ivEnter;
    @BindView(R2.id.banner)
    XBanner banner;
    @BindView(R2.id.btn_recommend)
    DropdownButton btnRecommend;
    @BindView(R2.id.lv_recommend)
    DropdownColumnView lvRecommend;
    @BindView(R2.id.btn_sort)
    DropdownButton btnSort;
    @BindView(R2.id.lv_sort)
    DropdownColumnView lvSort;
    @BindView(R2.id.root_view)
    RelativeLayout rootView;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.view_tab_top)
    View viewTabTop;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.mask)
    View mask;

    /**
     * The two lists are index-paired for DropdownUtils: index 0 is the recommend button with its
     * column, index 1 is the category button with its column. initData fills them in that order
     * before initDropDownView reads them.
     */
    List<DropdownButton> buttons = new ArrayList<>();
    List<DropdownColumnView> columnViews = new ArrayList<>();
    List<DropdownItemObject> item1 = new ArrayList<>();
    /**
     * item2 holds the four recommend options, whose ids double as sortType values sent to the
     * server.
     */
    List<DropdownItemObject> item2 = new ArrayList<>();
    /**
     * item6 is the first column of the category dropdown (top-level categories plus an "all" entry
     * with id -1). item7 is the second column, whose entries carry their parent category id. Both
     * are rebuilt from scratch in loadAllSortSuccess.
     */
    List<DropdownItemObject> item6 = new ArrayList<>();
    List<DropdownItemObject> item7 = new ArrayList<>();
    /**
     * One shared list backs the shortcut strip. initSortRecyclerView and both task-type callbacks
     * clear it and refill it, then hand this same instance to the sort adapter.
     */
    List<ReclassifyListEntity> mSortList = new ArrayList<>();
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //加载动画图片
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.noDataLayout)
    ViewStub noDataLayout1;
    @BindView(R2.id.noNetLayout)
    ViewStub noNetLayout1;
    @BindView(2131428039)
    RecyclerView mRecyclerView;
    /**
     * The injected manager is applied in initRecyclerView. If configuring with it throws, a
     * FullyLinearLayoutManager is used instead.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeListAdapter mAdapter;
    private HomeNewSortListAdapter mSortAdapter;

    /**
     * A new service is created on each initLocation call, so each refresh or location prompt gets
     * a fresh listener registration.
     */
    private TXLocationService locationService;
    /**
     * Category filter passed to the task request. Null means no category filter. It holds the
     * chosen sub-category id, or the parent id when the "全部" entry of a category is picked. The
     * sortType field below starts at 1, the default recommend order.
     */
    private String classifyId;
    private View noDataView, noNetView;
    //排序类型
    private int sortType = 1;
    private Unbinder unbinder;
    private ProgresDialog progresDialog;
    private FloatingActionMenu rightLowerMenu;

    /**
     * Set only by loadBannerList. The banner's click and image callbacks index into it by page
     * position, so it must match the data given to setBannerData.
     */
    private List<BannerModel> bannerList;

    /**
     * Another screen posts this tag to ask for location. Confirming the dialog runs initLocation,
     * which checks permission and starts a location fix. Cancelling does nothing here.
     */
    @Subscriber(tag = "appapp_start_location")
    public void startLocation(Message message) {
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
        dialog.setContent("需要开启定位权限用以推荐附近的任务");
        dialog.setCancel("取消");
        dialog.setEnsure("开启");
        dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
            @Override
            public void ensure() {
                initLocation();
            }
        });
        dialog.show();
    }


    /**
     * Posted after the user picks a city elsewhere. The list reloads first, then the city label is
     * read back from preferences, falling back to "全国" when none is stored.
     */
    @Subscriber(tag = "task_select_city")
    public void selectCity(Message message) {
        loadData(true);
        String city = DataHelper.getStringSF(getActivityF(), "select_city");
        if (!TextUtils.isEmpty(city)) {
            tvCity.setText(city);
        } else {
            tvCity.setText("全国");
        }
    }

    /**
     * Rebuilds the header for the new identity, then refreshes the stored member_identity through
     * getUserBasicSuccess.
     */
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        //登录成功后的回调
        switchIdentity();
        mPresenter.getUserBasic();
    }

    @Subscriber(tag = "login/exitLoginSuccess")
    public void loginOut(Message message) {
        switchIdentity();
    }

    /**
     * Re-runs the dropdown setup, which re-enables refresh and load-more and registers a new
     * visibility listener.
     */
    @Subscriber(tag = "appclick_task")
    public void clickTask(Message message) {
        initDropDownView();
    }


    /**
     * This tag and the three name-card submission tags below all re-run switchIdentity. It changes
     * the header layout and also re-requests the case list, categories and first page.
     */
    @Subscriber(tag = "select_id")
    public void selectId(Message message) {
        switchIdentity();
    }

    @Subscriber(tag = "submit_merchant_name_card_success")
    public void enterSuccess(Message message) {
        switchIdentity();
    }

    @Subscriber(tag = "submit_expert_name_card_success")
    public void enterSuccess2(Message message) {
        switchIdentity();
    }

    @Subscriber(tag = "submit_idc_name_card_success")
    public void enterSuccess3(Message message) {
        switchIdentity();
    }

    /**
     * Shared close hook. Banner clicks, shortcut clicks, header clicks and dropdown opening all
     * post this tag, so any of them collapses the floating menu with its animation.
     */
    @Subscriber(tag = "appclose_floating_button")
    public void closeFloatingButton(Message message) {
        if (rightLowerMenu != null && rightLowerMenu.isOpen()) {
            rightLowerMenu.close(true);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter, mLayoutManager and mAdapter here. initData relies on all
        // three, so this must run before it.
        DaggerHomeNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_home_new, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Order matters. The dropdown lists must be filled before initDropDownView reads them.
     * switchIdentity already calls loadData, so the presenter must be injected. The ViewStubs are
     * inflated in initRecyclerView before list results are shown.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .reset()//恢复状态
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.setTitleBar(this, headerParent);

        initBanner(banner);
        progresDialog = new ProgresDialog(getActivityF());

        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);

        // Button/column pairs are added in matching order; see the field comment.
        buttons.add(btnRecommend);
        buttons.add(btnSort);
        columnViews.add(lvRecommend);
        columnViews.add(lvSort);
        initFloatingActionButton();

        initDropDownView();
        switchIdentity();

        // Ids 1, 10, 2 and 11 become sortType directly, so the server receives them unchanged as
        // the sort parameter.
        item2.add(new DropdownItemObject(1, "综合推荐", "综合推荐"));
        item2.add(new DropdownItemObject(10, "最新上架", "最新上架"));
        item2.add(new DropdownItemObject(2, "达人都爱带", "达人都爱带"));
        item2.add(new DropdownItemObject(11, "有费剪辑", "有费剪辑"));

        // Picking a recommend option updates the button label and sortType, then reloads from the
        // first page. The button is highlighted only for options other than id 1, the default.
        lvRecommend.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject itemObject) {
                btnRecommend.setShowSelectColor(false);
                if ("全部任务".equals(itemObject.getText())) {
                    btnRecommend.setText("全部任务");
                } else {
                    btnRecommend.setText(itemObject.getText());
                }
                // Example: choosing "最新上架" (id 10) sets sortType to 10 and turns on the highlight.
                // selectFilterItem has no branch for 10 or 11, so the sales, brokerage and
                // distance styling is left as it was. Ids 1 and 2 reset all three columns to the
                // normal style.
                if (itemObject.getId() == 1) {
                    sortType = 1;
                } else {
                    sortType = itemObject.getId();
                    btnRecommend.setShowSelectColor(true);
                }
                //考虑筛选按钮的影响
                selectFilterItem();
                loadData(true);
            }
        }).setSingleRowList(item2, 1).setButton(btnRecommend).show();

        btnRecommend.setText("综合推荐");

        initRecyclerView();

        mRecyclerView.setAdapter(mAdapter);

        // User details are only requested when a login token is stored. Otherwise member_identity
        // keeps whatever value it already had.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.getUserBasic();
        }

        //开启缩放呼吸动画
        startScaleBreathAnimation(cvExpert);
        // Each card gets its own endlessly repeating animator set, started once here.
        startScaleBreathAnimation(cvMerchant);


    }

    /***
     * 悬浮按钮
     */
    private void initFloatingActionButton() {
        // One builder is reused. setContentView swaps the content before each build, so each call
        // produces a separate sub-button.
        SubActionButton.Builder lCSubBuilder2 = new SubActionButton.Builder(getActivity());
        ImageView serviceIcon = new ImageView(getActivityF());
        ImageView expertIcon = new ImageView(getActivityF());
        ImageView merchantIcon = new ImageView(getActivityF());
        serviceIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_action_service));
        expertIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_action_expert));
        merchantIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_action_merchant));

        SubActionButton lCSubBuilder3Button1 = lCSubBuilder2.setContentView(serviceIcon).build();
        SubActionButton lCSubBuilder3Button2 = lCSubBuilder2.setContentView(expertIcon).build();
        SubActionButton lCSubBuilder3Button3 = lCSubBuilder2.setContentView(merchantIcon).build();

        // The three 68dp sub-buttons fan out over a 180° to 270° arc with radius 220, anchored to
        // ivEnter. switchIdentity shows ivEnter only for the "4" and "5" identity types, so the
        // menu is reachable only then.
        rightLowerMenu = new FloatingActionMenu.Builder(getActivityF())
                .addSubActionView(lCSubBuilder3Button2, DeviceUtils.dp2px(getActivityF(), 68), DeviceUtils.dp2px(getActivityF(), 68))
                .addSubActionView(lCSubBuilder3Button1, DeviceUtils.dp2px(getActivityF(), 68), DeviceUtils.dp2px(getActivityF(), 68))
                .addSubActionView(lCSubBuilder3Button3, DeviceUtils.dp2px(getActivityF(), 68), DeviceUtils.dp2px(getActivityF(), 68))
                .setEndAngle(270)
                .setStartAngle(180)
                .setRadius(220)
                .attachTo(ivEnter)
                .build();

        // Opens the platform service image view with mode 3, then closes the menu if it is open.
        serviceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //平台服务
                Utils.sA2LookBigImage(getActivityF(), null, 3);
                if (rightLowerMenu != null && rightLowerMenu.isOpen()) {
                    rightLowerMenu.close(true);
                }
            }
        });
        // Expert and merchant entries both need a login. Without a token they open the login
        // prelusion screen tagged "home". With one, they go straight to the name-card form.
        expertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //达人录入
                if (rightLowerMenu != null && rightLowerMenu.isOpen()) {
                    rightLowerMenu.close(true);
                }
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                } else {
                    Utils.sA2AddExpertNameCard(getActivityF(), 0, -3);
                }
            }
        });
        merchantIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商家录入
                if (rightLowerMenu != null && rightLowerMenu.isOpen()) {
                    rightLowerMenu.close(true);
                }
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                } else {
                    Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
                }
            }
        });
    }


    /**
     * 配置Banner
     *
     * @param banner
     */
    private void initBanner(XBanner banner) {
        // Tapping a page only navigates when jump is 1 and the url is non-empty. The floating menu
        // is closed in either case.
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerModel bannerModel = bannerList.get(position);
                if (bannerModel.getJump() == 1 && !TextUtils.isEmpty(bannerModel.getUrl())) {
                    // Form pages marked by "bannerForm" or "partnerForm" get the stored token
                    // appended as an extra query parameter. This assumes the url already has a
                    // query string, since the join uses "&". Other urls open unchanged.
                    if (bannerModel.getUrl().contains("bannerForm") || bannerModel.getUrl().contains("partnerForm")) {
                        String token = DataHelper.getStringSF(HomeNewFragment.this.getActivity(), "token");
                        String url = bannerModel.getUrl() + "&token=" + token;
                        Utils.sA2WebViewActivity(getActivityF(), "", url);
                    } else {
                        Utils.sA2WebViewActivity(getActivityF(), "", bannerModel.getUrl());
                    }
                }
                EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
            }
        });

        //加载广告图片
        banner.loadImage(new XBanner.XBannerAdapter() {
            // Each page image is loaded with 20dp rounded corners. The size check skips loading
            // while bannerList is still null or empty.
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (bannerList != null && bannerList.size() > 0) {
                    ImageUtil.loadRoundedCorners((ImageView) view, bannerList.get(position).getImage(), DeviceUtils.dp2px(getActivityF(), 20));
                }
            }
        });
    }

    /***
     * 身份切换
     */
    private void switchIdentity() {
        // Maps stored identity values to a layout type. With a token: identity 1, 2 or 4 gives
        // "2"; 3 gives "3"; 7 gives "6"; 0 falls back to save_identity_type (1→"4", 3→"5", 7→"7").
        // Without a token only save_identity_type is used. Example: logged out with
        // save_identity_type "3" gives "5".
        String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
        String saveIdentityType = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String type = "";
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                //达人
                type = "2";
            } else if ("3".equals(identityType)) {
                //运营
                type = "3";
            } else if ("7".equals(identityType)) {
                type = "6";
            } else if ("0".equals(identityType)) {
                if ("1".equals(saveIdentityType)) {
                    type = "4";
                } else if ("3".equals(saveIdentityType)) {
                    type = "5";
                } else if ("7".equals(saveIdentityType)) {
                    type = "7";
                }
            }
        } else {
            if ("1".equals(saveIdentityType)) {
                type = "4";
            } else if ("3".equals(saveIdentityType)) {
                type = "5";
            } else if ("7".equals(saveIdentityType)) {
                type = "7";
            }
        }

        // Defaults applied before the switch, because each call must undo whatever the previous
        // identity showed. Types "6", "7" and "" match no case and keep only these defaults.
        tvCity.setVisibility(View.GONE);
        viewLineCity.setVisibility(View.GONE);
        ivRanking.setVisibility(View.GONE);
        verticalMarqueeView.setVisibility(View.VISIBLE);
        tvSubstation.setText("成为分站");
        // Types "4" and "5" show the enter button and card and hide the shortcut strip; the enter
        // icon variant depends on login. Type "3" shows the city picker and ranking icon and hides
        // the marquee. Type "2" uses the four-item shortcut set.
        switch (type) {
            case "4":
            case "5":
                ivEnter.setVisibility(View.VISIBLE);
                cvEnter.setVisibility(View.VISIBLE);
                recyclerViewSort.setVisibility(View.GONE);
                // The strip stays hidden for these types, but its adapter is still rebuilt with
                // the five-item set.
                initSortRecyclerView(3);
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    ivEnter.setImageResource(R.mipmap.ic_action_enter2);
                } else {
                    ivEnter.setImageResource(R.mipmap.ic_action_enter);
                }
                break;
            case "3":
                ivEnter.setVisibility(View.GONE);
                cvEnter.setVisibility(View.GONE);
                recyclerViewSort.setVisibility(View.VISIBLE);
                initSortRecyclerView(3);
                tvCity.setVisibility(View.VISIBLE);
                viewLineCity.setVisibility(View.VISIBLE);
                String city = DataHelper.getStringSF(getActivityF(), "select_city");
                if (!TextUtils.isEmpty(city)) {
                    tvCity.setText(city);
                } else {
                    tvCity.setText("全国");
                }
                tvSubstation.setText("成为团长");
                ivRanking.setVisibility(View.VISIBLE);
                verticalMarqueeView.setVisibility(View.GONE);
                break;
            case "2":
                ivEnter.setVisibility(View.GONE);
                cvEnter.setVisibility(View.GONE);
                recyclerViewSort.setVisibility(View.VISIBLE);
                initSortRecyclerView(1);
                break;
        }
        // Each identity switch re-requests the "4" case list for the marquee and the category tree
        // for the dropdown, then reloads the first page of tasks.
        mPresenter.getCaseList("4");
        mPresenter.getAllSort();
        loadData(true);
    }


    /**
     * Re-enables pull and load-more, restores app bar scrolling, wires the paired buttons, columns
     * and mask through DropdownUtils, and installs the visibility listener. clickTask calls it
     * again, which repeats the whole setup.
     */
    private void initDropDownView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        banAppBarScroll(true);

        DropdownUtils.initFragment(getActivity(), this, buttons, columnViews, mask);
        ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);

        // While a dropdown is open, refresh and load-more are disabled and the app bar collapses,
        // so the column is not dragged or scrolled away. Hiding restores both gestures and the
        // scroll flags.
        DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
            @Override
            public void show() {
                EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
                ablBar.setExpanded(false);
            }

            @Override
            public void hide() {
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                banAppBarScroll(true);
            }
        });

    }

    /**
     * banAppBarScroll
     *
     * @param can
     */
    private void banAppBarScroll(boolean can) {
        // The first child of the app bar carries the scroll flags. true sets scroll plus
        // exit-until-collapsed and reapplies the params. false clears the flags on the params
        // object.
        View view = ablBar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) view.getLayoutParams();
        if (can) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            view.setLayoutParams(params);
        } else {
            params.setScrollFlags(0);
        }
    }

    private void initRecyclerView() {
        // ViewStub.inflate can only succeed once per stub, so this method must run a single time
        // per view. The inflated views start hidden and are toggled by the list callbacks.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);

        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries by reloading the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        // Falls back to a FullyLinearLayoutManager when configuring with the injected manager
        // throws, for example if that manager is already attached elsewhere.
        try {
            ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        } catch (Exception e) {
            ArmsUtils.configRecyclerView(mRecyclerView, new FullyLinearLayoutManager(getActivityF()));
        }

        // A 10dp divider header sits above the task items, so adapter position 0 is this header,
        // not a task.
        View mHeaderView = View.inflate(getActivityF(), R.layout.public_layout_view_line_10dp, null);
        mAdapter.addHeaderView(mHeaderView);

        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);

        // Pull-to-refresh does not load directly. It re-runs location, and the listener, or the
        // permission-denied path, calls loadData(true). hideLoading ends the spinner.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新定位一下
                initLocation();
            }
        });

        // Load-more asks for the next page. loadTaskList2 appends it, or marks that there is no
        // more data.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
    }

    private void initSortRecyclerView(int type) {
        // A new adapter and click listener are created on every call, replacing the previous ones
        // on recyclerViewSort.
        mSortAdapter = new HomeNewSortListAdapter(R.layout.task_item_home_new_sort_list);
        recyclerViewSort.setAdapter(mSortAdapter);

        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps so a double tap does not open two screens.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Dispatch is by the displayed category name, not by id, so renaming an entry in
                // any list that fills mSortList changes where it leads. Names without a branch
                // only close the floating menu.
                if ("分享赚".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    Utils.sA2Intro(getActivityF(), 2);
                } else if ("商家会员".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    Utils.sA2MemberSquare(getActivityF(), 1);
                } else if ("服务包".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    Utils.sA2MemberSquare(getActivityF(), 4);
                } else if ("大客专区".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    Utils.sA2MemberSquare(getActivityF(), 5);
                } else if ("素人推".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    // Opens a product only after the lowest-price lookup returns.
                    // loadLowestPriceSuccess receives type 6 and picks the detail screen.
                    mPresenter.getLowestPrice(6);
                } else if ("剪辑".equals(mSortAdapter.getData().get(position).getCategoryName()) ||
                        "云探".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    //剪辑，云探
                    Utils.sA2HomeSortList(getActivity(), null, 12);
                } else if ("实探".equals(mSortAdapter.getData().get(position).getCategoryName()) ||
                        "拍摄".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    //实探，拍摄
                    Utils.sA2HighGold(getActivityF());
                } else if ("大牌".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    //大牌
                    Utils.sA2MajorSuitList(getActivity(), "大牌", 9);
                } else if ("爆款".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    //爆款
                    Utils.sA2HomeSortList(getActivity(), null, 3);
                } else if ("达人会员".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                    //达人会员
                    Utils.sA2ShopSortList(getActivityF(), "3");
                }
                EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
            }
        });
        // Rebuilding the shared list here discards entries added by the task-type callbacks. Type
        // values other than 1 and 3 leave the list empty and keep the previous layout manager.
        mSortList.clear();
        if (type == 1) {
            mSortList.add(new ReclassifyListEntity("商家会员", null));
            mSortList.add(new ReclassifyListEntity("服务包", null));
            mSortList.add(new ReclassifyListEntity("大客专区", null));
            mSortList.add(new ReclassifyListEntity("分享赚", null));

            // Four entries give spanCount 1, so the horizontal grid is a single row. A sixth entry
            // would switch it to two rows.
            int spanCount = mSortList.size() <= 5 ? 1 : 2;
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivityF(), spanCount, LinearLayoutManager.HORIZONTAL, false);
            ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager2);
            mSortAdapter.setNewData(mSortList);
        } else if (type == 3) {
            // Logged-in operators (identity_type "3") see "云探" as the first shortcut. Everyone
            // else sees "剪辑". Both route to the same sort list, mode 12.
            if (("3".equals(DataHelper.getStringSF(getActivityF(), "identity_type")))
                    && !TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                mSortList.add(new ReclassifyListEntity("云探", null));

            } else {
                mSortList.add(new ReclassifyListEntity("剪辑", null));
            }
            mSortList.add(new ReclassifyListEntity("拍摄", null));
            mSortList.add(new ReclassifyListEntity("大牌", null));
            mSortList.add(new ReclassifyListEntity("爆款", null));
            mSortList.add(new ReclassifyListEntity("达人会员", null));

            int spanCount = mSortList.size() <= 5 ? 1 : 2;
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivityF(), spanCount, LinearLayoutManager.HORIZONTAL, false);
            ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager2);
            mSortAdapter.setNewData(mSortList);
        }

    }

    //加载任务列表
    public void loadData(boolean isRefresh) {
        // Every load, including load-more, also re-requests the banners, so loadBannerList resets
        // the carousel on each page fetch.
        mPresenter.getBannerList();
        // Sends the page flag, the category filter (null for all) and sortType as a string.
        // Example: sales descending with no category sends classifyId null and "3".
        mPresenter.getNearbySellerList(isRefresh, classifyId, null, null, "" + sortType);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }


    @Override
    public void loadSortSuccess(List<ReclassifyListEntity> list) {

    }

    @Override
    public void loadTaskList2(boolean isRefresh, TaskListEntity entity) {
        // On refresh the adapter data is replaced and the empty view follows the result size. The
        // no-more-data flag is reset only when the new first page has items.
        List<TaskListEntity> series = entity.getRecords();

        if (isRefresh) {
            mAdapter.setNewData(series);
            if (series == null || series.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                // Skips the reset when the refresh layout field is null.
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (series == null || series.size() == 0) {
                // An empty next page ends paging: load-more shows no-more-data until a later
                // refresh with results resets it.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(series);
            }
        }
    }

    @Override
    public void loadBannerList(List<BannerModel> bannerList) {
        // A single image disables both manual looping and auto-play. Any other size, including
        // zero, enables them. The list is stored before setBannerData so the click and image
        // callbacks see the same data.
        this.bannerList = bannerList;
        //如果是一张图片则不滚动
        if (bannerList.size() == 1) {
            banner.setHandLoop(false);
            banner.setAutoPlayAble(false);
        } else {
            banner.setHandLoop(true);
            banner.setAutoPlayAble(true);
        }
        banner.setIsClipChildrenMode(false);
        banner.setBannerData(this.bannerList);
        //设置XBanner-Transform
        banner.setPageTransformer(Transformer.Default);
        // Keeps up to three pages on each side of the current one alive in the banner's pager.
        banner.getViewPager().setOffscreenPageLimit(3);
    }

    @Override
    public void loadNoticeList(List<NoticeListEntity> list, int type) {
        //type 1商家，3达人，7运营师
        if (("3".equals(DataHelper.getStringSF(getActivity(), "identity_type")))) {
            //运营不显示
            return;
        }
        // Operators return early, which leaves the marquee state set by switchIdentity untouched.
        // Otherwise an empty or null list hides the marquee, and any entries replace its contents.
        if (list != null && list.size() > 0) {
            verticalMarqueeView.setVisibility(View.VISIBLE);
            List<ImageVerticalMarqueeInfo> infos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                NoticeListEntity data = list.get(i);
                // Type 1 shows the merchant name with audit time and title. Type 3 and type 7 show
                // a fixed "入驻探店" line after the audit time. Other type values add nothing, so the
                // marquee may start with an empty list.
                if (type == 1) {
                    infos.add(new ImageVerticalMarqueeInfo("商家：" + data.getNickName(), data.getAuditTime() + "  " + data.getTitle()));
                } else if (type == 3) {
                    //过滤未知等级
                    String s = "";
                    if (!TextUtils.isEmpty(data.getLevel()) && !"-1".equals(data.getLevel())) {
                        s = "LV" + data.getLevel();
                    }
                    infos.add(new ImageVerticalMarqueeInfo("达人：" + data.getNickName(), data.getAuditTime() + "  " + "入驻探店"));
                } else if (type == 7) {
                    String s = MathUtil.keepMost2Decimal(data.getWorkYear()) + "年";
                    infos.add(new ImageVerticalMarqueeInfo("运营师：" + data.getName(), data.getAuditTime() + "  " + "入驻探店"));
                }
            }
            verticalMarqueeView.startWithList(infos);
        } else {
            verticalMarqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity data, int type) {
        // Nothing happens when the response is null or has no goods id. Style "2" opens the lite
        // detail screen, any other style the full one. The caller's type is passed through.
        if (data == null) return;
        if (!TextUtils.isEmpty(data.getGoodsId())) {
            if ("2".equals(data.getGoodsDetailStyle())) {
                Utils.sA2ProductDetailLite(getActivityF(), data.getGoodsId(), type);
            } else {
                Utils.sA2ProductDetail(getActivityF(), data.getGoodsId(), type);
            }
        }
    }


    @Override
    public void loadMerchantCardList(List<NameCardListEntity> list, int type) {
        // Uses only the first card. Its store name and manager mobile are cached first. Status 2
        // goes on to the membership check for types -3 and 1. Status 0 only shows a toast. Any
        // other status reopens the merchant form with the card id. Exceptions from missing parts
        // end the method quietly.
        if (list != null && list.size() > 0) {
            try {
                NameCardBasicBean basic = list.get(0).getBasic();

                DataHelper.setStringSF(getActivityF(), "store_name", list.get(0).getDetail().getStoreName());
                DataHelper.setStringSF(getActivityF(), "manager_mobile", list.get(0).getDetail().getManagerMobile());
                if (basic.getStatus() == 2) {
                    if (type == -3) {
                        mPresenter.getCompulsory(type);
                    } else if (type == 1) {
                        mPresenter.getCompulsory(type);
                    }
                } else if (basic.getStatus() == 0) {
                    ToastUtil.showToast("入驻审核中");
                } else {
                    ToastUtil.showToast("入驻审核失败，请重新填写");
                    Utils.sA2AddMerchantNameCard(getActivityF(), 1, "" + basic.getId());
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void loadCompulsorySuccess(CompulsoryBuyEntity data, int type) {
        // A non-empty memberIdentity lets type -3 publish a group-buying task and type 1 publish a
        // normal task. Without membership, -3 only shows a toast. Other types go to merchant entry
        // when the purchase is compulsory, or straight to publishing when it is not.
        if (data == null) return;
        if (!TextUtils.isEmpty(data.getMemberIdentity())) {
            if (type == -3) {
                Utils.sA2PublishTaskGroupBuying(getActivityF(), "");
            } else if (type == 1) {
                Utils.sA2TaskPublishOne(mContext, "", 0, 1);
            }
        } else {
            if (type == -3) {
                ToastUtil.showToast("商家会员才能使用该功能，请购买商家会员");
            } else {
                if (data.isCompulsory()) {
                    Utils.sA2EnterMerchant(getActivityF(), 1, 0);
                } else {
                    Utils.sA2TaskPublishOne(mContext, "", 0, 1);
                }
            }
        }
    }

    @Override
    public void loadTaskTypeListSuccess(TaskTypeListEntity entity) {
        // Replaces the shortcut strip with nine fixed entries. A tenth is added only when
        // publishType is "2". With nine or ten entries spanCount2 is 2, so the horizontal grid
        // uses two rows.
        if (null == entity) return;
        mSortList.clear();
        mSortList.add(new ReclassifyListEntity("会员广场", null));
        mSortList.add(new ReclassifyListEntity("直播", null));
        mSortList.add(new ReclassifyListEntity("达人广场", null));
        mSortList.add(new ReclassifyListEntity("开放日", null));
        mSortList.add(new ReclassifyListEntity("运营师广场", null));
        mSortList.add(new ReclassifyListEntity("抖品牌", null));
        mSortList.add(new ReclassifyListEntity("探店推", null));
        mSortList.add(new ReclassifyListEntity("分享赚", null));
        mSortList.add(new ReclassifyListEntity("发实探", null));
        if ("2".equals(entity.getPublishType())) {
            mSortList.add(new ReclassifyListEntity("发达人推", null));
        }

        int spanCount2 = mSortList.size() <= 4 ? 1 : 2;
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivityF(), spanCount2, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager2);
        mSortAdapter.setNewData(mSortList);

    }

    @Override
    public void loadTaskTypeListError() {
        // Same nine entries as the success path without the optional tenth, so the strip still
        // shows when the request fails.
        mSortList.clear();
        mSortList.add(new ReclassifyListEntity("会员广场", null));
        mSortList.add(new ReclassifyListEntity("直播", null));
        mSortList.add(new ReclassifyListEntity("达人广场", null));
        mSortList.add(new ReclassifyListEntity("开放日", null));
        mSortList.add(new ReclassifyListEntity("运营师广场", null));
        mSortList.add(new ReclassifyListEntity("抖品牌", null));
        mSortList.add(new ReclassifyListEntity("探店推", null));
        mSortList.add(new ReclassifyListEntity("分享赚", null));
        mSortList.add(new ReclassifyListEntity("发实探", null));

        int spanCount2 = mSortList.size() <= 4 ? 1 : 2;
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivityF(), spanCount2, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager2);
        mSortAdapter.setNewData(mSortList);
    }

    @Override
    public void getUserBasicSuccess(UserBasicEntity data) {
        // Caches member_identity for other screens. A null response leaves the old value.
        if (data == null) return;
        DataHelper.setStringSF(getActivity(), "member_identity", data.getMemberIdentity());
    }

    @Override
    public void loadCaseListSuccess(List<CaseListEntity> list) {
        // Operators skip the marquee. Each case becomes one marquee item built from its picture
        // and project name.
        if (("3".equals(DataHelper.getStringSF(getActivity(), "identity_type")))) {
            //运营不显示
            return;
        }
        if (list != null && list.size() > 0) {
            verticalMarqueeView.setVisibility(View.VISIBLE);
            List<ImageVerticalMarqueeInfo> infos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CaseListEntity data = list.get(i);
                infos.add(new ImageVerticalMarqueeInfo(data.getProjectPicture(), data.getProjectName()));
            }
            verticalMarqueeView.startWithList(infos);
        } else {
            verticalMarqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCityCodeSuccess(CityEntity data) {
        // Stores the city code under select_id and reloads the first page. This completes the
        // confirm path of the city-switch dialog.
        if (data == null) return;
        DataHelper.setStringSF(getActivityF(), "select_id", data.getCityCode());
        loadData(true);
    }

    @Override
    public void loadAllSortSuccess(List<ReclassifyListEntity> list) {
        // A null list keeps the old dropdown. Otherwise both columns are rebuilt. Each category
        // contributes one first-column entry, plus a second-column "全部" entry with id -1 followed
        // by its sub-categories.
        if (list == null) return;
        item6.clear();
        item7.clear();

        //全部
        item6.add(new DropdownItemObject(-1, "全部分类", "全部分类"));

        for (int i = 0; i < list.size(); i++) {
            ReclassifyListEntity entity = list.get(i);
            //转换异常
            try {
                // Integer.parseInt throws on a non-numeric id, and the catch skips the rest of
                // that category. A bad parent id adds nothing. A bad child id keeps the entries
                // already added for that parent.
                item6.add(new DropdownItemObject(Integer.parseInt(entity.getId()), entity.getCategoryName(), entity.getCategoryName()));

                item7.add(new DropdownItemObject(Integer.parseInt(entity.getId()), -1, "全部", entity.getCategoryName()));

                for (int j = 0; j < entity.getSonList().size(); j++) {
                    ReclassifyListEntity sonEntity = entity.getSonList().get(j);
                    item7.add(new DropdownItemObject(Integer.parseInt(entity.getId()), Integer.parseInt(sonEntity.getId()), sonEntity.getCategoryName(), sonEntity.getCategoryName()));
                }
            } catch (Exception e) {

            }
        }

        // Handles taps in the two columns. The first column only updates the label, except its -1
        // entry, which clears the filter and reloads. The second column sets classifyId and
        // reloads.
        lvSort.setDoubleRow(new DropdownI.DoubleRow() {
            @Override
            public void onDoubleSingleChanged(DropdownItemObject dropdownItemObject) {

                // Choosing "全部分类" clears the filter, closes the dropdown and restores the plain
                // "分类" label.
                if (dropdownItemObject.getId() == -1) {
                    classifyId = null;
                    DropdownUtils.hide();
                    btnSort.setShowSelectColor(false);
                    btnSort.setText("分类");
                    loadData(true);
                } else {
                    btnSort.setText(dropdownItemObject.getText());
                    // Labels longer than four characters are cut to three plus "...". Example:
                    // "ABCDE" becomes "ABC...", while a four-character name stays whole.
                    if (dropdownItemObject.getText() != null && dropdownItemObject.getText().length() > 4) {
                        String value = dropdownItemObject.getText().substring(0, 3) + "...";
                        btnSort.setText(value);
                    }
                }
            }

            @Override
            public void onDoubleChanged(DropdownItemObject dropdownItemObject) {
                btnSort.setShowSelectColor(false);
                // Both ids -1: no filter. Only id -1: the whole parent category, so classifyId is
                // the parent id (a "全部" under parent 12 gives "12") and the label shows the
                // entry's value. Otherwise the sub-category id is used.
                if (dropdownItemObject.getId() == -1 && dropdownItemObject.getParentId() == -1) {
                    classifyId = null;
                } else if (dropdownItemObject.getId() == -1) {
                    classifyId = dropdownItemObject.getParentId() + "";
                    btnSort.setShowSelectColor(true);
                    btnSort.setText(dropdownItemObject.getValue());
                    if (dropdownItemObject.getValue() != null && dropdownItemObject.getValue().length() > 4) {
                        String value = dropdownItemObject.getValue().substring(0, 3) + "...";
                        btnSort.setText(value);
                    }
                } else {
                    classifyId = dropdownItemObject.getId() + "";
                    btnSort.setShowSelectColor(true);
                    btnSort.setText(dropdownItemObject.getText());
                    if (dropdownItemObject.getText() != null && dropdownItemObject.getText().length() > 4) {
                        String value = dropdownItemObject.getText().substring(0, 3) + "...";
                        btnSort.setText(value);
                    }
                }
                loadData(true);
            }
        }).setSingleRowList(item6, -2).setDoubleRowList(item7, -2).setButton(btnSort).show();

        // Sets the initial category label after the column lists are installed.
        btnSort.setText("分类");
    }


    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        // The dialog is created in initData, so loading callbacks must not arrive before it.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // Also stops both refresh and load-more spinners, which is how pull-to-refresh and paging
        // end. It returns early when the refresh layout field is null.
        progresDialog.dismiss();
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the view built by the base class.
        // initData uses those fields, so binding has to happen here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Receives location results. Coordinates and city are cached on success. Every path ends in a
     * reload, either directly or through the city-code request.
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            // On error the cached coordinates are left as they were and the list reloads
            // immediately.
            if (i == TencentLocation.ERROR_OK) {
                DataHelper.setStringSF(getActivity(), "current_latitude", tencentLocation.getLatitude() + "");
                DataHelper.setStringSF(getActivity(), "current_longitude", tencentLocation.getLongitude() + "");
                DataHelper.setStringSF(getActivity(), "current_city", tencentLocation.getCity() + "");
                //当前城市与选择的城市信息比较切换
                if (("1".equals(DataHelper.getStringSF(getActivityF(), "is_show_dialog")))) {
                    // The switch prompt appears only while is_show_dialog is "1" and both the
                    // located and the selected city are non-empty. Each outcome sets it to "2", so
                    // the prompt is offered at most once until something sets it back.
                    String selectCity = DataHelper.getStringSF(getActivityF(), "select_city");
                    if (!TextUtils.isEmpty(tencentLocation.getCity()) && !TextUtils.isEmpty(selectCity)) {
                        //切换城市弹窗提示
                        if (!tencentLocation.getCity().contains(selectCity)) {
                            // Containment, not equality, decides a mismatch. Example: a located
                            // "上海市" with a selected "上海" counts as the same city and gives no
                            // prompt. The dialog cannot be dismissed without choosing.
                            ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                            confirmAlertDialog.setCancelable(false);
                            confirmAlertDialog.setCanceledOnTouchOutside(false);
                            confirmAlertDialog.setContent("接单城市切换到" + tencentLocation.getCity() + "？");
                            confirmAlertDialog.setCancel("不需要");
                            confirmAlertDialog.setEnsure("好的");
                            confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {
                                    // Confirming saves the located city and requests its code.
                                    // loadCityCodeSuccess then stores select_id and reloads, so no
                                    // direct reload happens here.
                                    tvCity.setText(tencentLocation.getCity());
                                    DataHelper.setStringSF(getActivityF(), "select_city", tencentLocation.getCity());
                                    mPresenter.getCityCode(tencentLocation.getCity());
                                    //控制显示
                                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                                }
                            });
                            // Declining keeps the selected city and reloads with it.
                            confirmAlertDialog.setOnClickCancelListener(new ConfirmAlertDialog.OnClickCancelListener() {
                                @Override
                                public void cancel() {
                                    //控制显示
                                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                                    loadData(true);
                                }
                            });
                            confirmAlertDialog.show();
                        } else {
                            //控制显示
                            DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                            loadData(true);
                        }
                    } else {
                        //控制显示
                        DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                        loadData(true);
                    }
                } else {
                    //控制显示
                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                    loadData(true);
                }
            } else {
                loadData(true);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    /**
     * Must run before startLocation, which uses locationService.
     */
    private void initLocation() {
        locationService = new TXLocationService(getActivityF());
        locationService.setListener(mListener);
        startLocation();
    }

    private void startLocation() {
        // Location starts at once when both location permissions are granted. Otherwise an
        // explanation popup shows while the system request runs.
        if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        })) {
            locationService.start();
        } else {
            PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
            permissionHintPopup.setData("探店需要申请定位权限", "探店需要申请定位权限以便为您推荐附近的任务。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();

            //开启定位权限后执行方法
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Each result closes the explanation popup. A grant starts location. A
                    // refusal, including never-ask-again, reloads the list without a fix.
                    permissionHintPopup.dismiss();
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> list) {
                    permissionHintPopup.dismiss();
                    loadData(true);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                    permissionHintPopup.dismiss();
                    loadData(true);
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * One handler covers the header, sort and card taps. Navigation branches ignore rapid repeat
     * taps. The three sort toggles change sortType and reload at once.
     */
    @OnClick({R2.id.tv_city, R2.id.tv_substation, R2.id.tv_scan, R2.id.cv_search, R2.id.tv_sales, R2.id.tv_brokerage, R2.id.tv_distance, R2.id.rl_merchant, R2.id.rl_expert, R2.id.cv_card_logo})
    public void onViewClicked(View view) {
        // Posted before any branch, so every tap here closes the floating menu first.
        EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
        if (view.getId() == R.id.tv_city) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            //城市选择
            Utils.sA2CityPicker(getActivity());
        } else if (view.getId() == R.id.tv_substation) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            //分站商户
            Utils.sA2BeSubst(getActivityF());
        } else if (view.getId() == R.id.tv_scan) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            //扫码
            if (PermissionUtils.checkPermissionsGroup(getActivityF(),
                    new String[]{
                            Manifest.permission.CAMERA
                    })) {
                // The scanner opens directly when the camera permission is held. Otherwise it
                // opens only after a grant, and a refusal just closes the popup.
                Utils.sA2Scan(getActivity());
            } else {
                PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                permissionHintPopup.setData("探店需要申请摄像头权限", "探店需要申请摄像头权限以便为您能通过扫一扫实现扫描二维码服务。拒绝或取消授权不影响使用其他服务");
                permissionHintPopup.showPopupWindow();

                //开启摄像头权限后执行方法
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        permissionHintPopup.dismiss();
                        Utils.sA2Scan(getActivity());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> list) {
                        permissionHintPopup.dismiss();
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                        permissionHintPopup.dismiss();
                    }
                }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.CAMERA);
            }
        } else if (view.getId() == R.id.cv_search) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2Search(getActivity(), 8);
        } else if (view.getId() == R.id.rl_merchant) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            //成为商家
            Utils.sA2HomeSendTask(getActivityF(), 0);
        } else if (view.getId() == R.id.rl_expert) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            //成为达人
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            } else {
                Utils.sA2AddExpertNameCard(getActivityF(), 0, -3);
            }
        } else if (view.getId() == R.id.cv_card_logo) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            //达人专属身份
            if (("3".equals(DataHelper.getStringSF(getActivity(), "identity_type")))) {
                // The card only opens the ranking list for operators (identity_type "3"). For
                // other identities the tap only closes the floating menu.
                Utils.sA2RankingList(getActivityF());
            }
        } else if (view.getId() == R.id.tv_sales) {

            //销量点击切换
            if (sortType == 3) {
                sortType = 4;
            } else if (sortType == 4) {
                sortType = 1;
            } else {
                sortType = 3;
            }
            // Sales cycles 3 → 4 → 1 → 3. Any other current value, such as a recommend id, jumps
            // to 3. Brokerage and distance below follow the same pattern with 5/6 and 8/7.
            selectFilterItem();
            loadData(true);
        } else if (view.getId() == R.id.tv_brokerage) {

            //佣金点击切换
            if (sortType == 5) {
                sortType = 6;
            } else if (sortType == 6) {
                sortType = 1;
            } else {
                sortType = 5;
            }
            selectFilterItem();
            loadData(true);
        } else if (view.getId() == R.id.tv_distance) {

            //距离点击切换
            if (sortType == 8) {
                sortType = 7;
            } else if (sortType == 7) {
                sortType = 1;
            } else {
                sortType = 8;
            }
            selectFilterItem();
            loadData(true);
        }
    }


    //重要逻辑
    private void selectFilterItem() {

        // Restyles the three sort columns from sortType. 1 and 2 clear all highlights. 3 to 8
        // highlight one column with a down or up arrow and reset the recommend dropdown. Any other
        // value changes nothing.
        if (sortType == 1 || sortType == 2) {
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 3) {
            // A column sort overrides the recommend choice. The dropdown is reset to option 1, its
            // label and highlight are cleared, and any open dropdown is hidden.
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            // Odd codes 3, 5 and 7 paired with 4, 6 and 8 choose the arrow direction. Sales and
            // brokerage show down for 3 and 5; distance shows down for 7 and up for 8.
            ivSales.setImageResource(R.mipmap.icon_sort_select_down);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 4) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_select_up);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 5) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_select_down);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 6) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_select_up);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 7) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_select_down);
        } else if (sortType == 8) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_select_up);
        }
    }

    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            //verticalOffset 始终小于0

            final int absVerticalOffset = Math.abs(verticalOffset);
            // verticalOffset is zero or negative while collapsing, so its absolute value is the
            // distance scrolled.
            final int totalScrollRange = appBarLayout.getTotalScrollRange();

            int topHeight = DeviceUtils.dp2px(getActivityF(), 39);
            LogUtils.debugInfo("absVerticalOffset---" + absVerticalOffset + "totalScrollRange---" + totalScrollRange + "distance---" + (totalScrollRange - DeviceUtils.dp2px(getActivityF(), 69)));
            // Once scrolled 39dp the header turns white with dark text and icons. Below that it is
            // transparent with white text and icons.
            if (absVerticalOffset >= topHeight) {
                headerParent.setBackgroundResource(R.color.public_white);
                tvScan.setTextColor(getResources().getColor(R.color.public_color_141318));
                tvSubstation.setTextColor(getResources().getColor(R.color.public_color_141318));
                Drawable d = getResources().getDrawable(R.mipmap.icon_home_scan_black);
                // setCompoundDrawables draws nothing without bounds, so each drawable is sized to
                // its minimum dimensions first.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tvScan.setCompoundDrawables(null, d, null, null);

                Drawable d2 = getResources().getDrawable(R.mipmap.icon_home_substation_black);
                d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                tvSubstation.setCompoundDrawables(null, d2, null, null);
            } else {
                headerParent.setBackgroundResource(R.color.public_color_transparent);
                tvScan.setTextColor(getResources().getColor(R.color.public_white));
                tvSubstation.setTextColor(getResources().getColor(R.color.public_white));
                Drawable d = getResources().getDrawable(R.mipmap.icon_home_scan_white);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tvScan.setCompoundDrawables(null, d, null, null);

                Drawable d2 = getResources().getDrawable(R.mipmap.icon_home_substation_white);
                d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                tvSubstation.setCompoundDrawables(null, d2, null, null);
            }

            //2,3阶段
            int topHeight2 = DeviceUtils.dp2px(getActivityF(), 103);
            ViewGroup.LayoutParams layoutParams = viewTabTop.getLayoutParams();
            // The spacer above the tabs grows with scrolling at two thirds of the offset, capped
            // at 69dp. Example: 90px scrolled gives 60px if that is under the cap. Past 103dp it
            // is fixed at 69dp.
            if (absVerticalOffset > topHeight2) {
                layoutParams.height = DeviceUtils.dp2px(getActivityF(), 69);
            } else {
                int params = absVerticalOffset * 2 / 3;
                if (params >= DeviceUtils.dp2px(getActivityF(), 69)) {
                    layoutParams.height = DeviceUtils.dp2px(getActivityF(), 69);
                } else {
                    layoutParams.height = params;
                }

            }
            // Reassigning the params is what applies the new height to the spacer.
            viewTabTop.setLayoutParams(layoutParams);


            LogUtils.debugInfo("onOffsetChanged---" + absVerticalOffset / 2 + "titleHeight---" + DeviceUtils.dp2px(getActivityF(), 69));
        }
    };


    /***
     * 开启缩放呼吸动画
     *
     * @param targetView
     */

    private void startScaleBreathAnimation(View targetView) {
        //缩放
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 0.9f, 1.04f);
        // Both axes pulse between 0.9 and 1.04 together, repeating without end. The set duration
        // gives each cycle 2000ms, shaped by the custom interpolator.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 0.9f, 1.04f);
        //无限循环显示
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        //拼接
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(2000);
        set.setInterpolator(new BraetheInterpolator());
        set.start();
    }
}

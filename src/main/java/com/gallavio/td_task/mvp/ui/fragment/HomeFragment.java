/*
 * Drives a home screen whose layout, filters and task feed change with a numeric identity (1, 3 or
 * 7) derived from stored token and identity strings. Event-bus subscribers and lifecycle callbacks
 * call switchIdentity, which picks the identity; showDifferentIdentity then resets the filter
 * fields, reshapes the header and asks the presenter for notices, categories and prices. The
 * presenter answers through the HomeContract.View callbacks below, which fill the banner, marquee,
 * category grid, case carousel, dropdown menus and task list. loadData reads the shared filter
 * fields each time a dropdown pick, refresh, paging or location event asks for a reload. Views
 * come from ButterKnife in onCreateView and collaborators from setupFragmentComponent, and
 * initData relies on both.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerHomeComponent;
import com.gallavio.td_task.mvp.contract.HomeContract;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import com.gallavio.td_task.mvp.model.entity.ExcellentCaseListEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.gallavio.td_task.mvp.presenter.HomePresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeCaseListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.HomeSortListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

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
import me.jessyan.armscomponent.commonres.dialog.EnterHintDialog;
import me.jessyan.armscomponent.commonres.layoutManager.LooperLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.VerticalMarqueeInfo;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardBasicBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 首页
 */
@Route(path = "/task/HomeFragment")
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {


    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    @BindView(R2.id.tv_enter)
    TextView tvEnter;
    @BindView(R2.id.advBanner)
    Banner banner;
    @BindView(R2.id.verticalMarqueeView)
    VerticalMarqueeView verticalMarqueeView;
    @BindView(R2.id.ivMember)
    ImageView ivMember;
    @BindView(R2.id.rlCase)
    View rlCase;
    @BindView(R2.id.rl_home_header)
    View headerParent;
    /**
     * Serves as a scroll indicator for recyclerViewSort rather than an input: the scroll listener
     * in initSortRecyclerView sets its max and progress from the grid's horizontal scroll metrics,
     * and it is shown only when the category list has nine or more entries.
     */
    @BindView(R2.id.seekBar)
    SeekBar seekBar;
    @BindView(R2.id.cvSort)
    View cvSort;
    @BindView(R2.id.recyclerViewSort)
    RecyclerView recyclerViewSort;
    /**
     * Injected by Dagger and handed to ArmsUtils.configRecyclerView for the main task list in
     * initRecyclerView; the category grid and the case carousel build their own layout managers
     * instead.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_left)
    View ivLeft;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_right2)
    ImageView ivRight2;
    @BindView(R2.id.blurView)
    BlurView blurView;
    @BindView(R2.id.rootView)
    RelativeLayout rootView;
    @BindView(R2.id.switchLayout)
    FrameLayout switchLayout;
    @BindView(R2.id.ll_enter)
    View llEnter;
    @BindView(R2.id.ab_login_page_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.iv_invite_friends)
    ImageView ivInviteFriends;
    /**
     * Overlay shared with the dropdown library through DropdownUtils.initFragment;
     * showDifferentIdentity clears any running animation on it and hides it on each identity
     * change.
     */
    @BindView(R2.id.mask)
    View mask;
    @BindView(R2.id.btn_task)
    DropdownButton btnTask;
    @BindView(R2.id.btn_sort)
    DropdownButton btnSort;
    @BindView(R2.id.btnAnimal)
    DropdownButton btnAnimal;
    @BindView(R2.id.lv_task)
    DropdownColumnView lvTask;
    @BindView(R2.id.lv_sort)
    DropdownColumnView lvSort;
    @BindView(R2.id.lv_animal)
    DropdownColumnView lvAnimal;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.tv_esoterica)
    TextView tvEsoterica;
    @BindView(R2.id.rl_esoterica)
    RelativeLayout rlEsoterica;
    @BindView(R2.id.recyclerViewCase)
    RecyclerView recyclerViewCase;
    @BindView(R2.id.tab_layout2)
    LinearLayout tabLayout2;
    @BindView(R2.id.viewSpacing)
    View viewSpacing;
    @BindView(R2.id.viewSpacing2)
    View viewSpacing2;
    @BindView(R2.id.tv_expiration_time)
    TextView tvExpirationTime;
    /**
     * Both stubs are inflated exactly once, in initRecyclerView; a ViewStub cannot be inflated a
     * second time, so initRecyclerView must not run twice on the same view hierarchy.
     */
    @BindView(R2.id.stub_no_data)
    ViewStub noDataLayout1;
    @BindView(R2.id.stub_no_net)
    ViewStub noNetLayout1;
    /**
     * Views produced by the two stubs; loadTaskList2 toggles noDataView, and a tap on noNetView
     * reloads the first page.
     */
    private View noDataView;
    private View noNetView;

    private Unbinder unbinder;
    private String goodsId, goodsDetailStyle;
    /**
     * Current identity, 1, 3 or 7, written only by showDifferentIdentity. It stays 0 until the
     * first call, and with 0 (as with 7) loadData requests only the banner.
     */
    private int mIdentity;
    private int taskType, platformType;
    private String taskTypes;

    /**
     * The three dropdown buttons and their column views are added in initData in the same order
     * (sort, task, fans), so index k of buttons and index k of columnViews belong to one menu when
     * both lists are passed to DropdownUtils.
     */
    List<DropdownButton> buttons = new ArrayList<>();
    List<DropdownColumnView> columnViews = new ArrayList<>();
    /**
     * Option lists for the three menus: item1 feeds the category menu (lvSort) from
     * loadSortSuccess, item2 the task-mode menu (lvTask) built once in initData, and item3 the
     * fan-count menu (lvAnimal) rebuilt in loadScreeningList. Each list begins with an entry of id
     * -1 that means no filter.
     */
    List<DropdownItemObject> item1 = new ArrayList<>();
    List<DropdownItemObject> item2 = new ArrayList<>();
    List<DropdownItemObject> item3 = new ArrayList<>();

    /**
     * Injected adapter for the paged task list; loadTaskList2 replaces its data on a refresh and
     * appends on later pages, and initRecyclerView gives it a spacer header view before it is
     * attached.
     */
    @Inject
    HomeListAdapter mAdapter;
    private HomeSortListAdapter mSortAdapter;
    private HomeCaseListAdapter mCaseAdapter;
    /**
     * Backing list for the category grid, cleared and refilled by initSortRecyclerView for
     * identity 1 and by the two task-type callbacks; those callbacks hand this same list object to
     * the adapter.
     */
    List<ReclassifyListEntity> mSortList = new ArrayList<>();
    List<ExcellentCaseListEntity> mCaseList = new ArrayList<>();
    /**
     * True until the first case list arrives; loadExcellentCaseList starts the carousel only while
     * it is true, and onResume restarts the carousel only once it is false.
     */
    private boolean isFirst = true;
    /**
     * Set by the fan-count menu: true for any entry other than the first, false for the first. For
     * identity 3, loadData uses it in place of classifyId to choose between the unfiltered and the
     * filtered task request.
     */
    private boolean isSelectAnimal;
    /**
     * Filters sent by getTaskList: titokGroupLevel holds "1" to "7" from the Lv entries of the fan
     * menu, taskMode the task-menu id as text, and the fan bounds come from the chosen screening
     * entry. showDifferentIdentity nulls all four.
     */
    private String titokGroupLevel;
    private String taskMode;
    private String minFansNumber;
    private String maxFansNumber;
    /**
     * Category filter from the lvSort menu, holding the parsed category id as decimal text, or
     * null for the first entry; only identity 1 consults it when choosing the request kind.
     */
    private String classifyId;

    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the
     * fragment; the carousel runnable re-posts itself through it.
     */
    private Handler mHandler = new Handler();

    /**
     * Advances the case carousel by 3 pixels horizontally every 20 ms, about 150 pixels per
     * second, and re-posts itself on each run, so the loop continues until removeCallbacks runs in
     * onStop or on a switch to identity 3.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // When the bound view is null the runnable returns without re-posting, which ends the
            // loop.
            if (recyclerViewCase == null) {
                return;
            }
            // 向左滑动
            recyclerViewCase.scrollBy(3, 0);
            // 递归调用，形成无限轮播效果
            mHandler.postDelayed(this, 20);
        }
    };
    /**
     * Recreated on every call to initLocation, that is on each pull-to-refresh while the identity
     * is 3; fixes are delivered to mListener.
     */
    private TXLocationService locationService;

    @Subscriber(tag = "task_select_city")
    public void selectCity(Message message) {
        // Reloads the first page before updating the label; the label then shows the stored city
        // name, or "全国" when none is stored.
        loadData(true);
        String select_city = DataHelper.getStringSF(getActivityF(), "select_city");
        if (!TextUtils.isEmpty(select_city)) {
            tvCity.setText(select_city);
        } else {
            tvCity.setText("全国");
        }
    }

    /**
     * A login changes the stored identity strings, so the layout is rebuilt first; the user
     * profile is then requested and getUserBasicSuccess updates the membership bar.
     */
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        switchIdentity();
        mPresenter.getUserBasic();
    }

    @Subscriber(tag = "login/exitLoginSuccess")
    public void loginOut(Message message) {
        switchIdentity();
    }

    /**
     * Re-registers the dropdown menus with DropdownUtils and restores the refresh and app-bar
     * scroll settings, the same work initData does at start.
     */
    @Subscriber(tag = "appclick_task")
    public void clickTask(Message message) {
        initDropDownView();
    }

    /**
     * Identity selection and the three name-card submissions all change the stored identity
     * strings, so each of these handlers only reruns switchIdentity.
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
     * Sets the membership bar from a display string. It first maps stored strings to a member
     * code: with a token, identity_type 1, 2 or 4 gives "2", 3 gives "3", 7 gives "6", and 0
     * defers to save_identity_type (1 gives "4", 3 gives "5", 7 gives "7"); without a token only
     * save_identity_type counts. Example: token present, identity_type "0", save_identity_type "3"
     * gives "5", so timeEnd is ignored and "了解详情" is shown.
     */
    @Subscriber(tag = "refresh_home_member_time_end")
    public void refreshHomeMemberTimeEnd(String timeEnd) {
        String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");
        String save_identity_type = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String member_identity = "";
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {//登录
            if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {//用户，用户申请了商家或者商家待审核
                member_identity = "2";
            } else if ("3".equals(identity_type)) {//达人
                member_identity = "3";
            } else if ("7".equals(identity_type)) {//运营师
                member_identity = "6";
            } else if ("0".equals(identity_type)) {
                if ("1".equals(save_identity_type)) {
                    member_identity = "4";
                } else if ("3".equals(save_identity_type)) {
                    member_identity = "5";
                } else if ("7".equals(save_identity_type)) {
                    member_identity = "7";
                }
            }
        } else {//未登录
            if ("1".equals(save_identity_type)) {
                member_identity = "4";
            } else if ("3".equals(save_identity_type)) {
                member_identity = "5";
            } else if ("7".equals(save_identity_type)) {
                member_identity = "7";
            } else {
                member_identity = "";
            }
        }
        // Any code other than "3" and "5", including an empty code when nothing matched, falls to
        // the timeEnd check: a non-empty timeEnd is shown with "续费", an empty one hides the expiry
        // text and shows "立即购买".
        if ("3".equals(member_identity) || "5".equals(member_identity)) {
            tvExpirationTime.setVisibility(View.GONE);
            tvBuy.setText("了解详情");
        } else {
            if (!TextUtils.isEmpty(timeEnd)) {
                tvExpirationTime.setText(timeEnd);
                tvExpirationTime.setVisibility(View.VISIBLE);
                tvBuy.setText("续费");
            } else {
                tvExpirationTime.setVisibility(View.GONE);
                tvBuy.setText("立即购买");
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates the layout without attaching it to the container, leaving attachment to the
     * fragment machinery.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_home, container, false);
    }

    /**
     * Sets up the screen in a fixed order: status bar and banner, blur, app-bar listener, dropdown
     * registration, identity layout (which already fires presenter requests), the task menu, the
     * task list, and finally the first page. initRecyclerView must come before loadData, because
     * loadTaskList2 touches noDataView, which initRecyclerView inflates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.setTitleBar(this, headerParent);
        setBanner(banner);

        // BlurView samples rootView through RenderScriptBlur at radius 25, with the window's decor
        // background as the frame-clear drawable.
        View decorView = getActivityF().getWindow().getDecorView();
        Drawable windowBackground = decorView.getBackground();
        blurView.setupWith(rootView, new RenderScriptBlur(getActivityF()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25);
        // Keeps the tab strip and header transparent while the app bar is partly shown and white
        // once it is fully collapsed.
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        buttons.add(btnSort);
        buttons.add(btnTask);
        buttons.add(btnAnimal);
        columnViews.add(lvSort);
        columnViews.add(lvTask);
        columnViews.add(lvAnimal);
        // Must follow the two list fills above, because DropdownUtils receives buttons,
        // columnViews and mask here.
        initDropDownView();
        switchIdentity();

        //下拉1
        item2.add(new DropdownItemObject(-1, "全部任务", "全部任务"));
        // Ids 1 and 2 become taskMode "1" and "2" in the listener below; id -1 clears taskMode.
        item2.add(new DropdownItemObject(1, "实探任务", "实探任务"));
        item2.add(new DropdownItemObject(2, "达人推任务", "达人推任务"));
        // Picking an entry copies its text to the button, tints the button only for a real mode,
        // stores the mode and reloads the first page.
        lvTask.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject itemObject) {
                btnTask.setShowSelectColor(false);
                if ("全部任务".equals(itemObject.getText())) {
                    btnTask.setText("全部任务");
                } else {
                    btnTask.setText(itemObject.getText());
                }
                // Example: choosing the entry with id 2 sets taskMode to "2", so loadData switches
                // from getAllList to getTaskList for identities 1 and 3.
                if (itemObject.getId() == -1) {
                    taskMode = null;
                } else {
                    taskMode = itemObject.getId() + "";
                    btnTask.setShowSelectColor(true);
                }
                loadData(true);
            }
        }).setSingleRowList(item2, -1).setButton(btnTask).show();
        // Sets the initial button label explicitly after show().
        btnTask.setText("全部任务");
        // Inflates the empty and offline stubs and wires refresh and paging; it also adds the
        // spacer header to mAdapter before the adapter is attached on the next line.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // First page request. The user profile is fetched only when a token is stored, so without
        // one the membership bar keeps the state switchIdentity left.
        loadData(true);
        //有token
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.getUserBasic();
        }
    }

    /**
     * Configures the banner once, with auto-play every 4000 ms; setBannerData later supplies the
     * items, starts playback and installs click handling.
     */
    private void setBanner(Banner banner) {
        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(1);
        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Only BannerModel items load an image; paths of any other type leave the
                // ImageView unchanged.
                if (path instanceof BannerModel) {
                    BannerModel bannerModel = (BannerModel) path;
                    ImageUtil.loadImage(imageView, bannerModel.getImage());
                }
            }
        });
        //设置动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置是否允许自动轮播
        banner.isAutoPlay(true);
        //设置轮播的时间间隔
        banner.setDelayTime(4000);
        //设置指示器的位置
        banner.setIndicatorGravity(7);
    }

    /**
     * Chooses the identity from stored strings and adjusts the header. Switch and enter areas are
     * first reset to visible with the invite icon hidden. Without a token only save_identity_type
     * counts; with one, identity_type 1, 2, 4, 3 and 7 hide both areas, and 0 falls back to
     * save_identity_type. If nothing matches, showDifferentIdentity is skipped and mIdentity keeps
     * its last value. The final refreshHomeMemberTimeEnd("") clears any expiry text until
     * getUserBasicSuccess supplies one.
     */
    private void switchIdentity() {
        switchLayout.setVisibility(View.VISIBLE);
        llEnter.setVisibility(View.VISIBLE);
        ivInviteFriends.setVisibility(View.GONE);
        String save_identity_type = DataHelper.getStringSF(getActivity(), "save_identity_type");
        String identity_type = DataHelper.getStringSF(getActivity(), "identity_type");
        // Example: no token and save_identity_type "7" shows the enter area labelled "运营师入驻" and
        // calls showDifferentIdentity(7).
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {//无登录
            if ("1".equals(save_identity_type)) {
                tvEnter.setText("商家入驻");
                showDifferentIdentity(1);
            } else if ("3".equals(save_identity_type)) {
                tvEnter.setText("达人入驻");
                showDifferentIdentity(3);
            } else if ("7".equals(save_identity_type)) {
                tvEnter.setText("运营师入驻");
                showDifferentIdentity(7);
            }
        } else {
            // identity_type 1, 2 and 4 all map to layout 1; among the token cases only
            // identity_type 3 also reveals the invite-friends icon.
            if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {//用户，用户申请了商家或者商家待审核
                switchLayout.setVisibility(View.GONE);
                llEnter.setVisibility(View.GONE);
                showDifferentIdentity(1);
            } else if ("3".equals(identity_type)) {//达人
                ivInviteFriends.setVisibility(View.VISIBLE);
                switchLayout.setVisibility(View.GONE);
                llEnter.setVisibility(View.GONE);
                showDifferentIdentity(3);
            } else if ("7".equals(identity_type)) {//运营师
                switchLayout.setVisibility(View.GONE);
                llEnter.setVisibility(View.GONE);
                showDifferentIdentity(7);
            } else if ("0".equals(identity_type)) {//达人/用户/运营师  未申请入驻商家
                if ("1".equals(save_identity_type)) {
                    switchLayout.setVisibility(View.VISIBLE);
                    llEnter.setVisibility(View.VISIBLE);
                    tvEnter.setText("商家入驻");
                    showDifferentIdentity(1);
                } else if ("3".equals(save_identity_type)) {
                    switchLayout.setVisibility(View.VISIBLE);
                    llEnter.setVisibility(View.VISIBLE);
                    tvEnter.setText("达人入驻");
                    showDifferentIdentity(3);
                } else if ("7".equals(save_identity_type)) {
                    switchLayout.setVisibility(View.VISIBLE);
                    llEnter.setVisibility(View.VISIBLE);
                    tvEnter.setText("运营师入驻");
                    showDifferentIdentity(7);
                }
            }
        }
        //购买会员
        refreshHomeMemberTimeEnd("");
    }

    /**
     * Applies one identity: stores it, nulls the fan bounds, level, task mode and category filters
     * so the next loadData starts from them unset, reshapes header icons, case row, dropdown
     * buttons and city label, and issues the presenter requests for that identity. Identities 1
     * and 7 share most of the layout but differ in the member icon and the notice request;
     * identity 3 shows the city and fan menu, asks for the screening list and stops the carousel.
     * Any other value runs only the trailing steps.
     */
    private void showDifferentIdentity(int identity) {
        mIdentity = identity;
        minFansNumber = null;
        maxFansNumber = null;
        titokGroupLevel = null;
        taskMode = null;
        classifyId = null;
        if (identity == 1) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight2.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
            ivRight.setImageResource(R.mipmap.icon_home_scan_black);
            ivMember.setImageResource(R.mipmap.icon_home_merchant_member);
            rlCase.setVisibility(View.VISIBLE);
            // Builds the case carousel and requests its data only on the first call; later calls
            // return early because the adapter already exists.
            initCaseRecyclerView();
            btnSort.setVisibility(View.VISIBLE);
            viewSpacing.setVisibility(View.VISIBLE);
            btnAnimal.setVisibility(View.GONE);
            viewSpacing2.setVisibility(View.GONE);
            lvAnimal.setVisibility(View.GONE);
            // The notice request argument differs by identity: "2" here, "1" for identity 3, while
            // identity 7 uses getIdcNoticeList instead.
            mPresenter.getNoticeList("2");
        } else if (identity == 3) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight2.setVisibility(View.VISIBLE);
            tvCity.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.icon_home_substation_black);
            String select_city = DataHelper.getStringSF(getActivityF(), "select_city");
            if (!TextUtils.isEmpty(select_city)) {
                tvCity.setText(select_city);
            } else {
                tvCity.setText("全国");
            }
            ivMember.setImageResource(R.mipmap.icon_home_expert_member);
            rlCase.setVisibility(View.GONE);
            btnSort.setVisibility(View.GONE);
            viewSpacing.setVisibility(View.GONE);
            btnAnimal.setVisibility(View.VISIBLE);
            viewSpacing2.setVisibility(View.VISIBLE);
            // The screening list comes back in loadScreeningList, which rebuilds the fan-count
            // menu.
            mPresenter.getScreeningList("0");
            mPresenter.getNoticeList("1");
            // Stops the carousel that identity 1 or 7 may have started, since identity 3 hides the
            // case row.
            mHandler.removeCallbacks(scrollRunnable);
        } else if (identity == 7) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight2.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
            ivRight.setImageResource(R.mipmap.icon_home_scan_black);
            rlCase.setVisibility(View.VISIBLE);
            initCaseRecyclerView();
            btnSort.setVisibility(View.VISIBLE);
            viewSpacing.setVisibility(View.VISIBLE);
            btnAnimal.setVisibility(View.GONE);
            viewSpacing2.setVisibility(View.GONE);
            lvAnimal.setVisibility(View.GONE);
            mPresenter.getIdcNoticeList();
        }
        // Runs for every identity: a new category adapter bound to this identity, then the
        // category request (answered in loadSortSuccess), the price request (answered in
        // loadLowestPriceSuccess with this identity), and the mask reset.
        initSortRecyclerView(identity);
        mPresenter.getReclassifyList();
        mPresenter.getLowestPrice(identity);
        mask.clearAnimation();
        mask.setVisibility(View.GONE);
    }

    /**
     * Registers the three menus with DropdownUtils and installs a visibility listener: while a
     * menu is shown, refresh and paging are disabled and the app bar collapses; once hidden, both
     * return and the first app-bar child gets its scroll flags back.
     */
    private void initDropDownView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        banAppBarScroll(true);
        DropdownUtils.initFragment(getActivity(), this, buttons, columnViews, mask);
        ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);
        DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
            @Override
            public void show() {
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
     * 设置AppBarLayout首个子视图的滚动标志
     */
    private void banAppBarScroll(boolean directly) {
        // Reads the layout params of the app bar's first child; the cast to
        // AppBarLayout.LayoutParams holds only while that child sits directly inside AppBarLayout.
        View appBarLayoutChild = ablBar.getChildAt(0);
        final AppBarLayout.LayoutParams mAppBarChildAt_Params = (AppBarLayout.LayoutParams) appBarLayoutChild.getLayoutParams();
        if (directly) {
            // SCROLL combined with EXIT_UNTIL_COLLAPSED lets the header scroll away until it
            // reaches its minimum height; setLayoutParams reapplies the params so the new flags
            // take effect. Every caller in this class passes true.
            mAppBarChildAt_Params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            appBarLayoutChild.setLayoutParams(mAppBarChildAt_Params);
        } else {
            mAppBarChildAt_Params.setScrollFlags(0);
        }
    }

    /**
     * One-time setup for the main list: inflates both stubs hidden, makes the offline view reload
     * on tap, attaches the injected layout manager, adds a spacer header, starts the loading GIF
     * in iv, then wires pull-to-refresh to a first-page reload and load-more to the next page.
     */
    private void initRecyclerView() {
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);

        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        View line = View.inflate(getActivityF(), R.layout.public_layout_view_line_10dp, null);
        mAdapter.addHeaderView(line);
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
                // Only identity 3 shows the city, so only it refreshes the location; the location
                // callback issues a further reload of its own once a fix arrives.
                if (mIdentity == 3) {
                    initLocation();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
    }

    /**
     * Replaces the category adapter with one bound to this identity and attaches it. The click
     * handler captures the identity: for 1 and 7 it routes by the tapped item's category name, and
     * for any other identity it opens the category list with that item's name and id. Only
     * identity 1 fills the grid here, from fixed labels; other identities get their items from
     * later callbacks. A scroll listener is added that drives seekBar.
     */
    private void initSortRecyclerView(final int identity) {
        mSortAdapter = new HomeSortListAdapter(R.layout.task_item_home_sort_list);
        mSortAdapter.setIdentity(identity);
        recyclerViewSort.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (identity == 1 || identity == 7) {
                    if ("会员广场".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        Utils.sA2MemberSquare(getActivityF(), 0);
                    } else if ("达人广场".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //进入达人广场
                        Utils.sA2ExpertSquare(getActivityF());
                    } else if ("商家广场".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //商家广场
                        Utils.sA2MerchantSquare(getActivityF());
                    } else if ("运营师广场".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //运营师广场
                        Utils.sA2IdcSquare(getActivityF());
                    } else if ("直播".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        Utils.sA2Intro(getActivityF(), 4);
                    } else if ("抖品牌".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //抖品牌   1
                        Utils.sA2Intro(getActivityF(), 1);
                    } else if ("探店推".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //探点推   3
                        Utils.sA2Intro(getActivityF(), 3);
                    } else if ("分享赚".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //分享赚   2
                        Utils.sA2Intro(getActivityF(), 2);
                    } else if ("开放日".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        Utils.sA2OpenDay(getActivityF(), identity);
                    } else if ("发实探".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        // Both publish entries need a token; without one they open the login
                        // prelude and stop.
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "home");
                            return;
                        }
                        //发布实探
                        String identity_type = DataHelper.getStringSF(getActivity(), "identity_type");
                        String save_identity_type = DataHelper.getStringSF(getActivity(), "save_identity_type");
                        // save_identity_type "1" with identity_type "0" opens the merchant
                        // name-card page. Otherwise a non-empty identity_type other than "3"
                        // checks the merchant cards, passing 1 here and -3 in the "发达人推" branch,
                        // so loadMerchantCardList and loadCompulsorySuccess know which publish
                        // page to open; identity_type "3" or empty does nothing.
                        if ("1".equals(save_identity_type) && !TextUtils.isEmpty(identity_type) && "0".equals(identity_type)) {//申请入驻
                            Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
                        } else {
                            if (!TextUtils.isEmpty(identity_type) && !"3".equals(identity_type)) {
                                //查询商家名片
                                mPresenter.getMerchantCardList(1);
                            }
                        }
                    } else if ("发达人推".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //发达人推
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "home");
                            return;
                        }
                        String identity_type2 = DataHelper.getStringSF(getActivity(), "identity_type");
                        String save_identity_type2 = DataHelper.getStringSF(getActivity(), "save_identity_type");
                        if ("1".equals(save_identity_type2) && !TextUtils.isEmpty(identity_type2) && "0".equals(identity_type2)) {//申请入驻
                            Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
                        } else {
                            if (!TextUtils.isEmpty(identity_type2) && !"3".equals(identity_type2)) {
                                //查询商家名片
                                mPresenter.getMerchantCardList(-3);
                            }
                        }
                    } else if ("流量包".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //流量包
                        Utils.sA2MemberSquare(getActivityF(), 3);
                    } else if ("服务包".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        //服务包
                        Utils.sA2MemberSquare(getActivityF(), 4);
                    } else if ("大客专区".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        Utils.sA2BigCustomer(getActivityF());
                    } else if ("达人推".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        // 5 and 6 are not layout identities: loadLowestPriceSuccess treats them as
                        // requests to open the product detail page directly.
                        mPresenter.getLowestPrice(5);
                    } else if ("素人推".equals(mSortAdapter.getData().get(position).getCategoryName())) {
                        mPresenter.getLowestPrice(6);
                    }
                } else {
                    //行业分类
                    Utils.sA2SortList(getActivityF(), mSortAdapter.getData().get(position).getCategoryName(), mSortAdapter.getData().get(position).getId());
                }
            }
        });
        mSortList.clear();
        if (identity == 1) {
            //添加数据
            mSortList.add(new ReclassifyListEntity("流量包", null));
            mSortList.add(new ReclassifyListEntity("服务包", null));
            mSortList.add(new ReclassifyListEntity("达人推", null));
            mSortList.add(new ReclassifyListEntity("素人推", null));
            mSortList.add(new ReclassifyListEntity("分享赚", null));
            mSortList.add(new ReclassifyListEntity("大客专区", null));
            // Two blank-label entries pad the identity 1 list to eight items.
            mSortList.add(new ReclassifyListEntity("", null));
            mSortList.add(new ReclassifyListEntity("", null));
            // More than four items use two rows; four or fewer use one.
            int column = 2;
            if (mSortList.size() <= 4) {
                column = 1;
            }
            // With HORIZONTAL orientation the span count is the number of rows, and items fill
            // each column from top to bottom before moving right.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityF(), column, GridLayoutManager.HORIZONTAL, false);
            ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager);
            //按列重新排列，适配横向网格
            List<ReclassifyListEntity> list = new ArrayList<>();
            // Reorders items so each row reads in the original order. Example with 8 items and 2
            // rows: number is 4, and the loops emit indices 0,4,1,5,2,6,3,7, so the top row shows
            // items 0 to 3 and the bottom row items 4 to 7.
            int number = mSortList.size() / column;
            for (int i = 0; i < number; i++) {
                for (int j = 0; j < column; j++) {
                    if (number * j + i < mSortList.size()) {
                        list.add(mSortList.get(number * j + i));
                    }
                }
            }
            mSortAdapter.setNewData(list);

            // Eight entries are below the threshold of nine, so the indicator stays hidden for
            // identity 1.
            if (mSortList.size() < 9) {
                seekBar.setVisibility(View.GONE);
            } else {
                seekBar.setVisibility(View.VISIBLE);
            }

        }
        seekBar.setPadding(0, 0, 0, 0);
        seekBar.setThumbOffset(0);
        recyclerViewSort.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 水平滚动的范围
                int widthRange = recyclerViewSort.computeHorizontalScrollExtent();
                // 水平滚动内容的宽度
                int widthContent = recyclerViewSort.computeHorizontalScrollRange();
                // 水平滚动的位置
                int widthOffset = recyclerViewSort.computeHorizontalScrollOffset();
                Log.i("dx------", widthContent + "****" + widthRange + "****" + widthOffset);
                GradientDrawable seekBarPorgress = (GradientDrawable) seekBar.getThumb();
                // Maps the grid's scroll onto the bar: max is content width minus visible width,
                // and progress is the current offset. Example: content 1000 px, visible 400 px and
                // offset 300 px give max 600 and progress 300, the halfway point.
                seekBar.setMax(widthContent - widthRange);
                // A dx of 0 puts the thumb back at the start; both scroll directions then set the
                // same offset.
                if (dx == 0) {
                    seekBar.setProgress(0);
                } else {
                    //右滑
                    if (dx > 0) {
                        Log.i("dx------", "右滑");
                        seekBar.setProgress(widthOffset);
                    }
                    //左滑
                    else if (dx < 0) {
                        Log.i("dx------", "左滑");
                        seekBar.setProgress(widthOffset);
                    }
                }
            }
        });
    }

    /**
     * Builds a horizontal looping carousel once per fragment instance; the guard keeps
     * getExcellentCaseList to a single request across identity switches. Its item clicks do
     * nothing.
     */
    private void initCaseRecyclerView() {
        if (mCaseAdapter != null) {
            return;
        }
        LooperLayoutManager layoutManager = new LooperLayoutManager(getActivityF());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setLooperEnable(true);
        ArmsUtils.configRecyclerView(recyclerViewCase, layoutManager);
        mCaseAdapter = new HomeCaseListAdapter(R.layout.task_item_home_case_list);
        recyclerViewCase.setAdapter(mCaseAdapter);
        mCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The result arrives in loadExcellentCaseList, which starts the auto scroll.
        mPresenter.getExcellentCaseList();
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one started the request; the
     * null check covers a call that arrives while the layout field is unbound.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void loadBannerList(List<BannerModel> data) {
        setBannerData(banner, data);
    }

    /**
     * Shows the marquee only for a non-null, non-empty list and builds one line per notice
     * according to identityType; an identityType other than 1, 3 or 7 adds no lines but still
     * starts the marquee with the empty list.
     */
    @Override
    public void loadNoticeList(List<NoticeListEntity> mNoticeList, int identityType) {
        if (mNoticeList != null && mNoticeList.size() > 0) {
            verticalMarqueeView.setVisibility(View.VISIBLE);
            List<VerticalMarqueeInfo> infos = new ArrayList<>();
            for (int i = 0; i < mNoticeList.size(); i++) {
                NoticeListEntity noticeListEntity = mNoticeList.get(i);
                if (identityType == 1) {
                    infos.add(new VerticalMarqueeInfo("商家：" + noticeListEntity.getNickName(), "", noticeListEntity.getAuditTime() + "  " + noticeListEntity.getTitle()));
                } else if (identityType == 3) {
                    String lv = "";
                    // The level tag is left out when the level is empty or "-1"; otherwise level
                    // "3" becomes "LV3".
                    if (!TextUtils.isEmpty(noticeListEntity.getLevel()) && !"-1".equals(noticeListEntity.getLevel())) {
                        lv = "LV" + noticeListEntity.getLevel();
                    }
                    infos.add(new VerticalMarqueeInfo("达人：" + noticeListEntity.getNickName(), lv, noticeListEntity.getAuditTime() + "  入驻探店"));
                } else if (identityType == 7) {
                    // Work years pass through MathUtil.keepMost2Decimal before the "年" suffix is
                    // added.
                    String text = MathUtil.keepMost2Decimal(noticeListEntity.getWorkYear()) + "年";
                    infos.add(new VerticalMarqueeInfo("运营师：" + noticeListEntity.getName(), text, noticeListEntity.getAuditTime() + "  入驻探店"));
                }
            }
            verticalMarqueeView.startWithList(infos);
        } else {
            verticalMarqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the carousel data and, only on the first load, schedules the auto scroll after 100
     * ms; isFirst is then cleared, so onResume takes over restarting it. mCaseAdapter must exist
     * here, and only initCaseRecyclerView, which creates it, requests this list.
     */
    @Override
    public void loadExcellentCaseList(List<ExcellentCaseListEntity> list) {
        mCaseList = list;
        mCaseAdapter.setNewData(mCaseList);
        if (isFirst) {
            mHandler.postDelayed(scrollRunnable, 100);
        }
        isFirst = false;
    }

    /**
     * Stores the returned city code under "select_id" and reloads the first page; a null entity
     * changes neither. getCityCode is requested from the city-switch dialog in mListener.
     */
    @Override
    public void loadCityCodeSuccess(CityEntity cityEntity) {
        if (cityEntity == null) {
            return;
        }
        DataHelper.setStringSF(getActivityF(), "select_id", cityEntity.getCityCode());
        loadData(true);
    }

    /**
     * Rebuilds the fan-count menu; a null or empty list leaves the previous menu in place. The
     * entries are "全部" with id -1, one per screening item with its list index as id, then seven
     * level entries with ids 101 to 107.
     */
    @Override
    public void loadScreeningList(List<ScreeningListEntity> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        item3.clear();
        item3.add(new DropdownItemObject(-1, "全部", "全部"));
        for (int i = 0; i < list.size(); i++) {
            // The id is the index into list, which the listener below uses to read the fan bounds
            // back; each rebuild installs a new listener that captures the new list.
            item3.add(new DropdownItemObject(i, list.get(i).getTitle(), list.get(i).getTitle()));
        }
        item3.add(new DropdownItemObject(101, "Lv1", "Lv1"));
        item3.add(new DropdownItemObject(102, "Lv2", "Lv2"));
        item3.add(new DropdownItemObject(103, "Lv3", "Lv3"));
        item3.add(new DropdownItemObject(104, "Lv4", "Lv4"));
        item3.add(new DropdownItemObject(105, "Lv5", "Lv5"));
        item3.add(new DropdownItemObject(106, "Lv6", "Lv6"));
        item3.add(new DropdownItemObject(107, "Lv7", "Lv7"));
        lvAnimal.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject itemObject) {
                btnAnimal.setShowSelectColor(false);
                // Every pick first clears the fan bounds and level, so only one kind of fan filter
                // is active at a time. Example: choosing "Lv4" sets titokGroupLevel to "4" with
                // null bounds; choosing the screening entry with id 2 copies the minimum and
                // maximum of list element 2 as text.
                if ("全部".equals(itemObject.getText())) {
                    btnAnimal.setText("粉丝数量");
                    minFansNumber = null;
                    maxFansNumber = null;
                    titokGroupLevel = null;
                    isSelectAnimal = false;
                } else {
                    isSelectAnimal = true;
                    minFansNumber = null;
                    maxFansNumber = null;
                    titokGroupLevel = null;
                    btnAnimal.setShowSelectColor(true);
                    btnAnimal.setText(itemObject.getText());
                    if ("Lv1".equals(itemObject.getText())) {
                        titokGroupLevel = "1";
                    } else if ("Lv2".equals(itemObject.getText())) {
                        titokGroupLevel = "2";
                    } else if ("Lv3".equals(itemObject.getText())) {
                        titokGroupLevel = "3";
                    } else if ("Lv4".equals(itemObject.getText())) {
                        titokGroupLevel = "4";
                    } else if ("Lv5".equals(itemObject.getText())) {
                        titokGroupLevel = "5";
                    } else if ("Lv6".equals(itemObject.getText())) {
                        titokGroupLevel = "6";
                    } else if ("Lv7".equals(itemObject.getText())) {
                        titokGroupLevel = "7";
                    } else {
                        minFansNumber = "" + list.get(itemObject.getId()).getMinFansNumber();
                        maxFansNumber = "" + list.get(itemObject.getId()).getMaxFansNumber();
                    }
                }
                loadData(true);
            }
        }).setSingleRowList(item3, -1).setButton(btnAnimal).show();
        btnAnimal.setText("粉丝数量");
    }

    /**
     * For identity 3 the categories fill the horizontal grid; for any other identity they become
     * options of the category dropdown. A null list changes nothing, and for identity 3 the
     * argument list itself is padded.
     */
    @Override
    public void loadSortSuccess(List<ReclassifyListEntity> list) {
        if (list == null) {
            return;
        }
        if (mIdentity == 3) {
            // The indicator decision uses the size before padding.
            if (list.size() < 9) {
                seekBar.setVisibility(View.GONE);
            } else {
                seekBar.setVisibility(View.VISIBLE);
            }
            // Pads to an even count so the two-row grid has full columns: five to seven items grow
            // to eight, and from eight on an odd count gets one more. Example: 5 items become 8
            // and show as two rows of four; 9 become 10. Four or fewer stay unpadded in a single
            // row.
            while (list.size() > 4 && list.size() < 8) {
                list.add(new ReclassifyListEntity("", null));
            }
            if (list.size() >= 8 && list.size() % 2 != 0) {
                list.add(new ReclassifyListEntity("", null));
            }
            int column = 2;
            if (list.size() <= 4) {
                column = 1;
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityF(), column, GridLayoutManager.HORIZONTAL, false);
            ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager);

            // Same row-wise reordering as for identity 1; with 10 items number is 5 and the order
            // is 0,5,1,6,2,7,3,8,4,9.
            List<ReclassifyListEntity> lastList = new ArrayList<>();
            int number = list.size() / column;
            for (int i = 0; i < number; i++) {
                for (int j = 0; j < column; j++) {
                    if (number * j + i < list.size()) {
                        lastList.add(list.get(number * j + i));
                    }
                }
            }
            mSortAdapter.setNewData(lastList);
        } else {
            item1.clear();
            item1.add(new DropdownItemObject(-1, "全部分类", "全部分类"));
            for (int i = 0; i < list.size(); i++) {
                ReclassifyListEntity item = list.get(i);
                try {
                    // Items whose id does not parse as an int are left out of the menu; the parsed
                    // id later becomes classifyId.
                    item1.add(new DropdownItemObject(Integer.parseInt(item.getId()), item.getCategoryName(), item.getCategoryName()));
                } catch (Exception e) {
                }
            }
            lvSort.setSingleRow(new DropdownI.SingleRow() {
                @Override
                public void onSingleChanged(DropdownItemObject itemObject) {
                    btnSort.setShowSelectColor(false);
                    if ("全部分类".equals(itemObject.getText())) {
                        btnSort.setText("全部分类");
                    } else {
                        btnSort.setShowSelectColor(true);
                        btnSort.setText(itemObject.getText());
                        // Labels longer than four characters are cut to their first three plus
                        // "...", so "ABCDEF" shows as "ABC..."; a label of exactly four characters
                        // is kept whole.
                        if (itemObject.getText() != null && itemObject.getText().length() > 4) {
                            btnSort.setText(itemObject.getText().substring(0, 3) + "...");
                        }
                    }
                    if (itemObject.getId() == -1) {
                        classifyId = null;
                    } else {
                        classifyId = itemObject.getId() + "";
                    }
                    loadData(true);
                }
            }).setSingleRowList(item1, -1).setButton(btnSort).show();
            // Overrides the label after show(), so the button reads "行业分类" until a pick changes
            // it.
            btnSort.setText("行业分类");
        }
    }

    /**
     * Handles two kinds of request. For the layout identities 1, 3 and 7 it sets the promotion
     * text; for 5 and 6, which come from grid taps, it opens the product page at once, choosing
     * the lite page when the detail style is "2" and nothing when the goods id is empty. A null
     * entity changes nothing.
     */
    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity entity, int identityType) {
        if (entity == null) {
            return;
        }
        // Stored for every identityType, so a reply for 5 or 6 also replaces the goods that the
        // promotion tap for identity 3 opens in onViewClicked.
        goodsId = entity.getGoodsId();
        goodsDetailStyle = entity.getGoodsDetailStyle();
        if (identityType == 1) {
            String money = MathUtil.keepMost2Decimal(entity.getPrice());
            String newText = "探店商家会员，轻松爆店少踩坑多省钱 低至  " + money + " 元";
            SpannableStringBuilder ssb = new SpannableStringBuilder(newText);  //创建spannable对象
            // Enlarges just the price to 15 dp. The text ends with the price, a space and one
            // character, so the span runs from length - money.length - 2 to length - 2. Example:
            // money "9.9" in a 30-character text gives the span 25 to 28, covering exactly "9.9".
            ssb.setSpan(new AbsoluteSizeSpan(15, true), newText.length() - money.length() - 2, newText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEsoterica.setText(ssb);
        } else if (identityType == 3) {
            tvEsoterica.setText("成为探店App达人会员，一部手机轻松赚钱，限时免费加入");
        } else if (identityType == 7) {
            String money = MathUtil.keepMost2Decimal(entity.getPrice());
            String newText = "快速成为运营师 轻松在家赚钱  " + money + " 元";
            SpannableStringBuilder ssb = new SpannableStringBuilder(newText);  //创建spannable对象
            ssb.setSpan(new AbsoluteSizeSpan(15, true), newText.length() - money.length() - 2, newText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEsoterica.setText(ssb);
        } else if (identityType == 5) {
            if (!TextUtils.isEmpty(entity.getGoodsId())) {
                if ("2".equals(entity.getGoodsDetailStyle())) {
                    Utils.sA2ProductDetailLite(getActivityF(), entity.getGoodsId(), identityType);
                } else {
                    Utils.sA2ProductDetail(getActivityF(), entity.getGoodsId(), identityType);
                }
            }
        } else if (identityType == 6) {
            if (!TextUtils.isEmpty(entity.getGoodsId())) {
                if ("2".equals(entity.getGoodsDetailStyle())) {
                    Utils.sA2ProductDetailLite(getActivityF(), entity.getGoodsId(), identityType);
                } else {
                    Utils.sA2ProductDetail(getActivityF(), entity.getGoodsId(), identityType);
                }
            }
        }
    }

    /**
     * Looks only at the first card. Its store name and manager mobile are saved first; status 2
     * asks for the purchase requirement with the same type, status 0 shows a toast, and any other
     * status shows a toast and reopens the merchant name-card page with the card's basic id. An
     * exception while reading the card is caught and ignored, and a null or empty list does
     * nothing.
     */
    @Override
    public void loadMerchantCardList(List<NameCardListEntity> mList, int type) {
        if (mList != null && mList.size() > 0) {
            try {
                NameCardBasicBean basic = mList.get(0).getBasic();
                DataHelper.setStringSF(getActivityF(), "store_name", mList.get(0).getDetail().getStoreName());
                DataHelper.setStringSF(getActivityF(), "manager_mobile", mList.get(0).getDetail().getManagerMobile());

                // type is 1 for the "发实探" entry and -3 for the "发达人推" entry; both pass unchanged
                // to getCompulsory and come back in loadCompulsorySuccess.
                if (basic.getStatus() == 2) {//已认证
                    //判断是否购买入驻权益
                    if (type == -3) {
                        mPresenter.getCompulsory(type);
                    } else if (type == 1) {
                        mPresenter.getCompulsory(type);
                    }
                } else if (basic.getStatus() == 0) {//审核中
                    ToastUtil.showToast("入驻审核中");
                } else {//审核不通过
                    ToastUtil.showToast("入驻审核失败，请重新填写");
                    Utils.sA2AddMerchantNameCard(getActivityF(), 1, basic.getId() + "");
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Picks the next page from membership and type. Without a membership, type -3 only shows a
     * toast, and any other type opens the merchant entry page when purchase is compulsory or the
     * publish page when it is not. With a membership, -3 opens the group-buying publish page and 1
     * the ordinary publish page. A null entity does nothing.
     */
    @Override
    public void loadCompulsorySuccess(CompulsoryBuyEntity mCompulsoryBuyEntity, int type) {
        if (mCompulsoryBuyEntity == null) {
            return;
        }

        if (TextUtils.isEmpty(mCompulsoryBuyEntity.getMemberIdentity())) {
            //没有购买会员，判断是否强制购买
            if (type == -3) {
                ToastUtil.showToast("商家会员才能使用该功能，请购买商家会员");
            } else {
                if (mCompulsoryBuyEntity.isCompulsory()) {
                    Utils.sA2EnterMerchant(getActivityF(), 1, 0);
                } else {
                    Utils.sA2TaskPublishOne(mContext, "", 0, 1);
                }
            }
        } else {
            if (type == -3) {
                Utils.sA2PublishTaskGroupBuying(getActivityF(), "");
            } else if (type == 1) {
                Utils.sA2TaskPublishOne(mContext, "", 0, 1);
            }
        }
    }

    /**
     * Builds the category grid from nine fixed labels, adding "发达人推" only when publishType is "2".
     * With 10 items the grid uses two rows and the indicator shows; with 9 it also shows, since
     * only counts below nine hide it. Items go to the adapter in list order, and the horizontal
     * grid stacks consecutive pairs into one column.
     */
    @Override
    public void loadTaskTypeListSuccess(TaskTypeListEntity entity) {
        if (entity == null) {
            return;
        }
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

        int column = 2;
        if (mSortList.size() <= 4) {
            column = 1;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityF(), column, GridLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager);
        mSortAdapter.setNewData(mSortList);
        if (mSortList.size() < 9) {
            seekBar.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same nine labels without the publish-type check, so the grid and indicator end up
     * as in the success case when publishType is not "2".
     */
    @Override
    public void loadTaskTypeListError() {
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

        int column = 2;
        if (mSortList.size() <= 4) {
            column = 1;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityF(), column, GridLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recyclerViewSort, gridLayoutManager);
        mSortAdapter.setNewData(mSortList);
        if (mSortList.size() < 9) {
            seekBar.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the member identity for the invite check in onViewClicked, then reruns the member-code
     * mapping of refreshHomeMemberTimeEnd. Codes "3" and "5" show "了解详情". Otherwise, with a
     * membership, an empty end time shows "立即购买", and a present one goes through
     * refreshHomeMemberTimeEnd with "到期" appended, which shows it with "续费". Without a membership
     * the bar keeps what switchIdentity set.
     */
    @Override
    public void getUserBasicSuccess(UserBasicEntity mUserBasicEntity) {
        if (mUserBasicEntity == null) {
            return;
        }
        DataHelper.setStringSF(getActivity(), "member_identity", mUserBasicEntity.getMemberIdentity());
        String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");
        String save_identity_type = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String member_identity = "";
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {//登录
            if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {//用户，用户申请了商家或者商家待审核
                member_identity = "2";
            } else if ("3".equals(identity_type)) {//达人
                member_identity = "3";
            } else if ("7".equals(identity_type)) {//运营师
                member_identity = "6";
            } else if ("0".equals(identity_type)) {
                if ("1".equals(save_identity_type)) {
                    member_identity = "4";
                } else if ("3".equals(save_identity_type)) {
                    member_identity = "5";
                } else if ("7".equals(save_identity_type)) {
                    member_identity = "7";
                }
            }
        } else {//未登录
            if ("1".equals(save_identity_type)) {
                member_identity = "4";
            } else if ("3".equals(save_identity_type)) {
                member_identity = "5";
            } else if ("7".equals(save_identity_type)) {
                member_identity = "7";
            }
        }
        if ("3".equals(member_identity) || "5".equals(member_identity)) {//达人
            tvExpirationTime.setVisibility(View.GONE);
            tvBuy.setText("了解详情");
        } else {
            if (!TextUtils.isEmpty(mUserBasicEntity.getMemberIdentity())) {//有会员
                if (TextUtils.isEmpty(mUserBasicEntity.getMemberTimeEnd())) {//会员没有时间
                    tvExpirationTime.setVisibility(View.GONE);
                    tvBuy.setText("立即购买");
                } else {
                    refreshHomeMemberTimeEnd(mUserBasicEntity.getMemberTimeEnd() + "到期");
                }
            }
        }
    }

    /**
     * isRefresh true means a first-page reload: the adapter data is replaced, the empty view is
     * toggled and the no-more-data state is reset. False appends a page. An empty appended page
     * ends paging until the next reload.
     */
    @Override
    public void loadTaskList2(boolean isRefresh, TaskListEntity mTaskListEntity) {
        List<TaskListEntity> list = mTaskListEntity.getRecords();
        if (isRefresh) {
            mAdapter.setNewData(list);
            // noDataView is inflated in initRecyclerView; a refresh with no rows shows it and any
            // rows hide it.
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                // Returning here skips only resetNoMoreData; the adapter already holds the new
                // rows.
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // An empty page leaves the adapter untouched.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                return;
            } else {
                mAdapter.addData(list);
            }
        }
    }

    /**
     * Shows the banner, hands it the list, starts playback and installs a click handler that reads
     * from that same list, so a tapped position matches the image shown. Only items with jump 1
     * and a non-empty url react to taps.
     */
    private void setBannerData(Banner xBanner, List<BannerModel> bannerEntityList) {
        if (bannerEntityList.size() > 0) {
            //刷新布局
            xBanner.setVisibility(View.VISIBLE);
            xBanner.update(bannerEntityList);
            xBanner.start();
            xBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    BannerModel bannerEntity = bannerEntityList.get(i);
                    if (bannerEntity.getJump() == 1 && !TextUtils.isEmpty(bannerEntity.getUrl())) {
                        // URLs containing either marker get the stored token appended as a
                        // "&token=" parameter before the web view opens; other URLs open as they
                        // are.
                        if (bannerEntity.getUrl().contains("bannerForm") || bannerEntity.getUrl().contains("partnerForm")) {
                            String jumpUrl = bannerEntity.getUrl() + "&token=" + DataHelper.getStringSF(getActivity(), "token");
                            Utils.sA2WebViewActivity(getActivityF(), "", jumpUrl);
                        } else {
                            Utils.sA2WebViewActivity(getActivityF(), "", bannerEntity.getUrl());
                        }
                    }
                }
            });
        } else {
            xBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overrides the contract's accessor for the host activity; like getActivity, it returns null
     * while the fragment is detached.
     */
    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view; ButterKnife then fills every @BindView field from it
        // and the returned Unbinder is kept in unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Creates a fresh TXLocationService, registers mListener on it and goes on to the permission
     * request in startLocation.
     */
    private void initLocation() {
        locationService = new TXLocationService(getActivityF());
        //注册监听
        locationService.setListener(mListener);
        startLocation();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Asks for fine and coarse location; on grant the service starts and results go to
        // mListener, and on either kind of denial the first page reloads without a fix.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                locationService.start();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                loadData(true);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                loadData(true);
            }
        }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 定位监听
     */
    private TencentLocationListener mListener = new TencentLocationListener() {

        // Ignores fixes with an error. On success it stores latitude, longitude and city, then
        // either offers a city switch or reloads, depending on the stored "is_show_dialog" flag:
        // only "1" allows the comparison. Each path sets the flag to "2" (the dialog path once a
        // button is pressed), so later fixes only reload.
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (error == TencentLocation.ERROR_OK) {
                DataHelper.setStringSF(getActivity(), "current_latitude", "" + location.getLatitude());
                DataHelper.setStringSF(getActivity(), "current_longitude", "" + location.getLongitude());
                DataHelper.setStringSF(getActivity(), "current_city", "" + location.getCity());
                //定位成功
                if ("1".equals(DataHelper.getStringSF(getActivityF(), "is_show_dialog"))) {
                    String select_city = DataHelper.getStringSF(getActivityF(), "select_city");
                    if (!TextUtils.isEmpty(location.getCity()) && !TextUtils.isEmpty(select_city)) {
                        // The dialog appears only when both the located and the selected city are
                        // known and the located name does not contain the selected one.
                        if (!location.getCity().contains(select_city)) {
                            //弹出对话框
                            ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                            // The dialog cannot be dismissed by back or outside taps, so it must
                            // be answered with one of its two buttons.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setContent("接单城市切换到" + location.getCity() + "？");
                            dialog.setCancel("不需要");
                            dialog.setEnsure("好的");
                            dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {
                                    // Accepting updates the label and the stored city and asks for
                                    // the new city's code; the reload then happens in
                                    // loadCityCodeSuccess rather than here.
                                    tvCity.setText(location.getCity());
                                    DataHelper.setStringSF(getActivityF(), "select_city", location.getCity());
                                    mPresenter.getCityCode(location.getCity());
                                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                                }
                            });
                            dialog.setOnClickCancelListener(new ConfirmAlertDialog.OnClickCancelListener() {
                                @Override
                                public void cancel() {
                                    // Declining keeps the selected city and reloads the first
                                    // page.
                                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                                    loadData(true);
                                }
                            });
                            dialog.show();
                        } else {
                            DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                            loadData(true);
                        }
                    } else {
                        DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                        loadData(true);
                    }
                } else {
                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                    loadData(true);
                }
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };

    /**
     * isRefresh true asks for the first page and false for the next one, matching loadTaskList2.
     * The banner is always refetched. Task lists are requested only for identity 1 and identity 3.
     */
    public void loadData(boolean isRefresh) {
        // The banner is requested on every call, including each load-more page.
        mPresenter.getBannerList();
        // Identity 1 uses the unfiltered getAllList only when both taskMode and classifyId are
        // null; identity 3 checks taskMode and isSelectAnimal instead, so a category choice does
        // not change its request kind. getTaskList receives every filter field as it currently
        // stands.
        if (mIdentity == 1) {
            //商家 全部
            if (taskMode == null && classifyId == null) {
                mPresenter.getAllList(isRefresh, null);
            } else {
                mPresenter.getTaskList(isRefresh, "", maxFansNumber, minFansNumber, platformType, taskType, taskTypes, "", titokGroupLevel, taskMode, classifyId);
            }
        } else if (mIdentity == 3) {
            //达人 全部
            if (taskMode == null && isSelectAnimal == false) {
                mPresenter.getAllList(isRefresh, null);
            } else {
                mPresenter.getTaskList(isRefresh, "", maxFansNumber, minFansNumber, platformType, taskType, taskTypes, "", titokGroupLevel, taskMode, classifyId);
            }
        }
    }

    /**
     * After the first case load, returning to the screen restarts the auto scroll after 30 ms when
     * the case row is visible; onStop removes it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            if (rlCase.getVisibility() == View.VISIBLE) {
                mHandler.postDelayed(scrollRunnable, 30);
            }
        }
    }

    /**
     * Compares the offset magnitude with the total scroll range: equal means the app bar is fully
     * collapsed, and only then are the tab strip and header painted white. Example: with range
     * 300, offset -300 gives white and -299 gives transparent.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                //滑动到顶部了！
                tabLayout.setBackgroundResource(R.color.public_white);
                headerParent.setBackgroundResource(R.color.public_white);
            } else {
                //滑动中或者没滑动
                tabLayout.setBackgroundResource(R.color.public_color_transparent);
                headerParent.setBackgroundResource(R.color.public_color_transparent);
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();

        // Stops the carousel loop while the fragment is not visible; onResume posts it again.
        mHandler.removeCallbacks(scrollRunnable);
    }

    /**
     * Handles header clicks by view id: the city label opens the city picker, the left icon calls
     * Utils.sA2HighGold, and search opens with argument 1. Actions that need the camera run only
     * after the camera permission is granted; denials are ignored.
     */
    @OnClick({R2.id.tv_city, R2.id.iv_left, R2.id.iv_right, R2.id.iv_right2, R2.id.ll_enter, R2.id.switchLayout, R2.id.rl_search, R2.id.rl_esoterica, R2.id.iv_invite_friends})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_city) {
            Utils.sA2CityPicker(getActivity());
        } else if (i == R.id.iv_left) {
            Utils.sA2HighGold(getActivityF());
        } else if (i == R.id.iv_right) {
            // The right icon depends on identity: 3 calls Utils.sA2BeSubst, and any other identity
            // opens the scanner after the camera permission.
            if (mIdentity == 3) {
                Utils.sA2BeSubst(getActivityF());
            } else {
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.sA2Scan(HomeFragment.this.getActivity());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    }
                }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        } else if (i == R.id.switchLayout) {
            // Closes any open dropdown before navigating to identity selection with type 2.
            DropdownUtils.hide();
            ARouter.getInstance().build("/task/SelectIdentityActivity")
                    .withTransition(R.anim.public_translate_right_to_center, 0)
                    .withInt("type", 2)
                    .navigation(getActivityF());
        } else if (i == R.id.ll_enter) {
            DropdownUtils.hide();
            // Requires a token; then the entry page depends on the current identity, and any
            // identity other than 1, 3 or 7 does nothing.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mIdentity == 1) {
                //入驻商家
                Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
            } else if (mIdentity == 3) {
                //入驻达人
                Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
            } else if (mIdentity == 7) {
                //入驻运营师
                Utils.sA2AddIdcNameCard(getActivity(), 0, -1);
            }
        } else if (i == R.id.rl_search) {
            Utils.sA2Search(getActivity(), 1);
        } else if (i == R.id.iv_right2) {
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Utils.sA2Scan(HomeFragment.this.getActivity());
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
        } else if (i == R.id.rl_esoterica) {
            // Identity 1 opens the member square with argument 1; identity 3 opens the goods saved
            // by the last loadLowestPriceSuccess, using the lite page for style "2" and doing
            // nothing when no goods id was saved; identity 7 does nothing.
            if (mIdentity == 1) {
                Utils.sA2MemberSquare(getActivity(), 1);
            } else if (mIdentity == 3) {
                if (!TextUtils.isEmpty(goodsId)) {
                    if ("2".equals(goodsDetailStyle)) {
                        Utils.sA2ProductDetailLite(getActivityF(), goodsId, 0);
                    } else {
                        Utils.sA2ProductDetail(getActivityF(), goodsId, 0);
                    }
                }
            }
        } else if (i == R.id.iv_invite_friends) {
            // Requires a token. A stored member identity, saved by getUserBasicSuccess, goes
            // straight to the invite page; otherwise a hint dialog is shown whose confirm button
            // leads there as well.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "home");
                return;
            }
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "member_identity"))) {
                Utils.sA2InviteFriend(getActivity());
            } else {
                EnterHintDialog dialog = new EnterHintDialog(getActivityF());
                dialog.setOnClickListener(new EnterHintDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        Utils.sA2InviteFriend(getActivity());
                    }
                });
                dialog.showEnterHintDg();
            }
        }
    }
}

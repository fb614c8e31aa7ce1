/*
 * Shows a merchant's view of one order. ARouter injection supplies the order id, the presenter
 * loads a MerchantOrderDetailEntity, and loadMerchantOrderDetail redraws every section from it.
 * The order status decides which sections, which action-button text and which expert tabs appear.
 * A tab click on a new tab, a page change or a "refresh_order" event reloads the whole detail, and
 * initMagicIndicator rebuilds the tab titles and ExpertListFragment list from the fresh counts.
 * Buying extra quota runs a package popup, then a pay popup, then toCustomPay, then a WeChat or
 * Alipay success callback that calls the presenter's addExtra two seconds later, while
 * loadBalanceSuccess offers payment from the account balance.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.di.component.DaggerMerchantOrderDetailComponent;
import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailEntity;
import com.gallavio.td_order.mvp.model.entity.PackagingListEntity;
import com.gallavio.td_order.mvp.presenter.MerchantOrderDetailPresenter;
import com.gallavio.td_order.mvp.ui.adapter.OrderListTagAdapter;
import com.gallavio.td_order.mvp.ui.fragment.ExpertListFragment;
import com.gallavio.td_order.mvp.ui.view.popup.CancelOrderPopup;
import com.gallavio.td_order.mvp.ui.view.popup.PackagingPopup;
import com.gallavio.td_order.mvp.ui.view.popup.ShareLinkPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.MyViewPagerAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PayPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.RechargePopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

/**
 * 订单管理详情
 */
@Route(path = "/order/MerchantOrderDetailActivity")
public class MerchantOrderDetailActivity extends MyBaseActivity<MerchantOrderDetailPresenter> implements MerchantOrderDetailContract.View {

    /**
     * Views bound from order_activity_merchant_order_detail; initData and every later callback use
     * them directly, so they must be bound before initData runs.
     */
    @BindView(R.id.toolbar_back_img)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.view_line_tab)
    View viewLineTab;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.ablBar)
    AppBarLayout ablBar;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.sb)
    SuperButton sb;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.tv_countDown)
    TextView tvCountDown;
    @BindView(R.id.tv_timeout)
    TextView tvTimeout;
    /**
     * Hidden by loadMerchantOrderDetail for any status other than 1; for status 1 it keeps
     * whatever visibility it already has.
     */
    @BindView(R.id.ll_over_time)
    View llOverTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_wx_code)
    ImageView ivWxCode;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(R.id.ll_packaging)
    View llPackaging;
    @BindView(R.id.tv_summarizing)
    TextView tvSummarizing;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_apply_status)
    TextView tvApplyStatus;
    @BindView(R.id.tv_apply_status2)
    TextView tvApplyStatus2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Collapsible block whose visibility follows isShow, toggled by ll_fold_layout or iv_right
     * clicks.
     */
    @BindView(R.id.ll_fold)
    View llFold;
    @BindView(R.id.tv_top_status)
    TextView tvTopStatus;
    @BindView(R.id.tv_trusteeship_type)
    TextView tvTrusteeshipType;

    /**
     * Filled from the "id" extra when ARouter.inject runs in initData; every
     * getMerchantOrderDetail call passes it to the presenter.
     */
    @Autowired(name = "id")
    String orderId;

    /**
     * Created only when the user chooses to recharge from the insufficient-balance dialog.
     */
    private RechargePopup rechargePopup;
    /**
     * Package picked in PackagingPopup; both payment callbacks and loadBalanceSuccess read its id
     * and selling price, and it stays null until a package is chosen.
     */
    private PackagingListEntity mPackagingListEntity;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * which every later request uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id to inflate, not a view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_merchant_order_detail;
    }

    /**
     * Latest detail from loadMerchantOrderDetail; null until the first non-null result, which is
     * why the click handlers check it before building ids.
     */
    private MerchantOrderDetailEntity mMerchantOrderDetailEntity;

    /**
     * Runs once after the layout is bound: sets up the status bar, the app-bar fade, the countdown
     * and the tab pager, then issues the first detail request.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dark status-bar icons, with the toolbar padded below the status bar so it is not drawn
        // under it.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, toolbar);
        // Must run before orderId is read, here at the initial request and later in the tab and
        // page listeners.
        ARouter.getInstance().inject(this);
        toolbarTitle.setText("订单详情");
        // Created before any showLoading call can reach it, since the presenter's requests start
        // at the end of this method.
        progresDialog = new ProgresDialog(this);
        //listen for ablBar offset change
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        // When the countdown reaches zero, swaps it for the timeout label, giving the same
        // visibility as the already-expired branch in loadMerchantOrderDetail.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                countdownView.setVisibility(View.GONE);
                tvTimeout.setVisibility(View.VISIBLE);
                tvCountDown.setVisibility(View.GONE);
            }
        });
        // The adapter holds the same fragments list that initMagicIndicator clears and refills; it
        // starts empty and gets pages only after the first detail loads.
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setData(fragments);
        viewPage.setAdapter(mPagerAdapter);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 6));
        // Adjust mode spreads the tab titles across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read again on each commonNavigator.notifyDataSetChanged, so the title count
                // follows the current tabs list.
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is rebuilt from tabs at this index, so count suffixes such as "(3)"
                // appear as soon as the tabs are rebuilt.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 13),
                        0, UIUtil.dip2px(context, 13), 0);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setTextSize(12);
                colorTransitionPagerTitleView.setText(tabs.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click on the tab already shown does nothing; otherwise the pager moves
                        // and the detail reloads so counts and pages are rebuilt.
                        if (currentItem == index) return;
                        currentItem = index;
                        viewPage.setCurrentItem(index);
                        mPresenter.getMerchantOrderDetail(orderId);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected tab is marked only by the title color
                // change.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection to magicIndicator so title colors follow swipes as
        // well as clicks.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page so initMagicIndicator can restore it after rebuilding, then
                // reloads the detail.
                currentItem = position;
                magicIndicator.onPageSelected(position);
                mPresenter.getMerchantOrderDetail(orderId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // First load; its result reaches loadMerchantOrderDetail, which fills in the tabs.
        mPresenter.getMerchantOrderDetail(orderId);
    }

    /**
     * Shared with mPagerAdapter; only initMagicIndicator changes it, and always together with tabs
     * so pages and titles line up.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CommonNavigator commonNavigator;

    private MyViewPagerAdapter mPagerAdapter;

    /**
     * Fades the toolbar as the app bar collapses over 80 dp. For example, with height 240 px and
     * verticalOffset -60: diff 180, alpha 0.75, so the title is white at 0.75 alpha, the back icon
     * is white at alpha 191, and the toolbar background is white at 0.25. From -240 onward diff
     * clamps to 0, giving a black title and icon at full alpha on an opaque white bar.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int height = DeviceUtils.dp2px(getActivityF(), 80);
            int diff = height - Math.abs(verticalOffset);
            if (diff < 0) diff = 0;
            float alpha = diff * 1.0f / height;
            // Above half visibility the header keeps white content; at or below it, black content
            // fades in with the inverse fraction.
            if (alpha > 0.5) {
                toolbarTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_white), alpha));
                imgBack.setImageAlpha((int) (255 * alpha));
                imgBack.setImageResource(R.drawable.public_icon_back_white);
            } else {
                toolbarTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - alpha));
                imgBack.setImageAlpha((int) (255 * (1 - alpha)));
                imgBack.setImageResource(R.drawable.public_icon_back_black);
            }
            toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - alpha));
        }
    };

    /**
     * Scales only the alpha channel and keeps RGB. For example, opaque white with fraction 0.5
     * gives alpha (int)(255*0.5)=127, so 0x7FFFFFFF.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private ProgresDialog progresDialog;

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    /**
     * Any EventBus post with tag "refresh_order" reloads the detail; the message body is ignored.
     */
    @Subscriber(tag = "refresh_order")
    public void refreshOrderInfo(Message message) {
        mPresenter.getMerchantOrderDetail(orderId);
    }

    /**
     * Redraws the whole screen from one result, so calling it again after any change leaves no
     * stale section. A null result leaves the screen as it was.
     */
    @Override
    public void loadMerchantOrderDetail(MerchantOrderDetailEntity entity) {
        if (entity == null)
            return;
        mMerchantOrderDetailEntity = entity;
        // Milliseconds left until the publish end date at "24:00:00", as parsed by DateUtils. A
        // positive value starts the countdown; zero or less shows the timeout label.
        long difference = DateUtils.getTime(entity.getPublishEndTime() + " 24:00:00", "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        if (difference > 0) {
            countdownView.start(difference);
            countdownView.setVisibility(View.VISIBLE);
            tvTimeout.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.VISIBLE);
        } else {
            // Starting at 0 makes sure a countdown left from an earlier load does not keep running
            // while hidden.
            countdownView.start(0);
            countdownView.setVisibility(View.GONE);
            tvTimeout.setVisibility(View.VISIBLE);
            tvCountDown.setVisibility(View.GONE);
        }
        if (entity.getStatus() != 1) {
            llOverTime.setVisibility(View.GONE);
        }
        // Every status-dependent section is hidden first, then only the branch for the current
        // status shows its own, so status 2 and any unlisted value show none of them.
        llBottom.setVisibility(View.GONE);
        llPackaging.setVisibility(View.GONE);
        magicIndicator.setVisibility(View.GONE);
        viewPage.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        // Status 1: tabs with pager, a cancel button, and the quota section.
        if (entity.getStatus() == 1) {
            ivOrderType.setImageResource(R.mipmap.icon_order_finish); // 待完成
            tvOrderType.setText("待完成");
            magicIndicator.setVisibility(View.VISIBLE);
            viewPage.setVisibility(View.VISIBLE);
            initMagicIndicator(1, entity.getStatusStatis());
            llBottom.setVisibility(View.VISIBLE);
            sb.setText("取消订单");
            sb.setVisibility(View.VISIBLE);
            llPackaging.setVisibility(View.VISIBLE);
            int taskType = entity.getTaskType();
            StringBuilder stringBuilder = new StringBuilder();
            // For example, need 5, max 10 and applied 3 give "需要5/可报名10/已报名3".
            stringBuilder.append("需要").append(entity.getNeedGeekNum() + "")
                    .append("/").append("可报名").append(entity.getApplyGeekMaxNum() + "")
                    .append("/").append("已报名").append(entity.getApplyGeekNum() + "");
            tvSummarizing.setText(stringBuilder);
            tvAddNum.setText("加量名额" + entity.getExtraUseNum() + "/" + entity.getExtraAddNum());
            // The first label shows while places remain (max 10, applied 3); once applied reaches
            // max (10 and 10) the second label shows instead.
            if (entity.getApplyGeekMaxNum() > entity.getApplyGeekNum()) {
                tvApplyStatus.setVisibility(View.VISIBLE);
                tvApplyStatus2.setVisibility(View.GONE);
            } else {
                tvApplyStatus.setVisibility(View.GONE);
                tvApplyStatus2.setVisibility(View.VISIBLE);
            }
        } else if (entity.getStatus() == -1) {
            ivOrderType.setImageResource(R.mipmap.icon_order_cancel); // 已取消
            tvOrderType.setText("已取消");
            llBottom.setVisibility(View.VISIBLE);
            sb.setText("删除订单");
            sb.setVisibility(View.VISIBLE);
        } else if (entity.getStatus() == 2) {
            ivOrderType.setImageResource(R.mipmap.icon_order_evaluate); // 待评价
            tvOrderType.setText("待评价");
        } else if (entity.getStatus() == 3) {
            ivOrderType.setImageResource(R.mipmap.icon_order_completed); // 已完成
            tvOrderType.setText("已完成");
            viewPage.setVisibility(View.VISIBLE);
            initMagicIndicator(2, entity.getStatusStatis());
        } else if (entity.getStatus() == 4) {
            ivOrderType.setImageResource(R.mipmap.icon_order_cancel);
            tvOrderType.setText("过期终止");
            llBottom.setVisibility(View.VISIBLE);
            sb.setText("取消订单");
            sb.setVisibility(View.VISIBLE);
            int taskType = entity.getTaskType();
            magicIndicator.setVisibility(View.VISIBLE);
            viewPage.setVisibility(View.VISIBLE);
            initMagicIndicator(1, entity.getStatusStatis());
            llBottom.setVisibility(View.VISIBLE);
        }
        // Fields below are filled the same way for every status.
        tvTaskName.setText(entity.getTaskName());
        // The amount is turned into a string and trimmed to at most two decimals by MathUtil, then
        // "元" is appended.
        tvCost.setText(MathUtil.keepMost2Decimal(entity.getAmount() + "") + "元");
        // Only taskType 1 is labelled as paid; any other value gets the fee-free exchange label.
        if (entity.getTaskType() == 1) {
            tvTask.setText("有费任务");
        } else {
            tvTask.setText("无费置换");
        }
        tvOrderNumber.setText(entity.getOrderNo());
        tvOrderTime.setText(entity.getCreateTime());
        tvPhone.setText(entity.getServiceUserMobile());
        tvWx.setText(entity.getServiceUserWechat());
        ImageUtil.loadImage(ivWxCode, entity.getServiceUserWechatUrl());
        tvNum.setText(entity.getNeedGeekNum() + "个");
        // Tags wrap onto new rows and are packed to the right end of each row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivityF());
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_END);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        // A new adapter is built on every load; a checked-state change asks the presenter to
        // update that expert's status for the task.
        OrderListTagAdapter tagAdapter = new OrderListTagAdapter(R.layout.order_item_order_list_tag);
        tagAdapter.setOnCheckedChangeListener(new OrderListTagAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int taskId, int geekFansId) {
                mPresenter.updateTaskGeekFansStatus(taskId, geekFansId);
            }
        });
        tagAdapter.setType(1); // 商家
        tagAdapter.setTaskType(entity.getTaskType());
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.setNewData(entity.getFansList());
        // Only the exact string "1" counts as used; null or any other value reads as not used.
        if ("1".equals(mMerchantOrderDetailEntity.getToppingStatus())) {
            tvTopStatus.setText("置顶：已使用");
        } else {
            tvTopStatus.setText("置顶：未使用");
        }
        // "1" means platform settlement and "0" merchant settlement; any other value, including
        // null, clears the label.
        if ("1".equals(mMerchantOrderDetailEntity.getDepositStatus())) {
            tvTrusteeshipType.setText("平台结算");
        } else if ("0".equals(mMerchantOrderDetailEntity.getDepositStatus())) {
            tvTrusteeshipType.setText("商家结算");
        } else {
            tvTrusteeshipType.setText("");
        }
    }


    /**
     * Open or closed state of llFold, starting closed.
     */
    private boolean isShow;
    private boolean isShow2;
    /**
     * Counts how many times initMagicIndicator has run.
     */
    private int initCount;
    /**
     * Selected pager page, restored after each tab rebuild so a reload does not jump back to the
     * first tab.
     */
    private int currentItem;
    /**
     * Tab titles read by the navigator adapter; kept the same length as fragments for source 1.
     */
    private List<String> tabs = new ArrayList<>();

    /**
     * Returns this activity as the Activity used for popups, dialogs and navigation.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * 初始化magicIndicator
     */
    private void initMagicIndicator(int taskSource, MerchantOrderDetailEntity.StatusStatisBean entity) {
        // Rebuilds tabs and pages from the order's status counts. Source 1 feeds the pager; source
        // 2 places one fragment in frameLayout.
        initCount++;
        // Both lists are cleared first so repeated reloads replace the tabs rather than append to
        // them.
        tabs.clear();
        fragments.clear();
        if (taskSource == 1) {
            // With no count object no titles are added, so no fragments are created and the pager
            // ends up empty.
            if (entity != null) {
                // A positive count is appended in parentheses, for example applyNum 3 gives
                // "确认达人(3)"; zero or less shows the bare title.
                if (entity.getApplyNum() > 0) {
                    tabs.add("确认达人" + "(" + (entity.getApplyNum()) + ")");
                } else {
                    tabs.add("确认达人");
                }
                if (entity.getUnUploadAuditNum() > 0) {
                    tabs.add("已确认" + "(" + (entity.getUnUploadAuditNum()) + ")");
                } else {
                    tabs.add("已确认");
                }
                if (entity.getUnPublishAuditNum() > 0) {
                    tabs.add("发布审核" + "(" + (entity.getUnPublishAuditNum()) + ")");
                } else {
                    tabs.add("发布审核");
                }
                if (entity.getUnCommentNum() > 0) {
                    tabs.add("评价达人" + "(" + (entity.getUnCommentNum()) + ")");
                } else {
                    tabs.add("评价达人");
                }
            }
            for (int i = 0; i < tabs.size(); i++) {
                // One fragment per title, given the source, its tab index and the order id, so
                // each page lists one group of experts.
                fragments.add(ExpertListFragment.newInstance(taskSource, i, mMerchantOrderDetailEntity.getId() + ""));
            }
            // The adapter, then the navigator, are told of the new lists before the saved page is
            // selected again.
            mPagerAdapter.setData(fragments);
            mPagerAdapter.changeId(1);
            mPagerAdapter.notifyDataSetChanged();
            commonNavigator.notifyDataSetChanged();
            viewPage.setCurrentItem(currentItem);
        } else if (taskSource == 2) {
            // Source 2 shows no pager, so the title only keeps tabs non-empty.
            tabs.add("已完成");
            magicIndicator.setVisibility(View.GONE);
            viewPage.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            ExpertListFragment fragment1 = ExpertListFragment.newInstance(taskSource, 0, mMerchantOrderDetailEntity.getId() + "");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A new fragment replaces any earlier one in frameLayout on every call with source 2,
            // so repeated refreshes of a completed order keep a single fragment there.
            transaction.replace(R.id.frameLayout, fragment1);
            transaction.show(fragment1);

            // Commits at once and is allowed after state saving, so a reload arriving in the
            // background still replaces the fragment.
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.toolbar_back_img, R.id.tv_order_number, R.id.tv_task_name, R.id.sb, R.id.sb_btn2
            , R.id.iv_share, R.id.ll_fold_layout, R.id.sb_buy_top, R.id.iv_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_back_img) {
            finish();
        } else if (view.getId() == R.id.tv_order_number) { // 复制订单号
            // Copies the shown order number; an empty or blank number copies nothing and shows no
            // toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(tvOrderNumber.getText().toString().trim())) {
                cm.setText(tvOrderNumber.getText().toString().trim());
                ToastUtil.showToast("复制成功");
            }
        } else if (view.getId() == R.id.tv_task_name) { // 跳转
            // Opens the task detail using the taskId of the loaded order.
            Utils.sA2TaskDetail(getActivityF(), mMerchantOrderDetailEntity.getTaskId() + "");
        } else if (view.getId() == R.id.sb) {
            if (mMerchantOrderDetailEntity == null)
                return;
            // The button text set in loadMerchantOrderDetail chooses the action: cancel opens
            // CancelOrderPopup, delete calls the presenter, which finishes the screen on success.
            if ("取消订单".equals(sb.getText().toString())) { // 取消订单
                new CancelOrderPopup(getActivityF(), 1, mMerchantOrderDetailEntity.getId() + "").showPopupWindow();
            } else if ("删除订单".equals(sb.getText().toString())) {
                mPresenter.deleteOrder(mMerchantOrderDetailEntity.getId() + "");
            }
        } else if (view.getId() == R.id.sb_btn2) { // 确认支付
            if (mMerchantOrderDetailEntity == null)
                return;
            // Starts the extra-quota purchase: the chosen package is stored, then the pay popup
            // sends its selling price and the chosen method to toCustomPay.
            PackagingPopup packagingPopup = new PackagingPopup(getActivityF());
            packagingPopup.setOnClickCallBack(new PackagingPopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View v, PackagingListEntity entity) {
                    mPackagingListEntity = entity;

                    PayPopup payPopup = new PayPopup(getActivityF());
                    payPopup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                        @Override
                        public void onClickCallBack(int type) {
                            // type 0微信 1支付宝
                            toCustomPay(entity.getSellingPrice().toString(), type + "");
                        }
                    });
                    payPopup.showPopupWindow();
                }
            });
            packagingPopup.showPopupWindow();
        } else if (view.getId() == R.id.iv_share) { // 推广分享
            if (mMerchantOrderDetailEntity == null)
                return;
            // Opens the share popup for this order's id.
            new ShareLinkPopup(getActivityF(), mMerchantOrderDetailEntity.getId() + "").showPopupWindow();
        } else if (view.getId() == R.id.ll_fold_layout || view.getId() == R.id.iv_right) { // 展开收起
            // Both the fold row and its arrow toggle the same state, so the icon and block always
            // change together.
            isShow = !isShow;
            if (isShow) {
                ivRight.setImageResource(R.mipmap.public_drop_down_selected_icon);
                llFold.setVisibility(View.VISIBLE);
            } else {
                ivRight.setImageResource(R.mipmap.public_drop_down_unselected_icon);
                llFold.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.sb_buy_top) { // 一键置顶
            if (mMerchantOrderDetailEntity == null)
                return;
            // Ignores a second tap that comes too soon after the first, so only one top-up screen
            // opens.
            if (VoidRepeatClickUtil.isFastDoubleClick()) // 防止重复点击
                return;
            Utils.sA2BuyTop(getActivityF(), mMerchantOrderDetailEntity.getTaskId() + "");
        }
    }

    /**
     * Reused request map, cleared on each toCustomPay call so no earlier payment's keys remain.
     */
    Map<String, Object> requestParams = new HashMap<>();

    /**
     * Asks the server for payment data for total, with paymentType "0" for WeChat or "1" for
     * Alipay, then starts the matching SDK payment on the main thread.
     */
    public void toCustomPay(String total, String paymentType) {
        requestParams.clear();
        requestParams.put("clientType", "0");
        requestParams.put("total", total);
        requestParams.put("paymentType", paymentType);
        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TdResult<WeChat, Object> result) {
                        // Only code "200" starts a payment; any other code shows the server's
                        // message.
                        if ("200".equals(result.getCode())) {
                            if ("0".equals(paymentType)) {
                                // WeChat reports its result later through the "pay_wx_pay_success"
                                // and failure or cancel events handled below.
                                new PayUtil(getActivityF()).wx_pay(result.getData());
                            } else if ("1".equals(paymentType)) {
                                // 支付宝回调
                                new PayUtil(getActivityF()).aliPay(result.getData().getSign(), new PayUtil.OnPayResultListener() {
                                    @Override
                                    public void onPaySucc() {
                                        // 延迟两秒后调用接口
                                        showLoading();
                                        // After Alipay success, waits 2000 ms with the loading
                                        // dialog shown, then buys the extra quota for the stored
                                        // package and this order's task.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 调用接口
                                                if (mPackagingListEntity != null)
                                                    mPresenter.addExtra(mPackagingListEntity.getId() + "", mMerchantOrderDetailEntity.getTaskId() + "");
                                            }
                                        }, 2000);
                                    }

                                    @Override
                                    public void onPayFail() {

                                    }
                                });
                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Any network failure, including one that outlasts the retries, ends in a
                        // snackbar.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * WeChat success event: the same 2000 ms delayed addExtra as the Alipay path, skipped if no
     * package was stored.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        // 微信支付回调
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 调用接口
                if (mPackagingListEntity != null)
                    mPresenter.addExtra(mPackagingListEntity.getId() + "", mMerchantOrderDetailEntity.getTaskId() + "");
            }
        }, 2000);
    }

    /**
     * WeChat failure events are received but change nothing on this screen.
     */
    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message message) {
    }

    /**
     * WeChat cancel events are received but change nothing on this screen.
     */
    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message message) {
    }

    /**
     * Called by the presenter after a delete succeeds; the order no longer exists, so the screen
     * closes.
     */
    @Override
    public void deleteSuccess() { // 删除订单成功
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Decides between paying from the balance and recharging. Any exception, for example when no
     * package has been chosen yet, ends the method without a dialog.
     */
    @Override
    public void loadBalanceSuccess(BalanceEntity entity) {//余额查询成功
        if (entity == null) return;
        try {
            double sellingPrice = Double.parseDouble(mPackagingListEntity.getSellingPrice() + "");
            // Available plus frozen balance counts toward the payment.
            double totalBalance = entity.getCountingBalance().add(entity.getCountingFrozenBalance()).doubleValue();
            ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
            // For example, price 50 with balances 30 and 25 gives 55, so the confirm dialog
            // appears; with 40 the recharge prompt appears instead.
            if (totalBalance >= sellingPrice) { //余额足够支付
                confirmAlertDialog.setContent("将扣除账户" + MathUtil.keepMost2Decimal(sellingPrice + "") + "元，确定支付？");
                confirmAlertDialog.setContent2(MathUtil.keepMost2Decimal(totalBalance + "") + "元");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定支付");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // Pays for the stored package from the balance by calling addExtra for
                        // this order's task.
                        showLoading();
                        // 调用接口
                        mPresenter.addExtra(mPackagingListEntity.getId() + "", mMerchantOrderDetailEntity.getTaskId() + "");
                    }
                });
            } else { // 余额不足
                confirmAlertDialog.setContent("当前金额不足");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("充值");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // Opens recharge with the formatted total balance and the raw selling
                        // price.
                        rechargePopup = new RechargePopup(getActivityF(), MathUtil.keepMost2Decimal(totalBalance + "") + "元", sellingPrice + "");
                        rechargePopup.showPopupWindow();
                    }
                });
            }
            // Shown in both cases; only its texts and its ensure action differ.
            confirmAlertDialog.show();
        } catch (Exception ignored) {

        }
    }
}

/*
 * Shows one task's full detail page and lets the viewer act on it. initData injects the routed
 * task id, wires the views, and asks TaskDetailPresenter for the detail, the viewer avatars and a
 * nearby-task grid. The presenter answers through the TaskDetailContract.View callbacks:
 * loadTaskDetail, loadBrowseImgList, loadNearbyTaskList, collectSuccess and the others.
 * loadTaskDetail derives a role string from saved preferences, fills every section and sets the
 * text of the main button tvBtn. onViewClicked later reads that text back to choose an action, so
 * the labels written in loadTaskDetail and the strings compared in onViewClicked must stay
 * identical. Event-bus subscribers re-request the detail when other screens report changes.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerTaskDetailComponent;
import com.gallavio.td_task.mvp.contract.TaskDetailContract;
import com.gallavio.td_task.mvp.model.entity.AddTimeBean;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.gallavio.td_task.mvp.presenter.TaskDetailPresenter;
import com.gallavio.td_task.mvp.ui.adapter.DetailVideoListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailImgAdapter;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailLookImgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomHintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.layoutManager.FullyStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.textview.SelectableTextHelper;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Reached through the ARouter path below. The caller must supply an "id" extra, because every
 * presenter request from this screen uses it.
 */
@Route(path = "/task/TaskDetailActivity")
public class TaskDetailActivity extends MyBaseActivity<TaskDetailPresenter> implements TaskDetailContract.View {
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    @BindView(R2.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R2.id.public_toolbar_img_right)
    ImageView publicToolbarImgRight;
    /**
     * Task id filled by ARouter.inject in initData. It is null until then, so no presenter call
     * may run before that injection.
     */
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.iv_logo2)
    ImageView ivLogo2;
    @BindView(R2.id.tv_platform)
    TextView tvPlatform;
    @BindView(R2.id.tv_form)
    TextView tvForm;
    @BindView(R2.id.tv_time_jz)
    TextView tvTimeJz;

    @BindView(R2.id.tv_time_jg)
    TextView tvTimeJg;
    @BindView(R2.id.tv_time_fb)
    TextView tvTimeFb;
    @BindView(R2.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R2.id.tv_sex)
    TextView tvSex;

    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.iv_attestation)
    ImageView ivAttestation;
    @BindView(R2.id.ll_contact_way)
    View llContactWay;
    @BindView(R2.id.tv_reception_name)
    TextView tvReceptionName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @BindView(R2.id.tv_wx)
    TextView tvWx;
    @BindView(R2.id.ll_photo_layout)
    View llPhotoLayout;

    @BindView(R2.id.ll_video_layout2)
    View llVideoLayout2;

    @BindView(R2.id.ll_video_layout)
    View llVideoLayout;
    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.tv_code)
    View tvCode;
    @BindView(R2.id.tv_photo_num)
    TextView tvPhotoNum;
    @BindView(R2.id.tv_photo_require)
    TextView tvPhotoRequire;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R2.id.tv_shoot)
    TextView tvShoot;
    @BindView(R2.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R2.id.tv_camera)
    TextView tvCamera;
    @BindView(R2.id.tv_car)
    TextView tvCar;

    @BindView(R2.id.tv_open)
    View tvOpen;

    @BindView(R2.id.tv_link)
    TextView tvLink;
    @BindView(R2.id.ll_link)
    View llLink;
    @BindView(R2.id.tv_extrude)
    TextView tvExtrude;
    @BindView(R2.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R2.id.tv_detail_require)
    TextView tvDetailRequire;
    @BindView(R2.id.tv_other_require)
    TextView tvOtherRequire;
    @BindView(R2.id.tv_is_serve)
    TextView tvIsServe;

    @BindView(R2.id.tv_serve_price)
    TextView tvServePrice;
    @BindView(R2.id.tv_date_jd)
    TextView tvDateJd;
    @BindView(R2.id.ll_detail_require)
    LinearLayout llDetailRequire;

    @BindView(R2.id.tv_begin)
    TextView tvBegin;
    @BindView(R2.id.tv_text_advantage)
    TextView tvTextAdvantage;
    @BindView(R2.id.tv_text_ending)
    TextView tvTextEnding;
    @BindView(R2.id.tv_look_number)
    TextView tvLookNumber;
    @BindView(R2.id.recycler_view_look)
    RecyclerView recyclerViewLook;

    @BindView(R2.id.ll_advantage)
    LinearLayout llAdvantage;
    @BindView(R2.id.ll_camera_require)
    LinearLayout llCameraRequire;
    @BindView(R2.id.ll_task_flow)
    LinearLayout llTaskFlow;
    @BindView(R2.id.flow_layout_time)
    TagFlowLayout flowLayoutTime;
    @BindView(R2.id.flow_layout_fans)
    TagFlowLayout flowLayoutFans;
    @BindView(R2.id.flow_layout_look)
    TagFlowLayout flowLayoutLook;
    @BindView(R2.id.flow_layout_address)
    TagFlowLayout flowLayoutAddress;
    @BindView(R2.id.flow_layout_evaluate)
    TagFlowLayout flowLayoutEvaluate;
    @BindView(R2.id.tv_apply_number)
    TextView tvApplyNumber;

    @BindView(R2.id.sb_service)
    SuperButton sbService;

    @BindView(R2.id.tv_time_ago)
    TextView tvTimeAgo;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Dagger-injected adapter behind the two-column nearby-task grid in mRecyclerView.
     * loadNearbyTaskList replaces or appends its data.
     */
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R2.id.tv_imageDetail)
    View tvImageDetail;
    @BindView(R2.id.iv_over)
    ImageView ivOver;

    @BindView(R2.id.tv_remark)
    TextView tvRemark;
    @BindView(R2.id.ll_remark)
    View llRemark;

    @BindView(R2.id.rl_script)
    View rlScript;
    @BindView(R2.id.tv_script)
    TextView tvScript;
    @BindView(R2.id.magic_indicator_text)
    MagicIndicator magicIndicatorText;
    /**
     * Reception time slots rebuilt by setAdapter from the comma-separated begin and end strings,
     * and shown as tags in flowLayoutTime.
     */
    private List<AddTimeBean> times = new ArrayList<>();
    @BindView(R2.id.ll_begin)
    View llBegin;
    @BindView(R2.id.iv_copy_begin)
    View ivCopyBegin;
    @BindView(R2.id.iv_copy_advantage)
    View ivCopyAdvantage;
    @BindView(R2.id.iv_copy_ending)
    View ivCopyEnding;
    @BindView(R2.id.iv_copy_script)
    View ivCopyScript;

    @BindView(R2.id.recycler_view_detail)
    RecyclerView recyclerViewDetail;

    @BindView(R2.id.tv_advantage_hint)
    TextView tvAdvantageHint;
    @BindView(R2.id.tv_camera_require_hint)
    TextView tvCameraRequireHint;
    @BindView(R2.id.tv_detail_require_hint)
    TextView tvDetailRequireHint;
    @BindView(R2.id.tv_task_flow_hint)
    TextView tvTaskFlowHint;
    @BindView(R2.id.tv_video_hint)
    View tvVideoHint;
    @BindView(R2.id.recycler_view_video)
    RecyclerView recyclerViewVideo;
    @BindView(R2.id.sb_publish_type)
    TextView sbPublishType;
    @BindView(R2.id.sb_trusteeship)
    View sbTrusteeship;
    @BindView(R2.id.ll_text_hint)
    View llTextHint;
    /**
     * Adapter for the viewer avatars in recyclerViewLook. It is fed the shared lists buffer by
     * loadBrowseImgList.
     */
    private TaskDetailLookImgAdapter adapter;
    private List<GankItemBean> allList;
    @BindView(R2.id.ll_substitution)
    View llSubstitution;
    @BindView(R2.id.tv_substitution)
    TextView tvSubstitution;

    @BindView(R2.id.ll_goods)
    View llGoods;
    @BindView(R2.id.tv_report)
    TextView tvReport;
    @BindView(R2.id.tv_no_contact_way)
    TextView tvNoContactWay;


    /**
     * Views inflated once from the two ViewStubs in initView. A stub can be inflated only once, so
     * later code must use these references and not the stubs.
     */
    private View noDataView;
    private View noNetView;

    private ProgresDialog progresDialog;

    private FullyStaggeredGridLayoutManager gridLayoutManager;
    private DetailVideoListAdapter mVideoAdapter;

    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * Last non-null detail received. Click handlers, the report span and onActivityResult read it
     * and return early while it is still null.
     */
    private TaskDetailEntity mTaskDetailEntity;
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Current favourite state. It is set from the detail, flipped before each collect request, and
     * set again from the result in collectSuccess.
     */
    private boolean collected;

    /**
     * Four WebViews created in code and added to the advantage, camera-requirement,
     * detail-requirement and task-flow containers. loadTaskDetail loads HTML built by initWebView
     * into them.
     */
    private WebView webView1;
    private WebView webView2;
    private WebView webView3;
    private WebView webView4;
    /**
     * Copy texts (opening, advantage, ending, script) shown in the reference-copy section. The
     * copy buttons put these raw values on the clipboard, without the eight-space indent added for
     * display.
     */
    private WritingContentCombineEntity writingContentCombine;

    /**
     * Re-requests the detail after an apply succeeds, so the button state and counts reflect the
     * new application.
     */
    @Subscriber(tag = "apply_task_success")
    public void applyTaskSuccess(Message message) {
        mPresenter.getTaskDetail(id);
    }

    /**
     * Publishing, and the refresh_task_detail event below, reload both the detail and the first
     * page of viewer avatars, because either can change.
     */
    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        mPresenter.getTaskDetail(id);
        mPresenter.getBrowseImgList(true, id);
    }

    @Subscriber(tag = "refresh_task_detail")
    public void cancelApplySuccess(Message message) {
        mPresenter.getTaskDetail(id);
        mPresenter.getBrowseImgList(true, id);
    }

    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        mPresenter.getTaskDetail(id);
    }

    @Subscriber(tag = "submit_expert_name_card_success")
    public void submitSuccess(Message message) {
        mPresenter.getTaskDetail(id);
    }

    @Subscriber(tag = "submit_merchant_name_card_success")
    public void submitSuccess2(Message message) {
        mPresenter.getTaskDetail(id);
    }

    /**
     * This event closes the screen instead of refreshing it.
     */
    @Subscriber(tag = "appREFRESH_ST_TASK_APPLY")
    public void refreshTab(Message message) {
        finish();
    }


    /**
     * Builds the Dagger component and injects this activity. That injection supplies mPresenter,
     * mLayoutManager and mAdapter, so it has to finish before initData uses them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_task_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Order matters here: ARouter.inject sets id first, and initView then calls loadData, which
     * already passes id to the presenter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        setTitle("任务详情");
        // Share helper obtained from the router as a service. onViewClicked uses it for the share
        // action once the detail has loaded.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        progresDialog = new ProgresDialog(getActivityF());
        initView();

        mPresenter.getTaskDetail(id);
        mPresenter.getBrowseImgList(true, id);



        // WebViews are created in code rather than in the layout and appended to the existing
        // content of each container.
        webView1 = new WebView(getActivityF());
        webView2 = new WebView(getActivityF());
        webView3 = new WebView(getActivityF());
        webView4 = new WebView(getActivityF());

        llAdvantage.addView(webView1);
        llCameraRequire.addView(webView2);
        llDetailRequire.addView(webView3);
        llTaskFlow.addView(webView4);


        // Horizontal list of reference videos, filled in loadTaskDetail only when the task uses
        // video demos and the role is "3".
        mVideoAdapter = new DetailVideoListAdapter(R.layout.task_item_detail_video_list);

        ArmsUtils.configRecyclerView(recyclerViewVideo, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewVideo.setAdapter(mVideoAdapter);
    }

    /**
     * Requests nearby tasks for the grid. true asks for a fresh first page and false for the next
     * page; the presenter keeps the paging state.
     */
    public void loadData(boolean pullToRefresh) {
        mPresenter.getNearbyTaskList(pullToRefresh, id);
    }


    /**
     * Sets up every list, the placeholders, the refresh callbacks, the report notice and text
     * selection, then requests the first nearby-task page.
     */
    private void initView() {
        publicToolbarImgRight.setVisibility(View.VISIBLE);

        // Both placeholders are inflated now but start hidden. Tapping the no-network view retries
        // the nearby-task load.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });


        // Row-wise wrapping flex layout, so the viewer avatars flow left to right and wrap onto
        // new lines.
        FlexboxLayoutManager flex = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        flex.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        flex.setFlexWrap(FlexWrap.WRAP);
        //设置对齐方式
        flex.setAlignItems(AlignItems.STRETCH);
        ArmsUtils.configRecyclerView(recyclerViewLook, flex);
        adapter = new TaskDetailLookImgAdapter(R.layout.task_item_task_detail_look_img_list);

        recyclerViewLook.setAdapter(adapter);
        // Nested scrolling is turned off on the inner lists so the outer scroll container moves
        // them as one page.
        recyclerViewLook.setNestedScrollingEnabled(false);

        //瀑布流两列
        gridLayoutManager = new FullyStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        //间隔设置
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(),11), false);
        gridSpaceItemDecoration.setStartFrom(0);
        gridSpaceItemDecoration.setEndFromSize(0);
        // Spacing of 11dp converted to pixels between the cells of the two-column staggered grid
        // used for nearby tasks.
        mRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        //配置瀑布流布局
        ArmsUtils.configRecyclerView(mRecyclerView, gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);


        //自定义适配器
        mRecyclerView.setAdapter(mAdapter);


        // Animated loading GIF drawn into iv.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        /** 下拉刷新 */
        smartRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled just above, so in practice only load-more fires. The refresh
        // listener still asks for a first page if refresh is enabled again.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        /** 上拉加载 */
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        // First nearby-task page, requested alongside the detail calls made in initData.
        loadData(true);





        // Report notice. Its last four characters form a clickable, coloured link.
        SpannableStringBuilder spannable = new SpannableStringBuilder("备注：报名即视为同意本任务的费用、撰写等要求，任务双方私下沟通时注意防骗，如遇假任务、欺诈信息等不良行为，请立即向平台 点击举报");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Without a saved token the user is sent to Utils.sA2LoginPrelusion. Otherwise,
                // once the detail is loaded, the publisher id and task id are passed to
                // Utils.sA2Report.
                if(TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))){
                    Utils.sA2LoginPrelusion(getActivityF(),"home");
                    return;
                }
                if(mTaskDetailEntity == null )return;
                Utils.sA2Report(getActivityF(),""+mTaskDetailEntity.getAppUserId(),""+mTaskDetailEntity.getId(),0);
            }
            // The empty override leaves the paint unchanged. ClickableSpan's default would apply
            // link colour and underline, so the colour comes only from the ForegroundColorSpan
            // added below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        // Offsets 60 to 64 are tied to this exact string. It is 64 characters long, and index 60
        // is the first character of its last four, the link text. Changing the notice means
        // recounting these offsets in both setSpan calls.
        spannable.setSpan(clickableSpan, 60,64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF)), 60, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReport.setText(spannable);
        // LinkMovementMethod is needed for touches to reach the ClickableSpan. Without it the link
        // would not respond.
        tvReport.setMovementMethod(LinkMovementMethod.getInstance());

        mRecyclerView.setNestedScrollingEnabled(false);

        recyclerViewDetail.setNestedScrollingEnabled(false);

        // A plain tap on any of these six text views hides an open selection handle. The
        // SelectableTextHelper calls below make their text selectable.
        setClick(tvAdvantage);
        setClick(tvDetailRequire);
        setClick(tvBegin);
        setClick(tvTextAdvantage);
        setClick(tvTextEnding);
        setClick(tvScript);

        SelectableTextHelper.setTextSelectable(tvAdvantage);
        SelectableTextHelper.setTextSelectable(tvDetailRequire);
        SelectableTextHelper.setTextSelectable(tvBegin);
        SelectableTextHelper.setTextSelectable(tvTextAdvantage);
        SelectableTextHelper.setTextSelectable(tvTextEnding);
        SelectableTextHelper.setTextSelectable(tvScript);
    }

    /**
     * Registers a click listener whose only job is to dismiss the selector shown by
     * SelectableTextHelper.
     */
    private void setClick(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectableTextHelper.hideShowingTextSelector();
            }
        });
    }

    /**
     * 是否需要显示LoadingDailog
     */
    @Override
    public void showLoading() {
        // The progress dialog is created in initData, so showLoading must not run before that.
        progresDialog.show();
    }

    /**
     * Ends any running refresh or load-more animation and dismisses the dialog. It returns early
     * when the bound view reference is null, so a late callback does not touch views.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if(smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * On a first page (pullToRefresh true) the grid data is replaced and the no-more flag cleared.
     * On a later page an empty or null result marks the end, and anything else is appended.
     */
    @Override
    public void loadNearbyTaskList(boolean pullToRefresh, List<TaskListEntity> taskListEntity) {
        if (pullToRefresh){
            if(smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.resetNoMoreData();
            mAdapter.setNewData(taskListEntity);
        } else {
            if(taskListEntity == null || taskListEntity.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.addData(taskListEntity);
        }

    }

    /**
     * Accumulated avatar URLs across pages. It is cleared on a first page and grown on each later
     * one.
     */
    List<String> lists = new ArrayList<>();
    @Override
    public void loadBrowseImgList(boolean pullToRefresh, List<String> imgUrls,int page, int imgCount) {
        if (pullToRefresh){
            lists.clear();
        }
        lists.addAll(imgUrls);
        if(lists.size() < imgCount){
            tvOpen.setVisibility(View.VISIBLE);
        } else {
            tvOpen.setVisibility(View.GONE);
        }
        adapter.setNewData(lists);

    }


    /**
     * Called whenever the detail arrives, on first load and on every refresh event. Every visible
     * field, visibility flag and the main button are recomputed here from the entity and the saved
     * preferences.
     */
    @Override
    public void loadTaskDetail(TaskDetailEntity taskDetailEntity) {
        // addLook is sent for every delivery, even a null one, before the null check.
        mPresenter.addLook(id);

        if(taskDetailEntity == null) return;
        mTaskDetailEntity = taskDetailEntity;

        // Role from saved identity_type and save_identity_type. With a token, identity 1, 2 or 4
        // gives "2" and 3 gives "3"; identity 0 falls back to the locally selected type (1 gives
        // "4", 3 gives "5"). Without a token only the local type counts. Any other combination
        // leaves role "", for example a token with identity "0" and local type "2".
        String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
        String local_select_identity = DataHelper.getStringSF(getActivityF(),"save_identity_type");
        String role = "";

        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                role = "2";
            } else if ("3".equals(identityType)) {
                role = "3";

            } else if ("0".equals(identityType)) {
                if ("1".equals(local_select_identity)) {
                    role = "4";
                } else if ("3".equals(local_select_identity)) {
                    role = "5";
                }
            }
        } else {
            if ("1".equals(local_select_identity)) {
                role = "4";
            } else if ("3".equals(local_select_identity)) {
                role = "5";
            }
        }




        // The finished badge takes priority over the full badge. Neither shows unless the matching
        // flag is the string "true".
        ivOver.setVisibility(View.GONE);
        if("true".equals(taskDetailEntity.getFinish())){
            ivOver.setImageResource(R.mipmap.icon_task_over);
            ivOver.setVisibility(View.VISIBLE);
        } else if("true".equals(taskDetailEntity.getFullApply())){
            ivOver.setImageResource(R.mipmap.icon_task_apply_full);
            ivOver.setVisibility(View.VISIBLE);
        }

        // Brand logo is shown only when the task has a chain brand id.
        if(!TextUtils.isEmpty(taskDetailEntity.getChainBrandId())){
            ivLogo.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(ivLogo,taskDetailEntity.getChainBrandLogo());
        } else {
            ivLogo.setVisibility(View.GONE);
        }

        // Deposit status "1" shows the trusteeship label.
        if("1".equals(taskDetailEntity.getDepositStatus())){
            sbTrusteeship.setVisibility(View.VISIBLE);
        } else {
            sbTrusteeship.setVisibility(View.GONE);
        }

        tvTitle.setText(taskDetailEntity.getTaskName());

        // Price block. This first pass depends on the task type alone; for any task type other
        // than 4, the role-specific branch further down overwrites the price text and its
        // visibility.
        sbService.setVisibility(View.GONE);
        // Task type 2 is the no-fee exchange. Its text is visible only to identity "3" or to the
        // publisher, whose id matches MyBaseApplication.getUserId_2().
        if(taskDetailEntity.getTaskType() == 2){
            tvPrice.setText("无费置换");
            llSubstitution.setVisibility(View.VISIBLE);
            tvSubstitution.setText(taskDetailEntity.getFreeReplacement());

            if("3".equals(DataHelper.getStringSF(getActivityF(),"identity_type"))){
                tvPrice.setVisibility(View.VISIBLE);
                llSubstitution.setVisibility(View.VISIBLE);
            } else {
                if(!TextUtils.isEmpty(MyBaseApplication.getUserId_2()) && MyBaseApplication.getUserId_2().equals(""+ taskDetailEntity.getAppUserId())) {
                    tvPrice.setVisibility(View.VISIBLE);
                    llSubstitution.setVisibility(View.VISIBLE);
                } else {
                    tvPrice.setVisibility(View.GONE);
                    llSubstitution.setVisibility(View.GONE);
                }
            }

        } else {
            // A null showAmount hides the price. A value containing "-" is shown as is, as a range
            // such as "100-200元"; any other value goes through MathUtil.keepMost2Decimal first.
            if(taskDetailEntity.getShowAmount() == null){
                tvPrice.setVisibility(View.GONE);
            } else {
                if(!TextUtils.isEmpty(taskDetailEntity.getShowAmount()) && taskDetailEntity.getShowAmount().contains("-")){
                    tvPrice.setText(taskDetailEntity.getShowAmount() + "元");
                } else {
                    tvPrice.setText(MathUtil.keepMost2Decimal(taskDetailEntity.getShowAmount()) + "元");
                }
                tvPrice.setVisibility(View.VISIBLE);
            }
            llSubstitution.setVisibility(View.GONE);

        }
        // Compares the type as a string, so every type except 4 enters this branch.
        if(!("4" + "").equals(taskDetailEntity.getTaskType() +"")){
            sbPublishType.setVisibility(View.VISIBLE);
            // Explore type "2" switches the label image and renames the four section headings. Any
            // other value uses the default headings.
            if("2".equals(taskDetailEntity.getExploreType())){
                sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_capture);
                tvAdvantageHint.setText("商家基本信息");
                tvCameraRequireHint.setText("合作要求");
                tvDetailRequireHint.setText("重点要求");
                tvTaskFlowHint.setText("拍摄执行标准");

            } else {
                sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_st);
                tvAdvantageHint.setText("商家优势");
                tvCameraRequireHint.setText("出镜要求");
                tvDetailRequireHint.setText("发布要求");
                tvTaskFlowHint.setText("任务流程");
            }

            // Roles "2", "4" and "5" see the commission only. The price is hidden unless the
            // commission parses to a number above zero, so "0", "" or "abc" (which stays 0.0 after
            // the caught parse error) all hide it.
            if ("2".equals(role) || "4".equals(role) || "5".equals(role)) {
                if("1".equals(taskDetailEntity.getDepositStatus())){
                    tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(taskDetailEntity.getCommission())+ "%" +
                            "                                                                                                                                                         ");
                } else {
                    tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(taskDetailEntity.getCommission())+ "%");
                }
                if(!TextUtils.isEmpty(taskDetailEntity.getCommission())){
                    double commission = 0.0;
                    try{
                        commission = Double.parseDouble(taskDetailEntity.getCommission());
                    }catch (Exception e){

                    }
                    if(commission > 0){
                        tvPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvPrice.setVisibility(View.GONE);
                    }

                } else {
                    tvPrice.setVisibility(View.GONE);
                }
                sbService.setVisibility(View.GONE);

            } else {
                // Remaining roles, including "3" and "". A type 2 task shows the no-fee text, with
                // "；佣金x%" appended only when the commission parses above zero, and sbService reads
                // "无费置换".
                if("2".equals(taskDetailEntity.getTaskType()+"")){
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("无费置换" +
                            "                                                                                                                                                         ");
                    if(!TextUtils.isEmpty(taskDetailEntity.getCommission())){
                        double commission = 0.0;
                        try{
                            commission = Double.parseDouble(taskDetailEntity.getCommission());
                        }catch (Exception e){

                        }
                        if(commission > 0){
                            tvPrice.setText("无费置换；佣金"+ MathUtil.keepMost2Decimal(taskDetailEntity.getCommission())+"%"+
                                    "                                                                                     ");
                        }
                    }


                    sbService.setVisibility(View.VISIBLE);
                    sbService.setText("无费置换");
                } else {
                    // With no amount the commission-only text is set, but it stays visible only if
                    // the commission parses above zero.
                    if(taskDetailEntity.getShowAmount() == null){
                        tvPrice.setVisibility(View.GONE);
                        tvPrice.setText("佣金"+ MathUtil.keepMost2Decimal(taskDetailEntity.getCommission())+ "%" +
                                        "                                                                                                                                                         ");
                        if(!TextUtils.isEmpty(taskDetailEntity.getCommission())){
                            double commission = 0.0;
                            try{
                                commission = Double.parseDouble(taskDetailEntity.getCommission());
                            }catch (Exception e){

                            }
                            if(commission > 0){
                                tvPrice.setVisibility(View.VISIBLE);
                            } else {
                                tvPrice.setVisibility(View.GONE);
                            }

                        } else {
                            tvPrice.setVisibility(View.GONE);
                        }

                    } else {
                        // Range amounts keep their raw text. Example: showAmount "100-200" and
                        // commission "10" give "100-200元；佣金" followed by keepMost2Decimal's form
                        // of 10 and "%".
                        if(!TextUtils.isEmpty(taskDetailEntity.getShowAmount()) && taskDetailEntity.getShowAmount().contains("-")){
                            tvPrice.setText(taskDetailEntity.getShowAmount() + "元" +
                                                        "                                                                                                                                                         ");
                            if(!TextUtils.isEmpty(taskDetailEntity.getCommission())){
                                double commission = 0.0;
                                try{
                                    commission = Double.parseDouble(taskDetailEntity.getCommission());
                                }catch (Exception e){

                                }
                                if(commission > 0){
                                    tvPrice.setText(taskDetailEntity.getShowAmount() +"元"+"；佣金"+ MathUtil.keepMost2Decimal(taskDetailEntity.getCommission())+ "%" +
                                            "                                                                 ");
                                }

                            }
                        } else {
                            tvPrice.setText(MathUtil.keepMost2Decimal(taskDetailEntity.getShowAmount()) + "元" +
                                            "                                                                                                                                                         ");
                            if(!TextUtils.isEmpty(taskDetailEntity.getCommission())){
                                double commission = 0.0;
                                try{
                                    commission = Double.parseDouble(taskDetailEntity.getCommission());
                                }catch (Exception e){

                                }
                                if(commission > 0){
                                    tvPrice.setText(MathUtil.keepMost2Decimal(taskDetailEntity.getShowAmount())+"元"+
                                            "；佣金"+ MathUtil.keepMost2Decimal(taskDetailEntity.getCommission())+ "%" +
                                            "                                                           ");
                                }
                            }

                        }

                        tvPrice.setVisibility(View.VISIBLE);
                    }

                    sbService.setVisibility(View.VISIBLE);
                    sbService.setText("车马费");
                }
            }

        }



        tvName.setText(taskDetailEntity.getStoreName());
        tvAddress.setText(taskDetailEntity.getRegion());
        // Platform type 1 shows Douyin text and logo; every other value shows Xiaohongshu.
        tvPlatform.setText(taskDetailEntity.getPlatformType() == 1? "抖音" : "小红书");
        ivLogo2.setImageResource(taskDetailEntity.getPlatformType() == 1? R.mipmap.icon_logo_dy_gray : R.mipmap.icon_logo_xhs_gray);



        // Work type 2 is labelled image-text and any other non-null value video. A null type
        // leaves the previous label in place.
        if(taskDetailEntity.getWorkType() != null)
        tvForm.setText(taskDetailEntity.getWorkType() == 2? "图文": "视频");


        tvTimeJz.setText(taskDetailEntity.getApplyEndDay());
        tvTimeJg.setText(taskDetailEntity.getSubmitBeginDay() + "～" +taskDetailEntity.getSubmitEndDay());
        tvTimeFb.setText(taskDetailEntity.getPublishBeginDay() + "～" +taskDetailEntity.getPublishEndDay());
        tvPeopleNumber.setText(taskDetailEntity.getNeedGeekNum()+"");

        tvSex.setText(taskDetailEntity.getGenderName());
        ImageUtil.loadImage(ivHead,taskDetailEntity.getAppUserAvatarUrl(),true);
        tvUserName.setText(taskDetailEntity.getAppUserName());
        if(taskDetailEntity.getAppUserCardStarus() == 2){
            ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
        }




        // Type 2 shows only the photo requirements, and type 3 only the first video block. Any
        // other value leaves the layout visibilities untouched.
        if(taskDetailEntity.getWorkType() != null &&  taskDetailEntity.getWorkType() == 2){
            llPhotoLayout.setVisibility(View.VISIBLE);
            llVideoLayout.setVisibility(View.GONE);
            llVideoLayout2.setVisibility(View.GONE);
        }else if(taskDetailEntity.getWorkType() != null &&  taskDetailEntity.getWorkType() == 3){
            llPhotoLayout.setVisibility(View.GONE);
            llVideoLayout.setVisibility(View.VISIBLE);
        }
        // Rendered as "min-max张"; null bounds print as "null".
        tvPhotoNum.setText(taskDetailEntity.getPicNumMin() + "-" + taskDetailEntity.getPicNumMax() +"张");
        tvPhotoRequire.setText(taskDetailEntity.getPicDemand());
        tvNumber.setText(taskDetailEntity.getPicWordNumMin() + "字");

        // Video length codes "1", "2" and "3" map to fixed ranges. Any other code leaves
        // tvVideoTime unchanged.
        if("1".equals(taskDetailEntity.getVideoLengthType())){
            tvVideoTime.setText("30秒-1分钟");
        }else if("2".equals(taskDetailEntity.getVideoLengthType())){
            tvVideoTime.setText("1-2分钟");
        }
        else if("3".equals(taskDetailEntity.getVideoLengthType())){
            tvVideoTime.setText("2分钟以上");
        }
        tvShoot.setText(taskDetailEntity.getVideoTopic());
        tvKeyword.setText(taskDetailEntity.getKeyWord());
        tvCamera.setText("true".equals(taskDetailEntity.getVideoRealShow())? "是": "否");
        tvCar.setText("true".equals(taskDetailEntity.getVideoTrailer())? "是": "否");
        tvLink.setText(taskDetailEntity.getVideoTrailerUrl());
        // The trailer link row appears only when the trailer flag is "true".
        if("true".equals(taskDetailEntity.getVideoTrailer())){
            llLink.setVisibility(View.VISIBLE);
        } else {
            llLink.setVisibility(View.GONE);
        }
        tvExtrude.setText(taskDetailEntity.getHignlight());
        tvAdvantage.setText(taskDetailEntity.getSellerStrength());


        tvDetailRequire.setText(taskDetailEntity.getDetails());


        tvOtherRequire.setText(taskDetailEntity.getOthers());
        tvIsServe.setText("true".equals(taskDetailEntity.getProvideService())? "是": "否");
        if("true".equals(taskDetailEntity.getProvideService())){
            llGoods.setVisibility(View.VISIBLE);
        } else {
            llGoods.setVisibility(View.GONE);
        }
        tvServePrice.setText(taskDetailEntity.getServiceProduct());
        tvDateJd.setText(taskDetailEntity.getReceptionBeginDay() + "～" + taskDetailEntity.getReceptionEndDay());
        if(!TextUtils.isEmpty(taskDetailEntity.getReceptionRemark())){
            tvRemark.setText(taskDetailEntity.getReceptionRemark());
            llRemark.setVisibility(View.VISIBLE);
        }else {
            llRemark.setVisibility(View.GONE);
        }

        // Contact details and the exact address appear only after the viewer is matched. Otherwise
        // a placeholder is shown and the link text is replaced with the "visible after matching"
        // notice.
        if(taskDetailEntity.isMatch()){
            llContactWay.setVisibility(View.VISIBLE);
            tvNoContactWay.setVisibility(View.GONE);

            tvReceptionName.setText(taskDetailEntity.getReceptionist());
            tvPhone.setText(taskDetailEntity.getMobile());
            tvWx.setText(taskDetailEntity.getWechat());

            if(!TextUtils.isEmpty(taskDetailEntity.getWechatUrl()) && taskDetailEntity.getWechatUrl().contains("http")){
                tvCode.setVisibility(View.VISIBLE);
                ivCode.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivCode,taskDetailEntity.getWechatUrl());
            } else {
                tvCode.setVisibility(View.GONE);
                ivCode.setVisibility(View.GONE);
            }
            tvAddress.setText(taskDetailEntity.getAddress());

        } else {

            llContactWay.setVisibility(View.GONE);
            tvNoContactWay.setVisibility(View.VISIBLE);
            tvLink.setText("配对后可见");
        }

        // View count formatted by StringUtil.getNumberString2, then the apply count.
        tvLookNumber.setText("查看" + StringUtil.getNumberString2(taskDetailEntity.getViewTotal()+"") + "/ ");
        tvApplyNumber.setText("报名" + taskDetailEntity.getApplyGeekNum());


        // Relative publish time computed from createTime, parsed with the pattern "yyyy-MM-dd
        // HH:mm:ss".
        tvTimeAgo.setText(DateUtils.fromToday(taskDetailEntity.getCreateTime(),"yyyy-MM-dd HH:mm:ss") + "发布");


        // Tag lists, the region list and the detail image are built here, between the match-based
        // contact block and the owner override below.
        setAdapter(taskDetailEntity);

        // The publisher always sees the contact details, the address and the trailer URL,
        // overriding the match result above. Unlike the earlier check, this does not test
        // getUserId_2() for emptiness before calling equals on it.
        if(MyBaseApplication .getUserId_2().equals(""+taskDetailEntity.getAppUserId())){
            llContactWay.setVisibility(View.VISIBLE);
            tvNoContactWay.setVisibility(View.GONE);

            tvReceptionName.setText(taskDetailEntity.getReceptionist());
            tvPhone.setText(taskDetailEntity.getMobile());
            tvWx.setText(taskDetailEntity.getWechat());

            if(!TextUtils.isEmpty(taskDetailEntity.getWechatUrl()) && taskDetailEntity.getWechatUrl().contains("http")){
                tvCode.setVisibility(View.VISIBLE);
                ivCode.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivCode,taskDetailEntity.getWechatUrl());
            } else {
                tvCode.setVisibility(View.GONE);
                ivCode.setVisibility(View.GONE);
            }
            tvAddress.setText(taskDetailEntity.getAddress());
            tvLink.setText(taskDetailEntity.getVideoTrailerUrl());
        }

        // Main button state. The label chosen here doubles as the action key in onViewClicked.
        tvBtn2.setVisibility(View.GONE);
        tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Logged out: a bold red "马上登录" by default, switched to "做任务" when role is "5".
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
            tvBtn.setTextColor(getResources().getColor(R.color.public_white));
            tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBtn.setText("马上登录");
            if("4".equals(role)){
                tvBtn.setText("马上登录");
            } else if("5".equals(role)){
                tvBtn.setText("做任务");
            }


        } else {
            // Checks run in order: publisher, matched, applied, no places left (applyLeftNum 0),
            // identity "0", identity "3", then anything else. The first hit wins, so an applied
            // viewer sees "我已参与" even when the task is full.
            if(MyBaseApplication.getUserId_2().equals(""+taskDetailEntity.getAppUserId())){
                tvBtn.setBackgroundResource(R.drawable.public_shape_gray_eee_6dp_bg);
                tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
                tvBtn.setText("达人才能参与");
            } else {
                if(taskDetailEntity.isMatch()){
                    tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                    tvBtn.setTextColor(getResources().getColor(R.color.public_white));
                    tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvBtn.setText("我已参与");
                } else if(taskDetailEntity.isApplied()){
                    tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                    tvBtn.setTextColor(getResources().getColor(R.color.public_white));
                    tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvBtn.setText("我已参与");
                }  else if(taskDetailEntity.getApplyLeftNum() == 0){
                    tvBtn.setBackgroundResource(R.drawable.public_shape_gray_eee_6dp_bg);
                    tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
                    tvBtn.setText("已报满");
                }  else if(!TextUtils.isEmpty(identityType) && "0".equals(identityType)) {
                    tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                    tvBtn.setTextColor(getResources().getColor(R.color.public_white));
                    tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    if("4".equals(role)){
                        tvBtn.setText("请先认证身份");
                    } else if("5".equals(role)){
                        tvBtn.setText("入驻并报名");
                    }

                }  else if(!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                    tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                    tvBtn.setTextColor(getResources().getColor(R.color.public_white));
                    tvBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvBtn.setText("立即报名");
                }  else {
                    tvBtn.setBackgroundResource(R.drawable.public_shape_gray_eee_6dp_bg);
                    tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
                    tvBtn.setText("达人才能参与");
                }
            }

        }

        // A null collected flag counts as not collected.
        if (taskDetailEntity.getCollected() != null && taskDetailEntity.getCollected()) {
            collected = true;
            publicToolbarImgRight.setImageResource(R.mipmap.icon_collect_orange2);
        } else {
            collected = false;
            publicToolbarImgRight.setImageResource(R.mipmap.icon_collect_gray2);
        }


        // Each call is wrapped separately because initWebView declares Exception, so one failing
        // section does not stop the others from loading.
        try {
            webView1.loadData(initWebView(taskDetailEntity.getSellerStrength()), "text/html;charset=UTF-8", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            webView2.loadData(initWebView(taskDetailEntity.getVideoRequirement()), "text/html;charset=UTF-8", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            webView3.loadData(initWebView(taskDetailEntity.getDetails()), "text/html;charset=UTF-8", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            webView4.loadData(initWebView(taskDetailEntity.getTaskProcess()), "text/html;charset=UTF-8", "");
        }catch (Exception e){
            e.printStackTrace();
        }


        //参考视频
        if(!TextUtils.isEmpty(taskDetailEntity.getUseVideoDemo()) && !"0".equals(taskDetailEntity.getUseVideoDemo())){
            // Reference videos need a non-empty useVideoDemo other than "0" and a non-empty list.
            // The check after this block then hides them for every role except "3".
            if(taskDetailEntity.getTaskSellerVideoDemoList() != null && taskDetailEntity.getTaskSellerVideoDemoList().size() > 0){
                mVideoAdapter.setNewData(taskDetailEntity.getTaskSellerVideoDemoList());
                tvVideoHint.setVisibility(View.VISIBLE);
                recyclerViewVideo.setVisibility(View.VISIBLE);
            } else {
                tvVideoHint.setVisibility(View.GONE);
                recyclerViewVideo.setVisibility(View.GONE);
            }
        } else {
            tvVideoHint.setVisibility(View.GONE);
            recyclerViewVideo.setVisibility(View.GONE);
        }
        if(!"3".equals(role)){
            tvVideoHint.setVisibility(View.GONE);
            recyclerViewVideo.setVisibility(View.GONE);
        }

        //参考文案
        if("1".equals(taskDetailEntity.getUseWritingDemo()) && "3".equals(role)){
            // The reference-copy section needs useWritingDemo "1" and role "3". Otherwise the
            // whole block is hidden.
            llTextHint.setVisibility(View.VISIBLE);
            String[] tabs2 = getResources().getStringArray(R.array.public_reference_copy_tab);
            magicIndicatorText.setBackgroundResource(R.drawable.public_round_indicator_bg2);
            // The tab strip has no ViewPager attached. Each tab click drives the indicator by hand
            // with onPageScrolled and onPageSelected, then swaps content through selectText.
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabs2.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                    clipPagerTitleView.setText(tabs2[index]);
                    clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 11));
                    clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                    clipPagerTitleView.setClipColor(Color.parseColor("#565656"));
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            magicIndicatorText.onPageScrolled(index, 0, 0);
                            magicIndicatorText.onPageSelected(index);//滑动结束
                            selectText(index);
                        }
                    });

                    return clipPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // White rounded bar, 24dp tall with an 8dp radius and offset by 2dp, drawn
                    // behind the selected tab to act as a pill highlight.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    float navigatorHeight = UIUtil.dip2px(context, 2);
                    indicator.setLineHeight(me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(getApplicationContext(),24));
                    indicator.setRoundRadius(me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(getApplicationContext(),8));
                    indicator.setYOffset(navigatorHeight);
                    indicator.setXOffset(navigatorHeight);
                    indicator.setColors(Color.parseColor("#ffffff"));
                    return indicator;
                }
            });

            // The first tab is selected by hand after attaching, so the indicator and the visible
            // content start in step.
            magicIndicatorText.setNavigator(commonNavigator);
            magicIndicatorText.onPageScrolled(0, 0, 0);//滑动结束

            magicIndicatorText.onPageSelected(0);//滑动结束
            selectText(0);


            // The same filling logic as refreshTaskTextSuccess: a non-empty text is shown with an
            // eight-space indent and its copy icon, and an empty one clears the text and hides the
            // icon.
            if(taskDetailEntity.getWritingContentCombine() != null) {
                writingContentCombine = taskDetailEntity.getWritingContentCombine();

                if(!TextUtils.isEmpty(writingContentCombine.getBeginWriting())){
                    tvBegin.setText("        " +writingContentCombine.getBeginWriting());
                    ivCopyBegin.setVisibility(View.VISIBLE);
                } else {
                    tvBegin.setText("");
                    ivCopyBegin.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(writingContentCombine.getStrengthWriting())){
                    tvTextAdvantage.setText("        " +writingContentCombine.getStrengthWriting());
                    ivCopyAdvantage.setVisibility(View.VISIBLE);
                } else {
                    tvTextAdvantage.setText("");
                    ivCopyAdvantage.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(writingContentCombine.getEndWriting())){
                    tvTextEnding.setText("        " +writingContentCombine.getEndWriting());
                    ivCopyEnding.setVisibility(View.VISIBLE);
                } else {
                    tvTextEnding.setText("");
                    ivCopyEnding.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(writingContentCombine.getScriptWriting())){
                    tvScript.setText("        " +writingContentCombine.getScriptWriting());
                    ivCopyScript.setVisibility(View.VISIBLE);
                } else {
                    tvScript.setText("");
                    ivCopyScript.setVisibility(View.GONE);
                }
            }
        } else {
            llTextHint.setVisibility(View.GONE);
        }
    }

    /**
     * Last selected copy tab, written by selectText.
     */
    private int index;
    /**
     * Tab 0 shows the opening, advantage and ending group; any other index shows the script panel.
     */
    private void selectText(int index) {
        this.index = index;
        if(index == 0){
            llBegin.setVisibility(View.VISIBLE);
            rlScript.setVisibility(View.GONE);
        } else {
            llBegin.setVisibility(View.GONE);
            rlScript.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps an HTML fragment in a page that scales images to full width and sets the body font. A
     * null fragment is appended by StringBuffer as the text "null".
     */
    public String initWebView(String para) throws Exception {
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'  content='1'>")
                .append("<style>img{width:100%;max-width: 100%; height: auto}</style>")
                .append("</head>")
                .append("<body style='font-size: 13px;color: rgb(86,86,86);margin:0;padding:0;'><p></p>")
                .append(para)
                .append("</body></html>");
        return sb.toString();

    }



    /**
     * Confirms the favourite state after the presenter call, resetting the icon and the collected
     * flag to the server-confirmed value b.
     */
    @Override
    public void collectSuccess(boolean b) {
        if (b) {
            collected = true;
            publicToolbarImgRight.setImageResource(R.mipmap.icon_collect_orange2);
            ToastUtil.showToast("收藏成功");
        } else {
            collected = false;
            publicToolbarImgRight.setImageResource(R.mipmap.icon_collect_gray2);
            ToastUtil.showToast("取消收藏成功");
        }
    }

    /**
     * A member identity leads straight to Utils.sA2ExpertNameCard with the given type. Without
     * one, a hint dialog is shown instead; a null entity does nothing.
     */
    @Override
    public void loadCompulsorySuccess(int type,CompulsoryBuyEntity entity) {
        if(entity == null) return;
        if(!TextUtils.isEmpty(entity.getMemberIdentity())){
            Utils.sA2ExpertNameCard(this,type,id);
        } else {
            CustomHintDialog dialog = new CustomHintDialog(getActivityF());

            dialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                @Override
                public void ensure(int type) {
                    // Only dialog result type 1 proceeds, requesting the lowest price for product
                    // kind 3. That answer arrives in loadLowestPriceSuccess.
                    if(type == 1){
                        mPresenter.getLowestPrice(3);
                    }

                }
            });
            SpannableString spannableString = new SpannableString("达人会员才能参与，加入达人会员享受更多会员权益");
            dialog.showCustomHintDg(spannableString,1);
        }
    }




    /**
     * Opens the product page for the returned goods id. Style "2" uses the lite page, and an empty
     * goods id or a null entity does nothing.
     */
    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity entity,int type) {
        if(entity == null) return;
        if(!TextUtils.isEmpty(entity.getGoodsId()))
        if("2".equals(entity.getGoodsDetailStyle())){
            Utils.sA2ProductDetailLite(getActivityF(),entity.getGoodsId() , type);
        } else {
            Utils.sA2ProductDetail(getActivityF(),entity.getGoodsId() ,type);
        }
    }

    /**
     * Replaces the stored copy texts after a refresh request, so later copy-button taps use the
     * new values. A null result keeps the old texts on screen.
     */
    @Override
    public void refreshTaskTextSuccess(WritingContentCombineEntity mWritingContentCombineEntity) {
        this.writingContentCombine = mWritingContentCombineEntity;
        if(writingContentCombine != null) {

            if(!TextUtils.isEmpty(writingContentCombine.getBeginWriting())){
                tvBegin.setText("        " +writingContentCombine.getBeginWriting());
                ivCopyBegin.setVisibility(View.VISIBLE);
            } else {
                tvBegin.setText("");
                ivCopyBegin.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(writingContentCombine.getStrengthWriting())){
                tvTextAdvantage.setText("        " +writingContentCombine.getStrengthWriting());
                ivCopyAdvantage.setVisibility(View.VISIBLE);
            } else {
                tvTextAdvantage.setText("");
                ivCopyAdvantage.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(writingContentCombine.getEndWriting())){
                tvTextEnding.setText("        " +writingContentCombine.getEndWriting());
                ivCopyEnding.setVisibility(View.VISIBLE);
            } else {
                tvTextEnding.setText("");
                ivCopyEnding.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(writingContentCombine.getScriptWriting())){
                tvScript.setText("        " +writingContentCombine.getScriptWriting());
                ivCopyScript.setVisibility(View.VISIBLE);
            } else {
                tvScript.setText("");
                ivCopyScript.setVisibility(View.GONE);
            }
        }



    }


    /**
     * Builds the tag lists from the detail. Each block runs only when its source data is present,
     * so an absent source leaves that list as it was.
     */
    private void setAdapter(TaskDetailEntity taskDetailEntity){
        //日期及时间段
        if(!TextUtils.isEmpty(taskDetailEntity.getReceptionBeginTime())){
            // Begin and end strings are comma-separated and paired by position. Example:
            // "09:00,14:00" with "12:00,18:00" gives the tags "09:00-12:00" and "14:00-18:00". The
            // end string must have at least as many entries as the begin string.
            String[] start = taskDetailEntity.getReceptionBeginTime().split(",");
            String[] end = taskDetailEntity.getReceptonEndTime().split(",");

            times.clear();
            for (int i=0;i<start.length;i++){
                AddTimeBean bean = new AddTimeBean();
                bean.setStartTime(start[i]);
                bean.setEndTime(end[i]);

                times.add(bean);
            }

            // Rows reuse the add-time item layout with its delete icon hidden, so the tags are
            // read-only here.
            flowLayoutTime.setAdapter(new TagAdapter<AddTimeBean>(times) {
                @Override
                public View getView(FlowLayout parent, int position, AddTimeBean s) {
                    LinearLayout addTimeLayout = (LinearLayout) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_time_list, flowLayoutTime, false);
                    TextView tvTime = addTimeLayout.findViewById(R.id.tv_time);
                    View ivDelete = addTimeLayout.findViewById(R.id.iv_delete);
                    ivDelete.setVisibility(View.GONE);

                    tvTime.setText(s.getStartTime() + "-" + s.getEndTime());

                    return addTimeLayout;
                }

            });
        }

        // The same fans list feeds two tag groups: the fan requirement with price details and the
        // apply/need progress.
        if(taskDetailEntity.getFansList() != null) {
            //粉丝量要求
            flowLayoutFans.setAdapter(new TagAdapter<FansListBean>(taskDetailEntity.getFansList()) {
                @Override
                public View getView(FlowLayout parent, int position, FansListBean data) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_task_detail_fans_require, flowLayoutFans, false);
                    // Only the publisher sees prices. Type 1 shows an average price, type 3 a
                    // quote range, and type 2 no price. Other viewers see just the title or fan
                    // count with the needed number.
                    if(!TextUtils.isEmpty(MyBaseApplication.getUserId_2()) && MyBaseApplication.getUserId_2().equals(""+taskDetailEntity.getAppUserId())){

                       if(mTaskDetailEntity != null){

                           if (mTaskDetailEntity.getTaskType() == 1) {
                               String avgPrice = MathUtil.keepMost2Decimal(data.getAvgPrice());
                               if ("自定义".equals(data.getTitle())) {
                                   tv.setText(StringUtil.getNumberString2(data.getFansNum() + "") + "粉  " + data.getNeedNum() + "个(均价" + avgPrice + "元)");
                               } else {
                                   tv.setText(data.getTitle() + "  " + data.getNeedNum() + "个(均价" + avgPrice + "元)");
                               }
                               SpannableStringBuilder spannable = new SpannableStringBuilder(tv.getText().toString());
                               ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.public_color_F3474A));
                               // Colours the trailing "(均价…元)" in red. It spans 5 characters plus
                               // the price: with avgPrice "50" the suffix "(均价50元)" is 7
                               // characters, so the span starts at length minus 7.
                               spannable.setSpan(colorSpan, tv.getText().toString().length()- 5 -avgPrice.length(), tv.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                               tv.setText(spannable);
                           } else if (mTaskDetailEntity.getTaskType() == 2) {
                               if ("自定义".equals(data.getTitle())) {
                                   tv.setText(StringUtil.getNumberString2(data.getFansNum() + "") + "粉  " + data.getNeedNum() + "个");
                               } else {
                                   tv.setText(data.getTitle() + "  " + data.getNeedNum() + "个");
                               }

                           } else if (mTaskDetailEntity.getTaskType() == 3) {
                               String lowPrice = MathUtil.keepMost2Decimal(data.getOfferPriceMin());
                               String highPrice = MathUtil.keepMost2Decimal(data.getOfferPriceMax());

                               if ("自定义".equals(data.getTitle())) {
                                   tv.setText(StringUtil.getNumberString2(data.getFansNum() + "") + "粉  " + data.getNeedNum() + "个(报价" + lowPrice + "-" + highPrice + "元)");
                               } else {
                                   tv.setText(data.getTitle() + "  " + data.getNeedNum() + "个(报价" + lowPrice + "-" + highPrice + "元)");
                               }
                               SpannableStringBuilder spannable = new SpannableStringBuilder(tv.getText().toString());
                               ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.public_color_F3474A));
                               // Span length is 7 plus both prices. For "100" and "200" the suffix
                               // "(报价100-200元)" has 12 characters while the span covers 13, so it
                               // begins at the "个" just before "(".
                               spannable.setSpan(colorSpan, tv.getText().toString().length() - 7 - lowPrice.length() - highPrice.length(), tv.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                               tv.setText(spannable);
                           }
                       }
                    } else {
                        if("自定义".equals(data.getTitle())) {
                            tv.setText(StringUtil.getNumberString2(data.getFansNum() + "") + "粉  " + data.getNeedNum() + "个");
                        } else {
                            tv.setText(data.getTitle() + "  " + data.getNeedNum() + "个");
                            }
                        }
                    return tv;
                }

            });

            //浏览要求
            flowLayoutLook.setAdapter(new TagAdapter<FansListBean>(taskDetailEntity.getFansList()) {
                @Override
                public View getView(FlowLayout parent, int position, FansListBean data) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_task_detail_fans_require, flowLayoutLook, false);


                    // Custom entries show the formatted fan count; the others show their title,
                    // then applied versus needed, for example "报3/需5".
                    if("自定义".equals(data.getTitle())) {
                        tv.setText(StringUtil.getNumberString2(data.getFansNum() + "") + "粉 报" + data.getApplyNum() + "/需" + data.getNeedNum());
                    } else {
                        tv.setText(data.getTitle() + " 报" + data.getApplyNum() + "/需" + data.getNeedNum());
                    }

                    return tv;
                }

            });
        }

        //地域要求
        if(!TextUtils.isEmpty(taskDetailEntity.getRegions())){
            // Regions are separated by single spaces; each piece, including any empty piece
            // between doubled spaces, becomes a tag.
            String[] regions = taskDetailEntity.getRegions().split(" ");
            flowLayoutAddress.setAdapter(new TagAdapter<String>(Arrays.asList(regions)) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_task_detail_area_require, flowLayoutAddress, false);
                    tv.setText(data);
                    return tv;
                }

            });
        }

        //评价
        if(taskDetailEntity.getCommentList() != null) {
            // Each comment tag shows its text followed by its count in parentheses.
            flowLayoutEvaluate.setAdapter(new TagAdapter<TaskDetailEntity.CommentListBean>(taskDetailEntity.getCommentList()) {
                @Override
                public View getView(FlowLayout parent, int position, TaskDetailEntity.CommentListBean data) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_task_detail_evaluate, flowLayoutEvaluate, false);
                    tv.setText(data.getComment() + "(" + data.getCount() + ")");
                    return tv;
                }

            });
        }

        // The detail picture is one URL wrapped in a single-item list. Without it, the image
        // heading is hidden.
        if (!TextUtils.isEmpty(taskDetailEntity.getDetailsPic())){
            List<String> imgUrls = new ArrayList<>();
            imgUrls.add(taskDetailEntity.getDetailsPic());

            ArmsUtils.configRecyclerView(recyclerViewDetail, new LinearLayoutManager(getActivityF()));
            TaskDetailImgAdapter adapter = new TaskDetailImgAdapter(R.layout.task_item_task_detail_img_list);

            recyclerViewDetail.setAdapter(adapter);
            adapter.setNewData(imgUrls);
        }else{
            tvImageDetail.setVisibility(View.GONE);
        }

    }

    /**
     * Single click handler for all listed views. It branches on the view id, and for the main
     * button on its current label.
     */
    @OnClick({R2.id.tv_open,R2.id.iv_head,R2.id.tv_user_name,R2.id.tv_share, R2.id.tv_btn2, R2.id.tv_apply_number,
                R2.id.public_toolbar_img_right,R2.id.tv_btn3,R2.id.iv_be_subst,R2.id.iv_vip_section,
                R2.id.tv_btn,R2.id.iv_vip_merchant,R2.id.iv_vip_expert,R2.id.tv_text_refresh,R2.id.iv_attestation,
        R2.id.iv_copy_begin,R2.id.iv_copy_advantage,R2.id.iv_copy_ending,R2.id.iv_copy_script})
    public void onViewClicked(View view) {
        // This local variable hides the task id field, so every call in this method that needs the
        // task passes this.id.
        int id = view.getId();
        if(id == R.id.tv_open){
            // Loads the next avatar page, false meaning "append". loadBrowseImgList hides this
            // button once all imgCount URLs are present.
            mPresenter.getBrowseImgList(false, this.id);
        } else if(id == R.id.iv_copy_begin){
            if(writingContentCombine == null) {return;}
            // Copies the unindented stored text. Nothing is copied and no toast appears when it is
            // empty or when no copy text has loaded yet.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if(!TextUtils.isEmpty(writingContentCombine.getBeginWriting())){
                // 将文本内容放到系统剪贴板里。
                cm.setText(writingContentCombine.getBeginWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if(id == R.id.iv_copy_advantage){
            if(writingContentCombine == null) {return;}
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if(!TextUtils.isEmpty(writingContentCombine.getStrengthWriting())){
                // 将文本内容放到系统剪贴板里。
                cm.setText(writingContentCombine.getStrengthWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if(id == R.id.iv_copy_ending){
            if(writingContentCombine == null) {return;}
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if(!TextUtils.isEmpty(writingContentCombine.getEndWriting())){
                // 将文本内容放到系统剪贴板里。
                cm.setText(writingContentCombine.getEndWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if(id == R.id.iv_copy_script){
            if(writingContentCombine == null) {return;}
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if(!TextUtils.isEmpty(writingContentCombine.getScriptWriting())){
                // 将文本内容放到系统剪贴板里。
                cm.setText(writingContentCombine.getScriptWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if(id == R.id.iv_head || id == R.id.tv_user_name || id ==R.id.iv_attestation){
            // Opens the publisher's task list with Utils.sA2TaskList, using the publisher id and
            // mode 1.
            if(mTaskDetailEntity == null) return;
            Utils.sA2TaskList(getActivityF(),mTaskDetailEntity.getAppUserId()+"",1);
        } else if(id == R.id.iv_vip_expert){
            // Fast repeated taps are dropped so the lowest-price request is not sent twice.
            if(VoidRepeatClickUtil.isFastDoubleClick()) return;
            mPresenter.getLowestPrice(3);
        } else if(id == R.id.iv_be_subst) {
            Utils.sA2BeSubst(getActivityF());
        } else if(id == R.id.iv_vip_section) {
            Utils.sA2BigCustomer(getActivityF());
        } else if(id == R.id.iv_vip_merchant) {
            if(VoidRepeatClickUtil.isFastDoubleClick()) return;
            mPresenter.getLowestPrice(1);
        } else if(id == R.id.tv_text_refresh) {
            mPresenter.refreshTaskText(this.id);
        } else if (id == R.id.tv_btn3 || id == R.id.tv_apply_number) {
            Utils.sA2ApplyList(getActivityF(),this.id);
        } else if (id == R.id.tv_btn2) {
            Utils.sA2ExpertNameCard(this,2,this.id);
        } else if (id == R.id.public_toolbar_img_right || id == R.id.tv_collect) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                //游客
                Utils.sA2LoginPrelusion(getActivityF(),"home");
            } else {
                // The flag is flipped before the request goes out. collectSuccess then sets the
                // icon and flag from the actual result.
                collected = !collected;
                mPresenter.collect(this.id, collected);
            }
        } else if (id == R.id.tv_share) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                //游客
                Utils.sA2LoginPrelusion(getActivityF(),"home");
            } else {
                // Sharing needs a token and a loaded detail; logged-out users go to the login
                // screen.
                if(mTaskDetailEntity == null) return;
                mShowSharePopupUtil.showSharePopup(getActivityF(),mTaskDetailEntity,1);
            }
        }  else if (id == R.id.tv_btn) {

            // Dispatch on the trimmed button label set in loadTaskDetail. A label with no matching
            // branch, or the full and experts-only labels, does nothing.
            if ("马上登录".equals(tvBtn.getText().toString().trim())) {
                Utils.sA2LoginPrelusion(getActivityF(),"home");
            } else if ("做任务".equals(tvBtn.getText().toString().trim())) {
                // Request code 668 is matched in onActivityResult to continue the task flow after
                // login.
                ARouter
                        .getInstance()
                        .build("/login/LoginPrelusionActivity")
                        .withString("type", "home")
                        .navigation(getActivityF(), 668);
            } else if ("编辑".equals(tvBtn.getText().toString().trim())) {
                //编辑
                Utils.sA2TaskPublishOne(getActivityF(), this.id,1,0);
            } else if ("取消报名".equals(tvBtn.getText().toString().trim())) {
                //取消报名
                if (mConfirmAlertDialog == null) {
                    // The confirm dialog is built once and reused. Its confirm action cancels the
                    // application for this task.
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("确定取消报名？");
                    mConfirmAlertDialog.setCancel("取消");
                    mConfirmAlertDialog.setEnsure("确定");

                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            mPresenter.cancelApply(TaskDetailActivity.this.id);
                        }
                    });
                }
                mConfirmAlertDialog.show();

            } else if ("已参与".equals(tvBtn.getText().toString().trim())) {
                //已参与
            } else if ("已报满".equals(tvBtn.getText().toString().trim())){
            } else if ("达人才能参与".equals(tvBtn.getText().toString().trim())) {
                //达人才能参与

            } else if ("请先认证身份".equals(tvBtn.getText().toString().trim())) {
                //请先认证身份
                Utils.sA2AddMerchantNameCard(getActivityF(),1,"");
            } else if ("入驻并报名".equals(tvBtn.getText().toString().trim())) {
                //入驻并报名
                ARouter
                        .getInstance()
                        .build("/mine/AddExpertNameCardActivity")
                        .withInt("id", 0)
                        .withInt("platformType", -3)
                        .navigation(getActivityF(), 88);
            } else if ("立即报名".equals(tvBtn.getText().toString().trim()) || "我已参与".equals(tvBtn.getText().toString().trim())) {
                if(mTaskDetailEntity == null) return;
                // Statuses -2, 5 and 6 count as ended: a toast is shown and the apply screen is
                // not opened.
                if (mTaskDetailEntity.getStatus() == -2 || mTaskDetailEntity.getStatus() == 5 || mTaskDetailEntity.getStatus() == 6) {
                    ToastUtil.showToast("该任务已结束");
                    return;
                }
                Utils.sA2ExpertNameCard(this,1,this.id);
            }
        }
    }

    /**
     * Result code 111 continues a flow started here. Request 88 (after identity setup) goes on to
     * apply; request 668 (after login) branches on the saved identity type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111 && requestCode == 88) {
            //去认证
            if(mTaskDetailEntity == null) return;
            if (mTaskDetailEntity.getStatus() == -2 || mTaskDetailEntity.getStatus() == 5 || mTaskDetailEntity.getStatus() == 6) {
                ToastUtil.showToast("该任务已结束");
                return;
            }
            Utils.sA2ExpertNameCard(this,1,this.id);
        } else if (resultCode == 111 && requestCode == 668) {
            //做任务
            String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
            // Identity "3" applies directly, subject to the same ended-status check. Identity "1"
            // does nothing, and any other identity is sent to Utils.sA2AddExpertNameCard.
            if("3".equals(identityType)){
                if(mTaskDetailEntity == null) return;
                if (mTaskDetailEntity.getStatus() == -2 || mTaskDetailEntity.getStatus() == 5 || mTaskDetailEntity.getStatus() == 6) {
                    ToastUtil.showToast("该任务已结束");
                    return;
                }
                Utils.sA2ExpertNameCard(this,1,this.id);
            } else if("1".equals(identityType)){
            } else {
                Utils.sA2AddExpertNameCard(getActivityF(),0,-1);
            }

        }
    }

    /**
     * Returns this activity; the other methods use it as the Context for dialogs, helpers and
     * navigation.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}

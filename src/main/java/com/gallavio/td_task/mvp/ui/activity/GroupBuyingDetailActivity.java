/*
 * Shows one task's detail page for the routed id and handles the actions on it. initData wires the
 * views and starts presenter requests. The View callbacks then render the results, mainly
 * loadTaskDetail, which fills the header, red-packet section, material tabs, writing samples and
 * videos, and keeps the entity in mTaskDetailEntity for the click handlers. An identity code
 * derived from stored login values decides which sections and buttons appear. Join flows chain
 * membership, star-level and region checks, and a region failure can start location, report the
 * city and recheck. Downloads ask for storage permission and report progress through mHandler, and
 * a pay success event triggers a material purchase.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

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
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerGroupBuyingDetailComponent;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.presenter.GroupBuyingDetailPresenter;
import com.gallavio.td_task.mvp.ui.adapter.DetailVideoListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.RedPacketAdapter;
import com.gallavio.td_task.mvp.ui.adapter.RedPacketListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailLookImgAdapter;
import com.gallavio.td_task.mvp.ui.fragment.DownloadMaterialFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.xj.marqueeview.MarqueeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomHintDialog;
import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.RedPackageHintDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ProgressPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.TaskDetailHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.TaskDetailHintPopup2;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.layoutManager.FullyStaggeredGridLayoutManager;
import me.jessyan.armscomponent.commonres.listener.OnLoginListener;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.utils.file.DownloadPictureUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonres.view.textview.SelectableTextHelper;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.DownloadUtil;
import me.jessyan.armscomponent.commonsdk.utils.FileDownUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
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
 * 团购任务详情
 */
@Route(path = "/task/GroupBuyingDetailActivity")
public class GroupBuyingDetailActivity extends MyBaseActivity<GroupBuyingDetailPresenter> implements GroupBuyingDetailContract.View {

    @BindView(R2.id.flow_layout_look)
    TagFlowLayout flowLayoutLook;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.iv_attestation)
    ImageView ivAttestation;
    @BindView(R2.id.tv_time_ago)
    TextView tvTimeAgo;
    @BindView(R2.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R2.id.tv_collect)
    TextView tvCollect;
    @BindView(R2.id.tv_btn3)
    TextView tvBtn3;
    @BindView(R2.id.tv_activity_rules)
    TextView tvActivityRules;
    @BindView(R2.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R2.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R2.id.ll_advantage_web)
    LinearLayout llAdvantageWeb;
    @BindView(R2.id.tv_other_require)
    TextView tvOtherRequire;
    @BindView(R2.id.ll_detail_require)
    LinearLayout llDetailRequire;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.recycler_view_look)
    RecyclerView recyclerViewLook;
    /**
     * Shows the browse avatars. Its data is the shared lists field, which loadBrowseImgList grows
     * page by page.
     */
    private TaskDetailLookImgAdapter adapter;
    @BindView(R2.id.im)
    ImageView iv;
    @BindView(R2.id.recycler_view_video)
    RecyclerView recyclerViewVideo;
    /**
     * Horizontal list of demo videos, created in initData. loadTaskDetail fills it only when the
     * task enables video demos and the viewer's local identity code is "3".
     */
    private DetailVideoListAdapter mVideoAdapter;
    @BindView(R2.id.tv_benefit_num)
    TextView tvBenefitNum;
    @BindView(R2.id.tv_surplus_num)
    TextView tvSurplusNum;
    @BindView(R2.id.recycler_view_red_packet)
    RecyclerView recyclerViewRedPacket;
    /**
     * Renders the benefit configuration rows. loadTaskDetail passes it the configure list and the
     * benefit type together.
     */
    private RedPacketListAdapter redPacketListAdapter;
    @BindView(R2.id.iv_wh)
    ImageView ivWh;
    @BindView(R2.id.iv_wh2)
    ImageView ivWh2;
    @BindView(R2.id.ll_advantage)
    View llAdvantage;
    @BindView(R2.id.ll_other_require)
    View llOtherRequire;
    @BindView(R2.id.ll_text_hint)
    View llTextHint;
    @BindView(R2.id.iv_copy_advantage)
    View ivCopyAdvantage;
    @BindView(R2.id.tv_text_advantage)
    TextView tvTextAdvantage;
    @BindView(R2.id.tv_text_ending)
    TextView tvTextEnding;
    @BindView(R2.id.tv_script)
    TextView tvScript;
    @BindView(R2.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R2.id.iv_over)
    ImageView ivOver;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.view_line_num)
    View viewLineNum;
    @BindView(R2.id.tv_left_hint)
    TextView tvLeftHint;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.ll_num)
    View llNum;
    @BindView(R2.id.rl_left)
    View rlLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_hint)
    View tvHint;
    @BindView(R2.id.rl_right)
    View rlRight;
    @BindView(R2.id.tv_right_hint)
    TextView tvRightHint;
    @BindView(R2.id.ll_begin)
    View llBegin;
    @BindView(R2.id.tv_begin)
    TextView tvBegin;
    @BindView(R2.id.iv_copy_begin)
    View ivCopyBegin;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.iv_logo_2)
    ImageView ivLogo2;
    @BindView(R2.id.iv_copy_ending)
    View ivCopyEnding;
    @BindView(R2.id.tv_open)
    View tvOpen;
    @BindView(R2.id.iv_copy_script)
    View ivCopyScript;
    @BindView(R2.id.rl_script)
    View rlScript;
    @BindView(R2.id.magic_indicator_text)
    MagicIndicator magicIndicatorText;
    @BindView(R2.id.sb_publish_type)
    View sbPublishType;
    @BindView(R2.id.sb_red_packet)
    SuperButton sbRedPacket;
    @BindView(R2.id.tv_report2)
    TextView tvReport2;
    @BindView(R2.id.mv)
    MarqueeView mvImageText;//跑马灯
    @BindView(R2.id.rl_bottom)
    View rlBottom;
    @BindView(R2.id.iv_wx)
    ImageView ivWx;
    @BindView(R2.id.tv_wx)
    TextView tvWx;
    @BindView(R2.id.tv_look_number)
    TextView tvLookNumber;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.ll_red_packet_layout)
    View llRedPacketLayout;
    @BindView(R2.id.view_line_bottom)
    View viewLineBottom;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    @BindView(R2.id.tv_report)
    TextView tvReport;
    @BindView(R2.id.iv_purse)
    ImageView ivPurse;
    /**
     * Both stubs are inflated once, in initView. A ViewStub can be inflated only once, so a second
     * call would throw.
     */
    @BindView(R2.id.no_net_layout)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    private View noDataView, noNetView;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.flow_layout_address)
    TagFlowLayout flowLayoutAddress;
    /**
     * Created in code in initData and appended to llAdvantageWeb and llDetailRequire.
     * loadTaskDetail loads the seller-strength HTML and the other-requirements HTML into them.
     */
    private WebView webView1, webView2;
    @BindView(R2.id.tv_video_hint)
    View tvVideoHint;
    @BindView(R2.id.tv_collect2)
    TextView tvCollect2;

    /**
     * Both are supplied by the component built in setupActivityComponent. mAdapter backs
     * mRecyclerView and holds the nearby task list.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    BaseQuickAdapter mAdapter;
    //调起分享
    private ShowSharePopupUtil mShowSharePopupUtil;
    private TaskDetailEntity mTaskDetailEntity;
    /**
     * Gate for the share button: tv_share opens the share popup only while this is false. It
     * starts false, and loadExpertCardList2 sets it false again.
     */
    private boolean isShowPurse = false;
    /**
     * Set only after toCustomPay gets a "200" result and cleared by wxPaySuccess, so one success
     * event leads to at most one purchase request.
     */
    private boolean isToPay = false;//是否发起了微信支付
    /**
     * loadTaskDetail derives it from the benefit flags. Status and apply status both "true" give
     * 3, status "true" alone gives 1, apply status "true" alone gives 2, and neither, or no
     * benefit details, gives 0. It is passed on to the applied-list screen and decides whether
     * tvReport2 shows.
     */
    private int uploadTalent = 0;//报名状态
    /**
     * Mirrors the collect state. The click handler flips it before the request, and collectSuccess
     * and loadTaskDetail then set it to the confirmed value.
     */
    private boolean collected = false;//是否收藏
    /**
     * The last writing samples received. The copy buttons read it and do nothing while it is null.
     */
    private WritingContentCombineEntity writingContentCombine;
    /**
     * Accumulated browse avatar URLs. A refresh page clears it first, and later pages append to
     * it.
     */
    List<String> lists = new ArrayList<>();

    /**
     * Filled by ARouter.inject in initData, so it is null until that call runs. All task-scoped
     * requests on this screen pass it.
     */
    @Autowired(name = "id")
    String taskId;
    /**
     * Last city reported by the location listener. The same value is sent to the presenter at that
     * moment.
     */
    private String cityStr;
    /**
     * Derived identity code. With a token, login types "1", "2" and "4" map to "2", and "3" maps
     * to "3". Login type "0" uses the saved type: "1" maps to "4" and "3" maps to "5". Without a
     * token only the saved type is used. A value that matches no case leaves the previous code in
     * place.
     */
    private String identityType;

    /**
     * Reused request body for toCustomPay. It is cleared before each use, so no keys from an
     * earlier payment remain.
     */
    Map<String, Object> requestParams = new HashMap<>();
    /**
     * Materials split by business type in loadTaskDetail: allList holds type "2", allList2 type
     * "1" and allList3 type "3". Their sizes decide which material tab titles are grayed.
     */
    private ArrayList<MaterialListEntity> allList = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList2 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList3 = new ArrayList<>();
    private ShareUtil service;
    private ProgresDialog progresDialog;
    /**
     * Created only when a region check asks for the location, in initLocation.
     */
    private TXLocationService locationService;
    /**
     * Only a successful fix is acted on: the city is stored and sent to the presenter, whose
     * success callback reruns the region check. Errors are ignored, so nothing follows a failed
     * fix.
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (error == TencentLocation.ERROR_OK) {
                cityStr = location.getCity();
                mPresenter.updateGeekRealRegion(cityStr);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    /**
     * Closes this screen when the apply-refresh event arrives.
     */
    @Subscriber(tag = "appREFRESH_YJ_TASK_APPLY")
    public void refreshTabExpert(Message message) {
        finish();
    }

    /**
     * This handler and the login and name-card handlers below reload the detail and recompute the
     * identity code. A login or a newly submitted card therefore changes the visible sections
     * without reopening the screen.
     */
    @Subscriber(tag = "refresh_task_detail2")
    public void refresh(Message message) {
        refreshDate();
    }

    @Subscriber(tag = "show_toast")
    public void showToast(Message message) {
        ToastUtil.showToast("提交成功，请等待官方审核");
    }

    /**
     * Acts only when this screen started the payment, and clears the flag first so a repeated
     * event does nothing. After a 2000 ms delay it requests buyMaterial with the current
     * materialId, and loadBuyMaterial then reloads the detail.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        if (isToPay) {
            isToPay = false;
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.buyMaterial(taskId, materialId);
                }
            }, 2000);
        }
    }

    /**
     * Cancel and failure events change nothing, so isToPay stays set until a later success event
     * arrives.
     */
    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message message) {
    }

    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message message) {
    }

    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        refreshDate();
    }

    @Subscriber(tag = "submit_expert_name_card_success")
    public void submitSuccess(Message message) {
        refreshDate();
    }

    @Subscriber(tag = "submit_merchant_name_card_success")
    public void submitSuccess2(Message message) {
        refreshDate();
    }

    /**
     * Reloads the detail, then repeats the identity derivation and tvWx rules from initData.
     * Unlike initData, it leaves ivWx and rlBottom as they are.
     */
    private void refreshDate() {
        mPresenter.getTaskDetail(taskId);
        String identityTypeLogin = DataHelper.getStringSF(getActivityF(), "identity_type");//登录的身份类型
        String identityType2 = DataHelper.getStringSF(getActivityF(), "save_identity_type");//保存的身份类型
        tvWx.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identityTypeLogin) || "2".equals(identityTypeLogin) || "4".equals(identityTypeLogin)) {
                identityType = "2";
            } else if ("3".equals(identityTypeLogin)) {
                identityType = "3";
            } else if ("0".equals(identityTypeLogin)) {
                if ("1".equals(identityType2)) {
                    identityType = "4";
                } else if ("3".equals(identityType2)) {
                    identityType = "5";
                }
            }
        } else {
            //未登录使用保存的身份
            if ("1".equals(identityType2)) {
                identityType = "4";
            } else if ("3".equals(identityType2)) {
                identityType = "5";
            }
        }

        // Identity "2" shows tvWx with the customization text and "4" hides it. Any other code
        // shows the other text, hidden again when the login type is "3". Example: a guest whose
        // saved type is "3" gets "5" and sees the second text.
        if ("2".equals(identityType)) {
            tvWx.setText("素材官方个性化定制加微信 wx-demo-a");
        } else if ("4".equals(identityType)) {
            tvWx.setVisibility(View.GONE);
        } else {
            if ("3".equals(identityTypeLogin)) {
                tvWx.setVisibility(View.GONE);
            }
            tvWx.setText("无法下载素材请加微信 wx-demo-b");
        }
    }

    /**
     * Builds the screen's component and injects the presenter plus mLayoutManager and mAdapter,
     * which initView uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupBuyingDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_group_buying_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because it fills taskId, which the requests below use.
        ARouter.getInstance().inject(this);
        setTitle("任务详情");
        /** 分享 */
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        service = ((ShareUtil) ARouter.getInstance().build("/service/share").navigation());
        progresDialog = new ProgresDialog(getActivityF());
        // Created before initView so that downFile can show it later.
        progressPopup = new ProgressPopup(this);
        // initView also requests the first nearby-task page through loadData(true).
        initView();
        //调用api
        mPresenter.getTaskDetail(taskId);
        mPresenter.getBrowseImgList(true, taskId);

        String identityTypeLogin = DataHelper.getStringSF(getActivityF(), "identity_type");//登录的身份类型
        String identityType2 = DataHelper.getStringSF(getActivityF(), "save_identity_type");//保存的身份类型
        // Login type "3" shows the guideline QR image and hides the bottom bar; every other type
        // shows the bar and hides the image. The mapping below can override rlBottom for login
        // type "0" or a guest.
        if ("3".equals(identityTypeLogin)) {
            ivWx.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
        } else {
            ivWx.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
        }
        tvWx.setVisibility(View.VISIBLE);
        // Same identity derivation as refreshDate, but here the saved-type cases also set
        // rlBottom: saved type "1" shows it and "3" hides it.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identityTypeLogin) || "2".equals(identityTypeLogin) || "4".equals(identityTypeLogin)) {
                identityType = "2";
            } else if ("3".equals(identityTypeLogin)) {
                identityType = "3";
            } else if ("0".equals(identityTypeLogin)) {
                if ("1".equals(identityType2)) {
                    identityType = "4";
                    rlBottom.setVisibility(View.VISIBLE);
                } else if ("3".equals(identityType2)) {
                    identityType = "5";
                    rlBottom.setVisibility(View.GONE);
                }
            }
        } else {
            //未登录使用保存的身份
            if ("1".equals(identityType2)) {
                identityType = "4";
                rlBottom.setVisibility(View.VISIBLE);
            } else if ("3".equals(identityType2)) {
                identityType = "5";
                rlBottom.setVisibility(View.GONE);
            }
        }

        if ("2".equals(identityType)) {
            tvWx.setText("素材官方个性化定制加微信 wx-demo-a");
        } else if ("4".equals(identityType)) {
            tvWx.setVisibility(View.GONE);
        } else {
            if ("3".equals(identityTypeLogin)) {
                tvWx.setVisibility(View.GONE);
            }
            tvWx.setText("无法下载素材请加微信 wx-demo-b");
        }

        // Each text that allows selection also clears any open selector on a plain tap.
        setClick(tvOtherRequire);
        setClick(tvAdvantage);
        SelectableTextHelper.setTextSelectable(tvOtherRequire);
        SelectableTextHelper.setTextSelectable(tvAdvantage);

        setClick(tvBegin);
        setClick(tvTextAdvantage);
        setClick(tvTextEnding);
        setClick(tvScript);
        SelectableTextHelper.setTextSelectable(tvBegin);
        SelectableTextHelper.setTextSelectable(tvTextAdvantage);
        SelectableTextHelper.setTextSelectable(tvTextEnding);
        SelectableTextHelper.setTextSelectable(tvScript);
        // The web views are built in code and appended to the two containers once, so later loads
        // only replace their content.
        webView1 = new WebView(getActivityF());
        webView2 = new WebView(getActivityF());
        llAdvantageWeb.addView(webView1);
        llDetailRequire.addView(webView2);
        // The video list scrolls horizontally through FullyLinearLayoutManager.
        mVideoAdapter = new DetailVideoListAdapter(R.layout.task_item_detail_video_list);
        ArmsUtils.configRecyclerView(recyclerViewVideo, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewVideo.setAdapter(mVideoAdapter);
    }

    /**
     * A tap on the text view hides whatever selection handles SelectableTextHelper is showing.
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
     * true requests the first page of nearby tasks and false the next page. The results arrive in
     * loadNearbyTaskList.
     */
    public void loadData(boolean pullToRefresh) {
        mPresenter.getNearbyTaskList(pullToRefresh, taskId);
    }

    private FullyStaggeredGridLayoutManager gridLayoutManager;

    /**
     * Called once, from initData. It wires the lists, stubs, refresh layout and the two report
     * notices, then requests the first nearby page.
     */
    private void initView() {
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // The no-network view acts as a retry that requests the first nearby page again.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        // Avatars wrap onto new rows instead of scrolling. Nested scrolling is disabled so the
        // outer page scrolls them.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        ArmsUtils.configRecyclerView(recyclerViewLook, flexboxLayoutManager);
        adapter = new TaskDetailLookImgAdapter(R.layout.task_item_task_detail_look_img_list);
        recyclerViewLook.setAdapter(adapter);
        recyclerViewLook.setNestedScrollingEnabled(false);

        // Nearby tasks show in two staggered columns with 11 dp spacing from
        // GridSpaceItemDecoration.
        gridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //边缘与item间距
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPixel(getActivityF(), 11), false);
        decoration.setStartFrom(0);
        decoration.setEndFromSize(0);
        mRecyclerView.addItemDecoration(decoration);
        ArmsUtils.configRecyclerView(mRecyclerView, gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mRecyclerView.setAdapter(mAdapter);

        redPacketListAdapter = new RedPacketListAdapter(R.layout.task_item_detail_red_packet_list);
        ArmsUtils.configRecyclerView(recyclerViewRedPacket, new FullyLinearLayoutManager(getActivityF()));
        recyclerViewRedPacket.setAdapter(redPacketListAdapter);

        // Shows the loading GIF in iv.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        //禁用下拉刷新
        smartRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled, so this listener fires only if refresh is enabled again.
        // Load-more stays on and fetches the next page.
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
        loadData(true);
        // The clickable part is the trailing "点击举报". The text has 44 characters, and the span
        // covers offsets 40 to 43, right after the space at 39. Editing the text means moving both
        // span ranges below.
        String text2 = "备注：任务双方私下沟通时注意防骗，如遇假任务、欺诈信息等不良行为，请立即向平台 点击举报";
        SpannableStringBuilder spanTxt2 = new SpannableStringBuilder(text2);
        // A tap sends a guest to login. Otherwise it reports the publisher and task once the
        // detail has loaded, and does nothing before that.
        spanTxt2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                } else {
                    if (mTaskDetailEntity == null) {
                        return;
                    }
                    Utils.sA2Report(getActivityF(), mTaskDetailEntity.getAppUserId() + "", mTaskDetailEntity.getId() + "", 0);
                }
            }

            // Leaving this empty stops ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan below sets the look.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 40, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF));
        spanTxt2.setSpan(colorSpan, 40, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReport.setText(spanTxt2);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        tvReport.setMovementMethod(LinkMovementMethod.getInstance());

        // This text has 51 characters, and the span from 47 to 51 again covers the trailing
        // four-character link after the space at 46.
        String text3 = "备注：该任务为第三方发布，红包发放归第三方处理，如遇假任务、欺诈信息等不良行为，请立即向平台 点击举报";
        SpannableStringBuilder spanTxt3 = new SpannableStringBuilder(text3);
        spanTxt3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                } else {
                    if (mTaskDetailEntity == null) {
                        return;
                    }
                    Utils.sA2Report(getActivityF(), mTaskDetailEntity.getAppUserId() + "", mTaskDetailEntity.getId() + "", 0);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 47, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF));
        spanTxt3.setSpan(colorSpan3, 47, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReport2.setText(spanTxt3);
        tvReport2.setMovementMethod(LinkMovementMethod.getInstance());

        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    /**
     * Returns early while smartRefreshLayout is null, which also leaves the progress dialog
     * showing. Otherwise it ends any refresh or load-more animation and closes the dialog.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if (smartRefreshLayout == null) {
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
     * A refresh replaces the list; with items it shows tvHint and resets the no-more-data state,
     * and when empty it hides tvHint. A later page appends, and an empty page marks the end.
     * Example: a refresh with 10 items, then a page with 0 items, stops further load-more.
     */
    @Override
    public void loadNearbyTaskList(boolean isRefresh, List<TaskListEntity> list) {
        if (isRefresh) {
            if (list == null || list.size() < 1) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                // When the layout is null this returns before setNewData, so the adapter keeps its
                // old items.
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
            mAdapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    /**
     * On refresh the shared list is cleared first. tvOpen stays visible while fewer than total
     * avatars are held: with total 25 and pages of 10, it shows after 10 and 20 and hides at 25.
     */
    @Override
    public void loadBrowseImgList(boolean isRefresh, List<String> list, int pageNum, int total) {
        if (isRefresh) {
            lists.clear();
        }
        lists.addAll(list);
        if (lists.size() < total) {
            tvOpen.setVisibility(View.VISIBLE);
        } else {
            tvOpen.setVisibility(View.GONE);
        }
        adapter.setNewData(lists);
    }

    /**
     * The material chosen for a pending download or preview. loadGeekStatus reads it without a
     * null check.
     */
    private MaterialListEntity material;
    private String materialId;

    /**
     * Renders the whole detail and stores it in mTaskDetailEntity for the click handlers. Many
     * views are first reset and then shown per field, so a reload after a status change does not
     * keep stale badges.
     */
    @Override
    public void loadTaskDetail(TaskDetailEntity task) {
        // The look request goes out before the null check, so it is sent for every detail
        // response, including reloads after a purchase.
        mPresenter.addLook(taskId);
        if (task == null) {
            return;
        }
        mTaskDetailEntity = task;

        // Both badges are reset on every load. Besides the conditions noted below, the red-packet
        // icon also needs the identityType field to be other than "2", "4" and "5".
        sbPublishType.setVisibility(View.GONE);
        sbRedPacket.setVisibility(View.GONE);
        String identityTypeLogin = DataHelper.getStringSF(getActivityF(), "identity_type");//登录的身份类型
        // Task type 4 shows the publish-type badge. The red packet icon also requires login type 3
        // and a benefit status of "true". Missing benefit details hide the icon.
        if ("4".equals(task.getTaskType() + "")) {
            sbPublishType.setVisibility(View.VISIBLE);
            if (!"2".equals(identityType) && !"4".equals(identityType) && !"5".equals(identityType)) {
                if (task.getBenefitDetails() != null && "true".equals(task.getBenefitDetails().getBenefitStatus()) && "3".equals(identityTypeLogin)) {
                    sbRedPacket.setVisibility(View.VISIBLE);//红包领取图标显示
                } else {
                    sbRedPacket.setVisibility(View.GONE);//红包领取图标隐藏
                }
            }
        }

        // The brand logo appears only when a chain brand id is present.
        if (!TextUtils.isEmpty(task.getChainBrandId())) {
            ivLogo.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(ivLogo, task.getChainBrandLogo());
        } else {
            ivLogo.setVisibility(View.GONE);
        }

        // Finished takes precedence over full: a finished task shows the over icon even if it is
        // also full.
        ivOver.setVisibility(View.GONE);
        if ("true".equals(task.getFinish())) {
            ivOver.setImageResource(R.mipmap.icon_task_over);
            ivOver.setVisibility(View.VISIBLE);
        } else if ("true".equals(task.getFullApply())) {
            ivOver.setImageResource(R.mipmap.icon_task_apply_full);
            ivOver.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(task.getTaskName());
        // The text is set before the visibility check. A commission that parses to more than zero
        // shows the price. "0", empty or unparsable text hides it, because a parse failure leaves
        // financialIncome at 0. Example: "12.5" shows and "abc" hides.
        tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(task.getCommission()) + "%");
        if (!TextUtils.isEmpty(task.getCommission())) {
            double financialIncome = 0.00;
            try {
                financialIncome = Double.parseDouble(task.getCommission());
            } catch (Exception e) {

            }
            if (financialIncome > 0) {
                tvPrice.setVisibility(View.VISIBLE);
            } else {
                tvPrice.setVisibility(View.GONE);
            }
        } else {
            tvPrice.setVisibility(View.GONE);
        }
        tvName.setText(task.getStoreName());
        tvAddress.setText(task.getAddress());
        // Type 1 picks one gray platform logo and any other value picks the other. Null leaves the
        // current image.
        if (task.getPlatformType() != null) {
            ivLogo2.setImageResource(task.getPlatformType() == 1 ? R.mipmap.icon_logo_dy_gray : R.mipmap.icon_logo_xhs_gray);
        }
        ImageUtil.loadImage(ivHead, task.getAppUserAvatarUrl(), true);
        tvUserName.setText(task.getAppUserName());
        // Only status 2 sets the blue badge. Other values leave whatever image is already shown.
        if (task.getAppUserCardStarus() == 2) {
            ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
        }

        // Builds the view, creator-view and download totals, passing the view count through
        // StringUtil.getNumberString2. Example: creator views 30 and downloads 5 give
        // "查看<views>/达人30/下载5".
        tvLookNumber.setText("查看" + StringUtil.getNumberString2(task.getViewTotal() + "") + "/达人" + task.getGeekViewTotal() + "/下载"
                + task.getMaterialDownloadTotal());
        tvTimeAgo.setText(DateUtils.fromToday(task.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + "发布");
        // setCompoundDrawables draws using the drawable's bounds, so setBounds to the intrinsic
        // size is needed or nothing appears. Both collect buttons share the same drawable.
        if (task.getCollected() != null && task.getCollected()) {//收藏
            collected = true;
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_collect_orange);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable1, null, null);
            tvCollect.setText("已收藏");
            tvCollect2.setCompoundDrawables(null, drawable1, null, null);
            tvCollect2.setText("已收藏");
        } else {
            collected = false;
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_collect_gray);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable1, null, null);
            tvCollect.setText("收藏");
            tvCollect2.setCompoundDrawables(null, drawable1, null, null);
            tvCollect2.setText("收藏");
        }

        // A consumed material shows a gray unlocked button. Otherwise the button shows the unlock
        // price built from the total sell amount.
        if (task.getMaterialConsume() != null && task.getMaterialConsume()) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gray_eee_6dp_bg);
            tvBtn.setTextColor(getResources().getColor(R.color.public_color_999999));
            tvBtn.setText("已解锁");
        } else {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
            tvBtn.setTextColor(getResources().getColor(R.color.public_white));
            tvBtn.setText("¥" + MathUtil.keepMost2Decimal(task.getTitokGroupMaterialTotalSellAmount()) + "解锁全素材");
        }

        if (task.getBenefitDetails() != null) {
            redPacketListAdapter.setNewData(task.getBenefitDetails().getConfigureList());
            redPacketListAdapter.setBenefitType(task.getBenefitDetails().getBenefitType());
            // Benefit type "2" shows the count row. The label spans are 6 and 3 characters long,
            // matching "红包总数量：" and "剩余：", so only the labels get the darker color.
            if ("2".equals(task.getBenefitDetails().getBenefitType())) {
                llNum.setVisibility(View.VISIBLE);
                viewLineNum.setVisibility(View.VISIBLE);
                try {
                    String num1 = "红包总数量：" + MathUtil.keepMost2Decimal(task.getBenefitDetails().getBenefitNum());
                    SpannableString spannableString = new SpannableString(num1);
                    int color = getResources().getColor(R.color.public_color_333333);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
                    spannableString.setSpan(redSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvBenefitNum.setText(spannableString);

                    // The remainder is benefitNum minus applyNum via BigDecimal, so "100" and "37"
                    // give "63". A non-numeric value throws inside the try, so the total may
                    // already be set while the remainder keeps its old text.
                    String num2 = "剩余：" + MathUtil.keepMost2Decimal(new BigDecimal(task.getBenefitDetails().getBenefitNum()).subtract(new BigDecimal(task.getBenefitDetails().getApplyNum())).toString());
                    SpannableString spannableString2 = new SpannableString(num2);
                    ForegroundColorSpan redSpan2 = new ForegroundColorSpan(color);
                    spannableString2.setSpan(redSpan2, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvSurplusNum.setText(spannableString2);
                } catch (Exception e) {
                }
            } else {
                llNum.setVisibility(View.GONE);
                viewLineNum.setVisibility(View.GONE);
            }

            tvActivityRules.setText(task.getBenefitDetails().getRule());
            if (task.getBenefitDetails().getBenefitGeekApplyList() != null && task.getBenefitDetails().getBenefitGeekApplyList().size() > 0) {
                setAdapter(mvImageText, task.getBenefitDetails().getBenefitGeekApplyList());
                mvImageText.setVisibility(View.VISIBLE);
            } else {
                mvImageText.setVisibility(View.GONE);
            }
            // The range reads as start, " - ", end, then a fixed " 00:00" suffix.
            tvActivityTime.setText(task.getBenefitDetails().getActivityStartTime()
                    + " - " + task.getBenefitDetails().getActivityEndTime() + " 00:00");

            // The section is shown first and hidden again below when the benefit status is not
            // "true", which also hides the marquee.
            llRedPacketLayout.setVisibility(View.VISIBLE);
            tvBtn3.setVisibility(View.VISIBLE);
            viewLineBottom.setVisibility(View.VISIBLE);
            if ("true".equals(task.getBenefitDetails().getBenefitStatus())) {
                tvBtn3.setVisibility(View.VISIBLE);
                viewLineBottom.setVisibility(View.VISIBLE);
                if ("true".equals(task.getBenefitDetails().getBenefitApplyStatus())) {
                    uploadTalent = 3;
                } else {
                    uploadTalent = 1;
                }
            } else {
                if ("true".equals(task.getBenefitDetails().getBenefitApplyStatus())) {
                    uploadTalent = 2;
                } else {
                    uploadTalent = 0;
                }
                llRedPacketLayout.setVisibility(View.GONE);
                mvImageText.setVisibility(View.GONE);
            }

            tvLeftHint.setVisibility(View.VISIBLE);
            // The second apply status picks tvBtn3's label: "-3", "-2", "-1", "0" and "1" each
            // mean the user already joined, and anything else offers joining. The tvLeftHint
            // visibility set here is replaced later by task.isApplied().
            if ("-3".equals(task.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
                tvBtn3.setText("提交链接");
                tvBtn3.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn3.setTextColor(getResources().getColor(R.color.public_white));
            } else if ("-2".equals(task.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
                tvBtn3.setText("修改内容");
                tvBtn3.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn3.setTextColor(getResources().getColor(R.color.public_white));
            } else if ("-1".equals(task.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
                tvBtn3.setText("任务未完成");
                tvBtn3.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn3.setTextColor(getResources().getColor(R.color.public_white));
            } else if ("0".equals(task.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
                tvBtn3.setText("等待审核");
                tvBtn3.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn3.setTextColor(getResources().getColor(R.color.public_white));
            } else if ("1".equals(task.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
                tvBtn3.setText("任务已结账");
                tvBtn3.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn3.setTextColor(getResources().getColor(R.color.public_white));
            } else {
                tvLeftHint.setVisibility(View.GONE);
                tvBtn3.setText("马上参与");
                tvBtn3.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                tvBtn3.setTextColor(getResources().getColor(R.color.public_white));
            }
        } else {
            // Without benefit details, the section and marquee are hidden and the button offers
            // joining.
            uploadTalent = 0;
            llRedPacketLayout.setVisibility(View.GONE);
            mvImageText.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.VISIBLE);
            viewLineBottom.setVisibility(View.VISIBLE);
            tvLeftHint.setVisibility(View.GONE);
            tvBtn3.setText("马上参与");
            tvBtn3.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
            tvBtn3.setTextColor(getResources().getColor(R.color.public_white));
        }

        String identityType2 = DataHelper.getStringSF(getActivityF(), "save_identity_type");//保存的身份类型
        // This local identityType shadows the field for the rest of the method and is recomputed
        // from the same stored values. Unlike the field, an unmatched case leaves it empty.
        String identityType = "";
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identityTypeLogin) || "2".equals(identityTypeLogin) || "4".equals(identityTypeLogin)) {
                identityType = "2";
            } else if ("3".equals(identityTypeLogin)) {
                identityType = "3";
            } else if ("0".equals(identityTypeLogin)) {
                if ("1".equals(identityType2)) {
                    identityType = "4";
                } else if ("3".equals(identityType2)) {
                    identityType = "5";
                }
            }
        } else {
            //未登录使用保存的身份
            if ("1".equals(identityType2)) {
                identityType = "4";
            } else if ("3".equals(identityType2)) {
                identityType = "5";
            }
        }
        // Identity codes "2", "4" and "5" hide the red-packet section and the join button,
        // regardless of the choices above.
        if ("2".equals(identityType) || "4".equals(identityType) || "5".equals(identityType)) {
            llRedPacketLayout.setVisibility(View.GONE);
            mvImageText.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
            viewLineBottom.setVisibility(View.GONE);
        }

        // Only identity "5" shows tvBtn with "做任务", and the click handler checks that exact text.
        if ("5".equals(identityType)) {
            tvBtn.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
            tvBtn.setTextColor(getResources().getColor(R.color.public_white));
            tvBtn.setText("做任务");
            tvBtn.setVisibility(View.VISIBLE);
        } else {
            tvBtn.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(task.getGuidelinesQrCode())) {
            ImageUtil.loadImage(ivWx, task.getGuidelinesQrCode());
        }

        // tvReport2 shows only when uploadTalent is 1 or 3, the publish type is not 2 and the
        // login type is "3".
        if (uploadTalent != 1 && uploadTalent != 3) {
            tvReport2.setVisibility(View.GONE);
        } else if (task.getPublishType() == 2) {
            tvReport2.setVisibility(View.GONE);
        } else if ("3".equals(identityTypeLogin)) {
            tvReport2.setVisibility(View.VISIBLE);
        } else {
            tvReport2.setVisibility(View.GONE);
        }

        // Regions split on single spaces, one tag per part, so "A B C" gives three tags. When
        // regions are empty the adapter is not replaced, so old tags remain.
        if (!TextUtils.isEmpty(task.getRegions())) {
            String[] tags2 = task.getRegions().split(" ");
            TagAdapter<String> tagAdapter = new TagAdapter<String>(Arrays.asList(tags2)) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView textView = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_task_detail_area_require,
                            flowLayoutAddress, false);
                    textView.setText(o);
                    return textView;
                }
            };
            flowLayoutAddress.setAdapter(tagAdapter);
        }

        // Reward status codes "-2", "-1", "0" and "1" select the label. Other values hide the
        // label while rlRight stays visible.
        if (task.getGeekReward() != null) {
            rlRight.setVisibility(View.VISIBLE);
            tvRightHint.setVisibility(View.VISIBLE);
            if ("-2".equals(task.getGeekReward().getStatus())) {
                tvRightHint.setText("待处理");
            } else if ("-1".equals(task.getGeekReward().getStatus())) {
                tvRightHint.setText("待审核");
            } else if ("0".equals(task.getGeekReward().getStatus())) {
                tvRightHint.setText("未获奖");
            } else if ("1".equals(task.getGeekReward().getStatus())) {
                tvRightHint.setText("已获奖");
            } else {
                tvRightHint.setVisibility(View.GONE);
            }
        } else {
            rlRight.setVisibility(View.GONE);
        }
        // This decides tvLeftHint's final visibility, and the click handlers treat a visible
        // tvLeftHint as already joined.
        if (task.isApplied()) {
            tvLeftHint.setText("已参与");
            tvLeftHint.setVisibility(View.VISIBLE);
        } else {
            tvLeftHint.setVisibility(View.GONE);
        }

        // The lists are cleared and refilled before initMagicIndicator, which reads their sizes to
        // gray empty tabs. Material business types other than "1", "2" and "3" are dropped.
        List<MaterialListEntity> materialList = task.getMaterialList();
        allList.clear();
        allList2.clear();
        allList3.clear();
        if (materialList != null && materialList.size() > 0) {
            for (int i = 0; i < materialList.size(); i++) {
                MaterialListEntity entity = materialList.get(i);
                if ("2".equals(entity.getMaterialBusinessType())) {
                    allList.add(entity);
                } else if ("1".equals(entity.getMaterialBusinessType())) {
                    allList2.add(entity);
                } else if ("3".equals(entity.getMaterialBusinessType())) {
                    allList3.add(entity);
                }
            }
        }
        initMagicIndicator();
        tvArea.setText(task.getRegions());

        // Each HTML fragment is wrapped by initWebView and loaded as UTF-8 HTML. A failure only
        // prints the stack trace.
        try {
            webView1.loadData(initWebView(task.getSellerStrength()), "text/html;charset=UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            webView2.loadData(initWebView(task.getOthers()), "text/html;charset=UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Videos show only when demos are enabled and the list is non-empty, and, per the check
        // after this one, only when the local identity is "3".
        if (TextUtils.isEmpty(task.getUseVideoDemo()) || "0".equals(task.getUseVideoDemo())) {
            tvVideoHint.setVisibility(View.GONE);
            recyclerViewVideo.setVisibility(View.GONE);
        } else {
            if (task.getTaskSellerVideoDemoList() != null && task.getTaskSellerVideoDemoList().size() > 0) {
                mVideoAdapter.setNewData(task.getTaskSellerVideoDemoList());
                tvVideoHint.setVisibility(View.VISIBLE);
                recyclerViewVideo.setVisibility(View.VISIBLE);
            } else {
                tvVideoHint.setVisibility(View.GONE);
                recyclerViewVideo.setVisibility(View.GONE);
            }
        }
        if (!"3".equals(identityType)) {
            tvVideoHint.setVisibility(View.GONE);
            recyclerViewVideo.setVisibility(View.GONE);
        }

        // Writing samples appear only when enabled and the local identity is "3". This indicator
        // has no ViewPager, so its title clicks move it by hand and call selectText.
        if ("1".equals(task.getUseWritingDemo()) && "3".equals(identityType)) {
            llTextHint.setVisibility(View.VISIBLE);
            final String[] stringArrays = getResources().getStringArray(R.array.public_reference_copy_tab);
            magicIndicatorText.setBackgroundResource(R.drawable.public_round_indicator_bg2);
            // 自适应大小
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return stringArrays.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                    clipPagerTitleView.setText(stringArrays[index]);
                    // The size passes through UIUtil.dip2px before setTextSize.
                    clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 11));
                    clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                    clipPagerTitleView.setClipColor(Color.parseColor("#565656"));
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            magicIndicatorText.onPageScrolled(index, 0f, 0);
                            magicIndicatorText.onPageSelected(index);
                            selectText(index);
                        }
                    });
                    return clipPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    float navigatorHeight = UIUtil.dip2px(context, 2);
                    float width = me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(GroupBuyingDetailActivity.this.getApplicationContext(), 24);
                    // The line height is set to the 24 dp value and the round radius to 8 dp, and
                    // both offsets use the 2 dp value.
                    indicator.setLineHeight(width);
                    indicator.setRoundRadius(me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(GroupBuyingDetailActivity.this.getApplicationContext(), 8));
                    indicator.setYOffset(navigatorHeight);
                    indicator.setXOffset(navigatorHeight);
                    indicator.setColors(Color.parseColor("#ffffff"));
                    return indicator;
                }

            });
            magicIndicatorText.setNavigator(commonNavigator);
            // Starts on tab 0, which shows the opening section.
            magicIndicatorText.onPageScrolled(0, 0f, 0);
            magicIndicatorText.onPageSelected(0);
            selectText(0);

            if (task.getWritingContentCombine() != null) {
                writingContentCombine = task.getWritingContentCombine();
                if (!TextUtils.isEmpty(writingContentCombine.getBeginWriting())) {
                    // Eight leading spaces indent the first line. The copy buttons copy the raw
                    // text without them.
                    tvBegin.setText("        " + writingContentCombine.getBeginWriting());
                    ivCopyBegin.setVisibility(View.VISIBLE);
                } else {
                    tvBegin.setText("");
                    ivCopyBegin.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(writingContentCombine.getStrengthWriting())) {
                    tvTextAdvantage.setText("        " + writingContentCombine.getStrengthWriting());
                    ivCopyAdvantage.setVisibility(View.VISIBLE);
                } else {
                    tvTextAdvantage.setText("");
                    ivCopyAdvantage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(writingContentCombine.getEndWriting())) {
                    tvTextEnding.setText("        " + writingContentCombine.getEndWriting());
                    ivCopyEnding.setVisibility(View.VISIBLE);
                } else {
                    tvTextEnding.setText("");
                    ivCopyEnding.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(writingContentCombine.getScriptWriting())) {
                    tvScript.setText("        " + writingContentCombine.getScriptWriting());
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
     * Tab 0 shows the opening section and hides the script, and any other index does the reverse.
     */
    private void selectText(int position) {
        if (position == 0) {
            llBegin.setVisibility(View.VISIBLE);
            rlScript.setVisibility(View.GONE);
        } else {
            llBegin.setVisibility(View.GONE);
            rlScript.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置网页字体颜色 和图片自适应
     */
    public String initWebView(String content) throws Exception {
        // Wraps an HTML fragment in a page whose style scales images to the view width and sets a
        // 13px gray body font. A null content is appended as the text "null", as StringBuffer
        // does.
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'  content='1'><style>img{width:100%;max-width: 100%; height: auto}</style></head><body style='font-size: 13px;color: rgb(86,86,86);margin:0;padding:0;'><p></p>")
                .append(content)
                .append("</body></html>");
        return sb.toString();
    }

    /**
     * Starts the marquee with one item per applicant.
     */
    private void setAdapter(MarqueeView marqueeView, List<BenefitDetailsEntity.UserInfo> tags) {
        RedPacketAdapter redPacketAdapter = new RedPacketAdapter(getActivityF(), tags, R.layout.task_item_red_packet_list);
        marqueeView.setAdapter(redPacketAdapter);
        marqueeView.startFlip();
    }

    /**
     * Download progress popup. mHandler dismisses it on success or failure and updates its text
     * with the percent.
     */
    private ProgressPopup progressPopup;

    /**
     * A finished purchase reloads the detail, which updates the unlock button.
     */
    @Override
    public void loadBuyMaterial() {
        //购买素材成功
        mPresenter.getTaskDetail(taskId);
    }

    /**
     * Applies the confirmed collect state to both buttons and toasts the result.
     */
    @Override
    public void collectSuccess(boolean isCollect) {
        if (isCollect) {
            collected = true;
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_collect_orange);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable1, null, null);
            tvCollect.setText("已收藏");
            tvCollect2.setCompoundDrawables(null, drawable1, null, null);
            tvCollect2.setText("已收藏");
            ToastUtil.showToast("收藏成功");
        } else {
            collected = false;
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_collect_gray);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable1, null, null);
            tvCollect.setText("收藏");
            tvCollect2.setCompoundDrawables(null, drawable1, null, null);
            tvCollect2.setText("收藏");
            ToastUtil.showToast("取消收藏成功");
        }
    }

    /**
     * No name card gives a toast. Otherwise it runs the region check with type 2.
     */
    @Override
    public void loadExpertCardList(List<NameCardListEntity> list) {
        if (list == null || list.size() == 0) {
            ToastUtil.showToast("没有抖音已入驻名片，请到我的/我的名片入驻");
        } else {
            mPresenter.getCheckGeekRegion(taskId, 2, null);
        }
    }

    /**
     * isShowPurse is reset, and a "200" result with no cards hides the purse icon. Other results
     * leave the icon as it is.
     */
    @Override
    public void loadExpertCardList2(TdResult<List<NameCardListEntity>, Object> result) {
        isShowPurse = false;
        if ("200".equals(result.getCode()) && (result.getData() == null || result.getData().size() <= 0)) {
            ivPurse.setVisibility(View.GONE);
        }
    }

    /**
     * A missing memberIdentity opens the membership prompt. Members with benefit type "2" go
     * through the star check, and other members go through the same cascade as rl_left. Expects
     * mTaskDetailEntity to be loaded.
     */
    @Override
    public void loadCompulsorySuccess(CompulsoryBuyEntity compulsoryBuyEntity) {
        if (compulsoryBuyEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(compulsoryBuyEntity.getMemberIdentity())) {//非会员
            CustomHintDialog customHintDialog = new CustomHintDialog(getActivityF());
            customHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                @Override
                public void ensure(int type) {
                    if (type == 1) {
                        mPresenter.getLowestPrice(3);
                    }
                }
            });
            customHintDialog.showCustomHintDg(new SpannableString("达人会员才能参与，加入达人会员享受更多会员权益"), 1);
        } else {
            if (mTaskDetailEntity.getBenefitDetails() != null && "2".equals(mTaskDetailEntity.getBenefitDetails().getBenefitType())) {
                mPresenter.checkStarLevel();
            } else {
                // A visible tvLeftHint means joined, so it goes to the applied list. A not-started
                // benefit asks for user basics, an applied benefit fetches the card list, and the
                // rest go to the region check.
                if (tvLeftHint.getVisibility() == View.VISIBLE) {
                    //已参与直接跳转已参与列表
                    Utils.sA2AppliedList(getActivityF(), uploadTalent, 1, taskId, mTaskDetailEntity.getBenefitDetails());
                } else if (mTaskDetailEntity.getBenefitDetails() != null && "false".equals(mTaskDetailEntity.getBenefitDetails().getIsStarted())) {
                    mPresenter.getUserBasic();
                } else if (mTaskDetailEntity.getBenefitDetails() != null && "true".equals(mTaskDetailEntity.getBenefitDetails().getBenefitApplyStatus())) {
                    mPresenter.getApplyExpertCardList("1", taskId);
                } else {
                    mPresenter.getCheckGeekRegion(taskId, 2, null);
                }
            }
        }
    }

    /**
     * Type 1 means a material download and type 2 the join flow. "200" proceeds. "600393" asks to
     * confirm the download for type 1, or offers to update the location for type 2. "600395"
     * downloads, or starts location. "600394" downloads, or toasts the message. Other codes do
     * nothing. Type 2 paths never read material, so null is accepted there.
     */
    @Override
    public void loadCheckGeekRegionSuccess(TdResult<Object, Object> result, int type, final MaterialListEntity material) {
        if ("200".equals(result.getCode())) {
            if (type == 1) {
                // The download count is reported before the download starts, whether or not the
                // permission is then granted.
                mPresenter.addMaterialDownloadTotal(material.getId());
                if ("1".equals(material.getMaterialType())) {
                    // Type "1" materials save as pictures once storage permission is granted. If
                    // the permission is denied with no further asking, a dialog leads to the app
                    // settings.
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            DownloadPictureUtil.downloadPicture(getActivityF(), material.getLink());
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                            dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                            dialog.setCancel("取消");
                            dialog.setEnsure("设置");
                            dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {//跳转到授权界面
                                    // Opens this app's settings page so the user can grant storage
                                    // access by hand.
                                    Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    getActivityF().startActivity(intent);
                                }
                            });
                            dialog.show();
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler
                            .builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl())
                            .build());
                } else {
                    if (!TextUtils.isEmpty(material.getLink())) {
                        // The name is the last path segment, with its leading slash. When it has
                        // an extension, the name becomes the current time in ms plus that
                        // extension. Example: "/clip.mp4" at time 12345 becomes "12345.mp4", while
                        // "/clip" stays "/clip".
                        String name = material.getLink().substring(material.getLink().lastIndexOf("/"));
                        if (name.lastIndexOf(".") > 0) {
                            try {
                                String s = name.substring(name.lastIndexOf("."));
                                name = System.currentTimeMillis() + s;
                            } catch (Exception e) {
                            }
                        }
                        downFile(name, material.getLink(), "");
                    }
                }
            } else {
                // The region check passed for the join flow, so it opens Utils.sA2UpContent for
                // this task.
                Utils.sA2UpContent(getActivityF(), taskId, 1, 0, "");
            }
        } else if ("600393".equals(result.getCode())) {
            //不在指定参与区域
            if (type == 1) {
                //立即下载
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                dialog.setContent("你的所在地域和任务要求区域不一致，不能参与任务，确定继续下载？");
                dialog.setCancel("取消");
                dialog.setEnsure("继续下载");
                dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.addMaterialDownloadTotal(material.getId());
                        if ("1".equals(material.getMaterialType())) {
                            DownloadPictureUtil.downloadPicture(getActivityF(), material.getLink());
                        } else {
                            if (!TextUtils.isEmpty(material.getLink())) {
                                String name = material.getLink().substring(material.getLink().lastIndexOf("/"));
                                if (name.lastIndexOf(".") > 0) {
                                    try {
                                        String s = name.substring(name.lastIndexOf("."));
                                        name = System.currentTimeMillis() + s;
                                    } catch (Exception e) {
                                    }
                                }
                                downFile(name, material.getLink(), "");
                            }
                        }
                    }
                });
                dialog.show();
            } else {
                // The update button starts location. The new city goes to updateGeekRealRegion,
                // and loadUpdateGeekRealRegionSuccess reruns the check.
                MassageDialog.Build build = new MassageDialog.Build();
                build.setMsgText("你的所在地域和任务要求区域不一致，不能操作该功能");
                build.setLeftText("取消");
                build.setRightText("更新");
                build.setLeftBtnOnClickListener(new MassageDialog.OnDialogBtnOnClickListener() {
                    @Override
                    public void onClick(MassageDialog dialog, View v) {
                    }
                });
                build.setRightBtnOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initLocation();
                    }
                });
                build.build(getActivityF()).show();
            }
        } else if ("600395".equals(result.getCode())) {
            // Same download path as "200", but pictures skip the permission request.
            if (type == 1) {
                mPresenter.addMaterialDownloadTotal(material.getId());
                if ("1".equals(material.getMaterialType())) {
                    DownloadPictureUtil.downloadPicture(getActivityF(), material.getLink());
                } else {
                    if (!TextUtils.isEmpty(material.getLink())) {
                        String name = material.getLink().substring(material.getLink().lastIndexOf("/"));
                        if (name.lastIndexOf(".") > 0) {
                            try {
                                String s = name.substring(name.lastIndexOf("."));
                                name = System.currentTimeMillis() + s;
                            } catch (Exception e) {
                            }
                        }
                        downFile(name, material.getLink(), "");
                    }
                }
            } else {
                initLocation();
            }
        } else if ("600394".equals(result.getCode())) {
            if (type == 1) {
                mPresenter.addMaterialDownloadTotal(material.getId());
                if ("1".equals(material.getMaterialType())) {
                    DownloadPictureUtil.downloadPicture(getActivityF(), material.getLink());
                } else {
                    if (!TextUtils.isEmpty(material.getLink())) {
                        String name = material.getLink().substring(material.getLink().lastIndexOf("/"));
                        if (name.lastIndexOf(".") > 0) {
                            try {
                                String s = name.substring(name.lastIndexOf("."));
                                name = System.currentTimeMillis() + s;
                            } catch (Exception e) {
                            }
                        }
                        downFile(name, material.getLink(), "");
                    }
                }
            } else {
                ToastUtil.showToast(result.getMsg());
            }
        }
    }

    /**
     * Reruns the region check with type 2 after the real region is stored, closing the loop
     * started by initLocation.
     */
    @Override
    public void loadUpdateGeekRealRegionSuccess() {
        mPresenter.getCheckGeekRegion(taskId, 2, null);
    }

    /**
     * Status "2" lets the pending material proceed: type 4 marks it downloaded and downloads it,
     * and type 5 previews an image or plays a video. Statuses "0" and "-1" and any others only
     * toast. Expects material to be set.
     */
    @Override
    public void loadGeekStatus(GeekStatusEntity result, int type) {
        if ("2".equals(result.getStatus())) {
            if (type == 4) {//下载
                material.setDownload("true");
                mPresenter.addMaterialDownloadTotal(material.getId());
                if ("1".equals(material.getMaterialType())) {
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            DownloadPictureUtil.downloadPicture(getActivityF(), material.getLink());
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                            dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                            dialog.setCancel("取消");
                            dialog.setEnsure("设置");
                            dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {//跳转到授权界面
                                    Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    getActivityF().startActivity(intent);
                                }
                            });
                            dialog.show();
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler
                            .builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl())
                            .build());
                } else {
                    if (!TextUtils.isEmpty(material.getLink())) {
                        String name = material.getLink().substring(material.getLink().lastIndexOf("/"));
                        if (name.lastIndexOf(".") > 0) {
                            try {
                                String s = name.substring(name.lastIndexOf("."));
                                name = System.currentTimeMillis() + s;
                            } catch (Exception e) {
                            }
                        }
                        downFile(name, material.getLink(), "");
                    }
                }
            } else if (type == 5) {//预览
                // Type "1" materials preview as images without a download button. Others open the
                // video player when a link exists.
                if ("1".equals(material.getMaterialType())) {
                    ImagePreview
                            .getInstance()
                            .setContext(getActivityF())
                            .setImage(material.getLink())
                            //不显示下载按钮
                            .setShowDownButton(false)
                            // 开启预览
                            .start();
                } else {
                    if (!TextUtils.isEmpty(material.getLink())) {
                        Utils.sA2VideoPlayer(getActivityF(), material.getLink(), 0L, null);
                    }
                }
            }
        } else if ("0".equals(result.getStatus())) {
            ToastUtil.showToast("入驻审核中");
        } else if ("-1".equals(result.getStatus())) {
            ToastUtil.showToast("请到我的/名片中添加名片");
        } else {
            ToastUtil.showToast("入驻审核失败，请到我的/名片中添加名片");
        }

    }

    /**
     * Opens the product page for the lowest-price goods when an id exists, using the lite layout
     * for style "2".
     */
    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity goodsLowestPrice, int type) {
        if (goodsLowestPrice == null) {
            return;
        }
        if (!TextUtils.isEmpty(goodsLowestPrice.getGoodsId())) {
            if ("2".equals(goodsLowestPrice.getGoodsDetailStyle())) {
                Utils.sA2ProductDetailLite(getActivityF(), goodsLowestPrice.getGoodsId(), type);
            } else {
                Utils.sA2ProductDetail(getActivityF(), goodsLowestPrice.getGoodsId(), type);
            }
        }
    }

    /**
     * A passed star check runs the same cascade as rl_left, except that a not-started benefit
     * shows the start time in a dialog. A failed check offers membership and shows daysLeft via
     * MathUtil.keepMost2Decimal.
     */
    @Override
    public void checkStarLevelSuccess(CheckStarLevelEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getPass() != null && entity.getPass()) {//是否通过星级要求
            if (tvLeftHint.getVisibility() == View.VISIBLE) {
                //已参与直接跳转已参与列表
                Utils.sA2AppliedList(getActivityF(), uploadTalent, 1, taskId, mTaskDetailEntity.getBenefitDetails());
            } else if (mTaskDetailEntity.getBenefitDetails() != null && "false".equals(mTaskDetailEntity.getBenefitDetails().getIsStarted())) {
                //任务未开始
                new HintDialog(getActivityF(), "任务开始领取时间未到，请到时间再来领取，领取开始时间：" + mTaskDetailEntity.getBenefitDetails().getActivityStartTime()).show();
            } else if (mTaskDetailEntity.getBenefitDetails() != null && "true".equals(mTaskDetailEntity.getBenefitDetails().getBenefitApplyStatus())) {
                mPresenter.getApplyExpertCardList("1", taskId);
            } else {
                mPresenter.getCheckGeekRegion(taskId, 2, null);
            }
        } else {
            ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
            dialog.setContent("你当前的探店达人星级不够，不能领取红包，可"
                    + MathUtil.keepMost2Decimal(entity.getDaysLeft()) + "天之后重新评星，或者购买达人会员加速学习升星");
            dialog.setCancel("取消");
            dialog.setEnsure("购买达人会员");
            dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                @Override
                public void ensure() {
                    mPresenter.getLowestPrice(3);
                }
            });
            dialog.show();
        }
    }

    /**
     * Stores the member identity, then shows the start-time dialog, whose open action fetches the
     * membership product. Expects the loaded detail to have benefit details.
     */
    @Override
    public void getUserBasicSuccess(UserBasicEntity userBasic) {
        if (userBasic == null) {
            return;
        }
        DataHelper.setStringSF(getActivityF(), "member_identity", userBasic.getMemberIdentity());
        RedPackageHintDialog redPackageHintDialog = new RedPackageHintDialog(getActivityF());
        redPackageHintDialog.setOnClickListener(new RedPackageHintDialog.OnClickListener() {
            @Override
            public void openVip() {
                //开通会员
                mPresenter.getLowestPrice(3);
            }

            @Override
            public void ensure() {

            }
        });
        redPackageHintDialog.showRedPackageHintDg(mTaskDetailEntity.getBenefitDetails().getActivityStartTime(), 1);
    }

    /**
     * Replaces the samples even with null, which makes the copy buttons do nothing. On non-null
     * input it applies the same indent and copy-button rules as loadTaskDetail.
     */
    @Override
    public void refreshTaskTextSuccess(WritingContentCombineEntity entity) {
        writingContentCombine = entity;
        if (entity != null) {
            if (!TextUtils.isEmpty(writingContentCombine.getBeginWriting())) {
                tvBegin.setText("        " + writingContentCombine.getBeginWriting());
                ivCopyBegin.setVisibility(View.VISIBLE);
            } else {
                tvBegin.setText("");
                ivCopyBegin.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(writingContentCombine.getStrengthWriting())) {
                tvTextAdvantage.setText("        " + writingContentCombine.getStrengthWriting());
                ivCopyAdvantage.setVisibility(View.VISIBLE);
            } else {
                tvTextAdvantage.setText("");
                ivCopyAdvantage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(writingContentCombine.getEndWriting())) {
                tvTextEnding.setText("        " + writingContentCombine.getEndWriting());
                ivCopyEnding.setVisibility(View.VISIBLE);
            } else {
                tvTextEnding.setText("");
                ivCopyEnding.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(writingContentCombine.getScriptWriting())) {
                tvScript.setText("        " + writingContentCombine.getScriptWriting());
                ivCopyScript.setVisibility(View.VISIBLE);
            } else {
                tvScript.setText("");
                ivCopyScript.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new TXLocationService is created on each call, with mListener attached, before starting.
     */
    private void initLocation() {
        locationService = new TXLocationService(this);
        locationService.setListener(mListener);
        startLocation();
    }

    /**
     * With both location permissions it starts at once. Otherwise it shows a hint popup while
     * asking, dismisses the popup on every outcome, starts on success and shows a dialog when
     * asking is blocked.
     */
    private void startLocation() {
        boolean hasPermission = PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION});
        if (hasPermission) {
            //开始定位
            locationService.start();
        } else {
            PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
            permissionHintPopup.setData("探店需要申请定位权限", "探店需要申请定位权限以便您能参与任务");
            permissionHintPopup.showPopupWindow();
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    permissionHintPopup.dismiss();
                    //开始定位
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    permissionHintPopup.dismiss();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "你的所在地域和任务要求区域不一致，不能操作该功能");
                }
            }, new RxPermissions(this), RxErrorHandler
                    .builder()
                    .with(getActivityF())
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    /**
     * name and type are joined into the file name. Storage permission is asked for first. On
     * success the file downloads to a "1video" folder, app-specific from Android 10 onward and on
     * external storage before that. Results go through mHandler so the popup is updated on its
     * thread.
     */
    public void downFile(String name, String url, String type) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                progressPopup.showPopupWindow();//显示进度弹框
                String saveDir = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveDir = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/1video");
                } else {
                    saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/1video";
                }
                DownloadUtil.get().download(url, saveDir, name + type, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        mHandler.obtainMessage(DOWNLOAD_OK).sendToTarget();
                        // From Android 10 onward the file is inserted into the video collection,
                        // copied in, and then the downloaded copy is deleted. Earlier versions
                        // only ask the media scanner to index the file. The success message is
                        // posted before this step, so a failed insert is not reported.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
                            // MediaStore dates are in seconds, hence the division of the ms time
                            // by 1000.
                            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                            values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);

                            ContentResolver resolver = getContentResolver();
                            //把视频插入系统媒体库
                            Uri insert = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                            if (insert == null) {
                                return;
                            }

                            try {
                                OutputStream os = resolver.openOutputStream(insert);
                                Files.copy(file.toPath(), os);
                                os.close();

                                // The original is deleted only after a copy that threw no
                                // IOException.
                                file.delete();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // The percent is sent both as arg1 and as obj, and the handler reads arg1.
                        // Example: 42 shows "下载进度42%".
                        Message msg = mHandler.obtainMessage(DOWNLOAD_PROGRESS, Integer.valueOf(progress));
                        msg.arg1 = progress;
                        msg.sendToTarget();
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        mHandler.obtainMessage(DOWNLOAD_FAIL).sendToTarget();
                    }
                });
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtil.showToast("请打开权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                dialog.setCancel("取消");
                dialog.setEnsure("设置");
                dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {//跳转到授权界面
                        Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        getActivityF().startActivity(intent);
                    }
                });
                dialog.show();
            }
        }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler
                .builder()
                .with(getActivityF())
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build());
    }

    /**
     * Message codes for mHandler, sent from the download callbacks.
     */
    private static final int DOWNLOAD_OK = 0X01;
    private static final int DOWNLOAD_FAIL = 0X02;
    private static final int DOWNLOAD_PROGRESS = 0X03;
    /**
     * Built with the looper of the thread constructing the activity, its main thread, so popup
     * changes run there whatever thread the download callbacks use.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_OK:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    ToastUtil.showToast("下载成功");
                    break;
                // Failure only closes the popup, with no message.
                case DOWNLOAD_FAIL:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    break;
                case DOWNLOAD_PROGRESS:
                    if (progressPopup != null) {
                        progressPopup.setProgress("下载进度" + msg.arg1 + "%");
                    }
                    break;
            }
        }
    };

    /**
     * Requests payment parameters for the given total, with fixed client and payment types. On
     * "200" it sets isToPay and starts the pay call, so the later success event buys the material.
     * Other codes toast, and a network error shows a snackbar.
     */
    public void toCustomPay(String num) {
        requestParams.clear();
        requestParams.put("clientType", "0");
        requestParams.put("total", num);
        requestParams.put("paymentType", "0");
        // The call is retried through RetryWithDelay(3, 2), and results are observed on the main
        // thread.
        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> result) {
                        if ("200".equals(result.getCode())) {
                            isToPay = true;
                            new PayUtil(getActivityF()).wx_pay(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * One handler for all bound clicks, branching on the view id. Most actions first send a guest
     * to login, and they return while the detail is not yet loaded.
     */
    @OnClick({R2.id.iv_vip_section, R2.id.iv_vip_expert, R2.id.iv_vip_merchant, R2.id.iv_wh,
            R2.id.tv_collect, R2.id.tv_collect2, R2.id.tv_download,
            R2.id.tv_btn, R2.id.tv_btn2, R2.id.tv_btn3, R2.id.tv_open, R2.id.iv_head,
            R2.id.tv_user_name, R2.id.iv_attestation, R2.id.tv_wx, R2.id.iv_wh2,
            R2.id.rl_left, R2.id.rl_right, R2.id.tv_left_hint, R2.id.iv_be_subst, R2.id.tv_text_refresh,
            R2.id.tv_share, R2.id.iv_copy_begin, R2.id.iv_copy_advantage, R2.id.iv_copy_ending, R2.id.iv_copy_script})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_open) {
            //加载更多浏览头像
            mPresenter.getBrowseImgList(false, taskId);
        } else if (id == R.id.tv_wx) {
            String identityTypeLogin = DataHelper.getStringSF(getActivityF(), "identity_type");//登录的身份类型
            // The copied id depends only on whether a login type is stored, not on the derived
            // identity code.
            ClipboardManager cm = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
            if (TextUtils.isEmpty(identityTypeLogin)) {
                cm.setText("wx-demo-b");
            } else {
                cm.setText("wx-demo-a");
            }
            ToastUtil.showToast("复制成功");
        } else if (id == R.id.iv_head || id == R.id.tv_user_name || id == R.id.iv_attestation) {
            if (mTaskDetailEntity == null) {
                return;
            }
            Utils.sA2TaskList(getActivityF(), mTaskDetailEntity.getAppUserId() + "", 1);
        } else if (id == R.id.tv_btn2) {
            //换我分享
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mTaskDetailEntity == null) {
                return;
            }
            mShowSharePopupUtil.showSharePopup(getActivityF(), mTaskDetailEntity, 1);
        } else if (id == R.id.tv_share) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mTaskDetailEntity == null) {
                return;
            }
            // The share popup opens only while isShowPurse is false.
            if (!isShowPurse) {
                if (mTaskDetailEntity == null) {
                    return;
                }
                mShowSharePopupUtil.showSharePopup(getActivityF(), mTaskDetailEntity, 1);
            }
        } else if (id == R.id.tv_btn) {
            // A guest goes to login with request code 668, which onActivityResult handles. A
            // logged-in user acts only when the button reads "做任务".
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                ARouter.getInstance()
                        .build("/login/LoginPrelusionActivity")
                        .withString("type", "home")
                        .navigation(getActivityF(), 668);
            } else {
                if ("做任务".equals(tvBtn.getText().toString())) {
                    Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
                }
            }
        } else if (id == R.id.tv_btn3) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mTaskDetailEntity == null) {
                return;
            }
            // A not-started benefit shows the start time. An applied benefit fetches the name
            // cards, whose callback runs the region check. Otherwise the region check runs at
            // once.
            if (mTaskDetailEntity.getBenefitDetails() != null && "false".equals(mTaskDetailEntity.getBenefitDetails().getIsStarted())) {
                //任务未开始
                new HintDialog(getActivityF(), "任务开始领取时间未到，请到时间再来领取，领取开始时间：" + mTaskDetailEntity.getBenefitDetails().getActivityStartTime()).show();
            } else if (mTaskDetailEntity.getBenefitDetails() != null && "true".equals(mTaskDetailEntity.getBenefitDetails().getBenefitApplyStatus())) {
                mPresenter.getApplyExpertCardList("1", taskId);
            } else {
                mPresenter.getCheckGeekRegion(taskId, 2, null);
            }
        } else if (id == R.id.tv_collect || id == R.id.tv_collect2) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            // The state flips before the request so the presenter gets the new value, and
            // collectSuccess then sets the UI.
            collected = !collected;
            mPresenter.collect(taskId, collected);
        } else if (id == R.id.iv_wh) {
            // The help popup text depends on whether the reward row is visible. The popup anchors
            // above ivWh.
            if (rlRight.getVisibility() == View.VISIBLE) {
                TaskDetailHintPopup taskDetailHintPopup = new TaskDetailHintPopup(getActivityF());
                taskDetailHintPopup.setBlurBackgroundEnable(false);
                taskDetailHintPopup.setPopupGravity(Gravity.TOP);
                taskDetailHintPopup.showPopupWindow(ivWh);
            } else {
                TaskDetailHintPopup2 taskDetailHintPopup = new TaskDetailHintPopup2(getActivityF(), "下载原素材，剪辑发布抖音，提交审核结账");
                taskDetailHintPopup.setBlurBackgroundEnable(false);
                taskDetailHintPopup.setPopupGravity(Gravity.TOP);
                taskDetailHintPopup.showPopupWindow(ivWh);
            }
        } else if (id == R.id.iv_wh2) {
            TaskDetailHintPopup2 taskDetailHintPopup = new TaskDetailHintPopup2(getActivityF(), "智能混剪，一键发布，自动到账");
            taskDetailHintPopup.setBlurBackgroundEnable(false);
            taskDetailHintPopup.setPopupGravity(Gravity.TOP);
            taskDetailHintPopup.showPopupWindow(ivWh2);
        } else if (id == R.id.rl_left) {
            // Fast repeat taps are dropped, and a stored reward status blocks a second join. Login
            // type "3" follows the star or join cascade, and any other type is sent to add a name
            // card first.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mTaskDetailEntity == null) {
                return;
            }
            if (mTaskDetailEntity.getGeekReward() != null && !TextUtils.isEmpty(mTaskDetailEntity.getGeekReward().getStatus())) {
                ToastUtil.showToast("你已参与了素人推，不能重复参与");
                return;
            }
            if ("3".equals(DataHelper.getStringSF(getActivityF(), "identity_type"))) {
                if (mTaskDetailEntity.getBenefitDetails() != null && "2".equals(mTaskDetailEntity.getBenefitDetails().getBenefitType())) {
                    mPresenter.checkStarLevel();
                } else {
                    if (tvLeftHint.getVisibility() == View.VISIBLE) {
                        //已参与直接跳转已参与列表
                        Utils.sA2AppliedList(getActivityF(), uploadTalent, 1, taskId, mTaskDetailEntity.getBenefitDetails());
                    } else if (mTaskDetailEntity.getBenefitDetails() != null && "false".equals(mTaskDetailEntity.getBenefitDetails().getIsStarted())) {
                        //任务未开始领取
                        mPresenter.getUserBasic();
                    } else if (mTaskDetailEntity.getBenefitDetails() != null && "true".equals(mTaskDetailEntity.getBenefitDetails().getBenefitApplyStatus())) {
                        mPresenter.getApplyExpertCardList("1", taskId);
                    } else {
                        mPresenter.getCheckGeekRegion(taskId, 2, null);
                    }
                }
            } else {
                //先添加名片
                Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
            }
        } else if (id == R.id.rl_right) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mTaskDetailEntity == null) {
                return;
            }
            // A stored second apply status blocks this flow. Otherwise a login returns an openId,
            // which is passed with the reward's user id to Utils.sA2ShopProbing.
            if (mTaskDetailEntity.getBenefitDetails() != null && !TextUtils.isEmpty(mTaskDetailEntity.getBenefitDetails().getBenefitApplyStatus2())) {
                ToastUtil.showToast("你已参与了人工剪，不能重复参与");
                return;
            }
            if (mTaskDetailEntity.getGeekReward() == null) {
                return;
            }
            service.winXinLogin(new OnLoginListener() {
                @Override
                public void onSuccess(String openId) {
                    Utils.sA2ShopProbing(getActivityF(), mTaskDetailEntity.getGeekReward().getAppUserId(), openId);
                }

                @Override
                public void onFailed() {
                }
            });
        } else if (id == R.id.iv_vip_merchant) {
            // Types 1 and 3 fetch different lowest-price products, and loadLowestPriceSuccess
            // opens the result.
            mPresenter.getLowestPrice(1);
        } else if (id == R.id.iv_vip_expert) {
            mPresenter.getLowestPrice(3);
        } else if (id == R.id.iv_be_subst) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2BeSubst(getActivityF());
        } else if (id == R.id.iv_vip_section) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2BigCustomer(getActivityF());
        } else if (id == R.id.tv_left_hint) {
            //已参与
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mTaskDetailEntity == null) {
                return;
            }
            Utils.sA2AppliedList(getActivityF(), uploadTalent, 1, taskId, mTaskDetailEntity.getBenefitDetails());
        } else if (id == R.id.tv_download) {
            //下载素材包
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mTaskDetailEntity == null) {
                return;
            }
            Utils.sA2DownloadMaterial(getActivityF(), taskId, 1);
        } else if (id == R.id.tv_text_refresh) {
            //刷新文案
            mPresenter.refreshTaskText(taskId);
        } else if (id == R.id.iv_copy_begin) {
            // Each copy button returns while no samples are held and copies only non-empty text,
            // without the indent shown on screen.
            if (writingContentCombine == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getBeginWriting())) {
                cm.setText(writingContentCombine.getBeginWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if (id == R.id.iv_copy_advantage) {
            if (writingContentCombine == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getStrengthWriting())) {
                cm.setText(writingContentCombine.getStrengthWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if (id == R.id.iv_copy_ending) {
            if (writingContentCombine == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getEndWriting())) {
                cm.setText(writingContentCombine.getEndWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if (id == R.id.iv_copy_script) {
            if (writingContentCombine == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getScriptWriting())) {
                cm.setText(writingContentCombine.getScriptWriting());
                ToastUtil.showToast("复制成功");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login started by tv_btn, request code 668 with result 111, is handled. Login
        // type "3" goes to Utils.sA2UpContent, any other type except "1" goes to adding a name
        // card, and type "1" does nothing.
        if (resultCode == 111 && requestCode == 668) {
            String identityTypeLogin = DataHelper.getStringSF(getActivityF(), "identity_type");//登录的身份类型
            if ("3".equals(identityTypeLogin)) {
                Utils.sA2UpContent(getActivityF(), taskId, 1, 0, "");
            } else if (!"1".equals(identityTypeLogin)) {
                Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
            }
        }
    }

    /**
     * Tab titles from the material array. Both the pager and the navigator read them.
     */
    private String[] tabs;
    /**
     * Rebuilt in every initMagicIndicator call, with one DownloadMaterialFragment per title.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Called on each detail load. It rebuilds the material pages and the tab navigator, graying
     * titles whose category list is empty.
     */
    private void initMagicIndicator() {
        tabs = getResources().getStringArray(R.array.public_material_all_tab);
        fragments.clear();
        for (int i = 0; i < tabs.length; i++) {
            fragments.add(DownloadMaterialFragment.newInstance(i, taskId, 3, 0, 0, false));
        }
        // getCount follows fragments, which has one entry per title, so the pager and navigator
        // agree on the tab count.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The empty override skips the superclass removal, so pages that leave the screen are
            // kept.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });

        magicIndicator.setBackgroundResource(R.drawable.public_round_indicator_bg2);
        // 自适应大小
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                // The title text is 12 dp converted to px, with a selected color of #333333 and a
                // base color of #565656.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 12));
                clipPagerTitleView.setTextColor(Color.parseColor("#565656"));
                clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap moves the pager, and ViewPagerHelper.bind keeps the
                        // indicator in step.
                        viewPager.setCurrentItem(index);
                        clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                    }
                });
                //该分类没有素材时标题置灰
                if (index == 0 && allList.size() == 0) {
                    clipPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                }
                // Indexes 0, 1 and 2 map to allList, allList2 and allList3, and higher indexes are
                // never grayed.
                if (index == 1 && allList2.size() == 0) {
                    clipPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                }
                if (index == 2 && allList3.size() == 0) {
                    clipPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                }
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line height is set to the 28 dp value, with a 6 dp radius and 3 dp offsets.
                float navigatorHeight = UIUtil.dip2px(context, 3);
                float width = me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(GroupBuyingDetailActivity.this.getApplicationContext(), 28);
                indicator.setLineHeight(width);
                indicator.setRoundRadius(me.jessyan.armscomponent.commonres.utils.DeviceUtils.dp2px(GroupBuyingDetailActivity.this.getApplicationContext(), 6));
                indicator.setYOffset(navigatorHeight);
                indicator.setXOffset(navigatorHeight);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Nothing is done after a download count succeeds.
     */
    @Override
    public void addMaterialDownloadTotalSuccess() {

    }

    /**
     * Returns this activity, which the screen uses as its context throughout.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}

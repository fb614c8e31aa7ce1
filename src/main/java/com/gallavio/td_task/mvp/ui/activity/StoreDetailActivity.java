/*
 * Shows one store task's details and lets the user act on it. initData reads the route id, builds
 * the views and asks the presenter for the detail record and the first page of browse images.
 * loadSellerManagementDetail then fills every section, works out identityType and uploadTalent
 * from saved preferences and the response, and sorts materials into twelve buckets that two tab
 * rows pick from. Taps go through onViewClicked and the material adapter listener, and several
 * actions chain presenter callbacks: loadCheckGeekRegionSuccess requests checkExistsDaRenTui,
 * loadCheckExistsDaRenTuiSuccess may request checkStarLevel, and checkStarLevelSuccess picks the
 * final page or dialog. File downloads report progress and results to mHandler as messages, and
 * the event-bus handlers re-request the detail so the page follows login and name-card changes.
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
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerStoreDetailComponent;
import com.gallavio.td_task.mvp.contract.StoreDetailContract;
import com.gallavio.td_task.mvp.model.entity.CheckStarLevelEntity;
import com.gallavio.td_task.mvp.presenter.StoreDetailPresenter;
import com.gallavio.td_task.mvp.ui.adapter.DetailMaterialListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.DetailVideoListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.RedPacketAdapter;
import com.gallavio.td_task.mvp.ui.adapter.RedPacketListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.StoreDetailGoodsListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.TaskDetailLookImgAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomHintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.RedPackageHintDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ProgressPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.LaunchMapUtils;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.utils.file.DownloadPictureUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonres.view.MyColorTransitionPagerTitleView;
import me.jessyan.armscomponent.commonres.view.textview.SelectableTextHelper;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.WritingContentCombineEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.utils.DownloadUtil;
import me.jessyan.armscomponent.commonsdk.utils.FileDownUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * ================================================
 * Describe: 收藏任务详情Act
 * ================================================
 */
@Route(path = "/task/StoreDetailActivity")
public class StoreDetailActivity extends MyBaseActivity<StoreDetailPresenter> implements StoreDetailContract.View {

    /**
     * Filled by ARouter.inject at the top of initData from the "id" route extra. Every presenter
     * request and every route to a sub-page passes this value, so it must be injected before the
     * first request goes out.
     */
    @Autowired(name = "id")
    String id;

    /**
     * Collects browse-image URLs across pages. loadBrowseImgList clears it on a refresh and
     * appends on a later page. This same list instance is handed to the look adapter, so the
     * adapter and this field share one list.
     */
    List<String> lists = new ArrayList<>();

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.recycler_view_look)
    RecyclerView recyclerViewLook;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.ll_arrows)
    View llArrows;
    @BindView(R2.id.tv_more)
    View tvMore;
    @BindView(R2.id.tv_open)
    View tvOpen;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.cv_area)
    View cvArea;
    @BindView(R2.id.cv_goods)
    View cvGoods;
    @BindView(R2.id.cv_video)
    View cvVideo;
    @BindView(R2.id.tv_goods_num)
    TextView tvGoodsNum;
    /**
     * Badge over the detail. loadSellerManagementDetail shows it when applications are full or
     * stopped and picks the icon for the case.
     */
    @BindView(R2.id.iv_full)
    ImageView ivFull;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rl_area_hint)
    View rlAreaHint;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_area_hint)
    TextView tvAreaHint;
    @BindView(R2.id.tv_distance)
    TextView tvDistance;
    @BindView(R2.id.tv_commission)
    TextView tvCommission;
    @BindView(R2.id.tv_look_number)
    TextView tvLookNumber;
    @BindView(R2.id.tv_collect)
    TextView tvCollect;
    /**
     * Shown unless identityType is "2". A tap needs a login token and opens the expert name-card
     * page.
     */
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    /**
     * A tap opens the send-task home when identityType is "2"; otherwise it opens the merchant
     * name-card page once a login token exists.
     */
    @BindView(R2.id.tv_btn2)
    TextView tvBtn2;

    //红包
    @BindView(R2.id.cv_red_packet_layout)
    View cvRedPacketLayout;
    @BindView(R2.id.recycler_view_red_packet)
    RecyclerView recyclerViewRedPacket;
    @BindView(R2.id.mv_image_text)
    MarqueeView mvImageText;
    @BindView(R2.id.tv_activity_rules)
    TextView tvActivityRules;
    @BindView(R2.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R2.id.ll_btn)
    View llBtn;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    /**
     * Its visibility is read later as "already joined": checkStarLevelSuccess and the other
     * routing callbacks branch on whether this hint is VISIBLE.
     */
    @BindView(R2.id.tv_left_hint)
    TextView tvLeftHint;
    @BindView(R2.id.ll_commission)
    View llCommission;
    /**
     * A tap on this row starts the region, participation and star-level check chain for identity
     * "3" users.
     */
    @BindView(R2.id.rl_left)
    View rlLeft;

    @BindView(R2.id.flag_tab_layout)
    TagFlowLayout flowLayoutTag;
    /**
     * tvWeb1 to tvWeb5 show, in order, the main push, seller strength, topic, publish requirement
     * and notes text from the detail. Each one is also made selectable in initData.
     */
    @BindView(R2.id.tv_web1)
    TextView tvWeb1;
    @BindView(R2.id.tv_web2)
    TextView tvWeb2;
    @BindView(R2.id.tv_web3)
    TextView tvWeb3;
    @BindView(R2.id.tv_web4)
    TextView tvWeb4;
    @BindView(R2.id.tv_web5)
    TextView tvWeb5;
    @BindView(R2.id.iv_default)
    ImageView ivDefault;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_poiName)
    TextView tvPoiName;
    @BindView(R2.id.fl_video)
    View flVideo;
    @BindView(R2.id.recycler_view_video)
    RecyclerView recyclerViewVideo;
    /**
     * Empty-state view. showMaterial shows it whenever the selected material bucket has no items.
     */
    @BindView(R2.id.ll_root2)
    View llRoot2;
    @BindView(R2.id.ll_clip)
    View llClip;
    /**
     * Commission range row that only the identity "3" layout uses. It sits inside llClip together
     * with llClipCost.
     */
    @BindView(R2.id.ll_commission2)
    View llCommission2;
    @BindView(R2.id.tv_commission2)
    TextView tvCommission2;
    @BindView(R2.id.tv_commission2_hint)
    TextView tvCommission2Hint;
    @BindView(R2.id.ll_begin)
    View llBegin;
    @BindView(R2.id.rl_script)
    View rlScript;
    @BindView(R2.id.tv_begin)
    TextView tvBegin;
    @BindView(R2.id.tv_text_advantage)
    TextView tvTextAdvantage;
    @BindView(R2.id.tv_text_ending)
    TextView tvTextEnding;
    @BindView(R2.id.tv_script)
    TextView tvScript;
    @BindView(R2.id.cv_notes)
    View cvNotes;
    @BindView(R2.id.recycler_view_material)
    RecyclerView recyclerViewMaterial;
    @BindView(R2.id.tv_notes)
    TextView tvNotes;
    /**
     * Shows the remaining red-packet count, which is the total count minus the applied count, when
     * the benefit type is "2".
     */
    @BindView(R2.id.tv_surplus_num)
    TextView tvSurplusNum;
    @BindView(R2.id.iv_copy_begin)
    View ivCopyBegin;
    @BindView(R2.id.iv_copy_advantage)
    View ivCopyAdvantage;
    @BindView(R2.id.iv_copy_ending)
    View ivCopyEnding;
    @BindView(R2.id.iv_copy_script)
    View ivCopyScript;
    @BindView(R2.id.magic_indicator_text)
    MagicIndicator magicIndicatorText;
    @BindView(R2.id.rl_task_fund)
    View rlTaskFund;
    @BindView(R2.id.tv_task_fund)
    TextView tvTaskFund;
    /**
     * The fourth flow step label. Its text depends on whether identityType is "3".
     */
    @BindView(R2.id.tv_fbll)
    TextView tvFlow4;
    @BindView(R2.id.ll_task_fund_tab)
    View llTaskFundTab;
    @BindView(R2.id.ll_clip_cost)
    View llClipCost;
    @BindView(R2.id.tv_clip)
    TextView tvClip;
    @BindView(R2.id.tv_benefit_num)
    TextView tvBenefitNum;
    @BindView(R2.id.ll_num)
    View llNum;
    @BindView(R2.id.view_line_num)
    View viewLineNum;
    @BindView(R2.id.ll_text_hint)
    View llTextHint;
    @BindView(R2.id.ll_clips)
    View llClips;
    /**
     * Group row for material business types (three tabs). magicIndicator3 below is the class row
     * inside the chosen group; showMaterial keeps both rows in step with indicatorIndex2 and
     * indicatorIndex3.
     */
    @BindView(R2.id.magic_indicator2)
    MagicIndicator magicIndicator2;
    @BindView(R2.id.magic_indicator3)
    MagicIndicator magicIndicator3;
    @BindView(R2.id.tv_no_data2)
    TextView tvNoData2;
    /**
     * Collapse/expand arrow for the material grid. It is visible only when the selected bucket
     * holds more than three items.
     */
    @BindView(R2.id.iv_arrows)
    ImageView ivArrows;
    @BindView(R2.id.fl_address)
    View flAddress;

    /**
     * Copy source for the four copy icons. It is set from the detail record and replaced by
     * refreshSellerTextSuccess; while it is null the copy taps return without doing anything.
     */
    private WritingContentCombineEntity writingContentCombine;
    private DetailMaterialListAdapter mMaterialAdapter;
    private DetailVideoListAdapter mVideoAdapter;

    private WebView webView1, webView2, webView3, webView4, webView5;
    /**
     * The material last tapped for download or preview. loadGeekStatusSuccess acts on the material
     * the presenter hands back rather than on this field.
     */
    private MaterialListEntity material;
    /**
     * Counts finished downloads, whether they succeed or fail, that were started with from "2".
     * Once it equals num, a DOWNLOAD_FINISH message goes out and the loading dialog closes.
     */
    private int downloadNum;
    /**
     * Index of the business-type group (0 to 2) used by showMaterial. indicatorIndex3 is the class
     * tab (0 to 3). Any other value leaves selectList empty.
     */
    private int indicatorIndex2;
    private int indicatorIndex3;
    /**
     * The material bucket currently selected. The material adapter's positions index into this
     * list, so download and preview look items up with selectList.get(position). This works
     * whether the grid shows all items or just the first three.
     */
    private ArrayList<MaterialListEntity> selectList = new ArrayList<>();
    /**
     * True while the grid is collapsed to the first three items and the arrow points down. The
     * iv_arrows tap flips it.
     */
    private boolean isShowBottom;
    /**
     * When true, each detail load re-sorts the materials into their buckets and rebuilds both tab
     * rows; the selected indices are kept between loads.
     */
    private boolean isRefreshMagicIndicator = true;

    /**
     * Closes this page when the apply-refresh event is posted.
     */
    @Subscriber(tag = "appREFRESH_LM_TASK_APPLY")
    public void refreshTabShop(Message message) {
        finish();
    }

    /**
     * This handler and the four below all re-request the detail with the same id. Login, name-card
     * submission or a task refresh elsewhere therefore re-runs loadSellerManagementDetail with
     * fresh data.
     */
    @Subscriber(tag = "refresh_task_detail2")
    public void refresh3(Message message) {
        mPresenter.getSellerManagementDetail(id);
    }

    @Subscriber(tag = "refresh_task_detail")
    public void refresh(Message message) {
        mPresenter.getSellerManagementDetail(id);
    }

    @Subscriber(tag = "submit_expert_name_card_success")
    public void refreshExpert(Message message) {
        mPresenter.getSellerManagementDetail(id);
    }

    @Subscriber(tag = "submit_merchant_name_card_success")
    public void refreshShop(Message message) {
        mPresenter.getSellerManagementDetail(id);
    }

    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        mPresenter.getSellerManagementDetail(id);
    }

    private TaskDetailLookImgAdapter adapter;

    /**
     * Builds the Dagger component from the app component and this view, then injects it. This
     * supplies mPresenter, which every load and click path calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_store_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);
        // Looks up the share popup service by route path. The share toolbar tap depends on this
        // object.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        // progressPopup shows the percentage for single-file downloads (from "1"). progresDialog
        // serves showLoading and hideLoading and is closed when a batch download ends.
        progressPopup = new ProgressPopup(getActivityF());
        progresDialog = new ProgresDialog(getActivityF());
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the header in as the page scrolls over 150dp. Example: if 150dp is 450px
                // and scrollY is 225, minus = (450-225)/450 = 0.5, so white is drawn at half its
                // alpha. At scrollY of 450 or more, minus is clamped to 0 and the header is fully
                // opaque. At the top, minus is 1 and the header is transparent.
                int height = DeviceUtils.dp2px(getActivityF(), 150);
                scrollY = Math.abs(scrollY);
                float minus = height - scrollY;
                if (minus < 0) minus = 0;
                minus = (float) minus / height;
                headerParent.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - minus));
            }
        });

        // initView sets up the browse list and banner, and initRecyclerView sets up the
        // red-packet, video and material lists. Both must run before the presenter requests below.
        initView();
        initRecyclerView();
        mPresenter.getSellerManagementDetail(id);
        // The first argument, true, asks for a fresh first page, so loadBrowseImgList clears lists
        // before adding.
        mPresenter.getBrowseImgList(true, id);

        setClick(tvBegin);
        setClick(tvTextAdvantage);
        setClick(tvTextEnding);
        setClick(tvScript);
        SelectableTextHelper.setTextSelectable(tvBegin);
        SelectableTextHelper.setTextSelectable(tvTextAdvantage);
        SelectableTextHelper.setTextSelectable(tvTextEnding);
        SelectableTextHelper.setTextSelectable(tvScript);

        setClick(tvWeb1);
        setClick(tvWeb2);
        setClick(tvWeb3);
        setClick(tvWeb4);
        setClick(tvWeb5);
        SelectableTextHelper.setTextSelectable(tvWeb1);
        SelectableTextHelper.setTextSelectable(tvWeb2);
        SelectableTextHelper.setTextSelectable(tvWeb3);
        SelectableTextHelper.setTextSelectable(tvWeb4);
        SelectableTextHelper.setTextSelectable(tvWeb5);

    }

    /**
     * Attaches a click listener that only hides any open text selector. Tapping the text therefore
     * ends a selection started by SelectableTextHelper instead of leaving its handles on screen.
     */
    private void setClick(TextView tvBegin) {
        tvBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectableTextHelper.hideShowingTextSelector();
            }
        });
    }

    /**
     * 改变颜色透明度
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales only the alpha by fraction, truncating to int.
        // Example: opaque white 0xFFFFFFFF with fraction 0.5 gives alpha (int)(255 * 0.5) = 127,
        // so the result is 0x7FFFFFFF. The scroll listener only passes fractions from 0 to 1.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void initView() {
        // A flexbox manager with ROW direction and WRAP lets the browse thumbnails flow left to
        // right and wrap onto new rows, with each row's items stretched to the same height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//是否换行
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//每一行如何对齐
        ArmsUtils.configRecyclerView(recyclerViewLook, flexboxLayoutManager);
        adapter = new TaskDetailLookImgAdapter(R.layout.task_item_task_detail_look_img_list);
        recyclerViewLook.setAdapter(adapter);
        recyclerViewLook.setNestedScrollingEnabled(false);//recycle嵌套scrollview不滑动
        setBanner(banner);
    }

    private void setBanner(Banner banner) {
        // The image loader only handles String paths; any other path type leaves the ImageView
        // unchanged. The banner plays by itself every 4000 ms.
        banner.setBannerStyle(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof String) {
                    ImageUtil.loadImage(imageView, (String) path);
                }
            }
        });
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(4000);
        banner.setIndicatorGravity(6);
    }

    /**
     * 设置Banner数据
     */
    private void setBannerData(Banner banner, List<String> images) {
        // A non-empty list replaces the banner's images through update. loadSellerManagementDetail
        // passes the comma-split detail image URLs here.
        if (images.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.update(images);
        } else {
            banner.setVisibility(View.VISIBLE);
        }
    }

    private ProgressPopup progressPopup;
    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * The last detail record received. It stays null until the first load, which is why click
     * handlers and some callbacks check it before use.
     */
    private SellerManagementDetailEntity mStoreManageInfoEntity;
    private ProgresDialog progresDialog;

    private void initRecyclerView() {
        // Each list here uses a "Fully" layout manager, so it takes its full content height inside
        // the outer NestedScrollView instead of scrolling on its own.
        redPacketListAdapter = new RedPacketListAdapter(R.layout.task_item_store_detail_red_packet_list);
        ArmsUtils.configRecyclerView(recyclerViewRedPacket, new FullyLinearLayoutManager(getActivityF()));
        recyclerViewRedPacket.setAdapter(redPacketListAdapter);
        //短视频
        mVideoAdapter = new DetailVideoListAdapter(R.layout.task_item_detail_video_list);
        // Short-video demos scroll sideways in one row.
        ArmsUtils.configRecyclerView(recyclerViewVideo, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewVideo.setAdapter(mVideoAdapter);

        //素材列表
        mMaterialAdapter = new DetailMaterialListAdapter(R.layout.task_item_download_material_list);
        // Material grid of three columns. The 4dp item decoration spaces the cells, and the new
        // LinearLayout params give 26dp side margins and replace whatever params the layout file
        // set.
        ArmsUtils.configRecyclerView(recyclerViewMaterial, new FullyGridLayoutManager(getActivityF(), 3));
        recyclerViewMaterial.setAdapter(mMaterialAdapter);
        int spacing = (int) DeviceUtils.dpToPixel(getActivityF(), 4);
        GridSpaceItemDecoration decoar = new GridSpaceItemDecoration(spacing, false);
        decoar.setStartFrom(0);
        decoar.setEndFromSize(0);
        recyclerViewMaterial.addItemDecoration(decoar);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DeviceUtils.dp2px(getActivityF(), 26), 0, DeviceUtils.dp2px(getActivityF(), 26), 0);
        recyclerViewMaterial.setLayoutParams(layoutParams);

        mMaterialAdapter.setTaskType(5);
        mMaterialAdapter.setOnItemClick(new DetailMaterialListAdapter.OnItemClickListener() {
            // Download tap. Users whose saved identity_type is "3" go to the presenter status
            // check with action 4 and source "1", and the answer comes back in
            // loadGeekStatusSuccess. Identity "0" gets a non-cancellable dialog whose confirm
            // opens the expert name-card page. Any other value, including no saved value, only
            // shows a toast.
            @Override
            public void download(int position) {
                material = selectList.get(position);
                final String identityStr = DataHelper.getStringSF(getActivityF(), "identity_type");
                if (!TextUtils.isEmpty(identityStr) && "3".equals(identityStr)) {
                    mPresenter.getGeekStatus(4, material, "1");
                } else if ("0".equals(identityStr)) {
                    ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    confirmAlertDialog.setCancelable(false);
                    confirmAlertDialog.setCanceledOnTouchOutside(false);
                    confirmAlertDialog.setContent("你还没入驻探店成为达人，请先入驻");
                    confirmAlertDialog.setCancel("取消");
                    confirmAlertDialog.setEnsure("马上入驻");
                    confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
                        }
                    });
                    confirmAlertDialog.show();
                } else {
                    ToastUtil.showToast("达人才能下载");
                }
            }

            @Override
            public void preview(int position) {
                material = selectList.get(position);
                final String identityStr = DataHelper.getStringSF(getActivityF(), "identity_type");
                if (!TextUtils.isEmpty(identityStr) && "3".equals(identityStr)) {
                    mPresenter.getGeekStatus(5, material, "1");
                } else if ("0".equals(identityStr)) {
                    ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    confirmAlertDialog.setCancelable(false);
                    confirmAlertDialog.setCanceledOnTouchOutside(false);
                    confirmAlertDialog.setContent("你还没入驻探店成为达人，请先入驻");
                    confirmAlertDialog.setCancel("取消");
                    confirmAlertDialog.setEnsure("马上入驻");
                    confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
                        }
                    });
                    confirmAlertDialog.show();
                } else {
                    ToastUtil.showToast("只有达人才能预览");
                }
            }

            @Override
            public void refreshCalculate() {
            }
        });
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadBrowseImgList(boolean isRefresh, List<String> urls, int pagerNumber, int total) {
        if (isRefresh) {
            lists.clear();
        }
        lists.addAll(urls);
        if (lists.size() < total) {
            tvOpen.setVisibility(View.VISIBLE);
        } else {
            tvOpen.setVisibility(View.GONE);
        }
        adapter.setNewData(lists);
    }

    /**
     * City name from the last successful location fix. It is sent to updateGeekRealRegion.
     */
    private String cityStr;

    @Override
    public void loadSellerManagementDetail(SellerManagementDetailEntity detailEntity) {
        // addLook runs before the null check, so the view is recorded even when the response has
        // no body.
        mPresenter.addLook(id);
        if (detailEntity == null) return;
        mStoreManageInfoEntity = detailEntity;
        tvPoiName.setText(detailEntity.getPoiName());
        tvWeb1.setText(detailEntity.getMainPush());
        tvWeb2.setText(detailEntity.getSellerStrength());
        tvWeb3.setText(detailEntity.getTopic());
        tvWeb4.setText(detailEntity.getPublishRequire());
        tvWeb5.setText(detailEntity.getNotes());

        // Detail images arrive as one comma-separated string. When it is non-empty it feeds the
        // banner and hides the default image; when empty the default image shows instead.
        if (!TextUtils.isEmpty(detailEntity.getDetailImgUrls())) {
            String[] splitStr = detailEntity.getDetailImgUrls().split(",");
            setBannerData(banner, Arrays.asList(splitStr));
            ivDefault.setVisibility(View.GONE);
        } else {
            ivDefault.setVisibility(View.VISIBLE);
        }
        // Labels are also comma-separated. Each one is inflated as a tag view in the flow layout,
        // and the layout hides when there are no labels.
        if (!TextUtils.isEmpty(detailEntity.getLabels())) {
            String[] labelsStr = detailEntity.getLabels().split(",");
            TagAdapter tagAdapter = new TagAdapter<String>(labelsStr) {
                @Override
                public View getView(FlowLayout parent, int position, String keyword) {
                    TextView textView = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_home_list_labels, flowLayoutTag, false);
                    textView.setText(keyword);
                    return textView;
                }
            };
            flowLayoutTag.setAdapter(tagAdapter);
            flowLayoutTag.setVisibility(View.VISIBLE);
        } else {
            flowLayoutTag.setVisibility(View.GONE);
        }
        // A new goods adapter is made on each load. When goodsTypeCount is above 2, only the first
        // two goods show and tvMore opens the full group list. Example: a count of 5 shows two
        // rows, "(5)" and the more link. A null or empty goods list hides the whole goods card.
        if (detailEntity.getGoodsList() != null) {
            if (detailEntity.getGoodsList().size() > 0) {
                ArmsUtils.configRecyclerView(recyclerView, new FullyLinearLayoutManager(getActivityF()));
                StoreDetailGoodsListAdapter storeDetailGoodsListAdapter = new StoreDetailGoodsListAdapter(R.layout.task_item_store_detail_goods_list);
                recyclerView.setAdapter(storeDetailGoodsListAdapter);
                if (detailEntity.getGoodsTypeCount() != null && detailEntity.getGoodsTypeCount() > 2) {
                    storeDetailGoodsListAdapter.setNewData(detailEntity.getGoodsList().subList(0, 2));
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    storeDetailGoodsListAdapter.setNewData(detailEntity.getGoodsList());
                    tvMore.setVisibility(View.GONE);
                }
                tvGoodsNum.setText("(" + detailEntity.getGoodsTypeCount() + ")");
            } else {
                cvGoods.setVisibility(View.GONE);
            }
        } else {
            cvGoods.setVisibility(View.GONE);
        }

        // Both commission bounds must be non-empty to show "¥min ~ max" with each side trimmed to
        // at most two decimals. Otherwise the row hides and the text falls back to "¥ --".
        if (!TextUtils.isEmpty(detailEntity.getCommissionMax()) && !TextUtils.isEmpty(detailEntity.getCommissionMin())) {
            llCommission.setVisibility(View.VISIBLE);
            tvCommission.setText("¥" + MathUtil.keepMost2Decimal(detailEntity.getCommissionMin()) + " ~ " + MathUtil.keepMost2Decimal(detailEntity.getCommissionMax()));
        } else {
            llCommission.setVisibility(View.GONE);
            tvCommission.setText("¥ --");
        }
        tvTitle.setText(detailEntity.getStoreName());
        // Distance text is the trimmed value followed by its unit. With no distance the view hides
        // after its text is set to "0m".
        if (!TextUtils.isEmpty(detailEntity.getDistance2())) {
            tvDistance.setText(MathUtil.keepMost2Decimal(detailEntity.getDistance2()) + detailEntity.getDistance2Unit());
        } else {
            tvDistance.setText("0m");
            tvDistance.setVisibility(View.GONE);
        }
        // The address row shows only when an address exists and showAddress is the string "true".
        if (!TextUtils.isEmpty(detailEntity.getAddress())) {
            tvAddress.setText(detailEntity.getAddress());
            if ("true".equals(detailEntity.getShowAddress())) {
                flAddress.setVisibility(View.VISIBLE);
            } else {
                flAddress.setVisibility(View.GONE);
            }
        } else {
            flAddress.setVisibility(View.GONE);
        }
        tvLookNumber.setText(StringUtil.getNumberString2("" + detailEntity.getViewTotal()) + "人已参与");

        // Syncs the collected flag with the server state so the next collect tap flips from the
        // right value. Both states use the same icon and differ only in text.
        if (detailEntity.isCollected()) {
            collected = true;
            Drawable topDrawable = getResources().getDrawable(R.mipmap.icon_collect_orange_store);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, topDrawable, null, null);
            tvCollect.setText("已收藏");
        } else {
            collected = false;
            Drawable topDrawable = getResources().getDrawable(R.mipmap.icon_collect_orange_store);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, topDrawable, null, null);
            tvCollect.setText("收藏");
        }

        // Works out identityType from the saved identity_type and save_identity_type. Examples:
        // with a token and identity "1", "2" or "4" it becomes "2"; identity "3" becomes "3";
        // identity "0" with saved type "1" becomes "4" and with saved type "3" becomes "5".
        // Without a token only the saved type counts. If no branch matches, identityType keeps the
        // value it already had, which starts as empty.
        String identityStr = DataHelper.getStringSF(getActivityF(), "identity_type");
        String saveIdentityType = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            if ("1".equals(identityStr) || "2".equals(identityStr) || "4".equals(identityStr)) {
                identityType = "2";
            } else if ("3".equals(identityStr)) {
                identityType = "3";
            } else if ("0".equals(identityStr)) {
                if ("1".equals(saveIdentityType)) {
                    identityType = "4";
                } else if ("3".equals(saveIdentityType)) {
                    identityType = "5";
                }
            }
        } else {
            if ("1".equals(saveIdentityType)) {
                identityType = "4";
            } else if ("3".equals(saveIdentityType)) {
                identityType = "5";
            }
        }
        // Default hint text. The identity "3" branch replaces it with "CPS" when a commission
        // range exists.
        tvCommission2Hint.setText("赚");
        // Identity "3" layout: the buttons, the goods card and the plain commission row hide, and
        // the sized commission, clip-cost and task-fund rows are filled in instead.
        if ("3".equals(identityType)) {
            llBtn.setVisibility(View.GONE);
            cvGoods.setVisibility(View.GONE);
            llCommission.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detailEntity.getCommissionMax()) && !TextUtils.isEmpty(detailEntity.getCommissionMin())) {
                llCommission2.setVisibility(View.VISIBLE);
                String text = "¥" + MathUtil.keepMost2Decimal(detailEntity.getCommissionMin()) + " ~ " + MathUtil.keepMost2Decimal(detailEntity.getCommissionMax());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);//第二个参数boolean dip
                // The 11dp size span covers only index 0 to 1, which is the leading "¥", so the
                // currency sign is drawn smaller than the amount.
                spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCommission2.setText(spannableStringBuilder);
                tvCommission2Hint.setText("CPS");
            } else {
                llCommission2.setVisibility(View.GONE);
            }
            if (detailEntity.getBenefitDetails() != null) {
                if (!TextUtils.isEmpty(detailEntity.getBenefitDetails().getMinimumAmount()) && !TextUtils.isEmpty(detailEntity.getBenefitDetails().getMaximumAmount())) {
                    // The clip-cost range shows only when both benefit bounds exist and the
                    // formatted maximum is not "0". A zero maximum hides the row.
                    if (!"0".equals(MathUtil.keepMost2Decimal(detailEntity.getBenefitDetails().getMaximumAmount()))) {
                        llClipCost.setVisibility(View.VISIBLE);
                        String text = "¥" + MathUtil.keepMost2Decimal(detailEntity.getBenefitDetails().getMinimumAmount()) + " ~ " + MathUtil.keepMost2Decimal(detailEntity.getBenefitDetails().getMaximumAmount());
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);//第二个参数boolean dip
                        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvClip.setText(spannableStringBuilder);
                    } else {
                        llClipCost.setVisibility(View.GONE);
                    }
                } else {
                    llClipCost.setVisibility(View.GONE);
                }
            } else {
                llClipCost.setVisibility(View.GONE);
            }
            // llClip holds both llCommission2 and llClipCost, so it hides only when both of them
            // are gone.
            if (llCommission2.getVisibility() == View.GONE && llClipCost.getVisibility() == View.GONE) {
                llClip.setVisibility(View.GONE);
            } else {
                llClip.setVisibility(View.VISIBLE);
            }
            // The task-fund row shows the outer-group benefit range when its minimum exists.
            // Otherwise it stays visible only if both commission bounds exist.
            if (detailEntity.getBenefitDetails() != null && !TextUtils.isEmpty(detailEntity.getBenefitDetails().getMinOuterGroupUserBenefitAmount())) {
                llTaskFundTab.setVisibility(View.VISIBLE);
                String text = "¥" + MathUtil.keepMost2Decimal(detailEntity.getBenefitDetails().getMinOuterGroupUserBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(detailEntity.getBenefitDetails().getMaxOuterGroupUserBenefitAmount());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);//第二个参数boolean dip
                spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTaskFund.setText(spannableStringBuilder);
            } else {
                llTaskFundTab.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(detailEntity.getCommissionMax()) || TextUtils.isEmpty(detailEntity.getCommissionMin())) {
                    llTaskFundTab.setVisibility(View.GONE);
                }
            }
            // With both the commission and the clip cost showing, the widths are fixed at 216dp
            // and 127dp. Otherwise both columns split the screen evenly after 32dp of padding: on
            // a 1080px screen at 3x density, (1080 - 96) / 2 = 492px each.
            if (llCommission2.getVisibility() == View.VISIBLE && llClipCost.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams leftLayoutParams = llClip.getLayoutParams();
                leftLayoutParams.width = DeviceUtils.dp2px(getActivityF(), 216);
                llClip.setLayoutParams(leftLayoutParams);
                ViewGroup.LayoutParams rightLayoutParams = rlTaskFund.getLayoutParams();
                rightLayoutParams.width = (DeviceUtils.dp2px(getActivityF(), 127));
                rlTaskFund.setLayoutParams(rightLayoutParams);
            } else {
                int width = (DeviceUtils.getScreenWidthPixels(getActivityF()) - (DeviceUtils.dp2px(getActivityF(), 32))) / 2;
                ViewGroup.LayoutParams leftLayoutParams = llClip.getLayoutParams();
                leftLayoutParams.width = width;
                llClip.setLayoutParams(leftLayoutParams);

                ViewGroup.LayoutParams rightLayoutParams = rlTaskFund.getLayoutParams();
                rightLayoutParams.width = width;
                rlTaskFund.setLayoutParams(rightLayoutParams);
            }

        } else if ("2".equals(identityType)) {
            llBtn.setVisibility(View.VISIBLE);
            tvBtn.setVisibility(View.GONE);
        } else {
            llBtn.setVisibility(View.VISIBLE);
            tvBtn.setVisibility(View.VISIBLE);
        }
        // Second identity switch. Only identity "3" gets the settle flow label, the notes link and
        // the clips and notes cards.
        if ("3".equals(identityType)) {
            tvFlow4.setText("审核并结算");
            tvNotes.setVisibility(View.VISIBLE);
            llClips.setVisibility(View.VISIBLE);
            cvNotes.setVisibility(View.VISIBLE);
        } else {
            tvFlow4.setText("完成带货");
            tvNotes.setVisibility(View.GONE);
            llClips.setVisibility(View.GONE);
            cvNotes.setVisibility(View.GONE);
        }

        // The red-packet list gets the configured tiers together with the benefit type, which the
        // adapter uses to render them.
        if (detailEntity.getBenefitDetails() != null) {
            redPacketListAdapter.setNewData(detailEntity.getBenefitDetails().getConfigureList());
            redPacketListAdapter.setBenefitType(detailEntity.getBenefitDetails().getBenefitType());
            if ("2".equals(detailEntity.getBenefitDetails().getBenefitType())) {
                llNum.setVisibility(View.VISIBLE);
                viewLineNum.setVisibility(View.VISIBLE);

                // Counts shown for type "2". The remaining count is BigDecimal(benefitNum) minus
                // BigDecimal(applyNum); for example 100 - 37 gives "剩余：63". The color spans cover
                // the 6-character and 3-character label prefixes. A non-numeric count throws, and
                // the exception is caught, so the two views keep their earlier text.
                try {
                    String text = "红包总数量：" + MathUtil.keepMost2Decimal(detailEntity.getBenefitDetails().getBenefitNum());
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.public_color_333333));
                    spannableString.setSpan(colorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
                    tvBenefitNum.setText(spannableString);

                    String text2 = "剩余：" + MathUtil.keepMost2Decimal(new BigDecimal(detailEntity.getBenefitDetails().getBenefitNum()).subtract(new BigDecimal(detailEntity.getBenefitDetails().getApplyNum())).toString());
                    SpannableString spannableString2 = new SpannableString(text2);
                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.public_color_333333));
                    spannableString2.setSpan(colorSpan2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
                    tvSurplusNum.setText(spannableString2);
                } catch (Exception e) {
                }
            } else {
                llNum.setVisibility(View.GONE);
                viewLineNum.setVisibility(View.GONE);
            }

            // Rules text, the scrolling marquee of applicants (only when the list is non-empty)
            // and the activity time line are shown for any benefit record. The card itself may be
            // hidden again below.
            tvActivityRules.setText(detailEntity.getBenefitDetails().getRule());
            if (detailEntity.getBenefitDetails().getBenefitGeekApplyList() != null && detailEntity.getBenefitDetails().getBenefitGeekApplyList().size() > 0) {
                setAdapter(mvImageText, detailEntity.getBenefitDetails().getBenefitGeekApplyList());
                mvImageText.setVisibility(View.VISIBLE);
            } else {
                mvImageText.setVisibility(View.GONE);
            }

            tvActivityTime.setText("活动时间:" + detailEntity.getBenefitDetails().getActivityStartTime() + " - " + detailEntity.getBenefitDetails().getActivityEndTime() + " 00:00");
            cvRedPacketLayout.setVisibility(View.VISIBLE);

            // Encodes benefitStatus and benefitApplyStatus into uploadTalent: true/true gives 3,
            // true/false gives 1, false/true gives 2 and false/false gives 0. An inactive benefit
            // also hides the red-packet card and marquee. uploadTalent is later passed to the
            // applied-list page.
            if ("true".equals(detailEntity.getBenefitDetails().getBenefitStatus())) {
                if ("true".equals(detailEntity.getBenefitDetails().getBenefitApplyStatus())) {
                    uploadTalent = 3;
                } else {
                    uploadTalent = 1;
                }
            } else {
                if ("true".equals(detailEntity.getBenefitDetails().getBenefitApplyStatus())) {
                    uploadTalent = 2;
                } else {
                    uploadTalent = 0;
                }
                cvRedPacketLayout.setVisibility(View.GONE);
                mvImageText.setVisibility(View.GONE);
            }
            // benefitApplyStatus2 values from "-3" to "1" show the joined hint and any other value
            // hides it. The isApplied block further down decides the final state.
            tvLeftHint.setVisibility(View.VISIBLE);
            if ("-3".equals(detailEntity.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
            } else if ("-2".equals(detailEntity.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
            } else if ("-1".equals(detailEntity.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
            } else if ("0".equals(detailEntity.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
            } else if ("1".equals(detailEntity.getBenefitDetails().getBenefitApplyStatus2())) {
                tvLeftHint.setText("已参与");
            } else {
                tvLeftHint.setVisibility(View.GONE);
            }
        } else {
            uploadTalent = 0;
            cvRedPacketLayout.setVisibility(View.GONE);
            mvImageText.setVisibility(View.GONE);
            tvLeftHint.setVisibility(View.GONE);
        }
        // Identities "2", "4" and "5" never see the red-packet card or marquee, whatever the
        // benefit state.
        if ("2".equals(identityType) || "4".equals(identityType) || "5".equals(identityType)) {
            cvRedPacketLayout.setVisibility(View.GONE);
            mvImageText.setVisibility(View.GONE);
        }
        // The task-fund share row is hidden whenever uploadTalent is 0 or 2, that is whenever
        // benefitStatus is not "true" or no benefit record exists.
        if (uploadTalent == 0 || uploadTalent == 2) {
            rlTaskFund.setVisibility(View.GONE);
        }
        // Final say on the joined hint. The routing callbacks read this visibility to choose
        // between the applied list and a new application.
        if (detailEntity.isApplied()) {
            tvLeftHint.setText("已参与");
            tvLeftHint.setVisibility(View.VISIBLE);
        } else {
            tvLeftHint.setVisibility(View.GONE);
        }
        // The badge shows when applications are full or stopped. A stopApply of "1" switches to
        // the stop icon even when fullApply is also "true".
        if ("true".equals(detailEntity.getFullApply()) || "1".equals(detailEntity.getStopApply())) {
            ivFull.setImageResource(R.mipmap.icon_task_apply_full_gray);
            ivFull.setVisibility(View.VISIBLE);
            if ("1".equals(detailEntity.getStopApply())) {
                ivFull.setImageResource(R.mipmap.icon_task_stop_gray);
            }
        } else {
            ivFull.setVisibility(View.GONE);
        }

        // Region card text and visibility come from geekRegion.
        if (!TextUtils.isEmpty(detailEntity.getGeekRegion())) {
            tvArea.setText(detailEntity.getGeekRegion());
            cvArea.setVisibility(View.VISIBLE);
        } else {
            cvArea.setVisibility(View.GONE);
        }

        //短视频
        if (!TextUtils.isEmpty(detailEntity.getUseVideoDemo())
                && !"0".equals(detailEntity.getUseVideoDemo())) {
            if (detailEntity.getTaskSellerVideoDemoList() != null && detailEntity.getTaskSellerVideoDemoList().size() > 0) {
                mVideoAdapter.setNewData(detailEntity.getTaskSellerVideoDemoList());
                flVideo.setVisibility(View.VISIBLE);
            } else {
                flVideo.setVisibility(View.GONE);
            }
        } else {
            flVideo.setVisibility(View.GONE);
        }

        if (!"3".equals(identityType)) {
            flVideo.setVisibility(View.GONE);
        }
        // Tells the material adapter whether the user has applied, so items can be drawn for that
        // state.
        mMaterialAdapter.setIsApplied(detailEntity.isApplied());

        //素材按业务类型和分类归组
        if (isRefreshMagicIndicator) {
            List<MaterialListEntity> materialList = detailEntity.getMaterialList();
            totalAllList.clear();
            totalAllList2.clear();
            totalAllList3.clear();
            allList.clear();
            allList2.clear();
            allList3.clear();
            allList4.clear();
            allList5.clear();
            allList6.clear();
            allList7.clear();
            allList8.clear();
            allList9.clear();
            allList10.clear();
            allList11.clear();
            allList12.clear();
            if (materialList != null && materialList.size() > 0) {
                for (int i = 0; i < materialList.size(); i++) {
                    MaterialListEntity materialListEntity = materialList.get(i);
                    if ("2".equals(materialListEntity.getMaterialBusinessType()) && "2".equals(materialListEntity.getMaterialClass())) {
                        allList.add(materialListEntity);
                        totalAllList.add(materialListEntity);
                    } else if ("2".equals(materialListEntity.getMaterialBusinessType()) && "4".equals(materialListEntity.getMaterialClass())) {
                        allList2.add(materialListEntity);
                        totalAllList.add(materialListEntity);
                    } else if ("2".equals(materialListEntity.getMaterialBusinessType()) && "1".equals(materialListEntity.getMaterialClass())) {
                        allList3.add(materialListEntity);
                        totalAllList.add(materialListEntity);
                    } else if ("2".equals(materialListEntity.getMaterialBusinessType()) && "3".equals(materialListEntity.getMaterialClass())) {
                        allList4.add(materialListEntity);
                        totalAllList.add(materialListEntity);
                    } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "2".equals(materialListEntity.getMaterialClass())) {
                        allList5.add(materialListEntity);
                        totalAllList2.add(materialListEntity);
                    } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "4".equals(materialListEntity.getMaterialClass())) {
                        allList6.add(materialListEntity);
                        totalAllList2.add(materialListEntity);
                    } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "1".equals(materialListEntity.getMaterialClass())) {
                        allList7.add(materialListEntity);
                        totalAllList2.add(materialListEntity);
                    } else if ("1".equals(materialListEntity.getMaterialBusinessType()) && "3".equals(materialListEntity.getMaterialClass())) {
                        allList8.add(materialListEntity);
                        totalAllList2.add(materialListEntity);
                    } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "2".equals(materialListEntity.getMaterialClass())) {
                        allList9.add(materialListEntity);
                        totalAllList3.add(materialListEntity);
                    } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "4".equals(materialListEntity.getMaterialClass())) {
                        allList10.add(materialListEntity);
                        totalAllList3.add(materialListEntity);
                    } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "1".equals(materialListEntity.getMaterialClass())) {
                        allList11.add(materialListEntity);
                        totalAllList3.add(materialListEntity);
                    } else if ("3".equals(materialListEntity.getMaterialBusinessType()) && "3".equals(materialListEntity.getMaterialClass())) {
                        allList12.add(materialListEntity);
                        totalAllList3.add(materialListEntity);
                    }
                }
            }
            // Rebuilds both tab rows and calls showMaterial with the current indices, so a refresh
            // keeps the user's selected group and class.
            initMagicIndicator2();
        }

        //参考文案
        if ("1".equals(detailEntity.getUseWritingDemo()) && "3".equals(identityType)) {
            llTextHint.setVisibility(View.VISIBLE);
            final String[] tab2 = getResources().getStringArray(R.array.public_reference_copy_tab);

            magicIndicatorText.setBackgroundResource(R.drawable.public_round_indicator_bg2);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);//自适应
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tab2.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                    clipPagerTitleView.setText(tab2[index]);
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
                    // The white pill indicator is 24dp tall with an 8dp corner radius and a 2dp
                    // offset, so it sits behind the title as a highlight rather than as an
                    // underline.
                    float navigatorHeight = UIUtil.dip2px(context, 2);
                    indicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(), 24));
                    indicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(), 8));
                    indicator.setYOffset(navigatorHeight);
                    indicator.setXOffset(navigatorHeight);
                    indicator.setColors(Color.parseColor("#ffffff"));
                    return indicator;
                }
            });
            magicIndicatorText.setNavigator(commonNavigator);
            // Starts on tab 0 on every load, so the opening block shows first.
            magicIndicatorText.onPageScrolled(0, 0, 0);
            magicIndicatorText.onPageSelected(0);
            selectText(0);

            // Each copy text is indented by eight spaces for display, while the copy icons copy
            // the raw text without the indent. An empty text clears the view and hides its copy
            // icon.
            if (detailEntity.getWritingContentCombine() != null) {
                writingContentCombine = detailEntity.getWritingContentCombine();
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
        } else {
            llTextHint.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the two copy blocks by tab index. Index 0 gives the opening block and every
     * other index gives the script block.
     */
    private void selectText(int index) {
        if (index == 0) {
            llBegin.setVisibility(View.VISIBLE);
            rlScript.setVisibility(View.GONE);
        } else {
            llBegin.setVisibility(View.GONE);
            rlScript.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 把文本包成网页
     */
    public String initWebView(String rawText) throws Exception {
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        sb.append("<meta charset='utf-8'  content='1'><style>img{width:100%;max-width: 100%; height: auto}</style>");
        sb.append("</head><body style='font-size: 10px;color: rgb(86,86,86);margin:0;padding:0;'><p></p>");
        sb.append(rawText);
        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * Created in initRecyclerView. loadSellerManagementDetail feeds it the benefit tiers and type.
     */
    private RedPacketListAdapter redPacketListAdapter;

    /**
     * 动态设置Adapter
     */
    private void setAdapter(MarqueeView mvImageText, List<BenefitDetailsEntity.UserInfo> imgId) {
        // 设置适配器，添加一些基础数据
        mvImageText.setAdapter(new RedPacketAdapter(getActivityF(), imgId, R.layout.task_item_store_red_packet_list));
        mvImageText.startFlip();//开始滚动
    }

    /**
     * Desired collect state. The collect tap flips it before sending the request, and
     * collectSuccess sets it again from the result.
     */
    private boolean collected;

    @Override
    public void collectSuccess(boolean isCollect) {
        if (isCollect) {
            collected = true;
            Drawable topDrawable = getResources().getDrawable(R.mipmap.icon_collect_orange_store);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, topDrawable, null, null);
            tvCollect.setText("已收藏");
            ToastUtil.showToast("收藏成功");
        } else {
            collected = false;
            Drawable topDrawable = getResources().getDrawable(R.mipmap.icon_collect_orange_store);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, topDrawable, null, null);
            tvCollect.setText("收藏");
            ToastUtil.showToast("取消收藏成功");
        }
    }

    @Override
    public void checkStarLevelSuccess(CheckStarLevelEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getPass() != null && entity.getPass()) {
            if (tvLeftHint.getVisibility() == View.VISIBLE) {//已参与
                // mStoreManageInfoEntity is read without a null check. This path is reached from
                // the rl_left tap, which returns early while it is null.
                Utils.sA2AppliedList(getActivityF(), uploadTalent, 2, id, mStoreManageInfoEntity.getBenefitDetails());
            } else {
                //领取红包
                if (mStoreManageInfoEntity.getBenefitDetails() != null && "false".equals(mStoreManageInfoEntity.getBenefitDetails().getIsStarted())) {
                    new RedPackageHintDialog(getActivityF()).showRedPackageHintDg(mStoreManageInfoEntity.getBenefitDetails().getActivityStartTime(), 2);
                } else if (mStoreManageInfoEntity.getBenefitDetails() != null && "true".equals(mStoreManageInfoEntity.getBenefitDetails().getBenefitApplyStatus())) {
                    mPresenter.getApplyExpertCardList("1", id);
                } else {
                    Utils.sA2UpContent(getActivityF(), id, 2, 0, "");
                }
            }
        } else {
            ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
            confirmAlertDialog.setContent("你当前的探店达人星级不够，不能领取红包，可" + MathUtil.keepMost2Decimal(entity.getDaysLeft()) + "天之后重新评星，或者购买达人会员加速学习升星");
            confirmAlertDialog.setCancel("取消");
            confirmAlertDialog.setEnsure("购买达人会员");
            confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                @Override
                public void ensure() {
                    mPresenter.getLowestPrice(3);
                }
            });
            confirmAlertDialog.show();
        }
    }

    @Override
    public void getUserBasicSuccess(UserBasicEntity entity) {
        if (entity == null) {
            return;
        }
        DataHelper.setStringSF(getActivityF(), "member_identity", entity.getMemberIdentity());
        RedPackageHintDialog redPackageHintDialog = new RedPackageHintDialog(getActivityF());
        redPackageHintDialog.setOnClickListener(new RedPackageHintDialog.OnClickListener() {
            @Override
            public void openVip() {
                mPresenter.getLowestPrice(3);
            }

            @Override
            public void ensure() {
            }
        });
        redPackageHintDialog.showRedPackageHintDg(mStoreManageInfoEntity.getBenefitDetails().getActivityStartTime(), 1);
    }

    @Override
    public void loadExpertCardList(List<NameCardListEntity> goodsLowestPriceList) {
        if (goodsLowestPriceList == null || goodsLowestPriceList.size() == 0) {
            ToastUtil.showToast("没有抖音已入驻名片，请到我的/我的名片入驻");
        } else {//领取红包
            Utils.sA2UpContent(getActivityF(), id, 2, 0, "");
        }
    }

    @Override
    public void loadLowestPriceSuccess(GoodsLowestPriceEntity mLowestPriceInfoEntity, int buyType) {
        if (mLowestPriceInfoEntity == null) {
            return;
        }
        if (!TextUtils.isEmpty(mLowestPriceInfoEntity.getGoodsId())) {
            if ("2".equals(mLowestPriceInfoEntity.getGoodsDetailStyle())) {
                Utils.sA2ProductDetailLite(getActivityF(), mLowestPriceInfoEntity.getGoodsId(), buyType);
            } else {
                Utils.sA2ProductDetail(getActivityF(), mLowestPriceInfoEntity.getGoodsId(), buyType);
            }
        }
    }

    @Override
    public void loadCompulsorySuccess(CompulsoryBuyEntity officialGoodsInfoMap) {
        if (officialGoodsInfoMap == null) {
            return;
        }
        if (!TextUtils.isEmpty(officialGoodsInfoMap.getMemberIdentity())) {
            if (mStoreManageInfoEntity.getBenefitDetails() != null && "2".equals(mStoreManageInfoEntity.getBenefitDetails().getBenefitType())) {
                mPresenter.checkStarLevel();
            } else {
                if (tvLeftHint.getVisibility() == View.VISIBLE) {//已参与
                    Utils.sA2AppliedList(getActivityF(), uploadTalent, 2, id, mStoreManageInfoEntity.getBenefitDetails());
                } else {
                    if (mStoreManageInfoEntity.getBenefitDetails() != null && "false".equals(mStoreManageInfoEntity.getBenefitDetails().getIsStarted())) {
                        new RedPackageHintDialog(getActivityF()).showRedPackageHintDg(mStoreManageInfoEntity.getBenefitDetails().getActivityStartTime(), 2);
                    } else if (mStoreManageInfoEntity.getBenefitDetails() != null && "true".equals(mStoreManageInfoEntity.getBenefitDetails().getBenefitApplyStatus())) {
                        mPresenter.getApplyExpertCardList("1", id);
                    } else {
                        Utils.sA2UpContent(getActivityF(), id, 2, 0, "");
                    }
                }
            }
        } else {
            CustomHintDialog customHintDialog = new CustomHintDialog(getActivityF());
            customHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                @Override
                public void ensure(int type) {
                    if (type == 1) {
                        mPresenter.getLowestPrice(3);
                    }
                }
            });
            SpannableString spannableString = new SpannableString("达人会员才能参与，加入达人会员享受更多会员权益");
            customHintDialog.showCustomHintDg(spannableString, 1);
        }
    }

    @Override
    public void loadCheckExistsDaRenTuiSuccess(TdResult<Object, Object> baseEntity) {
        if (baseEntity == null) {
            return;
        }
        if ("60057020".equals(baseEntity.getCode())) {//已参与
            MassageDialog.Build result = new MassageDialog.Build();
            result.setMsgText("你已参与过，不能再次参与");
            result.setRightText("好的");
            result.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            result.showLeft(View.GONE).build(getActivityF()).show();
        } else {
            if (mStoreManageInfoEntity.getBenefitDetails() != null && "2".equals(mStoreManageInfoEntity.getBenefitDetails().getBenefitType())) {
                mPresenter.checkStarLevel();
            } else {
                if (tvLeftHint.getVisibility() == View.VISIBLE) {//已参与
                    Utils.sA2AppliedList(getActivityF(), uploadTalent, 2, id, mStoreManageInfoEntity.getBenefitDetails());
                } else {
                    if (mStoreManageInfoEntity.getBenefitDetails() != null && "false".equals(mStoreManageInfoEntity.getBenefitDetails().getIsStarted())) {
                        new RedPackageHintDialog(getActivityF()).showRedPackageHintDg(mStoreManageInfoEntity.getBenefitDetails().getActivityStartTime(), 2);
                    } else if (mStoreManageInfoEntity.getBenefitDetails() != null && "true".equals(mStoreManageInfoEntity.getBenefitDetails().getBenefitApplyStatus())) {
                        mPresenter.getApplyExpertCardList("1", id);
                    } else {
                        Utils.sA2UpContent(getActivityF(), id, 2, 0, "");
                    }
                }
            }
        }
    }

    @Override
    public void loadCheckGeekRegionSuccess(TdResult<Object, Object> baseEntity, int buyType) {
        if ("200".equals(baseEntity.getCode())) {
            Boolean isRange = (Boolean) baseEntity.getData();
            if (isRange != null && isRange) {//区域范围内
                mPresenter.checkExistsDaRenTui(id);
            } else {
                CustomHintDialog customHintDialog = new CustomHintDialog(getActivityF());
                customHintDialog.setOnClickListener(new CustomHintDialog.OnClickListener() {
                    @Override
                    public void ensure(int type) {
                        initLocation();
                    }
                });
                SpannableString spannableString = new SpannableString("你的所在地域和任务要求区域不一致，不能操作该功能");
                customHintDialog.showCustomHintDg(spannableString, 4);
            }
        }
    }

    @Override
    public void loadUpdateGeekRealRegionSuccess() {
        mPresenter.getCheckGeekRegion(id, 2);
    }

    @Override
    public void loadGeekStatusSuccess(GeekStatusEntity entity, int checkWho, MaterialListEntity material1, String from) {
        // Only status "2" unlocks the material action. checkWho is the action code passed to
        // getGeekStatus: 4 is download and 5 is preview.
        if ("2".equals(entity.getStatus())) {
            if (checkWho == 4) {//下载
                // Marks the item as downloaded so the grid redraws it, and reports the download
                // count to the server before the file is fetched.
                material1.setDownload("true");
                mMaterialAdapter.notifyDataSetChanged();
                mPresenter.addMaterialDownloadTotal(material1.getId());
                // Material type "1" is downloaded as a picture through DownloadPictureUtil once
                // storage permission is held. Without permission, an explanation popup shows while
                // the request runs; a permanent denial offers this app's settings page.
                if ("1".equals(material1.getMaterialType())) {
                    boolean isPermission = PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    if (isPermission) {
                        DownloadPictureUtil.downloadPicture(getActivityF(), material1.getLink());
                    } else {
                        PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                        permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                        permissionHintPopup.showPopupWindow();
                        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                permissionHintPopup.dismiss();
                                DownloadPictureUtil.downloadPicture(getActivityF(), material1.getLink());
                            }

                            @Override
                            public void onRequestPermissionFailure(List<String> permissions) {
                                permissionHintPopup.dismiss();
                                ToastUtil.showToast("请打开权限");
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                permissionHintPopup.dismiss();
                                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                                confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                                confirmAlertDialog.setCancel("取消");
                                confirmAlertDialog.setEnsure("设置");
                                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                    @Override
                                    public void ensure() {
                                        Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                        getActivityF().startActivity(intent);
                                    }
                                });
                                confirmAlertDialog.show();
                            }
                        }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                                .with(getActivityF())
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build());
                    }
                } else {
                    if (!TextUtils.isEmpty(material1.getLink())) {
                        // Builds a file name from the link's extension. Example: ".../a/b.mp4"
                        // gives "/b.mp4", where "." sits at index 2 > 0, so the name becomes the
                        // current milliseconds plus ".mp4". A link with no dot after the last
                        // slash keeps the slash-prefixed segment. The empty type argument adds no
                        // suffix.
                        String filename = material1.getLink().substring(material1.getLink().lastIndexOf("/"));
                        if (filename.lastIndexOf(".") > 0) {
                            try {
                                String types = filename.substring(filename.lastIndexOf("."));//新字符串是从小数点开始的
                                String newFileName = System.currentTimeMillis() + types;
                                filename = newFileName;
                            } catch (Exception e) {
                            }
                        }
                        downFile(filename, material1.getLink(), "", from);
                    }
                }
            } else if (checkWho == 5) {//预览
                // Preview opens type "1" links in the image viewer without a download button, and
                // other types in the video player when the link is non-empty.
                if ("1".equals(material1.getMaterialType())) {
                    ImagePreview.getInstance()
                            .setContext(getActivityF())
                            .setImage(material1.getLink())
                            .setShowDownButton(false)
                            .start();
                } else {
                    if (!TextUtils.isEmpty(material1.getLink()))
                        Utils.sA2VideoPlayer(getActivityF(), material1.getLink(), 0, null);
                }
            }
        } else if ("0".equals(entity.getStatus())) {
            ToastUtil.showToast("入驻审核中");
        } else if ("-1".equals(entity.getStatus())) {
            ToastUtil.showToast("请到我的/名片中添加名片");
        } else {
            ToastUtil.showToast("入驻审核失败，请到我的/名片中添加名片");
        }
    }

    /**
     * 刷新文案成功
     */
    @Override
    public void refreshSellerTextSuccess(WritingContentCombineEntity combineEntity) {
        // The field is replaced even with null, which disables the copy icons. A null result
        // leaves the shown texts as they were.
        writingContentCombine = combineEntity;
        if (combineEntity != null) {
            if (!TextUtils.isEmpty(combineEntity.getBeginWriting())) {
                tvBegin.setText("        " + combineEntity.getBeginWriting());
                ivCopyBegin.setVisibility(View.VISIBLE);
            } else {
                tvBegin.setText("");
              ivCopyBegin.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(combineEntity.getStrengthWriting())) {
              tvTextAdvantage.setText("        " + combineEntity.getStrengthWriting());
              ivCopyAdvantage.setVisibility(View.VISIBLE);
            } else {
              tvTextAdvantage.setText("");
              ivCopyAdvantage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(combineEntity.getEndWriting())) {
              tvTextEnding.setText("        " + combineEntity.getEndWriting());
              ivCopyEnding.setVisibility(View.VISIBLE);
            } else {
              tvTextEnding.setText("");
              ivCopyEnding.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(combineEntity.getScriptWriting())) {
              tvScript.setText("        " + combineEntity.getScriptWriting());
              ivCopyScript.setVisibility(View.VISIBLE);
            } else {
              tvScript.setText("");
              ivCopyScript.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 下载
     */
    public void downFile(String fileName, final String urlString, final String type, final String from) {
        boolean isPermission = PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        if (isPermission) {
            String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            if ("1".equals(from)) {
                progressPopup.showPopupWindow();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                destFileDir = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/1video");
            } else {
                destFileDir = destFileDir + "/1video";
            }
            final String fileName1 = fileName;
            DownloadUtil.get().download(urlString, destFileDir , fileName1 + type, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Batch downloads (from "2") post DOWNLOAD_FINISH and close the dialog only
                    // when the count reaches num. Single downloads post DOWNLOAD_OK at once.
                    if ("2".equals(from)) {
                        downloadNum++;
                        if (num == downloadNum) {
                            mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                            if (progresDialog != null) {
                                progresDialog.dismiss();
                            }
                        }
                    } else {
                        mHandler.obtainMessage(DOWNLOAD_OK).sendToTarget();
                    }

                    // On Android 10 and later the file is inserted into the MediaStore video
                    // collection and its bytes copied there, and the downloaded file is then
                    // deleted. A null insert URI ends the callback without copying. Earlier
                    // versions broadcast a media-scan intent for the file path instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//android 10兼容处理
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
                        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                        values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                        values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                        //Here，'insertTarget' for an image is MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ContentResolver contentResolver = getActivityF().getContentResolver();
                        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri == null) return;
                        OutputStream os;
                        try {
                            os = contentResolver.openOutputStream(uri);
                            Files.copy(file.toPath(), os);
                            os.close();
                            file.delete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        getActivityF().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    // The percent travels in arg1, and the handler formats it into the progress
                    // popup text.
                    Message message = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                    message.arg1 = progress;
                    message.sendToTarget();
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // A failure counts toward the batch like a success, so a batch still finishes
                    // when some files fail. Single failures only close the progress popup.
                    if ("2".equals(from)) {
                        downloadNum++;
                        if (num == downloadNum) {
                            mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                            if (progresDialog != null) {
                                progresDialog.dismiss();
                            }
                        }
                    } else {
                        mHandler.obtainMessage(DOWNLOAD_FAIL).sendToTarget();
                    }
                }
            });
        } else {
            // Permission request path. It shows an explanation popup during the request and
            // repeats the download steps on success. Both denial callbacks also close
            // progresDialog; a permanent denial offers the app settings page.
            PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
            permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    permissionHintPopup.dismiss();
                    if ("1".equals(from)) {
                        progressPopup.showPopupWindow();
                    }
                    String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        destFileDir = FileDownUtil.getDiskFilesDir(MyBaseApplication.getAppContext(), "/1video");
                    } else {
                        destFileDir = destFileDir + "/1video";
                    }
                    final String fileName1 = fileName;
                    DownloadUtil.get().download(urlString, destFileDir, fileName1 + type, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            if ("2".equals(from)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                                    if (progresDialog != null) {
                                        progresDialog.dismiss();
                                    }
                                }
                            } else {
                                mHandler.obtainMessage(DOWNLOAD_OK).sendToTarget();
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//android 10兼容处理
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
                                values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                                values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                                values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                                values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                                //Here，'insertTarget' for an image is MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                ContentResolver contentResolver = getActivityF().getContentResolver();
                                Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                if (uri == null) return;
                                OutputStream os;
                                try {
                                    os = contentResolver.openOutputStream(uri);
                                    Files.copy(file.toPath(), os);
                                    os.close();
                                    file.delete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                getActivityF().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                            Message message = mHandler.obtainMessage(DOWNLOAD_PROGRESS, progress);
                            message.arg1 = progress;
                            message.sendToTarget();
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            if ("2".equals(from)) {
                                downloadNum++;
                                if (num == downloadNum) {
                                    mHandler.obtainMessage(DOWNLOAD_FINISH).sendToTarget();
                                    if (progresDialog != null) {
                                        progresDialog.dismiss();
                                    }
                                }
                            } else {
                                mHandler.obtainMessage(DOWNLOAD_FAIL).sendToTarget();
                            }
                        }
                    });
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    ToastUtil.showToast("请打开权限");
                    if (progresDialog != null) {
                        progresDialog.dismiss();
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    if (progresDialog != null) {
                        progresDialog.dismiss();
                    }
                    ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                    confirmAlertDialog.setCancel("取消");
                    confirmAlertDialog.setEnsure("设置");
                    confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Uri packageURI = Uri.parse("package:" + getActivityF().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            getActivityF().startActivity(intent);
                        }
                    });
                    confirmAlertDialog.show();
                }
            }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                    .with(getActivityF())
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build());
        }
    }

    /**
     * Message codes handled by mHandler: single success, single failure, progress, and batch
     * finished.
     */
    private static final int DOWNLOAD_OK = 1;
    private static final int DOWNLOAD_FAIL = 2;
    private static final int DOWNLOAD_PROGRESS = 3;
    private static final int DOWNLOAD_FINISH = 4;

    /**
     * A Handler made with the no-argument constructor binds to the Looper of the thread that
     * creates the activity. Download callbacks post messages here instead of touching the popups
     * and toasts directly.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_OK:
                    if (progressPopup != null) {
                        progressPopup.dismiss();
                    }
                    ToastUtil.showToast("下载成功");
                    break;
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
                case DOWNLOAD_FINISH:
                    ToastUtil.showToast("下载完成");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A successful fix stores the city and sends it to updateGeekRealRegion, which leads back into
     * the region check. Error results are ignored.
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            if (i == TencentLocation.ERROR_OK) {//获取成功
                cityStr = tencentLocation.getCity();
                mPresenter.updateGeekRealRegion(cityStr);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
        }
    };

    /**
     * Creates a new location service on each call, attaches mListener, then requests permission
     * before starting the service.
     */
    private void initLocation() {
        locationService = new TXLocationService(this);
        locationService.setListener(mListener);
        startLocation();
    }

    private void startLocation() {
        // Asks for fine and coarse location. On a grant the service starts. A plain denial does
        // nothing, and a permanent denial shows the region mismatch message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                locationService.start();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "你的所在地域和任务要求区域不一致，不能操作该功能");
            }
        }, new RxPermissions(this), RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private TXLocationService locationService;
    /**
     * Per-group totals. They are used only to grey out a group title whose group has no materials;
     * greyed titles can still be tapped.
     */
    private ArrayList<MaterialListEntity> totalAllList = new ArrayList<>();
    private ArrayList<MaterialListEntity> totalAllList2 = new ArrayList<>();
    private ArrayList<MaterialListEntity> totalAllList3 = new ArrayList<>();

    private ArrayList<MaterialListEntity> allList = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList2 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList3 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList4 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList5 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList6 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList7 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList8 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList9 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList10 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList11 = new ArrayList<>();
    private ArrayList<MaterialListEntity> allList12 = new ArrayList<>();

    private void initMagicIndicator2() {
        // The group row uses titles from the public_material_all_tab array. A tap selects that
        // group, resets the class tab to 0 and calls showMaterial. Titles at index 0 to 2 turn
        // grey when their total list is empty.
        final String[] tab2 = getResources().getStringArray(R.array.public_material_all_tab);
        magicIndicator2.setBackgroundResource(R.drawable.public_round_indicator_bg2);
        CommonNavigator commonNavigator2 = new CommonNavigator(this);
        commonNavigator2.setAdjustMode(true);//自适应
        commonNavigator2.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tab2.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView commonPagerTitleView = new ClipPagerTitleView(context);
                commonPagerTitleView.setText(tab2[index]);
                commonPagerTitleView.setTextSize(UIUtil.dip2px(context, 12));
                commonPagerTitleView.setTextColor(Color.parseColor("#565656"));
                commonPagerTitleView.setClipColor(Color.parseColor("#333333"));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        indicatorIndex2 = index;
                        indicatorIndex3 = 0;
                        showMaterial();
                        magicIndicator2.onPageScrolled(index, 0, 0);
                    }
                });
                if (index == 0) {
                    if (totalAllList.size() == 0) {
                        commonPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                    }
                }
                if (index == 1) {
                    if (totalAllList2.size() == 0) {
                        commonPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                    }
                }
                if (index == 2) {
                    if (totalAllList3.size() == 0) {
                        commonPagerTitleView.setTextColor(Color.parseColor("#BFBFBF"));
                    }
                }
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Same pill-style highlight as the copy tabs, here 28dp tall with a 6dp radius and
                // a 3dp offset.
                float navigatorHeight = UIUtil.dip2px(context, 3);
                indicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(), 28));
                indicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(), 6));
                indicator.setYOffset(navigatorHeight);
                indicator.setXOffset(navigatorHeight);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator2.setNavigator(commonNavigator2);

        // The class row uses titles from the public_material_child_tab array. A tap sets
        // indicatorIndex3, moves the indicator and calls showMaterial. The orange 10dp underline
        // has a fixed width.
        final String[] tab3 = getResources().getStringArray(R.array.public_material_child_tab);
        CommonNavigator commonNavigator3 = new CommonNavigator(getActivityF());
        commonNavigator3.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tab3.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new MyColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FD6E02"));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setText(tab3[index]);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 24), 0, UIUtil.dip2px(context, 25), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        indicatorIndex3 = index;
                        magicIndicator3.onPageScrolled(index, 0, 0);
                        magicIndicator3.onPageSelected(index);
                        showMaterial();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 7));
                indicator.setColors(0xfffd6e02);
                return indicator;
            }

        });
        magicIndicator3.setNavigator(commonNavigator3);
        // Shows the bucket for the current indices right away, so the grid matches the rebuilt
        // tabs.
        showMaterial();
    }

    private void showMaterial() {
        // Copies the bucket chosen by indicatorIndex2 and indicatorIndex3 into selectList, moves
        // both tab rows to those indices and updates the empty state. More than three items
        // collapses the grid to the first three with a down arrow. Example: five items show three
        // rows plus the arrow, and tapping the arrow shows all five with an up arrow.
        selectList.clear();
        if (indicatorIndex2 == 0) {
            if (indicatorIndex3 == 0) {
                selectList.addAll(allList);
            } else if (indicatorIndex3 == 1) {
                selectList.addAll(allList2);
            } else if (indicatorIndex3 == 2) {
                selectList.addAll(allList3);
            } else if (indicatorIndex3 == 3) {
                selectList.addAll(allList4);
            }
        } else if (indicatorIndex2 == 1) {
            if (indicatorIndex3 == 0) {
                selectList.addAll(allList5);
            } else if (indicatorIndex3 == 1) {
                selectList.addAll(allList6);
            } else if (indicatorIndex3 == 2) {
                selectList.addAll(allList7);
            } else if (indicatorIndex3 == 3) {
                selectList.addAll(allList8);
            }
        } else if (indicatorIndex2 == 2) {
            if (indicatorIndex3 == 0) {
                selectList.addAll(allList9);
            } else if (indicatorIndex3 == 1) {
                selectList.addAll(allList10);
            } else if (indicatorIndex3 == 2) {
                selectList.addAll(allList11);
            } else if (indicatorIndex3 == 3) {
                selectList.addAll(allList12);
            }
        }

        magicIndicator2.onPageScrolled(indicatorIndex2, 0, 0);
        magicIndicator2.onPageSelected(indicatorIndex2);
        magicIndicator3.onPageScrolled(indicatorIndex3, 0, 0);
        magicIndicator3.onPageSelected(indicatorIndex3);
        mMaterialAdapter.setNewData(selectList);
        if (selectList == null || selectList.size() == 0) {
            llRoot2.setVisibility(View.VISIBLE);
        } else {
            llRoot2.setVisibility(View.GONE);
        }
        if (selectList.size() > 3) {
            List<MaterialListEntity> splitList = selectList.subList(0, 3);
            mMaterialAdapter.setNewData(splitList);
            ivArrows.setVisibility(View.VISIBLE);
            ivArrows.setImageResource(R.mipmap.icon_arrows_gray_down);
            isShowBottom = true;
        } else {
            ivArrows.setVisibility(View.GONE);
        }
    }

    /**
     * Expected number of files in a batch download. Each finished batch file is compared against
     * it through downloadNum.
     */
    private int num;
    /**
     * Derived identity code set by loadSellerManagementDetail. It stays empty until a detail load
     * finds a matching identity, and it also becomes the shareTouristType in the share path.
     */
    String identityType = "";
    /**
     * Set from the benefit state during each detail load (0 to 3). It is forwarded to the
     * applied-list page and hides the task-fund row when 0 or 2.
     */
    private int uploadTalent;

    @OnClick({R2.id.toolbar_back_img, R2.id.tv_navigation, R2.id.tv_open, R2.id.tv_collect, R2.id.tv_home, R2.id.tv_download, R2.id.rl_left, R2.id.toolbar_share_img, R2.id.tv_copy, R2.id.cv_poi, R2.id.tv_more, R2.id.tv_area_hint, R2.id.tv_notes, R2.id.iv_arrows, R2.id.tv_btn, R2.id.tv_btn2, R2.id.tv_text_refresh, R2.id.iv_copy_begin, R2.id.iv_copy_advantage, R2.id.iv_copy_ending, R2.id.iv_copy_script, R2.id.rl_task_fund})
    public void onViewClicked(View view) {
        int id2 = view.getId();
        if (id2 == R.id.toolbar_back_img) {
            this.finish();
        } else if (id2 == R.id.tv_btn) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            // Opens the expert name-card page for a result with request code 88, passing id 0 and
            // platformType -3.
            ARouter.getInstance()
                    .build("/mine/AddExpertNameCardActivity")
                    .withInt("id", 0)
                    .withInt("platformType", -3)
                    .navigation(getActivityF(), 88);
        } else if (id2 == R.id.tv_btn2) {
            if ("2".equals(identityType)) {
                Utils.sA2HomeSendTask(getActivityF(), 0);
            } else {
                if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                    Utils.sA2LoginPrelusion(getActivityF(), "home");
                    return;
                }
                Utils.sA2AddMerchantNameCard(getActivityF(), 1, "");
            }
        } else if (id2 == R.id.tv_open) {
            // Requests the next browse-image page. false tells loadBrowseImgList to append instead
            // of clearing.
            mPresenter.getBrowseImgList(false, id);
        } else if (id2 == R.id.tv_home) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            ARouter.getInstance()
                    .build("/app/MainActivity")
                    .withTransition(R.anim.public_translate_right_to_center, 0)
                    .navigation(StoreDetailActivity.this);
        } else if (id2 == R.id.tv_navigation) {//导航
            // Opens the map chooser with the store's coordinates and address.
            if (mStoreManageInfoEntity == null) return;
            LaunchMapUtils.getInstance().showPopup(getActivityF(), mStoreManageInfoEntity.getLatitude(), mStoreManageInfoEntity.getLongitude(), mStoreManageInfoEntity.getAddress());
        } else if (id2 == R.id.toolbar_share_img) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mStoreManageInfoEntity == null) return;
            mShowSharePopupUtil.showSharePopup(getActivityF(), mStoreManageInfoEntity, 7);
        } else if (id2 == R.id.tv_collect || id2 == R.id.tv_collect2) {//收藏
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            // The flag is flipped before the request, so the presenter receives the state the user
            // wants now. collectSuccess then sets the flag again from the server result.
            collected = !collected;
            mPresenter.collect(id, collected);
        } else if (id2 == R.id.tv_download) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mStoreManageInfoEntity == null) return;
            // Only an applied user can open the batch material download page; others get a toast.
            if (mStoreManageInfoEntity.isApplied()) {
                Utils.sA2DownloadMaterial(getActivityF(), id, 4);
            } else {
                ToastUtil.showToast("未报名不能下载，请先进行报名");
            }
        } else if (id2 == R.id.rl_left) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mStoreManageInfoEntity == null) return;
            // Saved identity "3" starts the chain with the region check (action 2). Every other
            // identity is sent to add an expert name card.
            final String identityStr = DataHelper.getStringSF(getActivityF(), "identity_type");
            if ("3".equals(identityStr)) {
                mPresenter.getCheckGeekRegion(id, 2);
            } else {
                Utils.sA2AddExpertNameCard(getActivityF(), 0, -1);
            }
        } else if (id2 == R.id.tv_copy) {
            if (mStoreManageInfoEntity == null) return;
            // Copies the POI name to the clipboard only when it is non-empty, and confirms with a
            // toast.
            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(mStoreManageInfoEntity.getPoiName())) {
                copy.setText(mStoreManageInfoEntity.getPoiName());
                ToastUtil.showToast("复制成功");
            }
        } else if (id2 == R.id.cv_poi) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2PoiList(getActivityF(), id);
        } else if (id2 == R.id.tv_more) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2GroupList(getActivityF(), id);
        } else if (id2 == R.id.tv_area_hint) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // Toggles the area hint between VISIBLE and GONE. An INVISIBLE hint is left unchanged.
            if (rlAreaHint.getVisibility() == View.VISIBLE) {
                rlAreaHint.setVisibility(View.GONE);
            } else if (rlAreaHint.getVisibility() == View.GONE) {
                rlAreaHint.setVisibility(View.VISIBLE);
            }
        } else if (id2 == R.id.iv_arrows) {
            // Expands from three items to the full selectList, or collapses back to the first
            // three. If the list has three or fewer items, the arrow hides instead.
            if (isShowBottom) {
                mMaterialAdapter.setNewData(selectList);
                ivArrows.setImageResource(R.mipmap.icon_arrows_gray_up);
                isShowBottom = false;
            } else {
                if (selectList.size() > 3) {
                    List<MaterialListEntity> splitList = selectList.subList(0, 3);
                    mMaterialAdapter.setNewData(splitList);
                    ivArrows.setVisibility(View.VISIBLE);
                    ivArrows.setImageResource(R.mipmap.icon_arrows_gray_down);
                    isShowBottom = true;
                } else {
                    ivArrows.setVisibility(View.GONE);
                    isShowBottom = false;
                }
            }
        } else if (id2 == R.id.tv_notes) {
            if (mStoreManageInfoEntity == null) return;
            // Shows the multi-account guide image, which can be closed by dragging down or up.
            ImagePreview.getInstance()
                    .setContext(getActivityF())
                    .setImage(mStoreManageInfoEntity.getMultiAccountGuidePic())
                    .setShowDownButton(false)
                    .setEnableDragClose(true)//设置图片可以下拉关闭
                    .setEnableUpDragClose(true)
                    .start();
        } else if (id2 == R.id.tv_text_refresh) {//刷新文案
            // Asks for new copy texts. The result arrives in refreshSellerTextSuccess.
            mPresenter.refreshSellerText(id);
        } else if (id2 == R.id.iv_copy_begin) {
            // Each copy icon copies the raw text of its section from writingContentCombine, not
            // the indented text on screen, and does nothing while that field is null.
            if (writingContentCombine == null) return;
            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getBeginWriting())) {
                copy.setText(writingContentCombine.getBeginWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if (id2 == R.id.iv_copy_advantage) {
            if (writingContentCombine == null) return;
            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getStrengthWriting())) {
                copy.setText(writingContentCombine.getStrengthWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if (id2 == R.id.iv_copy_ending) {
            if (writingContentCombine == null) return;
            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getEndWriting())) {
                copy.setText(writingContentCombine.getEndWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if (id2 == R.id.iv_copy_script) {
            if (writingContentCombine == null) return;
            ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (!TextUtils.isEmpty(writingContentCombine.getScriptWriting())) {
                copy.setText(writingContentCombine.getScriptWriting());
                ToastUtil.showToast("复制成功");
            }
        } else if (id2 == R.id.rl_task_fund) {//分享到微信小程序
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            if (mStoreManageInfoEntity == null) return;
            ShareUtil shareUtil = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
            // Builds the mini-program path from the store id, the current user id and
            // identityType. Example: id 12, user 7 and identity "3" give
            // "pagesC/store/storeDetails?id=12&invitedUserId=7&shareTouristType=3".
            String path = "pagesC/store/storeDetails?id=" + mStoreManageInfoEntity.getId() + "&invitedUserId=" + MyBaseApplication.getUserId_2() + "&shareTouristType=" + identityType;
            shareUtil.shareMiniToWX(getActivityF(), mStoreManageInfoEntity.getStoreName(), " ", mStoreManageInfoEntity.getStoreCover(), "", 1, path);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}

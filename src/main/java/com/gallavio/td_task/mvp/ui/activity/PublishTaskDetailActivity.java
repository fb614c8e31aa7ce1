/*
 * Shows an existing published task as a read-only form, loaded by the id passed through the
 * router. Loading runs as a chain: initData asks the presenter for the group grade list,
 * loadGroupGradeListSuccess then requests the task detail, and loadTaskDetail fills and disables
 * every field before asking for the task type list. loadTaskTypeListSuccess uses that list to
 * select and lock the task's type tag and to show the fee texts. The grade list and the fixed fan
 * tier list are handed to each fan requirement row shown by the injected adapter. When the task's
 * status is 3, the next button sends a summary of the task to order confirmation, and a publish
 * success event closes the activity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerPublishTaskDetailComponent;
import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;
import com.gallavio.td_task.mvp.model.entity.AddTimeBean;
import com.gallavio.td_task.mvp.presenter.PublishTaskDetailPresenter;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.TimeListAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.ToppingListAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireAttrBean;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireBean;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * Registered under this router path; the task id arrives as the "id" extra and is read by the
 * generated injector when initData calls ARouter inject.
 */
@Route(path = "/task/PublishTaskDetailActivity")
public class PublishTaskDetailActivity extends MyBaseActivity<PublishTaskDetailPresenter> implements PublishTaskDetailContract.View {

    @BindView(R2.id.ll_top_layout)
    View llTopLayout;
    @BindView(R2.id.tv_platform)
    TextView tvPlatform;
    @BindView(R2.id.iv_platform)
    ImageView ivPlatform;
    @BindView(R2.id.ll_index_layout)
    View llIndexLayout;
    @BindView(R2.id.rb_photo)
    RadioButton rbPhoto;
    @BindView(R2.id.rb_video)
    RadioButton rbVideo;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.ll_photo_layout)
    View llPhotoLayout;
    @BindView(R2.id.et_photo_least)
    EditText etPhotoLeast;
    @BindView(R2.id.et_photo_most)
    EditText etPhotoMost;
    @BindView(R2.id.et_photo_require)
    EditText etPhotoRequire;
    @BindView(R2.id.et_minimum)
    EditText etMinimum;
    @BindView(R2.id.ll_video_layout)
    View llVideoLayout;
    @BindView(R2.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R2.id.et_theme)
    EditText etTheme;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R2.id.rb_group)
    RadioButton rbGroup;
    @BindView(R2.id.rb_seeding)
    RadioButton rbSeeding;
    @BindView(R2.id.radio_group2)
    RadioGroup radioGroup2;
    @BindView(R2.id.ll_link)
    View llLink;
    @BindView(R2.id.rb_unlimited)
    RadioButton rbUnlimited;
    @BindView(R2.id.rb_man)
    RadioButton rbMan;
    @BindView(R2.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R2.id.radio_group3)
    RadioGroup radioGroup3;
    @BindView(R2.id.et_commission)
    EditText etCommission;
    @BindView(R2.id.rb_car_no)
    RadioButton rbCarNo;
    @BindView(R2.id.rb_car_yes)
    RadioButton rbCarYes;
    @BindView(R2.id.rb_camera_no)
    RadioButton rbCameraNo;
    @BindView(R2.id.rb_camera_yes)
    RadioButton rbCameraYes;
    @BindView(R2.id.radio_group4)
    RadioGroup radioGroup4;
    @BindView(R2.id.rg_layout)
    RadioGroup rgLayout;
    @BindView(R2.id.rg_age)
    RadioGroup rgAge;
    @BindView(R2.id.et_keyword)
    EditText etKeyword;
    @BindView(R2.id.et_extrude)
    EditText etExtrude;
    @BindView(R2.id.et_address_detail)
    TextView etAddressDetail;
    @BindView(R2.id.view_line_top)
    View viewLineTop;
    @BindView(R2.id.ll_image_detail)
    View llImageDetail;
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    @BindView(R2.id.add_photo2)
    DragView addPhoto2;
    @BindView(R2.id.tv_advantage_hint)
    TextView tvAdvantageHint;
    @BindView(R2.id.et_advantage)
    EditText etAdvantage;
    @BindView(R2.id.tv_camera_require_hint)
    TextView tvCameraRequireHint;
    @BindView(R2.id.et_camera_require)
    EditText etCameraRequire;
    @BindView(R2.id.tv_detail_require_hint)
    TextView tvDetailRequireHint;
    @BindView(R2.id.et_detail_require)
    EditText etDetailRequire;
    @BindView(R2.id.et_other_require)
    EditText etOtherRequire;
    @BindView(R2.id.tv_task_flow_hint)
    TextView tvTaskFlowHint;
    @BindView(R2.id.et_task_flow)
    EditText etTaskFlow;
    @BindView(R2.id.ll_server_price)
    View llServerPrice;
    @BindView(R2.id.et_server_price)
    EditText etServerPrice;
    @BindView(R2.id.rb_server_no)
    RadioButton rbServerNo;
    @BindView(R2.id.rb_server_yes)
    RadioButton rbServerYes;
    @BindView(R2.id.ll_bottom_layout)
    View llBottomLayout;
    @BindView(R2.id.tv_time_jz)
    TextView tvTimeJz;
    @BindView(R2.id.tv_time_jg)
    TextView tvTimeJg;
    @BindView(R2.id.tv_time_fb)
    TextView tvTimeFb;
    @BindView(R2.id.tv_reception_date)
    TextView tvReceptionDate;
    @BindView(R2.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R2.id.et_reception_name)
    EditText etReceptionName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_wx)
    EditText etWx;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.rl_trusteeship_layout)
    View rlTrusteeshipLayout;
    @BindView(R2.id.ll_video_layout2)
    View llVideoLayout2;
    @BindView(R2.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R2.id.ll_project)
    View llProject;
    @BindView(R2.id.tv_project)
    TextView tvProject;
    @BindView(R2.id.et_project_money)
    EditText etProjectMoney;
    @BindView(R2.id.et_store_name)
    EditText etStoreName;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.et_link)
    EditText etLink;
    @BindView(R2.id.btn_switch)
    Switch btnSwitch;
    @BindView(R2.id.tv_trusteeship)
    TextView tvTrusteeship;
    @BindView(R2.id.btn_switch2)
    Switch btnSwitch2;
    @BindView(R2.id.tv_stick)
    TextView tvStick;
    @BindView(R2.id.tv_index)
    TextView tvIndex;
    @BindView(R2.id.recycler_view_date)
    RecyclerView recyclerViewDate;
    @BindView(R2.id.tv_fabufei)
    TextView tvFabufei;
    @BindView(R2.id.tv_top_money)
    TextView tvTopMoney;
    @BindView(R2.id.et_task_name)
    EditText etTaskName;
    @BindView(R2.id.et_not_have)
    EditText etNotHave;
    @BindView(R2.id.tv_not_have)
    View tvNotHave;
    @BindView(R2.id.tv_fabufei_hint)
    TextView tvFabufeiHint;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;

    /**
     * Task id from the route; when it is empty, loadGroupGradeListSuccess never requests the
     * detail, so the form stays as laid out.
     */
    @Autowired(name = "id")
    String id;
    private int taskCreateType;
    /**
     * Parsed from the detail's task mode string; a failed parse or 0 falls back to 1, and the
     * value picks how fan rows are mapped and is passed to the fan adapter.
     */
    private int taskMode;//作品类型：1：种草 2：团购
    /**
     * Adapter for the topping date grid, filled from the detail's topping list; its selection is
     * cleared after loading.
     */
    private ToppingListAdapter mToppingAdapter;

    @Inject
    FullyLinearLayoutManager mLayoutManager;
    /**
     * Injected adapter for fan requirement rows; loadTaskDetail gives it the task mode, row type,
     * task type and the rows it builds.
     */
    @Inject
    FansRequireListAdapter adapter;
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Fan requirement rows rebuilt on each detail load; next() sends this same list as the task's
     * fan list.
     */
    List<FansRequireBean> fansRequires = new ArrayList<>();
    /**
     * Fixed fan tier options with ids 2 to 5, handed to every row; loadTaskDetail maps fan titles
     * to the same ids, with 5 used for any unmatched title.
     */
    List<FansRequireAttrBean> attrBeans = new ArrayList<>();
    /**
     * Filled in loadGroupGradeListSuccess before the detail is requested, so each row built in
     * loadTaskDetail is handed the loaded grades.
     */
    List<GroupGradeListEntity> groupGradeLists = new ArrayList<>();
    private String storeName;
    private String region;
    private String address;
    private Integer platformType;
    private double longitude;
    private double latitude;
    private Integer worksType;
    private String taskName;
    private String applyEndDay;
    private String submitBeginDay;
    private String publishBeginDay;
    private int picNumMin;
    private int picNumMax;
    private String picDemand;
    private int picWordNumMin;
    private int videoLengthType;
    private int serviceAmount;
    private String videoTopic;
    private Boolean videoRealShow;
    private Boolean videoTrailer;
    private String videoTrailerUrl;
    private String hignlight;
    private String others;
    private String wechatUrl;
    private Boolean provideService;
    private String keyWord;
    /**
     * Starts as "1" but loadTaskDetail overwrites it from the detail; "2" switches four section
     * hints to another set of labels.
     */
    private String exploreType = "1";
    private String detailsPic;
    private String details;
    private String mobile;
    private String wechat;
    /**
     * Detail images parsed from the comma separated detailsPic string, each entry given id -1.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    /**
     * Holds the single image entry built from the detail's wechat url.
     */
    private ArrayList<MediaFile> allList2 = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Index of the task type tag matched from the detail; the tag click listener restores this
     * selection so a click cannot change it.
     */
    private int selectPosition;
    private String startTime;
    private String endTime;
    private String startDate;
    private String endDate;
    private int imgPosition;
    /**
     * Reception time ranges rebuilt in place from the paired start and end lists; the time adapter
     * was handed this list, so notifyDataSetChanged shows the new entries.
     */
    private List<AddTimeBean> times = new ArrayList<>();
    private TimeListAdapter timeListAdapter;
    private List<TaskTypeListEntity> taskTypes = new ArrayList<>();
    private TagAdapter<TaskTypeListEntity> typeAdapter;
    /**
     * Last loaded detail; null until loadTaskDetail runs, so next() and the task type callback
     * check it before use.
     */
    private TaskDetailEntity mTaskDetailEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the @Inject fields, including the
        // layout manager and fan adapter that initData configures.
        DaggerPublishTaskDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout the base activity inflates; the view bindings above refer to ids inside it.
        return R.layout.task_activity_publish_task_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so id holds the route extra before any presenter callback reads it.
        ARouter.getInstance().inject(this);
        setTitle("查看任务");

        // Starts the loading chain: the grade list reply requests the task detail, whose handler
        // then requests the task type list.
        mPresenter.getGroupGradeList();

        // Tier labels with attr ids 2, 3, 4 and 5 for the custom tier; the same list instance is
        // handed to every fan row.
        attrBeans.add(new FansRequireAttrBean("百粉", "2"));
        attrBeans.add(new FansRequireAttrBean("千粉", "3"));
        attrBeans.add(new FansRequireAttrBean("万粉", "4"));
        attrBeans.add(new FansRequireAttrBean("自定义", "5"));

        // Vertical list of fan requirement rows using the injected layout manager and adapter.
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);

        // Time entries use adapter type 1 and show the times list, which loadTaskDetail refills in
        // place.
        timeListAdapter = new TimeListAdapter(R.layout.task_item_time_list);
        timeListAdapter.setType(1);
        // Horizontal row of reception time entries.
        ArmsUtils.configRecyclerView(recyclerTime, new FullyLinearLayoutManager(getActivityF(), RecyclerView.HORIZONTAL, false));
        recyclerTime.setAdapter(timeListAdapter);
        timeListAdapter.setNewData(times);

        // Seven column grid for topping dates; the adapter is put in edit mode with type 1 before
        // it is attached.
        ArmsUtils.configRecyclerView(recyclerViewDate, new FullyGridLayoutManager(getActivityF(), 7));
        mToppingAdapter = new ToppingListAdapter(R.layout.public_item_topping_list);
        mToppingAdapter.setEdit(true);
        mToppingAdapter.setType(1);
        recyclerViewDate.setAdapter(mToppingAdapter);

        // The topping switch shows or hides the date grid and index row together; loadTaskDetail
        // sets it from the topping status, which triggers this listener when the state changes.
        btnSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recyclerViewDate.setVisibility(View.VISIBLE);
                    llIndexLayout.setVisibility(View.VISIBLE);
                } else {
                    llIndexLayout.setVisibility(View.GONE);
                    recyclerViewDate.setVisibility(View.GONE);
                }
            }
        });

        // Each task mode button gets a two line label whose first four characters, the title, are
        // bold, 14dp and coloured public_color_333333, while the second line keeps the button's
        // own style.
        SpannableStringBuilder ssb = new SpannableStringBuilder("门店种草\n适合品牌宣传");
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(14, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_333333)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rbSeeding.setText(ssb);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder("门店团购\n适合门店卖货");
        ssb2.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new AbsoluteSizeSpan(14, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_333333)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rbGroup.setText(ssb2);
    }

    /**
     * 加载任务详情
     *
     * @param mTaskDetailEntity
     */
    @Override
    public void loadTaskDetail(TaskDetailEntity mTaskDetailEntity) {
        // A null reply is ignored; otherwise every section is filled from the detail and its
        // inputs disabled, since this screen only displays an existing task.
        if (mTaskDetailEntity == null) return;
        this.mTaskDetailEntity = mTaskDetailEntity;
        // Only status 3 shows the next button that leads to order confirmation.
        if (mTaskDetailEntity.getStatus() == 3) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.GONE);
        }
        // Create types 1 to 3 map to labels; any other value leaves the label as laid out.
        if (mTaskDetailEntity.getTaskCreateType() == 1) {
            tvTaskType.setText("智能模式");
        } else if (mTaskDetailEntity.getTaskCreateType() == 2) {
            tvTaskType.setText("专属客服");
        } else if (mTaskDetailEntity.getTaskCreateType() == 3) {
            tvTaskType.setText("自定义模式");
        }

        etStoreName.setText(mTaskDetailEntity.getStoreName());
        etStoreName.setEnabled(false);
        tvAddress.setEnabled(false);
        etAddressDetail.setEnabled(false);
        // Region and address are kept in fields as well as shown in the disabled address views.
        region = mTaskDetailEntity.getRegion();
        address = mTaskDetailEntity.getAddress();
        tvAddress.setText(region);
        etAddressDetail.setText(address);

        platformType = mTaskDetailEntity.getPlatformType();
        //类型：1：抖音；2：小红书
        if (platformType == 1) {
            tvPlatform.setHint("");
            tvPlatform.setText("抖音");
            rbPhoto.setVisibility(View.GONE);
            rbVideo.setChecked(true);
            ivPlatform.setImageResource(R.mipmap.logo_douyin);
            ivPlatform.setVisibility(View.VISIBLE);
        } else if (platformType == 2) {
            tvPlatform.setText("小红书");
            ivPlatform.setImageResource(R.mipmap.logo_xiaohongshu);
            ivPlatform.setVisibility(View.VISIBLE);
            rbPhoto.setVisibility(View.VISIBLE);
            rgLayout.setVisibility(View.GONE);
        }
        worksType = mTaskDetailEntity.getWorkType();

        // Work type 2 shows the photo section and hides both video sections; 3 shows the first
        // video section; other types change neither.
        if (worksType == 2) {
            llPhotoLayout.setVisibility(View.VISIBLE);
            llVideoLayout.setVisibility(View.GONE);
            llVideoLayout2.setVisibility(View.GONE);
            rbPhoto.setChecked(true);
        } else if (worksType == 3) {
            llPhotoLayout.setVisibility(View.GONE);
            llVideoLayout.setVisibility(View.VISIBLE);
            rbVideo.setChecked(true);
        }
        llBottomLayout.setVisibility(View.VISIBLE);

        etTaskName.setText(mTaskDetailEntity.getTaskName());
        etTaskName.setEnabled(false);
        etCommission.setText(mTaskDetailEntity.getCommission());
        etCommission.setEnabled(false);
        applyEndDay = mTaskDetailEntity.getApplyEndDay();
        tvTimeJz.setText(applyEndDay);
        submitBeginDay = mTaskDetailEntity.getSubmitBeginDay();
        // Submit and publish windows are shown as begin and end days joined by a tilde.
        tvTimeJg.setText(submitBeginDay + "~" + mTaskDetailEntity.getSubmitEndDay());
        publishBeginDay = mTaskDetailEntity.getPublishBeginDay();
        tvTimeFb.setText(publishBeginDay + "~" + mTaskDetailEntity.getPublishEndDay());

        etPhotoLeast.setEnabled(false);
        etPhotoMost.setEnabled(false);
        etPhotoRequire.setEnabled(false);
        etMinimum.setEnabled(false);
        //图文模式
        if (worksType == 2) {
            // The empty string prefix turns each number into text, so setText does not treat it as
            // a resource id.
            etPhotoLeast.setText("" + mTaskDetailEntity.getPicNumMin());
            etPhotoMost.setText("" + mTaskDetailEntity.getPicNumMax());
            etPhotoRequire.setText(mTaskDetailEntity.getPicDemand());
            etMinimum.setText("" + mTaskDetailEntity.getPicWordNumMin());
        } else {
            try {
                // A missing or non numeric length type is swallowed and leaves videoLengthType
                // unchanged, 0 on a first load, so no duration label is set.
                videoLengthType = Integer.parseInt(mTaskDetailEntity.getVideoLengthType());
            } catch (Exception e) {
            }
            if (videoLengthType == 1) {
                tvVideoTime.setText("30秒-1分钟");
            } else if (videoLengthType == 2) {
                tvVideoTime.setText("1-2分钟");
            } else if (videoLengthType == 3) {
                tvVideoTime.setText("2分钟以上");
            }
            etTheme.setText(mTaskDetailEntity.getVideoTopic());
            etTheme.setEnabled(false);
            // The flags arrive as strings; only exact "true" or "false" checks a button, so any
            // other value leaves both unchecked while the field becomes false.
            videoRealShow = "true".equals(mTaskDetailEntity.getVideoRealShow());
            if ("true".equals(mTaskDetailEntity.getVideoRealShow())) {
                rbCameraYes.setChecked(true);
            } else if ("false".equals(mTaskDetailEntity.getVideoRealShow())) {
                rbCameraNo.setChecked(true);
            }
            videoTrailer = "true".equals(mTaskDetailEntity.getVideoTrailer());
            // The trailer link row is shown only for "true", filled and disabled; "false" hides
            // it.
            if ("true".equals(mTaskDetailEntity.getVideoTrailer())) {
                rbCarYes.setChecked(true);
                etLink.setText(mTaskDetailEntity.getVideoTrailerUrl());
                etLink.setEnabled(false);
                llLink.setVisibility(View.VISIBLE);
            } else if ("false".equals(mTaskDetailEntity.getVideoTrailer())) {
                rbCarNo.setChecked(true);
                llLink.setVisibility(View.GONE);
            }
        }
        exploreType = mTaskDetailEntity.getExploreType();
        // Type "2" swaps four hint labels; any other value, including null, uses the default set.
        if ("2".equals(exploreType)) {
            tvAdvantageHint.setText("商家基本信息");
            tvCameraRequireHint.setText("合作要求");
            tvDetailRequireHint.setText("重点要求");
            tvTaskFlowHint.setText("拍摄执行标准");
        } else {
            tvAdvantageHint.setText("商家优势");
            tvCameraRequireHint.setText("出镜要求");
            tvDetailRequireHint.setText("发布要求");
            tvTaskFlowHint.setText("任务流程");
        }

        etKeyword.setText(mTaskDetailEntity.getKeyWord());
        etKeyword.setEnabled(false);
        etExtrude.setText(mTaskDetailEntity.getHignlight());
        etExtrude.setEnabled(false);
        etAdvantage.setText(mTaskDetailEntity.getSellerStrength());
        etAdvantage.setEnabled(false);
        etDetailRequire.setText(mTaskDetailEntity.getDetails());
        etDetailRequire.setEnabled(false);
        etOtherRequire.setText(mTaskDetailEntity.getOthers());
        etOtherRequire.setEnabled(false);
        etTaskFlow.setText(mTaskDetailEntity.getTaskProcess());
        etTaskFlow.setEnabled(false);
        etCameraRequire.setText(mTaskDetailEntity.getVideoRequirement());
        etCameraRequire.setEnabled(false);

        // The service price row is shown for "true" and hidden for "false"; other values leave it
        // as laid out.
        if ("true".equals(mTaskDetailEntity.getProvideService())) {
            rbServerYes.setChecked(true);
            llServerPrice.setVisibility(View.VISIBLE);
            etServerPrice.setEnabled(false);
        } else if ("false".equals(mTaskDetailEntity.getProvideService())) {
            rbServerNo.setChecked(true);
            llServerPrice.setVisibility(View.GONE);
        }
        // Filled after the branch, so the price text is set whatever the flag holds.
        etServerPrice.setText(mTaskDetailEntity.getServiceProduct());
        etServerPrice.setEnabled(false);

        startDate = mTaskDetailEntity.getReceptionBeginDay();
        endDate = mTaskDetailEntity.getReceptionEndDay();
        // Reception dates show only when a start day exists; the end day is appended as it comes.
        if (!TextUtils.isEmpty(startDate)) {
            tvReceptionDate.setText(startDate + "~" + endDate);
        }
        startTime = mTaskDetailEntity.getReceptionBeginTime();
        endTime = mTaskDetailEntity.getReceptonEndTime();
        // Start and end times are parallel comma separated lists paired by index, e.g.
        // "09:00,14:00" and "12:00,18:00" give two entries, 09:00 to 12:00 and 14:00 to 18:00.
        if (!TextUtils.isEmpty(startTime)) {
            String[] time = startTime.split(",");
            String[] time2 = endTime.split(",");
            // Cleared first so a repeated load does not append duplicate entries.
            times.clear();
            for (int i = 0; i < time.length; i++) {
                AddTimeBean addTimeBean = new AddTimeBean();
                addTimeBean.setStartTime(time[i]);
                addTimeBean.setEndTime(time2[i]);
                times.add(addTimeBean);
            }
            timeListAdapter.notifyDataSetChanged();
        }

        etRemark.setText(mTaskDetailEntity.getReceptionRemark());
        etRemark.setEnabled(false);
        etReceptionName.setText(mTaskDetailEntity.getReceptionist());
        etReceptionName.setEnabled(false);
        etPhone.setText(mTaskDetailEntity.getMobile());
        etPhone.setEnabled(false);
        etWx.setText(mTaskDetailEntity.getWechat());
        etWx.setEnabled(false);


        detailsPic = mTaskDetailEntity.getDetailsPic();
        // Each comma separated path becomes one entry in a non editable image view sized to the
        // entry count; with no paths the view and its section are hidden.
        if (!TextUtils.isEmpty(detailsPic)) {
            String[] mDatas = detailsPic.split(",");
            allList.clear();
            for (int i = 0; i < mDatas.length; i++) {
                String imgUrl = mDatas[i];
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(imgUrl);
                mediaFile.setId(-1);
                allList.add(mediaFile);
            }
            addPhoto.setImageList(allList);
            addPhoto.setMaxLength(allList.size());
            addPhoto.setEditModel(false);
        } else {
            addPhoto.setVisibility(View.GONE);
            llImageDetail.setVisibility(View.GONE);
        }

        // The wechat image view always gets a one entry list built from the url, with id -1 like
        // the detail images.
        wechatUrl = mTaskDetailEntity.getWechatUrl();
        allList2.clear();
        MediaFile mediaFile = new MediaFile();
        mediaFile.setPath(wechatUrl);
        mediaFile.setId(-1);
        allList2.add(mediaFile);
        addPhoto2.setImageList(allList2);

        // Disables each child button; checked states set before or after, such as gender below,
        // still apply because setChecked works on disabled buttons.
        disableRadioGroup(radioGroup);
        disableRadioGroup(radioGroup2);
        disableRadioGroup(radioGroup3);
        disableRadioGroup(radioGroup4);
        // Gender 0, 1 and 2 check unlimited, man and woman; null or other values leave the group
        // as laid out.
        if (mTaskDetailEntity.getGender() != null) {
            if (mTaskDetailEntity.getGender() == 0) {
                rbUnlimited.setChecked(true);
            } else if (mTaskDetailEntity.getGender() == 1) {
                rbMan.setChecked(true);
            } else if (mTaskDetailEntity.getGender() == 2) {
                rbWoman.setChecked(true);
            }
        }
        disableRadioGroup(rgAge);
        tvArea.setText(mTaskDetailEntity.getRegions());

        try {
            // A non numeric mode is swallowed; with the zero check below, a missing mode on a
            // first load falls back to mode 1.
            taskMode = Integer.parseInt(mTaskDetailEntity.getTaskMode());
        } catch (Exception e) {
        }

        if (taskMode == 0) {
            taskMode = 1;
        }

        if (taskMode == 1) {
            rbSeeding.setChecked(true);
        } else if (taskMode == 2) {
            rbGroup.setChecked(true);
        }
        rbSeeding.setEnabled(false);
        rbGroup.setEnabled(false);
        // The adapter gets the mode before the rows, which carry attr ids in mode 1 and grade ids
        // otherwise.
        adapter.setTaskMode(taskMode);
        // One row per fan entry from the detail, copying counts, budget, prices and title; a null
        // list leaves the adapter without rows.
        if (mTaskDetailEntity.getFansList() != null) {
            fansRequires.clear();
            for (int i = 0; i < mTaskDetailEntity.getFansList().size(); i++) {
                FansRequireBean fansRequireBean = new FansRequireBean();
                // Every row is handed the shared tier list and the grade list loaded before the
                // detail was requested.
                fansRequireBean.setFansRequireAttrs(attrBeans);
                fansRequireBean.setGroupGradeList(groupGradeLists);
                fansRequireBean.setFansNum(mTaskDetailEntity.getFansList().get(i).getFansNum());
                fansRequireBean.setNeedNum(mTaskDetailEntity.getFansList().get(i).getNeedNum());
                fansRequireBean.setBudget(mTaskDetailEntity.getFansList().get(i).getBudget());
                fansRequireBean.setAvgPrice(mTaskDetailEntity.getFansList().get(i).getAvgPrice());
                fansRequireBean.setOfferPriceMin(mTaskDetailEntity.getFansList().get(i).getOfferPriceMin());
                fansRequireBean.setOfferPriceMax(mTaskDetailEntity.getFansList().get(i).getOfferPriceMax());
                fansRequireBean.setTitle(mTaskDetailEntity.getFansList().get(i).getTitle());
                // 种草模式按粉丝标题映射属性id，团购模式使用等级id和等级名
                if (taskMode == 1) {
                    // Title matching is exact; any other title, such as a custom one, maps to attr
                    // id 5.
                    if ("百粉".equals(mTaskDetailEntity.getFansList().get(i).getTitle())) {
                        fansRequireBean.setAttr_id("2");
                    } else if ("千粉".equals(mTaskDetailEntity.getFansList().get(i).getTitle())) {
                        fansRequireBean.setAttr_id("3");
                    } else if ("万粉".equals(mTaskDetailEntity.getFansList().get(i).getTitle())) {
                        fansRequireBean.setAttr_id("4");
                    } else {
                        fansRequireBean.setAttr_id("5");
                    }
                } else {
                    // In the other mode fansNum holds the grade id, e.g. fansNum 7 gives grade id
                    // "7", and the title becomes the grade name.
                    fansRequireBean.setGrade_id("" + mTaskDetailEntity.getFansList().get(i).getFansNum());
                    fansRequireBean.setGradeName(mTaskDetailEntity.getFansList().get(i).getTitle());
                }
                fansRequires.add(fansRequireBean);
            }
            adapter.setType(1);
            adapter.setTaskType(mTaskDetailEntity.getTaskType());
            adapter.setNewData(fansRequires);
        }

        // Requested only after mTaskDetailEntity is set, so the type callback can select this
        // task's type.
        mPresenter.getTaskTypeList();

        // Status "1" turns a switch on and anything else off; the topping switch then shows or
        // hides its date grid through the listener set in initData.
        if ("1".equals(mTaskDetailEntity.getToppingStatus())) {
            btnSwitch2.setChecked(true);
        } else {
            btnSwitch2.setChecked(false);
        }
        if ("1".equals(mTaskDetailEntity.getDepositStatus())) {
            btnSwitch.setChecked(true);
        } else {
            btnSwitch.setChecked(false);
        }
        // Disabled after being set so the values cannot be toggled.
        btnSwitch.setEnabled(false);
        btnSwitch2.setEnabled(false);

        // Amounts are formatted by MathUtil.keepMost2Decimal with a yuan suffix; when a status is
        // not "1" the text is replaced with a zero amount in public_color_BFBFBF, otherwise it
        // uses public_color_F3474A.
        tvTrusteeship.setText(MathUtil.keepMost2Decimal(mTaskDetailEntity.getDepositAmount()) + "元");
        tvStick.setText(MathUtil.keepMost2Decimal(mTaskDetailEntity.getToppingAmount()) + "元");

        if ("1".equals(mTaskDetailEntity.getDepositStatus())) {
            tvTrusteeship.setTextColor(getResources().getColor(R.color.public_color_F3474A));
        } else {
            tvTrusteeship.setText("0元");
            tvTrusteeship.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
        }

        if ("1".equals(mTaskDetailEntity.getToppingStatus())) {
            tvStick.setTextColor(getResources().getColor(R.color.public_color_F3474A));
        } else {
            tvStick.setText("0元");
            tvStick.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
        }

        // Shows the topping index and its date list, then clears the adapter's selection so no
        // date appears picked.
        if (mTaskDetailEntity.getToppings() != null) {
            tvIndex.setText(mTaskDetailEntity.getToppings().getPosition() + "");
            mToppingAdapter.setNewData(mTaskDetailEntity.getToppings().getToppingUsingList());
            mToppingAdapter.getSelectItems().clear();
        }
    }

    @Override
    public void loadTaskTypeListSuccess(TaskTypeListEntity mEntity) {
        // Runs after loadTaskDetail requests it; a null reply leaves tags, project row and fee
        // texts untouched.
        if (mEntity == null) return;
        if (mEntity.getTaskTypeList() != null) {
            // Refilled in place so the tag adapter built over this list sees the current types.
            taskTypes.clear();
            taskTypes.addAll(mEntity.getTaskTypeList());
            // Only one task type tag can be selected.
            flowLayout.setMaxSelectCount(1);
            typeAdapter = new TagAdapter<TaskTypeListEntity>(taskTypes) {
                @Override
                public View getView(FlowLayout parent, int position, TaskTypeListEntity bean) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.task_item_publish_type_tag, flowLayout, false);
                    tv.setText(bean.getName());
                    return tv;
                }
            };
            flowLayout.setAdapter(typeAdapter);

            if (mTaskDetailEntity != null) {
                // Selects the tag whose id equals the task's type; with repeated ids the last
                // match wins, and a type of 0 or less selects nothing.
                int taskType = mTaskDetailEntity.getTaskType();
                if (taskType > 0) {
                    for (int i = 0; i < taskTypes.size(); i++) {
                        if (taskTypes.get(i).getId() == taskType) {
                            selectPosition = i;
                            typeAdapter.setSelectedList(i);
                        }
                    }
                    // Type 2 hides the trusteeship section and shows the free replacement text;
                    // other positive types hide that text.
                    if (taskType == 2) {
                        rlTrusteeshipLayout.setVisibility(View.GONE);
                        tvNotHave.setVisibility(View.VISIBLE);
                        etNotHave.setVisibility(View.VISIBLE);
                        etNotHave.setText(mTaskDetailEntity.getFreeReplacement());
                    } else {
                        tvNotHave.setVisibility(View.GONE);
                        etNotHave.setVisibility(View.GONE);
                    }
                }
            }

            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    try {
                        // 只读页面，点击后恢复原选中项
                        typeAdapter.setSelectedList(selectPosition);
                    } catch (Exception e) {
                    }
                    return false;
                }
            });
        }

        // Publish type "2" shows the project row, filled with the item name and amount when the
        // detail has loaded.
        if ("2".equals(mEntity.getPublishType())) {
            llProject.setVisibility(View.VISIBLE);
            if (mTaskDetailEntity != null) {
                tvProject.setText(mTaskDetailEntity.getItemName());
                etProjectMoney.setText(MathUtil.keepMost2Decimal(mTaskDetailEntity.getAmount()));
            }
        }
        // Disabled after any selection is made, keeping the tags, replacement text and project
        // amount read-only.
        flowLayout.setEnabled(false);
        etNotHave.setEnabled(false);
        etProjectMoney.setEnabled(false);
        // Fee texts come from this reply rather than the detail; the topping price is shown per
        // day.
        tvFabufei.setText(mEntity.getPublishAmount() + "元");
        tvTopMoney.setText(mEntity.getToppingAmount() + "元/天");
    }

    @Override
    public void loadGroupGradeListSuccess(List<GroupGradeListEntity> mEntity) {
        // A null reply stops the chain here, so the task detail is never requested.
        if (mEntity == null) return;
        // Refilled in place so the rows built later in loadTaskDetail carry the loaded grades.
        groupGradeLists.clear();
        groupGradeLists.addAll(mEntity);
        // The detail is requested only now, after the grades arrive; an empty id ends loading
        // here.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getTaskDetail(id);
        }
    }

    /**
     * Disables each direct child of the group, leaving its checked state as set.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    private void next() {
        // Does nothing before the detail loads; otherwise builds a task body with the explore type
        // and current fan rows, adds amount, task id, item and publish type from the detail, and
        // opens order confirmation passing 0.
        if (mTaskDetailEntity == null) return;
        ConfirmTaskEntity mConfirmTaskEntity = new ConfirmTaskEntity();
        SubmitPublishTaskBean entity = new SubmitPublishTaskBean();
        entity.setExploreType(exploreType);
        entity.setGeekFansList(fansRequires);
        mConfirmTaskEntity.setTask(entity);
        // The amount is sent as a string formatted like the project amount shown on screen.
        mConfirmTaskEntity.setAmount("" + MathUtil.keepMost2Decimal(mTaskDetailEntity.getAmount()));
        mConfirmTaskEntity.setTaskId(mTaskDetailEntity.getId() + "");
        mConfirmTaskEntity.setItemName(mTaskDetailEntity.getItemName());
        mConfirmTaskEntity.setItemId(mTaskDetailEntity.getItemId());
        mConfirmTaskEntity.setPublishType(mTaskDetailEntity.getPublishType());
        Utils.sA2OrderConfirm(getActivityF(), mConfirmTaskEntity, 0);
    }

    @OnClick({R2.id.tv_next, R2.id.tv_fabufei_hint, R2.id.tv_trusteeship_hint, R2.id.iv_top_hint})
    public void onViewClicked(View v) {
        // This local id shadows the task id field inside the click handler.
        int id = v.getId();
        // The next button proceeds to confirmation; the three hint views each open a HintDialog
        // with fixed text.
        if (id == R.id.tv_next) {
            next();
        } else if (id == R.id.tv_fabufei_hint) {
            new HintDialog(getActivityF(), "1、最多招募10人，可报名人数等于招募人数\n2、任务展示时间1个月，展示到期时自动下架").show();
        } else if (id == R.id.iv_top_hint) {
            new HintDialog(getActivityF(), "置顶任务将获得最好的曝光位置，吸引、加快达人报名").show();
        } else if (id == R.id.tv_trusteeship_hint) {
            new HintDialog(getActivityF(), "资金托管是将资金付款到平台，由平台付款给达人，资金托管任务更能吸引达人的参与").show();
        }
    }

    /**
     * Messages from the presenter are not shown.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Returns this activity, the same object getActivityF returns for dialogs, inflaters and
     * layout managers.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Closes this screen when a "publish_task_success" event is posted on the event bus; the
     * message content is not read.
     */
    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        finish();
    }
}

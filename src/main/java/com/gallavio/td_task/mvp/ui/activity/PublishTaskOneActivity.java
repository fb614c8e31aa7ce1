/*
 * Collects the first step of a task form (store, platform, work type, dates, requirements,
 * reception slots, pictures) and, when an id arrives, fills it from a detail that the presenter
 * loads into loadTaskDetail. The next button validates the fields, uploads a local group QR image
 * (tag 66) and then local detail pictures, either through UploadImagePresenter (tag 88, via
 * uploadSuccess) or straight to OSS (getOssConfigInfo). Every path ends in next(), which builds a
 * SubmitPublishTaskBean from the activity's fields, not from the views, and opens the second step
 * or submits directly. ARouter injection must run before taskId, type or taskType are read.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.lljjcoder.bean.RegionsBean;
import com.lljjcoder.style.citythreelist.CityBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerPublishTaskOneComponent;
import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;
import com.gallavio.td_task.mvp.model.entity.AddTimeBean;
import com.gallavio.td_task.mvp.presenter.PublishTaskOnePresenter;
import com.gallavio.td_task.mvp.ui.adapter.TimeListAdapter;
import com.gallavio.td_task.mvp.ui.view.popup.TaskCreatedPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomToolPopup;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Both view contracts point back at this activity: the task presenter calls loadTaskDetail and the
 * loading hooks, and the hand-built UploadImagePresenter calls uploadSuccess with the tag that
 * started the upload.
 */
@Route(path = "/task/PublishTaskOneActivity")
public class PublishTaskOneActivity extends MyBaseActivity<PublishTaskOnePresenter>
        implements PublishTaskOneContract.View, UploadImageContract.View {

    /**
     * An empty value means a brand-new task. A non-empty value makes initData fetch that task's
     * detail, makes tv_next run the full validation whatever the creation mode, and makes next()
     * clone or edit depending on type.
     */
    @Autowired(name = "id")
    String taskId;
    /**
     * Modes seen in this class: -1 clones (next() clears the id and pricing fields), 1 locks the
     * platform, disables the work-type radios and refuses an earlier sign-up deadline, and -4
     * locks the platform and forces video for platform 1. The value is also passed on to the
     * second step.
     */
    @Autowired(name = "type")
    int type;
    /**
     * A value of 2 hides the shop row and presets provideService to true. next() copies any
     * positive value into the bean's task type, overriding the one copied from the loaded detail.
     */
    @Autowired(name = "taskType")
    int taskType;

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    TextView etAddressDetail;
    /**
     * region comes from the region picker (result 1001), the address picker (result 886) or the
     * loaded detail, and address comes only from 886 or the detail; tv_next requires both to be
     * non-empty.
     */
    private String region, address;
    /**
     * Only the 886 result sets these; otherwise they stay 0.0 and next() sends them as such.
     */
    private double latitude, longitude;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.iv_platform)
    ImageView ivPlatform;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_photo)
    RadioButton rbPhoto;
    @BindView(R.id.rb_video)
    RadioButton rbVideo;
    @BindView(R.id.et_task_name)
    EditText etTaskName;
    @BindView(R.id.tv_time_jz)
    TextView tvTimeJz;
    @BindView(R.id.tv_time_jg)
    TextView tvTimeJg;
    @BindView(R.id.tv_time_fb)
    TextView tvTimeFb;
    @BindView(R.id.et_photo_least)
    EditText etPhotoLeast;
    @BindView(R.id.et_photo_most)
    EditText etPhotoMost;
    @BindView(R.id.et_photo_require)
    EditText etPhotoRequire;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.rb_camera_yes)
    RadioButton rbCameraYes;
    @BindView(R.id.rb_camera_no)
    RadioButton rbCameraNo;
    @BindView(R.id.et_theme)
    EditText etTheme;
    @BindView(R.id.rb_car_yes)
    RadioButton rbCarYes;
    @BindView(R.id.rb_car_no)
    RadioButton rbCarNo;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.et_extrude)
    EditText etExtrude;
    @BindView(R.id.tv_advantage_hint)
    TextView tvAdvantageHint;
    @BindView(R.id.et_advantage)
    EditText etAdvantage;
    @BindView(R.id.tv_camera_require_hint)
    TextView tvCameraRequireHint;
    @BindView(R.id.et_camera_require)
    EditText etCameraRequire;
    @BindView(R.id.tv_detail_require_hint)
    TextView tvDetailRequireHint;
    @BindView(R.id.et_detail_require)
    EditText etDetailRequire;
    @BindView(R.id.et_other_require)
    EditText etOtherRequire;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R.id.radioGroup3)
    RadioGroup radioGroup3;
    @BindView(R.id.radioGroup4)
    RadioGroup radioGroup4;
    @BindView(R.id.rb_server_yes)
    RadioButton rbServerYes;
    @BindView(R.id.rb_server_no)
    RadioButton rbServerNo;
    @BindView(R.id.et_server_price)
    EditText etServerPrice;
    @BindView(R.id.tv_reception_date)
    TextView tvReceptionDate;
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.iv_add_time)
    ImageView ivAddTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_reception_name)
    EditText etReceptionName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.add_photo)
    DragView addPhoto;
    @BindView(R.id.add_photo2)
    DragView addPhoto2;
    @BindView(R.id.ll_shop)
    View llShop;
    @BindView(R.id.view_line_shop)
    View viewLineShop;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_reception_time)
    TextView tvReceptionTime;
    @BindView(R.id.ll_server_price)
    View llServerPrice;
    @BindView(R.id.et_minimum)
    EditText etMinimum;
    @BindView(R.id.ll_photo_layout)
    View llPhotoLayout;
    @BindView(R.id.ll_video_layout)
    View llVideoLayout;
    @BindView(R.id.ll_video_layout2)
    View llVideoLayout2;
    @BindView(R.id.ll_link)
    View llLink;
    @BindView(R.id.et_commission)
    EditText etCommission;
    @BindView(R.id.et_task_flow)
    EditText etTaskFlow;
    @BindView(R.id.et_link)
    EditText etLink;
    @BindView(R.id.ll_bottom_layout)
    View llBottomLayout;
    @BindView(R.id.ll_public_type)
    View llPublishType;
    @BindView(R.id.tv_task_flow_hint)
    TextView tvTaskFlowHint;

    /**
     * Offers two platforms, whose callbacks set platformType to 1 or 2.
     */
    private BottomShootPopup platformPopup;
    private BottomToolPopup timePopup;
    private DateScrollerDialog jzDialog, jgDialog, fbDialog;
    /**
     * Shown by showLoading and dismissed by hideLoading, which both presenters and the OSS upload
     * flow call.
     */
    private ProgresDialog progresDialog;
    /**
     * Holds the group QR image's remote address, taken from the detail or from a tag-66 upload
     * result.
     */
    private String groupQrCodeUrl;
    /**
     * The adapter is given this same list instance, so adding or removing here and then calling
     * notifyDataSetChanged refreshes the row; next() joins it into comma-separated start and end
     * strings.
     */
    private List<AddTimeBean> times = new ArrayList<>();
    private TimeListAdapter timeListAdapter;

    /**
     * Detail pictures shown in addPhoto; a path containing "http" counts as already uploaded, any
     * other path as a local file still to upload.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    /**
     * Holds at most one entry, the group QR image, since addPhoto2 is capped at 1.
     */
    private ArrayList<MediaFile> allList2 = new ArrayList<>();
    /**
     * Last album selection; handed back to the chooser as the preselection and trimmed alongside
     * allList when a picture is deleted.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private UploadImagePresenter uploadImagePresenter;

    /** 基本信息 */
    private int taskCreateType = 3; //创建任务方式 1-智能模式 2-专属客服 3-自定义
    private String storeName; //店铺名称
    private Integer platformType; //发布平台  抖音1 小红书 2
    private Integer worksType; //作品形式 2:图集 3:视频
    private String taskName, applyEndDay, submitBeginDay, submitEndDay, publishBeginDay, publishEndDay; //任务名称 报名截止时间 投稿开始时间 投稿结束时间 发布开始时间 发布结束时间
    /**
     * Any value other than "2" keeps the default labels and messages; "2" switches the advantage,
     * requirement and flow hints and their toasts to the alternative wording.
     */
    private String exploreType = "1";

    /** 图集要求 */
    private int picNumMin, picNumMax; //发布图片数量要求 最少 最大
    private String picDemand; //发布图片限制
    private int picWordNumMin; //发布文字最少字数
    private String details; //发布细节要求（文字、图片）
    private String detailsPic; //要求图集，多个,分割
    private String commission; //佣金比例

    /** 视频要求 */
    private Integer videoLengthType; //视频类型
    private String videoTopic; //视频主题
    private Boolean videoRealShow; //能否真实出镜
    private Boolean videoTrailer; //是否需要挂车
    private String videoTrailerUrl; //视频链接
    private String keyWord, hignlight; //出镜视频关键词
    private String sellerStrength; //商家优势 探店
    private String others, videoRequirement; //其他要求 :出镜要求 探店
    private String taskProcess; //任务流程 探店

    /** 纯服务要求 */
    private Boolean provideService; //是否提供商品
    private String serviceProduct; //提供的服务商品内容
    private String startDate, endDate, startTime, endTime; //接待开始 结束日期 接待开始 结束时间
    private String receptionRemark, receptionName, mobile, wechat; //接待备注 接待人姓名 手机号 微信号

    //达人
    private Integer gender;
    private List<FansListBean> fansList;
    private List<RegionsBean> regionList;
    /**
     * Index captured when a delete icon is tapped, read later by the confirm dialog's ensure
     * callback.
     */
    private int imgPosition;
    /**
     * One dialog is reused by both picture grids; each delete tap installs a new listener, so
     * ensure always acts on the grid that was tapped last.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Set by loadTaskDetail; the deadline picker compares against its sign-up deadline and next()
     * copies its pricing and mode fields into the bean.
     */
    private TaskDetailEntity mTaskDetailEntity;

    /**
     * 50 × 365 days × 86,400,000 ms per day = 1,576,800,000,000 ms; every picker allows dates from
     * fifty such years before now to fifty after.
     */
    private static final long FIFTY_YEARS = 1576800000000L;
    /**
     * Both times are captured when the activity is built and serve as the initial cursor for the
     * range pickers.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();

    /**
     * Counts finished OSS uploads, successes and failures alike; when it equals the file count and
     * none failed, the joined paths are built and next() runs once.
     */
    int uploadIndex;
    /**
     * Set by any failed OSS upload in the current batch and reset when getOssConfigInfo receives a
     * config; when set, the batch ends with a toast and next() is not called.
     */
    private boolean uploadFailed;
    /**
     * Keyed by OSS object key; LinkedHashMap keeps insertion order, so the joined detailsPic lists
     * files in the order they were queued. Each value starts as the local path and is replaced by
     * the upload location on success.
     */
    Map<String, String> params = new LinkedHashMap<>();

    /**
     * An event-bus message with this tag closes the form once publishing finishes.
     */
    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        finish();
    }

    /**
     * Dagger wires the presenter to this view and injects mPresenter, which initData and next()
     * use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishTaskOneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returning the layout id lets the base class call setContentView itself.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_publish_task_one; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Order matters: the extras are injected first because taskId, type and taskType decide the
     * title, the detail request and the shop row, and the adapter and dialogs must exist before a
     * detail can arrive and fill them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before taskId or type is read below.
        ARouter.getInstance().inject(this);
        setTitle("发布任务");
        progresDialog = new ProgresDialog(this);
        // Built by hand from the app component's repository manager; its results come back through
        // uploadSuccess and uploadError with the request tag.
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager()), this);

        timeListAdapter = new TimeListAdapter(R.layout.task_item_time_list);
        // After removing a slot, an empty list shows the placeholder text and hides the add icon;
        // any remaining slot shows the add icon again, even when three remain before the removal.
        timeListAdapter.setOnItemClick(new TimeListAdapter.OnItemClickListener() {
            @Override
            public void delete(int position) {
                times.remove(position);
                timeListAdapter.notifyDataSetChanged();
                if (times.size() == 0) {
                    tvReceptionTime.setVisibility(View.VISIBLE);
                    ivAddTime.setVisibility(View.GONE);
                } else {
                    tvReceptionTime.setVisibility(View.GONE);
                    ivAddTime.setVisibility(View.VISIBLE);
                }
            }
        });
        // Slots are laid out in one horizontal row.
        ArmsUtils.configRecyclerView(recyclerTime, new FullyLinearLayoutManager(getActivityF(), LinearLayoutManager.HORIZONTAL, false));
        recyclerTime.setAdapter(timeListAdapter);
        timeListAdapter.setNewData(times);

        // Store name and manager mobile are prefilled from shared preferences; loadTaskDetail
        // later overwrites both views when editing.
        etStoreName.setText(DataHelper.getStringSF(getActivityF(), "store_name"));
        mobile = DataHelper.getStringSF(getActivityF(), "manager_mobile");
        etPhone.setText(mobile);

        initAddPhoto();
        initDialog();
        initListener();
        // A clone (type -1) keeps the publish title because it creates a new task; any other type
        // with an id is titled as an edit. getTaskDetail answers through loadTaskDetail.
        if (!TextUtils.isEmpty(taskId)) {
            if (type == -1) setTitle("发布任务");
            else setTitle("编辑任务");
            mPresenter.getTaskDetail(taskId);
        }

        // Task type 2 has no shop row, and provideService starts as true so the service-content
        // field is required by tv_next.
        if (taskType == 2) {
            llShop.setVisibility(View.GONE);
            viewLineShop.setVisibility(View.GONE);
            this.provideService = true;
        }
        // The commission field takes decimal input through DecimalFilter; tv_next then rejects any
        // value above 100.
        etCommission.setFilters(new InputFilter[]{new DecimalFilter(5)});
    }

    /**
     * Builds the two popups and three date dialogs once; their callbacks only write fields and
     * labels, which tv_next and next() read later.
     */
    private void initDialog() {
        platformPopup = new BottomShootPopup(getActivity(), "抖音", "小红书");
        platformPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                // Checking rbVideo fires the work-type listener, which sets worksType to 3, so the
                // first platform always ends up as video with the photo option hidden.
                tvPlatform.setHint("");
                tvPlatform.setText("抖音");
                platformType = 1;
                rbPhoto.setVisibility(View.GONE);
                rbVideo.setChecked(true);
                ivPlatform.setImageResource(R.mipmap.logo_douyin);
                ivPlatform.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTv2CallBack(View view) {
                // The second platform re-shows the photo option but keeps whatever work type is
                // already checked.
                tvPlatform.setText("小红书");
                platformType = 2;
                ivPlatform.setImageResource(R.mipmap.logo_xiaohongshu);
                ivPlatform.setVisibility(View.VISIBLE);
                rbPhoto.setVisibility(View.VISIBLE);
            }
        });

        // The three choices map to videoLengthType 1, 2 and 3.
        timePopup = new BottomToolPopup(getActivity());
        timePopup.setText("30秒-1分钟", "1-2分钟", "2分钟以上", 1);
        timePopup.setOnClickCallBack(new BottomToolPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                tvVideoTime.setText("30秒-1分钟");
                videoLengthType = 1;
            }

            @Override
            public void onTv2CallBack(View view) {
                tvVideoTime.setText("1-2分钟");
                videoLengthType = 2;
            }

            @Override
            public void onTv3CallBack(View view) {
                tvVideoTime.setText("2分钟以上");
                videoLengthType = 3;
            }
        });

        // Single-date picker for the sign-up deadline. In type-1 mode with a loaded detail, a pick
        // earlier than the previous deadline is refused; if that date can't be parsed, the pick is
        // accepted.
        jzDialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY2)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long millSeconds, long millSeconds1) {
                        if (type == 1 && mTaskDetailEntity != null) {
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                long enLong = sdf.parse(mTaskDetailEntity.getApplyEndDay()).getTime();
                                // Both values are epoch milliseconds; the previous deadline parses
                                // to that day's local midnight, so a pick one day earlier gives a
                                // negative difference of 86,400,000 and is refused, while any
                                // moment on the same day passes.
                                if (millSeconds - enLong < 0) {
                                    ToastUtil.showToast("截止时间不能比之前早");
                                    return;
                                }
                            } catch (Exception e) {

                            }
                        }
                        applyEndDay = DateUtils.formatLongToTimeStr(millSeconds, "yyyy-MM-dd");
                        tvTimeJz.setText(applyEndDay);
                    }
                }).build();
        // Range picker: the two callback values become the submission start and end days, shown as
        // "start~end".
        jgDialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long millSeconds, long millSeconds1) {
                        submitBeginDay = DateUtils.formatLongToTimeStr(millSeconds, "yyyy-MM-dd");
                        submitEndDay = DateUtils.formatLongToTimeStr(millSeconds1, "yyyy-MM-dd");
                        tvTimeJg.setText(submitBeginDay + "~" + submitEndDay);
                    }
                }).build();
        // Range picker for the publish window, stored and shown like the submission range.
        fbDialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long millSeconds, long millSeconds1) {
                        publishBeginDay = DateUtils.formatLongToTimeStr(millSeconds, "yyyy-MM-dd");
                        publishEndDay = DateUtils.formatLongToTimeStr(millSeconds1, "yyyy-MM-dd");
                        tvTimeFb.setText(publishBeginDay + "~" + publishEndDay);
                    }
                }).build();
    }

    /**
     * Configures the two picture grids: up to nine detail pictures picked from the album (request
     * 88) and one QR image taken by camera (request 66).
     */
    private void initAddPhoto() {
        addPhoto.setMaxLength(9);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                imgPosition = position;
                // Takes the grid's current list so imgPosition indexes the same order the user
                // sees.
                if (addPhoto != null) allList = addPhoto.getSelectedImageList();
                if (null == mConfirmAlertDialog) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivity());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                }
                //对话框与群码共用，每次按当前列表设置删除回调
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // Removes by index inside the list, so allList and the grid shrink
                        // together; setImageList then redraws the grid.
                        allList.remove(imgPosition);
                        // Keeps the album preselection in step with the grid; when the pictures
                        // came from a loaded detail, selectList is empty and is left alone.
                        if (selectList.size() > 0) selectList.remove(imgPosition);
                        addPhoto.setImageList(allList);
                    }
                });
                mConfirmAlertDialog.show();
            }

            @Override
            public void onImageClick(View v, int position) {
            }

            @Override
            public void onAddClick(View v) {
                // Storage permission comes first; denial only shows a toast, and the
                // permanent-denial case asks the user to enable it in settings.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Opens the album with request code 88, at most nine pictures and the
                        // previous selection preselected; the result is handled in
                        // onActivityResult.
                        Utils.chooseLocalImage(getActivity(), 88, 9, false, selectList);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivity()), RxErrorHandler.builder()
                        .with(getActivity())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());
            }
        });
        // The QR grid holds one image, and deleting it empties allList2, which tv_next then
        // refuses.
        addPhoto2.setMaxLength(1);
        addPhoto2.setEditModel(true);
        addPhoto2.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                imgPosition = position;
                if (addPhoto2 != null) allList2 = addPhoto2.getSelectedImageList();
                if (null == mConfirmAlertDialog) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivity());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                }
                //对话框与图集共用，每次按当前列表设置删除回调
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList2.remove(imgPosition);
                        addPhoto2.setImageList(allList2);
                    }
                });
                mConfirmAlertDialog.show();
            }

            @Override
            public void onImageClick(View v, int position) {
            }

            @Override
            public void onAddClick(View v) {
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Opens the camera with request code 66; onActivityResult replaces the
                        // single QR entry with the result.
                        Utils.takeImage(getActivity(), 66);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivity()), RxErrorHandler.builder()
                        .with(getActivity())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());
            }
        });
    }

    /**
     * Caps text lengths, mirrors each radio group into its boxed field (null until the user picks)
     * and wires the number-field watchers.
     */
    private void initListener() {
        etStoreName.setFilters(new InputFilter[]{new LengthFilter(50)});
        etTaskName.setFilters(new InputFilter[]{new LengthFilter(50)});
        etPhotoRequire.setFilters(new InputFilter[]{new LengthFilter(200)});
        etKeyword.setFilters(new InputFilter[]{new LengthFilter(200)});
        etAdvantage.setFilters(new InputFilter[]{new LengthFilter(1000)});
        etDetailRequire.setFilters(new InputFilter[]{new LengthFilter(1000)});
        etServerPrice.setFilters(new InputFilter[]{new LengthFilter(50)});
        etRemark.setFilters(new InputFilter[]{new LengthFilter(50)});
        etPhone.setFilters(new InputFilter[]{new LengthFilter(11)});
        etWx.setFilters(new InputFilter[]{new LengthFilter(25)});
        etLink.setFilters(new InputFilter[]{new LengthFilter(200)});
        etCameraRequire.setFilters(new InputFilter[]{new LengthFilter(1000)});
        etTaskFlow.setFilters(new InputFilter[]{new LengthFilter(200)});

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The photo choice sets worksType 2 and shows the picture-count section; the video
                // choice sets 3 and hides it but leaves the two video sections' visibility
                // unchanged. Either choice reveals the bottom section.
                if (i == R.id.rb_photo) {
                    llPhotoLayout.setVisibility(View.VISIBLE);
                    llVideoLayout.setVisibility(View.GONE);
                    llVideoLayout2.setVisibility(View.GONE);
                    worksType = 2;
                    etDetailRequire.setHint("请输入文字，最多1000字；填写图片要求、关键词等");
                } else if (i == R.id.rb_video) {
                    llPhotoLayout.setVisibility(View.GONE);
                    worksType = 3;
                    etDetailRequire.setHint("请输入文字，最多1000字；填写视频要求、关键词等");
                }
                llBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // videoRealShow stays null until either button is checked, and next() sends that
                // null as is.
                if (i == R.id.rb_camera_yes) {
                    videoRealShow = true;
                } else if (i == R.id.rb_camera_no) {
                    videoRealShow = false;
                }
            }
        });
        radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The link row is shown only for yes; tv_next reads etLink whatever its
                // visibility.
                if (i == R.id.rb_car_yes) {
                    videoTrailer = true;
                    llLink.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_car_no) {
                    videoTrailer = false;
                    llLink.setVisibility(View.GONE);
                }
            }
        });
        radioGroup4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The service-content row shows only for yes; tv_next still requires the content
                // unless this is exactly false.
                if (i == R.id.rb_server_yes) {
                    provideService = true;
                    llServerPrice.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_server_no) {
                    provideService = false;
                    llServerPrice.setVisibility(View.GONE);
                }
            }
        });

        etPhotoLeast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //通过正则表达式来匹配用户输入的内容
                if (etPhotoLeast.getText().toString().matches("^0")) {
                    //删除掉首位输入的0
                    etPhotoLeast.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parse failures, such as an empty field, skip the check.
                if (!TextUtils.isEmpty(etPhotoMost.getText().toString())) {
                    try {
                        int leastCount = Integer.parseInt(etPhotoLeast.getText().toString());
                        int mostCount = Integer.parseInt(etPhotoMost.getText().toString());
                        // Example: least 5 with most 3 clears the least field; while either field
                        // fails to parse, no check runs.
                        if (mostCount < leastCount) {
                            ToastUtil.showToast("最多图片数量不能小于最少图片数量");
                            etPhotoLeast.setText("");
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        etPhotoMost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //通过正则表达式来匹配用户输入的内容
                if (etPhotoMost.getText().toString().matches("^0")) {
                    //删除掉首位输入的0
                    etPhotoMost.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the check above: typing most 2 while least holds 4 clears the most
                // field; an empty least field skips the check.
                if (!TextUtils.isEmpty(etPhotoLeast.getText().toString())) {
                    try {
                        int leastCount = Integer.parseInt(etPhotoLeast.getText().toString());
                        int mostCount = Integer.parseInt(etPhotoMost.getText().toString());
                        if (mostCount < leastCount) {
                            ToastUtil.showToast("最少图片数量不能大于最多图片数量");
                            etPhotoMost.setText("");
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        etMinimum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //通过正则表达式来匹配用户输入的内容
                if (etMinimum.getText().toString().matches("^0")) {
                    //删除掉首位输入的0
                    etMinimum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //加载任务详情
    @Override
    public void loadTaskDetail(TaskDetailEntity taskDetailEntity) {
        // Writes each backing field and its view from the detail. Checking radio buttons here
        // fires the listeners set up in initListener, so worksType, videoRealShow, videoTrailer
        // and provideService are also set through them.
        this.mTaskDetailEntity = taskDetailEntity;
        etStoreName.setText(taskDetailEntity.getStoreName());
        region = taskDetailEntity.getRegion();
        address = taskDetailEntity.getAddress();
        tvAddress.setText(region);
        etAddressDetail.setText(address);

        // A null platform leaves the platform label and picture untouched.
        platformType = taskDetailEntity.getPlatformType();
        taskCreateType = taskDetailEntity.getTaskCreateType();
        if (taskCreateType == 1) {
            tvTaskType.setText("智能模式");
        } else if (taskCreateType == 2) {
            tvTaskType.setText("专属客服");
        } else if (taskCreateType == 3) {
            tvTaskType.setText("自定义");
        }

        // Loaded tasks always go through the full validation (tv_next checks taskId), so the
        // publish section and the next-step label are shown even when the creation mode is 1 or 2.
        llPublishType.setVisibility(View.VISIBLE);
        tvNext.setText("下一步");
        if (platformType != null) {
            if (platformType == 1) {
                tvPlatform.setHint("");
                tvPlatform.setText("抖音");
                rbPhoto.setVisibility(View.GONE);
                // setChecked fires the work-type listener and sets worksType to 3; worksType is
                // then overwritten from the detail below.
                rbVideo.setChecked(true);
                ivPlatform.setImageResource(R.mipmap.logo_douyin);
                ivPlatform.setVisibility(View.VISIBLE);
            } else if (platformType == 2) {
                tvPlatform.setText("小红书");
                ivPlatform.setImageResource(R.mipmap.logo_xiaohongshu);
                ivPlatform.setVisibility(View.VISIBLE);
                rbPhoto.setVisibility(View.VISIBLE);
            }
        }
        llBottomLayout.setVisibility(View.VISIBLE);

        etTaskName.setText(taskDetailEntity.getTaskName());
        commission = taskDetailEntity.getCommission();
        etCommission.setText(commission);
        applyEndDay = taskDetailEntity.getApplyEndDay();
        tvTimeJz.setText(applyEndDay);
        submitBeginDay = taskDetailEntity.getSubmitBeginDay();
        submitEndDay = taskDetailEntity.getSubmitEndDay();
        tvTimeJg.setText(submitBeginDay + "~" + submitEndDay);
        publishBeginDay = taskDetailEntity.getPublishBeginDay();
        publishEndDay = taskDetailEntity.getPublishEndDay();
        tvTimeFb.setText(publishBeginDay + "~" + publishEndDay);

        // A null work type skips both the layout switch and the picture or video refill.
        worksType = taskDetailEntity.getWorkType();
        if (worksType != null) {
            if (worksType == 2) {
                llPhotoLayout.setVisibility(View.VISIBLE);
                llVideoLayout.setVisibility(View.GONE);
                llVideoLayout2.setVisibility(View.GONE);
                rbPhoto.setChecked(true);
                etDetailRequire.setHint("请输入文字，最多1000字；填写图片要求、关键词等");
            } else if (worksType == 3) {
                llPhotoLayout.setVisibility(View.GONE);
                rbVideo.setChecked(true);
                etDetailRequire.setHint("请输入文字，最多1000字；填写视频要求、关键词等");
            }

            //回填数据
            if (worksType == 2) {
                // Counts are written as text so the watchers and tv_next parse them back; least is
                // written first, while the most field is usually still empty, so its cross-check
                // is skipped.
                etPhotoLeast.setText("" + taskDetailEntity.getPicNumMin());
                etPhotoMost.setText("" + taskDetailEntity.getPicNumMax());
                etPhotoRequire.setText(taskDetailEntity.getPicDemand());
                etMinimum.setText("" + taskDetailEntity.getPicWordNumMin());
            } else {
                //视频
                try {
                    // A missing or non-numeric length type throws, which leaves videoLengthType
                    // and its label unchanged.
                    videoLengthType = Integer.parseInt(taskDetailEntity.getVideoLengthType());
                    if (videoLengthType == 1) {
                        tvVideoTime.setText("30秒-1分钟");
                    } else if (videoLengthType == 2) {
                        tvVideoTime.setText("1-2分钟");
                    } else if (videoLengthType == 3) {
                        tvVideoTime.setText("2分钟以上");
                    }
                } catch (Exception e) {

                }

                etTheme.setText(taskDetailEntity.getVideoTopic());
                // Only the exact string "true" counts as yes; null or any other value checks the
                // no button.
                videoRealShow = "true".equals(taskDetailEntity.getVideoRealShow());
                if (videoRealShow) rbCameraYes.setChecked(true);
                else rbCameraNo.setChecked(true);

                // The trailer link is filled and shown only when the flag is "true"; otherwise the
                // link row is hidden.
                videoTrailer = "true".equals(taskDetailEntity.getVideoTrailer());
                if (videoTrailer) {
                    rbCarYes.setChecked(true);
                    etLink.setText(taskDetailEntity.getVideoTrailerUrl());
                    llLink.setVisibility(View.VISIBLE);
                } else {
                    rbCarNo.setChecked(true);
                    llLink.setVisibility(View.GONE);
                }
            }
        }

        // Picks label wording from the detail's explore type; a null value falls into the default
        // branch and is sent as null by next().
        exploreType = taskDetailEntity.getExploreType();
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
        etKeyword.setText(taskDetailEntity.getKeyWord());
        etExtrude.setText(taskDetailEntity.getHignlight());
        etAdvantage.setText(taskDetailEntity.getSellerStrength());
        etDetailRequire.setText(taskDetailEntity.getDetails());
        etOtherRequire.setText(taskDetailEntity.getOthers());
        etCameraRequire.setText(taskDetailEntity.getVideoRequirement());
        etTaskFlow.setText(taskDetailEntity.getTaskProcess());

        // Only the exact strings "true" and "false" change provideService; anything else keeps its
        // earlier value, such as the true preset for task type 2.
        if ("true".equals(taskDetailEntity.getProvideService())) {
            provideService = true;
            rbServerYes.setChecked(true);
            llServerPrice.setVisibility(View.VISIBLE);
        } else if ("false".equals(taskDetailEntity.getProvideService())) {
            provideService = false;
            rbServerNo.setChecked(true);
            llServerPrice.setVisibility(View.GONE);
        }
        serviceProduct = taskDetailEntity.getServiceProduct();
        etServerPrice.setText(taskDetailEntity.getServiceProduct());
        startDate = taskDetailEntity.getReceptionBeginDay();
        endDate = taskDetailEntity.getReceptionEndDay();
        // The date range label is set only when a start day exists; otherwise the placeholder
        // stays.
        if (!TextUtils.isEmpty(startDate)) {
            tvReceptionDate.setText(startDate + "~" + endDate);
        }
        startTime = taskDetailEntity.getReceptionBeginTime();
        endTime = taskDetailEntity.getReceptonEndTime();
        if (!TextUtils.isEmpty(startTime)) {
            // Start and end lists pair by index: "09:00,14:00" with "12:00,18:00" gives two slots,
            // 09:00–12:00 and 14:00–18:00, the same shape next() joins back.
            String[] starts = startTime.split(",");
            String[] ends = endTime.split(",");
            times.clear();
            for (int i = 0; i < starts.length; i++) {
                AddTimeBean addTimeBean = new AddTimeBean();
                addTimeBean.setStartTime(starts[i]);
                addTimeBean.setEndTime(ends[i]);
                times.add(addTimeBean);
            }
            tvReceptionTime.setVisibility(View.GONE);
            // Three or more slots hide the add icon, the same cap showTime applies.
            if (times.size() >= 3) {
                ivAddTime.setVisibility(View.GONE);
            } else {
                ivAddTime.setVisibility(View.VISIBLE);
            }
            timeListAdapter.notifyDataSetChanged();
        }
        receptionRemark = taskDetailEntity.getReceptionRemark();
        etRemark.setText(taskDetailEntity.getReceptionRemark());
        receptionName = taskDetailEntity.getReceptionist();
        etReceptionName.setText(receptionName);
        etPhone.setText(taskDetailEntity.getMobile());
        etWx.setText(taskDetailEntity.getWechat());

        detailsPic = taskDetailEntity.getDetailsPic();
        if (!TextUtils.isEmpty(detailsPic)) {
            // Each comma-separated address becomes an entry with id -1; because these paths are
            // remote, tv_next treats them as already uploaded.
            String[] alls = detailsPic.split(",");
            allList.clear();
            for (String all : alls) {
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(all);
                mediaFile.setId(-1);
                allList.add(mediaFile);
            }
            addPhoto.setImageList(allList);
        }

        groupQrCodeUrl = taskDetailEntity.getGroupQrCodeUrl();
        // The stored QR address goes into the single-entry list, so tv_next skips its upload
        // unless the user replaces it.
        if (!TextUtils.isEmpty(groupQrCodeUrl)) {
            allList2.clear();
            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(groupQrCodeUrl);
            mediaFile.setId(-1);
            allList2.add(mediaFile);
            addPhoto2.setImageList(allList2);
        }

        // These are forwarded by next() only when fansList is non-empty, and a clone clears them
        // again.
        gender = taskDetailEntity.getGender();
        fansList = taskDetailEntity.getFansList();
        regionList = taskDetailEntity.getRegionList();
        // Editing (type 1) fixes the work type by disabling its radios.
        if (type == 1) {
            disableRadioGroup(radioGroup);
        }
        // For type -4 the first platform forces worksType to 3 even if the detail said otherwise.
        if (type == -4) {
            if (platformType != null) {
                if (platformType == 1) {
                    worksType = 3;
                }
            }
        }
    }

    /**
     * Disables every child button, so the checked choice can no longer change while the group's
     * listener stays attached.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Tag 66 means the QR image finished: its address is stored, then the detail pictures are
     * checked. If the first is local, all of them go through uploadImagePresenter with tag 88,
     * whose success sets detailsPic and calls next(). Example: a local QR and two local pictures
     * run 66, then 88, then next().
     */
    @Override
    public void uploadSuccess(String paths, String errPaths, String tokens, int tag) {
        if (tag == 66) {
            groupQrCodeUrl = paths;

            ArrayList<File> fils = new ArrayList<>();
            for (int i = 0; i < allList.size(); i++) {
                fils.add(new File(allList.get(i).getPath()));
            }
            // As in tv_next, only the first detail picture is checked; with no local one the flow
            // goes on to next().
            if (fils.size() > 0 && !fils.get(0).getPath().contains("http")) {
                // Returns here because the tag-88 branch below calls next() when the upload ends.
                uploadImagePresenter.multipleUpLoads("0", fils, 88);
                return;
            } else if (fils.size() == 0) {
                // No pictures left means an empty string is sent, not the address list loaded
                // earlier; when every picture is already remote, detailsPic keeps the value from
                // the detail.
                detailsPic = "";
            }
            next();
        } else if (tag == 88) {
            detailsPic = paths;
            next();
        }
    }

    @Override
    public void uploadError(int tag) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 88) {
                //从相册返回的数据
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    allList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        //没有压缩路径时取原图路径
                        String path = selectList.get(i).getCompressPath();
                        if (TextUtils.isEmpty(path))
                            path = selectList.get(i).getPath();

                        MediaFile mediaFile = new MediaFile();
                        mediaFile.setPath(path);
                        mediaFile.setId(-1);
                        allList.add(mediaFile);
                    }
                    addPhoto.setImageList(allList);
                }
            } else if (requestCode == 66) {
                //从拍摄返回的数据
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia.size() > 0) {
                    // The camera result is read only from its compress path.
                    String path = localMedia.get(0).getCompressPath();
                    allList2.clear();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(path);
                    mediaFile.setId(-1);
                    allList2.add(mediaFile);
                    addPhoto2.setImageList(allList2);
                }
            } else if (requestCode == 1001) {
                if (data == null) {
                    return;
                }
                // Names are concatenated with no separator: province "A", city "B", area "C" give
                // region "ABC"; address and coordinates stay as they were.
                CityBean province = data.getParcelableExtra("province");
                CityBean city = data.getParcelableExtra("city");
                CityBean area = data.getParcelableExtra("area");

                region = province.getName() + city.getName() + area.getName();
                tvAddress.setText(region);
            } else if (requestCode == 886) {
                if (data == null) {
                    return;
                }
                // Address, detail address and coordinates arrive together; missing coordinates
                // become 0.
                region = data.getStringExtra("address");
                address = data.getStringExtra("addressDetail");
                tvAddress.setText(region);
                latitude = data.getDoubleExtra("latitude", 0d);
                longitude = data.getDoubleExtra("longitude", 0d);
                etAddressDetail.setText(address);
            }
        }
    }

    /**
     * Builds a fresh range dialog on each call, unlike the three cached date dialogs; its callback
     * sets the reception start and end days. The isAdded check keeps it from being shown twice.
     */
    public void showDate() {
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long millSeconds, long millSeconds1) {
                        startDate = DateUtils.formatLongToTimeStr(millSeconds, "yyyy-MM-dd");
                        endDate = DateUtils.formatLongToTimeStr(millSeconds1, "yyyy-MM-dd");
                        tvReceptionDate.setText(startDate + "~" + endDate);
                    }
                }).build();
        if (dialog != null && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "year_month_day");
        }
    }

    public void showTime() {
        // Cursor starts at the current hour with minutes and seconds at zero, e.g. 14:37 opens at
        // 14:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setTitleStringId("请选择时间")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(calendar.getTimeInMillis(), calendar.getTimeInMillis())
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog dialog, long millSeconds, long millSeconds1) {
                        // These locals shadow the fields of the same name; the fields are rebuilt
                        // from times in next().
                        String startTime = DateUtils.formatLongToTimeStr(millSeconds, "HH:mm");
                        String endTime = DateUtils.formatLongToTimeStr(millSeconds1, "HH:mm");
                        AddTimeBean addTimeBean = new AddTimeBean();
                        addTimeBean.setStartTime(startTime);
                        addTimeBean.setEndTime(endTime);
                        // Slots are appended as picked, with no ordering or duplicate check; the
                        // add icon disappears once three exist.
                        times.add(addTimeBean);
                        timeListAdapter.notifyDataSetChanged();

                        tvReceptionTime.setVisibility(View.GONE);
                        if (times.size() >= 3) {
                            ivAddTime.setVisibility(View.GONE);
                        } else {
                            ivAddTime.setVisibility(View.VISIBLE);
                        }
                    }
                }).build();
        if (dialog != null && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "year_month_day");
        }
    }

    /**
     * Reads only fields, so every caller must have refreshed them first; tv_next does so for
     * custom and existing tasks, while modes 1 and 2 send many fields at their defaults. The id
     * and presence of a loaded task decide between clone, edit, second step or direct submit.
     */
    private void next() {
        SubmitPublishTaskBean taskBean = new SubmitPublishTaskBean();
        taskBean.setExploreType(exploreType);
        taskBean.setTaskCreateType(taskCreateType); //创建类型
        taskBean.setStoreName(storeName); //店铺名称
        taskBean.setRegion(region);
        taskBean.setAddress(address);
        taskBean.setLatitude(latitude);
        taskBean.setLongitude(longitude);
        taskBean.setPlatformType(platformType); //发布平台

        taskBean.setWorkType(worksType); //作品形式 2:图集 3:视频
        taskBean.setTaskName(taskName);//任务名称
        taskBean.setApplyEndDay(applyEndDay); //报名截止时间 格式 年-月-日
        taskBean.setSubmitBeginDay(submitBeginDay); //投稿开始时间 格式 年-月-日
        taskBean.setSubmitEndDay(submitEndDay); //投稿结束时间 格式 年-月-日
        taskBean.setPublishBeginDay(publishBeginDay); //发布开始时间 格式 年-月-日
        taskBean.setPublishEndDay(publishEndDay); //发布结束时间 格式 年-月-日

        taskBean.setPicNumMin(picNumMin); //发布图片数量要求 最少
        taskBean.setPicNumMax(picNumMax); //发布图片数量要求 最大
        taskBean.setPicDemand(picDemand); //发布图片限制
        taskBean.setPicWordNumMin(picWordNumMin); //发布文字最少字数

        taskBean.setVideoLengthType(videoLengthType); //视频长度 1 30秒-1分 2 1-2分 3 2分以上
        taskBean.setVideoTopic(videoTopic); //视频主题
        taskBean.setVideoRealShow(videoRealShow); //能否真实出现过门店
        taskBean.setVideoTrailer(videoTrailer); //是否需要挂车
        taskBean.setVideoTrailerUrl(videoTrailerUrl); //挂车链接

        taskBean.setKeyWord(keyWord);
        taskBean.setHignlight(hignlight);
        taskBean.setSellerStrength(sellerStrength); //商家优势
        taskBean.setDetails(details); //发布细节要求（文字、图片）
        taskBean.setOthers(others); //其他要求
        taskBean.setProvideService(provideService); //是否提供商品
        taskBean.setServiceProduct(serviceProduct); //提供的服务商品内容
        taskBean.setReceptionBeginDay(startDate); //接待开始日期
        taskBean.setReceptionEndDay(endDate); //接待结束日期
        taskBean.setReceptionRemark(receptionRemark); //接待备注
        taskBean.setReceptionist(receptionName); //接待人姓名
        taskBean.setMobile(mobile);
        taskBean.setWechat(wechat);

        taskBean.setGroupQrCodeUrl(groupQrCodeUrl); //任务微信群码
        taskBean.setDetailsPic(detailsPic); //要求图集，多个,分割
        taskBean.setCommission(commission); //佣金比例
        taskBean.setVideoRequirement(videoRequirement); //视频要求
        taskBean.setTaskProcess(taskProcess); //任务流程

        // Example: slots 09:00–12:00 and 14:00–18:00 give "09:00,14:00" and "12:00,18:00"; the
        // last item gets no trailing comma, and no slots give two empty strings.
        startTime = "";
        endTime = "";
        for (int i = 0; i < times.size(); i++) {
            AddTimeBean bean = times.get(i);
            if (i == times.size() - 1) {
                startTime += bean.getStartTime();
                endTime += bean.getEndTime();
            } else {
                startTime += bean.getStartTime() + ",";
                endTime += bean.getEndTime() + ",";
            }
        }
        taskBean.setReceptionBeginTime(startTime); //接待开始时间
        taskBean.setReceptonEndTime(endTime); //接待结束时间

        // Audience fields are sent only when the task came with a fans list.
        if (fansList != null && fansList.size() > 0) {
            taskBean.setGender(gender);
            taskBean.setGeekRegionList(regionList);
        }

        // Only a loaded task has pricing and topping data, so a new task sends these unset.
        if (mTaskDetailEntity != null) {
            taskBean.setTaskType(mTaskDetailEntity.getTaskType());
            taskBean.setFreeReplacement(mTaskDetailEntity.getFreeReplacement());
            taskBean.setItemId(mTaskDetailEntity.getItemId());
            taskBean.setItemName(mTaskDetailEntity.getItemName());
            taskBean.setAmount(mTaskDetailEntity.getAmount());
            taskBean.setDepositAmount(mTaskDetailEntity.getDepositAmount());
            taskBean.setDepositStatus(mTaskDetailEntity.getDepositStatus());
            taskBean.setToppingAmount(mTaskDetailEntity.getToppingAmount());
            taskBean.setToppingStatus(mTaskDetailEntity.getToppingStatus());
            taskBean.setToppings(mTaskDetailEntity.getToppings());
            // A missing or non-numeric mode falls back to mode 1.
            try {
                taskBean.setTaskMode(Integer.parseInt(mTaskDetailEntity.getTaskMode()));
            } catch (Exception e) {
                taskBean.setTaskMode(1);
            }
        }
        if (taskType > 0) taskBean.setTaskType(taskType);
        if (!TextUtils.isEmpty(taskId)) {
            // Runs after the taskType override above, so a clone always ends with task type 0, no
            // id and no pricing, audience or fans data.
            if (type == -1) {
                //克隆
                taskBean.setId("");
                taskBean.setGender(null);
                taskBean.setGeekRegionList(null);
                taskBean.setTaskType(0);
                taskBean.setFreeReplacement(null);
                taskBean.setItemId(null);
                taskBean.setItemName(null);
                taskBean.setAmount(null);
                taskBean.setDepositAmount(null);
                taskBean.setDepositStatus(null);
                taskBean.setToppingAmount(null);
                taskBean.setToppingStatus(null);
                taskBean.setToppings(null);
                Utils.sA2TaskPublishTwo(this, taskBean, null, type);
            } else {
                //编辑
                taskBean.setId(taskId);
                Utils.sA2TaskPublishTwo(this, taskBean, fansList, type);
            }
        } else {
            // New tasks in custom mode continue to the second step; modes 1 and 2 are submitted
            // straight to the presenter from this screen.
            if (taskCreateType == 3) {
                //自定义
                Utils.sA2TaskPublishTwo(this, taskBean, null, type);
            } else {
                //智能模式 / 专属客服
                mPresenter.submitPublishTask(taskBean);
            }
        }
    }

    /**
     * 获取阿里的OssConfigInfo
     */
    public void getOssConfigInfo(int hide, ArrayList<File> alls, int TAG) {
        // Fetches upload settings, then starts one resumable OSS upload per file under key fileUrl
        // + new name. Completions are counted in uploadIndex; when the last arrives and none
        // failed, the stored values are joined into detailsPic and next() runs.
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager();
        CommonSDKService service = repositoryManager.obtainRetrofitService(CommonSDKService.class);

        // The first subscribeOn keeps the request on io; the later subscribeOn(main) makes
        // doOnSubscribe show the loading dialog on the main thread. RetryWithDelay(3, 2)
        // resubscribes after failures before onError is reached.
        service.getOssConfigInfo(hide, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> response) {
                        // The status code is compared as the string "200".
                        if ("200".equals(response.getCode())) {
                            // Batch state is reset before the loop so counts or failures from an
                            // earlier attempt don't carry over.
                            params.clear();
                            uploadIndex = 0;
                            uploadFailed = false;
                            for (int i = 0; i < alls.size(); i++) {
                                String fileName = alls.get(i).getName();
                                // Files with an extension are renamed to time + "_" + index +
                                // extension: at time t the second "a.jpg" becomes "t_1.jpg". A
                                // name whose only dot is its first character, or with no dot,
                                // keeps its original name.
                                if (fileName.lastIndexOf(".") > 0) {
                                    try {
                                        String endString = fileName.substring(fileName.lastIndexOf("."));
                                        //加序号避免同一毫秒内的文件重名
                                        fileName = System.currentTimeMillis() + "_" + i + endString;
                                    } catch (Exception e) {

                                    }
                                }

                                String key = response.getData().getFileUrl() + fileName;
                                // The local path goes in first so the map's insertion order fixes
                                // the output order.
                                params.put(key, alls.get(i).getPath());
                                // Each file re-initialises the client with the STS address,
                                // endpoint and bucket from the response, then uploads to the
                                // computed key.
                                OssServiceUtils.getInstance()
                                        .initOSS(response.getData().getStsUrl(),
                                                response.getData().getOssPoint(),
                                                response.getData().getBucketName())
                                        .asyncResumableUpload(key, alls.get(i).getPath(),
                                                new ProgressCallback() {
                                                    @Override
                                                    public void onSuccess(Object request, Object result) {
                                                        uploadIndex++;
                                                        try {
                                                            ResumableUploadResult sdeResult = (ResumableUploadResult) result;
                                                            // When the returned object key equals the key used
                                                            // above, put replaces the local path with the
                                                            // location and keeps its position; a failed cast
                                                            // leaves the local path in the output.
                                                            params.put(sdeResult.getObjectKey(), sdeResult.getLocation());
                                                        } catch (Exception e) {

                                                        }

                                                        // Only the last completion, success or failure,
                                                        // finishes the batch: with three files, the third
                                                        // callback does.
                                                        if (uploadIndex == alls.size()) {
                                                            // Posted to the UI thread because the dialog and
                                                            // toast belong to it.
                                                            PublishTaskOneActivity.this.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    hideLoading();
                                                                    if (uploadFailed) ToastUtil.showToast("图片上传失败");
                                                                }
                                                            });
                                                            // Any failure in the batch stops here, so detailsPic
                                                            // stays unchanged and next() isn't called.
                                                            if (uploadFailed) return;
                                                            StringBuilder stringBuilder = new StringBuilder();
                                                            for (Map.Entry<String, String> m : params.entrySet()) {
                                                                stringBuilder.append(m.getValue()).append(",");
                                                                System.out.println("Key = " + m.getKey() + ", Value = " + m.getValue());
                                                            }
                                                            // The trailing comma is dropped.
                                                            detailsPic = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                                                            next();
                                                        }

                                                    }

                                                    @Override
                                                    public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                                        // A failure still counts as a completion so the
                                                        // batch can end and report the failure toast.
                                                        uploadFailed = true;
                                                        uploadIndex++;
                                                        if (uploadIndex == alls.size()) {
                                                            PublishTaskOneActivity.this.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    hideLoading();
                                                                    if (uploadFailed) ToastUtil.showToast("图片上传失败");
                                                                }
                                                            });
                                                            if (uploadFailed) return;
                                                            StringBuilder stringBuilder = new StringBuilder();
                                                            for (Map.Entry<String, String> m : params.entrySet()) {
                                                                stringBuilder.append(m.getValue()).append(",");
                                                                System.out.println("Key = " + m.getKey() + ", Value = " + m.getValue());
                                                            }
                                                            detailsPic = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                                                            next();
                                                        }
                                                    }

                                                    @Override
                                                    public void onProgress(Object request, long currentSize, long totalSize) {
                                                    }
                                                });
                            }
                        } else {
                            // A non-200 response only closes the loading dialog, with no message
                            // and no upload.
                            PublishTaskOneActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failure shows a message and closes the loading dialog opened
                        // earlier.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Asks before leaving; the message differs between changing an existing task and filling a
        // new one.
        ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
        if (!TextUtils.isEmpty(taskId)) {
            mConfirmAlertDialog.setContent("确定退出？退出修改内容将不被保存");
        } else {
            mConfirmAlertDialog.setContent("确定退出？退出填写内容将被清空");
        }
        mConfirmAlertDialog.setCancel("取消");
        mConfirmAlertDialog.setEnsure("确定");
        mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
            @Override
            public void ensure() {
                finish();
            }
        });
        mConfirmAlertDialog.show();
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @OnClick({R.id.public_toolbar_back, R.id.tv_next, R.id.tv_address, R.id.et_address_detail,
            R.id.ll_platform, R.id.ll_time_jz, R.id.ll_time_jg, R.id.ll_time_fb, R.id.ll_video_time,
            R.id.ll_reception_date, R.id.tv_reception_time, R.id.iv_add_time, R.id.tv_task_type, R.id.iv_shop})
    public void onViewClicked(View view) {
        // One handler serves every listed view; after the switch, focus moves to the clicked view.
        switch (view.getId()) {
            case R.id.public_toolbar_back:
                // The toolbar back button always shows the new-form message, even when editing.
                ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("确定退出？退出填写内容将被清空");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("确定");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        finish();
                    }
                });
                mConfirmAlertDialog.show();
                break;
            case R.id.tv_next:
                // Store, region, address, creation mode and commission are checked for every mode;
                // the detailed checks below run only for custom mode or an existing task.
                storeName = etStoreName.getText().toString().trim();
                commission = etCommission.getText().toString().trim();
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtil.showToast("请输入店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(region)) {
                    ToastUtil.showToast("请选择店铺所在地区");
                    return ;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showToast("请输入店铺详细地址");
                    return ;
                }
                if (taskCreateType == 0) {
                    ToastUtil.showToast("请选择任务创建方式");
                    return;
                }
                if (!TextUtils.isEmpty(commission)) {
                    // BigDecimal compares the value, not the text: "100.5" gives 1 and is refused,
                    // while "100" and "100.00" give 0 and pass.
                    if (new BigDecimal(commission).compareTo(new BigDecimal("100")) == 1) {
                        ToastUtil.showToast("佣金不能大于100");
                        return;
                    }
                }

                // Custom tasks and any loaded task (edit or clone) get the full validation and
                // upload steps.
                if (taskCreateType == 3 || !TextUtils.isEmpty(taskId)) {
                    //自定义任务
                    if (platformType == null) {
                        ToastUtil.showToast("请选择发布平台");
                        return;
                    }
                    if (worksType == null) {
                        ToastUtil.showToast("请选择作品形式");
                        return;
                    }
                    taskName = etTaskName.getText().toString().trim();
                    if (TextUtils.isEmpty(taskName)) {
                        ToastUtil.showToast("请输入任务名称");
                        return;
                    }
                    if (TextUtils.isEmpty(applyEndDay)) {
                        ToastUtil.showToast("请选择报名截止时间");
                        return;
                    }

                    if (worksType == 2) {
                        try {
                            // Empty fields throw NumberFormatException and get the same toast as a
                            // zero count.
                            picNumMin = Integer.parseInt(etPhotoLeast.getText().toString().trim());
                            picNumMax = Integer.parseInt(etPhotoMost.getText().toString().trim());
                            if (picNumMin == 0 || picNumMax == 0) {
                                ToastUtil.showToast("请输入图片数量");
                                return;
                            }
                        } catch (Exception e) {
                            ToastUtil.showToast("请输入图片数量");
                            return;
                        }
                        try {
                            picWordNumMin = Integer.parseInt(etMinimum.getText().toString().trim());
                            if (picWordNumMin == 0) {
                                ToastUtil.showToast("请输入文字最少数");
                                return;
                            }
                        } catch (Exception e) {
                            ToastUtil.showToast("请输入文字最少数");
                            return;
                        }
                    }

                    // These fields are read without checks and may be empty.
                    picDemand = etPhotoRequire.getText().toString().trim();
                    videoTopic = etTheme.getText().toString().trim();
                    keyWord = etKeyword.getText().toString().trim();
                    hignlight = etExtrude.getText().toString().trim();
                    others = etOtherRequire.getText().toString().trim();
                    videoTrailerUrl = etLink.getText().toString().trim();
                    sellerStrength = etAdvantage.getText().toString().trim();
                    // The four required texts are checked in order: advantage, detail requirement,
                    // appearance requirement, flow. Each message follows exploreType's wording.
                    if (TextUtils.isEmpty(sellerStrength)) {
                        if ("2".equals(exploreType)) {
                            ToastUtil.showToast("请输入商家基本信息");
                        } else {
                            ToastUtil.showToast("请输入商家优势");
                        }
                        return;
                    }
                    details = etDetailRequire.getText().toString().trim();
                    if (TextUtils.isEmpty(details)) {
                        if ("2".equals(exploreType)) {
                            ToastUtil.showToast("请输入重点要求");
                        } else {
                            ToastUtil.showToast("请输入发布要求");
                        }
                        return;
                    }
                    videoRequirement = etCameraRequire.getText().toString().trim();
                    if (TextUtils.isEmpty(videoRequirement)) {
                        if ("2".equals(exploreType)) {
                            ToastUtil.showToast("请输入合作要求");
                        } else {
                            ToastUtil.showToast("请输入出镜要求");
                        }
                        return;
                    }
                    taskProcess = etTaskFlow.getText().toString().trim();
                    if (TextUtils.isEmpty(taskProcess)) {
                        if ("2".equals(exploreType)) {
                            ToastUtil.showToast("请输入拍摄执行标准");
                        } else {
                            ToastUtil.showToast("请输入任务流程");
                        }
                        return;
                    }

                    serviceProduct = etServerPrice.getText().toString().trim();
                    // Only an explicit false skips the check; null (never answered) or true both
                    // require service content.
                    if (!Boolean.FALSE.equals(provideService) && TextUtils.isEmpty(serviceProduct)) {
                        ToastUtil.showToast("请填写提供商品内容");
                        return;
                    }
                    // A reception date range and at least one time slot are both required.
                    if (TextUtils.isEmpty(startDate)) {
                        ToastUtil.showToast("请选择到店接待日期");
                        return;
                    }
                    if (times.size() == 0) {
                        ToastUtil.showToast("请选择接待时间段");
                        return;
                    }
                    receptionRemark = etRemark.getText().toString().trim();
                    receptionName = etReceptionName.getText().toString().trim();
                    if (TextUtils.isEmpty(receptionName)) {
                        ToastUtil.showToast("请输入接待人姓名");
                        return;
                    }
                    mobile = etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtil.showToast("请输入联系人电话");
                        return;
                    }
                    wechat = etWx.getText().toString().trim();
                    if (TextUtils.isEmpty(wechat)) {
                        ToastUtil.showToast("请输入联系人微信号");
                        return;
                    }
                    if (allList2 == null || allList2.size() == 0) {
                        ToastUtil.showToast("请上传任务微信群码");
                        return;
                    }
                    // A local QR image is uploaded first with tag 66; uploadSuccess then handles
                    // the detail pictures and calls next(), so this click ends here.
                    String path = allList2.get(0).getPath();
                    if (!path.contains("http")) {
                        uploadImagePresenter.putLoads("0", path, 66);
                        return;
                    }

                    // With the QR already remote, detail pictures go straight to OSS when the
                    // first is local; the whole list is passed. When the first is remote, no
                    // upload runs and detailsPic keeps its earlier value.
                    if (allList != null) {
                        ArrayList<File> fils = new ArrayList<>();
                        for (int i = 0; i < allList.size(); i++) {
                            fils.add(new File(allList.get(i).getPath()));
                        }

                        if (fils.size() > 0 && !fils.get(0).getPath().contains("http")) {
                            getOssConfigInfo(1, fils, 88);
                            return;
                        } else if (fils.size() == 0) {
                            detailsPic = "";
                        }
                    }
                }
                // Reached directly for modes 1 and 2, or when every image is already remote.
                next();
                break;
            case R.id.tv_address:
                // Location permission is requested before the address picker opens; either denial
                // shows the same toast.
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                                     @Override
                                                     public void onRequestPermissionSuccess() {
                                                         Utils.sA2SelectAddress(getActivityF());
                                                     }

                                                     @Override
                                                     public void onRequestPermissionFailure(List<String> permissions) {
                                                         ToastUtil.showToast("请先开启定位权限");
                                                     }

                                                     @Override
                                                     public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                         ToastUtil.showToast("请先开启定位权限");
                                                     }
                                                 },
                        new RxPermissions(this),
                        RxErrorHandler.builder()
                                .with(this)
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                break;
            case R.id.et_address_detail:
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                                     @Override
                                                     public void onRequestPermissionSuccess() {
                                                         Utils.sA2SelectAddress(getActivityF());
                                                     }

                                                     @Override
                                                     public void onRequestPermissionFailure(List<String> permissions) {
                                                         ToastUtil.showToast("请先开启定位权限");
                                                     }

                                                     @Override
                                                     public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                         ToastUtil.showToast("请先开启定位权限");
                                                     }
                                                 },
                        new RxPermissions(this),
                        RxErrorHandler.builder()
                                .with(this)
                                .responseErrorListener(new ResponseErrorListenerImpl())
                                .build(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

                break;
            case R.id.ll_platform:
                // Types 1 and -4 keep the platform loaded from the detail.
                if (type == 1 || type == -4) return; // 编辑
                platformPopup.showPopupWindow();
                break;
            case R.id.ll_time_jz:
                // Cached dialogs are shown only when not already added, so a double tap can't add
                // the same fragment twice.
                if (jzDialog != null && !jzDialog.isAdded()) {
                        jzDialog.show(getSupportFragmentManager(), "year_month_day");
                }
                break;
            case R.id.ll_time_jg:
                if (jgDialog != null && !jgDialog.isAdded()) {
                        jgDialog.show(getSupportFragmentManager(), "year_month_day");
                }
                break;
            case R.id.ll_time_fb:
                if (fbDialog != null && !fbDialog.isAdded()) {
                    fbDialog.show(getSupportFragmentManager(), "year_month_day");
                }
                break;
            case R.id.ll_video_time:
                timePopup.showPopupWindow();
                break;
            case R.id.ll_reception_date:
                // The reception pickers build a new dialog each time, so fast repeat taps are
                // dropped.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                showDate();
                break;
            case R.id.tv_reception_time:
            case R.id.iv_add_time:
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                showTime();
                break;
            case R.id.tv_task_type:
                //有id代表发布 克隆 编辑不允许修改
                if (!TextUtils.isEmpty(taskId)) return;
                TaskCreatedPopup taskCreatedPopup = new TaskCreatedPopup(getActivityF());
                taskCreatedPopup.setOnClickCallBack(new TaskCreatedPopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(int position) {
                        // The popup's position becomes the creation mode; modes 1 and 2 hide the
                        // publish section and relabel the button to submit, and 3 restores both.
                        taskCreateType = position;
                        if (taskCreateType == 1) {
                            tvTaskType.setText("智能模式");
                            llPublishType.setVisibility(View.GONE);
                            tvNext.setText("提交");
                        } else if (taskCreateType == 2) {
                            tvTaskType.setText("专属客服");
                            llPublishType.setVisibility(View.GONE);
                            tvNext.setText("提交");
                        } else if (taskCreateType == 3) {
                            tvTaskType.setText("自定义");
                            llPublishType.setVisibility(View.VISIBLE);
                            tvNext.setText("下一步");
                        }
                    }
                });
                taskCreatedPopup.showPopupWindow();
                break;
            case R.id.iv_shop:
                Utils.sA2Shop(getActivityF(), 2);
                break;
        }
        // Focusing the clicked view takes focus away from any EditText being typed in.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}

/*
 * Form screen that creates a new creator name card or edits an existing one. It collects platform,
 * profile, contact, price, category, region, certification and group-buy data, then sends it
 * through the presenter. A nonzero routed id loads an existing card, and the id that comes back in
 * detailId turns the final request from submit into edit. Submitting is a chain of steps:
 * onViewClicked checks the inputs and copies them into fields. next() and uploadGroupImage() then
 * upload each locally picked image to OSS one at a time, and the last step starts a location fix
 * whose callback sends the request together with the city. Presenter responses return through the
 * View callbacks, which refill the form or navigate away.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.lljjcoder.bean.RegionsBean;
import com.lljjcoder.style.citymulti.MultiCityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerAddExpertNameCardComponent;
import com.gallavio.td_mine.mvp.contract.AddExpertNameCardContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;
import com.gallavio.td_mine.mvp.presenter.AddExpertNameCardPresenter;
import com.gallavio.td_mine.mvp.ui.view.Listen2PasteEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.CustomToastDialog;
import me.jessyan.armscomponent.commonres.dialog.HintDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomToolPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.CustomBindPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.GroupGradePopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ValidityPopup;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.LastThread;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.mine.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardDetailBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * ARouter opens this screen by this path. The routed extras "id" and "platformType" are injected
 * into basicId and platformType2 when initData calls ARouter's inject.
 */
@Route(path = "/mine/AddExpertNameCardActivity")
public class AddExpertNameCardActivity extends MyBaseActivity<AddExpertNameCardPresenter> implements AddExpertNameCardContract.View, UploadImageContract.View, Listen2PasteEditText.IClipCallback {

    /**
     * Popups are built once in initPopup and shown again each time their row is tapped. Their
     * callbacks write the chosen value straight into the matching state field (ageRange, authType,
     * scope, gender, platformType, titokGroupStatus, titokGroupLevel, regions).
     */
    private BottomToolPopup agePopup;
    private BottomShootPopup authPopup;
    private MultiCityPicker cityPicker;
    private BottomShootPopup groupExpertPopup;
    private BottomShootPopup platformPopup;
    private BottomShootPopup sexPopup;
    private BottomToolPopup scopePopup;
    private GroupGradePopup groupGradePopup;

    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_fans)
    View tvFans;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;

    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wx)
    EditText etWx;
    /**
     * Paste-aware input for the profile link. Its clipboard callbacks come into onPaste, onCut and
     * onCopy further down.
     */
    @BindView(R.id.et_link)
    Listen2PasteEditText etLink;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_fans)
    EditText etFans;
    @BindView(R.id.et_like)
    EditText etLike;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_scope)
    TextView tvScope;
    @BindView(R.id.view_line_scope)
    View viewLineScope;
    @BindView(R.id.view_line_fans)
    View viewLineFans;
    @BindView(R.id.view_line_like)
    View viewLineLike;

    @BindView(R.id.tv_scope_title)
    TextView tvScopeTitle;

    /**
     * The three DragViews each hold at most one image: the avatar (request code 66), the QR code
     * (88) and the group-buy image (99). Each is backed by allList, allList2 and allList3
     * respectively.
     */
    @BindView(R.id.add_photo)
    DragView addPhoto;
    @BindView(R.id.add_photo2)
    DragView addPhoto2;
    @BindView(R.id.tv_hint)
    View tvHint;
    @BindView(R.id.tv_hint3)
    View tvHint2;
    @BindView(R.id.add_photo3)
    DragView addPhoto3;

    @BindView(R.id.bottom_layout)
    View bottomLayout;

    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_intro2)
    View tvIntro;
    @BindView(R.id.view_line_intro2)
    View viewLineIntro;
    @BindView(R.id.iv_delete)
    View ivDelete;
    @BindView(R.id.cb_agree)
    CheckBox ckAgree;

    @BindView(R.id.rl_group_expert)
    View rlGroupExpert;
    @BindView(R.id.view_line_group_expert)
    View viewLineGroupExpert;
    @BindView(R.id.tv_group_expert_title)
    TextView tvGroupExpertTitle;
    @BindView(R.id.tv_group_expert)
    TextView tvGroupExpert;
    @BindView(R.id.ll_group_expert_bottom)
    View llGroupExpertBottom;
    @BindView(R.id.iv_delete_expert)
    View ivDeleteExpert;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.rl_grade)
    View rlGrade;
    @BindView(R.id.iv_delete_grade)
    View ivDeleteGrade;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.btn_switch2)
    Switch btnSwitch2;

    /**
     * Built by hand in initData. Its result callbacks, uploadSuccess and uploadError, store a
     * returned URL by request code. The submit chain itself uploads through getOssConfigInfo
     * instead.
     */
    private UploadImagePresenter uploadImagePresenter;

    /**
     * An empty or null authType means no certification was chosen. next() then blanks describ so
     * that the intro text is not sent on its own.
     */
    private String authType; //达人认证1:明星 2:大V
    private String describ; //人达人认证描述
    private TXLocationService locationService;

    /**
     * Starts at 0 and is set to 1, 2 or 3 by the age popup or by loaded details. Submit does not
     * check it.
     */
    private int ageRange;
    /**
     * 0 would fail the submit and fetch checks. initData sets it to 1, so in practice it holds 1
     * or 2.
     */
    private int platformType;
    /**
     * Boxed Integers that stay null until the settings response or a switch change sets them. They
     * are passed to the presenter as they are.
     */
    private Integer virtualVisit;
    private Integer realVisit;

    /**
     * Snapshot fields. Most are copied from the inputs only when submit is tapped; homePage is
     * copied only when the fetch button is tapped. Later edits to the inputs do not reach them
     * until the next tap.
     */
    private String thridNickName, thridUserId;
    private String avatarUrl, wecharQrCode;
    private String categoryId;
    private String expectPriceMin;
    private String expectPriceMax;
    private String homePage;
    private String mobile;
    private String fansNum;
    private String likesNum;
    private String wechat;

    /**
     * titokGroupStatus is "1", "0" or null after deletion. titokGroupLink receives the uploaded
     * group image URL. titokGroupLevel is a grade id, and "-1" hides the group image input.
     */
    private String titokGroupStatus;
    private String titokGroupLink;
    private String titokGroupLevel;
    /**
     * Stays 0 for a new card. loadExpertCardDetailSuccess sets it from the loaded detail, and any
     * nonzero value routes submission to editExpertCard.
     */
    private int detailId;

    private String urlStr;
    /**
     * Set only by a successful location fix. If location permission is refused, the card is sent
     * with whatever value it already held.
     */
    private String cityStr;
    /**
     * Starts as a single nationwide entry built in initData. It is replaced wholesale by a city
     * picker confirm or by loaded details.
     */
    private List<RegionsBean> regions;

    /**
     * Each path holds either a picked local file path or a stored remote value. The upload chain
     * uploads a path only when it is non-empty and does not contain "http".
     */
    private String path;
    private String path2;
    private String path3;

    /**
     * Shared by all three delete handlers. It keeps the tapped index from the delete tap until the
     * dialog's ensure callback removes that entry.
     */
    private int imgPosition;


    /**
     * -1 means no gender is picked yet and blocks submit. The sex popup sets 0 or 1.
     */
    private int gender = -1;
    /**
     * 0 means no scope is picked yet and blocks submit. The first platform option forces 3, while
     * the second resets it to 0 so the user must choose 1, 2 or 3.
     */
    private int scope;


    /**
     * Routed card id. A nonzero value requests the existing card's details and also locks the
     * platform selector.
     */
    @Autowired(name = "id")
    int basicId;

    /**
     * Backing lists for the DragViews. Picking an image clears the list and adds one MediaFile
     * with id -1. A delete replaces the list with the view's own selected list.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    private ArrayList<MediaFile> allList2 = new ArrayList<>();
    private ArrayList<MediaFile> allList3 = new ArrayList<>();
    private TagAdapter<ClassifyEntity> mAdapter;
    /**
     * The same list instance is held by mAdapter. Tag positions in flowLayout index into it, so it
     * must be filled in place and not reassigned.
     */
    private List<ClassifyEntity> classifyList = new ArrayList<>();
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Drives the delayed link normalization. It is created in initData after the etLink watcher
     * that uses it, and onDestroy cancels it and sets it to null.
     */
    private LastThread mLastThread;
    private ProgresDialog progresDialog;

    /**
     * Routed platformType extra. Only the value -3 is checked, in submitExpertCardSuccess, where
     * it picks the result-and-QR-code exit instead of returning to the main screen.
     */
    @Autowired(name = "platformType")
    int platformType2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it. This
        // has to be done before initData uses mPresenter.
        DaggerAddExpertNameCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_expert_name_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run first so that basicId and platformType2 hold the routed values before
        // basicId is tested below.
        ARouter.getInstance().inject(this);
        setTitle("名片");
        progresDialog = new ProgresDialog(AddExpertNameCardActivity.this);
        // The upload presenter gets its model from the app-wide repository manager, reached
        // through the application context.
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        // Default region list: a single type-1 entry named nationwide with id "000000". tvAddress
        // shows the same name until the picker or the loaded details change it.
        regions = new ArrayList<>();
        RegionsBean regionsBean = new RegionsBean();
        regionsBean.setLastRegionId("000000");
        regionsBean.setLastRegionName("全国");
        regionsBean.setRegionIds("000000");
        regionsBean.setRegionNames("全国");
        regionsBean.setType(1);
        regions.add(regionsBean);
        tvAddress.setText("全国");

        // Inflates one TextView per category. Because the adapter keeps a reference to
        // classifyList, the refill in loadClassifyList appears after notifyDataChanged.
        mAdapter = new TagAdapter<ClassifyEntity>(classifyList) {
            @Override
            public View getView(FlowLayout parent, int position, ClassifyEntity bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.mine_item_shop_classify_list, flowLayout, false);
                tv.setText(bean.getCategoryName());
                return tv;
            }
        };
        // At most three categories can be selected. Their positions are read back at submit time
        // to build categoryId.
        flowLayout.setMaxSelectCount(3);
        flowLayout.setAdapter(mAdapter);

        initAddPhoto();
        initPopup();
        // These requests run alongside the detail request. Their answers come back through
        // loadClassifyList, getSystemMessagesSettingSuccess and loadExpertCardDetailSuccess, in
        // whatever order the responses arrive.
        mPresenter.getClassifyList();
        mPresenter.getSystemMessagesSetting();
        if (basicId != 0) {
            mPresenter.getExpertNameCardDetail(basicId + "");
        }

        // Each field gets its own cap through LengthFilter. The two price fields use
        // DecimalFilter(7) instead.
        etIntro.setFilters(new InputFilter[]{new LengthFilter(1000)});
        etLink.setFilters(new InputFilter[]{new LengthFilter(200)});
        etName.setFilters(new InputFilter[]{new LengthFilter(25)});
        etId.setFilters(new InputFilter[]{new LengthFilter(25)});
        etFans.setFilters(new InputFilter[]{new LengthFilter(9)}); //粉丝数
        etLike.setFilters(new InputFilter[]{new LengthFilter(9)}); //点赞数
        etPhone.setFilters(new InputFilter[]{new LengthFilter(11)});
        etWx.setFilters(new InputFilter[]{new LengthFilter(25)});
        etMin.setFilters(new InputFilter[]{new DecimalFilter(7)});
        etMax.setFilters(new InputFilter[]{new DecimalFilter(7)});

        etMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so "^0" matches only a field
                // holding exactly "0". Typing 0 as the first digit clears the field and restores
                // the hint, while a pasted "05" is kept.
                if (etMin.getText().toString().matches("^0")) {
                    etMin.setText("");
                    etMin.setHint("最小价格");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint is hidden while any non-blank text is present and shown again when the
                // field is blank.
                if (!TextUtils.isEmpty(etMin.getText().toString().trim())) {
                    etMin.setHint("");
                } else {
                    etMin.setHint("最小价格");
                }
            }
        });
        etMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etMax.getText().toString().matches("^0")) {
                    etMax.setText("");
                    etMax.setHint("最大价格");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etMax.getText().toString().trim())) {
                    etMax.setHint("");
                } else {
                    etMax.setHint("最大价格");
                }
            }
        });
        etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-blank edit of the link calls LastThread with what = 1. The listener
                // set up below then rewrites the field on the UI thread.
                if (!TextUtils.isEmpty(etLink.getText().toString().trim())) {
                    mLastThread.call(1);
                }
            }
        });

        // Each switch writes 1 or 0 into its visit field whenever its checked state changes.
        // Programmatic setChecked calls that change the state do this too.
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnSwitch.setChecked(true);
                    realVisit = 1;
                } else {
                    btnSwitch.setChecked(false);
                    realVisit = 0;
                }
            }
        });
        btnSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnSwitch2.setChecked(true);
                    virtualVisit = 1;
                } else {
                    btnSwitch2.setChecked(false);
                    virtualVisit = 0;
                }
            }
        });

        //解析链接
        mLastThread = new LastThread(new LastThread.Listener() {
            @Override
            public Object call(int what, Object args) {
                // Only message 1 is handled. The work runs on the UI thread because it reads and
                // writes etLink, and the null check skips it once the view is gone.
                switch (what) {
                    case 1:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (etLink == null) {
                                    return;
                                }
                                String url = etLink.getText().toString();
                                if (!TextUtils.isEmpty(url)) {
                                    String[] urls = url.split("http");
                                    if (urls.length > 1) {
                                        etLink.setText("http" + urls[1]);
                                    } else if (urls.length == 1) {
                                        etLink.setText(url);
                                    } else {
                                        etLink.setText(url);
                                    }
                                }
                                // Each normalization pass ends by cancelling the LastThread, so
                                // one burst of edits leads to one rewrite.
                                mLastThread.cancel();
                            }
                        });
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        // The sleep value handed to LastThread; the listener above runs under it.
        mLastThread.setSleep(500);

        // 初始化默认为抖音
        tvPlatform.setText("抖音");
        // Defaults match the first platform option: type 1, scope fixed at 3 with its row hidden,
        // and the group-buy section shown with status "1". Unlike the popup's first option, this
        // default does not hide the fans and likes rows.
        platformType = 1;
        tvHead.setText("抖音头像");
        tvName.setText("抖音名");
        tvId.setText("抖音ID");
        etName.setHint("请输入抖音名");
        etId.setHint("请输入抖音ID");
        tvLike.setText("点赞数");
        tvScopeTitle.setVisibility(View.GONE);
        tvScope.setVisibility(View.GONE);
        viewLineScope.setVisibility(View.GONE);
        scope = 3;
        llGroupExpertBottom.setVisibility(View.VISIBLE);
        titokGroupStatus = "1";
    }

    /**
     * Last step of the submit chain. It creates a new location service on each call, attaches
     * mListener and starts locating. The card request is then sent from mListener.
     */
    private void initLocation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 定位
                locationService = new TXLocationService(getActivityF());
                locationService.setListener(mListener);
                startLocation();
            }
        });
    }

    private void startLocation() {
        // Location is started directly when both location permissions are already granted.
        // Otherwise a hint popup explains the request while the permission is asked for.
        boolean b = PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION, //精确定位
                android.Manifest.permission.ACCESS_COARSE_LOCATION, //粗略定位
        });
        if (b) {
            locationService.start();
        } else {
            PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
            permissionHintPopup.setData("探店需要申请定位权限", "探店需要申请定位权限以便为您推荐附近的任务。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    permissionHintPopup.dismiss();
                    // After a grant the loading dialog is shown again before locating, because the
                    // upload steps hid it.
                    showLoading();
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    // Both refusal branches still send the card, choosing edit or submit by
                    // detailId just as mListener does. cityStr keeps its earlier value, which is
                    // null if no fix has ever succeeded.
                    if (detailId != 0) {
                        mPresenter.editExpertCard(detailId, ageRange, scope, fansNum, gender, likesNum, platformType, homePage, mobile,
                                thridNickName, thridUserId, wechat, wecharQrCode, avatarUrl,
                                categoryId, regions, expectPriceMin, expectPriceMax, authType, describ, titokGroupLevel, titokGroupLink, titokGroupStatus, cityStr, realVisit, virtualVisit);
                    } else {
                        mPresenter.submitExpertCard(detailId, ageRange, scope, fansNum, gender, likesNum, platformType, homePage, mobile,
                                thridNickName, thridUserId, wechat, wecharQrCode, avatarUrl,
                                categoryId, regions, expectPriceMin, expectPriceMax, authType, describ, titokGroupLevel, titokGroupLink, titokGroupStatus, cityStr, realVisit, virtualVisit);
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    if (detailId != 0) {
                        mPresenter.editExpertCard(detailId, ageRange, scope, fansNum, gender, likesNum, platformType, homePage, mobile,
                                thridNickName, thridUserId, wechat, wecharQrCode, avatarUrl,
                                categoryId, regions, expectPriceMin, expectPriceMax, authType, describ, titokGroupLevel, titokGroupLink, titokGroupStatus, cityStr, realVisit, virtualVisit);
                    } else {
                        mPresenter.submitExpertCard(detailId, ageRange, scope, fansNum, gender, likesNum, platformType, homePage, mobile,
                                thridNickName, thridUserId, wechat, wecharQrCode, avatarUrl,
                                categoryId, regions, expectPriceMin, expectPriceMax, authType, describ, titokGroupLevel, titokGroupLink, titokGroupStatus, cityStr, realVisit, virtualVisit);
                    }
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION, //精确定位
                    android.Manifest.permission.ACCESS_COARSE_LOCATION //粗略定位
            );
        }
    }


    /**
     * Sets up the three DragViews the same way, differing only in the view, its backing list and
     * the request code 66, 88 or 99. That code is passed to chooseLocalImage and comes back in
     * onActivityResult.
     */
    private void initAddPhoto() {
        addPhoto.setMaxLength(1);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                // The picker opens only once storage permission is held. A refusal ends with a
                // toast and nothing is picked.
                boolean b = PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                if (b) {
                    Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
                } else {
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                    permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
                }
            }

            @Override
            public void onImageClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The tapped index and the view's current list are captured now. The entry is
                // removed and the view reset only if the dialog is confirmed.
                imgPosition = position;
                if (addPhoto != null) {
                    allList = addPhoto.getSelectedImageList();
                }
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("是否删除？");
                mConfirmAlertDialog.setCancel("否");
                mConfirmAlertDialog.setEnsure("是");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList.remove(imgPosition);
                        addPhoto.setImageList(allList);
                    }
                });
                mConfirmAlertDialog.show();
            }
        });

        // Same flow as the avatar view, for the QR code image with request code 88 and allList2.
        addPhoto2.setMaxLength(1);
        addPhoto2.setEditModel(true);
        addPhoto2.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                boolean b = PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                if (b) {
                    Utils.chooseLocalImage(getActivityF(), 88, 1, false, null);
                } else {
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                    permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            Utils.chooseLocalImage(getActivityF(), 88, 1, false, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
                }
            }

            @Override
            public void onImageClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                imgPosition = position;
                if (addPhoto2 != null) {
                    allList2 = addPhoto2.getSelectedImageList();
                }
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("是否删除？");
                mConfirmAlertDialog.setCancel("否");
                mConfirmAlertDialog.setEnsure("是");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList2.remove(imgPosition);
                        addPhoto2.setImageList(allList2);
                    }
                });
                mConfirmAlertDialog.show();
            }
        });
        // Same flow again for the group-buy image with request code 99 and allList3.
        addPhoto3.setMaxLength(1);
        addPhoto3.setEditModel(true);
        addPhoto3.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View view) {
                boolean b = PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                if (b) {
                    Utils.chooseLocalImage(getActivityF(), 99, 1, false, null);
                } else {
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                    permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            Utils.chooseLocalImage(getActivityF(), 99, 1, false, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
                }
            }

            @Override
            public void onImageClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                imgPosition = position;
                if (addPhoto3 != null) {
                    allList3 = addPhoto3.getSelectedImageList();
                }
                mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                mConfirmAlertDialog.setContent("是否删除？");
                mConfirmAlertDialog.setCancel("否");
                mConfirmAlertDialog.setEnsure("是");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList3.remove(imgPosition);
                        addPhoto3.setImageList(allList3);
                    }
                });
                mConfirmAlertDialog.show();
            }
        });
    }

    private void initPopup() {
        platformPopup = new BottomShootPopup(getActivityF(), "抖音", "小红书");
        platformPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                tvPlatform.setText("抖音");
                platformType = 1;
                tvHead.setText("抖音头像");
                tvName.setText("抖音名");
                tvId.setText("抖音ID");
                etName.setHint("请输入抖音名");
                etId.setHint("请输入抖音ID");
                tvLike.setText("点赞数");
                tvScopeTitle.setVisibility(View.GONE);
                tvScope.setVisibility(View.GONE);
                viewLineScope.setVisibility(View.GONE);
                viewLineFans.setVisibility(View.GONE);
                viewLineLike.setVisibility(View.GONE);
                tvFans.setVisibility(View.GONE);
                etFans.setVisibility(View.GONE);
                tvLike.setVisibility(View.GONE);
                etLike.setVisibility(View.GONE);
                scope = 3;
                llGroupExpertBottom.setVisibility(View.VISIBLE);
                titokGroupStatus = "1";
            }

            @Override
            public void onTv2CallBack(View view) {
                tvPlatform.setText("小红书");
                platformType = 2;
                tvHead.setText("小红书头像");
                tvName.setText("小红书名");
                tvId.setText("小红书ID");
                etName.setHint("请输入小红书名");
                etId.setHint("请输入小红书ID");
                tvLike.setText("点赞与收藏");
                tvScopeTitle.setVisibility(View.VISIBLE);
                tvScope.setVisibility(View.VISIBLE);
                viewLineScope.setVisibility(View.VISIBLE);
                viewLineFans.setVisibility(View.VISIBLE);
                viewLineLike.setVisibility(View.VISIBLE);
                tvFans.setVisibility(View.VISIBLE);
                etFans.setVisibility(View.VISIBLE);
                tvLike.setVisibility(View.VISIBLE);
                etLike.setVisibility(View.VISIBLE);
                scope = 0;
                llGroupExpertBottom.setVisibility(View.GONE);
                titokGroupStatus = "0";
            }
        });

        sexPopup = new BottomShootPopup(getActivityF(), "男", "女");
        sexPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                tvSex.setText("男");
                gender = 0;
            }

            @Override
            public void onTv2CallBack(View view) {
                tvSex.setText("女");
                gender = 1;
            }
        });

        agePopup = new BottomToolPopup(getActivityF());
        // Age options map, in order, to ageRange 1, 2 and 3. Loaded details use the same mapping
        // to restore the label.
        agePopup.setText("30岁以下", "30-50岁", "50岁以上", 1);
        agePopup.setOnClickCallBack(new BottomToolPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                tvAge.setText("30岁以下");
                ageRange = 1;
            }

            @Override
            public void onTv2CallBack(View view) {
                tvAge.setText("30-50岁");
                ageRange = 2;
            }

            @Override
            public void onTv3CallBack(View view) {
                tvAge.setText("50岁以上");
                ageRange = 3;
            }
        });

        scopePopup = new BottomToolPopup(getActivityF());
        // Scope options map, in order, to 1, 2 and 3. Any of these passes the scope == 0 check at
        // submit.
        scopePopup.setText("不限", "图文", "视频", 1);
        scopePopup.setOnClickCallBack(new BottomToolPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                tvScope.setText("不限");
                scope = 1;
            }

            @Override
            public void onTv2CallBack(View view) {
                tvScope.setText("图文");
                scope = 2;
            }

            @Override
            public void onTv3CallBack(View view) {
                tvScope.setText("视频");
                scope = 3;
            }
        });

        cityPicker = new MultiCityPicker(this);
        cityPicker.setOnCityItemClickListener(new MultiCityPicker.OnCityItemClickListener() {
            @Override
            public void onConfirm(List<RegionsBean> list) {
                // The confirmed list replaces regions as a whole, and each entry's last region
                // name is joined with commas. For example, two picks named A and B show as "A,B",
                // and an empty list shows empty text.
                regions = list;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    RegionsBean bean = list.get(i);
                    if (i == list.size() - 1) {
                        builder.append(bean.getLastRegionName());
                    } else {
                        builder.append(bean.getLastRegionName() + ",");
                    }
                }
                tvAddress.setText(builder.toString());
            }
        });

        // Choosing either certification sets authType to "1" or "2" and reveals the intro input
        // and its delete icon. iv_delete reverses this.
        authPopup = new BottomShootPopup(getActivityF(), "明星", "大V");
        authPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                tvStar.setText("明星");
                ivDelete.setVisibility(View.VISIBLE);
                tvIntro.setVisibility(View.VISIBLE);
                etIntro.setVisibility(View.VISIBLE);
                viewLineIntro.setVisibility(View.VISIBLE);
                authType = "1";
            }

            @Override
            public void onTv2CallBack(View view) {
                tvStar.setText("大V");
                ivDelete.setVisibility(View.VISIBLE);
                tvIntro.setVisibility(View.VISIBLE);
                etIntro.setVisibility(View.VISIBLE);
                viewLineIntro.setVisibility(View.VISIBLE);
                authType = "2";
            }
        });

        groupExpertPopup = new BottomShootPopup(getActivityF(), "是", "否");
        groupExpertPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            // "Yes" shows the grade and image section and sets status "1", which makes a grade
            // required at submit. "No" hides it and sets status "0".
            @Override
            public void onTv1CallBack(View view) {
                tvGroupExpert.setText("是");
                ivDeleteExpert.setVisibility(View.VISIBLE);
                llGroupExpertBottom.setVisibility(View.VISIBLE);
                titokGroupStatus = "1";
            }

            @Override
            public void onTv2CallBack(View view) {
                tvGroupExpert.setText("否");
                ivDeleteExpert.setVisibility(View.VISIBLE);
                llGroupExpertBottom.setVisibility(View.GONE);
                titokGroupStatus = "0";
            }
        });

        groupGradePopup = new GroupGradePopup(getActivityF());
        groupGradePopup.setOnClickCallBack(new GroupGradePopup.OnClickCallBack() {
            @Override
            public void onItemClick(GroupGradeListEntity bean) {
                // Stores the grade id and shows its name. The id "-1" hides the group image input
                // and its hints. No other grade shows them again in this handler.
                titokGroupLevel = bean.getId();
                tvGrade.setText(bean.getName());
                if ("-1".equals(titokGroupLevel)) {
                    tvHint.setVisibility(View.GONE);
                    tvHint2.setVisibility(View.GONE);
                    addPhoto3.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both loading helpers do nothing when the dialog is null. The upload, location and permission
     * steps call them repeatedly.
     */
    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false; //内容不到状态栏
    }

    @Override
    public void loadClassifyList(List<ClassifyEntity> data) {
        // The list is refilled in place, so mAdapter's reference stays valid. If the details were
        // applied before this arrives, their category selection was skipped.
        classifyList.clear();
        classifyList.addAll(data);
        mAdapter.notifyDataChanged();
    }

    @Override
    public void editExpertCardSuccess(TdResult<SubmitCardEntity, Object> datas) {
        // The edit result is not inspected. The success event is posted under its tag, a toast is
        // shown and the screen closes.
        EventBus.getDefault().post(Message.obtain(), "submit_expert_name_card_success");
        ToastUtil.showToast("修改成功");
        finish();
    }

    @Override
    public void submitExpertCardSuccess(TdResult<SubmitCardEntity, Object> datas) {
        if ("200".equals(datas.getCode())) {
            // On code "200", a bindType of "2" shows the bind popup. Each exit from it closes the
            // screen and posts "refresh_name_card", and toBind first opens ValidityPopup with the
            // returned basicId.
            if (datas.getData() != null && "2".equals(datas.getData().getBindType())) {
                CustomBindPopup customBindPopup=new CustomBindPopup(getActivityF(),1,datas.getData());
                customBindPopup.setOnClickListener(new CustomBindPopup.OnClickListener() {
                    @Override
                    public void cancel() {
                        finish();
                        EventBus.getDefault().post(Message.obtain(), "refresh_name_card");
                    }

                    @Override
                    public void ensure() {
                        finish();
                        EventBus.getDefault().post(Message.obtain(), "refresh_name_card");
                    }

                    @Override
                    public void toBind() {
                        ValidityPopup validityPopup = new ValidityPopup(getActivityF(), datas.getData().getBasicId());
                        validityPopup.setOnClickCallBack(new ValidityPopup.OnClickCallBack() {
                            @Override
                            public void onCancel() {
                                finish();
                                EventBus.getDefault().post(Message.obtain(), "refresh_name_card");
                            }

                            @Override
                            public void onItemClick() {
                                finish();
                                EventBus.getDefault().post(Message.obtain(), "refresh_name_card");
                            }
                        });
                        validityPopup.showPopupWindow();
                    }
                });
                customBindPopup.showPopupWindow();
            } else {
                EventBus.getDefault().post(Message.obtain(), "submit_expert_name_card_success");
                // With platformType2 == -3 the screen sets result 111 and closes. It then opens
                // the QR code screen for request 123 using the returned basicId, or falls back to
                // sA2EnterResult when no data came back. Any other platformType2 goes to the main
                // screen.
                if (platformType2 == -3) {
                    ToastUtil.showToast("入驻成功");
                    setResult(111);
                    finish();
                    if (datas.getData() != null) {
                        ARouter.getInstance().build("/mine/TuanZhangCodeActivity")
                                .withString("basicId", datas.getData().getBasicId())
                                .navigation(getActivityF(), 123);
                    } else {
                        Utils.sA2EnterResult(getActivityF());
                    }
                } else {
                    ToastUtil.showToast("入驻成功");
                    ARouter.getInstance()
                            .build("/app/MainActivity")
                            .withTransition(R.anim.public_translate_right_to_center, 0)
                            .navigation(this);
                }
            }
        } else if ("60057036".equals(datas.getCode())) {
            // Two specific codes show CustomToastDialog with the server message in different
            // modes; only the first has a button that opens the shop sort list. All other codes go
            // through YpUtils' validation dialog.
            CustomToastDialog dialog = new CustomToastDialog(getActivityF());
            dialog.setOnClickListener(new CustomToastDialog.OnClickListener() {
                @Override
                public void ensure(int pageType) {
                    Utils.sA2ShopSortList(getActivityF(), "3");
                }
            });
            dialog.showCustomToastDg(datas.getMsg(), 2);
        } else if ("60057037".equals(datas.getCode())) {
            CustomToastDialog dialog = new CustomToastDialog(getActivityF());
            dialog.showCustomToastDg(datas.getMsg(), 1);
        } else {
            YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), datas.getMsg());
        }
    }

    @Override
    public void loadExpertCardDetailSuccess(NameCardListEntity data) {
        // A null response or detail leaves the form as it is, and detailId stays 0 so a later
        // submit creates a new card.
        if (data == null) {
            return;
        }
        if (data.getDetail() == null) {
            return;
        }
        NameCardDetailBean detailBean = data.getDetail();
        detailId = detailBean.getId();
        platformType = detailBean.getPlatformType();
        // Any platform type other than 1 is treated as the second platform and stored as 2. Each
        // branch repeats the matching popup callback, including scope and group status.
        if (platformType == 1) {
            tvPlatform.setText("抖音");
            platformType = 1;
            tvHead.setText("抖音头像");
            tvName.setText("抖音名");
            tvId.setText("抖音ID");
            etName.setHint("请输入抖音名");
            etId.setHint("请输入抖音ID");
            tvLike.setText("点赞数");
            tvScopeTitle.setVisibility(View.GONE);
            tvScope.setVisibility(View.GONE);
            viewLineScope.setVisibility(View.GONE);
            viewLineFans.setVisibility(View.GONE);
            viewLineLike.setVisibility(View.GONE);
            tvFans.setVisibility(View.GONE);
            etFans.setVisibility(View.GONE);
            tvLike.setVisibility(View.GONE);
            etLike.setVisibility(View.GONE);
            scope = 3;
            llGroupExpertBottom.setVisibility(View.VISIBLE);
            titokGroupStatus = "1";
        } else {
            tvPlatform.setText("小红书");
            platformType = 2;
            tvHead.setText("小红书头像");
            tvName.setText("小红书名");
            tvId.setText("小红书ID");
            etName.setHint("请输入小红书名");
            etId.setHint("请输入小红书ID");
            tvLike.setText("点赞与收藏");
            tvScopeTitle.setVisibility(View.VISIBLE);
            tvScope.setVisibility(View.VISIBLE);
            viewLineScope.setVisibility(View.VISIBLE);
            viewLineFans.setVisibility(View.VISIBLE);
            viewLineLike.setVisibility(View.VISIBLE);
            tvFans.setVisibility(View.VISIBLE);
            etFans.setVisibility(View.VISIBLE);
            tvLike.setVisibility(View.VISIBLE);
            etLike.setVisibility(View.VISIBLE);
            scope = 0;
            llGroupExpertBottom.setVisibility(View.GONE);
            titokGroupStatus = "0";
        }
        bottomLayout.setVisibility(View.VISIBLE);
        // scope here comes from the platform branch above, not from the detail. For type 2 it is
        // 0, no label is set, and a scope must be chosen again before submit succeeds.
        if (scope == 3) {
            tvScope.setText("视频");
        } else if (scope == 2) {
            tvScope.setText("图文");
        } else if (scope == 1) {
            tvScope.setText("不限");
        }
        etLink.setText(detailBean.getHomePage());
        etName.setText(detailBean.getThridNickName());
        etId.setText(detailBean.getThridUserId());
        etFans.setText(detailBean.getFansNum() + "");
        etLike.setText(detailBean.getLikesNum() + "");
        gender = detailBean.getGender();
        if (gender == 0) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        ageRange = detailBean.getAgeRange();
        if (ageRange == 1) {
            tvAge.setText("30岁以下");
        } else if (ageRange == 2) {
            tvAge.setText("30-50岁");
        } else if (ageRange == 3) {
            tvAge.setText("50岁以上");
        }
        // A non-null region list replaces the default and is joined into the label in the same way
        // as a picker confirm. A null list keeps the nationwide default.
        if (detailBean.getRegions() != null) {
            regions = detailBean.getRegions();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < regions.size(); i++) {
                RegionsBean bean = regions.get(i);
                if (i == regions.size() - 1) {
                    builder.append(bean.getLastRegionName());
                } else {
                    builder.append(bean.getLastRegionName() + ",");
                }
            }
            tvAddress.setText(builder.toString());
        }

        etPhone.setText(detailBean.getMobile());
        etWx.setText(detailBean.getWechat());
        // The stored avatar and QR values fill both the path fields and the outgoing fields. When
        // they contain "http", the submit chain skips re-uploading them unless a new local pick
        // replaces the path.
        path = detailBean.getAvatarUrl();
        avatarUrl = detailBean.getAvatarUrl();
        path2 = detailBean.getWecharQrCode();
        wecharQrCode = detailBean.getWecharQrCode();
        if (!TextUtils.isEmpty(path)) {
            allList.clear();
            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(path);
            mediaFile.setId(-1);
            allList.add(mediaFile);
            addPhoto.setImageList(allList);
        }
        if (detailBean.getExpectPriceMin() != null) {
            try {
                // compareTo returns 1 only when the price is above zero, and only then is the hint
                // cleared. A string BigDecimal cannot parse is ignored here, and MathUtil still
                // formats the text below.
                if (new BigDecimal(detailBean.getExpectPriceMin()).compareTo(BigDecimal.ZERO) == 1) {
                    etMin.setHint("");
                }
            } catch (Exception ignored) {

            }
            etMin.setText(MathUtil.keepMost2Decimal(detailBean.getExpectPriceMin()));
        } else {
            etMin.setText("");
            etMin.setHint("最小价格");
        }
        if (detailBean.getExpectPriceMax() != null) {
            try {
                if (new BigDecimal(detailBean.getExpectPriceMax()).compareTo(BigDecimal.ZERO) == 1) {
                    etMax.setHint("");
                }
            } catch (Exception e) {

            }
            etMax.setText(MathUtil.keepMost2Decimal(detailBean.getExpectPriceMax()));
        } else {
            etMax.setText("");
            etMax.setHint("最大价格");
        }


        categoryId = detailBean.getCategoryId();
        String[] classifyId;
        if (!TextUtils.isEmpty(categoryId)) {
            // categoryId such as "3,7" is split and compared with each loaded category id as a
            // string. Matching list positions are selected, so this works only if classifyList is
            // already filled.
            classifyId = categoryId.split(",");
            if (classifyList != null && classifyList.size() > 0) {
                Set<Integer> selectedList = new HashSet<>();
                for (int i = 0; i < classifyList.size(); i++) {
                    int id = classifyList.get(i).getId();
                    for (int j = 0; j < classifyId.length; j++) {
                        if (classifyId[j].equals(id + "")) {
                            selectedList.add(i);
                        }
                    }
                }
                mAdapter.setSelectedList(selectedList);
            }
        }
        describ = detailBean.getDescrib();
        etIntro.setText(describ);

        authType = detailBean.getAuthType();

        // A non-empty stored group status overrides the platform default and brings back the link
        // and level. The level name and delete icons are shown only for status "1".
        if (data.getDetail() != null && !TextUtils.isEmpty(data.getDetail().getTitokGroupStatus())) {
            titokGroupStatus = data.getDetail().getTitokGroupStatus();
            titokGroupLink = data.getDetail().getTitokGroupLink();
            titokGroupLevel = data.getDetail().getTitokGroupLevel();
            if ("1".equals(data.getDetail().getTitokGroupStatus())) {
                llGroupExpertBottom.setVisibility(View.VISIBLE);
                tvGroupExpert.setText("是");
                ivDeleteGrade.setVisibility(View.VISIBLE);
                tvGrade.setText(data.getDetail().getTitokGroupLevelName());
            }
            ivDeleteExpert.setVisibility(View.VISIBLE);
        } else {
            ivDeleteExpert.setVisibility(View.GONE);
        }
        // A stored grade id of "-1" hides the group image input, as choosing that grade in the
        // popup does.
        if ("-1".equals(titokGroupLevel)) {
            tvHint.setVisibility(View.GONE);
            tvHint2.setVisibility(View.GONE);
            addPhoto3.setVisibility(View.GONE);
        }

        // The stored group image value becomes path3. When it contains "http", uploadGroupImage
        // skips it.
        path3 = titokGroupLink;
        if (!TextUtils.isEmpty(path3)) {
            allList3.clear();
            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(path3);
            mediaFile.setId(-1);
            allList3.add(mediaFile);
            addPhoto3.setImageList(allList3);
        }
    }

    @Override
    public void loadThirdInfoSuccess(NameCardListEntity data) {
        // Fills the profile inputs from the fetched platform data. The fetched avatar value goes
        // to both path and avatarUrl, and it is uploaded at submit only if it lacks "http".
        etName.setText(data.getThridNickName());
        etId.setText(data.getThridUserId());
        etFans.setText(data.getFansNum() + "");
        etLike.setText(data.getLikesNum() + "");
        path = data.getAvatarUrl();
        avatarUrl = data.getAvatarUrl();
        if (!TextUtils.isEmpty(path)) {
            allList.clear();
            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(path);
            mediaFile.setId(-1);
            allList.add(mediaFile);
            addPhoto.setImageList(allList);
        }
    }

    @Override
    public void getSystemMessagesSettingSuccess(SystemMessagesSettingEntity data) {
        // A null response turns both switches on. A null field also means on; otherwise 1 turns a
        // switch on and any other value turns it off.
        if (data == null) {
            btnSwitch.setChecked(true);
            btnSwitch2.setChecked(true);
            return;
        }
        virtualVisit = data.getVirtualVisit();
        realVisit = data.getRealVisit();
        if (virtualVisit == null) {
            btnSwitch2.setChecked(true);
        } else {
            if (virtualVisit == 1) {
                btnSwitch2.setChecked(true);
            } else {
                btnSwitch2.setChecked(false);
            }
        }
        if (realVisit == null) {
            btnSwitch.setChecked(true);
        } else {
            if (realVisit == 1) {
                btnSwitch.setChecked(true);
            } else {
                btnSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void uploadSuccess(String uriPath, String filePath, String key, int requestCode) {
        // Only codes 66 and 88 store a URL here. Other codes are ignored.
        if (requestCode == 66) {
            avatarUrl = uriPath;
        } else if (requestCode == 88) {
            wecharQrCode = uriPath;
        }
    }

    @Override
    public void uploadError(int requestCode) {
        ToastUtil.showToast("上传失败");
    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions instance is built for each call, from this activity.
        return new RxPermissions((FragmentActivity) getActivity());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 123 comes from the QR code screens opened after submit. Whatever their result
        // code, this screen sets result 111 and closes.
        if (requestCode == 123) {
            setResult(111);
            finish();
        }
        if (resultCode == RESULT_OK) {
            // A successful pick for 88, 66 or 99 replaces that image with the first result's
            // compressed path. That local path is what the submit chain later uploads. An empty
            // selection changes nothing.
            if (requestCode == 88) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    path2 = selectList.get(0).getCompressPath();
                    allList2.clear();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(path2);
                    mediaFile.setId(-1);
                    allList2.add(mediaFile);
                    addPhoto2.setImageList(allList2);
                }
            } else if (requestCode == 66) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    path = selectList.get(0).getCompressPath();
                    allList.clear();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(path);
                    mediaFile.setId(-1);
                    allList.add(mediaFile);
                    addPhoto.setImageList(allList);
                }
            } else if (requestCode == 99) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    path3 = selectList.get(0).getCompressPath();
                    allList3.clear();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(path3);
                    mediaFile.setId(-1);
                    allList3.add(mediaFile);
                    addPhoto3.setImageList(allList3);
                }
            }
        }
    }

    /**
     * 上传到oss
     */
    public void getOssConfigInfo(int fileType, String upPath, int requestCode) {
        // Fetches the OSS settings and then uploads the file at upPath. doOnSubscribe sits above
        // subscribeOn(mainThread), so showLoading runs on the main thread while the request itself
        // runs on io. RetryWithDelay(3, 2) resubscribes on error before onError is reached.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(fileType, 1)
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
                    public void onNext(TdResult<OssConfigInfoEntity, Object> entity) {
                        // On code "200" the OSS client is set up from the returned STS URL,
                        // endpoint and bucket. The object key is fileUrl followed by the local
                        // file name; for example, fileUrl "card/" and file "a.jpg" give
                        // "card/a.jpg".
                        if ("200".equals(entity.getCode())) {
                            File file = new File(upPath);
                            OssServiceUtils.getInstance()
                                    .initOSS(entity.getData().getStsUrl(), entity.getData().getOssPoint(), entity.getData().getBucketName()).asyncResumableUpload(entity.getData().getFileUrl() + file.getName(), upPath, new ProgressCallback() {
                                @Override
                                public void onSuccess(Object request, Object result) {
                                    // hideLoading is posted to the UI thread because the dialog is
                                    // a view. The next chain step may show it again.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });
                                    try {
                                        ResumableUploadResult result1 = (ResumableUploadResult) result;
                                        // requestCode picks the next step. 66 stores the avatar
                                        // URL and starts location. 88 stores the QR URL and goes
                                        // on to uploadGroupImage. 99 stores the group URL, then
                                        // uploads a local avatar if there is one, or else starts
                                        // location.
                                        if (requestCode == 66) {
                                            avatarUrl = result1.getLocation();
                                            initLocation();
                                        } else if (requestCode == 88) {
                                            wecharQrCode = result1.getLocation();
                                            uploadGroupImage();
                                        } else if (requestCode == 99) {
                                            titokGroupLink = result1.getLocation();
                                            if (!TextUtils.isEmpty(path) && !path.contains("http")) {
                                                getOssConfigInfo(1, path, 66);
                                            } else {
                                                if (TextUtils.isEmpty(authType)) {
                                                    describ = "";
                                                }
                                                initLocation();
                                            }
                                        }
                                    } catch (Exception ignored) {

                                    }

                                }

                                @Override
                                public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                            ToastUtil.showToast("上传失败");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(Object request, long currentSize, long totalSize) {
                                }
                            });
                        } else {
                            // A config response other than "200" only hides loading, so the chain
                            // stops without a message.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the retries above run out, loading is hidden and a network
                        // snackbar is shown, and the chain stops.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 定位回调
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // Only ERROR_OK sends the card. It stores the fix's city first, then calls edit when
            // detailId is nonzero and submit otherwise, passing every snapshot field.
            if (error == TencentLocation.ERROR_OK) {
                cityStr = location.getCity();
                if (detailId != 0) {
                    mPresenter.editExpertCard(detailId, ageRange, scope, fansNum, gender, likesNum, platformType, homePage, mobile,
                            thridNickName, thridUserId, wechat, wecharQrCode, avatarUrl,
                            categoryId, regions, expectPriceMin, expectPriceMax, authType, describ, titokGroupLevel, titokGroupLink, titokGroupStatus, cityStr, realVisit, virtualVisit);
                } else {
                    mPresenter.submitExpertCard(detailId, ageRange, scope, fansNum, gender, likesNum, platformType, homePage, mobile,
                            thridNickName, thridUserId, wechat, wecharQrCode, avatarUrl,
                            categoryId, regions, expectPriceMin, expectPriceMax, authType, describ, titokGroupLevel, titokGroupLink, titokGroupStatus, cityStr, realVisit, virtualVisit);
                }
            } else {
                // Any other error hides loading without sending, so the user has to tap submit
                // again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            // Every status update hides loading, even while a fix is still pending.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending link normalization and drops the reference so that no late call touches
        // etLink.
        if (mLastThread != null) {
            mLastThread.cancel();
            mLastThread = null;
        }
    }

    /**
     * Clearing describ when no certification type is chosen keeps intro text from being sent
     * without an authType. After that, picked local images are uploaded, then location is
     * requested, and the card is sent from the location callback.
     */
    private void next() {
        if (TextUtils.isEmpty(authType)) {
            describ = "";
        }
        // The QR code is uploaded first when path2 is a local path. Its success callback continues
        // with uploadGroupImage, and a blank or "http" path2 skips straight to it.
        if (!TextUtils.isEmpty(path2) && !path2.contains("http")) {
            getOssConfigInfo(1, path2, 88);
        } else {
            uploadGroupImage();
        }
    }

    private void uploadGroupImage() {
        // Order after the QR code: group image, then avatar, then location. For example, a local
        // path3 with an "http" avatar uploads the group image, and its callback sees the avatar
        // needs no upload and starts location.
        if (!TextUtils.isEmpty(path3) && !path3.contains("http")) {
            getOssConfigInfo(1, path3, 99);
        } else if (!TextUtils.isEmpty(path) && !path.contains("http")) {
            getOssConfigInfo(1, path, 66);
        } else {
            initLocation();
        }
    }

    @OnClick({R.id.tv_btn, R.id.tv_get_info, R.id.tv_look, R.id.tv_platform, R.id.tv_sex, R.id.tv_age, R.id.tv_address, R.id.tv_scope, R.id.tv_web,
            R.id.tv_star, R.id.iv_delete, R.id.rl_group_expert, R.id.rl_grade, R.id.tv_star_hint, R.id.iv_star_hint, R.id.iv_delete_grade, R.id.iv_delete_expert})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Submission is not sent from here. Validation fills the fields, then next() starts the
        // uploads and location, and the request leaves from the location callback.
        if (id == R.id.tv_btn) {
            //点击提交按钮
            if (platformType == 0) {
                ToastUtil.showToast("请选择名片平台");
                return;
            }
            thridNickName = etName.getText().toString().trim();
            if (TextUtils.isEmpty(thridNickName)) {
                ToastUtil.showToast("请输入平台昵称");
                return;
            }
            thridUserId = etId.getText().toString().trim();
            if (TextUtils.isEmpty(thridUserId)) {
                ToastUtil.showToast("请输入平台ID");
                return;
            }
            // Fans and likes are read and required only for platform 2. For platform 1 the fields
            // keep whatever earlier value they held.
            if (platformType == 2) {
                fansNum = etFans.getText().toString().trim();
                if (TextUtils.isEmpty(fansNum)) {
                    ToastUtil.showToast("请输入粉丝数");
                    return;
                }
                likesNum = etLike.getText().toString().trim();
                if (TextUtils.isEmpty(likesNum)) {
                    ToastUtil.showToast("请输入点赞数");
                    return;
                }
            }
            if (gender == -1) {
                ToastUtil.showToast("请选择性别");
                return;
            }
            if (scope == 0) {
                ToastUtil.showToast("请选择接单范围");
                return;
            }
            mobile = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showToast("请输入联系人电话");
                return;
            }
            wechat = etWx.getText().toString().trim();
            if (TextUtils.isEmpty(wechat)) {
                ToastUtil.showToast("请输入联系人微信");
                return;
            }
            expectPriceMin = etMin.getText().toString().trim();
            if (TextUtils.isEmpty(expectPriceMin)) {
                // Blank price inputs become null, not empty strings.
                expectPriceMin = null;
            }
            expectPriceMax = etMax.getText().toString().trim();
            if (TextUtils.isEmpty(expectPriceMax)) {
                expectPriceMax = null;
            }
            StringBuilder classifyBuilder = new StringBuilder();
            // Selected tag positions are turned into category ids and joined with commas. For
            // example, positions {0, 2} with ids 5 and 9 give "5,9"; with none selected,
            // categoryId is null.
            for (Integer position : flowLayout.getSelectedList()) {
                if (classifyBuilder.length() > 0) {
                    classifyBuilder.append(",");
                }
                classifyBuilder.append(classifyList.get(position).getId());
            }
            categoryId = classifyBuilder.length() > 0 ? classifyBuilder.toString() : null;
            // With group status "1" a grade must be chosen. A null or "0" status skips this check.
            if ("1".equals(titokGroupStatus)&&TextUtils.isEmpty(titokGroupLevel)) {
                ToastUtil.showToast("请选择团购等级");
                return;
            }
            // The intro is read at this point. next() may still blank it if no certification type
            // is set.
            describ = etIntro.getText().toString().trim();
            if (!ckAgree.isChecked()) {
                ToastUtil.showToast("请勾选达人入驻须知");
                return;
            }
            // Editing an existing card asks for confirmation before starting the chain; a new card
            // starts right away.
            if (detailId != 0) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("确定修改？");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        next();
                    }
                });
                confirmAlertDialog.show();
            } else {
                next();
            }
        } else if (id == R.id.tv_get_info) {
            //点击获取按钮
            if (platformType == 0) {
                ToastUtil.showToast("请选择名片平台");
                return;
            }
            // homePage is assigned only here, so the request sends the link last used for
            // fetching. The bottom form section is revealed before the fetch result fills it.
            homePage = etLink.getText().toString().trim();
            if (TextUtils.isEmpty(homePage)) {
                ToastUtil.showToast("请输入链接地址");
                return;
            }
            bottomLayout.setVisibility(View.VISIBLE);
            mPresenter.getThirdInfo(platformType + "", homePage);
        } else if (id == R.id.tv_look) {
            Utils.sA2LinkLook(this);
        } else if (id == R.id.tv_platform) {
            // The platform cannot be changed when editing a routed card.
            if (basicId != 0) {
                return;
            }
            platformPopup.showPopupWindow();
        } else if (id == R.id.tv_sex) {
            sexPopup.showPopupWindow();
        } else if (id == R.id.tv_age) {
            agePopup.showPopupWindow();
        } else if (id == R.id.tv_scope) {
            scopePopup.showPopupWindow();
        } else if (id == R.id.tv_address) {
            // The picker is shown and then given the current regions as its preselection.
            cityPicker.showCityPicker();
            cityPicker.setSelectCityList(regions);
        } else if (id == R.id.tv_web) {
            // Fast repeated taps are ignored, so the notice page is not opened twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2WebViewActivity(this, "达人入驻须知", "https://h5.example/instructions");
        } else if (id == R.id.tv_star) {
            authPopup.showPopupWindow();
        } else if (id == R.id.tv_star_hint || id == R.id.iv_star_hint) {
            new HintDialog(getActivityF(), "明星认证：具有一定知名度等，符合平台认证标准的\n大V认证：抖音等主流平台，粉丝数50W以上等，符合平台认证标准的").show();
        } else if (id == R.id.iv_delete) {
            // Removing the certification sets authType to "", which makes next() blank describ
            // before sending.
            tvStar.setText("");
            tvIntro.setVisibility(View.GONE);
            etIntro.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            authType = "";
        } else if (id == R.id.rl_group_expert) {
            groupExpertPopup.showPopupWindow();
        } else if (id == R.id.rl_grade) {
            groupGradePopup.showPopupWindow();
        } else if (id == R.id.iv_delete_expert) {
            // Removing group-buy status clears the image, status, link and level. path3 becomes
            // "", so no group upload runs, and the null status skips the grade check.
            tvGroupExpert.setText("");
            ivDeleteExpert.setVisibility(View.GONE);
            llGroupExpertBottom.setVisibility(View.GONE);
            if (allList3 != null && allList3.size() > 0) {
                allList3.remove(0);
                addPhoto3.setImageList(allList3);
            }
            titokGroupStatus = null;
            titokGroupLink = null;
            titokGroupLevel = null;
            path3 = "";
        } else if (id == R.id.iv_delete_grade) {
            // Only the level is cleared. If the status is still "1", submit then asks for a grade.
            tvGrade.setText("");
            ivDeleteGrade.setVisibility(View.GONE);
            titokGroupLevel = null;
        }
    }

    @Override
    public void onPaste(Object text) {
        // Reads the system clipboard rather than the passed text. It then applies the same "http"
        // split as the delayed normalizer, so pasted text is cut to the part after the first
        // "http".
        ClipboardManager cm = (ClipboardManager) PackageUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String url = cm.getText().toString();
        if (!TextUtils.isEmpty(url)) {
            String[] urls = url.split("http");
            if (urls.length > 1) {
                etLink.setText("http" + urls[1]);
            } else if (urls.length == 1) {
                etLink.setText(url);
            } else {
                etLink.setText(url);
            }
        }
    }

    /**
     * Cut and copy events need no handling on this screen.
     */
    @Override
    public void onCut(Object text) {

    }

    @Override
    public void onCopy(Object text) {

    }

    /**
     * 获取区域团长二维码
     */
    public void getRegionGeekGroupQrCode(String basicId) {
        // Creates the dialog if it is missing, because doOnSubscribe and doFinally use it directly
        // without a null check.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(AddExpertNameCardActivity.this);
        }
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getRegionGeekGroupQrCode(basicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<MemberPriceEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<MemberPriceEntity, Object> result) {
                        // Code "200" with a QR code opens the image viewer for request 123, whose
                        // return makes onActivityResult set result 111 and close. A blank QR code
                        // sets result 111 and closes right away. Other codes show the server
                        // message.
                        if ("200".equals(result.getCode())) {
                            if (!TextUtils.isEmpty(result.getData().getQrCode())) {
                                ARouter.getInstance()
                                        .build("/mine/LookBigImageActivity")
                                        .withString("url", result.getData().getQrCode())
                                        .withInt("type", 1)
                                        .navigation(getActivityF(), 123);
                            } else {
                                setResult(111);
                                finish();
                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The network error shows a snackbar, and doFinally dismisses the dialog.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

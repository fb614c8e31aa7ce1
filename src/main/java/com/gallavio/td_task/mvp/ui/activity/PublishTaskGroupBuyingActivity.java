/*
 * Drives a task-publishing form. It gathers store, task, commission, address, target regions, one
 * cover image, an optional project with an amount, and materials sorted into twelve lists, then
 * hands a request bean to the presenter to create a task. When an "id" extra is present, it
 * instead loads that task's details into the form and edits it. Materials live in this activity,
 * are written to DataHelper under the material_video, material_image and material_live keys, and
 * are announced with a refresh event, while the edit_material_fragment_data and
 * delete_material_fragment_data events change them. Submitting runs a fixed chain: validation in
 * onViewClicked, then an OSS upload of a local cover (code 66), then one upload per local material
 * (code 666), then next(). The upload counters and the key map are shared fields, so the chain
 * relies on one batch running at a time.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.lljjcoder.bean.RegionsBean;
import com.lljjcoder.style.citymulti.MultiCityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerPublishTaskGroupBuyingComponent;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingPresenter;
import com.gallavio.td_task.mvp.ui.view.popup.TaskProjectPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.fragment.MaterialAllFragment;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.EventMsgMaterialEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 发布围观+团购
 */
@Route(path = "/task/PublishTaskGroupBuyingActivity")
public class PublishTaskGroupBuyingActivity extends MyBaseActivity<PublishTaskGroupBuyingPresenter> implements PublishTaskGroupBuyingContract.View {

    /**
     * Set by the ARouter syringe from the "id" extra during initData. A non-empty value means edit
     * mode, which changes the title, the back-press dialog text and the presenter call made in
     * next().
     */
    @Autowired(name = "id")
    String taskId;
    @BindView(R2.id.et_store_name)
    EditText etStoreName;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_address2)
    TextView tvAddress2;
    @BindView(R2.id.et_address_detail)
    TextView etAddressDetail;
    @BindView(R2.id.et_task_name)
    EditText etTaskName;
    @BindView(R2.id.et_brokerage)
    EditText etBrokerage;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * 商家优势
     */
    @BindView(R2.id.et_advantage)
    EditText etAdvantage;
    /**
     * 其他要求
     */
    @BindView(R2.id.et_other_require)
    EditText etOtherRequire;
    /**
     * The cover picker view is capped at one image, and its list mirrors allPhotoList.
     */
    @BindView(R2.id.add_photo)
    DragView addPhoto;
    /**
     * 需要大V数
     */
    @BindView(R2.id.et_expert_num)
    EditText etExpertNum;
    /**
     * 选择项目
     */
    @BindView(R2.id.ll_project)
    View llProject;
    @BindView(R2.id.tv_project)
    TextView tvProject;
    /**
     * Hidden until a project is picked from the popup, which then shows its balance here.
     */
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.et_project_money)
    EditText etProjectMoney;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 所在地区
     */
    private String region = "";
    /**
     * 地址
     */
    private String address = "";
    /**
     * Coordinates come from the address result (request code 886) or from the loaded task detail,
     * and they fall back to 0 when the result carries none.
     */
    private double latitude;
    private double longitude;
    /**
     * 返佣
     */
    private String commission;
    /**
     * 任务类型
     */
    int taskType = 4;
    /**
     * 需要大V数
     */
    private String needGeekNum = "0";
    /**
     * 商家优势
     */
    private String sellerStrength;
    /**
     * 其他要求
     */
    private String others;
    /**
     * 选择图片的路径
     */
    private String path;
    /**
     * 所有图片
     */
    private ArrayList<MediaFile> allPhotoList = new ArrayList<>();
    /**
     * 视频(可新拍)多选
     */
    private ArrayList<MaterialListEntity> allList = new ArrayList<>();
    /**
     * 视频(从相册中视频选择)多选
     */
    private ArrayList<MaterialListEntity> allList2 = new ArrayList<>();
    /**
     * 视频(从手机相册选取)单选
     */
    private ArrayList<MaterialListEntity> allList3 = new ArrayList<>();
    /**
     * 视频(视频屏录)多选
     */
    private ArrayList<MaterialListEntity> allList4 = new ArrayList<>();

    /**
     * 图片(可新拍)多选
     */
    private ArrayList<MaterialListEntity> allList5 = new ArrayList<>();
    /**
     * 图片(从相册中视频选择)多选
     */
    private ArrayList<MaterialListEntity> allList6 = new ArrayList<>();
    /**
     * 图片(从手机相册选取)单选
     */
    private ArrayList<MaterialListEntity> allList7 = new ArrayList<>();
    /**
     * 图片(视频屏录)多选
     */
    private ArrayList<MaterialListEntity> allList8 = new ArrayList<>();
    /**
     * 直播截屏(可新拍)多选
     */
    private ArrayList<MaterialListEntity> allList9 = new ArrayList<>();
    /**
     * 直播截屏(从相册中视频选择)多选
     */
    private ArrayList<MaterialListEntity> allList10 = new ArrayList<>();
    /**
     * 直播截屏(从手机相册选取)单选
     */
    private ArrayList<MaterialListEntity> allList11 = new ArrayList<>();
    /**
     * 直播截屏(视频屏录)多选
     */
    private ArrayList<MaterialListEntity> allList12 = new ArrayList<>();


    /**
     * 需要上传的素材
     */
    private ArrayList<MaterialListEntity> upload = new ArrayList<>();
    /**
     * 全部的素材
     */
    private ArrayList<MaterialListEntity> total = new ArrayList<>();
    /**
     * 平台类型
     */
    private Integer platformType = 1;
    //项目名称
    private String itemName;
    //项目id
    private Integer itemId;
    //任务金额
    private String amount;

    /**
     * Shared by showLoading and hideLoading. It is built in initData, so it exists before any
     * request or upload starts.
     */
    private ProgresDialog progresDialog;
    /**
     * The position of the cover tapped for deletion is kept in a field because the reused dialog's
     * ensure callback reads it when the user confirms, not when the dialog was built.
     */
    private int imgPosition;
    /**
     * Built on the first delete tap and reused for later taps.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Null until the presenter's type list arrives. tv_next refuses to submit while it is null,
     * and its publish type decides whether a project and amount are required.
     */
    private TaskTypeListEntity mTaskTypeListEntity;
    /**
     * Set only in edit mode, by loadTaskDetail. loadTaskTypeListSuccess reads it to prefill the
     * project fields.
     */
    private TaskDetailEntity mTaskDetailEntity;
    /**
     * The remote cover location sent in next(). It comes from the task detail or from the result
     * of the code-66 upload, while path holds whatever cover the picker last chose.
     */
    private String cover;
    //正在编辑的素材下标
    private int selectPosition;
    /**
     * Recreated on every tap of tv_project.
     */
    private TaskProjectPopup taskProjectPopup;


    /**
     * tab标题
     */
    private String[] tabs;
    /**
     * 创建Fragment的集合
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Multi-region picker. Its confirm callback stores the regions and shows their names in
     * tvAddress2.
     */
    private MultiCityPicker cityPicker;
    /**
     * Regions chosen in the picker or loaded from the detail. They are sent as the geek region
     * list and used to preselect the picker's entries when it is reopened.
     */
    private List<RegionsBean> regions;

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * 发布任务成功的通知
     */
    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        // Receives the event this activity posts itself in submitPublishTaskSuccess, so the form
        // closes once the presenter reports a successful submit.
        finish();
    }

    /**
     * 3.删除某条数据
     */
    @Subscriber(tag = "delete_material_fragment_data")
    public void deleteData(EventMsgMaterialEntity eventMsgMaterialEntity) {
        // Events can arrive after the activity is torn down, so the handler returns without
        // touching the lists once the fragment manager reports it is destroyed.
        if (this.getFragmentManager().isDestroyed()) return;
        if (eventMsgMaterialEntity == null) {
            return;
        }
        // An index into the list chosen below. It is not range-checked, so it must match the order
        // of the list the sender shows.
        int selectPosition = eventMsgMaterialEntity.getSelectPosition();
        String materialBusinessType = eventMsgMaterialEntity.getMaterialBusinessType();
        String materialClass = eventMsgMaterialEntity.getMaterialClass();
        //删除哪条新
        if ("2".equals(materialBusinessType) && "2".equals(materialClass)) {
            // The type/class pairs map to lists the same way as in loadTaskDetail. Business type 2
            // covers allList to allList4, type 1 covers allList5 to allList8, and type 3 covers
            // allList9 to allList12, with classes 2, 4, 1 and 3 in that order inside each group.
            // This handler changes only the in-memory list.
            allList.remove(selectPosition);
        } else if ("2".equals(materialBusinessType) && "4".equals(materialClass)) {
            allList2.remove(selectPosition);
        } else if ("2".equals(materialBusinessType) && "1".equals(materialClass)) {
            allList3.remove(selectPosition);
        } else if ("2".equals(materialBusinessType) && "3".equals(materialClass)) {
            allList4.remove(selectPosition);
        } else if ("1".equals(materialBusinessType) && "2".equals(materialClass)) {
            allList5.remove(selectPosition);
        } else if ("1".equals(materialBusinessType) && "4".equals(materialClass)) {
            allList6.remove(selectPosition);
        } else if ("1".equals(materialBusinessType) && "1".equals(materialClass)) {
            allList7.remove(selectPosition);
        } else if ("1".equals(materialBusinessType) && "3".equals(materialClass)) {
            allList8.remove(selectPosition);
        } else if ("3".equals(materialBusinessType) && "2".equals(materialClass)) {
            allList9.remove(selectPosition);
        } else if ("3".equals(materialBusinessType) && "4".equals(materialClass)) {
            allList10.remove(selectPosition);
        } else if ("3".equals(materialBusinessType) && "1".equals(materialClass)) {
            allList11.remove(selectPosition);
        } else if ("3".equals(materialBusinessType) && "3".equals(materialClass)) {
            allList12.remove(selectPosition);
        }
    }

    /**
     * 2.重新选择编辑数据
     */
    @Subscriber(tag = "edit_material_fragment_data")
    public void editData(EventMsgMaterialEntity eventMsgMaterialEntity) {
        // Same destroyed-activity guard as in deleteData.
        if (this.getFragmentManager().isDestroyed()) return;
        if (eventMsgMaterialEntity == null) {
            return;
        }
        // The field copy is what the later picker result in editData(int, Intent) uses to find the
        // item, so this event must arrive before that result. The local variable of the same name
        // serves only this method.
        selectPosition = eventMsgMaterialEntity.getSelectPosition();
        int selectPosition = eventMsgMaterialEntity.getSelectPosition();
        String materialBusinessType = eventMsgMaterialEntity.getMaterialBusinessType();
        String materialClass = eventMsgMaterialEntity.getMaterialClass();
        String requirement = eventMsgMaterialEntity.getRequirement();
        // An empty requirement leaves every list untouched.
        if (TextUtils.isEmpty(requirement)) return;
        //编辑哪条新
        if ("2".equals(materialBusinessType) && "2".equals(materialClass)) {
            // Each branch updates the requirement in place and writes the list back under its
            // DataHelper key. For example, the video pair 2/2 saves allList as "material_video_1".
            allList.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_video_1", allList);
        } else if ("2".equals(materialBusinessType) && "4".equals(materialClass)) {
            allList2.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_video_2", allList2);
        } else if ("2".equals(materialBusinessType) && "1".equals(materialClass)) {
            allList3.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_video_3", allList3);
        } else if ("2".equals(materialBusinessType) && "3".equals(materialClass)) {
            allList4.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_video_4", allList4);
        } else if ("1".equals(materialBusinessType) && "2".equals(materialClass)) {
            allList5.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_image_1", allList5);
        } else if ("1".equals(materialBusinessType) && "4".equals(materialClass)) {
            allList6.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_image_2", allList6);
        } else if ("1".equals(materialBusinessType) && "1".equals(materialClass)) {
            allList7.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_image_3", allList7);
        } else if ("1".equals(materialBusinessType) && "3".equals(materialClass)) {
            allList8.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_image_4", allList8);
        } else if ("3".equals(materialBusinessType) && "2".equals(materialClass)) {
            allList9.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_live_1", allList9);
        } else if ("3".equals(materialBusinessType) && "4".equals(materialClass)) {
            allList10.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_live_2", allList10);
        } else if ("3".equals(materialBusinessType) && "1".equals(materialClass)) {
            allList11.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_live_3", allList11);
        } else if ("3".equals(materialBusinessType) && "3".equals(materialClass)) {
            allList12.get(selectPosition).setRequirement(requirement);
            DataHelper.setDataList(getActivityF(), "material_live_4", allList12);
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first so that taskId is filled before the edit-mode check below
        // reads it.
        ARouter.getInstance().inject(this);
        setTitle("发布任务");
        progresDialog = new ProgresDialog(this);
        // Prefills the store name from a saved preference. In edit mode, loadTaskDetail later
        // replaces it with the task's own store name.
        etStoreName.setText(DataHelper.getStringSF(getActivityF(), "store_name"));
        //初始化图片选择器
        initAddPhoto();
        //一些监听监听器
        initListener();
        initMagicIndicator();

        //编辑任务
        if (!TextUtils.isEmpty(taskId)) {
            setTitle("编辑任务");
            // Edit mode asks for the detail first, and loadTaskDetail then requests the type list
            // itself. Each path therefore requests the type list exactly once.
            mPresenter.getTaskDetail(taskId);
        } else {
            mPresenter.getTaskTypeList();
        }

        // The picker is created after the rest of the setup. A tv_address2 click returns early
        // while it is still null.
        cityPicker = new MultiCityPicker(this);
        cityPicker.setOnCityItemClickListener(new MultiCityPicker.OnCityItemClickListener() {//city-picker默认的接口

            @Override
            public void onConfirm(List<RegionsBean> selectRegion) {
                // Keeps the selection for the submit and for preselecting the same regions next
                // time the picker opens.
                PublishTaskGroupBuyingActivity.this.regions = selectRegion;
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the last region names with commas and no trailing comma. For example,
                // regions A, B and C become "A,B,C".
                for (int i = 0; i < selectRegion.size(); i++) {
                    RegionsBean region = selectRegion.get(i);
                    if (i == selectRegion.size() - 1) {
                        stringBuilder.append(region.getLastRegionName());
                    } else {
                        stringBuilder.append(region.getLastRegionName() + ",");
                    }
                }
                tvAddress2.setText(stringBuilder.toString());
                tvAddress2.setHint("");
            }
        });
    }

    /**
     * 初始化addPhoto
     */
    private void initAddPhoto() {
        // Only one cover is allowed, and the picker opened below also asks for a single item.
        addPhoto.setMaxLength(1);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onImageClick(View view, int posotion) {
            }

            @Override
            public void onAddClick(View view) {

                // Storage permission is requested before the local image picker opens. Its
                // selection comes back to onActivityResult with request code 123.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.chooseLocalImage(getActivityF(), 123, 1, false, null);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder()
                        .with(getActivityF())
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());
            }

            @Override
            public void onDeleteClick(View view, int posotion) {
                imgPosition = posotion;
                if (addPhoto != null) {
                    // Re-reads the list from the view before the dialog opens, so the tapped index
                    // matches what is on screen.
                    allPhotoList = addPhoto.getSelectedImageList();
                }
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("是否删除？");
                    mConfirmAlertDialog.setCancel("否");
                    mConfirmAlertDialog.setEnsure("是");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // Removes the item at the position from the latest tap, then pushes
                            // the shorter list back into the view.
                            allPhotoList.remove(imgPosition);
                            addPhoto.setImageList(allPhotoList);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        // Caps store and task names at 50 characters, and advantage and other requirements at
        // 1000.
        etStoreName.setFilters(new InputFilter[]{new LengthFilter(50)});
        etTaskName.setFilters(new InputFilter[]{new LengthFilter(50)});
        etAdvantage.setFilters(new InputFilter[]{new LengthFilter(1000)});
        etOtherRequire.setFilters(new InputFilter[]{new LengthFilter(1000)});
        etExpertNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // matches must cover the whole text, so only a lone "0" is cleared. For example,
                // "0" becomes empty, while "10" or "05" stay as typed.
                if (etExpertNum.getText().toString().matches("^0")) {
                    etExpertNum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void submitPublishTaskSuccess(ConfirmTaskEntity confirmTaskEntity) {
        // A null result ends here, with no navigation and no success event.
        if (confirmTaskEntity == null) {
            return;
        }
        confirmTaskEntity.setTaskId(confirmTaskEntity.getId());
        Utils.sA2OrderConfirm(getActivityF(), confirmTaskEntity, 4);
        // This tag reaches publishTaskSuccess in this same activity, which finishes the form after
        // the confirm screen has been started.
        EventBus.getDefault().post(Message.obtain(), "publish_task_success");
    }

    @Override
    public void loadTaskTypeListSuccess(TaskTypeListEntity mTaskTypeListEntity) {
        // A null list leaves mTaskTypeListEntity null, so tv_next keeps answering that data is
        // still loading.
        if (mTaskTypeListEntity == null) return;
        this.mTaskTypeListEntity = mTaskTypeListEntity;
        // Publish type "2" reveals the project row. tv_next then requires a chosen itemId and a
        // non-empty amount.
        if ("2".equals(this.mTaskTypeListEntity.getPublishType())) {
            llProject.setVisibility(View.VISIBLE);

            // Non-null only in edit mode, because loadTaskDetail stores the detail before it
            // requests this list.
            if (mTaskDetailEntity != null) {
                itemId = mTaskDetailEntity.getItemId();
                itemName = mTaskDetailEntity.getItemName();
                amount = MathUtil.keepMost2Decimal(mTaskDetailEntity.getAmount());
                tvProject.setText(itemName);
                // An amount formatted as "0" leaves the input empty so the user has to type one.
                if (!"0".equals(amount)) {
                    etProjectMoney.setText(amount);
                }
            }
        }
    }

    @Override
    public void loadTaskDetail(TaskDetailEntity taskDetailEntity) {
        // The detail is stored before the type list is requested so that loadTaskTypeListSuccess
        // can prefill the project fields from it. The request does not wait, and the rest of the
        // form fills immediately.
        mTaskDetailEntity = taskDetailEntity;
        //获取任务类型列表
        mPresenter.getTaskTypeList();
        etStoreName.setText(taskDetailEntity.getStoreName());
        region = taskDetailEntity.getRegion();
        address = taskDetailEntity.getAddress();
        latitude = taskDetailEntity.getLatitude();
        longitude = taskDetailEntity.getLongitude();
        tvAddress.setText(region);
        etAddressDetail.setText(address);
        etTaskName.setText(taskDetailEntity.getTaskName());
        etAdvantage.setText(taskDetailEntity.getSellerStrength());
        etOtherRequire.setText(taskDetailEntity.getOthers());
        etBrokerage.setText(taskDetailEntity.getCommission());
        // Appending "" turns the count into text whatever its type. The field is then disabled, so
        // the geek count cannot change while editing.
        etExpertNum.setText(taskDetailEntity.getNeedGeekNum() + "");
        etExpertNum.setEnabled(false);
        // materialList may be null or empty. All twelve lists are cleared either way, so no items
        // from earlier picks remain.
        List<MaterialListEntity> materialList = taskDetailEntity.getMaterialList();
        //2.清空集合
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
        //3.分界查找所有素材
        if (materialList != null && materialList.size() > 0) {
            // Each material lands in exactly one list according to its type/class pair. Pairs
            // outside the twelve combinations are dropped.
            for (int i = 0; i < materialList.size(); i++) {
                MaterialListEntity materialListEntity = materialList.get(i);
                if ("2".equals(materialListEntity.getMaterialBusinessType())
                        && "2".equals(materialListEntity.getMaterialClass())) {
                    allList.add(materialListEntity);
                } else if ("2".equals(materialListEntity.getMaterialBusinessType())
                        && "4".equals(materialListEntity.getMaterialClass())) {
                    allList2.add(materialListEntity);
                } else if ("2".equals(materialListEntity.getMaterialBusinessType())
                        && "1".equals(materialListEntity.getMaterialClass())) {
                    allList3.add(materialListEntity);
                } else if ("2".equals(materialListEntity.getMaterialBusinessType())
                        && "3".equals(materialListEntity.getMaterialClass())) {
                    allList4.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType())
                        && "2".equals(materialListEntity.getMaterialClass())) {
                    allList5.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType())
                        && "4".equals(materialListEntity.getMaterialClass())) {
                    allList6.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType())
                        && "1".equals(materialListEntity.getMaterialClass())) {
                    allList7.add(materialListEntity);
                } else if ("1".equals(materialListEntity.getMaterialBusinessType())
                        && "3".equals(materialListEntity.getMaterialClass())) {
                    allList8.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType())
                        && "2".equals(materialListEntity.getMaterialClass())) {
                    allList9.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType())
                        && "4".equals(materialListEntity.getMaterialClass())) {
                    allList10.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType())
                        && "1".equals(materialListEntity.getMaterialClass())) {
                    allList11.add(materialListEntity);
                } else if ("3".equals(materialListEntity.getMaterialBusinessType())
                        && "3".equals(materialListEntity.getMaterialClass())) {
                    allList12.add(materialListEntity);
                }
            }
        }
        //4.载入数据
        DataHelper.setDataList(getActivityF(), "material_video_1", allList);
        // All twelve keys are rewritten, empty lists included, before the refresh event. Any
        // subscriber that reads them then sees the detail's materials instead of older data.
        DataHelper.setDataList(getActivityF(), "material_video_2", allList2);
        DataHelper.setDataList(getActivityF(), "material_video_3", allList3);
        DataHelper.setDataList(getActivityF(), "material_video_4", allList4);
        DataHelper.setDataList(getActivityF(), "material_image_1", allList5);
        DataHelper.setDataList(getActivityF(), "material_image_2", allList6);
        DataHelper.setDataList(getActivityF(), "material_image_3", allList7);
        DataHelper.setDataList(getActivityF(), "material_image_4", allList8);
        DataHelper.setDataList(getActivityF(), "material_live_1", allList9);
        DataHelper.setDataList(getActivityF(), "material_live_2", allList10);
        DataHelper.setDataList(getActivityF(), "material_live_3", allList11);
        DataHelper.setDataList(getActivityF(), "material_live_4", allList12);
        EventBus.getDefault().post(Message.obtain(), "refresh_material_fragment_data");


        // path and cover both start as the detail's cover. A cover path that contains "http" makes
        // tv_next skip the cover upload unless a new picture is picked.
        path = taskDetailEntity.getCover();
        cover = taskDetailEntity.getCover();
        if (!TextUtils.isEmpty(path)) {
            allPhotoList.clear();
            MediaFile file = new MediaFile();
            file.setPath(path);
            file.setId(-1);
            allPhotoList.add(file);
            addPhoto.setImageList(allPhotoList);
        }
        // Null regions leave tvAddress2 as it was. Otherwise it shows the same comma-joined names
        // that the picker's confirm callback produces.
        regions = taskDetailEntity.getRegionList();
        if (regions != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < regions.size(); i++) {
                RegionsBean region = regions.get(i);
                if (i == regions.size() - 1) {
                    stringBuilder.append(region.getLastRegionName());
                } else {
                    stringBuilder.append(region.getLastRegionName() + ",");
                }
            }
            tvAddress2.setText(stringBuilder.toString());
            tvAddress2.setHint("");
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_publish_task_group_buying;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishTaskGroupBuyingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            //新增素材数据
            if (requestCode == 61
                    || requestCode == 62
                    || requestCode == 63
                    || requestCode == 64

                    || requestCode == 71
                    || requestCode == 72
                    || requestCode == 73
                    || requestCode == 74

                    || requestCode == 81
                    || requestCode == 82
                    || requestCode == 83
                    || requestCode == 84) {
                // Add codes use the tens digit to choose the group (6 for video, 7 for image, 8
                // for live) and the units digit 1 to 4 to choose the class, as traced in addData.
                addData(requestCode, data);
            }
            //预览修改上传素材数据
            else if (requestCode == 661
                    || requestCode == 662
                    || requestCode == 663
                    || requestCode == 664

                    || requestCode == 771
                    || requestCode == 772
                    || requestCode == 773
                    || requestCode == 774

                    || requestCode == 881
                    || requestCode == 882
                    || requestCode == 883
                    || requestCode == 884) {
                // Edit codes repeat an add code's digits with one more leading digit, for example
                // 661 for allList. They replace the item at selectPosition instead of adding one.
                editData(requestCode, data);
            }
            //4.选择地址
            else if (requestCode == 886) {
                // An address result without an intent changes nothing. Missing coordinates fall
                // back to 0.
                if (data == null) return;
                region = data.getStringExtra("address");
                address = data.getStringExtra("addressDetail");
                tvAddress.setText(region);
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);
                etAddressDetail.setText(address);
            } else if (requestCode == 123) {
                // Cover result: only the first item is used, through its compressed path, and it
                // replaces any earlier cover in the view. The remote upload waits until submit.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    path = selectList.get(0).getCompressPath();
                    allPhotoList.clear();
                    MediaFile file = new MediaFile();
                    file.setPath(path);
                    file.setId(-1);
                    allPhotoList.add(file);
                    addPhoto.setImageList(allPhotoList);
                }
            }
        }
    }

    /**
     * 判断文件是否为图片
     */
    public boolean isImageFile(String filePath) {
        // inJustDecodeBounds reads only the header, so no bitmap is allocated. A file that cannot
        // be decoded leaves outWidth at -1, so videos and unreadable paths count as non-images.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth != -1;
    }


    private void addData(int requestCode, @Nullable Intent data) {
        // Every picked item becomes a new entity. Its type is "1" for decodable images and "2"
        // otherwise, and its duration is stored in whole seconds, so 12,500 ms becomes 12.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                String path = images.get(i).getPath();
                MaterialListEntity materialListEntity = new MaterialListEntity();
                materialListEntity.setFileSize(images.get(i).getSize());
                materialListEntity.setLink(path);
                if (isImageFile(path)) {
                    materialListEntity.setMaterialType("1");
                } else {
                    materialListEntity.setMaterialType("2");
                }
                materialListEntity.setDuration(images.get(i).getDuration() / 1000);
                materialListEntity.setSourceFileName(images.get(i).getFileName());

                //放入相应的集合
                if (requestCode == 61) {//可新拍
                    //视频
                    materialListEntity.setMaterialBusinessType("2");
                    materialListEntity.setMaterialClass("2");
                    // Inserting at index 0 puts new picks first. Picking A then B in one batch
                    // yields B, A, then the older items.
                    allList.add(0, materialListEntity);
                } else if (requestCode == 62) {//相册
                    //视频
                    materialListEntity.setMaterialBusinessType("2");
                    materialListEntity.setMaterialClass("4");
                    allList2.add(0, materialListEntity);
                } else if (requestCode == 63) {//手机
                    //视频
                    materialListEntity.setMaterialBusinessType("2");
                    materialListEntity.setMaterialClass("1");
                    allList3.add(0, materialListEntity);
                } else if (requestCode == 64) {//视频截屏、
                    //视频
                    materialListEntity.setMaterialBusinessType("2");
                    materialListEntity.setMaterialClass("3");
                    allList4.add(0, materialListEntity);
                } else if (requestCode == 71) {//可新拍
                    //图片
                    materialListEntity.setMaterialBusinessType("1");
                    materialListEntity.setMaterialClass("2");
                    allList5.add(0, materialListEntity);
                } else if (requestCode == 72) {//相册
                    //图片
                    materialListEntity.setMaterialBusinessType("1");
                    materialListEntity.setMaterialClass("4");
                    allList6.add(0, materialListEntity);
                } else if (requestCode == 73) {//手机
                    //图片
                    materialListEntity.setMaterialBusinessType("1");
                    materialListEntity.setMaterialClass("1");
                    allList7.add(0, materialListEntity);
                } else if (requestCode == 74) {//视频截屏、
                    //图片
                    materialListEntity.setMaterialBusinessType("1");
                    materialListEntity.setMaterialClass("3");
                    allList8.add(0, materialListEntity);
                } else if (requestCode == 81) {//可新拍
                    //直播截屏
                    materialListEntity.setMaterialBusinessType("3");
                    materialListEntity.setMaterialClass("2");
                    allList9.add(0, materialListEntity);
                } else if (requestCode == 82) {//相册
                    //直播截屏
                    materialListEntity.setMaterialBusinessType("3");
                    materialListEntity.setMaterialClass("4");
                    allList10.add(0, materialListEntity);
                } else if (requestCode == 83) {//手机
                    //直播截屏
                    materialListEntity.setMaterialBusinessType("3");
                    materialListEntity.setMaterialClass("1");
                    allList11.add(0, materialListEntity);
                } else if (requestCode == 84) {//视频截屏、
                    //直播截屏
                    materialListEntity.setMaterialBusinessType("3");
                    materialListEntity.setMaterialClass("3");
                    allList12.add(0, materialListEntity);
                }
            }
            //2.载入数据
            if (requestCode == 61) {
                // Only the list for this request code is saved, and a single refresh event then
                // covers the whole batch.
                DataHelper.setDataList(getActivityF(), "material_video_1", allList);
            } else if (requestCode == 62) {
                DataHelper.setDataList(getActivityF(), "material_video_2", allList2);
            } else if (requestCode == 63) {
                DataHelper.setDataList(getActivityF(), "material_video_3", allList3);
            } else if (requestCode == 64) {
                DataHelper.setDataList(getActivityF(), "material_video_4", allList4);
            } else if (requestCode == 71) {
                DataHelper.setDataList(getActivityF(), "material_image_1", allList5);
            } else if (requestCode == 72) {
                DataHelper.setDataList(getActivityF(), "material_image_2", allList6);
            } else if (requestCode == 73) {
                DataHelper.setDataList(getActivityF(), "material_image_3", allList7);
            } else if (requestCode == 74) {
                DataHelper.setDataList(getActivityF(), "material_image_4", allList8);
            } else if (requestCode == 81) {
                DataHelper.setDataList(getActivityF(), "material_live_1", allList9);
            } else if (requestCode == 82) {
                DataHelper.setDataList(getActivityF(), "material_live_2", allList10);
            } else if (requestCode == 83) {
                DataHelper.setDataList(getActivityF(), "material_live_3", allList11);
            } else if (requestCode == 84) {
                DataHelper.setDataList(getActivityF(), "material_live_4", allList12);
            }
            EventBus.getDefault().post(Message.obtain(), "refresh_material_fragment_data");
        }
    }

    private void editData(int requestCode, @Nullable Intent data) {
        // Only the first picked file is used to replace the item.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images.size() > 0) {
            String path = images.get(0).getPath();
            // Durations above 10,000 ms are rejected with a toast before any list is touched.
            if (images.get(0).getDuration() > 10000) {
                ToastUtil.showToast("视频不能超过10秒");
                return;
            }
            //判断视频大小
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                // Integer division rounds down to whole megabytes. A 30.9 MB file gives 30 and
                // passes, while 31 MB gives 31 and is rejected. Images pass through the same
                // duration and size checks.
                long size = file.length() / 1024 / 1024;
                if (size > 30) {
                    LogUtils.debugInfo("video文件大小mb" + size);
                    ToastUtil.showToast("视频超过30M了，请压缩后再上传");
                    return;
                }
            }
            // Depends on selectPosition from the earlier edit event. An index outside the chosen
            // list throws here.
            MaterialListEntity materialListEntity = null;
            if (requestCode == 661) {
                materialListEntity = allList.get(selectPosition);
            } else if (requestCode == 662) {
                materialListEntity = allList2.get(selectPosition);
            } else if (requestCode == 663) {
                materialListEntity = allList3.get(selectPosition);
            } else if (requestCode == 664) {
                materialListEntity = allList4.get(selectPosition);
            } else if (requestCode == 771) {
                materialListEntity = allList5.get(selectPosition);
            } else if (requestCode == 772) {
                materialListEntity = allList6.get(selectPosition);
            } else if (requestCode == 773) {
                materialListEntity = allList7.get(selectPosition);
            } else if (requestCode == 774) {
                materialListEntity = allList8.get(selectPosition);
            } else if (requestCode == 881) {
                materialListEntity = allList9.get(selectPosition);
            } else if (requestCode == 882) {
                materialListEntity = allList10.get(selectPosition);
            } else if (requestCode == 883) {
                materialListEntity = allList11.get(selectPosition);
            } else if (requestCode == 884) {
                materialListEntity = allList12.get(selectPosition);
            }
            //1.更新素材信息
            materialListEntity.setFileSize(images.get(0).getSize());
            // The entity is changed in place, so the list below only needs writing back under its
            // key before the refresh event.
            materialListEntity.setLink(path);

            if (isImageFile(path)) {
                materialListEntity.setMaterialType("1");
            } else {
                materialListEntity.setMaterialType("2");
            }
            materialListEntity.setDuration(images.get(0).getDuration() / 1000);
            materialListEntity.setSourceFileName(images.get(0).getFileName());
            //2.载入数据
            if (requestCode == 661) {
                DataHelper.setDataList(getActivityF(), "material_video_1", allList);
            } else if (requestCode == 662) {
                DataHelper.setDataList(getActivityF(), "material_video_2", allList2);
            } else if (requestCode == 663) {
                DataHelper.setDataList(getActivityF(), "material_video_3", allList3);
            } else if (requestCode == 664) {
                DataHelper.setDataList(getActivityF(), "material_video_4", allList4);
            } else if (requestCode == 771) {
                DataHelper.setDataList(getActivityF(), "material_image_1", allList5);
            } else if (requestCode == 772) {
                DataHelper.setDataList(getActivityF(), "material_image_2", allList6);
            } else if (requestCode == 773) {
                DataHelper.setDataList(getActivityF(), "material_image_3", allList7);
            } else if (requestCode == 774) {
                DataHelper.setDataList(getActivityF(), "material_image_4", allList8);
            } else if (requestCode == 881) {
                DataHelper.setDataList(getActivityF(), "material_live_1", allList9);
            } else if (requestCode == 882) {
                DataHelper.setDataList(getActivityF(), "material_live_2", allList10);
            } else if (requestCode == 883) {
                DataHelper.setDataList(getActivityF(), "material_live_3", allList11);
            } else if (requestCode == 884) {
                DataHelper.setDataList(getActivityF(), "material_live_4", allList12);
            }
            EventBus.getDefault().post(Message.obtain(), "refresh_material_fragment_data");
        }

    }

    private void next() {
        // Builds the request from values captured in tv_next and during the uploads. By now total
        // must hold every material, already remote or newly uploaded.
        SubmitPublishTaskBean submitPublishTaskBean = new SubmitPublishTaskBean();
        submitPublishTaskBean.setPlatformType(platformType);
        submitPublishTaskBean.setStoreName(storeName);
        submitPublishTaskBean.setRegion(region);
        submitPublishTaskBean.setAddress(address);
        submitPublishTaskBean.setLatitude(latitude);
        submitPublishTaskBean.setLongitude(longitude);
        submitPublishTaskBean.setTaskName(taskName);
        submitPublishTaskBean.setSellerStrength(sellerStrength);
        submitPublishTaskBean.setOthers(others);
        // taskType starts at 4 and is sent only when it is positive.
        if (taskType > 0) {
            submitPublishTaskBean.setTaskType(taskType);
        }
        submitPublishTaskBean.setCommission(commission);
        submitPublishTaskBean.setNeedGeekNum(needGeekNum);
        submitPublishTaskBean.setMaterialList(total);
        submitPublishTaskBean.setItemId(itemId);
        submitPublishTaskBean.setItemName(itemName);
        submitPublishTaskBean.setAmount(amount);
        submitPublishTaskBean.setTaskCreateType(3);
        submitPublishTaskBean.setCover(cover);
        submitPublishTaskBean.setGeekRegionList(regions);
        // Edit mode sends the id through editPublishTask; otherwise the bean goes to
        // submitPublishTask.
        if (!TextUtils.isEmpty(taskId)) {
            submitPublishTaskBean.setId(taskId);
            mPresenter.editPublishTask(submitPublishTaskBean);
        } else {
            mPresenter.submitPublishTask(submitPublishTaskBean);

        }
    }


    /**
     * Counts replies from the OSS config request whose code is not "200". Retries stop once the
     * count reaches 10.
     */
    int serviceError = 0;
    /**
     * Counts upload failures since the last success. All files in a batch share this count.
     */
    int sdkError = 0;
    /**
     * 请严格使用该params参数，来处理objectKey回调
     */
    Map<String, String> params = new LinkedHashMap<>();
    /**
     * Counts the material uploads of the current batch that have succeeded. It is reset when a new
     * batch starts.
     */
    int uploadIndex = 0;

    /**
     * 初始化阿里云Oss配置信息
     */
    private void initOSS(OssConfigInfoEntity mOssConfigInfoEntity, String objectKey, String path, ArrayList<File> files, int requestCode) {
        // Each call builds an OSS client from the config and starts one resumable upload of path
        // under objectKey. The callbacks choose the next step by requestCode: 66 is the cover and
        // 666 is one material of a batch.
        OssServiceUtils.getInstance().initOSS(mOssConfigInfoEntity.getStsUrl(), mOssConfigInfoEntity.getOssPoint(), mOssConfigInfoEntity.getBucketName()).asyncResumableUpload(objectKey, path, new ProgressCallback() {
            @Override
            public void onSuccess(Object request, Object result) {
                // Any success clears the failure count, so the limit of 10 applies to consecutive
                // failures across the batch.
                sdkError = 0;
                if (requestCode == 66) {
                    // Dismissal is posted through runOnUiThread so it happens on the main thread,
                    // whatever thread the callback uses.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    });

                    try {
                        ResumableUploadResult mResumableUploadResult = (ResumableUploadResult) result;
                        // Once the cover is done, its location becomes cover. The materials then
                        // upload next, or the task is submitted directly when none are local.
                        cover = mResumableUploadResult.getLocation();
                        //3.上传各种素材
                        if (upload.size() > 0) {
                            //确认文件的持有关系
                            ArrayList<File> mFiles = new ArrayList<>();
                            for (int i = 0; i < upload.size(); i++) {
                                File file = new File(upload.get(i).getLink());
                                mFiles.add(file);
                            }
                            // The File list follows the order of upload, so the index in file i's
                            // key points back to upload.get(i).
                            getOssConfigInfo(2, mFiles, 666);
                        } else {
                            next();
                        }
                    } catch (Exception e) {
                    }

                } else if (requestCode == 666) {
                    // This callback is counted even if the result cast below fails, so the batch
                    // can still reach its size.
                    uploadIndex++;
                    try {
                        ResumableUploadResult mResumableUploadResult = (ResumableUploadResult) result;
                        // The key is the same one written before the upload, so the local path is
                        // replaced by the remote location. LinkedHashMap keeps the key's original
                        // position when its value is replaced.
                        params.put(mResumableUploadResult.getObjectKey(), mResumableUploadResult.getLocation());
                    } catch (Exception e) {

                    }
                    //因为异步，所以这里只能在最后一次的时候统一处理回调数据
                    if (uploadIndex == files.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                            }
                        });
                        // Runs once, on the success that brings uploadIndex up to the batch size.
                        // Entries are appended to total in upload order, after the materials that
                        // were already remote.
                        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> next = iterator.next();
                            //key 为 "文件地址前缀 + 下标_文件名"，去掉前缀
                            String key = next.getKey().substring(String.valueOf(mOssConfigInfoEntity.getFileUrl()).length());
                            //获取下标
                            String[] split = key.split("_");
                            // With key "task/3_1700.jpg" and prefix "task/", the index is 3 and
                            // upload.get(3) takes the remote link.
                            int name = Integer.parseInt(split[0]);
                            //value 为上传后的地址
                            String value = next.getValue();
                            MaterialListEntity materialListEntity = upload.get(name);
                            // upload holds the same entities as the allList lists, so this also
                            // changes the entry in its list. A later resubmit then sees an "http"
                            // link and does not upload it again.
                            materialListEntity.setLink(value);
                            //将所有的附片集合放在一块
                            total.add(materialListEntity);
                        }
                        //上传完成，提交任务
                        next();
                    }
                }
            }

            @Override
            public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                // A failure retries the same file under the same key. The tenth consecutive
                // failure stops retrying, hides the loading dialog and shows a toast.
                sdkError++;
                if (sdkError < 10) {
                    initOSS(mOssConfigInfoEntity, objectKey, path, files, requestCode);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    });
                    ToastUtil.showToast("服务异常请稍后再试");
                }
            }

            @Override
            public void onProgress(Object request, long currentSize, long totalSize) {
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getOssConfigInfo(int sourceType, ArrayList<File> files, int requestCode) {
        // Loads OSS settings for a batch. On "200" it clears params and the counter, then starts
        // every file's upload at once, so callbacks may arrive in any order.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(sourceType, 2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below the second subscribeOn, so showLoading runs on the
                    // main thread. The request itself runs on io, which is set by the first
                    // subscribeOn.
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            // Clearing here means only this batch's keys are matched back to
                            // upload when the last callback arrives.
                            params.clear();
                            uploadIndex = 0;
                            for (int i = 0; i < files.size(); i++) {
                                String objectKeyNew = files.get(i).getName();
                                // A name with a dot after its first character gets a
                                // millisecond-time name with the same suffix, so "clip.mp4"
                                // becomes "<millis>.mp4". A name with no dot, or whose only dot is
                                // first, keeps its name.
                                if (objectKeyNew.lastIndexOf(".") > 0) {
                                    try {
                                        String suffix = objectKeyNew.substring(objectKeyNew.lastIndexOf("."));
                                        objectKeyNew = System.currentTimeMillis() + suffix;
                                    } catch (Exception e) {

                                    }
                                }
                                // The index after the server's file URL prefix keeps keys unique
                                // even when two files get the same millisecond timestamp, and it
                                // ties each result back to upload.
                                String objectKey = tdResult.getData().getFileUrl() + i + "_" + objectKeyNew;
                                // Seeding params with the local path fixes each key's position in
                                // the map before any callback arrives.
                                params.put(objectKey, files.get(i).getPath());
                                initOSS(tdResult.getData(), objectKey, files.get(i).getPath(), files, requestCode);
                            }
                        } else {
                            // A reply other than "200" repeats the whole config request. The count
                            // is shared with the single-file variant.
                            serviceError++;
                            if (serviceError < 10) {
                                getOssConfigInfo(sourceType, files, requestCode);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                                ToastUtil.showToast("服务异常请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors dismiss the loading dialog shown on subscribe and show a
                        // message.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    @SuppressLint("CheckResult")
    public void getOssConfigInfo(int sourceType, String path, int requestCode) {
        // Single-file variant used for the cover. It keeps the same scheduling and retry rules,
        // but its key has no index, and initOSS receives null files, which the code-66 branch
        // never reads.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(sourceType, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            // A "200" reply clears serviceError before the upload starts.
                            serviceError = 0;
                            String objectKeyNew = (new File(path)).getName();
                            if (objectKeyNew.lastIndexOf(".") > 0) {
                                try {
                                    String suffix = objectKeyNew.substring(objectKeyNew.lastIndexOf("."));
                                    objectKeyNew = System.currentTimeMillis() + suffix;
                                } catch (Exception e) {
                                }
                            }
                            // The key is the server's file prefix plus the renamed file. For
                            // example, a prefix of "cover/" with "a.png" gives
                            // "cover/<millis>.png".
                            String objectKey = tdResult.getData().getFileUrl() + objectKeyNew;
                            initOSS(tdResult.getData(), objectKey, path, null, requestCode);
                        } else {
                            serviceError++;
                            if (serviceError < 10) {
                                getOssConfigInfo(sourceType, path, requestCode);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                                ToastUtil.showToast("服务异常请稍后再试");
                            }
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

    @Override
    public void onBackPressed() {
        // A new dialog is built for each press, and the activity closes only when the user
        // confirms.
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

    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.public_toolbar_back, R2.id.tv_next, R2.id.tv_address, R2.id.et_address_detail,
            R2.id.tv_address2,
            R2.id.tv_copy, R2.id.tv_copy2, R2.id.ll_brokerage, R2.id.ll_expert_num
            , R2.id.tv_project})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The toolbar back button shows the same confirm step, always with the new-task text.
        if (id == R.id.public_toolbar_back) {
            //退出弹框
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
        } else if (id == R.id.tv_next) {
            // The required fields are read and checked in order. The first missing one shows a
            // toast and stops the submit before anything is uploaded.
            storeName = etStoreName.getText().toString().trim();
            if (TextUtils.isEmpty(storeName)) {
                ToastUtil.showToast("请输入店铺名称");
                return;
            }
            taskName = etTaskName.getText().toString().trim();
            if (TextUtils.isEmpty(taskName)) {
                ToastUtil.showToast("请输入任务名称");
                return;
            }
            commission = etBrokerage.getText().toString().trim();
            if (TextUtils.isEmpty(commission)) {
                ToastUtil.showToast("请输入佣金");
                return;
            }
            sellerStrength = etAdvantage.getText().toString().trim();
            others = etOtherRequire.getText().toString().trim();
            // Submit waits until the task type list has loaded, since mTaskTypeListEntity is
            // still null before that.
            if (mTaskTypeListEntity == null) {
                ToastUtil.showToast("数据加载中，请稍后");
                return;
            }
            if ("2".equals(mTaskTypeListEntity.getPublishType())) {
                if (itemId == null) {
                    ToastUtil.showToast("请选择项目");
                    return;
                }
                amount = etProjectMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast("请输入任务金额");
                    return;
                }
            }
            // path is the picked or loaded cover. Without one, nothing is uploaded.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showToast("请上传封面图");
                return;
            }
            // Rebuilt on every submit: items whose link contains "http" are already remote and go
            // straight to total, and the others queue in upload. For example, remote, local,
            // remote in allList puts two items in total and one in upload.
            upload.clear();
            total.clear();
            for (int i = 0; i < allList.size(); i++) {
                MaterialListEntity materialListEntity = allList.get(i);
                if (materialListEntity.getLink().contains("http")) {
                    total.add(materialListEntity);
                } else {
                    upload.add(materialListEntity);
                }
            }
            for (int i = 0; i < allList2.size(); i++) {
                MaterialListEntity materialListEntity = allList2.get(i);
                if (materialListEntity.getLink().contains("http")) {
                    total.add(materialListEntity);
                } else {
                    upload.add(materialListEntity);
                }
            }
            for (int i = 0; i < allList3.size(); i++) {
                MaterialListEntity materialListEntity = allList3.get(i);
                if (materialListEntity.getLink().contains("http")) {
                    total.add(materialListEntity);
                } else {
                    upload.add(materialListEntity);
                }
            }
            if (allList4 != null && allList4.size() > 0) {
                for (int i = 0; i < allList4.size(); i++) {
                    MaterialListEntity materialListEntity = allList4.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList5 != null && allList5.size() > 0) {
                for (int i = 0; i < allList5.size(); i++) {
                    MaterialListEntity materialListEntity = allList5.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList6 != null && allList6.size() > 0) {
                for (int i = 0; i < allList6.size(); i++) {
                    MaterialListEntity materialListEntity = allList6.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList7 != null && allList7.size() > 0) {
                for (int i = 0; i < allList7.size(); i++) {
                    MaterialListEntity materialListEntity = allList7.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList8 != null && allList8.size() > 0) {
                for (int i = 0; i < allList8.size(); i++) {
                    MaterialListEntity materialListEntity = allList8.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList9 != null && allList9.size() > 0) {
                for (int i = 0; i < allList9.size(); i++) {
                    MaterialListEntity materialListEntity = allList9.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList10 != null && allList10.size() > 0) {
                for (int i = 0; i < allList10.size(); i++) {
                    MaterialListEntity materialListEntity = allList10.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList11 != null && allList11.size() > 0) {
                for (int i = 0; i < allList11.size(); i++) {
                    MaterialListEntity materialListEntity = allList11.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            if (allList12 != null && allList12.size() > 0) {
                for (int i = 0; i < allList12.size(); i++) {
                    MaterialListEntity materialListEntity = allList12.get(i);
                    if (materialListEntity.getLink().contains("http")) {
                        total.add(materialListEntity);
                    } else {
                        upload.add(materialListEntity);
                    }
                }
            }
            //一.开始上传图片
            if (!path.contains("http")) {
                // A local cover uploads first with code 66, and its callback continues with the
                // materials, so this branch returns here.
                getOssConfigInfo(1, path, 66);
                return;
            } else {
                //3.上传各种素材
                if (upload.size() > 0) {
                    //确认文件的持有关系
                    ArrayList<File> mFiles = new ArrayList<>();
                    for (int i = 0; i < upload.size(); i++) {
                        File file = new File(upload.get(i).getLink());
                        mFiles.add(file);
                    }
                    // With a remote cover, the materials upload directly, or the task is submitted
                    // at once when none are pending.
                    getOssConfigInfo(2, mFiles, 666);
                } else {
                    next();
                }
            }

        } else if (id == R.id.tv_address) {
            // Both address views ask for fine and coarse location permission before opening the
            // address selector.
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
            }, new RxPermissions(this), RxErrorHandler.builder()
                    .with(this)
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        } else if (id == R.id.et_address_detail) {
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
            }, new RxPermissions(this), RxErrorHandler.builder()
                    .with(this)
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if (id == R.id.tv_address2) {
            if (cityPicker == null) {
                return;
            }
            cityPicker.showCityPicker();
            // Preselects the current regions after the picker is shown, so the earlier choice
            // stays marked.
            cityPicker.setSelectCityList(regions);
            KeyboardUtil.closeInputKeyboard2(getActivityF(), etTaskName);
        } else if (id == R.id.tv_copy) {
            ClipboardManager cm = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies a fixed text to the clipboard; both copy buttons behave the same.
            cm.setText("demo-contact");
            ToastUtil.showToast("复制成功");
        } else if (id == R.id.tv_copy2) {
            ClipboardManager cm = (ClipboardManager) getActivityF().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText("demo-contact");
            ToastUtil.showToast("复制成功");
        } else if (id == R.id.ll_brokerage) {
            // These branches return early so the focus code at the end does not take focus away
            // from the input that just got the keyboard.
            KeyboardUtil.showInputKeyboard(getActivityF(), etBrokerage);
            return;
        } else if (id == R.id.ll_expert_num) {
            KeyboardUtil.showInputKeyboard(getActivityF(), etExpertNum);
            return;
        } else if (id == R.id.tv_project) {
            // A fresh popup is built for each tap. Choosing an item sets itemId and itemName,
            // which next() sends, and shows the balance.
            taskProjectPopup = new TaskProjectPopup(getActivityF());
            taskProjectPopup.setOnClickCallBack(new TaskProjectPopup.OnClickCallBack() {
                @Override
                public void onItemClick(Integer projectId, String projectName, String balance) {
                    itemId = projectId;
                    itemName = projectName;
                    tvProject.setText(projectName);
                    tvBalance.setText("余额：" + balance);
                    tvBalance.setVisibility(View.VISIBLE);
                }
            });
            taskProjectPopup.showPopupWindow();
        }
        // Moving focus to the clicked view takes it away from any text field that held it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    private void initMagicIndicator() {
        tabs = this.getResources().getStringArray(R.array.public_material_all_tab);
        fragments.clear();
        for (int i = 0; i < tabs.length; i++) {
            // Creates one fragment per tab string, each with its tab index and 0.
            fragments.add(MaterialAllFragment.newInstance(i, 0));
        }

        //ViewPager设置适配器
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            // A no-op destroyItem keeps each tab's fragment attached when it scrolls out of range,
            // so its state survives paging.
            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        //创建MagicIndicator的页码指示器
        magicIndicator.setBackgroundResource(R.drawable.public_round_indicator_bg2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                //计算有多少个标签
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //设置指示器标题
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 12));
                clipPagerTitleView.setTextColor(Color.parseColor("#565656"));
                clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //创建指示器显示位置
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = UIUtil.dip2px(context, 3);
                // A 28dp-tall white rounded bar with a 6dp radius, offset 3dp on both axes, marks
                // the selected tab.
                indicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(), 28));
                indicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(), 6));
                indicator.setYOffset(navigatorHeight);
                indicator.setXOffset(navigatorHeight);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding moves the indicator as the pager scrolls, while the title clicks above move the
        // pager to the tapped tab.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}

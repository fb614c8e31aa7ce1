/*
 * Runs a form screen that creates or edits a merchant name card: the user picks identity and
 * license type, enters store and contact data, picks tags in four flow layouts, picks up to two
 * photos, an address and a category, and then submits. initData injects the routing extras and
 * then either loads an existing card by id (which fills the form and afterwards asks for the tag
 * lists) or asks for the tag lists straight away. On submit, onViewClicked checks the fields in a
 * fixed order and joins the selected tag IDs into comma-separated strings. Any photo still held as
 * a local path is uploaded to OSS through getOssConfigInfo, and the chain ends in next(), which
 * sends an edit or a create request. The "submit_merchant_name_card_success" event stores the
 * identity type and closes the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerAddMerchantNameCardNewComponent;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardNewContract;
import com.gallavio.td_mine.mvp.model.entity.SortListEntity;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardNewPresenter;
import com.gallavio.td_mine.mvp.ui.view.popup.SelectBrandPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.ReclassifyPopup;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardDetailBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Most form values live in fields shared between callbacks: path/path2 hold either a local
 * compressed file path or a remote URL (told apart by containing "http"), and
 * mLicenseUrl/mBrandUrl hold the remote locations that next() actually sends.
 */
@Route(path = "/mine/AddMerchantNameCardNewActivity")
public class AddMerchantNameCardNewActivity extends MyBaseActivity<AddMerchantNameCardNewPresenter> implements AddMerchantNameCardNewContract.View, UploadImageContract.View {

    /**
     * Single-image picker for the first photo; its add button launches the gallery with request
     * code 66, which onActivityResult and the upload chain both key on.
     */
    @BindView(R.id.add_photo)
    DragView addPhoto;
    /**
     * Single-image picker for the second photo, request code 88; submit only requires it when
     * chainBrand is 1.
     */
    @BindView(R.id.add_photo2)
    DragView addPhoto2;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_need)
    EditText etNeed;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Tag layouts pair with lists by index: flowLayout with storeTypeList, flowLayout2 with
     * brandTypeList, flowLayout3 with storeAreaList, flowLayout4 with brandNeedsChoiceList;
     * selected positions are turned back into IDs from the matching list.
     */
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.flow_layout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.flow_layout3)
    TagFlowLayout flowLayout3;
    @BindView(R.id.flow_layout4)
    TagFlowLayout flowLayout4;
    @BindView(R.id.ll_brand)
    View llBrand;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_id)
    TextView tvTypeId;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.ck_agree)
    CheckBox ckAgree;
    @BindView(R.id.tv_photo_hint)
    TextView tvPhotoHint;
    @BindView(R.id.tv_photo_hint2)
    TextView tvPhotoHint2;
    @BindView(R.id.tv_photo_hint3)
    TextView tvPhotoHint3;
    @BindView(R.id.tv_type_hint)
    TextView tvTypeHint;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.view_line_id)
    View viewLineId;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_select_sort)
    TextView tvSelectSort;

    /**
     * Only values 1 and 5 change the type label in changeState and loadMerchantCardDetailSuccess;
     * any other value leaves the label text as it was.
     */
    @Autowired(name = "identityType")
    int identityType;
    /**
     * A non-empty value makes initView load the existing card; empty or absent means a new card.
     */
    @Autowired(name = "id")
    String basicId;

    /**
     * Position of the image whose delete icon was tapped, read later by the confirm dialog's
     * ensure callback.
     */
    private int imgPosition;
    /**
     * Backing lists for the two pickers; each holds at most one MediaFile because both pickers are
     * capped at one image.
     */
    private ArrayList<MediaFile> allList = new ArrayList<>();
    private ArrayList<MediaFile> allList2 = new ArrayList<>();
    /**
     * Filled by loadSortListSuccess; null until the tag lists arrive, in which case submit skips
     * every selected index because of the null checks.
     */
    private List<SortListEntity> storeTypeList;
    private List<SortListEntity> storeAreaList;
    private List<SortListEntity> brandTypeList;
    private List<SortListEntity> brandNeedsChoiceList;
    private BottomShootPopup typePopup, idTypePopup, brandPopup;
    private SelectBrandPopup selectBrandPopup;

    /**
     * "2" selects the ID-card texts and toasts; any other value, including null, selects the
     * business-license variant.
     */
    private String licenseType;
    private String chainBrandId, chainBrandName;
    /**
     * 1 shows the brand row and makes brand id and second photo mandatory on submit; any other
     * value hides the row.
     */
    private int chainBrand;
    /**
     * Comma-separated ID strings: loaded from the detail to preselect tags, then overwritten from
     * the current selections when submit is pressed.
     */
    private String storeType;
    private String storeArea;
    private String brandType;
    private String needsChoice;

    /**
     * storeName, needs, managerName and managerMobile are only assigned during submit validation,
     * so next() must run after onViewClicked has filled them.
     */
    private String storeName, needs, managerName, managerMobile, path, path2, region, detailAddress, addrProvince, addrCity, latitude, longitude, classifyId;
    /**
     * Remote photo locations sent in the request; set from the detail in edit mode or from the OSS
     * upload result.
     */
    private String mLicenseUrl, mBrandUrl;
    /**
     * Stays 0 for a new card; set from the loaded detail in edit mode.
     */
    private int detailId;

    /**
     * Non-null means a card was loaded, which makes next() call editMerchantCard instead of
     * submitMerchantCard.
     */
    private NameCardListEntity mNameCardListEntity;
    private ProgresDialog progresDialog;
    private UploadImagePresenter uploadImagePresenter;


    /**
     * Saves the identity type as a string under "identity_type" in shared preferences before
     * closing, e.g. identityType 5 is stored as "5".
     */
    @Subscriber(tag = "submit_merchant_name_card_success")
    public void finishActivity(Message message) {
        DataHelper.setStringSF(this.getActivity(), "identity_type", "" + identityType);
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMerchantNameCardNewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout id the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_merchant_name_card_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first because initView reads basicId to choose between loading a
        // card and loading only the tag lists.
        ARouter.getInstance().inject(this);
        setTitle("名片");
        // The dialog and upload presenter are created before initView and getReclassifyList, whose
        // network calls show and dismiss this dialog.
        progresDialog = new ProgresDialog(this);
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        initView();
        initAddPhoto();
        initPopup();
        getReclassifyList();
    }

    private void initView() {
        // Caps input lengths at 50, 200, 25 and 11 characters through the shared LengthFilter.
        etStoreName.setFilters(new InputFilter[]{new LengthFilter(50)});
        etNeed.setFilters(new InputFilter[]{new LengthFilter(200)});
        etName.setFilters(new InputFilter[]{new LengthFilter(25)});
        etPhone.setFilters(new InputFilter[]{new LengthFilter(11)});

        if (!TextUtils.isEmpty(basicId)) {
            mPresenter.getMerchantNameCardDetail(basicId);
        } else {
            mPresenter.getSortList();
        }
        // Applied immediately with the routed identityType; in edit mode
        // loadMerchantCardDetailSuccess calls it again once licenseType is known.
        changeState();
    }

    /**
     * Re-applies the labels and visibilities derived from identityType and licenseType; call it
     * after changing either field so the screen matches.
     */
    private void changeState() {
        if (identityType == 1) {
            tvType.setText("商家");
            // With identityType 1 the license-type selector row and its divider are hidden, so the
            // user cannot switch to the ID-card variant there.
            tvTypeHint.setVisibility(View.GONE);
            tvTypeId.setVisibility(View.GONE);
            viewLineId.setVisibility(View.GONE);
        } else if (identityType == 5) {
            tvType.setText("pr");
            tvTypeHint.setVisibility(View.VISIBLE);
            tvTypeId.setVisibility(View.VISIBLE);
            viewLineId.setVisibility(View.VISIBLE);
        }
        if ("2".equals(licenseType)) {  // 身份证
            tvPhotoHint.setText("身份证照片");
            tvPhotoHint3.setText("上传身份证人面像");
            // The second photo hint is hidden for the ID-card variant and shown for the license
            // variant.
            tvPhotoHint2.setVisibility(View.GONE);
            tvTypeId.setText("身份证");
        } else {   //营业执照
            tvPhotoHint.setText("营业执照照片");
            tvPhotoHint3.setText("上传营业执照照片");
            tvPhotoHint2.setVisibility(View.VISIBLE);
            tvTypeId.setText("营业执照");
        }
    }


    private void initAddPhoto() {
        // A limit of one image means picking a new photo replaces the list rather than appending.
        addPhoto.setMaxLength(1);
        addPhoto.setEditModel(true);
        addPhoto.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View v) {
                // The gallery opens directly if storage permission is already granted; otherwise
                // an explanation popup is shown while the permission request runs, and every
                // outcome dismisses it.
                if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // 有权限
                    Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
                } else {
                    // 没有权限
                    PermissionHintPopup popup = new PermissionHintPopup(getActivityF());
                    popup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    popup.showPopupWindow();

                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            popup.dismiss();
                            // Same request code 66 as the direct path, so onActivityResult handles
                            // both the same way.
                            Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            popup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            popup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());

                }
            }

            @Override
            public void onImageClick(View v, int position) {
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // The position and the current list are captured before the dialog opens because
                // ensure runs later, after the user confirms.
                imgPosition = position;
                if (addPhoto != null) {
                    allList = addPhoto.getSelectedImageList();
                }
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                dialog.setContent("是否删除？");
                dialog.setCancel("否");
                dialog.setEnsure("是");
                dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList.remove(imgPosition);
                        addPhoto.setImageList(allList);
                        // Clearing path makes submit validation stop at the photo check until a
                        // new image is picked.
                        path = "";
                    }
                });
                dialog.show();
            }
        });
        // Mirrors the first picker with request code 88, allList2 and path2.
        addPhoto2.setMaxLength(1);
        addPhoto2.setEditModel(true);
        addPhoto2.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View v) {
                if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // 有权限
                    Utils.chooseLocalImage(getActivityF(), 88, 1, false, null);
                } else {
                    // 没有权限
                    PermissionHintPopup popup = new PermissionHintPopup(getActivityF());
                    popup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    popup.showPopupWindow();

                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            popup.dismiss();
                            Utils.chooseLocalImage(getActivityF(), 88, 1, false, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            popup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            popup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());

                }
            }

            @Override
            public void onImageClick(View v, int position) {
            }

            @Override
            public void onDeleteClick(View v, int position) {
                imgPosition = position;
                if (addPhoto2 != null) {
                    allList2 = addPhoto2.getSelectedImageList();
                }
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                dialog.setContent("是否删除？");
                dialog.setCancel("否");
                dialog.setEnsure("是");
                dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        allList2.remove(imgPosition);
                        addPhoto2.setImageList(allList2);
                        // An empty path2 blocks submit only while chainBrand is 1.
                        path2 = "";
                    }
                });
                dialog.show();
            }
        });
    }


    /**
     * Builds the three bottom-sheet choosers once; onViewClicked only shows them.
     */
    private void initPopup() {
        typePopup = new BottomShootPopup(getActivityF(), "商家", "pr");
        typePopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                // Switching identity type also resets licenseType to "1", so the form returns to
                // the business-license variant.
                identityType = 1;
                licenseType = "1";
                changeState();
            }

            @Override
            public void onTv2CallBack(View view) {
                identityType = 5;
                // Picking the second option sets identityType 5, which makes the license-type row
                // visible in changeState.
                licenseType = "1";
                changeState();
            }
        });

        idTypePopup = new BottomShootPopup(getActivityF(), "营业执照", "身份证");
        idTypePopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                licenseType = "1";
                changeState();
            }

            @Override
            public void onTv2CallBack(View view) {
                // "2" switches changeState to the ID-card texts; the already picked photo in path
                // is kept.
                licenseType = "2";
                changeState();
            }
        });

        brandPopup = new BottomShootPopup(getActivityF(), "是", "否");
        brandPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                // chainBrand is set to a constant just before the test, so this callback always
                // takes the branch that shows the brand row.
                chainBrand = 1;
                if (chainBrand == 1) {  // 是
                    llBrand.setVisibility(View.VISIBLE);
                    tvBrand.setText("是");
                } else {    //否
                    llBrand.setVisibility(View.GONE);
                    tvBrand.setText("否");
                }
            }

            @Override
            public void onTv2CallBack(View view) {
                // Always takes the branch that hides the brand row; chainBrandId and path2 keep
                // their values but are no longer checked on submit.
                chainBrand = 0;
                if (chainBrand == 1) {  // 是
                    llBrand.setVisibility(View.VISIBLE);
                    tvBrand.setText("是");
                } else {    //否
                    llBrand.setVisibility(View.GONE);
                    tvBrand.setText("否");
                }
            }
        });

    }


    @Override
    public void showLoading() {
        // Both show and hide go through the one shared progress dialog, so overlapping requests
        // share its visibility.
        progresDialog.show();
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {

    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void loadMerchantCardDetailSuccess(NameCardListEntity entity) {
        if (entity == null)
            return;

        // Stored before the detail null check, so edit mode is chosen for next() even when the
        // card has no detail.
        mNameCardListEntity = entity;
        if (entity.getDetail() == null)
            return;
        NameCardDetailBean detail = entity.getDetail();
        detailId = detail.getId();
        // The server value replaces the routed identityType, and the label is set here for values
        // 1 and 5.
        identityType = detail.getIdentityType();
        if (identityType == 1) {
            tvType.setText("商家");
        } else if (identityType == 5) {
            tvType.setText("pr");
        }
        etStoreName.setText(detail.getStoreName());
        etName.setText(detail.getManagerName());
        etPhone.setText(detail.getManagerMobile());
        etNeed.setText(detail.getNeeds());

        mLicenseUrl = detail.getLicenseUrl();
        // path now holds a remote URL, so submit sees "http" in it and skips uploading the first
        // photo unless the user picks a new one.
        path = detail.getLicenseUrl();
        allList.clear();
        MediaFile media = new MediaFile();
        media.setPath(path);
        // Id -1 marks an entry built by hand rather than picked from the gallery; the pickers use
        // the same marker.
        media.setId(-1);
        allList.add(media);
        addPhoto.setImageList(allList);

        // The second photo is only restored when the card has one; otherwise path2 keeps its
        // previous value.
        if (!TextUtils.isEmpty(detail.getChainBrandAuthUrl())) {
            mBrandUrl = detail.getChainBrandAuthUrl();
            path2 = detail.getChainBrandAuthUrl();

            allList2.clear();
            MediaFile media2 = new MediaFile();
            media2.setPath(path2);
            media2.setId(-1);
            allList2.add(media2);
            addPhoto2.setImageList(allList2);
        }

        chainBrandId = detail.getChainBrandId();
        chainBrandName = detail.getChainBrandName();
        tvBrandName.setText(chainBrandName);
        // licenseType and chainBrand are assigned before changeState and the brand row update so
        // both reflect the loaded card.
        licenseType = detail.getLicenseType();
        chainBrand = detail.getChainBrand();
        changeState();
        if (chainBrand == 1) {  // 是
            llBrand.setVisibility(View.VISIBLE);
            tvBrand.setText("是");
        } else {    //否
            llBrand.setVisibility(View.GONE);
            tvBrand.setText("否");
        }
        // These ID strings must be set before the tag lists load, because loadSortListSuccess
        // reads them to preselect tags.
        storeType = detail.getStoreType();
        storeArea = detail.getStoreArea();
        needsChoice = detail.getNeedsChoice();
        brandType = detail.getBrandType();

        // Requested only after the stored selections are in place; in this mode initView did not
        // request the tag lists.
        mPresenter.getSortList();

        // 地址相关
        latitude = detail.getLatitude();
        // region is not restored from the detail, but next() does not send it anyway.
        longitude = detail.getLongitude();
        detailAddress = detail.getAddress();
        addrProvince = detail.getAddrProvince();
        addrCity = detail.getAddrCity();
        classifyId = detail.getClassifyId();
        // Only the category name is shown; the category id in classifyId is what submit checks and
        // sends.
        tvSelectSort.setText(detail.getClassifyName());
        tvSelectAddress.setText(detailAddress);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void loadSortListSuccess(SortListEntity sortListEntity) {
        if (sortListEntity == null)
            return;
        storeTypeList = sortListEntity.getStoreTypeList();
        if (storeTypeList != null) {
            TagAdapter<SortListEntity> tagAdapter = new TagAdapter<SortListEntity>(storeTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, SortListEntity sortListEntity) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.mine_item_card_type_list, flowLayout, false);
                    tv.setText(sortListEntity.getName());
                    return tv;
                }
            };
            flowLayout.setAdapter(tagAdapter);
            // Any exception while matching, such as an entry with a null id, is swallowed and
            // leaves that layout with no preselection.
            try {
                if (!TextUtils.isEmpty(storeType)) {
                    // A trailing comma adds no empty element, because split drops trailing empty
                    // strings.
                    String[] idArray = storeType.split(",");
                    Set<Integer> sets = new HashSet<Integer>();
                    for (int i = 0; i < storeTypeList.size(); i++) {
                        String id = storeTypeList.get(i).getId();
                        for (int j = 0; j < idArray.length; j++) {
                            if (id.equals(idArray[j])) {        //判断该属性是否选中,赋值集合
                                sets.add(i);
                            }
                        }
                    }
                    // Positions collect in a set, so an ID repeated in the stored string still
                    // selects its tag only once.
                    tagAdapter.setSelectedList(sets);
                }
            } catch (Exception e) {
            }
        }
        storeAreaList = sortListEntity.getStoreAreaList();
        if (storeAreaList != null) {
            TagAdapter<SortListEntity> tagAdapter = new TagAdapter<SortListEntity>(storeAreaList) {
                @Override
                public View getView(FlowLayout parent, int position, SortListEntity sortListEntity) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.mine_item_card_type_list, flowLayout3, false);
                    tv.setText(sortListEntity.getName());
                    return tv;
                }
            };
            flowLayout3.setAdapter(tagAdapter);
            try {
                if (!TextUtils.isEmpty(storeArea)) {
                    String[] idArray = storeArea.split(",");
                    Set<Integer> sets = new HashSet<Integer>();
                    for (int i = 0; i < storeAreaList.size(); i++) {
                        String id = storeAreaList.get(i).getId();
                        for (int j = 0; j < idArray.length; j++) {
                            if (id.equals(idArray[j])) {        //判断该属性是否选中,赋值集合
                                sets.add(i);
                            }
                        }
                    }
                    tagAdapter.setSelectedList(sets);
                }
            } catch (Exception e) {
            }
        }
        brandTypeList = sortListEntity.getBrandTypeList();
        if (brandTypeList != null) {
            TagAdapter<SortListEntity> tagAdapter = new TagAdapter<SortListEntity>(brandTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, SortListEntity sortListEntity) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.mine_item_card_type_list, flowLayout2, false);
                    tv.setText(sortListEntity.getName());
                    return tv;
                }
            };
            flowLayout2.setAdapter(tagAdapter);
            try {
                if (!TextUtils.isEmpty(brandType)) {
                    String[] idArray = brandType.split(",");
                    Set<Integer> sets = new HashSet<Integer>();
                    for (int i = 0; i < brandTypeList.size(); i++) {
                        String id = brandTypeList.get(i).getId();
                        for (int j = 0; j < idArray.length; j++) {
                            if (id.equals(idArray[j])) {        //判断该属性是否选中,赋值集合
                                sets.add(i);
                            }
                        }
                    }
                    tagAdapter.setSelectedList(sets);
                }
            } catch (Exception e) {
            }
        }
        brandNeedsChoiceList = sortListEntity.getBrandNeedsChoiceList();
        if (brandNeedsChoiceList != null) {
            TagAdapter<SortListEntity> tagAdapter = new TagAdapter<SortListEntity>(brandNeedsChoiceList) {
                @Override
                public View getView(FlowLayout parent, int position, SortListEntity sortListEntity) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.mine_item_card_type_list, flowLayout4, false);
                    tv.setText(sortListEntity.getName());
                    return tv;
                }
            };
            flowLayout4.setAdapter(tagAdapter);
            try {
                if (!TextUtils.isEmpty(needsChoice)) {
                    String[] idArray = needsChoice.split(",");
                    Set<Integer> sets = new HashSet<Integer>();
                    for (int i = 0; i < brandNeedsChoiceList.size(); i++) {
                        String id = brandNeedsChoiceList.get(i).getId();
                        for (int j = 0; j < idArray.length; j++) {
                            if (id.equals(idArray[j])) {        //判断该属性是否选中,赋值集合
                                sets.add(i);
                            }
                        }
                    }
                    tagAdapter.setSelectedList(sets);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void uploadSuccess(String key, String response, String bucketName, int requestCode) {
        if (requestCode == 66) {
            mLicenseUrl = key;
            next();
        }
    }

    @Override
    public void uploadError(int requestCode) {
        // Shows the toast but does not close the progress dialog.
        ToastUtil.showToast("上传失败");
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Creates a new RxPermissions bound to this activity on each call.
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and cancelled address selection change nothing, because every branch
        // requires RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 66) {
                String compressPath;
                // Only the first selected item is used, and its compressed path becomes the
                // pending local file that submit will upload.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    compressPath = selectList.get(0).getCompressPath();
                    path = compressPath;
                    allList.clear();
                    MediaFile media = new MediaFile();
                    media.setPath(path);
                    media.setId(-1);
                    allList.add(media);
                    addPhoto.setImageList(allList);
                }
            } else if (requestCode == 88) {
                String compressPath;
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    compressPath = selectList.get(0).getCompressPath();
                    path2 = compressPath;
                    allList2.clear();
                    MediaFile media = new MediaFile();
                    media.setPath(path2);
                    media.setId(-1);
                    allList2.add(media);
                    addPhoto2.setImageList(allList2);
                }
            } else if (requestCode == 886) {        //选择地址
                if (data == null) {
                    return;
                }
                region = data.getStringExtra("address");
                detailAddress = data.getStringExtra("addressDetail");
                addrProvince = data.getStringExtra("addrProvince");
                addrCity = data.getStringExtra("addrCity");
                tvSelectAddress.setText(detailAddress);
                // Coordinates are stored as strings; a missing extra becomes "0.0".
                latitude = "" + data.getDoubleExtra("latitude", 0.00);
                longitude = "" + data.getDoubleExtra("longitude", 0.00);
            }
        }
    }


    /**
     * Builds the request from the state fields exactly as they stand, so it relies on
     * onViewClicked having filled the form values and the upload chain having set
     * mLicenseUrl/mBrandUrl. It then edits or creates depending on whether a card was loaded.
     */
    private void next() {
        SubmitMerchantCardBean bean = new SubmitMerchantCardBean();
        bean.setDetailId(detailId);
        bean.setIdentityType(identityType);
        bean.setStoreName(storeName);
        bean.setNeeds(needs);
        bean.setManagerName(managerName);
        bean.setManagerMobile(managerMobile);
        bean.setLicenseUrl(mLicenseUrl);
        bean.setLicenseType(licenseType);
        bean.setChainBrandAuthUrl(mBrandUrl);
        bean.setChainBrand(chainBrand);
        bean.setChainBrandId(chainBrandId);
        bean.setChainBrandName(chainBrandName);

        bean.setStoreType(storeType);
        bean.setStoreArea(storeArea);
        bean.setBrandType(brandType);
        bean.setNeedsChoice(needsChoice);
        bean.setAddress(detailAddress);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        bean.setAddrProvince(addrProvince);
        bean.setAddrCity(addrCity);
        bean.setClassifyId(classifyId);

        if (mNameCardListEntity != null) {
            mPresenter.editMerchantCard(bean);
        } else {
            mPresenter.submitMerchantCard(bean);
        }
    }

    /**
     * Fetches OSS upload settings, renames the local file, and uploads it with resumable upload.
     * Request code 66 stores the result in mLicenseUrl and, when chainBrand is 1 and path2 is
     * still local, calls itself again with code 88. Code 88 stores mBrandUrl. Either branch then
     * ends in next().
     */
    public void getOssConfigInfo(int appTypeId, String filePath, int requestCode) {
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(appTypeId, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The loading dialog is shown when the config request starts; the failure and
                    // non-200 paths hide it, while the success path leaves it to the later
                    // request.
                    showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onNext(TdResult<OssConfigInfoEntity, Object> response) {
                                   // Any other code than "200" only closes the loading dialog.
                                   // Progress is ignored.
                                   if ("200".equals(response.getCode())) {
                                       String newFileName = new File(filePath).getName();
                                       // The extension is kept and the base name replaced by the
                                       // current millis, e.g. "photo.jpg" becomes "123456789.jpg".
                                       // A name with no dot, or with its only dot at index 0, is
                                       // uploaded under its original name.
                                       if (newFileName.lastIndexOf(".") > 0) {
                                           try {
                                               String fileType = newFileName.substring(newFileName.lastIndexOf("."));
                                               newFileName = System.currentTimeMillis() + fileType;
                                           } catch (Exception e) {
                                           }
                                       }
                                       // The object key is the server-provided path prefix
                                       // followed by the new file name.
                                       String fileName = response.getData().getFileUrl() + newFileName;
                                       OssServiceUtils.getInstance().initOSS(response.getData().getStsUrl(),
                                               response.getData().getOssPoint(),
                                               response.getData().getBucketName()).asyncResumableUpload(fileName, filePath, new ProgressCallback() {
                                           @Override
                                           public void onSuccess(Object request, Object result) {
                                               if (requestCode == 66) {
                                                   try {
                                                       ResumableUploadResult r = (ResumableUploadResult) result;
                                                       // If the result is not a ResumableUploadResult, the
                                                       // cast fails silently and mLicenseUrl keeps its
                                                       // earlier value.
                                                       mLicenseUrl = r.getLocation();
                                                   } catch (Exception e) {
                                                   }

                                                   if (chainBrand == 1) {
                                                       // A path2 without "http" is still a local file, so
                                                       // it is uploaded before submitting; a remote path2
                                                       // is already stored in mBrandUrl.
                                                       if (!path2.contains("http")) {
                                                           getOssConfigInfo(1, path2, 88);
                                                       } else {
                                                           next();
                                                       }
                                                   } else {
                                                       next();
                                                   }

                                               } else if (requestCode == 88) {

                                                   try {
                                                       ResumableUploadResult r = (ResumableUploadResult) result;
                                                       mBrandUrl = r.getLocation();
                                                   } catch (Exception e) {
                                                   }

                                                   // Code 88 ends the chain here without checking
                                                   // chainBrand.
                                                   next();

                                               }
                                           }

                                           @Override
                                           public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                               // Upload callbacks can arrive off the main thread,
                                               // so the dialog and toast are posted to the UI
                                               // thread.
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
                                       hideLoading();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   hideLoading();
                                   // Network errors only close the dialog and show a snackbar; no
                                   // next() call follows.
                                   ArmsUtils.snackbarText("网络异常");
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }

    /**
     * Category tree from getAllSort; null until that request succeeds, and the category popup
     * refuses to open while it is null or empty.
     */
    private List<ReclassifyListEntity> mReclassifyList; // 分类列表
    private ArrayList<ReclassifyListEntity> options1Items = new ArrayList<>();

    /**
     * Loads the category tree once at startup. The progress dialog is shown on subscribe and
     * dismissed in doFinally, whether the request succeeds or fails.
     */
    public void getReclassifyList() {
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getAllSort()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    progresDialog.show();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progresDialog.dismiss();
                })
                .subscribe(new Observer<TdResult<List<ReclassifyListEntity>, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> response) {
                        if ("200".equals(response.getCode())) {
                            mReclassifyList = response.getData();
                        } else {
                            // A non-200 response shows the server message and leaves
                            // mReclassifyList unchanged.
                            ToastUtil.showToast(response.getMsg());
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
     * Refills options1Items from mReclassifyList on each call, so the picker shows a single level,
     * and a pick sets classifyId and the label from that top-level entry.
     */
    private void showOptionsPicker() {
        options1Items.clear();
        options1Items.addAll(mReclassifyList);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                classifyId = options1Items.get(options1).getId();
                tvSelectSort.setText(options1Items.get(options1).getCategoryName());
            }
        }).build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }


    @OnClick({R.id.tv_btn, R.id.tv_type, R.id.tv_type_id, R.id.tv_brand, R.id.tv_brand_name, R.id.tv_web, R.id.tv_select_address, R.id.tv_select_sort})
    public void onViewClicked(View view) {
        KeyboardUtil.closeInputKeyboard2(this, etName);
        int viewId = view.getId();
        // Submit checks fields in order and stops at the first failure with a toast: store name,
        // address, category, contact name, phone, first photo, brand data when chainBrand is 1,
        // then the four tag groups and the agreement box.
        if (viewId == R.id.tv_btn) {
            storeName = etStoreName.getText().toString().trim();
            if (TextUtils.isEmpty(storeName)) {
                ToastUtil.showToast("请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(detailAddress)) {
                ToastUtil.showToast("请选择店铺地址");
                return;
            }
            if (TextUtils.isEmpty(classifyId)) {
                ToastUtil.showToast("请选择分类");
                return;
            }
            needs = etNeed.getText().toString().trim();
            managerName = etName.getText().toString().trim();
            if (TextUtils.isEmpty(managerName)) {
                ToastUtil.showToast("请输入联系人姓名");
                return;
            }
            managerMobile = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(managerMobile)) {
                ToastUtil.showToast("请输入联系人手机号码");
                return;
            }
            // The toast wording follows licenseType, matching the hint texts set by changeState.
            if (TextUtils.isEmpty(path)) {
                if ("2".equals(licenseType)) {
                    ToastUtil.showToast("上传身份证人面像");
                } else {
                    ToastUtil.showToast("请上传营业执照");
                }
                return;
            }
            if (chainBrand == 1) {
                if (TextUtils.isEmpty(chainBrandId)) {
                    ToastUtil.showToast("请选择连锁品牌名称");
                    return;
                }
                if (TextUtils.isEmpty(path2)) {
                    ToastUtil.showToast("请上传品牌授权书照片");
                    return;
                }
            }
            // Selected positions are mapped to their list IDs and joined, e.g. positions {0,2}
            // over IDs ["a","b","c"] give "a,c,", and the last comma is then cut. ID order follows
            // the set's iteration order, not the on-screen order.
            Set<Integer> selectedList = flowLayout.getSelectedList();
            if (selectedList.size() <= 0) {
                ToastUtil.showToast("请选择店铺类型");
                return;
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i : selectedList) {
                    // Positions beyond the list size, or a list that has not loaded, are skipped,
                    // so only positions that exist in the list add an ID.
                    if (storeTypeList != null && storeTypeList.size() > i) {
                        sb.append(storeTypeList.get(i).getId() + ",");
                    }
                }
                storeType = sb.toString();
                // The substring uses the builder length, which equals the string length, to drop
                // only the trailing comma.
                storeType = storeType.substring(0, sb.length() - 1);
            }
            Set<Integer> selectedList2 = flowLayout2.getSelectedList();
            if (selectedList2.size() <= 0) {
                ToastUtil.showToast("请选择店铺类型");
                return;
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i : selectedList2) {
                    if (brandTypeList != null && brandTypeList.size() > i) {
                        sb.append(brandTypeList.get(i).getId() + ",");
                    }
                }
                brandType = sb.toString();
                brandType = brandType.substring(0, sb.length() - 1);
            }
            Set<Integer> selectedList3 = flowLayout3.getSelectedList();
            if (selectedList3.size() <= 0) {
                ToastUtil.showToast("请选择店铺面积");
                return;
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i : selectedList3) {
                    if (storeAreaList != null && storeAreaList.size() > i) {
                        sb.append(storeAreaList.get(i).getId() + ",");
                    }
                }
                storeArea = sb.toString();
                // Store area comes from flowLayout3 even though it is checked third; the
                // layout-to-list pairing is by field, not by screen order.
                storeArea = storeArea.substring(0, sb.length() - 1);
            }
            Set<Integer> selectedList4 = flowLayout4.getSelectedList();
            if (selectedList4.size() <= 0) {
                ToastUtil.showToast("请选择需求");
                return;
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i : selectedList4) {
                    if (brandNeedsChoiceList != null && brandNeedsChoiceList.size() > i) {
                        sb.append(brandNeedsChoiceList.get(i).getId() + ",");
                    }
                }
                needsChoice = sb.toString();
                needsChoice = needsChoice.substring(0, sb.length() - 1);
            }

            // The agreement box is checked last, after every tag group has already been written
            // back into its ID string.
            if (!ckAgree.isChecked()) {
                ToastUtil.showToast("请勾选商家入驻须知");
                return;
            }
            // Uploads start with the first local photo; the 66 branch itself continues to the
            // second photo when needed. If only the second photo is local, code 88 uploads it and
            // then submits. With both photos already remote, next() runs without any upload.
            if (!TextUtils.isEmpty(path) && !path.contains("http")) {
                getOssConfigInfo(1, path, 66);
            } else if (!TextUtils.isEmpty(path2) && !path2.contains("http")) {
                getOssConfigInfo(1, path2, 88);
            } else {
                next();
            }
        } else if (viewId == R.id.tv_type) {
            if (typePopup != null) {
                typePopup.showPopupWindow();
            }
        } else if (viewId == R.id.tv_type_id) {
            if (idTypePopup != null) {
                idTypePopup.showPopupWindow();
            }
        } else if (viewId == R.id.tv_brand) {
            if (brandPopup != null) {
                brandPopup.showPopupWindow();
            }
        } else if (viewId == R.id.tv_brand_name) {
            // The brand popup is built lazily once and reused, so its callback keeps updating the
            // same brand fields.
            if (selectBrandPopup == null) {
                selectBrandPopup = new SelectBrandPopup(getActivityF());
                selectBrandPopup.setOnClickCallBack(new SelectBrandPopup.OnClickCallBack() {
                    @Override
                    public void onItemClick(String id, String name) {
                        chainBrandId = id;
                        chainBrandName = name;
                        tvBrandName.setText(name);
                    }
                });
            }
            selectBrandPopup.showPopupWindow();
        } else if (viewId == R.id.tv_web) {
            // Rapid repeated taps are ignored so the web page opens only once.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2WebViewActivity(this, "商家入驻须知", "https://h5.example/storeInstructions");
        } else if (viewId == R.id.tv_select_address) {
            //查看定位权限
            if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                // 有定位权限
                Utils.sA2SelectAddress(getActivityF());
            } else {
                // 没有定位权限
                PermissionHintPopup popup = new PermissionHintPopup(getActivityF());
                // Location permission follows the same pattern as the photo pickers: show an
                // explanation popup, request the permission, and dismiss the popup on any outcome.
                popup.setData("探店需要申请定位权限", "探店需要申请定位权限以便选取附近地址。拒绝或取消授权不影响使用其他服务");
                popup.showPopupWindow();

                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        popup.dismiss();
                        // The address picker's result comes back to onActivityResult with request
                        // code 886.
                        Utils.sA2SelectAddress(getActivityF());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        popup.dismiss();
                        ToastUtil.showToast("请先开启定位权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        popup.dismiss();
                        ToastUtil.showToast("请先开启定位权限");
                    }
                }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } else if (viewId == R.id.tv_select_sort) {
            KeyboardUtil.closeInputKeyboard2(this, etName);
            // The popup needs the category tree from getReclassifyList; while it is absent or
            // empty only a toast is shown.
            if (mReclassifyList != null && mReclassifyList.size() != 0) {
                ReclassifyPopup reclassifyPopup = new ReclassifyPopup(getActivity());
                reclassifyPopup.setOnClickCallBack(new ReclassifyPopup.OnClickCallBack() {
                    @Override
                    public void onItemClick(ReclassifyListEntity parent, ReclassifyListEntity children) {
                        // classifyId takes the child's id, and the label joins parent and child
                        // names with "/"; a null parent leaves the selection unchanged.
                        if (parent != null) {
                            classifyId = children.getId();
                            tvSelectSort.setText(parent.getCategoryName() + "/" + children.getCategoryName());
                        }
                    }
                });
                reclassifyPopup.showPopupWindow();
            } else {
                ToastUtil.showToast("分类数据异常");
            }
        }
    }

    /**
     * Both accessors return this activity, so the popups, dialogs and permission helpers in this
     * class all use the same context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Tells the base activity not to fit this screen's content to the system windows.
     */
    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

}

/*
 * Collects a merchant manager's name, ID number, ID validity dates and both ID photos, and sends
 * them in the bean passed in through ARouter. When an existing card arrives in
 * mNameCardListEntity, initData fills the form from its detail and the last call is
 * editMerchantCard; otherwise it is submitMerchantCard. Choosing a photo stores its local path in
 * path or path2 through onActivityResult. On submit, onViewClicked checks the form and fills bean,
 * then starts uploads whose callbacks in uploadSuccess run front, then reverse, then the
 * presenter. The two date dialogs write startTime and endTime, and the long-term checkbox clears
 * them.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerAddMerchantNameCardTwoComponent;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardTwoContract;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardTwoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.view.DatePickerShowDialog;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardDetailBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * 添加商户名片2
 */
@Route(path = "/mine/AddMerchantNameCardTwoActivity")
public class AddMerchantNameCardTwoActivity extends MyBaseActivity<AddMerchantNameCardTwoPresenter> implements AddMerchantNameCardTwoContract.View, UploadImageContract.View {

    @BindView(R2.id.iv_front)
    ImageView ivFront;
    @BindView(R2.id.iv_contrary)
    ImageView ivContrary;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_identity)
    EditText etIdentity;
    @BindView(R2.id.ck_agree)
    CheckBox ckAgree;
    @BindView(R2.id.ll_time_layout)
    View llTimeLayout;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Start-date picker; it reports through onDateSetListener and is created in initPopup.
     */
    private DatePickerShowDialog datePickerDialog;
    /**
     * End-date picker; it reports through onDateSetListener2.
     */
    private DatePickerShowDialog datePickerDialog2;
    private String startTime, endTime;//开始时间，结束时间
    /**
     * Front and reverse ID photo sources: a local compressed file path after picking, or the
     * stored URL when editing. A value containing "http" is treated as already uploaded and is not
     * sent again.
     */
    private String path, path2;
    @Autowired(name = "bean")
    SubmitMerchantCardBean bean;
    private String managerName;
    private String managerIdNum;
    private boolean managerIdLongTerm;
    /**
     * Uploaded URLs for the front and reverse photos, copied into bean before the upload starts
     * and replaced by each upload result in uploadSuccess.
     */
    private String mManagerIdFrontUrl, mManagerIdReverseUrl;
    /**
     * Built by hand in initData rather than by Dagger; this activity is its view, so upload
     * results come back to uploadSuccess and uploadError.
     */
    private UploadImagePresenter uploadImagePresenter;
    @Autowired(name = "mNameCardListEntity")
    NameCardListEntity mNameCardListEntity;

    /**
     * Builds the screen's Dagger component from the app component with this activity as the view,
     * then injects the activity's members, including the presenter used for submitting and
     * editing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMerchantNameCardTwoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_merchant_name_card_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first so bean and mNameCardListEntity are filled from the intent before
        // anything below reads them.
        ARouter.getInstance().inject(this);
        setTitle("名片");
        // Created here so showLoading and hideLoading have a dialog once the presenter begins
        // work.
        progresDialog = new ProgresDialog(this);
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager()), this);
        // Registers the checkbox listener before setChecked below, so a long-term detail hides the
        // date row and clears the dates through that listener when the box changes state.
        initView();
        initPopup();
        if (mNameCardListEntity != null) {
            NameCardDetailBean detail = mNameCardListEntity.getDetail();
            // With no detail the form stays empty, and path stays null, so submitting stops at the
            // front-photo check.
            if(detail ==null){
                return;
            }
            ckAgree.setChecked(detail.isManagerIdLongTerm());
            if(detail.isManagerIdLongTerm()){
                startTime = "";
                endTime = "";
            }else {
                startTime = detail.getManagerIdBegDay();
                endTime = detail.getManagerIdEndDay();
            }
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
            mManagerIdFrontUrl = detail.getManagerIdFrontUrl();
            mManagerIdReverseUrl = detail.getManagerIdReverseUrl();
            // path and path2 start as the stored URLs; because they contain "http", an unchanged
            // photo is not uploaded again on submit.
            path = detail.getManagerIdFrontUrl();
            path2 = detail.getManagerIdReverseUrl();
            ImageUtil.loadImage(ivFront,mManagerIdFrontUrl,false);
            ImageUtil.loadImage(ivContrary,mManagerIdReverseUrl,false);
            etName.setText(detail.getManagerName());
            etIdentity.setText(detail.getManagerIdNum());
        }
    }

    /**
     * Links the long-term checkbox to the validity-date row. Checking it clears both labels and
     * both fields and hides the row, so no stale dates are sent. Unchecking only shows the row
     * again, and new dates must be picked.
     */
    private void initView() {
        ckAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 当CheckBox被选中时isChecked = true ，反之isChecked = false
                if (isChecked) {
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    startTime = "";
                    endTime = "";
                    llTimeLayout.setVisibility(View.GONE);
                }else{
                    llTimeLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds startTime as yyyy-MM-dd. monthOfYear counts from zero, so 1 is added, and months and
     * days below 10 get a leading zero. For example, month index 2 and day 5 give the parts "03"
     * and "05".
     */
    DatePickerShowDialog.OnDateSetListener onDateSetListener = new DatePickerShowDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (dayOfMonth < 10 && (monthOfYear + 1) < 10) {
                startTime = year + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth;
            } else if ((monthOfYear + 1) < 10) {
                startTime = year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth;
            } else if (dayOfMonth < 10) {
                startTime = year + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth;
            } else {
                startTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
            // The start date is rejected only when an end date exists and parses; a result of 0
            // for an unset end date skips the check. A rejected startTime goes back to the date
            // the label still shows.
            long min = DateUtils.getTime(startTime, "yyyy-MM-dd");
            long MAx = DateUtils.getTime(endTime, "yyyy-MM-dd");
            if (MAx != 0 && MAx < min) {
                //提示时间
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "开始时间不能大于结束时间");
                startTime = tvStartTime.getText().toString();
                return;
            }
            tvStartTime.setText(startTime);
        }
    };

    /**
     * Same formatting as the start listener, written to endTime; the label changes only when the
     * ordering check passes.
     */
    DatePickerShowDialog.OnDateSetListener onDateSetListener2 = new DatePickerShowDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (dayOfMonth < 10 && (monthOfYear + 1) < 10) {
                endTime = year + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth;
            } else if ((monthOfYear + 1) < 10) {
                endTime = year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth;
            } else if (dayOfMonth < 10) {
                endTime = year + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth;
            } else {
                endTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
            // Same ordering check from the end side; a rejected endTime goes back to the date the
            // label still shows.
            long min = DateUtils.getTime(startTime, "yyyy-MM-dd");
            long MAx = DateUtils.getTime(endTime, "yyyy-MM-dd");
            if (MAx != 0 && MAx < min) {

                //提示时间
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "结束时间不能小于开始时间");
                endTime = tvEndTime.getText().toString();

                return;
            }
            tvEndTime.setText(endTime);
        }
    };

    /**
     * Both dialogs get the same mode argument 2 and differ only in the listener, which decides
     * whether startTime or endTime is written.
     */
    private void initPopup() {
        datePickerDialog = new DatePickerShowDialog(this, 2, onDateSetListener);
        datePickerDialog2 = new DatePickerShowDialog(this, 2, onDateSetListener2);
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

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Posts an empty Message under the tag "submit_merchant_name_card_success" to EventBus, then
     * shows a dialog whose button closes this screen. It is reached after a submit or an edit.
     */
    @Override
    public void submitMerchantCardSuccess() {
        EventBus.getDefault().post(Message.obtain(),"submit_merchant_name_card_success");
        YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "提交成功", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void uploadSuccess(String compressPath, String originalPath, String avatarPath, int requestCode) {
        if (bean == null) {
            return;
        }
        // Request codes chain the uploads: 66 (front) finishes and then starts 88 (reverse) from
        // path2, and 88 then submits, so the reverse side always follows the front.
        if(requestCode ==66){
            mManagerIdFrontUrl = compressPath;
            bean.setManagerIdFrontUrl(mManagerIdFrontUrl);
            // A path2 that is already a remote URL is not uploaded again: it goes on as the
            // reverse result, as if its upload had just finished.
            if (!path2.contains("http")) {
                // The reverse upload reuses code 88, so its result comes back into the branch
                // below and ends in the presenter call.
                uploadImagePresenter.putLoads("0",path2,88);
            } else {
                uploadSuccess(path2, "", "", 88);
            }
        }else if(requestCode ==88){
            mManagerIdReverseUrl = compressPath;
            bean.setManagerIdReverseUrl(mManagerIdReverseUrl);
            if(mNameCardListEntity!=null){
                mPresenter.editMerchantCard(bean);
            }else {
                mPresenter.submitMerchantCard(bean);
            }

        }
    }

    /**
     * A failed upload only shows a toast; for either code the chain stops, so the presenter is not
     * called and the user must submit again.
     */
    @Override
    public void uploadError(int requestCode) {
        ToastUtil.showToast("上传失败");
    }

    /**
     * Returns a new RxPermissions on each call, bound to this activity.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Picker results use the same codes as the uploads: 88 for the reverse photo and 66 for the
     * front. Only the first picked item is used, and its compressed path replaces any stored URL,
     * so the photo is uploaded again on the next submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 88) {
                // 图片选择结果回调
                List<LocalMedia> mImages = PictureSelector.obtainMultipleResult(data);
                if (mImages.size() > 0) {
                    path2 = mImages.get(0).getCompressPath();
                    ImageUtil.loadLocalImage(ivContrary, path2,false);
                }
            }else if (requestCode == 66) {
            // 图片选择结果回调
            List<LocalMedia> mImages = PictureSelector.obtainMultipleResult(data);
            if (mImages.size() > 0) {
                path = mImages.get(0).getCompressPath();
                ImageUtil.loadLocalImage(ivFront, path,false);
            }
        }

    }
}

/**
 * A single handler for the submit button, both photo views and both date labels, dispatched by
 * view id.
 */
@OnClick({R2.id.tv_btn, R2.id.iv_front, R2.id.iv_contrary, R2.id.tv_start_time, R2.id.tv_end_time})
public void onViewClicked(View view) {
    int rid = view.getId();
    if (rid == R.id.tv_btn) {//提交
        if (bean == null) {
            return;
        }
        // The checks run in a fixed order and stop at the first failure, each with its own toast:
        // name, ID number, the dates (only when not long-term), the front photo, then the reverse
        // photo.
        managerName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(managerName)) {
            ToastUtil.showToast("请输入管理员姓名");
            return;
        }
        managerIdNum = etIdentity.getText().toString().trim();
        if (TextUtils.isEmpty(managerIdNum)) {
            ToastUtil.showToast("请输入管理员身份证号码");
            return;
        }

        managerIdLongTerm = ckAgree.isChecked();
        if(managerIdLongTerm){
            // For long-term IDs the dates are sent as empty strings, whatever the pickers hold.
            startTime = "";
            endTime = "";
        }else {
            if (TextUtils.isEmpty(startTime)) {
                ToastUtil.showToast("请选择证件有效期起始时间");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                ToastUtil.showToast("请选择证件有效期终止时间");
                return;
            }
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(path2)) {
            ToastUtil.showToast("请上传身份证反面");
            return;
        }
        bean.setManagerName(managerName);
        bean.setManagerIdNum(managerIdNum);
        bean.setManagerIdLongTerm(managerIdLongTerm);
        bean.setManagerIdBegDay(startTime);
        bean.setManagerIdEndDay(endTime);
        // These still hold the old URLs, or null for a new card; the upload callbacks overwrite
        // them as each upload finishes.
        bean.setManagerIdFrontUrl(mManagerIdFrontUrl);
        bean.setManagerIdReverseUrl(mManagerIdReverseUrl);
        //开始上传
        if (!path.contains("http")) {
            uploadImagePresenter.putLoads("0", path,66);
        } else if (!path2.contains("http")) {
            uploadImagePresenter.putLoads("0",path2,88);
        } else {
            if(mNameCardListEntity!=null){
                mPresenter.editMerchantCard(bean);
            }
        }
    } else if (rid == R.id.iv_front) {
        // Asks for external-storage access before opening the image picker for one front photo
        // under code 66. A refusal shows a toast, and a different one when the user chose never to
        // be asked again.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Utils.chooseLocalImage(getActivityF(), 66, 1, false, null);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtil.showToast("请打开权限");
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtil.showToast("请到设置里面打开权限");
            }
        }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());

    } else if (rid == R.id.iv_contrary) {
        // Same permission flow for the reverse photo, opening the picker under code 88.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Utils.chooseLocalImage(getActivityF(), 88, 1, false, null);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtil.showToast("请打开权限");
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtil.showToast("请到设置里面打开权限");
            }
        }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());

    } else if (rid == R.id.tv_start_time) {//有效期起始时间
        if (datePickerDialog != null) {
            String text = tvStartTime.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                // Opens the dialog on the date the label shows. A label such as "yyyy-MM-dd"
                // splits into three parts, and the month is turned back to zero-based by
                // subtracting 1. An empty label leaves the dialog on its own date.
                String[] split = text.split("-");
                if (split.length == 3) {
                    datePickerDialog.updateDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                }
            }
            datePickerDialog.show();
            // The window is read after show(); it is then sized to the screen width minus the
            // public_dp_60 dimension and centered.
            Window dialogWindow = datePickerDialog.getWindow();
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.width = (int) DeviceUtils.getScreenWidth(getActivityF()) - getActivityF().getResources().getDimensionPixelOffset(R.dimen.public_dp_60);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(attributes);
        }
    } else if (rid == R.id.tv_end_time) {//有效期终止时间
        if (datePickerDialog2 != null) {
            // Same preset and sizing as the start dialog, taken from the end-date label.
            String text = tvEndTime.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                String[] split = text.split("-");
                if (split.length == 3) {
                    datePickerDialog2.updateDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                }
            }
            datePickerDialog2.show();
            Window dialogWindow = datePickerDialog2.getWindow();
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.width = (int) DeviceUtils.getScreenWidth(getActivityF()) - getActivityF().getResources().getDimensionPixelOffset(R.dimen.public_dp_60);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(attributes);
        }
    }
}
}

/*
 * Runs a sign-up or enquiry form whose layout and submit path depend on the routed type: 1 sends a
 * consultation, 2 sends an open-day application with brand and industry, 3 sends a quick
 * application with contact details only. initData must run first: it injects the route arguments
 * and starts the loads the chosen type needs (fee, earlier submission, industry list). Those loads
 * fill shared fields such as mReclassifyList, applyAmount and classifyName, which the click
 * handler and picker read later. Every request follows the same Rx pattern: it shows the shared
 * progress dialog, registers its Disposable in mDisposables, and reports server or network
 * failures as a toast or snackbar.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.ApplyAmountEntity;
import com.gallavio.td_task.mvp.model.entity.ApplyDetailEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     class name：com.gallavio.td_task.mvp.ui.activity
 *     describe : 立即报名
 * </pre>
 */
@Route(path = "/task/ApplyActivity")
public class ApplyActivity extends MyBaseActivity {

    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.tv_sort_hint)
    View tvSortHint;
    @BindView(R2.id.tv_sort)
    TextView tvSort;
    @BindView(R2.id.tv_brand_hint)
    TextView tvBrandHint;
    @BindView(R2.id.et_brand)
    EditText etBrand;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * Picks the flow in initData and onViewClicked, using the codes in the comment inside
     * initData; any other value sets no title, starts no request and makes submit do nothing.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Passed as the id to getApplyAmount and getApplyDetail, and sent as openDayId by
     * openDayApply.
     */
    @Autowired(name = "id")
    String openId;
    private ProgresDialog progresDialog;
    private String brand;
    private String contactName;
    private String contactPhone;
    private String classifyName;
    private String applyAmount;
    private List<ReclassifyListEntity> mReclassifyList;
    /**
     * Shared by openDayApply and consult; each clears it before filling it, so keys left from an
     * earlier call are not sent again.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Backing list for the industry picker, refilled from mReclassifyList each time the picker
     * opens, so the index the picker returns maps straight into it.
     */
    private ArrayList<ReclassifyListEntity> options1Items = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing the in-flight requests here stops their callbacks from touching views or the
        // dialog after the activity is gone; clear() also leaves the container usable.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Event-bus handler for the tag "pay_wx_pay_success". After an open-day application the page
     * stays open until this fires, because success is only reported once the WeChat payment
     * completes.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        //支付成功回调
        ToastUtil.showToast("报名提交成功");
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the branches below, otherwise type and openId still hold their defaults
        // (0 and null) and no flow is chosen.
        ARouter.getInstance().inject(this);

        progresDialog = new ProgresDialog(this);
        // All four industry and brand views are shown first; only the quick-apply branch hides
        // them again.
        tvSortHint.setVisibility(View.VISIBLE);
        tvSort.setVisibility(View.VISIBLE);
        tvBrandHint.setVisibility(View.VISIBLE);
        etBrand.setVisibility(View.VISIBLE);

        if (type == 1) {//1:先供应咨询 2:立即报名 3:快速报名
            setTitle("立即咨询");
            //先供应，立即咨询
            getReclassifyList();

        } else if (type == 2) {
            //立即报名
            setTitle("立即报名");
            // Types 2 and 3 load the fee and any earlier submission in parallel, and both share
            // the one progress dialog.
            getApplyAmount(openId);
            getApplyDetail(openId);
            getReclassifyList();

        } else if (type == 3) {
            //快速报名
            setTitle("立即报名");

            // Quick apply collects no brand or industry, so these views are hidden and submit
            // sends empty strings for both.
            tvSortHint.setVisibility(View.GONE);
            tvSort.setVisibility(View.GONE);
            tvBrandHint.setVisibility(View.GONE);
            etBrand.setVisibility(View.GONE);

            getApplyAmount(openId);
            getApplyDetail(openId);
        }
    }

    /**
     * 报名 (公开日)
     */
    public void openDayApply(String brand, String industry
            , String contactPhone, String contactName) {
        // Clearing first drops any key from an earlier call, such as identityType from consult, so
        // only the fields set below are sent.
        requestParams.clear();
        requestParams.put("brand", brand);
        requestParams.put("industry", industry);
        requestParams.put("contactPhone", contactPhone);
        requestParams.put("contactName", contactName);
        requestParams.put("clientType", "0");//	Y	int	客户端标识 [ 0：android 1：ios 2：web]
        requestParams.put("paymentType", "0");//	N	int	支付类型 [ 0：微信支付 1：支付宝支付]
        requestParams.put("openDayId", openId);//	N	string	公开ID

        // Network work runs on the io scheduler. The second subscribeOn makes the subscription,
        // and so the dialog show in doOnSubscribe, happen on the main thread. Results arrive on
        // the main thread, and doFinally dismisses the dialog on success, error or disposal.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .openDayApply(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> result) {
                        // The code is compared as a string with the constant first, so a null code
                        // is just treated as a failure; only "200" counts as success, and anything
                        // else shows the server's message.
                        if ("200".equals(result.getCode())) {
                            PayUtil payUtil = new PayUtil(ApplyActivity.this);
                            // The returned WeChat data starts the payment; the activity is not
                            // closed here and waits for wxPaySuccess.
                            payUtil.wx_pay(result.getData());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after RetryWithDelay has used up its retries, and only a
                        // generic network message is shown.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 咨询 (先供应)
     */
    public void consult(String brand, String industry
            , String contactPhone, String contactName, String identityType) {
        requestParams.clear();
        requestParams.put("brand", brand);
        requestParams.put("industry", industry);
        requestParams.put("contactPhone", contactPhone);
        requestParams.put("contactName", contactName);
        requestParams.put("identityType", identityType);//	Y	string	申请人身份:0普通用户(未登录),1代办商,2代办,3加盟(授权)商 ,4经纪人 ,5(授权)城市合伙人,6股东,7企业法人,8推荐人

        // Uses the same scheduling, retry and dialog pattern as openDayApply.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .consult(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // A consultation needs no payment, so success closes the page at once.
                            ToastUtil.showToast("提交成功");
                            finish();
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
     * 获取申请应付金额
     */
    public void getApplyAmount(String openId) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getApplyAmount(openId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<ApplyAmountEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(TdResult<ApplyAmountEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The amount is formatted by MathUtil.keepMost2Decimal and kept in
                            // applyAmount. For example, a formatted value of 99.5 makes the button
                            // read "提交（¥99.5）".
                            applyAmount = MathUtil.keepMost2Decimal(result.getData().getApplyAmount());
                            tvSubmit.setText("提交（¥" + applyAmount + "）");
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
     * 获取已提交的报名信息
     */
    public void getApplyDetail(String openId) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getApplyDetail(openId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<ApplyDetailEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(TdResult<ApplyDetailEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // Null data means nothing has been submitted yet, so the form stays
                            // editable and submit stays visible.
                            if (result.getData() == null) {
                                return;
                            }
                            // An earlier submission exists, so the submit button is hidden and
                            // every field is filled from it and locked, which blocks a second
                            // application.
                            tvSubmit.setVisibility(View.GONE);
                            brand = result.getData().getBrand();
                            contactName = result.getData().getContactName();
                            contactPhone = result.getData().getContactPhone();
                            classifyName = result.getData().getIndustry();
                            etBrand.setText(brand);
                            etName.setText(contactName);
                            etPhone.setText(contactPhone);
                            tvSort.setText(classifyName);

                            etBrand.setEnabled(false);
                            etName.setEnabled(false);
                            etPhone.setEnabled(false);
                            tvSort.setEnabled(false);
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
     * 获取所有行业分类
     */
    public void getReclassifyList() {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getReclassifyList("0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<List<ReclassifyListEntity>, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(TdResult<List<ReclassifyListEntity>, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // This can stay null if the request fails or the server sends no data;
                            // the tv_sort click path checks for null before opening the picker.
                            mReclassifyList = result.getData();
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
     * Requires mReclassifyList to be non-null; the only caller checks this first.
     */
    private void showOptionsPicker() {
        options1Items.clear();
        options1Items.addAll(mReclassifyList);
        //条件选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                classifyName = options1Items.get(options1).getCategoryName();
                tvSort.setText(classifyName);
            }
        })
                .build();
        pvNoLinkOptions.setPicker(options1Items);
        pvNoLinkOptions.show();
    }

    @OnClick({R2.id.tv_submit, R2.id.tv_sort})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            // Values are read and trimmed at click time, so input made only of spaces counts as
            // empty.
            brand = etBrand.getText().toString().trim();
            contactName = etName.getText().toString().trim();
            contactPhone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(contactName)) {
                ToastUtil.showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(contactPhone)) {
                ToastUtil.showToast("请输入联系电话");
                return;
            }

            // Maps the locally stored identity codes to the backend identityType. Without a token
            // only save_identity_type counts: "1"→"4", "3"→"5", "7"→"6", anything else→"". With a
            // token, identity_type "1", "2" or "4"→"1", "3"→"2", "7"→"3", and "0" falls back to
            // the same save_identity_type mapping. Any other code leaves the value empty. For
            // example, a logged-in user with identity_type "0" and save_identity_type "7" sends
            // "6".
            if (type == 1) {
                //先供应，立即咨询
                String identityType = DataHelper.getStringSF(this, "identity_type");
                String saveIdentityType = DataHelper.getStringSF(this, "save_identity_type");
                String mIdentityType = "";//后端身份类型
                if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                    if (!"1".equals(saveIdentityType)) {
                        if ("3".equals(saveIdentityType)) {
                            mIdentityType = "5";
                        } else if ("7".equals(saveIdentityType)) {
                            mIdentityType = "6";
                        }
                    } else {
                        mIdentityType = "4";
                    }
                } else {
                    if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                        mIdentityType = "1";
                    } else if ("3".equals(identityType)) {
                        mIdentityType = "2";
                    } else if ("7".equals(identityType)) {
                        mIdentityType = "3";
                    } else if ("0".equals(identityType)) {
                        if (!"1".equals(saveIdentityType)) {
                            if ("3".equals(saveIdentityType)) {
                                mIdentityType = "5";
                            } else if ("7".equals(saveIdentityType)) {
                                mIdentityType = "6";
                            }
                        } else {
                            mIdentityType = "4";
                        }
                    }
                }

                // Brand and industry are checked only after the identity is worked out, and they
                // are required for enquiries and open-day applications but not for quick apply.
                if (TextUtils.isEmpty(brand)) {
                    ToastUtil.showToast("请输入品牌名称");
                    return;
                }
                if (TextUtils.isEmpty(classifyName)) {
                    ToastUtil.showToast("请选择行业");
                    return;
                }

                consult(brand, classifyName, contactPhone, contactName, mIdentityType);

            } else if (type == 2) {
                //立即报名
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Paid application types need a stored token; without one the user is sent into
                // the sA2LoginPrelusion flow instead of submitting.
                if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                    Utils.sA2LoginPrelusion(this, "home");
                    return;
                }
                // In the prefilled case submit is hidden, so this path only runs for a fresh form
                // where brand and classifyName come from user input.
                if (TextUtils.isEmpty(brand)) {
                    ToastUtil.showToast("请输入品牌名称");
                    return;
                }
                if (TextUtils.isEmpty(classifyName)) {
                    ToastUtil.showToast("请选择行业");
                    return;
                }

                openDayApply(brand, classifyName, contactPhone, contactName);


            } else if (type == 3) {
                //快速报名
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                    Utils.sA2LoginPrelusion(this, "home");
                    return;
                }
                // Quick apply sends empty brand and industry, matching the fields hidden in
                // initData.
                openDayApply("", "", contactPhone, contactName);
            }

        } else if (id == R.id.tv_sort) {
            //选择行业
            KeyboardUtil.closeInputKeyboard2(this, etName);
            // The picker cannot be built without the list from getReclassifyList, which may not
            // have arrived yet or may have failed.
            if (mReclassifyList == null) {
                ToastUtil.showToast("分类数据异常");
                return;
            }
            showOptionsPicker();
        }
    }
}

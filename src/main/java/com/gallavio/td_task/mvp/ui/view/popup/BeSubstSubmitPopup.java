/*
 * Shows a full-width bottom popup form that collects city, name, age, phone and a
 * merchant-resource answer. Tapping outside does not close it, and it moves up for the keyboard.
 * Tapping submit checks the fields in order and stops at the first empty or bad one with a toast.
 * It then derives an identity code from values saved in shared preferences and calls applyBeSubst.
 * That method fills the shared requestParams map, sends it through the Retrofit TaskService, and
 * dismisses the popup only when the server answers with code 200.
 */
package com.gallavio.td_task.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * 替补认证申请窗口
 */
public class BeSubstSubmitPopup extends BasePopupWindow {
    private Context context;
    private OnClickCallBack callBack;
    /**
     * Reused across submissions; applyBeSubst clears it first, so each request carries only the
     * seven keys it puts.
     */
    Map<String, String> requestParams = new HashMap<>();

    public BeSubstSubmitPopup(Context context) {
        super(context);
        this.context = context;
        // initView runs after super(context), relying on getContentView already holding the layout
        // from onCreateContentView.
        View view = getContentView();
        initView(view);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getSize fills the point with the display size in pixels, so setWidth gives the popup the
        // full screen width.
        wm.getDefaultDisplay().getSize(point);
        //设置宽度
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);

        setOutSideDismiss(false);
        setAdjustInputMethod(true);
    }

    private void initView(View view) {
        View close = view.findViewById(R.id.iv_close);//关闭按钮
        EditText etCity = view.findViewById(R.id.et_city);//申请所在市县区
        EditText etName = view.findViewById(R.id.et_name);//真实姓名
        EditText etAge = view.findViewById(R.id.et_age);//年龄
        EditText etPhone = view.findViewById(R.id.et_phone);//电话
        EditText etResource = view.findViewById(R.id.et_resource);//是否有商家资源
        View sbBtn = view.findViewById(R.id.sb_btn);//提交按钮

        //关闭按钮点击事件
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //提交按钮点击事件
        sbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All values are trimmed, so input made only of spaces counts as empty in the
                // checks below.
                String city = etCity.getText().toString().trim();
                String postAge = etAge.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String isResource = etResource.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtil.showToast("请输入你所在市县");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(postAge)) {
                    ToastUtil.showToast("请输入年龄");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // Only the length is checked: any 11 characters pass, while 10 or 12 show this
                // toast.
                if (phone.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(isResource)) {
                    ToastUtil.showToast("请输入是否有商家资源");
                    return;
                }

                // Both preference values are compared as strings, and whether a login token is
                // saved decides which of the two mappings below is used.
                String identity_type = DataHelper.getStringSF(context, "identity_type");
                String save_identity_type = DataHelper.getStringSF(context, "save_identity_type");
                String identityType = "";

                // Example: with a token and identity_type "3" the code becomes "2"; without a
                // token and with save_identity_type "7" it becomes "6". Any combination not
                // matched leaves identityType as an empty string, which is still sent.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                    if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {
                        identityType = "1";
                    } else if ("3".equals(identity_type)) {
                        identityType = "2";
                    } else if ("7".equals(identity_type)) {
                        identityType = "3";
                    } else if ("0".equals(identity_type)) {
                        if ("1".equals(save_identity_type)) {
                            identityType = "4";
                        } else if ("3".equals(save_identity_type)) {
                            identityType = "5";
                        } else if ("5".equals(save_identity_type) || "7".equals(save_identity_type)) {
                            identityType = "6";
                        }
                    }
                } else {
                    if ("1".equals(save_identity_type)) {
                        identityType = "4";
                    } else if ("3".equals(save_identity_type)) {
                        identityType = "5";
                    } else if ("7".equals(save_identity_type)) {
                        identityType = "6";
                    }
                }
                // The age and the resource answer are passed as typed text, and the last argument
                // fixes type to "1".
                applyBeSubst(city, name, postAge, phone, isResource, identityType, "1");//替补认证申请
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.task_popup_be_subst_submit);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    //替补认证申请
    public void applyBeSubst(String county, String name, String age, String phone, String cv, String identityType, String type) {
        requestParams.clear();
        requestParams.put("applyCounty", county);
        requestParams.put("contactName", name);
        requestParams.put("contactAge", age);
        requestParams.put("contactPhone", phone);
        requestParams.put("cv", cv);
        requestParams.put("identityType", identityType);
        requestParams.put("type", type);
        // The service is obtained from the app component on each call, so no service reference is
        // stored in a field of the popup.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .applyBeSubst(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<Object, Object> tdResult) {
                        // The code is compared as the string "200". On any other code the popup
                        // stays open with the server message shown, so the user can edit and
                        // resubmit.
                        if ("200".equals(tdResult.getCode())) {
                            ToastUtil.showToast("提交成功");
                            dismiss();
                        } else {
                            ToastUtil.showToast(tdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown once the retries are used up; the popup stays open.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    public interface OnClickCallBack {
        void onItemClick(Integer position, String name, String id);
    }
}

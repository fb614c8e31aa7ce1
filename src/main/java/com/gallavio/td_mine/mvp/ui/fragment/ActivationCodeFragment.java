/*
 * Lets a user type an activation code and submit it to become a member. newInstance stores a
 * "code" argument that initData loads into ivCode as an image. A text watcher restyles sbPay: bold
 * and highlighted when the trimmed input is non-empty, grey when it is empty. Tapping sbPay runs
 * onViewClicked, which rejects empty input and otherwise calls buyMember. buyMember posts the code
 * through MineService with retries while a progress dialog is shown; a "200" reply stores
 * member_identity as "1", posts an "enter_success" event and finishes the host activity, and any
 * other reply shows its message.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperButton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class ActivationCodeFragment extends BaseFragment {

    @BindView(2131427584)
    EditText etCode;
    @BindView(2131428145)
    SuperButton sbPay;
    @BindView(2131427735)
    ImageView ivCode;
    /**
     * Holds the binding made in onCreateView; it is the handle that clears the bound view fields
     * when unbind is called.
     */
    private Unbinder unbinder;
    private ProgresDialog progresDialog;
    /**
     * Reused for every request: buyMember clears it first, so each call sends exactly one key,
     * activeCode.
     */
    Map<String, String> requestParams = new HashMap<>();

    /**
     * Puts the value under the "code" key that initData reads back; a fragment created without
     * this factory has no arguments and shows no image.
     */
    public static ActivationCodeFragment newInstance(String code) {
        ActivationCodeFragment fragment = new ActivationCodeFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_activation_code, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取fragment从Activity传过来的参数
        Bundle args = getArguments();
        // Arguments are null when the fragment was not built through newInstance, and then ivCode
        // is left as laid out.
        if (null != args) {
            String code = args.getString("code");
            ImageUtil.loadImage(ivCode,code);
        }

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit. Trimming means input such as three spaces counts as empty and
            // keeps the grey style, matching the empty check in onViewClicked.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    sbPay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    sbPay.setTextColor(mContext.getResources()
                            .getColor(R.color.public_white));
                    sbPay.setShapeSelectorPressedColor(mContext.getResources()
                            .getColor(R.color.public_color_FE8AE1));
                    sbPay.setShapeSelectorNormalColor(mContext.getResources()
                            .getColor(R.color.public_color_FE8AE1));
                } else {
                    sbPay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    sbPay.setTextColor(mContext.getResources()
                            .getColor(R.color.public_color_BFBFBF));
                    sbPay.setShapeSelectorPressedColor(mContext.getResources()
                            .getColor(R.color.public_color_EEEEEE));
                    sbPay.setShapeSelectorNormalColor(mContext.getResources()
                            .getColor(R.color.public_color_EEEEEE));
                }
                // setUseShape() 更新Shape。
                sbPay.setUseShape();
            }
        });
    }

    public void buyMember(String code) {
        // The dialog is created on the first submission and reused for later ones, so repeated
        // submissions do not create new dialogs.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(getActivity());
        }
        requestParams.clear();
        requestParams.put("activeCode", code);
        IRepositoryManager manager = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager();
        // Taken while the fragment is attached, so the preference write in onNext does not depend
        // on getActivity still being non-null when the reply arrives.
        final Context appContext = getActivity().getApplicationContext();
        // The request runs on the io scheduler and results are delivered on the main thread.
        // RetryWithDelay resubscribes after a failure up to three times, waiting two seconds
        // between attempts, so onError is reached only once the retries are used up. doFinally
        // dismisses the dialog after either success or error.
        manager.obtainRetrofitService(MineService.class)
                .buyMember(requestParams)
                .subscribeOn(Schedulers.io())
                //失败后重试
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog .dismiss())
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Reached after the last retry fails; the dialog is closed by doFinally,
                        // not here.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> entity) {
                        // The status is compared as a string, and calling equals on the literal
                        // means a null code falls through to the else branch instead of throwing.
                        if ("200".equals(entity.getCode())) {
                            // 修改用户为会员身份
                            DataHelper.setStringSF(appContext, "member_identity", "1");
                            // 通知加入成功
                            EventBus.getDefault().post(Message.obtain(), "enter_success");
                            // 关闭当前页面
                            if (getActivity() != null) {
                                // getActivity can be null if the fragment was detached while the
                                // request was in flight, and finishing is skipped then.
                                getActivity().finish();
                            }
                        } else {
                            // Any status other than "200", including a null code, shows the
                            // server's msg text as a toast.
                            ToastUtil.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView because ButterKnife needs the inflated view; the
        // returned Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R2.id.sb_pay)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sb_pay) {
            String code = etCode.getText().toString().trim();
            // The trimmed text is checked here as well, because the grey style only changes
            // colours and the button stays clickable. Empty input shows a toast and sends no
            // request.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入激活码");
                return;
            }
            // 购买会员
            buyMember(code);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}

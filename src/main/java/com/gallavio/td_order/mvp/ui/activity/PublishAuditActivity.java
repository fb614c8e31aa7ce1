/*
 * Shows one published item so a seller can approve or reject it, then submits that decision.
 * initData injects the intent extras, then initView fills in the texts. For type 1 it locks the
 * form for read-only viewing; otherwise it caps the reason field at 500 characters. Checking a
 * radio button sets pass and shows the reason field only for rejection. The confirm button checks
 * the choice and the reason before sellerPublishAudit posts them, and a success code broadcasts a
 * refresh_order event and closes the screen.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.mvp.model.api.service.OrderService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.textview.SelectableTextHelper;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@Route(path = "/order/PublishAuditActivity")
public class PublishAuditActivity extends MyBaseActivity {

    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "nickName")
    String nickName;
    @Autowired(name = "publishLink")
    String publishLink;
    @Autowired(name = "publishTime")
    String publishTime;
    @Autowired(name = "publishAuditStatus")
    String publishAuditStatus;
    @Autowired(name = "publishAuditFailReason")
    String publishAuditFailReason;
    @Autowired(name = "type")
    int type;

    @BindView(R2.id.tv_expert)
    TextView tvExpert;
    @BindView(R2.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R2.id.tv_publish_link)
    TextView tvPublishLink;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.rb_yes)
    RadioButton rbYes;
    @BindView(R2.id.rb_no)
    RadioButton rbNo;
    @BindView(R2.id.et_cause)
    EditText etCause;
    @BindView(R2.id.ll_cause)
    View llCause;
    @BindView(R2.id.view_line_cause)
    View viewLineCause;
    @BindView(R2.id.tv_link)
    TextView tvLink;
    @BindView(R2.id.ll_bottom)
    View llBottom;
    @BindView(R2.id.tv_no_pass_hint)
    View tvNoPassHint;
    @BindView(R2.id.tv_no_pass)
    TextView tvNoPass;

    /**
     * Stays 0 until a radio button is checked, which is why onViewClicked first confirms that a
     * button is selected before reading it.
     */
    private int pass;//是否通过
    /**
     * Filled only in the reject branch of onViewClicked and sent as-is by sellerPublishAudit.
     */
    private String failReason;//失败原因
    private Context context;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_publish_audit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initView, which reads the injected orderId, type and texts.
        ARouter.getInstance().inject(this);
        context = this;

        setTitle("发布审核");

        initView();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void initView() {
        // Registered before the view-mode code below so that its programmatic setChecked calls
        // also set pass and the reason-field visibility.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    llCause.setVisibility(View.GONE);
                    viewLineCause.setVisibility(View.GONE);
                    pass = 1;
                } else if (checkedId == R.id.rb_no) {
                    llCause.setVisibility(View.VISIBLE);
                    viewLineCause.setVisibility(View.VISIBLE);
                    pass = 0;
                }
            }
        });

        SpannableStringBuilder builder = new SpannableStringBuilder("存在严重争议时，点击 官方介入");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.sA2Official(PublishAuditActivity.this.context, orderId, "2", 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        // The string has 15 characters: seven, a comma, two, a space, then four. The range 11 to
        // 15 therefore covers only the last four characters. Only that phrase is underlined and
        // recoloured, and tapping it calls Utils.sA2Official with this order's id.
        builder.setSpan(clickableSpan, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color
                .public_color_CCCCCC)), 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(builder);
        // Without LinkMovementMethod the ClickableSpan never receives the tap.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());

        // The rejection-reason block shows only when the extra carried a non-empty reason; view
        // mode hides it again further down.
        if (TextUtils.isEmpty(publishAuditFailReason)) {
            tvNoPassHint.setVisibility(View.GONE);
            tvNoPass.setVisibility(View.GONE);
        } else {
            tvNoPassHint.setVisibility(View.VISIBLE);
            tvNoPass.setVisibility(View.VISIBLE);
        }
        tvNoPass.setText(publishAuditFailReason);

        tvExpert.setText(nickName);
        tvPublishLink.setText(publishLink);
        tvPublishTime.setText(publishTime);

        // View-only mode restores the earlier decision from "true" or "false" and leaves both
        // buttons unchecked for any other status. It then disables input and hides the link and
        // the bottom actions.
        if (type == 1) {//查看
            if ("true".equals(publishAuditStatus)) {
                rbYes.setChecked(true);
            } else if ("false".equals(publishAuditStatus)) {
                rbNo.setChecked(true);
            }
            etCause.setText(publishAuditFailReason);
            disableRadioGroup(radioGroup);

            etCause.setEnabled(false);

            tvLink.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);

            tvNoPassHint.setVisibility(View.GONE);
            tvNoPass.setVisibility(View.GONE);
        } else {
            // Only the editable mode limits the reason to 500 characters, using the shared
            // LengthFilter.
            etCause.setFilters(new InputFilter[]{new LengthFilter(500)});
        }

        //点击选中复制链接
        setClick(tvPublishLink);
        SelectableTextHelper.setTextSelectable(tvPublishLink);
    }

    /**
     * Tapping the link text closes any selection menu that SelectableTextHelper has open.
     */
    private void setClick(TextView tv) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏浮动菜单框
                SelectableTextHelper.hideShowingTextSelector();
            }
        });
    }

    /**
     * Disables every child so that no button can be toggled; the group itself stays enabled.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    protected boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * tv_left closes the screen, iv_copy copies the link, and tv_right submits after validation.
     */
    @OnClick({R2.id.tv_left, R2.id.iv_copy, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            finish();
        } else if (id == R.id.iv_copy) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the trimmed link only when it is not blank, and the success toast appears
            // only in that case.
            if (!TextUtils.isEmpty(tvPublishLink.getText().toString().trim())) {
                clipboard.setText(tvPublishLink.getText().toString().trim());
                ToastUtil.showToast("复制成功");
            }
        } else if (id == R.id.tv_right) {
            // -1 means no button is checked. A rejection also needs a non-blank reason, while an
            // approval skips that check.
            if (radioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtil.showToast("请选择是否通过");
                return;
            } else if (pass == 0) {
                failReason = etCause.getText().toString().trim();
                if (TextUtils.isEmpty(failReason)) {
                    ToastUtil.showToast("请输入不通过原因");
                    return;
                }
            }

            sellerPublishAudit();
        }
    }

    public void sellerPublishAudit() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("failReason", failReason);//不通过原因
        // pass 1 maps to true and any other value to false.
        params.put("pass", pass == 1 ? true : false);//是否审核通过
        // The request runs on the io scheduler and retries through RetryWithDelay(3, 2) before an
        // error reaches onError. Results are handled on the main thread.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService
                (OrderService.class).sellerPublishAudit(params).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new Observer<TdResult<Object, Object>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TdResult<Object, Object> payUrlResult) {
                // Only the string code "200" counts as success. Any other code shows the server
                // message and keeps the screen open so the seller can submit again.
                if ("200".equals(payUrlResult.getCode())) {
                    //通知刷新订单
                    EventBus.getDefault().post(Message.obtain(), "refresh_order");
                    finish();
                } else {
                    ToastUtil.showToast(payUrlResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shown for any error that remains after the retries, whatever its cause.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

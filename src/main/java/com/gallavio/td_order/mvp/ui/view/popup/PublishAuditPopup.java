/*
 * Shows a bottom sheet as wide as the screen, in which a seller either reviews a work an expert
 * published for an order or views an earlier review. The constructor stores the order details,
 * fills and wires the views in initView, then sizes the popup. initView sets up the pass/reject
 * radio group, the reason field, the copy icon and a clickable tip, and for type 1 it switches to
 * a read-only view. Confirming checks the choice and the reason, then sellerPublishAudit posts
 * orderId, failReason and pass. On a "200" code it posts a "refresh_order" event and closes.
 */
package com.gallavio.td_order.mvp.ui.view.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.api.service.OrderService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class PublishAuditPopup extends BasePopupWindow {

    private Context context;

    private String orderId;
    private String nickName;//昵称
    private String publishLink;//作品链接
    private String publishTime;//发布时间

    /**
     * Compared against the literal strings "true" and "false"; any other value, null included,
     * leaves both radio buttons unchecked in view mode.
     */
    private String publishAuditStatus;//发布审核状态(true:通过;false:不通过)
    private String publishAuditFailReason;//发布审核不通过原因

    private String failReason;//失败原因
    /**
     * Starts at 0 and is changed only by the radio group listener, so it means something only once
     * a button is checked; the confirm handler checks that first.
     */
    private int pass;//0:拒绝;1:通过
    /**
     * Only the value 1 changes behaviour in initView; any other value leaves the popup editable.
     */
    private int type;//0：审核；1：查看

    public PublishAuditPopup(Context context,String orderId,String nickName,String publishLink,String publishTime
                            ,String publishAuditStatus,String publishAuditFailReason,int type) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        this.nickName = nickName;
        this.publishLink = publishLink;
        this.publishTime = publishTime;
        this.publishAuditStatus = publishAuditStatus;
        this.publishAuditFailReason = publishAuditFailReason;
        this.type = type;

        // Runs before the size is set and relies on the view from onCreateContentView already
        // being available after super(context).
        initView(getContentView());

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        // Uses the full display width in pixels, so the sheet spans the screen at the bottom.
        setWidth(size.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        TextView tv_expert = (TextView) view.findViewById(R.id.tv_expert);
        TextView tvPublishTime = (TextView) view.findViewById(R.id.tv_publish_time);
        TextView tv_publish_link = (TextView) view.findViewById(R.id.tv_publish_link);
        ImageView iv_copy = (ImageView) view.findViewById(R.id.iv_copy);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        RadioButton rb_yes = (RadioButton) view.findViewById(R.id.rb_yes);
        RadioButton rb_no = (RadioButton) view.findViewById(R.id.rb_no);
        EditText etCause = (EditText) view.findViewById(R.id.et_cause);
        View llCause = view.findViewById(R.id.ll_cause);
        View viewLineCause = view.findViewById(R.id.view_line_cause);
        TextView tvLink = (TextView) view.findViewById(R.id.tv_link);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        View ll_bottom = view.findViewById(R.id.ll_bottom);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed link text only when it is non-empty; an empty link gives
                // neither a copy nor a toast.
                if(!TextUtils.isEmpty(tv_publish_link.getText().toString().trim())){
                    clipboard.setText(tv_publish_link.getText().toString().trim());

                    ToastUtil.showToast("复制成功");
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no radio button is checked yet, so nothing is sent until the seller
                // picks pass or reject.
                if(radioGroup.getCheckedRadioButtonId() == -1){
                    ToastUtil.showToast("请选择是否通过");
                }else {
                    // A reject needs a non-empty trimmed reason. On pass, failReason is not reread
                    // from the field and keeps whatever value it already holds.
                    if(pass == 0){
                        //failReason 不通过原因(pass传false时必填)
                        failReason = etCause.getText().toString().trim();
                        if(TextUtils.isEmpty(failReason)){
                            ToastUtil.showToast("请输入不通过原因");
                            return;
                        }
                    }

                    sellerPublishAudit();
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the reason row and its divider only for reject, and keeps pass in step
                // with the checked button.
                if(checkedId == R.id.rb_yes){
                    llCause.setVisibility(View.GONE);
                    viewLineCause.setVisibility(View.GONE);
                    pass = 1;
                }
                else if(checkedId == R.id.rb_no){
                    llCause.setVisibility(View.VISIBLE);
                    viewLineCause.setVisibility(View.VISIBLE);
                    pass = 0;
                }
            }
        });

        String tip = "存在严重争议时，点击 官方介入";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tip);
        ClickableSpan keywordClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes the order id with "2"; the works popup passes "1" to the same call.
                Utils.sA2Official(context,orderId,"2",0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        // Indices 11 to 15 cover the last four characters of tip, the 官方介入 text. Counting from 0,
        // the full-width comma is at 7 and the space at 10, so the clickable, underlined, grey
        // span starts at 11 and ends at the end of the string.
        spannableString.setSpan(keywordClick, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_CCCCCC)), 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(spannableString);
        // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());

        tv_expert.setText(nickName);
        tv_publish_link.setText(publishLink);
        tvPublishTime.setText(publishTime);

        // The radio listener is already set at this point, so checking a button here also runs it:
        // a rejected review shows the reason row, and a passed one hides it.
        if(type == 1){
            if("true".equals(publishAuditStatus)){
                rb_yes.setChecked(true);
            }
            else if("false".equals(publishAuditStatus)){
                rb_no.setChecked(true);
            }
            etCause.setText(publishAuditFailReason);

            // Disables the radios and the reason field and hides the tip and the bottom buttons,
            // so this mode offers no way to resubmit.
            disableRadioGroup(radioGroup);
            etCause.setEnabled(false);
            tvLink.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        }

        // Applies the shared LengthFilter with a limit of 500 to the reason in both modes.
        etCause.setFilters(new InputFilter[]{new LengthFilter(500)});
    }

    /**
     * 禁用整个RadioGroup
     * @param rg
     */
    public void disableRadioGroup(RadioGroup rg){
        // Disables each direct child so the buttons can no longer be toggled, though the group
        // itself stays enabled.
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(false);;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.order_popup_publish_audit);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null for both animations shows and dismisses the popup without animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * 商家审核发布的作品
     */
    public void sellerPublishAudit(){
        // pass is sent as a boolean that is true only when pass is 1; failReason may be null when
        // passing.
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("failReason",failReason);
        params.put("pass",pass == 1);

        // The request runs on the io scheduler and its results arrive on the main thread. Errors
        // go through RetryWithDelay(3, 2) before onError shows the snackbar.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(OrderService.class)
                .sellerPublishAudit(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<Object,Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<Object,Object> result) {
                        // The code is compared as the string "200". On success, subscribers of the
                        // "refresh_order" tag get an empty Message and the popup closes; otherwise
                        // the server message is toasted and the popup stays open for another try.
                        if ("200".equals(result.getCode())){
                            //刷新详情
                            EventBus.getDefault().post(Message.obtain(),"refresh_order");
                            dismiss();
                        }else {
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
}

/*
 * Shows a full-width bottom sheet where an expert enters the link and publish date of a work for
 * an order and submits them. The constructor stores the order id and any earlier link and date,
 * wires the views in initView, then sizes the popup. The date field opens a picker that writes a
 * yyyy-MM-dd string into publishTime, and the confirm button reads the link into publishUrl.
 * geekPublishWork then sends both; on a "200" code it posts a "refresh_order" event and closes.
 */
package com.gallavio.td_order.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.os.Message;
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
import android.widget.DatePicker;
import android.widget.EditText;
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

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.DatePickerShowDialog;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 极客发布作品
 */
public class PublishWorksPopup extends BasePopupWindow {

    private Context context;

    private String orderId;
    /**
     * Prefilled into the link field and replaced with the trimmed field text on each confirm.
     */
    private String publishUrl;//发布链接
    /**
     * Set from the constructor and after that only by the date picker.
     */
    private String publishTime;//发布时间

    public PublishWorksPopup(Context context,String orderId,String publishUrl,String publishTime) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        this.publishUrl = publishUrl;
        this.publishTime = publishTime;

        // Needs the content view from onCreateContentView to exist before it can look up and fill
        // the views.
        initView(getContentView());

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        setWidth(size.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        TextView tvPublishTime = (TextView) view.findViewById(R.id.tv_publish_time);
        EditText etPublishLink = (EditText) view.findViewById(R.id.et_publish_link);
        TextView tvLink = (TextView) view.findViewById(R.id.tv_link);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);

        tvPublishTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerShowDialog(context, 2, new DatePickerShowDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //yyyy-MM-dd
                        if(dayOfMonth < 10 && (month + 1) < 10){
                            // DatePicker months are zero-based, hence month + 1. Each branch adds
                            // a leading 0 to any part below 10, so month index 2 with day 5 gives
                            // the year followed by "-03-05", and month index 10 with day 12 gives
                            // "-11-12".
                            publishTime = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                        }
                        else if((month + 1) < 10){
                            publishTime = year + "-0" + (month + 1) + "-" + dayOfMonth;
                        }
                        else if(dayOfMonth < 10){
                            publishTime = year + "-" + (month + 1) + "-0" + dayOfMonth;
                        } else {
                            publishTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        }
                        // The text shown and the value sent to the server are the same string.
                        tvPublishTime.setText(publishTime);
                    }
                }).show();
            }
        });

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is reread on every confirm, so edits made after an earlier failed
                // request are sent.
                publishUrl = etPublishLink.getText().toString().trim();
                if(TextUtils.isEmpty(publishUrl)){
                    ToastUtil.showToast("请输入发布链接");
                    return;
                }
                // An empty publishTime blocks the request, so a date must come from the
                // constructor or the picker.
                if(TextUtils.isEmpty(publishTime)){
                    ToastUtil.showToast("请选择发布时间");
                    return;
                }

                geekPublishWork();
            }
        });

        String tip = "存在严重争议时，点击 官方介入";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tip);
        ClickableSpan keywordClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes the order id with "1", where the audit popup passes "2".
                Utils.sA2Official(context,orderId,"1",0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        // Indices 11 to 15 span the last four characters of tip, the 官方介入 text, so only that part
        // is clickable, underlined and grey.
        spannableString.setSpan(keywordClick, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_CCCCCC)), 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(spannableString);
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());

        // Prefills the fields with the values given to the constructor. Null or empty values leave
        // them blank, and the checks on confirm then stop the request.
        tvPublishTime.setText(publishTime);
        etPublishLink.setText(publishUrl);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.order_popup_publish_works);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Null for both animations means the popup appears and closes without animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * 极客发布作品
     */
    public void geekPublishWork(){
        // The request body carries the trimmed link and the yyyy-MM-dd date built by the picker.
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("publishUrl",publishUrl);
        params.put("publishTime",publishTime);

        // Subscribed on the io scheduler and observed on the main thread, so onNext and onError
        // can touch views and dismiss. Errors pass through RetryWithDelay(3, 2) before reaching
        // onError.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(OrderService.class)
                .geekPublishWork(params)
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
                        // Success needs the string code "200": it notifies subscribers of the
                        // "refresh_order" tag and closes the popup. Any other code toasts the
                        // server message and keeps the popup open with its input.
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

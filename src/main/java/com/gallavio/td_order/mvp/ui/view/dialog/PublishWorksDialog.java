/*
 * Collects a work's link and publish date and sends them with the order id to
 * OrderService.geekPublishWork. Both fields start from the constructor values, and the date picker
 * updates publishTime. The confirm button reads the link, checks both fields and only then calls
 * geekPublishWork. That call posts "refresh_order" on EventBus and closes the dialog when the
 * server answers code "200". The tip line carries a clickable span that hands the order id to
 * Utils.sA2Official.
 */
package com.gallavio.td_order.mvp.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.jess.arms.utils.ArmsUtils;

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

import org.simple.eventbus.EventBus;

/**
 * 达人发布作品: the expert gives the link and the date of the published work. The same form as
 * PublishWorksPopup, shown as a bottom dialog from the expert order screens.
 */
public class PublishWorksDialog extends Dialog {

    /**
     * Used as the context for the date picker, the service lookup and sA2Official.
     */
    private final Activity activity;
    private final String orderId;
    /**
     * Hold the current form values. They start from the constructor arguments and are what the
     * request sends.
     */
    private String publishUrl;
    private String publishTime;

    public PublishWorksDialog(Activity activity, String orderId, String publishUrl, String publishTime) {
        super(activity);
        this.activity = activity;
        this.orderId = orderId;
        this.publishUrl = publishUrl;
        this.publishTime = publishTime;
        // The content view must be set before initView, because its findViewById calls depend on
        // it.
        setContentView(R.layout.order_popup_publish_works);
        Window win = getWindow();
        // Bottom gravity plus a MATCH_PARENT width make the dialog span the screen along its lower
        // edge.
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        initView();
    }

    private void initView() {
        TextView tvPublishTime = findViewById(R.id.tv_publish_time);
        EditText etPublishLink = findViewById(R.id.et_publish_link);
        TextView tvLink = findViewById(R.id.tv_link);
        tvPublishTime.setText(publishTime);
        etPublishLink.setText(publishUrl);
        // The date is kept as yyyy-MM-dd text. The month is shifted by one because Android date
        // picker months count from zero, so month 0 and day 5 give "-01-05" after the year.
        tvPublishTime.setOnClickListener(v -> new DatePickerShowDialog(activity, 2, (view, year, month, dayOfMonth) -> {
            publishTime = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
            tvPublishTime.setText(publishTime);
        }).show());
        findViewById(R.id.tv_left).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_right).setOnClickListener(v -> {
            // The link is trimmed before the check, so a link of only spaces counts as empty. The
            // link is checked first, then the date; each failure shows a toast and keeps the
            // dialog open.
            publishUrl = etPublishLink.getText().toString().trim();
            if (TextUtils.isEmpty(publishUrl)) {
                ToastUtil.showToast("请输入发布链接");
                return;
            }
            if (TextUtils.isEmpty(publishTime)) {
                ToastUtil.showToast("请选择发布时间");
                return;
            }
            geekPublishWork();
        });
        String tip = "存在严重争议时，点击 官方介入";
        SpannableStringBuilder span = new SpannableStringBuilder(tip);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.sA2Official(activity, orderId, "1", 0);
            }
        }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(span);
        // Without LinkMovementMethod the ClickableSpan would receive no clicks.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void geekPublishWork() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("publishUrl", publishUrl);
        params.put("publishTime", publishTime);
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // toast, the event and dismiss take place.
        ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()
                .obtainRetrofitService(OrderService.class)
                .geekPublishWork(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // The code is compared as the string "200". Any other code shows the
                        // server message and leaves the dialog open for another try.
                        if ("200".equals(result.getCode())) {
                            // Subscribers to the "refresh_order" tag receive an empty Message.
                            EventBus.getDefault().post(Message.obtain(), "refresh_order");
                            dismiss();
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request shows a generic snackbar, and the dialog
                        // stays open.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

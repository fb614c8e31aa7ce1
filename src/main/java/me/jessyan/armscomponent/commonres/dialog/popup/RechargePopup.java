/*
 * Shows a full-width, bottom-anchored recharge popup: it loads recharge packages into a list whose
 * header holds a custom-amount field, and it switches between the panels ll_pay_type, ll_wx and
 * ll_below. Tapping a package sends its id through toPay, while tapping the header's pay button
 * sends the typed amount through toCustomPay. Both rebuild the shared requestParams map, post it
 * through ApiService and pass a "200" response's WeChat data to PayUtil.wx_pay. The type field,
 * set with setType, adds a recharge-type marker to either request only when it equals "3".
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.adapter.RechargeListAdapter;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.RechargeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.recharge.RechargeAttachArgument;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class RechargePopup extends BasePopupWindow {

    /**
     * Request body shared by toPay and toCustomPay. Each of them clears it first, so keys from the
     * previous request (countingId and rechargeType, or total and attach) are not carried over.
     */
    Map<String, Object> requestParams = new HashMap<>();
    private RechargeListAdapter adapter;
    private Context context;
    /**
     * Reset to 1 only by getRechargeList(true); nothing else in this class changes it, and each
     * request asks for 30 rows of that page.
     */
    private int page;// 列表页数
    private String coupon;
    private String sellingPrice;
    /**
     * Read at request time, not when the popup is built, so setType only affects payments started
     * after it is called; only the value "3" changes the request.
     */
    private String type;

    /**
     * coupon fills both coupon labels, and sellingPrice pre-fills the custom amount field at the
     * end of initView. The list request starts inside initView, before the width and gravity below
     * are applied.
     */
    public RechargePopup(Context context, String coupon, String sellingPrice) {
        super(context);
        this.context = context;
        this.coupon = coupon;
        this.sellingPrice = sellingPrice;
        initView(getContentView());

        // Takes the display's full pixel width, so the popup spans the screen, and anchors it to
        // the bottom edge.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        View llWx = view.findViewById(R.id.ll_wx);
        View llBelow = view.findViewById(R.id.ll_below);
        View llPayType = view.findViewById(R.id.ll_pay_type);

        View sbCopy = view.findViewById(R.id.sb_copy);

        View tvWx = view.findViewById(R.id.tv_wx);
        View tvBelow = view.findViewById(R.id.tv_below);
        View ivBack = view.findViewById(R.id.iv_back);
        View ivBack2 = view.findViewById(R.id.iv_back2);

        TextView tvCoupon = view.findViewById(R.id.tv_coupon);
        TextView tvCoupon2 = view.findViewById(R.id.tv_coupon2);

        TextView tvProtocol = view.findViewById(R.id.tv_protocol);
        TextView tvProtocol2 = view.findViewById(R.id.tv_protocol2);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new RechargeListAdapter(R.layout.public_item_recharge_list_popup);

        // 自定义金额布局
        View view_custom = View.inflate(context, R.layout.public_layout_custom_recharge, null);
        EditText etPrice = view_custom.findViewById(R.id.et_price);
        TextView tvPay = view_custom.findViewById(R.id.tv_pay);

        // The custom-amount layout is added as the adapter's header, so it scrolls with the
        // package list and sits above the first package.
        adapter.addHeaderView(view_custom);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps, so one tap cannot start two payment requests for the
                // same package.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // Reads the package from the adapter's data at the clicked position and sends its
                // id as a string.
                toPay("" + RechargePopup.this.adapter.getData().get(position).getId());
            }
        });

        // 协议
        SpannableStringBuilder spannableString = new SpannableStringBuilder("充值即表示同意《探店充值协议》");
        // The empty updateDrawState replaces ClickableSpan's default link styling, so the link
        // gets no underline or link color; its blue comes only from the ForegroundColorSpan below.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.sA2WebViewActivity(context, "探店充值协议", "https://h5.shop-demo.example/recharge-notice");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        // Range 7 to 15 covers the bracketed title 《探店充值协议》: the prefix 充值即表示同意 has 7 characters,
        // and the title adds 8 more including both brackets.
        spannableString.setSpan(span, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_color_4A98FF)), 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan receives no taps. The same builder is
        // shared by both protocol labels, so each shows the same clickable title.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol2.setText(spannableString);
        tvProtocol2.setMovementMethod(LinkMovementMethod.getInstance());

        tvCoupon.setText(coupon);
        tvCoupon2.setText(coupon);

        // Loads the first page of packages as soon as the popup is built.
        getRechargeList(true);

        // Each panel switch makes exactly one of ll_pay_type, ll_wx and ll_below visible and hides
        // the other two.
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWx.setVisibility(View.VISIBLE);
                llBelow.setVisibility(View.GONE);
                llPayType.setVisibility(View.GONE);
            }
        });

        tvBelow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWx.setVisibility(View.GONE);
                llBelow.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.GONE);
            }
        });

        // Both back buttons return to the ll_pay_type panel.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWx.setVisibility(View.GONE);
                llBelow.setVisibility(View.GONE);
                llPayType.setVisibility(View.VISIBLE);
            }
        });

        ivBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWx.setVisibility(View.GONE);
                llBelow.setVisibility(View.GONE);
                llPayType.setVisibility(View.VISIBLE);
            }
        });

        sbCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark line ends with the current user name from MyBaseApplication, so the
                // copied text identifies this account.
                String remarkText = "备注：探店号" + MyBaseApplication.getUserName();
                String sb = ("开户名称：示例商务有限公司" +
                        "\r\n" +
                        "开户银行：示例银行股份有限公司示例支行" +
                        "\r\n" +
                        "汇款账户：1234567890123456" +
                        "\r\n" +
                        remarkText);

                // Puts the account details and remark on the system clipboard as plain text, then
                // confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(sb);
                ToastUtil.showToast("复制成功");
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches must match the whole text, so only a text of exactly "0" is
                // cleared. Clearing it re-enters this watcher with empty text, which
                // afterTextChanged treats as no amount.
                if (etPrice.getText().toString().matches("^0")) {
                    etPrice.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the pay button in step with the field. Any non-blank amount sets the label
                // to 支付(¥amount), gives the button the red background and enables it; a blank
                // field resets it to gray and disabled.
                if (!TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    String a = etPrice.getText().toString().trim();
                    try {
                        BigDecimal b = new BigDecimal(a);
                        BigDecimal c = new BigDecimal("80000");

                        // BigDecimal.compareTo compares numeric value and ignores scale, so
                        // "80000.00" passes and only values above 80000 are capped. For example,
                        // typing 90000 shows the toast, and setText("80000") re-enters the
                        // watcher. That second pass does not exceed the cap, so the label becomes
                        // 支付(¥80000).
                        if (b.compareTo(c) == 1) {
                            System.out.println("a大于b");
                            ToastUtil.showToast("单笔不能大于80000元");
                            etPrice.setText("80000");
                            // Moves the cursor to the end of the replaced text, because setText
                            // otherwise puts it at the start.
                            etPrice.setSelection(etPrice.getText().toString().length());
                            return;
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("请输入正确的数字");
                    }

                    tvPay.setText("支付(¥" + etPrice.getText().toString().trim() + ")");
                    tvPay.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                    tvPay.setEnabled(true);
                } else {
                    tvPay.setText("支付");
                    tvPay.setBackgroundResource(R.drawable.public_shape_gray_e5_6dp_bg);
                    tvPay.setEnabled(false);
                }
            }
        });
        etPrice.setFilters(new InputFilter[]{new DecimalFilter(7)});

        // The limit is checked again on tap, before the amount is sent, and an over-limit value is
        // reset to "80000" without paying.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BigDecimal b = new BigDecimal(etPrice.getText().toString().trim());
                    BigDecimal c = new BigDecimal("80000");
                    if (b.compareTo(c) == 1) {
                        System.out.println("a大于b");
                        ToastUtil.showToast("单笔不能大于80000元");
                        etPrice.setText("80000");
                        return;
                    }

                    // Sends the parsed BigDecimal's string form, so the typed scale is kept:
                    // "12.50" goes out as "12.50".
                    toCustomPay(b + "");
                } catch (Exception e) {
                    ToastUtil.showToast("请输入正确的数字");
                }
            }
        });

        // Runs after the watcher and filter are attached, so the pre-filled price passes through
        // afterTextChanged and sets up the pay button. A null sellingPrice leaves the field empty
        // and the button disabled.
        etPrice.setText(sellingPrice);
    }

    /**
     * Must be called before the user taps a package or pay, since both requests read type when
     * they are built.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View onCreateContentView() {
        // BasePopupWindow inflates this layout, and the constructor's getContentView call returns
        // it for initView.
        return createPopupById(R.layout.public_popup_recharge);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // No custom show or dismiss animation is supplied.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    // 获取充值列表
    public void getRechargeList(boolean flag) {
        // Passing true restarts at page 1; false reuses whatever page already holds.
        if (flag) {
            page = 1;
        }

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getRechargeList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<RechargeListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<RechargeListEntity, Object> listEntityTdResult) {
                        if ("200".equals(listEntityTdResult.getCode())) {
                            RechargeListEntity listEntity = listEntityTdResult.getData();
                            // setNewData replaces the adapter's rows with this page's records
                            // instead of appending them. The custom-amount header is added
                            // separately and is not part of these records.
                            adapter.setNewData(listEntity.getRecords());
                        } else {
                            // A non-"200" code shows the server's message. Network failures reach
                            // onError only after the retries configured above.
                            ToastUtil.showToast(listEntityTdResult.getMsg());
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

    // 去付钱
    public void toPay(String couponId) {
        // Sends a package purchase: countingId carries the selected package id.
        requestParams.clear();
        // 支付提交参数
        requestParams.put("clientType", "0");
        requestParams.put("countingId", couponId);
        requestParams.put("paymentType", "0");
        requestParams.put("noCreditCard", "1");
        // With type "3", a flat rechargeType field is added here, while toCustomPay nests the same
        // marker inside an attach object.
        if ("3".equals(type)) {
            requestParams.put("rechargeType", "3");
        }

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> stringObjectTdResult) {
                        if ("200".equals(stringObjectTdResult.getCode())) {
                            WeChat data = stringObjectTdResult.getData();
                            // The cast requires the popup to have been built with an Activity
                            // context; any other Context throws ClassCastException here.
                            new PayUtil((Activity) context).wx_pay(data);
                        } else
                            ToastUtil.showToast(stringObjectTdResult.getMsg());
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

    // 去付钱
    public void toCustomPay(String couponId) {
        requestParams.clear();
        // 支付提交参数
        requestParams.put("clientType", "0");
        // total carries the custom amount string from the pay button, even though the parameter is
        // named couponId.
        requestParams.put("total", couponId);
        requestParams.put("paymentType", "0");
        requestParams.put("noCreditCard", "1");
        if ("3".equals(type)) {
            RechargeAttachArgument argument = new RechargeAttachArgument();
            argument.setType("3");
            // The type marker goes in as a RechargeAttachArgument object under attach rather than
            // as a plain string field.
            requestParams.put("attach", argument);
        }


        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> stringObjectTdResult) {
                        if ("200".equals(stringObjectTdResult.getCode())) {
                            WeChat data = stringObjectTdResult.getData();
                            new PayUtil((Activity) context).wx_pay(data);
                        } else
                            ToastUtil.showToast(stringObjectTdResult.getMsg());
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

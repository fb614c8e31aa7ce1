/*
 * Confirms and pays for a task order: it reads a ConfirmTaskEntity and an int type from the route,
 * shows the required count and the amount, and offers WeChat, wallet or Alipay payment. initData
 * injects the extras first, picks the layout by type and the allowed methods by amount and publish
 * type, and loads a balance through the presenter (loadBalanceSuccess) or through
 * getTaskProjectList. The pay button either confirms a wallet payment in a dialog or calls
 * toCustomPay; an external payment reports back through an event-bus tag or a callback, and
 * taskPay then runs after 2000 ms. payType, amount, availableBalance and rechargePopup are shared
 * by these callbacks.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerOrderConfirmComponent;
import com.gallavio.td_order.mvp.contract.OrderConfirmContract;
import com.gallavio.td_order.mvp.model.api.service.OrderService;
import com.gallavio.td_order.mvp.presenter.OrderConfirmPresenter;
import com.gallavio.td_order.mvp.ui.adapter.FansRequireAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.RechargePopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskProjectListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@Route(path = "/order/OrderConfirmActivity")
public class OrderConfirmActivity extends MyBaseActivity<OrderConfirmPresenter> implements OrderConfirmContract.View {

    @BindView(R2.id.ll_item_name)
    View llItemName;
    @BindView(R2.id.tv_item_name)
    TextView tvItemName;
    @BindView(R2.id.ll_num)
    View llNum;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.rl_fans)
    View rlFans;
    @BindView(R2.id.tv_cost)
    TextView tvCost;
    @BindView(R2.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R2.id.rb_zfb_pay)
    RadioButton rbZfbPay;
    @BindView(R2.id.rb_wx_pay)
    RadioButton rbWxPay;
    @BindView(R2.id.rb_wallet_pay)
    RadioButton rbWalletPay;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.tv_task)
    TextView tvTask;
    @BindView(R2.id.tv_num_hint)
    TextView tvNumHint;

    /**
     * Page number sent to the project-list request; it is only reset to 1 on refresh, with 100
     * records per page.
     */
    private int page;

    /**
     * Filled by the generated injector from the "bean" JSON extra; stays unset when no
     * SerializationService is available.
     */
    @Autowired(name = "bean")
    ConfirmTaskEntity bean;

    private ProgresDialog progresDialog;

    /**
     * Launch mode from the "type" extra: 4 hides the count and fans rows, and 1 makes leaving the
     * screen open the task list.
     */
    @Autowired(name = "type")
    int type;

    /**
     * 0-微信支付，1-钱包支付，2-支付宝支付
     */
    private Integer payType;
    private String countingBalance;
    /**
     * Order amount, parsed from bean.getAmount() only in loadBalanceSuccess; it stays 0.0 until
     * that runs.
     */
    private double amount;
    /**
     * Wallet balance: counting plus frozen balance from loadBalanceSuccess, or the matching
     * project's counting balance from getTaskProjectList; compared with amount before a wallet
     * payment.
     */
    private double availableBalance;

    /**
     * Shared request map for toCustomPay, cleared on each call so keys from an earlier payment do
     * not carry over.
     */
    Map<String, Object> requestParams = new HashMap<>();

    private FansRequireAdapter adapter;
    /**
     * Required count: bean.getNeedGeekNum() for type 4, otherwise the sum of needNum over the fans
     * list, e.g. entries needing 3 and 5 give 8, shown as "8个".
     */
    private int needGeekNum;

    /**
     * Builds the Dagger component with the app component and this view and injects mPresenter,
     * which initData later uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderConfirmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_order_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: bean and type are read from the intent here, and every branch below
        // depends on them.
        ARouter.getInstance().inject(this);

        setTitle("订单确认");

        progresDialog = new ProgresDialog(this);

        // Type 4 only shows a count and a no-refund hint, so the count row and fans list are
        // hidden and the count comes straight from the bean.
        if (type == 4) {
            tvNumHint.setText("曝光达人数量");
            tvHint.setText("该类型任务属于订单收取功能费，不支持退款，请谨慎操作");

            llNum.setVisibility(View.GONE);
            rlFans.setVisibility(View.GONE);

            needGeekNum = bean.getNeedGeekNum();
        } else {

            // Flexbox lays the fan requirement items out in wrapping rows, packed toward the end
            // of each row.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            layoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端 ->右
            layoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
            layoutManager.setJustifyContent(JustifyContent.FLEX_END);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            ArmsUtils.configRecyclerView(recyclerView, layoutManager);
            adapter = new FansRequireAdapter(R.layout.order_item_fans_require_list);
            recyclerView.setAdapter(adapter);


            // Without a task there is no fans list to show or sum; returning here also skips the
            // amount display and the pay-type listener below.
            if (bean == null || bean.getTask() == null) {
                return;
            }

            adapter.setNewData(bean.getTask().getGeekFansList());

            for (FansRequireBean datum : bean.getTask().getGeekFansList()) {
                needGeekNum += datum.getNeedNum();
            }
        }
        tvNum.setText(needGeekNum + "个");
        tvCost.setText(bean.getAmount() + "元");
        tvPrice.setText(bean.getAmount() + "元");
        // compareTo returning 1 means the amount is strictly above zero, e.g. "12.50" keeps WeChat
        // and Alipay, while "0" or "0.00" hides them and preselects the wallet. A non-numeric
        // amount makes the BigDecimal constructor throw.
        if (new BigDecimal(bean.getAmount()).compareTo(BigDecimal.ZERO) == 1) {
            rbWxPay.setVisibility(View.VISIBLE);
            rbZfbPay.setVisibility(View.VISIBLE);
        } else {
            rbWxPay.setVisibility(View.GONE);
            rbZfbPay.setVisibility(View.GONE);

            // The radio listener is not attached yet, so checking the wallet button here does not
            // update payType; it is set by hand on the next line.
            rbWalletPay.setChecked(true);
            payType = 1;
        }

        // Publish type 2 is wallet-only; its balance comes from the project list, where the
        // argument 1 only refreshes the wallet label.
        if (bean.getPublishType() == 2) {
            llItemName.setVisibility(View.VISIBLE);
            tvItemName.setText(bean.getItemName());
            rbWxPay.setVisibility(View.GONE);
            rbZfbPay.setVisibility(View.GONE);
            rbWalletPay.setChecked(true);
            payType = 1;
            getTaskProjectList(true, 1);
        } else {
            mPresenter.getBalance();
        }
        // Maps the checked radio id to the payType code documented on the field; any other id
        // leaves payType unchanged.
        rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wx_pay) { //微信支付
                    payType = 0;
                } else if (checkedId == R.id.rb_wallet_pay) { //钱包支付
                    payType = 1;
                } else if (checkedId == R.id.rb_zfb_pay) { //支付宝支付
                    payType = 2;
                }
            }
        });
    }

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

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Called with the presenter's balance result; a null entity leaves amount and availableBalance
     * as they were.
     */
    @Override
    public void loadBalanceSuccess(BalanceEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            amount     = Double.parseDouble(bean.getAmount());
            // Frozen balance is added to the counting balance, e.g. 10.50 + 2.00 gives 12.5 for
            // the wallet label. Any exception, such as a null balance or an unparsable amount, is
            // caught and leaves the earlier values.
            availableBalance = entity.getCountingBalance().add(entity.getCountingFrozenBalance()).doubleValue();

            rbWalletPay.setText("钱包支付（余额¥" + MathUtil.keepMost2Decimal("" + availableBalance) + "）");
            // Type 4 orders outside publish type 2 show the wallet option without a balance
            // figure.
            if (type == 4 && bean.getPublishType() != 2) {
                rbWalletPay.setText("钱包支付");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Type 1 launches go on to the task list for the current user before this screen finishes,
     * matching the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type == 1) {
            Utils.sA2TaskList(getActivityF(), MyBaseApplication.getUserId_2(),0);
        }
        finish();
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_btn, R2.id.tv_agreement})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_back) {
            if (type == 1) {
                Utils.sA2TaskList(getActivityF(), MyBaseApplication.getUserId_2(),0);
            }
            finish();
        } else if (id == R.id.tv_btn) {
            // Nothing is paid until the order data exists and a payment method is chosen; payType
            // stays null until the user checks one, unless initData preselected the wallet.
            if (bean == null) {
                return;
            }

            if (payType == null) {
                ToastUtil.showToast("请选择支付方式");
                return;
            }

            // Publish type 2 re-fetches the project list with argument 2 so the confirm dialog
            // shows a fresh balance; the payType branches below are skipped.
            if (bean.getPublishType() == 2) {
                getTaskProjectList(true, 2);
                return;
            }

            if (payType == 1) {
                // 余额支付
                if (amount > 0) {
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                    // Enough balance asks for confirmation and then calls taskPay; otherwise the
                    // dialog offers a recharge popup fed with the current balance and the amount,
                    // e.g. balance 12.5 against amount 20.0 takes the recharge branch.
                    if(availableBalance >= amount){
                        dialog.setContent("将扣除账户" + MathUtil.keepMost2Decimal(bean.getAmount()) +"元，确定支付？");
                        dialog.setContent2(MathUtil.keepMost2Decimal(availableBalance + "") + "元");
                        dialog.setCancel("取消");
                        dialog.setEnsure("确定支付");
                        dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                showLoading();
                                mPresenter.taskPay(bean.getTaskId());
                            }
                        });
                    }else{
                        dialog.setContent("当前金额不足");
                        dialog.setCancel("取消");
                        dialog.setEnsure("充值");
                        dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                rechargePopup = new RechargePopup(getActivityF(), MathUtil.keepMost2Decimal(availableBalance + "") + "元", amount+"");
                                rechargePopup.showPopupWindow();
                            }
                        });
                    }
                    dialog.show();
                } else {
                    showLoading();
                    mPresenter.taskPay(bean.getTaskId());
                }
            } else if (payType == 0) {
                //微信支付
                toCustomPay(amount+"","0");
            } else if (payType == 2) {
                //支付宝支付
                toCustomPay(amount+"","1");
            }

        } else if (id == R.id.tv_agreement) {
        }
    }

    /**
     * Requests a payment order from ApiService for the given total, e.g. amount 20.0 becomes
     * "20.0". paymentType here is "0" for WeChat and "1" for Alipay, unlike payType's 0 and 2, and
     * it also selects which payment call handles the response.
     */
    public void toCustomPay(String total, String paymentType){
        requestParams.clear();
        requestParams.put("clientType","0");
        requestParams.put("total",total);
        requestParams.put("paymentType",paymentType);
        // The io subscribeOn is nearest the source, so the request runs on an io thread; a failed
        // request is retried up to 3 times, and results are observed on the main thread so dialogs
        // and views can be touched.
        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager().obtainRetrofitService(ApiService.class).toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .retryWhen(new RetryWithDelay(3, 2))//请求失败重连次数
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> result) {
                        // Only a "200" code carries payment data; any other code shows the server
                        // message.
                        if ("200".equals(result.getCode())) {
                            // WeChat reports its result later through the event bus, handled in
                            // wxPaySuccess.
                            if("0".equals(paymentType)){
                                WeChat wxInfo = result.getData();
                                PayUtil payUtil = new PayUtil(getActivityF());
                                payUtil.wx_pay(wxInfo);
                            }else if("1".equals(paymentType)){
                                PayUtil payUtil = new PayUtil(getActivityF());
                                // Alipay needs the sign string from the response and reports back
                                // through this listener.
                                payUtil.aliPay(result.getData().getSign(), new PayUtil.OnPayResultListener() {
                                    @Override
                                    public void onPaySucc() {

                                        if (rechargePopup != null) {
                                            rechargePopup.dismiss();
                                        }

                                        // Only when Alipay is the selected payType (2) does it go
                                        // on to taskPay, after a 2000 ms delay; with another
                                        // payType only the recharge popup is closed.
                                        if (payType == 2) {
                                            showLoading();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mPresenter.taskPay(bean.getTaskId());
                                                }
                                            }, 2000);
                                        }
                                    }

                                    @Override
                                    public void onPayFail() {

                                    }
                                });

                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        ArmsUtils.snackbarText("网络异常");
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Event-bus counterpart of the Alipay callback: closes any recharge popup and, when WeChat is
     * the selected payType (0), calls taskPay after 2000 ms.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {

        if (rechargePopup != null) {
            rechargePopup.dismiss();
        }

        if (payType == 0) {
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.taskPay(bean.getTaskId());
                }
            }, 2000);
        }
    }

    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message message) {

    }

    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message message) {

    }

    /**
     * Closes the screen once a task is reported published.
     */
    @Subscriber(tag = "publish_task_success")
    public void publishTaskSuccess(Message message) {
        finish();
    }

    /**
     * Created only from the insufficient-balance dialog; both payment success paths dismiss it if
     * present.
     */
    private RechargePopup rechargePopup;



    /**
     * Loads up to 100 projects and takes the balance of the one whose id equals the order's item
     * id. The type parameter hides the field of the same name: 1 only updates the wallet label, 2
     * shows the pay confirmation.
     */
    public void getTaskProjectList(boolean reFresh, int type) {
        if (reFresh) {
            page = 1;
        }

        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager().obtainRetrofitService(OrderService.class).getTaskProjectList(page, 100)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .retryWhen(new RetryWithDelay(3, 2))//请求失败重连次数
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .doFinally(() -> {

                })
                .subscribe(new Observer<TdResult<TaskProjectListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TdResult<TaskProjectListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The loop variable named bean hides the field, hence
                            // OrderConfirmActivity.this.bean for the order; an unparsable balance
                            // keeps the previous value, and with no match availableBalance is left
                            // as it was.
                            if (result.getData() != null && result.getData().getRecords() != null) {
                                for (int i = 0; i < result.getData().getRecords().size(); i++) {
                                    TaskProjectListEntity bean = result.getData().getRecords().get(i);
                                    if (OrderConfirmActivity.this.bean.getItemId() == bean.getId()) {
                                        try {
                                            availableBalance = Double.parseDouble(bean.getCountingBalance());
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }

                            // The dialog shows the order amount and the balance just loaded;
                            // confirming calls taskPay.
                            if (type == 2) {
                                ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                                dialog.setContent("将扣除账户" + MathUtil.keepMost2Decimal(OrderConfirmActivity.this.bean.getAmount()) + "元，确定支付？");
                                dialog.setContent2(MathUtil.keepMost2Decimal("" + availableBalance) + "元");
                                dialog.setCancel("取消");
                                dialog.setEnsure("确定支付");
                                dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                    @Override
                                    public void ensure() {
                                        showLoading();
                                        mPresenter.taskPay(OrderConfirmActivity.this.bean.getTaskId());
                                    }
                                });
                                dialog.show();
                            } else {
                                rbWalletPay.setText("钱包支付（余额¥" + MathUtil.keepMost2Decimal("" + availableBalance) + "）");
                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

/*
 * Lets the user pay for topping days for a task. The screen shows a daily amount, a grid of
 * selectable days for one slot, and past records for the task. initData injects taskId, sets up
 * both lists and asks the presenter for the amount, the slot's days and the history, and the
 * presenter answers through the load…Success methods. Selecting days recomputes the total into
 * bigDecimal3 and restyles the pay button. Paying builds a ToppingEntity, requests a payment
 * order, and hands it to WeChat or Alipay. After a reported success the code waits two seconds and
 * then calls addTopping, and when that succeeds the screen closes.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
import com.gallavio.td_order.R;
import com.gallavio.td_order.di.component.DaggerBuyTopComponent;
import com.gallavio.td_order.mvp.contract.BuyTopContract;
import com.gallavio.td_order.mvp.model.entity.TopRecordListEntity;
import com.gallavio.td_order.mvp.presenter.BuyTopPresenter;
import com.gallavio.td_order.mvp.ui.adapter.TopRecordAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.ToppingListAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PayPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Must be opened with a "taskId" string extra. The presenter is supplied by DaggerBuyTopComponent
 * in setupActivityComponent.
 */
@Route(path = "/order/BuyTopActivity")
public class BuyTopActivity extends MyBaseActivity<BuyTopPresenter> implements BuyTopContract.View {

    @BindView(R.id.tv_top_money)
    TextView tvTopMoney;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.recyclerView_date)
    RecyclerView recyclerViewDate;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_history)
    View llHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//历史的置顶
    /**
     * Set by ARouter.inject in initData and null if the extra is missing. Its value then goes
     * unchanged to getTopListHistory and into the ToppingEntity.
     */
    @Autowired(name = "taskId")
    String taskId;

    private ToppingListAdapter mToppingAdapter;
    private TopRecordAdapter mTopRecordAdapter;
    private ProgresDialog progresDialog;
    /**
     * Slot choices "1" to "10", filled in initData. The picker returns an index into this list.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Current slot as a string, starting at "1". It is replaced by the picker choice and by the
     * server's position in loadToppingListSuccess.
     */
    private String topPosition = "1";//顶版位置

    /**
     * The server's per-day amount as a string, null until loadTaskTypeListSuccess runs. While it
     * is empty, refresh returns early and bigDecimal3 stays unset.
     */
    private String toppingAmount;//置顶金额/天

    /**
     * Runs when an event with this tag is posted. Like the Alipay path, it shows loading and waits
     * two seconds before adding the topping.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // toppingEntity is set only after pay has been pressed, so an earlier event adds
                // nothing.
                if (toppingEntity != null) {
                    mPresenter.addTopping(toppingEntity);
                }
            }
        }, 2000);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the base class
        // fields, including mPresenter.
        DaggerBuyTopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_buy_top;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first so taskId is set before getTopListHistory uses it below.
        ARouter.getInstance().inject(this);
        setTitle("置顶");
        progresDialog = new ProgresDialog(this);
        options1Items.add("1");
        options1Items.add("2");
        options1Items.add("3");
        options1Items.add("4");
        options1Items.add("5");
        options1Items.add("6");
        options1Items.add("7");
        options1Items.add("8");
        options1Items.add("9");
        options1Items.add("10");
        // Days are laid out seven per row.
        ArmsUtils.configRecyclerView(recyclerViewDate, new FullyGridLayoutManager(getActivityF(), 7));
        mToppingAdapter = new ToppingListAdapter(R.layout.public_item_topping_list);
        // The adapter calls refresh back, and refresh recomputes the total from the current
        // selection.
        mToppingAdapter.setOnClickListener(new ToppingListAdapter.OnClickListener() {
            @Override
            public void refresh() {
                if(TextUtils.isEmpty(toppingAmount)){
                    return;
                }
                // new BigDecimal throws if the server amount is not numeric. For example, with
                // toppingAmount "1.5" and 3 selected days, bigDecimal3 is 4.5 and the button shows
                // ¥4.5.
                BigDecimal bigDecimal1 = new BigDecimal(toppingAmount);
                BigDecimal bigDecimal2 = new BigDecimal(mToppingAdapter.getSelectItems().size());
                bigDecimal3 = bigDecimal1.multiply(bigDecimal2);
                // With nothing selected the total is zero, but the button goes back to its gray
                // state with no amount.
                if (mToppingAdapter.getSelectItems().size() == 0) {
                    tvPay.setText("支付");
                    tvPay.setBackgroundResource(R.drawable.public_shape_gray_6dp_bg);
                    tvPay.setTextColor(getResources().getColor(R.color.public_color_BFBFBF));
                } else {
                    tvPay.setText("支付（¥" + String.valueOf(bigDecimal3) + "）");
                    tvPay.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_6dp);
                    tvPay.setTextColor(getResources().getColor(R.color.public_white));
                }
            }
        });
        recyclerViewDate.setAdapter(mToppingAdapter);
        ArmsUtils.configRecyclerView(recyclerView, new FullyLinearLayoutManager(getActivityF()));
        mTopRecordAdapter = new TopRecordAdapter(R.layout.order_item_top_record);
        recyclerView.setAdapter(mTopRecordAdapter);
        // The three requests are independent and can answer in any order. This is why refresh
        // checks toppingAmount first.
        mPresenter.getTaskTypeList();//获取置顶金额
        mPresenter.getToppingList(topPosition, "");
        mPresenter.getTopListHistory(taskId);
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
    public void loadTaskTypeListSuccess(TaskTypeListEntity entity) {
        // A null entity leaves toppingAmount unset, so no total can be computed.
        if (entity == null)
            return;
        toppingAmount = entity.getToppingAmount();
        tvTopMoney.setText(toppingAmount + "元/天");
    }

    @Override
    public void loadTopListHistorySuccess(List<TopRecordListEntity> entity) {

        // The history section is hidden for a null or empty list, but setNewData still receives
        // the list in both cases.
        if (entity != null && entity.size() != 0) {
            llHistory.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.GONE);
        }
        mTopRecordAdapter.setNewData(entity);
    }

    @Override
    public void loadToppingListSuccess(ToppingEntity entity) {
        if (entity == null)
            return;
        // The server's position replaces the requested one, so the label and any later
        // ToppingEntity use the returned value.
        topPosition = entity.getPosition() + "";
        tvIndex.setText(topPosition);
        mToppingAdapter.setNewData(entity.getToppingUsingList());
        // Drops the earlier selection, so a payment covers only days picked in the list now shown.
        mToppingAdapter.getSelectItems().clear();
    }

    @Override
    public void addToppingSuccess() {
        // Closes the screen once the topping has been recorded.
        ToastUtil.showToast("购买成功");
        finish();
    }

    /**
     * Total for the selected days, written by refresh. It stays null until refresh has run with a
     * known amount.
     */
    private BigDecimal bigDecimal3;

    @OnClick({R.id.tv_index, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_index:
                // The slot can't be changed while days are selected, because those days belong to
                // the current slot.
                if (mToppingAdapter.getSelectItems().size() > 0) {
                    ToastUtil.showToast("只能在一个版位选择");
                    return;
                }
                showOptionsPicker();
                break;
            case R.id.tv_pay:
                if (mToppingAdapter.getSelectItems().size() <= 0) {
                    ToastUtil.showToast("请选择置顶日期");
                    return;
                }
                // This is null when days were selected before the amount arrived, because refresh
                // returned early in that case.
                if (bigDecimal3 == null) {
                    ToastUtil.showToast("金额异常");
                    return;
                }
                // Built before paying so both success paths can pass it to addTopping. Each press
                // replaces it.
                toppingEntity = new ToppingEntity();
                toppingEntity.setPosition(topPosition);
                toppingEntity.setTaskId(taskId);
                toppingEntity.setToppingDayList(mToppingAdapter.getSelectItems());
                PayPopup payPopup = new PayPopup(getActivityF());
                payPopup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                    // payType goes to the server as text and later selects the payment SDK in
                    // onNext.
                    @Override
                    public void onClickCallBack(int payType) {
                        //支付金额： bigDecimal3
                        toCustomPay(bigDecimal3.toString(), payType + "");
                    }
                });
                payPopup.showPopupWindow();
                break;
        }
    }

    /**
     * Shared by every payment request and cleared first, so no key carries over from an earlier
     * call.
     */
    Map<String, Object> requestParams = new HashMap<>();
    private ToppingEntity toppingEntity;

    /**
     * Requests a payment order for total and opens the matching payment SDK with the returned
     * data. After a "200" response, any paymentType other than "0" or "1" leads to no action.
     */
    public void toCustomPay(String total, String paymentType) {
        requestParams.clear();
        requestParams.put("clientType", "0");
        requestParams.put("total", total);
        requestParams.put("paymentType", paymentType);//0.微信 1.阿里
        // The request runs on an io thread and its result is observed on the main thread, so the
        // callbacks can touch views. retryWhen resubscribes on errors according to RetryWithDelay.
        ArmsUtils.obtainAppComponentFromContext(getActivityF())
                .repositoryManager().obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())//http请求线程　注意在io线程进行注册
                .retryWhen(new RetryWithDelay(3, 2))//超时、重试、重连
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())// 指定主线程
                .observeOn(AndroidSchedulers.mainThread())//下面在主线程进行操作
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Reached only for the failure left after retryWhen stops resubscribing.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> response) {
                        // Only the code string "200" counts as success. Any other code shows the
                        // server's message.
                        if ("200".equals(response.getCode())) {
                            if ("0".equals(paymentType)) {
                                // This path does not add the topping itself; in this class, that
                                // happens in wxPaySuccess.
                                new PayUtil(getActivityF()).wx_pay(response.getData());
                            } else if ("1".equals(paymentType)) {
                                // Alipay takes only the sign from the response data.
                                new PayUtil(getActivityF()).aliPay(response.getData().getSign(), new PayUtil.OnPayResultListener() {
                                    @Override
                                    public void onPaySucc() {
                                        // The loading dialog is shown during the two-second wait
                                        // before addTopping.
                                        showLoading();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (toppingEntity != null) {
                                                    mPresenter.addTopping(toppingEntity);
                                                }
                                            }
                                        }, 2000);
                                    }

                                    @Override
                                    public void onPayFail() {

                                    }
                                });
                            }
                        } else {
                            ToastUtil.showToast(response.getMsg());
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

    /**
     * Opens a wheel over options1Items. Picking a slot updates the label and reloads that slot's
     * days, and the answer clears the selection.
     */
    private void showOptionsPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivityF(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is an index, so with options1 = 2 the slot becomes "3".
                topPosition = options1Items.get(options1);
                tvIndex.setText(topPosition);
                mPresenter.getToppingList(topPosition, "");
            }
        }).build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}

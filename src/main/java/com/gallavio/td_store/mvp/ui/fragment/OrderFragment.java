/*
 * Shows one tab of a store order list in a pull-to-refresh RecyclerView. The int key from the
 * arguments picks a status filter, and the presenter's getOrderList results come back through
 * loadOrderList to fill the injected OrderAdapter. Row buttons report an action type through
 * OnListener, and each type either calls a presenter operation, opens another screen or starts
 * payment. Payment keeps state between calls: a row sets isPay, orderId and customPayType,
 * toCustomPay lets the user pick a method and requests a payment order, and a later success
 * reloads the list only while isPay is still true. The empty and error views come from two
 * ViewStubs that are inflated once in initView.
 */
package com.gallavio.td_store.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerOrderComponent;
import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;
import com.gallavio.td_store.mvp.presenter.OrderPresenter;
import com.gallavio.td_store.mvp.ui.adapter.OrderAdapter;
import com.gallavio.td_store.mvp.ui.view.popup.CancelOrderPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PayPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.recharge.RechargeAttachArgument;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@Route(path = "/store/OrderFragment")
public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Placeholder stubs for the empty-list and network-error views; a ViewStub can be inflated
     * only once, so initView must not run twice on the same view hierarchy.
     */
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noDataView;
    private View noNetView;

    /**
     * Both come from the Dagger component built in setupFragmentComponent and must be set before
     * initView configures the RecyclerView.
     */
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    com.gallavio.td_store.mvp.ui.adapter.OrderAdapter adapter;

    /**
     * Filled by ARouter from the "key" argument, which newInstance also stores.
     */
    @Autowired(name = "key")
    int key;
    /**
     * Modal progress dialog shared by list loading and payment requests; it is created only in
     * initData, so showLoading and hideLoading null-check it.
     */
    private ProgresDialog progresDialog;

    /**
     * Status filter sent with every getOrderList call, derived once from key in initData.
     */
    private String status;

    /**
     * Set in onCreateView from the ButterKnife binding and holds what is needed to release those
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Puts the value under "key", which the injector reads.
     */
    public static OrderFragment newInstance(int id) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Event-bus hook: any post tagged store_refresh_order_list reloads the first page, and the
     * Message payload is not read.
     */
    @Subscriber(tag = "store_refresh_order_list")
    public void refreshOrderList(Message message) {
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the caller attaches the returned view to container.
        return inflater.inflate(R.layout.store_fragment_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because it copies the "key" argument into key and the status mapping
        // below reads it.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(getActivityF());
        // Maps the tab key to the server status string, e.g. key 2 gives "1" and key 0 gives the
        // empty string; any other key leaves status at its current value.
        if (key == 0)
            status = "";
        else if (key == 1)
            status = "0";
        else if (key == 2)
            status = "1";
        else if (key == 3)
            status = "-1";
        // Runs after the dialog and status are ready, since the autoRefresh at its end leads to
        // onRefresh and the first load with status.
        initView();
    }

    protected void initView() {
        // Both stubs are inflated up front so that noDataView and noNetView exist before
        // loadOrderList or loadError toggle them; they start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        ImageView iv_no_data = noDataView.findViewById(R.id.iv_no_data);
        TextView tv_no_data = noDataView.findViewById(R.id.tv_no_data);
        iv_no_data.setImageResource(R.drawable.icon_no_order);
        tv_no_data.setText("暂无订单");

        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        // Tapping the error view retries from the first page.
        noNetView.setOnClickListener(v -> loadData(true));

        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that VoidRepeatClickUtil reports as a fast repeat, so one tap
                // opens one detail screen.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Opens the detail screen for the order id of the tapped row.
                Utils.sA2OrderDetail(getActivityF(), OrderFragment.this.adapter.getData().get(position).getId(), false);
            }
        });
        adapter.setOnListener(new OrderAdapter.OnListener() {
            @Override
            public void onClickListener(int type, OrderDetailEntity entity) {
                mType = type;
                //0:提交支付 1:确认收货 2:取消订单 3:提交评价 4:删除订单 5:编辑收货地址 6:补交尾款 7:支付首付款 8:查看盘点单 9:确认提交
                if (type == 0) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // isPay must be true before payment so that the later success reloads the
                    // list; toCustomPay's callback reads orderId and customPayType when the user
                    // picks a method.
                    isPay = true;
                    orderId = entity.getId();
                    customPayType = "1";
                    toCustomPay(MathUtil.keepMost2Decimal(entity.getAmount()));
                } else if (type == 1) {
                    // Types 1 and 4 go straight to the presenter, and their success callbacks
                    // reload the list.
                    mPresenter.confirmReceiving(entity.getId());
                } else if (type == 2) {
                    // Cancelling waits for the popup's callback, which supplies the reason sent
                    // with the order id.
                    CancelOrderPopup popup = new CancelOrderPopup(getActivityF());
                    popup.setOnClickCallBack(new CancelOrderPopup.OnClickCallBack() {
                        @Override
                        public void onClickCallBack(String cancelReason) {
                            mPresenter.cancelOrder(entity.getId(), cancelReason);
                        }
                    });
                    popup.showPopupWindow();
                } else if (type == 3) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // Joins the goods ids with commas and drops the trailing one, e.g. ids 5 and 9
                    // build "5,9," and substring yields "5,9".
                    String goodsIds = "";
                    for (int i = 0; i < entity.getGoodsList().size(); i++) {
                        goodsIds += entity.getGoodsList().get(i).getId() + ",";
                    }
                    Utils.sA2SubmitEvaluate(getActivityF(), entity.getId(), goodsIds.substring(0, goodsIds.length() - 1));
                } else if (type == 4) {
                    mPresenter.deleteOrder(entity.getId());
                } else if (type == 5) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    // Passes the order's current buyer phone, name and address so the edit screen
                    // can start from them.
                    Utils.sA2EditOrderAddress(getActivityF(), entity.getId(), entity.getBuyerMobile(), entity.getBuyerName(), entity.getBuyerAddress());
                } else if (type == 6) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    isPay = true;
                    orderId = entity.getId();
                    customPayType = "2";
                    toCustomPay(MathUtil.keepMost2Decimal(entity.getLastPayAmount()));
                } else if (type == 7) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    isPay = true;
                    orderId = entity.getId();
                    customPayType = "1";
                    toCustomPay(MathUtil.keepMost2Decimal(entity.getFirstPayAmount()));
                } else if (type == 8) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    Utils.sA2InventoryList(getActivityF(), entity.getId());
                } else if (type == 9) {
                    // Type 9 asks for confirmation first, and finishOrder runs only when the user
                    // presses the ensure button.
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                    dialog.setContent("确定操作？提交之后不可更改");
                    dialog.setCancel("取消");
                    dialog.setEnsure("确定提交");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            mPresenter.finishOrder(entity.getId());
                        }
                    });
                    dialog.show();
                }
            }
        });

        // Shows the animated loading image in iv.
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
        // Pulling down reloads the first page and pulling up requests the next one, so loadData's
        // flag tells the presenter which of the two to fetch.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Starts the first load through the refresh listener above.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData(boolean isRefresh) {
        // The presenter picks the page from isRefresh, and status narrows the list to this tab.
        mPresenter.getOrderList(isRefresh, status);
    }

    @Override
    public void showLoading() {
        // Null until initData runs.
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Returns early once the views are unbound, since unbind sets smartRefreshLayout to null;
        // in that case the dialog is left as it is.
        if (smartRefreshLayout == null)
            return;
        // Ends both the refresh and the load-more indicators, because either one may be running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view that super returns and keeps the Unbinder for
        // releasing them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private int mType;

    @Override
    public void loadOrderList(boolean isRefresh, List<OrderDetailEntity> orders) {
        // Any result means the request got through, so the error view is hidden first.
        noNetView.setVisibility(View.GONE);
        // A refresh replaces the adapter data: null or empty shows the no-data view, while a
        // non-empty page hides it and resetNoMoreData lets loading more work again after an
        // earlier end of list.
        if (isRefresh) {
            adapter.setNewData(orders);
            if (orders == null || orders.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null)
                    return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // For load-more, a null or empty page marks the end of the list; otherwise the page is
            // appended.
            if (orders == null || orders.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(orders);
            }
        }
    }

    @Override
    public void confirmReceivingSuccess() {
        // Each success callback reloads from the first page so that the changed order shows its
        // new state, then shows a toast.
        loadData(true);
        ToastUtil.showToast("确认收货成功");
    }

    @Override
    public void cancelOrderSuccess() {
        loadData(true);
        ToastUtil.showToast("取消成功");
    }

    @Override
    public void deleteOrderSuccess() {
        loadData(true);
        ToastUtil.showToast("删除成功");
    }

    @Override
    public void loadPayOrderSuccess(String data) {
        loadData(true);
        ToastUtil.showToast("支付成功");
    }

    @Override
    public void loadError() {
        // Only shows the error view; the next loadOrderList result hides it again.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * Payment state written by the row listener before toCustomPay: isPay gates the success
     * handling, and orderId and customPayType go into the attach argument.
     */
    private boolean isPay;
    private String orderId;
    private String customPayType;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        // Acts only when this fragment started a payment, and isPay is cleared afterwards either
        // way, so one payment is handled once; on success it shows the dialog, waits 2000 ms, then
        // hides it, reloads the first page and shows a toast.
        if (isPay) {
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    loadData(true);
                    ToastUtil.showToast("支付成功");
                }
            }, 2000);
        }
        isPay = false;
    }

    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message message) {
        // Cancel and failure only clear isPay, so a later success event is ignored.
        isPay = false;
    }

    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message message) {
        isPay = false;
    }

    /**
     * Shared request map, cleared at the start of each pay callback so values from an earlier
     * attempt do not carry over.
     */
    Map<String, Object> requestParams = new HashMap<>();

    /**
     * Opens the payment-method popup; nothing is sent until the user picks an action, which
     * becomes paymentType and also chooses how the response is handled.
     */
    public void toCustomPay(String total) {
        PayPopup popup = new PayPopup(getActivityF());
        popup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
            @Override
            public void onClickCallBack(int action) {
                requestParams.clear();
                requestParams.put("clientType", "0");
                requestParams.put("total", total);
                // action is sent as its decimal string, e.g. 1 becomes "1".
                requestParams.put("paymentType", action + "");
                // The attach argument carries the orderId and customPayType stored by the row
                // listener, so they must be set before the popup is tapped.
                RechargeAttachArgument rechargeAttachArgument = new RechargeAttachArgument();
                rechargeAttachArgument.setDataId(orderId);
                rechargeAttachArgument.setType(customPayType);
                requestParams.put("attach", rechargeAttachArgument);
                // Runs the request on the io scheduler, resubscribes through RetryWithDelay(3, 2)
                // on errors, and delivers results on the main thread; showLoading runs on
                // subscribe and hideLoading runs in doFinally after success or error.
                ArmsUtils.obtainAppComponentFromContext(getActivityF())
                        .repositoryManager()
                        .obtainRetrofitService(ApiService.class)
                        .toCustomPay(requestParams)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(disposable -> {
                            showLoading();
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            hideLoading();
                        })
                        .subscribe(new Observer<TdResult<WeChat, Object>>() {

                            @Override
                            public void onError(Throwable e) {
                                // Reached once retrying gives up, and shows a general network
                                // message.
                                ArmsUtils.snackbarText("网络异常");
                            }

                            @Override
                            public void onComplete() {

                            }
                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                            @Override
                            public void onNext(TdResult<WeChat, Object> weChatUnionResult) {
                                // The code is compared as the string "200", and any other code
                                // shows the server's msg; action 0 passes the whole data object to
                                // wx_pay, action 1 passes only its sign to aliPay, and other
                                // actions do nothing.
                                if ("200".equals(weChatUnionResult.getCode())) {
                                    if (action == 0)
                                        new PayUtil(getActivityF()).wx_pay(weChatUnionResult.getData());
                                    else if (action == 1) {
                                        // This success path matches wxPaySuccess: it reloads after
                                        // 2000 ms only while isPay is set, then clears it.
                                        new PayUtil(getActivityF()).aliPay(weChatUnionResult.getData().getSign(), new PayUtil.OnPayResultListener() {
                                            @Override
                                            public void onPaySucc() {
                                                if (isPay) {
                                                    showLoading();
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideLoading();
                                                            loadData(true);
                                                            ToastUtil.showToast("支付成功");
                                                        }
                                                    }, 2000);
                                                }
                                                isPay = false;
                                            }

                                            @Override
                                            public void onPayFail() {

                                            }
                                        });
                                    }
                                } else {
                                    ToastUtil.showToast(weChatUnionResult.getMsg());
                                }
                            }
                        });
            }
        });
        popup.showPopupWindow();
    }
}

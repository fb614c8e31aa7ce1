/*
 * Shows one tab of the merchant's order list, filtered by a status chosen from the "id" argument.
 * Pull-to-refresh and paging call the presenter, and pages come back through
 * loadMerchantOrderList. A row can delete an order or buy a package. Buying opens a pay-way popup,
 * asks the server for a payment order in toCustomPay, then runs wx_pay or aliPay. Two seconds
 * after success, it calls addExtra with the package and task stored when buying began.
 * loadBalanceSuccess offers paying from balance or recharging instead. Both paths read the same
 * stored package and task, so a later purchase overwrites an earlier one's values.
 */
package com.gallavio.td_order.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerMerchantOrderComponent;
import com.gallavio.td_order.mvp.contract.MerchantOrderContract;
import com.gallavio.td_order.mvp.model.entity.OrderListEntity;
import com.gallavio.td_order.mvp.model.entity.PackagingListEntity;
import com.gallavio.td_order.mvp.presenter.MerchantOrderPresenter;
import com.gallavio.td_order.mvp.ui.adapter.MerchantOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PayPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.RechargePopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * ================================================
 * 商户订单类别
 * ================================================
 */
public class MerchantOrderFragment extends BaseFragment<MerchantOrderPresenter> implements MerchantOrderContract.View {

    /**
     * Bound by ButterKnife in onCreateView. These fields are null until then.
     */
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by the Dagger component in setupFragmentComponent and used when initRecyclerView
     * configures the list.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MerchantOrderListAdapter mAdapter;
    /**
     * Hold the views inflated from the two stubs. They stay null until initRecyclerView runs, so
     * loadMerchantOrderList relies on initData having run first.
     */
    private View noDataView;
    private View noNetView;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * Set in buyPackaging. Read later by the delayed addExtra calls and by loadBalanceSuccess,
     * which uses the package's selling price.
     */
    private PackagingListEntity mPackagingListEntity;
    private String mTaskId;
    private RechargePopup rechargePopup;

    /**
     * Passed unchanged to the presenter on every load. It is null for tab 0 and for any id other
     * than 1 to 3.
     */
    private String status;
    private Unbinder unbinder;


    /**
     * Reused across toCustomPay calls, which clear it before filling it again.
     */
    Map<String, Object> requestParams = new HashMap<>();


    /**
     * Reloads the first page whenever a "refresh_order" event arrives.
     */
    @Subscriber(tag = "refresh_order")
    public void refreshOrderInfo(Message message) {
        loadData(true);
    }

    /**
     * new Handler() binds to the Looper of the thread that delivers this event, so that thread
     * needs one. addExtra runs 2000 ms later, and only if a package was chosen.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message message) {
        showLoading();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPackagingListEntity != null) {
                    mPresenter.addExtra(mPackagingListEntity.getId() + "", mTaskId);
                }
            }
        },2000);
    }

    @Subscriber(tag = "PAY_WX_PAY_FAILED")
    public void wxPayFailed(Message message) {
    }

    @Subscriber(tag = "PAY_WX_PAY_CANCEL")
    public void wxPayCancel(Message message) {
    }

    /**
     * The id stored here is read back in initData to pick the status filter.
     */
    public static MerchantOrderFragment newInstance(int id) {
        MerchantOrderFragment fragment = new MerchantOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, mLayoutManager and mAdapter. initData uses all three.
        DaggerMerchantOrderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the expert order layout, so it must contain every id this fragment binds.
        return inflater.inflate(R.layout.order_fragment_expert_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Example: id 2 sets status to "3". An id of 5 matches no branch, so status stays null
            // and the request is the same as tab 0.
            int id = bundle.getInt("id");
            // tab index -> order status filter
            if (id == 0) {
                status = null;
            } else if (id == 1) {
                status = "1";
            } else if (id == 2) {
                status = "3";
            } else if (id == 3) {
                status = "-1";
            }
        }
        // initRecyclerView already calls loadData(true), so the first request is sent before the
        // adapter is attached to the list.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * true asks for the first page again, and false asks for the next page. The presenter answers
     * through loadMerchantOrderList.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getMerchantOrderList(isRefresh, status);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so initRecyclerView must not run twice for the
        // same view.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-network view retries by reloading the first page.
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mAdapter.setOnItemClickCallBack(new MerchantOrderListAdapter.OnItemClickCallBack() {
            @Override
            public void buyPackaging(String taskId, final PackagingListEntity packagingListEntity) {
                // Stored before the popup opens, so a later payment callback acts on this row even
                // after the popup closes.
                mTaskId = taskId;
                mPackagingListEntity = packagingListEntity;
                PayPopup popup = new PayPopup(getActivityF());
                popup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(int payWay) {
                        // payWay becomes paymentType. In toCustomPay, "0" starts wx_pay and "1"
                        // starts aliPay.
                        toCustomPay(packagingListEntity.getSellingPrice().toString(),payWay+"");
                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void deleteOrder(String id) {
                mPresenter.deleteOrder(id);
            }
        });
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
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
        // First page request, made once all listeners are in place.
        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // Only logs. Refresh and load-more spinners are stopped in hideLoading.
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // Guards against being called when the refresh layout is not bound.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views after the base class builds the layout. The returned unbinder is kept in
        // the field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter's refresh timer runs only while the fragment is resumed. It is cancelled
        // again in onPause and onDestroy.
        if (mAdapter != null) mAdapter.startRefreshTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) mAdapter.cancelRefreshTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) mAdapter.cancelRefreshTime();
    }

    @Override
    public void loadMerchantOrderList(boolean isRefresh, List<OrderListEntity> list) {
        // On refresh, an empty or null list clears the adapter and shows the no-data view. A
        // non-empty list hides that view and calls resetNoMoreData, so paging works again after an
        // earlier end. On load-more, an empty page marks the end instead of adding rows.
        if (isRefresh) {
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout != null) smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (list == null || list.size() == 0) {
                if (smartRefreshLayout != null) smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void loadBalanceSuccess(BalanceEntity entity) {
        // Any exception inside the try, including a missing stored package, ends the method
        // without showing a dialog.
        if (entity == null) return;
        try {
            final double sellingPrice = Double.parseDouble(mPackagingListEntity.getSellingPrice() + "");
            // Counts both the available and the frozen balance. Example: 30 + 20 = 50 against a
            // price of 45 gives the pay dialog, while a price of 60 gives the recharge dialog.
            final double amount = entity.getCountingBalance().add(entity.getCountingFrozenBalance()).doubleValue();
            ConfirmAlertDialog alertDialog = new ConfirmAlertDialog(getActivityF());
            if (amount >= sellingPrice) {
                // Shows the price with at most two decimals. setContent2 shows the combined
                // balance the same way.
                alertDialog.setContent("将扣除账户" + MathUtil.keepMost2Decimal(sellingPrice + "") + "元，确定支付？");
                alertDialog.setContent2(MathUtil.keepMost2Decimal(amount + "") + "元");
                alertDialog.setCancel("取消");
                alertDialog.setEnsure("确定支付");
                alertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        showLoading();
                        // Pays from balance by calling addExtra at once, with no two-second delay.
                        mPresenter.addExtra("" + mPackagingListEntity.getId(), mTaskId);
                    }
                });
            } else {
                alertDialog.setContent("当前金额不足");
                alertDialog.setCancel("取消");
                alertDialog.setEnsure("充值");
                alertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // The recharge popup gets the formatted balance and the unformatted
                        // selling price.
                        rechargePopup = new RechargePopup(getActivityF(), MathUtil.keepMost2Decimal(amount + "") + "元", sellingPrice + "");
                        rechargePopup.showPopupWindow();
                    }
                });
            }
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    public void toCustomPay(String total,final String paymentType){
        // Cleared first so keys from an earlier call cannot leak into this request.
        requestParams.clear();
        requestParams.put("clientType", "0");
        requestParams.put("total", total);
        requestParams.put("paymentType", paymentType);
        // The request is retried up to three times, two seconds apart, and results are handled on
        // the main thread.
        ArmsUtils.obtainAppComponentFromContext(getActivityF()).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .toCustomPay(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<WeChat, Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<WeChat, Object> msg) {
                        // The code is compared as the string "200". Any other code shows the
                        // server's message as a toast.
                        if ("200".equals(msg.getCode())) {
                            if("0".equals(paymentType)){
                                PayUtil util = new PayUtil(getActivityF());
                                // The same WeChat entity type carries the data for both pay ways.
                                // The aliPay branch uses only its sign.
                                WeChat data = (WeChat)msg.getData();
                                util.wx_pay(data);
                            }else if("1".equals(paymentType)){
                                PayUtil util = new PayUtil(getActivityF());
                                WeChat data = (WeChat)msg.getData();
                                util.aliPay(data.getSign(), new PayUtil.OnPayResultListener() {
                                    @Override
                                    public void onPaySucc() {
                                        // Same delayed addExtra as wxPaySuccess, but triggered by
                                        // the aliPay callback instead of an event.
                                        showLoading();
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mPackagingListEntity != null) {
                                                    mPresenter.addExtra(mPackagingListEntity.getId() + "", mTaskId);
                                                }
                                            }
                                        },2000);
                                    }
                                    @Override
                                    public void onPayFail() {
                                    }
                                });
                            }
                        } else {
                            ToastUtil.showToast(msg.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Runs once the retries are used up or another error ends the stream.
                        ArmsUtils.snackbarText("网络异常");
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }
}

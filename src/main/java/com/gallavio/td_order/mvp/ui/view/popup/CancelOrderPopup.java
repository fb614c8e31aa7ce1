/*
 * Bottom-anchored, screen-wide popup that lets a seller or a buyer cancel an order with a chosen
 * reason. Construction inflates the layout, wires the buttons and fetches the reason list into the
 * adapter right away. Pressing the right button copies the first selected reason into the shared
 * reason field and then branches on type. Type 1 asks the server for a penalty amount, confirms in
 * a ConfirmAlertDialog and then calls sellerCancelOrder; any other type calls geekCancelOrder at
 * once. Both cancel calls fill the shared requestParams map, and on a "200" code they post
 * "refresh_order" on EventBus and dismiss the popup.
 */
package com.gallavio.td_order.mvp.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.CancelOrderListEntity;
import com.gallavio.td_order.mvp.ui.adapter.CancelOrderListAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.order.BreakRuleIdEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 取消订单
 */
public class CancelOrderPopup extends BasePopupWindow {
    private Context context;
    /**
     * Only the value 1 selects the seller path in the right-button handler; every other value, not
     * just 2, takes the buyer path.
     */
    private int type; //1 卖家  2 买家
    private String orderId;
    private OnClickCallBack callBack;
    private CancelOrderListAdapter adapter;
    /**
     * Shared by every request that takes parameters; each method clears it before filling it, so
     * no key from an earlier request carries over into the next one.
     */
    Map<String, String> requestParams = new HashMap<>();

    /**
     * Default text only; the right-button handler overwrites it with the selected item's reason
     * before either cancel request reads it, since nothing is sent without a selection.
     */
    private String reason = "我不想买了";

    public CancelOrderPopup(Context context, int type, String orderId) {
        super(context);
        this.context = context;
        this.type = type;
        this.orderId = orderId;

        // initView reads context, so context must be set first, and initView also starts
        // getCancelReasonList, so the reason request goes out when the popup is constructed,
        // before show.
        initView(getContentView());

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        // The display size in pixels gives a full-width window, and with BOTTOM gravity the popup
        // sits along the bottom edge of the screen.
        setWidth(screenSize.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        View tvLeft = contentView.findViewById(R.id.tv_left);
        View tvRight = contentView.findViewById(R.id.tv_right);
        //关闭
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 1.布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 2.适配器
        adapter = new CancelOrderListAdapter(R.layout.order_item_popup_cancel_order);
        // 3.装载
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first selected item is used, and any further selections are ignored; an
                // empty selection shows a toast asking for a reason and sends no request.
                List<CancelOrderListEntity> selectItems =  adapter.getSelectItems();
                if (selectItems.size()>0){
                    CancelOrderListEntity selectItem=selectItems.get(0);
                    reason=selectItem.getReason();
                    // The seller path needs a penalty quote and the user's confirmation before
                    // cancelling, while the buyer request is sent directly with no dialog.
                    if (type==1){
                        getSellerOrderCancelAmount();
                    }else{
                        geekCancelOrder();
                    }
                }else{
                    ToastUtil.showToast("请选择取消原因");
                }
            }
        });

        getCancelReasonList();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.order_popup_cancel_order);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }
    /**
     *  获取取消原因列表
     */
    @SuppressLint("CheckResult")
    public void getCancelReasonList() {
        // The request runs on Schedulers.io() because the subscribeOn nearest the source decides
        // where it runs. Results arrive on the main thread, so the adapter and toasts can be
        // updated, and onError is reached only after RetryWithDelay stops resubscribing.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class).getCancelReasonList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<TdResult<List<String>, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<List<String>, Object> datas) {
                // Putting the constant first means a null code counts as failure and shows getMsg
                // instead of throwing.
                if ("200".equals(datas.getCode())) {
                    // A success with no data leaves the list as it was and shows no message.
                    if (datas.getData() == null) {
                        return;
                    }
                    // Each reason string is wrapped in a new CancelOrderListEntity, and setNewData
                    // replaces any earlier list; for example, data ["a", "b"] gives two rows in
                    // that order.
                    List<CancelOrderListEntity> list = new ArrayList<>();
                    for (int i = 0; i < datas.getData().size(); i++) {
                        CancelOrderListEntity entity = new CancelOrderListEntity();
                        entity.setReason(datas.getData().get(i));
                        list.add(entity);
                    }
                    adapter.setNewData(list);
                } else {
                    ToastUtil.showToast(datas.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure shows a snackbar instead of a toast and leaves the popup open,
                // so the user can close it and reopen it.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 卖家 订单取消触发退款后的费用
     */
    @SuppressLint("CheckResult")
    public void getSellerOrderCancelAmount() {
        // Only orderId is sent for the quote; the reason is not needed until the cancel call.
        requestParams.clear();
        requestParams.put("orderId", orderId);
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class).getSellerOrderCancelAmount(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<TdResult<BreakRuleIdEntity, Object>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<BreakRuleIdEntity, Object> datas) {
                if ("200".equals(datas.getCode())) {
                    // A missing data body or an empty amount gets a plain
                    // confirm text without a penalty figure.
                    if (datas.getData() == null || TextUtils.isEmpty(datas.getData().getBreakRuleAmount())){
                        ConfirmAlertDialog cancelOrderDialog = new ConfirmAlertDialog(context);
                        cancelOrderDialog.setContent("确定取消订单？");
                        cancelOrderDialog.setCancel("取消");
                        cancelOrderDialog.setEnsure("确定");
                        cancelOrderDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                sellerCancelOrder(datas.getData() == null ? null : datas.getData().getBreakRuleAmount());
                            }
                        });
                        cancelOrderDialog.show();
                    }else{
                        ConfirmAlertDialog cancelOrderDialog = new ConfirmAlertDialog(context);
                        // The dialog shows the amount after MathUtil.keepMost2Decimal, while the
                        // ensure callback below sends the unformatted string from the server.
                        cancelOrderDialog.setContent("确定取消？根据退款规则将扣除违约金" + MathUtil.keepMost2Decimal(datas.getData().getBreakRuleAmount()) + "元");
                        cancelOrderDialog.setCancel("取消");
                        cancelOrderDialog.setEnsure("确定");
                        cancelOrderDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                sellerCancelOrder(datas.getData().getBreakRuleAmount());
                            }
                        });
                        cancelOrderDialog.show();
                    }

                } else {
                    ToastUtil.showToast(datas.getMsg());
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

    /**
     * 卖家取消订单
     *
     * @param breakRuleAmount 违约金额   填写违约金额
     */
    @SuppressLint("CheckResult")
    public void sellerCancelOrder(String breakRuleAmount) {
        // The map is rebuilt so all three keys reflect this order, the reason picked in the popup
        // and the amount from the quote.
        requestParams.clear();
        requestParams.put("orderId", orderId);
        requestParams.put("cancelReason", reason);
        requestParams.put("breakRuleAmount", breakRuleAmount);
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class).sellerCancelOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<TdResult<Object, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<Object, Object> datas) {
                if ("200".equals(datas.getCode())) {
                    //刷新订单
                    EventBus.getDefault().post(Message.obtain(), "refresh_order");
                    ToastUtil.showToast("取消成功");
                    dismiss();
                } else {
                    // A failure code keeps the popup open with its selection, so the user can try
                    // again or pick another reason.
                    ToastUtil.showToast(datas.getMsg());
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

    /**
     * 买家取消订单
     */
    @SuppressLint("CheckResult")
    public void geekCancelOrder() {
        // The buyer request sends only orderId and cancelReason; clearing the map guarantees that
        // no breakRuleAmount key is included.
        requestParams.clear();
        requestParams.put("orderId", orderId);
        requestParams.put("cancelReason", reason);
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class).geekCancelOrder(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<TdResult<Object, Object>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<Object, Object> datas) {
                if ("200".equals(datas.getCode())) {
                    //刷新订单
                    EventBus.getDefault().post(Message.obtain(), "refresh_order");
                    ToastUtil.showToast("取消成功");
                    // The popup is dismissed only on success, so after an error it stays open with
                    // the same selection.
                    dismiss();
                } else {
                    ToastUtil.showToast(datas.getMsg());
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

    /**
     * Callback type stored through setOnClickCallBack; it takes a single String argument.
     */
    public interface OnClickCallBack {
        void onClickCallBack(String type);
    }
}

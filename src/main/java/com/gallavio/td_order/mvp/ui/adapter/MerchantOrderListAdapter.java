/*
 * Binds each OrderListEntity to a merchant order card. The status code sets the label and which
 * action buttons show. Button clicks either open the cancel or extra-quota popup or go to the
 * registered OnItemClickCallBack. Open orders get a countdown to their sign-up deadline. Views
 * that are counting are kept in a set so cancelRefreshTime can stop them without rebinding, and
 * the isCancel flag decides whether a later bind starts a countdown or only shows its value.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.view.View;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.OrderListEntity;
import com.gallavio.td_order.mvp.model.entity.PackagingListEntity;
import com.gallavio.td_order.mvp.ui.view.popup.CancelOrderPopup;
import com.gallavio.td_order.mvp.ui.view.popup.PackagingPopup;

import java.util.HashSet;
import java.util.Set;

import cn.iwgang.countdownview.CountdownView;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * Merchant order cards. An order still open for sign-up counts down to the end of its publish end
 * date; the countdowns run only between startRefreshTime and cancelRefreshTime.
 */
public class MerchantOrderListAdapter extends BaseQuickAdapter<OrderListEntity, TdBaseViewHolder> {

    /**
     * Receives delete and buy-package actions. When null, delete clicks do nothing and a package
     * picked in the popup is dropped, but cancelling still opens its popup.
     */
    private OnItemClickCallBack onItemClickCallBack;
    /**
     * Views whose countdown was started or shown by the last bind of their row. Holders are
     * recycled, so a view leaves the set when its row is rebound to an order without a countdown.
     */
    private final Set<CountdownView> countdownViews = new HashSet<>();
    /**
     * True after cancelRefreshTime. While it is set, binding only displays the remaining time and
     * does not start the timer.
     */
    private boolean isCancel;

    public MerchantOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, OrderListEntity item) {
        helper.setText(R.id.tv_task_name, item.getTaskName());
        helper.setText(R.id.tv_cost, MathUtil.keepMost2Decimal(item.getAmount() + "") + "元");
        helper.setText(R.id.tv_order_time, item.getCreateTime());
        helper.setText(R.id.tv_num, "需要" + item.getNeedGeekNum() + "/已报名" + item.getApplyGeekNum());
        SuperButton sbBtn = helper.getView(R.id.sb_btn);
        SuperButton sbBtn2 = helper.getView(R.id.sb_btn2);
        // Both buttons are hidden first because a recycled holder may still show buttons from a
        // previous order; only status 1 and -1 make them visible again.
        sbBtn.setVisibility(View.GONE);
        sbBtn2.setVisibility(View.GONE);
        // Codes: 1 shows cancel and add-quota, -1 shows delete, 2, 3 and 4 show only a label, and
        // any other code shows an empty label.
        String status;
        if (item.getStatus() == 1) {
            status = "待完成";
            sbBtn.setText("取消订单");
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn2.setText("加量");
            sbBtn2.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == -1) {
            status = "已取消";
            sbBtn.setText("删除订单");
            sbBtn.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            status = "待评价";
        } else if (item.getStatus() == 3) {
            status = "已完成";
        } else if (item.getStatus() == 4) {
            status = "过期终止";
        } else {
            status = "";
        }
        helper.setText(R.id.tv_status, status);
        // The action is chosen from the button text set above. With status 1 it opens
        // CancelOrderPopup for the order id; with status -1 it asks the callback to delete that
        // id.
        sbBtn.setOnClickListener(v -> {
            if ("取消订单".equals(sbBtn.getText().toString())) {
                new CancelOrderPopup(mContext, 1, item.getId() + "").showPopupWindow();
            } else if (onItemClickCallBack != null) {
                onItemClickCallBack.deleteOrder(item.getId() + "");
            }
        });
        // The package picked in the popup is passed on with the task id, not the order id.
        sbBtn2.setOnClickListener(v -> {
            PackagingPopup popup = new PackagingPopup(mContext);
            popup.setOnClickCallBack((view, entity) -> {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.buyPackaging(item.getTaskId() + "", entity);
                }
            });
            popup.showPopupWindow();
        });

        CountdownView countdownView = helper.getView(R.id.countdownView);
        // Milliseconds until the deadline: the end date with " 24:00:00" appended, parsed by
        // DateUtils, minus now. For example, a parsed instant 90,000 ms ahead gives left = 90000
        // and a 1 min 30 s countdown, while a past instant gives zero or less.
        long left = DateUtils.getTime(item.getPublishEndTime() + " 24:00:00", "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        // Only open orders with time left count down. An open order past its deadline shows
        // "已截止报名" instead, and other statuses show nothing.
        if (item.getStatus() == 1 && left > 0) {
            countdownView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_timeout, "");
            countdownViews.add(countdownView);
            if (isCancel) {
                countdownView.updateShow(left);
            } else {
                countdownView.start(left);
            }
        } else {
            // Removing and stopping here keeps a recycled view from counting on for the order it
            // showed before.
            countdownViews.remove(countdownView);
            countdownView.stop();
            countdownView.setVisibility(View.GONE);
            helper.setText(R.id.tv_timeout, item.getStatus() == 1 ? "已截止报名" : "");
        }
    }

    /**
     * Starts the countdowns again (rebinding the cards restarts each from the current time).
     */
    public void startRefreshTime() {
        isCancel = false;
        // This method touches no view itself; rows off screen restart only when they are next
        // bound.
        notifyDataSetChanged();
    }

    /**
     * Stops every running countdown.
     */
    public void cancelRefreshTime() {
        // Set before stopping so that rows bound later while cancelled do not start new timers.
        // Stopped views keep showing their last value.
        isCancel = true;
        for (CountdownView view : countdownViews) {
            view.stop();
        }
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    public interface OnItemClickCallBack {
        void buyPackaging(String taskId, PackagingListEntity packagingListEntity);

        void deleteOrder(String id);
    }
}

/*
 * Shows a list of expert orders where each row gets a status label, action buttons, audit result
 * text and a live countdown to the end of the order's publish end date. When a row is bound,
 * `convert` fills the holder and adds it to a registry keyed by order id, but only if that
 * deadline is still ahead. A `Timer` posts a refresh task to a `Handler` every 10 ms. The task
 * ticks each registered holder's countdown and refreshes the whole list once a deadline passes.
 * Recycled rows leave the registry, and button taps are passed to `OnItemClickCallBack` as numeric
 * action codes.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderListEntity;
import com.gallavio.td_order.mvp.ui.view.popup.CancelOrderPopup;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.armscomponent.commonres.dialog.popup.AuditErrorPopup;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.view.ExpandTextView;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class ExpertOrderListAdapter extends BaseQuickAdapter<ExpertOrderListEntity, ExpertOrderListAdapter.MyViewHolder> {

    /**
     * Created with no argument, so it posts to the looper of the thread that builds the adapter;
     * that is the thread the refresh runnable and its view updates run on.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer;
    /**
     * True means no timer is running. It starts true so the constructor's call to
     * `startRefreshTime` is allowed to start one.
     */
    private boolean isCancel = true;
    private OnItemClickCallBack onItemClickCallBack;

    public ExpertOrderListAdapter(int layoutResId) {
        super(layoutResId);
        startRefreshTime();
    }

    /**
     * 用来判断是否刷新时间
     */
    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // The emptiness check is made before taking the lock, so an empty registry costs
            // nothing on each 10 ms tick.
            if (mCountdownVHList.size() == 0) return;
            synchronized (mCountdownVHList) {
                long currentMillis = System.currentTimeMillis();
                for (int i = 0; i < mCountdownVHList.size(); i++) {
                    int countdownId = mCountdownVHList.keyAt(i);
                    MyViewHolder countdownVH = mCountdownVHList.get(countdownId);
                    // The deadline is the publish end date with " 24:00:00" appended, parsed with
                    // the same pattern used in `convert`, `onViewRecycled` and `refreshTime`, so
                    // all four agree on when a row expires.
                    long time = DateUtils.getTime(countdownVH.getBean().getPublishEndTime() + " 24:00:00","yyyy-MM-dd HH:mm:ss");
                    // An expired holder is removed so it is no longer ticked. The full refresh
                    // rebinds the rows, and `refreshTime` then hides their countdown.
                    if (currentMillis >= time) {
                        mCountdownVHList.remove(countdownId);
                        ExpertOrderListAdapter.this.notifyDataSetChanged();
                    } else {
                        countdownVH.refreshTime();
                    }
                }
            }
        }
    };

    /**
     * 开始刷新倒计时
     */
    public void startRefreshTime() {
        // Guards against starting twice. Only a cancelled or never-started adapter creates a new
        // timer.
        if (!isCancel) return;
        if (mTimer != null) {
            // A cancelled `Timer` can't be scheduled again, so a fresh one is built below each
            // time.
            mTimer.cancel();
        }
        isCancel = false;
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // `TimerTask` runs on the timer's own thread, so the work is handed to the handler
                // instead of touching views here.
                mHandler.post(mRefreshTimeRunnable);
            }
        };
        mTimer = new Timer();
        // Zero delay, then every 10 ms; each tick recomputes the remaining time from the wall
        // clock rather than counting ticks.
        mTimer.schedule(mTimerTask, 0, 10);
    }

    /**
     * 结束刷新倒计时
     */
    public void cancelRefreshTime() {
        isCancel = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Also drops a refresh already posted but not yet run, so no tick happens after
        // cancelling.
        mHandler.removeCallbacks(mRefreshTimeRunnable);
    }

    /**
     * Holders whose countdown is still running, keyed by order id. `put` with an id already
     * present replaces the older holder, so one id is ticked through one view at a time.
     */
    private final SparseArray<MyViewHolder> mCountdownVHList = new SparseArray<>();

    @Override
    protected void convert(MyViewHolder helper, ExpertOrderListEntity item) {
        helper.bindData(item);
        // Same deadline formula as the refresh runnable; rows already past it are never
        // registered.
        long time = DateUtils.getTime(item.getPublishEndTime() + " 24:00:00","yyyy-MM-dd HH:mm:ss");
        long overMillis =  time - System.currentTimeMillis();
        if (overMillis > 0) {
            synchronized (mCountdownVHList) {
                mCountdownVHList.put(item.getId(), helper);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        ExpertOrderListEntity bean = holder.getBean();
        if (bean == null) return;
        long time = DateUtils.getTime(bean.getPublishEndTime() + " 24:00:00","yyyy-MM-dd HH:mm:ss");
        long overMillis =  time - System.currentTimeMillis();
        // Only rows still counting down can be in the registry; expired ones were removed by the
        // refresh runnable.
        if (overMillis > 0) {
            int countdownId = bean.getId();
            mCountdownVHList.remove(countdownId);
        }
    }

    /**
     * Inner, not static, so its click handlers can reach the adapter's callback and `mContext`.
     */
    public class MyViewHolder extends BaseViewHolder {

        /**
         * These initializers run after `super(view)` returns, which is why `getView` can find the
         * child views here.
         */
        ImageView ivCountDown = getView(R.id.iv_count_down);
        View tvCountDown = getView(R.id.tv_count_down);
        CountdownView countdownView = getView(R.id.countdownView);
        TextView tvTimeout = getView(R.id.tv_timeout);
        TextView tvStatus = getView(R.id.tv_status);
        TextView tvTaskName = getView(R.id.tv_task_name);
        TextView tvPattern = getView(R.id.tv_pattern);
        TextView tvCost = getView(R.id.tv_cost);
        View llBtn = getView(R.id.ll_btn);
        SuperButton sbBtn = getView(R.id.sb_btn);
        SuperButton sbBtn2 = getView(R.id.sb_btn2);

        View llOnPass = getView(R.id.ll_on_pass);
        TextView tvResult = getView(R.id.tv_result);
        ExpandTextView tvReason = getView(R.id.tv_reason);
        View llRemark = getView(R.id.ll_remark);
        ExpandTextView tvRemark = getView(R.id.tv_remark);
        View llTrusteeshipType = getView(R.id.ll_trusteeship_type);  //是否平台托管
        TextView tvTrusteeshipType = getView(R.id.tv_trusteeship_type);

        /**
         * Null until `bindData` first runs, which is why `onViewRecycled` checks `getBean()` for
         * null.
         */
        private ExpertOrderListEntity mItemInfo;

        public MyViewHolder(View view) {
            super(view);

        }

        public void bindData(ExpertOrderListEntity itemInfo) {
            this.mItemInfo = itemInfo;

            // Statuses 1 to 5 show the countdown group. All other statuses hide it.
            if (mItemInfo.getStatus()!=1 && mItemInfo.getStatus()!=2
                    && mItemInfo.getStatus()!=3 && mItemInfo.getStatus()!=4
                    && mItemInfo.getStatus()!=5) {
                ivCountDown.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
                countdownView.setVisibility(View.GONE);
                tvTimeout.setVisibility(View.GONE);
            } else {
                ivCountDown.setVisibility(View.VISIBLE);
                tvCountDown.setVisibility(View.VISIBLE);
                countdownView.setVisibility(View.VISIBLE);
                tvTimeout.setVisibility(View.VISIBLE);
            }

            // Runs after the visibility block above, so an expired deadline hides the countdown
            // text and view even for statuses 1 to 5.
            refreshTime();

            tvTaskName.setText(mItemInfo.getTaskName());
            // For example, an amount of 12.5 is passed as "12.5" and shown with at most two
            // decimals, followed by the yuan suffix.
            tvCost.setText(MathUtil.keepMost2Decimal(""+mItemInfo.getAmount())+"元");
            //是否托管
            if ("1".equals(mItemInfo.getDepositStatus())) {
                tvTrusteeshipType.setText("平台结算");
            } else if ("0".equals(mItemInfo.getDepositStatus())) {
                tvTrusteeshipType.setText("商家结算");
            } else {
                tvTrusteeshipType.setText("");
            }

            //付费或置换
            if (mItemInfo.getTaskType() == 2) {
                tvPattern.setText("无费置换");
            } else {
                tvPattern.setText("有费任务");
                // Only the paid branch changes the visibility of the settlement row.
                llTrusteeshipType.setVisibility(View.VISIBLE);
            }

            // The text gets the screen width less 2 × 68 dp. If `dp2px` scales at density 3, that
            // is 136 dp = 408 px, leaving 672 px on a 1080 px screen.
            tvReason.initWidth(DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 68f * 2));
            tvReason.setMaxLines(1);//设置默认显示的行数
            tvReason.setAppendText(true);
            tvReason.setTailTextColor(R.color.public_color_4A98FF);
            tvReason.setOpenText("  查看全部");
            tvReason.setOpenClickable(new ExpandTextView.OnOpenClickListener() {
                @Override
                public void OpenClick() {
                    // The same reason view serves two states: status 4 opens the upload audit
                    // failure reason and status 6 the publish audit failure reason. Other statuses
                    // do nothing.
                    if (mItemInfo.getStatus()==4) {
                        AuditErrorPopup auditErrorPopup = new AuditErrorPopup(mContext, mItemInfo.getUploadAuditFailReason());
                        auditErrorPopup.showPopupWindow();
                    } else  if (mItemInfo.getStatus()==6) {
                        AuditErrorPopup auditErrorPopup = new AuditErrorPopup(mContext, mItemInfo.getPublishAuditFailReason());
                        auditErrorPopup.showPopupWindow();
                    }
                }
            });

            tvRemark.initWidth(DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 68f * 2));
            tvRemark.setMaxLines(1);//设置默认显示的行数
            tvRemark.setAppendText(true);
            tvRemark.setTailTextColor(R.color.public_color_4A98FF);
            tvRemark.setOpenText("  查看全部");
            tvRemark.setOpenClickable(new ExpandTextView.OnOpenClickListener() {
                @Override
                public void OpenClick() {
                    if (mItemInfo.getStatus()==4) {
                        AuditErrorPopup auditErrorPopup = new AuditErrorPopup(mContext, mItemInfo.getUploadAuditRemark());
                        auditErrorPopup.showPopupWindow();
                    }
                }
            });

            // Holders are reused across rows, so these defaults are restored on every bind before
            // the status branches change them.
            llBtn.setVisibility(View.VISIBLE);
            llOnPass.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
            if (mItemInfo.getStatus()==-2 || mItemInfo.getStatus()==-1) {
                tvStatus.setText("已取消");
                llBtn.setVisibility(View.GONE);
            }else if (mItemInfo.getStatus() == 1) {
                tvStatus.setText("已确认");
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn.setText("取消订单");
                sbBtn2.setVisibility(View.GONE);
            } else if (mItemInfo.getStatus() == 2) {
                tvStatus.setText("已签到");
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.VISIBLE);
                sbBtn.setText("取消订单");
                sbBtn2.setText("上传作品");
                sbBtn2.setVisibility(View.GONE);
            } else if (mItemInfo.getStatus() == 3) {
                tvStatus.setText("作品上传");
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.GONE);
                sbBtn.setText("取消订单");
            } else if (mItemInfo.getStatus() == 4) {
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.VISIBLE);
                // Status 4 depends on the upload audit flag, stored as a string: "true" shows the
                // publish step and any audit remark, "false" shows the failure reason, and
                // anything else is treated like status 3.
                if ("true".equals(mItemInfo.getUploadAuditStatus())) {
                    tvStatus.setText("作品发布");
                    sbBtn.setText("取消订单");
                    sbBtn2.setText("发布作品");
                    if (!TextUtils.isEmpty(mItemInfo.getUploadAuditRemark())) {
                        llRemark.setVisibility(View.VISIBLE);
                        tvRemark.setCloseText(mItemInfo.getUploadAuditRemark());
                    }
                } else  if ("false".equals(mItemInfo.getUploadAuditStatus())) {
                    tvStatus.setText("草稿审核(审核失败)");
                    sbBtn.setText("取消订单");
                    sbBtn2.setText("上传作品");
                    llOnPass.setVisibility(View.VISIBLE);
                    tvResult.setText("上传审核结果");
                    tvReason.setCloseText(mItemInfo.getUploadAuditFailReason());
                    sbBtn2.setVisibility(View.GONE);
                } else {
                    tvStatus.setText("作品上传");
                    sbBtn.setVisibility(View.VISIBLE);
                    sbBtn2.setVisibility(View.GONE);
                    sbBtn.setText("取消订单");
                }
            } else if (mItemInfo.getStatus() == 5) {
                tvStatus.setText("作品发布");
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.GONE);
                sbBtn.setText("取消订单");
            } else if (mItemInfo.getStatus() == 6) {
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.VISIBLE);
                sbBtn.setText("取消订单");
                sbBtn2.setText("发布作品");
                // For status 6, only a "false" publish audit shows the failure box. Any other
                // value shows the plain publish state with the cancel button alone.
                if ("false".equals(mItemInfo.getPublishAuditStatus())) {
                    tvStatus.setText("发布审核(审核失败)");
                    llOnPass.setVisibility(View.VISIBLE);
                    tvResult.setText("发布审核结果");
                    tvReason.setCloseText(mItemInfo.getPublishAuditFailReason());
                } else {
                    tvStatus.setText("作品发布");
                    sbBtn.setVisibility(View.VISIBLE);
                    sbBtn2.setVisibility(View.GONE);
                    sbBtn.setText("取消订单");
                }
            } else if (mItemInfo.getStatus() == 7) {
                // Status 7 offers a review button only when no review is recorded and the publish
                // audit passed. Otherwise the order is complete and both buttons are hidden.
                if (!"true".equals(mItemInfo.getGeekComment()) && "true".equals(mItemInfo.getPublishAuditStatus())) {
                    tvStatus.setText("待评价");
                    sbBtn.setVisibility(View.GONE);
                    sbBtn2.setVisibility(View.VISIBLE);
                    sbBtn.setText("查看作品");
                    sbBtn2.setText("评价商家");
                } else {
                    tvStatus.setText("已完成");
                    sbBtn.setVisibility(View.GONE);
                    sbBtn2.setVisibility(View.GONE);
                    sbBtn.setText("查看作品");
                }
            }

            //取消,查看作品
            sbBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback registered, both buttons do nothing, including the cancel
                    // popup, which does not itself use the callback.
                    if (onItemClickCallBack == null) return;
                    // The action is chosen by the button's current text, so the labels set in the
                    // status branches above decide what a tap does. The cancel popup receives type
                    // 2 and the order id as a string.
                    if ("取消订单".equals(sbBtn.getText().toString())) {
                        CancelOrderPopup endInMainDialog = new CancelOrderPopup(mContext, 2, mItemInfo.getId()+"");
                        endInMainDialog.showPopupWindow();
                    }else if ("查看作品".equals(sbBtn.getText().toString())) {
                        onItemClickCallBack.OnItemClickCallBack(2, mItemInfo);
                    }

                }
            });
            //签到打卡,上传作品,发布,评价商家
            sbBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action codes sent to the callback: 3 for check-in, 4 for upload, 5 for
                    // publish and 6 for reviewing the merchant; code 2 comes from the first
                    // button.
                    if (onItemClickCallBack == null) return;
                    if ("签到打卡".equals(sbBtn2.getText().toString())) {
                        onItemClickCallBack.OnItemClickCallBack(3, mItemInfo);
                    }else if ("上传作品".equals(sbBtn2.getText().toString())) {
                        onItemClickCallBack.OnItemClickCallBack(4, mItemInfo);
                    }else if ("发布作品".equals(sbBtn2.getText().toString())) {
                        onItemClickCallBack.OnItemClickCallBack(5, mItemInfo);
                    }else if ("评价商家".equals(sbBtn2.getText().toString())) {
                        onItemClickCallBack.OnItemClickCallBack(6, mItemInfo);
                    }

                }
            });

        }

        public void refreshTime() {
            long time = DateUtils.getTime(mItemInfo.getPublishEndTime() + " 24:00:00","yyyy-MM-dd HH:mm:ss");
            // Example: a deadline of 10:00:00 with the clock at 09:58:30 gives 90000 ms, which is
            // passed to `updateShow`. A value of zero or less zeroes the display and hides it.
            long overMillis = time - System.currentTimeMillis();
            if (mItemInfo == null || overMillis <= 0) {
                countdownView.allShowZero();
                tvCountDown.setVisibility(View.GONE);
                countdownView.setVisibility(View.GONE);

                if (mItemInfo.getStatus()==1 || mItemInfo.getStatus()==2
                        || mItemInfo.getStatus()==3 || mItemInfo.getStatus()==4){

                } else if (mItemInfo.getStatus()==5) {

                }
            } else {
                countdownView.updateShow(overMillis);
            }
        }

        public ExpertOrderListEntity getBean() {
            return mItemInfo;
        }
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    /**
     * Despite the name of the first parameter, the shown callers pass an action code from 2 to 6,
     * not a list position.
     */
    public interface OnItemClickCallBack {
        void OnItemClickCallBack(int position, ExpertOrderListEntity bean);
    }
}

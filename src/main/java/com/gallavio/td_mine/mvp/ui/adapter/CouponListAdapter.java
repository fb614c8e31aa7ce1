/*
 * Renders one row per funds transaction: a title, a detail note, a signed amount, the time and an
 * explanation, with extra handling chosen by the numeric type. The detail text is set in stages,
 * so later checks override earlier ones: first the mobile or detailed text, then the task name for
 * certain types, then the status label for type 8. Type 8 rows also show a fee line and hide the
 * explanation.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.TransactionListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * @Description 资金列表
 */
public class CouponListAdapter extends BaseQuickAdapter<TransactionListEntity, TdBaseViewHolder> {

    public CouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TransactionListEntity data) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDetail = helper.getView(R.id.tv_detail);
        TextView tvCoupon = helper.getView(R.id.tv_coupon);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvExplain = helper.getView(R.id.tv_explain);

        View llFee = helper.getView(R.id.ll_fee);
        TextView tvFee = helper.getView(R.id.tv_fee);
        TextView tvFee2 = helper.getView(R.id.tv_fee2);
        tvName.setText(data.getTypeTitle());

        if (data.getType() == 7 && data.getWithdrawalStatus() == -1) {
            tvDetail.setText("(已退款)");
        }

        // Both branches always set the text, so a recycled row never keeps an old note.
        if (data.getType() == 6) {
            if (!TextUtils.isEmpty(data.getMobile())) {
                tvDetail.setText(data.getMobile());
            } else {
                tvDetail.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(data.getDetailed())) {
                tvDetail.setText(data.getDetailed());
            } else {
                tvDetail.setText("");
            }
        }

        // For these five types the task name in parentheses replaces the detail; without a task
        // name a single space is shown.
        if (data.getType() == 1 || data.getType() == 14 || data.getType() == 23
                || data.getType() == 28 || data.getType() == 29) {
            if (!TextUtils.isEmpty(data.getTaskName())) {
                tvDetail.setText("(" + data.getTaskName() + ")");
            } else {
                tvDetail.setText(" ");
            }
        }

        // Negative amounts keep their own minus sign. Zero and above get a "+" prefix and the
        // other colour, so 0 shows as "+" followed by the formatted zero.
        if (data.getCountingBalance() < 0) {
            tvCoupon.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
            tvCoupon.setText(MathUtil.keepMost2Decimal("" + data.getCountingBalance()));
        } else {
            tvCoupon.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
            tvCoupon.setText("+" + MathUtil.keepMost2Decimal("" + data.getCountingBalance()));
        }
        tvTime.setText(data.getCreateTime());
        tvExplain.setText(data.getItemName());

        // Type 1 replaces the item name with the thaw time followed by a fixed suffix.
        if (data.getType() == 1) {
            tvExplain.setText(data.getThawTime() + "解冻");
        }

        // The remark is appended in parentheses only when present; otherwise the plain type title
        // set above stays.
        if (data.getType() == 11) {
            if (!TextUtils.isEmpty(data.getRemark())) {
                tvName.setText(data.getTypeTitle() + " (" + data.getRemark() + ")");
            }
        }

        if (data.getType() == 8) {
            // Only rateStatus "1" shows the rate and the received amount. Otherwise the stored
            // identity_type decides, and "3" picks one no-fee wording over the other.
            if ("1".equals(data.getRateStatus())) {
                tvFee2.setText("手续费" + MathUtil.keepMost2Decimal(data.getServiceRate()) + "%，到账¥" + MathUtil.keepMost2Decimal(data.getAmountReceived()));
            } else {
                if ("3".equals(DataHelper.getStringSF(mContext, "identity_type"))) {
                    tvFee2.setText("达人免手续费");
                } else {
                    tvFee2.setText("免手续费");
                }
            }
            tvFee2.setVisibility(View.VISIBLE);
            llFee.setVisibility(View.VISIBLE);
            tvExplain.setVisibility(View.GONE);

            // A status outside -3 to 1 leaves whatever detail text was set above.
            if (data.getWithdrawalStatus() == -1) {
                tvDetail.setText("(已退款)");
            } else if (data.getWithdrawalStatus() == -2) {
                tvDetail.setText("(已取消)");
            } else if (data.getWithdrawalStatus() == -3) {
                tvDetail.setText("(提现失败)");
            } else if (data.getWithdrawalStatus() == 0) {
                tvDetail.setText("(处理中)");
            } else if (data.getWithdrawalStatus() == 1) {
                tvDetail.setText("(已到账)");
            }
        } else {
            // Visibility is set in both branches, so recycled rows reset when they switch between
            // type 8 and other types.
            llFee.setVisibility(View.GONE);
            tvExplain.setVisibility(View.VISIBLE);
        }
    }
}

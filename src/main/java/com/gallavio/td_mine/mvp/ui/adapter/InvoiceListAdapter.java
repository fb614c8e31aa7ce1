/*
 * Binds each invoice-order entity to a card row with a status label, the task name and kind, and,
 * when invoice details exist, the title, a type summary and a styled amount. Each row's button
 * opens the invoice detail screen for that row's order id.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceListEntity, TdBaseViewHolder> {

    public InvoiceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, InvoiceListEntity data) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        TextView tvTaskPattern = helper.getView(R.id.tv_task_pattern);
        View cvLayout = helper.getView(R.id.cv_layout);
        TextView tvDetail = helper.getView(R.id.tv_detail);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvMoney = helper.getView(R.id.tv_money);
        SuperButton sbBtn = helper.getView(R.id.sb_btn);


        // Codes 0 to 3 map to four fixed labels; a null status or any other code leaves tvStatus
        // untouched.
        if (data.getInvoiceStatus() != null) {
            if (data.getInvoiceStatus() == 0) {
                tvStatus.setText("未开票");
            } else if (data.getInvoiceStatus() == 1) {
                tvStatus.setText("开票中");
            } else if (data.getInvoiceStatus() == 2) {
                tvStatus.setText("已开票");
            } else if (data.getInvoiceStatus() == 3) {
                tvStatus.setText("已快递");
            }
        }

        tvTaskName.setText(data.getTaskName());

        // Only task type 1 gets the first label; null and every other value get the second.
        if (data.getTaskType() != null && data.getTaskType() == 1) {
            tvTaskPattern.setText("有费任务");
        } else {
            tvTaskPattern.setText("无费转换");
        }

        // Without an invoice bean the whole card is hidden, so the title, summary and amount are
        // filled only when the bean exists.
        if (data.getInvoiceBean() != null) {
            cvLayout.setVisibility(View.VISIBLE);
            tvTitle.setText("发票抬头：" + data.getInvoiceBean().getInvoiceTitle());
            // The summary needs both type fields. Each field picks one of two words depending on
            // whether it equals 1, and the two words sit around a fixed middle part.
            if (data.getInvoiceBean().getInvoiceType() != null && data.getInvoiceBean().getInvoiceTitleType() != null) {
                StringBuilder textBuilder = new StringBuilder();
                if (data.getInvoiceBean().getInvoiceType() == 1) {
                    textBuilder.append("增值税专用发票");
                } else {
                    textBuilder.append("普通发票");
                }
                textBuilder.append("-服务明细-");
                if (data.getInvoiceBean().getInvoiceTitleType() == 1) {
                    textBuilder.append("单位");
                } else {
                    textBuilder.append("个人");
                }
                tvDetail.setText(textBuilder.toString());
            }
            String price = "¥" + MathUtil.keepMost2Decimal(data.getAmount() + "");
            int samillPrice = price.indexOf(".");


            SpannableStringBuilder spannableString = new SpannableStringBuilder(price);
            // The currency sign at index 0 is drawn at 12dp, where true means dip units, and the
            // text from the point onward is drawn at 14dp. For example, "¥128.50" has its point at
            // index 4, so ".50" is enlarged. Index 0 is always the sign, so the check only skips
            // amounts with no point.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (samillPrice > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), samillPrice, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvMoney.setText(spannableString);
        } else {
            cvLayout.setVisibility(View.GONE);
        }


        // The listener is set on every bind so it captures this row's entity, not the one a
        // recycled view showed earlier.
        sbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.sA2InvoiceDetail(mContext, data.getOrdersId() + "");
            }
        });
    }
}

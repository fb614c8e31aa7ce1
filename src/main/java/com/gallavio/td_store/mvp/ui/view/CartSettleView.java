/*
 * Inflates the settlement bar's layout into this frame, keeps its widgets, and lets the cart
 * screen drive it through setters for edit mode, total and count, plus four listener hooks. Edit
 * mode swaps the total-and-settle group for the clear and delete buttons. Only the select-all box
 * is wrapped: its tap goes to one stored OnCkClickListener as the new checked state, while the
 * other listeners go straight to their buttons.
 */
package com.gallavio.td_store.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallavio.td_store.R;

/**
 * 描述: 购物车底部结算栏 (全选, 合计, 结算; 管理状态下为清空和删除)
 */
public class CartSettleView extends FrameLayout {
    private CheckBox ckSelectAll;
    private TextView tvTotalMoney;
    private TextView tvSettle;
    private TextView tvDelete;
    private TextView tvClear;
    private View llSettle;

    private OnCkClickListener ckClickListener;

    public CartSettleView(Context context) {
        this(context, null);
    }

    public CartSettleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartSettleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A null root drops the layout's own layout_ attributes, so addView applies FrameLayout's
        // default match-parent params instead.
        View view = View.inflate(getContext(), R.layout.store_layout_cart_settle_view, null);
        addView(view);
        ckSelectAll = view.findViewById(R.id.ck_settle_select_all);
        tvTotalMoney = view.findViewById(R.id.tv_settle_total_money);
        tvSettle = view.findViewById(R.id.tv_settle);
        tvDelete = view.findViewById(R.id.tv_settle_delete);
        tvClear = view.findViewById(R.id.tv_settle_clear);
        llSettle = view.findViewById(R.id.ll_settle);
        ckSelectAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so a tap on an unchecked box
                // reports true. Taps made before a listener is set are ignored.
                if (ckClickListener != null) {
                    ckClickListener.onclick(ckSelectAll.isChecked());
                }
            }
        });
        // Start out not editing, showing 合计: ¥0 and 结算(0).
        setIsEdit(false);
        setTotalMoney("0");
        setSettleNum(0);
    }

    /**
     * 管理状态: 隐藏合计和结算, 显示清空和删除
     */
    public void setIsEdit(boolean isEdit) {
        llSettle.setVisibility(isEdit ? GONE : VISIBLE);
        tvClear.setVisibility(isEdit ? VISIBLE : GONE);
        tvDelete.setVisibility(isEdit ? VISIBLE : GONE);
    }

    public void setTotalMoney(String money) {
        tvTotalMoney.setText("合计: ¥" + money);
    }

    public void setSettleNum(int num) {
        tvSettle.setText("结算(" + num + ")");
    }

    public void setCkSelectAll(boolean isCheck) {
        // setChecked does not go through the click listener, so changes made from code never reach
        // OnCkClickListener.
        ckSelectAll.setChecked(isCheck);
    }

    public boolean getCkSelectAll() {
        return ckSelectAll.isChecked();
    }

    public void setOnSettleListener(OnClickListener listener) {
        tvSettle.setOnClickListener(listener);
    }

    public void setOnClearCartListener(OnClickListener listener) {
        tvClear.setOnClickListener(listener);
    }

    public void setOnDeleteCartListener(OnClickListener listener) {
        tvDelete.setOnClickListener(listener);
    }

    public void setOnCkClickListener(OnCkClickListener listener) {
        this.ckClickListener = listener;
    }

    public interface OnCkClickListener {
        void onclick(boolean isCk);
    }
}

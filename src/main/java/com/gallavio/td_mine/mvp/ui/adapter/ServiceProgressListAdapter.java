/*
 * Binds one service order per row: the order number, an optional link count, a collapsible nested
 * list of progress steps, and buttons to view punch-in records or to order again. Each bind builds
 * a fresh ServiceProgressStatusAdapter for the row's inner RecyclerView and feeds it the entity's
 * step list. The expanded flag lives on the entity, so the toggle survives recycling, and the bind
 * path and the click listener apply the same text, arrow icon and visibility.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 通用服务列表
 */
public class ServiceProgressListAdapter extends BaseQuickAdapter<ServiceProgressListEntity, TdBaseViewHolder> {
    public ServiceProgressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ServiceProgressListEntity data) {
        TextView tvAgain = helper.getView(R.id.tv_again);
        TextView tvOrderNumber = helper.getView(R.id.tv_order_number);
        TextView tvLinkNumber = helper.getView(R.id.tv_link_number);
        View llLink = helper.getView(R.id.ll_link);
        View tvLook = helper.getView(R.id.tv_look);
        View llServiceProgress = helper.getView(R.id.ll_service_progress);
        TextView tvServiceProgress = helper.getView(R.id.tv_service_progress);
        ImageView ivServiceProgress = helper.getView(R.id.iv_service_progress);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The inner list gets its own layout manager and a new adapter on every bind, so nothing
        // from a previously bound order stays in a recycled row.
        ArmsUtils.configRecyclerView(recyclerView, new FullyLinearLayoutManager(mContext));
        ServiceProgressStatusAdapter progressStatusAdapter = new ServiceProgressStatusAdapter(R.layout.mine_item_service_progress_child);
        recyclerView.setAdapter(progressStatusAdapter);

        // A null or empty step list passes null to setNewData, so the inner list shows no steps
        // for this order.
        if (data.getStepList() != null && data.getStepList().size() > 0) {
            progressStatusAdapter.setNewData(data.getStepList());
        } else {
            progressStatusAdapter.setNewData(null);
        }

        if (!TextUtils.isEmpty(data.getWorksUrlNum())) {
            // The count is compared as a number, so "0" and "0.00" give the same result; a string
            // that BigDecimal cannot parse throws here.
            int num = new BigDecimal(data.getWorksUrlNum()).compareTo(BigDecimal.ZERO);
            // compareTo gives 1 only for values above zero, so "3" shows the row as "3条", while
            // zero or a negative count hides it.
            if (num == 1) {
                llLink.setVisibility(View.VISIBLE);
                tvLinkNumber.setText(data.getWorksUrlNum() + "条");
            } else {
                llLink.setVisibility(View.GONE);
            }
        } else {
            llLink.setVisibility(View.GONE);
        }
        tvOrderNumber.setText(data.getOrderNo());

        if (data.isDisplay()) {
            tvServiceProgress.setText("收起");
            ivServiceProgress.setImageResource(R.mipmap.icon_arrows_up);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvServiceProgress.setText("展开");
            ivServiceProgress.setImageResource(R.mipmap.icon_arrows_down);
            recyclerView.setVisibility(View.GONE);
        }

        llServiceProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity's flag is flipped, not just the views, so a rebind after scrolling
                // reproduces the state; the branches below mirror the bind-time block.
                data.setDisplay(!data.isDisplay());

                if (data.isDisplay()) {
                    tvServiceProgress.setText("收起");
                    ivServiceProgress.setImageResource(R.mipmap.icon_arrows_up);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    tvServiceProgress.setText("展开");
                    ivServiceProgress.setImageResource(R.mipmap.icon_arrows_down);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });


        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped by the shared double-click guard before any
                // navigation starts.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Utils.sA2PunchingCardRecord(mContext);
            }
        });

        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;

                // With a goods id, the product detail screen opens for that id. Without one, the
                // main activity is opened by its route path with a slide-in transition.
                if (!TextUtils.isEmpty(data.getGoodsId())) {
                    Utils.sA2ProductDetail(mContext, data.getGoodsId(), 0);
                } else {
                    ARouter.getInstance()
                            .build("/app/MainActivity")
                            .withTransition(R.anim.public_translate_right_to_center, 0)
                            .navigation(mContext);
                }
            }
        });

    }
}

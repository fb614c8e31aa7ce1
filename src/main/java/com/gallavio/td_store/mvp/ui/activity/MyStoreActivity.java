/*
 * Shows one store's header for the id returned by MyBaseApplication.getUserId_2(): logo, name,
 * goods count, sold count and reputation. initData wires the views, a tap-to-retry no-network view
 * and an info link, then requests the store. The presenter replies through loadStoreInfo or
 * loadError. The last loaded StoreInfoEntity is kept so the info link can hand it on to
 * Utils.sA2StoreInfo.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallavio.td_store.R;
import com.gallavio.td_store.di.component.DaggerMyStoreComponent;
import com.gallavio.td_store.mvp.contract.MyStoreContract;
import com.gallavio.td_store.mvp.presenter.MyStorePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * ================================================
 * des:我的小店 (当前用户的店铺信息)
 * ================================================
 */
@Route(path = "/store/MyStoreActivity")
public class MyStoreActivity extends MyBaseActivity<MyStorePresenter> implements MyStoreContract.View {

    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvGoodsNum;
    private TextView tvSaleNum;
    private TextView tvScore;
    private View noNetView;
    private ProgresDialog progresDialog;
    /**
     * The last non-null value passed to loadStoreInfo. It is null until the first such response,
     * and the info link does nothing while it is null.
     */
    private StoreInfoEntity storeInfoEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyStoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_my_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的小店");
        progresDialog = new ProgresDialog(this);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvGoodsNum = findViewById(R.id.tv_goods_num);
        tvSaleNum = findViewById(R.id.tv_sale_num);
        tvScore = findViewById(R.id.tv_score);
        noNetView = ((ViewStub) findViewById(R.id.no_net_layout1)).inflate();
        noNetView.setVisibility(View.GONE);
        // Retry hides the view and repeats the initial request with the same id.
        noNetView.setOnClickListener(v -> {
            noNetView.setVisibility(View.GONE);
            mPresenter.getStoreInfo(MyBaseApplication.getUserId_2());
        });
        findViewById(R.id.tv_info).setOnClickListener(v -> {
            // A tap that isFastDoubleClick reports as a repeat is dropped, so a quick double tap
            // does not open the next screen twice.
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            // There is nothing to pass on until loadStoreInfo has stored a response.
            if (storeInfoEntity == null) return;
            Utils.sA2StoreInfo(this, storeInfoEntity);
        });
        mPresenter.getStoreInfo(MyBaseApplication.getUserId_2());
    }

    @Override
    public void loadStoreInfo(StoreInfoEntity data) {
        // A null response leaves the shown values and the cached entity as they were.
        if (data == null) return;
        storeInfoEntity = data;
        ImageUtil.loadImage(ivIcon, data.getMallUserLogo(), true);
        tvName.setText(data.getMallUserName());
        // Each count is appended to a fixed label; for example, a goods count of 12 shows as "商品
        // 12".
        tvGoodsNum.setText("商品 " + data.getTotalGoodsNum());
        tvSaleNum.setText("已售 " + data.getTotalSoldNum());
        tvScore.setText("口碑 " + data.getWordOfMouth());
    }

    @Override
    public void loadError() {
        // Only shows the retry view; the store fields keep whatever they showed before.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The dialog is created in initData, so a call made before then is ignored.
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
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
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}

package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerStoreManageComponent;
import com.gallavio.td_mine.mvp.contract.StoreManageContract;
import com.gallavio.td_mine.mvp.presenter.StoreManagePresenter;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 店铺管理: the store info and its materials.
 */
@Route(path = "/mine/StoreManageActivity")
public class StoreManageActivity extends MyBaseActivity<StoreManagePresenter> implements StoreManageContract.View {
    private TextView tvInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_store_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺管理");
        tvInfo = findViewById(R.id.tv_info);
        mPresenter.getStoreManageInfo();
    }

    @Override
    public void loadStoreManageInfoSuccess(StoreManageInfoEntity entity) {
        if (entity == null) {
            return;
        }
        int count = entity.getMaterialList() == null ? 0 : entity.getMaterialList().size();
        tvInfo.setText("素材" + count + "个");
    }

    @Override
    public void loadStoreManageInfoError() {
        tvInfo.setText("暂无店铺信息");
    }

    @Override
    public void loadGroupGradeListSuccess(List<GroupGradeListEntity> list) {
    }

    @Override
    public void loadPriceTagSuccess(PriceTagEntity priceTag, int index) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(message);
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

/*
 * Shows a list of package entitlements for the routed type, headed by the routed title plus "权益".
 * setupActivityComponent builds the Dagger component that fills mPresenter. initData fills the
 * routed fields, sets up the RecyclerView and adapter, and then asks the presenter for the data by
 * type. showLoading and hideLoading toggle a progress dialog, and getPckInfoSuccess swaps a
 * received list into the adapter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerEquitiesComponent;
import com.gallavio.td_mine.mvp.contract.EquitiesContract;
import com.gallavio.td_mine.mvp.model.entity.PckInfoEntity;
import com.gallavio.td_mine.mvp.presenter.EquitiesPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.EquitiesListAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

/**
 * 权益列表
 */
@Route(path = "/mine/EquitiesActivity")
public class EquitiesActivity extends MyBaseActivity<EquitiesPresenter> implements EquitiesContract.View {

    @Autowired(name = "type")
    String type;
    @Autowired(name = "title")
    String title;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private EquitiesListAdapter adapter;

    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building with this view and injecting fills mPresenter through
        // EquitiesActivity_MembersInjector.
        DaggerEquitiesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_equities;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must precede the title and the presenter call, which read title and type.
        ARouter.getInstance().inject(this);
        setTitle(title+"权益");
        // Created before the presenter call, so showLoading finds a dialog.
        progresDialog = new ProgresDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityF());
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        // The adapter is attached before the request, so a later result only needs its data set.
        adapter = new EquitiesListAdapter(R.layout.mine_item_equities_list);
        recyclerView.setAdapter(adapter);
        //调用p方法获取后台数据
        mPresenter.getPckInfo(type);
    }


    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    /**
     * Left empty, so presenter messages are dropped without being shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void getPckInfoSuccess(List<PckInfoEntity> list) {
        // setNewData replaces the adapter's whole list rather than appending to it.
        adapter.setNewData(list);
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}

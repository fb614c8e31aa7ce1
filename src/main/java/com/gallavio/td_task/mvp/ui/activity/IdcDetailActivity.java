/*
 * Shows one operator's profile and case list. After Dagger injects the presenter, initData sets up
 * a vertical RecyclerView with an IdcDetailListAdapter and asks the presenter for the details of
 * the "id" extra. The presenter answers through loadIdcDetail, which fills the header views and
 * hands the case list to the adapter. The adapter is created in initData rather than injected, so
 * it exists only once initData has run.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerIdcDetailComponent;
import com.gallavio.td_task.mvp.contract.IdcDetailContract;
import com.gallavio.td_task.mvp.model.entity.IdcDetailEntity;
import com.gallavio.td_task.mvp.presenter.IdcDetailPresenter;
import com.gallavio.td_task.mvp.ui.adapter.IdcDetailListAdapter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

/**
 * idc详情页面: the operator of the route's id, with the cases he made.
 */
@Route(path = "/task/IdcDetailActivity")
public class IdcDetailActivity extends MyBaseActivity<IdcDetailPresenter> implements IdcDetailContract.View {

    /**
     * Created in initData; loadIdcDetail uses it, so that callback must not arrive before
     * initData.
     */
    private IdcDetailListAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdcDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_idc_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("运营师详情");
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IdcDetailListAdapter(R.layout.task_item_idc_detail);
        recyclerView.setAdapter(mAdapter);
        // The id is read as a string. A missing extra gives null, which is passed on unchanged.
        mPresenter.getIdcDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void loadIdcDetail(IdcDetailEntity data) {
        // A null result leaves the header and the list as they were.
        if (data == null) {
            return;
        }
        // Header views are looked up on every call instead of being cached. The boolean is passed
        // to ImageUtil unchanged.
        ImageUtil.loadImage((ImageView) findViewById(R.id.iv_cover), data.getAvatarUrl(), true);
        ((TextView) findViewById(R.id.tv_name)).setText(data.getRealName());
        ((TextView) findViewById(R.id.tv_describ)).setText(data.getDescrib());
        ((TextView) findViewById(R.id.tv_num)).setText(data.getBindSellerNum());
        // setNewData replaces the whole list, so a repeated call shows only the latest cases.
        mAdapter.setNewData(data.getCaseList());
    }

    /**
     * Gives the presenter this activity where it needs an Activity.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * This screen has no loading indicator, so both loading hooks are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

/*
 * Shows the logistics tracking list for one order. initData reads the routed id, inflates the
 * empty-state and no-network views, sets up the list, then asks the presenter for the data. The
 * presenter answers through loadLogisticsList or loadError, which switch between the list, the "no
 * data" view and a tap-to-retry no-network view. showLoading and hideLoading drive a single
 * progress dialog that initData creates.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.td_store.R;
import com.gallavio.td_store.di.component.DaggerLogisticsMessageComponent;
import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.td_store.mvp.presenter.LogisticsMessagePresenter;
import com.gallavio.td_store.mvp.ui.adapter.LogisticsMessageAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

/**
 * ================================================
 * des:物流信息
 * ================================================
 */
@Route(path = "/store/LogisticsMessageActivity")
public class LogisticsMessageActivity extends MyBaseActivity<LogisticsMessagePresenter> implements LogisticsMessageContract.View {

    /**
     * Order id, filled by ARouter in initData.
     */
    @Autowired(name = "id")
    String id;

    private RecyclerView recycler;
    private View noDataView;
    private View noNetView;
    private LogisticsMessageAdapter adapter;
    /**
     * Created in initData; showLoading and hideLoading skip it while it is still null.
     */
    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and binds this activity as the contract's view, so the presenter can
        // call back into loadLogisticsList and loadError.
        DaggerLogisticsMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_logistics_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to run before the first getLogisticsList call, because that call reads id.
        ARouter.getInstance().inject(this);
        setTitle("物流信息");
        progresDialog = new ProgresDialog(this);
        recycler = findViewById(R.id.recycler);
        // A ViewStub can be inflated only once, so the inflated view is kept in a field and
        // afterwards only its visibility changes.
        noDataView = ((ViewStub) findViewById(R.id.no_data_layout1)).inflate();
        ((TextView) noDataView.findViewById(R.id.tv_no_data)).setText("暂无物流信息");
        // Stays hidden until loadLogisticsList finds no rows.
        noDataView.setVisibility(View.GONE);
        noNetView = ((ViewStub) findViewById(R.id.no_net_layout1)).inflate();
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view asks again.
        noNetView.setOnClickListener(v -> {
            noNetView.setVisibility(View.GONE);
            mPresenter.getLogisticsList(id);
        });
        adapter = new LogisticsMessageAdapter(R.layout.store_item_logistics_message);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // First load; in the shown code, later loads come only from the no-network retry tap.
        mPresenter.getLogisticsList(id);
    }

    @Override
    public void loadLogisticsList(LogisticsListEntity data) {
        // Any response, even an empty one, ends the no-network state.
        noNetView.setVisibility(View.GONE);
        // Null data, a null list and a list of size 0 all take this branch; for example, an empty
        // list shows the empty view with the text set in initData.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            adapter.setNewData(null);
            noDataView.setVisibility(View.VISIBLE);
            return;
        }
        noDataView.setVisibility(View.GONE);
        // The type is read during bind, so it goes in before the rows.
        adapter.setType(data.getLogisticsStatus());
        adapter.setNewData(data.getList());
    }

    @Override
    public void loadError() {
        // The two state views never show together: an error hides the empty view so that only the
        // retry view is visible.
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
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
        // checkNotNull throws NullPointerException on a null message before it reaches the
        // snackbar.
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

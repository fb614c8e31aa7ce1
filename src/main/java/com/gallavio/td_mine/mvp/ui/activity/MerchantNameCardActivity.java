/*
 * Shows the list returned by the presenter's getMerchantCardList in a RecyclerView. Dagger injects
 * the presenter, adapter and layout manager in setupActivityComponent, and initData then wires the
 * list and requests it. The result comes back through loadMerchantCardList. Two EventBus tags also
 * reload it: "store_refresh_order_list" reloads directly, while "enter_success" first fetches user
 * basic info and reloads from loadUserBasicSuccess.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerMerchantNameCardComponent;
import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;
import com.gallavio.td_mine.mvp.presenter.MerchantNameCardPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;

import org.simple.eventbus.Subscriber;

/**
 * 查看商户名片信息
 */

@Route(path = "/mine/MerchantNameCardActivity")
public class MerchantNameCardActivity extends MyBaseActivity<MerchantNameCardPresenter> implements MerchantNameCardContract.View {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Both stubs are inflated once in initRecyclerView and start hidden; the inflated no-network
     * view reloads the list when clicked.
     */
    @BindView(R2.id.noNetLayout1)
    ViewStub noNetLayout1;
    private View noNetView;

    @BindView(R2.id.noDataLayout1)
    ViewStub noDataLayout1;
    private View noDataView;

    @BindView(R2.id.iv)
    ImageView iv;


    /**
     * These stay null until the Dagger inject in setupActivityComponent runs, so initData depends
     * on that having run first.
     */
    @Inject
    BaseQuickAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;


    /**
     * Created in initData, so showLoading and hideLoading must not run before it.
     */
    private ProgresDialog progresDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantNameCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_merchant_name_card;
    }

    @Subscriber(tag = "enter_success")
    public void enterSuccess(Message msg) {
        // Does not reload here; the reload follows when the presenter reports back through
        // loadUserBasicSuccess.
        mPresenter.getUserBasic();
    }

    @Subscriber(tag = "store_refresh_order_list")
    public void refreshOrderList(Message msg) {
        loadData(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("我的名片");
        progresDialog = new ProgresDialog(this);

        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);


    }



    @Override
    public void showMessage(@NonNull String message) {


    }

    /**
     * isRefresh is ignored: both refresh and load-more fetch the whole list again through the
     * presenter, with no page argument.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getMerchantCardList();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so this method must run only once.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Plays the loading gif in iv.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Both pull gestures are switched off, so the listeners above fire only if a later call
        // enables them.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }



    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
        // The progress dialog is dismissed first. The refresh layout can already be null after
        // unbinding, and then it is skipped. Both finish calls are made because either gesture may
        // have started the load.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }




    @Override
    public void loadMerchantCardList(List<NameCardListEntity> list) {
        // setNewData replaces the whole list instead of appending, which fits loadData always
        // fetching everything.
        mAdapter.setNewData(list);
    }

    @Override
    public void loadUserBasicSuccess() {
        loadData(true);
    }
}

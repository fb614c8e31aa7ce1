/*
 * Shows the IdcNameCardListEntity list from the presenter in one request, without paging. Refresh
 * and load-more are both switched off, and each reload calls getIdcNameCardList with no arguments.
 * Each row can ask to unbind; after the user confirms a dialog, the presenter's unBind runs, and
 * unBindSuccess fetches the whole list again. A ProgresDialog created in initData is shown by
 * showLoading and dismissed by hideLoading around requests.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerIdcNameCardComponent;
import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;
import com.gallavio.td_mine.mvp.presenter.IdcNameCardPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.IdcNameCardListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;

@Route(path = "/mine/IdcNameCardActivity")
public class IdcNameCardActivity extends MyBaseActivity<IdcNameCardPresenter> implements IdcNameCardContract.View {
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    IdcNameCardListAdapter mAdapter;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    private View noNetView;
    private View noDataView;
    private ProgresDialog progresDialog;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "taskId")
    String taskId;
    private ConfirmAlertDialog mConfirmAlertDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdcNameCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_idc_name_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // The dialog is created before the first load so that showLoading has something to show.
        progresDialog = new ProgresDialog(this);
        // This calls the private no-argument initView, not the framework's initView(Bundle), which
        // only returns the layout id.
        initView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    private void initView() {
        // Each ViewStub can be inflated only once, so this setup must not run twice. Both views
        // start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });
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
        // With both gestures off, the listeners above are not reached by pulling. Reloads come
        // from initData, a tap on the no-network view and unBindSuccess.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        mAdapter.setOnClickListener(new IdcNameCardListAdapter.OnClickListener() {
            @Override
            public void unBind(final String id) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("确定解绑？若有未结算的任务，系统将不能结算");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        // Confirming sends the unbind request. Cancelling has no handler here and
                        // does nothing.
                        mPresenter.unBind(id);
                    }
                });
                confirmAlertDialog.show();
            }

            @Override
            public void refresh() {
            }
        });
    }

    /**
     * isNewData is not passed on, so every call fetches the full list again.
     */
    public void loadData(boolean isNewData) {
        mPresenter.getIdcNameCardList();
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
        // After ButterKnife's unbind this field is null. The dialog is still dismissed before the
        // early return.
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadIdcNameCardList(List<IdcNameCardListEntity> entity) {
        // A null or empty list shows the no-data view. The adapter still receives the list,
        // replacing whatever was shown before.
        if (entity == null || entity.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
        mAdapter.setNewData(entity);
    }

    @Override
    public void unBindSuccess() {
        loadData(true);
    }

}

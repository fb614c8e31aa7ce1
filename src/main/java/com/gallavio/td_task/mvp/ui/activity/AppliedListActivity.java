/*
 * Shows the applications for one task, with pull-to-refresh, paging, and placeholders for no data
 * and no network. Dagger first injects the presenter, layout manager and adapter. initData then
 * runs ARouter injection to read taskId and type from the intent, sets up the list, and calls
 * loadData(true). loadData picks one of two presenter calls by type, and the presenter answers
 * through loadAppliedList and hideLoading. Event-bus tags either reload the list or close the
 * screen. Item taps open the upload-content screen with that row's ids.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerAppliedListComponent;
import com.gallavio.td_task.mvp.contract.AppliedListContract;
import com.gallavio.td_task.mvp.model.entity.AppliedListEntity;
import com.gallavio.td_task.mvp.presenter.AppliedListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.AppliedListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@Route(path = "/task/AppliedListActivity")
public class AppliedListActivity extends MyBaseActivity<AppliedListPresenter> implements AppliedListContract.View {

    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.root_view)
    View rootView;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    AppliedListAdapter mAdapter;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @Autowired(name = "mBenefitDetailsEntity")
    BenefitDetailsEntity mBenefitDetailsEntity;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Both are inflated once in initRecyclerView. A ViewStub detaches itself on inflate, so
     * running initRecyclerView a second time would throw.
     */
    private View noDataView, noNetView;
    @Autowired(name = "taskId")
    String taskId;//任务id
    @Autowired(name = "uploadTalent")
    int uploadTalent;
    /**
     * Value 2 selects the seller-management list and the direct route on tap. Any other value,
     * including 0 from a missing extra, takes the applied-list path.
     */
    @Autowired(name = "type")
    int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppliedListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * A message with this tag reloads from the first page; the message contents are ignored.
     */
    @Subscriber(tag = "refresh_task_detail2")
    public void refresh(Message message) {
        loadData(true);
    }

    /**
     * Either of these two tags closes the screen instead of reloading it.
     */
    @Subscriber(tag = "appREFRESH_YJ_TASK_APPLY")
    public void refreshTabExpert(Message message) {
        finish();
    }

    @Subscriber(tag = "appREFRESH_LM_TASK_APPLY")
    public void refreshTabShop(Message message) {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_applied_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before loadData, which reads type and taskId.
        ARouter.getInstance().inject(this);
        setTitle("已报名列表");
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    /**
     * The presenter decides what refresh means for paging. It reports back through loadAppliedList
     * with the same flag.
     */
    public void loadData(boolean refresh) {
        if (type == 2) {
            // "" + taskId turns a null taskId into the text "null" instead of passing null.
            mPresenter.getSellerManagementApplyList(refresh, "" + taskId);
        } else {
            mPresenter.getAppliedList(refresh, "" + taskId);
        }
    }

    private void initRecyclerView() {
        // Both placeholders are inflated at once and hidden, so later code can switch their
        // visibility without null checks.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network placeholder retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For type 2 the route is built here so that applyId can be passed; the helper
                // call for other types takes no applyId.
                if (type == 2)
                {
                    ARouter.getInstance().build("/task/UpContentActivity")
                            .withString("taskId", taskId)
                            .withString("applyId", mAdapter.getData().get(position).getApplyId())
                            .withInt("taskType", type)
                            .withInt("inlet", 1)
                            .withString("mBusinessCardDetailId", mAdapter.getData().get(position).getBusinessCardDetailId())
                            .navigation(getActivityF());
                } else {
                    Utils.sA2UpContent(getActivityF(), taskId, type, 1, mAdapter.getData().get(position).getBusinessCardDetailId());
                }
            }
        });
        // Navigates the same way as a row tap, but the adapter supplies the inlet instead of a
        // fixed 1.
        mAdapter.setOnItemClick(new AppliedListAdapter.OnItemClickListener() {
            @Override
            public void gotoActivity(int position, int inlet) {
                if (type == 2)
                {
                    ARouter.getInstance().build("/task/UpContentActivity")
                            .withString("taskId", taskId)
                            .withString("applyId", mAdapter.getData().get(position).getApplyId())
                            .withInt("taskType", type)
                            .withInt("inlet", inlet)
                            .withString("mBusinessCardDetailId", mAdapter.getData().get(position).getBusinessCardDetailId())
                            .navigation(getActivityF());
                } else {
                    Utils.sA2UpContent(getActivityF(), taskId, type, inlet, mAdapter.getData().get(position).getBusinessCardDetailId());
                }
            }
        });
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // The field is null after unbind, so a late presenter callback must not touch it.
        if (smartRefreshLayout == null) return;
        // Both are finished because this method does not know whether a refresh or a load-more was
        // running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void loadAppliedList(boolean refresh, List<AppliedListEntity> entity) {
        // Example: a refresh that returns 0 items sets an empty list and shows the no-data view. A
        // refresh that returns 5 items hides the view and resets the no-more-data state, so
        // load-more works again after an earlier end of list.
        if (refresh) {
            mAdapter.setNewData(entity);
            if (entity == null || entity.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // An empty or null next page marks the end of the list, which stops further load-more;
            // a non-empty page is added to the end.
            if (entity == null || entity.size() == 0) {
                // Returns early after unbind, like the refresh branch.
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(entity);
            }
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }


    /**
     * Opens the upload screen with inlet 0 and an empty card id. VoidRepeatClickUtil rejects fast
     * double taps on top of the binding's debounce.
     */
    @OnClick(R2.id.tv_btn)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compared against R.id, the same id the binding uses for tv_btn.
        if (id == R.id.tv_btn) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            Utils.sA2UpContent(getActivityF(), taskId, type, 0, "");
        }
    }
}

/*
 * Screen that searches service providers by a typed name and lists the results page by page. A
 * search can start from the keyboard's search action, the search button or pull-to-refresh. Each
 * of these trims the input into agentName and, if it is non-empty, calls loadData, which passes
 * the page flag and agentName to the injected presenter. The presenter answers through
 * loadSearchServiceList, which replaces or appends adapter data and shows or hides the
 * empty-result view, and through hideLoading, which ends the refresh and load-more animations. The
 * delete icon clears the input, agentName and the list.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerSearchServiceListComponent;
import com.gallavio.td_task.mvp.contract.SearchServiceListContract;
import com.gallavio.td_task.mvp.presenter.SearchServiceListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.SearchServiceListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.SearchServiceListEntity;

import timber.log.Timber;

/**
 * Registered under this path so the screen can be opened through ARouter by path.
 */
@Route(path = "/task/SearchServiceListActivity")
public class SearchServiceListActivity extends MyBaseActivity<SearchServiceListPresenter> implements SearchServiceListContract.View {


    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.iv_delete)
    View ivDelete;
    @BindView(R.id.recycler_search)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    SearchServiceListAdapter mAdapter;


    /**
     * Name from the last search. Load-more requests reuse it, so paging continues the previous
     * search even if the text box has been edited since.
     */
    private String agentName;


    /**
     * Inflated from their stubs in initRecyclerView and null before that, so that method must run
     * before any presenter callback touches them.
     */
    private View noDataView;
    private View noNetView;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * mLayoutManager and mAdapter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchServiceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_search_service_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("探店App服务商查询");
        // Must come before setAdapter, because it installs the layout manager on the list first.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Any other editor action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    agentName = edt.getText().toString().trim();

                    // Empty or whitespace-only input only closes the keyboard and shows a toast,
                    // and no request is sent.
                    if (TextUtils.isEmpty(agentName)) {
                        //为空 弹出提示信息
                        KeyboardUtil.closeInputKeyboard(getActivityF(), v);
                        ToastUtil.showToast("请输入服务商/推荐官名称");
                        return false;
                    } else {
                        v.clearFocus();
                        KeyboardUtil.closeInputKeyboard(getActivityF(), v);
                        // A new search always starts from the first page.
                        loadData(true);
                    }
                }
                return false;
            }
        });

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows exactly while the box holds text. For example, typing "a"
                // shows it and deleting that character hides it; this also hides it after
                // iv_delete clears the text.
                if (editable.length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * true asks for a fresh first page that replaces the list, and false asks for the next page to
     * append. Either way the stored agentName is sent, not the current box text.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getSearchServiceList(isRefresh, agentName);
    }

    private void initRecyclerView() {
        //noData
        noDataView = noDataLayout1.inflate();
        // A ViewStub can be inflated only once, so both placeholders are inflated here a single
        // time and afterwards only toggled by visibility.
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        TextView tv = noDataView.findViewById(R.id.tv_no_data);
        tv.setText("暂无搜索结果\n请重新检查关键词后输入");
        // Tapping the no-network view retries as a first-page search with the stored name.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        //loading
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                agentName = edt.getText().toString().trim();

                if (TextUtils.isEmpty(agentName)) {
                    //为空 弹出提示信息
                    KeyboardUtil.closeInputKeyboard(getActivityF(), edt);
                    ToastUtil.showToast("请输入服务商/推荐官名称");
                    // No request is made on this path, so hideLoading will not run and the refresh
                    // animation has to be ended here. The null check covers a callback arriving
                    // after the views are unbound.
                    if (smartRefreshLayout == null) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                } else {
                    loadData(true);
                }
            }
        });
        // Load-more asks for the next page without re-reading the box.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        //不允许下拉刷新
        smartRefreshLayout.setEnableRefresh(false);
    }


    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // The view binding nulls smartRefreshLayout on unbind, so a presenter callback arriving
        // after teardown returns here instead of throwing.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both animations are finished because this one callback ends first-page and next-page
        // requests alike.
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
    public void loadSearchServiceList(boolean isRefresh, List<SearchServiceListEntity> list) {
        if (isRefresh) {
            mAdapter.setNewData(list);
            // A null or empty first page empties the list and shows the no-data placeholder.
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);

                if (smartRefreshLayout == null) {
                    return;
                }

                // A non-empty first page re-enables load-more, which an earlier empty next page
                // may have switched off.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (list == null || list.size() == 0) {
                // An empty next page marks the list as fully loaded until a later non-empty first
                // page resets it.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }


    /**
     * Handles the search button and the delete icon, whose click listeners are attached by the
     * view binding.
     */
    @OnClick({R.id.tv_service, R.id.iv_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_service) {
            // Ignores a tap that VoidRepeatClickUtil judges too quick, so one press does not start
            // two first-page requests.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            agentName = edt.getText().toString().trim();

            if (TextUtils.isEmpty(agentName)) {
                //为空 弹出提示信息
                KeyboardUtil.closeInputKeyboard(getActivityF(), edt);
                ToastUtil.showToast("请输入服务商/推荐官名称");
            } else {
                KeyboardUtil.closeInputKeyboard(getActivityF(), edt);
                edt.clearFocus();
                loadData(true);
            }
        } else if (id == R.id.iv_delete) {
            //清空搜索
            agentName = "";
            // Clearing the text fires the TextWatcher, which hides the delete icon. The no-data
            // placeholder keeps whatever visibility it had.
            edt.setText("");
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Gives the keyboard and image helpers the Activity they need.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}

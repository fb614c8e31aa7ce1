/*
 * Shows a two-column grid of chain-headquarters entries fetched from
 * TaskService.getSellerIndustry, and opens a case list for a tapped entry. initData injects router
 * extras, styles the bars, builds the list in initRecyclerView and then loads. That order matters
 * because mAdapter is created inside initRecyclerView and is used right after. Each load goes
 * through getSellerIndustry, whose RxJava chain runs the request on an io thread, retries on error
 * and handles the result on the main thread. There it fills the adapter and toggles the no-data
 * and no-network views inflated from ViewStubs. Pull-to-refresh and load-more listeners are
 * attached, but both gestures are switched off.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.ui.adapter.InterlockHeadquartersListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * 连锁总部
 */
@Route(path = "/task/InterlockHeadquartersActivity")//连锁总部
public class InterlockHeadquartersActivity extends MyBaseActivity {
    /**
     * These view fields are set by InterlockHeadquartersActivity_ViewBinding, and its unbind sets
     * them all back to null.
     */
    @BindView(R2.id.public_toolbar)
    View publicToolbar;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    //刷新控件
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;


    /**
     * Created in initRecyclerView, so it stays null until that method has run.
     */
    InterlockHeadquartersListAdapter mAdapter;

    /**
     * Both state views come from the ViewStubs above and are inflated once; after that only their
     * visibility changes.
     */
    private View noNetView;//无网络布局
    private View noDataView;//无数据

    /**
     * Reset to 1 when a load is a refresh, and incremented on every response received, whatever
     * its code.
     */
    private int page;//列表请求页数
    /**
     * Filled from the intent extra "type" by ARouter.inject in initData; before that it holds the
     * int default of 0.
     */
    @Autowired(name = "type")
    int type;

    /**
     * Holds the data list of the most recent 200 response, which may be null.
     */
    private List<CaseListEntity> list;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_interlock_headquarters_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Copies router extras into the @Autowired fields, so it must run before type is read.
        ARouter.getInstance().inject(this);
        setTitle("连锁总部");
        publicToolbar.setBackgroundResource(R.color.public_color_F8F8F8);
        //状态栏白底黑字
        ImmersionBar.with(this).statusBarColor(me.jessyan.armscomponent.commonres.R.color.public_color_F8F8F8).fitsSystemWindows(getFitsSystemWindow()).navigationBarColor(me.jessyan.armscomponent.commonres.R.color.public_white).autoStatusBarDarkModeEnable(getStatusDarkMode()).init();
        // Must come before setAdapter and setOnItemClickListener, because mAdapter is created
        // inside this method.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // Starts the first load; a tap on the no-network view triggers the same reload.
        loadData(true);
        //条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's current data; the entry's id is passed converted
                // to text, together with its name.
                Utils.sA2CaseList(getActivityF(), mAdapter.getData().get(position).getId() + "",
                        mAdapter.getData().get(position).getName());
            }
        });
    }

    /**
     * Delegates to getSellerIndustry(true), which resets page and replaces the adapter's whole
     * list.
     */
    public void loadData(boolean isRefresh) {
        getSellerIndustry(true);
    }


    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // A ViewStub can be inflated only once and a second call throws, so this method must run
        // only once.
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

        // FullyGridLayoutManager with span count 2 lays the items out two per row.
        ArmsUtils.configRecyclerView(mRecyclerView, new FullyGridLayoutManager(getActivityF(), 2));
        mAdapter = new InterlockHeadquartersListAdapter(R.layout.task_item_interlock_headquarters_list);
        mRecyclerView.setAdapter(mAdapter);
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
        // With both gestures off, the two listeners above fire only if the gestures are enabled
        // again later.
        smartRefreshLayout.setEnableRefresh(false);//关闭刷新
        smartRefreshLayout.setEnableLoadMore(false);//关闭加载更多
    }


    /**
     * Only writes a log line; no view changes here.
     */
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Stops any running refresh or load-more animation. The null check covers a call that arrives
     * after unbind has cleared the bound views.
     */
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 切换品牌行业列表
     *
     * @param pulldownup true 下拉刷新  false 加载更多
     */
    public void getSellerIndustry(boolean pulldownup) {
        if (pulldownup) {
            page = 1;
        }
        // The first subscribeOn puts the network call on an io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // observeOn delivers onNext, onError and doFinally on the main thread.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager()
                .obtainRetrofitService(TaskService.class).getSellerIndustry()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable) -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new Observer<TdResult<List<CaseListEntity>, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<List<CaseListEntity>, Object> result) {
                        // Incremented before the code check, so a non-200 response also advances
                        // page.
                        page++;
                        // Calling equals on the literal keeps a null code from throwing; any other
                        // code shows the server message as a toast.
                        if ("200".equals(result.getCode())) {
                            list = result.getData();
                            noNetView.setVisibility(View.GONE);
                            if (pulldownup) {//下拉刷新 数据清空
                                // On a refresh the new data replaces the adapter's whole list, and
                                // the no-data view appears when that list is null or empty.
                                mAdapter.setNewData(list);
                                if (list == null || list.size() == 0) {
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataView.setVisibility(View.GONE);
                                    // Returns early if the bindings were cleared while the request
                                    // was still running.
                                    if (smartRefreshLayout == null) {
                                        return;
                                    }
                                    // Clears any earlier no-more-data state, so load-more can
                                    // fetch again after a refresh.
                                    smartRefreshLayout.resetNoMoreData();
                                }
                            } else {//上拉加载更多
                                // On load-more, an empty or null result marks the end of the data
                                // and leaves the adapter unchanged.
                                if (list == null || list.size() == 0) {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                mAdapter.addData(list);
                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached after RetryWithDelay stops retrying; tapping the no-network view
                        // then reloads from page 1.
                        ArmsUtils.snackbarText("网络异常");
                        noNetView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick(R2.id.iv_bottom)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_bottom) {
            // Ignores a tap that comes too soon after the previous one, so the next screen opens
            // only once.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2MemberSquare(getActivityF(), 9);
        }
    }




    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Gives the anonymous listeners a reference to the activity, because inside them this refers
     * to the listener.
     */
    public Activity getActivityF() {
        return this;
    }

}

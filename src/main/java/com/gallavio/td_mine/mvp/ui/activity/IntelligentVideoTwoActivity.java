/*
 * Loads two things from MineService through the app component's Retrofit repository: a statistic
 * whose left count goes into tvNum, and a paged list that fills an AddIntelligentVideoListAdapter.
 * Both requests use the same RxJava chain: the network call runs on the io scheduler, a progress
 * dialog is shown on subscribe and dismissed in doFinally on the main thread, and each result is
 * checked for code "200" before use. The page field is the only state the list requests share: a
 * refresh resets it to 1 and each accepted page advances it by one.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.ui.adapter.AddIntelligentVideoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiStatisEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Shows the remaining count of composable videos and a list of added entries, loaded 30 per page;
 * pull-to-refresh is disabled, so both requests run only at start and on the two bus events below,
 * and further pages of the list are requested on load-more.
 */
@Route(path = "/mine/IntelligentVideoTwoActivity")
public class IntelligentVideoTwoActivity extends MyBaseActivity {

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.sb_buy)
    SuperButton sbBuy;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Next page to request. It starts at 0, but initData runs a refresh first, which sets it to 1;
     * after that refresh succeeds it is 2, so the first load-more asks for page 2.
     */
    private int page;//页码
    private ProgresDialog progresDialog;
    private View noDataView;
    private List<TanDianTuiListEntity> list;
    private AddIntelligentVideoListAdapter mAdapter;

    /**
     * Called by the event bus for the "store_refresh_order_list" tag; only the remaining-count
     * statistic reloads, and the list keeps its rows and its page.
     */
    @Subscriber(tag = "store_refresh_order_list")
    public void refreshOrderList(Message message) {
        getSellerTanDianTuiStatis();
    }

    /**
     * Called for the "refresh_intelligent_video_two" tag; the list reloads from page 1 and
     * replaces the adapter data, then the statistic reloads.
     */
    @Subscriber(tag = "refresh_intelligent_video_two")
    public void refresh(Message message) {
        getTanDianTuiList(true);
        getSellerTanDianTuiStatis();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_intelligent_two_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("探店推");
        progresDialog = new ProgresDialog(this);
        // A ViewStub can be inflated only once, so the inflated view is kept in noDataView and
        // afterwards only its visibility changes.
        noDataView = noDataLayout1.inflate();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(recyclerView, linearLayoutManager);
        mAdapter = new AddIntelligentVideoListAdapter(R.layout.mine_item_add_intelligent_video_list);
        recyclerView.setAdapter(mAdapter);
        getSellerTanDianTuiStatis();
        getTanDianTuiList(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer animation ends at once instead of when the response arrives; the
                // progress dialog covers the wait.
                refreshLayout.finishLoadMore();
                getTanDianTuiList(false);
            }
        });
    }

    /**
     * Requests one page of 30 entries. With isRefresh true it restarts at page 1 and replaces the
     * adapter data; with false it requests the current page and appends its rows.
     */
    public void getTanDianTuiList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn puts the network call on the io scheduler. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so the dialog is shown on the main
        // thread. observeOn delivers results and the doFinally action there as well. retryWhen
        // with RetryWithDelay(3, 2) resubscribes after a failure, so onError is reached only when
        // the retries are used up.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getTanDianTuiList(page, 30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        progresDialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after onError, after onComplete or on disposal, so the
                        // dialog is dismissed however the request ends.
                        progresDialog.dismiss();
                    }
                })
                .subscribe(new Observer<TdResult<TanDianTuiListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<TanDianTuiListEntity, Object> result) {
                        // The page advances only on a "200" answer, so a refused page is asked
                        // for again on the next load-more.
                        if ("200".equals(result.getCode())) {
                            page++;
                            // The list field holds only the latest page's records; the rows
                            // gathered so far live in the adapter.
                            list = result.getData().getRecords();
                            if (isRefresh) {
                                mAdapter.setNewData(list);
                                // A null or empty first page shows the no-data view over the
                                // cleared adapter.
                                if (list == null || list.size() == 0) {
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    noDataView.setVisibility(View.GONE);
                                    // unbind sets smartRefreshLayout to null, so a response that
                                    // arrives after the views are unbound stops here instead of
                                    // touching it.
                                    if (smartRefreshLayout == null) {
                                        return;
                                    }
                                    // A refresh that returns rows turns load-more back on, in case
                                    // an earlier empty page had marked the list as having no more
                                    // data.
                                    smartRefreshLayout.resetNoMoreData();
                                }
                            } else {
                                // An empty later page ends paging, but page has still advanced.
                                // Example: a refresh requests page 1 and page becomes 2; load-more
                                // gets rows from page 2 and page becomes 3; an empty page 3 then
                                // shows no more data and leaves page at 4.
                                if (list == null || list.size() == 0) {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mAdapter.addData(list);
                                }
                            }
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries fail. The page and the list stay
                        // unchanged.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the statistic with the same scheduling, retry and dialog handling as
     * getTanDianTuiList. On a "200" code it writes getTanDianTuiLeftNum() into tvNum.
     */
    public void getSellerTanDianTuiStatis() {
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext())
                .repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getSellerTanDianTuiStatis()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        progresDialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        progresDialog.dismiss();
                    }
                })
                .subscribe(new Observer<TdResult<TanDianTuiStatisEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<TanDianTuiStatisEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            tvNum.setText("剩余可合成视频数：" + result.getData().getTanDianTuiLeftNum());
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * No component is built here; each request takes MineService straight from the application's
     * AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The annotation uses R2 ids while the body compares R ids. This is the usual ButterKnife
     * arrangement in library modules, where R ids are not compile-time constants.
     */
    @OnClick({R2.id.tv_add,R2.id.sb_buy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_add) {
            Utils.sA2AddIntelligentVideo(getActivity(), null);

        } else if (id == R.id.sb_buy) {
            Utils.sA2HomeSendTask(getActivity(), 0);

        }
    }

    /**
     * Returns this activity for the calls that need an Activity, such as the layout manager and
     * the Utils navigation helpers.
     */
    private Activity getActivity() {
        return this;
    }

}

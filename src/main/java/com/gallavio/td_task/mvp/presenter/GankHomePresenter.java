/*
 * Pages a list of items from the model into a shared list that an injected RecyclerView adapter
 * displays. requestGirls either restarts at page 1 (refresh) or fetches the next page, and it
 * shows and hides the progress indicator that matches the mode. On success it appends the page to
 * mDatas and tells the adapter exactly which rows changed. lastPage and preEndIndex carry the
 * paging state between calls, and the first load starts when the lifecycle reaches ON_CREATE.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.GankHomeContract;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GankHomePresenter extends BasePresenter<GankHomeContract.Model, GankHomeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * mDatas must be the list behind mAdapter, because the presenter changes the list itself and
     * then notifies the adapter.
     */
    @Inject
    List<GankItemBean> mDatas;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Holds the size of mDatas before the latest append, which becomes the first inserted position
     * reported to the adapter.
     */
    private int preEndIndex;
    /**
     * Next page number to request. It starts at 1, is reset to 1 on refresh and is incremented
     * after each response whose data is non-null.
     */
    private int lastPage = 1;

    @Inject
    public GankHomePresenter(GankHomeContract.Model model, GankHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so the first page loads without the view
     * asking for it; this only happens if the presenter is registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.requestGirls(true);
    }

    public void requestGirls(final boolean pullToRefresh) {
        if (pullToRefresh) lastPage = 1;
        // The page size is fixed at 10. For example, after two successful loads lastPage is 3, so
        // a load-more asks for page 3, while a refresh first resets it to 1.
        mModel.getGirlList(10, lastPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示上拉刷新的进度条
                    else mRootView.startLoadMore();//显示下拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏上拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏下拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<TdResult<List<GankItemBean>, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(TdResult<List<GankItemBean>, Object> result) {
                        // A null payload returns early and leaves lastPage and the list unchanged,
                        // so the same page is requested again next time; the response code is not
                        // checked here.
                        if (result.getData() == null) return;
                        lastPage++;
                        if (pullToRefresh) mDatas.clear();//如果是上拉刷新则清空列表
                        preEndIndex = mDatas.size();//更新之前列表总长度,用于确定加载更多的起始位置
                        mDatas.addAll(result.getData());
                        // A refresh has replaced the whole list, so a full redraw is needed. For
                        // load-more, with 10 existing items and 10 new ones,
                        // notifyItemRangeInserted(10, 10) updates only the appended rows.
                        if (pullToRefresh) mAdapter.notifyDataSetChanged();
                        else mAdapter.notifyItemRangeInserted(preEndIndex, result.getData().size());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter and list references are released along with the injected services after the
        // base cleanup.
        this.mAdapter = null;
        this.mDatas = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}

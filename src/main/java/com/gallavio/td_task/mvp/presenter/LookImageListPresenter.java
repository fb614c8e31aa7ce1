/*
 * Loads a task's browse images page by page, 15 per page, for a fragment-scoped view, using the
 * same thread, retry, loading and lifecycle chain as the other presenters. A page counter kept in
 * the presenter is reset by a refresh and advanced after each "200" response. The view receives
 * the records together with the page number they came from and the total.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_task.mvp.contract.LookImageListContract;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class LookImageListPresenter extends BasePresenter<LookImageListContract.Model, LookImageListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;
    /**
     * Starts at 0, so a first call without a refresh asks for page 0.
     */
    private int page;

    @Inject
    public LookImageListPresenter(LookImageListContract.Model model, LookImageListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pullToRefresh restarts at page 1 and is passed to the view along with the records; a non-200
     * message goes to a dialog through the activity.
     */
    public void getBrowseImgList(boolean pullToRefresh, String taskId) {
        if (pullToRefresh) {
            page = 1;
        }
        mModel.getBrowseImgList(taskId, page, 15)
                .subscribeOn(Schedulers.io())                                           //改变其线程
                .retryWhen(new RetryWithDelay(3, 2))    //遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();                                            //显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())              //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<TaskDetailImgEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<TaskDetailImgEntity, Object> resultBean) {
                        if ("200".equals(resultBean.getCode())) {
                            // The page passed here is the one just loaded, because the counter
                            // advances only afterwards; getTotal is passed alongside it.
                            mRootView.loadBrowseImgList(pullToRefresh, resultBean.getData().getRecords(), page,resultBean.getData().getTotal());
                            // Runs after the view callback and only on a 200 code, so a failed page
                            // is asked for again; e.g. a refresh loads page 1 and leaves 2 for the next call.
                            page++;
                        } else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the handler, app manager and application after the base teardown; page keeps its
     * value.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}

/*
 * Loads pages of background music from the model and deletes a track by id, reporting each result
 * to the view. Two pieces of state span calls: the page counter used by getBackgroundMusicList,
 * and the injected requestParams map, which delete clears and refills. Both requests use the same
 * RxJava chain. It runs on IO, retries 3 times 2 seconds apart, shows the loader on the main
 * thread, hides it in doFinally and is bound to the view's lifecycle. A code of "200" calls the
 * matching view method; any other code shows the message in a dialog through YpUtils.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;
import com.gallavio.td_mine.mvp.model.entity.BackgroundMusicListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BackgroundMusicPresenter extends BasePresenter<BackgroundMusicContract.Model, BackgroundMusicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    Map<String, String> requestParams;
    /**
     * The page starts at 0 and only a pull sets it to 1. For example, a pull asks for page 1,
     * success moves it to 2, and the next load-more asks for page 2.
     */
    private int page;

    @Inject
    public BackgroundMusicPresenter(BackgroundMusicContract.Model model, BackgroundMusicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取背景音乐列表
     * @param isPull
     */
    public void getBackgroundMusicList(boolean isPull){
        // A pull restarts paging from page 1; a load-more keeps the current page.
        if(isPull){
            page=1;
        }
        // The page size is fixed at 30 records.
        mModel.getBackgroundMusicList(page,30)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<BackgroundMusicListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<BackgroundMusicListEntity, Object> result) {
                        // The page advances only when the code is "200", so a failed page is asked
                        // for again on the next load-more.
                        if("200".equals(result.getCode())){
                            page++;
                            // isPull is passed on so the view can tell a first page from a later
                            // one.
                            mRootView.loadBackgroundMusicList(isPull,result.getData().getRecords());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }

                    }
                });
    }

    /**
     * 删除背景音乐
     * @param id
     */
    public void delete(String id) {
        // The map is a shared field, so clearing it first ensures only the new id is sent.
        requestParams.clear();
        requestParams.put("id", id);
        mModel.deleteBGM(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<Object, Object> result) {
                        // On success the view is only told the delete succeeded; the page counter
                        // is not changed here.
                        if("200".equals(result.getCode())){
                            mRootView.deleteSuccess();
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),result.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these three fields are cleared; page and requestParams keep their values.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}

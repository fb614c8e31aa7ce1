/*
 * Loads the video invoice list page by page for a fragment-scoped screen and passes each page's
 * records to the view. getInvoiceList builds one RxJava chain per call: the model request runs on
 * an I/O thread, the loading indicator is shown and hidden on the main thread, and the reply is
 * checked for code "200" before the view sees any data. The page counter is the one piece of state
 * kept between calls: a refresh resets it, and each successful page moves it forward.
 */
package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.VideoSettingContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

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
public class VideoSettingPresenter extends BasePresenter<VideoSettingContract.Model, VideoSettingContract.View> {

    @Inject
    Map<String, String> requestParams;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page number to request. It starts at 0 and only a refresh sets it to 1, so a first call
     * with isRefresh false asks the model for page 0.
     */
    private int page;


    @Inject
    public VideoSettingPresenter(VideoSettingContract.Model model, VideoSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 视频-发票列表
     */
    public void getInvoiceList(boolean isRefresh){
        if (isRefresh){
            page=1;
        }
        // Page size is fixed at 30. RetryWithDelay(3, 2) resubscribes a failed request up to three
        // times, two seconds apart, before the error reaches mErrorHandler. The second subscribeOn
        // makes doOnSubscribe call showLoading on the main thread, while the request keeps the I/O
        // thread set first. doFinally hides the indicator after success, error or disposal, and
        // bindToLifecycle stops delivery once the view's lifecycle ends.
        mModel.getInvoiceList(page,30).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(e->( (VideoSettingContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->( (VideoSettingContract.View)mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<InvoiceListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(TdResult<InvoiceListEntity,Object> tdResult) {
                        // The page advances only when the code is "200", so a failed page is asked
                        // for again by the next load-more. Example: a refresh fetches page 1 and
                        // leaves page at 2.
                        // Only code "200" counts as success; any other code shows the server
                        // message in a dialog instead of touching the list.
                        if ("200".equals((tdResult.getCode()))){
                            page++;
                            mRootView.loadInvoiceListSuccess(isRefresh,tdResult.getData().getRecords());
                        }else {
                            YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(),tdResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references once the view is gone. A request started after this would
        // pass a null mErrorHandler to its subscriber, so none should be started.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

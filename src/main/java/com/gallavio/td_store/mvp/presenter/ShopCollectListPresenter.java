/*
 * Loads the collected shops for the shop collection list page by page and passes each page to the
 * view. getCollectShopList asks the model for 30 records, runs the request on an IO thread with
 * retries, shows and hides loading on the main thread, and ties the request to the view's
 * lifecycle. The page counter carries over between calls: a pull-to-refresh resets it to 1, and
 * each response with code "200" advances it, so the next call fetches the following page. Error
 * handler, application, app manager and request map are set after construction, and onDestroy
 * clears three of them.
 */
package com.gallavio.td_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_store.mvp.contract.ShopCollectListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @描述 ${店铺收藏列表}
 */
@ActivityScope
public class ShopCollectListPresenter extends BasePresenter<ShopCollectListContract.Model, ShopCollectListContract.View> {

    /**
     * Next page to request. It is 0 until the first refresh, set to 1 by a refresh and incremented
     * only after a "200" response.
     */
    private int page;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    AppManager mAppManager;

    @Inject
    Map<String, String> requestParams;

    /**
     * The model and view arrive here and are used below as mModel and mRootView. The four fields
     * above are set only after construction, so the constructor cannot rely on them.
     */
    @Inject
    public ShopCollectListPresenter(ShopCollectListContract.Model model, ShopCollectListContract.View rootView) {
        super(model, rootView);
    }


    /**
     *  获取店铺收藏列表
     */
    public void  getCollectShopList(boolean pullToRefresh){
        // A refresh restarts at page 1; a non-refresh call continues from the current counter.
        if (pullToRefresh){
            page = 1;
        }
        // The page goes out as a string with a fixed size of "30". For example, a refresh requests
        // "1", and success makes page 2; the next call requests "2", and success makes page 3.
        // Failures are retried up to 3 times with a 2-second delay. The second subscribeOn sits
        // below doOnSubscribe, so showLoading runs on the main thread while the request itself
        // stays on IO.
        mModel.getCollectShopList(""+page, "30")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TdResult<ShopListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Overrides onError without calling super, so a failure that survives the
                        // retries only reaches the view through loadError.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(TdResult<ShopListEntity, Object> result) {
                        // Only code "200" counts as success. Any other code leaves page unchanged
                        // and shows the server message in a snackbar on the activity's decor view.
                        if ("200".equals(result.getCode())) {
                            page++;
                            ShopListEntity data = result.getData();
                            // A successful response with null data still advances page but makes
                            // no view call, so the list stays as it was.
                            if (data!=null){
                                List<ShopListEntity> records = data.getRecords();
                                // The refresh flag is passed through together with the records,
                                // which are handed on exactly as the entity returned them.
                                mRootView.loadCollectShopList(pullToRefresh,records);
                            }

                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the references to the error handler, app manager and
     * application. requestParams is not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}

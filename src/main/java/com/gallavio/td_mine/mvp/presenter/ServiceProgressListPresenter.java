package com.gallavio.td_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ServiceProgressListPresenter extends BasePresenter<ServiceProgressListContract.Model, ServiceProgressListContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	Application mApplication;

	/**
	* 当前页数
	*/
	private int page;

	@Inject
	public ServiceProgressListPresenter(ServiceProgressListContract.Model model, ServiceProgressListContract.View rootView) {
		super(model, rootView);
	}


	/**
	 * A refresh resets paging to page 1; otherwise the current page number is used, and it is only
	 * advanced after a "200" response arrives.
	 */
	public void getServiceProgressList(boolean isRefresh, String mallOrderId) {
		if (isRefresh) {
			page = 1;
		}

		// Requests 30 records per page; the first argument is always false here.
		mModel.getServiceProgressList(false, mallOrderId, page, 30)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
				.doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())//隐藏进度条
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
				.subscribe(new ErrorHandleSubscriber<TdResult<ServiceProgressListEntity, Object>>(mErrorHandler) {
					@Override
					public void onNext(TdResult<ServiceProgressListEntity, Object> result) {
						// The page advances only when the code is "200", so a failed page is
						// asked for again on the next non-refresh call.
						if ("200".equals(result.getCode())){
							page++;
							// Assumes data and its records are present when the code is "200"; a
							// missing data object would throw here.
							mRootView.loadServiceProgressList(isRefresh, result.getData().getRecords());
						}else {
							YpUtils.checkValidationErrorsBean2Dialog(mRootView.getActivityF(), result.getMsg());
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropped references let the activity-scoped objects be collected; any later call that
		// reaches mErrorHandler after destroy would pass null to the subscriber.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mApplication = null;
	}

}

/*
 * Sets five package-visible fields of an existing GankHomePresenter: the error handler, the data
 * list, the adapter, the app manager and the application. injectMembers takes one value from each
 * held provider and passes it to the matching static setter. GankHomePresenter_Factory calls those
 * setters directly right after it constructs the presenter.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GankHomePresenter_MembersInjector implements MembersInjector<GankHomePresenter> {
  // Each provider is asked once per injectMembers call.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<List<GankItemBean>> mDatasProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public GankHomePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<GankItemBean>> mDatasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<GankHomePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<GankItemBean>> mDatasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GankHomePresenter_MembersInjector(mErrorHandlerProvider, mDatasProvider, mAdapterProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Overwrites any values the fields already hold and checks nothing for null. Calling it twice
  // asks every provider again.
  @Override
  public void injectMembers(GankHomePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // These setters write straight to the fields, which works only because the fields are not
  // private and this class shares the presenter's package.
  public static void injectMErrorHandler(GankHomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Stores the list reference as given; the presenter and whoever else holds the list see the same
  // object.
  public static void injectMDatas(GankHomePresenter instance, List<GankItemBean> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMAdapter(GankHomePresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAppManager(GankHomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(GankHomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

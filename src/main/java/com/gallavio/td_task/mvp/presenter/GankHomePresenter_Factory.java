/*
 * Dagger Factory for GankHomePresenter that holds seven providers. get() builds the presenter
 * through its two-argument constructor with the model and the view. It then sets the five field
 * dependencies through GankHomePresenter_MembersInjector's static setters and returns the
 * presenter. Each get() asks every provider again and returns a new presenter. create() only wraps
 * the providers.
 */
package com.gallavio.td_task.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.GankHomeContract;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GankHomePresenter_Factory implements Factory<GankHomePresenter> {
  // Only this provider and rootViewProvider feed the constructor; the other five feed fields after
  // construction.
  private final Provider<GankHomeContract.Model> modelProvider;

  private final Provider<GankHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  // The presenter receives whatever list this provider returns; this class makes no copy.
  private final Provider<List<GankItemBean>> mDatasProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Takes the providers in constructor-first, then field order; create() passes its arguments
  // through in that same order.
  public GankHomePresenter_Factory(Provider<GankHomeContract.Model> modelProvider,
      Provider<GankHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<GankItemBean>> mDatasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GankHomePresenter get() {
    // The constructor must run first because the field setters need an instance. The fields then
    // follow in the same order injectMembers uses. If a provider throws partway, the half-built
    // presenter is dropped and never returned.
    GankHomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the injector's static setters directly rather than building an injector object, so no
    // extra instance is made per get().
    GankHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GankHomePresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    GankHomePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    GankHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GankHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GankHomePresenter_Factory create(Provider<GankHomeContract.Model> modelProvider,
      Provider<GankHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<List<GankItemBean>> mDatasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GankHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mDatasProvider, mAdapterProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Runs only the constructor. A presenter built this way alone has no error handler, data list,
  // adapter, app manager or application until they are injected.
  public static GankHomePresenter newInstance(GankHomeContract.Model model, GankHomeContract.View rootView) {
    return new GankHomePresenter(model, rootView);
  }
}

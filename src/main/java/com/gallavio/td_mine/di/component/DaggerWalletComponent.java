/*
 * Wires a WalletActivity to its presenter and to a request-parameter map derived from the view.
 * initialize() builds two cached chains: the repository manager feeds the model, and the view,
 * wrapped as a provider, feeds the map factory from WalletModule. Every inject() call constructs a
 * new presenter with the cached model and the view, then injects five fields: error handler,
 * application, image loader and app manager from the AppComponent, and the cached map. So one
 * model and one map are shared by all presenters of a single component instance.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.WalletModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.WalletContract;
import com.gallavio.td_mine.mvp.model.WalletModel;
import com.gallavio.td_mine.mvp.model.WalletModel_Factory;
import com.gallavio.td_mine.mvp.presenter.WalletPresenter;
import com.gallavio.td_mine.mvp.presenter.WalletPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.WalletPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.WalletActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of WalletComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletComponent implements WalletComponent {
  // Constructor argument for each presenter; the same reference also backs viewProvider.
  private final WalletContract.View view;

  private final AppComponent appComponent;

  // Feeds the model factory; see the adapter class below.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WalletModel> walletModelProvider;

  // Exposes the bound view as a Provider, the form the map factory takes as input.
  private Provider<WalletContract.View> viewProvider;

  // Cached, so one map is built per component instance and the same map instance goes to every
  // presenter it injects.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerWalletComponent(AppComponent appComponentParam,
      WalletContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static WalletComponent.Builder builder() {
    return new DaggerWalletComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final WalletContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model factory captures repositoryManagerProvider when this line runs, so that provider
    // must already be assigned.
    this.walletModelProvider = DoubleCheck.provider(WalletModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Must follow the viewProvider assignment, since the map factory holds that provider's
    // reference from this point. The map is built lazily, on the first presenter injection.
    this.provideMapProvider = DoubleCheck.provider(WalletModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(WalletActivity activity) {
    injectWalletActivity(activity);
  }

  private WalletPresenter getWalletPresenter() {
    // A new presenter on every call, built around the one cached model.
    return injectWalletPresenter(WalletPresenter_Factory.newInstance(walletModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private WalletPresenter injectWalletPresenter(WalletPresenter instance) {
    // Each AppComponent value is null-checked, so a null return throws NullPointerException with
    // this message.
    WalletPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WalletPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    WalletPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    WalletPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Comes from the cached provider, so two presenters from this component receive the same map
    // object.
    WalletPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WalletActivity injectWalletActivity(WalletActivity instance) {
    // A new Unused per injection, set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  // Calls repositoryManager() only when the model is first requested, and refuses a null result.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Setters throw on null immediately. build() throws IllegalStateException if either the view or
  // the AppComponent was never supplied, and a repeated setter call keeps the last value.
  private static final class Builder implements WalletComponent.Builder {
    private WalletContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerWalletComponent.Builder view(WalletContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerWalletComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WalletComponent build() {
      Preconditions.checkBuilderRequirement(view, WalletContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWalletComponent(appComponent, view);
    }
  }
}

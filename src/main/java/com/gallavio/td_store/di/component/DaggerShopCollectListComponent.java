/*
 * Builds the presenter graph for the shop collection list screen and injects it into a
 * ShopCollectListActivity. The builder collects the view and the AppComponent, and the constructor
 * keeps both and links four providers in initialize. On inject, the activity gets a new Unused and
 * a new presenter; the presenter receives the model and the request map from caching providers,
 * and the error handler, application and app manager straight from the AppComponent. Reusing one
 * component for several injections therefore shares one model and one map among their presenters.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.ShopCollectListModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.ShopCollectListContract;
import com.gallavio.td_store.mvp.model.ShopCollectListModel;
import com.gallavio.td_store.mvp.model.ShopCollectListModel_Factory;
import com.gallavio.td_store.mvp.presenter.ShopCollectListPresenter;
import com.gallavio.td_store.mvp.presenter.ShopCollectListPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.ShopCollectListPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.ShopCollectListActivity;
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
 * Dagger implementation of ShopCollectListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShopCollectListComponent implements ShopCollectListComponent {
  // The presenter's constructor argument; viewProvider holds the same reference for the map
  // factory.
  private final ShopCollectListContract.View view;

  // Queried anew for each presenter, so each injection picks up whatever the AppComponent returns
  // at that moment.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // First get() builds the model from the repository manager; later calls return that cached
  // model.
  private Provider<ShopCollectListModel> shopCollectListModelProvider;

  private Provider<ShopCollectListContract.View> viewProvider;

  // Wrapped in DoubleCheck, so the map is built once on first use and then shared.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerShopCollectListComponent(AppComponent appComponentParam,
      ShopCollectListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ShopCollectListComponent.Builder builder() {
    return new DaggerShopCollectListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ShopCollectListContract.View viewParam) {
    // Assigned first because the next line passes it to the model factory, which would otherwise
    // receive null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.shopCollectListModelProvider = DoubleCheck.provider(ShopCollectListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Depends on viewProvider from the line above, so these two lines cannot be swapped.
    this.provideMapProvider = DoubleCheck.provider(ShopCollectListModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ShopCollectListActivity activity) {
    injectShopCollectListActivity(activity);
  }

  // Each call constructs a new presenter around the cached model and the stored view, then fills
  // its fields.
  private ShopCollectListPresenter getShopCollectListPresenter() {
    return injectShopCollectListPresenter(ShopCollectListPresenter_Factory.newInstance(shopCollectListModelProvider.get(), view));
  }

  // Any null from rxErrorHandler(), application() or appManager() stops injection with
  // NullPointerException; the shared request map goes in last.
  @CanIgnoreReturnValue
  private ShopCollectListPresenter injectShopCollectListPresenter(ShopCollectListPresenter instance) {
    ShopCollectListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ShopCollectListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ShopCollectListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ShopCollectListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is built inside this method, so mUnused is already set if presenter creation
  // fails.
  @CanIgnoreReturnValue
  private ShopCollectListActivity injectShopCollectListActivity(ShopCollectListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getShopCollectListPresenter());
    return instance;
  }

  // Adapts the AppComponent's repositoryManager() to a Provider, calling it on every get() and
  // rejecting null.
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

  // Holds the two inputs until build(); a null argument throws at once, and the last value set
  // wins.
  private static final class Builder implements ShopCollectListComponent.Builder {
    private ShopCollectListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerShopCollectListComponent.Builder view(ShopCollectListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerShopCollectListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopCollectListComponent build() {
      // Both checks run before construction, so initialize and the presenter code never get a null
      // view or AppComponent.
      Preconditions.checkBuilderRequirement(view, ShopCollectListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShopCollectListComponent(appComponent, view);
    }
  }
}

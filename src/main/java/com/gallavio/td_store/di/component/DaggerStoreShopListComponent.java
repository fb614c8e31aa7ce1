/*
 * Provides the store shop list screen with its presenter, model and request map, built from a view
 * and an AppComponent passed to the builder. Providers are linked once in the constructor; each
 * inject call then builds a new presenter and sets it, with a new Unused, on a
 * StoreShopListActivity. The model and the map are cached for the component's lifetime; the map
 * starts as an empty HashMap from StoreShopListModule, so the presenter begins with no entries.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.StoreShopListModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.StoreShopListContract;
import com.gallavio.td_store.mvp.model.StoreShopListModel;
import com.gallavio.td_store.mvp.model.StoreShopListModel_Factory;
import com.gallavio.td_store.mvp.presenter.StoreShopListPresenter;
import com.gallavio.td_store.mvp.presenter.StoreShopListPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.StoreShopListPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.StoreShopListActivity;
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
 * One instance serves one screen's graph; the view is bound per instance, not shared across
 * components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreShopListComponent implements StoreShopListComponent {
  // Given to each presenter's constructor; viewProvider wraps this same object for the map
  // factory.
  private final StoreShopListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached model: created on the first presenter build and reused for every later one from this
  // component.
  private Provider<StoreShopListModel> storeShopListModelProvider;

  private Provider<StoreShopListContract.View> viewProvider;

  // Yields one empty HashMap per component, shared by every presenter it builds.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerStoreShopListComponent(AppComponent appComponentParam,
      StoreShopListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static StoreShopListComponent.Builder builder() {
    return new DaggerStoreShopListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final StoreShopListContract.View viewParam) {
    // Comes first because the model factory on the next line is created from it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.storeShopListModelProvider = DoubleCheck.provider(StoreShopListModel_Factory.create(repositoryManagerProvider));
    // Must exist before the map provider below, which takes it as input.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The module ignores the view and returns a new empty map; DoubleCheck makes that map a single
    // shared instance.
    this.provideMapProvider = DoubleCheck.provider(StoreShopListModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(StoreShopListActivity activity) {
    injectStoreShopListActivity(activity);
  }

  // Builds a fresh presenter per call; injecting twice gives two presenters over one model and one
  // map.
  private StoreShopListPresenter getStoreShopListPresenter() {
    return injectStoreShopListPresenter(StoreShopListPresenter_Factory.newInstance(storeShopListModelProvider.get(), view));
  }

  // The three AppComponent values are null-checked in turn, and a null stops injection with
  // NullPointerException before the map is set.
  @CanIgnoreReturnValue
  private StoreShopListPresenter injectStoreShopListPresenter(StoreShopListPresenter instance) {
    StoreShopListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    StoreShopListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    StoreShopListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    StoreShopListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Sets a new Unused first, then a presenter made on the spot.
  @CanIgnoreReturnValue
  private StoreShopListActivity injectStoreShopListActivity(StoreShopListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getStoreShopListPresenter());
    return instance;
  }

  // Fetches the repository manager from the AppComponent on each get(), throwing if it is null.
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

  // Null setter arguments throw immediately; build() throws IllegalStateException for any input
  // left unset.
  private static final class Builder implements StoreShopListComponent.Builder {
    private StoreShopListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerStoreShopListComponent.Builder view(StoreShopListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerStoreShopListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreShopListComponent build() {
      Preconditions.checkBuilderRequirement(view, StoreShopListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreShopListComponent(appComponent, view);
    }
  }
}

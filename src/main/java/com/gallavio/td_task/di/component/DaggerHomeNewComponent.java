/*
 * Wires a HomeNewFragment to its presenter, RecyclerView layout manager and list adapter using
 * Dagger providers. The Builder collects the fragment's view and the application-wide
 * AppComponent, and build() hands both to the private constructor, which calls initialize() to
 * chain the providers together. Each inject() call creates a new presenter around a model that is
 * built once per component from the repository manager. It then fills the fragment's presenter,
 * layout manager and adapter fields. The error handler, app manager and application come from the
 * AppComponent each time a presenter is built.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.HomeNewModule_ProvideHomeAdapterFactory;
import com.gallavio.td_task.di.module.HomeNewModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.HomeNewContract;
import com.gallavio.td_task.mvp.model.HomeNewModel;
import com.gallavio.td_task.mvp.model.HomeNewModel_Factory;
import com.gallavio.td_task.mvp.presenter.HomeNewPresenter;
import com.gallavio.td_task.mvp.presenter.HomeNewPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.HomeNewPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.gallavio.td_task.mvp.ui.fragment.HomeNewFragment;
import com.gallavio.td_task.mvp.ui.fragment.HomeNewFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of HomeNewComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeNewComponent implements HomeNewComponent {
  // Kept as a plain field besides viewProvider because the presenter factory takes the view
  // instance itself, not a provider.
  private final HomeNewContract.View view;

  private final AppComponent appComponent;

  // Not cached: every get() asks appComponent again, but it is only read when homeNewModelProvider
  // first builds the model.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HomeNewModel> homeNewModelProvider;

  private Provider<HomeNewContract.View> viewProvider;

  // Wrapped in DoubleCheck, so every fragment injected through this one component instance
  // receives the same layout manager object.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<HomeListAdapter> provideHomeAdapterProvider;

  private DaggerHomeNewComponent(AppComponent appComponentParam,
      HomeNewContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static HomeNewComponent.Builder builder() {
    return new DaggerHomeNewComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final HomeNewContract.View viewParam) {
    // Order matters: each factory captures the provider it is given at creation, so
    // repositoryManagerProvider and viewProvider must be assigned before the factories that take
    // them, or those factories would hold null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.homeNewModelProvider = DoubleCheck.provider(HomeNewModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the same view on every get(); the layout manager and adapter
    // factories below both read from it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(HomeNewModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideHomeAdapterProvider = DoubleCheck.provider(HomeNewModule_ProvideHomeAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(HomeNewFragment fragment) {
    injectHomeNewFragment(fragment);
  }

  private HomeNewPresenter getHomeNewPresenter() {
    // No caching here: each call builds a new presenter around the shared model, so injecting
    // twice yields two presenters that share one model.
    return injectHomeNewPresenter(HomeNewPresenter_Factory.newInstance(homeNewModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private HomeNewPresenter injectHomeNewPresenter(HomeNewPresenter instance) {
    // Field injection runs after the presenter's constructor has returned, so the constructor
    // cannot use these fields; a null from AppComponent stops injection with a
    // NullPointerException carrying this message.
    HomeNewPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomeNewPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HomeNewPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    // The presenter is built first, then the layout manager and adapter are fetched; the first
    // inject() creates those two and later calls reuse them.
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomeNewPresenter());
    HomeNewFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HomeNewFragment_MembersInjector.injectMAdapter(instance, provideHomeAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager surfaces as a NullPointerException only when the model is first
      // built, not when the component is created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements HomeNewComponent.Builder {
    private HomeNewContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerHomeNewComponent.Builder view(HomeNewContract.View view) {
      // Rejects null at the call site; calling view() again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeNewComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeNewComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(view, HomeNewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeNewComponent(appComponent, view);
    }
  }
}

/*
 * Builds and holds the object graph for HomeFragment. The builder takes the view and the
 * AppComponent, initialize wires the providers once, and inject sets the fragment's presenter,
 * layout manager and adapter. The model, layout manager and adapter are cached per component,
 * while a new presenter is made on each inject. Unlike the activity components, the presenter is
 * set through BaseFragment's injector and no Unused instance is set.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.HomeModule_ProvideHomeAdapterFactory;
import com.gallavio.td_task.di.module.HomeModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.HomeContract;
import com.gallavio.td_task.mvp.model.HomeModel;
import com.gallavio.td_task.mvp.model.HomeModel_Factory;
import com.gallavio.td_task.mvp.presenter.HomePresenter;
import com.gallavio.td_task.mvp.presenter.HomePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.HomePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.gallavio.td_task.mvp.ui.fragment.HomeFragment;
import com.gallavio.td_task.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of HomeComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  // Passed straight to the presenter constructor; viewProvider wraps this same instance for the
  // module factories.
  private final HomeContract.View view;

  private final AppComponent appComponent;

  // Each get() asks AppComponent.repositoryManager(); through the cached model provider this
  // happens at most once.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // One model per component, reused by every presenter this component builds.
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<HomeListAdapter> provideHomeAdapterProvider;

  private DaggerHomeComponent(AppComponent appComponentParam,
      HomeContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static HomeComponent.Builder builder() {
    return new DaggerHomeComponent.Builder();
  }

  // repositoryManagerProvider is created before the model factory that captures it, and
  // viewProvider before the layout manager and adapter factories. Each DoubleCheck wrapper returns
  // its first result on all later get() calls.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final HomeContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(HomeModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideHomeAdapterProvider = DoubleCheck.provider(HomeModule_ProvideHomeAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  // Each call makes a new presenter from the cached model and the held view, then fills its
  // fields.
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newInstance(homeModelProvider.get(), view));
  }

  // The error handler, app manager and application are set after construction, so the presenter's
  // constructor runs without them.
  @CanIgnoreReturnValue
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Sets three fields on the passed fragment and returns it; repeat calls on this component share
  // the layout manager and adapter but get new presenters.
  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    HomeFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HomeFragment_MembersInjector.injectMAdapter(instance, provideHomeAdapterProvider.get());
    return instance;
  }

  // Wraps the AppComponent's repository manager method as a Provider; a null result throws a
  // NullPointerException with the message shown.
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

  // Holds the two required inputs until build; either setter may be called first, and a repeat
  // call replaces the value.
  private static final class Builder implements HomeComponent.Builder {
    private HomeContract.View view;

    private AppComponent appComponent;

    /**
     * Null is rejected at once with a NullPointerException.
     */
    @Override
    public DaggerHomeComponent.Builder view(HomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type that was never set; each call produces a
     * separate component with fresh caches.
     */
    @Override
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent, view);
    }
  }
}

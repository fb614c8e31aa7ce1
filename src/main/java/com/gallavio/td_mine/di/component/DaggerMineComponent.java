/*
 * Builds the object graph that gives a MineFragment its MinePresenter. The Builder collects a view
 * and an AppComponent, and build() refuses to create a component if either is missing. The
 * constructor then wires every provider in initialize before any injection can run. On inject, a
 * new presenter is constructed from the cached MineModel and the view. It then receives app-wide
 * services from AppComponent and a request map derived once from the view, and is stored in the
 * fragment. Model and map live as long as the component instance, so repeated inject calls share
 * them while each call gets its own presenter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.MineModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.MineContract;
import com.gallavio.td_mine.mvp.model.MineModel;
import com.gallavio.td_mine.mvp.model.MineModel_Factory;
import com.gallavio.td_mine.mvp.presenter.MinePresenter;
import com.gallavio.td_mine.mvp.presenter.MinePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.MinePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.fragment.MineFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger implementation of MineComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineComponent implements MineComponent {
  // Passed straight to the presenter constructor; the same object also backs viewProvider, so both
  // paths see one view.
  private final MineContract.View view;

  private final AppComponent appComponent;

  // Asks AppComponent only when read, which happens once, when the model is first created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // The fields are assigned before initialize runs, and every later method depends on the
  // providers initialize sets.
  private DaggerMineComponent(AppComponent appComponentParam,
      MineContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MineComponent.Builder builder() {
    return new DaggerMineComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MineContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck memoizes the model: the first get() creates it, and every later get() on this
    // component returns that same instance.
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(repositoryManagerProvider));
    // Wraps the view, already checked non-null by the Builder, so module factories can take it as
    // a Provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The request map is computed from the view on first use and then reused for the life of this
    // component.
    this.provideMapProvider = DoubleCheck.provider(MineModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  // Not cached: each call creates a fresh presenter, while its model and map come from the
  // memoized providers.
  private MinePresenter getMinePresenter() {
    return injectMinePresenter(MinePresenter_Factory.newInstance(mineModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MinePresenter injectMinePresenter(MinePresenter instance) {
    // These members are set only after the constructor returns, so the presenter constructor
    // cannot use them. A null from any AppComponent accessor throws NullPointerException with this
    // message and stops the injection.
    MinePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The same map instance goes to every presenter this component builds.
    MinePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineFragment injectMineFragment(MineFragment instance) {
    // The presenter is fully built, injected fields included, before it is handed to the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  // Calls appComponent.repositoryManager() on each get() instead of storing the result; only the
  // DoubleCheck around the model factory limits this to one call per component.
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

  // The setters return this so calls can be chained before build().
  private static final class Builder implements MineComponent.Builder {
    private MineContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMineComponent.Builder view(MineContract.View view) {
      // Rejects null at once with NullPointerException, so build() only has to check whether each
      // value was ever set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMineComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComponent build() {
      // Throws IllegalStateException naming the type when its setter was never called, so no
      // component is created without both inputs.
      Preconditions.checkBuilderRequirement(view, MineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(appComponent, view);
    }
  }
}

/*
 * Assembles what a BellFragment needs and delivers it through inject. The Builder insists on both
 * a view and an AppComponent, the constructor keeps them, and initialize sets up a cached model
 * provider that reads the app-wide repository manager. Each inject call builds a fresh
 * BellPresenter from that shared model and the stored view. It then fills the presenter's error
 * handler, app manager and application from AppComponent and sets the presenter on the fragment.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.mvp.contract.BellContract;
import com.gallavio.td_task.mvp.model.BellModel;
import com.gallavio.td_task.mvp.model.BellModel_Factory;
import com.gallavio.td_task.mvp.presenter.BellPresenter;
import com.gallavio.td_task.mvp.presenter.BellPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.BellPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.fragment.BellFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of BellComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBellComponent implements BellComponent {
  private final BellContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BellModel> bellModelProvider;

  private DaggerBellComponent(AppComponent appComponentParam,
      BellContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Only providers are created here and nothing is fetched from AppComponent yet, so the
    // repository manager is first asked for when a model is needed.
    initialize(appComponentParam, viewParam);
  }

  public static BellComponent.Builder builder() {
    return new DaggerBellComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BellContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first BellModel it creates, so every presenter made by this component
    // shares one model.
    this.bellModelProvider = DoubleCheck.provider(BellModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(BellFragment fragment) {
    injectBellFragment(fragment);
  }

  private BellPresenter getBellPresenter() {
    // The presenter itself is not cached. Two inject calls on one component give two presenters
    // over the same model.
    return injectBellPresenter(BellPresenter_Factory.newInstance(bellModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private BellPresenter injectBellPresenter(BellPresenter instance) {
    // AppComponent is queried again for every presenter. A null from any of these three calls
    // throws NullPointerException with this message, before the fragment is touched.
    BellPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BellPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    BellPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BellFragment injectBellFragment(BellFragment instance) {
    // The presenter is built and member-injected before assignment, so the fragment only ever
    // receives a fully filled presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getBellPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reached through the cached model provider, so this runs only when the first BellModel is
      // created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements BellComponent.Builder {
    private BellContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerBellComponent.Builder view(BellContract.View view) {
      // A null view fails here at once with NullPointerException instead of at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerBellComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BellComponent build() {
      // Either setter may be called first, but build throws IllegalStateException if view or
      // appComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, BellContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBellComponent(appComponent, view);
    }
  }
}

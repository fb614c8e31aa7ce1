/*
 * Builds the dependency graph for LogisticsMessageActivity from an AppComponent and a view.
 * Builder collects both inputs, the constructor wires the providers in initialize, and inject
 * fills the activity's Unused and presenter fields. The presenter is constructed from the memoized
 * model and the view. It then receives the error handler, application and app manager from
 * AppComponent, plus the memoized request map. The model is made from the repository manager and
 * the map from the view.
 */
package com.gallavio.td_store.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.gallavio.td_store.di.module.LogisticsMessageModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.td_store.mvp.model.LogisticsMessageModel;
import com.gallavio.td_store.mvp.model.LogisticsMessageModel_Factory;
import com.gallavio.td_store.mvp.presenter.LogisticsMessagePresenter;
import com.gallavio.td_store.mvp.presenter.LogisticsMessagePresenter_Factory;
import com.gallavio.td_store.mvp.presenter.LogisticsMessagePresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.LogisticsMessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings("unchecked")
public final class DaggerLogisticsMessageComponent implements LogisticsMessageComponent {
  /**
   * Wrapped in DoubleCheck, so every presenter built by this component shares one model instance.
   */
  private Provider<LogisticsMessageModel> logisticsMessageModelProvider;

  /**
   * Also memoized, so the same request-parameter map is injected into each presenter.
   */
  private Provider<Map<String, String>> provideMapProvider;

  /**
   * Not cached itself; each get() asks AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wraps the bound view so the map factory can depend on it; the presenter receives the view
   * field directly.
   */
  private Provider<LogisticsMessageContract.View> viewProvider;

  private final LogisticsMessageContract.View view;

  private final AppComponent appComponent;

  /**
   * Stores both inputs and builds the provider chain once; only the Builder calls this.
   */
  private DaggerLogisticsMessageComponent(AppComponent appComponentParam,
      LogisticsMessageContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static LogisticsMessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every call, so two inject calls give two presenters that still
   * share the scoped model and map.
   */
  private LogisticsMessagePresenter getLogisticsMessagePresenter() {
    return injectLogisticsMessagePresenter(LogisticsMessagePresenter_Factory.newInstance(logisticsMessageModelProvider.get(), view));
  }

  /**
   * Order matters: each factory is created from providers assigned on earlier lines, so the
   * repository provider comes before the model and the view provider comes before the map.
   */
  private void initialize(final AppComponent appComponentParam,
      final LogisticsMessageContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.logisticsMessageModelProvider = DoubleCheck.provider(LogisticsMessageModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(LogisticsMessageModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(LogisticsMessageActivity activity) {
    injectLogisticsMessageActivity(activity);
  }

  @CanIgnoreReturnValue
  private LogisticsMessagePresenter injectLogisticsMessagePresenter(
      LogisticsMessagePresenter instance) {
    // Each AppComponent accessor is checked for null and fails with NullPointerException rather
    // than injecting null.
    LogisticsMessagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LogisticsMessagePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LogisticsMessagePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    LogisticsMessagePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LogisticsMessageActivity injectLogisticsMessageActivity(
      LogisticsMessageActivity instance) {
    // A fresh Unused object is created for each injection, unlike the scoped model.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getLogisticsMessagePresenter());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider and delays the call until the model
   * factory first needs it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements LogisticsMessageComponent.Builder {
    private AppComponent appComponent;

    private LogisticsMessageContract.View view;

    @Override
    public Builder view(LogisticsMessageContract.View view) {
      // A null argument throws NullPointerException here, at the setter, rather than later in
      // build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LogisticsMessageComponent build() {
      // Throws IllegalStateException if either setter was never called; each build gives an
      // independent component with its own scoped model and map.
      Preconditions.checkBuilderRequirement(view, LogisticsMessageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticsMessageComponent(appComponent, view);
    }
  }
}

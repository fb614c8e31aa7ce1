/*
 * Builds and injects the dependencies of ConfirmOrderActivity. The builder takes the view and the
 * AppComponent, and build checks both. initialize wires a cached ConfirmOrderModel over the
 * repository manager and a cached parameter map from ConfirmOrderModule. inject creates a
 * ConfirmOrderPresenter from the model and the view, sets AppComponent's error handler,
 * application and app manager and the map on it, and hands it to the activity. Unlike
 * DaggerCartComponent, the activity is injected through BaseActivity_MembersInjector and gets no
 * Unused field.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.ConfirmOrderModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.td_store.mvp.model.ConfirmOrderModel;
import com.gallavio.td_store.mvp.model.ConfirmOrderModel_Factory;
import com.gallavio.td_store.mvp.presenter.ConfirmOrderPresenter;
import com.gallavio.td_store.mvp.presenter.ConfirmOrderPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.ConfirmOrderPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.ConfirmOrderActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger implementation of ConfirmOrderComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  // The presenter receives this instance, and viewProvider wraps the same object for the map
  // factory.
  private final ConfirmOrderContract.View view;

  private final AppComponent appComponent;

  // Delegates to AppComponent on each get, with a null check. Only the model provider uses it, and
  // that provider caches.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConfirmOrderModel> confirmOrderModelProvider;

  private Provider<ConfirmOrderContract.View> viewProvider;

  // Cached per component, so repeated inject calls share one map.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerConfirmOrderComponent(AppComponent appComponentParam,
      ConfirmOrderContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Only links providers; no model, map or presenter exists until inject.
    initialize(appComponentParam, viewParam);
  }

  public static ConfirmOrderComponent.Builder builder() {
    return new DaggerConfirmOrderComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ConfirmOrderContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.confirmOrderModelProvider = DoubleCheck.provider(ConfirmOrderModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ConfirmOrderModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectConfirmOrderActivity(activity);
  }

  private ConfirmOrderPresenter getConfirmOrderPresenter() {
    // Each call yields a new presenter; only the model behind it is shared.
    return injectConfirmOrderPresenter(ConfirmOrderPresenter_Factory.newInstance(confirmOrderModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ConfirmOrderPresenter injectConfirmOrderPresenter(ConfirmOrderPresenter instance) {
    // Each value from AppComponent is null-checked, and a null throws NullPointerException
    // carrying the message.
    ConfirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ConfirmOrderPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ConfirmOrderPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ConfirmOrderPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    // Only the presenter is set on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getConfirmOrderPresenter());
    return instance;
  }

  // Lets ConfirmOrderModel_Factory take AppComponent.repositoryManager() as a Provider.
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

  private static final class Builder implements ConfirmOrderComponent.Builder {
    private ConfirmOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerConfirmOrderComponent.Builder view(ConfirmOrderContract.View view) {
      // Setters refuse null at once. build throws IllegalStateException if view or appComponent
      // was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerConfirmOrderComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ConfirmOrderComponent build() {
      Preconditions.checkBuilderRequirement(view, ConfirmOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfirmOrderComponent(appComponent, view);
    }
  }
}

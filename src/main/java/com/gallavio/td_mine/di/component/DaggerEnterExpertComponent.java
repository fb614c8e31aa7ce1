/*
 * Builds the object graph for one EnterExpertActivity. The Builder collects the view and the
 * AppComponent, build() refuses to continue if either is missing, and the constructor stores both
 * before initialize() chains the providers together. inject() then makes a presenter from the
 * cached model and the view, fills its other fields from the AppComponent and the cached request
 * map, and sets it on the activity. The model and the map are made once per component, but each
 * inject() call makes a fresh presenter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.EnterExpertModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EnterExpertContract;
import com.gallavio.td_mine.mvp.model.EnterExpertModel;
import com.gallavio.td_mine.mvp.model.EnterExpertModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EnterExpertPresenter;
import com.gallavio.td_mine.mvp.presenter.EnterExpertPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EnterExpertPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.EnterExpertActivity;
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
 * Dagger implementation of EnterExpertComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEnterExpertComponent implements EnterExpertComponent {
  // Given straight to the presenter constructor; viewProvider wraps this same object only for the
  // map factory.
  private final EnterExpertContract.View view;

  // Queried on every presenter injection for the error handler, app manager and application, so
  // those objects come from the app-wide graph and not from this component.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EnterExpertModel> enterExpertModelProvider;

  private Provider<EnterExpertContract.View> viewProvider;

  // Request map, built from the view on the first get() and then reused for every presenter this
  // component injects.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEnterExpertComponent(AppComponent appComponentParam,
      EnterExpertContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EnterExpertComponent.Builder builder() {
    return new DaggerEnterExpertComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EnterExpertContract.View viewParam) {
    // Providers are set up in dependency order: the repository provider before the model factory
    // that captures it, and the view provider before the map factory. Swapping them would hand the
    // factories a field that is still null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first model it builds, so the repository manager is fetched from the
    // AppComponent only when that model is first created.
    this.enterExpertModelProvider = DoubleCheck.provider(EnterExpertModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EnterExpertModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EnterExpertActivity activity) {
    injectEnterExpertActivity(activity);
  }

  private EnterExpertPresenter getEnterExpertPresenter() {
    // Makes a new presenter on each call; only the model and the map inside it are shared. For
    // example, two inject() calls on one component give two presenters that hold the same model
    // and map.
    return injectEnterExpertPresenter(EnterExpertPresenter_Factory.newInstance(enterExpertModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EnterExpertPresenter injectEnterExpertPresenter(EnterExpertPresenter instance) {
    // Each AppComponent value is checked here, so a null from the parent graph throws a
    // NullPointerException with this message at injection time rather than later inside the
    // presenter.
    EnterExpertPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EnterExpertPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EnterExpertPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EnterExpertPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterExpertActivity injectEnterExpertActivity(EnterExpertActivity instance) {
    // A new Unused instance is made on every inject() call, and the presenter is built and set
    // after it.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEnterExpertPresenter());
    return instance;
  }

  // Adapts the AppComponent's repositoryManager() into a Provider so the model factory can ask for
  // it only when needed; every get() calls the parent again and rejects null.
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

  private static final class Builder implements EnterExpertComponent.Builder {
    private EnterExpertContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEnterExpertComponent.Builder view(EnterExpertContract.View view) {
      // A null view is rejected at once, so the error points at this call and not at build();
      // calling this a second time replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEnterExpertComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EnterExpertComponent build() {
      // Both inputs must be set before construction, and a missing one throws
      // IllegalStateException naming its type. Setter order does not matter, but neither setter
      // can be skipped.
      Preconditions.checkBuilderRequirement(view, EnterExpertContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnterExpertComponent(appComponent, view);
    }
  }
}

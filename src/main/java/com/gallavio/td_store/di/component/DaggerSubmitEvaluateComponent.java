/*
 * Builds everything the evaluation submission screen needs and injects it into a
 * SubmitEvaluateActivity. The builder takes a view and an AppComponent; the constructor keeps both
 * and sets up providers in which the model depends on the repository manager and the request map
 * on the view. Each inject creates a new presenter, fills it with three AppComponent services and
 * the cached map, and sets it with a new Unused on the activity. The model and the map live as
 * long as the component instance, so presenters built by one component share them.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.SubmitEvaluateModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.td_store.mvp.model.SubmitEvaluateModel;
import com.gallavio.td_store.mvp.model.SubmitEvaluateModel_Factory;
import com.gallavio.td_store.mvp.presenter.SubmitEvaluatePresenter;
import com.gallavio.td_store.mvp.presenter.SubmitEvaluatePresenter_Factory;
import com.gallavio.td_store.mvp.presenter.SubmitEvaluatePresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.SubmitEvaluateActivity;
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
 * Dagger implementation of SubmitEvaluateComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubmitEvaluateComponent implements SubmitEvaluateComponent {
  // Used directly in presenter construction; the map factory sees the same view through
  // viewProvider.
  private final SubmitEvaluateContract.View view;

  // Consulted on each presenter injection for the error handler, application and app manager.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // One SubmitEvaluateModel per component, built lazily on the first presenter request.
  private Provider<SubmitEvaluateModel> submitEvaluateModelProvider;

  private Provider<SubmitEvaluateContract.View> viewProvider;

  // Cached request map; every presenter from this component gets the same object.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerSubmitEvaluateComponent(AppComponent appComponentParam,
      SubmitEvaluateContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SubmitEvaluateComponent.Builder builder() {
    return new DaggerSubmitEvaluateComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SubmitEvaluateContract.View viewParam) {
    // Set before the model provider because that provider's factory is created from this field.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.submitEvaluateModelProvider = DoubleCheck.provider(SubmitEvaluateModel_Factory.create(repositoryManagerProvider));
    // Lets the view be passed as a Provider; it must be in place before the map provider is built.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(SubmitEvaluateModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(SubmitEvaluateActivity activity) {
    injectSubmitEvaluateActivity(activity);
  }

  // Returns a new presenter each time; only the model and the map are reused between calls.
  private SubmitEvaluatePresenter getSubmitEvaluatePresenter() {
    return injectSubmitEvaluatePresenter(SubmitEvaluatePresenter_Factory.newInstance(submitEvaluateModelProvider.get(), view));
  }

  // A null service from the AppComponent throws NullPointerException here, and the fields after it
  // are not set.
  @CanIgnoreReturnValue
  private SubmitEvaluatePresenter injectSubmitEvaluatePresenter(SubmitEvaluatePresenter instance) {
    SubmitEvaluatePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SubmitEvaluatePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SubmitEvaluatePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SubmitEvaluatePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Unused is set first; if presenter creation then fails, mPresenter is never assigned.
  @CanIgnoreReturnValue
  private SubmitEvaluateActivity injectSubmitEvaluateActivity(SubmitEvaluateActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSubmitEvaluatePresenter());
    return instance;
  }

  // Calls repositoryManager() on each get() and turns a null result into NullPointerException.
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

  // Setters reject null right away, and a second call to a setter overwrites the first value.
  private static final class Builder implements SubmitEvaluateComponent.Builder {
    private SubmitEvaluateContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSubmitEvaluateComponent.Builder view(SubmitEvaluateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSubmitEvaluateComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SubmitEvaluateComponent build() {
      // Checks that the view and the AppComponent were both provided, so the component is never
      // built with a missing input.
      Preconditions.checkBuilderRequirement(view, SubmitEvaluateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubmitEvaluateComponent(appComponent, view);
    }
  }
}

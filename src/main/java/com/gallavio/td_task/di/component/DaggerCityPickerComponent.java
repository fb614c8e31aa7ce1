/*
 * Hands a CityPickerActivity its presenter. The Builder checks that the view and AppComponent are
 * non-null and both present. initialize creates a single cached CityPickerModel provider backed by
 * the app's repository manager. Every inject sets a new Unused object on the activity and then a
 * newly built presenter. That presenter combines the shared model and the stored view and receives
 * AppComponent's error handler, app manager and application.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.mvp.contract.CityPickerContract;
import com.gallavio.td_task.mvp.model.CityPickerModel;
import com.gallavio.td_task.mvp.model.CityPickerModel_Factory;
import com.gallavio.td_task.mvp.presenter.CityPickerPresenter;
import com.gallavio.td_task.mvp.presenter.CityPickerPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.CityPickerPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.CityPickerActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of CityPickerComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCityPickerComponent implements CityPickerComponent {
  private final CityPickerContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CityPickerModel> cityPickerModelProvider;

  private DaggerCityPickerComponent(AppComponent appComponentParam,
      CityPickerContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Setting up providers here calls nothing on AppComponent, so a component can be built before
    // the repository manager is first used.
    initialize(appComponentParam, viewParam);
  }

  public static CityPickerComponent.Builder builder() {
    return new DaggerCityPickerComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CityPickerContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck stores the first CityPickerModel, so the repository manager is read once and all
    // presenters here share that model.
    this.cityPickerModelProvider = DoubleCheck.provider(CityPickerModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(CityPickerActivity activity) {
    injectCityPickerActivity(activity);
  }

  private CityPickerPresenter getCityPickerPresenter() {
    // Not cached: each inject builds a separate presenter on the same model and view.
    return injectCityPickerPresenter(CityPickerPresenter_Factory.newInstance(cityPickerModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CityPickerPresenter injectCityPickerPresenter(CityPickerPresenter instance) {
    // Each presenter build repeats these AppComponent calls. A null from any of them throws
    // NullPointerException with this message before the activity is changed.
    CityPickerPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CityPickerPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CityPickerPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CityPickerActivity injectCityPickerActivity(CityPickerActivity instance) {
    // The Unused field is written before the presenter, using a new object on every call.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter handed over here already carries all its injected members.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCityPickerPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs only when the cached model provider first creates a CityPickerModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements CityPickerComponent.Builder {
    private CityPickerContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCityPickerComponent.Builder view(CityPickerContract.View view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCityPickerComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CityPickerComponent build() {
      // build throws IllegalStateException if view or appComponent was never set. The setter order
      // is free.
      Preconditions.checkBuilderRequirement(view, CityPickerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCityPickerComponent(appComponent, view);
    }
  }
}

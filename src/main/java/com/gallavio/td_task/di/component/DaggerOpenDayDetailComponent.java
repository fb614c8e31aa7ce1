/*
 * Injects OpenDayDetailActivity with a presenter built from a view and an AppComponent given to
 * the Builder. Unlike list screens, the activity gets no layout manager or adapter. Instead, a
 * string map derived from the view is injected into the presenter as its request parameters. The
 * model and that map are cached per component, while each inject call makes a new presenter.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.OpenDayDetailModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;
import com.gallavio.td_task.mvp.model.OpenDayDetailModel;
import com.gallavio.td_task.mvp.model.OpenDayDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.OpenDayDetailPresenter;
import com.gallavio.td_task.mvp.presenter.OpenDayDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.OpenDayDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.OpenDayDetailActivity;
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
 * Dagger implementation of OpenDayDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOpenDayDetailComponent implements OpenDayDetailComponent {
  // Passed directly to the presenter's constructor; viewProvider wraps the same object for the map
  // factory.
  private final OpenDayDetailContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck keeps the first model built, so all presenters from this component share it.
  private Provider<OpenDayDetailModel> openDayDetailModelProvider;

  private Provider<OpenDayDetailContract.View> viewProvider;

  // Memoized, so every presenter made by this component receives the same map instance.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerOpenDayDetailComponent(AppComponent appComponentParam,
      OpenDayDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Set view and appComponent on the returned builder before calling build().
  public static OpenDayDetailComponent.Builder builder() {
    return new DaggerOpenDayDetailComponent.Builder();
  }

  // Each provider here reads only providers assigned before it; the map factory depends on
  // viewProvider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OpenDayDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.openDayDetailModelProvider = DoubleCheck.provider(OpenDayDetailModel_Factory.create(repositoryManagerProvider));
    // Returns the builder-checked, non-null view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(OpenDayDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(OpenDayDetailActivity activity) {
    injectOpenDayDetailActivity(activity);
  }

  // Not cached: a new presenter is built on each call around the shared model.
  private OpenDayDetailPresenter getOpenDayDetailPresenter() {
    return injectOpenDayDetailPresenter(OpenDayDetailPresenter_Factory.newInstance(openDayDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private OpenDayDetailPresenter injectOpenDayDetailPresenter(OpenDayDetailPresenter instance) {
    // These values are set after the constructor returns, so the constructor cannot use them. A
    // null from the AppComponent throws NullPointerException.
    OpenDayDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OpenDayDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    OpenDayDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The request map is injected last and is the same cached object for every presenter from this
    // component.
    OpenDayDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenDayDetailActivity injectOpenDayDetailActivity(OpenDayDetailActivity instance) {
    // The activity receives only the Unused object and the presenter; a new Unused is made each
    // time.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getOpenDayDetailPresenter());
    return instance;
  }

  // Adapts the AppComponent's repositoryManager() method to a Provider and asks it again on each
  // get().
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

  // Stores the two inputs; calling a setter twice keeps the later value.
  private static final class Builder implements OpenDayDetailComponent.Builder {
    private OpenDayDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerOpenDayDetailComponent.Builder view(OpenDayDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerOpenDayDetailComponent.Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is refused here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OpenDayDetailComponent build() {
      // A missing view or appComponent makes build() throw IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, OpenDayDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() returns a new component with its own model and map caches.
      return new DaggerOpenDayDetailComponent(appComponent, view);
    }
  }
}

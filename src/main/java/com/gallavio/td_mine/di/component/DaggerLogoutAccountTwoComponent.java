/*
 * Builds the object graph for the second account-logout activity. A Builder gathers the view and
 * AppComponent, and initialize() sets up a cached model over the repository manager. It also sets
 * up a cached request map that the module derives from the view. Each inject(activity) call
 * creates a new presenter from the model and view. It fills the presenter's error handler,
 * application, image loader and app manager from AppComponent, then its request map. The activity
 * gets that presenter and a new Unused object. Presenters are new per injection, while the model
 * and map live as long as the component.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.LogoutAccountTwoModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.td_mine.mvp.model.LogoutAccountTwoModel;
import com.gallavio.td_mine.mvp.model.LogoutAccountTwoModel_Factory;
import com.gallavio.td_mine.mvp.presenter.LogoutAccountTwoPresenter;
import com.gallavio.td_mine.mvp.presenter.LogoutAccountTwoPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.LogoutAccountTwoPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.LogoutAccountTwoActivity;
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
 * Dagger implementation of LogoutAccountTwoComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLogoutAccountTwoComponent implements LogoutAccountTwoComponent {
  // Passed unchanged into every presenter this component creates; the Builder guarantees it is not
  // null.
  private final LogoutAccountTwoContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached by DoubleCheck, so one model is shared by all presenters from this component.
  private Provider<LogoutAccountTwoModel> logoutAccountTwoModelProvider;

  private Provider<LogoutAccountTwoContract.View> viewProvider;

  // Request parameters built once from the view and then shared by all presenters.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerLogoutAccountTwoComponent(AppComponent appComponentParam,
      LogoutAccountTwoContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Sets every provider field, so inject can run right after construction.
    initialize(appComponentParam, viewParam);
  }

  public static LogoutAccountTwoComponent.Builder builder() {
    return new DaggerLogoutAccountTwoComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LogoutAccountTwoContract.View viewParam) {
    // Each get() on this provider queries AppComponent; the model cache limits that to one call.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.logoutAccountTwoModelProvider = DoubleCheck.provider(LogoutAccountTwoModel_Factory.create(repositoryManagerProvider));
    // Must precede the map provider below, which is built on top of it.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Lazy: the map is made on the first presenter injection and reused after.
    this.provideMapProvider = DoubleCheck.provider(LogoutAccountTwoModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(LogoutAccountTwoActivity activity) {
    injectLogoutAccountTwoActivity(activity);
  }

  private LogoutAccountTwoPresenter getLogoutAccountTwoPresenter() {
    // The model is cached and the presenter is new, so two injections give two presenters over one
    // model.
    return injectLogoutAccountTwoPresenter(LogoutAccountTwoPresenter_Factory.newInstance(logoutAccountTwoModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private LogoutAccountTwoPresenter injectLogoutAccountTwoPresenter(LogoutAccountTwoPresenter instance) {
    // Each value from AppComponent is null-checked and throws NullPointerException with the
    // message if missing.
    LogoutAccountTwoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LogoutAccountTwoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LogoutAccountTwoPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    LogoutAccountTwoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The map set here is the same object on every injection from this component.
    LogoutAccountTwoPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LogoutAccountTwoActivity injectLogoutAccountTwoActivity(LogoutAccountTwoActivity instance) {
    // A new Unused object is made for each injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The activity gets the presenter only after all its fields are set.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getLogoutAccountTwoPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called only when the model is first needed.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements LogoutAccountTwoComponent.Builder {
    private LogoutAccountTwoContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerLogoutAccountTwoComponent.Builder view(LogoutAccountTwoContract.View view) {
      // Rejects null at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerLogoutAccountTwoComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LogoutAccountTwoComponent build() {
      // Missing view or AppComponent throws IllegalStateException; the setters may come in any
      // order.
      Preconditions.checkBuilderRequirement(view, LogoutAccountTwoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogoutAccountTwoComponent(appComponent, view);
    }
  }
}

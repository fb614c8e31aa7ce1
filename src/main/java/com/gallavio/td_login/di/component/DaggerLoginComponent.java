/*
 * Dagger component for the login activity. The builder takes the activity as the view plus
 * AppComponent, initialize wires memoized providers for the login model and the request map, and
 * inject gives the activity a new Unused object and a presenter. The presenter is made on each
 * inject from the shared model and the view. It then gets the error handler, application, image
 * loader and app manager from AppComponent, each null-checked, and the request map.
 */
package com.gallavio.td_login.di.component;

import com.gallavio.td_login.di.module.LoginModule_ProvideMapFactory;
import com.gallavio.td_login.mvp.contract.LoginContract;
import com.gallavio.td_login.mvp.model.LoginModel;
import com.gallavio.td_login.mvp.model.LoginModel_Factory;
import com.gallavio.td_login.mvp.presenter.LoginPresenter;
import com.gallavio.td_login.mvp.presenter.LoginPresenter_Factory;
import com.gallavio.td_login.mvp.presenter.LoginPresenter_MembersInjector;
import com.gallavio.td_login.mvp.ui.activity.LoginActivity;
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
 * Dagger implementation of LoginComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  private final LoginContract.View view;

  private final AppComponent appComponent;

  // Queries AppComponent on each get(); only the model built from it is cached.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Constructed only by Builder.build, after both inputs passed their checks.
  private DaggerLoginComponent(AppComponent appComponentParam,
      LoginContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new DaggerLoginComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LoginContract.View viewParam) {
    // Built in dependency order: the repository manager before the model, and the view before the
    // map provider that reads it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck hands out the first LoginModel on every later get().
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Memoized, so the map given to the presenter stays one object for this component's life,
    // however often it is read.
    this.provideMapProvider = DoubleCheck.provider(LoginModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginPresenter getLoginPresenter() {
    // Not cached: each call builds a new presenter.
    return injectLoginPresenter(LoginPresenter_Factory.newInstance(loginModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // A null from any of these AppComponent methods throws NullPointerException with this message.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The memoized request map, which the module creates as an empty HashMap.
    LoginPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Unused is set before the presenter, and a fresh one is made on each injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with NullPointerException when the model is first
      // made.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerLoginComponent.Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerLoginComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // build throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }
}

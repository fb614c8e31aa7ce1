/*
 * Wires the sign-in screen: the builder collects the view and AppComponent, initialize chains the
 * providers, and inject(SignInActivity) builds a SignInPresenter, fills its members and hands it
 * to the activity. The SignInModel and the request-parameter map are each created at most once per
 * component because both providers are wrapped in DoubleCheck. The AppComponent supplies the
 * repository manager, error handler, application, image loader and app manager, each checked for
 * null when first needed.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.SignInModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.SignInContract;
import com.gallavio.td_order.mvp.model.SignInModel;
import com.gallavio.td_order.mvp.model.SignInModel_Factory;
import com.gallavio.td_order.mvp.presenter.SignInPresenter;
import com.gallavio.td_order.mvp.presenter.SignInPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.SignInPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.SignInActivity;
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
 * Dagger implementation of SignInComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSignInComponent implements SignInComponent {
  // Given directly to each presenter's constructor; the same object is also wrapped in
  // viewProvider for the map factory.
  private final SignInContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SignInModel> signInModelProvider;

  private Provider<SignInContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Reachable only through Builder.build, so both arguments are already known to be non-null here.
  private DaggerSignInComponent(AppComponent appComponentParam,
      SignInContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SignInComponent.Builder builder() {
    return new DaggerSignInComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SignInContract.View viewParam) {
    // Order matters: the model factory receives repositoryManagerProvider and the map factory
    // receives viewProvider as they stand at that moment, so each must be assigned before the line
    // that uses it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.signInModelProvider = DoubleCheck.provider(SignInModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(SignInModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  // Each call creates a fresh presenter, while signInModelProvider hands back the one cached
  // model, so repeated inject calls on one component share a single SignInModel.
  private SignInPresenter getSignInPresenter() {
    return injectSignInPresenter(SignInPresenter_Factory.newInstance(signInModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
    // Any of these four AppComponent methods returning null throws NullPointerException with this
    // message, leaving the presenter partly filled and never handed to the activity.
    SignInPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SignInPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SignInPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SignInPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Cached by DoubleCheck, so every presenter from this component receives the very same map
    // object.
    SignInPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    // The presenter is built only after Unused is set, so a failure while building it leaves the
    // activity with Unused but no presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSignInPresenter());
    return instance;
  }

  // Keeps no instance of its own: every get() calls AppComponent.repositoryManager() again and
  // throws NullPointerException on null.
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

  // Each setter rejects null at once with NullPointerException, and a later call replaces the
  // earlier value.
  private static final class Builder implements SignInComponent.Builder {
    private SignInContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSignInComponent.Builder view(SignInContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSignInComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SignInComponent build() {
      // Throws IllegalStateException if view or appComponent was never set; the builder keeps its
      // values afterwards, so building again yields a second component with separate cached model
      // and map.
      Preconditions.checkBuilderRequirement(view, SignInContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignInComponent(appComponent, view);
    }
  }
}

/*
 * Dagger implementation of BindingAccountComponent: the Builder collects the View and
 * AppComponent, the constructor wires providers once in initialize, and inject builds a new
 * BindingAccountPresenter for each activity it receives. The model and the request map are wrapped
 * in DoubleCheck, so one instance of each is reused for the component's lifetime, while the
 * presenter is created fresh on every inject call. App-wide services are pulled from AppComponent
 * on demand and null-checked at the moment they are requested.
 */
package com.gallavio.td_mine.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.gallavio.td_mine.di.module.BindingAccountModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.BindingAccountContract;
import com.gallavio.td_mine.mvp.model.BindingAccountModel;
import com.gallavio.td_mine.mvp.model.BindingAccountModel_Factory;
import com.gallavio.td_mine.mvp.presenter.BindingAccountPresenter;
import com.gallavio.td_mine.mvp.presenter.BindingAccountPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.BindingAccountPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.BindingAccountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBindingAccountComponent implements BindingAccountComponent {
  private final BindingAccountContract.View view;

  private final AppComponent appComponent;

  // Assigned once in initialize; the model factory asks it for the repository manager only when
  // the model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck-wrapped, so the first get creates the model and every later get returns that same
  // object.
  private Provider<BindingAccountModel> bindingAccountModelProvider;

  private Provider<BindingAccountContract.View> viewProvider;

  // Map built from the View by BindingAccountModule; also cached, so every presenter from this
  // component shares one map.
  private Provider<Map<String, String>> provideMapProvider;

  // Keeps the raw View and AppComponent for direct use by the injectors, then builds the provider
  // chain; only the Builder calls this.
  private DaggerBindingAccountComponent(AppComponent appComponentParam,
      BindingAccountContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Entry point: callers chain view(...), appComponent(...) and then build().
  public static BindingAccountComponent.Builder builder() {
    return new DaggerBindingAccountComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BindingAccountContract.View viewParam) {
    // Adapter that defers the repositoryManager lookup until the model factory first asks for it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes BindingAccountModel be created at most once per component, even if inject
    // runs for several activities.
    this.bindingAccountModelProvider = DoubleCheck.provider(BindingAccountModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Depends on viewProvider, so viewProvider must be assigned on the line above; swapping the
    // order would hand the factory a null provider.
    this.provideMapProvider = DoubleCheck.provider(BindingAccountModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(BindingAccountActivity activity) {
    injectBindingAccountActivity(activity);
  }

  private BindingAccountPresenter getBindingAccountPresenter() {
    // Not cached: each call makes a new presenter from the shared model and the stored View, then
    // fills its fields.
    return injectBindingAccountPresenter(BindingAccountPresenter_Factory.newInstance(bindingAccountModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private BindingAccountPresenter injectBindingAccountPresenter(
      BindingAccountPresenter instance) {
    // Each AppComponent getter result is null-checked, so a null rxErrorHandler, application,
    // imageLoader or appManager throws here with this message instead of failing later inside the
    // presenter.
    BindingAccountPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BindingAccountPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BindingAccountPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BindingAccountPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Comes from the cached provider, so all presenters built by this component receive the same
    // map instance.
    BindingAccountPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BindingAccountActivity injectBindingAccountActivity(BindingAccountActivity instance) {
    // A new Unused object goes to each activity; this component keeps no reference to it.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Injected after mUnused, and each activity gets its own presenter rather than a shared one.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getBindingAccountPresenter());
    return instance;
  }

  // Provider adapter exposing AppComponent.repositoryManager() with a null check on every get, so
  // it can feed factories that take a Provider.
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

  // Both setters reject null immediately; build then refuses to proceed until both were called.
  private static final class Builder implements BindingAccountComponent.Builder {
    private BindingAccountContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerBindingAccountComponent.Builder view(BindingAccountContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerBindingAccountComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindingAccountComponent build() {
      // Throws if view was never set, naming the missing type in the message; the next line does
      // the same for appComponent.
      Preconditions.checkBuilderRequirement(view, BindingAccountContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call creates a separate component with its own cached model and request map.
      return new DaggerBindingAccountComponent(appComponent, view);
    }
  }
}

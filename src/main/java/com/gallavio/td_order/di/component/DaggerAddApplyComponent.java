/*
 * Wires an AddApplyActivity's dependencies. The Builder collects the view and AppComponent, the
 * constructor sets up the providers in initialize, and inject gives the activity a new Unused and
 * a presenter. That presenter is built from the model and view and then given the app-wide
 * services and the request map. The model and map providers are wrapped in DoubleCheck, so one
 * component creates each of them once, while a new presenter is made on every inject call.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.AddApplyModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.AddApplyContract;
import com.gallavio.td_order.mvp.model.AddApplyModel;
import com.gallavio.td_order.mvp.model.AddApplyModel_Factory;
import com.gallavio.td_order.mvp.presenter.AddApplyPresenter;
import com.gallavio.td_order.mvp.presenter.AddApplyPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.AddApplyPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.AddApplyActivity;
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
 * Dagger implementation of AddApplyComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddApplyComponent implements AddApplyComponent {
  // The view is used directly when the presenter is built and, wrapped in viewProvider, by the map
  // factory.
  private final AddApplyContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddApplyModel> addApplyModelProvider;

  private Provider<AddApplyContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerAddApplyComponent(AppComponent appComponentParam,
      AddApplyContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AddApplyComponent.Builder builder() {
    return new DaggerAddApplyComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddApplyContract.View viewParam) {
    // This adapter calls the AppComponent on each get and does not cache the result; the model
    // provider that wraps it does the caching.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The order matters: each create captures the provider it is given, so
    // repositoryManagerProvider and viewProvider must be set before the factories that take them.
    this.addApplyModelProvider = DoubleCheck.provider(AddApplyModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The request map is derived from the view, and DoubleCheck keeps the first map for later
    // presenters from this component.
    this.provideMapProvider = DoubleCheck.provider(AddApplyModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(AddApplyActivity activity) {
    injectAddApplyActivity(activity);
  }

  private AddApplyPresenter getAddApplyPresenter() {
    // newInstance supplies only the model and view, and the remaining fields are filled just after
    // by injectAddApplyPresenter.
    return injectAddApplyPresenter(AddApplyPresenter_Factory.newInstance(addApplyModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddApplyPresenter injectAddApplyPresenter(AddApplyPresenter instance) {
    // Each app-wide service is null-checked, so a null from the AppComponent throws here with this
    // message rather than leaving the presenter with a null field.
    AddApplyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddApplyPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddApplyPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddApplyPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Every presenter from this component receives the same map instance.
    AddApplyPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddApplyActivity injectAddApplyActivity(AddApplyActivity instance) {
    // Unused is constructed directly on each inject rather than taken from a provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddApplyPresenter());
    return instance;
  }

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

  private static final class Builder implements AddApplyComponent.Builder {
    private AddApplyContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddApplyComponent.Builder view(AddApplyContract.View view) {
      // A null view is rejected when set, not at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddApplyComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddApplyComponent build() {
      // build throws if either the view or the AppComponent was never set, so both builder calls
      // are required before it.
      Preconditions.checkBuilderRequirement(view, AddApplyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddApplyComponent(appComponent, view);
    }
  }
}

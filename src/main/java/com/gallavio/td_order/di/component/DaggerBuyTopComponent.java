/*
 * Wires a BuyTopActivity's dependencies. The Builder takes the view and AppComponent, initialize
 * chains the providers, and inject gives the activity a new Unused and a presenter. That presenter
 * is built from the cached model and the view, then filled with app-wide services and the request
 * map. DoubleCheck makes the model and the map single instances per component, while the presenter
 * is new on each inject.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.BuyTopModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.BuyTopContract;
import com.gallavio.td_order.mvp.model.BuyTopModel;
import com.gallavio.td_order.mvp.model.BuyTopModel_Factory;
import com.gallavio.td_order.mvp.presenter.BuyTopPresenter;
import com.gallavio.td_order.mvp.presenter.BuyTopPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.BuyTopPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.BuyTopActivity;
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
 * Dagger implementation of BuyTopComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBuyTopComponent implements BuyTopComponent {
  // The view serves twice: directly for presenter construction and through viewProvider for the
  // map factory.
  private final BuyTopContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BuyTopModel> buyTopModelProvider;

  private Provider<BuyTopContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerBuyTopComponent(AppComponent appComponentParam,
      BuyTopContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static BuyTopComponent.Builder builder() {
    return new DaggerBuyTopComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BuyTopContract.View viewParam) {
    // This adapter returns whatever the AppComponent gives on each get, and only the DoubleCheck
    // model provider above it caches.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Providers must be assigned in this order, since each factory's create captures the provider
    // passed to it.
    this.buyTopModelProvider = DoubleCheck.provider(BuyTopModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is computed from the view once, then reused for every presenter this component
    // builds.
    this.provideMapProvider = DoubleCheck.provider(BuyTopModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(BuyTopActivity activity) {
    injectBuyTopActivity(activity);
  }

  private BuyTopPresenter getBuyTopPresenter() {
    // The constructor takes the model and view, and the other fields are set afterwards in
    // injectBuyTopPresenter.
    return injectBuyTopPresenter(BuyTopPresenter_Factory.newInstance(buyTopModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private BuyTopPresenter injectBuyTopPresenter(BuyTopPresenter instance) {
    // Preconditions.checkNotNull turns a null service from the AppComponent into an immediate
    // exception with this message.
    BuyTopPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BuyTopPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BuyTopPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BuyTopPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The map instance is shared by all presenters from this component because its provider is
    // DoubleCheck-wrapped.
    BuyTopPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BuyTopActivity injectBuyTopActivity(BuyTopActivity instance) {
    // A new Unused is made on each inject, and the presenter is set after it.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getBuyTopPresenter());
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

  private static final class Builder implements BuyTopComponent.Builder {
    private BuyTopContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerBuyTopComponent.Builder view(BuyTopContract.View view) {
      // A null view fails right away when set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerBuyTopComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuyTopComponent build() {
      // Each requirement check throws if its value was never set, so the view and the AppComponent
      // must both be given before build.
      Preconditions.checkBuilderRequirement(view, BuyTopContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBuyTopComponent(appComponent, view);
    }
  }
}

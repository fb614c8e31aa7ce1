/*
 * Builds and injects the dependencies of CartActivity. The builder needs the view and the
 * AppComponent, and build checks both. initialize wires a cached CartModel over the repository
 * manager and a cached request map from CartModule built from the view. inject gives the activity
 * a new CartPresenter made from that model and the view. The presenter also receives
 * AppComponent's error handler, application and app manager, plus the request map.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.CartModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.CartContract;
import com.gallavio.td_store.mvp.model.CartModel;
import com.gallavio.td_store.mvp.model.CartModel_Factory;
import com.gallavio.td_store.mvp.presenter.CartPresenter;
import com.gallavio.td_store.mvp.presenter.CartPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.CartPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.CartActivity;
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
 * Dagger implementation of CartComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCartComponent implements CartComponent {
  // Passed to the presenter directly; CartModule's map factory takes it through viewProvider.
  private final CartContract.View view;

  private final AppComponent appComponent;

  // Fetched from AppComponent on each call and null-checked. Only the cached model provider uses
  // it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CartModel> cartModelProvider;

  private Provider<CartContract.View> viewProvider;

  // Cached, so all presenters created by one component share the same map object.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerCartComponent(AppComponent appComponentParam,
      CartContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Providers are only wired here; the model and map are created on first use during inject.
    initialize(appComponentParam, viewParam);
  }

  public static CartComponent.Builder builder() {
    return new DaggerCartComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CartContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.cartModelProvider = DoubleCheck.provider(CartModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(CartModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(CartActivity activity) {
    injectCartActivity(activity);
  }

  private CartPresenter getCartPresenter() {
    // Makes a new presenter on each call, unlike the cached model.
    return injectCartPresenter(CartPresenter_Factory.newInstance(cartModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CartPresenter injectCartPresenter(CartPresenter instance) {
    // A null from any AppComponent method throws NullPointerException with the given message.
    CartPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CartPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CartPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The request map is injected last, after the AppComponent values.
    CartPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CartActivity injectCartActivity(CartActivity instance) {
    // CartActivity gets only the base fields: a new Unused and the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCartPresenter());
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

  private static final class Builder implements CartComponent.Builder {
    private CartContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCartComponent.Builder view(CartContract.View view) {
      // Null is refused at once. build then fails with IllegalStateException if either value is
      // still missing.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCartComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CartComponent build() {
      Preconditions.checkBuilderRequirement(view, CartContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCartComponent(appComponent, view);
    }
  }
}

/*
 * Builds the shop screen's object graph: the builder takes the view and the app-wide AppComponent,
 * the constructor wires the providers, and inject(ShopActivity) creates a ShopPresenter and gives
 * it to the activity. DoubleCheck caches the first ShopModel and the first request-parameter map,
 * so all presenters from one component share them. Values from AppComponent are null-checked only
 * when injection needs them, not when the component is built.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.ShopModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.ShopContract;
import com.gallavio.td_order.mvp.model.ShopModel;
import com.gallavio.td_order.mvp.model.ShopModel_Factory;
import com.gallavio.td_order.mvp.presenter.ShopPresenter;
import com.gallavio.td_order.mvp.presenter.ShopPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.ShopPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.ShopActivity;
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
 * Dagger implementation of ShopComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShopComponent implements ShopComponent {
  private final ShopContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ShopModel> shopModelProvider;

  private Provider<ShopContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing view
  // or AppComponent.
  private DaggerShopComponent(AppComponent appComponentParam,
      ShopContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ShopComponent.Builder builder() {
    return new DaggerShopComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ShopContract.View viewParam) {
    // Each factory is handed the provider assigned just above it: the model factory gets
    // repositoryManagerProvider and the map factory gets viewProvider, so reordering these lines
    // would pass them null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.shopModelProvider = DoubleCheck.provider(ShopModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ShopModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ShopActivity activity) {
    injectShopActivity(activity);
  }

  // Makes a new presenter on every call, but shopModelProvider returns its cached model, so two
  // inject calls on one component give two presenters over one ShopModel.
  private ShopPresenter getShopPresenter() {
    return injectShopPresenter(ShopPresenter_Factory.newInstance(shopModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ShopPresenter injectShopPresenter(ShopPresenter instance) {
    // A null from any of these AppComponent methods throws NullPointerException with this message
    // and stops injection; the map provider is cached, so every presenter of this component gets
    // the same map object.
    ShopPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ShopPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ShopPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ShopPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ShopPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopActivity injectShopActivity(ShopActivity instance) {
    // Unused is set first, so if building the presenter throws, the activity is left with its new
    // Unused and no presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getShopPresenter());
    return instance;
  }

  // Holds no instance: each get() asks AppComponent again and throws NullPointerException if it
  // returns null.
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

  // Setters throw NullPointerException on null at once; calling one twice keeps the last value.
  private static final class Builder implements ShopComponent.Builder {
    private ShopContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerShopComponent.Builder view(ShopContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerShopComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopComponent build() {
      // A setter never called leaves its field null and makes build throw IllegalStateException;
      // nothing is cleared afterwards, so a second build gives a separate component with its own
      // cached model and map.
      Preconditions.checkBuilderRequirement(view, ShopContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShopComponent(appComponent, view);
    }
  }
}

/*
 * Wires the lite product detail screen: an AppComponent and a view go in through the builder, and
 * each inject call gives a ProductDetailLiteActivity a presenter. The constructor stores both
 * inputs and runs initialize, which chains the providers so that the model depends on the
 * repository manager and the request map on the view. Each presenter is new, but its model and map
 * come from caching providers, so every activity injected by the same component instance works on
 * one model and one map. Null inputs or null AppComponent services surface as exceptions during
 * build or injection, not later.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.ProductDetailLiteModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;
import com.gallavio.td_store.mvp.model.ProductDetailLiteModel;
import com.gallavio.td_store.mvp.model.ProductDetailLiteModel_Factory;
import com.gallavio.td_store.mvp.presenter.ProductDetailLitePresenter;
import com.gallavio.td_store.mvp.presenter.ProductDetailLitePresenter_Factory;
import com.gallavio.td_store.mvp.presenter.ProductDetailLitePresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailLiteActivity;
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
 * Dagger implementation of ProductDetailLiteComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductDetailLiteComponent implements ProductDetailLiteComponent {
  // Given directly to each presenter; the map factory reaches the same object through
  // viewProvider.
  private final ProductDetailLiteContract.View view;

  // Kept for the per-injection lookups of the error handler, application and app manager.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Lazily created and cached: one ProductDetailLiteModel per component instance, built on the
  // first presenter request.
  private Provider<ProductDetailLiteModel> productDetailLiteModelProvider;

  private Provider<ProductDetailLiteContract.View> viewProvider;

  // Cached map shared by all presenters from this component; its contents come from the lite
  // module's provideMap.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerProductDetailLiteComponent(AppComponent appComponentParam,
      ProductDetailLiteContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ProductDetailLiteComponent.Builder builder() {
    return new DaggerProductDetailLiteComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ProductDetailLiteContract.View viewParam) {
    // Order matters: the model factory below is built from this field, so it has to be assigned
    // first.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.productDetailLiteModelProvider = DoubleCheck.provider(ProductDetailLiteModel_Factory.create(repositoryManagerProvider));
    // The map factory expects a Provider, so the already-checked view is wrapped here before the
    // map provider is built.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ProductDetailLiteModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ProductDetailLiteActivity activity) {
    injectProductDetailLiteActivity(activity);
  }

  // Not cached: two inject calls on one component yield two presenters that share the model and
  // the map.
  private ProductDetailLitePresenter getProductDetailLitePresenter() {
    return injectProductDetailLitePresenter(ProductDetailLitePresenter_Factory.newInstance(productDetailLiteModelProvider.get(), view));
  }

  // Sets four presenter fields; a null from any of the three AppComponent methods throws
  // NullPointerException with the given message, leaving the later fields unset.
  @CanIgnoreReturnValue
  private ProductDetailLitePresenter injectProductDetailLitePresenter(ProductDetailLitePresenter instance) {
    ProductDetailLitePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailLitePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailLitePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Pulling from the cached provider means this presenter gets the same map object as any
    // earlier presenter from this component.
    ProductDetailLitePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Fills the base activity fields in order: a fresh Unused, then a presenter built on demand.
  @CanIgnoreReturnValue
  private ProductDetailLiteActivity injectProductDetailLiteActivity(ProductDetailLiteActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getProductDetailLitePresenter());
    return instance;
  }

  // Defers the repository manager lookup until get() is called, and calls through on each get(),
  // rejecting a null result.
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

  // Each setter fails fast on null; build() fails with IllegalStateException if the view or the
  // AppComponent was never supplied, so the component is never built half-filled.
  private static final class Builder implements ProductDetailLiteComponent.Builder {
    private ProductDetailLiteContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerProductDetailLiteComponent.Builder view(ProductDetailLiteContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerProductDetailLiteComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductDetailLiteComponent build() {
      Preconditions.checkBuilderRequirement(view, ProductDetailLiteContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductDetailLiteComponent(appComponent, view);
    }
  }
}

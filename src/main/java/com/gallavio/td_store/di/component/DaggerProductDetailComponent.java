/*
 * Assembles the product detail screen's objects from an AppComponent and a view, then hands a
 * ProductDetailActivity its presenter on each inject call. The builder checks both inputs, and the
 * constructor wires the providers once in initialize. Each inject builds a new presenter from the
 * cached model, the stored view, three AppComponent services and the cached request map. The model
 * and the map are created at most once per component instance, so every activity injected through
 * one component shares them but gets its own presenter.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.ProductDetailModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.ProductDetailContract;
import com.gallavio.td_store.mvp.model.ProductDetailModel;
import com.gallavio.td_store.mvp.model.ProductDetailModel_Factory;
import com.gallavio.td_store.mvp.presenter.ProductDetailPresenter;
import com.gallavio.td_store.mvp.presenter.ProductDetailPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.ProductDetailPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.ProductDetailActivity;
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
 * Dagger implementation of ProductDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductDetailComponent implements ProductDetailComponent {
  // Passed as is into every new presenter; viewProvider wraps this same instance for the map
  // factory.
  private final ProductDetailContract.View view;

  // Read on every presenter injection, so the error handler, application and app manager are
  // fetched each time, not captured at build time.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck-wrapped: the first get() creates the model and later calls return that same
  // instance for this component's lifetime.
  private Provider<ProductDetailModel> productDetailModelProvider;

  private Provider<ProductDetailContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerProductDetailComponent(AppComponent appComponentParam,
      ProductDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ProductDetailComponent.Builder builder() {
    return new DaggerProductDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ProductDetailContract.View viewParam) {
    // Must be assigned before the model provider, whose factory captures this reference; swapping
    // the two lines would hand the factory a null provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.productDetailModelProvider = DoubleCheck.provider(ProductDetailModel_Factory.create(repositoryManagerProvider));
    // Wraps the view as a Provider so the map factory can take it; it has to precede the next line
    // for the same reason as above.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached, so every presenter this component builds receives the same map object, and entries
    // one presenter puts in it stay visible to the next.
    this.provideMapProvider = DoubleCheck.provider(ProductDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  // Creates a new presenter on every call; only the model and the map are shared, because they
  // come from caching providers.
  private ProductDetailPresenter getProductDetailPresenter() {
    return injectProductDetailPresenter(ProductDetailPresenter_Factory.newInstance(productDetailModelProvider.get(), view));
  }

  // The three AppComponent values are each null-checked, so a null one throws NullPointerException
  // before the fields after it are set; the request map is injected last.
  @CanIgnoreReturnValue
  private ProductDetailPresenter injectProductDetailPresenter(ProductDetailPresenter instance) {
    ProductDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // A new Unused is set before the presenter, so if building the presenter throws, the activity is
  // left with mUnused set and no presenter.
  @CanIgnoreReturnValue
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getProductDetailPresenter());
    return instance;
  }

  // Calls repositoryManager() on the AppComponent at each get() and throws NullPointerException if
  // it returns null.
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

  // A setter given null throws at once, a repeated call replaces the earlier value, and build()
  // throws IllegalStateException naming whichever of the two inputs was never set.
  private static final class Builder implements ProductDetailComponent.Builder {
    private ProductDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerProductDetailComponent.Builder view(ProductDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerProductDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductDetailComponent(appComponent, view);
    }
  }
}

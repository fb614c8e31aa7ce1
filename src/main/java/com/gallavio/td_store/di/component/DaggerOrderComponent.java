/*
 * Wires OrderFragment. A Builder takes the contract view and AppComponent, build() creates
 * providers, and inject() sets a presenter, an order adapter and a LinearLayoutManager on the
 * fragment in that order. The model, request map, adapter and layout manager are each created once
 * per component on first request. Every inject() call makes a new presenter from the cached model
 * and the view, then member-injects the error handler, application and app manager from
 * AppComponent plus the cached map.
 */
package com.gallavio.td_store.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavio.td_store.di.module.OrderModule_ProvideLayoutManagerFactory;
import com.gallavio.td_store.di.module.OrderModule_ProvideMapFactory;
import com.gallavio.td_store.di.module.OrderModule_ProvideOrderAdapterFactory;
import com.gallavio.td_store.mvp.contract.OrderContract;
import com.gallavio.td_store.mvp.model.OrderModel;
import com.gallavio.td_store.mvp.model.OrderModel_Factory;
import com.gallavio.td_store.mvp.presenter.OrderPresenter;
import com.gallavio.td_store.mvp.presenter.OrderPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.OrderPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.adapter.OrderAdapter;
import com.gallavio.td_store.mvp.ui.fragment.OrderFragment;
import com.gallavio.td_store.mvp.ui.fragment.OrderFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger implementation of OrderComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderComponent implements OrderComponent {
  private final OrderContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached: the first get() builds the model through the repository manager provider, and later
  // calls return that same model.
  private Provider<OrderModel> orderModelProvider;

  private Provider<OrderContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // One adapter per component; a second inject() on this component hands the same adapter to the
  // fragment it injects.
  private Provider<OrderAdapter> provideOrderAdapterProvider;

  // One LinearLayoutManager per component, made from the view the first time the fragment is
  // injected.
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  // Reached only through Builder.build(), so both arguments are already known to be non-null.
  private DaggerOrderComponent(AppComponent appComponentParam,
      OrderContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static OrderComponent.Builder builder() {
    return new DaggerOrderComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OrderContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.orderModelProvider = DoubleCheck.provider(OrderModel_Factory.create(repositoryManagerProvider));
    // All three module factories below take this provider, so it must be assigned before them.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(OrderModule_ProvideMapFactory.create(viewProvider));
    this.provideOrderAdapterProvider = DoubleCheck.provider(OrderModule_ProvideOrderAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(OrderModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  private OrderPresenter getOrderPresenter() {
    // Not cached: each call builds a presenter from the shared model and the stored view.
    return injectOrderPresenter(OrderPresenter_Factory.newInstance(orderModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
    // If AppComponent returns null here, NullPointerException is thrown and the fragment receives
    // none of its members.
    OrderPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    OrderPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The cached map, so every presenter built by this component shares one Map.
    OrderPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    // Building the presenter first means a failure there stops injection before the adapter or
    // layout manager are created.
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    OrderFragment_MembersInjector.injectAdapter(instance, provideOrderAdapterProvider.get());
    OrderFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called only when the cached model is first built, so AppComponent is queried once per
      // component at most.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Stores the two required inputs until build(); a repeated setter call replaces the earlier
  // value.
  private static final class Builder implements OrderComponent.Builder {
    private OrderContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerOrderComponent.Builder view(OrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerOrderComponent.Builder appComponent(AppComponent appComponent) {
      // Null fails immediately with NullPointerException instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderComponent build() {
      // A missing input makes build() throw IllegalStateException naming the type that was not
      // set.
      Preconditions.checkBuilderRequirement(view, OrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderComponent(appComponent, view);
    }
  }
}

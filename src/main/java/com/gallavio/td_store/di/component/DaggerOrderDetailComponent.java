/*
 * Provides OrderDetailActivity with its presenter. A Builder gathers the contract view and the
 * AppComponent, the constructor wires providers without creating any dependency, and inject() sets
 * a new Unused object followed by a new presenter. The presenter is constructed from a model
 * cached for the component's lifetime and the stored view. It is then member-injected with the
 * error handler, application and app manager from AppComponent and with a cached request map the
 * module builds from the view.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.OrderDetailModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.OrderDetailContract;
import com.gallavio.td_store.mvp.model.OrderDetailModel;
import com.gallavio.td_store.mvp.model.OrderDetailModel_Factory;
import com.gallavio.td_store.mvp.presenter.OrderDetailPresenter;
import com.gallavio.td_store.mvp.presenter.OrderDetailPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.OrderDetailPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.OrderDetailActivity;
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
 * Dagger implementation of OrderDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  // The builder's view, given to every presenter constructor and, through viewProvider, to the map
  // factory.
  private final OrderDetailContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck caches the model, so repeated inject() calls on this component reuse one model.
  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.View> viewProvider;

  // Cached map; all presenters built by this component receive the same Map object.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerOrderDetailComponent(AppComponent appComponentParam,
      OrderDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Only sets up providers; AppComponent is not read until inject() runs.
    initialize(appComponentParam, viewParam);
  }

  public static OrderDetailComponent.Builder builder() {
    return new DaggerOrderDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OrderDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Uses the repository manager provider assigned just above, so these two lines cannot be
    // swapped.
    this.orderDetailModelProvider = DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Module factory receives the view provider; the map it returns is kept after the first get().
    this.provideMapProvider = DoubleCheck.provider(OrderDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  private OrderDetailPresenter getOrderDetailPresenter() {
    // Constructor injection with the cached model and the stored view, then member injection in
    // the method below.
    return injectOrderDetailPresenter(OrderDetailPresenter_Factory.newInstance(orderDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
    // A null from any of these three accessors throws NullPointerException with this message and
    // ends injection there.
    OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    // Unused is set first, so a presenter failure leaves the activity with only Unused injected.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  // Turns AppComponent.repositoryManager() into a Provider, delaying the call and its null check
  // until get().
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

  // Holds both required inputs; the setters return this for chaining and may run in any order.
  private static final class Builder implements OrderDetailComponent.Builder {
    private OrderDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerOrderDetailComponent.Builder view(OrderDetailContract.View view) {
      // Null is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerOrderDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderDetailComponent build() {
      // build() throws IllegalStateException naming any input that was never set, before a
      // component is created.
      Preconditions.checkBuilderRequirement(view, OrderDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(appComponent, view);
    }
  }
}

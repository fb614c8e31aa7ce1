/*
 * Produces the dependencies of the order confirm activity: the builder takes a view and the
 * app-wide component, initialize wires providers, and inject assigns the activity a new Unused
 * object and a new presenter. The presenter's model depends on the app component's repository
 * manager and is built once per component, as is the request map the module derives from the view.
 * On each injection the presenter also receives the error handler, application, image loader and
 * app manager, each fetched from the app component and null-checked.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.OrderConfirmModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.OrderConfirmContract;
import com.gallavio.td_order.mvp.model.OrderConfirmModel;
import com.gallavio.td_order.mvp.model.OrderConfirmModel_Factory;
import com.gallavio.td_order.mvp.presenter.OrderConfirmPresenter;
import com.gallavio.td_order.mvp.presenter.OrderConfirmPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.OrderConfirmPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.OrderConfirmActivity;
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
 * Dagger implementation of OrderConfirmComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderConfirmComponent implements OrderConfirmComponent {
  // Handed to the presenter factory as is; the module factory sees the same object through
  // viewProvider.
  private final OrderConfirmContract.View view;

  private final AppComponent appComponent;

  // Reads the repository manager from the app component on every get.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrderConfirmModel> orderConfirmModelProvider;

  private Provider<OrderConfirmContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Private, so build is the only way in, and it has already refused null inputs.
  private DaggerOrderConfirmComponent(AppComponent appComponentParam,
      OrderConfirmContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static OrderConfirmComponent.Builder builder() {
    return new DaggerOrderConfirmComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OrderConfirmContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Relies on repositoryManagerProvider being assigned above, since the factory keeps the
    // provider it is given; the DoubleCheck wrapper then makes a single model per component.
    this.orderConfirmModelProvider = DoubleCheck.provider(OrderConfirmModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Runs after viewProvider is set for the same reason; the map is then made on first get and
    // reused.
    this.provideMapProvider = DoubleCheck.provider(OrderConfirmModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(OrderConfirmActivity activity) {
    injectOrderConfirmActivity(activity);
  }

  private OrderConfirmPresenter getOrderConfirmPresenter() {
    // Creates a new presenter per call around the shared model and the stored view.
    return injectOrderConfirmPresenter(OrderConfirmPresenter_Factory.newInstance(orderConfirmModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private OrderConfirmPresenter injectOrderConfirmPresenter(OrderConfirmPresenter instance) {
    // Any null service throws NullPointerException with this message, leaving the presenter partly
    // injected.
    OrderConfirmPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OrderConfirmPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    OrderConfirmPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    OrderConfirmPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Every presenter this component builds receives the same map instance.
    OrderConfirmPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderConfirmActivity injectOrderConfirmActivity(OrderConfirmActivity instance) {
    // Unused is created fresh and set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // On the first injection this presenter build is what first creates the model and map.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getOrderConfirmPresenter());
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

  // Both setters must be called before build; the order between them does not matter.
  private static final class Builder implements OrderConfirmComponent.Builder {
    private OrderConfirmContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerOrderConfirmComponent.Builder view(OrderConfirmContract.View view) {
      // Throws NullPointerException for a null view here rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerOrderConfirmComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderConfirmComponent build() {
      // An unset view or app component makes build throw IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, OrderConfirmContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderConfirmComponent(appComponent, view);
    }
  }
}

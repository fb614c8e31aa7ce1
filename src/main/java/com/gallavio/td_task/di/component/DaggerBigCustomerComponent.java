/*
 * Wires a BigCustomerActivity with its presenter. The Builder requires a view and an AppComponent,
 * and initialize prepares two cached providers: one for the model, which reads the repository
 * manager, and one for a String-to-String map produced from the view by BigCustomerModule. Each
 * inject call sets a new Unused object on the activity. It then builds a presenter from the cached
 * model and the view, fills its AppComponent services and that shared map, and assigns the
 * presenter.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.BigCustomerModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.BigCustomerContract;
import com.gallavio.td_task.mvp.model.BigCustomerModel;
import com.gallavio.td_task.mvp.model.BigCustomerModel_Factory;
import com.gallavio.td_task.mvp.presenter.BigCustomerPresenter;
import com.gallavio.td_task.mvp.presenter.BigCustomerPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.BigCustomerPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.BigCustomerActivity;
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
 * Dagger implementation of BigCustomerComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBigCustomerComponent implements BigCustomerComponent {
  private final BigCustomerContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BigCustomerModel> bigCustomerModelProvider;

  private Provider<BigCustomerContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerBigCustomerComponent(AppComponent appComponentParam,
      BigCustomerContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // initialize needs the raw view parameter because the map factory takes the view as a
    // Provider, not as a field.
    initialize(appComponentParam, viewParam);
  }

  public static BigCustomerComponent.Builder builder() {
    return new DaggerBigCustomerComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BigCustomerContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Cached per component: the repository manager is read once, when the first BigCustomerModel
    // is made.
    this.bigCustomerModelProvider = DoubleCheck.provider(BigCustomerModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory turns the already null-checked view into a Provider that always returns that
    // same view.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is built from the view on first use and then kept. Every presenter from this
    // component gets the same Map object, so a change made through one is visible through the
    // others.
    this.provideMapProvider = DoubleCheck.provider(BigCustomerModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(BigCustomerActivity activity) {
    injectBigCustomerActivity(activity);
  }

  private BigCustomerPresenter getBigCustomerPresenter() {
    // Each call yields a new presenter, but the model and map inside it come from the cached
    // providers.
    return injectBigCustomerPresenter(BigCustomerPresenter_Factory.newInstance(bigCustomerModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private BigCustomerPresenter injectBigCustomerPresenter(BigCustomerPresenter instance) {
    // Each of these AppComponent lookups throws NullPointerException with the given message if it
    // returns null.
    BigCustomerPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BigCustomerPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    BigCustomerPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Requesting the map here is what triggers its one-time creation from the view.
    BigCustomerPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BigCustomerActivity injectBigCustomerActivity(BigCustomerActivity instance) {
    // A new Unused instance is set on every inject, before the presenter is built and assigned.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getBigCustomerPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs only through the cached model factory, so only once per component.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements BigCustomerComponent.Builder {
    private BigCustomerContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerBigCustomerComponent.Builder view(BigCustomerContract.View view) {
      // Null is refused immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerBigCustomerComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BigCustomerComponent build() {
      // build throws IllegalStateException naming the missing type if either dependency was not
      // set.
      Preconditions.checkBuilderRequirement(view, BigCustomerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBigCustomerComponent(appComponent, view);
    }
  }
}

/*
 * Injects a ServiceProgressListActivity with a presenter, a RecyclerView layout manager and a list
 * adapter. The Builder gathers the view and the AppComponent, and build() checks that both were
 * supplied before constructing the component. initialize then creates the providers; the model,
 * layout manager and adapter are each memoized, so one component hands out at most one of each.
 * During inject the activity receives, in order, a fresh Unused, a newly built presenter, and the
 * cached layout manager and adapter. The presenter takes the model and view in its constructor and
 * gets the error handler, app manager and application from AppComponent afterward.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.ServiceProgressListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.ServiceProgressListModule_ProvideServiceProgressListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;
import com.gallavio.td_mine.mvp.model.ServiceProgressListModel;
import com.gallavio.td_mine.mvp.model.ServiceProgressListModel_Factory;
import com.gallavio.td_mine.mvp.presenter.ServiceProgressListPresenter;
import com.gallavio.td_mine.mvp.presenter.ServiceProgressListPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.ServiceProgressListPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.ServiceProgressListActivity;
import com.gallavio.td_mine.mvp.ui.activity.ServiceProgressListActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.ServiceProgressListAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of ServiceProgressListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerServiceProgressListComponent implements ServiceProgressListComponent {
  // Given directly to the presenter constructor; viewProvider wraps the same object for the module
  // factories.
  private final ServiceProgressListContract.View view;

  private final AppComponent appComponent;

  // Read only by the model factory, so the repository manager is fetched once, when the model is
  // first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized: the first get() builds the model and every later get() on this component returns it.
  private Provider<ServiceProgressListModel> serviceProgressListModelProvider;

  private Provider<ServiceProgressListContract.View> viewProvider;

  // Derived from the view and then cached. Two inject calls on one component would hand both
  // activities this same layout manager.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Cached in the same way, so one component produces one adapter regardless of how many times
  // inject runs.
  private Provider<ServiceProgressListAdapter> provideServiceProgressListAdapterProvider;

  // initialize runs only after both fields are set, and inject depends on every provider it
  // assigns.
  private DaggerServiceProgressListComponent(AppComponent appComponentParam,
      ServiceProgressListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ServiceProgressListComponent.Builder builder() {
    return new DaggerServiceProgressListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ServiceProgressListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.serviceProgressListModelProvider = DoubleCheck.provider(ServiceProgressListModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory needs a non-null instance; the Builder has already ensured that for the
    // view.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Both module factories read the view through the same wrapped provider.
    this.provideLayoutManagerProvider = DoubleCheck.provider(ServiceProgressListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideServiceProgressListAdapterProvider = DoubleCheck.provider(ServiceProgressListModule_ProvideServiceProgressListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(ServiceProgressListActivity activity) {
    injectServiceProgressListActivity(activity);
  }

  // Not memoized: each call constructs a separate presenter on top of the shared model.
  private ServiceProgressListPresenter getServiceProgressListPresenter() {
    return injectServiceProgressListPresenter(ServiceProgressListPresenter_Factory.newInstance(serviceProgressListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ServiceProgressListPresenter injectServiceProgressListPresenter(ServiceProgressListPresenter instance) {
    // Only these three members are set, after construction. A null from any AppComponent accessor
    // raises NullPointerException with this message and stops the injection.
    ServiceProgressListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ServiceProgressListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ServiceProgressListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ServiceProgressListActivity injectServiceProgressListActivity(ServiceProgressListActivity instance) {
    // A new Unused is created for each injection and assigned before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getServiceProgressListPresenter());
    // The layout manager and adapter are set after the presenter, and both come from the memoized
    // providers.
    ServiceProgressListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ServiceProgressListActivity_MembersInjector.injectMAdapter(instance, provideServiceProgressListAdapterProvider.get());
    return instance;
  }

  // Forwards to AppComponent on each get() and throws NullPointerException if it returns null.
  // Nothing is cached here; caching happens only in the DoubleCheck around the model factory.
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

  // Stores both required inputs until build(); each setter returns this for chaining.
  private static final class Builder implements ServiceProgressListComponent.Builder {
    private ServiceProgressListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerServiceProgressListComponent.Builder view(ServiceProgressListContract.View view) {
      // A null view fails here with NullPointerException, so build() only has to detect values
      // that were never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerServiceProgressListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ServiceProgressListComponent build() {
      // Each check throws IllegalStateException naming the type if its setter was never called, so
      // a component is never created without both inputs.
      Preconditions.checkBuilderRequirement(view, ServiceProgressListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerServiceProgressListComponent(appComponent, view);
    }
  }
}

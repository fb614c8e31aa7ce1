/*
 * Builds and wires the objects for the partake record list screen. The Builder collects the
 * screen's view and the app-wide AppComponent, the constructor turns them into providers, and
 * inject fills the activity's presenter, layout manager and adapter fields. The model, layout
 * manager and adapter are each created at most once per component instance through DoubleCheck. A
 * new presenter is made on every inject call from the cached model and the view. App-wide services
 * are read from AppComponent and null-checked as each presenter is built.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.PartakeRecordListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.PartakeRecordListModule_ProvidePartakeRecordListAdapterFactory;
import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;
import com.gallavio.td_task.mvp.model.PartakeRecordListModel;
import com.gallavio.td_task.mvp.model.PartakeRecordListModel_Factory;
import com.gallavio.td_task.mvp.presenter.PartakeRecordListPresenter;
import com.gallavio.td_task.mvp.presenter.PartakeRecordListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.PartakeRecordListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.PartakeRecordListActivity;
import com.gallavio.td_task.mvp.ui.activity.PartakeRecordListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.PartakeRecordListAdapter;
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
 * Dagger implementation of PartakeRecordListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPartakeRecordListComponent implements PartakeRecordListComponent {
  // Same instance that viewProvider wraps; the presenter is constructed from this field directly
  // rather than through the provider.
  private final PartakeRecordListContract.View view;

  // Read on every presenter build for the error handler, app manager and application, so those
  // values are fetched again each time rather than cached here.
  private final AppComponent appComponent;

  // Postpones the AppComponent.repositoryManager() call until the model is first built, so
  // building the component does not touch the repository manager.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped in DoubleCheck, so every presenter this component builds shares one model instance.
  private Provider<PartakeRecordListModel> partakeRecordListModelProvider;

  private Provider<PartakeRecordListContract.View> viewProvider;

  // Built from the view on first get and then reused, so a second activity injected through the
  // same component would receive this same layout manager.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Cached like the layout manager: one adapter per component instance, created from the view on
  // first use.
  private Provider<PartakeRecordListAdapter> providePartakeRecordListAdapterProvider;

  // Reached only through Builder.build, which has already rejected a missing view or AppComponent,
  // so neither parameter is null here.
  private DaggerPartakeRecordListComponent(AppComponent appComponentParam,
      PartakeRecordListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Callers set view and appComponent in either order on the returned builder, then call build.
  public static PartakeRecordListComponent.Builder builder() {
    return new DaggerPartakeRecordListComponent.Builder();
  }

  // Providers are created in dependency order: the repository manager provider before the model
  // factory that takes it, and viewProvider before the layout manager and adapter factories that
  // take it; swapping them would hand those factories a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PartakeRecordListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.partakeRecordListModelProvider = DoubleCheck.provider(PartakeRecordListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(PartakeRecordListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.providePartakeRecordListAdapterProvider = DoubleCheck.provider(PartakeRecordListModule_ProvidePartakeRecordListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(PartakeRecordListActivity activity) {
    // The component keeps no reference to the activity; it only assigns the activity's injected
    // fields.
    injectPartakeRecordListActivity(activity);
  }

  // Not cached: each call constructs a new presenter from the shared model and the view, then
  // field-injects it.
  private PartakeRecordListPresenter getPartakeRecordListPresenter() {
    return injectPartakeRecordListPresenter(PartakeRecordListPresenter_Factory.newInstance(partakeRecordListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PartakeRecordListPresenter injectPartakeRecordListPresenter(PartakeRecordListPresenter instance) {
    // A null from any AppComponent method throws NullPointerException with this message, before
    // the presenter reaches the activity.
    PartakeRecordListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PartakeRecordListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PartakeRecordListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PartakeRecordListActivity injectPartakeRecordListActivity(PartakeRecordListActivity instance) {
    // A new Unused is made on each inject rather than taken from a provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is built before the layout manager and adapter, so on the first inject this is
    // also where the model, and through it the repository manager, are first requested.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPartakeRecordListPresenter());
    PartakeRecordListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    PartakeRecordListActivity_MembersInjector.injectMAdapter(instance, providePartakeRecordListAdapterProvider.get());
    return instance;
  }

  // Exposes AppComponent.repositoryManager() as a Provider so the model factory can take it; it
  // keeps no copy of the result.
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

  // Holds the two required inputs until build; each setter rejects null at once, and a repeated
  // call replaces the earlier value.
  private static final class Builder implements PartakeRecordListComponent.Builder {
    private PartakeRecordListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPartakeRecordListComponent.Builder view(PartakeRecordListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPartakeRecordListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PartakeRecordListComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, PartakeRecordListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPartakeRecordListComponent(appComponent, view);
    }
  }
}

/*
 * Injects a HomeSortListActivity with its presenter, layout manager and adapter through a
 * per-activity Dagger graph. Callers obtain a Builder, supply the activity's view and the shared
 * AppComponent, and call build(). The constructor stores both and runs initialize(), which links
 * the repository manager to a cached model and the view to cached module objects. inject() fills
 * the base-activity fields first and then the activity's own list fields. A presenter is newly
 * constructed on every injection, while the model, layout manager and adapter are built once per
 * component.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.HomeSortListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.HomeSortListModule_ProvideSortListAdapterFactory;
import com.gallavio.td_task.mvp.contract.HomeSortListContract;
import com.gallavio.td_task.mvp.model.HomeSortListModel;
import com.gallavio.td_task.mvp.model.HomeSortListModel_Factory;
import com.gallavio.td_task.mvp.presenter.HomeSortListPresenter;
import com.gallavio.td_task.mvp.presenter.HomeSortListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.HomeSortListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.HomeSortListActivity;
import com.gallavio.td_task.mvp.ui.activity.HomeSortListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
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
 * Dagger implementation of HomeSortListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeSortListComponent implements HomeSortListComponent {
  // Passed straight to the presenter factory; viewProvider wraps the same object for the module
  // factories.
  private final HomeSortListContract.View view;

  private final AppComponent appComponent;

  // Delegates to appComponent on each get() with no caching of its own; the cached model above it
  // reads it only once.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HomeSortListModel> homeSortListModelProvider;

  private Provider<HomeSortListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // The adapter type is HomeListAdapter, the same class the home fragment's graph uses, but here
  // it comes from the sort list module's factory.
  private Provider<HomeListAdapter> provideSortListAdapterProvider;

  private DaggerHomeSortListComponent(AppComponent appComponentParam,
      HomeSortListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static HomeSortListComponent.Builder builder() {
    return new DaggerHomeSortListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final HomeSortListContract.View viewParam) {
    // Providers are created in dependency order, because each factory keeps the provider reference
    // it receives; assigning viewProvider later would leave the module factories holding null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck constructs the model on the first get() and returns that one instance
    // afterwards, with thread-safe initialization.
    this.homeSortListModelProvider = DoubleCheck.provider(HomeSortListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(HomeSortListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideSortListAdapterProvider = DoubleCheck.provider(HomeSortListModule_ProvideSortListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(HomeSortListActivity activity) {
    injectHomeSortListActivity(activity);
  }

  private HomeSortListPresenter getHomeSortListPresenter() {
    // Called once per injection and never cached, so each activity injected by this component gets
    // its own presenter over the shared model.
    return injectHomeSortListPresenter(HomeSortListPresenter_Factory.newInstance(homeSortListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private HomeSortListPresenter injectHomeSortListPresenter(HomeSortListPresenter instance) {
    // These fields are set after construction, so the presenter's constructor cannot use them;
    // each AppComponent call is checked and a null throws a NullPointerException with this
    // message.
    HomeSortListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomeSortListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HomeSortListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeSortListActivity injectHomeSortListActivity(HomeSortListActivity instance) {
    // A fresh Unused is created on each injection and is not held by any provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getHomeSortListPresenter());
    // Both objects are the cached instances, so a second activity injected by the same component
    // would share this layout manager and adapter.
    HomeSortListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HomeSortListActivity_MembersInjector.injectMAdapter(instance, provideSortListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null-checked on each call, so a missing repository manager fails when the model is first
      // requested.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements HomeSortListComponent.Builder {
    private HomeSortListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerHomeSortListComponent.Builder view(HomeSortListContract.View view) {
      // A null view throws a NullPointerException here rather than at build(); a repeat call
      // overwrites the stored value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeSortListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeSortListComponent build() {
      // Both inputs are mandatory: either one missing raises IllegalStateException and no
      // component is created.
      Preconditions.checkBuilderRequirement(view, HomeSortListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeSortListComponent(appComponent, view);
    }
  }
}

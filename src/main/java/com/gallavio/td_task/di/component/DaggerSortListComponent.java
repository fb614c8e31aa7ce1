/*
 * Assembles a sort-list activity from app-wide services and a caller-supplied view. Builder.build
 * checks that both the view and the AppComponent were set before creating the component. The
 * constructor stores them and prepares providers without creating anything. On inject, a fresh
 * presenter is made from the single cached model and the view, and receives the error handler, app
 * manager and application from the AppComponent. The activity then gets that presenter plus a
 * cached layout manager and a cached HomeListAdapter.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.SortListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.SortListModule_ProvideSortListAdapterFactory;
import com.gallavio.td_task.mvp.contract.SortListContract;
import com.gallavio.td_task.mvp.model.SortListModel;
import com.gallavio.td_task.mvp.model.SortListModel_Factory;
import com.gallavio.td_task.mvp.presenter.SortListPresenter;
import com.gallavio.td_task.mvp.presenter.SortListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.SortListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.SortListActivity;
import com.gallavio.td_task.mvp.ui.activity.SortListActivity_MembersInjector;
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
 * Dagger implementation of SortListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSortListComponent implements SortListComponent {
  // Passed straight into each presenter; the module factories see the same object through
  // viewProvider.
  private final SortListContract.View view;

  private final AppComponent appComponent;

  // A plain pass-through to the AppComponent with no caching; it is read only when the model is
  // first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SortListModel> sortListModelProvider;

  private Provider<SortListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Holds a HomeListAdapter even though the factory is named for the sort list; its type is the
  // one the activity receives.
  private Provider<HomeListAdapter> provideSortListAdapterProvider;

  private DaggerSortListComponent(AppComponent appComponentParam,
      SortListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SortListComponent.Builder builder() {
    return new DaggerSortListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SortListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The first model built is kept for this component's lifetime, so repeated inject calls reuse
    // it, and repositoryManager is called at most once per component.
    this.sortListModelProvider = DoubleCheck.provider(SortListModel_Factory.create(repositoryManagerProvider));
    // The view is already built, so it is wrapped as a constant Provider for the module factories
    // below.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The layout manager and adapter are cached per component, so injecting twice through one
    // component hands out the same instances both times.
    this.provideLayoutManagerProvider = DoubleCheck.provider(SortListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideSortListAdapterProvider = DoubleCheck.provider(SortListModule_ProvideSortListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(SortListActivity activity) {
    injectSortListActivity(activity);
  }

  private SortListPresenter getSortListPresenter() {
    // Not cached: each call creates a new presenter around the shared model.
    return injectSortListPresenter(SortListPresenter_Factory.newInstance(sortListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private SortListPresenter injectSortListPresenter(SortListPresenter instance) {
    // All three app-level values must be non-null; checkNotNull throws NullPointerException with
    // this message otherwise.
    SortListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SortListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SortListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SortListActivity injectSortListActivity(SortListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is set before the list objects; creating it may create the model and query the
    // repository manager on first use.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSortListPresenter());
    SortListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    SortListActivity_MembersInjector.injectMAdapter(instance, provideSortListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent throws NullPointerException here, when the
      // model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements SortListComponent.Builder {
    private SortListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSortListComponent.Builder view(SortListContract.View view) {
      // Rejects null immediately and returns this, so setter calls can be chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSortListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SortListComponent build() {
      // Throws IllegalStateException if either setter was skipped; because the view is checked
      // first, its name appears when both are missing.
      Preconditions.checkBuilderRequirement(view, SortListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSortListComponent(appComponent, view);
    }
  }
}

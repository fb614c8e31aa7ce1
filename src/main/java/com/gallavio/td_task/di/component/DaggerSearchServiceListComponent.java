/*
 * Builds the object graph for one search-service list activity: app-wide services come from an
 * AppComponent, and the view comes from the caller. The nested Builder collects the view and the
 * AppComponent and checks them. It then calls the private constructor, which only sets up
 * providers, so nothing is created until inject runs. inject creates a presenter over the cached
 * model and the view, and fills in the presenter's error handler, app manager and application from
 * the AppComponent. It then gives the activity that presenter, a cached layout manager and a
 * cached adapter.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.SearchServiceListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.SearchServiceListModule_ProvideSearchServiceListAdapterFactory;
import com.gallavio.td_task.mvp.contract.SearchServiceListContract;
import com.gallavio.td_task.mvp.model.SearchServiceListModel;
import com.gallavio.td_task.mvp.model.SearchServiceListModel_Factory;
import com.gallavio.td_task.mvp.presenter.SearchServiceListPresenter;
import com.gallavio.td_task.mvp.presenter.SearchServiceListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.SearchServiceListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.SearchServiceListActivity;
import com.gallavio.td_task.mvp.ui.activity.SearchServiceListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.SearchServiceListAdapter;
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
 * Dagger implementation of SearchServiceListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchServiceListComponent implements SearchServiceListComponent {
  // Kept as a plain field so that each new presenter gets the same view passed to the builder;
  // viewProvider wraps this same object for the module factories.
  private final SearchServiceListContract.View view;

  private final AppComponent appComponent;

  // This provider does not cache, so each get asks the AppComponent again; the DoubleCheck around
  // the model limits that to one lookup per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchServiceListModel> searchServiceListModelProvider;

  private Provider<SearchServiceListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<SearchServiceListAdapter> provideSearchServiceListAdapterProvider;

  private DaggerSearchServiceListComponent(AppComponent appComponentParam,
      SearchServiceListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // initialize runs after both fields are set, but it only wires providers, so the AppComponent
    // is not queried yet.
    initialize(appComponentParam, viewParam);
  }

  public static SearchServiceListComponent.Builder builder() {
    return new DaggerSearchServiceListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SearchServiceListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first model it builds for the life of this component, so every inject
    // call on one component shares a single model.
    this.searchServiceListModelProvider = DoubleCheck.provider(SearchServiceListModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory wraps the already-built view so that the module factories, which take a
    // Provider, can receive it.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached like the model: if two activities are injected through one component, both get the
    // same layout manager and adapter but separate presenters.
    this.provideLayoutManagerProvider = DoubleCheck.provider(SearchServiceListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideSearchServiceListAdapterProvider = DoubleCheck.provider(SearchServiceListModule_ProvideSearchServiceListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(SearchServiceListActivity activity) {
    injectSearchServiceListActivity(activity);
  }

  private SearchServiceListPresenter getSearchServiceListPresenter() {
    // The presenter is not cached: each call builds a new one from the shared model and the view,
    // then fills in its fields.
    return injectSearchServiceListPresenter(SearchServiceListPresenter_Factory.newInstance(searchServiceListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private SearchServiceListPresenter injectSearchServiceListPresenter(SearchServiceListPresenter instance) {
    // checkNotNull throws NullPointerException with this message if the AppComponent hands back
    // null, so a missing service fails at injection time rather than on first use.
    SearchServiceListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SearchServiceListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SearchServiceListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchServiceListActivity injectSearchServiceListActivity(SearchServiceListActivity instance) {
    // A fresh Unused is created on every injection; it is not cached.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Building the presenter here is what first triggers creation of the model and the
    // repository-manager lookup.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSearchServiceListPresenter());
    SearchServiceListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    SearchServiceListActivity_MembersInjector.injectMAdapter(instance, provideSearchServiceListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get asks the AppComponent again; a null result throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements SearchServiceListComponent.Builder {
    private SearchServiceListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSearchServiceListComponent.Builder view(SearchServiceListContract.View view) {
      // A null argument is rejected here with NullPointerException, not later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSearchServiceListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchServiceListComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the unset type; the view is
      // checked first, so if neither setter was called the error names the view.
      Preconditions.checkBuilderRequirement(view, SearchServiceListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchServiceListComponent(appComponent, view);
    }
  }
}

/*
 * Builds the dependency graph for the search activity. The Builder supplies the view and
 * AppComponent, and initialize wires a repository-manager provider under a model that DoubleCheck
 * caches per component. Each injection sets a fresh Unused object, then a new presenter built from
 * the cached model and the view, with its error handler, application, image loader and app manager
 * injected from AppComponent. No request map is built in this graph.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.mvp.contract.SearchContract;
import com.gallavio.td_task.mvp.model.SearchModel;
import com.gallavio.td_task.mvp.model.SearchModel_Factory;
import com.gallavio.td_task.mvp.presenter.SearchPresenter;
import com.gallavio.td_task.mvp.presenter.SearchPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.SearchPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.SearchActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of SearchComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent implements SearchComponent {
  // Passed directly to each presenter. No provider wraps it in this graph.
  private final SearchContract.View view;

  private final AppComponent appComponent;

  // Assigned once in initialize and consulted only when the model is first created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private DaggerSearchComponent(AppComponent appComponentParam,
      SearchContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SearchComponent.Builder builder() {
    return new DaggerSearchComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SearchContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Caches the model, so all presenters made by this component share one instance.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  private SearchPresenter getSearchPresenter() {
    // Builds a distinct presenter every time inject runs.
    return injectSearchPresenter(SearchPresenter_Factory.newInstance(searchModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    // Each value is injected after the presenter exists. A null return throws NullPointerException
    // and leaves the presenter partly filled.
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The Unused object is set before the presenter, in the same order as the other activity
    // graphs.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  // Forwards to AppComponent on each get() and rejects a null repository manager.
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

  private static final class Builder implements SearchComponent.Builder {
    private SearchContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSearchComponent.Builder view(SearchContract.View view) {
      // A null view is rejected with NullPointerException at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSearchComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Throws IllegalStateException if either input is missing. Otherwise it returns a new
      // component with fresh caches.
      Preconditions.checkBuilderRequirement(view, SearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent, view);
    }
  }
}

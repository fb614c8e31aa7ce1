/*
 * Builds the object graph for CollectListActivity from a view and an application-wide
 * AppComponent. The Builder collects both, and build() checks that both are set. The constructor
 * then links providers for the repository manager, model, layout manager and adapter, but creates
 * none of them yet. When inject(activity) runs, it makes a presenter from the cached model and the
 * view, and fills the presenter's error handler, app manager and application from AppComponent. It
 * then sets the activity's Unused holder, presenter, layout manager and adapter.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.CollectListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.CollectListModule_ProvideCollectListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.CollectListContract;
import com.gallavio.td_mine.mvp.model.CollectListModel;
import com.gallavio.td_mine.mvp.model.CollectListModel_Factory;
import com.gallavio.td_mine.mvp.presenter.CollectListPresenter;
import com.gallavio.td_mine.mvp.presenter.CollectListPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.CollectListPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.CollectListActivity;
import com.gallavio.td_mine.mvp.ui.activity.CollectListActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.CollectListAdapter;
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
 * Dagger implementation of CollectListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCollectListComponent implements CollectListComponent {
  // Passed straight to every new presenter; the same object also sits behind viewProvider for the
  // module factories.
  private final CollectListContract.View view;

  // Queried for the error handler, app manager and application on each presenter injection, not
  // once at build time.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
  // component returns that same model.
  private Provider<CollectListModel> collectListModelProvider;

  private Provider<CollectListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<CollectListAdapter> provideCollectListAdapterProvider;

  // Reached only through Builder.build(), which has already rejected a missing view or
  // AppComponent.
  private DaggerCollectListComponent(AppComponent appComponentParam,
      CollectListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Runs after both fields are set and only links providers, so no model, adapter or
    // AppComponent lookup happens until inject().
    initialize(appComponentParam, viewParam);
  }

  public static CollectListComponent.Builder builder() {
    return new DaggerCollectListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CollectListContract.View viewParam) {
    // Each create() call captures the provider fields as they are at that moment. The repository
    // manager provider must therefore be assigned before the model factory, and viewProvider
    // before the module factories; reordering would pass null providers in.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.collectListModelProvider = DoubleCheck.provider(CollectListModel_Factory.create(repositoryManagerProvider));
    // Wraps the view, already null-checked by the builder, so factories that take a Provider can
    // read it; get() always returns this same view.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Layout manager and adapter are each built from the view on first use, then reused for every
    // later injection through this component.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CollectListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideCollectListAdapterProvider = DoubleCheck.provider(CollectListModule_ProvideCollectListAdapterFactory.create(viewProvider));
  }

  // Can be called repeatedly; each call builds a new presenter but reuses the cached layout
  // manager and adapter.
  @Override
  public void inject(CollectListActivity activity) {
    injectCollectListActivity(activity);
  }

  private CollectListPresenter getCollectListPresenter() {
    // Nothing caches this result, so every call yields a distinct presenter sharing one model.
    return injectCollectListPresenter(CollectListPresenter_Factory.newInstance(collectListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CollectListPresenter injectCollectListPresenter(CollectListPresenter instance) {
    // A null from any AppComponent accessor throws NullPointerException with this message before
    // the presenter reaches the activity.
    CollectListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CollectListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CollectListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CollectListActivity injectCollectListActivity(CollectListActivity instance) {
    // A fresh Unused object is set on every injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is fully filled here, before the layout manager and adapter are set; on the
    // first injection this also creates the model.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCollectListPresenter());
    CollectListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CollectListActivity_MembersInjector.injectMAdapter(instance, provideCollectListAdapterProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to a Provider without caching, so each get() calls
  // AppComponent again and null-checks the result.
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

  private static final class Builder implements CollectListComponent.Builder {
    private CollectListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCollectListComponent.Builder view(CollectListContract.View view) {
      // A null view throws NullPointerException at once rather than at build(); a second call
      // replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCollectListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CollectListComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called, so a component
      // never exists without both.
      Preconditions.checkBuilderRequirement(view, CollectListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectListComponent(appComponent, view);
    }
  }
}

/*
 * Assembles the expert list fragment's dependencies and sets them into an ExpertListFragment.
 * Builder inputs flow into initialize, which chains a repository manager into a memoized model and
 * the view into memoized factories for a request map, a layout manager and an adapter. inject then
 * builds a fresh presenter, completes it with AppComponent services and the map, and hands the
 * fragment that presenter plus the layout manager and adapter. Only the presenter is new on every
 * call; the other objects are shared for the lifetime of one component.
 */
package com.gallavio.td_order.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.di.module.ExpertListModule_ProvideExpertListAdapterFactory;
import com.gallavio.td_order.di.module.ExpertListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_order.di.module.ExpertListModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.ExpertListContract;
import com.gallavio.td_order.mvp.model.ExpertListModel;
import com.gallavio.td_order.mvp.model.ExpertListModel_Factory;
import com.gallavio.td_order.mvp.presenter.ExpertListPresenter;
import com.gallavio.td_order.mvp.presenter.ExpertListPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.ExpertListPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.adapter.ExpertListAdapter;
import com.gallavio.td_order.mvp.ui.fragment.ExpertListFragment;
import com.gallavio.td_order.mvp.ui.fragment.ExpertListFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger implementation of ExpertListComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpertListComponent implements ExpertListComponent {
  // Given to each new presenter as its view; viewProvider wraps the same object for the three
  // module factories.
  private final ExpertListContract.View view;

  // Read during presenter injection for the error handler, app manager and application; those
  // values are not stored in this class.
  private final AppComponent appComponent;

  // Not memoized itself: each get goes back to the AppComponent, but the model wrapper above it
  // limits this to the first model request.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExpertListModel> expertListModelProvider;

  private Provider<ExpertListContract.View> viewProvider;

  // The map, layout manager and adapter below are each memoized, so repeated injections through
  // one component receive identical instances.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<ExpertListAdapter> provideExpertListAdapterProvider;

  // Fields are assigned before initialize, which takes the raw arguments; build is the only
  // caller, and it has already null-checked them.
  private DaggerExpertListComponent(AppComponent appComponentParam,
      ExpertListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExpertListComponent.Builder builder() {
    return new DaggerExpertListComponent.Builder();
  }

  // Provider assignments must stay in this order, because the model line needs
  // repositoryManagerProvider and each module factory needs viewProvider. No module object is
  // created until its first get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExpertListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck caches the first model created, so all presenters from this component share one
    // model.
    this.expertListModelProvider = DoubleCheck.provider(ExpertListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ExpertListModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(ExpertListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideExpertListAdapterProvider = DoubleCheck.provider(ExpertListModule_ProvideExpertListAdapterFactory.create(viewProvider));
  }

  // Fills the fragment's presenter, layout manager and adapter; it should run before the fragment
  // reads those fields.
  @Override
  public void inject(ExpertListFragment fragment) {
    injectExpertListFragment(fragment);
  }

  // A new presenter is made per call; for example, injecting two fragments through one component
  // gives two presenters, one model and one shared map.
  private ExpertListPresenter getExpertListPresenter() {
    return injectExpertListPresenter(ExpertListPresenter_Factory.newInstance(expertListModelProvider.get(), view));
  }

  // Sets fields after construction in a fixed order. A null from the AppComponent throws
  // NullPointerException and leaves later fields unset; the map is not null-checked here.
  @CanIgnoreReturnValue
  private ExpertListPresenter injectExpertListPresenter(ExpertListPresenter instance) {
    ExpertListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExpertListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExpertListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ExpertListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Unlike the activity components, no Unused object is injected; the presenter goes through the
  // base fragment's injector first, then the fragment's own layout manager and adapter.
  @CanIgnoreReturnValue
  private ExpertListFragment injectExpertListFragment(ExpertListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpertListPresenter());
    ExpertListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ExpertListFragment_MembersInjector.injectMAdapter(instance, provideExpertListAdapterProvider.get());
    return instance;
  }

  // Turns the AppComponent's repositoryManager method into a Provider for the model factory; each
  // get delegates again with no caching.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null return from the AppComponent is turned into a NullPointerException with the message
     * below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Stores the view and the AppComponent until build; either setter can be called first, and a
  // repeat call overwrites.
  private static final class Builder implements ExpertListComponent.Builder {
    private ExpertListContract.View view;

    private AppComponent appComponent;

    /**
     * Null is refused immediately with NullPointerException.
     */
    @Override
    public DaggerExpertListComponent.Builder view(ExpertListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExpertListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type if a setter was skipped; otherwise
     * returns a new, independent component on each call.
     */
    @Override
    public ExpertListComponent build() {
      Preconditions.checkBuilderRequirement(view, ExpertListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpertListComponent(appComponent, view);
    }
  }
}

/*
 * Wires the inventory list screen and fills an InventoryListActivity with an Unused object, a
 * presenter, a layout manager and an adapter. Builder inputs reach initialize, which chains the
 * repository manager into a memoized model and the view into memoized factories for a request map,
 * a layout manager and an adapter. On inject, a new presenter is built around the shared model and
 * the view, then completed with AppComponent services and the shared map. Activity fields are
 * filled in order: first the base-class Unused and presenter, then the list layout manager and
 * adapter.
 */
package com.gallavio.td_order.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.di.module.InventoryListModule_ProvideInventoryListAdapterFactory;
import com.gallavio.td_order.di.module.InventoryListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_order.di.module.InventoryListModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.InventoryListContract;
import com.gallavio.td_order.mvp.model.InventoryListModel;
import com.gallavio.td_order.mvp.model.InventoryListModel_Factory;
import com.gallavio.td_order.mvp.presenter.InventoryListPresenter;
import com.gallavio.td_order.mvp.presenter.InventoryListPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.InventoryListPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.InventoryListActivity;
import com.gallavio.td_order.mvp.ui.activity.InventoryListActivity_MembersInjector;
import com.gallavio.td_order.mvp.ui.adapter.InventoryListAdapter;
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
 * Dagger implementation of InventoryListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInventoryListComponent implements InventoryListComponent {
  // Passed directly to the presenter factory; viewProvider wraps this same reference for the three
  // module factories.
  private final InventoryListContract.View view;

  // Asked for the error handler, app manager and application each time a presenter is injected;
  // none of these is kept here.
  private final AppComponent appComponent;

  // Not memoized; every get calls the AppComponent, though the cached model provider above it
  // normally limits this to one call.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InventoryListModel> inventoryListModelProvider;

  private Provider<InventoryListContract.View> viewProvider;

  // Memoized, so all presenters from one component receive the same Map object, and entries added
  // by one remain for later ones.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Like the layout manager, the adapter is made once and reused by every activity injected
  // through this component.
  private Provider<InventoryListAdapter> provideInventoryListAdapterProvider;

  // Assigns the fields, then initialize builds the provider graph from the raw arguments; only
  // Builder.build calls this, after its null checks.
  private DaggerInventoryListComponent(AppComponent appComponentParam,
      InventoryListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static InventoryListComponent.Builder builder() {
    return new DaggerInventoryListComponent.Builder();
  }

  // Dependencies dictate the order: the model needs repositoryManagerProvider, and the map, layout
  // manager and adapter factories need viewProvider. Nothing but provider wrappers is created
  // until the first get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final InventoryListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The first get builds the model; later gets on this component return that same instance.
    this.inventoryListModelProvider = DoubleCheck.provider(InventoryListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(InventoryListModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(InventoryListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideInventoryListAdapterProvider = DoubleCheck.provider(InventoryListModule_ProvideInventoryListAdapterFactory.create(viewProvider));
  }

  // Sets all four activity fields; the activity should not read them before this call.
  @Override
  public void inject(InventoryListActivity activity) {
    injectInventoryListActivity(activity);
  }

  // Creates a new presenter each call; for example, injecting twice through one component gives
  // two presenters but one model, one map, one layout manager and one adapter.
  private InventoryListPresenter getInventoryListPresenter() {
    return injectInventoryListPresenter(InventoryListPresenter_Factory.newInstance(inventoryListModelProvider.get(), view));
  }

  // These fields are filled after construction, in this order. A null from the AppComponent throws
  // NullPointerException and leaves later fields unset; the map is not null-checked here.
  @CanIgnoreReturnValue
  private InventoryListPresenter injectInventoryListPresenter(InventoryListPresenter instance) {
    InventoryListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    InventoryListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    InventoryListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    InventoryListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is built before the layout manager and adapter are requested, so a failure in
  // presenter injection leaves both list fields unset.
  @CanIgnoreReturnValue
  private InventoryListActivity injectInventoryListActivity(InventoryListActivity instance) {
    // A new Unused is created for every injection, not cached.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getInventoryListPresenter());
    InventoryListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    InventoryListActivity_MembersInjector.injectMAdapter(instance, provideInventoryListAdapterProvider.get());
    return instance;
  }

  // Exposes the AppComponent's repositoryManager method as a Provider for the model factory,
  // delegating on every get.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null from the AppComponent into a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Stores the two inputs until build; setters may run in any order, and repeats overwrite.
  private static final class Builder implements InventoryListComponent.Builder {
    private InventoryListContract.View view;

    private AppComponent appComponent;

    /**
     * Null fails at once with NullPointerException rather than at build.
     */
    @Override
    public DaggerInventoryListComponent.Builder view(InventoryListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerInventoryListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever input was never set; otherwise each call
     * returns a distinct component, so one builder can be reused.
     */
    @Override
    public InventoryListComponent build() {
      Preconditions.checkBuilderRequirement(view, InventoryListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInventoryListComponent(appComponent, view);
    }
  }
}

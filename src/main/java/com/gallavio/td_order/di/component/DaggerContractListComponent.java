/*
 * Builds the objects behind the contract list screen and pushes them into a ContractListActivity.
 * The Builder collects the view and the AppComponent. The constructor then sets up provider chains
 * in initialize without creating any screen object yet. inject pulls a model, a new presenter, a
 * layout manager and an adapter through those chains. The model, layout manager and adapter are
 * memoized per component instance, while the presenter and the Unused object are created fresh on
 * every inject call.
 */
package com.gallavio.td_order.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.di.module.ContractListModule_ProvideContractListAdapterFactory;
import com.gallavio.td_order.di.module.ContractListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_order.mvp.contract.ContractListContract;
import com.gallavio.td_order.mvp.model.ContractListModel;
import com.gallavio.td_order.mvp.model.ContractListModel_Factory;
import com.gallavio.td_order.mvp.presenter.ContractListPresenter;
import com.gallavio.td_order.mvp.presenter.ContractListPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.ContractListPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.ContractListActivity;
import com.gallavio.td_order.mvp.ui.activity.ContractListActivity_MembersInjector;
import com.gallavio.td_order.mvp.ui.adapter.ContractListAdapter;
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
 * Dagger implementation of ContractListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContractListComponent implements ContractListComponent {
  // Passed straight to the presenter factory; the same object is also wrapped in viewProvider for
  // the module factories.
  private final ContractListContract.View view;

  // Queried on every presenter injection for the error handler, app manager and application, so
  // none of those values is cached by this component.
  private final AppComponent appComponent;

  // Not memoized: each get asks the AppComponent again, but the memoized model provider above it
  // means it is normally asked only once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ContractListModel> contractListModelProvider;

  private Provider<ContractListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<ContractListAdapter> provideContractListAdapterProvider;

  // Stores the arguments before initialize runs; initialize reads the parameters, while the
  // injection methods later read the fields. Only Builder.build calls this, after both values were
  // checked.
  private DaggerContractListComponent(AppComponent appComponentParam,
      ContractListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Returns a new Builder on each call; builders share no state.
  public static ContractListComponent.Builder builder() {
    return new DaggerContractListComponent.Builder();
  }

  // Only wraps factories, so no model, layout manager or adapter exists until the first get. The
  // order matters because each line uses a provider assigned on an earlier line: the model needs
  // repositoryManagerProvider and both module factories need viewProvider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ContractListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the first get build the model and every later get on this component return
    // that same instance.
    this.contractListModelProvider = DoubleCheck.provider(ContractListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The layout manager and adapter are each built once from the view and then reused; injecting
    // a second activity through the same component would hand it the very same instances.
    this.provideLayoutManagerProvider = DoubleCheck.provider(ContractListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideContractListAdapterProvider = DoubleCheck.provider(ContractListModule_ProvideContractListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(ContractListActivity activity) {
    injectContractListActivity(activity);
  }

  // Creates a new presenter on each call, paired with the cached model and the stored view; for
  // example, two inject calls on one component give two presenters sharing one model.
  private ContractListPresenter getContractListPresenter() {
    return injectContractListPresenter(ContractListPresenter_Factory.newInstance(contractListModelProvider.get(), view));
  }

  // Field injection runs after the constructor, so the presenter's constructor cannot see these
  // values. They are set in this order, and a null result throws NullPointerException, leaving any
  // earlier fields already set.
  @CanIgnoreReturnValue
  private ContractListPresenter injectContractListPresenter(ContractListPresenter instance) {
    ContractListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ContractListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ContractListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Base-class fields are filled before the activity's own. The presenter is built before the
  // layout manager and adapter are fetched, so a failure while building it leaves those two fields
  // unset.
  @CanIgnoreReturnValue
  private ContractListActivity injectContractListActivity(ContractListActivity instance) {
    // A new Unused is made on every injection rather than cached.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getContractListPresenter());
    ContractListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ContractListActivity_MembersInjector.injectMAdapter(instance, provideContractListAdapterProvider.get());
    return instance;
  }

  // Adapts the AppComponent's repositoryManager method to a Provider so the model factory can
  // accept it; each get delegates to the held AppComponent.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the message below if the AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Collects the two required inputs; the setters may be called in any order, and a later call
  // replaces an earlier value.
  private static final class Builder implements ContractListComponent.Builder {
    private ContractListContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects null at once with NullPointerException instead of waiting for build.
     */
    @Override
    public DaggerContractListComponent.Builder view(ContractListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerContractListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when either setter was never called.
     * Otherwise each call makes a separate component, so one builder can produce several.
     */
    @Override
    public ContractListComponent build() {
      Preconditions.checkBuilderRequirement(view, ContractListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContractListComponent(appComponent, view);
    }
  }
}

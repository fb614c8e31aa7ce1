/*
 * Builds and injects the dependencies of AddressListActivity. A caller sets the view and the
 * AppComponent on the builder, and build checks both before creating the component. Its initialize
 * wires the providers once. inject then gives the activity a new presenter, built from the cached
 * model and the view, plus the cached adapter and layout manager. The repository manager, error
 * handler, application and app manager come from AppComponent and are null-checked each time they
 * are fetched.
 */
package com.gallavio.td_store.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavio.td_store.di.module.AddressListModule_ProvideAddressListAdapterFactory;
import com.gallavio.td_store.di.module.AddressListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_store.mvp.contract.AddressListContract;
import com.gallavio.td_store.mvp.model.AddressListModel;
import com.gallavio.td_store.mvp.model.AddressListModel_Factory;
import com.gallavio.td_store.mvp.presenter.AddressListPresenter;
import com.gallavio.td_store.mvp.presenter.AddressListPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.AddressListPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.AddressListActivity;
import com.gallavio.td_store.mvp.ui.activity.AddressListActivity_MembersInjector;
import com.gallavio.td_store.mvp.ui.adapter.AddressListAdapter;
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
 * Dagger implementation of AddressListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddressListComponent implements AddressListComponent {
  // Kept directly because the presenter takes the view itself, while the module factories take it
  // through viewProvider.
  private final AddressListContract.View view;

  // Source of the presenter's error handler, application and app manager each time a presenter is
  // created.
  private final AppComponent appComponent;

  // Asks the AppComponent on each call. Only the model provider calls it, and that provider
  // caches, so it runs once.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck caches the first model created, so every presenter from this component shares one
  // AddressListModel.
  private Provider<AddressListModel> addressListModelProvider;

  private Provider<AddressListContract.View> viewProvider;

  // This and the layout manager provider are cached, so repeated inject calls on one component
  // hand out the same adapter and layout manager instances.
  private Provider<AddressListAdapter> provideAddressListAdapterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private DaggerAddressListComponent(AppComponent appComponentParam,
      AddressListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Runs after both fields are set. The providers only capture the parameters, so nothing is
    // created until inject.
    initialize(appComponentParam, viewParam);
  }

  public static AddressListComponent.Builder builder() {
    return new DaggerAddressListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddressListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.addressListModelProvider = DoubleCheck.provider(AddressListModel_Factory.create(repositoryManagerProvider));
    // Wraps the already supplied view so the factories can take it as a Provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideAddressListAdapterProvider = DoubleCheck.provider(AddressListModule_ProvideAddressListAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(AddressListModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(AddressListActivity activity) {
    injectAddressListActivity(activity);
  }

  private AddressListPresenter getAddressListPresenter() {
    // Not cached: each call makes a new presenter and fills its fields.
    return injectAddressListPresenter(AddressListPresenter_Factory.newInstance(addressListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddressListPresenter injectAddressListPresenter(AddressListPresenter instance) {
    // Each AppComponent value is null-checked. A null throws NullPointerException with the given
    // message instead of leaving the field null.
    AddressListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddressListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddressListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    // The base activity fields are filled before the AddressListActivity ones, and mUnused gets a
    // fresh Unused on each injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddressListPresenter());
    AddressListActivity_MembersInjector.injectAdapter(instance, provideAddressListAdapterProvider.get());
    AddressListActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to the Provider interface that
  // AddressListModel_Factory expects.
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

  private static final class Builder implements AddressListComponent.Builder {
    private AddressListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddressListComponent.Builder view(AddressListContract.View view) {
      // A null argument is rejected here at once rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddressListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddressListComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(view, AddressListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressListComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for the invoice-list fragment. The Builder supplies the view and
 * AppComponent, and initialize() wraps the view once. It then derives three cached module
 * providers from it: the request map, the RecyclerView layout manager and the list adapter. The
 * model is also cached, built from the repository manager. Each inject(fragment) call creates a
 * new presenter from the model and the view, fills its AppComponent fields and request map, and
 * sets it on the fragment. The same layout manager and adapter objects are then set on the
 * fragment.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.di.module.InvoiceListModule_ProvideInvoiceListAdapterFactory;
import com.gallavio.td_mine.di.module.InvoiceListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.InvoiceListModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;
import com.gallavio.td_mine.mvp.model.InvoiceListModel;
import com.gallavio.td_mine.mvp.model.InvoiceListModel_Factory;
import com.gallavio.td_mine.mvp.presenter.InvoiceListPresenter;
import com.gallavio.td_mine.mvp.presenter.InvoiceListPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.InvoiceListPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceListFragment;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceListFragment_MembersInjector;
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
 * Dagger implementation of InvoiceListComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInvoiceListComponent implements InvoiceListComponent {
  private final InvoiceListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InvoiceListModel> invoiceListModelProvider;

  private Provider<InvoiceListContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Cached layout manager built by the module from the view; one instance per component.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Typed with the raw BaseQuickAdapter, which is why the class suppresses rawtypes warnings;
  // cached like the layout manager.
  private Provider<BaseQuickAdapter> provideInvoiceListAdapterProvider;

  private DaggerInvoiceListComponent(AppComponent appComponentParam,
      InvoiceListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Providers are ready only after this call; inject depends on all of them.
    initialize(appComponentParam, viewParam);
  }

  public static InvoiceListComponent.Builder builder() {
    return new DaggerInvoiceListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final InvoiceListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.invoiceListModelProvider = DoubleCheck.provider(InvoiceListModel_Factory.create(repositoryManagerProvider));
    // All three module providers below take this as input, so it has to be created before them.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Each of these three is lazy and cached: nothing is built until the first inject, and later
    // injections get the same objects.
    this.provideMapProvider = DoubleCheck.provider(InvoiceListModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(InvoiceListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideInvoiceListAdapterProvider = DoubleCheck.provider(InvoiceListModule_ProvideInvoiceListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(InvoiceListFragment fragment) {
    injectInvoiceListFragment(fragment);
  }

  private InvoiceListPresenter getInvoiceListPresenter() {
    // The view passed here is the raw field, not viewProvider, but both refer to the same object
    // from the Builder.
    return injectInvoiceListPresenter(InvoiceListPresenter_Factory.newInstance(invoiceListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private InvoiceListPresenter injectInvoiceListPresenter(InvoiceListPresenter instance) {
    // A null from any AppComponent accessor throws NullPointerException here before the presenter
    // reaches the fragment.
    InvoiceListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    InvoiceListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    InvoiceListPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    InvoiceListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The same cached map goes to every presenter this component creates.
    InvoiceListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
    // Uses the base fragment's injector for the presenter and the fragment's own injector for the
    // two list fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, getInvoiceListPresenter());
    // A second inject with this component would hand the same layout manager object to another
    // fragment, since the provider is cached.
    InvoiceListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // The adapter, like the layout manager, is shared across injections from one component.
    InvoiceListFragment_MembersInjector.injectMAdapter(instance, provideInvoiceListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs only when the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements InvoiceListComponent.Builder {
    private InvoiceListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerInvoiceListComponent.Builder view(InvoiceListContract.View view) {
      // Null throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerInvoiceListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InvoiceListComponent build() {
      // build() throws IllegalStateException if either setter was skipped; it makes a new
      // component each time it is called.
      Preconditions.checkBuilderRequirement(view, InvoiceListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvoiceListComponent(appComponent, view);
    }
  }
}

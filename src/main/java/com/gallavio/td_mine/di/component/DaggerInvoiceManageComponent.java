/*
 * Builds the object graph for the invoice-manage fragment. The Builder passes the view and
 * AppComponent to the constructor. initialize() prepares a cached model backed by the repository
 * manager and a cached request map that the module derives from the view. Each inject(fragment)
 * call creates a new presenter from that model and the view. It fills the presenter's error
 * handler, application, image loader, app manager and request map, then sets the presenter on the
 * fragment through the base fragment injector. Only the presenter is injected into the fragment;
 * the model and map are shared by all presenters from one component.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.InvoiceManageModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.InvoiceManageContract;
import com.gallavio.td_mine.mvp.model.InvoiceManageModel;
import com.gallavio.td_mine.mvp.model.InvoiceManageModel_Factory;
import com.gallavio.td_mine.mvp.presenter.InvoiceManagePresenter;
import com.gallavio.td_mine.mvp.presenter.InvoiceManagePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.InvoiceManagePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceManageFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Dagger implementation of InvoiceManageComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInvoiceManageComponent implements InvoiceManageComponent {
  private final InvoiceManageContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck caches the model, so one model backs every presenter this component builds.
  private Provider<InvoiceManageModel> invoiceManageModelProvider;

  // The map factory requires a Provider, so the view is wrapped once here.
  private Provider<InvoiceManageContract.View> viewProvider;

  // Built lazily from the view on the first presenter injection, then reused.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerInvoiceManageComponent(AppComponent appComponentParam,
      InvoiceManageContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Leaves all providers non-null, which inject relies on.
    initialize(appComponentParam, viewParam);
  }

  public static InvoiceManageComponent.Builder builder() {
    return new DaggerInvoiceManageComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final InvoiceManageContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.invoiceManageModelProvider = DoubleCheck.provider(InvoiceManageModel_Factory.create(repositoryManagerProvider));
    // Created before provideMapProvider, which captures it as its input.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(InvoiceManageModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(InvoiceManageFragment fragment) {
    injectInvoiceManageFragment(fragment);
  }

  private InvoiceManagePresenter getInvoiceManagePresenter() {
    // The model is fetched from the cache and the presenter is new per call.
    return injectInvoiceManagePresenter(InvoiceManagePresenter_Factory.newInstance(invoiceManageModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private InvoiceManagePresenter injectInvoiceManagePresenter(InvoiceManagePresenter instance) {
    // Null results from AppComponent throw NullPointerException with the given message.
    InvoiceManagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    InvoiceManagePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    InvoiceManagePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    InvoiceManagePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The cached map is injected last; its first get() runs the module factory with the wrapped
    // view.
    InvoiceManagePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InvoiceManageFragment injectInvoiceManageFragment(InvoiceManageFragment instance) {
    // The fragment receives only the fully injected presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getInvoiceManagePresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reached only once per component, when the cached model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements InvoiceManageComponent.Builder {
    private InvoiceManageContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerInvoiceManageComponent.Builder view(InvoiceManageContract.View view) {
      // A null view throws NullPointerException at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerInvoiceManageComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InvoiceManageComponent build() {
      // Throws IllegalStateException when either required value was never set; both setters must
      // be called before build().
      Preconditions.checkBuilderRequirement(view, InvoiceManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvoiceManageComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for the invoice-detail activity. The Builder's view and AppComponent go
 * to the constructor, and initialize() creates the providers in dependency order: repository
 * manager, then model, then the view wrapper, then the request map built from that view. Each
 * inject(activity) call makes a new presenter from the cached model and the view. It fills the
 * presenter's error handler, application, image loader and app manager from AppComponent and sets
 * its request map. The finished presenter is then given to the activity along with a new Unused
 * object. The model and the map are each created once per component and shared by every presenter
 * it makes.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.InvoiceDetailModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.InvoiceDetailContract;
import com.gallavio.td_mine.mvp.model.InvoiceDetailModel;
import com.gallavio.td_mine.mvp.model.InvoiceDetailModel_Factory;
import com.gallavio.td_mine.mvp.presenter.InvoiceDetailPresenter;
import com.gallavio.td_mine.mvp.presenter.InvoiceDetailPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.InvoiceDetailPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.InvoiceDetailActivity;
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
 * Dagger implementation of InvoiceDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInvoiceDetailComponent implements InvoiceDetailComponent {
  private final InvoiceDetailContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InvoiceDetailModel> invoiceDetailModelProvider;

  // Wraps the builder's view as a Provider, because the module's map factory takes its input as a
  // Provider.
  private Provider<InvoiceDetailContract.View> viewProvider;

  // Cached map of request parameters from the module; because of DoubleCheck every presenter from
  // this component receives the very same map object.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerInvoiceDetailComponent(AppComponent appComponentParam,
      InvoiceDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Has to follow the two assignments only for the presenter path; initialize itself uses just
    // its parameters.
    initialize(appComponentParam, viewParam);
  }

  public static InvoiceDetailComponent.Builder builder() {
    return new DaggerInvoiceDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final InvoiceDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.invoiceDetailModelProvider = DoubleCheck.provider(InvoiceDetailModel_Factory.create(repositoryManagerProvider));
    // Must be set before provideMapProvider, which is created with this provider as its input and
    // would otherwise capture null.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is not built here; DoubleCheck defers it to the first get(), during the first
    // presenter injection.
    this.provideMapProvider = DoubleCheck.provider(InvoiceDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(InvoiceDetailActivity activity) {
    injectInvoiceDetailActivity(activity);
  }

  private InvoiceDetailPresenter getInvoiceDetailPresenter() {
    // The model comes from the cached provider, while the presenter itself is new on each call.
    return injectInvoiceDetailPresenter(InvoiceDetailPresenter_Factory.newInstance(invoiceDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private InvoiceDetailPresenter injectInvoiceDetailPresenter(InvoiceDetailPresenter instance) {
    // The four AppComponent values are each null-checked and throw NullPointerException with the
    // same message if missing.
    InvoiceDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    InvoiceDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    InvoiceDetailPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    InvoiceDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The first call here triggers the map factory; later injections reuse that map, so changes
    // made to it by one presenter are visible to the next.
    InvoiceDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is complete, including its request map, before the activity is given it.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getInvoiceDetailPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Looked up only when the model is first built, because the model provider caches its
      // result.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements InvoiceDetailComponent.Builder {
    private InvoiceDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerInvoiceDetailComponent.Builder view(InvoiceDetailContract.View view) {
      // Null is rejected here with NullPointerException rather than deferred to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerInvoiceDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InvoiceDetailComponent build() {
      // Both fields are required; a missing one throws IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, InvoiceDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvoiceDetailComponent(appComponent, view);
    }
  }
}

/*
 * Prepares an EditInvoiceHeadActivity by giving it a presenter made from a memoized model, the
 * activity's view, and services from an AppComponent. The Builder stores the view and the
 * AppComponent, build() checks that both were given, and the constructor wires the providers in
 * initialize(). The model and the request map are each created at most once per component
 * instance. Each inject() call builds a new presenter, member-injects the error handler,
 * application, image loader, app manager and request map, then places it on the activity after a
 * new Unused object.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.EditInvoiceHeadModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EditInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.EditInvoiceHeadModel;
import com.gallavio.td_mine.mvp.model.EditInvoiceHeadModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceHeadPresenter;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceHeadPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceHeadPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.EditInvoiceHeadActivity;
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
 * Dagger implementation of EditInvoiceHeadComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditInvoiceHeadComponent implements EditInvoiceHeadComponent {
  // Passed directly to the presenter constructor; viewProvider wraps this same object for the
  // module's map factory.
  private final EditInvoiceHeadContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized by DoubleCheck: the first get() creates the model and later calls return it.
  private Provider<EditInvoiceHeadModel> editInvoiceHeadModelProvider;

  private Provider<EditInvoiceHeadContract.View> viewProvider;

  // Shared request-parameter map built once from the view; every presenter from this component
  // receives this same map.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEditInvoiceHeadComponent(AppComponent appComponentParam,
      EditInvoiceHeadContract.View viewParam) {
    // Fields are set first; initialize() uses its parameters, and the inject path uses the fields.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EditInvoiceHeadComponent.Builder builder() {
    return new DaggerEditInvoiceHeadComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EditInvoiceHeadContract.View viewParam) {
    // Dependencies must be wired before their dependents, because create() stores the provider
    // references it is given at that moment.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.editInvoiceHeadModelProvider = DoubleCheck.provider(EditInvoiceHeadModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the given view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EditInvoiceHeadModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EditInvoiceHeadActivity activity) {
    injectEditInvoiceHeadActivity(activity);
  }

  private EditInvoiceHeadPresenter getEditInvoiceHeadPresenter() {
    // Creates a new presenter per call around the shared model and the view.
    return injectEditInvoiceHeadPresenter(EditInvoiceHeadPresenter_Factory.newInstance(editInvoiceHeadModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EditInvoiceHeadPresenter injectEditInvoiceHeadPresenter(EditInvoiceHeadPresenter instance) {
    // A null from any AppComponent accessor triggers NullPointerException with the quoted message,
    // leaving fields injected by earlier lines in place.
    EditInvoiceHeadPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceHeadPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceHeadPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceHeadPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceHeadPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditInvoiceHeadActivity injectEditInvoiceHeadActivity(EditInvoiceHeadActivity instance) {
    // Unused is set before the presenter, whose construction may be the first request for the
    // model and the map.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEditInvoiceHeadPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on each get(); here it is reached only through the memoized model
      // provider.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements EditInvoiceHeadComponent.Builder {
    private EditInvoiceHeadContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEditInvoiceHeadComponent.Builder view(EditInvoiceHeadContract.View view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEditInvoiceHeadComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EditInvoiceHeadComponent build() {
      // Throws IllegalStateException naming the missing type when a required setter was not
      // called.
      Preconditions.checkBuilderRequirement(view, EditInvoiceHeadContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditInvoiceHeadComponent(appComponent, view);
    }
  }
}

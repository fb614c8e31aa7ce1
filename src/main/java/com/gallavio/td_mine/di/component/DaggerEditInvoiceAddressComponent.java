/*
 * Supplies an EditInvoiceAddressActivity with a presenter built from a cached model, the
 * activity's view and services taken from an AppComponent. The Builder takes the view and the
 * AppComponent, and build() refuses to proceed unless both were set. The constructor then runs
 * initialize(), which chains the repository manager into a memoized model and the view into a
 * memoized request map. Every inject() creates a new presenter, injects the error handler,
 * application, image loader, app manager and request map into it, and sets it on the activity
 * after a new Unused object.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.EditInvoiceAddressModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EditInvoiceAddressContract;
import com.gallavio.td_mine.mvp.model.EditInvoiceAddressModel;
import com.gallavio.td_mine.mvp.model.EditInvoiceAddressModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceAddressPresenter;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceAddressPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EditInvoiceAddressPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.EditInvoiceAddressActivity;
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
 * Dagger implementation of EditInvoiceAddressComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditInvoiceAddressComponent implements EditInvoiceAddressComponent {
  // The view used directly as the presenter's constructor argument; viewProvider wraps the same
  // object for the map factory.
  private final EditInvoiceAddressContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck caches the model after the first get(), so every presenter from this component
  // shares it.
  private Provider<EditInvoiceAddressModel> editInvoiceAddressModelProvider;

  private Provider<EditInvoiceAddressContract.View> viewProvider;

  // The cached request-parameter map, derived from the view and handed to each presenter from this
  // component.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEditInvoiceAddressComponent(AppComponent appComponentParam,
      EditInvoiceAddressContract.View viewParam) {
    // The fields are assigned before initialize() runs; the presenter path reads them later.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EditInvoiceAddressComponent.Builder builder() {
    return new DaggerEditInvoiceAddressComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EditInvoiceAddressContract.View viewParam) {
    // Factories keep the provider objects given to create(). This line and the viewProvider line
    // must therefore come before the providers that depend on them, or those factories would
    // capture null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.editInvoiceAddressModelProvider = DoubleCheck.provider(EditInvoiceAddressModel_Factory.create(repositoryManagerProvider));
    // Returns the same view on each get(); the Builder has already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EditInvoiceAddressModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EditInvoiceAddressActivity activity) {
    injectEditInvoiceAddressActivity(activity);
  }

  private EditInvoiceAddressPresenter getEditInvoiceAddressPresenter() {
    // No caching at this level, so each call produces a separate presenter, although the model and
    // the map inside it are shared.
    return injectEditInvoiceAddressPresenter(EditInvoiceAddressPresenter_Factory.newInstance(editInvoiceAddressModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EditInvoiceAddressPresenter injectEditInvoiceAddressPresenter(EditInvoiceAddressPresenter instance) {
    // Every accessor result is checked, and a null throws NullPointerException with the quoted
    // message. The accessors are called again for each presenter.
    EditInvoiceAddressPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceAddressPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceAddressPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceAddressPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EditInvoiceAddressPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditInvoiceAddressActivity injectEditInvoiceAddressActivity(EditInvoiceAddressActivity instance) {
    // Unused is injected first; then building the presenter may cause the model and the map to be
    // created for the first time.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEditInvoiceAddressPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls the AppComponent each time get() is invoked; in this class only the memoized model
      // provider reads it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements EditInvoiceAddressComponent.Builder {
    private EditInvoiceAddressContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEditInvoiceAddressComponent.Builder view(EditInvoiceAddressContract.View view) {
      // Fails fast with NullPointerException on null; repeated calls replace the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEditInvoiceAddressComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EditInvoiceAddressComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was not
      // called before build().
      Preconditions.checkBuilderRequirement(view, EditInvoiceAddressContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditInvoiceAddressComponent(appComponent, view);
    }
  }
}

/*
 * Assembles what EditOrderAddressActivity needs. A Builder takes the contract view and the
 * AppComponent, the private constructor turns them into providers, and inject() builds a presenter
 * and stores it in the activity along with a new Unused object. The presenter gets a model and the
 * view through its constructor, then the error handler, application, app manager and a request map
 * through member injection. The model and map are cached per component instance, while every
 * inject() call makes a new presenter.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.EditOrderAddressModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.td_store.mvp.model.EditOrderAddressModel;
import com.gallavio.td_store.mvp.model.EditOrderAddressModel_Factory;
import com.gallavio.td_store.mvp.presenter.EditOrderAddressPresenter;
import com.gallavio.td_store.mvp.presenter.EditOrderAddressPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.EditOrderAddressPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.EditOrderAddressActivity;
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
 * Dagger implementation of EditOrderAddressComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditOrderAddressComponent implements EditOrderAddressComponent {
  private final EditOrderAddressContract.View view;

  // Read during each presenter injection, so AppComponent must return non-null error handler,
  // application and app manager by the time inject() is called.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached provider: the model factory runs only on the first presenter request, and that first
  // run also makes the single repository manager lookup.
  private Provider<EditOrderAddressModel> editOrderAddressModelProvider;

  private Provider<EditOrderAddressContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Only stores the inputs and creates providers; no model, map or AppComponent value exists until
  // the first inject() call.
  private DaggerEditOrderAddressComponent(AppComponent appComponentParam,
      EditOrderAddressContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EditOrderAddressComponent.Builder builder() {
    return new DaggerEditOrderAddressComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EditOrderAddressContract.View viewParam) {
    // Must be set before the model factory below, which receives this provider as its argument.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.editOrderAddressModelProvider = DoubleCheck.provider(EditOrderAddressModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map factory receives the view provider, so the request map is derived from the builder's
    // view and kept after its first use.
    this.provideMapProvider = DoubleCheck.provider(EditOrderAddressModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EditOrderAddressActivity activity) {
    injectEditOrderAddressActivity(activity);
  }

  // Not cached: every call gives a new presenter, built by constructor from the cached model and
  // the stored view, then member-injected.
  private EditOrderAddressPresenter getEditOrderAddressPresenter() {
    return injectEditOrderAddressPresenter(EditOrderAddressPresenter_Factory.newInstance(editOrderAddressModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EditOrderAddressPresenter injectEditOrderAddressPresenter(EditOrderAddressPresenter instance) {
    EditOrderAddressPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EditOrderAddressPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EditOrderAddressPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The same cached map instance every time, so all presenters made by this component share it.
    EditOrderAddressPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditOrderAddressActivity injectEditOrderAddressActivity(EditOrderAddressActivity instance) {
    // Unused is set before the presenter is built, so a failed null check while building it leaves
    // the activity with Unused set but no new presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEditOrderAddressPresenter());
    return instance;
  }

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

  private static final class Builder implements EditOrderAddressComponent.Builder {
    private EditOrderAddressContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEditOrderAddressComponent.Builder view(EditOrderAddressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEditOrderAddressComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EditOrderAddressComponent build() {
      Preconditions.checkBuilderRequirement(view, EditOrderAddressContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both inputs are confirmed present by the checks above, so the constructor never receives a
      // null.
      return new DaggerEditOrderAddressComponent(appComponent, view);
    }
  }
}

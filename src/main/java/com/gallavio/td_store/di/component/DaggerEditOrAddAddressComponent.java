/*
 * Wires the dependencies of EditOrAddAddressActivity. The Builder collects the activity's contract
 * view and the shared AppComponent, build() sets up lazy providers, and inject() creates a
 * presenter and places it in the activity. The presenter is built from a cached model plus the
 * view. It then receives the error handler, application and app manager from AppComponent, and a
 * cached request map made from the view. Nothing is read from AppComponent until inject() runs,
 * and the model and map are each created at most once per component.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.EditOrAddAddressModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.td_store.mvp.model.EditOrAddAddressModel;
import com.gallavio.td_store.mvp.model.EditOrAddAddressModel_Factory;
import com.gallavio.td_store.mvp.presenter.EditOrAddAddressPresenter;
import com.gallavio.td_store.mvp.presenter.EditOrAddAddressPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.EditOrAddAddressPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.EditOrAddAddressActivity;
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
 * Dagger implementation of EditOrAddAddressComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditOrAddAddressComponent implements EditOrAddAddressComponent {
  // The builder's view, passed straight to each presenter's constructor; viewProvider wraps this
  // same object for the module's map factory.
  private final EditOrAddAddressContract.View view;

  private final AppComponent appComponent;

  // Not cached, so each get() asks AppComponent again, but its only caller here is the cached
  // model factory, so it runs at most once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck keeps the first model built, so every presenter made by repeated inject() calls on
  // this component shares one model.
  private Provider<EditOrAddAddressModel> editOrAddAddressModelProvider;

  private Provider<EditOrAddAddressContract.View> viewProvider;

  // Also cached by DoubleCheck: one Map object is handed to every presenter of this component
  // rather than a new one per injection.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEditOrAddAddressComponent(AppComponent appComponentParam,
      EditOrAddAddressContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EditOrAddAddressComponent.Builder builder() {
    return new DaggerEditOrAddAddressComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EditOrAddAddressContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.editOrAddAddressModelProvider = DoubleCheck.provider(EditOrAddAddressModel_Factory.create(repositoryManagerProvider));
    // The view is wrapped as a Provider because the module's map factory takes providers, not
    // plain objects.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EditOrAddAddressModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EditOrAddAddressActivity activity) {
    injectEditOrAddAddressActivity(activity);
  }

  private EditOrAddAddressPresenter getEditOrAddAddressPresenter() {
    return injectEditOrAddAddressPresenter(EditOrAddAddressPresenter_Factory.newInstance(editOrAddAddressModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EditOrAddAddressPresenter injectEditOrAddAddressPresenter(EditOrAddAddressPresenter instance) {
    // A null from any AppComponent accessor throws NullPointerException with this message, leaving
    // the presenter with only the members set before it.
    EditOrAddAddressPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EditOrAddAddressPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EditOrAddAddressPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EditOrAddAddressPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditOrAddAddressActivity injectEditOrAddAddressActivity(EditOrAddAddressActivity instance) {
    // A fresh Unused object is set on every injection, before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEditOrAddAddressPresenter());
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

  // Holds the two required inputs; the setters may run in any order, and a repeated call replaces
  // the earlier value.
  private static final class Builder implements EditOrAddAddressComponent.Builder {
    private EditOrAddAddressContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEditOrAddAddressComponent.Builder view(EditOrAddAddressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEditOrAddAddressComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EditOrAddAddressComponent build() {
      // If either input was never set, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, EditOrAddAddressContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditOrAddAddressComponent(appComponent, view);
    }
  }
}

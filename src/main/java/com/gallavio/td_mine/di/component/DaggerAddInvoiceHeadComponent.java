/*
 * Builds the object graph for AddInvoiceHeadActivity from a view and a parent AppComponent. The
 * builder collects both inputs, and the constructor stores them and wires the providers in
 * initialize. Each inject call then creates a fresh presenter, fills its fields and hands it to
 * the activity. The model and the request-parameter map are cached per component instance, so
 * every presenter made by one component shares them, while the AppComponent getters are called
 * again for each presenter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.AddInvoiceHeadModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.AddInvoiceHeadContract;
import com.gallavio.td_mine.mvp.model.AddInvoiceHeadModel;
import com.gallavio.td_mine.mvp.model.AddInvoiceHeadModel_Factory;
import com.gallavio.td_mine.mvp.presenter.AddInvoiceHeadPresenter;
import com.gallavio.td_mine.mvp.presenter.AddInvoiceHeadPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.AddInvoiceHeadPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.AddInvoiceHeadActivity;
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
 * Dagger implementation of AddInvoiceHeadComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddInvoiceHeadComponent implements AddInvoiceHeadComponent {
  // Passed straight to the presenter factory; the map factory reaches the same object through
  // viewProvider instead.
  private final AddInvoiceHeadContract.View view;

  private final AppComponent appComponent;

  // Not cached, so each get() asks the AppComponent again; it is only handed to the model factory,
  // whose result is cached.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddInvoiceHeadModel> addInvoiceHeadModelProvider;

  private Provider<AddInvoiceHeadContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerAddInvoiceHeadComponent(AppComponent appComponentParam,
      AddInvoiceHeadContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AddInvoiceHeadComponent.Builder builder() {
    return new DaggerAddInvoiceHeadComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddInvoiceHeadContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first model built, so later presenters from this component reuse it.
    // repositoryManagerProvider must already be assigned here, because the factory keeps the
    // reference it is given.
    this.addInvoiceHeadModelProvider = DoubleCheck.provider(AddInvoiceHeadModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is built from the view on first request and then shared by every presenter this
    // component creates; viewProvider has to be assigned on the previous line first.
    this.provideMapProvider = DoubleCheck.provider(AddInvoiceHeadModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(AddInvoiceHeadActivity activity) {
    injectAddInvoiceHeadActivity(activity);
  }

  // Makes a new presenter on every call, unlike the cached model and map it is given; the first
  // call is what triggers building the model.
  private AddInvoiceHeadPresenter getAddInvoiceHeadPresenter() {
    return injectAddInvoiceHeadPresenter(AddInvoiceHeadPresenter_Factory.newInstance(addInvoiceHeadModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddInvoiceHeadPresenter injectAddInvoiceHeadPresenter(AddInvoiceHeadPresenter instance) {
    // Every AppComponent getter is null-checked, so a null from the parent graph stops injection
    // with a NullPointerException carrying this message.
    AddInvoiceHeadPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddInvoiceHeadPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddInvoiceHeadPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddInvoiceHeadPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Hands over the cached map, so two presenters from one component see the same map object.
    AddInvoiceHeadPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddInvoiceHeadActivity injectAddInvoiceHeadActivity(AddInvoiceHeadActivity instance) {
    // A new Unused is created for each injection; this component keeps no reference to it.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddInvoiceHeadPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the AppComponent returns no repository
      // manager.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements AddInvoiceHeadComponent.Builder {
    private AddInvoiceHeadContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddInvoiceHeadComponent.Builder view(AddInvoiceHeadContract.View view) {
      // Null is rejected at once with a NullPointerException rather than later at build(); calling
      // the setter again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddInvoiceHeadComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddInvoiceHeadComponent build() {
      // build() throws IllegalStateException if either setter was never called; each successful
      // call yields an independent component with its own cached model and map.
      Preconditions.checkBuilderRequirement(view, AddInvoiceHeadContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddInvoiceHeadComponent(appComponent, view);
    }
  }
}

/*
 * Assembles the dependencies of AddMerchantNameCardActivity from a view and a parent AppComponent.
 * The builder checks and stores both, and the constructor saves them before initialize wires the
 * providers that depend on them. An inject call builds a new presenter from the cached model and
 * the view, injects AppComponent services and the cached parameter map into it, and sets it on the
 * activity. Providers for the model and the map are lazy, so nothing is built until the first
 * inject.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.AddMerchantNameCardModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardContract;
import com.gallavio.td_mine.mvp.model.AddMerchantNameCardModel;
import com.gallavio.td_mine.mvp.model.AddMerchantNameCardModel_Factory;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardPresenter;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardActivity;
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
 * Dagger implementation of AddMerchantNameCardComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddMerchantNameCardComponent implements AddMerchantNameCardComponent {
  // Used directly when the presenter is constructed; viewProvider wraps this same instance for the
  // map factory.
  private final AddMerchantNameCardContract.View view;

  // Kept so that each new presenter can query the parent graph for its error handler, application,
  // image loader and app manager.
  private final AppComponent appComponent;

  // Delegates every get() to appComponent.repositoryManager() without caching; only the model
  // factory receives it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddMerchantNameCardModel> addMerchantNameCardModelProvider;

  private Provider<AddMerchantNameCardContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerAddMerchantNameCardComponent(AppComponent appComponentParam,
      AddMerchantNameCardContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AddMerchantNameCardComponent.Builder builder() {
    return new DaggerAddMerchantNameCardComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddMerchantNameCardContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Wrapped in DoubleCheck, so the model is created on the first get() and the same instance is
    // returned for the life of this component. The repository provider above must be set first or
    // the factory would capture null.
    this.addMerchantNameCardModelProvider = DoubleCheck.provider(AddMerchantNameCardModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The parameter map is derived from the view once and cached; it depends on viewProvider being
    // assigned on the line before.
    this.provideMapProvider = DoubleCheck.provider(AddMerchantNameCardModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(AddMerchantNameCardActivity activity) {
    // Calling this twice on one component gives the activity a second presenter but the same model
    // and map.
    injectAddMerchantNameCardActivity(activity);
  }

  private AddMerchantNameCardPresenter getAddMerchantNameCardPresenter() {
    // A fresh presenter per call, built from the cached model and the stored view rather than from
    // viewProvider.
    return injectAddMerchantNameCardPresenter(AddMerchantNameCardPresenter_Factory.newInstance(addMerchantNameCardModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddMerchantNameCardPresenter injectAddMerchantNameCardPresenter(AddMerchantNameCardPresenter instance) {
    // A null from any of these AppComponent methods fails the injection with a
    // NullPointerException and this message.
    AddMerchantNameCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The same cached map instance is shared by all presenters this component creates.
    AddMerchantNameCardPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddMerchantNameCardActivity injectAddMerchantNameCardActivity(AddMerchantNameCardActivity instance) {
    // The base-class field gets a new Unused object on every injection, set before the presenter
    // is built.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddMerchantNameCardPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null-checked on each call, because this provider keeps no value of its own.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements AddMerchantNameCardComponent.Builder {
    private AddMerchantNameCardContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddMerchantNameCardComponent.Builder view(AddMerchantNameCardContract.View view) {
      // A null view fails here with a NullPointerException instead of surfacing at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddMerchantNameCardComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddMerchantNameCardComponent build() {
      // Missing inputs are reported by build() as IllegalStateException; each build() makes a
      // separate component with its own caches.
      Preconditions.checkBuilderRequirement(view, AddMerchantNameCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddMerchantNameCardComponent(appComponent, view);
    }
  }
}

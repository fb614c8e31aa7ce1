/*
 * Wires AddMerchantNameCardTwoActivity to a presenter built from its view and services of a parent
 * AppComponent. The builder enforces that both inputs are present, the constructor stores them,
 * and initialize chains the providers so each one receives the provider it depends on. Each inject
 * call constructs a new presenter around the cached model and the view, injects the error handler,
 * application, image loader, app manager and cached request map, and sets it on the activity. Only
 * the model and map are cached, once per component instance.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.AddMerchantNameCardTwoModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardTwoContract;
import com.gallavio.td_mine.mvp.model.AddMerchantNameCardTwoModel;
import com.gallavio.td_mine.mvp.model.AddMerchantNameCardTwoModel_Factory;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardTwoPresenter;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardTwoPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardTwoPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardTwoActivity;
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
 * Dagger implementation of AddMerchantNameCardTwoComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddMerchantNameCardTwoComponent implements AddMerchantNameCardTwoComponent {
  // Given to each presenter directly; viewProvider wraps the same instance for the map factory.
  private final AddMerchantNameCardTwoContract.View view;

  // Stored so that the presenter members can be fetched from the parent graph on every injection.
  private final AppComponent appComponent;

  // Calls appComponent.repositoryManager() on each get() and keeps nothing; it only feeds the
  // model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Becomes a DoubleCheck provider, so the model is built at most once for this component.
  private Provider<AddMerchantNameCardTwoModel> addMerchantNameCardTwoModelProvider;

  private Provider<AddMerchantNameCardTwoContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerAddMerchantNameCardTwoComponent(AppComponent appComponentParam,
      AddMerchantNameCardTwoContract.View viewParam) {
    // Fields are set before initialize, and initialize only creates providers without requesting
    // any value.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AddMerchantNameCardTwoComponent.Builder builder() {
    return new DaggerAddMerchantNameCardTwoComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddMerchantNameCardTwoContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The first get() creates the model and DoubleCheck returns that instance afterwards; the
    // factory captures repositoryManagerProvider, so that must be assigned first.
    this.addMerchantNameCardTwoModelProvider = DoubleCheck.provider(AddMerchantNameCardTwoModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is produced from the view on first use and reused afterwards; viewProvider must
    // exist before this line.
    this.provideMapProvider = DoubleCheck.provider(AddMerchantNameCardTwoModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(AddMerchantNameCardTwoActivity activity) {
    // A second inject on the same component installs another presenter backed by the same model
    // and map.
    injectAddMerchantNameCardTwoActivity(activity);
  }

  private AddMerchantNameCardTwoPresenter getAddMerchantNameCardTwoPresenter() {
    // Builds a new presenter every time; only its model argument comes from a cache.
    return injectAddMerchantNameCardTwoPresenter(AddMerchantNameCardTwoPresenter_Factory.newInstance(addMerchantNameCardTwoModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddMerchantNameCardTwoPresenter injectAddMerchantNameCardTwoPresenter(AddMerchantNameCardTwoPresenter instance) {
    // These getters are called afresh for each presenter, and any null result aborts injection
    // with a NullPointerException and this message.
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardTwoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The map is shared, not copied, across presenters made by this component.
    AddMerchantNameCardTwoPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddMerchantNameCardTwoActivity injectAddMerchantNameCardTwoActivity(AddMerchantNameCardTwoActivity instance) {
    // A fresh Unused is assigned on every injection, before the presenter is created.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddMerchantNameCardTwoPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null-checked each time, because the value is never stored here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements AddMerchantNameCardTwoComponent.Builder {
    private AddMerchantNameCardTwoContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddMerchantNameCardTwoComponent.Builder view(AddMerchantNameCardTwoContract.View view) {
      // A null view fails here at once rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddMerchantNameCardTwoComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddMerchantNameCardTwoComponent build() {
      // A skipped setter makes build() throw IllegalStateException; every build() returns a new
      // component with separate caches.
      Preconditions.checkBuilderRequirement(view, AddMerchantNameCardTwoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddMerchantNameCardTwoComponent(appComponent, view);
    }
  }
}

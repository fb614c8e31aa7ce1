/*
 * Builds the store-detail activity's presenter from a caller-supplied view and app-wide services.
 * The Builder requires the view and the AppComponent, and the constructor only sets up providers.
 * On inject, a new presenter is created over a cached model. It receives the error handler, app
 * manager and application from the AppComponent, plus a cached String-to-String map as its request
 * params. The activity receives only this presenter, with no list objects.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.StoreDetailModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.StoreDetailContract;
import com.gallavio.td_task.mvp.model.StoreDetailModel;
import com.gallavio.td_task.mvp.model.StoreDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.StoreDetailPresenter;
import com.gallavio.td_task.mvp.presenter.StoreDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.StoreDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.StoreDetailActivity;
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
 * Dagger implementation of StoreDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreDetailComponent implements StoreDetailComponent {
  // Handed directly to each presenter; viewProvider wraps the same object so the map factory can
  // read it.
  private final StoreDetailContract.View view;

  private final AppComponent appComponent;

  // Forwards every get to the AppComponent without caching; only the model's DoubleCheck limits it
  // to one call.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StoreDetailModel> storeDetailModelProvider;

  private Provider<StoreDetailContract.View> viewProvider;

  // Cached per component, so every presenter created by this component gets the same map instance,
  // and entries written by one injection remain visible to the next.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerStoreDetailComponent(AppComponent appComponentParam,
      StoreDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static StoreDetailComponent.Builder builder() {
    return new DaggerStoreDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final StoreDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is cached: the first get builds it and looks up the repository manager, and later
    // gets return that same model.
    this.storeDetailModelProvider = DoubleCheck.provider(StoreDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is built from the view on first get, not here; the factory is only wrapped at this
    // point.
    this.provideMapProvider = DoubleCheck.provider(StoreDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(StoreDetailActivity activity) {
    injectStoreDetailActivity(activity);
  }

  private StoreDetailPresenter getStoreDetailPresenter() {
    // Builds a new presenter on every call; only the model and the map underneath it are shared.
    return injectStoreDetailPresenter(StoreDetailPresenter_Factory.newInstance(storeDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private StoreDetailPresenter injectStoreDetailPresenter(StoreDetailPresenter instance) {
    // Throws NullPointerException with this message if the AppComponent returns null for this
    // value.
    StoreDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    StoreDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    StoreDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Set last, after the app-level values; the map is created from the view the first time this
    // runs.
    StoreDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
    // A new Unused per injection, never reused.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Creating the presenter here is the first point at which the model, the repository manager
    // and the map are created.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getStoreDetailPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements StoreDetailComponent.Builder {
    private StoreDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerStoreDetailComponent.Builder view(StoreDetailContract.View view) {
      // A null view fails at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerStoreDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreDetailComponent build() {
      // Both values must have been set; otherwise IllegalStateException names the first missing
      // type, the view before the AppComponent.
      Preconditions.checkBuilderRequirement(view, StoreDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreDetailComponent(appComponent, view);
    }
  }
}

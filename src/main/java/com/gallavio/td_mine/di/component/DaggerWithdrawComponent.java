/*
 * Supplies a WithdrawActivity with its presenter, built from a cached model and a
 * request-parameter map that WithdrawModule derives from the view. The constructor stores the view
 * and the AppComponent, then initialize() sets up providers in dependency order: repository
 * manager to model, and view to map. inject() creates a new presenter, fills its error handler,
 * application, image loader and app manager from the AppComponent, and sets the cached map. The
 * model and the map are each built once per component instance and shared by every presenter it
 * creates.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.WithdrawModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.WithdrawContract;
import com.gallavio.td_mine.mvp.model.WithdrawModel;
import com.gallavio.td_mine.mvp.model.WithdrawModel_Factory;
import com.gallavio.td_mine.mvp.presenter.WithdrawPresenter;
import com.gallavio.td_mine.mvp.presenter.WithdrawPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.WithdrawPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.WithdrawActivity;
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
 * Dagger implementation of WithdrawComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWithdrawComponent implements WithdrawComponent {
  // Passed to the presenter constructor; viewProvider wraps the same reference.
  private final WithdrawContract.View view;

  private final AppComponent appComponent;

  // Source for the model factory; the adapter below resolves it lazily.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WithdrawModel> withdrawModelProvider;

  // The bound view as a Provider, so the map factory can take it as a dependency.
  private Provider<WithdrawContract.View> viewProvider;

  // DoubleCheck-wrapped: the map is created once per component and reused for every presenter.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerWithdrawComponent(AppComponent appComponentParam,
      WithdrawContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static WithdrawComponent.Builder builder() {
    return new DaggerWithdrawComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final WithdrawContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Relies on repositoryManagerProvider already being set, since the factory stores that
    // reference now. DoubleCheck limits construction to one model, on first demand.
    this.withdrawModelProvider = DoubleCheck.provider(WithdrawModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Placed after viewProvider is assigned, because the map factory captures it here. The map
    // itself is not built until the first presenter injection asks for it.
    this.provideMapProvider = DoubleCheck.provider(WithdrawModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  private WithdrawPresenter getWithdrawPresenter() {
    // Not memoised: every call constructs another presenter around the shared model.
    return injectWithdrawPresenter(WithdrawPresenter_Factory.newInstance(withdrawModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private WithdrawPresenter injectWithdrawPresenter(WithdrawPresenter instance) {
    // A null from the AppComponent here throws NullPointerException carrying this message.
    WithdrawPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WithdrawPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    WithdrawPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    WithdrawPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The cached provider means every presenter from one component gets the identical map
    // instance.
    WithdrawPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    // Unused is freshly created for each injection and set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    return instance;
  }

  // Turns repositoryManager() into a lazy Provider and rejects a null result when it is read.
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

  // Both setters throw on null at the call. build() throws IllegalStateException naming whichever
  // required value is missing, and a second call to a setter keeps the last value.
  private static final class Builder implements WithdrawComponent.Builder {
    private WithdrawContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerWithdrawComponent.Builder view(WithdrawContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerWithdrawComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WithdrawComponent build() {
      Preconditions.checkBuilderRequirement(view, WithdrawContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawComponent(appComponent, view);
    }
  }
}

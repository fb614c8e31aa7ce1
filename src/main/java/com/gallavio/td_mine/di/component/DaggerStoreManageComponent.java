/*
 * Wires the dependencies of a StoreManageActivity. The Builder takes the activity's view and the
 * app-wide AppComponent, the constructor sets up providers once, and inject fills the activity.
 * Control runs from inject to injectStoreManageActivity to getStoreManagePresenter, which builds a
 * presenter from the cached model and the view and then sets its app-wide fields. The model is
 * cached per component, but each inject call makes a new presenter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.mvp.contract.StoreManageContract;
import com.gallavio.td_mine.mvp.model.StoreManageModel;
import com.gallavio.td_mine.mvp.model.StoreManageModel_Factory;
import com.gallavio.td_mine.mvp.presenter.StoreManagePresenter;
import com.gallavio.td_mine.mvp.presenter.StoreManagePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.StoreManagePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.StoreManageActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of StoreManageComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreManageComponent implements StoreManageComponent {
  // Handed straight to each new presenter's constructor; no provider wraps it, because nothing
  // else in this graph asks for the view.
  private final StoreManageContract.View view;

  // Queried on every presenter injection; its results are not cached here.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped by DoubleCheck, so the first get() builds the model and each later get() on this
  // component returns that same object.
  private Provider<StoreManageModel> storeManageModelProvider;

  private DaggerStoreManageComponent(AppComponent appComponentParam,
      StoreManageContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static StoreManageComponent.Builder builder() {
    return new DaggerStoreManageComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final StoreManageContract.View viewParam) {
    // Each get() on this adapter asks AppComponent again; its only user in this class is the model
    // factory below.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.storeManageModelProvider = DoubleCheck.provider(StoreManageModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(StoreManageActivity activity) {
    injectStoreManageActivity(activity);
  }

  private StoreManagePresenter getStoreManagePresenter() {
    // Example: two inject calls on one component give two presenters that hold the same
    // StoreManageModel and the same view.
    return injectStoreManagePresenter(StoreManagePresenter_Factory.newInstance(storeManageModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private StoreManagePresenter injectStoreManagePresenter(StoreManagePresenter instance) {
    // Field injection follows construction. A null from any AppComponent accessor throws
    // NullPointerException with the message shown, so the activity never receives a half-set
    // presenter.
    StoreManagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    StoreManagePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    StoreManagePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private StoreManageActivity injectStoreManageActivity(StoreManageActivity instance) {
    // A new Unused is made for every injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getStoreManagePresenter());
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

  private static final class Builder implements StoreManageComponent.Builder {
    private StoreManageContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerStoreManageComponent.Builder view(StoreManageContract.View view) {
      // A null view is rejected here with NullPointerException rather than later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerStoreManageComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreManageComponent build() {
      // A setter that was never called leaves null, which throws IllegalStateException naming the
      // missing type; the view is checked first.
      Preconditions.checkBuilderRequirement(view, StoreManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreManageComponent(appComponent, view);
    }
  }
}

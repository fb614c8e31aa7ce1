/*
 * Connects one UpdatedActivity to its presenter. The Builder collects the view and the
 * AppComponent, and the constructor stores them and wires the providers. inject() then builds a
 * fresh presenter from the cached model and the view, and fills the presenter's framework fields
 * from the AppComponent. The model is reached only through the AppComponent's repository manager
 * and is created at most once per component instance, so repeated inject() calls share one model
 * but each get a new presenter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.mvp.contract.UpdatedContract;
import com.gallavio.td_mine.mvp.model.UpdatedModel;
import com.gallavio.td_mine.mvp.model.UpdatedModel_Factory;
import com.gallavio.td_mine.mvp.presenter.UpdatedPresenter;
import com.gallavio.td_mine.mvp.presenter.UpdatedPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.UpdatedPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.UpdatedActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of UpdatedComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpdatedComponent implements UpdatedComponent {
  // Handed to the presenter's constructor on every inject() call.
  private final UpdatedContract.View view;

  // Queried afresh on each injection for the error handler, application and app manager; nothing
  // it returns is cached here.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UpdatedModel> updatedModelProvider;

  private DaggerUpdatedComponent(AppComponent appComponentParam,
      UpdatedContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static UpdatedComponent.Builder builder() {
    return new DaggerUpdatedComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final UpdatedContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the model lazy and keeps the first one built. The factory captures
    // repositoryManagerProvider as it stands now, so the assignment above must run first or the
    // factory would hold null.
    this.updatedModelProvider = DoubleCheck.provider(UpdatedModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(UpdatedActivity activity) {
    injectUpdatedActivity(activity);
  }

  private UpdatedPresenter getUpdatedPresenter() {
    // Not cached: each call returns a new presenter, while the model comes from the shared cached
    // provider.
    return injectUpdatedPresenter(UpdatedPresenter_Factory.newInstance(updatedModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private UpdatedPresenter injectUpdatedPresenter(UpdatedPresenter instance) {
    // A null from any AppComponent method throws NullPointerException with this message instead of
    // injecting null.
    UpdatedPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UpdatedPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UpdatedPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdatedActivity injectUpdatedActivity(UpdatedActivity instance) {
    // A new Unused is made per injection and set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getUpdatedPresenter());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to a Provider, so the manager is fetched only when the
  // model is first requested, not when the component is built.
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

  // Each setter rejects null at once, and build() throws IllegalStateException naming the missing
  // type if either setter was never called. A repeated call keeps the last value.
  private static final class Builder implements UpdatedComponent.Builder {
    private UpdatedContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerUpdatedComponent.Builder view(UpdatedContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerUpdatedComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UpdatedComponent build() {
      Preconditions.checkBuilderRequirement(view, UpdatedContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpdatedComponent(appComponent, view);
    }
  }
}

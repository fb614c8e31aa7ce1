/*
 * Supplies ChangePhoneActivity with a presenter built from its view and a parent AppComponent. The
 * builder requires both inputs, the constructor stores them, and initialize sets up only a
 * repository provider and a cached model provider; no map or view provider is created. Each inject
 * call sets a new Unused and then a new presenter made from the cached model and the view, with
 * its error handler, application and app manager taken from the AppComponent.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.td_mine.mvp.model.ChangePhoneModel;
import com.gallavio.td_mine.mvp.model.ChangePhoneModel_Factory;
import com.gallavio.td_mine.mvp.presenter.ChangePhonePresenter;
import com.gallavio.td_mine.mvp.presenter.ChangePhonePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.ChangePhonePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.ChangePhoneActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of ChangePhoneComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  // Passed only to the presenter factory; unlike the other components, nothing wraps it in a
  // provider.
  private final ChangePhoneContract.View view;

  private final AppComponent appComponent;

  // Calls appComponent.repositoryManager() on every get() and stores nothing; it is used only by
  // the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChangePhoneModel> changePhoneModelProvider;

  private DaggerChangePhoneComponent(AppComponent appComponentParam,
      ChangePhoneContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ChangePhoneComponent.Builder builder() {
    return new DaggerChangePhoneComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ChangePhoneContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck builds the model on first use and then reuses it for every presenter of this
    // component; the repository provider must be assigned first because the factory captures it.
    this.changePhoneModelProvider = DoubleCheck.provider(ChangePhoneModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    injectChangePhoneActivity(activity);
  }

  private ChangePhonePresenter getChangePhonePresenter() {
    // Every call returns a new presenter, and the first one triggers building the model.
    return injectChangePhonePresenter(ChangePhonePresenter_Factory.newInstance(changePhoneModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ChangePhonePresenter injectChangePhonePresenter(ChangePhonePresenter instance) {
    // Only three services are injected here, with no image loader and no request map; a null from
    // any getter stops injection with a NullPointerException.
    ChangePhonePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ChangePhonePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ChangePhonePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    // A new Unused per injection, assigned before the presenter is built.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getChangePhonePresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null-checked each time, because this provider keeps no value.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements ChangePhoneComponent.Builder {
    private ChangePhoneContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerChangePhoneComponent.Builder view(ChangePhoneContract.View view) {
      // A null view fails at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerChangePhoneComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangePhoneComponent build() {
      // build() throws IllegalStateException if either setter was skipped; each build() returns an
      // independent component with its own cached model.
      Preconditions.checkBuilderRequirement(view, ChangePhoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePhoneComponent(appComponent, view);
    }
  }
}

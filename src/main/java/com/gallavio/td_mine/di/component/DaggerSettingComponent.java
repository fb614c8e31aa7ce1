/*
 * Creates the graph that injects a SettingActivity with its SettingPresenter. The Builder takes
 * the view and the AppComponent, and build() stops with an error unless both were set. The
 * constructor then runs initialize to set up a memoized model and a request map computed once from
 * the view. On inject the activity receives a new Unused object, then a presenter constructed from
 * the cached model and the view. AppComponent services and the shared request map are injected
 * into that presenter afterward.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.SettingModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.SettingContract;
import com.gallavio.td_mine.mvp.model.SettingModel;
import com.gallavio.td_mine.mvp.model.SettingModel_Factory;
import com.gallavio.td_mine.mvp.presenter.SettingPresenter;
import com.gallavio.td_mine.mvp.presenter.SettingPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.SettingPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.SettingActivity;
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
 * Dagger implementation of SettingComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingComponent implements SettingComponent {
  // Reaches the presenter constructor directly; the same object is also wrapped by viewProvider
  // for the map factory.
  private final SettingContract.View view;

  private final AppComponent appComponent;

  // AppComponent is asked for the repository manager only when the model is first created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized per component, so each presenter from this component uses the same model.
  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.View> viewProvider;

  // Computed from the view on first get() and then reused for every presenter this component
  // creates.
  private Provider<Map<String, String>> provideMapProvider;

  // Fields are assigned before initialize, and inject depends on the providers initialize sets.
  private DaggerSettingComponent(AppComponent appComponentParam,
      SettingContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SettingComponent.Builder builder() {
    return new DaggerSettingComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SettingContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider));
    // The Builder has already rejected a null view, which InstanceFactory requires.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(SettingModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  // Builds a new presenter on each call; only the model and map are shared across calls.
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(SettingPresenter_Factory.newInstance(settingModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    // These are set after the constructor returns, so the presenter constructor cannot use them. A
    // null from any AppComponent accessor throws NullPointerException with this message.
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // Unused is injected first, and a new Unused is created for each inject call.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  // Calls AppComponent.repositoryManager() on every get() without caching; the DoubleCheck around
  // the model factory limits this to one call per component.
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

  private static final class Builder implements SettingComponent.Builder {
    private SettingContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSettingComponent.Builder view(SettingContract.View view) {
      // Null throws NullPointerException here, before build() is ever reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSettingComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingComponent build() {
      // Each check throws IllegalStateException naming the type when its setter was skipped, so
      // the component is never created with a missing input.
      Preconditions.checkBuilderRequirement(view, SettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(appComponent, view);
    }
  }
}

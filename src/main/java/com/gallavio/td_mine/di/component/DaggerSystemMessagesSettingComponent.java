/*
 * Wires a SystemMessagesSettingActivity. The Builder takes the view and AppComponent, initialize
 * sets up providers, and inject gives the activity a presenter. The presenter is built from the
 * cached model and the view. It then gets four app-wide services from AppComponent and a
 * request-parameter map that the module makes from the view. The model and the map are cached per
 * component, so presenters from repeated injections through one component share one map, and
 * entries written by one are seen by the next.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.SystemMessagesSettingModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;
import com.gallavio.td_mine.mvp.model.SystemMessagesSettingModel;
import com.gallavio.td_mine.mvp.model.SystemMessagesSettingModel_Factory;
import com.gallavio.td_mine.mvp.presenter.SystemMessagesSettingPresenter;
import com.gallavio.td_mine.mvp.presenter.SystemMessagesSettingPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.SystemMessagesSettingPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.SystemMessagesSettingActivity;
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
 * Dagger implementation of SystemMessagesSettingComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSystemMessagesSettingComponent implements SystemMessagesSettingComponent {
  private final SystemMessagesSettingContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SystemMessagesSettingModel> systemMessagesSettingModelProvider;

  // Wraps the view for the map factory; the presenter itself takes the plain view field.
  private Provider<SystemMessagesSettingContract.View> viewProvider;

  // Values are typed Object, so the map can hold mixed value types; DoubleCheck keeps one map per
  // component.
  private Provider<Map<String, Object>> provideMapProvider;

  private DaggerSystemMessagesSettingComponent(AppComponent appComponentParam,
      SystemMessagesSettingContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SystemMessagesSettingComponent.Builder builder() {
    return new DaggerSystemMessagesSettingComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SystemMessagesSettingContract.View viewParam) {
    // The repository manager is reached through this adapter only when the cached model provider
    // needs it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.systemMessagesSettingModelProvider = DoubleCheck.provider(SystemMessagesSettingModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Created after viewProvider because the map factory takes it.
    this.provideMapProvider = DoubleCheck.provider(SystemMessagesSettingModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(SystemMessagesSettingActivity activity) {
    injectSystemMessagesSettingActivity(activity);
  }

  private SystemMessagesSettingPresenter getSystemMessagesSettingPresenter() {
    // Example: call inject twice on one component and two presenters result, both holding the same
    // model and the same map.
    return injectSystemMessagesSettingPresenter(SystemMessagesSettingPresenter_Factory.newInstance(systemMessagesSettingModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private SystemMessagesSettingPresenter injectSystemMessagesSettingPresenter(SystemMessagesSettingPresenter instance) {
    // Injection order is error handler, application, image loader, app manager, then the map. A
    // null from any AppComponent accessor throws NullPointerException, and the later fields stay
    // unset.
    SystemMessagesSettingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SystemMessagesSettingPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SystemMessagesSettingPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SystemMessagesSettingPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SystemMessagesSettingPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SystemMessagesSettingActivity injectSystemMessagesSettingActivity(SystemMessagesSettingActivity instance) {
    // This activity gets only Unused and the presenter; the map reaches it only through the
    // presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSystemMessagesSettingPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Every call goes to AppComponent afresh and rejects a null result with
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements SystemMessagesSettingComponent.Builder {
    private SystemMessagesSettingContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSystemMessagesSettingComponent.Builder view(SystemMessagesSettingContract.View view) {
      // Null is refused immediately with NullPointerException; a later call replaces an earlier
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSystemMessagesSettingComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SystemMessagesSettingComponent build() {
      // An unset input throws IllegalStateException naming its type, with the view checked first.
      Preconditions.checkBuilderRequirement(view, SystemMessagesSettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build yields a new component holding its own model and map.
      return new DaggerSystemMessagesSettingComponent(appComponent, view);
    }
  }
}

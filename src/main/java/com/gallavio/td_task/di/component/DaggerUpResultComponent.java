/*
 * Provides the result-upload screen with its presenter. The Builder demands a view and an
 * AppComponent, the constructor builds providers from them, and inject sets the activity's base
 * fields. The model and request map are memoized per component. Each inject creates a fresh
 * presenter, which also gets the image loader, error handler, application and app manager from
 * AppComponent, each checked for null at that point.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.UpResultModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.UpResultContract;
import com.gallavio.td_task.mvp.model.UpResultModel;
import com.gallavio.td_task.mvp.model.UpResultModel_Factory;
import com.gallavio.td_task.mvp.presenter.UpResultPresenter;
import com.gallavio.td_task.mvp.presenter.UpResultPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.UpResultPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.UpResultActivity;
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
 * Dagger implementation of UpResultComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpResultComponent implements UpResultComponent {
  private final UpResultContract.View view;

  private final AppComponent appComponent;

  // This provider is read only by the memoized model factory, so AppComponent supplies the
  // repository manager at most once here.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UpResultModel> upResultModelProvider;

  private Provider<UpResultContract.View> viewProvider;

  // Memoized: all presenters from this component receive one shared map.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerUpResultComponent(AppComponent appComponentParam,
      UpResultContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // initialize must run before inject can be used, since the providers start out null.
    initialize(appComponentParam, viewParam);
  }

  public static UpResultComponent.Builder builder() {
    return new DaggerUpResultComponent.Builder();
  }

  // Each factory keeps the provider passed to it, so the repository and view providers are created
  // first. No module code runs until a first get() during inject.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final UpResultContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.upResultModelProvider = DoubleCheck.provider(UpResultModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(UpResultModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(UpResultActivity activity) {
    injectUpResultActivity(activity);
  }

  // Not memoized; two inject calls give two presenters over the same UpResultModel.
  private UpResultPresenter getUpResultPresenter() {
    return injectUpResultPresenter(UpResultPresenter_Factory.newInstance(upResultModelProvider.get(), view));
  }

  // These run after the constructor, so the presenter's constructor cannot use any of them. A null
  // from AppComponent raises NullPointerException with the message shown.
  @CanIgnoreReturnValue
  private UpResultPresenter injectUpResultPresenter(UpResultPresenter instance) {
    UpResultPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UpResultPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UpResultPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UpResultPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    UpResultPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Only base-class fields are set. The presenter is built here, so the first call also creates
  // the model and map.
  @CanIgnoreReturnValue
  private UpResultActivity injectUpResultActivity(UpResultActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getUpResultPresenter());
    return instance;
  }

  // Turns AppComponent.repositoryManager() into a Provider, rejecting null and re-querying on
  // every get().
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

  private static final class Builder implements UpResultComponent.Builder {
    private UpResultContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerUpResultComponent.Builder view(UpResultContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerUpResultComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when view or appComponent is unset. The setters already rule
     * out null values.
     */
    @Override
    public UpResultComponent build() {
      Preconditions.checkBuilderRequirement(view, UpResultContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpResultComponent(appComponent, view);
    }
  }
}

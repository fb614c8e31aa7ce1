/*
 * Builds the dependency graph for the first publish-task activity. The Builder collects the
 * screen's view and the app-wide AppComponent, and the constructor wires lazy providers through
 * initialize. Each inject call then creates a fresh presenter from the cached model and the view,
 * fills its fields from AppComponent and the request map, and hands it to the activity. The model
 * and the map are built at most once per component through DoubleCheck, so all presenters made by
 * one component share them. A null value from any AppComponent accessor throws
 * NullPointerException during injection.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.PublishTaskOneModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.PublishTaskOneContract;
import com.gallavio.td_task.mvp.model.PublishTaskOneModel;
import com.gallavio.td_task.mvp.model.PublishTaskOneModel_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskOnePresenter;
import com.gallavio.td_task.mvp.presenter.PublishTaskOnePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskOnePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskOneActivity;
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
 * Dagger implementation of PublishTaskOneComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublishTaskOneComponent implements PublishTaskOneComponent {
  // Held directly because the presenter factory takes the view itself, while the module factory
  // receives it wrapped in viewProvider.
  private final PublishTaskOneContract.View view;

  private final AppComponent appComponent;

  // This and the providers below are set once in initialize and never reassigned, so they are
  // ready before any inject call can run.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PublishTaskOneModel> publishTaskOneModelProvider;

  private Provider<PublishTaskOneContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerPublishTaskOneComponent(AppComponent appComponentParam,
      PublishTaskOneContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PublishTaskOneComponent.Builder builder() {
    return new DaggerPublishTaskOneComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PublishTaskOneContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck caches the first result. The first get() builds the model from the repository
    // manager, and later calls return that same model.
    this.publishTaskOneModelProvider = DoubleCheck.provider(PublishTaskOneModel_Factory.create(repositoryManagerProvider));
    // Wraps the already-known view so that the provider-based module factory can take it as a
    // dependency.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is derived from the view once, so repeated injections from this component receive
    // the same map instance.
    this.provideMapProvider = DoubleCheck.provider(PublishTaskOneModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(PublishTaskOneActivity activity) {
    injectPublishTaskOneActivity(activity);
  }

  private PublishTaskOnePresenter getPublishTaskOnePresenter() {
    // Builds a new presenter on every call, while the model passed in is the single cached one.
    return injectPublishTaskOnePresenter(PublishTaskOnePresenter_Factory.newInstance(publishTaskOneModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PublishTaskOnePresenter injectPublishTaskOnePresenter(PublishTaskOnePresenter instance) {
    // These are field injections made after the constructor returns, so the presenter's
    // constructor cannot rely on them. A null from the AppComponent stops injection before the
    // activity receives its presenter.
    PublishTaskOnePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskOnePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskOnePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskOnePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskOnePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishTaskOneActivity injectPublishTaskOneActivity(PublishTaskOneActivity instance) {
    // A fresh Unused object is created for each injected activity.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is fully populated before it is stored on the activity.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPublishTaskOnePresenter());
    return instance;
  }

  // Asks the AppComponent for its repository manager on every get(). Because it is wrapped under
  // DoubleCheck in initialize, it is queried only when the model is first built.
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

  private static final class Builder implements PublishTaskOneComponent.Builder {
    private PublishTaskOneContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPublishTaskOneComponent.Builder view(PublishTaskOneContract.View view) {
      // A null argument fails here at once with NullPointerException. Calling the setter again
      // replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPublishTaskOneComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PublishTaskOneComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      // Each successful build returns an independent component with its own caches.
      Preconditions.checkBuilderRequirement(view, PublishTaskOneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishTaskOneComponent(appComponent, view);
    }
  }
}

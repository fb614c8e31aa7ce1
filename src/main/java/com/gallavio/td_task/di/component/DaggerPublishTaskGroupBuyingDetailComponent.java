/*
 * Provides the group-buying task detail screen with its presenter. The Builder collects the view
 * and AppComponent, and initialize sets up a cached model over the repository manager and a cached
 * String-to-String request map made from the view. Each inject constructs a new presenter from the
 * cached model and the view. The presenter then receives the error handler, application, image
 * loader and app manager from AppComponent, null-checked, plus the shared map, and is assigned to
 * the activity together with a new Unused.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.PublishTaskGroupBuyingDetailModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.PublishTaskGroupBuyingDetailModel;
import com.gallavio.td_task.mvp.model.PublishTaskGroupBuyingDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingDetailPresenter;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskGroupBuyingDetailActivity;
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
 * Dagger implementation of PublishTaskGroupBuyingDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublishTaskGroupBuyingDetailComponent implements PublishTaskGroupBuyingDetailComponent {
  // The presenter constructor reads this field directly; viewProvider wraps the same object for
  // the map factory.
  private final PublishTaskGroupBuyingDetailContract.View view;

  // Retained so each presenter build can fetch the app-wide services and the repository manager
  // provider can fetch lazily.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached per component through DoubleCheck; all presenters built here share it.
  private Provider<PublishTaskGroupBuyingDetailModel> publishTaskGroupBuyingDetailModelProvider;

  private Provider<PublishTaskGroupBuyingDetailContract.View> viewProvider;

  // Single Map per component; presenters built later see entries put in by earlier ones.
  private Provider<Map<String, String>> provideMapProvider;

  // Reachable only through Builder.build, which guarantees non-null arguments.
  private DaggerPublishTaskGroupBuyingDetailComponent(AppComponent appComponentParam,
      PublishTaskGroupBuyingDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PublishTaskGroupBuyingDetailComponent.Builder builder() {
    return new DaggerPublishTaskGroupBuyingDetailComponent.Builder();
  }

  // Each provider is created after the provider it consumes: repository manager before model, view
  // before map.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PublishTaskGroupBuyingDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.publishTaskGroupBuyingDetailModelProvider = DoubleCheck.provider(PublishTaskGroupBuyingDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(PublishTaskGroupBuyingDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(PublishTaskGroupBuyingDetailActivity activity) {
    // Only assigns fields on the activity; the component keeps no link to it.
    injectPublishTaskGroupBuyingDetailActivity(activity);
  }

  // Not cached: every call yields a separate presenter over the shared model and the same view.
  private PublishTaskGroupBuyingDetailPresenter getPublishTaskGroupBuyingDetailPresenter() {
    return injectPublishTaskGroupBuyingDetailPresenter(PublishTaskGroupBuyingDetailPresenter_Factory.newInstance(publishTaskGroupBuyingDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PublishTaskGroupBuyingDetailPresenter injectPublishTaskGroupBuyingDetailPresenter(PublishTaskGroupBuyingDetailPresenter instance) {
    // Any null from AppComponent throws NullPointerException with this message and leaves the
    // presenter unassigned to the activity.
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // First call creates the map from the view; afterwards the cached instance is returned.
    PublishTaskGroupBuyingDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishTaskGroupBuyingDetailActivity injectPublishTaskGroupBuyingDetailActivity(PublishTaskGroupBuyingDetailActivity instance) {
    // The presenter is the only screen-specific member set here; Unused is made fresh per inject.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // On the first inject this presenter build is what first creates the model and the request
    // map.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPublishTaskGroupBuyingDetailPresenter());
    return instance;
  }

  // Turns AppComponent.repositoryManager() into a Provider for the model factory without caching
  // the value.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException when AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds view and appComponent until build; setters throw on null and the last value set wins.
  private static final class Builder implements PublishTaskGroupBuyingDetailComponent.Builder {
    private PublishTaskGroupBuyingDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPublishTaskGroupBuyingDetailComponent.Builder view(PublishTaskGroupBuyingDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPublishTaskGroupBuyingDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PublishTaskGroupBuyingDetailComponent build() {
      // A missing input makes build throw IllegalStateException naming the type that was not set.
      Preconditions.checkBuilderRequirement(view, PublishTaskGroupBuyingDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishTaskGroupBuyingDetailComponent(appComponent, view);
    }
  }
}

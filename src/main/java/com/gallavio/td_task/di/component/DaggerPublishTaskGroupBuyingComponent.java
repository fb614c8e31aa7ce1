/*
 * Supplies the group-buying task publishing screen with its presenter. The Builder takes the
 * screen's view and AppComponent; initialize creates a cached model and a cached String-to-String
 * request map built from the view. On each inject a new presenter is constructed from that model
 * and the view. It then receives the error handler, application, image loader and app manager from
 * AppComponent and the shared request map. The activity itself only gets its Unused and presenter
 * fields from this component.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.PublishTaskGroupBuyingModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingContract;
import com.gallavio.td_task.mvp.model.PublishTaskGroupBuyingModel;
import com.gallavio.td_task.mvp.model.PublishTaskGroupBuyingModel_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingPresenter;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskGroupBuyingActivity;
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
 * Dagger implementation of PublishTaskGroupBuyingComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublishTaskGroupBuyingComponent implements PublishTaskGroupBuyingComponent {
  // Same instance wrapped by viewProvider; given to the presenter constructor directly.
  private final PublishTaskGroupBuyingContract.View view;

  // Read on each presenter build for the error handler, application, image loader and app manager,
  // and lazily for the repository manager.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Held behind DoubleCheck so one model serves every presenter this component creates.
  private Provider<PublishTaskGroupBuyingModel> publishTaskGroupBuyingModelProvider;

  // Used only to build the request map here, since this screen takes no layout manager or adapter
  // from the component.
  private Provider<PublishTaskGroupBuyingContract.View> viewProvider;

  // One map per component: repeated presenter builds all receive this same Map, so changes made
  // through one presenter carry over.
  private Provider<Map<String, String>> provideMapProvider;

  // Called only from Builder.build once both inputs are known to be present.
  private DaggerPublishTaskGroupBuyingComponent(AppComponent appComponentParam,
      PublishTaskGroupBuyingContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PublishTaskGroupBuyingComponent.Builder builder() {
    return new DaggerPublishTaskGroupBuyingComponent.Builder();
  }

  // repositoryManagerProvider must precede the model factory and viewProvider must precede the map
  // factory, since each factory stores the provider it is given.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PublishTaskGroupBuyingContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.publishTaskGroupBuyingModelProvider = DoubleCheck.provider(PublishTaskGroupBuyingModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(PublishTaskGroupBuyingModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(PublishTaskGroupBuyingActivity activity) {
    // Fills the activity's injected members; no reference to the activity is kept.
    injectPublishTaskGroupBuyingActivity(activity);
  }

  // A new presenter per call, sharing the cached model with any earlier one.
  private PublishTaskGroupBuyingPresenter getPublishTaskGroupBuyingPresenter() {
    return injectPublishTaskGroupBuyingPresenter(PublishTaskGroupBuyingPresenter_Factory.newInstance(publishTaskGroupBuyingModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PublishTaskGroupBuyingPresenter injectPublishTaskGroupBuyingPresenter(PublishTaskGroupBuyingPresenter instance) {
    // Each AppComponent service is null-checked; a null stops injection with NullPointerException
    // carrying this message.
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskGroupBuyingPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The first presenter built triggers creation of the map from the view; later ones get the
    // cached instance.
    PublishTaskGroupBuyingPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishTaskGroupBuyingActivity injectPublishTaskGroupBuyingActivity(PublishTaskGroupBuyingActivity instance) {
    // Only two members are injected for this activity: a new Unused and the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // On the first inject this call is what first creates the model and the request map.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPublishTaskGroupBuyingPresenter());
    return instance;
  }

  // Provider view of AppComponent.repositoryManager() for the model factory; the value is fetched
  // on each get, not stored.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // NullPointerException if AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Each setter fails fast on null and returns the builder; a second call to the same setter
  // overwrites the first value.
  private static final class Builder implements PublishTaskGroupBuyingComponent.Builder {
    private PublishTaskGroupBuyingContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPublishTaskGroupBuyingComponent.Builder view(PublishTaskGroupBuyingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPublishTaskGroupBuyingComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PublishTaskGroupBuyingComponent build() {
      // build throws IllegalStateException naming whichever required type was never supplied.
      Preconditions.checkBuilderRequirement(view, PublishTaskGroupBuyingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishTaskGroupBuyingComponent(appComponent, view);
    }
  }
}

/*
 * Builds the dependency graph for the second publish-task activity, which takes a presenter, a
 * layout manager and a list adapter. The Builder supplies the view and AppComponent, and
 * initialize wires providers. The request map, layout manager and adapter are each derived from
 * the same view provider. Injection first sets the Unused object and a freshly built presenter,
 * then the layout manager, then the adapter. The model, map, layout manager and adapter are each
 * cached per component by DoubleCheck. Injecting a second activity with the same component would
 * therefore hand it the very same layout manager and adapter objects.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.PublishTaskTwoModule_ProvideFansRequireListAdapterFactory;
import com.gallavio.td_task.di.module.PublishTaskTwoModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.PublishTaskTwoModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;
import com.gallavio.td_task.mvp.model.PublishTaskTwoModel;
import com.gallavio.td_task.mvp.model.PublishTaskTwoModel_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskTwoPresenter;
import com.gallavio.td_task.mvp.presenter.PublishTaskTwoPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskTwoPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskTwoActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskTwoActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;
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
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

/**
 * Dagger implementation of PublishTaskTwoComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublishTaskTwoComponent implements PublishTaskTwoComponent {
  // Passed straight to the presenter factory. The module factories read the same view through
  // viewProvider.
  private final PublishTaskTwoContract.View view;

  private final AppComponent appComponent;

  // Set only in initialize, before the constructor returns. None of these providers is reassigned
  // afterwards.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PublishTaskTwoModel> publishTaskTwoModelProvider;

  private Provider<PublishTaskTwoContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private Provider<FullyLinearLayoutManager> provideLayoutManagerProvider;

  private Provider<FansRequireListAdapter> provideFansRequireListAdapterProvider;

  private DaggerPublishTaskTwoComponent(AppComponent appComponentParam,
      PublishTaskTwoContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PublishTaskTwoComponent.Builder builder() {
    return new DaggerPublishTaskTwoComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PublishTaskTwoContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Cached. The repository manager is requested only when the first presenter needs the model.
    this.publishTaskTwoModelProvider = DoubleCheck.provider(PublishTaskTwoModel_Factory.create(repositoryManagerProvider));
    // A single wrapper shared by the three module factories below, so all of them see the same
    // view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(PublishTaskTwoModule_ProvideMapFactory.create(viewProvider));
    // Created lazily at the first injection and then reused for the component's lifetime.
    this.provideLayoutManagerProvider = DoubleCheck.provider(PublishTaskTwoModule_ProvideLayoutManagerFactory.create(viewProvider));
    // Also cached, so the adapter set on the activity is one instance per component, not one per
    // injection.
    this.provideFansRequireListAdapterProvider = DoubleCheck.provider(PublishTaskTwoModule_ProvideFansRequireListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(PublishTaskTwoActivity activity) {
    injectPublishTaskTwoActivity(activity);
  }

  private PublishTaskTwoPresenter getPublishTaskTwoPresenter() {
    // A new presenter per call, built around the one cached model and the stored view.
    return injectPublishTaskTwoPresenter(PublishTaskTwoPresenter_Factory.newInstance(publishTaskTwoModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PublishTaskTwoPresenter injectPublishTaskTwoPresenter(PublishTaskTwoPresenter instance) {
    // Field injection after construction. Any null returned by the AppComponent throws here before
    // the activity is touched further.
    PublishTaskTwoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskTwoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskTwoPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskTwoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Receives the same cached map instance on every injection from this component.
    PublishTaskTwoPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishTaskTwoActivity injectPublishTaskTwoActivity(PublishTaskTwoActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Set before the layout manager and adapter, so a failure while building the presenter leaves
    // those two fields unset.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPublishTaskTwoPresenter());
    PublishTaskTwoActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    PublishTaskTwoActivity_MembersInjector.injectMAdapter(instance, provideFansRequireListAdapterProvider.get());
    return instance;
  }

  // Defers to AppComponent.repositoryManager() on each get() and rejects a null result with
  // NullPointerException.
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

  private static final class Builder implements PublishTaskTwoComponent.Builder {
    private PublishTaskTwoContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPublishTaskTwoComponent.Builder view(PublishTaskTwoContract.View view) {
      // Rejects null immediately. A later call overwrites the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPublishTaskTwoComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PublishTaskTwoComponent build() {
      // Both the view and the AppComponent are mandatory. A missing one throws
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, PublishTaskTwoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishTaskTwoComponent(appComponent, view);
    }
  }
}

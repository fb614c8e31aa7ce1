/*
 * Wires the task-detail publishing screen: the Builder takes the screen's view and AppComponent,
 * initialize turns them into providers, and inject fills the activity's presenter, layout manager
 * and FansRequireListAdapter fields. The model, a String-to-String request map, the
 * FullyLinearLayoutManager and the adapter are each created at most once per component via
 * DoubleCheck. Every inject builds a new presenter from the cached model and the view. That
 * presenter then receives the error handler, application, image loader and app manager from
 * AppComponent, plus the shared request map.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.PublishTaskDetailModule_ProvideFansRequireListAdapterFactory;
import com.gallavio.td_task.di.module.PublishTaskDetailModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.PublishTaskDetailModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;
import com.gallavio.td_task.mvp.model.PublishTaskDetailModel;
import com.gallavio.td_task.mvp.model.PublishTaskDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskDetailPresenter;
import com.gallavio.td_task.mvp.presenter.PublishTaskDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.PublishTaskDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.PublishTaskDetailActivity_MembersInjector;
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
 * Dagger implementation of PublishTaskDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublishTaskDetailComponent implements PublishTaskDetailComponent {
  // Same object viewProvider holds; passed straight to the presenter constructor.
  private final PublishTaskDetailContract.View view;

  // Queried on every presenter build for four app-wide services, each null-checked on read.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached, so every presenter from this component shares one PublishTaskDetailModel.
  private Provider<PublishTaskDetailModel> publishTaskDetailModelProvider;

  private Provider<PublishTaskDetailContract.View> viewProvider;

  // Cached map made from the view: every presenter built by this component gets the same Map
  // instance, so entries written by one are visible to the next.
  private Provider<Map<String, String>> provideMapProvider;

  // Typed as the concrete FullyLinearLayoutManager rather than a general
  // RecyclerView.LayoutManager; it is created once from the view and then reused.
  private Provider<FullyLinearLayoutManager> provideLayoutManagerProvider;

  // One adapter per component, created from the view on first get.
  private Provider<FansRequireListAdapter> provideFansRequireListAdapterProvider;

  // Only Builder.build reaches this, after verifying both arguments are set.
  private DaggerPublishTaskDetailComponent(AppComponent appComponentParam,
      PublishTaskDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PublishTaskDetailComponent.Builder builder() {
    return new DaggerPublishTaskDetailComponent.Builder();
  }

  // The order matters only between dependencies: the repository manager provider precedes the
  // model factory, and viewProvider precedes the map, layout manager and adapter factories that
  // take it.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PublishTaskDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.publishTaskDetailModelProvider = DoubleCheck.provider(PublishTaskDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(PublishTaskDetailModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(PublishTaskDetailModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideFansRequireListAdapterProvider = DoubleCheck.provider(PublishTaskDetailModule_ProvideFansRequireListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(PublishTaskDetailActivity activity) {
    // Only sets the activity's injected fields; the component does not retain the activity.
    injectPublishTaskDetailActivity(activity);
  }

  // Builds a new presenter on every call, combining the shared model with the view before field
  // injection.
  private PublishTaskDetailPresenter getPublishTaskDetailPresenter() {
    return injectPublishTaskDetailPresenter(PublishTaskDetailPresenter_Factory.newInstance(publishTaskDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PublishTaskDetailPresenter injectPublishTaskDetailPresenter(PublishTaskDetailPresenter instance) {
    // A null from any of these AppComponent methods raises NullPointerException with this message
    // before the presenter is handed to the activity.
    PublishTaskDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskDetailPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PublishTaskDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The first presenter build creates the request map; later builds reuse it.
    PublishTaskDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishTaskDetailActivity injectPublishTaskDetailActivity(PublishTaskDetailActivity instance) {
    // Unused is created fresh on each inject instead of coming from a provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Building the presenter here is also what first creates the model and request map on the
    // first inject.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPublishTaskDetailPresenter());
    PublishTaskDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // Assigned to the activity's adapter member; the same cached adapter is returned for any later
    // inject through this component.
    PublishTaskDetailActivity_MembersInjector.injectAdapter(instance, provideFansRequireListAdapterProvider.get());
    return instance;
  }

  // Bridges AppComponent.repositoryManager() to a Provider for the model factory, reading it anew
  // on each get.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if AppComponent yields null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Setters reject null immediately with NullPointerException and replace any earlier value; build
  // is the only way to obtain a component.
  private static final class Builder implements PublishTaskDetailComponent.Builder {
    private PublishTaskDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPublishTaskDetailComponent.Builder view(PublishTaskDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPublishTaskDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PublishTaskDetailComponent build() {
      // Either input left unset makes build throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, PublishTaskDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishTaskDetailComponent(appComponent, view);
    }
  }
}

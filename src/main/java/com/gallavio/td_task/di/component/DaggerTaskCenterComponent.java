/*
 * Builds the object graph for the task-center fragment from a caller-supplied view and app-wide
 * services. The Builder requires the view and the AppComponent; the constructor sets up providers
 * but creates nothing. On inject, a new presenter is made over a cached model and receives the
 * error handler, app manager, application and a cached String-to-String map of request params. The
 * fragment gets that presenter, a cached layout manager and a cached TaskListAdapter. Unlike the
 * activity components, no Unused instance is injected.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.TaskCenterModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.TaskCenterModule_ProvideMapFactory;
import com.gallavio.td_task.di.module.TaskCenterModule_ProvideTaskListAdapterFactory;
import com.gallavio.td_task.mvp.contract.TaskCenterContract;
import com.gallavio.td_task.mvp.model.TaskCenterModel;
import com.gallavio.td_task.mvp.model.TaskCenterModel_Factory;
import com.gallavio.td_task.mvp.presenter.TaskCenterPresenter;
import com.gallavio.td_task.mvp.presenter.TaskCenterPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.TaskCenterPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;
import com.gallavio.td_task.mvp.ui.fragment.TaskCenterFragment;
import com.gallavio.td_task.mvp.ui.fragment.TaskCenterFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger implementation of TaskCenterComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaskCenterComponent implements TaskCenterComponent {
  // Passed straight into each presenter; viewProvider exposes the same object to the three module
  // factories.
  private final TaskCenterContract.View view;

  private final AppComponent appComponent;

  // Forwards to the AppComponent on each get, without caching.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TaskCenterModel> taskCenterModelProvider;

  private Provider<TaskCenterContract.View> viewProvider;

  // Cached per component, so all presenters from one component share one map, and changes made
  // through one are seen by the others.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<TaskListAdapter> provideTaskListAdapterProvider;

  private DaggerTaskCenterComponent(AppComponent appComponentParam,
      TaskCenterContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static TaskCenterComponent.Builder builder() {
    return new DaggerTaskCenterComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TaskCenterContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The first model built is kept, so every injection through this component uses it, and the
    // repository manager is looked up once.
    this.taskCenterModelProvider = DoubleCheck.provider(TaskCenterModel_Factory.create(repositoryManagerProvider));
    // Wraps the existing view as a constant Provider for the map, layout-manager and adapter
    // factories.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map, layout manager and adapter are each created from the view on first get and then
    // reused.
    this.provideMapProvider = DoubleCheck.provider(TaskCenterModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(TaskCenterModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideTaskListAdapterProvider = DoubleCheck.provider(TaskCenterModule_ProvideTaskListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(TaskCenterFragment fragment) {
    injectTaskCenterFragment(fragment);
  }

  private TaskCenterPresenter getTaskCenterPresenter() {
    // Not cached: each call builds a new presenter from the shared model and the view.
    return injectTaskCenterPresenter(TaskCenterPresenter_Factory.newInstance(taskCenterModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private TaskCenterPresenter injectTaskCenterPresenter(TaskCenterPresenter instance) {
    // Each AppComponent value must be non-null, or checkNotNull throws NullPointerException with
    // this message.
    TaskCenterPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TaskCenterPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    TaskCenterPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The request-params map is created on the first injection and reused on later ones.
    TaskCenterPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TaskCenterFragment injectTaskCenterFragment(TaskCenterFragment instance) {
    // Uses the base fragment's presenter injector; building the presenter first also creates the
    // model and the map on the first call.
    BaseFragment_MembersInjector.injectMPresenter(instance, getTaskCenterPresenter());
    TaskCenterFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // After the first injection through this component, the same adapter instance is returned each
    // time.
    TaskCenterFragment_MembersInjector.injectMAdapter(instance, provideTaskListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if the AppComponent gives back a null repository manager.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements TaskCenterComponent.Builder {
    private TaskCenterContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTaskCenterComponent.Builder view(TaskCenterContract.View view) {
      // Null is rejected here with NullPointerException rather than deferred to build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTaskCenterComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TaskCenterComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing type,
      // the view first.
      Preconditions.checkBuilderRequirement(view, TaskCenterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskCenterComponent(appComponent, view);
    }
  }
}

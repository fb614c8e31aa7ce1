/*
 * Injects a task fragment with a presenter, a layout manager and a TaskListAdapter. The view comes
 * from the caller and app-wide services come from an AppComponent. The Builder checks that both
 * are set, and the constructor only wires providers. On each inject call, a new presenter is built
 * over a cached model and given the error handler, app manager and application. The fragment then
 * receives that presenter and the cached layout manager and adapter. No Unused instance or request
 * map is involved.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.TaskModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.TaskModule_ProvideTaskAdapterFactory;
import com.gallavio.td_task.mvp.contract.TaskContract;
import com.gallavio.td_task.mvp.model.TaskModel;
import com.gallavio.td_task.mvp.model.TaskModel_Factory;
import com.gallavio.td_task.mvp.presenter.TaskPresenter;
import com.gallavio.td_task.mvp.presenter.TaskPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.TaskPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;
import com.gallavio.td_task.mvp.ui.fragment.TaskFragment;
import com.gallavio.td_task.mvp.ui.fragment.TaskFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of TaskComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaskComponent implements TaskComponent {
  // Given directly to each new presenter; viewProvider carries the same object to the module
  // factories.
  private final TaskContract.View view;

  private final AppComponent appComponent;

  // Not cached; it calls repositoryManager on the AppComponent each time, in practice once, when
  // the model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TaskModel> taskModelProvider;

  private Provider<TaskContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<TaskListAdapter> provideTaskAdapterProvider;

  private DaggerTaskComponent(AppComponent appComponentParam,
      TaskContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static TaskComponent.Builder builder() {
    return new DaggerTaskComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TaskContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is created on first use and kept for this component's lifetime.
    this.taskModelProvider = DoubleCheck.provider(TaskModel_Factory.create(repositoryManagerProvider));
    // The already-built view is wrapped so the factories below can take it as a Provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached: two fragments injected by one component share the same layout manager and adapter
    // but get separate presenters.
    this.provideLayoutManagerProvider = DoubleCheck.provider(TaskModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideTaskAdapterProvider = DoubleCheck.provider(TaskModule_ProvideTaskAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(TaskFragment fragment) {
    injectTaskFragment(fragment);
  }

  private TaskPresenter getTaskPresenter() {
    // Each call returns a new presenter; only the model under it is shared.
    return injectTaskPresenter(TaskPresenter_Factory.newInstance(taskModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private TaskPresenter injectTaskPresenter(TaskPresenter instance) {
    // Throws NullPointerException with this message if the AppComponent returns null for any of
    // the three values.
    TaskPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TaskPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    TaskPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TaskFragment injectTaskFragment(TaskFragment instance) {
    // The presenter is set first, through the base fragment's injector; the model is created here
    // on the first injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, getTaskPresenter());
    TaskFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // Later injections through this component receive the same TaskListAdapter.
    TaskFragment_MembersInjector.injectMAdapter(instance, provideTaskAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException here, when the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements TaskComponent.Builder {
    private TaskContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTaskComponent.Builder view(TaskContract.View view) {
      // Fails at once with NullPointerException on a null view and returns the builder for
      // chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTaskComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TaskComponent build() {
      // Throws IllegalStateException naming the first unset requirement, checking the view before
      // the AppComponent.
      Preconditions.checkBuilderRequirement(view, TaskContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskComponent(appComponent, view);
    }
  }
}

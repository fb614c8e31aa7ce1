/*
 * Wires the dependencies of the task list screen. The Builder takes a view and an AppComponent,
 * and the constructor turns them into providers that inject draws on to fill the activity. Within
 * one component, the model, request map, layout manager and TaskListAdapter are created once and
 * shared by every inject call. The presenter is rebuilt on each call. AppComponent getters are
 * checked for null only when injection asks for them.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.TaskListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.TaskListModule_ProvideMapFactory;
import com.gallavio.td_task.di.module.TaskListModule_ProvideTaskListAdapterFactory;
import com.gallavio.td_task.mvp.contract.TaskListContract;
import com.gallavio.td_task.mvp.model.TaskListModel;
import com.gallavio.td_task.mvp.model.TaskListModel_Factory;
import com.gallavio.td_task.mvp.presenter.TaskListPresenter;
import com.gallavio.td_task.mvp.presenter.TaskListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.TaskListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.TaskListActivity;
import com.gallavio.td_task.mvp.ui.activity.TaskListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;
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
 * Dagger implementation of TaskListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaskListComponent implements TaskListComponent {
  private final TaskListContract.View view;

  private final AppComponent appComponent;

  // Only the memoized model factory reads this provider, so the repository manager is requested
  // from AppComponent at most once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TaskListModel> taskListModelProvider;

  private Provider<TaskListContract.View> viewProvider;

  // Memoized, so every presenter built by this component receives the same map instance.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<TaskListAdapter> provideTaskListAdapterProvider;

  private DaggerTaskListComponent(AppComponent appComponentParam,
      TaskListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // inject reads the provider fields, so they must be assigned here before any inject call;
    // until then they are null.
    initialize(appComponentParam, viewParam);
  }

  public static TaskListComponent.Builder builder() {
    return new DaggerTaskListComponent.Builder();
  }

  // Each factory keeps a reference to the provider passed in, so repositoryManagerProvider and
  // viewProvider are assigned before the factories that consume them. No module method runs here;
  // DoubleCheck calls each one on its first get() during inject.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TaskListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.taskListModelProvider = DoubleCheck.provider(TaskListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(TaskListModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(TaskListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideTaskListAdapterProvider = DoubleCheck.provider(TaskListModule_ProvideTaskListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(TaskListActivity activity) {
    injectTaskListActivity(activity);
  }

  // A new presenter is created on every call. For example, two inject calls yield two presenters
  // but one TaskListModel.
  private TaskListPresenter getTaskListPresenter() {
    return injectTaskListPresenter(TaskListPresenter_Factory.newInstance(taskListModelProvider.get(), view));
  }

  // Members are set after construction, so none of them is available inside the presenter's
  // constructor. A null from any AppComponent getter raises NullPointerException carrying the
  // given message.
  @CanIgnoreReturnValue
  private TaskListPresenter injectTaskListPresenter(TaskListPresenter instance) {
    TaskListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TaskListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    TaskListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TaskListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Fills the base-class fields before the TaskListActivity ones. On the first call this also
  // triggers creation of the model and request map through the presenter.
  @CanIgnoreReturnValue
  private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getTaskListPresenter());
    TaskListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    TaskListActivity_MembersInjector.injectMAdapter(instance, provideTaskListAdapterProvider.get());
    return instance;
  }

  // Exposes AppComponent.repositoryManager() as a Provider, re-querying AppComponent on every
  // get().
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

  private static final class Builder implements TaskListComponent.Builder {
    private TaskListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTaskListComponent.Builder view(TaskListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTaskListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of view or appComponent is unset. Because the
     * setters reject null, both are non-null once build passes.
     */
    @Override
    public TaskListComponent build() {
      Preconditions.checkBuilderRequirement(view, TaskListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskListComponent(appComponent, view);
    }
  }
}

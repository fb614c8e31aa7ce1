/*
 * Builds the object graph for the task detail screen. A Builder collects the screen's view and the
 * app-wide AppComponent, the constructor wires the providers once, and inject then fills the
 * activity's fields. The model, request map, layout manager and list adapter are memoized per
 * component, so repeated inject calls share them, while each call creates a fresh presenter.
 * App-wide services are taken from AppComponent and null-checked only when requested, not when the
 * component is built.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.di.module.TaskDetailModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.TaskDetailModule_ProvideMapFactory;
import com.gallavio.td_task.di.module.TaskDetailModule_ProvideTaskDetailListAdapterFactory;
import com.gallavio.td_task.mvp.contract.TaskDetailContract;
import com.gallavio.td_task.mvp.model.TaskDetailModel;
import com.gallavio.td_task.mvp.model.TaskDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.TaskDetailPresenter;
import com.gallavio.td_task.mvp.presenter.TaskDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.TaskDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.TaskDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.TaskDetailActivity_MembersInjector;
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
 * Dagger implementation of TaskDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaskDetailComponent implements TaskDetailComponent {
  private final TaskDetailContract.View view;

  private final AppComponent appComponent;

  // This provider is not memoized itself, but only the memoized model factory reads it, so
  // appComponent.repositoryManager() runs at most once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TaskDetailModel> taskDetailModelProvider;

  private Provider<TaskDetailContract.View> viewProvider;

  // Memoized, so a second inject on the same component hands the presenter the identical map
  // rather than a new one.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // This provider uses the raw BaseQuickAdapter type, which is why the class suppresses rawtypes
  // warnings.
  private Provider<BaseQuickAdapter> provideTaskDetailListAdapterProvider;

  private DaggerTaskDetailComponent(AppComponent appComponentParam,
      TaskDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Every provider field stays null until initialize assigns it, and inject reads those fields.
    initialize(appComponentParam, viewParam);
  }

  public static TaskDetailComponent.Builder builder() {
    return new DaggerTaskDetailComponent.Builder();
  }

  // Order matters because each factory captures the provider it is given.
  // repositoryManagerProvider and viewProvider must therefore be assigned before the factories
  // that take them. DoubleCheck defers each module method until its first get(), which happens
  // during inject, not here.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TaskDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.taskDetailModelProvider = DoubleCheck.provider(TaskDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(TaskDetailModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(TaskDetailModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideTaskDetailListAdapterProvider = DoubleCheck.provider(TaskDetailModule_ProvideTaskDetailListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(TaskDetailActivity activity) {
    injectTaskDetailActivity(activity);
  }

  // This is not memoized. Injecting two activities with one component gives two presenters that
  // share one model.
  private TaskDetailPresenter getTaskDetailPresenter() {
    return injectTaskDetailPresenter(TaskDetailPresenter_Factory.newInstance(taskDetailModelProvider.get(), view));
  }

  // These fields are set after the constructor returns, so the presenter's constructor cannot use
  // them. If an AppComponent getter returns null, this throws NullPointerException with the given
  // message.
  @CanIgnoreReturnValue
  private TaskDetailPresenter injectTaskDetailPresenter(TaskDetailPresenter instance) {
    TaskDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TaskDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    TaskDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TaskDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Base-class fields are set first. Because the presenter is built inside this call, the first
  // inject is when the model and map are created.
  @CanIgnoreReturnValue
  private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getTaskDetailPresenter());
    TaskDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    TaskDetailActivity_MembersInjector.injectMAdapter(instance, provideTaskDetailListAdapterProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to a Provider for the model factory, asking
  // AppComponent again on every get().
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

  private static final class Builder implements TaskDetailComponent.Builder {
    private TaskDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTaskDetailComponent.Builder view(TaskDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTaskDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if view or appComponent was never set. The setters already
     * reject null, so no set value is null here.
     */
    @Override
    public TaskDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, TaskDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskDetailComponent(appComponent, view);
    }
  }
}

/*
 * Assembles the task square screen's dependencies. A Builder requires the view and the
 * AppComponent, the constructor wraps them in providers, and inject fills the activity's
 * presenter, layout manager and adapter. The model, request map, layout manager and adapter are
 * memoized per component and reused across inject calls, while each call builds a new presenter.
 * Services such as the error handler and app manager come from AppComponent and are null-checked
 * when injection reads them.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.TaskSquareModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.TaskSquareModule_ProvideMapFactory;
import com.gallavio.td_task.di.module.TaskSquareModule_ProvideTaskSquareAdapterFactory;
import com.gallavio.td_task.mvp.contract.TaskSquareContract;
import com.gallavio.td_task.mvp.model.TaskSquareModel;
import com.gallavio.td_task.mvp.model.TaskSquareModel_Factory;
import com.gallavio.td_task.mvp.presenter.TaskSquarePresenter;
import com.gallavio.td_task.mvp.presenter.TaskSquarePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.TaskSquarePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.TaskSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.TaskSquareActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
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
 * Dagger implementation of TaskSquareComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaskSquareComponent implements TaskSquareComponent {
  private final TaskSquareContract.View view;

  private final AppComponent appComponent;

  // Its only reader is the memoized model factory, so AppComponent.repositoryManager() is called
  // at most once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TaskSquareModel> taskSquareModelProvider;

  private Provider<TaskSquareContract.View> viewProvider;

  // Memoized per component, so every presenter this component creates shares one map.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // The adapter from the square module's provider method is typed here as HomeListAdapter.
  private Provider<HomeListAdapter> provideTaskSquareAdapterProvider;

  private DaggerTaskSquareComponent(AppComponent appComponentParam,
      TaskSquareContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // The providers are all null until initialize runs, and inject depends on them.
    initialize(appComponentParam, viewParam);
  }

  public static TaskSquareComponent.Builder builder() {
    return new DaggerTaskSquareComponent.Builder();
  }

  // A factory captures whatever provider it receives at creation, so the repository and view
  // providers are set before the factories that take them. Module methods run lazily, on the first
  // get() during inject.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TaskSquareContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.taskSquareModelProvider = DoubleCheck.provider(TaskSquareModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(TaskSquareModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(TaskSquareModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideTaskSquareAdapterProvider = DoubleCheck.provider(TaskSquareModule_ProvideTaskSquareAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(TaskSquareActivity activity) {
    injectTaskSquareActivity(activity);
  }

  // Not memoized: each call constructs a new presenter around the one shared TaskSquareModel.
  private TaskSquarePresenter getTaskSquarePresenter() {
    return injectTaskSquarePresenter(TaskSquarePresenter_Factory.newInstance(taskSquareModelProvider.get(), view));
  }

  // These are injected after construction, so the presenter's constructor cannot use them yet. A
  // null from an AppComponent getter throws NullPointerException with the stated message.
  @CanIgnoreReturnValue
  private TaskSquarePresenter injectTaskSquarePresenter(TaskSquarePresenter instance) {
    TaskSquarePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TaskSquarePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    TaskSquarePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TaskSquarePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Base-class fields go in before the subclass's layout manager and adapter. The first call also
  // creates the model and request map via the presenter.
  @CanIgnoreReturnValue
  private TaskSquareActivity injectTaskSquareActivity(TaskSquareActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getTaskSquarePresenter());
    TaskSquareActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    TaskSquareActivity_MembersInjector.injectMAdapter(instance, provideTaskSquareAdapterProvider.get());
    return instance;
  }

  // Wraps AppComponent.repositoryManager() as a Provider, querying AppComponent afresh on each
  // get() and rejecting null.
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

  private static final class Builder implements TaskSquareComponent.Builder {
    private TaskSquareContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTaskSquareComponent.Builder view(TaskSquareContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTaskSquareComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if view or appComponent is missing. Because the setters reject
     * null, a set value can never be null here.
     */
    @Override
    public TaskSquareComponent build() {
      Preconditions.checkBuilderRequirement(view, TaskSquareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskSquareComponent(appComponent, view);
    }
  }
}

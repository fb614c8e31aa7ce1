/*
 * Builds and holds the object graph for GroupListActivity. The builder takes the view and the
 * AppComponent, initialize wires the providers once, and inject sets the activity's presenter,
 * layout manager and adapter. The model, layout manager and adapter are cached per component,
 * while the presenter is rebuilt on every inject. The presenter's error handler, app manager and
 * application are read from the AppComponent on each build, and a null from any of them throws a
 * NullPointerException.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.GroupListModule_ProvideGroupListAdapterFactory;
import com.gallavio.td_task.di.module.GroupListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.GroupListContract;
import com.gallavio.td_task.mvp.model.GroupListModel;
import com.gallavio.td_task.mvp.model.GroupListModel_Factory;
import com.gallavio.td_task.mvp.presenter.GroupListPresenter;
import com.gallavio.td_task.mvp.presenter.GroupListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.GroupListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.GroupListActivity;
import com.gallavio.td_task.mvp.ui.activity.GroupListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.GroupListAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of GroupListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupListComponent implements GroupListComponent {
  // Kept so the presenter is constructed with the same view that viewProvider wraps.
  private final GroupListContract.View view;

  private final AppComponent appComponent;

  // Reads AppComponent.repositoryManager() on each get(); the model provider caches its result, so
  // through it the call happens at most once.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // One model per component, shared by every presenter this component builds.
  private Provider<GroupListModel> groupListModelProvider;

  private Provider<GroupListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<GroupListAdapter> provideGroupListAdapterProvider;

  private DaggerGroupListComponent(AppComponent appComponentParam,
      GroupListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static GroupListComponent.Builder builder() {
    return new DaggerGroupListComponent.Builder();
  }

  // repositoryManagerProvider is created before the model factory that captures it, and
  // viewProvider before the layout manager and adapter factories. Each DoubleCheck wrapper keeps
  // its first result for all later get() calls.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final GroupListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.groupListModelProvider = DoubleCheck.provider(GroupListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(GroupListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideGroupListAdapterProvider = DoubleCheck.provider(GroupListModule_ProvideGroupListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(GroupListActivity activity) {
    injectGroupListActivity(activity);
  }

  // Each call creates a new presenter from the cached model and the held view, then fills its
  // fields.
  private GroupListPresenter getGroupListPresenter() {
    return injectGroupListPresenter(GroupListPresenter_Factory.newInstance(groupListModelProvider.get(), view));
  }

  // Only three fields are set here, all from the AppComponent; none of them is yet set while the
  // presenter's constructor runs.
  @CanIgnoreReturnValue
  private GroupListPresenter injectGroupListPresenter(GroupListPresenter instance) {
    GroupListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GroupListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    GroupListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Sets four fields on the passed activity and returns it; repeated calls on this component share
  // the layout manager and adapter but receive different presenters.
  @CanIgnoreReturnValue
  private GroupListActivity injectGroupListActivity(GroupListActivity instance) {
    // A new Unused each time; it is not cached like the values below.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getGroupListPresenter());
    GroupListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    GroupListActivity_MembersInjector.injectMAdapter(instance, provideGroupListAdapterProvider.get());
    return instance;
  }

  // Adapts the AppComponent's repository manager method to the Provider type the model factory
  // needs; a null result throws a NullPointerException with the message shown.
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

  // Holds the two required inputs until build; either setter may be called first.
  private static final class Builder implements GroupListComponent.Builder {
    private GroupListContract.View view;

    private AppComponent appComponent;

    /**
     * Null is rejected here with a NullPointerException.
     */
    @Override
    public DaggerGroupListComponent.Builder view(GroupListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerGroupListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type that was never set. Every call yields a
     * separate component with fresh caches.
     */
    @Override
    public GroupListComponent build() {
      Preconditions.checkBuilderRequirement(view, GroupListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupListComponent(appComponent, view);
    }
  }
}

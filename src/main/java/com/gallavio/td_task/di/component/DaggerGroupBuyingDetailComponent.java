/*
 * Builds and holds the object graph for GroupBuyingDetailActivity. The builder collects the view
 * and the AppComponent, the constructor wires every provider once through initialize, and inject
 * fills the activity's presenter, layout manager and adapter. The model, request map, layout
 * manager and adapter are each cached for the life of the component, but a new presenter is made
 * on every inject call. The error handler, app manager, application and repository manager come
 * from the AppComponent, and a null from any of them ends in a NullPointerException.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.di.module.GroupBuyingDetailModule_ProvideGroupBuyingDetailListAdapterFactory;
import com.gallavio.td_task.di.module.GroupBuyingDetailModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.GroupBuyingDetailModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;
import com.gallavio.td_task.mvp.model.GroupBuyingDetailModel;
import com.gallavio.td_task.mvp.model.GroupBuyingDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.GroupBuyingDetailPresenter;
import com.gallavio.td_task.mvp.presenter.GroupBuyingDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.GroupBuyingDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.GroupBuyingDetailActivity;
import com.gallavio.td_task.mvp.ui.activity.GroupBuyingDetailActivity_MembersInjector;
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
 * Dagger implementation of GroupBuyingDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupBuyingDetailComponent implements GroupBuyingDetailComponent {
  // Held directly so the presenter is constructed with the same view instance that viewProvider
  // wraps for the module factories.
  private final GroupBuyingDetailContract.View view;

  private final AppComponent appComponent;

  // Asks AppComponent.repositoryManager() on each get(); here only the model factory reads it, and
  // because the model provider caches its result it is reached at most once through that path.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GroupBuyingDetailModel> groupBuyingDetailModelProvider;

  private Provider<GroupBuyingDetailContract.View> viewProvider;

  // Cached request map; every presenter built by this component receives this same map instance,
  // so entries put in by one are visible to the next.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<BaseQuickAdapter> provideGroupBuyingDetailListAdapterProvider;

  private DaggerGroupBuyingDetailComponent(AppComponent appComponentParam,
      GroupBuyingDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static GroupBuyingDetailComponent.Builder builder() {
    return new DaggerGroupBuyingDetailComponent.Builder();
  }

  // Order matters: repositoryManagerProvider must exist before the model factory captures it, and
  // viewProvider before the three module factories that take it. DoubleCheck.provider stores the
  // first get() result and returns it on every later call, so each of those values is made once
  // per component.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final GroupBuyingDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.groupBuyingDetailModelProvider = DoubleCheck.provider(GroupBuyingDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(GroupBuyingDetailModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(GroupBuyingDetailModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideGroupBuyingDetailListAdapterProvider = DoubleCheck.provider(GroupBuyingDetailModule_ProvideGroupBuyingDetailListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(GroupBuyingDetailActivity activity) {
    injectGroupBuyingDetailActivity(activity);
  }

  // Not cached: each call builds a fresh presenter from the cached model and the held view, then
  // fills its fields.
  private GroupBuyingDetailPresenter getGroupBuyingDetailPresenter() {
    return injectGroupBuyingDetailPresenter(GroupBuyingDetailPresenter_Factory.newInstance(groupBuyingDetailModelProvider.get(), view));
  }

  // Field injection runs after the constructor, so the error handler, app manager, application and
  // request map are still unset while the presenter's constructor runs.
  @CanIgnoreReturnValue
  private GroupBuyingDetailPresenter injectGroupBuyingDetailPresenter(GroupBuyingDetailPresenter instance) {
    GroupBuyingDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GroupBuyingDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    GroupBuyingDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    GroupBuyingDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is created and set before the layout manager and adapter; a second inject on
  // this component gets a new presenter but the same layout manager and adapter as the first.
  @CanIgnoreReturnValue
  private GroupBuyingDetailActivity injectGroupBuyingDetailActivity(GroupBuyingDetailActivity instance) {
    // A new Unused on every call, unlike the cached values set below.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getGroupBuyingDetailPresenter());
    GroupBuyingDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    GroupBuyingDetailActivity_MembersInjector.injectMAdapter(instance, provideGroupBuyingDetailListAdapterProvider.get());
    return instance;
  }

  // Lets the AppComponent's repository manager be passed where a Provider is expected; a null
  // return becomes a NullPointerException with the message shown.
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

  // Collects the two required inputs; setters can be called in any order, and calling one again
  // replaces the earlier value.
  private static final class Builder implements GroupBuyingDetailComponent.Builder {
    private GroupBuyingDetailContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects null at once with a NullPointerException rather than waiting for build.
     */
    @Override
    public DaggerGroupBuyingDetailComponent.Builder view(GroupBuyingDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerGroupBuyingDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set.
     * Each call returns a new component with its own caches, so two builds from one builder share
     * nothing cached.
     */
    @Override
    public GroupBuyingDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, GroupBuyingDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupBuyingDetailComponent(appComponent, view);
    }
  }
}

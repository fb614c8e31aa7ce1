/*
 * Wires the group commission screen. A Builder takes the screen's view and AppComponent,
 * initialize creates the providers, and inject gives a GroupCommissionActivity a presenter, a
 * RecyclerView layout manager and a BaseQuickAdapter. The adapter provider is wrapped in
 * DoubleCheck, so the presenter and the activity hold the very same adapter instance. The model
 * and layout manager are also cached per component, while each inject call makes a new presenter.
 * Application-wide services are read from AppComponent, and a null among them aborts injection
 * with a NullPointerException.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.di.module.GroupCommissionModule_ProvideGroupCommissionListAdapterFactory;
import com.gallavio.td_mine.di.module.GroupCommissionModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;
import com.gallavio.td_mine.mvp.model.GroupCommissionModel;
import com.gallavio.td_mine.mvp.model.GroupCommissionModel_Factory;
import com.gallavio.td_mine.mvp.presenter.GroupCommissionPresenter;
import com.gallavio.td_mine.mvp.presenter.GroupCommissionPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.GroupCommissionPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.GroupCommissionActivity;
import com.gallavio.td_mine.mvp.ui.activity.GroupCommissionActivity_MembersInjector;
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
 * Dagger implementation of GroupCommissionComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupCommissionComponent implements GroupCommissionComponent {
  // Handed directly to the presenter factory. It is non-null because the Builder rejects null.
  private final GroupCommissionContract.View view;

  // Read each time a presenter is injected, for its error handler, app manager and application.
  private final AppComponent appComponent;

  // Lazily forwards to AppComponent.repositoryManager() when the model factory needs it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GroupCommissionModel> groupCommissionModelProvider;

  private Provider<GroupCommissionContract.View> viewProvider;

  // The single adapter instance given to both the presenter and the activity. Without the
  // DoubleCheck wrapper they would each receive a different adapter.
  private Provider<BaseQuickAdapter> provideGroupCommissionListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Reached only from Builder.build(), after both arguments have been validated.
  private DaggerGroupCommissionComponent(AppComponent appComponentParam,
      GroupCommissionContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Returns a fresh Builder on every call.
  public static GroupCommissionComponent.Builder builder() {
    return new DaggerGroupCommissionComponent.Builder();
  }

  // viewProvider must be assigned before the adapter and layout manager factories are created,
  // because each factory captures it at creation time. The same applies to
  // repositoryManagerProvider and the model factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final GroupCommissionContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.groupCommissionModelProvider = DoubleCheck.provider(GroupCommissionModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideGroupCommissionListAdapterProvider = DoubleCheck.provider(GroupCommissionModule_ProvideGroupCommissionListAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(GroupCommissionModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  // A second call on the same component builds another presenter but hands over the same cached
  // adapter and layout manager.
  @Override
  public void inject(GroupCommissionActivity activity) {
    injectGroupCommissionActivity(activity);
  }

  // Builds a presenter on every call from the cached model and the view.
  private GroupCommissionPresenter getGroupCommissionPresenter() {
    return injectGroupCommissionPresenter(GroupCommissionPresenter_Factory.newInstance(groupCommissionModelProvider.get(), view));
  }

  // The adapter set here comes from the same cached provider the activity later reads, so both
  // sides share one object. A null from an AppComponent accessor throws NullPointerException
  // before the adapter is set.
  @CanIgnoreReturnValue
  private GroupCommissionPresenter injectGroupCommissionPresenter(GroupCommissionPresenter instance) {
    GroupCommissionPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GroupCommissionPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    GroupCommissionPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    GroupCommissionPresenter_MembersInjector.injectMAdapter(instance, provideGroupCommissionListAdapterProvider.get());
    return instance;
  }

  // The presenter is created before the adapter is read here. Because the adapter is cached, that
  // order does not change which instance the activity gets.
  @CanIgnoreReturnValue
  private GroupCommissionActivity injectGroupCommissionActivity(GroupCommissionActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getGroupCommissionPresenter());
    GroupCommissionActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    GroupCommissionActivity_MembersInjector.injectMAdapter(instance, provideGroupCommissionListAdapterProvider.get());
    return instance;
  }

  // Wraps AppComponent.repositoryManager() in a Provider so the lookup is postponed until get().
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fails with NullPointerException and this message if the repository manager is null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Both setters throw NullPointerException on null, and their call order is free.
  private static final class Builder implements GroupCommissionComponent.Builder {
    private GroupCommissionContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerGroupCommissionComponent.Builder view(GroupCommissionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerGroupCommissionComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never supplied. Each successful call
     * returns an independent component.
     */
    @Override
    public GroupCommissionComponent build() {
      Preconditions.checkBuilderRequirement(view, GroupCommissionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupCommissionComponent(appComponent, view);
    }
  }
}

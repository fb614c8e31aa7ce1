/*
 * Builds the injection graph for AppliedListActivity from an AppComponent and the activity's
 * contract view, both of which the Builder must receive. The constructor only wires providers, so
 * the AppComponent is first used when inject runs. inject sets on the activity a new Unused, a
 * presenter made from the model and view with three app services, and a layout manager and adapter
 * made from the view. The model, layout manager and adapter are each made once per component.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.AppliedListModule_ProvideAppliedListAdapterFactory;
import com.gallavio.td_task.di.module.AppliedListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.AppliedListContract;
import com.gallavio.td_task.mvp.model.AppliedListModel;
import com.gallavio.td_task.mvp.model.AppliedListModel_Factory;
import com.gallavio.td_task.mvp.presenter.AppliedListPresenter;
import com.gallavio.td_task.mvp.presenter.AppliedListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.AppliedListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.AppliedListActivity;
import com.gallavio.td_task.mvp.ui.activity.AppliedListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.AppliedListAdapter;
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
 * Dagger implementation of AppliedListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppliedListComponent implements AppliedListComponent {
  // Held directly because the presenter factory takes the view itself rather than its provider.
  private final AppliedListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AppliedListModel> appliedListModelProvider;

  private Provider<AppliedListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<AppliedListAdapter> provideAppliedListAdapterProvider;

  private DaggerAppliedListComponent(AppComponent appComponentParam,
      AppliedListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AppliedListComponent.Builder builder() {
    return new DaggerAppliedListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AppliedListContract.View viewParam) {
    // Providers are assigned in dependency order because each factory keeps the provider field's
    // value at the moment it is created. Moving a line below the line that uses it would leave
    // that factory holding null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.appliedListModelProvider = DoubleCheck.provider(AppliedListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Scoped like the model: the first get() builds the layout manager or adapter from the view,
    // and later injections from this component reuse the same object.
    this.provideLayoutManagerProvider = DoubleCheck.provider(AppliedListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideAppliedListAdapterProvider = DoubleCheck.provider(AppliedListModule_ProvideAppliedListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(AppliedListActivity activity) {
    injectAppliedListActivity(activity);
  }

  private AppliedListPresenter getAppliedListPresenter() {
    // Each call makes a fresh presenter, so repeat injections share only the scoped model.
    return injectAppliedListPresenter(AppliedListPresenter_Factory.newInstance(appliedListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AppliedListPresenter injectAppliedListPresenter(AppliedListPresenter instance) {
    // Only three services go in here, with no image loader or request map. A null from the
    // AppComponent throws NullPointerException with this message.
    AppliedListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AppliedListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AppliedListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AppliedListActivity injectAppliedListActivity(AppliedListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is fully built before it is assigned. The layout manager and adapter are set
    // after it, and if the presenter build throws they stay unset.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAppliedListPresenter());
    AppliedListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    AppliedListActivity_MembersInjector.injectMAdapter(instance, provideAppliedListAdapterProvider.get());
    return instance;
  }

  // Calls repositoryManager() lazily on get(), and the scoped model makes that happen once per
  // component.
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

  private static final class Builder implements AppliedListComponent.Builder {
    private AppliedListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAppliedListComponent.Builder view(AppliedListContract.View view) {
      // Null is rejected at once. build() then rejects a missing view or AppComponent with
      // IllegalStateException, and a repeated call overwrites the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAppliedListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppliedListComponent build() {
      Preconditions.checkBuilderRequirement(view, AppliedListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppliedListComponent(appComponent, view);
    }
  }
}

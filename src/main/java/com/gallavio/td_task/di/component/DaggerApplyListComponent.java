/*
 * Builds the injection graph for ApplyListActivity from an AppComponent and the activity's
 * contract view, both supplied through the Builder. Providers are only wired at construction.
 * inject then sets a new Unused, a presenter with its model, view, three app services and a
 * request map, and the layout manager and adapter. The model, map, layout manager and adapter are
 * each made once per component, and the last three are made by module factories that are given the
 * view.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.di.module.ApplyListModule_ProvideApplyListAdapterFactory;
import com.gallavio.td_task.di.module.ApplyListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.ApplyListModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.ApplyListContract;
import com.gallavio.td_task.mvp.model.ApplyListModel;
import com.gallavio.td_task.mvp.model.ApplyListModel_Factory;
import com.gallavio.td_task.mvp.presenter.ApplyListPresenter;
import com.gallavio.td_task.mvp.presenter.ApplyListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.ApplyListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.ApplyListActivity;
import com.gallavio.td_task.mvp.ui.activity.ApplyListActivity_MembersInjector;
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
 * Dagger implementation of ApplyListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplyListComponent implements ApplyListComponent {
  // Passed straight to the presenter's constructor, while viewProvider wraps the same view for the
  // module factories.
  private final ApplyListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ApplyListModel> applyListModelProvider;

  private Provider<ApplyListContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Held as the raw BaseQuickAdapter type, which the rawtypes suppression on the class covers.
  private Provider<BaseQuickAdapter> provideApplyListAdapterProvider;

  private DaggerApplyListComponent(AppComponent appComponentParam,
      ApplyListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ApplyListComponent.Builder builder() {
    return new DaggerApplyListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ApplyListContract.View viewParam) {
    // Each factory keeps the provider it is handed at creation, so these assignments must stay in
    // dependency order or a factory would capture null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.applyListModelProvider = DoubleCheck.provider(ApplyListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // These three view-based providers are each wrapped in DoubleCheck. The first get() makes the
    // object and every later get() on this component returns it, so repeated injections share one
    // map, one layout manager and one adapter.
    this.provideMapProvider = DoubleCheck.provider(ApplyListModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(ApplyListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideApplyListAdapterProvider = DoubleCheck.provider(ApplyListModule_ProvideApplyListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(ApplyListActivity activity) {
    injectApplyListActivity(activity);
  }

  private ApplyListPresenter getApplyListPresenter() {
    // Nothing is cached here, so each inject builds a new presenter around the one scoped model.
    return injectApplyListPresenter(ApplyListPresenter_Factory.newInstance(applyListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ApplyListPresenter injectApplyListPresenter(ApplyListPresenter instance) {
    // The services come straight from the AppComponent on every build, and a null throws
    // NullPointerException with this message. The request map is the component's single shared
    // map.
    ApplyListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ApplyListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ApplyListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ApplyListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyListActivity injectApplyListActivity(ApplyListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is complete before it is assigned. A throw while building it leaves the
    // activity with only its Unused.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getApplyListPresenter());
    ApplyListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ApplyListActivity_MembersInjector.injectMAdapter(instance, provideApplyListAdapterProvider.get());
    return instance;
  }

  // Delays repositoryManager() until get(), which is first reached when the scoped model is built.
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

  private static final class Builder implements ApplyListComponent.Builder {
    private ApplyListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerApplyListComponent.Builder view(ApplyListContract.View view) {
      // Null is refused here, and build() refuses either field left unset with
      // IllegalStateException naming its type. Setting a field again overwrites it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerApplyListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ApplyListComponent build() {
      Preconditions.checkBuilderRequirement(view, ApplyListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyListComponent(appComponent, view);
    }
  }
}

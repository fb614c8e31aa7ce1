/*
 * Wires one switch-city activity with a presenter, a layout manager and a SwitchCityListAdapter.
 * The view comes from the caller and app-wide services come from an AppComponent. The Builder
 * checks that both are supplied, and the constructor only prepares providers. On inject, a fresh
 * presenter is created over a cached model and filled with the error handler, app manager and
 * application. The activity then receives it along with the cached layout manager and adapter.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.SwitchCityModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.SwitchCityModule_ProvideTaskListAdapterFactory;
import com.gallavio.td_task.mvp.contract.SwitchCityContract;
import com.gallavio.td_task.mvp.model.SwitchCityModel;
import com.gallavio.td_task.mvp.model.SwitchCityModel_Factory;
import com.gallavio.td_task.mvp.presenter.SwitchCityPresenter;
import com.gallavio.td_task.mvp.presenter.SwitchCityPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.SwitchCityPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.SwitchCityActivity;
import com.gallavio.td_task.mvp.ui.activity.SwitchCityActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.SwitchCityListAdapter;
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
 * Dagger implementation of SwitchCityComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSwitchCityComponent implements SwitchCityComponent {
  // Used directly when constructing each presenter; the same object reaches the module factories
  // through viewProvider.
  private final SwitchCityContract.View view;

  private final AppComponent appComponent;

  // Not cached: each get calls repositoryManager on the AppComponent, which in practice happens
  // once, when the model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SwitchCityModel> switchCityModelProvider;

  private Provider<SwitchCityContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Despite its name, this provider yields a SwitchCityListAdapter, the type the activity's
  // adapter field receives.
  private Provider<SwitchCityListAdapter> provideTaskListAdapterProvider;

  private DaggerSwitchCityComponent(AppComponent appComponentParam,
      SwitchCityContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SwitchCityComponent.Builder builder() {
    return new DaggerSwitchCityComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SwitchCityContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first model, so one component's repeated injections share it.
    this.switchCityModelProvider = DoubleCheck.provider(SwitchCityModel_Factory.create(repositoryManagerProvider));
    // The ready-made view becomes a Provider so the layout-manager and adapter factories can take
    // it.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Both are created from the view on first use and then kept, so injecting two activities
    // through one component gives them the same layout manager and adapter.
    this.provideLayoutManagerProvider = DoubleCheck.provider(SwitchCityModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideTaskListAdapterProvider = DoubleCheck.provider(SwitchCityModule_ProvideTaskListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(SwitchCityActivity activity) {
    injectSwitchCityActivity(activity);
  }

  private SwitchCityPresenter getSwitchCityPresenter() {
    // A new presenter on each call, built from the cached model and the view.
    return injectSwitchCityPresenter(SwitchCityPresenter_Factory.newInstance(switchCityModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private SwitchCityPresenter injectSwitchCityPresenter(SwitchCityPresenter instance) {
    // A null from any of these three AppComponent methods throws NullPointerException with this
    // message during injection.
    SwitchCityPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SwitchCityPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SwitchCityPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SwitchCityActivity injectSwitchCityActivity(SwitchCityActivity instance) {
    // A new Unused for each injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is built first; its model is created here on the first injection only.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getSwitchCityPresenter());
    // The list objects come after the presenter and are served from cache after the first
    // injection.
    SwitchCityActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    SwitchCityActivity_MembersInjector.injectMAdapter(instance, provideTaskListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException when the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements SwitchCityComponent.Builder {
    private SwitchCityContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSwitchCityComponent.Builder view(SwitchCityContract.View view) {
      // A null view is refused here with NullPointerException; the builder is returned for
      // chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSwitchCityComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SwitchCityComponent build() {
      // A skipped setter triggers IllegalStateException naming the missing type, with the view
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, SwitchCityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSwitchCityComponent(appComponent, view);
    }
  }
}

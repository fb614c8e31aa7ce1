/*
 * Assembles the works-audit screen: the builder gathers the view and AppComponent, initialize
 * chains the providers, and inject(WorksAuditActivity) builds a WorksAuditPresenter, injects its
 * members and gives it to the activity. DoubleCheck caches the WorksAuditModel and the
 * request-parameter map, so both are built once per component and shared by every presenter from
 * it. AppComponent values are null-checked when injection reads them rather than when the
 * component is built.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.WorksAuditModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.WorksAuditContract;
import com.gallavio.td_order.mvp.model.WorksAuditModel;
import com.gallavio.td_order.mvp.model.WorksAuditModel_Factory;
import com.gallavio.td_order.mvp.presenter.WorksAuditPresenter;
import com.gallavio.td_order.mvp.presenter.WorksAuditPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.WorksAuditPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.WorksAuditActivity;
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
 * Dagger implementation of WorksAuditComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWorksAuditComponent implements WorksAuditComponent {
  private final WorksAuditContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WorksAuditModel> worksAuditModelProvider;

  private Provider<WorksAuditContract.View> viewProvider;

  // Typed Map<Object, Object>, unlike the String-keyed maps of the other screen components, to
  // match what WorksAuditModule's provider returns and what the presenter's injector accepts.
  private Provider<Map<Object, Object>> provideMapProvider;

  // Called only by Builder.build, which has already refused a null view or AppComponent.
  private DaggerWorksAuditComponent(AppComponent appComponentParam,
      WorksAuditContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static WorksAuditComponent.Builder builder() {
    return new DaggerWorksAuditComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final WorksAuditContract.View viewParam) {
    // Each factory is given the provider set on the line above it, as it is at that moment, so
    // moving a line earlier would hand the factory a null provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.worksAuditModelProvider = DoubleCheck.provider(WorksAuditModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(WorksAuditModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(WorksAuditActivity activity) {
    injectWorksAuditActivity(activity);
  }

  // A new presenter per call, built on the one model that worksAuditModelProvider caches, so
  // repeated injections share a single WorksAuditModel.
  private WorksAuditPresenter getWorksAuditPresenter() {
    return injectWorksAuditPresenter(WorksAuditPresenter_Factory.newInstance(worksAuditModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private WorksAuditPresenter injectWorksAuditPresenter(WorksAuditPresenter instance) {
    // If any of these AppComponent methods returns null, NullPointerException with this message is
    // thrown and the presenter never reaches the activity.
    WorksAuditPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WorksAuditPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    WorksAuditPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    WorksAuditPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The provider caches its first map, so every presenter from this component gets the same map
    // object.
    WorksAuditPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WorksAuditActivity injectWorksAuditActivity(WorksAuditActivity instance) {
    // Unused is injected before the presenter, so a failure while building the presenter leaves
    // the activity with Unused and no presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getWorksAuditPresenter());
    return instance;
  }

  // Stores only the AppComponent: each get() fetches the repository manager again and throws
  // NullPointerException on null.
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

  // Setters throw NullPointerException on null immediately; a repeated call overwrites the earlier
  // value.
  private static final class Builder implements WorksAuditComponent.Builder {
    private WorksAuditContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerWorksAuditComponent.Builder view(WorksAuditContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerWorksAuditComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WorksAuditComponent build() {
      // Throws IllegalStateException when either value was never set; the builder keeps its
      // values, so calling build again produces another component with separate cached model and
      // map.
      Preconditions.checkBuilderRequirement(view, WorksAuditContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorksAuditComponent(appComponent, view);
    }
  }
}

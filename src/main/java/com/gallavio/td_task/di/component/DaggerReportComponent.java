/*
 * Builds the dependency graph for the report activity. The Builder collects the view and
 * AppComponent, and initialize wires a cached model and a cached request map derived from the
 * view. Each inject call sets a fresh Unused object, then builds a new presenter around the shared
 * model and the view. It fills that presenter's error handler, application, image loader, app
 * manager and request map before storing it on the activity. Because the model and map live in
 * DoubleCheck providers, every presenter from one component shares the same instances. Null values
 * from AppComponent throw NullPointerException mid-injection.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.ReportModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.ReportContract;
import com.gallavio.td_task.mvp.model.ReportModel;
import com.gallavio.td_task.mvp.model.ReportModel_Factory;
import com.gallavio.td_task.mvp.presenter.ReportPresenter;
import com.gallavio.td_task.mvp.presenter.ReportPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.ReportPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.ReportActivity;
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
 * Dagger implementation of ReportComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReportComponent implements ReportComponent {
  // Used as-is for the presenter. The module factory reads it through viewProvider instead.
  private final ReportContract.View view;

  private final AppComponent appComponent;

  // These providers are filled in by initialize during construction, so inject can rely on them
  // being non-null.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ReportModel> reportModelProvider;

  private Provider<ReportContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerReportComponent(AppComponent appComponentParam,
      ReportContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ReportComponent.Builder builder() {
    return new DaggerReportComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ReportContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck builds the model on first use and then returns it unchanged.
    this.reportModelProvider = DoubleCheck.provider(ReportModel_Factory.create(repositoryManagerProvider));
    // Adapts the known, non-null view into a provider for the map factory.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is produced once from the view. Later injections reuse that same map object.
    this.provideMapProvider = DoubleCheck.provider(ReportModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  private ReportPresenter getReportPresenter() {
    // A new presenter per inject call, holding the single cached model.
    return injectReportPresenter(ReportPresenter_Factory.newInstance(reportModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ReportPresenter injectReportPresenter(ReportPresenter instance) {
    // Set after construction. A null from any AppComponent accessor stops injection before the
    // request map is set.
    ReportPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ReportPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ReportPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ReportPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The same cached map goes to every presenter from this component.
    ReportPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportActivity injectReportActivity(ReportActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is fully injected before the activity holds it.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getReportPresenter());
    return instance;
  }

  // Looks up the repository manager from AppComponent on each get(). It is reached once because
  // the model above it is cached.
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

  private static final class Builder implements ReportComponent.Builder {
    private ReportContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerReportComponent.Builder view(ReportContract.View view) {
      // Null throws immediately, and a repeated call replaces the stored value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerReportComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReportComponent build() {
      // A missing view or AppComponent causes IllegalStateException naming that type. Each build
      // gets independent caches.
      Preconditions.checkBuilderRequirement(view, ReportContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportComponent(appComponent, view);
    }
  }
}

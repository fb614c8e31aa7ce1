/*
 * Supplies a CaseDetailActivity with a ready presenter. The Builder takes a view and an
 * AppComponent, refuses nulls and requires both before building. initialize then creates a cached
 * CaseDetailModel provider that draws on the app's repository manager. On inject, the activity
 * first receives a new Unused object and then a new presenter. That presenter is built from the
 * shared model and the view and already carries AppComponent's error handler, app manager and
 * application.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.mvp.contract.CaseDetailContract;
import com.gallavio.td_task.mvp.model.CaseDetailModel;
import com.gallavio.td_task.mvp.model.CaseDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.CaseDetailPresenter;
import com.gallavio.td_task.mvp.presenter.CaseDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.CaseDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of CaseDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCaseDetailComponent implements CaseDetailComponent {
  private final CaseDetailContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CaseDetailModel> caseDetailModelProvider;

  private DaggerCaseDetailComponent(AppComponent appComponentParam,
      CaseDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Only provider objects are created here, so building the component does not yet call into
    // AppComponent.
    initialize(appComponentParam, viewParam);
  }

  public static CaseDetailComponent.Builder builder() {
    return new DaggerCaseDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CaseDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck returns the same CaseDetailModel on every get, so all presenters of this
    // component share it. The repository manager is read once, when that model is first created.
    this.caseDetailModelProvider = DoubleCheck.provider(CaseDetailModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(CaseDetailActivity activity) {
    injectCaseDetailActivity(activity);
  }

  private CaseDetailPresenter getCaseDetailPresenter() {
    // No caching of the presenter: each inject call constructs a new one around the shared model
    // and the stored view.
    return injectCaseDetailPresenter(CaseDetailPresenter_Factory.newInstance(caseDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CaseDetailPresenter injectCaseDetailPresenter(CaseDetailPresenter instance) {
    // These three lookups run on every presenter build. A null result throws NullPointerException
    // with this message and stops injection before the activity gets anything.
    CaseDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CaseDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CaseDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CaseDetailActivity injectCaseDetailActivity(CaseDetailActivity instance) {
    // The Unused field is set before the presenter, and a fresh Unused object is made on each
    // inject.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is fully member-injected before it is handed to the activity.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCaseDetailPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Only reached when the cached model provider creates its first CaseDetailModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements CaseDetailComponent.Builder {
    private CaseDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCaseDetailComponent.Builder view(CaseDetailContract.View view) {
      // A null view throws NullPointerException here rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCaseDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CaseDetailComponent build() {
      // Throws IllegalStateException if view or appComponent was never given. The order of the two
      // setter calls does not matter.
      Preconditions.checkBuilderRequirement(view, CaseDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCaseDetailComponent(appComponent, view);
    }
  }
}

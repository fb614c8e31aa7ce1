/*
 * Builds the ExpertCardDetailActivity object graph with Dagger. The Builder takes the screen's
 * view and the AppComponent, and both are required. The constructor stores them and initialize
 * sets up the repository and model providers. Each inject call builds a fresh presenter from the
 * shared model and the bound view, fills its fields from the AppComponent, and puts it and a new
 * Unused into the activity.
 */
package com.gallavio.td_expert.di.component;

import com.gallavio.td_expert.mvp.contract.ExpertCardDetailContract;
import com.gallavio.td_expert.mvp.model.ExpertCardDetailModel;
import com.gallavio.td_expert.mvp.model.ExpertCardDetailModel_Factory;
import com.gallavio.td_expert.mvp.presenter.ExpertCardDetailPresenter;
import com.gallavio.td_expert.mvp.presenter.ExpertCardDetailPresenter_Factory;
import com.gallavio.td_expert.mvp.presenter.ExpertCardDetailPresenter_MembersInjector;
import com.gallavio.td_expert.mvp.ui.activity.ExpertCardDetailActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of ExpertCardDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpertCardDetailComponent implements ExpertCardDetailComponent {
  // The view bound at build time, passed to every presenter this component creates.
  private final ExpertCardDetailContract.View view;

  // Source of the app-wide objects injected into the presenter.
  private final AppComponent appComponent;

  // Reads the repository manager from the AppComponent on each get.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped in DoubleCheck, so it holds one model per component instance.
  private Provider<ExpertCardDetailModel> expertCardDetailModelProvider;

  private DaggerExpertCardDetailComponent(AppComponent appComponentParam,
      ExpertCardDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExpertCardDetailComponent.Builder builder() {
    return new DaggerExpertCardDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExpertCardDetailContract.View viewParam) {
    // Adapts the AppComponent's repositoryManager method into a Provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck caches the first model it creates, so every presenter from this component shares
    // it; the bare factory would build a new one on each get.
    this.expertCardDetailModelProvider = DoubleCheck.provider(ExpertCardDetailModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(ExpertCardDetailActivity activit) {
    injectExpertCardDetailActivity(activit);
  }

  private ExpertCardDetailPresenter getExpertCardDetailPresenter() {
    // A new presenter on each call, given the shared model and the bound view, then
    // field-injected.
    return injectExpertCardDetailPresenter(ExpertCardDetailPresenter_Factory.newInstance(expertCardDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ExpertCardDetailPresenter injectExpertCardDetailPresenter(ExpertCardDetailPresenter instance) {
    // Fields are filled after construction. A null from the AppComponent throws
    // NullPointerException with this message.
    ExpertCardDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExpertCardDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExpertCardDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpertCardDetailActivity injectExpertCardDetailActivity(ExpertCardDetailActivity instance) {
    // Each injection gets a new Unused instance.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Injecting the same activity twice gives it a second, separate presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getExpertCardDetailPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on every get, so a null repository manager fails here rather than later in the
      // model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Private, so it is reachable only through builder() and typed as the component's Builder
  // interface.
  private static final class Builder implements ExpertCardDetailComponent.Builder {
    private ExpertCardDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerExpertCardDetailComponent.Builder view(ExpertCardDetailContract.View view) {
      // Null is rejected at the setter, not at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExpertCardDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExpertCardDetailComponent build() {
      // build throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, ExpertCardDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpertCardDetailComponent(appComponent, view);
    }
  }
}

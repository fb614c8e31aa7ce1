/*
 * Connects ExpertSquareActivity to a presenter backed by one cached model. Unlike view-using
 * modules, nothing here needs the view as a Provider, so initialize only wraps the repository
 * manager and the model. Each inject call builds a new presenter from the cached model and the raw
 * view. It then fills the presenter's error handler, app manager and application from
 * AppComponent, rejecting null, and stores the presenter in the activity.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.mvp.contract.ExpertSquareContract;
import com.gallavio.td_task.mvp.model.ExpertSquareModel;
import com.gallavio.td_task.mvp.model.ExpertSquareModel_Factory;
import com.gallavio.td_task.mvp.presenter.ExpertSquarePresenter;
import com.gallavio.td_task.mvp.presenter.ExpertSquarePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.ExpertSquarePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.ExpertSquareActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of ExpertSquareComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpertSquareComponent implements ExpertSquareComponent {
  // The only consumer is the presenter constructor, which receives this reference directly.
  private final ExpertSquareContract.View view;

  // Queried on each presenter injection for three services; the repository manager is read only
  // when the model is first created.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized, so all presenters created by this component share one model.
  private Provider<ExpertSquareModel> expertSquareModelProvider;

  // Only Builder.build() calls this, after verifying that both arguments were supplied.
  private DaggerExpertSquareComponent(AppComponent appComponentParam,
      ExpertSquareContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExpertSquareComponent.Builder builder() {
    return new DaggerExpertSquareComponent.Builder();
  }

  // viewParam goes unused in this method because no provider here depends on the view.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExpertSquareContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model factory gets the non-caching repository manager provider, but DoubleCheck ensures
    // the factory runs only once.
    this.expertSquareModelProvider = DoubleCheck.provider(ExpertSquareModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(ExpertSquareActivity activity) {
    injectExpertSquareActivity(activity);
  }

  // Each call constructs a new presenter; repeated inject calls therefore give the activity
  // different presenters over the same model.
  private ExpertSquarePresenter getExpertSquarePresenter() {
    return injectExpertSquarePresenter(ExpertSquarePresenter_Factory.newInstance(expertSquareModelProvider.get(), view));
  }

  // Fields are set after construction, and each value is null-checked first. A null from
  // AppComponent throws NullPointerException before the later fields are assigned.
  @CanIgnoreReturnValue
  private ExpertSquarePresenter injectExpertSquarePresenter(ExpertSquarePresenter instance) {
    ExpertSquarePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExpertSquarePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExpertSquarePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The base-class fields are the only ones set: a new Unused and the freshly injected presenter.
  @CanIgnoreReturnValue
  private ExpertSquareActivity injectExpertSquareActivity(ExpertSquareActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getExpertSquarePresenter());
    return instance;
  }

  // Exposes AppComponent.repositoryManager() as a Provider without caching, throwing
  // NullPointerException if it returns null.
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

  // Both fields start null and must be set through their setters before build().
  private static final class Builder implements ExpertSquareComponent.Builder {
    private ExpertSquareContract.View view;

    private AppComponent appComponent;

    /**
     * Immediate null rejection keeps build() from ever receiving a null view.
     */
    @Override
    public DaggerExpertSquareComponent.Builder view(ExpertSquareContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExpertSquareComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A skipped setter causes IllegalStateException. Otherwise a new component is created, with
     * its own model cache.
     */
    @Override
    public ExpertSquareComponent build() {
      Preconditions.checkBuilderRequirement(view, ExpertSquareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpertSquareComponent(appComponent, view);
    }
  }
}

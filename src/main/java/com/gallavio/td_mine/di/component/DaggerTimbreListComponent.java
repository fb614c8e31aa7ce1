/*
 * Wires a TimbreListActivity. The Builder takes the view and AppComponent, initialize sets up the
 * repository-manager and model providers, and inject gives the activity a presenter. The presenter
 * is built from the model, which is cached per component, and the view, then receives the error
 * handler, application and app manager from AppComponent. A new presenter and a new Unused are
 * made on every inject call.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.mvp.contract.TimbreListContract;
import com.gallavio.td_mine.mvp.model.TimbreListModel;
import com.gallavio.td_mine.mvp.model.TimbreListModel_Factory;
import com.gallavio.td_mine.mvp.presenter.TimbreListPresenter;
import com.gallavio.td_mine.mvp.presenter.TimbreListPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.TimbreListPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.TimbreListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of TimbreListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimbreListComponent implements TimbreListComponent {
  // Given straight to each presenter; this graph wraps it in no provider.
  private final TimbreListContract.View view;

  // Consulted anew on each presenter injection and on each repository-manager request.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck makes the first get() build the model; later gets on this component return that
  // same model.
  private Provider<TimbreListModel> timbreListModelProvider;

  private DaggerTimbreListComponent(AppComponent appComponentParam,
      TimbreListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Runs after both fields are set, though initialize reads only its parameters, not the fields.
    initialize(appComponentParam, viewParam);
  }

  public static TimbreListComponent.Builder builder() {
    return new DaggerTimbreListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TimbreListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.timbreListModelProvider = DoubleCheck.provider(TimbreListModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(TimbreListActivity activity) {
    injectTimbreListActivity(activity);
  }

  private TimbreListPresenter getTimbreListPresenter() {
    // Example: three inject calls on one component produce three presenters that share one
    // TimbreListModel.
    return injectTimbreListPresenter(TimbreListPresenter_Factory.newInstance(timbreListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private TimbreListPresenter injectTimbreListPresenter(TimbreListPresenter instance) {
    // Order is error handler, application, app manager. A null from any accessor throws
    // NullPointerException, leaving the activity's presenter unset.
    TimbreListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TimbreListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TimbreListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TimbreListActivity injectTimbreListActivity(TimbreListActivity instance) {
    // Unused is set before the presenter, so it is already assigned if presenter creation fails.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getTimbreListPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Every call asks AppComponent and rejects a null result with NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements TimbreListComponent.Builder {
    private TimbreListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTimbreListComponent.Builder view(TimbreListContract.View view) {
      // Rejects null immediately with NullPointerException; repeated calls keep the last value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTimbreListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TimbreListComponent build() {
      // Missing inputs throw IllegalStateException naming the type; the view is checked first.
      Preconditions.checkBuilderRequirement(view, TimbreListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build creates a separate component with its own cached model.
      return new DaggerTimbreListComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for DownloadMaterialActivity. The Builder collects a non-null view and
 * AppComponent, the constructor wires providers in initialize, and inject creates a presenter and
 * stores it in the activity. The model and the request map are memoized with DoubleCheck, so every
 * presenter made by one component instance shares one model and one map. The presenter itself is
 * built anew on each inject call. Framework services are read from AppComponent on every injection
 * and rejected if null.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.DownloadMaterialModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;
import com.gallavio.td_task.mvp.model.DownloadMaterialModel;
import com.gallavio.td_task.mvp.model.DownloadMaterialModel_Factory;
import com.gallavio.td_task.mvp.presenter.DownloadMaterialPresenter;
import com.gallavio.td_task.mvp.presenter.DownloadMaterialPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.DownloadMaterialPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.DownloadMaterialActivity;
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
 * Dagger implementation of DownloadMaterialComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDownloadMaterialComponent implements DownloadMaterialComponent {
  // Passed straight to the presenter constructor; the viewProvider wrapper below exists only for
  // module factories.
  private final DownloadMaterialContract.View view;

  // Supplies the repository manager, error handler, application, image loader and app manager,
  // fetched on demand rather than copied into fields here.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DownloadMaterialModel> downloadMaterialModelProvider;

  private Provider<DownloadMaterialContract.View> viewProvider;

  // Memoized by DoubleCheck: the first get() runs the module factory, and later calls return that
  // same map instance.
  private Provider<Map<String, String>> provideMapProvider;

  // Private, so instances come only from Builder.build(), which has already checked that both
  // arguments are set.
  private DaggerDownloadMaterialComponent(AppComponent appComponentParam,
      DownloadMaterialContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static DownloadMaterialComponent.Builder builder() {
    return new DaggerDownloadMaterialComponent.Builder();
  }

  // Order matters because each factory receives the provider field's current value. A provider
  // must be assigned before any factory that takes it, for example viewProvider before the map
  // factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final DownloadMaterialContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is created on its first get() and then cached, so all presenters from this
    // component share one model.
    this.downloadMaterialModelProvider = DoubleCheck.provider(DownloadMaterialModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(DownloadMaterialModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(DownloadMaterialActivity activity) {
    injectDownloadMaterialActivity(activity);
  }

  // Builds a new presenter on every call; only the model and request map it receives come from
  // cached providers.
  private DownloadMaterialPresenter getDownloadMaterialPresenter() {
    return injectDownloadMaterialPresenter(DownloadMaterialPresenter_Factory.newInstance(downloadMaterialModelProvider.get(), view));
  }

  // Sets fields after construction in this order: error handler, application, image loader, app
  // manager, request map. If any AppComponent method returns null, a NullPointerException stops
  // injection and the later fields stay unset.
  @CanIgnoreReturnValue
  private DownloadMaterialPresenter injectDownloadMaterialPresenter(DownloadMaterialPresenter instance) {
    DownloadMaterialPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    DownloadMaterialPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    DownloadMaterialPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    DownloadMaterialPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    DownloadMaterialPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter, and the model on first use, are created during this call. Calling inject twice
  // gives the activity a second, distinct presenter.
  @CanIgnoreReturnValue
  private DownloadMaterialActivity injectDownloadMaterialActivity(DownloadMaterialActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getDownloadMaterialPresenter());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to a Provider for the model factory. It caches
  // nothing, so each get() asks AppComponent again.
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

  // Fields stay null until set. The setters reject null at once with NullPointerException, and
  // build() reports a setter that was never called with IllegalStateException.
  private static final class Builder implements DownloadMaterialComponent.Builder {
    private DownloadMaterialContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerDownloadMaterialComponent.Builder view(DownloadMaterialContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerDownloadMaterialComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call returns a new component over the same view and AppComponent; cached providers are
     * not shared between components.
     */
    @Override
    public DownloadMaterialComponent build() {
      Preconditions.checkBuilderRequirement(view, DownloadMaterialContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDownloadMaterialComponent(appComponent, view);
    }
  }
}

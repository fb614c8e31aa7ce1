/*
 * Builds the injection graph for ComposeVideoActivity from a view and an AppComponent. The Builder
 * takes both, and build() insists both are set. The constructor links providers for the repository
 * manager, model and a String-to-Object request map, creating none of them until injection.
 * inject(activity) creates a presenter from the cached model and the view and fills it from
 * AppComponent: error handler, application, image loader and app manager. It then adds the cached
 * map and sets the activity's Unused holder and presenter; this graph has no layout manager or
 * adapter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.ComposeVideoModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.ComposeVideoContract;
import com.gallavio.td_mine.mvp.model.ComposeVideoModel;
import com.gallavio.td_mine.mvp.model.ComposeVideoModel_Factory;
import com.gallavio.td_mine.mvp.presenter.ComposeVideoPresenter;
import com.gallavio.td_mine.mvp.presenter.ComposeVideoPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.ComposeVideoPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.ComposeVideoActivity;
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
 * Dagger implementation of ComposeVideoComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerComposeVideoComponent implements ComposeVideoComponent {
  // Passed as-is to each presenter constructor; viewProvider exposes the same instance to the map
  // factory.
  private final ComposeVideoContract.View view;

  // Its accessors are called during each presenter injection, so their results may differ between
  // injections.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ComposeVideoModel> composeVideoModelProvider;

  private Provider<ComposeVideoContract.View> viewProvider;

  // Values are typed Object, unlike the String-valued maps; the map is cached and shared by every
  // presenter from this component.
  private Provider<Map<String, Object>> provideMapProvider;

  // Only Builder.build() calls this, after both arguments have passed their checks.
  private DaggerComposeVideoComponent(AppComponent appComponentParam,
      ComposeVideoContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Just wires providers; the model and map stay unbuilt until the first inject().
    initialize(appComponentParam, viewParam);
  }

  public static ComposeVideoComponent.Builder builder() {
    return new DaggerComposeVideoComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ComposeVideoContract.View viewParam) {
    // The model factory captures repositoryManagerProvider and the map factory captures
    // viewProvider when created, so each must be assigned before its consumer.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.composeVideoModelProvider = DoubleCheck.provider(ComposeVideoModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is built from the view on first use and then kept.
    this.provideMapProvider = DoubleCheck.provider(ComposeVideoModule_ProvideMapFactory.create(viewProvider));
  }

  // Each call builds a new presenter; the model and map are reused across calls.
  @Override
  public void inject(ComposeVideoActivity activity) {
    injectComposeVideoActivity(activity);
  }

  private ComposeVideoPresenter getComposeVideoPresenter() {
    // No cache holds the presenter, so every call creates a new one over the single model.
    return injectComposeVideoPresenter(ComposeVideoPresenter_Factory.newInstance(composeVideoModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ComposeVideoPresenter injectComposeVideoPresenter(ComposeVideoPresenter instance) {
    // A null from any AppComponent accessor raises NullPointerException with this message and
    // aborts the injection.
    ComposeVideoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ComposeVideoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // This presenter also takes the image loader.
    ComposeVideoPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ComposeVideoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The same map object is handed to every presenter this component fills.
    ComposeVideoPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ComposeVideoActivity injectComposeVideoActivity(ComposeVideoActivity instance) {
    // A new Unused instance is set before the presenter on every injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getComposeVideoPresenter());
    return instance;
  }

  // Calls AppComponent.repositoryManager() on each get() with no caching and rejects null.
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

  private static final class Builder implements ComposeVideoComponent.Builder {
    private ComposeVideoContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerComposeVideoComponent.Builder view(ComposeVideoContract.View view) {
      // A null view fails here with NullPointerException; a repeat call overwrites the earlier
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerComposeVideoComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ComposeVideoComponent build() {
      // Missing either input makes build() throw IllegalStateException instead of returning a
      // half-wired component.
      Preconditions.checkBuilderRequirement(view, ComposeVideoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerComposeVideoComponent(appComponent, view);
    }
  }
}

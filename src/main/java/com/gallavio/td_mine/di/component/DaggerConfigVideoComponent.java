/*
 * Builds the injection graph for ConfigVideoActivity from a view and an AppComponent. The Builder
 * accepts both, and build() verifies both were set. The constructor then prepares lazy providers
 * for the repository manager, model and a String-to-String request map. On inject(activity), a new
 * presenter is made from the cached model and the view. It is filled with the error handler,
 * application, image loader and app manager from AppComponent plus the cached map. The activity
 * then receives a fresh Unused holder and that presenter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.ConfigVideoModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.ConfigVideoContract;
import com.gallavio.td_mine.mvp.model.ConfigVideoModel;
import com.gallavio.td_mine.mvp.model.ConfigVideoModel_Factory;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoPresenter;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.ConfigVideoActivity;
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
 * Dagger implementation of ConfigVideoComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConfigVideoComponent implements ConfigVideoComponent {
  // Given directly to each presenter, while viewProvider carries the same view to the map factory.
  private final ConfigVideoContract.View view;

  // Consulted at injection time for every presenter it fills, not at construction.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ConfigVideoModel> configVideoModelProvider;

  private Provider<ConfigVideoContract.View> viewProvider;

  // Memoized, so each presenter this component builds receives the identical map object.
  private Provider<Map<String, String>> provideMapProvider;

  // Callable only from Builder.build(), after both inputs were checked.
  private DaggerConfigVideoComponent(AppComponent appComponentParam,
      ConfigVideoContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Creates no model or map; both are built on their first get() during injection.
    initialize(appComponentParam, viewParam);
  }

  public static ConfigVideoComponent.Builder builder() {
    return new DaggerConfigVideoComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ConfigVideoContract.View viewParam) {
    // Each create() keeps the provider it receives, so repositoryManagerProvider must precede the
    // model factory and viewProvider must precede the map factory.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.configVideoModelProvider = DoubleCheck.provider(ConfigVideoModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map depends only on the view and is built once per component.
    this.provideMapProvider = DoubleCheck.provider(ConfigVideoModule_ProvideMapFactory.create(viewProvider));
  }

  // Calling again creates another presenter but hands it the same model and map.
  @Override
  public void inject(ConfigVideoActivity activity) {
    injectConfigVideoActivity(activity);
  }

  private ConfigVideoPresenter getConfigVideoPresenter() {
    // Combines the cached model with the raw view; the returned presenter is not stored anywhere
    // here.
    return injectConfigVideoPresenter(ConfigVideoPresenter_Factory.newInstance(configVideoModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ConfigVideoPresenter injectConfigVideoPresenter(ConfigVideoPresenter instance) {
    // Each AppComponent result passes a null check that throws NullPointerException with this
    // message.
    ConfigVideoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ConfigVideoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ConfigVideoPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ConfigVideoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The request map is set last, after all AppComponent values.
    ConfigVideoPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfigVideoActivity injectConfigVideoActivity(ConfigVideoActivity instance) {
    // Unused is set before the presenter, and a new one is made on every call.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getConfigVideoPresenter());
    return instance;
  }

  // Turns AppComponent.repositoryManager() into a Provider; each get() queries AppComponent again
  // and refuses null.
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

  private static final class Builder implements ConfigVideoComponent.Builder {
    private ConfigVideoContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerConfigVideoComponent.Builder view(ConfigVideoContract.View view) {
      // Rejects null at once with NullPointerException; later calls replace the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerConfigVideoComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ConfigVideoComponent build() {
      // Throws IllegalStateException naming whichever required input was never supplied.
      Preconditions.checkBuilderRequirement(view, ConfigVideoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfigVideoComponent(appComponent, view);
    }
  }
}

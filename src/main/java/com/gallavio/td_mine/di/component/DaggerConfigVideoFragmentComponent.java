/*
 * Connects a ConfigVideoFragmentActivity to its presenter by combining app-wide services from an
 * AppComponent with the activity's own view. The Builder collects the view and the AppComponent.
 * build() checks both and calls the constructor, and the constructor sets up the providers in
 * initialize(). Each inject() call then creates a presenter from the cached model and the view,
 * fills its fields from the AppComponent and the cached request map, and hands it to the activity
 * along with a new Unused object. The model and the map are created once per component instance
 * and reused, while a new presenter is created on every inject().
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.ConfigVideoFragmentModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.ConfigVideoFragmentContract;
import com.gallavio.td_mine.mvp.model.ConfigVideoFragmentModel;
import com.gallavio.td_mine.mvp.model.ConfigVideoFragmentModel_Factory;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoFragmentPresenter;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoFragmentPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.ConfigVideoFragmentPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.ConfigVideoFragmentActivity;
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
 * Dagger implementation of ConfigVideoFragmentComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConfigVideoFragmentComponent implements ConfigVideoFragmentComponent {
  // Kept as a plain field so the presenter constructor receives the same view object that
  // viewProvider wraps for the module's map factory.
  private final ConfigVideoFragmentContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped by DoubleCheck, so the first get() builds the model from the repository manager and
  // later calls return that same model; repeated inject() calls therefore share one model.
  private Provider<ConfigVideoFragmentModel> configVideoFragmentModelProvider;

  private Provider<ConfigVideoFragmentContract.View> viewProvider;

  // Holds the request-parameter map given to the presenter; it is built once from the view and
  // shared by every presenter this component creates.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerConfigVideoFragmentComponent(AppComponent appComponentParam,
      ConfigVideoFragmentContract.View viewParam) {
    // Both fields are set before initialize() runs, because the inject path reads them while
    // initialize() reads only its parameters.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ConfigVideoFragmentComponent.Builder builder() {
    return new DaggerConfigVideoFragmentComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ConfigVideoFragmentContract.View viewParam) {
    // Order matters here: each factory keeps the provider objects passed to create() at that
    // moment. repositoryManagerProvider and viewProvider must therefore be assigned before the
    // providers built on them, or those factories would hold null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.configVideoFragmentModelProvider = DoubleCheck.provider(ConfigVideoFragmentModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory hands back this same view on every get(); the Builder has already rejected
    // null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ConfigVideoFragmentModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ConfigVideoFragmentActivity activity) {
    injectConfigVideoFragmentActivity(activity);
  }

  private ConfigVideoFragmentPresenter getConfigVideoFragmentPresenter() {
    // Each call creates a new presenter, and only the model inside it comes from the memoized
    // provider. For example, calling inject() twice gives two presenters that share one model and
    // one request map.
    return injectConfigVideoFragmentPresenter(ConfigVideoFragmentPresenter_Factory.newInstance(configVideoFragmentModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ConfigVideoFragmentPresenter injectConfigVideoFragmentPresenter(ConfigVideoFragmentPresenter instance) {
    // Each checkNotNull throws NullPointerException with the quoted message if the AppComponent
    // accessor returns null, and the fields set by earlier steps stay set. The accessors are
    // called afresh for every presenter.
    ConfigVideoFragmentPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ConfigVideoFragmentPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ConfigVideoFragmentPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ConfigVideoFragmentPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ConfigVideoFragmentPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfigVideoFragmentActivity injectConfigVideoFragmentActivity(ConfigVideoFragmentActivity instance) {
    // The Unused object is set before the presenter is built, and building the presenter may
    // trigger the first creation of the model and the request map.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getConfigVideoFragmentPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls the AppComponent on every get(); in this class it is read only through the memoized
      // model provider.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements ConfigVideoFragmentComponent.Builder {
    private ConfigVideoFragmentContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerConfigVideoFragmentComponent.Builder view(ConfigVideoFragmentContract.View view) {
      // A null view throws NullPointerException at once; calling this again replaces the stored
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerConfigVideoFragmentComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ConfigVideoFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called, so a half-configured component cannot be built.
      Preconditions.checkBuilderRequirement(view, ConfigVideoFragmentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfigVideoFragmentComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for one EnterMerchantActivity. The Builder takes the view and the
 * AppComponent, build() checks that both were given, and the constructor keeps them and links the
 * providers in initialize(). Each inject() call creates a presenter from the component's single
 * model and the view, injects the error handler, app manager and application from the AppComponent
 * plus the shared request map, and then sets the presenter and a new Unused instance on the
 * activity. The model and the map live as long as this component; presenters do not.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.EnterMerchantModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;
import com.gallavio.td_mine.mvp.model.EnterMerchantModel;
import com.gallavio.td_mine.mvp.model.EnterMerchantModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EnterMerchantPresenter;
import com.gallavio.td_mine.mvp.presenter.EnterMerchantPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EnterMerchantPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.EnterMerchantActivity;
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
 * Dagger implementation of EnterMerchantComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEnterMerchantComponent implements EnterMerchantComponent {
  // The same view reaches the presenter directly and, wrapped in viewProvider, the map factory.
  private final EnterMerchantContract.View view;

  // Kept so that presenter injection can read app-wide objects on demand instead of copying them
  // into providers.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached model: its first get() builds it from the repository manager, and every later get()
  // returns that same instance.
  private Provider<EnterMerchantModel> enterMerchantModelProvider;

  private Provider<EnterMerchantContract.View> viewProvider;

  // Map derived from the view once, then shared by every presenter this component makes.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEnterMerchantComponent(AppComponent appComponentParam,
      EnterMerchantContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EnterMerchantComponent.Builder builder() {
    return new DaggerEnterMerchantComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EnterMerchantContract.View viewParam) {
    // Order matters: each factory captures the provider field assigned before it, so the
    // repository and view providers must exist before the model and map providers that depend on
    // them.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.enterMerchantModelProvider = DoubleCheck.provider(EnterMerchantModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is not built here; DoubleCheck defers the factory until the first get() during
    // injection.
    this.provideMapProvider = DoubleCheck.provider(EnterMerchantModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EnterMerchantActivity activity) {
    injectEnterMerchantActivity(activity);
  }

  private EnterMerchantPresenter getEnterMerchantPresenter() {
    // Builds a new presenter per call from the shared model and the stored view; two inject()
    // calls yield two presenters that share one model and one map.
    return injectEnterMerchantPresenter(EnterMerchantPresenter_Factory.newInstance(enterMerchantModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EnterMerchantPresenter injectEnterMerchantPresenter(EnterMerchantPresenter instance) {
    // A null from any AppComponent accessor stops injection with a NullPointerException carrying
    // this message, so a presenter is never left with a null dependency.
    EnterMerchantPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EnterMerchantPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EnterMerchantPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The request map goes in last and is the only presenter field that comes from this
    // component's own providers.
    EnterMerchantPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterMerchantActivity injectEnterMerchantActivity(EnterMerchantActivity instance) {
    // A new Unused instance is made on each injection; the presenter is built only after it has
    // been set.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEnterMerchantPresenter());
    return instance;
  }

  // Wraps the AppComponent's repositoryManager() as a Provider for the model factory; each get()
  // asks the parent again and rejects a null result.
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

  private static final class Builder implements EnterMerchantComponent.Builder {
    private EnterMerchantContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEnterMerchantComponent.Builder view(EnterMerchantContract.View view) {
      // Null fails here with a NullPointerException instead of at build(); a repeated call
      // overwrites the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEnterMerchantComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EnterMerchantComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called; otherwise both values are passed to the private constructor.
      Preconditions.checkBuilderRequirement(view, EnterMerchantContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnterMerchantComponent(appComponent, view);
    }
  }
}

/*
 * Supplies MyStoreActivity with its presenter. A Builder gathers the contract view and the
 * AppComponent, the constructor prepares providers, and inject() sets a new Unused object and then
 * a freshly built presenter on the activity. The presenter is constructed from a model cached per
 * component and the stored view. It is then given three values read from AppComponent and a
 * request map that the module derives from the view and that is also cached.
 */
package com.gallavio.td_store.di.component;

import com.gallavio.td_store.di.module.MyStoreModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.MyStoreContract;
import com.gallavio.td_store.mvp.model.MyStoreModel;
import com.gallavio.td_store.mvp.model.MyStoreModel_Factory;
import com.gallavio.td_store.mvp.presenter.MyStorePresenter;
import com.gallavio.td_store.mvp.presenter.MyStorePresenter_Factory;
import com.gallavio.td_store.mvp.presenter.MyStorePresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.activity.MyStoreActivity;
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
 * Dagger implementation of MyStoreComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyStoreComponent implements MyStoreComponent {
  // Handed directly to the presenter constructor; the same object, wrapped in viewProvider, feeds
  // the module's map factory.
  private final MyStoreContract.View view;

  private final AppComponent appComponent;

  // Each get() calls AppComponent.repositoryManager() afresh and null-checks the result.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MyStoreModel> myStoreModelProvider;

  private Provider<MyStoreContract.View> viewProvider;

  // DoubleCheck makes this one shared Map per component, so presenters from repeated injections
  // receive the same instance.
  private Provider<Map<String, String>> provideMapProvider;

  // No dependency is created here; providers only record how to create them when first asked.
  private DaggerMyStoreComponent(AppComponent appComponentParam,
      MyStoreContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MyStoreComponent.Builder builder() {
    return new DaggerMyStoreComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MyStoreContract.View viewParam) {
    // Created first because the model factory on the next line takes it as input.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.myStoreModelProvider = DoubleCheck.provider(MyStoreModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(MyStoreModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(MyStoreActivity activity) {
    injectMyStoreActivity(activity);
  }

  private MyStorePresenter getMyStorePresenter() {
    // New presenter per call: constructor injection with the cached model and the view, followed
    // by member injection.
    return injectMyStorePresenter(MyStorePresenter_Factory.newInstance(myStoreModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MyStorePresenter injectMyStorePresenter(MyStorePresenter instance) {
    // Each accessor's result must be non-null, or NullPointerException with this message ends
    // injection at that member.
    MyStorePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MyStorePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MyStorePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MyStorePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MyStoreActivity injectMyStoreActivity(MyStoreActivity instance) {
    // Unused first, then the presenter; a failure while building the presenter leaves only Unused
    // set.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMyStorePresenter());
    return instance;
  }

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

  // Both setters reject null at once, and build() rejects inputs that were never set.
  private static final class Builder implements MyStoreComponent.Builder {
    private MyStoreContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMyStoreComponent.Builder view(MyStoreContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMyStoreComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyStoreComponent build() {
      Preconditions.checkBuilderRequirement(view, MyStoreContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call makes an independent component with its own cached model and map.
      return new DaggerMyStoreComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for one EnterVipFragment. The Builder collects the view and the
 * AppComponent, build() requires both, and the constructor stores them and links the model, view
 * and map providers. inject() makes a presenter from the cached model and the view, fills its
 * error handler, app manager, application and request map, and sets it as the fragment's only
 * injected field. The model and the map are kept per component, while each inject() builds a new
 * presenter.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.EnterVipModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EnterVipContract;
import com.gallavio.td_mine.mvp.model.EnterVipModel;
import com.gallavio.td_mine.mvp.model.EnterVipModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EnterVipPresenter;
import com.gallavio.td_mine.mvp.presenter.EnterVipPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EnterVipPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.fragment.EnterVipFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger implementation of EnterVipComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEnterVipComponent implements EnterVipComponent {
  // Passed directly to the presenter; viewProvider wraps the same object only so that the map
  // factory can read it.
  private final EnterVipContract.View view;

  // Read each time a presenter is injected, so the error handler, app manager and application come
  // from the app-wide graph.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Holds one model per component; it is built on the first get() and reused afterwards.
  private Provider<EnterVipModel> enterVipModelProvider;

  private Provider<EnterVipContract.View> viewProvider;

  // Built from the view on the first get() and shared by every presenter made here.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEnterVipComponent(AppComponent appComponentParam,
      EnterVipContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EnterVipComponent.Builder builder() {
    return new DaggerEnterVipComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EnterVipContract.View viewParam) {
    // Each factory captures the provider assigned just before it, so the repository provider has
    // to precede the model provider and the view provider has to precede the map provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.enterVipModelProvider = DoubleCheck.provider(EnterVipModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EnterVipModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EnterVipFragment fragment) {
    injectEnterVipFragment(fragment);
  }

  private EnterVipPresenter getEnterVipPresenter() {
    // A new presenter on every call; only the model and the map are shared. Two inject() calls on
    // one component give two presenters with the same model.
    return injectEnterVipPresenter(EnterVipPresenter_Factory.newInstance(enterVipModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EnterVipPresenter injectEnterVipPresenter(EnterVipPresenter instance) {
    // Null from any AppComponent accessor raises a NullPointerException with this message during
    // injection, so no presenter field is left null.
    EnterVipPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EnterVipPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EnterVipPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EnterVipPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterVipFragment injectEnterVipFragment(EnterVipFragment instance) {
    // Unlike the activity graphs, the fragment receives only the presenter, through the fragment
    // base class injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, getEnterVipPresenter());
    return instance;
  }

  // Turns the AppComponent's repositoryManager() into a Provider for the model factory; each get()
  // calls the parent again and rejects null.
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

  private static final class Builder implements EnterVipComponent.Builder {
    private EnterVipContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEnterVipComponent.Builder view(EnterVipContract.View view) {
      // Rejects null at once with a NullPointerException; calling it again replaces the earlier
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEnterVipComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EnterVipComponent build() {
      // A missing view or AppComponent throws IllegalStateException naming the type, so both
      // setters must be called, in either order, before build().
      Preconditions.checkBuilderRequirement(view, EnterVipContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnterVipComponent(appComponent, view);
    }
  }
}

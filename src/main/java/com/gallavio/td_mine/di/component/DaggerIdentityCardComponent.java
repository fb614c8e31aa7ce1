/*
 * Supplies the identity card screen with its presenter. The Builder records the view and the
 * AppComponent, initialize prepares cached providers for the model and for a String-to-String
 * request map, and inject gives an IdentityCardActivity only an Unused instance and a presenter,
 * with no list adapter or layout manager. The presenter receives the model, the view, services
 * taken from AppComponent and the cached map. A null returned by any AppComponent accessor makes
 * injection fail with a NullPointerException.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.IdentityCardModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.IdentityCardContract;
import com.gallavio.td_mine.mvp.model.IdentityCardModel;
import com.gallavio.td_mine.mvp.model.IdentityCardModel_Factory;
import com.gallavio.td_mine.mvp.presenter.IdentityCardPresenter;
import com.gallavio.td_mine.mvp.presenter.IdentityCardPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.IdentityCardPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.IdentityCardActivity;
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
 * Dagger implementation of IdentityCardComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIdentityCardComponent implements IdentityCardComponent {
  // Passed straight into the presenter factory. Its non-null status comes from the Builder check.
  private final IdentityCardContract.View view;

  // Read on each presenter injection for the error handler, application, image loader and app
  // manager.
  private final AppComponent appComponent;

  // Calls AppComponent lazily, when the model factory first needs the repository manager.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IdentityCardModel> identityCardModelProvider;

  private Provider<IdentityCardContract.View> viewProvider;

  // Created once per component, so every presenter this component builds shares the same request
  // map.
  private Provider<Map<String, String>> provideMapProvider;

  // Reachable only via Builder.build(), which validates both inputs first.
  private DaggerIdentityCardComponent(AppComponent appComponentParam,
      IdentityCardContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Each call yields a new Builder with neither value set.
  public static IdentityCardComponent.Builder builder() {
    return new DaggerIdentityCardComponent.Builder();
  }

  // viewProvider must exist before the map factory is created, and repositoryManagerProvider
  // before the model factory, because both factories keep the provider they are given.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final IdentityCardContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.identityCardModelProvider = DoubleCheck.provider(IdentityCardModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(IdentityCardModule_ProvideMapFactory.create(viewProvider));
  }

  // Each call builds a new presenter. The model and map stay the cached ones.
  @Override
  public void inject(IdentityCardActivity activity) {
    injectIdentityCardActivity(activity);
  }

  // Creates a presenter on every call from the cached model and the view, then injects its fields.
  private IdentityCardPresenter getIdentityCardPresenter() {
    return injectIdentityCardPresenter(IdentityCardPresenter_Factory.newInstance(identityCardModelProvider.get(), view));
  }

  // Fields are set in this order after construction. A null from an AppComponent accessor throws
  // NullPointerException and leaves the later fields, including the request map, unset.
  @CanIgnoreReturnValue
  private IdentityCardPresenter injectIdentityCardPresenter(IdentityCardPresenter instance) {
    IdentityCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    IdentityCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    IdentityCardPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    IdentityCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    IdentityCardPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Only two members are set: a new Unused and a freshly built presenter.
  @CanIgnoreReturnValue
  private IdentityCardActivity injectIdentityCardActivity(IdentityCardActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getIdentityCardPresenter());
    return instance;
  }

  // Exposes AppComponent.repositoryManager() as a Provider, deferring the call until get().
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with this message when the repository manager is null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Both setters reject null at once and can be called in either order.
  private static final class Builder implements IdentityCardComponent.Builder {
    private IdentityCardContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerIdentityCardComponent.Builder view(IdentityCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerIdentityCardComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if view or appComponent is still unset. Otherwise it returns a
     * new, independent component.
     */
    @Override
    public IdentityCardComponent build() {
      Preconditions.checkBuilderRequirement(view, IdentityCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdentityCardComponent(appComponent, view);
    }
  }
}

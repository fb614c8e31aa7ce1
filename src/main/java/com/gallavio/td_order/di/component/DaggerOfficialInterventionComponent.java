/*
 * Supplies an official intervention activity with its presenter by wiring a view and the app-wide
 * component through providers. The builder gathers both inputs, the constructor stores them and
 * runs initialize, and inject then fills the activity with a new Unused object and a newly built
 * presenter. That presenter is created from a model, which needs the app component's repository
 * manager, and the view, then gets the error handler, application, image loader, app manager and a
 * module-made request map. Model and map live as single instances for this component's lifetime.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.OfficialInterventionModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.OfficialInterventionContract;
import com.gallavio.td_order.mvp.model.OfficialInterventionModel;
import com.gallavio.td_order.mvp.model.OfficialInterventionModel_Factory;
import com.gallavio.td_order.mvp.presenter.OfficialInterventionPresenter;
import com.gallavio.td_order.mvp.presenter.OfficialInterventionPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.OfficialInterventionPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.OfficialInterventionActivity;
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
 * Dagger implementation of OfficialInterventionComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOfficialInterventionComponent implements OfficialInterventionComponent {
  // Same reference that viewProvider wraps; using it directly skips a provider call when building
  // the presenter.
  private final OfficialInterventionContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OfficialInterventionModel> officialInterventionModelProvider;

  private Provider<OfficialInterventionContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerOfficialInterventionComponent(AppComponent appComponentParam,
      OfficialInterventionContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static OfficialInterventionComponent.Builder builder() {
    return new DaggerOfficialInterventionComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OfficialInterventionContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is created on the first get and returned again on later ones, across all
    // injections through this component.
    this.officialInterventionModelProvider = DoubleCheck.provider(OfficialInterventionModel_Factory.create(repositoryManagerProvider));
    // Assigned before the map factory below because that factory receives this provider at
    // creation.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The module makes the map from the view provider once, on first get, and it is reused
    // afterwards.
    this.provideMapProvider = DoubleCheck.provider(OfficialInterventionModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(OfficialInterventionActivity activity) {
    // Each call rebuilds the presenter, so injecting twice gives the activity a new presenter with
    // the same model and map.
    injectOfficialInterventionActivity(activity);
  }

  private OfficialInterventionPresenter getOfficialInterventionPresenter() {
    return injectOfficialInterventionPresenter(OfficialInterventionPresenter_Factory.newInstance(officialInterventionModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private OfficialInterventionPresenter injectOfficialInterventionPresenter(OfficialInterventionPresenter instance) {
    // Null results from these app component methods throw NullPointerException; fields injected
    // before the failure stay set.
    OfficialInterventionPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OfficialInterventionPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The image loader is injected here as well, as in the group detail and order confirm
    // components.
    OfficialInterventionPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    OfficialInterventionPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Injected last; every presenter from this component gets the same map instance.
    OfficialInterventionPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OfficialInterventionActivity injectOfficialInterventionActivity(OfficialInterventionActivity instance) {
    // A new Unused per injection; it is not provided through the memoized providers.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is built and fully injected before it is set on the activity.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getOfficialInterventionPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get asks the app component again and rejects a null result.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements OfficialInterventionComponent.Builder {
    private OfficialInterventionContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerOfficialInterventionComponent.Builder view(OfficialInterventionContract.View view) {
      // Null is rejected at once; a repeated call replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerOfficialInterventionComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OfficialInterventionComponent build() {
      Preconditions.checkBuilderRequirement(view, OfficialInterventionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes appComponent first, matching the constructor's parameter order, which is the
      // reverse of the order of the checks above.
      return new DaggerOfficialInterventionComponent(appComponent, view);
    }
  }
}

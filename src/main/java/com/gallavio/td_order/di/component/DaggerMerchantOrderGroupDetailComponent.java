/*
 * Wires the dependencies of a merchant order group detail activity from a view and the app-wide
 * component. initialize builds the providers once per component: the model draws on the app
 * component's repository manager, and the module turns the view into a request map. Each inject
 * call then sets a new Unused object and a new presenter on the activity, the presenter getting
 * the shared model and map plus the app's error handler, application, image loader and app
 * manager. Both builder inputs are required; build refuses to run without either.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.MerchantOrderGroupDetailModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.MerchantOrderGroupDetailContract;
import com.gallavio.td_order.mvp.model.MerchantOrderGroupDetailModel;
import com.gallavio.td_order.mvp.model.MerchantOrderGroupDetailModel_Factory;
import com.gallavio.td_order.mvp.presenter.MerchantOrderGroupDetailPresenter;
import com.gallavio.td_order.mvp.presenter.MerchantOrderGroupDetailPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.MerchantOrderGroupDetailPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.MerchantOrderGroupDetailActivity;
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
 * Dagger implementation of MerchantOrderGroupDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMerchantOrderGroupDetailComponent implements MerchantOrderGroupDetailComponent {
  // The presenter factory takes this reference directly; viewProvider wraps the same object.
  private final MerchantOrderGroupDetailContract.View view;

  private final AppComponent appComponent;

  // Not memoized; every get asks the app component again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized, so one model serves every presenter this component builds.
  private Provider<MerchantOrderGroupDetailModel> merchantOrderGroupDetailModelProvider;

  private Provider<MerchantOrderGroupDetailContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Reached only through build, which has checked both parameters.
  private DaggerMerchantOrderGroupDetailComponent(AppComponent appComponentParam,
      MerchantOrderGroupDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MerchantOrderGroupDetailComponent.Builder builder() {
    return new DaggerMerchantOrderGroupDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MerchantOrderGroupDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Needs repositoryManagerProvider assigned on the line above; the factory keeps that provider
    // reference, so reordering would leave it holding null.
    this.merchantOrderGroupDetailModelProvider = DoubleCheck.provider(MerchantOrderGroupDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Same ordering rule: viewProvider must already be set when the map factory captures it.
    this.provideMapProvider = DoubleCheck.provider(MerchantOrderGroupDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(MerchantOrderGroupDetailActivity activity) {
    injectMerchantOrderGroupDetailActivity(activity);
  }

  private MerchantOrderGroupDetailPresenter getMerchantOrderGroupDetailPresenter() {
    // The model get happens before the presenter exists, and a new presenter results on every
    // call.
    return injectMerchantOrderGroupDetailPresenter(MerchantOrderGroupDetailPresenter_Factory.newInstance(merchantOrderGroupDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MerchantOrderGroupDetailPresenter injectMerchantOrderGroupDetailPresenter(MerchantOrderGroupDetailPresenter instance) {
    // A null from any of these app component methods throws NullPointerException with this
    // message, stopping injection partway with the earlier fields already set.
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the merchant order list and merchant order detail components, this presenter also
    // receives the image loader.
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MerchantOrderGroupDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The request map is injected last, after all app services.
    MerchantOrderGroupDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MerchantOrderGroupDetailActivity injectMerchantOrderGroupDetailActivity(MerchantOrderGroupDetailActivity instance) {
    // Fresh Unused on each injection, set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // On the first injection, building this presenter is what creates the memoized model and map.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMerchantOrderGroupDetailPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Defers the repositoryManager call to get time and rejects a null result.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements MerchantOrderGroupDetailComponent.Builder {
    private MerchantOrderGroupDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMerchantOrderGroupDetailComponent.Builder view(MerchantOrderGroupDetailContract.View view) {
      // A null view fails immediately instead of at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMerchantOrderGroupDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantOrderGroupDetailComponent build() {
      // Checks view first, so if both are missing the error names the view type.
      Preconditions.checkBuilderRequirement(view, MerchantOrderGroupDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMerchantOrderGroupDetailComponent(appComponent, view);
    }
  }
}

/*
 * Assembles what a merchant order detail activity needs: the builder takes the view and the
 * app-wide component, the constructor sets up providers, and inject sets the activity's Unused
 * field and its presenter. The presenter is made from a model backed by the app component's
 * repository manager plus the view, then receives the app's error handler, application, app
 * manager and a request map from the module. Model and map are created once per component instance
 * and reused; the presenter and the Unused object are new on every inject call.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.MerchantOrderDetailModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.MerchantOrderDetailContract;
import com.gallavio.td_order.mvp.model.MerchantOrderDetailModel;
import com.gallavio.td_order.mvp.model.MerchantOrderDetailModel_Factory;
import com.gallavio.td_order.mvp.presenter.MerchantOrderDetailPresenter;
import com.gallavio.td_order.mvp.presenter.MerchantOrderDetailPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.MerchantOrderDetailPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.MerchantOrderDetailActivity;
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
 * Dagger implementation of MerchantOrderDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMerchantOrderDetailComponent implements MerchantOrderDetailComponent {
  // Passed straight to the presenter factory; viewProvider wraps this same object for the module's
  // map factory.
  private final MerchantOrderDetailContract.View view;

  // Read each time a presenter is injected, so the app services are fetched per injection rather
  // than stored here.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MerchantOrderDetailModel> merchantOrderDetailModelProvider;

  private Provider<MerchantOrderDetailContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerMerchantOrderDetailComponent(AppComponent appComponentParam,
      MerchantOrderDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MerchantOrderDetailComponent.Builder builder() {
    return new DaggerMerchantOrderDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MerchantOrderDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Wrapping in DoubleCheck makes the model a single instance per component, created on its
    // first get.
    this.merchantOrderDetailModelProvider = DoubleCheck.provider(MerchantOrderDetailModel_Factory.create(repositoryManagerProvider));
    // Must come before the map factory below, which captures this provider when it is created.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(MerchantOrderDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(MerchantOrderDetailActivity activity) {
    injectMerchantOrderDetailActivity(activity);
  }

  private MerchantOrderDetailPresenter getMerchantOrderDetailPresenter() {
    // Builds a fresh presenter on every call; only the model and map inside it are reused.
    return injectMerchantOrderDetailPresenter(MerchantOrderDetailPresenter_Factory.newInstance(merchantOrderDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MerchantOrderDetailPresenter injectMerchantOrderDetailPresenter(MerchantOrderDetailPresenter instance) {
    // Each service is read from the app component now; a null one throws NullPointerException
    // carrying this message.
    MerchantOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MerchantOrderDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MerchantOrderDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Presenters built by one component all get this single map instance.
    MerchantOrderDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MerchantOrderDetailActivity injectMerchantOrderDetailActivity(MerchantOrderDetailActivity instance) {
    // A new Unused is made per injection rather than drawn from a memoized provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Set after Unused; on the first inject, creating the presenter here is what first builds the
    // model and map.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMerchantOrderDetailPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched lazily and null-checked on each get.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements MerchantOrderDetailComponent.Builder {
    private MerchantOrderDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMerchantOrderDetailComponent.Builder view(MerchantOrderDetailContract.View view) {
      // Rejects null at once with NullPointerException; calling again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMerchantOrderDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantOrderDetailComponent build() {
      // Missing inputs throw IllegalStateException naming the absent type.
      Preconditions.checkBuilderRequirement(view, MerchantOrderDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMerchantOrderDetailComponent(appComponent, view);
    }
  }
}

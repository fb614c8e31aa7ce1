/*
 * Assembles EsotericaMerchantActivity's dependencies: a presenter carrying a request map, plus a
 * layout manager and list adapter for the activity. initialize wraps the view and AppComponent in
 * providers, and four of them (model, map, layout manager, adapter) are memoized with DoubleCheck.
 * Each inject call therefore makes a new presenter but reuses the same model, map, layout manager
 * and adapter. The presenter must be fully injected before the activity fields are set, since it
 * is passed in as the base-class presenter.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.EsotericaMerchantModule_ProvideEsotericaMerchantAdapterFactory;
import com.gallavio.td_task.di.module.EsotericaMerchantModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.EsotericaMerchantModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;
import com.gallavio.td_task.mvp.model.EsotericaMerchantModel;
import com.gallavio.td_task.mvp.model.EsotericaMerchantModel_Factory;
import com.gallavio.td_task.mvp.presenter.EsotericaMerchantPresenter;
import com.gallavio.td_task.mvp.presenter.EsotericaMerchantPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.EsotericaMerchantPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.EsotericaMerchantActivity;
import com.gallavio.td_task.mvp.ui.activity.EsotericaMerchantActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaMerchantListAdapter;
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
 * Dagger implementation of EsotericaMerchantComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEsotericaMerchantComponent implements EsotericaMerchantComponent {
  // Used as the presenter's constructor argument; the module factories receive it through
  // viewProvider instead.
  private final EsotericaMerchantContract.View view;

  // Source of the error handler, app manager, application and repository manager. Each is
  // requested when needed and checked for null.
  private final AppComponent appComponent;

  // Handed to the model factory; it delegates to AppComponent without caching.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EsotericaMerchantModel> esotericaMerchantModelProvider;

  private Provider<EsotericaMerchantContract.View> viewProvider;

  // Shared request map: the first get() builds it from the view, and every presenter from this
  // component then holds the same map object.
  private Provider<Map<String, String>> provideMapProvider;

  // Cached after first use, so one layout manager serves all injections through this component.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Cached likewise; the activity's adapter is created once per component.
  private Provider<EsotericaMerchantListAdapter> provideEsotericaMerchantAdapterProvider;

  // Callable only from Builder.build(), after both inputs have passed the non-null checks.
  private DaggerEsotericaMerchantComponent(AppComponent appComponentParam,
      EsotericaMerchantContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EsotericaMerchantComponent.Builder builder() {
    return new DaggerEsotericaMerchantComponent.Builder();
  }

  // viewProvider is assigned before the three module factories because each factory receives the
  // field's value when created. Moving it later would hand them null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EsotericaMerchantContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is created lazily on the first presenter build and reused after that.
    this.esotericaMerchantModelProvider = DoubleCheck.provider(EsotericaMerchantModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EsotericaMerchantModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(EsotericaMerchantModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideEsotericaMerchantAdapterProvider = DoubleCheck.provider(EsotericaMerchantModule_ProvideEsotericaMerchantAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(EsotericaMerchantActivity activity) {
    injectEsotericaMerchantActivity(activity);
  }

  // A fresh presenter each time; only its model and, later, its request map are shared.
  private EsotericaMerchantPresenter getEsotericaMerchantPresenter() {
    return injectEsotericaMerchantPresenter(EsotericaMerchantPresenter_Factory.newInstance(esotericaMerchantModelProvider.get(), view));
  }

  // Stores the error handler, app manager and application, each checked for null, and then the
  // cached request map. A NullPointerException from any check stops injection before the remaining
  // fields are set.
  @CanIgnoreReturnValue
  private EsotericaMerchantPresenter injectEsotericaMerchantPresenter(EsotericaMerchantPresenter instance) {
    EsotericaMerchantPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EsotericaMerchantPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EsotericaMerchantPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EsotericaMerchantPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is built and injected before the activity's layout manager and adapter are
  // fetched. Calling inject again replaces the presenter but reuses the cached layout manager and
  // adapter.
  @CanIgnoreReturnValue
  private EsotericaMerchantActivity injectEsotericaMerchantActivity(EsotericaMerchantActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEsotericaMerchantPresenter());
    EsotericaMerchantActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    EsotericaMerchantActivity_MembersInjector.injectMAdapter(instance, provideEsotericaMerchantAdapterProvider.get());
    return instance;
  }

  // Bridges AppComponent.repositoryManager() to the Provider interface. Every get() calls
  // AppComponent again and fails with NullPointerException on null.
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

  // Holds the required view and AppComponent until build(); both start as null.
  private static final class Builder implements EsotericaMerchantComponent.Builder {
    private EsotericaMerchantContract.View view;

    private AppComponent appComponent;

    /**
     * Null is rejected here with NullPointerException, so a stored view is always non-null.
     */
    @Override
    public DaggerEsotericaMerchantComponent.Builder view(EsotericaMerchantContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same immediate null check as view(); the last value set before build() wins.
     */
    @Override
    public DaggerEsotericaMerchantComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, this throws IllegalStateException naming the missing type.
     * Each successful call yields a separate component whose caches are independent.
     */
    @Override
    public EsotericaMerchantComponent build() {
      Preconditions.checkBuilderRequirement(view, EsotericaMerchantContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEsotericaMerchantComponent(appComponent, view);
    }
  }
}

/*
 * Wires EsotericaActivity to its presenter, layout manager and list adapter. initialize turns the
 * view and AppComponent into providers. inject then builds a fresh presenter and takes the layout
 * manager and adapter from DoubleCheck-cached providers, so repeated injections through one
 * component reuse one model, one layout manager and one adapter. The presenter receives only the
 * error handler, app manager and application from AppComponent, and each must be non-null.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.EsotericaModule_ProvideEsotericaAdapterFactory;
import com.gallavio.td_task.di.module.EsotericaModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.EsotericaContract;
import com.gallavio.td_task.mvp.model.EsotericaModel;
import com.gallavio.td_task.mvp.model.EsotericaModel_Factory;
import com.gallavio.td_task.mvp.presenter.EsotericaPresenter;
import com.gallavio.td_task.mvp.presenter.EsotericaPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.EsotericaPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.EsotericaActivity;
import com.gallavio.td_task.mvp.ui.activity.EsotericaActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaListAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of EsotericaComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEsotericaComponent implements EsotericaComponent {
  // Passed directly to the presenter factory; module factories use viewProvider instead.
  private final EsotericaContract.View view;

  // Queried on every presenter injection for its services, plus once through
  // repositoryManagerProvider when the model is first built.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EsotericaModel> esotericaModelProvider;

  private Provider<EsotericaContract.View> viewProvider;

  // Cached after the first get(), so every injection from this component receives the same layout
  // manager instance.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Also cached, so the activity's adapter is one instance per component, not per inject call.
  private Provider<EsotericaListAdapter> provideEsotericaAdapterProvider;

  // Reachable only through Builder.build(), which guarantees both arguments are non-null.
  private DaggerEsotericaComponent(AppComponent appComponentParam,
      EsotericaContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EsotericaComponent.Builder builder() {
    return new DaggerEsotericaComponent.Builder();
  }

  // Assignment order is required: viewProvider must be set before the layout manager and adapter
  // factories, which receive the field's value at creation time and would otherwise get null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EsotericaContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.esotericaModelProvider = DoubleCheck.provider(EsotericaModel_Factory.create(repositoryManagerProvider));
    // Wraps the already-supplied view so module factories can request it as a Provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(EsotericaModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideEsotericaAdapterProvider = DoubleCheck.provider(EsotericaModule_ProvideEsotericaAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(EsotericaActivity activity) {
    injectEsotericaActivity(activity);
  }

  // Returns a new presenter on each call, built around the cached model and the raw view.
  private EsotericaPresenter getEsotericaPresenter() {
    return injectEsotericaPresenter(EsotericaPresenter_Factory.newInstance(esotericaModelProvider.get(), view));
  }

  // Each AppComponent method is checked for null before its value is stored. A null stops
  // injection with NullPointerException and leaves the later fields unset.
  @CanIgnoreReturnValue
  private EsotericaPresenter injectEsotericaPresenter(EsotericaPresenter instance) {
    EsotericaPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EsotericaPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EsotericaPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Base-class fields are set first, then the activity's own layout manager and adapter. Building
  // the presenter here may also create the model on first use.
  @CanIgnoreReturnValue
  private EsotericaActivity injectEsotericaActivity(EsotericaActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEsotericaPresenter());
    EsotericaActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    EsotericaActivity_MembersInjector.injectMAdapter(instance, provideEsotericaAdapterProvider.get());
    return instance;
  }

  // Turns AppComponent.repositoryManager() into a Provider for the model factory. Nothing is
  // cached here, and a null result throws NullPointerException.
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

  // Collects the two required inputs; both remain null until their setters run.
  private static final class Builder implements EsotericaComponent.Builder {
    private EsotericaContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects null immediately with NullPointerException rather than failing later in build().
     */
    @Override
    public DaggerEsotericaComponent.Builder view(EsotericaContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEsotericaComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; otherwise returns a new
     * component, and calling it twice gives two components with separate caches.
     */
    @Override
    public EsotericaComponent build() {
      Preconditions.checkBuilderRequirement(view, EsotericaContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEsotericaComponent(appComponent, view);
    }
  }
}

/*
 * Wires EvaluateListFragment. A Builder takes the contract view and the AppComponent, build() sets
 * up providers, and inject() fills the fragment with a presenter, a list adapter and a
 * LinearLayoutManager, in that order. The model, request map, adapter and layout manager are each
 * cached per component, and module factories make the last three from the view provider. Each
 * inject() call builds a new presenter from the cached model and the view, then gives it the error
 * handler, application and app manager from AppComponent and the cached map.
 */
package com.gallavio.td_store.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavio.td_store.di.module.EvaluateListModule_ProvideEvaluateListAdapterFactory;
import com.gallavio.td_store.di.module.EvaluateListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_store.di.module.EvaluateListModule_ProvideMapFactory;
import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.model.EvaluateListModel;
import com.gallavio.td_store.mvp.model.EvaluateListModel_Factory;
import com.gallavio.td_store.mvp.presenter.EvaluateListPresenter;
import com.gallavio.td_store.mvp.presenter.EvaluateListPresenter_Factory;
import com.gallavio.td_store.mvp.presenter.EvaluateListPresenter_MembersInjector;
import com.gallavio.td_store.mvp.ui.adapter.EvaluateListAdapter;
import com.gallavio.td_store.mvp.ui.fragment.EvaluateListFragment;
import com.gallavio.td_store.mvp.ui.fragment.EvaluateListFragment_MembersInjector;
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
 * Dagger implementation of EvaluateListComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEvaluateListComponent implements EvaluateListComponent {
  private final EvaluateListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EvaluateListModel> evaluateListModelProvider;

  private Provider<EvaluateListContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Cached by DoubleCheck, so repeated inject() calls on one component hand out the same adapter
  // object.
  private Provider<EvaluateListAdapter> provideEvaluateListAdapterProvider;

  // Cached the same way as the adapter: one LinearLayoutManager per component instance, made from
  // the view on first request.
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  // Called only from Builder.build() after both inputs were checked; it sets fields and providers
  // but creates none of the dependencies.
  private DaggerEvaluateListComponent(AppComponent appComponentParam,
      EvaluateListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EvaluateListComponent.Builder builder() {
    return new DaggerEvaluateListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EvaluateListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.evaluateListModelProvider = DoubleCheck.provider(EvaluateListModel_Factory.create(repositoryManagerProvider));
    // The view provider must exist before the three module factories below, each of which takes it
    // as its only argument.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EvaluateListModule_ProvideMapFactory.create(viewProvider));
    this.provideEvaluateListAdapterProvider = DoubleCheck.provider(EvaluateListModule_ProvideEvaluateListAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(EvaluateListModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(EvaluateListFragment fragment) {
    injectEvaluateListFragment(fragment);
  }

  // A fresh presenter on every call; only the model underneath is shared between calls.
  private EvaluateListPresenter getEvaluateListPresenter() {
    return injectEvaluateListPresenter(EvaluateListPresenter_Factory.newInstance(evaluateListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EvaluateListPresenter injectEvaluateListPresenter(EvaluateListPresenter instance) {
    // Null results from AppComponent throw NullPointerException here, before the fragment receives
    // any of its three members.
    EvaluateListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EvaluateListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EvaluateListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EvaluateListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EvaluateListFragment injectEvaluateListFragment(EvaluateListFragment instance) {
    // The presenter is built and injected first; if that throws, the adapter and layout manager
    // are never requested.
    BaseFragment_MembersInjector.injectMPresenter(instance, getEvaluateListPresenter());
    EvaluateListFragment_MembersInjector.injectAdapter(instance, provideEvaluateListAdapterProvider.get());
    EvaluateListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Non-cached lookup; only the cached model factory calls it, so AppComponent is asked at
      // most once per component.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds the view and AppComponent until build(); the setters return this for chaining and may be
  // called in any order.
  private static final class Builder implements EvaluateListComponent.Builder {
    private EvaluateListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEvaluateListComponent.Builder view(EvaluateListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEvaluateListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EvaluateListComponent build() {
      // Either input left unset makes build() throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, EvaluateListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() gives a new component with its own caches, so two components share no
      // adapter, layout manager, model or map.
      return new DaggerEvaluateListComponent(appComponent, view);
    }
  }
}

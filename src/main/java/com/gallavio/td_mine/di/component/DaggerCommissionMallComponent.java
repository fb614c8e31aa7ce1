/*
 * Builds the object graph for CommissionMallFragment from a view and an AppComponent. The Builder
 * collects both and build() checks they are set. The constructor links providers for the
 * repository manager, the model, a String-to-String request map, the layout manager and the
 * adapter; each is created on first use and kept for the life of this component. inject(fragment)
 * creates a new presenter from the cached model and the view, fills it from AppComponent and the
 * cached request map, then sets the fragment's presenter, layout manager and adapter.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.CommissionMallModule_ProvideCommissionMallListAdapterFactory;
import com.gallavio.td_mine.di.module.CommissionMallModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.CommissionMallModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.CommissionMallContract;
import com.gallavio.td_mine.mvp.model.CommissionMallModel;
import com.gallavio.td_mine.mvp.model.CommissionMallModel_Factory;
import com.gallavio.td_mine.mvp.presenter.CommissionMallPresenter;
import com.gallavio.td_mine.mvp.presenter.CommissionMallPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.CommissionMallPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionMallListAdapter;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionMallFragment;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionMallFragment_MembersInjector;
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
 * Dagger implementation of CommissionMallComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommissionMallComponent implements CommissionMallComponent {
  // Handed directly to each presenter constructor, while viewProvider carries the same object to
  // the module factories.
  private final CommissionMallContract.View view;

  // Read lazily: its accessors are called only when a presenter or the model is being built.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CommissionMallModel> commissionMallModelProvider;

  private Provider<CommissionMallContract.View> viewProvider;

  // Cached by DoubleCheck, so every presenter this component creates receives the very same map
  // object.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<CommissionMallListAdapter> provideCommissionMallListAdapterProvider;

  // Private; components come only from Builder.build() after both inputs pass their checks.
  private DaggerCommissionMallComponent(AppComponent appComponentParam,
      CommissionMallContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Only wires providers together; no AppComponent accessor is called and no module object is
    // built here.
    initialize(appComponentParam, viewParam);
  }

  public static CommissionMallComponent.Builder builder() {
    return new DaggerCommissionMallComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommissionMallContract.View viewParam) {
    // Order is required because each create() captures the current field value. The model factory
    // needs repositoryManagerProvider assigned first, and the three module factories need
    // viewProvider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.commissionMallModelProvider = DoubleCheck.provider(CommissionMallModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map, layout manager and adapter all derive from the view and are built at most once per
    // component.
    this.provideMapProvider = DoubleCheck.provider(CommissionMallModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CommissionMallModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideCommissionMallListAdapterProvider = DoubleCheck.provider(CommissionMallModule_ProvideCommissionMallListAdapterFactory.create(viewProvider));
  }

  // A second call on the same component injects a new presenter but the same map, layout manager
  // and adapter.
  @Override
  public void inject(CommissionMallFragment fragment) {
    injectCommissionMallFragment(fragment);
  }

  private CommissionMallPresenter getCommissionMallPresenter() {
    // Builds a new presenter each time from the single cached model and the view, then fills its
    // fields.
    return injectCommissionMallPresenter(CommissionMallPresenter_Factory.newInstance(commissionMallModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CommissionMallPresenter injectCommissionMallPresenter(CommissionMallPresenter instance) {
    // Each AppComponent value is null-checked; a null result throws NullPointerException with this
    // message and injection stops.
    CommissionMallPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CommissionMallPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CommissionMallPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Set after the AppComponent values; the first injection is what creates the map.
    CommissionMallPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommissionMallFragment injectCommissionMallFragment(CommissionMallFragment instance) {
    // The presenter goes in first through the base fragment's injector, then the fragment's own
    // layout manager and adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommissionMallPresenter());
    CommissionMallFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CommissionMallFragment_MembersInjector.injectMAdapter(instance, provideCommissionMallListAdapterProvider.get());
    return instance;
  }

  // Forwards get() to AppComponent.repositoryManager() on every call, with no caching of its own,
  // and rejects a null result.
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

  private static final class Builder implements CommissionMallComponent.Builder {
    private CommissionMallContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCommissionMallComponent.Builder view(CommissionMallContract.View view) {
      // Rejects null immediately with NullPointerException; calling twice keeps the later view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCommissionMallComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommissionMallComponent build() {
      // Both setters must have been called, otherwise IllegalStateException is thrown and no
      // component is built.
      Preconditions.checkBuilderRequirement(view, CommissionMallContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommissionMallComponent(appComponent, view);
    }
  }
}

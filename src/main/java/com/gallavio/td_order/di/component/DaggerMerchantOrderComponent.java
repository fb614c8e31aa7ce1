/*
 * Builds the object graph for one merchant order fragment: a builder collects the view and the
 * app-wide component, the constructor wires providers, and inject fills the fragment's presenter,
 * layout manager and adapter. The model draws on the app component's repository manager, while
 * module factories make the request map, layout manager and adapter from the same view. Model,
 * map, layout manager and adapter are each created on first use and then reused for the life of
 * this component instance, whereas inject builds a fresh presenter on every call.
 */
package com.gallavio.td_order.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.di.module.MerchantOrderModule_ProvideLayoutManagerFactory;
import com.gallavio.td_order.di.module.MerchantOrderModule_ProvideMapFactory;
import com.gallavio.td_order.di.module.MerchantOrderModule_ProvideMerchantOrderListAdapterFactory;
import com.gallavio.td_order.mvp.contract.MerchantOrderContract;
import com.gallavio.td_order.mvp.model.MerchantOrderModel;
import com.gallavio.td_order.mvp.model.MerchantOrderModel_Factory;
import com.gallavio.td_order.mvp.presenter.MerchantOrderPresenter;
import com.gallavio.td_order.mvp.presenter.MerchantOrderPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.MerchantOrderPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.adapter.MerchantOrderListAdapter;
import com.gallavio.td_order.mvp.ui.fragment.MerchantOrderFragment;
import com.gallavio.td_order.mvp.ui.fragment.MerchantOrderFragment_MembersInjector;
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
 * Dagger implementation of MerchantOrderComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMerchantOrderComponent implements MerchantOrderComponent {
  // Kept so getMerchantOrderPresenter can pass the view directly; viewProvider wraps this same
  // reference for the module factories.
  private final MerchantOrderContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MerchantOrderModel> merchantOrderModelProvider;

  private Provider<MerchantOrderContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<MerchantOrderListAdapter> provideMerchantOrderListAdapterProvider;

  // Only Builder.build calls this, after both inputs were checked, so neither parameter is null
  // here.
  private DaggerMerchantOrderComponent(AppComponent appComponentParam,
      MerchantOrderContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MerchantOrderComponent.Builder builder() {
    return new DaggerMerchantOrderComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MerchantOrderContract.View viewParam) {
    // Order matters: each factory captures the provider assigned on an earlier line, so moving a
    // line above the one it reads would hand that factory a null provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the model a single instance: it is created on the first get and the same
    // object is returned afterwards.
    this.merchantOrderModelProvider = DoubleCheck.provider(MerchantOrderModel_Factory.create(repositoryManagerProvider));
    // Every get returns the very view passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(MerchantOrderModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MerchantOrderModule_ProvideLayoutManagerFactory.create(viewProvider));
    // Layout manager and adapter are memoized too, so a second fragment injected through this
    // component would receive the same instances as the first.
    this.provideMerchantOrderListAdapterProvider = DoubleCheck.provider(MerchantOrderModule_ProvideMerchantOrderListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(MerchantOrderFragment fragment) {
    injectMerchantOrderFragment(fragment);
  }

  private MerchantOrderPresenter getMerchantOrderPresenter() {
    // Not memoized: each call makes a new presenter, but it shares the single model and request
    // map of this component.
    return injectMerchantOrderPresenter(MerchantOrderPresenter_Factory.newInstance(merchantOrderModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MerchantOrderPresenter injectMerchantOrderPresenter(MerchantOrderPresenter instance) {
    // A null from the app component throws NullPointerException with this message instead of
    // storing null in the presenter.
    MerchantOrderPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MerchantOrderPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MerchantOrderPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The same map object goes to every presenter this component builds.
    MerchantOrderPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MerchantOrderFragment injectMerchantOrderFragment(MerchantOrderFragment instance) {
    // The presenter goes in first, and building it pulls the model and request map; the layout
    // manager and adapter follow.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMerchantOrderPresenter());
    MerchantOrderFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MerchantOrderFragment_MembersInjector.injectMAdapter(instance, provideMerchantOrderListAdapterProvider.get());
    return instance;
  }

  // Queries the app component only when get is called, not while this component is being wired.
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

  private static final class Builder implements MerchantOrderComponent.Builder {
    private MerchantOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMerchantOrderComponent.Builder view(MerchantOrderContract.View view) {
      // A null view throws NullPointerException here, before build is ever reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMerchantOrderComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantOrderComponent build() {
      // Throws IllegalStateException naming the type of any input never set, so a half-filled
      // builder cannot produce a component.
      Preconditions.checkBuilderRequirement(view, MerchantOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMerchantOrderComponent(appComponent, view);
    }
  }
}

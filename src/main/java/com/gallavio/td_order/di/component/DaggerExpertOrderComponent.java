/*
 * Supplies an ExpertOrderFragment with its presenter, list layout manager and list adapter. The
 * Builder requires the view and the AppComponent, and the constructor wires provider chains from
 * them without building anything yet. On inject, a memoized model and the view produce a new
 * presenter, which is completed with AppComponent services and a memoized request map. The layout
 * manager and adapter are memoized as well, so within one component only the presenter is new per
 * injection.
 */
package com.gallavio.td_order.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.di.module.ExpertOrderModule_ProvideExpertOrderListAdapterFactory;
import com.gallavio.td_order.di.module.ExpertOrderModule_ProvideLayoutManagerFactory;
import com.gallavio.td_order.di.module.ExpertOrderModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.ExpertOrderContract;
import com.gallavio.td_order.mvp.model.ExpertOrderModel;
import com.gallavio.td_order.mvp.model.ExpertOrderModel_Factory;
import com.gallavio.td_order.mvp.presenter.ExpertOrderPresenter;
import com.gallavio.td_order.mvp.presenter.ExpertOrderPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.ExpertOrderPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.adapter.ExpertOrderListAdapter;
import com.gallavio.td_order.mvp.ui.fragment.ExpertOrderFragment;
import com.gallavio.td_order.mvp.ui.fragment.ExpertOrderFragment_MembersInjector;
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
 * Dagger implementation of ExpertOrderComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpertOrderComponent implements ExpertOrderComponent {
  // Passed directly to the presenter factory; viewProvider wraps this same reference for the
  // module factories.
  private final ExpertOrderContract.View view;

  // Consulted at injection time for the error handler, app manager and application; each lookup
  // happens afresh.
  private final AppComponent appComponent;

  // Delegates to the AppComponent on every get; only the memoized model provider keeps the result
  // from being fetched repeatedly.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExpertOrderModel> expertOrderModelProvider;

  private Provider<ExpertOrderContract.View> viewProvider;

  // Memoized, so all presenters made by one component share the same Map instance, and entries one
  // presenter adds are visible to later ones.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<ExpertOrderListAdapter> provideExpertOrderListAdapterProvider;

  // Assigns the fields and then calls initialize with the same arguments; reached only through
  // Builder.build after its checks pass.
  private DaggerExpertOrderComponent(AppComponent appComponentParam,
      ExpertOrderContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExpertOrderComponent.Builder builder() {
    return new DaggerExpertOrderComponent.Builder();
  }

  // Each line depends on an earlier one, so reordering would pass null providers to the factories.
  // Only wrappers are created here, and the objects themselves appear on first get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExpertOrderContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // First get builds the model; every later get on this component returns it unchanged.
    this.expertOrderModelProvider = DoubleCheck.provider(ExpertOrderModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ExpertOrderModule_ProvideMapFactory.create(viewProvider));
    // The layout manager and adapter are each created once from the view; a second fragment
    // injected through this component would receive the same instances.
    this.provideLayoutManagerProvider = DoubleCheck.provider(ExpertOrderModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideExpertOrderListAdapterProvider = DoubleCheck.provider(ExpertOrderModule_ProvideExpertOrderListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(ExpertOrderFragment fragment) {
    injectExpertOrderFragment(fragment);
  }

  // Builds a new presenter on each call from the cached model and the stored view.
  private ExpertOrderPresenter getExpertOrderPresenter() {
    return injectExpertOrderPresenter(ExpertOrderPresenter_Factory.newInstance(expertOrderModelProvider.get(), view));
  }

  // Because these are fields, they are filled after the constructor returns and cannot be used
  // inside it. A null from the AppComponent throws NullPointerException, and fields after it stay
  // unset.
  @CanIgnoreReturnValue
  private ExpertOrderPresenter injectExpertOrderPresenter(ExpertOrderPresenter instance) {
    ExpertOrderPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExpertOrderPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExpertOrderPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ExpertOrderPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is set through the base fragment's injector before the fragment's own fields, so
  // a failure while building it leaves the layout manager and adapter unset.
  @CanIgnoreReturnValue
  private ExpertOrderFragment injectExpertOrderFragment(ExpertOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpertOrderPresenter());
    ExpertOrderFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ExpertOrderFragment_MembersInjector.injectMAdapter(instance, provideExpertOrderListAdapterProvider.get());
    return instance;
  }

  // Bridges the AppComponent's repositoryManager method to the Provider type the model factory
  // expects, without caching.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null from the AppComponent into a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Collects the required inputs in any order; the last value set for each wins.
  private static final class Builder implements ExpertOrderComponent.Builder {
    private ExpertOrderContract.View view;

    private AppComponent appComponent;

    /**
     * Throws NullPointerException right away on null.
     */
    @Override
    public DaggerExpertOrderComponent.Builder view(ExpertOrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExpertOrderComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the view or the AppComponent is missing; each call otherwise
     * yields a separate component.
     */
    @Override
    public ExpertOrderComponent build() {
      Preconditions.checkBuilderRequirement(view, ExpertOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpertOrderComponent(appComponent, view);
    }
  }
}

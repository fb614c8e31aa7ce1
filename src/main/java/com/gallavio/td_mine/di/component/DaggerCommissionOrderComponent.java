/*
 * Builds the object graph for CommissionOrderFragment from a view and an AppComponent. The Builder
 * takes both, and build() refuses to proceed unless both are present. The constructor wires lazy
 * providers for the repository manager, model, a String-to-String request map, layout manager and
 * adapter. Each of these except the repository manager is created once and reused by this
 * component. Each inject(fragment) call creates a fresh presenter from the shared model and view
 * and fills it from AppComponent and the shared map. It then hands the fragment that presenter
 * together with the shared layout manager and adapter.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.CommissionOrderModule_ProvideCommissionOrderListAdapterFactory;
import com.gallavio.td_mine.di.module.CommissionOrderModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.CommissionOrderModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.CommissionOrderContract;
import com.gallavio.td_mine.mvp.model.CommissionOrderModel;
import com.gallavio.td_mine.mvp.model.CommissionOrderModel_Factory;
import com.gallavio.td_mine.mvp.presenter.CommissionOrderPresenter;
import com.gallavio.td_mine.mvp.presenter.CommissionOrderPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.CommissionOrderPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionOrderListAdapter;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionOrderFragment;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionOrderFragment_MembersInjector;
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
 * Dagger implementation of CommissionOrderComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommissionOrderComponent implements CommissionOrderComponent {
  // The raw view used as the presenter's constructor argument; viewProvider wraps this same
  // instance.
  private final CommissionOrderContract.View view;

  // Source of the error handler, app manager, application and repository manager, each fetched
  // only when needed during injection.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CommissionOrderModel> commissionOrderModelProvider;

  private Provider<CommissionOrderContract.View> viewProvider;

  // Memoized, so all presenters created by this component share one request map object.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<CommissionOrderListAdapter> provideCommissionOrderListAdapterProvider;

  // Stores both inputs before initialize() because the providers built there capture them.
  private DaggerCommissionOrderComponent(AppComponent appComponentParam,
      CommissionOrderContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Builds no objects yet; the model, map, layout manager and adapter are created on their first
    // get().
    initialize(appComponentParam, viewParam);
  }

  public static CommissionOrderComponent.Builder builder() {
    return new DaggerCommissionOrderComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommissionOrderContract.View viewParam) {
    // Field order matters: each factory's create() copies the provider reference it is given.
    // Model creation needs repositoryManagerProvider set earlier, and the module factories need
    // viewProvider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.commissionOrderModelProvider = DoubleCheck.provider(CommissionOrderModel_Factory.create(repositoryManagerProvider));
    // The view is wrapped once and shared by the three module factories below.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(CommissionOrderModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CommissionOrderModule_ProvideLayoutManagerFactory.create(viewProvider));
    // Like the map and layout manager, the adapter is derived from the view and kept after first
    // creation.
    this.provideCommissionOrderListAdapterProvider = DoubleCheck.provider(CommissionOrderModule_ProvideCommissionOrderListAdapterFactory.create(viewProvider));
  }

  // Repeated calls are allowed; only the presenter is new each time, all other injected objects
  // repeat.
  @Override
  public void inject(CommissionOrderFragment fragment) {
    injectCommissionOrderFragment(fragment);
  }

  private CommissionOrderPresenter getCommissionOrderPresenter() {
    // The model comes from the cached provider while the view comes from the field, so each new
    // presenter shares one model.
    return injectCommissionOrderPresenter(CommissionOrderPresenter_Factory.newInstance(commissionOrderModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CommissionOrderPresenter injectCommissionOrderPresenter(CommissionOrderPresenter instance) {
    // Preconditions.checkNotNull turns a null from AppComponent into a NullPointerException
    // carrying this message.
    CommissionOrderPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CommissionOrderPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CommissionOrderPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The request map is injected after the AppComponent values and is the same object on every
    // injection.
    CommissionOrderPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommissionOrderFragment injectCommissionOrderFragment(CommissionOrderFragment instance) {
    // Building the presenter here also triggers creation of the model on the first injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommissionOrderPresenter());
    CommissionOrderFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CommissionOrderFragment_MembersInjector.injectMAdapter(instance, provideCommissionOrderListAdapterProvider.get());
    return instance;
  }

  // Bridges AppComponent.repositoryManager() into a Provider; every get() asks AppComponent anew
  // and fails on null.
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

  private static final class Builder implements CommissionOrderComponent.Builder {
    private CommissionOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCommissionOrderComponent.Builder view(CommissionOrderContract.View view) {
      // Null is refused here with NullPointerException, before build() is ever reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCommissionOrderComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommissionOrderComponent build() {
      // If either setter was skipped, IllegalStateException names the missing type and no
      // component is created.
      Preconditions.checkBuilderRequirement(view, CommissionOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommissionOrderComponent(appComponent, view);
    }
  }
}

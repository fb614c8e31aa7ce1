/*
 * Builds the injection graph for BellChildFragment from an AppComponent and the fragment's
 * contract view, both required by the Builder. Construction only wires providers. inject then
 * gives the fragment a new presenter (model, view, three app services and a request map) and a
 * layout manager and adapter built from the view. No Unused is set here; only the presenter,
 * layout manager and adapter are filled in.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.BellChildModule_ProvideBellChildAdapterFactory;
import com.gallavio.td_task.di.module.BellChildModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.BellChildModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.BellChildContract;
import com.gallavio.td_task.mvp.model.BellChildModel;
import com.gallavio.td_task.mvp.model.BellChildModel_Factory;
import com.gallavio.td_task.mvp.presenter.BellChildPresenter;
import com.gallavio.td_task.mvp.presenter.BellChildPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.BellChildPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.BellChildListAdapter;
import com.gallavio.td_task.mvp.ui.fragment.BellChildFragment;
import com.gallavio.td_task.mvp.ui.fragment.BellChildFragment_MembersInjector;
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
 * Dagger implementation of BellChildComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBellChildComponent implements BellChildComponent {
  // Given directly to the presenter's constructor, while viewProvider wraps the same object for
  // the module factories.
  private final BellChildContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BellChildModel> bellChildModelProvider;

  private Provider<BellChildContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<BellChildListAdapter> provideBellChildAdapterProvider;

  private DaggerBellChildComponent(AppComponent appComponentParam,
      BellChildContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static BellChildComponent.Builder builder() {
    return new DaggerBellChildComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BellChildContract.View viewParam) {
    // Assignment order follows dependencies. Each factory keeps the provider value it receives, so
    // a provider used later must already be set here.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes one model per component, built on the first get() through the repository
    // manager.
    this.bellChildModelProvider = DoubleCheck.provider(BellChildModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map, layout manager and adapter are each built once from the view by the module's
    // factories. Every later injection from this component reuses them.
    this.provideMapProvider = DoubleCheck.provider(BellChildModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(BellChildModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideBellChildAdapterProvider = DoubleCheck.provider(BellChildModule_ProvideBellChildAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(BellChildFragment fragment) {
    injectBellChildFragment(fragment);
  }

  private BellChildPresenter getBellChildPresenter() {
    // This is not scoped, so every call makes a new presenter. Injecting a fragment again replaces
    // its presenter, while the model and map stay shared.
    return injectBellChildPresenter(BellChildPresenter_Factory.newInstance(bellChildModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private BellChildPresenter injectBellChildPresenter(BellChildPresenter instance) {
    // The services are read from the AppComponent on each build. A null throws
    // NullPointerException with this message, and the fragment then gets none of its fields.
    BellChildPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BellChildPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    BellChildPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BellChildPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BellChildFragment injectBellChildFragment(BellChildFragment instance) {
    // The presenter is built and fully injected before it is set, and the layout manager and
    // adapter follow it.
    BaseFragment_MembersInjector.injectMPresenter(instance, getBellChildPresenter());
    BellChildFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    BellChildFragment_MembersInjector.injectMAdapter(instance, provideBellChildAdapterProvider.get());
    return instance;
  }

  // Defers repositoryManager() to get(), which is first reached when the scoped model is built.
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

  private static final class Builder implements BellChildComponent.Builder {
    private BellChildContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerBellChildComponent.Builder view(BellChildContract.View view) {
      // Null is rejected as it is set. build() rejects a field that was never set with
      // IllegalStateException naming the type, and setting a field twice keeps the last value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerBellChildComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BellChildComponent build() {
      Preconditions.checkBuilderRequirement(view, BellChildContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBellChildComponent(appComponent, view);
    }
  }
}

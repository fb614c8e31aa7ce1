/*
 * Builds and holds the object graph for HomeMerchantFragment. The builder takes the view and the
 * AppComponent, initialize wires the providers once, and inject fills the fragment's presenter,
 * layout manager and adapter. The model, layout manager and sort list adapter are cached per
 * component; the presenter is built anew on every inject. The presenter goes in through
 * BaseFragment's injector, and its error handler, app manager and application come from the
 * AppComponent, where a null return throws a NullPointerException.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.HomeMerchantModule_ProvideHomeAdapterFactory;
import com.gallavio.td_task.di.module.HomeMerchantModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.HomeMerchantContract;
import com.gallavio.td_task.mvp.model.HomeMerchantModel;
import com.gallavio.td_task.mvp.model.HomeMerchantModel_Factory;
import com.gallavio.td_task.mvp.presenter.HomeMerchantPresenter;
import com.gallavio.td_task.mvp.presenter.HomeMerchantPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.HomeMerchantPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeMerchantSortListAdapter;
import com.gallavio.td_task.mvp.ui.fragment.HomeMerchantFragment;
import com.gallavio.td_task.mvp.ui.fragment.HomeMerchantFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of HomeMerchantComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeMerchantComponent implements HomeMerchantComponent {
  // The presenter constructor receives this same instance that viewProvider wraps for the module
  // factories.
  private final HomeMerchantContract.View view;

  private final AppComponent appComponent;

  // Calls AppComponent.repositoryManager() on each get(); the cached model provider limits that to
  // at most once through the model.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // One model per component, reused by every presenter it builds.
  private Provider<HomeMerchantModel> homeMerchantModelProvider;

  private Provider<HomeMerchantContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Typed as HomeMerchantSortListAdapter though the field and factory names say home adapter; it
  // comes from HomeMerchantModule.
  private Provider<HomeMerchantSortListAdapter> provideHomeAdapterProvider;

  private DaggerHomeMerchantComponent(AppComponent appComponentParam,
      HomeMerchantContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static HomeMerchantComponent.Builder builder() {
    return new DaggerHomeMerchantComponent.Builder();
  }

  // Order matters: repositoryManagerProvider before the model factory that captures it, and
  // viewProvider before the layout manager and adapter factories. DoubleCheck.provider keeps the
  // first created value and returns it on every later get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final HomeMerchantContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.homeMerchantModelProvider = DoubleCheck.provider(HomeMerchantModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(HomeMerchantModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideHomeAdapterProvider = DoubleCheck.provider(HomeMerchantModule_ProvideHomeAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(HomeMerchantFragment fragment) {
    injectHomeMerchantFragment(fragment);
  }

  // A new presenter per call, built from the cached model and the held view, then field-injected.
  private HomeMerchantPresenter getHomeMerchantPresenter() {
    return injectHomeMerchantPresenter(HomeMerchantPresenter_Factory.newInstance(homeMerchantModelProvider.get(), view));
  }

  // These three fields are set after construction, so none of them is available inside the
  // presenter's constructor.
  @CanIgnoreReturnValue
  private HomeMerchantPresenter injectHomeMerchantPresenter(HomeMerchantPresenter instance) {
    HomeMerchantPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomeMerchantPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HomeMerchantPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Sets three fields on the passed fragment and returns it; repeated inject calls on one
  // component get new presenters but the same layout manager and adapter.
  @CanIgnoreReturnValue
  private HomeMerchantFragment injectHomeMerchantFragment(HomeMerchantFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomeMerchantPresenter());
    HomeMerchantFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HomeMerchantFragment_MembersInjector.injectMAdapter(instance, provideHomeAdapterProvider.get());
    return instance;
  }

  // Turns the AppComponent's repository manager method into a Provider for the model factory; a
  // null return throws a NullPointerException with the message shown.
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

  // Collects the view and AppComponent until build; setters may be called in any order.
  private static final class Builder implements HomeMerchantComponent.Builder {
    private HomeMerchantContract.View view;

    private AppComponent appComponent;

    /**
     * A null view fails here with a NullPointerException instead of at build.
     */
    @Override
    public DaggerHomeMerchantComponent.Builder view(HomeMerchantContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeMerchantComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming any required type never set; each successful call
     * returns a new component with its own caches.
     */
    @Override
    public HomeMerchantComponent build() {
      Preconditions.checkBuilderRequirement(view, HomeMerchantContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeMerchantComponent(appComponent, view);
    }
  }
}

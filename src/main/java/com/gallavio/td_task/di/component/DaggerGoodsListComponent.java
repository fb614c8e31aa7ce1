/*
 * Prepares GoodsListActivity by building a presenter and supplying a layout manager and goods
 * adapter. initialize wraps the view and AppComponent in providers and caches the model, layout
 * manager and adapter with DoubleCheck. Repeated inject calls on one component therefore share
 * those objects while each gets a new presenter. The presenter receives its error handler, app
 * manager and application from AppComponent, each required to be non-null.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.GoodsListModule_ProvideHomeGoodsAdapterFactory;
import com.gallavio.td_task.di.module.GoodsListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.GoodsListContract;
import com.gallavio.td_task.mvp.model.GoodsListModel;
import com.gallavio.td_task.mvp.model.GoodsListModel_Factory;
import com.gallavio.td_task.mvp.presenter.GoodsListPresenter;
import com.gallavio.td_task.mvp.presenter.GoodsListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.GoodsListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.GoodsListActivity;
import com.gallavio.td_task.mvp.ui.activity.GoodsListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsChildListAdapter;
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
 * Dagger implementation of GoodsListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGoodsListComponent implements GoodsListComponent {
  // Given to the presenter constructor as is; viewProvider exposes the same object to module
  // factories.
  private final GoodsListContract.View view;

  // Asked for services on each presenter injection and, on the model's first creation, for the
  // repository manager.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GoodsListModel> goodsListModelProvider;

  private Provider<GoodsListContract.View> viewProvider;

  // Cached after first use; one layout manager per component.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Cached likewise, so every injection through this component sets the same adapter instance.
  private Provider<HomeGoodsChildListAdapter> provideHomeGoodsAdapterProvider;

  // Only Builder.build() creates components, after checking that both values were provided.
  private DaggerGoodsListComponent(AppComponent appComponentParam,
      GoodsListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static GoodsListComponent.Builder builder() {
    return new DaggerGoodsListComponent.Builder();
  }

  // viewProvider is assigned before both module factories, which receive the field's value when
  // created and would otherwise get null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final GoodsListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the model a single instance for the component's lifetime.
    this.goodsListModelProvider = DoubleCheck.provider(GoodsListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(GoodsListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideHomeGoodsAdapterProvider = DoubleCheck.provider(GoodsListModule_ProvideHomeGoodsAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(GoodsListActivity activity) {
    injectGoodsListActivity(activity);
  }

  // A new presenter on each call; only its model is shared across calls.
  private GoodsListPresenter getGoodsListPresenter() {
    return injectGoodsListPresenter(GoodsListPresenter_Factory.newInstance(goodsListModelProvider.get(), view));
  }

  // Each AppComponent value is null-checked before it is stored. A NullPointerException leaves the
  // remaining fields unset.
  @CanIgnoreReturnValue
  private GoodsListPresenter injectGoodsListPresenter(GoodsListPresenter instance) {
    GoodsListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GoodsListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    GoodsListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Presenter creation happens first, inside the base-class injection, before the activity's
  // layout manager and adapter are fetched.
  @CanIgnoreReturnValue
  private GoodsListActivity injectGoodsListActivity(GoodsListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getGoodsListPresenter());
    GoodsListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    GoodsListActivity_MembersInjector.injectMAdapter(instance, provideHomeGoodsAdapterProvider.get());
    return instance;
  }

  // Presents AppComponent.repositoryManager() as a Provider, calling it on every get() and
  // throwing NullPointerException on null.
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

  // Accumulates the two required inputs; both are null until their setters run.
  private static final class Builder implements GoodsListComponent.Builder {
    private GoodsListContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects null immediately, so build() sees either a real view or an unset field.
     */
    @Override
    public DaggerGoodsListComponent.Builder view(GoodsListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerGoodsListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for an unset input; otherwise returns a new component whose
     * cached objects are separate from any other component's.
     */
    @Override
    public GoodsListComponent build() {
      Preconditions.checkBuilderRequirement(view, GoodsListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsListComponent(appComponent, view);
    }
  }
}

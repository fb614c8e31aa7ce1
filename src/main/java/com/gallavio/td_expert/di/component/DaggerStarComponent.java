/*
 * Dagger component for the star activity. The builder takes the activity as the view plus
 * AppComponent, initialize wires memoized providers for the model, layout manager and adapter, and
 * inject fills the activity's Unused field, presenter, layout manager and adapter in that order.
 * Unlike the expert graph, the presenter here gets no adapter; only the activity holds it. The
 * presenter is created anew per inject and takes its error handler, app manager and application
 * from AppComponent, each null-checked.
 */
package com.gallavio.td_expert.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_expert.di.module.StarModule_ProvideExpertAdapterFactory;
import com.gallavio.td_expert.di.module.StarModule_ProvideLayoutManagerFactory;
import com.gallavio.td_expert.mvp.contract.StarContract;
import com.gallavio.td_expert.mvp.model.StarModel;
import com.gallavio.td_expert.mvp.model.StarModel_Factory;
import com.gallavio.td_expert.mvp.presenter.StarPresenter;
import com.gallavio.td_expert.mvp.presenter.StarPresenter_Factory;
import com.gallavio.td_expert.mvp.presenter.StarPresenter_MembersInjector;
import com.gallavio.td_expert.mvp.ui.activity.StarActivity;
import com.gallavio.td_expert.mvp.ui.activity.StarActivity_MembersInjector;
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
 * Dagger implementation of StarComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStarComponent implements StarComponent {
  // Passed straight to the presenter factory; the module factories read the same view through
  // viewProvider.
  private final StarContract.View view;

  private final AppComponent appComponent;

  // Reads AppComponent on every get(); only the model built from it is cached.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StarModel> starModelProvider;

  private Provider<StarContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<BaseQuickAdapter> provideExpertAdapterProvider;

  // Reached only through Builder.build, after both inputs were checked.
  private DaggerStarComponent(AppComponent appComponentParam,
      StarContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static StarComponent.Builder builder() {
    return new DaggerStarComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final StarContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck returns the first StarModel on every later get(), so one model serves this
    // component.
    this.starModelProvider = DoubleCheck.provider(StarModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Both module providers are memoized, so every later get() on this component returns the first
    // layout manager and the first adapter.
    this.provideLayoutManagerProvider = DoubleCheck.provider(StarModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideExpertAdapterProvider = DoubleCheck.provider(StarModule_ProvideExpertAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(StarActivity activit) {
    injectStarActivity(activit);
  }

  private StarPresenter getStarPresenter() {
    // Not cached: each call builds a new presenter from the shared model and the bound view.
    return injectStarPresenter(StarPresenter_Factory.newInstance(starModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private StarPresenter injectStarPresenter(StarPresenter instance) {
    // A null from any of these AppComponent methods throws NullPointerException with this message.
    StarPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    StarPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    StarPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private StarActivity injectStarActivity(StarActivity instance) {
    // A new Unused object on every injection, set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getStarPresenter());
    StarActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    StarActivity_MembersInjector.injectMAdapter(instance, provideExpertAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException here, when the model is first
      // created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements StarComponent.Builder {
    private StarContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerStarComponent.Builder view(StarContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerStarComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StarComponent build() {
      // A builder call left out makes build throw IllegalStateException naming the type.
      Preconditions.checkBuilderRequirement(view, StarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStarComponent(appComponent, view);
    }
  }
}

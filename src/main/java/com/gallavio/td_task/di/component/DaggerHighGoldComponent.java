/*
 * Builds and holds the object graph for HighGoldActivity. The builder takes the view and the
 * AppComponent, initialize creates the providers once, and inject supplies the activity's
 * presenter, layout manager and list adapter. The model, request map, layout manager and adapter
 * are cached per component, while a new presenter is made for every inject. The presenter also
 * gets the error handler, application, image loader and app manager from the AppComponent, and a
 * null from any of them ends in a NullPointerException.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.HighGoldModule_ProvideHomeAdapterFactory;
import com.gallavio.td_task.di.module.HighGoldModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.HighGoldModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.HighGoldContract;
import com.gallavio.td_task.mvp.model.HighGoldModel;
import com.gallavio.td_task.mvp.model.HighGoldModel_Factory;
import com.gallavio.td_task.mvp.presenter.HighGoldPresenter;
import com.gallavio.td_task.mvp.presenter.HighGoldPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.HighGoldPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.HighGoldActivity;
import com.gallavio.td_task.mvp.ui.activity.HighGoldActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of HighGoldComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHighGoldComponent implements HighGoldComponent {
  // The same view instance is handed to the presenter constructor and, through viewProvider, to
  // the module factories.
  private final HighGoldContract.View view;

  private final AppComponent appComponent;

  // Calls AppComponent.repositoryManager() on each get(); the cached model provider means it runs
  // at most once through the model.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HighGoldModel> highGoldModelProvider;

  private Provider<HighGoldContract.View> viewProvider;

  // Cached request map; all presenters from this component receive the same map instance, so
  // entries left by one are seen by the next.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Typed as HomeListAdapter; the instance comes from HighGoldModule's home adapter factory.
  private Provider<HomeListAdapter> provideHomeAdapterProvider;

  private DaggerHighGoldComponent(AppComponent appComponentParam,
      HighGoldContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static HighGoldComponent.Builder builder() {
    return new DaggerHighGoldComponent.Builder();
  }

  // repositoryManagerProvider must be set before the model factory captures it, and viewProvider
  // before the map, layout manager and adapter factories. DoubleCheck.provider returns the first
  // created value on every later get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final HighGoldContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.highGoldModelProvider = DoubleCheck.provider(HighGoldModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(HighGoldModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(HighGoldModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideHomeAdapterProvider = DoubleCheck.provider(HighGoldModule_ProvideHomeAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(HighGoldActivity activity) {
    injectHighGoldActivity(activity);
  }

  // Builds a new presenter on each call from the cached model and the held view, then injects its
  // fields.
  private HighGoldPresenter getHighGoldPresenter() {
    return injectHighGoldPresenter(HighGoldPresenter_Factory.newInstance(highGoldModelProvider.get(), view));
  }

  // Five fields are set after construction, so the presenter's constructor cannot rely on any of
  // them; four come from the AppComponent and the request map from the cached provider.
  @CanIgnoreReturnValue
  private HighGoldPresenter injectHighGoldPresenter(HighGoldPresenter instance) {
    HighGoldPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HighGoldPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    HighGoldPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    HighGoldPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HighGoldPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is set first, then the layout manager and adapter; two inject calls on one
  // component give two presenters but the same layout manager and adapter.
  @CanIgnoreReturnValue
  private HighGoldActivity injectHighGoldActivity(HighGoldActivity instance) {
    // A fresh Unused per call, not cached like the values below.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getHighGoldPresenter());
    HighGoldActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HighGoldActivity_MembersInjector.injectMAdapter(instance, provideHomeAdapterProvider.get());
    return instance;
  }

  // Wraps the AppComponent's repository manager method as a Provider for the model factory; a null
  // return throws a NullPointerException with the message shown.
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

  // Holds the view and AppComponent until build; setters may come in any order and a repeat call
  // replaces the value.
  private static final class Builder implements HighGoldComponent.Builder {
    private HighGoldContract.View view;

    private AppComponent appComponent;

    /**
     * Null is refused immediately with a NullPointerException.
     */
    @Override
    public DaggerHighGoldComponent.Builder view(HighGoldContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHighGoldComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever required type was never set; each call returns
     * a new component with its own caches.
     */
    @Override
    public HighGoldComponent build() {
      Preconditions.checkBuilderRequirement(view, HighGoldContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHighGoldComponent(appComponent, view);
    }
  }
}

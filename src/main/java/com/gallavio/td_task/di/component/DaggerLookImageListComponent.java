/*
 * Provides the presenter for LookImageListFragment through a small Dagger graph. The Builder takes
 * the fragment's view and the AppComponent, and the constructor stores them and runs initialize()
 * to create the model and map providers. Calling inject() makes a new presenter from the cached
 * model and the stored view. It then fills in the error handler, app manager, application and a
 * shared request map, and assigns the presenter to the fragment's base field.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.LookImageListModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.LookImageListContract;
import com.gallavio.td_task.mvp.model.LookImageListModel;
import com.gallavio.td_task.mvp.model.LookImageListModel_Factory;
import com.gallavio.td_task.mvp.presenter.LookImageListPresenter;
import com.gallavio.td_task.mvp.presenter.LookImageListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.LookImageListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.fragment.LookImageListFragment;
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
 * Dagger implementation of LookImageListComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLookImageListComponent implements LookImageListComponent {
  // Used as-is by the presenter factory; viewProvider wraps it for the map factory.
  private final LookImageListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LookImageListModel> lookImageListModelProvider;

  private Provider<LookImageListContract.View> viewProvider;

  // DoubleCheck keeps a single map for the life of this component, shared by every presenter it
  // creates.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerLookImageListComponent(AppComponent appComponentParam,
      LookImageListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static LookImageListComponent.Builder builder() {
    return new DaggerLookImageListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LookImageListContract.View viewParam) {
    // The repository manager provider and viewProvider are set up first because the factories
    // after them capture those references when created.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.lookImageListModelProvider = DoubleCheck.provider(LookImageListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map depends only on the view; it is built on its first get() during presenter injection.
    this.provideMapProvider = DoubleCheck.provider(LookImageListModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(LookImageListFragment fragment) {
    injectLookImageListFragment(fragment);
  }

  private LookImageListPresenter getLookImageListPresenter() {
    // Each call yields a new presenter; the model inside is the cached one.
    return injectLookImageListPresenter(LookImageListPresenter_Factory.newInstance(lookImageListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private LookImageListPresenter injectLookImageListPresenter(LookImageListPresenter instance) {
    // Runs after the constructor, so these fields cannot be used during construction; a null from
    // AppComponent fails with a NullPointerException and this message.
    LookImageListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LookImageListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    LookImageListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The shared request map is injected after the three AppComponent services.
    LookImageListPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LookImageListFragment injectLookImageListFragment(LookImageListFragment instance) {
    // The fragment's base injector sets only the presenter; unlike the activity graphs, no Unused
    // object is injected and no list fields are set.
    BaseFragment_MembersInjector.injectMPresenter(instance, getLookImageListPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Consulted only when the cached model is first built, and fails with a NullPointerException
      // if AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements LookImageListComponent.Builder {
    private LookImageListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerLookImageListComponent.Builder view(LookImageListContract.View view) {
      // Rejects a null view at once; a second call overwrites the first.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerLookImageListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LookImageListComponent build() {
      // Throws IllegalStateException when view or appComponent is missing, so no component can
      // exist without both.
      Preconditions.checkBuilderRequirement(view, LookImageListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookImageListComponent(appComponent, view);
    }
  }
}

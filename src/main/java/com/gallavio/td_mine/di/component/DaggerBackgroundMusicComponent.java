/*
 * Builds the graph for BackgroundMusicActivity, which besides its presenter receives a
 * RecyclerView layout manager and a BackgroundMusicAdapter. The builder requires a view and a
 * parent AppComponent, the constructor stores them, and initialize chains lazy providers for the
 * model, the request map, the layout manager and the adapter. Each inject call sets a new Unused,
 * then a new presenter built from the cached model and the view, and then the cached layout
 * manager and adapter. All four lazily built objects are created once per component instance and
 * reused by later injections.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.BackgroundMusicModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.BackgroundMusicModule_ProvideMapFactory;
import com.gallavio.td_mine.di.module.BackgroundMusicModule_ProvideBackgroundMusicAdapterFactory;
import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;
import com.gallavio.td_mine.mvp.model.BackgroundMusicModel;
import com.gallavio.td_mine.mvp.model.BackgroundMusicModel_Factory;
import com.gallavio.td_mine.mvp.presenter.BackgroundMusicPresenter;
import com.gallavio.td_mine.mvp.presenter.BackgroundMusicPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.BackgroundMusicPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.BackgroundMusicActivity;
import com.gallavio.td_mine.mvp.ui.activity.BackgroundMusicActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.BackgroundMusicAdapter;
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
 * Dagger implementation of BackgroundMusicComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBackgroundMusicComponent implements BackgroundMusicComponent {
  // Used directly for the presenter; viewProvider wraps the same instance for the module
  // factories.
  private final BackgroundMusicContract.View view;

  private final AppComponent appComponent;

  // Uncached bridge to appComponent.repositoryManager(); only the model factory uses it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BackgroundMusicModel> backgroundMusicModelProvider;

  private Provider<BackgroundMusicContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Cached with DoubleCheck, so reinjecting from one component gives the activity the same layout
  // manager object.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Also cached, so one adapter instance serves every injection made by this component.
  private Provider<BackgroundMusicAdapter> provideBackgroundMusicAdapterProvider;

  private DaggerBackgroundMusicComponent(AppComponent appComponentParam,
      BackgroundMusicContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static BackgroundMusicComponent.Builder builder() {
    return new DaggerBackgroundMusicComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BackgroundMusicContract.View viewParam) {
    // Must come first, because the model factory on the next line keeps this provider reference.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.backgroundMusicModelProvider = DoubleCheck.provider(BackgroundMusicModel_Factory.create(repositoryManagerProvider));
    // viewProvider has to be set before the three module factories below, which all capture it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(BackgroundMusicModule_ProvideMapFactory.create(viewProvider));
    // The layout manager and adapter are made from the view on first request; nothing here creates
    // them at construction time.
    this.provideLayoutManagerProvider = DoubleCheck.provider(BackgroundMusicModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideBackgroundMusicAdapterProvider = DoubleCheck.provider(BackgroundMusicModule_ProvideBackgroundMusicAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(BackgroundMusicActivity activity) {
    injectBackgroundMusicActivity(activity);
  }

  private BackgroundMusicPresenter getBackgroundMusicPresenter() {
    // A new presenter per call, backed by the cached model, which the first call builds.
    return injectBackgroundMusicPresenter(BackgroundMusicPresenter_Factory.newInstance(backgroundMusicModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private BackgroundMusicPresenter injectBackgroundMusicPresenter(BackgroundMusicPresenter instance) {
    // This presenter receives no image loader, and its services are injected in the order error
    // handler, app manager, application; each is null-checked and a null ends injection with a
    // NullPointerException.
    BackgroundMusicPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BackgroundMusicPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    BackgroundMusicPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The cached request map is shared by every presenter this component creates.
    BackgroundMusicPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BackgroundMusicActivity injectBackgroundMusicActivity(BackgroundMusicActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Built after the Unused assignment and before the list objects, so the model exists before
    // the layout manager and adapter are requested.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getBackgroundMusicPresenter());
    // The first injection triggers creation of the layout manager and adapter; later ones reuse
    // the cached instances.
    BackgroundMusicActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    BackgroundMusicActivity_MembersInjector.injectMAdapter(instance, provideBackgroundMusicAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with NullPointerException if the parent graph returns no repository manager.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements BackgroundMusicComponent.Builder {
    private BackgroundMusicContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerBackgroundMusicComponent.Builder view(BackgroundMusicContract.View view) {
      // Null is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerBackgroundMusicComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BackgroundMusicComponent build() {
      // An unset view or AppComponent makes build() throw IllegalStateException; each build()
      // gives a component with its own cached objects.
      Preconditions.checkBuilderRequirement(view, BackgroundMusicContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBackgroundMusicComponent(appComponent, view);
    }
  }
}

/*
 * Wires a TrackListActivity. The Builder takes the view and AppComponent, initialize creates
 * cached providers, and inject gives the activity a presenter, a layout manager and a list
 * adapter. The view goes to the presenter as a plain field and to the module's layout-manager and
 * adapter factories through viewProvider. Only the activity receives the adapter; the presenter
 * gets the model, the view and three app-wide services.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.TrackListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.TrackListModule_ProvideTrackListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.gallavio.td_mine.mvp.model.TrackListModel;
import com.gallavio.td_mine.mvp.model.TrackListModel_Factory;
import com.gallavio.td_mine.mvp.presenter.TrackListPresenter;
import com.gallavio.td_mine.mvp.presenter.TrackListPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.TrackListPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.TrackListActivity;
import com.gallavio.td_mine.mvp.ui.activity.TrackListActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.TrackListAdapter;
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
 * Dagger implementation of TrackListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrackListComponent implements TrackListComponent {
  // The same object that viewProvider wraps; the presenter constructor takes it directly.
  private final TrackListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TrackListModel> trackListModelProvider;

  // Returns the builder's view on every get() and feeds both module factories.
  private Provider<TrackListContract.View> viewProvider;

  // Cached with DoubleCheck, as is the adapter provider below, so a second inject on one component
  // gets the same layout manager and adapter as the first.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<TrackListAdapter> provideTrackListAdapterProvider;

  private DaggerTrackListComponent(AppComponent appComponentParam,
      TrackListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static TrackListComponent.Builder builder() {
    return new DaggerTrackListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TrackListContract.View viewParam) {
    // The model provider takes this, so it is created first.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.trackListModelProvider = DoubleCheck.provider(TrackListModel_Factory.create(repositoryManagerProvider));
    // Must precede the module factories, which take it as their argument.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(TrackListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideTrackListAdapterProvider = DoubleCheck.provider(TrackListModule_ProvideTrackListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(TrackListActivity activity) {
    injectTrackListActivity(activity);
  }

  private TrackListPresenter getTrackListPresenter() {
    // A new presenter per call, but over the one cached TrackListModel.
    return injectTrackListPresenter(TrackListPresenter_Factory.newInstance(trackListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private TrackListPresenter injectTrackListPresenter(TrackListPresenter instance) {
    // Order is error handler, application, app manager. A null from any accessor throws
    // NullPointerException, and the activity's later fields stay unset.
    TrackListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TrackListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TrackListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TrackListActivity injectTrackListActivity(TrackListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is assigned before the layout manager and adapter; if it fails to build,
    // neither of those is requested.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getTrackListPresenter());
    TrackListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // The first use of the adapter provider in this component builds the adapter; later injections
    // reuse it.
    TrackListActivity_MembersInjector.injectMAdapter(instance, provideTrackListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached; each call asks AppComponent again and rejects null with NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements TrackListComponent.Builder {
    private TrackListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTrackListComponent.Builder view(TrackListContract.View view) {
      // A null view is refused here with NullPointerException; a second call overwrites the first.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTrackListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrackListComponent build() {
      // An unset input throws IllegalStateException naming its type; the view is checked before
      // the AppComponent.
      Preconditions.checkBuilderRequirement(view, TrackListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build gives a new component whose caches start empty.
      return new DaggerTrackListComponent(appComponent, view);
    }
  }
}

/*
 * Wires a StreamDetailsActivity. The Builder takes the view and AppComponent, initialize sets up
 * cached providers, and inject fills the activity with a presenter, a layout manager and a list
 * adapter. The view reaches the presenter directly through the field, and reaches the module's
 * layout-manager and adapter factories through viewProvider. The model, layout manager and adapter
 * are each cached per component, so repeated injections through one component share them, while
 * the presenter is new every time.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.StreamDetailsModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.StreamDetailsModule_ProvideStreamDetailsListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;
import com.gallavio.td_mine.mvp.model.StreamDetailsModel;
import com.gallavio.td_mine.mvp.model.StreamDetailsModel_Factory;
import com.gallavio.td_mine.mvp.presenter.StreamDetailsPresenter;
import com.gallavio.td_mine.mvp.presenter.StreamDetailsPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.StreamDetailsPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.StreamDetailsActivity;
import com.gallavio.td_mine.mvp.ui.activity.StreamDetailsActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.StreamDetailsListAdapter;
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
 * Dagger implementation of StreamDetailsComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStreamDetailsComponent implements StreamDetailsComponent {
  // Passed directly to each presenter; the same object is also wrapped in viewProvider for the
  // module factories.
  private final StreamDetailsContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StreamDetailsModel> streamDetailsModelProvider;

  // Holds the builder's view as a provider that returns that one object on every get().
  private Provider<StreamDetailsContract.View> viewProvider;

  // This and the adapter provider below are cached by DoubleCheck. The first get() asks the
  // module, and later gets return that result, so a second inject on this component reuses the
  // same layout manager and adapter.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<StreamDetailsListAdapter> provideStreamDetailsListAdapterProvider;

  private DaggerStreamDetailsComponent(AppComponent appComponentParam,
      StreamDetailsContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static StreamDetailsComponent.Builder builder() {
    return new DaggerStreamDetailsComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final StreamDetailsContract.View viewParam) {
    // Created first because the model factory takes this provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.streamDetailsModelProvider = DoubleCheck.provider(StreamDetailsModel_Factory.create(repositoryManagerProvider));
    // viewProvider must exist before the two module factories that take it are created.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(StreamDetailsModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideStreamDetailsListAdapterProvider = DoubleCheck.provider(StreamDetailsModule_ProvideStreamDetailsListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(StreamDetailsActivity activity) {
    injectStreamDetailsActivity(activity);
  }

  private StreamDetailsPresenter getStreamDetailsPresenter() {
    // The presenter gets only the model and the view; the list adapter goes to the activity alone.
    return injectStreamDetailsPresenter(StreamDetailsPresenter_Factory.newInstance(streamDetailsModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private StreamDetailsPresenter injectStreamDetailsPresenter(StreamDetailsPresenter instance) {
    // Each AppComponent accessor result is checked. A null throws NullPointerException and stops
    // the injection before the activity gets its presenter.
    StreamDetailsPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    StreamDetailsPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    StreamDetailsPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private StreamDetailsActivity injectStreamDetailsActivity(StreamDetailsActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is set before the layout manager and adapter, so if building it fails, those
    // two are never assigned.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getStreamDetailsPresenter());
    StreamDetailsActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    StreamDetailsActivity_MembersInjector.injectMAdapter(instance, provideStreamDetailsListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching here: every get() calls AppComponent and rejects null with
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements StreamDetailsComponent.Builder {
    private StreamDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerStreamDetailsComponent.Builder view(StreamDetailsContract.View view) {
      // Null is rejected at once with NullPointerException; calling a setter twice keeps the later
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerStreamDetailsComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StreamDetailsComponent build() {
      // Missing inputs throw IllegalStateException naming the type; the view is checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, StreamDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build returns a new component, so caches are never shared between components.
      return new DaggerStreamDetailsComponent(appComponent, view);
    }
  }
}

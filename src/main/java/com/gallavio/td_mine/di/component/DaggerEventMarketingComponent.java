/*
 * Builds the object graph for one EventMarketingActivity. The Builder takes the view and the
 * AppComponent, build() insists on both, and the constructor stores them and links the providers.
 * Besides the model and the request map, the view also feeds a cached layout manager and a cached
 * list adapter. inject() sets a new Unused instance, then a presenter built from the cached model
 * and the view and filled from the AppComponent and the map, and finally the layout manager and
 * the adapter. Everything except the presenter is created at most once per component.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.EventMarketingModule_ProvideEventMarketingAdapterFactory;
import com.gallavio.td_mine.di.module.EventMarketingModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.EventMarketingModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EventMarketingContract;
import com.gallavio.td_mine.mvp.model.EventMarketingModel;
import com.gallavio.td_mine.mvp.model.EventMarketingModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EventMarketingPresenter;
import com.gallavio.td_mine.mvp.presenter.EventMarketingPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EventMarketingPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.EventMarketingActivity;
import com.gallavio.td_mine.mvp.ui.activity.EventMarketingActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.EventDetailListAdapter;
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
 * Dagger implementation of EventMarketingComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEventMarketingComponent implements EventMarketingComponent {
  // Given directly to the presenter; viewProvider wraps the same object for the map, layout
  // manager and adapter factories.
  private final EventMarketingContract.View view;

  // Queried on every presenter injection for the error handler, application, image loader and app
  // manager.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // One model per component, built from the repository manager on the first get().
  private Provider<EventMarketingModel> eventMarketingModelProvider;

  private Provider<EventMarketingContract.View> viewProvider;

  // Built from the view on the first get() and shared by every presenter this component makes.
  private Provider<Map<String, String>> provideMapProvider;

  // Built from the view once; a second inject() with this component would give the same layout
  // manager to a second activity.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Cached like the layout manager, so a single adapter instance serves every activity this
  // component injects.
  private Provider<EventDetailListAdapter> provideEventMarketingAdapterProvider;

  private DaggerEventMarketingComponent(AppComponent appComponentParam,
      EventMarketingContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EventMarketingComponent.Builder builder() {
    return new DaggerEventMarketingComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EventMarketingContract.View viewParam) {
    // Each factory captures the provider field assigned before it, so the repository provider must
    // precede the model provider and the view provider must precede the three view-based
    // providers.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.eventMarketingModelProvider = DoubleCheck.provider(EventMarketingModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EventMarketingModule_ProvideMapFactory.create(viewProvider));
    // Both view-based UI providers are wrapped in DoubleCheck, so nothing is built until inject()
    // first calls get().
    this.provideLayoutManagerProvider = DoubleCheck.provider(EventMarketingModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideEventMarketingAdapterProvider = DoubleCheck.provider(EventMarketingModule_ProvideEventMarketingAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(EventMarketingActivity activity) {
    injectEventMarketingActivity(activity);
  }

  private EventMarketingPresenter getEventMarketingPresenter() {
    // Makes a new presenter on every call; only the model and the map inside it are shared across
    // calls.
    return injectEventMarketingPresenter(EventMarketingPresenter_Factory.newInstance(eventMarketingModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EventMarketingPresenter injectEventMarketingPresenter(EventMarketingPresenter instance) {
    // Any null from the AppComponent stops injection with a NullPointerException carrying this
    // message, so the presenter never gets a null dependency.
    EventMarketingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EventMarketingPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EventMarketingPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    EventMarketingPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The request map comes from this component's own cached provider and is injected after the
    // AppComponent values.
    EventMarketingPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EventMarketingActivity injectEventMarketingActivity(EventMarketingActivity instance) {
    // The base-class fields, a new Unused and the presenter, are set first, followed by the
    // activity's own layout manager and adapter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEventMarketingPresenter());
    // These two fields come from cached providers, so on the first inject() the layout manager and
    // the adapter are built from the view at this point.
    EventMarketingActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    EventMarketingActivity_MembersInjector.injectMAdapter(instance, provideEventMarketingAdapterProvider.get());
    return instance;
  }

  // Adapts the AppComponent's repositoryManager() into a Provider for the model factory; every
  // get() calls the parent again and rejects null.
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

  private static final class Builder implements EventMarketingComponent.Builder {
    private EventMarketingContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEventMarketingComponent.Builder view(EventMarketingContract.View view) {
      // A null view fails here with a NullPointerException rather than at build(); calling this
      // again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEventMarketingComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EventMarketingComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; the two
      // setters may be called in any order.
      Preconditions.checkBuilderRequirement(view, EventMarketingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEventMarketingComponent(appComponent, view);
    }
  }
}

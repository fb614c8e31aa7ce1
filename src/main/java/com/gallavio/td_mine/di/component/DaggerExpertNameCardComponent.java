/*
 * Builds the object graph for the expert name card screen. A Builder collects the screen's view
 * and the application-wide AppComponent, the constructor wires the Dagger providers once in
 * initialize, and inject then fills an ExpertNameCardActivity with a presenter, a layout manager
 * and a list adapter. DoubleCheck caches the model, the request-parameter map, the layout manager
 * and the adapter for each component, so repeated get() calls return the same objects. A fresh
 * presenter is built on each inject call. Application services come from AppComponent on demand,
 * and a null from it stops injection with a NullPointerException.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory;
import com.gallavio.td_mine.di.module.ExpertNameCardModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.ExpertNameCardModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import com.gallavio.td_mine.mvp.model.ExpertNameCardModel;
import com.gallavio.td_mine.mvp.model.ExpertNameCardModel_Factory;
import com.gallavio.td_mine.mvp.presenter.ExpertNameCardPresenter;
import com.gallavio.td_mine.mvp.presenter.ExpertNameCardPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.ExpertNameCardPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.ExpertNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.ExpertNameCardActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.ExpertNameCardListAdapter;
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
 * Dagger implementation of ExpertNameCardComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpertNameCardComponent implements ExpertNameCardComponent {
  // Passed straight to the presenter factory rather than through a provider. The Builder has
  // already ensured it is non-null.
  private final ExpertNameCardContract.View view;

  // Queried again for the error handler, application, image loader and app manager every time a
  // presenter is built.
  private final AppComponent appComponent;

  // Defers the AppComponent call until the model factory first asks for a repository manager.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExpertNameCardModel> expertNameCardModelProvider;

  private Provider<ExpertNameCardContract.View> viewProvider;

  // Cached per component, so the presenter's request parameters are one map instance for the
  // component's lifetime.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<ExpertNameCardListAdapter> provideExpertNameCardListAdapterProvider;

  // Private, so components are only made through Builder.build(), which has already checked both
  // arguments.
  private DaggerExpertNameCardComponent(AppComponent appComponentParam,
      ExpertNameCardContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Each call returns a new, empty Builder. Both view and appComponent must be set before build().
  public static ExpertNameCardComponent.Builder builder() {
    return new DaggerExpertNameCardComponent.Builder();
  }

  // Assignment order matters: repositoryManagerProvider and viewProvider must exist before the
  // factories that capture them are created, or those factories would hold null and fail on first
  // get(). DoubleCheck.provider makes a factory create its object once and return that instance on
  // every later get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExpertNameCardContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.expertNameCardModelProvider = DoubleCheck.provider(ExpertNameCardModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ExpertNameCardModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(ExpertNameCardModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideExpertNameCardListAdapterProvider = DoubleCheck.provider(ExpertNameCardModule_ProvideExpertNameCardListAdapterFactory.create(viewProvider));
  }

  // Calling this twice on one component gives a new presenter each time but reuses the cached
  // model, map, layout manager and adapter.
  @Override
  public void inject(ExpertNameCardActivity activity) {
    injectExpertNameCardActivity(activity);
  }

  // Not cached: each call builds a new presenter from the shared model and the raw view, then
  // fills its fields.
  private ExpertNameCardPresenter getExpertNameCardPresenter() {
    return injectExpertNameCardPresenter(ExpertNameCardPresenter_Factory.newInstance(expertNameCardModelProvider.get(), view));
  }

  // Fields are set after construction, so the presenter's constructor cannot yet see them. If any
  // AppComponent accessor returns null, a NullPointerException with the message shown is thrown
  // and the remaining fields are left unset.
  @CanIgnoreReturnValue
  private ExpertNameCardPresenter injectExpertNameCardPresenter(ExpertNameCardPresenter instance) {
    ExpertNameCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExpertNameCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ExpertNameCardPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ExpertNameCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExpertNameCardPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is built first, which also triggers the first model and repository manager
  // lookups. The cached layout manager and adapter are set after it.
  @CanIgnoreReturnValue
  private ExpertNameCardActivity injectExpertNameCardActivity(ExpertNameCardActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getExpertNameCardPresenter());
    ExpertNameCardActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ExpertNameCardActivity_MembersInjector.injectMAdapter(instance, provideExpertNameCardListAdapterProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to a Provider, so the call happens only when get() is
  // invoked.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with this message if AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The setters may be called in any order. Each one rejects null at once with a
  // NullPointerException.
  private static final class Builder implements ExpertNameCardComponent.Builder {
    private ExpertNameCardContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerExpertNameCardComponent.Builder view(ExpertNameCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExpertNameCardComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set.
     * Each call makes a separate component with its own cached objects.
     */
    @Override
    public ExpertNameCardComponent build() {
      Preconditions.checkBuilderRequirement(view, ExpertNameCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpertNameCardComponent(appComponent, view);
    }
  }
}

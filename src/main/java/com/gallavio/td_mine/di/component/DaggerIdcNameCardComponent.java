/*
 * Assembles dependencies for the IDC name card screen. The Builder gathers the screen's view and
 * the AppComponent, initialize links the providers in dependency order, and inject fills an
 * IdcNameCardActivity with a presenter, a layout manager and an IdcNameCardListAdapter. The model,
 * the String-to-String request map, the layout manager and the adapter are each created once per
 * component through DoubleCheck. The presenter itself is rebuilt on every inject call. Services
 * taken from AppComponent are null-checked, and a null result ends injection with a
 * NullPointerException.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.IdcNameCardModule_ProvideIdcNameCardListAdapterFactory;
import com.gallavio.td_mine.di.module.IdcNameCardModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.IdcNameCardModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;
import com.gallavio.td_mine.mvp.model.IdcNameCardModel;
import com.gallavio.td_mine.mvp.model.IdcNameCardModel_Factory;
import com.gallavio.td_mine.mvp.presenter.IdcNameCardPresenter;
import com.gallavio.td_mine.mvp.presenter.IdcNameCardPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.IdcNameCardPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.IdcNameCardActivity;
import com.gallavio.td_mine.mvp.ui.activity.IdcNameCardActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.IdcNameCardListAdapter;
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
 * Dagger implementation of IdcNameCardComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIdcNameCardComponent implements IdcNameCardComponent {
  // Given directly to the presenter factory. The Builder guarantees it is non-null.
  private final IdcNameCardContract.View view;

  // Consulted afresh for the error handler, application, image loader and app manager on every
  // presenter injection.
  private final AppComponent appComponent;

  // Postpones the AppComponent.repositoryManager() call until the model factory requests it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IdcNameCardModel> idcNameCardModelProvider;

  private Provider<IdcNameCardContract.View> viewProvider;

  // One cached map per component, injected into the presenter as its request parameters.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Cached so that repeated get() calls within this component return the same adapter.
  private Provider<IdcNameCardListAdapter> provideIdcNameCardListAdapterProvider;

  // Only Builder.build() calls this, and it has already checked both arguments.
  private DaggerIdcNameCardComponent(AppComponent appComponentParam,
      IdcNameCardContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Creates a new, empty Builder. Both setters must be called before build().
  public static IdcNameCardComponent.Builder builder() {
    return new DaggerIdcNameCardComponent.Builder();
  }

  // The providers a factory depends on must be assigned before that factory is created, since
  // create() captures the provider reference as it is at that moment. Reordering these lines would
  // leave factories holding null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final IdcNameCardContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.idcNameCardModelProvider = DoubleCheck.provider(IdcNameCardModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(IdcNameCardModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(IdcNameCardModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideIdcNameCardListAdapterProvider = DoubleCheck.provider(IdcNameCardModule_ProvideIdcNameCardListAdapterFactory.create(viewProvider));
  }

  // Repeated calls on one component reuse the cached model, map, layout manager and adapter but
  // create a new presenter each time.
  @Override
  public void inject(IdcNameCardActivity activity) {
    injectIdcNameCardActivity(activity);
  }

  // Uncached: every call constructs a new presenter from the shared model and the view, then
  // injects its fields.
  private IdcNameCardPresenter getIdcNameCardPresenter() {
    return injectIdcNameCardPresenter(IdcNameCardPresenter_Factory.newInstance(idcNameCardModelProvider.get(), view));
  }

  // Members are injected only after the constructor has run, so they are still unset inside it. A
  // null from any AppComponent accessor raises NullPointerException with the given message, and
  // the later fields are not set.
  @CanIgnoreReturnValue
  private IdcNameCardPresenter injectIdcNameCardPresenter(IdcNameCardPresenter instance) {
    IdcNameCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    IdcNameCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    IdcNameCardPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    IdcNameCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    IdcNameCardPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The presenter is built first, and this is the point where the model and repository manager are
  // first fetched. The cached layout manager and adapter follow.
  @CanIgnoreReturnValue
  private IdcNameCardActivity injectIdcNameCardActivity(IdcNameCardActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getIdcNameCardPresenter());
    IdcNameCardActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    IdcNameCardActivity_MembersInjector.injectMAdapter(instance, provideIdcNameCardListAdapterProvider.get());
    return instance;
  }

  // Turns AppComponent.repositoryManager() into a Provider, so the call runs only when get() is
  // invoked.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Raises NullPointerException with this message when AppComponent yields null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The setters can be called in any order, and both refuse null immediately.
  private static final class Builder implements IdcNameCardComponent.Builder {
    private IdcNameCardContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerIdcNameCardComponent.Builder view(IdcNameCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerIdcNameCardComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was skipped. Every call
     * creates a separate component with its own cached instances.
     */
    @Override
    public IdcNameCardComponent build() {
      Preconditions.checkBuilderRequirement(view, IdcNameCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdcNameCardComponent(appComponent, view);
    }
  }
}

/*
 * Wires the invite screen. A Builder takes the screen's view and the AppComponent, initialize sets
 * up the providers, and inject supplies an InviteActivity with a presenter, a RecyclerView layout
 * manager and a BaseQuickAdapter. The adapter is cached per component by DoubleCheck, so the
 * presenter and the activity share a single adapter object. The model and layout manager are
 * cached the same way, while each inject call constructs a new presenter. AppComponent services
 * are null-checked, and a null aborts injection with a NullPointerException.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.di.module.InviteModule_ProvideInviteListAdapterFactory;
import com.gallavio.td_mine.di.module.InviteModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.mvp.contract.InviteContract;
import com.gallavio.td_mine.mvp.model.InviteModel;
import com.gallavio.td_mine.mvp.model.InviteModel_Factory;
import com.gallavio.td_mine.mvp.presenter.InvitePresenter;
import com.gallavio.td_mine.mvp.presenter.InvitePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.InvitePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.InviteActivity;
import com.gallavio.td_mine.mvp.ui.activity.InviteActivity_MembersInjector;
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
 * Dagger implementation of InviteComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInviteComponent implements InviteComponent {
  // Handed directly to the presenter factory, and already null-checked by the Builder.
  private final InviteContract.View view;

  // Queried for the error handler, app manager and application each time a presenter is injected.
  private final AppComponent appComponent;

  // Forwards to AppComponent.repositoryManager() only when the model factory calls get().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<InviteModel> inviteModelProvider;

  private Provider<InviteContract.View> viewProvider;

  // The one adapter instance set on both the presenter and the activity. Without DoubleCheck, each
  // would receive its own adapter.
  private Provider<BaseQuickAdapter> provideInviteListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Private, so construction goes through Builder.build() after argument validation.
  private DaggerInviteComponent(AppComponent appComponentParam,
      InviteContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Returns a new Builder on each call.
  public static InviteComponent.Builder builder() {
    return new DaggerInviteComponent.Builder();
  }

  // The adapter and layout manager factories capture viewProvider when they are created, so it
  // must be assigned first. Likewise, repositoryManagerProvider must be set before the model
  // factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final InviteContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.inviteModelProvider = DoubleCheck.provider(InviteModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideInviteListAdapterProvider = DoubleCheck.provider(InviteModule_ProvideInviteListAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(InviteModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  // Calling again on the same component yields another presenter but the same cached adapter and
  // layout manager.
  @Override
  public void inject(InviteActivity activity) {
    injectInviteActivity(activity);
  }

  // Not cached: a new presenter is built from the shared model and the view on every call.
  private InvitePresenter getInvitePresenter() {
    return injectInvitePresenter(InvitePresenter_Factory.newInstance(inviteModelProvider.get(), view));
  }

  // The adapter given here is the cached instance the activity also receives. A null from an
  // AppComponent accessor throws NullPointerException before the adapter is set.
  @CanIgnoreReturnValue
  private InvitePresenter injectInvitePresenter(InvitePresenter instance) {
    InvitePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    InvitePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    InvitePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    InvitePresenter_MembersInjector.injectMAdapter(instance, provideInviteListAdapterProvider.get());
    return instance;
  }

  // The presenter is built before the layout manager and adapter are read. Since both are cached,
  // this order does not change which instances the activity gets.
  @CanIgnoreReturnValue
  private InviteActivity injectInviteActivity(InviteActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getInvitePresenter());
    InviteActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    InviteActivity_MembersInjector.injectMAdapter(instance, provideInviteListAdapterProvider.get());
    return instance;
  }

  // Wraps AppComponent.repositoryManager() as a Provider so the lookup waits until get().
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

  // Both setters throw NullPointerException on null, and they may be called in any order.
  private static final class Builder implements InviteComponent.Builder {
    private InviteContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerInviteComponent.Builder view(InviteContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerInviteComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever value is missing. Each successful call returns
     * a separate component.
     */
    @Override
    public InviteComponent build() {
      Preconditions.checkBuilderRequirement(view, InviteContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteComponent(appComponent, view);
    }
  }
}

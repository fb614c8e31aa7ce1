/*
 * Wires and injects the dependencies of MerchantSquareActivity, starting from a view and an
 * AppComponent passed to the Builder. Construction runs initialize to create the providers, and
 * inject then hands the activity a presenter, a layout manager and a list adapter. The model and
 * both view-based objects are memoized per component instance, while the presenter is rebuilt on
 * each inject call and receives its AppComponent values after construction.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.MerchantSquareModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.MerchantSquareModule_ProvideMerchantSquareListAdapterFactory;
import com.gallavio.td_task.mvp.contract.MerchantSquareContract;
import com.gallavio.td_task.mvp.model.MerchantSquareModel;
import com.gallavio.td_task.mvp.model.MerchantSquareModel_Factory;
import com.gallavio.td_task.mvp.presenter.MerchantSquarePresenter;
import com.gallavio.td_task.mvp.presenter.MerchantSquarePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.MerchantSquarePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.MerchantSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.MerchantSquareActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.MerchantSquareListAdapter;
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
 * Dagger implementation of MerchantSquareComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMerchantSquareComponent implements MerchantSquareComponent {
  // Used directly as the presenter's constructor argument; viewProvider wraps the same object for
  // the module factories.
  private final MerchantSquareContract.View view;

  // Queried on demand for the repository manager and for the presenter's error handler, app
  // manager and application.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped in DoubleCheck, so the model is created on the first get() and the same instance is
  // reused afterwards.
  private Provider<MerchantSquareModel> merchantSquareModelProvider;

  private Provider<MerchantSquareContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<MerchantSquareListAdapter> provideMerchantSquareListAdapterProvider;

  private DaggerMerchantSquareComponent(AppComponent appComponentParam,
      MerchantSquareContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // All providers exist before inject can be called, so no field is ever read while still null.
    initialize(appComponentParam, viewParam);
  }

  // Entry point: set view and appComponent on the returned builder, then call build().
  public static MerchantSquareComponent.Builder builder() {
    return new DaggerMerchantSquareComponent.Builder();
  }

  // Each provider depends only on ones assigned above it, so reordering these lines would pass
  // null providers into the factories.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MerchantSquareContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.merchantSquareModelProvider = DoubleCheck.provider(MerchantSquareModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached per component, so an adapter created here stays bound to the view given at build time
    // for as long as this component lives.
    this.provideLayoutManagerProvider = DoubleCheck.provider(MerchantSquareModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideMerchantSquareListAdapterProvider = DoubleCheck.provider(MerchantSquareModule_ProvideMerchantSquareListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(MerchantSquareActivity activity) {
    injectMerchantSquareActivity(activity);
  }

  // Returns a fresh presenter on every call; only the model inside it is shared.
  private MerchantSquarePresenter getMerchantSquarePresenter() {
    return injectMerchantSquarePresenter(MerchantSquarePresenter_Factory.newInstance(merchantSquareModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MerchantSquarePresenter injectMerchantSquarePresenter(MerchantSquarePresenter instance) {
    // Fields are set after the constructor returns, so they are unavailable inside it. Any null
    // from the AppComponent aborts injection with NullPointerException.
    MerchantSquarePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MerchantSquarePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MerchantSquarePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MerchantSquareActivity injectMerchantSquareActivity(MerchantSquareActivity instance) {
    // A new Unused object is made for every injected activity.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is set before the layout manager and adapter, so the model is created first.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMerchantSquarePresenter());
    MerchantSquareActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MerchantSquareActivity_MembersInjector.injectMAdapter(instance, provideMerchantSquareListAdapterProvider.get());
    return instance;
  }

  // Bridges the AppComponent's repositoryManager() method to a Provider; nothing is cached here.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null repository manager with NullPointerException instead of passing it to the
      // model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements MerchantSquareComponent.Builder {
    private MerchantSquareContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMerchantSquareComponent.Builder view(MerchantSquareContract.View view) {
      // A null view fails here at once, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMerchantSquareComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MerchantSquareComponent build() {
      // If either setter was skipped, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, MerchantSquareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMerchantSquareComponent(appComponent, view);
    }
  }
}

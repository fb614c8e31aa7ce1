/*
 * Wires a PackageDetailsActivity with its presenter, a RecyclerView layout manager and a list
 * adapter. A Builder takes the view and the AppComponent, and build() refuses to continue unless
 * both were supplied. initialize then sets up providers whose model, layout manager and adapter
 * are each created once per component instance. inject fills the activity in a fixed order: a new
 * Unused object, a freshly built presenter, then the cached layout manager and adapter. The
 * presenter gets the model and view through its constructor, then the error handler, app manager
 * and application from AppComponent by field injection.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.PackageDetailsModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.PackageDetailsModule_ProvidePackageDetailsListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;
import com.gallavio.td_mine.mvp.model.PackageDetailsModel;
import com.gallavio.td_mine.mvp.model.PackageDetailsModel_Factory;
import com.gallavio.td_mine.mvp.presenter.PackageDetailsPresenter;
import com.gallavio.td_mine.mvp.presenter.PackageDetailsPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.PackageDetailsPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.PackageDetailsActivity;
import com.gallavio.td_mine.mvp.ui.activity.PackageDetailsActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.PackageDetailsListAdapter;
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
 * Dagger implementation of PackageDetailsComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPackageDetailsComponent implements PackageDetailsComponent {
  // Used directly as the presenter's constructor argument; viewProvider wraps this same object for
  // the module factories.
  private final PackageDetailsContract.View view;

  private final AppComponent appComponent;

  // Consumed only by the model factory, so AppComponent is asked for the repository manager when
  // the model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized: one model per component, shared by every presenter this component creates.
  private Provider<PackageDetailsModel> packageDetailsModelProvider;

  private Provider<PackageDetailsContract.View> viewProvider;

  // Built from the view on first get() and then cached. If inject runs twice on one component,
  // both activities receive the same layout manager.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Also cached per component, so two activities injected by one component would share this
  // adapter.
  private Provider<PackageDetailsListAdapter> providePackageDetailsListAdapterProvider;

  // Both fields are assigned before initialize runs, and injection relies on every provider it
  // assigns.
  private DaggerPackageDetailsComponent(AppComponent appComponentParam,
      PackageDetailsContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PackageDetailsComponent.Builder builder() {
    return new DaggerPackageDetailsComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PackageDetailsContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the first get() create the model and every later get() return it.
    this.packageDetailsModelProvider = DoubleCheck.provider(PackageDetailsModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory needs a non-null instance; the Builder already guarantees that for the view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(PackageDetailsModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.providePackageDetailsListAdapterProvider = DoubleCheck.provider(PackageDetailsModule_ProvidePackageDetailsListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(PackageDetailsActivity activity) {
    injectPackageDetailsActivity(activity);
  }

  // Builds a new presenter on every call; only the model underneath is shared.
  private PackageDetailsPresenter getPackageDetailsPresenter() {
    return injectPackageDetailsPresenter(PackageDetailsPresenter_Factory.newInstance(packageDetailsModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PackageDetailsPresenter injectPackageDetailsPresenter(PackageDetailsPresenter instance) {
    // Only these three members are set here, after construction. A null from any AppComponent
    // accessor throws NullPointerException with this message and aborts the injection.
    PackageDetailsPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PackageDetailsPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PackageDetailsPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PackageDetailsActivity injectPackageDetailsActivity(PackageDetailsActivity instance) {
    // A new Unused is created for each injection and set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPackageDetailsPresenter());
    // Set after the presenter; both values come from the memoized providers rather than being
    // created per call.
    PackageDetailsActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    PackageDetailsActivity_MembersInjector.injectMAdapter(instance, providePackageDetailsListAdapterProvider.get());
    return instance;
  }

  // Defers the repository manager lookup to get(). Each call asks AppComponent again and throws
  // NullPointerException if it returns null.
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

  // Holds the two required inputs until build(); each setter returns this for chaining.
  private static final class Builder implements PackageDetailsComponent.Builder {
    private PackageDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPackageDetailsComponent.Builder view(PackageDetailsContract.View view) {
      // Null fails here with NullPointerException, leaving build() to detect only values that were
      // never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPackageDetailsComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PackageDetailsComponent build() {
      // Each check throws IllegalStateException naming the missing type, so a half-configured
      // component is never created.
      Preconditions.checkBuilderRequirement(view, PackageDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPackageDetailsComponent(appComponent, view);
    }
  }
}

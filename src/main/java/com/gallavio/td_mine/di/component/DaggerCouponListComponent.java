/*
 * Builds the object graph for a CouponListActivity: a presenter backed by a repository-fed model,
 * plus a layout manager and a list adapter made from the activity's view. Builder setters take the
 * view and the AppComponent, build() checks them, and the constructor fills the providers in
 * initialize(). On inject(), the activity receives a new Unused object, a freshly built presenter,
 * and the memoized layout manager and adapter, in that order. This presenter gets no
 * request-parameter map and no image loader; only the error handler, app manager and application
 * come from the AppComponent.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.di.module.CouponListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.CouponListModule_ProvideCouponListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.CouponListContract;
import com.gallavio.td_mine.mvp.model.CouponListModel;
import com.gallavio.td_mine.mvp.model.CouponListModel_Factory;
import com.gallavio.td_mine.mvp.presenter.CouponListPresenter;
import com.gallavio.td_mine.mvp.presenter.CouponListPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.CouponListPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.CouponListActivity;
import com.gallavio.td_mine.mvp.ui.activity.CouponListActivity_MembersInjector;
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
 * Dagger implementation of CouponListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCouponListComponent implements CouponListComponent {
  // Stored separately from viewProvider so the presenter constructor can take the view without
  // going through a provider.
  private final CouponListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized: the model is created from the repository manager on the first get() and reused after
  // that.
  private Provider<CouponListModel> couponListModelProvider;

  private Provider<CouponListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Typed with the raw BaseQuickAdapter, so the adapter's item type is not checked at this point.
  private Provider<BaseQuickAdapter> provideCouponListAdapterProvider;

  private DaggerCouponListComponent(AppComponent appComponentParam,
      CouponListContract.View viewParam) {
    // The fields must be set before initialize() only for the later inject path; initialize()
    // itself works from its parameters.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static CouponListComponent.Builder builder() {
    return new DaggerCouponListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CouponListContract.View viewParam) {
    // Assigned first because the model factory keeps this provider reference at create() time; the
    // same goes for viewProvider, which must precede the layout manager and adapter providers.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.couponListModelProvider = DoubleCheck.provider(CouponListModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory simply returns the view it was given.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(CouponListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideCouponListAdapterProvider = DoubleCheck.provider(CouponListModule_ProvideCouponListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(CouponListActivity activity) {
    injectCouponListActivity(activity);
  }

  private CouponListPresenter getCouponListPresenter() {
    // Each call constructs a new presenter; the model comes from the memoized provider.
    return injectCouponListPresenter(CouponListPresenter_Factory.newInstance(couponListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CouponListPresenter injectCouponListPresenter(CouponListPresenter instance) {
    // Any null returned by an AppComponent accessor throws NullPointerException with the quoted
    // message.
    CouponListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CouponListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CouponListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CouponListActivity injectCouponListActivity(CouponListActivity instance) {
    // The presenter is injected before the layout manager and the adapter, so building the model
    // happens before either view-derived object is first requested.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
    // The layout manager and the adapter are memoized, so a repeated inject() on the same
    // component hands over the same two objects.
    CouponListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CouponListActivity_MembersInjector.injectMAdapter(instance, provideCouponListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queried lazily, once per get(); in this class only the memoized model provider calls it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements CouponListComponent.Builder {
    private CouponListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCouponListComponent.Builder view(CouponListContract.View view) {
      // Null is rejected at once with NullPointerException; a second call overwrites the stored
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCouponListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CouponListComponent build() {
      // Throws IllegalStateException naming the missing type if the view or the AppComponent was
      // never supplied.
      Preconditions.checkBuilderRequirement(view, CouponListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponListComponent(appComponent, view);
    }
  }
}

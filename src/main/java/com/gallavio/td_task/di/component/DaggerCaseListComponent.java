/*
 * Equips a CaseListActivity with a presenter and the RecyclerView pieces it displays. A view and
 * an AppComponent must both reach the Builder. initialize then sets up a Provider around the view
 * plus three cached providers: a CaseListModel over the repository manager, and a layout manager
 * and an adapter that CaseListModule derives from the view. Each inject gives the activity a new
 * Unused object and a freshly built presenter. It then attaches the layout manager and adapter,
 * which are created on first use and reused afterwards.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.di.module.CaseListModule_ProvideCaseListAdapterFactory;
import com.gallavio.td_task.di.module.CaseListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.CaseListContract;
import com.gallavio.td_task.mvp.model.CaseListModel;
import com.gallavio.td_task.mvp.model.CaseListModel_Factory;
import com.gallavio.td_task.mvp.presenter.CaseListPresenter;
import com.gallavio.td_task.mvp.presenter.CaseListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.CaseListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.CaseListActivity;
import com.gallavio.td_task.mvp.ui.activity.CaseListActivity_MembersInjector;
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
 * Dagger implementation of CaseListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCaseListComponent implements CaseListComponent {
  private final CaseListContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CaseListModel> caseListModelProvider;

  private Provider<CaseListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<BaseQuickAdapter> provideCaseListAdapterProvider;

  private DaggerCaseListComponent(AppComponent appComponentParam,
      CaseListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // initialize receives the raw view because the module factories need it wrapped as a Provider.
    initialize(appComponentParam, viewParam);
  }

  public static CaseListComponent.Builder builder() {
    return new DaggerCaseListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CaseListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // One model per component: DoubleCheck keeps the first CaseListModel, and the repository
    // manager is read only while making it.
    this.caseListModelProvider = DoubleCheck.provider(CaseListModel_Factory.create(repositoryManagerProvider));
    // The Provider always returns the same non-null view checked by the Builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached, so repeated inject calls on one component share one layout manager. Android lets a
    // LayoutManager serve only one RecyclerView at a time, so a component should inject only one
    // activity.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CaseListModule_ProvideLayoutManagerFactory.create(viewProvider));
    // The adapter is made once from the view and kept. The raw BaseQuickAdapter type is why
    // rawtypes warnings are suppressed for the class.
    this.provideCaseListAdapterProvider = DoubleCheck.provider(CaseListModule_ProvideCaseListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(CaseListActivity activity) {
    injectCaseListActivity(activity);
  }

  private CaseListPresenter getCaseListPresenter() {
    // A new presenter every call, wrapping the shared model and the stored view.
    return injectCaseListPresenter(CaseListPresenter_Factory.newInstance(caseListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CaseListPresenter injectCaseListPresenter(CaseListPresenter instance) {
    // All three AppComponent services are fetched on each presenter build, and a null throws
    // NullPointerException with this message.
    CaseListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CaseListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CaseListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CaseListActivity injectCaseListActivity(CaseListActivity instance) {
    // Injection order is Unused, presenter, layout manager, adapter. A failure while building the
    // presenter leaves the list fields unset.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCaseListPresenter());
    // The first inject triggers creation of the layout manager and adapter, and later ones reuse
    // them.
    CaseListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CaseListActivity_MembersInjector.injectMAdapter(instance, provideCaseListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reached only when the cached model provider makes its first CaseListModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements CaseListComponent.Builder {
    private CaseListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCaseListComponent.Builder view(CaseListContract.View view) {
      // A null view is refused here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCaseListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CaseListComponent build() {
      // Throws IllegalStateException when view or appComponent is missing, whatever order the
      // setters were called in.
      Preconditions.checkBuilderRequirement(view, CaseListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCaseListComponent(appComponent, view);
    }
  }
}

/*
 * Prepares a CaseDetailWebActivity with a presenter, a RecyclerView layout manager and an adapter.
 * The Builder demands a view and an AppComponent. initialize wraps the view in a Provider and
 * makes three cached providers: the model, which reads the repository manager, and the layout
 * manager and adapter, which CaseDetailWebModule builds from the view. inject sets, in order, a
 * new Unused object, a fresh presenter, the cached layout manager and the cached adapter. The
 * presenter's error handler, app manager and application come from AppComponent.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.di.module.CaseDetailWebModule_ProvideCaseDetailAdapterFactory;
import com.gallavio.td_task.di.module.CaseDetailWebModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;
import com.gallavio.td_task.mvp.model.CaseDetailWebModel;
import com.gallavio.td_task.mvp.model.CaseDetailWebModel_Factory;
import com.gallavio.td_task.mvp.presenter.CaseDetailWebPresenter;
import com.gallavio.td_task.mvp.presenter.CaseDetailWebPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.CaseDetailWebPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailWebActivity;
import com.gallavio.td_task.mvp.ui.activity.CaseDetailWebActivity_MembersInjector;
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
 * Dagger implementation of CaseDetailWebComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCaseDetailWebComponent implements CaseDetailWebComponent {
  private final CaseDetailWebContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CaseDetailWebModel> caseDetailWebModelProvider;

  private Provider<CaseDetailWebContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<BaseQuickAdapter> provideCaseDetailAdapterProvider;

  private DaggerCaseDetailWebComponent(AppComponent appComponentParam,
      CaseDetailWebContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Providers are only created here. No model, layout manager or adapter exists until the first
    // inject asks for one.
    initialize(appComponentParam, viewParam);
  }

  public static CaseDetailWebComponent.Builder builder() {
    return new DaggerCaseDetailWebComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CaseDetailWebContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Cached per component, so the repository manager is read once, at first model creation.
    this.caseDetailWebModelProvider = DoubleCheck.provider(CaseDetailWebModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory lets the stored view feed the module factories, which take a Provider; it
    // always returns this one view.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Held by DoubleCheck, so a second inject on the same component hands over the same layout
    // manager. Because Android allows a LayoutManager on only one RecyclerView at a time, one
    // component instance fits one activity.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CaseDetailWebModule_ProvideLayoutManagerFactory.create(viewProvider));
    // The adapter is likewise created once from the view and reused by every later inject on this
    // component. The raw BaseQuickAdapter type is why the class suppresses rawtypes warnings.
    this.provideCaseDetailAdapterProvider = DoubleCheck.provider(CaseDetailWebModule_ProvideCaseDetailAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(CaseDetailWebActivity activity) {
    injectCaseDetailWebActivity(activity);
  }

  private CaseDetailWebPresenter getCaseDetailWebPresenter() {
    // Each call builds a new presenter around the shared model and the view.
    return injectCaseDetailWebPresenter(CaseDetailWebPresenter_Factory.newInstance(caseDetailWebModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CaseDetailWebPresenter injectCaseDetailWebPresenter(CaseDetailWebPresenter instance) {
    // AppComponent is read afresh for each presenter, and any null here throws
    // NullPointerException with this message.
    CaseDetailWebPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CaseDetailWebPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CaseDetailWebPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CaseDetailWebActivity injectCaseDetailWebActivity(CaseDetailWebActivity instance) {
    // Fields are set in a fixed order: Unused, then the presenter, then the list pieces. If a
    // later step throws, the earlier fields are already set.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCaseDetailWebPresenter());
    // These gets trigger the one-time creation of the layout manager and adapter on the first
    // inject.
    CaseDetailWebActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CaseDetailWebActivity_MembersInjector.injectMAdapter(instance, provideCaseDetailAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called only when the cached model provider builds its first CaseDetailWebModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements CaseDetailWebComponent.Builder {
    private CaseDetailWebContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCaseDetailWebComponent.Builder view(CaseDetailWebContract.View view) {
      // Rejects null right away with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCaseDetailWebComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CaseDetailWebComponent build() {
      // build throws IllegalStateException naming the missing type when either dependency is
      // absent.
      Preconditions.checkBuilderRequirement(view, CaseDetailWebContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCaseDetailWebComponent(appComponent, view);
    }
  }
}

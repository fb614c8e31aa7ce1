/*
 * Injects a CopywritingTempletActivity with a presenter, a list adapter and a RecyclerView layout
 * manager, all derived from the activity's view and an AppComponent. The Builder gathers the view
 * and the AppComponent, build() checks that both are present, and the constructor runs
 * initialize() to chain the providers. The model, the request map, the adapter and the layout
 * manager are each memoized, so every inject() on one component instance reuses them. The
 * presenter is created afresh on each inject(): it gets its model and view through the
 * constructor, then receives its error handler, app manager, application and request map through
 * member injection.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.CopywritingTempletModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.CopywritingTempletModule_ProvideMapFactory;
import com.gallavio.td_mine.di.module.CopywritingTempletModule_ProvideCopywritingTempletAdapterFactory;
import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;
import com.gallavio.td_mine.mvp.model.CopywritingTempletModel;
import com.gallavio.td_mine.mvp.model.CopywritingTempletModel_Factory;
import com.gallavio.td_mine.mvp.presenter.CopywritingTempletPresenter;
import com.gallavio.td_mine.mvp.presenter.CopywritingTempletPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.CopywritingTempletPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.CopywritingTempletActivity;
import com.gallavio.td_mine.mvp.ui.activity.CopywritingTempletActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.CopywritingTempletAdapter;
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
 * Dagger implementation of CopywritingTempletComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCopywritingTempletComponent implements CopywritingTempletComponent {
  // The same view object that viewProvider wraps; it is passed directly into the presenter
  // constructor.
  private final CopywritingTempletContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck makes the first get() create the model and every later get() return it, so all
  // presenters from this component share one model.
  private Provider<CopywritingTempletModel> copywritingTempletModelProvider;

  private Provider<CopywritingTempletContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Both this provider and the layout manager provider below are memoized. A second inject() on
  // the same component would give another activity the same adapter and layout manager objects.
  private Provider<CopywritingTempletAdapter> provideCopywritingTempletAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerCopywritingTempletComponent(AppComponent appComponentParam,
      CopywritingTempletContract.View viewParam) {
    // The fields are assigned before initialize() because the presenter path reads view and
    // appComponent from the fields, not from the parameters.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static CopywritingTempletComponent.Builder builder() {
    return new DaggerCopywritingTempletComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CopywritingTempletContract.View viewParam) {
    // Factories keep the provider references they receive at create() time. The repository manager
    // and view providers must therefore exist before the model, map, adapter and layout manager
    // providers are built from them.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.copywritingTempletModelProvider = DoubleCheck.provider(CopywritingTempletModel_Factory.create(repositoryManagerProvider));
    // Returns this exact view on each get(); the Builder has already checked that it is not null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(CopywritingTempletModule_ProvideMapFactory.create(viewProvider));
    this.provideCopywritingTempletAdapterProvider = DoubleCheck.provider(CopywritingTempletModule_ProvideCopywritingTempletAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CopywritingTempletModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(CopywritingTempletActivity activity) {
    injectCopywritingTempletActivity(activity);
  }

  private CopywritingTempletPresenter getCopywritingTempletPresenter() {
    // A new presenter is constructed on every call, while its model comes from the memoized
    // provider.
    return injectCopywritingTempletPresenter(CopywritingTempletPresenter_Factory.newInstance(copywritingTempletModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private CopywritingTempletPresenter injectCopywritingTempletPresenter(CopywritingTempletPresenter instance) {
    // Each AppComponent accessor is called per presenter and checked; a null result throws
    // NullPointerException with the quoted message. No image loader is injected here, unlike the
    // presenters in the neighbouring components.
    CopywritingTempletPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CopywritingTempletPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    CopywritingTempletPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CopywritingTempletPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CopywritingTempletActivity injectCopywritingTempletActivity(CopywritingTempletActivity instance) {
    // Sequence: Unused, then the presenter, whose creation may build the model and map for the
    // first time, then the adapter, then the layout manager.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getCopywritingTempletPresenter());
    // This is the first get() on the adapter provider only if no earlier inject() ran on this
    // component; otherwise the cached adapter is returned.
    CopywritingTempletActivity_MembersInjector.injectMAdapter(instance, provideCopywritingTempletAdapterProvider.get());
    CopywritingTempletActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The AppComponent is asked on each get(); in this class only the memoized model provider
      // calls get(), so the result is held inside that one model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements CopywritingTempletComponent.Builder {
    private CopywritingTempletContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerCopywritingTempletComponent.Builder view(CopywritingTempletContract.View view) {
      // A null argument fails immediately with NullPointerException rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerCopywritingTempletComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CopywritingTempletComponent build() {
      // Throws IllegalStateException naming the missing type when a required setter was skipped.
      Preconditions.checkBuilderRequirement(view, CopywritingTempletContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCopywritingTempletComponent(appComponent, view);
    }
  }
}

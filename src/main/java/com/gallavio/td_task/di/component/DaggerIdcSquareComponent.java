/*
 * Assembles dependencies for IdcSquareActivity: a presenter carrying a request map, plus a layout
 * manager and list adapter for its RecyclerView. The Builder gathers the activity's view and the
 * AppComponent and hands them to the constructor, whose initialize() creates providers in
 * dependency order. The model, map, layout manager and adapter are each built once per component
 * via DoubleCheck. Every inject() builds a new presenter, injects AppComponent services and the
 * map into it, and then assigns Unused, the presenter, the layout manager and the adapter to the
 * activity.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.IdcSquareModule_ProvideIdcSquareListAdapterFactory;
import com.gallavio.td_task.di.module.IdcSquareModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.IdcSquareModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.model.IdcSquareModel;
import com.gallavio.td_task.mvp.model.IdcSquareModel_Factory;
import com.gallavio.td_task.mvp.presenter.IdcSquarePresenter;
import com.gallavio.td_task.mvp.presenter.IdcSquarePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.IdcSquarePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.IdcSquareActivity;
import com.gallavio.td_task.mvp.ui.activity.IdcSquareActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.IdcSquareListAdapter;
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
 * Dagger implementation of IdcSquareComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIdcSquareComponent implements IdcSquareComponent {
  // Given directly to the presenter factory; the module factories read it through viewProvider
  // instead.
  private final IdcSquareContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IdcSquareModel> idcSquareModelProvider;

  private Provider<IdcSquareContract.View> viewProvider;

  // One map per component; presenters created by repeated injections share this same instance.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<IdcSquareListAdapter> provideIdcSquareListAdapterProvider;

  private DaggerIdcSquareComponent(AppComponent appComponentParam,
      IdcSquareContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static IdcSquareComponent.Builder builder() {
    return new DaggerIdcSquareComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final IdcSquareContract.View viewParam) {
    // Assignment order follows dependencies, since each factory stores the provider passed in;
    // reordering would hand a factory a null provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.idcSquareModelProvider = DoubleCheck.provider(IdcSquareModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map, layout manager and adapter factories all read the same viewProvider, so all three
    // are built from the one view given to the builder.
    this.provideMapProvider = DoubleCheck.provider(IdcSquareModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(IdcSquareModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideIdcSquareListAdapterProvider = DoubleCheck.provider(IdcSquareModule_ProvideIdcSquareListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(IdcSquareActivity activity) {
    injectIdcSquareActivity(activity);
  }

  private IdcSquarePresenter getIdcSquarePresenter() {
    // Not cached: every call constructs a fresh presenter over the single shared model.
    return injectIdcSquarePresenter(IdcSquarePresenter_Factory.newInstance(idcSquareModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private IdcSquarePresenter injectIdcSquarePresenter(IdcSquarePresenter instance) {
    // These setters run after construction, so the constructor sees none of these fields; a null
    // service from AppComponent throws a NullPointerException with this message.
    IdcSquarePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    IdcSquarePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    IdcSquarePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Fetching the map here is what first builds it, unless an earlier injection already did.
    IdcSquarePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private IdcSquareActivity injectIdcSquareActivity(IdcSquareActivity instance) {
    // Unused is constructed anew on each injection and comes from no provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getIdcSquarePresenter());
    // The presenter is created before these two are fetched; both come from cached providers, so
    // repeat injections through this component reuse the same layout manager and adapter.
    IdcSquareActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    IdcSquareActivity_MembersInjector.injectMAdapter(instance, provideIdcSquareListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message if AppComponent yields no repository
      // manager.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements IdcSquareComponent.Builder {
    private IdcSquareContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerIdcSquareComponent.Builder view(IdcSquareContract.View view) {
      // Fails fast on null; the value can be replaced by calling view() again before build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerIdcSquareComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public IdcSquareComponent build() {
      // Throws IllegalStateException if either required input is still unset; otherwise the
      // component is constructed and its providers initialized.
      Preconditions.checkBuilderRequirement(view, IdcSquareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdcSquareComponent(appComponent, view);
    }
  }
}

/*
 * Assembles the POI list screen's dependencies from the screen's view and the app-level
 * AppComponent, then assigns them to a PoiListActivity in inject. The model, the RecyclerView
 * layout manager and the PoiListAdapter are each made once per component through DoubleCheck. The
 * presenter is new on each inject, built from that shared model and the view and then given the
 * error handler, app manager and application from AppComponent. The Builder must receive both
 * inputs before build succeeds.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.PoiListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.PoiListModule_ProvidePoiListAdapterFactory;
import com.gallavio.td_task.mvp.contract.PoiListContract;
import com.gallavio.td_task.mvp.model.PoiListModel;
import com.gallavio.td_task.mvp.model.PoiListModel_Factory;
import com.gallavio.td_task.mvp.presenter.PoiListPresenter;
import com.gallavio.td_task.mvp.presenter.PoiListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.PoiListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.PoiListActivity;
import com.gallavio.td_task.mvp.ui.activity.PoiListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.PoiListAdapter;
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
 * Dagger implementation of PoiListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPoiListComponent implements PoiListComponent {
  // Kept alongside viewProvider because the presenter constructor takes the view directly rather
  // than through a provider.
  private final PoiListContract.View view;

  // Consulted each time a presenter is built, and lazily for the repository manager when the model
  // is first created.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Lazily created and cached, so all presenters from this component work on one PoiListModel.
  private Provider<PoiListModel> poiListModelProvider;

  private Provider<PoiListContract.View> viewProvider;

  // Both the layout manager and the adapter are made from the view on their first get and reused
  // afterwards by this component.
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<PoiListAdapter> providePoiListAdapterProvider;

  // Only Builder.build calls this, after checking that both arguments were supplied.
  private DaggerPoiListComponent(AppComponent appComponentParam,
      PoiListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PoiListComponent.Builder builder() {
    return new DaggerPoiListComponent.Builder();
  }

  // viewProvider must exist before the layout manager and adapter factories that take it are
  // created, and repositoryManagerProvider before the model factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PoiListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.poiListModelProvider = DoubleCheck.provider(PoiListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(PoiListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.providePoiListAdapterProvider = DoubleCheck.provider(PoiListModule_ProvidePoiListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(PoiListActivity activity) {
    // Assigns the activity's injected fields and keeps no reference to the activity.
    injectPoiListActivity(activity);
  }

  // Returns a fresh presenter on every call; only its model is shared between calls.
  private PoiListPresenter getPoiListPresenter() {
    return injectPoiListPresenter(PoiListPresenter_Factory.newInstance(poiListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PoiListPresenter injectPoiListPresenter(PoiListPresenter instance) {
    // Each AppComponent value is null-checked; a null throws NullPointerException with this
    // message.
    PoiListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PoiListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PoiListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PoiListActivity injectPoiListActivity(PoiListActivity instance) {
    // The presenter is assigned first; on the first inject that call is what first creates the
    // cached model.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPoiListPresenter());
    // The first inject creates the layout manager from the view; any later inject through this
    // component receives the same object.
    PoiListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    PoiListActivity_MembersInjector.injectMAdapter(instance, providePoiListAdapterProvider.get());
    return instance;
  }

  // Wraps AppComponent.repositoryManager() in a Provider for the model factory and does not hold
  // the value itself.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with NullPointerException when AppComponent gives null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Each setter throws NullPointerException on null and returns the builder for chaining; calling
  // one twice keeps the later value.
  private static final class Builder implements PoiListComponent.Builder {
    private PoiListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPoiListComponent.Builder view(PoiListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPoiListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PoiListComponent build() {
      // Missing view or appComponent makes build throw IllegalStateException naming the absent
      // type.
      Preconditions.checkBuilderRequirement(view, PoiListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPoiListComponent(appComponent, view);
    }
  }
}

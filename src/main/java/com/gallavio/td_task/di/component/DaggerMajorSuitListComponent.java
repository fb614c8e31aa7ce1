/*
 * Connects MajorSuitListActivity to its presenter, RecyclerView layout manager and
 * MajorSuitListAdapter through Dagger providers. A Builder collects the activity's view and the
 * AppComponent, and build() passes them to the constructor, which runs initialize() to link
 * repository manager, model and module factories. During inject(), the activity first receives a
 * new Unused and a freshly built presenter. It then receives the layout manager and adapter, which
 * are created once per component. The presenter gets its error handler, app manager and
 * application from AppComponent each time it is built.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.MajorSuitListModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.MajorSuitListModule_ProvideMajorSuitListAdapterFactory;
import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.model.MajorSuitListModel;
import com.gallavio.td_task.mvp.model.MajorSuitListModel_Factory;
import com.gallavio.td_task.mvp.presenter.MajorSuitListPresenter;
import com.gallavio.td_task.mvp.presenter.MajorSuitListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.MajorSuitListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.MajorSuitListActivity;
import com.gallavio.td_task.mvp.ui.activity.MajorSuitListActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.MajorSuitListAdapter;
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
 * Dagger implementation of MajorSuitListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMajorSuitListComponent implements MajorSuitListComponent {
  // Held directly because the presenter factory takes the view object rather than a provider.
  private final MajorSuitListContract.View view;

  private final AppComponent appComponent;

  // Not cached itself; the DoubleCheck-wrapped model provider reads it once, on its first
  // successful get().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MajorSuitListModel> majorSuitListModelProvider;

  private Provider<MajorSuitListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Returns one adapter per component, so activities injected through the same instance would
  // share it.
  private Provider<MajorSuitListAdapter> provideMajorSuitListAdapterProvider;

  private DaggerMajorSuitListComponent(AppComponent appComponentParam,
      MajorSuitListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MajorSuitListComponent.Builder builder() {
    return new DaggerMajorSuitListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MajorSuitListContract.View viewParam) {
    // Dependencies are assigned before their dependents because each factory retains the provider
    // reference it was created with; viewProvider must exist before the two module factories.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Builds the model lazily on the first get(); DoubleCheck then returns that same instance on
    // every later call.
    this.majorSuitListModelProvider = DoubleCheck.provider(MajorSuitListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(MajorSuitListModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideMajorSuitListAdapterProvider = DoubleCheck.provider(MajorSuitListModule_ProvideMajorSuitListAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(MajorSuitListActivity activity) {
    injectMajorSuitListActivity(activity);
  }

  private MajorSuitListPresenter getMajorSuitListPresenter() {
    // Invoked on every injection and never cached, so each call produces a distinct presenter over
    // the shared model.
    return injectMajorSuitListPresenter(MajorSuitListPresenter_Factory.newInstance(majorSuitListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MajorSuitListPresenter injectMajorSuitListPresenter(MajorSuitListPresenter instance) {
    // Set after construction, so the presenter's constructor sees none of these fields; a null
    // from AppComponent raises a NullPointerException with this message.
    MajorSuitListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MajorSuitListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MajorSuitListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MajorSuitListActivity injectMajorSuitListActivity(MajorSuitListActivity instance) {
    // Unused is created new on each injection and held by no provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getMajorSuitListPresenter());
    // Fetched after the presenter is built; the first injection creates the layout manager and
    // adapter, and later ones reuse them.
    MajorSuitListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MajorSuitListActivity_MembersInjector.injectMAdapter(instance, provideMajorSuitListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call re-reads AppComponent and throws a NullPointerException with this message if the
      // repository manager is null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements MajorSuitListComponent.Builder {
    private MajorSuitListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMajorSuitListComponent.Builder view(MajorSuitListContract.View view) {
      // Null is refused here with a NullPointerException; a later call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMajorSuitListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MajorSuitListComponent build() {
      // Both checks run before construction, so a missing view or AppComponent raises
      // IllegalStateException and no providers are created.
      Preconditions.checkBuilderRequirement(view, MajorSuitListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMajorSuitListComponent(appComponent, view);
    }
  }
}

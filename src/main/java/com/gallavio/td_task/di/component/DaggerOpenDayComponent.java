/*
 * Creates and injects OpenDayActivity's presenter, layout manager and list adapter from a view and
 * an AppComponent given to the Builder. initialize runs once in the constructor to link the
 * providers, and each inject call reads from them. The model, layout manager and adapter are
 * cached per component, but the presenter is new on each call and gets its AppComponent values
 * after its constructor.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.OpenDayModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.OpenDayModule_ProvideOpenDayAdapterFactory;
import com.gallavio.td_task.mvp.contract.OpenDayContract;
import com.gallavio.td_task.mvp.model.OpenDayModel;
import com.gallavio.td_task.mvp.model.OpenDayModel_Factory;
import com.gallavio.td_task.mvp.presenter.OpenDayPresenter;
import com.gallavio.td_task.mvp.presenter.OpenDayPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.OpenDayPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.OpenDayActivity;
import com.gallavio.td_task.mvp.ui.activity.OpenDayActivity_MembersInjector;
import com.gallavio.td_task.mvp.ui.adapter.OpenDayListAdapter;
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
 * Dagger implementation of OpenDayComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOpenDayComponent implements OpenDayComponent {
  // Used as the presenter's constructor argument; viewProvider serves the same view to the module
  // factories.
  private final OpenDayContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached through DoubleCheck, so at most one model exists per component.
  private Provider<OpenDayModel> openDayModelProvider;

  private Provider<OpenDayContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<OpenDayListAdapter> provideOpenDayAdapterProvider;

  private DaggerOpenDayComponent(AppComponent appComponentParam,
      OpenDayContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Providers are ready before the component is returned, so inject never meets an unset
    // provider.
    initialize(appComponentParam, viewParam);
  }

  public static OpenDayComponent.Builder builder() {
    return new DaggerOpenDayComponent.Builder();
  }

  // Lines run in dependency order: the model needs repositoryManagerProvider, and the layout
  // manager and adapter factories need viewProvider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OpenDayContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.openDayModelProvider = DoubleCheck.provider(OpenDayModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Memoized per component; injecting a second activity with this component hands it the same
    // layout manager and adapter objects.
    this.provideLayoutManagerProvider = DoubleCheck.provider(OpenDayModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideOpenDayAdapterProvider = DoubleCheck.provider(OpenDayModule_ProvideOpenDayAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(OpenDayActivity activity) {
    injectOpenDayActivity(activity);
  }

  // Each call creates a new presenter; only the model is reused.
  private OpenDayPresenter getOpenDayPresenter() {
    return injectOpenDayPresenter(OpenDayPresenter_Factory.newInstance(openDayModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private OpenDayPresenter injectOpenDayPresenter(OpenDayPresenter instance) {
    // Set after construction, so the presenter's constructor cannot use these. A null from the
    // AppComponent throws NullPointerException with the message shown.
    OpenDayPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    OpenDayPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    OpenDayPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenDayActivity injectOpenDayActivity(OpenDayActivity instance) {
    // A new Unused object is made per activity; it is never cached.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is obtained before the layout manager and adapter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getOpenDayPresenter());
    OpenDayActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    OpenDayActivity_MembersInjector.injectMAdapter(instance, provideOpenDayAdapterProvider.get());
    return instance;
  }

  // Provides the AppComponent's repository manager without caching, calling repositoryManager() on
  // each get().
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

  // Gathers the view and AppComponent; the last value set for each wins.
  private static final class Builder implements OpenDayComponent.Builder {
    private OpenDayContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerOpenDayComponent.Builder view(OpenDayContract.View view) {
      // Rejects a null view immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerOpenDayComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OpenDayComponent build() {
      // Throws IllegalStateException naming the type if view or appComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, OpenDayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Separate build() calls give independent components, each with its own cached model and
      // view-based objects.
      return new DaggerOpenDayComponent(appComponent, view);
    }
  }
}

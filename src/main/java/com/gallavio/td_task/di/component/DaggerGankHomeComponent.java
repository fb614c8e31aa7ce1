/*
 * Builds GankHomeActivity's object graph around one shared data list and adapter. The list
 * provider feeds the adapter factory, and both are cached, so the presenter's data list, the
 * presenter's adapter and the activity's adapter are all single instances per component. inject
 * creates a new presenter over the cached model, fills its fields, then stores it in the activity
 * and sets the activity's layout manager and adapter. The view reaches module code only through
 * viewProvider, used here for the layout manager.
 */
package com.gallavio.td_task.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.di.module.GankHomeModule_ProvideGankHomeAdapterFactory;
import com.gallavio.td_task.di.module.GankHomeModule_ProvideLayoutManagerFactory;
import com.gallavio.td_task.di.module.GankHomeModule_ProvideListFactory;
import com.gallavio.td_task.mvp.contract.GankHomeContract;
import com.gallavio.td_task.mvp.model.GankModel;
import com.gallavio.td_task.mvp.model.GankModel_Factory;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.gallavio.td_task.mvp.presenter.GankHomePresenter;
import com.gallavio.td_task.mvp.presenter.GankHomePresenter_Factory;
import com.gallavio.td_task.mvp.presenter.GankHomePresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.GankHomeActivity;
import com.gallavio.td_task.mvp.ui.activity.GankHomeActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of GankHomeComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGankHomeComponent implements GankHomeComponent {
  // Passed to the presenter factory directly, not through viewProvider.
  private final GankHomeContract.View view;

  // Supplies the error handler, app manager and application on each injection, plus the repository
  // manager for the model.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GankModel> gankModelProvider;

  // The cached list instance; the presenter's mDatas and the adapter factory's input are this same
  // object.
  private Provider<List<GankItemBean>> provideListProvider;

  // Raw-typed adapter, which the class-level rawtypes suppression covers; cached so presenter and
  // activity receive one instance.
  private Provider<RecyclerView.Adapter> provideGankHomeAdapterProvider;

  private Provider<GankHomeContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Only reached from Builder.build(), after both inputs were checked non-null.
  private DaggerGankHomeComponent(AppComponent appComponentParam,
      GankHomeContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static GankHomeComponent.Builder builder() {
    return new DaggerGankHomeComponent.Builder();
  }

  // provideListProvider must be assigned before the adapter factory is created, because the
  // factory receives the field's value at that moment. Reversing these two lines would give the
  // adapter factory null. viewProvider likewise precedes the layout manager factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final GankHomeContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gankModelProvider = DoubleCheck.provider(GankModel_Factory.create(repositoryManagerProvider));
    // The list factory takes no inputs, and DoubleCheck makes its first result the list for the
    // whole component.
    this.provideListProvider = DoubleCheck.provider(GankHomeModule_ProvideListFactory.create());
    this.provideGankHomeAdapterProvider = DoubleCheck.provider(GankHomeModule_ProvideGankHomeAdapterFactory.create(provideListProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(GankHomeModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(GankHomeActivity activity) {
    injectGankHomeActivity(activity);
  }

  // Creates a new presenter every time, around the cached model and the raw view.
  private GankHomePresenter getGankHomePresenter() {
    return injectGankHomePresenter(GankHomePresenter_Factory.newInstance(gankModelProvider.get(), view));
  }

  // Order of assignment: error handler, data list, adapter, app manager, application. The list and
  // adapter come from cached providers, and AppComponent values must be non-null or
  // NullPointerException stops injection.
  @CanIgnoreReturnValue
  private GankHomePresenter injectGankHomePresenter(GankHomePresenter instance) {
    GankHomePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GankHomePresenter_MembersInjector.injectMDatas(instance, provideListProvider.get());
    GankHomePresenter_MembersInjector.injectMAdapter(instance, provideGankHomeAdapterProvider.get());
    GankHomePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    GankHomePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The presenter is injected first, so the adapter is already cached when the activity's own
  // adapter field is filled. Both references then point to the same object.
  @CanIgnoreReturnValue
  private GankHomeActivity injectGankHomeActivity(GankHomeActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getGankHomePresenter());
    GankHomeActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    GankHomeActivity_MembersInjector.injectMAdapter(instance, provideGankHomeAdapterProvider.get());
    return instance;
  }

  // Provider view of AppComponent.repositoryManager() with no caching of its own; a null result
  // throws NullPointerException.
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

  // Stores the view and AppComponent until build(); both are null until their setters are called.
  private static final class Builder implements GankHomeComponent.Builder {
    private GankHomeContract.View view;

    private AppComponent appComponent;

    /**
     * Throws NullPointerException at once if given null.
     */
    @Override
    public DaggerGankHomeComponent.Builder view(GankHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerGankHomeComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if a setter was skipped. Each call otherwise returns a new
     * component with its own list, adapter and model caches.
     */
    @Override
    public GankHomeComponent build() {
      Preconditions.checkBuilderRequirement(view, GankHomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGankHomeComponent(appComponent, view);
    }
  }
}

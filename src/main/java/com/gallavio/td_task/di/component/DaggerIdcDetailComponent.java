/*
 * Builds the object graph for IdcDetailActivity, which needs only a presenter and no list widgets.
 * The Builder takes the activity's view and the AppComponent, and the constructor passes them to
 * initialize(). That method chains the repository manager into a cached model and the view into a
 * cached String-to-String map from the module. On inject(), a new presenter is constructed and
 * filled with AppComponent services plus that shared map, then set on the activity alongside a new
 * Unused object.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.IdcDetailModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.IdcDetailContract;
import com.gallavio.td_task.mvp.model.IdcDetailModel;
import com.gallavio.td_task.mvp.model.IdcDetailModel_Factory;
import com.gallavio.td_task.mvp.presenter.IdcDetailPresenter;
import com.gallavio.td_task.mvp.presenter.IdcDetailPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.IdcDetailPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.IdcDetailActivity;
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
 * Dagger implementation of IdcDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIdcDetailComponent implements IdcDetailComponent {
  private final IdcDetailContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IdcDetailModel> idcDetailModelProvider;

  private Provider<IdcDetailContract.View> viewProvider;

  // Cached by DoubleCheck, so every presenter this component creates receives the same Map object,
  // and any change made to it through one presenter is visible to presenters built later.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerIdcDetailComponent(AppComponent appComponentParam,
      IdcDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static IdcDetailComponent.Builder builder() {
    return new DaggerIdcDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final IdcDetailContract.View viewParam) {
    // The repository manager provider and viewProvider must exist before the factories that
    // capture them are created.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.idcDetailModelProvider = DoubleCheck.provider(IdcDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The module builds the map from the view alone; its first get() during presenter injection
    // triggers that build.
    this.provideMapProvider = DoubleCheck.provider(IdcDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(IdcDetailActivity activity) {
    injectIdcDetailActivity(activity);
  }

  private IdcDetailPresenter getIdcDetailPresenter() {
    // A new presenter per call; only the model and the map below are shared between calls.
    return injectIdcDetailPresenter(IdcDetailPresenter_Factory.newInstance(idcDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private IdcDetailPresenter injectIdcDetailPresenter(IdcDetailPresenter instance) {
    // Applied after the constructor, so none of these fields are available inside it; a null from
    // AppComponent raises a NullPointerException with the given message.
    IdcDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    IdcDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the other presenters in these components, this one also receives the image loader
    // from AppComponent.
    IdcDetailPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    IdcDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The request map is injected last, after all AppComponent services.
    IdcDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private IdcDetailActivity injectIdcDetailActivity(IdcDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The activity receives only the base-class fields, Unused and the presenter; this graph
    // supplies no layout manager or adapter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getIdcDetailPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on each call; in practice it runs when the cached model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements IdcDetailComponent.Builder {
    private IdcDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerIdcDetailComponent.Builder view(IdcDetailContract.View view) {
      // Null is rejected immediately; setting it twice keeps the second value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerIdcDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public IdcDetailComponent build() {
      // build() refuses to proceed, with IllegalStateException, unless both view() and
      // appComponent() were supplied.
      Preconditions.checkBuilderRequirement(view, IdcDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdcDetailComponent(appComponent, view);
    }
  }
}

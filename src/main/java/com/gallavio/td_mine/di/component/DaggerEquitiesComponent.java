/*
 * Builds the object graph for one EquitiesActivity. The Builder gathers the view and the
 * AppComponent, build() checks that both are present, and the constructor keeps them and links the
 * providers. inject() makes a presenter from the component's cached model and the view, gives it
 * the error handler, application, image loader and app manager from the AppComponent plus the
 * cached request map, and then sets a new Unused instance and that presenter on the activity.
 * Model and map are created once per component; presenters are created per inject() call.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.EquitiesModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EquitiesContract;
import com.gallavio.td_mine.mvp.model.EquitiesModel;
import com.gallavio.td_mine.mvp.model.EquitiesModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EquitiesPresenter;
import com.gallavio.td_mine.mvp.presenter.EquitiesPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EquitiesPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.EquitiesActivity;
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
 * Dagger implementation of EquitiesComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEquitiesComponent implements EquitiesComponent {
  // Reaches the presenter directly; the map factory sees the same object through viewProvider.
  private final EquitiesContract.View view;

  // Kept so that each presenter injection can ask it for app-wide objects, including the image
  // loader this presenter needs.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Caches the model: it is built from the repository manager on the first get(), and later calls
  // return the same instance.
  private Provider<EquitiesModel> equitiesModelProvider;

  private Provider<EquitiesContract.View> viewProvider;

  // Request map built from the view once, then shared by every presenter this component injects.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEquitiesComponent(AppComponent appComponentParam,
      EquitiesContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EquitiesComponent.Builder builder() {
    return new DaggerEquitiesComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EquitiesContract.View viewParam) {
    // Providers go in dependency order because each factory captures the provider field set before
    // it; moving a line up would hand a factory a null field.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.equitiesModelProvider = DoubleCheck.provider(EquitiesModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EquitiesModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EquitiesActivity activity) {
    injectEquitiesActivity(activity);
  }

  private EquitiesPresenter getEquitiesPresenter() {
    // Each call makes a new presenter around the shared model; two inject() calls produce two
    // presenters with one model and one map between them.
    return injectEquitiesPresenter(EquitiesPresenter_Factory.newInstance(equitiesModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EquitiesPresenter injectEquitiesPresenter(EquitiesPresenter instance) {
    // Every AppComponent value is null-checked, so a missing dependency fails here with a
    // NullPointerException and this message rather than inside the presenter.
    EquitiesPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EquitiesPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // The image loader is read from the AppComponent on each injection, not cached in this
    // component.
    EquitiesPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    EquitiesPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The request map is injected last and comes from this component's own provider, not from the
    // AppComponent.
    EquitiesPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EquitiesActivity injectEquitiesActivity(EquitiesActivity instance) {
    // A new Unused instance is made for each injection and is set before the presenter is built.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEquitiesPresenter());
    return instance;
  }

  // Exposes the AppComponent's repositoryManager() as a Provider for the model factory; each get()
  // calls the parent again and throws on null.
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

  private static final class Builder implements EquitiesComponent.Builder {
    private EquitiesContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEquitiesComponent.Builder view(EquitiesContract.View view) {
      // Null is refused immediately with a NullPointerException; a second call overwrites the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEquitiesComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EquitiesComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing type;
      // only then are both values handed to the constructor.
      Preconditions.checkBuilderRequirement(view, EquitiesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEquitiesComponent(appComponent, view);
    }
  }
}

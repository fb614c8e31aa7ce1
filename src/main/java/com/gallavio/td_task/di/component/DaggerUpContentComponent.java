/*
 * Supplies the content-upload screen with its presenter. A Builder gathers the view and
 * AppComponent, the constructor prepares providers, and inject sets only the base activity fields.
 * This graph has no layout manager or adapter, and its presenter additionally receives the image
 * loader from AppComponent. The model and request map are memoized per component, while each
 * inject call builds a new presenter.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.UpContentModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.UpContentContract;
import com.gallavio.td_task.mvp.model.UpContentModel;
import com.gallavio.td_task.mvp.model.UpContentModel_Factory;
import com.gallavio.td_task.mvp.presenter.UpContentPresenter;
import com.gallavio.td_task.mvp.presenter.UpContentPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.UpContentPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.UpContentActivity;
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
 * Dagger implementation of UpContentComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpContentComponent implements UpContentComponent {
  private final UpContentContract.View view;

  private final AppComponent appComponent;

  // Only the memoized model factory reads this provider, so the repository manager is requested at
  // most once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UpContentModel> upContentModelProvider;

  private Provider<UpContentContract.View> viewProvider;

  // Memoized, so repeated inject calls hand each presenter the same map instance.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerUpContentComponent(AppComponent appComponentParam,
      UpContentContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // inject reads the provider fields, so they must be assigned before it is called.
    initialize(appComponentParam, viewParam);
  }

  public static UpContentComponent.Builder builder() {
    return new DaggerUpContentComponent.Builder();
  }

  // The repository and view providers are created before the factories that capture them;
  // reversing the order would pass null providers. Module methods run only on the first get()
  // during inject.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final UpContentContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.upContentModelProvider = DoubleCheck.provider(UpContentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(UpContentModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(UpContentActivity activity) {
    injectUpContentActivity(activity);
  }

  // Each call yields a new presenter, while all presenters share one UpContentModel.
  private UpContentPresenter getUpContentPresenter() {
    return injectUpContentPresenter(UpContentPresenter_Factory.newInstance(upContentModelProvider.get(), view));
  }

  // Members are injected after construction: error handler, application, image loader, app
  // manager, then the request map. A null from any AppComponent getter throws NullPointerException
  // with the given message.
  @CanIgnoreReturnValue
  private UpContentPresenter injectUpContentPresenter(UpContentPresenter instance) {
    UpContentPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UpContentPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UpContentPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UpContentPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    UpContentPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Only the base-class fields are set. Building the presenter here is what first creates the
  // model and map.
  @CanIgnoreReturnValue
  private UpContentActivity injectUpContentActivity(UpContentActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getUpContentPresenter());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to a Provider for the model factory, asking again on
  // every get().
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

  private static final class Builder implements UpContentComponent.Builder {
    private UpContentContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerUpContentComponent.Builder view(UpContentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerUpContentComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either required input was never given. Because the setters
     * reject null, both inputs are non-null once build passes.
     */
    @Override
    public UpContentComponent build() {
      Preconditions.checkBuilderRequirement(view, UpContentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpContentComponent(appComponent, view);
    }
  }
}

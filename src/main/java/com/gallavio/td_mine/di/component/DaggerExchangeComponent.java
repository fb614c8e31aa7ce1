/*
 * Builds the object graph for one ExchangeActivity. The Builder collects the view and the
 * AppComponent, build() rejects the call if either is absent, and the constructor stores both
 * before linking the providers. inject() creates a presenter from the cached model and the view,
 * gives it the error handler, app manager, application and image loader from the AppComponent plus
 * the cached request map, and sets a new Unused instance and the presenter on the activity. The
 * model and the map are made once per component, while a presenter is made on every inject() call.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.ExchangeModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.ExchangeContract;
import com.gallavio.td_mine.mvp.model.ExchangeModel;
import com.gallavio.td_mine.mvp.model.ExchangeModel_Factory;
import com.gallavio.td_mine.mvp.presenter.ExchangePresenter;
import com.gallavio.td_mine.mvp.presenter.ExchangePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.ExchangePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.ExchangeActivity;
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
 * Dagger implementation of ExchangeComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExchangeComponent implements ExchangeComponent {
  // Goes straight into the presenter constructor; viewProvider wraps the same object only for the
  // map factory.
  private final ExchangeContract.View view;

  // Read on every presenter injection, so the error handler, app manager, application and image
  // loader all come from the app-wide graph.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Single model per component: built from the repository manager on the first get() and reused
  // after that.
  private Provider<ExchangeModel> exchangeModelProvider;

  private Provider<ExchangeContract.View> viewProvider;

  // Request map made from the view once and injected into every presenter this component builds.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerExchangeComponent(AppComponent appComponentParam,
      ExchangeContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExchangeComponent.Builder builder() {
    return new DaggerExchangeComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExchangeContract.View viewParam) {
    // Providers are created in dependency order because each factory captures the field set before
    // it; reordering would hand the model or map factory a null provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.exchangeModelProvider = DoubleCheck.provider(ExchangeModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ExchangeModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ExchangeActivity activity) {
    injectExchangeActivity(activity);
  }

  private ExchangePresenter getExchangePresenter() {
    // A new presenter on each call; two inject() calls on one component give two presenters that
    // share one model and one map.
    return injectExchangePresenter(ExchangePresenter_Factory.newInstance(exchangeModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ExchangePresenter injectExchangePresenter(ExchangePresenter instance) {
    // A null from any AppComponent accessor throws a NullPointerException with this message here,
    // before the presenter is handed to the activity.
    ExchangePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExchangePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExchangePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ExchangePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // The map is the only presenter field that comes from this component's own providers, and it
    // is injected last.
    ExchangePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
    // A new Unused instance is made on each injection and is set before the presenter is built.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getExchangePresenter());
    return instance;
  }

  // Wraps the AppComponent's repositoryManager() as a Provider for the model factory; each get()
  // calls the parent again and rejects null.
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

  private static final class Builder implements ExchangeComponent.Builder {
    private ExchangeContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerExchangeComponent.Builder view(ExchangeContract.View view) {
      // Null is rejected at once with a NullPointerException; a repeated call overwrites the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExchangeComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExchangeComponent build() {
      // Both inputs are required, and a missing one throws IllegalStateException naming its type;
      // the two setters may be called in either order, but both must be called before build().
      Preconditions.checkBuilderRequirement(view, ExchangeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeComponent(appComponent, view);
    }
  }
}

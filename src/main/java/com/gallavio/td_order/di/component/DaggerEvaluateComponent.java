/*
 * Wires the evaluate screen: an EvaluateActivity receives an Unused object and a presenter built
 * from a memoized model and the supplied view. The presenter then gets its application-wide
 * services and a request parameter map through field injection. The Builder must be given both the
 * view and the AppComponent before build. Within one component the model and the map are created
 * once and shared, whereas every inject call creates its own presenter.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.EvaluateModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.EvaluateContract;
import com.gallavio.td_order.mvp.model.EvaluateModel;
import com.gallavio.td_order.mvp.model.EvaluateModel_Factory;
import com.gallavio.td_order.mvp.presenter.EvaluatePresenter;
import com.gallavio.td_order.mvp.presenter.EvaluatePresenter_Factory;
import com.gallavio.td_order.mvp.presenter.EvaluatePresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.EvaluateActivity;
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
 * Dagger implementation of EvaluateComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEvaluateComponent implements EvaluateComponent {
  // Used directly when constructing each presenter; viewProvider wraps this same object for the
  // map factory.
  private final EvaluateContract.View view;

  private final AppComponent appComponent;

  // Calls the AppComponent on every get; caching happens only in the model provider that wraps it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EvaluateModel> evaluateModelProvider;

  private Provider<EvaluateContract.View> viewProvider;

  // Memoized, so every presenter created by this component receives the same Map object, and
  // entries put in by one are seen by the next.
  private Provider<Map<String, String>> provideMapProvider;

  // Assigns the fields first, then initialize builds the provider chain from the same arguments.
  private DaggerEvaluateComponent(AppComponent appComponentParam,
      EvaluateContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EvaluateComponent.Builder builder() {
    return new DaggerEvaluateComponent.Builder();
  }

  // The order follows the dependencies: the model factory needs repositoryManagerProvider, and the
  // map factory needs viewProvider. Nothing is created here beyond the provider wrappers
  // themselves.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EvaluateContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The first get creates the model; later gets on this component return that cached instance.
    this.evaluateModelProvider = DoubleCheck.provider(EvaluateModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EvaluateModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EvaluateActivity activity) {
    injectEvaluateActivity(activity);
  }

  // Each call yields a new presenter around the shared model and the stored view.
  private EvaluatePresenter getEvaluatePresenter() {
    return injectEvaluatePresenter(EvaluatePresenter_Factory.newInstance(evaluateModelProvider.get(), view));
  }

  // Runs after construction, so these fields are unavailable inside the presenter's constructor.
  // The AppComponent values are null-checked in this order, and a NullPointerException stops
  // injection partway. The request map is not null-checked here.
  @CanIgnoreReturnValue
  private EvaluatePresenter injectEvaluatePresenter(EvaluatePresenter instance) {
    EvaluatePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EvaluatePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EvaluatePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    EvaluatePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EvaluatePresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // The Unused object and the presenter go into fields declared by the shared base activity; this
  // activity receives nothing else.
  @CanIgnoreReturnValue
  private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEvaluatePresenter());
    return instance;
  }

  // Exposes the AppComponent's repository manager as a Provider for the model factory, delegating
  // on every get without caching.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException carrying the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds the two inputs until build; setting one twice keeps the last value.
  private static final class Builder implements EvaluateComponent.Builder {
    private EvaluateContract.View view;

    private AppComponent appComponent;

    /**
     * Fails fast with NullPointerException on null, before build is reached.
     */
    @Override
    public DaggerEvaluateComponent.Builder view(EvaluateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEvaluateComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the view or the AppComponent was never set; each successful
     * call creates an independent component.
     */
    @Override
    public EvaluateComponent build() {
      Preconditions.checkBuilderRequirement(view, EvaluateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvaluateComponent(appComponent, view);
    }
  }
}

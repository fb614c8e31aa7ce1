/*
 * Prepares an ExpertOrderDetailActivity by giving it an Unused object and a fully injected
 * presenter. The Builder supplies the view and the AppComponent, and initialize chains the
 * repository manager into a memoized model and the view into a memoized request map. Each inject
 * call creates a new presenter from the shared model and view, then sets the error handler,
 * application, image loader, app manager and request map on it. The model and map persist per
 * component instance; the presenter and Unused do not.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.ExpertOrderDetailModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.ExpertOrderDetailContract;
import com.gallavio.td_order.mvp.model.ExpertOrderDetailModel;
import com.gallavio.td_order.mvp.model.ExpertOrderDetailModel_Factory;
import com.gallavio.td_order.mvp.presenter.ExpertOrderDetailPresenter;
import com.gallavio.td_order.mvp.presenter.ExpertOrderDetailPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.ExpertOrderDetailPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.ExpertOrderDetailActivity;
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
 * Dagger implementation of ExpertOrderDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpertOrderDetailComponent implements ExpertOrderDetailComponent {
  // Handed to every presenter this component creates; viewProvider holds the same object for the
  // map factory.
  private final ExpertOrderDetailContract.View view;

  // Source of the error handler, application, image loader and app manager; each is requested
  // again on every presenter injection.
  private final AppComponent appComponent;

  // Each get asks the AppComponent again; the memoized model means this usually happens once per
  // component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExpertOrderDetailModel> expertOrderDetailModelProvider;

  private Provider<ExpertOrderDetailContract.View> viewProvider;

  // One Map instance per component: presenters from repeated inject calls share it, so entries
  // written by one remain for the next.
  private Provider<Map<String, String>> provideMapProvider;

  // Fields are set first, then initialize builds the providers; callers reach this only through
  // Builder.build.
  private DaggerExpertOrderDetailComponent(AppComponent appComponentParam,
      ExpertOrderDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExpertOrderDetailComponent.Builder builder() {
    return new DaggerExpertOrderDetailComponent.Builder();
  }

  // The map factory needs viewProvider and the model needs repositoryManagerProvider, so these
  // assignments must keep their order. No model or map exists until the first get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExpertOrderDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck memoizes the model for this component's lifetime.
    this.expertOrderDetailModelProvider = DoubleCheck.provider(ExpertOrderDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(ExpertOrderDetailModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(ExpertOrderDetailActivity activity) {
    injectExpertOrderDetailActivity(activity);
  }

  // Returns a new presenter per call; two inject calls on one component give two presenters
  // sharing one model and one map.
  private ExpertOrderDetailPresenter getExpertOrderDetailPresenter() {
    return injectExpertOrderDetailPresenter(ExpertOrderDetailPresenter_Factory.newInstance(expertOrderDetailModelProvider.get(), view));
  }

  // Runs after the presenter's constructor, in this order. A null from any AppComponent method
  // throws NullPointerException and leaves the remaining fields unset; the map itself is not
  // null-checked here.
  @CanIgnoreReturnValue
  private ExpertOrderDetailPresenter injectExpertOrderDetailPresenter(ExpertOrderDetailPresenter instance) {
    ExpertOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExpertOrderDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ExpertOrderDetailPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ExpertOrderDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExpertOrderDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  // Only base-activity fields are set. The presenter, and with it the model and map, is created
  // during this call rather than at component construction.
  @CanIgnoreReturnValue
  private ExpertOrderDetailActivity injectExpertOrderDetailActivity(ExpertOrderDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getExpertOrderDetailPresenter());
    return instance;
  }

  // Wraps the AppComponent's repositoryManager method as a Provider for the model factory,
  // delegating on every get.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent raises NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds the view and the AppComponent until build; setting one again replaces the earlier value.
  private static final class Builder implements ExpertOrderDetailComponent.Builder {
    private ExpertOrderDetailContract.View view;

    private AppComponent appComponent;

    /**
     * Refuses null immediately with NullPointerException.
     */
    @Override
    public DaggerExpertOrderDetailComponent.Builder view(ExpertOrderDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExpertOrderDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the unset type; otherwise every call produces an
     * independent component.
     */
    @Override
    public ExpertOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, ExpertOrderDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpertOrderDetailComponent(appComponent, view);
    }
  }
}

/*
 * Puts together the upload-works screen: the builder takes the view and the app-wide AppComponent,
 * initialize links the providers, and inject(UploadWorksActivity) builds an UploadWorksPresenter,
 * injects its members and sets it on the activity. The UploadWorksModel and the request-parameter
 * map sit behind DoubleCheck, so each is created once per component and shared by all presenters
 * it produces. Nothing from AppComponent is fetched at build time; every value is fetched and
 * null-checked during injection.
 */
package com.gallavio.td_order.di.component;

import com.gallavio.td_order.di.module.UploadWorksModule_ProvideMapFactory;
import com.gallavio.td_order.mvp.contract.UploadWorksContract;
import com.gallavio.td_order.mvp.model.UploadWorksModel;
import com.gallavio.td_order.mvp.model.UploadWorksModel_Factory;
import com.gallavio.td_order.mvp.presenter.UploadWorksPresenter;
import com.gallavio.td_order.mvp.presenter.UploadWorksPresenter_Factory;
import com.gallavio.td_order.mvp.presenter.UploadWorksPresenter_MembersInjector;
import com.gallavio.td_order.mvp.ui.activity.UploadWorksActivity;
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
 * Dagger implementation of UploadWorksComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUploadWorksComponent implements UploadWorksComponent {
  // Used in two ways: passed straight into the presenter constructor, and wrapped as viewProvider
  // for the map factory.
  private final UploadWorksContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UploadWorksModel> uploadWorksModelProvider;

  private Provider<UploadWorksContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  // Only Builder.build calls this, after it has confirmed neither argument is null.
  private DaggerUploadWorksComponent(AppComponent appComponentParam,
      UploadWorksContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static UploadWorksComponent.Builder builder() {
    return new DaggerUploadWorksComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final UploadWorksContract.View viewParam) {
    // The model factory is handed repositoryManagerProvider and the map factory viewProvider, each
    // read at that moment, so these assignments must stay in this order or the factories receive
    // null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.uploadWorksModelProvider = DoubleCheck.provider(UploadWorksModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(UploadWorksModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(UploadWorksActivity activity) {
    injectUploadWorksActivity(activity);
  }

  // Builds a new presenter on each call but reuses the cached model, so two inject calls on one
  // component give two presenters over one UploadWorksModel.
  private UploadWorksPresenter getUploadWorksPresenter() {
    return injectUploadWorksPresenter(UploadWorksPresenter_Factory.newInstance(uploadWorksModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private UploadWorksPresenter injectUploadWorksPresenter(UploadWorksPresenter instance) {
    // Each value is fetched from AppComponent now and, if null, throws NullPointerException with
    // this message, ending injection before the presenter reaches the activity.
    UploadWorksPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UploadWorksPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UploadWorksPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UploadWorksPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The cached provider returns the same map object on every call, so all presenters from this
    // component share it.
    UploadWorksPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UploadWorksActivity injectUploadWorksActivity(UploadWorksActivity instance) {
    // Unused is injected before the presenter, so if presenter creation fails the activity already
    // has Unused but still no presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getUploadWorksPresenter());
    return instance;
  }

  // Holds nothing itself: every get() asks AppComponent.repositoryManager() again and throws
  // NullPointerException if it returns null.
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

  // A null passed to either setter throws NullPointerException immediately; setting a value twice
  // keeps the last one.
  private static final class Builder implements UploadWorksComponent.Builder {
    private UploadWorksContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerUploadWorksComponent.Builder view(UploadWorksContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerUploadWorksComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UploadWorksComponent build() {
      // An unset view or appComponent makes build throw IllegalStateException; the builder is not
      // cleared, so a second build returns another component with its own cached model and map.
      Preconditions.checkBuilderRequirement(view, UploadWorksContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadWorksComponent(appComponent, view);
    }
  }
}

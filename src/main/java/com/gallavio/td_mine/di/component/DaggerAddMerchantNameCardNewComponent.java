/*
 * Creates and injects the presenter for AddMerchantNameCardNewActivity, using a view passed to the
 * builder and services from a parent AppComponent. The builder requires both inputs, and the
 * constructor saves them and calls initialize to chain the providers in dependency order. When
 * inject runs, a new presenter is made from the lazily cached model and the view, receives four
 * AppComponent services and the cached request map, and is set on the activity. The model and map
 * live as long as the component, whereas presenters are rebuilt per injection.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.AddMerchantNameCardNewModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardNewContract;
import com.gallavio.td_mine.mvp.model.AddMerchantNameCardNewModel;
import com.gallavio.td_mine.mvp.model.AddMerchantNameCardNewModel_Factory;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardNewPresenter;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardNewPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardNewPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.AddMerchantNameCardNewActivity;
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
 * Dagger implementation of AddMerchantNameCardNewComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddMerchantNameCardNewComponent implements AddMerchantNameCardNewComponent {
  // The presenter gets this field directly; the map factory gets it wrapped in viewProvider.
  private final AddMerchantNameCardNewContract.View view;

  private final AppComponent appComponent;

  // Pass-through provider that calls the AppComponent on every get(); it is used only as input to
  // the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Holds a DoubleCheck wrapper, so at most one model exists per component instance.
  private Provider<AddMerchantNameCardNewModel> addMerchantNameCardNewModelProvider;

  private Provider<AddMerchantNameCardNewContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerAddMerchantNameCardNewComponent(AppComponent appComponentParam,
      AddMerchantNameCardNewContract.View viewParam) {
    // Both fields are assigned before initialize, which only builds provider objects and calls
    // none of them.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AddMerchantNameCardNewComponent.Builder builder() {
    return new DaggerAddMerchantNameCardNewComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddMerchantNameCardNewContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The first get() builds the model from the repository manager and caches it;
    // repositoryManagerProvider is assigned just above because the factory keeps the reference it
    // receives.
    this.addMerchantNameCardNewModelProvider = DoubleCheck.provider(AddMerchantNameCardNewModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The request map is computed from the view once and reused afterwards; it needs viewProvider
    // from the line above.
    this.provideMapProvider = DoubleCheck.provider(AddMerchantNameCardNewModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(AddMerchantNameCardNewActivity activity) {
    injectAddMerchantNameCardNewActivity(activity);
  }

  private AddMerchantNameCardNewPresenter getAddMerchantNameCardNewPresenter() {
    // Not cached: every call yields a new presenter, and the first call is the one that forces the
    // model to be built.
    return injectAddMerchantNameCardNewPresenter(AddMerchantNameCardNewPresenter_Factory.newInstance(addMerchantNameCardNewModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddMerchantNameCardNewPresenter injectAddMerchantNameCardNewPresenter(AddMerchantNameCardNewPresenter instance) {
    // Each service is re-read from the AppComponent for every presenter and null-checked, failing
    // with a NullPointerException and this message.
    AddMerchantNameCardNewPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardNewPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardNewPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddMerchantNameCardNewPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The same map object is given to each presenter built by this component.
    AddMerchantNameCardNewPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddMerchantNameCardNewActivity injectAddMerchantNameCardNewActivity(AddMerchantNameCardNewActivity instance) {
    // A new Unused instance per injection, set ahead of the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // Injecting the presenter is what triggers the first builds of the cached model and map.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddMerchantNameCardNewPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null repository manager with a NullPointerException on each call.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements AddMerchantNameCardNewComponent.Builder {
    private AddMerchantNameCardNewContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddMerchantNameCardNewComponent.Builder view(AddMerchantNameCardNewContract.View view) {
      // Null fails immediately; a repeated call overwrites the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddMerchantNameCardNewComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddMerchantNameCardNewComponent build() {
      // build() throws IllegalStateException naming the type whose setter was skipped; repeated
      // build() calls create components that share nothing but the inputs.
      Preconditions.checkBuilderRequirement(view, AddMerchantNameCardNewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddMerchantNameCardNewComponent(appComponent, view);
    }
  }
}

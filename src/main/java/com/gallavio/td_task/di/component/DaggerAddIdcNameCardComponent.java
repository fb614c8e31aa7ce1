/*
 * Builds the injection graph for AddIdcNameCardActivity from an AppComponent and the activity's
 * contract view, both collected by the Builder. The constructor only wires providers, and nothing
 * is asked of the AppComponent until inject runs. inject then builds a presenter from the model
 * and view, fills in its app services and request map, and sets it on the activity together with a
 * new Unused. The model and the map are made once per component and shared by every presenter it
 * creates.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.di.module.AddIdcNameCardModule_ProvideMapFactory;
import com.gallavio.td_task.mvp.contract.AddIdcNameCardContract;
import com.gallavio.td_task.mvp.model.AddIdcNameCardModel;
import com.gallavio.td_task.mvp.model.AddIdcNameCardModel_Factory;
import com.gallavio.td_task.mvp.presenter.AddIdcNameCardPresenter;
import com.gallavio.td_task.mvp.presenter.AddIdcNameCardPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.AddIdcNameCardPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.AddIdcNameCardActivity;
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
 * Dagger implementation of AddIdcNameCardComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddIdcNameCardComponent implements AddIdcNameCardComponent {
  private final AddIdcNameCardContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddIdcNameCardModel> addIdcNameCardModelProvider;

  private Provider<AddIdcNameCardContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerAddIdcNameCardComponent(AppComponent appComponentParam,
      AddIdcNameCardContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AddIdcNameCardComponent.Builder builder() {
    return new DaggerAddIdcNameCardComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddIdcNameCardContract.View viewParam) {
    // Order matters here. Each factory takes the provider field as it stands, so a provider must
    // be assigned before the line that passes it on, or that factory would hold null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps one model per component: the first get() builds it through the repository
    // manager, and later calls return that same object.
    this.addIdcNameCardModelProvider = DoubleCheck.provider(AddIdcNameCardModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The request map comes from the module's factory, which is given the view. Because it is
    // wrapped the same way, one map serves every presenter from this component.
    this.provideMapProvider = DoubleCheck.provider(AddIdcNameCardModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(AddIdcNameCardActivity activity) {
    injectAddIdcNameCardActivity(activity);
  }

  private AddIdcNameCardPresenter getAddIdcNameCardPresenter() {
    // Nothing is cached here, so each call makes a new presenter. A second inject therefore gives
    // the activity a new presenter, which still shares the model and map.
    return injectAddIdcNameCardPresenter(AddIdcNameCardPresenter_Factory.newInstance(addIdcNameCardModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddIdcNameCardPresenter injectAddIdcNameCardPresenter(AddIdcNameCardPresenter instance) {
    // The four services are fetched on every presenter build. A null from the AppComponent throws
    // NullPointerException with this message before the presenter is handed to the activity.
    AddIdcNameCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddIdcNameCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddIdcNameCardPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddIdcNameCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AddIdcNameCardPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddIdcNameCardActivity injectAddIdcNameCardActivity(AddIdcNameCardActivity instance) {
    // Unused is set first, so if building the presenter throws, the activity keeps that Unused but
    // gets no presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddIdcNameCardPresenter());
    return instance;
  }

  // Holds off calling repositoryManager() until get(), which here runs only when the scoped model
  // is first built.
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

  private static final class Builder implements AddIdcNameCardComponent.Builder {
    private AddIdcNameCardContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddIdcNameCardComponent.Builder view(AddIdcNameCardContract.View view) {
      // Null is refused here, and build() also refuses a field that was never set, throwing
      // IllegalStateException naming that type. Calling a setter again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddIdcNameCardComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddIdcNameCardComponent build() {
      Preconditions.checkBuilderRequirement(view, AddIdcNameCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddIdcNameCardComponent(appComponent, view);
    }
  }
}

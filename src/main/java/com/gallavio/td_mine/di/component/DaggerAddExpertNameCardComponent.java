/*
 * Builds AddExpertNameCardActivity's objects. The builder needs the activity as view and the
 * AppComponent, initialize wires the providers once, and inject gives the activity a new Unused
 * and a new presenter. The presenter is constructed from the shared model and the view, then
 * receives the error handler, application, image loader and app manager from AppComponent and a
 * request-parameter map from the module. The model and that map are held by DoubleCheck, so every
 * presenter this component builds shares one model and one map, and entries put in the map stay
 * there between presenters.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.AddExpertNameCardModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.AddExpertNameCardContract;
import com.gallavio.td_mine.mvp.model.AddExpertNameCardModel;
import com.gallavio.td_mine.mvp.model.AddExpertNameCardModel_Factory;
import com.gallavio.td_mine.mvp.presenter.AddExpertNameCardPresenter;
import com.gallavio.td_mine.mvp.presenter.AddExpertNameCardPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.AddExpertNameCardPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.AddExpertNameCardActivity;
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
 * Dagger implementation of AddExpertNameCardComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddExpertNameCardComponent implements AddExpertNameCardComponent {
  // Passed straight to the presenter constructor; the map factory reads it through viewProvider.
  private final AddExpertNameCardContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddExpertNameCardModel> addExpertNameCardModelProvider;

  private Provider<AddExpertNameCardContract.View> viewProvider;

  private Provider<Map<String, String>> provideMapProvider;

  private DaggerAddExpertNameCardComponent(AppComponent appComponentParam,
      AddExpertNameCardContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AddExpertNameCardComponent.Builder builder() {
    return new DaggerAddExpertNameCardComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddExpertNameCardContract.View viewParam) {
    // Reads AppComponent.repositoryManager at each get and rejects null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Built on the first get, then shared.
    this.addExpertNameCardModelProvider = DoubleCheck.provider(AddExpertNameCardModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The map is made from the view once, and the same Map object reaches every presenter of this
    // component.
    this.provideMapProvider = DoubleCheck.provider(AddExpertNameCardModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(AddExpertNameCardActivity activity) {
    injectAddExpertNameCardActivity(activity);
  }

  // Each call builds a fresh presenter, so only the model and the map outlive it.
  private AddExpertNameCardPresenter getAddExpertNameCardPresenter() {
    return injectAddExpertNameCardPresenter(AddExpertNameCardPresenter_Factory.newInstance(addExpertNameCardModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private AddExpertNameCardPresenter injectAddExpertNameCardPresenter(AddExpertNameCardPresenter instance) {
    // Each AppComponent value is null-checked; a null throws NullPointerException with this
    // message.
    AddExpertNameCardPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddExpertNameCardPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddExpertNameCardPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddExpertNameCardPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the four values above, this one comes from the cached module provider, not from
    // AppComponent.
    AddExpertNameCardPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddExpertNameCardActivity injectAddExpertNameCardActivity(AddExpertNameCardActivity instance) {
    // A new Unused per inject, made directly rather than through a provider.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getAddExpertNameCardPresenter());
    return instance;
  }

  // Adapter from AppComponent to the Provider the model factory expects.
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

  // Both values are required: the setters reject null at once, and build throws
  // IllegalStateException for one never set.
  private static final class Builder implements AddExpertNameCardComponent.Builder {
    private AddExpertNameCardContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerAddExpertNameCardComponent.Builder view(AddExpertNameCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAddExpertNameCardComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddExpertNameCardComponent build() {
      Preconditions.checkBuilderRequirement(view, AddExpertNameCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddExpertNameCardComponent(appComponent, view);
    }
  }
}

/*
 * Equips an EditUserInfoActivity with a presenter assembled from a cached model, the activity's
 * view and services held by an AppComponent. The Builder gathers the view and the AppComponent,
 * build() checks both, and the constructor runs initialize() to link the repository manager to a
 * memoized model and the view to a memoized request map. On each inject(), a new presenter is
 * constructed and member-injected with the error handler, application, image loader, app manager
 * and request map. It is then set on the activity after a fresh Unused object.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.EditUserInfoModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.td_mine.mvp.model.EditUserInfoModel;
import com.gallavio.td_mine.mvp.model.EditUserInfoModel_Factory;
import com.gallavio.td_mine.mvp.presenter.EditUserInfoPresenter;
import com.gallavio.td_mine.mvp.presenter.EditUserInfoPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.EditUserInfoPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.EditUserInfoActivity;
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
 * Dagger implementation of EditUserInfoComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditUserInfoComponent implements EditUserInfoComponent {
  // The same view that viewProvider wraps; it is given to the presenter constructor directly.
  private final EditUserInfoContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck builds the model on the first get() and hands back that same instance afterwards.
  private Provider<EditUserInfoModel> editUserInfoModelProvider;

  private Provider<EditUserInfoContract.View> viewProvider;

  // The request-parameter map, built once from the view and shared by every presenter this
  // component creates.
  private Provider<Map<String, String>> provideMapProvider;

  private DaggerEditUserInfoComponent(AppComponent appComponentParam,
      EditUserInfoContract.View viewParam) {
    // Assigned before initialize(), because later presenter creation reads these fields.
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static EditUserInfoComponent.Builder builder() {
    return new DaggerEditUserInfoComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EditUserInfoContract.View viewParam) {
    // Providers are created in dependency order, because each factory keeps the provider passed to
    // create() at that time.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.editUserInfoModelProvider = DoubleCheck.provider(EditUserInfoModel_Factory.create(repositoryManagerProvider));
    // Returns the same view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(EditUserInfoModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(EditUserInfoActivity activity) {
    injectEditUserInfoActivity(activity);
  }

  private EditUserInfoPresenter getEditUserInfoPresenter() {
    // Each call yields a new presenter that shares the cached model and map.
    return injectEditUserInfoPresenter(EditUserInfoPresenter_Factory.newInstance(editUserInfoModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private EditUserInfoPresenter injectEditUserInfoPresenter(EditUserInfoPresenter instance) {
    // Each accessor is checked on every presenter creation; a null result throws
    // NullPointerException with the quoted message.
    EditUserInfoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    EditUserInfoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    EditUserInfoPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    EditUserInfoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    EditUserInfoPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    // Unused goes in before the presenter, so any first creation of the model and map happens
    // during the presenter step.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getEditUserInfoPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads the repository manager from the AppComponent on each get(); only the memoized model
      // provider calls it here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements EditUserInfoComponent.Builder {
    private EditUserInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerEditUserInfoComponent.Builder view(EditUserInfoContract.View view) {
      // Null fails immediately with NullPointerException; a later call replaces the value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerEditUserInfoComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EditUserInfoComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, EditUserInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditUserInfoComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for a VerifyPhoneActivity. The Builder takes the view and the
 * AppComponent, and initialize() chains a repository-manager provider into a cached model
 * provider. Each inject() call constructs a new presenter from that model and the stored view,
 * injects its error handler, application and app manager from the AppComponent, and hands it to
 * the activity. Because the model provider caches, all presenters made by one component instance
 * share a single model.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.td_mine.mvp.model.VerifyPhoneModel;
import com.gallavio.td_mine.mvp.model.VerifyPhoneModel_Factory;
import com.gallavio.td_mine.mvp.presenter.VerifyPhonePresenter;
import com.gallavio.td_mine.mvp.presenter.VerifyPhonePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.VerifyPhonePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.VerifyPhoneActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of VerifyPhoneComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVerifyPhoneComponent implements VerifyPhoneComponent {
  // Reused as the constructor argument for every presenter this instance creates.
  private final VerifyPhoneContract.View view;

  // Kept so the presenter's framework fields can be pulled on demand during each injection.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VerifyPhoneModel> verifyPhoneModelProvider;

  private DaggerVerifyPhoneComponent(AppComponent appComponentParam,
      VerifyPhoneContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static VerifyPhoneComponent.Builder builder() {
    return new DaggerVerifyPhoneComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final VerifyPhoneContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model factory keeps a reference to repositoryManagerProvider, so that provider has to be
    // assigned beforehand. DoubleCheck then ensures only one model is constructed, lazily, on the
    // first get().
    this.verifyPhoneModelProvider = DoubleCheck.provider(VerifyPhoneModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(VerifyPhoneActivity activity) {
    injectVerifyPhoneActivity(activity);
  }

  private VerifyPhonePresenter getVerifyPhonePresenter() {
    // Builds a new presenter on every call; only the model behind it is shared.
    return injectVerifyPhonePresenter(VerifyPhonePresenter_Factory.newInstance(verifyPhoneModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private VerifyPhonePresenter injectVerifyPhonePresenter(VerifyPhonePresenter instance) {
    // Each value is null-checked, and a null return from the AppComponent surfaces here as a
    // NullPointerException carrying this message.
    VerifyPhonePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    VerifyPhonePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    VerifyPhonePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    // The Unused instance is new per call; the presenter is injected after it.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getVerifyPhonePresenter());
    return instance;
  }

  // Wraps repositoryManager() so it is called lazily through get(), and only when the cached model
  // is first created.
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

  // view() and appComponent() throw on null immediately. build() throws IllegalStateException if
  // either value is still unset, and setting a value twice keeps the later one.
  private static final class Builder implements VerifyPhoneComponent.Builder {
    private VerifyPhoneContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerVerifyPhoneComponent.Builder view(VerifyPhoneContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerVerifyPhoneComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VerifyPhoneComponent build() {
      Preconditions.checkBuilderRequirement(view, VerifyPhoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVerifyPhoneComponent(appComponent, view);
    }
  }
}

/*
 * Assembles the graph that injects a PunchingCardRecordActivity with its presenter. The Builder
 * accepts the view and the AppComponent, and build() fails unless both were set. The constructor
 * stores them and runs initialize, which prepares a once-per-component model and a request map
 * derived from the view. On inject, the activity first gets a new Unused object, then a presenter
 * built from the cached model and the view. Five members are then filled in after construction:
 * error handler, application, image loader and app manager from AppComponent, and the request map.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.di.module.PunchingCardRecordModule_ProvideMapFactory;
import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;
import com.gallavio.td_mine.mvp.model.PunchingCardRecordModel;
import com.gallavio.td_mine.mvp.model.PunchingCardRecordModel_Factory;
import com.gallavio.td_mine.mvp.presenter.PunchingCardRecordPresenter;
import com.gallavio.td_mine.mvp.presenter.PunchingCardRecordPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.PunchingCardRecordPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.PunchingCardRecordActivity;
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
 * Dagger implementation of PunchingCardRecordComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPunchingCardRecordComponent implements PunchingCardRecordComponent {
  // The presenter's constructor receives this field directly, and viewProvider wraps the same
  // object for the map factory.
  private final PunchingCardRecordContract.View view;

  private final AppComponent appComponent;

  // AppComponent is queried only when the model is first requested.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized by DoubleCheck, so every presenter this component produces shares one model.
  private Provider<PunchingCardRecordModel> punchingCardRecordModelProvider;

  private Provider<PunchingCardRecordContract.View> viewProvider;

  // Filled on first get() from the view and then reused, so each presenter from one component gets
  // the same map object.
  private Provider<Map<String, String>> provideMapProvider;

  // Fields are assigned first; initialize must finish before inject or any presenter method can
  // read the providers.
  private DaggerPunchingCardRecordComponent(AppComponent appComponentParam,
      PunchingCardRecordContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static PunchingCardRecordComponent.Builder builder() {
    return new DaggerPunchingCardRecordComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PunchingCardRecordContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.punchingCardRecordModelProvider = DoubleCheck.provider(PunchingCardRecordModel_Factory.create(repositoryManagerProvider));
    // The Builder has already rejected a null view, which InstanceFactory requires.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMapProvider = DoubleCheck.provider(PunchingCardRecordModule_ProvideMapFactory.create(viewProvider));
  }

  @Override
  public void inject(PunchingCardRecordActivity activity) {
    injectPunchingCardRecordActivity(activity);
  }

  // Returns a new presenter on every call; only the model and the map are shared.
  private PunchingCardRecordPresenter getPunchingCardRecordPresenter() {
    return injectPunchingCardRecordPresenter(PunchingCardRecordPresenter_Factory.newInstance(punchingCardRecordModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private PunchingCardRecordPresenter injectPunchingCardRecordPresenter(PunchingCardRecordPresenter instance) {
    // These run after the constructor, so the presenter cannot use them during construction. A
    // null from AppComponent throws NullPointerException with this message.
    PunchingCardRecordPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PunchingCardRecordPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PunchingCardRecordPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PunchingCardRecordPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    // The request map is injected last, from the cached provider.
    PunchingCardRecordPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PunchingCardRecordActivity injectPunchingCardRecordActivity(PunchingCardRecordActivity instance) {
    // Unused is set before the presenter, and a new Unused is created on every injection.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getPunchingCardRecordPresenter());
    return instance;
  }

  // Looks up the repository manager on each get() without caching it; the DoubleCheck around the
  // model factory keeps this to one call per component.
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

  // Setters return this so the view and AppComponent can be supplied in either order before
  // build().
  private static final class Builder implements PunchingCardRecordComponent.Builder {
    private PunchingCardRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerPunchingCardRecordComponent.Builder view(PunchingCardRecordContract.View view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPunchingCardRecordComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PunchingCardRecordComponent build() {
      // Both requirements throw IllegalStateException naming the type when its setter was skipped,
      // so the constructor never receives a missing input.
      Preconditions.checkBuilderRequirement(view, PunchingCardRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPunchingCardRecordComponent(appComponent, view);
    }
  }
}

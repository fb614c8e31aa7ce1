/*
 * Assembles the dependencies of a VideoManageActivity. The Builder supplies the view and the
 * AppComponent to the constructor, which sets up a provider chain from the AppComponent's
 * repository manager to a cached model. inject() creates a new presenter from that model and the
 * view, then copies the error handler, application and app manager from the AppComponent into it
 * before giving it to the activity. One model serves every presenter a given instance produces.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.mvp.contract.VideoManageContract;
import com.gallavio.td_mine.mvp.model.VideoManageModel;
import com.gallavio.td_mine.mvp.model.VideoManageModel_Factory;
import com.gallavio.td_mine.mvp.presenter.VideoManagePresenter;
import com.gallavio.td_mine.mvp.presenter.VideoManagePresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.VideoManagePresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.VideoManageActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of VideoManageComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoManageComponent implements VideoManageComponent {
  // Passed unchanged into each new presenter's constructor.
  private final VideoManageContract.View view;

  // Consulted each time a presenter is injected, so values come from the AppComponent at injection
  // time.
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VideoManageModel> videoManageModelProvider;

  private DaggerVideoManageComponent(AppComponent appComponentParam,
      VideoManageContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static VideoManageComponent.Builder builder() {
    return new DaggerVideoManageComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final VideoManageContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Order matters because the factory captures the current repositoryManagerProvider reference.
    // The DoubleCheck wrapper creates the model once, on first use, and returns that same object
    // afterwards.
    this.videoManageModelProvider = DoubleCheck.provider(VideoManageModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(VideoManageActivity activity) {
    injectVideoManageActivity(activity);
  }

  private VideoManagePresenter getVideoManagePresenter() {
    // Each call yields a distinct presenter around the shared, cached model.
    return injectVideoManagePresenter(VideoManagePresenter_Factory.newInstance(videoManageModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private VideoManagePresenter injectVideoManagePresenter(VideoManagePresenter instance) {
    // Any null returned by the AppComponent throws NullPointerException with this message rather
    // than leaving the field null.
    VideoManagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    VideoManagePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    VideoManagePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoManageActivity injectVideoManageActivity(VideoManageActivity instance) {
    // A fresh Unused is assigned per injection, ahead of the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getVideoManagePresenter());
    return instance;
  }

  // Defers the AppComponent.repositoryManager() call until the model is first needed, and rejects
  // a null result there.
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

  // Null arguments to either setter throw immediately. build() throws IllegalStateException naming
  // whichever of the two types was never set, and a value set twice keeps its last value.
  private static final class Builder implements VideoManageComponent.Builder {
    private VideoManageContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerVideoManageComponent.Builder view(VideoManageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerVideoManageComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoManageComponent build() {
      Preconditions.checkBuilderRequirement(view, VideoManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoManageComponent(appComponent, view);
    }
  }
}

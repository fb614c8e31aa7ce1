/*
 * Builds the object graph for the invite-friend activity. A Builder collects the screen's view and
 * the shared AppComponent, and build() passes both to the private constructor. The constructor
 * calls initialize() once to set up the providers. Each inject(activity) call then creates a new
 * presenter from the cached model and the stored view, and fills its error handler, app manager
 * and application from AppComponent. The activity receives that presenter together with a new
 * Unused object. The model is built at most once per component, so every presenter made by one
 * component shares it.
 */
package com.gallavio.td_mine.di.component;

import com.gallavio.td_mine.mvp.contract.InviteFriendContract;
import com.gallavio.td_mine.mvp.model.InviteFriendModel;
import com.gallavio.td_mine.mvp.model.InviteFriendModel_Factory;
import com.gallavio.td_mine.mvp.presenter.InviteFriendPresenter;
import com.gallavio.td_mine.mvp.presenter.InviteFriendPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.InviteFriendPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.InviteFriendActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of InviteFriendComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInviteFriendComponent implements InviteFriendComponent {
  // Kept as a plain field because it is only passed straight into the presenter factory; the
  // Builder has already rejected null.
  private final InviteFriendContract.View view;

  private final AppComponent appComponent;

  // Not cached: each get() asks AppComponent again, but it is only called when the model provider
  // below builds its single model.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped in DoubleCheck, so the first get() builds the model and later injections through this
  // component get that same instance.
  private Provider<InviteFriendModel> inviteFriendModelProvider;

  private DaggerInviteFriendComponent(AppComponent appComponentParam,
      InviteFriendContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    // Must run before any inject call, since getInviteFriendPresenter reads
    // inviteFriendModelProvider, which stays null until this point.
    initialize(appComponentParam, viewParam);
  }

  public static InviteFriendComponent.Builder builder() {
    return new DaggerInviteFriendComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final InviteFriendContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.inviteFriendModelProvider = DoubleCheck.provider(InviteFriendModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(InviteFriendActivity activity) {
    injectInviteFriendActivity(activity);
  }

  private InviteFriendPresenter getInviteFriendPresenter() {
    // Returns a new presenter on every call; only the model inside it is shared between calls.
    return injectInviteFriendPresenter(InviteFriendPresenter_Factory.newInstance(inviteFriendModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private InviteFriendPresenter injectInviteFriendPresenter(InviteFriendPresenter instance) {
    // Each AppComponent accessor result is null-checked, so a null fails here with
    // NullPointerException and the given message, not later inside the presenter.
    InviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    InviteFriendPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    InviteFriendPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is fully injected before the activity receives it, so the activity never holds
    // a half-filled presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getInviteFriendPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called lazily, the first time the model is requested, not when the component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements InviteFriendComponent.Builder {
    private InviteFriendContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerInviteFriendComponent.Builder view(InviteFriendContract.View view) {
      // Fails at once with NullPointerException on null, so the error points at this call rather
      // than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerInviteFriendComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InviteFriendComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called; the two setters
      // may be called in either order.
      Preconditions.checkBuilderRequirement(view, InviteFriendContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteFriendComponent(appComponent, view);
    }
  }
}

/*
 * Builds MessageFragment's presenter. The builder takes the fragment as view and the AppComponent,
 * initialize wires a repository-manager provider and a DoubleCheck model provider, and inject
 * hands the fragment a new presenter built from the shared model and the view. Unlike the
 * child-list component there is no layout manager or adapter, so the fragment gets only its
 * presenter. The error handler, app manager and application are read from AppComponent on each
 * presenter build, and a null from any of them throws a NullPointerException.
 */
package com.gallavio.td_message.di.component;

import com.gallavio.td_message.mvp.contract.MessageContract;
import com.gallavio.td_message.mvp.model.MessageModel;
import com.gallavio.td_message.mvp.model.MessageModel_Factory;
import com.gallavio.td_message.mvp.presenter.MessagePresenter;
import com.gallavio.td_message.mvp.presenter.MessagePresenter_Factory;
import com.gallavio.td_message.mvp.presenter.MessagePresenter_MembersInjector;
import com.gallavio.td_message.mvp.ui.fragment.MessageFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of MessageComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageComponent implements MessageComponent {
  // Kept to construct each presenter; it is not wrapped in a provider because nothing else here
  // needs it.
  private final MessageContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageModel> messageModelProvider;

  private DaggerMessageComponent(AppComponent appComponentParam,
      MessageContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MessageComponent.Builder builder() {
    return new DaggerMessageComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MessageContract.View viewParam) {
    // AppComponent.repositoryManager is read at each get, not captured now.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // One MessageModel per component, shared by every presenter this component builds.
    this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  // Called once per inject, so injecting twice yields two presenters over one model.
  private MessagePresenter getMessagePresenter() {
    return injectMessagePresenter(MessagePresenter_Factory.newInstance(messageModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    // These three are set after construction, so the presenter's constructor cannot use them.
    MessagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MessagePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MessagePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  // Wraps AppComponent so the model factory can ask for the repository manager lazily.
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

  // view and appComponent are both required: the setters reject null, and build throws
  // IllegalStateException when one was never set.
  private static final class Builder implements MessageComponent.Builder {
    private MessageContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMessageComponent.Builder view(MessageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMessageComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageComponent build() {
      Preconditions.checkBuilderRequirement(view, MessageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(appComponent, view);
    }
  }
}

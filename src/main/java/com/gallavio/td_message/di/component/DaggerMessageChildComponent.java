/*
 * Builds the objects MessageChildFragment needs. The builder takes the fragment as view plus the
 * AppComponent, the constructor wires all providers once, and each inject call sets the fragment's
 * presenter, layout manager and adapter. The model, layout manager and adapter are held by
 * DoubleCheck, so one component hands out a single instance of each, while the presenter is new on
 * every inject. The repository manager, error handler, app manager and application are read from
 * AppComponent when needed, and a null from any of them throws a NullPointerException.
 */
package com.gallavio.td_message.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_message.di.module.MessageChildModule_ProvideLayoutManagerFactory;
import com.gallavio.td_message.di.module.MessageChildModule_ProvideMessageChildAdapterFactory;
import com.gallavio.td_message.mvp.contract.MessageChildContract;
import com.gallavio.td_message.mvp.model.MessageChildModel;
import com.gallavio.td_message.mvp.model.MessageChildModel_Factory;
import com.gallavio.td_message.mvp.presenter.MessageChildPresenter;
import com.gallavio.td_message.mvp.presenter.MessageChildPresenter_Factory;
import com.gallavio.td_message.mvp.presenter.MessageChildPresenter_MembersInjector;
import com.gallavio.td_message.mvp.ui.adapter.MessageChildListAdapter;
import com.gallavio.td_message.mvp.ui.fragment.MessageChildFragment;
import com.gallavio.td_message.mvp.ui.fragment.MessageChildFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of MessageChildComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageChildComponent implements MessageChildComponent {
  // Passed straight to the presenter constructor; the module factories get it through viewProvider
  // instead.
  private final MessageChildContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageChildModel> messageChildModelProvider;

  private Provider<MessageChildContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<MessageChildListAdapter> provideMessageChildAdapterProvider;

  private DaggerMessageChildComponent(AppComponent appComponentParam,
      MessageChildContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MessageChildComponent.Builder builder() {
    return new DaggerMessageChildComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MessageChildContract.View viewParam) {
    // Reads AppComponent.repositoryManager on each get rather than once, and rejects null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Created on the first get and then reused for every presenter this component builds.
    this.messageChildModelProvider = DoubleCheck.provider(MessageChildModel_Factory.create(repositoryManagerProvider));
    // Always returns the same view; Builder.view has already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideLayoutManagerProvider = DoubleCheck.provider(MessageChildModule_ProvideLayoutManagerFactory.create(viewProvider));
    // The layout manager and adapter are made from the view once per component, so a second inject
    // through the same component shares them.
    this.provideMessageChildAdapterProvider = DoubleCheck.provider(MessageChildModule_ProvideMessageChildAdapterFactory.create(viewProvider));
  }

  @Override
  public void inject(MessageChildFragment fragment) {
    injectMessageChildFragment(fragment);
  }

  // A new presenter per call: the shared model and the view go to its constructor, then its
  // framework fields are set.
  private MessageChildPresenter getMessageChildPresenter() {
    return injectMessageChildPresenter(MessageChildPresenter_Factory.newInstance(messageChildModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private MessageChildPresenter injectMessageChildPresenter(MessageChildPresenter instance) {
    // checkNotNull throws NullPointerException with this message if AppComponent returns null.
    MessageChildPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MessageChildPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MessageChildPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageChildFragment injectMessageChildFragment(MessageChildFragment instance) {
    // The presenter comes first and is the only value built afresh here; the other two come from
    // the cached providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMessageChildPresenter());
    MessageChildFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MessageChildFragment_MembersInjector.injectMAdapter(instance, provideMessageChildAdapterProvider.get());
    return instance;
  }

  // Adapter that turns AppComponent.repositoryManager into a Provider for
  // MessageChildModel_Factory.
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

  // Both setters reject null at once, and build throws IllegalStateException if either was never
  // called.
  private static final class Builder implements MessageChildComponent.Builder {
    private MessageChildContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerMessageChildComponent.Builder view(MessageChildContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerMessageChildComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageChildComponent build() {
      Preconditions.checkBuilderRequirement(view, MessageChildContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageChildComponent(appComponent, view);
    }
  }
}

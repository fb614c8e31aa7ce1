/*
 * Dagger component for the expert list fragment. The builder takes the fragment as the view plus
 * the app-wide AppComponent, the constructor wires a chain of providers, and inject fills the
 * fragment's presenter, layout manager and adapter. The model, adapter and layout manager are
 * memoized per component instance, so the presenter and the fragment share one adapter object. The
 * presenter is built fresh on each inject and takes its error handler, app manager and application
 * from AppComponent, each checked for null.
 */
package com.gallavio.td_expert.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_expert.di.module.ExpertModule_ProvideExpertAdapterFactory;
import com.gallavio.td_expert.di.module.ExpertModule_ProvideLayoutManagerFactory;
import com.gallavio.td_expert.mvp.contract.ExpertContract;
import com.gallavio.td_expert.mvp.model.ExpertModel;
import com.gallavio.td_expert.mvp.model.ExpertModel_Factory;
import com.gallavio.td_expert.mvp.presenter.ExpertPresenter;
import com.gallavio.td_expert.mvp.presenter.ExpertPresenter_Factory;
import com.gallavio.td_expert.mvp.presenter.ExpertPresenter_MembersInjector;
import com.gallavio.td_expert.mvp.ui.fragment.ExpertFragment;
import com.gallavio.td_expert.mvp.ui.fragment.ExpertFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of ExpertComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpertComponent implements ExpertComponent {
  // Kept directly because the presenter factory takes the raw view, while the module factories
  // read it through viewProvider.
  private final ExpertContract.View view;

  private final AppComponent appComponent;

  // Each get() asks AppComponent again; nothing is cached here, only the model built from it is.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ExpertModel> expertModelProvider;

  private Provider<ExpertContract.View> viewProvider;

  private Provider<BaseQuickAdapter> provideExpertAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing view
  // or AppComponent.
  private DaggerExpertComponent(AppComponent appComponentParam,
      ExpertContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExpertComponent.Builder builder() {
    return new DaggerExpertComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ExpertContract.View viewParam) {
    // Order matters: each provider must exist before the one built from it, so the repository
    // manager comes before the model, and viewProvider before both module providers.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first ExpertModel and returns it on every later get(), so everything
    // in this component shares one model.
    this.expertModelProvider = DoubleCheck.provider(ExpertModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Memoized so that the adapter handed to the presenter and the one handed to the fragment are
    // one object; otherwise the presenter would fill a list the RecyclerView never shows.
    this.provideExpertAdapterProvider = DoubleCheck.provider(ExpertModule_ProvideExpertAdapterFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(ExpertModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ExpertFragment fragment) {
    injectExpertFragment(fragment);
  }

  // Not cached: every call makes a new presenter from the shared model and the bound view.
  private ExpertPresenter getExpertPresenter() {
    return injectExpertPresenter(ExpertPresenter_Factory.newInstance(expertModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private ExpertPresenter injectExpertPresenter(ExpertPresenter instance) {
    // Each AppComponent dependency is checked; a null throws NullPointerException with this
    // message instead of reaching the presenter.
    ExpertPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ExpertPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ExpertPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ExpertPresenter_MembersInjector.injectMAdapter(instance, provideExpertAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpertFragment injectExpertFragment(ExpertFragment instance) {
    // The presenter is built first, which creates the memoized adapter; the adapter get() two
    // lines down returns that same instance for the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpertPresenter());
    ExpertFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ExpertFragment_MembersInjector.injectMAdapter(instance, provideExpertAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asked on each get(); a null repository manager fails here with NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements ExpertComponent.Builder {
    private ExpertContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerExpertComponent.Builder view(ExpertContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerExpertComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExpertComponent build() {
      // A setter left out makes build throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, ExpertContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpertComponent(appComponent, view);
    }
  }
}

/*
 * Builds the dependency graph for the rank-list fragment. The Builder supplies the view and
 * AppComponent, and initialize wires a lazily built model that is cached once per component. Each
 * inject call creates a new presenter from that model and the view, injects the error handler, app
 * manager and application from AppComponent, and stores the presenter through the base fragment
 * injector. This graph sets no Unused object, image loader or request map on its targets.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.mvp.contract.RankListContract;
import com.gallavio.td_task.mvp.model.RankListModel;
import com.gallavio.td_task.mvp.model.RankListModel_Factory;
import com.gallavio.td_task.mvp.presenter.RankListPresenter;
import com.gallavio.td_task.mvp.presenter.RankListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.RankListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.fragment.RankListFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of RankListComponent; each instance serves one fragment injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRankListComponent implements RankListComponent {
  // Handed directly to every presenter this component creates.
  private final RankListContract.View view;

  private final AppComponent appComponent;

  // Assigned once in initialize and read only when the model is first requested.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RankListModel> rankListModelProvider;

  private DaggerRankListComponent(AppComponent appComponentParam,
      RankListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static RankListComponent.Builder builder() {
    return new DaggerRankListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RankListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first model it builds, so every presenter from this component shares
    // one model.
    this.rankListModelProvider = DoubleCheck.provider(RankListModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(RankListFragment fragment) {
    injectRankListFragment(fragment);
  }

  private RankListPresenter getRankListPresenter() {
    // Creates a new presenter per call. Only the model is shared between calls.
    return injectRankListPresenter(RankListPresenter_Factory.newInstance(rankListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private RankListPresenter injectRankListPresenter(RankListPresenter instance) {
    // Fields are set after construction, so the presenter's constructor sees none of them. A null
    // from the AppComponent throws NullPointerException with the message shown.
    RankListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RankListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    RankListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private RankListFragment injectRankListFragment(RankListFragment instance) {
    // The fragment receives its presenter through the base fragment injector, which is the only
    // field this graph sets.
    BaseFragment_MembersInjector.injectMPresenter(instance, getRankListPresenter());
    return instance;
  }

  // Requests the repository manager from AppComponent on each get(). Under DoubleCheck this
  // happens once per component.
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

  private static final class Builder implements RankListComponent.Builder {
    private RankListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerRankListComponent.Builder view(RankListContract.View view) {
      // Fails fast on a null view with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerRankListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RankListComponent build() {
      // Throws IllegalStateException for whichever dependency was never supplied. Otherwise each
      // build returns a separate component.
      Preconditions.checkBuilderRequirement(view, RankListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRankListComponent(appComponent, view);
    }
  }
}

/*
 * Builds the dependency graph for the ranking-list activity. The Builder collects the view and
 * AppComponent, and initialize wires a repository-manager provider feeding a model that
 * DoubleCheck caches per component. Injecting the activity sets a fresh Unused object, then a
 * newly built presenter. That presenter receives the model and view through its constructor and
 * the error handler, app manager and application through field injection. Every AppComponent value
 * is checked for null as it is used.
 */
package com.gallavio.td_task.di.component;

import com.gallavio.td_task.mvp.contract.RankingListContract;
import com.gallavio.td_task.mvp.model.RankingListModel;
import com.gallavio.td_task.mvp.model.RankingListModel_Factory;
import com.gallavio.td_task.mvp.presenter.RankingListPresenter;
import com.gallavio.td_task.mvp.presenter.RankingListPresenter_Factory;
import com.gallavio.td_task.mvp.presenter.RankingListPresenter_MembersInjector;
import com.gallavio.td_task.mvp.ui.activity.RankingListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * Dagger implementation of RankingListComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRankingListComponent implements RankingListComponent {
  // Given unwrapped to the presenter factory. No module in this graph needs the view as a
  // provider.
  private final RankingListContract.View view;

  private final AppComponent appComponent;

  // Set in initialize during construction and never changed afterwards.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RankingListModel> rankingListModelProvider;

  private DaggerRankingListComponent(AppComponent appComponentParam,
      RankingListContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static RankingListComponent.Builder builder() {
    return new DaggerRankingListComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RankingListContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is built on the first presenter request and reused by all later ones from this
    // component.
    this.rankingListModelProvider = DoubleCheck.provider(RankingListModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(RankingListActivity activity) {
    injectRankingListActivity(activity);
  }

  private RankingListPresenter getRankingListPresenter() {
    // Each call yields a distinct presenter sharing the cached model.
    return injectRankingListPresenter(RankingListPresenter_Factory.newInstance(rankingListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private RankingListPresenter injectRankingListPresenter(RankingListPresenter instance) {
    // Injected after the presenter exists. A null from any AppComponent accessor aborts injection
    // with NullPointerException.
    RankingListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RankingListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    RankingListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private RankingListActivity injectRankingListActivity(RankingListActivity instance) {
    // Set before the presenter. If building the presenter fails, the activity keeps only this
    // field.
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    // The presenter is completely populated before the activity receives it.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getRankingListPresenter());
    return instance;
  }

  // Forwards each get() to AppComponent.repositoryManager() and rejects a null result.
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

  private static final class Builder implements RankingListComponent.Builder {
    private RankingListContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerRankingListComponent.Builder view(RankingListContract.View view) {
      // A null view throws at once, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerRankingListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RankingListComponent build() {
      // Both inputs must have been set, or IllegalStateException names the missing type. Each
      // build creates its own provider caches.
      Preconditions.checkBuilderRequirement(view, RankingListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRankingListComponent(appComponent, view);
    }
  }
}

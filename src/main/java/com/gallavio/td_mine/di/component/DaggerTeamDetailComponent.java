/*
 * Wires a TeamDetailActivity. The Builder takes the view and AppComponent, initialize sets up
 * cached providers, and inject fills the activity with a presenter, a layout manager and a list
 * adapter. The module builds the adapter, a string request-parameter map and the layout manager
 * from the view. One adapter instance, cached per component, is given to both the presenter and
 * the activity, so the two hold the same object. The model and map are likewise shared by every
 * presenter this component builds.
 */
package com.gallavio.td_mine.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.di.module.TeamDetailModule_ProvideLayoutManagerFactory;
import com.gallavio.td_mine.di.module.TeamDetailModule_ProvideMapFactory;
import com.gallavio.td_mine.di.module.TeamDetailModule_ProvideTeamDetailListAdapterFactory;
import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.model.TeamDetailModel;
import com.gallavio.td_mine.mvp.model.TeamDetailModel_Factory;
import com.gallavio.td_mine.mvp.presenter.TeamDetailPresenter;
import com.gallavio.td_mine.mvp.presenter.TeamDetailPresenter_Factory;
import com.gallavio.td_mine.mvp.presenter.TeamDetailPresenter_MembersInjector;
import com.gallavio.td_mine.mvp.ui.activity.TeamDetailActivity;
import com.gallavio.td_mine.mvp.ui.activity.TeamDetailActivity_MembersInjector;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;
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
 * Dagger implementation of TeamDetailComponent; each instance serves one activity injection
 * graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTeamDetailComponent implements TeamDetailComponent {
  private final TeamDetailContract.View view;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TeamDetailModel> teamDetailModelProvider;

  // Wraps the builder's view for the three module factories; the presenter takes the plain field.
  private Provider<TeamDetailContract.View> viewProvider;

  // Cached by DoubleCheck. This single adapter is read in both injectTeamDetailPresenter and
  // injectTeamDetailActivity, so the two references always match within one component.
  private Provider<TeamDetailListAdapter> provideTeamDetailListAdapterProvider;

  // Keys and values are both strings; there is one map per component, shared by every presenter it
  // builds.
  private Provider<Map<String, String>> provideMapProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerTeamDetailComponent(AppComponent appComponentParam,
      TeamDetailContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static TeamDetailComponent.Builder builder() {
    return new DaggerTeamDetailComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TeamDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.teamDetailModelProvider = DoubleCheck.provider(TeamDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Each module factory takes viewProvider, so viewProvider is created above all three.
    this.provideTeamDetailListAdapterProvider = DoubleCheck.provider(TeamDetailModule_ProvideTeamDetailListAdapterFactory.create(viewProvider));
    this.provideMapProvider = DoubleCheck.provider(TeamDetailModule_ProvideMapFactory.create(viewProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(TeamDetailModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(TeamDetailActivity activity) {
    injectTeamDetailActivity(activity);
  }

  private TeamDetailPresenter getTeamDetailPresenter() {
    // Called once per inject; the model is shared across calls, but each call yields a new
    // presenter.
    return injectTeamDetailPresenter(TeamDetailPresenter_Factory.newInstance(teamDetailModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private TeamDetailPresenter injectTeamDetailPresenter(TeamDetailPresenter instance) {
    // Field injection order is error handler, app manager, application, adapter, then map. A null
    // from an AppComponent accessor throws NullPointerException and stops the rest.
    TeamDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TeamDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    TeamDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TeamDetailPresenter_MembersInjector.injectMAdapter(instance, provideTeamDetailListAdapterProvider.get());
    TeamDetailPresenter_MembersInjector.injectRequestParams(instance, provideMapProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TeamDetailActivity injectTeamDetailActivity(TeamDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, new Unused());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, getTeamDetailPresenter());
    TeamDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // Returns the adapter already built while injecting the presenter above, not a second one.
    TeamDetailActivity_MembersInjector.injectMAdapter(instance, provideTeamDetailListAdapterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: every get() asks AppComponent and rejects null with NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements TeamDetailComponent.Builder {
    private TeamDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerTeamDetailComponent.Builder view(TeamDetailContract.View view) {
      // Null is refused here with NullPointerException; a repeat call replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTeamDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TeamDetailComponent build() {
      // Unset inputs throw IllegalStateException naming the type; the view is checked first.
      Preconditions.checkBuilderRequirement(view, TeamDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component per build, so adapters and maps are never shared between components.
      return new DaggerTeamDetailComponent(appComponent, view);
    }
  }
}

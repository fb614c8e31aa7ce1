/*
 * Dagger factory for TeamDetailListAdapter. get() resolves the View from its provider, then the
 * static provideTeamDetailListAdapter asks TeamDetailModule for an adapter over the team detail
 * item layout and throws NullPointerException if the module gives null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.ui.adapter.TeamDetailListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamDetailModule_ProvideTeamDetailListAdapterFactory implements Factory<TeamDetailListAdapter> {
  private final Provider<TeamDetailContract.View> viewProvider;

  public TeamDetailModule_ProvideTeamDetailListAdapterFactory(
      Provider<TeamDetailContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public TeamDetailListAdapter get() {  
    // Every call constructs a new adapter; keeping one instance per ActivityScope is not handled
    // here.
    return provideTeamDetailListAdapter(viewProvider.get());
  }

  public static TeamDetailModule_ProvideTeamDetailListAdapterFactory create(
      Provider<TeamDetailContract.View> viewProvider) {  
    return new TeamDetailModule_ProvideTeamDetailListAdapterFactory(viewProvider);
  }

  public static TeamDetailListAdapter provideTeamDetailListAdapter(TeamDetailContract.View view) {  
    return Preconditions.checkNotNull(TeamDetailModule.provideTeamDetailListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

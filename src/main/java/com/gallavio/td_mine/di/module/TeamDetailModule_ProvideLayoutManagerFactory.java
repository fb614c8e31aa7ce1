/*
 * Dagger factory for the team detail RecyclerView.LayoutManager. get() resolves the View, and the
 * static provideLayoutManager calls TeamDetailModule to build a FullyLinearLayoutManager on
 * view.getActivityF(), then throws NullPointerException if that returned null.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.TeamDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<TeamDetailContract.View> viewProvider;

  public TeamDetailModule_ProvideLayoutManagerFactory(
      Provider<TeamDetailContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {  
    return provideLayoutManager(viewProvider.get());
  }

  public static TeamDetailModule_ProvideLayoutManagerFactory create(
      Provider<TeamDetailContract.View> viewProvider) {  
    // create() lets a caller build the factory from a View provider without calling the
    // constructor directly.
    return new TeamDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(TeamDetailContract.View view) {  
    return Preconditions.checkNotNull(TeamDetailModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

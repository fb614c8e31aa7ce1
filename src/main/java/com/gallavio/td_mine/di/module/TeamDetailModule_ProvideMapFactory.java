/*
 * Dagger factory for the team detail Map<String, String>: get() takes the View from viewProvider
 * and passes it to the static provideMap, which calls TeamDetailModule.provideMap and checks the
 * map is non-null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.TeamDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TeamDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<TeamDetailContract.View> viewProvider;

  public TeamDetailModule_ProvideMapFactory(Provider<TeamDetailContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {  
    // Returns a new empty HashMap on each call; no map is kept by this factory.
    return provideMap(viewProvider.get());
  }

  public static TeamDetailModule_ProvideMapFactory create(
      Provider<TeamDetailContract.View> viewProvider) {  
    return new TeamDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(TeamDetailContract.View view) {  
    return Preconditions.checkNotNull(TeamDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

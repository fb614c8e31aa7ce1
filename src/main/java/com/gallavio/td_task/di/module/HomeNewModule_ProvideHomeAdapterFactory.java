/*
 * Hands out HomeListAdapter instances for the home-new screen. get() resolves the view through
 * viewProvider, passes it to HomeNewModule.provideHomeAdapter and checks that the result is
 * non-null.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.HomeNewContract;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeNewModule_ProvideHomeAdapterFactory implements Factory<HomeListAdapter> {
  private final Provider<HomeNewContract.View> viewProvider;

  public HomeNewModule_ProvideHomeAdapterFactory(Provider<HomeNewContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeListAdapter get() {
    return provideHomeAdapter(viewProvider.get());
  }

  public static HomeNewModule_ProvideHomeAdapterFactory create(
      Provider<HomeNewContract.View> viewProvider) {
    return new HomeNewModule_ProvideHomeAdapterFactory(viewProvider);
  }

  /**
   * Static entry point usable without a Provider; a null return from the module method ends in a
   * NullPointerException carrying the message below.
   */
  public static HomeListAdapter provideHomeAdapter(HomeNewContract.View view) {
    return Preconditions.checkNotNull(
        HomeNewModule.provideHomeAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

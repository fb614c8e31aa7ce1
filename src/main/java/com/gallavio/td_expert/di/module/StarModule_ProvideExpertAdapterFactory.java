/*
 * Dagger factory for StarModule's adapter. Each get() pulls the StarContract.View from its
 * provider and calls the static provideExpertAdapter, which delegates to the module and throws on
 * a null result. No adapter is kept, so repeated get() calls return distinct StarListAdapter
 * objects, and create wraps the constructor.
 */
package com.gallavio.td_expert.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_expert.mvp.contract.StarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarModule_ProvideExpertAdapterFactory
    implements Factory<BaseQuickAdapter> {
  private final Provider<StarContract.View> expertViewProvider;

  public StarModule_ProvideExpertAdapterFactory(Provider<StarContract.View> expertViewProvider) {
    this.expertViewProvider = expertViewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideExpertAdapter(expertViewProvider.get());
  }

  public static StarModule_ProvideExpertAdapterFactory create(
      Provider<StarContract.View> expertViewProvider) {
    return new StarModule_ProvideExpertAdapterFactory(expertViewProvider);
  }

  public static BaseQuickAdapter provideExpertAdapter(StarContract.View expertView) {
    return Preconditions.checkNotNull(StarModule.provideExpertAdapter(expertView), "Cannot return null from a non-@Nullable @Provides method");
  }
}

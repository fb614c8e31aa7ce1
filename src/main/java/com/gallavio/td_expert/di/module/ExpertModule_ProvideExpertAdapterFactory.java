/*
 * Dagger factory for the adapter from ExpertModule. get() fetches the View from its provider on
 * each call and passes it to the static provideExpertAdapter. That method calls the module method
 * and throws if it returns null. This class keeps no adapter, so each get() builds a new adapter
 * with its own click listener, and create is the static shortcut to the constructor.
 */
package com.gallavio.td_expert.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_expert.mvp.contract.ExpertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertModule_ProvideExpertAdapterFactory
    implements Factory<BaseQuickAdapter> {
  private final Provider<ExpertContract.View> expertViewProvider;

  public ExpertModule_ProvideExpertAdapterFactory(
      Provider<ExpertContract.View> expertViewProvider) {
    this.expertViewProvider = expertViewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideExpertAdapter(expertViewProvider.get());
  }

  public static ExpertModule_ProvideExpertAdapterFactory create(
      Provider<ExpertContract.View> expertViewProvider) {
    return new ExpertModule_ProvideExpertAdapterFactory(expertViewProvider);
  }

  public static BaseQuickAdapter provideExpertAdapter(ExpertContract.View expertView) {
    return Preconditions.checkNotNull(ExpertModule.provideExpertAdapter(expertView), "Cannot return null from a non-@Nullable @Provides method");
  }
}

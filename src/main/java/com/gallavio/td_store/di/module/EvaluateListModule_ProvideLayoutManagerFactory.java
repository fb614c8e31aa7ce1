/*
 * Wraps EvaluateListModule.provideLayoutManager as a Dagger Factory. The constructor and create
 * only store the view provider. Each get fetches the view and passes it through the static method,
 * which has the module build a LinearLayoutManager on the view's activity and throws if the result
 * is null. No manager is kept here, so repeated calls build new ones.
 */
package com.gallavio.td_store.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavio.td_store.mvp.contract.EvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<EvaluateListContract.View> viewProvider;

  public EvaluateListModule_ProvideLayoutManagerFactory(
      Provider<EvaluateListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static EvaluateListModule_ProvideLayoutManagerFactory create(
      Provider<EvaluateListContract.View> viewProvider) {
    return new EvaluateListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager provideLayoutManager(EvaluateListContract.View view) {
    return Preconditions.checkNotNull(
        EvaluateListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

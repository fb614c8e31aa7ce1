/*
 * Supplies FullyLinearLayoutManager for the second publish screen by delegating to
 * PublishTaskTwoModule.provideLayoutManager. On every get() it fetches the view from viewProvider,
 * so the view must return a usable activity at that point. Nothing is cached, and each call yields
 * a new manager.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

public final class PublishTaskTwoModule_ProvideLayoutManagerFactory implements Factory<FullyLinearLayoutManager> {
  private final Provider<PublishTaskTwoContract.View> viewProvider;

  public PublishTaskTwoModule_ProvideLayoutManagerFactory(
      Provider<PublishTaskTwoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FullyLinearLayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static PublishTaskTwoModule_ProvideLayoutManagerFactory create(
      Provider<PublishTaskTwoContract.View> viewProvider) {
    return new PublishTaskTwoModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static FullyLinearLayoutManager provideLayoutManager(PublishTaskTwoContract.View view) {
    // Null from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(
        PublishTaskTwoModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

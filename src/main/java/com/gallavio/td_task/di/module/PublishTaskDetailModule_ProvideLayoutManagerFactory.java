/*
 * Supplies FullyLinearLayoutManager by calling PublishTaskDetailModule.provideLayoutManager with
 * the view that viewProvider gives at each get(). Nothing is cached here, so every call asks the
 * view for its activity again and constructs a new manager.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

public final class PublishTaskDetailModule_ProvideLayoutManagerFactory implements Factory<FullyLinearLayoutManager> {
  private final Provider<PublishTaskDetailContract.View> viewProvider;

  public PublishTaskDetailModule_ProvideLayoutManagerFactory(
      Provider<PublishTaskDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FullyLinearLayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static PublishTaskDetailModule_ProvideLayoutManagerFactory create(
      Provider<PublishTaskDetailContract.View> viewProvider) {
    return new PublishTaskDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static FullyLinearLayoutManager provideLayoutManager(PublishTaskDetailContract.View view) {
    // A null result from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        PublishTaskDetailModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates FansRequireListAdapter for the second publish screen by calling
 * PublishTaskTwoModule.provideFansRequireListAdapter with the view that viewProvider returns. Each
 * get() constructs a new adapter, since this class keeps no instance. The static method checks
 * that the module did not return null before handing the adapter on.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishTaskTwoModule_ProvideFansRequireListAdapterFactory implements Factory<FansRequireListAdapter> {
  private final Provider<PublishTaskTwoContract.View> viewProvider;

  public PublishTaskTwoModule_ProvideFansRequireListAdapterFactory(
      Provider<PublishTaskTwoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FansRequireListAdapter get() {
    return provideFansRequireListAdapter(viewProvider.get());
  }

  public static PublishTaskTwoModule_ProvideFansRequireListAdapterFactory create(
      Provider<PublishTaskTwoContract.View> viewProvider) {
    return new PublishTaskTwoModule_ProvideFansRequireListAdapterFactory(viewProvider);
  }

  public static FansRequireListAdapter provideFansRequireListAdapter(
      PublishTaskTwoContract.View view) {
    // A null adapter triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        PublishTaskTwoModule.provideFansRequireListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

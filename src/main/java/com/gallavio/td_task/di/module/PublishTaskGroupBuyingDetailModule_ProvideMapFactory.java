/*
 * Serves the group-buying detail map by forwarding to
 * PublishTaskGroupBuyingDetailModule.provideMap. get() takes the view from viewProvider on each
 * call and passes it to the static method, which checks the result is not null. No state is kept
 * besides the provider, so repeated get() calls each return a different empty map.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.PublishTaskGroupBuyingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PublishTaskGroupBuyingDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<PublishTaskGroupBuyingDetailContract.View> viewProvider;

  public PublishTaskGroupBuyingDetailModule_ProvideMapFactory(
      Provider<PublishTaskGroupBuyingDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static PublishTaskGroupBuyingDetailModule_ProvideMapFactory create(
      Provider<PublishTaskGroupBuyingDetailContract.View> viewProvider) {
    return new PublishTaskGroupBuyingDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(PublishTaskGroupBuyingDetailContract.View view) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        PublishTaskGroupBuyingDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

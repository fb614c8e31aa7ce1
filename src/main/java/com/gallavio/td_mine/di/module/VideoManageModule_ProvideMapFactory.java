/*
 * Lets Dagger obtain VideoManageModule's map binding: get fetches a view from the provider and
 * hands it to the static provideMap, which calls the module method and null-checks its result.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.VideoManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class VideoManageModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<VideoManageContract.View> viewProvider;

  public VideoManageModule_ProvideMapFactory(Provider<VideoManageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // The factory keeps no instance of its own, so each call builds a fresh empty HashMap.
    return provideMap(viewProvider.get());
  }

  public static VideoManageModule_ProvideMapFactory create(
      Provider<VideoManageContract.View> viewProvider) {
    return new VideoManageModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(VideoManageContract.View view) {
    // VideoManageModule.provideMap returns a new HashMap, so this null check passes on every call.
    return Preconditions.checkNotNull(
        VideoManageModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

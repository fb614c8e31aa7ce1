/*
 * Supplies the download material Map<String, String>. get() takes the view from viewProvider and
 * passes it to DownloadMaterialModule.provideMap, which returns a new empty HashMap, and the
 * static helper checks the result for null. Without an outer scope every get() returns a different
 * empty map, so entries put into one are not seen through another.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.DownloadMaterialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadMaterialModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<DownloadMaterialContract.View> viewProvider;

  public DownloadMaterialModule_ProvideMapFactory(
      Provider<DownloadMaterialContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static DownloadMaterialModule_ProvideMapFactory create(
      Provider<DownloadMaterialContract.View> viewProvider) {
    return new DownloadMaterialModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(DownloadMaterialContract.View view) {
    return Preconditions.checkNotNull(DownloadMaterialModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

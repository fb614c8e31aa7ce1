/*
 * Supplies a Map<String, String> for the case detail screen. Each get() asks the stored view
 * provider for the view and hands it to CaseDetailModule.provideMap. The static provideMap turns a
 * null result into a NullPointerException carrying the message below. create() and the constructor
 * only store the provider.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.CaseDetailContract;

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
public final class CaseDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<CaseDetailContract.View> viewProvider;

  public CaseDetailModule_ProvideMapFactory(Provider<CaseDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Nothing is cached in this factory: every call fetches the view again and runs the module
    // method anew.
    return provideMap(viewProvider.get());
  }

  public static CaseDetailModule_ProvideMapFactory create(
      Provider<CaseDetailContract.View> viewProvider) {
    return new CaseDetailModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(CaseDetailContract.View view) {
    return Preconditions.checkNotNull(CaseDetailModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

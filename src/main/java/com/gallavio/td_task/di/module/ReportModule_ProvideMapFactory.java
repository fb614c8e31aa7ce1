/*
 * Returns the report screen's string map by forwarding the view from viewProvider to
 * ReportModule.provideMap. That method creates a new empty HashMap on every call and is checked
 * for null. Single-instance sharing in the activity relies on scoping outside this class.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ReportModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<ReportContract.View> viewProvider;

  public ReportModule_ProvideMapFactory(Provider<ReportContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static ReportModule_ProvideMapFactory create(Provider<ReportContract.View> viewProvider) {
    return new ReportModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(ReportContract.View view) {
    // NullPointerException with this message replaces a null map.
    return Preconditions.checkNotNull(
        ReportModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

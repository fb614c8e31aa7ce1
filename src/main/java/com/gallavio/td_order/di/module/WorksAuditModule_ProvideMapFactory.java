/*
 * Hands Dagger the Map<Object, Object> built by WorksAuditModule.provideMap from the works-audit
 * view. Each get call reads the view from the held provider at that moment, so the view is
 * resolved when the map is requested, not when the factory is built.
 */
package com.gallavio.td_order.di.module;

import com.gallavio.td_order.mvp.contract.WorksAuditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WorksAuditModule_ProvideMapFactory implements Factory<Map<Object, Object>> {
  private final Provider<WorksAuditContract.View> viewProvider;

  public WorksAuditModule_ProvideMapFactory(Provider<WorksAuditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<Object, Object> get() {
    return provideMap(viewProvider.get());
  }

  public static WorksAuditModule_ProvideMapFactory create(
      Provider<WorksAuditContract.View> viewProvider) {
    return new WorksAuditModule_ProvideMapFactory(viewProvider);
  }

  public static Map<Object, Object> provideMap(WorksAuditContract.View view) {
    // A null map from the module fails here with a NullPointerException carrying this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(
        WorksAuditModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

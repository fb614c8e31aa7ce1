/*
 * Exposes InviteFriendModule.provideMap as a Dagger Factory: get() resolves the View, and the
 * static provideMap returns the module's map, raising a NullPointerException with the fixed
 * message if the module returns null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class InviteFriendModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<InviteFriendContract.View> viewProvider;

  public InviteFriendModule_ProvideMapFactory(Provider<InviteFriendContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // Each call produces a new empty HashMap; sharing one map within a component depends on the
    // component caching this result.
    return provideMap(viewProvider.get());
  }

  public static InviteFriendModule_ProvideMapFactory create(
      Provider<InviteFriendContract.View> viewProvider) {
    return new InviteFriendModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(InviteFriendContract.View view) {
    return Preconditions.checkNotNull(
        InviteFriendModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

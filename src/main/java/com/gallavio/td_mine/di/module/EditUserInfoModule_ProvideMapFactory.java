/*
 * Supplies the user-info String map. get() asks viewProvider for the View, then provideMap returns
 * EditUserInfoModule's new HashMap after checking it is not null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserInfoModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<EditUserInfoContract.View> viewProvider;

  public EditUserInfoModule_ProvideMapFactory(Provider<EditUserInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    // No value is stored, so each invocation yields a separate empty map.
    return provideMap(viewProvider.get());
  }

  public static EditUserInfoModule_ProvideMapFactory create(
      Provider<EditUserInfoContract.View> viewProvider) {
    return new EditUserInfoModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(EditUserInfoContract.View view) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(EditUserInfoModule.provideMap(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

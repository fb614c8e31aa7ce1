/*
 * Provider of the login request map. get() reads the view and passes it to LoginModule.provideMap,
 * which ignores it and returns a new empty HashMap, so every get() here gives a new map.
 * DaggerLoginComponent wraps this factory to keep one map.
 */
package com.gallavio.td_login.di.module;

import com.gallavio.td_login.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LoginModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_ProvideMapFactory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideMap(viewProvider.get());
  }

  public static LoginModule_ProvideMapFactory create(Provider<LoginContract.View> viewProvider) {
    return new LoginModule_ProvideMapFactory(viewProvider);
  }

  public static Map<String, String> provideMap(LoginContract.View view) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        LoginModule.provideMap(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory behind PunchingCardRecordModule's map: create() keeps the view provider, and
 * get() resolves the view and sends it through the static provideMap, which asks the module for
 * the map and throws on null.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PunchingCardRecordModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final Provider<PunchingCardRecordContract.View> viewProvider;

  public PunchingCardRecordModule_ProvideMapFactory(
      Provider<PunchingCardRecordContract.View> viewProvider) {
        this.viewProvider = viewProvider;
  }

  @Override
  public Map<String, String> get() {
        // The factory holds no instance itself, so a direct get() returns whatever new map the
        // module builds.
        return provideMap(viewProvider.get());
  }

  public static PunchingCardRecordModule_ProvideMapFactory create(
      Provider<PunchingCardRecordContract.View> viewProvider) {
        return new PunchingCardRecordModule_ProvideMapFactory(viewProvider);
  }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public static Map<String, String> provideMap(PunchingCardRecordContract.View view) {
        // A null map is replaced by a NullPointerException with this message.
        return Preconditions.checkNotNull(
                PunchingCardRecordModule.provideMap(view),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}

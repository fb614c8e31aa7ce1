/*
 * Supplies a CopywritingTempletAdapter on request. get() reads a View from the stored provider and
 * passes it to the static provideCopywritingTempletAdapter. That method delegates to
 * CopywritingTempletModule and rejects a null result.
 */
package com.gallavio.td_mine.di.module;

import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;
import com.gallavio.td_mine.mvp.ui.adapter.CopywritingTempletAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopywritingTempletModule_ProvideCopywritingTempletAdapterFactory implements Factory<CopywritingTempletAdapter> {
  // The View is fetched only inside get(), so building this factory never touches it.
  private final Provider<CopywritingTempletContract.View> viewProvider;

  public CopywritingTempletModule_ProvideCopywritingTempletAdapterFactory(
      Provider<CopywritingTempletContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CopywritingTempletAdapter get() {
    return provideCopywritingTempletAdapter(viewProvider.get());
  }

  public static CopywritingTempletModule_ProvideCopywritingTempletAdapterFactory create(
      Provider<CopywritingTempletContract.View> viewProvider) {
    return new CopywritingTempletModule_ProvideCopywritingTempletAdapterFactory(viewProvider);
  }

  public static CopywritingTempletAdapter provideCopywritingTempletAdapter(
      CopywritingTempletContract.View view) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive a null adapter.
    return Preconditions.checkNotNull(CopywritingTempletModule.provideCopywritingTempletAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

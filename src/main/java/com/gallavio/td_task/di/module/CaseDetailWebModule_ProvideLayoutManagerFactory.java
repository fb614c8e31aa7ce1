/*
 * Produces the case detail web RecyclerView layout manager. get() asks viewProvider for the view
 * and forwards it to CaseDetailWebModule.provideLayoutManager, and the static helper checks the
 * result for null. The factory keeps only the provider, so every get() builds a new
 * LinearLayoutManager. Reusing one per activity has to come from whatever wraps this factory.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaseDetailWebModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CaseDetailWebContract.View> viewProvider;

  public CaseDetailWebModule_ProvideLayoutManagerFactory(
      Provider<CaseDetailWebContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static CaseDetailWebModule_ProvideLayoutManagerFactory create(
      Provider<CaseDetailWebContract.View> viewProvider) {
    return new CaseDetailWebModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CaseDetailWebContract.View view) {
    // A null result ends here as a NullPointerException instead of reaching the RecyclerView.
    return Preconditions.checkNotNull(CaseDetailWebModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that yields the service progress list layout manager: get() pulls the View from
 * the held provider and passes it to the static method, which delegates to the module and rejects
 * a null result. No instance is cached here, so each get() builds a new manager.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProgressListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ServiceProgressListContract.View> viewProvider;

  public ServiceProgressListModule_ProvideLayoutManagerFactory(
      Provider<ServiceProgressListContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {  
    return provideLayoutManager(viewProvider.get());
  }

  public static ServiceProgressListModule_ProvideLayoutManagerFactory create(
      Provider<ServiceProgressListContract.View> viewProvider) {  
    return new ServiceProgressListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ServiceProgressListContract.View view) {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(ServiceProgressListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

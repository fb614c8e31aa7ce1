/*
 * A Dagger factory behind MessageChildModule.provideLayoutManager. get reads the view from its
 * provider and delegates to the module method. The static helper throws a NullPointerException
 * with the @Provides message if the result is null.
 */
package com.gallavio.td_message.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_message.mvp.contract.MessageChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageChildModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The provider is read on every get, never at construction.
   */
  private final Provider<MessageChildContract.View> viewProvider;

  public MessageChildModule_ProvideLayoutManagerFactory(Provider<MessageChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching here, so each call creates a new LinearLayoutManager.
    return provideLayoutManager(viewProvider.get());
  }

  public static MessageChildModule_ProvideLayoutManagerFactory create(Provider<MessageChildContract.View> viewProvider) {
    return new MessageChildModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MessageChildContract.View view) {
    return Preconditions.checkNotNull(MessageChildModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * A Dagger factory for MessageChildListAdapter. create wraps the view provider, and each get asks
 * that provider for the view and then calls MessageChildModule.provideMessageChildAdapter.
 */
package com.gallavio.td_message.di.module;

import com.gallavio.td_message.mvp.contract.MessageChildContract;
import com.gallavio.td_message.mvp.ui.adapter.MessageChildListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageChildModule_ProvideMessageChildAdapterFactory implements Factory<MessageChildListAdapter> {
  private final Provider<MessageChildContract.View> viewProvider;

  public MessageChildModule_ProvideMessageChildAdapterFactory(Provider<MessageChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageChildListAdapter get() {
    // This class caches nothing, so every get builds a new adapter.
    return provideMessageChildAdapter(viewProvider.get());
  }

  public static MessageChildModule_ProvideMessageChildAdapterFactory create(
      Provider<MessageChildContract.View> viewProvider) {
    return new MessageChildModule_ProvideMessageChildAdapterFactory(viewProvider);
  }

  /**
   * The view is passed along but the module ignores it.
   */
  public static MessageChildListAdapter provideMessageChildAdapter(MessageChildContract.View view) {
    // checkNotNull turns a null result into a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(MessageChildModule.provideMessageChildAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

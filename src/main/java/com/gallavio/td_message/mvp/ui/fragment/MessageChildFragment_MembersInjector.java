/*
 * Fills MessageChildFragment's injected fields. The presenter is set through the base fragment's
 * setter, then the layout manager and adapter through the static setters here. Each provider is
 * queried once per injectMembers call.
 */
package com.gallavio.td_message.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_message.mvp.presenter.MessageChildPresenter;
import com.gallavio.td_message.mvp.ui.adapter.MessageChildListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageChildFragment_MembersInjector implements MembersInjector<MessageChildFragment> {
  private final Provider<MessageChildPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MessageChildListAdapter> mAdapterProvider;

  public MessageChildFragment_MembersInjector(
      Provider<MessageChildPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageChildListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageChildFragment> create(
      Provider<MessageChildPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageChildListAdapter> mAdapterProvider) {
    return new MessageChildFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * All three fields are set before the fragment uses them; the layout manager set here is later
   * replaced in initRecyclerView.
   */
  @Override
  public void injectMembers(MessageChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mLayoutManager and mAdapter must stay non-private in
   * MessageChildFragment.
   */
  public static void injectMLayoutManager(
      MessageChildFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      MessageChildFragment instance, MessageChildListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

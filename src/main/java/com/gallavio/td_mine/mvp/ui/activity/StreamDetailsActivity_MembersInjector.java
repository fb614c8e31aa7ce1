/*
 * Fills the injected fields of a StreamDetailsActivity from four providers: first the unused
 * marker and the presenter, which are inherited from the base class and set through
 * MyBaseActivity_MembersInjector, then the layout manager and list adapter the activity declares
 * itself. Every injectMembers call asks each provider once, in that order, and assigns the result
 * directly, so the fields must be visible within this package.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.StreamDetailsPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.StreamDetailsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamDetailsActivity_MembersInjector implements MembersInjector<StreamDetailsActivity> {
  // Held for the injector's whole life and queried only in injectMembers.
  private final Provider<Unused> mUnusedProvider;

  private final Provider<StreamDetailsPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<StreamDetailsListAdapter> mAdapterProvider;

  public StreamDetailsActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<StreamDetailsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<StreamDetailsListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Equivalent to the constructor with the same four providers.
  public static MembersInjector<StreamDetailsActivity> create(Provider<Unused> mUnusedProvider,
      Provider<StreamDetailsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<StreamDetailsListAdapter> mAdapterProvider) {
    return new StreamDetailsActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StreamDetailsActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The activity's own fields are set after the base-class ones.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(StreamDetailsActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  // Plain assignment without a null check.
  public static void injectMAdapter(StreamDetailsActivity instance, StreamDetailsListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

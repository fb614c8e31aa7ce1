/*
 * Sets BackgroundMusicActivity's injected fields from four Providers stored by the constructor or
 * by create. injectMembers first sets the two fields declared in MyBaseActivity through that
 * class's injector, then the layout manager and adapter declared in the activity. It calls each
 * Provider's get once per injection, so whether objects are shared depends on the providers'
 * scopes. The static inject methods write the activity's fields directly, which works only because
 * those fields are not private and share this package.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.BackgroundMusicPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.BackgroundMusicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class BackgroundMusicActivity_MembersInjector
    implements MembersInjector<BackgroundMusicActivity> {
  private final Provider<Unused> mUnusedProvider;
  private final Provider<BackgroundMusicPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<BackgroundMusicAdapter> mAdapterProvider;

  public BackgroundMusicActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<BackgroundMusicPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BackgroundMusicAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BackgroundMusicActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<BackgroundMusicPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BackgroundMusicAdapter> mAdapterProvider) {
    return new BackgroundMusicActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BackgroundMusicActivity instance) {
    // The base class fields go through MyBaseActivity_MembersInjector because they are declared
    // there, not in the activity.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      BackgroundMusicActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      BackgroundMusicActivity instance, BackgroundMusicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

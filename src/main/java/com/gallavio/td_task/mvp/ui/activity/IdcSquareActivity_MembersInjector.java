/*
 * Sets IdcSquareActivity's dependencies from four providers. The base class's mUnused and
 * mPresenter are set first, then mLayoutManager and mAdapter. Each injectMembers call asks every
 * provider for a new value.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.IdcSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.IdcSquareListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings("checkstyle:MemberName")
public final class IdcSquareActivity_MembersInjector implements MembersInjector<IdcSquareActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<IdcSquarePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<IdcSquareListAdapter> mAdapterProvider;

  public IdcSquareActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<IdcSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<IdcSquareListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Same as the constructor; gives a MembersInjector for the Dagger component to call.
   */
  public static MembersInjector<IdcSquareActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<IdcSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<IdcSquareListAdapter> mAdapterProvider) {
    return new IdcSquareActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IdcSquareActivity instance) {
    // The base-class fields go through MyBaseActivity_MembersInjector; the two fields declared on
    // this activity go through the static setters below.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes one package-visible field directly, so callers can set the layout manager alone without
   * running the other providers.
   */
  public static void injectMLayoutManager(
      IdcSquareActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Assigns only mAdapter, leaving the other fields unchanged.
   */
  public static void injectMAdapter(IdcSquareActivity instance, IdcSquareListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

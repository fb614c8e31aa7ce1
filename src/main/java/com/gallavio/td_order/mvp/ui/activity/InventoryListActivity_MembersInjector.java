/*
 * Fills the injectable fields of an InventoryListActivity from four providers. injectMembers sets
 * the base activity's mUnused and mPresenter first, then this class's own layout manager and
 * adapter. Each field gets a fresh get() from its provider on every injection, and whether the
 * instances are shared depends on the provider's scope.
 */
package com.gallavio.td_order.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.presenter.InventoryListPresenter;
import com.gallavio.td_order.mvp.ui.adapter.InventoryListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * The providers are held for the injector's lifetime, so one injector can inject many activity
 * instances.
 */
public final class InventoryListActivity_MembersInjector implements MembersInjector<InventoryListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<InventoryListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<InventoryListAdapter> mAdapterProvider;

  public InventoryListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<InventoryListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<InventoryListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor directly.
   */
  public static MembersInjector<InventoryListActivity> create(
      Provider<Unused> mUnusedProvider, Provider<InventoryListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<InventoryListAdapter> mAdapterProvider) {
    return new InventoryListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Must run before initData, which uses mPresenter, mLayoutManager and mAdapter.
   */
  @Override
  public void injectMembers(InventoryListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, which is why the activity must
   * not make them private.
   */
  public static void injectMLayoutManager(InventoryListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(InventoryListActivity instance, InventoryListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

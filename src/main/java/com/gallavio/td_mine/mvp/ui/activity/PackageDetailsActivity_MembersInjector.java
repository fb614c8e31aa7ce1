/*
 * Fills the injected fields of a PackageDetailsActivity from four providers: first the unused
 * marker and the presenter, which belong to the base class and are set through
 * MyBaseActivity_MembersInjector, then the layout manager and list adapter the activity declares
 * itself. Each injectMembers call asks every provider for one value, in that fixed order, and
 * assigns it straight into the field, so those fields cannot be private.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.PackageDetailsPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.PackageDetailsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageDetailsActivity_MembersInjector implements MembersInjector<PackageDetailsActivity> {
  // Providers are held for the injector's whole life and are only queried inside injectMembers,
  // never at construction.
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PackageDetailsPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<PackageDetailsListAdapter> mAdapterProvider;

  public PackageDetailsActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<PackageDetailsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<PackageDetailsListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Same as calling the constructor with the same four providers.
  public static MembersInjector<PackageDetailsActivity> create(Provider<Unused> mUnusedProvider,
      Provider<PackageDetailsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<PackageDetailsListAdapter> mAdapterProvider) {
    return new PackageDetailsActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PackageDetailsActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Plain field assignment with no null check, so a null manager is stored as it is.
  public static void injectMLayoutManager(PackageDetailsActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(PackageDetailsActivity instance, PackageDetailsListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

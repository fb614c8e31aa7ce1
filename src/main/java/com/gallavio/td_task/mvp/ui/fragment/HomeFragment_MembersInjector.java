/*
 * Fills a HomeFragment's injected fields from three Provider objects. The constructor or create
 * stores the providers, and injectMembers takes one value from each: the presenter is written
 * through the base fragment's injector, then the layout manager and the adapter through the two
 * static setters here. Every injectMembers call asks each provider again, so whether two fragments
 * share an instance depends only on how the providers are scoped.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.HomePresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeListAdapter> mAdapterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector because that injector owns the
    // mPresenter setter; the two list fields are set by this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Static, so it can be called without an injector instance; it assigns the value exactly as
  // passed, with no null check.
  public static void injectMLayoutManager(HomeFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(HomeFragment instance, HomeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

/*
 * Dagger members injector that fills ServiceProgressListActivity's injected fields from four
 * providers. Base-class fields (mUnused and mPresenter) are set through
 * MyBaseActivity_MembersInjector. The activity's own layout manager and adapter are then assigned
 * directly to its package-visible fields. Each provider's get() is called once per injectMembers
 * call, so scoping decides whether instances are shared.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.ServiceProgressListPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ServiceProgressListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ServiceProgressListActivity_MembersInjector implements MembersInjector<ServiceProgressListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ServiceProgressListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ServiceProgressListAdapter> mAdapterProvider;

  public ServiceProgressListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ServiceProgressListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ServiceProgressListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory used by the component; it only stores the providers, so nothing is built until
   * injectMembers runs.
   */
  public static MembersInjector<ServiceProgressListActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ServiceProgressListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ServiceProgressListAdapter> mAdapterProvider) {
    return new ServiceProgressListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ServiceProgressListActivity instance) {
    // Superclass fields are filled before the subclass's own fields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters assign a single field each, so they need package access to the activity's
   * non-private fields.
   */
  public static void injectMLayoutManager(ServiceProgressListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ServiceProgressListActivity instance,
      ServiceProgressListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

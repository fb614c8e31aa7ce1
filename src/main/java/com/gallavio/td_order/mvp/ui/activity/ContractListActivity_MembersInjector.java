/*
 * Fills ContractListActivity's injected fields from four providers. injectMembers takes one value
 * from each provider and assigns them in order. The two base-activity fields go through
 * MyBaseActivity_MembersInjector, and mLayoutManager and mAdapter are written directly. The direct
 * writes work because those fields are package-private and this class is in the same package. The
 * static create factory and the static per-field setters let a component build the injector or set
 * single fields.
 */
package com.gallavio.td_order.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_order.mvp.presenter.ContractListPresenter;
import com.gallavio.td_order.mvp.ui.adapter.ContractListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

/**
 * 合同列表
 */
public final class ContractListActivity_MembersInjector implements MembersInjector<ContractListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ContractListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ContractListAdapter> mAdapterProvider;

  /**
   * Only stores the providers. No value is obtained until injectMembers runs, so whether instances
   * are shared depends on the providers passed in.
   */
  public ContractListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<ContractListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ContractListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ContractListActivity> create(
      Provider<Unused> mUnusedProvider, Provider<ContractListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ContractListAdapter> mAdapterProvider) {
    return new ContractListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Each call asks every provider again and overwrites the fields. The presenter is set before the
   * layout manager and adapter.
   */
  @Override
  public void injectMembers(ContractListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain field write, which compiles only while the activity keeps mLayoutManager non-private.
   * injectMAdapter below relies on the same rule.
   */
  public static void injectMLayoutManager(
      ContractListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ContractListActivity instance, ContractListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

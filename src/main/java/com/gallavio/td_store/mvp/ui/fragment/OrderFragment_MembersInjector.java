/*
 * Injects OrderFragment's dependencies from three providers. injectMembers takes one value from
 * each Provider on every call and assigns the presenter through BaseFragment's injector, then the
 * adapter, then the layout manager. The static inject methods write the fragment's package-visible
 * fields directly, so those fields cannot be private.
 */
package com.gallavio.td_store.mvp.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_store.mvp.presenter.OrderPresenter;
import com.gallavio.td_store.mvp.ui.adapter.OrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Factory that takes the providers in the same order as the constructor: presenter, adapter,
   * layout manager.
   */
  public static MembersInjector<OrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // get is called on each injection, so whether instances are shared depends on how each
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectAdapter(OrderFragment instance, OrderAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(OrderFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}

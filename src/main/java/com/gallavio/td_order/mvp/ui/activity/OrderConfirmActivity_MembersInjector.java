/*
 * Dagger members injector that fills the activity's base-class fields, the Unused instance and the
 * OrderConfirmPresenter, from two providers held since construction; create() is the factory, and
 * injectMembers hands each assignment to MyBaseActivity_MembersInjector's static setters.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.OrderConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final Provider<Unused> mUnusedProvider;
  private final Provider<OrderConfirmPresenter> mPresenterProvider;

  public OrderConfirmActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<OrderConfirmPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(Provider<Unused> mUnusedProvider,
      Provider<OrderConfirmPresenter> mPresenterProvider) {
    return new OrderConfirmActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Each call asks both providers again, so which presenter instance the activity gets depends on
   * the provider's scope, not on this class.
   */
  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

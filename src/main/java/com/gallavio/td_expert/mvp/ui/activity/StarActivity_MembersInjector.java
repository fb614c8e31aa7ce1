/*
 * Dagger members injector for StarActivity that holds one provider per injected field and, in
 * injectMembers, takes a value from each and assigns it. The base-class fields mUnused and
 * mPresenter are set through MyBaseActivity's injector, then this class's own layout manager and
 * adapter fields.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_expert.mvp.presenter.StarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class StarActivity_MembersInjector implements MembersInjector<StarActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<StarPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public StarActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<StarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<StarActivity> create(Provider<Unused> mUnusedProvider,
      Provider<StarPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new StarActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StarActivity instance) {
    // Base-class members go first, in the same order the providers are passed to the constructor
    // and to create.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters assign one field directly without a provider and do no null check, so a
   * caller can set a single member on its own.
   */
  public static void injectMLayoutManager(StarActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(StarActivity instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

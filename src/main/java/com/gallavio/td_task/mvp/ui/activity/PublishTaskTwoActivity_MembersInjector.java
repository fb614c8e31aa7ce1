/*
 * Fills four fields of PublishTaskTwoActivity from Dagger providers. mUnused and mPresenter are
 * set through the base activity's injector, and mLayoutManager and mAdapter are set directly. Each
 * injectMembers call requests one value from each provider.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.PublishTaskTwoPresenter;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

public final class PublishTaskTwoActivity_MembersInjector implements MembersInjector<PublishTaskTwoActivity> {
  /**
   * Each provider's get() is called on every injection, so whether an activity receives a shared
   * or a fresh object depends on how that type is bound, not on this class.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PublishTaskTwoPresenter> mPresenterProvider;

  private final Provider<FullyLinearLayoutManager> mLayoutManagerProvider;

  private final Provider<FansRequireListAdapter> mAdapterProvider;

  public PublishTaskTwoActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<PublishTaskTwoPresenter> mPresenterProvider,
      Provider<FullyLinearLayoutManager> mLayoutManagerProvider,
      Provider<FansRequireListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor. It lets a component build
   * the injector without naming the constructor.
   */
  public static MembersInjector<PublishTaskTwoActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<PublishTaskTwoPresenter> mPresenterProvider,
      Provider<FullyLinearLayoutManager> mLayoutManagerProvider,
      Provider<FansRequireListAdapter> mAdapterProvider) {
    return new PublishTaskTwoActivity_MembersInjector(
            mUnusedProvider,
        mPresenterProvider,
        mLayoutManagerProvider,
        mAdapterProvider);
  }

  /**
   * The base-class fields are written first, then the subclass fields. A provider that throws
   * stops injection, leaving the later fields unset.
   */
  @Override
  public void injectMembers(PublishTaskTwoActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so that a component can call it directly. It assigns the field without any check, so
   * the field must be non-private and visible within this package.
   */
  public static void injectMLayoutManager(PublishTaskTwoActivity instance,
      FullyLinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(PublishTaskTwoActivity instance,
      FansRequireListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

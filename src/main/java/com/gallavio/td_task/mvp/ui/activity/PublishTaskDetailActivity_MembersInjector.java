/*
 * Fills the injectable fields of a PublishTaskDetailActivity from four Dagger providers. The two
 * fields declared on the base activity are set through MyBaseActivity_MembersInjector, and the
 * layout manager and adapter are set through this class's own static setters. Each injectMembers
 * call asks every provider for get(), so whether instances are shared between activities depends
 * on the providers' scopes.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.PublishTaskDetailPresenter;
import com.gallavio.td_task.mvp.ui.adapter.FansRequireListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;

public final class PublishTaskDetailActivity_MembersInjector implements MembersInjector<PublishTaskDetailActivity> {
  /**
   * Providers are stored instead of values, so no instance is requested until injectMembers runs.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<PublishTaskDetailPresenter> mPresenterProvider;

  private final Provider<FullyLinearLayoutManager> mLayoutManagerProvider;

  private final Provider<FansRequireListAdapter> adapterProvider;

  public PublishTaskDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<PublishTaskDetailPresenter> mPresenterProvider,
      Provider<FullyLinearLayoutManager> mLayoutManagerProvider,
      Provider<FansRequireListAdapter> adapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that hold only the four
   * providers.
   */
  public static MembersInjector<PublishTaskDetailActivity> create(
      Provider<Unused> mUnusedProvider, Provider<PublishTaskDetailPresenter> mPresenterProvider,
      Provider<FullyLinearLayoutManager> mLayoutManagerProvider,
      Provider<FansRequireListAdapter> adapterProvider) {
    return new PublishTaskDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PublishTaskDetailActivity instance) {
    // Base-class fields are filled first, then the fields this activity declares.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so mLayoutManager must not be private on the activity;
   * injectAdapter below has the same requirement.
   */
  public static void injectMLayoutManager(PublishTaskDetailActivity instance,
      FullyLinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapter(PublishTaskDetailActivity instance,
      FansRequireListAdapter adapter) {
    instance.adapter = adapter;
  }
}

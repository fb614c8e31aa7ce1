/*
 * Injects a GroupListActivity with values from four Dagger providers. It sets mUnused and
 * mPresenter, which MyBaseActivity declares and MyBaseActivity_MembersInjector writes. It also
 * sets the GroupListAdapter and layout manager that GroupListActivity itself declares with
 * @Inject. create and the constructor only store the providers, and nothing is read from them
 * until injectMembers runs.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.GroupListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.GroupListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class GroupListActivity_MembersInjector implements MembersInjector<GroupListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<GroupListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<GroupListAdapter> mAdapterProvider;

  public GroupListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<GroupListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<GroupListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GroupListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<GroupListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<GroupListAdapter> mAdapterProvider) {
    return new GroupListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting the same activity twice replaces the
   * presenter, adapter and layout manager with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(GroupListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.mLayoutManager = mLayoutManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the layout manager and bypasses the providers. GroupListActivity's mLayoutManager
   * and mAdapter are package-private, which is what lets these static methods assign them from the
   * same package.
   */
  public static void injectMLayoutManager(GroupListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(GroupListActivity instance,
      GroupListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

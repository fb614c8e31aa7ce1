/*
 * Fills a TaskListActivity's injected fields from four providers. The two members declared on
 * MyBaseActivity are set through MyBaseActivity_MembersInjector; the layout manager and adapter
 * are written directly onto the activity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.gallavio.td_task.mvp.presenter.TaskListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
  /**
   * One provider per injected field; injectMembers calls get() on each once per call.
   */
  private final Provider<Unused> mUnusedProvider;
  private final Provider<TaskListPresenter> mPresenterProvider;
  private final Provider<LayoutManager> mLayoutManagerProvider;
  private final Provider<TaskListAdapter> mAdapterProvider;

  public TaskListActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<TaskListPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<TaskListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TaskListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<TaskListPresenter> mPresenterProvider,
      Provider<LayoutManager> mLayoutManagerProvider,
      Provider<TaskListAdapter> mAdapterProvider) {
    return new TaskListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Base-class members are set before the subclass's own. All four are set within this single
   * call, before initData reads mPresenter, mLayoutManager and mAdapter.
   */
  @Override
  public void injectMembers(TaskListActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These write the fields directly, so mLayoutManager and mAdapter must stay non-private and in
   * this package.
   */
  public static void injectMLayoutManager(
      TaskListActivity instance, LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(TaskListActivity instance, TaskListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

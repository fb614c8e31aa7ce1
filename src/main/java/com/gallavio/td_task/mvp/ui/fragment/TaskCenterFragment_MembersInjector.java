/*
 * Fills TaskCenterFragment's injected members from three Dagger Providers. injectMembers passes
 * the presenter to BaseFragment_MembersInjector, then sets mLayoutManager and mAdapter directly,
 * which is why those fragment fields are not private. Each injection calls get() once on every
 * provider, so whether instances are shared depends on how each provider is scoped.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_task.mvp.presenter.TaskCenterPresenter;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCenterFragment_MembersInjector implements MembersInjector<TaskCenterFragment> {
  private final Provider<TaskCenterPresenter> mPresenterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;
  private final Provider<TaskListAdapter> mAdapterProvider;

  public TaskCenterFragment_MembersInjector(Provider<TaskCenterPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TaskListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<TaskCenterFragment> create(
      Provider<TaskCenterPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TaskListAdapter> mAdapterProvider) {
    return new TaskCenterFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TaskCenterFragment instance) {
    // Presenter first, then layout manager and adapter; all three have to be set before the
    // fragment's initData uses them.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field with no checks, so a null manager is stored as is.
   */
  public static void injectMLayoutManager(TaskCenterFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(TaskCenterFragment instance, TaskListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

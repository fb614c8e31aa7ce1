/*
 * Fills TaskFragment's injected fields from Dagger providers: the presenter through the base
 * fragment's injector, then the layout manager and adapter directly. Each injectMembers call takes
 * one get() from each provider, so whether instances are shared is up to the providers.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_task.mvp.presenter.TaskPresenter;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<TaskListAdapter> mAdapterProvider;

  public TaskFragment_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TaskListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TaskFragment> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<TaskListAdapter> mAdapterProvider) {
    return new TaskFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The presenter field lives in BaseFragment, so that class's injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static setters assign the fields directly, so those fields in TaskFragment must be visible to
   * this class and cannot be private.
   */
  public static void injectMLayoutManager(
      TaskFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(TaskFragment instance, TaskListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

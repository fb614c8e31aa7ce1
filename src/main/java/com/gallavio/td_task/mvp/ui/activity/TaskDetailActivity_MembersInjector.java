/*
 * Fills a TaskDetailActivity's injected fields from four Dagger providers. The presenter and the
 * other base-class field go through MyBaseActivity's injector, then the activity's own layout
 * manager and adapter are set directly. The adapter provider uses the raw BaseQuickAdapter type,
 * so any adapter the module provides is accepted without a check on its item types.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.presenter.TaskDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<TaskDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * Raw type; the adapter's item and holder types are not checked here.
   */
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public TaskDetailActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<TaskDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(Provider<Unused> mUnusedProvider,
      Provider<TaskDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new TaskDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(TaskDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Static so this one field can be set without building the whole injector.
   */
  public static void injectMAdapter(TaskDetailActivity instance,
      BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

/*
 * Fills a TaskSquareActivity's injected fields from four Dagger providers. The two fields
 * inherited from the base activity are set through MyBaseActivity_MembersInjector. The layout
 * manager and the adapter are written directly by the static helpers below. The providers are
 * captured once at construction, and each injectMembers call asks every provider for a fresh
 * value, so whether instances are shared depends on each provider's scope.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.TaskSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class TaskSquareActivity_MembersInjector implements MembersInjector<TaskSquareActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<TaskSquarePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeListAdapter> mAdapterProvider;

  public TaskSquareActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<TaskSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TaskSquareActivity> create(Provider<Unused> mUnusedProvider,
      Provider<TaskSquarePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    return new TaskSquareActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TaskSquareActivity instance) {
    // Base-class fields are set before the activity's own. Calling injectMembers again calls get()
    // again and overwrites the earlier values.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can run without an injector instance. It assigns the field directly, so
   * mLayoutManager must not be private.
   */
  public static void injectMLayoutManager(TaskSquareActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Same direct assignment as the layout manager, so mAdapter must also be reachable from this
   * package.
   */
  public static void injectMAdapter(TaskSquareActivity instance, HomeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

/*
 * Fills a SwitchCityActivity's injected fields from four Dagger providers. The two fields declared
 * on MyBaseActivity are set through that class's injector, then the layout manager and adapter
 * declared on the activity itself. A component obtains an instance through create and calls
 * injectMembers once per activity instance.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.SwitchCityPresenter;
import com.gallavio.td_task.mvp.ui.adapter.SwitchCityListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SwitchCityActivity_MembersInjector implements MembersInjector<SwitchCityActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SwitchCityPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<SwitchCityListAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public SwitchCityActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SwitchCityPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<SwitchCityListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SwitchCityActivity> create(Provider<Unused> mUnusedProvider,
      Provider<SwitchCityPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<SwitchCityListAdapter> mAdapterProvider) {
    return new SwitchCityActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SwitchCityActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so other code can set just this field directly without building the whole injector.
   */
  public static void injectMLayoutManager(SwitchCityActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(SwitchCityActivity instance, SwitchCityListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

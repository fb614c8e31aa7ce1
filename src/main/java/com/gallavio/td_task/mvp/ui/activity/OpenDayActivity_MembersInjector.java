/*
 * Sets the injected fields of an OpenDayActivity from four Providers kept by this injector. The
 * two base-class fields are set through MyBaseActivity_MembersInjector, then the layout manager
 * and adapter are set directly. Each injectMembers call asks every provider for a value again, so
 * whether instances are shared depends on the providers. create takes the same arguments as the
 * constructor, and the static inject methods let a caller set a single field.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.OpenDayPresenter;
import com.gallavio.td_task.mvp.ui.adapter.OpenDayListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenDayActivity_MembersInjector implements MembersInjector<OpenDayActivity> {
  // Supplies the mUnused field that MyBaseActivity declares.
  private final Provider<Unused> mUnusedProvider;

  private final Provider<OpenDayPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<OpenDayListAdapter> mAdapterProvider;

  public OpenDayActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<OpenDayPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<OpenDayListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<OpenDayActivity> create(Provider<Unused> mUnusedProvider,
      Provider<OpenDayPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<OpenDayListAdapter> mAdapterProvider) {
    return new OpenDayActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(OpenDayActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Writes the package-private field directly, which only works because this class is in the
  // activity's package.
  public static void injectMLayoutManager(OpenDayActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(OpenDayActivity instance, OpenDayListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

/*
 * Fills a CollectListActivity's four injected fields: the base-class Unused and presenter, plus
 * its own layout manager and adapter. Each injectMembers call takes one value from each provider
 * and writes the fields in that order. The base fields go through the MyBaseActivity helpers. The
 * activity's own fields use the two static methods here, which write straight to its
 * package-visible fields.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.CollectListPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.CollectListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectListActivity_MembersInjector implements MembersInjector<CollectListActivity> {
  // The four providers are final, set once by the constructor, and shared by every injection this
  // object performs.
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CollectListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CollectListAdapter> mAdapterProvider;

  public CollectListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<CollectListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CollectListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CollectListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<CollectListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CollectListAdapter> mAdapterProvider) {
    return new CollectListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CollectListActivity instance) {
    // The base-class fields are filled first, then this activity's own fields; each value comes
    // from a new get() on every call.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Static so other code can set the field on an existing activity without an injector instance;
  // it writes the field directly, so the field cannot be private.
  public static void injectMLayoutManager(CollectListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  // Writes whatever it is given, null included, with no check.
  public static void injectMAdapter(CollectListActivity instance, CollectListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

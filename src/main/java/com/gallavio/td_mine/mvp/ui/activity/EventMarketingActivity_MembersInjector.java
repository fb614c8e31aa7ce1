/*
 * Dagger's member injector for the activity. It holds one provider per injected member and assigns
 * their values only when injectMembers runs, which the component's inject call in
 * setupActivityComponent triggers. The two base-class members, the Unused value and the presenter,
 * are set first through MyBaseActivity_MembersInjector. The layout manager and the detail adapter
 * are then written directly into the activity's fields, which requires those fields to be visible
 * from this package.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.EventMarketingPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.EventDetailListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EventMarketingActivity_MembersInjector implements MembersInjector<EventMarketingActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EventMarketingPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<EventDetailListAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public EventMarketingActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<EventMarketingPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EventDetailListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<EventMarketingActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<EventMarketingPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EventDetailListAdapter> mAdapterProvider) {
    return new EventMarketingActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Each call asks every provider for a value, so the activity gets whatever instance the
   * component's scope gives each binding.
   */
  @Override
  public void injectMembers(EventMarketingActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(EventMarketingActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(EventMarketingActivity instance,
      EventDetailListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

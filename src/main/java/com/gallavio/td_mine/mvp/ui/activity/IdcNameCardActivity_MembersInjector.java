/*
 * Fills the dependency fields of IdcNameCardActivity from four providers. It sets the base-class
 * fields through MyBaseActivity_MembersInjector, then the activity's layout manager and list
 * adapter. injectMembers reads each provider once per call, in constructor order. The static
 * inject methods write package-visible fields directly.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.IdcNameCardPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.IdcNameCardListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdcNameCardActivity_MembersInjector implements MembersInjector<IdcNameCardActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<IdcNameCardPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<IdcNameCardListAdapter> mAdapterProvider;

  public IdcNameCardActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<IdcNameCardPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<IdcNameCardListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IdcNameCardActivity> create(Provider<Unused> mUnusedProvider,
      Provider<IdcNameCardPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<IdcNameCardListAdapter> mAdapterProvider) {
    return new IdcNameCardActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IdcNameCardActivity instance) {
    // Base-class fields are set before the activity's own.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Plain assignment, so a null from the provider is stored unchanged.
  public static void injectMLayoutManager(IdcNameCardActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(IdcNameCardActivity instance, IdcNameCardListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

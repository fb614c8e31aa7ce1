/*
 * Fills the dependency fields of CopywritingTempletActivity from four providers. injectMembers
 * first sets the two base-class fields through MyBaseActivity_MembersInjector, then the activity's
 * own adapter and layout manager. Each get() call asks its provider for an instance at injection
 * time. The static inject methods assign the fields directly, so they rely on package access to
 * the activity.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_mine.mvp.presenter.CopywritingTempletPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.CopywritingTempletAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopywritingTempletActivity_MembersInjector implements MembersInjector<CopywritingTempletActivity> {
  // Held unchanged from construction; each provider is read once per injectMembers call.
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CopywritingTempletPresenter> mPresenterProvider;

  private final Provider<CopywritingTempletAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public CopywritingTempletActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<CopywritingTempletPresenter> mPresenterProvider,
      Provider<CopywritingTempletAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  // Static factory equal to the constructor, taking the providers in the same order.
  public static MembersInjector<CopywritingTempletActivity> create(Provider<Unused> mUnusedProvider,
      Provider<CopywritingTempletPresenter> mPresenterProvider,
      Provider<CopywritingTempletAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new CopywritingTempletActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CopywritingTempletActivity instance) {
    // Base-class fields go first, then the activity's own, in provider order.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  // Plain field assignment with no null check, so a null adapter is stored as is.
  public static void injectMAdapter(CopywritingTempletActivity instance, CopywritingTempletAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(CopywritingTempletActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}

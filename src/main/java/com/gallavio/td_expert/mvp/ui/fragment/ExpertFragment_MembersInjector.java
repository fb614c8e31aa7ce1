/*
 * Injects an ExpertFragment from three providers. injectMembers pulls a presenter, a layout
 * manager and an adapter and writes them in that order, the presenter through the base fragment's
 * injector and the other two through this class's static setters, which DaggerExpertComponent also
 * calls directly. Each provider's get() runs once per injectMembers call; whether the same objects
 * come back depends on the providers passed in.
 */
package com.gallavio.td_expert.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_expert.mvp.presenter.ExpertPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertFragment_MembersInjector implements MembersInjector<ExpertFragment> {
  private final Provider<ExpertPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public ExpertFragment_MembersInjector(Provider<ExpertPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExpertFragment> create(
      Provider<ExpertPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new ExpertFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ExpertFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is.
   */
  public static void injectMLayoutManager(ExpertFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ExpertFragment instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

/*
 * Fills a fragment's injected fields from three providers: each injectMembers call takes one value
 * from each provider and sets the presenter, then the layout manager, then the adapter. The
 * presenter goes through the base class's injector because mPresenter belongs to BaseFragment,
 * while the two static helpers write the fragment's package-private fields directly. Those helpers
 * can also be called alone to set a single field.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.td_mine.mvp.presenter.InvoiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligentVideoFragment_MembersInjector implements MembersInjector<IntelligentVideoFragment> {
  /**
   * Providers are held instead of values; whether each get returns a new or a shared object
   * depends on the provider's binding.
   */
  private final Provider<InvoiceListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public IntelligentVideoFragment_MembersInjector(
      Provider<InvoiceListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory, the same as calling the constructor with these providers.
   */
  public static MembersInjector<IntelligentVideoFragment> create(
      Provider<InvoiceListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new IntelligentVideoFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Calling it again on the same fragment overwrites all three fields with fresh values from the
   * providers.
   */
  @Override
  public void injectMembers(IntelligentVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mLayoutManager and mAdapter must stay non-private in the
   * fragment for this to compile.
   */
  public static void injectMLayoutManager(IntelligentVideoFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(IntelligentVideoFragment instance,
      BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

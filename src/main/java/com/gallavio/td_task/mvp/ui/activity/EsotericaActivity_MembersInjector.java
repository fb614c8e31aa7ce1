/*
 * Fills an EsotericaActivity's injected fields from four providers. The base class's mUnused and
 * mPresenter are set through MyBaseActivity_MembersInjector, then this class's mLayoutManager and
 * mAdapter through the static setters below. Each injectMembers call takes a value from every
 * provider, so whether instances are shared depends on how the providers are scoped.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.EsotericaPresenter;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings("ALL")
public final class EsotericaActivity_MembersInjector
    implements MembersInjector<EsotericaActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EsotericaPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<EsotericaListAdapter> mAdapterProvider;

  public EsotericaActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<EsotericaPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EsotericaListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Keeps the providers in the order unused, presenter, layout manager, adapter, which must match
   * the constructor's parameter order.
   */
  public static MembersInjector<EsotericaActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<EsotericaPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EsotericaListAdapter> mAdapterProvider) {
    return new EsotericaActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EsotericaActivity instance) {
    // Superclass fields are set before the subclass fields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      EsotericaActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    // Writes the field directly, which requires mLayoutManager and mAdapter to be non-private and
    // visible from this package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(EsotericaActivity instance, EsotericaListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

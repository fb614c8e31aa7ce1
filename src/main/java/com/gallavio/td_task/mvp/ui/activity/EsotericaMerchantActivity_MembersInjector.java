/*
 * Fills the activity's four injected fields from providers in a fixed order. The two fields owned
 * by the base class are set first, through that class's injector, then the layout manager and the
 * adapter. Each provider's get() is called once per injectMembers call, so whether objects are
 * shared depends on the providers passed to create. The static inject methods write
 * package-visible fields directly, which is why those fields in the activity cannot be private.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.EsotericaMerchantPresenter;
import com.gallavio.td_task.mvp.ui.adapter.EsotericaMerchantListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings("all")
public final class EsotericaMerchantActivity_MembersInjector implements MembersInjector<EsotericaMerchantActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EsotericaMerchantPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<EsotericaMerchantListAdapter> mAdapterProvider;

  public EsotericaMerchantActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<EsotericaMerchantPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EsotericaMerchantListAdapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<EsotericaMerchantActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<EsotericaMerchantPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EsotericaMerchantListAdapter> mAdapterProvider) {
    return new EsotericaMerchantActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Base-class fields are set before subclass fields. The provided values are assigned without any
   * null check.
   */
  @Override
  public void injectMembers(EsotericaMerchantActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain field write; calling it again replaces the earlier value.
   */
  public static void injectMLayoutManager(
      EsotericaMerchantActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      EsotericaMerchantActivity instance, EsotericaMerchantListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

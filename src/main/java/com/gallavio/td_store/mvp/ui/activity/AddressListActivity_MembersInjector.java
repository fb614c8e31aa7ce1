/*
 * Fills an AddressListActivity's injected fields from four providers. injectMembers first sets the
 * presenter and Unused fields declared on MyBaseActivity through that class's own injector, then
 * assigns the adapter and layout manager directly. Each provider is asked once per injection, so
 * whether instances are shared depends on how those providers are scoped. The static inject
 * methods can set a single field without a full pass.
 */
package com.gallavio.td_store.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavio.td_store.mvp.presenter.AddressListPresenter;
import com.gallavio.td_store.mvp.ui.adapter.AddressListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  /**
   * Supplies the MyBaseActivity field set through injectMUnused; it is held here only to be passed
   * on.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AddressListPresenter> mPresenterProvider;

  private final Provider<AddressListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public AddressListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<AddressListPresenter> mPresenterProvider,
      Provider<AddressListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<AddressListPresenter> mPresenterProvider,
      Provider<AddressListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AddressListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // The presenter and the Unused value are fields of MyBaseActivity, so that class's injector
    // assigns them.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires the activity's injected fields to be visible within
   * the package rather than private.
   */
  public static void injectAdapter(AddressListActivity instance, AddressListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(AddressListActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}

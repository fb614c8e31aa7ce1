/*
 * Sets the injected members of a HomeNewFragment, which are its presenter, RecyclerView layout
 * manager and HomeListAdapter, from providers held for the injector's lifetime. injectMembers
 * takes a fresh value from each provider on every call. It writes the presenter via the base
 * fragment injector and the other two through this class's static setters. This class decides no
 * instance sharing; that follows from how the providers are scoped.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.HomeNewPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  // Typed to HomeNewPresenter, and its value is handed to the base injector's presenter setter.
  private final Provider<HomeNewPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeListAdapter> mAdapterProvider;

  public HomeNewFragment_MembersInjector(Provider<HomeNewPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HomeNewFragment> create(Provider<HomeNewPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeListAdapter> mAdapterProvider) {
    return new HomeNewFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    // Order is presenter, then layout manager, then adapter; nothing here links the three, so a
    // reorder only changes which provider is asked first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Public and static, so the field can be set directly with any LayoutManager, including null.
  public static void injectMLayoutManager(HomeNewFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  // Assigns the adapter as given; two fragments receive the same adapter only if the provider
  // returns the same object.
  public static void injectMAdapter(HomeNewFragment instance, HomeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

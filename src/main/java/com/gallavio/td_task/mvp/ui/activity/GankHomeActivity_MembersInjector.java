/*
 * Injects the four dependencies of GankHomeActivity. The constructor keeps one provider per field.
 * injectMembers draws a value from each provider in a fixed order. The two base-activity fields
 * are set through MyBaseActivity_MembersInjector, and the layout manager and adapter through this
 * class's own static setters. Those setters write package-visible fields directly, so this class
 * must stay in the activity's package.
 */
package com.gallavio.td_task.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.presenter.GankHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GankHomeActivity_MembersInjector implements MembersInjector<GankHomeActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<GankHomePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public GankHomeActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<GankHomePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Static factory with the same four providers as the constructor, in the same order.
  public static MembersInjector<GankHomeActivity> create(Provider<Unused> mUnusedProvider,
      Provider<GankHomePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new GankHomeActivity_MembersInjector(mUnusedProvider, mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GankHomeActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The RecyclerView fields are set after the base fields. Each provider's get() is called once
    // per injection.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Stores the argument as is, including null, with no check.
  public static void injectMLayoutManager(GankHomeActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  // The field has the raw Adapter type, so any adapter the provider returns is accepted.
  public static void injectMAdapter(GankHomeActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

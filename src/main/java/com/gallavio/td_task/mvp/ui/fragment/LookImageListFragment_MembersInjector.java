/*
 * Injects only the presenter into a LookImageListFragment. injectMembers takes a value from the
 * stored provider and sets it through the base fragment's injector.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import com.gallavio.td_task.mvp.presenter.LookImageListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookImageListFragment_MembersInjector implements MembersInjector<LookImageListFragment> {
  // The only dependency injected here; the fragment builds its adapter and layout manager itself.
  private final Provider<LookImageListPresenter> mPresenterProvider;

  public LookImageListFragment_MembersInjector(Provider<LookImageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookImageListFragment> create(Provider<LookImageListPresenter> mPresenterProvider) {
    return new LookImageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookImageListFragment instance) {
    // A value is taken from the provider on every call, so injecting twice may assign a different
    // presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

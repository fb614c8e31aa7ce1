/*
 * Fills the injected fields of a DownloadMaterialActivity from the two providers it keeps from
 * construction. injectMembers takes one value from each provider and passes it to the base
 * activity's static setters, the Unused field first and then the presenter.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.DownloadMaterialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadMaterialActivity_MembersInjector implements MembersInjector<DownloadMaterialActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<DownloadMaterialPresenter> mPresenterProvider;

  public DownloadMaterialActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<DownloadMaterialPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory taking the same arguments as the constructor, so callers need not use new.
  public static MembersInjector<DownloadMaterialActivity> create(Provider<Unused> mUnusedProvider,
      Provider<DownloadMaterialPresenter> mPresenterProvider) {
    return new DownloadMaterialActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadMaterialActivity instance) {
    // get() is called once per provider on each injection; whether the instance is new or shared
    // depends on the provider's scope.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Fills an AddMerchantNameCardActivity's injected fields from two Dagger providers. create builds
 * the injector around the providers. Each injectMembers call then asks both providers for a value
 * and passes it to the base-activity injector helpers, setting the Unused field before the
 * presenter. The providers are final and never replaced, so one injector can serve many activity
 * instances.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.AddMerchantNameCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMerchantNameCardActivity_MembersInjector implements MembersInjector<AddMerchantNameCardActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AddMerchantNameCardPresenter> mPresenterProvider;

  public AddMerchantNameCardActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<AddMerchantNameCardPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMerchantNameCardActivity> create(Provider<Unused> mUnusedProvider,
      Provider<AddMerchantNameCardPresenter> mPresenterProvider) {
    return new AddMerchantNameCardActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMerchantNameCardActivity instance) {
    // Both target fields belong to the MyBaseActivity base class, so its static helpers write them
    // rather than this class.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

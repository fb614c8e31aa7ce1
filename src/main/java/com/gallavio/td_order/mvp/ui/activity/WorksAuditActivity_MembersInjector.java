/*
 * Dagger members injector for WorksAuditActivity. Each injectMembers call takes a value from both
 * providers and passes them to the base activity's injector methods.
 */
package com.gallavio.td_order.mvp.ui.activity;

import com.gallavio.td_order.mvp.presenter.WorksAuditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class WorksAuditActivity_MembersInjector implements MembersInjector<WorksAuditActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<WorksAuditPresenter> mPresenterProvider;

  public WorksAuditActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<WorksAuditPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorksAuditActivity> create(
      Provider<Unused> mUnusedProvider, Provider<WorksAuditPresenter> mPresenterProvider) {
    return new WorksAuditActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  /**
   * Both fields are set through MyBaseActivity_MembersInjector because mUnused and mPresenter live
   * on the base activity. Whether a fresh presenter comes back depends on the provider's scoping.
   */
  @Override
  public void injectMembers(WorksAuditActivity instance) {
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Fills a PublishTaskGroupBuyingActivity's injected fields from two Dagger providers that are held
 * from construction onward. The actual field writes are done by the base activity's static
 * injector methods, so injecting this activity sets the inherited mUnused and mPresenter fields.
 */
package com.gallavio.td_task.mvp.ui.activity;

import com.gallavio.td_task.mvp.presenter.PublishTaskGroupBuyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class PublishTaskGroupBuyingActivity_MembersInjector implements MembersInjector<PublishTaskGroupBuyingActivity> {
    private final Provider<Unused> mUnusedProvider;
    private final Provider<PublishTaskGroupBuyingPresenter> mPresenterProvider;

    public PublishTaskGroupBuyingActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<PublishTaskGroupBuyingPresenter> mPresenterProvider) {
        this.mUnusedProvider = mUnusedProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory used in place of the constructor; it only wraps the two providers and requests
     * nothing from them until injectMembers runs.
     */
    public static MembersInjector<PublishTaskGroupBuyingActivity> create(Provider<Unused> mUnusedProvider, Provider<PublishTaskGroupBuyingPresenter> mPresenterProvider) {
        return new PublishTaskGroupBuyingActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(PublishTaskGroupBuyingActivity instance) {
        // Each call asks the providers anew, so whether two injections share an instance depends
        // on how the providers are scoped; mUnused is written before mPresenter.
        MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}

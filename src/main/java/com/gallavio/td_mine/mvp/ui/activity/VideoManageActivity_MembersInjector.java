/*
 * Fills a VideoManageActivity's base-class fields from two providers: an Unused value and a
 * VideoManagePresenter. Each injectMembers call asks both providers again, so whether the activity
 * shares a presenter depends on the provider passed to create.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import com.gallavio.td_mine.mvp.presenter.VideoManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoManageActivity_MembersInjector implements MembersInjector<VideoManageActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<VideoManagePresenter> mPresenterProvider;

  public VideoManageActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<VideoManagePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoManageActivity> create(Provider<Unused> mUnusedProvider,
      Provider<VideoManagePresenter> mPresenterProvider) {
    return new VideoManageActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoManageActivity instance) {
    // The setters come from MyBaseActivity_MembersInjector, so this class only supplies values,
    // with Unused set before the presenter.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider.get());
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

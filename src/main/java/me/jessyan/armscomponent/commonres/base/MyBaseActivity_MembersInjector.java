package me.jessyan.armscomponent.commonres.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector of MyBaseActivity's members (the shared Unused object and the presenter).
 * Subclass injectors call the static inject methods first, then set their own fields.
 */
public final class MyBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<MyBaseActivity<P>> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<P> mPresenterProvider;

  public MyBaseActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<P> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MyBaseActivity<P>> create(
      Provider<Unused> mUnusedProvider, Provider<P> mPresenterProvider) {
    return new MyBaseActivity_MembersInjector<P>(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseActivity<P> instance) {
    injectMUnused(instance, mUnusedProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMUnused(MyBaseActivity<?> instance, Unused mUnused) {
    instance.mUnused = mUnused;
  }

  public static <P extends IPresenter> void injectMPresenter(MyBaseActivity<P> instance,
      P mPresenter) {
    instance.injectPresenter(mPresenter);
  }
}

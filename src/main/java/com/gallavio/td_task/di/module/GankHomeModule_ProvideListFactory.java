/*
 * Dagger factory for the GankHome item list. It has no inputs, so the single shared INSTANCE
 * serves every create() call.
 */
package com.gallavio.td_task.di.module;

import com.gallavio.td_task.mvp.model.entity.GankItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GankHomeModule_ProvideListFactory implements Factory<List<GankItemBean>> {
  private static final GankHomeModule_ProvideListFactory INSTANCE = new GankHomeModule_ProvideListFactory();

  /**
   * Each get() returns a new empty ArrayList; sharing one list comes only from the activity scope
   * that the component applies.
   */
  @Override
  public List<GankItemBean> get() {
    return provideList();
  }

  public static GankHomeModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<GankItemBean> provideList() {
    return Preconditions.checkNotNull(GankHomeModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

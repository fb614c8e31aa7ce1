/*
 * Supplies the BaseQuickAdapter declared by
 * GroupBuyingDetailModule.provideGroupBuyingDetailListAdapter. It reads the
 * GroupBuyingDetailContract.View from its provider and passes it through on each request.
 */
package com.gallavio.td_task.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.mvp.contract.GroupBuyingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupBuyingDetailModule_ProvideGroupBuyingDetailListAdapterFactory implements Factory<BaseQuickAdapter> {
  /**
   * The field is named taskViewProvider, but it holds the GroupBuyingDetailContract.View provider.
   * It is the only input this factory needs.
   */
  private final Provider<GroupBuyingDetailContract.View> taskViewProvider;

  public GroupBuyingDetailModule_ProvideGroupBuyingDetailListAdapterFactory(
      Provider<GroupBuyingDetailContract.View> taskViewProvider) {
    this.taskViewProvider = taskViewProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // A fresh call reaches the module method every time. With the module shown, that means a new
    // TaskDetailListAdapter per get(), unless the component caches the result.
    return provideGroupBuyingDetailListAdapter(taskViewProvider.get());
  }

  public static GroupBuyingDetailModule_ProvideGroupBuyingDetailListAdapterFactory create(
      Provider<GroupBuyingDetailContract.View> taskViewProvider) {
    return new GroupBuyingDetailModule_ProvideGroupBuyingDetailListAdapterFactory(taskViewProvider);
  }

  public static BaseQuickAdapter provideGroupBuyingDetailListAdapter(
      GroupBuyingDetailContract.View taskView) {
    // A null adapter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(GroupBuyingDetailModule.provideGroupBuyingDetailListAdapter(taskView), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the group list's RecyclerView.LayoutManager by passing the GroupListContract.View from
 * its provider to GroupListModule.provideLayoutManager.
 */
package com.gallavio.td_task.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.mvp.contract.GroupListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<GroupListContract.View> viewProvider;

  public GroupListModule_ProvideLayoutManagerFactory(
      Provider<GroupListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is pulled fresh on each request. Because the module method constructs a new
    // LinearLayoutManager each time, any single-instance behaviour depends on the component.
    return provideLayoutManager(viewProvider.get());
  }

  public static GroupListModule_ProvideLayoutManagerFactory create(
      Provider<GroupListContract.View> viewProvider) {
    return new GroupListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(GroupListContract.View view) {
    // A null layout manager from the module surfaces here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(GroupListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

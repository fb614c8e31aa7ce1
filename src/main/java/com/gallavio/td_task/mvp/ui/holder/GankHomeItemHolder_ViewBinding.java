/*
 * Binds the avatar ImageView of a GankHomeItemHolder from the item view by id, and clears that
 * field again when unbind runs.
 */
package com.gallavio.td_task.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class GankHomeItemHolder_ViewBinding implements Unbinder {
  private GankHomeItemHolder target;

  @UiThread
  public GankHomeItemHolder_ViewBinding(final GankHomeItemHolder target, View source) {
    this.target = target;

    // Throws if the item view has no iv_avatar or it is not an ImageView.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GankHomeItemHolder target = this.target;
    // Calling unbind twice throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
  }
}

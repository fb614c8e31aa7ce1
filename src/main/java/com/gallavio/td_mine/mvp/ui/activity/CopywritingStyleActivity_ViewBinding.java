/*
 * Looks up CopywritingStyleActivity's three ImageViews in the activity's decor view, or in a given
 * root, and assigns them to its fields; a missing id throws while binding. unbind nulls the
 * fields, and a second call throws IllegalStateException.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class CopywritingStyleActivity_ViewBinding implements Unbinder {
  private CopywritingStyleActivity target;

  @UiThread
  public CopywritingStyleActivity_ViewBinding(CopywritingStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopywritingStyleActivity_ViewBinding(CopywritingStyleActivity target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivCoverTop = Utils.findRequiredViewAsType(source, R.id.iv_cover_top, "field 'ivCoverTop'", ImageView.class);
    target.ivCoverBottom = Utils.findRequiredViewAsType(source, R.id.iv_cover_bottom, "field 'ivCoverBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopywritingStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivCover = null;
    target.ivCoverTop = null;
    target.ivCoverBottom = null;
  }
}

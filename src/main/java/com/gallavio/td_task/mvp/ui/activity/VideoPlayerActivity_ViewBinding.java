/*
 * Binds VideoPlayerActivity's views from its window or a given root view with Butter Knife. It
 * assigns the player, progress bar and play icon fields, and routes clicks on the player and back
 * button to onViewClicked through debouncing listeners. unbind reverses this by nulling the fields
 * and detaching both listeners. It may run only once, since a second call finds no target and
 * throws.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  private View videoPlayView;

  private View backView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the activity's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.video_play, "field 'mVideoView' and method 'onViewClicked'");
    target.mVideoView = Utils.castView(view, R.id.video_play, "field 'mVideoView'", AliyunRenderView.class);
    videoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPlayerProgressBar = Utils.findRequiredViewAsType(source, R.id.playerProgressBar, "field 'mPlayerProgressBar'", PlayerProgressBar.class);
    target.ivPlayIcon = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'ivPlayIcon'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mPlayerProgressBar = null;
    target.ivPlayIcon = null;

    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

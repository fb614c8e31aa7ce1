/*
 * Binds BackgroundMusicActivity's @BindView fields and click handlers to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. The two-argument constructor looks up each id and throws when a required view is
 * missing or has the wrong type. The save and create views both send clicks to onViewClicked
 * through debouncing listeners, so a second tap arriving before the next main-thread frame is
 * dropped. unbind clears the fields and both listeners.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BackgroundMusicActivity_ViewBinding implements Unbinder {
  private BackgroundMusicActivity target;

  /**
   * Both click views are kept so that unbind can remove their listeners.
   */
  private View tvSaveView;

  private View tvCrateView;

  @UiThread
  public BackgroundMusicActivity_ViewBinding(BackgroundMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackgroundMusicActivity_ViewBinding(final BackgroundMusicActivity target, View source) {
    this.target = target;

    View view;
    target.ckRandom = Utils.findRequiredViewAsType(source, R.id.ck_random, "field 'ckRandom'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // The save view is used twice: as the tvSave field and as a click source.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The create view has only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_crate, "method 'onViewClicked'");
    tvCrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundMusicActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckRandom = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvSave = null;

    // The listeners capture the activity, so they are removed to stop the views from holding a
    // reference to it.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCrateView.setOnClickListener(null);
    tvCrateView = null;
  }
}

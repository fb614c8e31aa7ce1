/*
 * Connects this activity's layout to its view fields and sends clicks on seven views to the
 * activity's single onViewClicked method, which must tell them apart by the view it receives. The
 * constructor looks up every id under the given root, and each lookup is a required one: a missing
 * id or a view of the wrong type fails while binding, so the layout must contain all of them.
 * Clickable views are also held here so that unbind can detach their listeners. unbind is meant to
 * run once. It nulls the activity's fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class UploadWorksActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value here to detect a
   * repeated call.
   */
  private UploadWorksActivity target;

  /**
   * This field and the six below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View tvAgreementView;

  private View llPlayAddView;

  private View tvAddressView;

  private View ivPlayView;

  private View ivDeleteView;

  private View tvLeftView;

  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so any id inside the activity's window can be found.
   */
  @UiThread
  public UploadWorksActivity_ViewBinding(UploadWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadWorksActivity_ViewBinding(final UploadWorksActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each view that gets a click listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llVideoLayout = Utils.findRequiredView(source, R.id.ll_video_layout, "field 'llVideoLayout'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Looked up first as a plain View so the same reference can be cast for the field and also
    // given a listener; the quoted text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlPlayLayout = Utils.findRequiredView(source, R.id.rl_play_layout, "field 'rlPlayLayout'");
    view = Utils.findRequiredView(source, R.id.ll_play_add, "field 'llPlayAdd' and method 'onViewClicked'");
    // Kept as a plain View, so no cast is needed here.
    target.llPlayAdd = view;
    llPlayAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlPlayCover = Utils.findRequiredView(source, R.id.rl_play_cover, "field 'rlPlayCover'");
    target.llImgLayout = Utils.findRequiredView(source, R.id.ll_img_layout, "field 'llImgLayout'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.llXhsLayout = Utils.findRequiredView(source, R.id.ll_xhs_layout, "field 'llXhsLayout'");
    target.etBody = Utils.findRequiredViewAsType(source, R.id.et_body, "field 'etBody'", EditText.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The video view and progress bar are bound like any other field; they have no listeners here.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.IjkVideoView, "field 'mVideoView'", AliyunRenderView.class);
    target.mPlayerProgressBar = Utils.findRequiredViewAsType(source, R.id.playerProgressBar, "field 'mPlayerProgressBar'", PlayerProgressBar.class);
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    // iv_delete, tv_left and tv_right have a click handler but no field on the activity, so this
    // class holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each anonymous listener captures target, which is why unbind must detach it.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Every listener calls the same method, so onViewClicked needs a case for each of these seven
    // ids.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadWorksActivity target = this.target;
    // Reading target before clearing it makes a second unbind call fail here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after it is unbound; code that
    // reads them later will see null.
    target.scrollView = null;
    target.llVideoLayout = null;
    target.tvType = null;
    target.tvAgreement = null;
    target.etLink = null;
    target.viewLine = null;
    target.rlPlayLayout = null;
    target.llPlayAdd = null;
    target.rlPlayCover = null;
    target.llImgLayout = null;
    target.ivCover = null;
    target.tvPlayTime = null;
    target.addPhoto = null;
    target.etTitle = null;
    target.llXhsLayout = null;
    target.etBody = null;
    target.etTopic = null;
    target.tvAddress = null;
    target.tvLink = null;
    target.ivPlay = null;
    target.mVideoView = null;
    target.mPlayerProgressBar = null;
    target.ckAgree = null;

    // Removing the listeners drops the view's reference to the anonymous class and, through it, to
    // the activity. The listener-view fields are then nulled so this binding holds no views
    // either.
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    llPlayAddView.setOnClickListener(null);
    llPlayAddView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    // After this line the binding holds no views, listeners or activity, and only the target check
    // above can run.
    tvRightView = null;
  }
}

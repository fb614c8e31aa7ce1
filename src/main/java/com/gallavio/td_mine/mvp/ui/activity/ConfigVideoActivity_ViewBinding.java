/*
 * Binds the configuration screen's views to ConfigVideoActivity. These are radio groups, edit
 * fields, lists, a switch and several tappable labels and buttons. The constructor resolves every
 * id under one root view and writes the result into the activity's fields. It also attaches
 * debounced click listeners that all call the activity's single onViewClicked(View). unbind
 * reverses this: it nulls every field, then removes each listener through the views kept on this
 * binding. Any view it uses must be bound before unbind runs.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_mine.R;

public class ConfigVideoActivity_ViewBinding implements Unbinder {
  private ConfigVideoActivity target;

  /**
   * One retained view per click target, seven in all. They exist so unbind can detach the
   * listeners, because tv_save, sb_clear and tv_get_pid have no field on the activity at all.
   */
  private View tvSelectTimbreView;

  private View sbBindingView;

  private View tvSelectMusicView;

  private View tvSelectTemplateView;

  private View tvSaveView;

  private View sbClearView;

  private View tvGetPidView;

  @UiThread
  public ConfigVideoActivity_ViewBinding(ConfigVideoActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigVideoActivity_ViewBinding(final ConfigVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong class throws IllegalStateException here, and the
    // quoted description names the field in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbMachineDubbing = Utils.findRequiredViewAsType(source, R.id.rb_machine_dubbing, "field 'rbMachineDubbing'", RadioButton.class);
    target.rbCustomDubbing = Utils.findRequiredViewAsType(source, R.id.rb_custom_dubbing, "field 'rbCustomDubbing'", RadioButton.class);
    // Bound as a plain View, so the layout may use any view class for this id.
    target.llTimbreLayout = Utils.findRequiredView(source, R.id.ll_timbre_layout, "field 'llTimbreLayout'");
    target.tvSelectTimbreNum = Utils.findRequiredViewAsType(source, R.id.tv_select_timbre_num, "field 'tvSelectTimbreNum'", TextView.class);
    // A single lookup serves both the field and the click handler. castView checks the type of the
    // same view that then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_timbre, "field 'tvSelectTimbre' and method 'onViewClicked'");
    target.tvSelectTimbre = Utils.castView(view, R.id.tv_select_timbre, "field 'tvSelectTimbre'", TextView.class);
    tvSelectTimbreView = view;
    // Every listener here calls the same onViewClicked(View), so that method has to tell the seven
    // views apart itself, for example by id. While a debounced click is being handled, a second
    // tap on any debounced view is dropped until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLineTimbre = Utils.findRequiredView(source, R.id.view_line_timbre, "field 'viewLineTimbre'");
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    target.rbBatch = Utils.findRequiredViewAsType(source, R.id.rb_batch, "field 'rbBatch'", RadioButton.class);
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rb_single, "field 'rbSingle'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etCover = Utils.findRequiredViewAsType(source, R.id.et_cover, "field 'etCover'", EditText.class);
    target.etWorksTitle = Utils.findRequiredViewAsType(source, R.id.et_works_title, "field 'etWorksTitle'", EditText.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    // Cast to the library SuperButton type, so the layout must declare that class for sb_binding
    // or the cast check throws.
    view = Utils.findRequiredView(source, R.id.sb_binding, "field 'sbBinding' and method 'onViewClicked'");
    target.sbBinding = Utils.castView(view, R.id.sb_binding, "field 'sbBinding'", SuperButton.class);
    sbBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStoreId = Utils.findRequiredViewAsType(source, R.id.et_store_id, "field 'etStoreId'", EditText.class);
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.tvSelectMusicNum = Utils.findRequiredViewAsType(source, R.id.tv_select_music_num, "field 'tvSelectMusicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_music, "field 'tvSelectMusic' and method 'onViewClicked'");
    target.tvSelectMusic = Utils.castView(view, R.id.tv_select_music, "field 'tvSelectMusic'", TextView.class);
    tvSelectMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectTemplateNum = Utils.findRequiredViewAsType(source, R.id.tv_select_template_num, "field 'tvSelectTemplateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_template, "field 'tvSelectTemplate' and method 'onViewClicked'");
    target.tvSelectTemplate = Utils.castView(view, R.id.tv_select_template, "field 'tvSelectTemplate'", TextView.class);
    tvSelectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
    // Click-only binding: the activity gets no field for tv_save, and the view is held in
    // tvSaveView only so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_clear, "method 'onViewClicked'");
    sbClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_pid, "method 'onViewClicked'");
    tvGetPidView = view;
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
    ConfigVideoActivity target = this.target;
    // Guards against a second unbind. Because target is nulled just below, a repeat call always
    // lands here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout it no longer uses.
    target.radioGroup = null;
    target.rbMachineDubbing = null;
    target.rbCustomDubbing = null;
    target.llTimbreLayout = null;
    target.tvSelectTimbreNum = null;
    target.tvSelectTimbre = null;
    target.viewLineTimbre = null;
    target.radioGroup2 = null;
    target.rbBatch = null;
    target.rbSingle = null;
    target.recyclerView = null;
    target.recyclerViewTitle = null;
    target.etTitle = null;
    target.etCover = null;
    target.etWorksTitle = null;
    target.tvVideoNum = null;
    target.tvBind = null;
    target.sbBinding = null;
    target.etStoreId = null;
    target.etLink = null;
    target.tvSelectMusicNum = null;
    target.tvSelectMusic = null;
    target.tvSelectTemplateNum = null;
    target.tvSelectTemplate = null;
    target.btnSwitch = null;

    // The anonymous listeners capture target, so clearing them drops the last references from the
    // views back to the activity.
    tvSelectTimbreView.setOnClickListener(null);
    tvSelectTimbreView = null;
    sbBindingView.setOnClickListener(null);
    sbBindingView = null;
    tvSelectMusicView.setOnClickListener(null);
    tvSelectMusicView = null;
    tvSelectTemplateView.setOnClickListener(null);
    tvSelectTemplateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    sbClearView.setOnClickListener(null);
    sbClearView = null;
    tvGetPidView.setOnClickListener(null);
    tvGetPidView = null;
  }
}

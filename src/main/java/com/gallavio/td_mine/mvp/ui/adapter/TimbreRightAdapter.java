/*
 * Binds each voice row of a selectable list: a title, a play indicator, a selection checkbox and
 * an editable volume field. The mode string switches between an editable layout and a read-only
 * one that disables the controls and shows a second volume field instead. Typed volume is copied
 * into the row entity on every change and reported through saveVolume when the field loses focus.
 * Checkbox taps update the entity's selected flag and report refreshCalculate, and row taps report
 * selectItem. Every callback carries the adapter position read at click time and is dropped when
 * no listener is registered.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.TimbreListEntity;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;

public class TimbreRightAdapter extends BaseQuickAdapter<TimbreListEntity, TdBaseViewHolder> {

  TimbreRightAdapter.OnItemClickListener mOnItemClickListener;
  /**
   * Only the exact string "1" selects the read-only layout; null or any other value keeps the row
   * editable.
   */
  String mode;

  public TimbreRightAdapter(int layoutResId) {
    super(layoutResId);
  }

  public interface OnItemClickListener {
    void selectItem(int position);
    void refreshCalculate(int position, boolean isChecked);
    void saveVolume(int position, String volume);
  }

  @Override
  protected void convert(TdBaseViewHolder helper, TimbreListEntity data) {
    View root_view = helper.getView(R.id.root_view);
    View iv_play = helper.getView(R.id.iv_play);
    TextView tv_title =  helper.getView(R.id.tv_title);
    TextView tv_time =  helper.getView(R.id.tv_time);
    View ll_volume_layout =  helper.getView(R.id.ll_volume_layout);
    EditText et_volume =  helper.getView(R.id.et_volume);
    EditText et_volume_2 =  helper.getView(R.id.et_volume2);
    CheckBox ck_select =  helper.getView(R.id.ck_select);

    tv_title.setText(data.getName()+" - "+data.getType());
    // A default flag of "1" overwrites the title with the same text plus a system-default suffix.
    if("1".equals(data.getDefaultFlag())){
      tv_title.setText(data.getName()+" - "+data.getType()+"（系统默认）");
    }

    // 选中属性
    if (data.isPlay()) {// 播放
      iv_play.setVisibility(View.VISIBLE);
      tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_FD6E02));
    }else{
      iv_play.setVisibility(View.GONE);
      tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
    }
    // The checkbox is set from the entity on every bind, so a recycled checkbox never keeps
    // another row's state.
    if ("1".equals(data.getSelected())) {// 被选中
      ck_select.setChecked(true);
    }else{
      ck_select.setChecked(false);
    }

    if("1".equals(mode)){
      ck_select.setEnabled(false);
      et_volume.setEnabled(false);
      ll_volume_layout.setEnabled(false);

      et_volume.setVisibility(View.GONE);
      et_volume_2.setVisibility(View.VISIBLE);
    }else{
      ck_select.setEnabled(true);
      et_volume.setEnabled(true);
      ll_volume_layout.setEnabled(true);

      et_volume.setVisibility(View.VISIBLE );
      et_volume_2.setVisibility(View.GONE);
    }

    // 声量
    Object oldWatcher = et_volume.getTag(R.id.et_volume);
    // A recycled EditText still carries, in its tag, the watcher from the row it showed before.
    // Removing that watcher before setText keeps the text set below from being written into the
    // other row's entity.
    if (oldWatcher instanceof TextWatcher) {
      et_volume.removeTextChangedListener((TextWatcher) oldWatcher);
    }
    if(!TextUtils.isEmpty(data.getVolume())) {
      try {
        // Trailing zeros are dropped for display, and toPlainString avoids exponent form: "50.00"
        // shows as "50", and "100", whose stripped form is 1E+2, still shows as "100". An
        // unparsable value is shown as it is.
        BigDecimal B = new BigDecimal(data.getVolume());
        et_volume.setText(B.stripTrailingZeros().toPlainString());
        et_volume_2.setText(B.stripTrailingZeros().toPlainString());
      } catch (Exception e) {
        et_volume.setText(data.getVolume());
        et_volume_2.setText(data.getVolume());
      }
    }else{
      try {
        // With no stored volume the default volume is shown; a null or unparsable default throws
        // and falls back to the raw value.
        BigDecimal B = new BigDecimal(data.getDefaultVolume());
        et_volume.setText(B.stripTrailingZeros().toPlainString());
        et_volume_2.setText(B.stripTrailingZeros().toPlainString());
      } catch (Exception e) {
        et_volume.setText(data.getDefaultVolume());
        et_volume_2.setText(data.getDefaultVolume());
      }
    }

    // 声量输入监听
    TextWatcher volumeWatcher = new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        data.setVolume(et_volume.getText().toString().trim());
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
    };
    // The watcher is added only after the text is set, so binding itself does not call setVolume;
    // the tag lets the next bind of this view find and remove it.
    et_volume.addTextChangedListener(volumeWatcher);
    et_volume.setTag(R.id.et_volume, volumeWatcher);

    // Setting this listener replaces the one from the previous bind, so only the current row's
    // entity and position are reported.
    et_volume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {// 失去焦点
          try {
            String volume = et_volume.getText().toString().trim();
            if (mOnItemClickListener != null) {
              mOnItemClickListener.saveVolume(helper.getAdapterPosition(), volume);
            }
          } catch (Exception e) {
          }
        }
      }
    });

    // 选中
    ck_select.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The checkbox has already toggled itself when onClick runs, so its new state is what gets
        // stored as "1" or "0".
        data.setSelected(ck_select.isChecked()?"1":"0");
        ck_select.setChecked(ck_select.isChecked());
        if (mOnItemClickListener != null) {
          mOnItemClickListener.refreshCalculate(helper.getAdapterPosition(), ck_select.isChecked());
        }
        // Taking focus here pulls it off the volume field, whose focus-loss listener then reports
        // saveVolume for the edited value.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
      }
    });

    // A tap anywhere on the volume area focuses the field and opens the keyboard; in read-only
    // mode this layout is disabled, so the listener does not run.
    ll_volume_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        et_volume.setFocusable(true);
        et_volume.setFocusableInTouchMode(true);
        et_volume.requestFocus();
        KeyboardUtil.showInputKeyboard(mContext, et_volume);
      }
    });

    // 点击条目
    root_view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemClickListener != null) {
          mOnItemClickListener.selectItem(helper.getAdapterPosition());
        }
        // This is the same focus shift as the checkbox's, so leaving an edited volume by tapping
        // the row still saves it.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
      }
    });
  }

  /**
   * The mode is read only while binding, so rows already on screen keep their layout until
   * rebound.
   */
  public void setMode(String mode){
    this.mode = mode;
  }

  public void setOnItemClick(TimbreRightAdapter.OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

}

/*
 * Binds each sub-content group of a video configuration to an editable row. The row holds a group
 * label, either a dubbing text field or custom-voice controls, a caption field, the selected
 * material count and names, and add/delete controls. The host sets dubbing, model and tanDianTuiId
 * on the adapter: convert reads dubbing and model at bind time, and the listeners read dubbing
 * when they fire. The entity is never written here; text edits, focus loss, material and music
 * selection, add and delete all go through OnItemClickListener with the row's adapter position, so
 * stored data changes only if the host updates it.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.SubContentListEntity;
import com.gallavio.td_mine.mvp.ui.view.EmojiFilter;
import com.gallavio.td_mine.mvp.ui.view.popup.SelectVideoPopup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.utils.NumberToCNUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

public class ConfigVideoFragmentListAdapter extends BaseQuickAdapter<SubContentListEntity, TdBaseViewHolder> {

    /**
     * Any value other than 2 means text dubbing, whose duration is derived from the text length.
     */
    int dubbing;// 2自定义配音，其他为文案配音
    /**
     * Passed unchanged to every SelectVideoPopup opened from a row.
     */
    String tanDianTuiId;

    /**
     * A value of 2 shows the material selection hint and names, while 1 and every other value hide
     * them.
     */
    int model;

    public void setDubbing(int dubbing) {
        this.dubbing = dubbing;
    }

    public void setTanDianTuiId(String tanDianTuiId) {
        this.tanDianTuiId = tanDianTuiId;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public ConfigVideoFragmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Holds the most recently opened popup, because each tap on the material names builds a new
     * one.
     */
    private SelectVideoPopup selectVideoPopup;

    @Override
    protected void convert(TdBaseViewHolder helper, SubContentListEntity data) {
        SuperButton sbSnippet = helper.getView(R.id.sb_snippet);
        View llCustom = helper.getView(R.id.ll_custom);

        TextView tvSelectMusic = helper.getView(R.id.tv_select_music);
        View sbUp = helper.getView(R.id.sb_up);

        EditText etDub = helper.getView(R.id.et_dub);
        EditText etCaption = helper.getView(R.id.et_caption);
        TextView tvDuration = helper.getView(R.id.tv_duration);
        TextView tvHint = helper.getView(R.id.tv_hint);
        TextView tvHint2 = helper.getView(R.id.tv_hint2);
        TextView tvSelectNum = helper.getView(R.id.tv_select_num);
        TextView tvSelectSort = helper.getView(R.id.tv_select_sort);
        View llSelectHint = helper.getView(R.id.ll_select_hint);
        View llAdd = helper.getView(R.id.ll_add);
        View tvDelete = helper.getView(R.id.tv_delete);

        // The group label uses the 1-based adapter position, converted by
        // NumberToCNUtils.int2chineseNum.
        sbSnippet.setText("组合" + NumberToCNUtils.int2chineseNum(helper.getAdapterPosition() + 1));

        // The watcher from the previous bind of this recycled EditText is kept in its tag and
        // removed here; otherwise the old watcher, which closes over another entity and holder,
        // would keep firing alongside the new one.
        if (etDub.getTag() instanceof TextWatcher) {
            etDub.removeTextChangedListener((TextWatcher) etDub.getTag());
        }

        TextWatcher dubbingWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // Text equal to the entity's stored content is not reported, so setting the
                    // bound content back into the field below causes no callback.
                    if (!trim.equals(data.getContent())) {
                        // 如果不一样则替换
                        double duration = trim.length() / 5.0;
                        // Duration is the trimmed length divided by 5: 25 characters give 5.0
                        // seconds, while 51 give 10.2, which is over 10, so a toast is shown and
                        // the method returns without notifying the listener.
                        if (duration > 10) {
                            ToastUtil.showToast("文案最多支持10秒");
                            return;
                        } else {
                            if (dubbing != 2) {
                                // 不是自定义配音才显示
                                tvDuration.setText(duration + "");
                            }
                        }
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.afterTextChanged(helper.getAdapterPosition(), trim, duration, data.getMaterialIds());
                        }
                    }
                } else {
                    // Empty text reports a duration of 0; because this watcher is attached before
                    // setText, binding an entity with empty content also runs this branch and
                    // sends an empty string and 0 for the row.
                    if (dubbing != 2) {
                        // 不是自定义配音才显示
                        tvDuration.setText("0");
                    }

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.afterTextChanged(helper.getAdapterPosition(), trim, 0, data.getMaterialIds());
                    }
                }
            }
        };
        // The watcher is attached before the text is set below, so that setText passes through it.
        etDub.addTextChangedListener(dubbingWatcher);
        etDub.setTag(dubbingWatcher);

        if (etCaption.getTag() instanceof TextWatcher) {
            etCaption.removeTextChangedListener((TextWatcher) etCaption.getTag());
        }

        // Its callbacks are empty, so caption edits reach the listener only through the focus-loss
        // handler below.
        TextWatcher captionWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etCaption.addTextChangedListener(captionWatcher);
        etCaption.setTag(captionWatcher);

        // Custom voice hides the text field. Without a voice link, only the upload button and its
        // limits hint show; otherwise the select-music text replaces the upload button and shows
        // the voice name and duration.
        if (dubbing == 2) {
            // 自定义配音
            llCustom.setVisibility(View.VISIBLE);
            etDub.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getVoiceLink())) {
                sbUp.setVisibility(View.VISIBLE);
                tvSelectMusic.setVisibility(View.GONE);

                tvHint2.setText("仅上传mp3文件，且不超过10M，配音不超过10秒");
                tvHint.setVisibility(View.GONE);
                tvDuration.setVisibility(View.GONE);
            } else {
                sbUp.setVisibility(View.GONE);
                tvSelectMusic.setVisibility(View.VISIBLE);

                tvHint2.setText("秒");
                tvHint.setVisibility(View.VISIBLE);
                tvDuration.setVisibility(View.VISIBLE);

                tvSelectMusic.setText(data.getVoiceName());
                tvDuration.setText(data.getVoiceDuration() + "");
            }
        } else {
            // 文案配音
            llCustom.setVisibility(View.GONE);
            etDub.setVisibility(View.VISIBLE);

            // Text dubbing shows the stored duration until the watcher recomputes it from an edit.
            tvDuration.setText(data.getDuration() + "");
        }

        // New filter arrays replace the earlier ones on every bind, and Android applies them in
        // array order: EmojiFilter first, then DecimalFilter.
        etDub.setFilters(new InputFilter[]{new EmojiFilter(), new DecimalFilter(40, "文案最多支持10秒")});
        etCaption.setFilters(new InputFilter[]{new EmojiFilter(), new DecimalFilter(40, "文案最多支持10秒")});

        if (!TextUtils.isEmpty(data.getContent())) {
            etDub.setText(data.getContent());
        } else {
            etDub.setText("");
        }

        if (!TextUtils.isEmpty(data.getSubtitle())) {
            etCaption.setText(data.getSubtitle());
        } else {
            etCaption.setText("");
        }

        // Materials count as selected only when both ids and names are non-empty, and the count is
        // the number of comma-separated ids, so "4,9,12" gives 3.
        if (!TextUtils.isEmpty(data.getMaterialIds()) && !TextUtils.isEmpty(data.getMaterialNames())) {
            String ids = data.getMaterialIds();
            tvSelectSort.setText(data.getMaterialNames());
            tvSelectNum.setText(ids.split(",").length + "");
        } else {
            tvSelectSort.setText("");
            tvSelectNum.setText("0");
        }

        if (model == 1) {
            llSelectHint.setVisibility(View.GONE);
            tvSelectSort.setVisibility(View.GONE);
        } else if (model == 2) {
            llSelectHint.setVisibility(View.VISIBLE);
            tvSelectSort.setVisibility(View.VISIBLE);
        } else {
            llSelectHint.setVisibility(View.GONE);
            tvSelectSort.setVisibility(View.GONE);
        }


        // Losing focus saves the whole trimmed text with its length/5 duration, whether or not it
        // passed the 10-second check in the watcher; any exception thrown here is caught and
        // ignored.
        etDub.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {// 失去焦点时保存
                if (!hasFocus) {
                    try {
                        String trim = etDub.getText().toString().trim();
                        double duration = trim.length() / 5.0;
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveDub(helper.getAdapterPosition(), trim, duration);
                        }

                    } catch (Exception e) {
                    }
                }
            }
        });

        // The caption is saved only here, when the field loses focus, and it is saved without a
        // duration.
        etCaption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {// 失去焦点时保存
                if (!hasFocus) {
                    try {
                        String trim = etCaption.getText().toString().trim();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveCaption(helper.getAdapterPosition(), trim);
                        }

                    } catch (Exception e) {
                    }
                }
            }
        });

        // 添加和删除
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            // Only the last row shows the add control, and this is decided at bind time, so after
            // an append the former last row keeps its add control until it is rebound too.
            llAdd.setVisibility(View.VISIBLE);
        } else {
            llAdd.setVisibility(View.GONE);
        }

        // The first row has no delete control, so this UI never removes the list's first row.
        if (helper.getAdapterPosition() > 0) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        tvSelectSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom voice needs an uploaded voice and uses its duration. Text dubbing rejects
                // text made up entirely of the pattern's punctuation, whitespace and newline
                // characters, while empty text passes through with a duration of 0.
                double duration = 0;
                if (dubbing == 2) {
                    // 自定义配音
                    if (TextUtils.isEmpty(data.getVoiceLink())) {
                        ToastUtil.showToast("请先上传音频");
                        return;
                    }

                    duration = data.getVoiceDuration();
                } else {
                    String trim = etDub.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        Pattern p = Pattern.compile("[[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]|\\n|\\r|\\t]+");
                        Matcher m = p.matcher(trim);
                        if (m.matches()) {
                            ToastUtil.showToast("配音格式不对");
                            return;
                        }
                    }

                    duration = trim.length() / 5.0;
                }
                // A new popup is built per tap with the current duration, the entity's stored
                // material ids and tanDianTuiId; its callback updates this row's count and names
                // directly and then reports the choice.
                selectVideoPopup = new SelectVideoPopup(mContext, duration, data.getMaterialIds(),tanDianTuiId);
                selectVideoPopup.setOnClickCallBack(new SelectVideoPopup.OnClickCallBack() {
                    @Override
                    public void onItemClick(String ids, String names) {
                        String[] s = ids.split(",");
                        tvSelectNum.setText(s.length + "");
                        tvSelectSort.setText(names);

                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.selectVideo(helper.getAdapterPosition(), ids, names);
                        }
                    }

                });
                selectVideoPopup.showPopupWindow();
                // Moving focus onto the tapped view takes it from any focused EditText, which
                // fires that field's focus-loss save; the add, delete and music handlers below do
                // the same.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.add();
                }
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time rather than bind time, so it reflects rows
                    // removed since the bind.
                    mOnItemClickListener.delete(helper.getAdapterPosition());
                }
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        // Both the upload button and the selected-voice name ask the host to pick music for this
        // row.
        sbUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.selectMusic(helper.getAdapterPosition());
                }
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });
        tvSelectMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.selectMusic(helper.getAdapterPosition());
                }
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });
    }

    /**
     * Set by setOnItemClick; every handler checks it for null, so without a listener rows still
     * bind but their events are dropped.
     */
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * 输入文案
         */
        void saveDub(int position, String trim, double duration);

        void saveCaption(int position, String trim);

        /**
         * 选择视频素材
         */
        void selectVideo(int position, String ids, String names);

        /**
         * 选择音乐
         */
        void selectMusic(int position);

        /**
         * 添加
         */
        void add();

        /**
         * 删除
         */
        void delete(int position);

        /**
         * Reports live edits of the dubbing text with its length/5 duration and the entity's
         * stored material ids.
         */
        void afterTextChanged(int position, String trim, double duration, String ids);
    }

    public void setOnItemClick(ConfigVideoFragmentListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}

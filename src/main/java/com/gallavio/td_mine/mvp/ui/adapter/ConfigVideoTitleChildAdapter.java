/*
 * Binds one editable caption row per string, labelling each with its 1-based position, filling the
 * text field, showing the add control only on the last row and the delete control on every row but
 * the first. The adapter never changes its own list. Typed text goes out through saveTitle when a
 * field loses focus, and add and delete clicks are handed to the listener, which is expected to
 * change the data and refresh. Positions are read from the holder when each callback fires, not
 * when the row is bound.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class ConfigVideoTitleChildAdapter extends BaseQuickAdapter<String, TdBaseViewHolder> {

    /**
     * Null until setOnItemClick; every callback checks for null, so without a listener the rows
     * only display.
     */
    ConfigVideoTitleChildAdapter.OnItemClickListener mOnItemClickListener;

    public ConfigVideoTitleChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String data) {
        SuperButton sbSnippet = helper.getView(R.id.sb_snippet);
        EditText etCaption = helper.getView(R.id.et_caption);
        View llAdd = helper.getView(R.id.ll_add);
        View tvDelete = helper.getView(R.id.tv_delete);

        sbSnippet.setText("文案" + (helper.getAdapterPosition() + 1));

        // Setting an empty string stops a recycled row from keeping the previous item's text.
        if (!TextUtils.isEmpty(data)) {
            etCaption.setText(data);
        } else {
            etCaption.setText("");
        }

        // Any exception while reading or reporting the text is swallowed, so a failing save does
        // not escape the focus change.
        etCaption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        String title = etCaption.getText().toString().trim();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveTitle(helper.getAdapterPosition(), title);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // With three items, only position 2 shows the add control.
        if ((getData().size() - 1) == helper.getAdapterPosition()) {
            llAdd.setVisibility(View.VISIBLE);
        } else {
            llAdd.setVisibility(View.GONE);
        }

        // The first row never offers delete, so the UI cannot remove the last remaining row.
        if (helper.getAdapterPosition() > 0) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.add();
                }
                // If the request succeeds, focus moves onto the clicked control and leaves any
                // caption field, whose focus listener then reports its text through saveTitle.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.delete(helper.getAdapterPosition());
                }
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });
    }

    public interface OnItemClickListener {
        void add();

        void delete(int position);

        void saveTitle(int position, String title);
    }

    public void setOnItemClick(ConfigVideoTitleChildAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}

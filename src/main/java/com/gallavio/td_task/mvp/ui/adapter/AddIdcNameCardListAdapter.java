/*
 * Binds each SubCaseListEntity into an editable card with a one-image picker, five text fields and
 * add/delete controls. Nothing is written back to the entity here. Each edit, add, delete and
 * photo action goes to the single OnItemClickListener set through setOnItemClick, together with
 * the card's adapter position, and that listener must update the data and refresh the list. Text
 * is reported only when a field loses focus, so a card's typed content reaches the listener only
 * after focus moves somewhere else.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;
import me.jessyan.armscomponent.commonres.view.dragView.ImageAdapter;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubCaseListEntity;

public class AddIdcNameCardListAdapter extends BaseQuickAdapter<SubCaseListEntity, TdBaseViewHolder> {

    public AddIdcNameCardListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final TdBaseViewHolder helper, final SubCaseListEntity t) {
        final ImageView ivDelete = helper.getView(R.id.iv_delete);
        final EditText etBrandIntro = helper.getView(R.id.et_brand_intro);
        DragView addPhotoBrand = helper.getView(R.id.add_photo_brand);
        EditText etData = helper.getView(R.id.et_data);
        EditText etFeat = helper.getView(R.id.et_feat);
        EditText etOperate = helper.getView(R.id.et_operate);
        EditText etCase = helper.getView(R.id.et_case);
        View llAdd = helper.getView(R.id.ll_add);

        // The add row shows only on the last card. For example, with 3 items only position 2 shows
        // it.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            llAdd.setVisibility(View.VISIBLE);
        } else {
            llAdd.setVisibility(View.GONE);
        }

        // The delete icon shows only when more than one card exists, so the only remaining card
        // can't be deleted from here.
        if (getData().size() > 1) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // The picker holds at most one image and runs in edit mode, so its add and delete
        // callbacks below can fire.
        addPhotoBrand.setMaxLength(1);
        addPhotoBrand.setEditModel(true);

        // Positions are read from helper.getAdapterPosition() when the click happens, not when the
        // card is bound, so they stay right after cards above are inserted or removed. Image taps
        // are ignored.
        addPhotoBrand.setImageClickListener(new ImageAdapter.PicClickListener() {
            @Override
            public void onAddClick(View addView) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAddClick(helper.getAdapterPosition());
                }
            }

            @Override
            public void onImageClick(View imageView, int position) {

            }

            @Override
            public void onDeleteClick(View deleteView, int position) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(helper.getAdapterPosition());
                }
            }
        });

        addPhotoBrand.setImageList(t.getAllList());

        // Views are recycled, so every field is set again on each bind. Otherwise a card would
        // keep text from a different entity.
        etBrandIntro.setText(t.getBrandDescrib());
        etData.setText(t.getHignlightData());
        etFeat.setText(t.getCoopDescrib());
        etOperate.setText(t.getManageDetail());
        etCase.setText(t.getCaseSummary());

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.add();
                }

                // After the listener is told, the clicked view makes itself focusable and takes
                // focus. This pulls focus out of any EditText that held it, and that field's
                // focus-loss callback then reports its text.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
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

        // Only the focus-loss edge reports the trimmed text; typing alone reports nothing. Any
        // exception thrown while reading the text or calling the listener is caught and dropped,
        // so nothing reaches the caller.
        etBrandIntro.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        String content = etBrandIntro.getText().toString().trim();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveBrandIntro(helper.getAdapterPosition(), content);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Same focus-loss pattern as above, routed to saveData.
        etData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        String content = etData.getText().toString().trim();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveData(helper.getAdapterPosition(), content);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Same pattern, routed to saveFeat.
        etFeat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        String content = etFeat.getText().toString().trim();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveFeat(helper.getAdapterPosition(), content);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Same pattern, routed to saveOperate.
        etOperate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        String content = etOperate.getText().toString().trim();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveOperate(helper.getAdapterPosition(), content);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Same pattern, routed to saveCase.
        etCase.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        String content = etCase.getText().toString().trim();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveCase(helper.getAdapterPosition(), content);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    /**
     * Stays null until setOnItemClick is called. Every call site checks for null, so events are
     * silently skipped until then.
     */
    OnItemClickListener mOnItemClickListener;

    /**
     * All position arguments are adapter positions taken at event time. add() carries no position
     * because the add row exists only on the last card.
     */
    public interface OnItemClickListener {
        void delete(int position);

        void add();

        void saveBrandIntro(int position, String s);

        void saveData(int position, String s);

        void saveFeat(int position, String s);

        void saveOperate(int position, String s);

        void saveCase(int position, String s);

        void onAddClick(int adapterPosition);

        void onDeleteClick(int adapterPosition);
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnItemClick(OnItemClickListener onItemClick) {
        mOnItemClickListener = onItemClick;
    }
}

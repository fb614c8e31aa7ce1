/*
 * Binds one editable requirement row per ExpertRequireBean and reports each edit or tap to the
 * host through OnItemClickListener, passing the row's current adapter position. The bean's
 * fansType decides which panel shows: 1 shows the fans-count input, 2 shows a horizontal list of
 * group grades, and any other value shows neither. The price label shows avgPrice times needNum
 * when avgPrice is set, and otherwise the plain price. Typed counts reach the host only through
 * saveNeedNum and saveFansNum when an input loses focus. Calling setType(1) before binding makes
 * every row read-only.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonsdk.entity.ExpertRequireBean;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class ExpertRequireListAdapter extends BaseQuickAdapter<ExpertRequireBean, TdBaseViewHolder> {
    /**
     * Set through setOnItemClick; every callback checks it for null, so rows still bind and
     * respond without a host listener.
     */
    OnItemClickListener mOnItemClickListener;
    private int nums;
    /**
     * When 1, rows are read-only: both inputs are disabled, grade taps are ignored, and add and
     * delete are hidden. setType does not refresh rows, so set it before data is bound.
     */
    int type;

    public ExpertRequireListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ExpertRequireBean data) {

        View rlRootView=helper.getView(R.id.root_view);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSelect = helper.getView(R.id.tv_select);
        View rlFans = helper.getView(R.id.rl_fans);
        EditText etNum = helper.getView(R.id.et_num);
        View rlGroupGrade = helper.getView(R.id.rl_group_grade);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        EditText etInput = helper.getView(R.id.et_input);
        View rlBottom = helper.getView(R.id.rl_bottom);
        TextView tvFans = helper.getView(R.id.tv_fans);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvAvgPrice = helper.getView(R.id.tv_avg_price);

        // The title is numbered from the adapter position plus one, so the row at index 0 ends in
        // "-1".
        tvTitle.setText("达人要求-" + (helper.getAdapterPosition() + 1));
        // The 9-character cap keeps any all-digit fans entry at or below 999,999,999, which is
        // under Integer.MAX_VALUE (2,147,483,647). Because of that, parseInt on focus loss cannot
        // overflow; the count input is capped at 4 characters.
        etNum.setFilters(new InputFilter[]{new LengthFilter(9)});
        etInput.setFilters(new InputFilter[]{new LengthFilter(4)});
        // A count of zero or less shows an empty field instead of "0", so the input's hint stays
        // visible.
        if (data.getNeedNum() > 0) {
            etInput.setText(data.getNeedNum() + "");
        } else {
            etInput.setText("");
        }

        if (data.getFansNum() > 0) {
            etNum.setText(data.getFansNum() + "");
        } else {
            etNum.setText("");
        }
        tvAvgPrice.setText("");
        // With avgPrice "12.5" and needNum 4, the product 50.0 goes through keepMost2Decimal and
        // shows with the 元 suffix. Without avgPrice, the bean's price is shown trimmed the same
        // way, or nothing if price is also empty.
        if(!TextUtils.isEmpty(data.getAvgPrice())){
            String priceString = MathUtil.keepMost2Decimal(new BigDecimal(data.getAvgPrice())
                    .multiply(new BigDecimal(data.getNeedNum() + "")).toString());
            tvAvgPrice.setText(priceString+"元");
        } else {
            tvAvgPrice.setText("");
            if(!TextUtils.isEmpty(data.getPrice())) {
                String priceString = MathUtil.keepMost2Decimal(data.getPrice());
                tvAvgPrice.setText(priceString+"元");
            }
        }
        // fansType 1 shows the fans input and hides the grade list; 2 does the reverse; any other
        // value hides both and blanks the selector text.
        if (data.getFansType() == 1) {
            rlFans.setVisibility(View.VISIBLE);
            rlGroupGrade.setVisibility(View.GONE);
            tvSelect.setText("按粉丝数量");
        } else if (data.getFansType()==2) {
            tvSelect.setText("按团购等级");
            rlFans.setVisibility(View.GONE);
            rlGroupGrade.setVisibility(View.VISIBLE);

            if (data.getGroupGradeList() != null && data.getGroupGradeList().size() > 0) {
                // A fresh grade adapter is built on each bind, and it is only built when the bean
                // has at least one grade.
                GroupGradeAttrListAdapter attrListAdapter = new GroupGradeAttrListAdapter(R.layout.mine_item_group_grade_attr_list);
                String grade_id = data.getGrade_id();

                ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(attrListAdapter);
                // The selected id is set before setNewData, so the first bind of the grade chips
                // already highlights the bean's grade_id.
                attrListAdapter.setSelectId(grade_id);
                attrListAdapter.setNewData(data.getGroupGradeList());

                attrListAdapter.setOnItemClick(new GroupGradeAttrListAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String id, String name) {
                        // In read-only mode, grade taps are dropped before they reach the host.
                        if (type == 1){
                            return;
                        }
                        if (mOnItemClickListener != null) {
                            // The position is read from the holder at tap time, not captured at
                            // bind time, so it follows rows that have moved.
                            mOnItemClickListener.selectAttribute(helper.getAdapterPosition(), id, name);
                        }
                    }
                });
            }
        } else {
            tvSelect.setText("");
            rlFans.setVisibility(View.GONE);
            rlGroupGrade.setVisibility(View.GONE);
        }

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // String.matches must match the whole text, so only a lone "0" is cleared. This
                // stops a count from starting with zero, while values such as "10" are kept.
                if (etInput.getText().toString().matches("^0")) {
                    etInput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the total from the typed count when avgPrice is set; an unparsable
                // avgPrice lands in the catch and shows "0元".
                if (!TextUtils.isEmpty(etInput.getText().toString().trim()) && !TextUtils.isEmpty(data.getAvgPrice())) {
                    try {
                        String priceString = MathUtil.keepMost2Decimal(new BigDecimal(data.getAvgPrice())
                                .multiply(new BigDecimal(etInput.getText().toString().trim() + "")).toString());
                        tvAvgPrice.setText(priceString + "元");
                    } catch (Exception e) {
                        tvAvgPrice.setText("0元");
                    }
                }

            }
        });

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same lone-"0" rule applies to the fans input.
                if (etNum.getText().toString().matches("^0")) {
                    etNum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs only when the fans text is non-empty and avgPrice is set. It recomputes the
                // total from the bean's stored needNum rather than from the fans text.
                if (!TextUtils.isEmpty(etNum.getText().toString().trim()) && !TextUtils.isEmpty(data.getAvgPrice())) {
                    try {

                        String priceString = MathUtil.keepMost2Decimal(new BigDecimal(data.getAvgPrice())
                                .multiply(new BigDecimal(data.getNeedNum() + "")).toString());
                        tvAvgPrice.setText(priceString + "元");
                    } catch (Exception e) {
                        tvAvgPrice.setText("0元");
                    }
                }

            }
        });

        etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus loss the text is parsed and passed to the host. Empty or non-numeric
                // text throws and is swallowed, so nothing is saved for it.
                if (!b) {
                    try {
                        int fansNum = Integer.parseInt(etNum.getText().toString().trim());
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveFansNum(helper.getAdapterPosition(), fansNum);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    try {
                        // The count follows the same focus-loss rule: it is parsed and passed to
                        // the host, and empty or invalid text saves nothing.
                        int needNum = Integer.parseInt(etInput.getText().toString().trim());
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveNeedNum(helper.getAdapterPosition(), needNum);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Read-only rows show the bottom bar but hide both add and delete.
        if (type == 1) {
            etInput.setEnabled(false);
            etNum.setEnabled(false);
            rlBottom.setVisibility(View.VISIBLE);
            tvFans.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else {
            // In editable mode, add and delete appear only on the last row. Delete is shown only
            // when more than one row exists, so the list cannot be emptied from the UI.
            if (getData().size() - 1 == helper.getAdapterPosition()) {
                rlBottom.setVisibility(View.VISIBLE);
                tvFans.setVisibility(View.VISIBLE);
                if (getData().size() > 1) {
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    tvDelete.setVisibility(View.GONE);
                }
            } else {
                tvFans.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
            }
        }

        tvFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // add and delete carry no position; the host decides which row to append or
                    // remove.
                    mOnItemClickListener.add();
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.delete();
                }
            }
        });

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the row whose selection mode (fans count or group grade) the host
                    // should let the user pick.
                    mOnItemClickListener.selectModel(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Not followed by a notify call; the caller must rebind for the change to show.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * item 中的子 View 点击事件
     */
    public interface OnItemClickListener {
        void delete();

        void add();

        void selectModel(int postion);

        void selectAttribute(int postion, String groupGradeId, String groupGradeName);

        void saveNeedNum(int postion, int needNum);

        void saveFansNum(int postion, int fansNum);
    }

    public void setOnItemClick(OnItemClickListener onClick) {
        mOnItemClickListener = onClick;
    }
}

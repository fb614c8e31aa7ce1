/*
 * Binds each fans-requirement card in a list from a FansRequireBean. It fills the count and price
 * fields, builds a horizontal sub-list of selectable attributes or grade groups, and shows budget
 * hints by comparing the average price with the mAvgPrice floor and the item's selling price.
 * Settings pushed in through the setters (type, taskType, taskMode, publishType, mAvgPrice,
 * fansNum) decide which sections show and whether fields can be edited. User actions go back out
 * through OnItemClickListener: attribute taps, the fans count when its field loses focus, and add
 * or delete requests from the last card.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.inputFilter.DecimalFilter;
import me.jessyan.armscomponent.commonres.inputFilter.LengthFilter;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireBean;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class FansRequireListAdapter extends BaseQuickAdapter<FansRequireBean, TdBaseViewHolder> {

    /**
     * When 1, cards are read-only: every input is disabled, attribute taps are ignored, price
     * hints are never computed and add or delete is hidden.
     */
    int type;
    /**
     * The value "2" turns off both price hints; any other value, including null, allows them.
     */
    String publishType;
    /**
     * A value of 1 selects the fans-attribute sub-list keyed by attr_id. Any other value selects
     * the grade-group sub-list keyed by grade_id and hides the fans-count field.
     */
    int taskMode;
    /**
     * This is the minimum average price as a decimal string, and when it is empty neither hint is
     * shown. During bind it is parsed with BigDecimal outside any try, so a non-empty value must
     * be a valid decimal.
     */
    String mAvgPrice;
    String mSellingPrice;
    /**
     * This is the upper limit for the fans-count field, used only when taskType is 2; a value of 0
     * or less turns the limit off.
     */
    int fansNum;
    private int nums;
    /**
     * This is optional, and every callback is skipped while it is null.
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * None of the setters notifies the adapter, so a new value shows only when cards are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }


    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }


    public void setAvgPrice(String avgPrice) {
        mAvgPrice = avgPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        mSellingPrice = sellingPrice;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * This picks the card layout: 1 shows the average-price row, 3 shows the min/max offer row,
     * and 2 or any other value hides both. A value of 2 also turns on the fansNum cap.
     */
    int taskType;

    public void setTaskMode(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    protected void convert(TdBaseViewHolder helper, FansRequireBean item) {
        helper.getView(R.id.root_view);
        helper.getView(R.id.tv_title);
        View iv_hint = helper.getView(R.id.iv_hint);
        View ll_hint = helper.getView(R.id.ll_hint);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        EditText et_num = helper.getView(R.id.et_num);
        View view_line = helper.getView(R.id.view_line);
        EditText et_input = helper.getView(R.id.et_input);
        EditText et_input_money = helper.getView(R.id.et_input_money);
        TextView tv_avg_price = helper.getView(R.id.tv_avg_price);
        TextView tv_fans = helper.getView(R.id.tv_fans);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        View rl_bottom = helper.getView(R.id.rl_bottom);
        View view_line_bottom = helper.getView(R.id.view_line_bottom);
        SuperButton sb_num = helper.getView(R.id.sb_num);
        View rl_avg_price = helper.getView(R.id.rl_avg_price);
        View view_line_top = helper.getView(R.id.view_line_top);
        View view_line_top2 = helper.getView(R.id.view_line_top2);
        View rl_offer = helper.getView(R.id.rl_offer);
        EditText et_min = helper.getView(R.id.et_min);
        EditText et_max = helper.getView(R.id.et_max);
        // The field starts disabled here, is enabled only when the item has a non-empty sub-list,
        // and is disabled again in read-only mode further down.
        et_input_money.setEnabled(false);
        et_num.setFilters(new InputFilter[]{new LengthFilter(9)});
        et_input.setFilters(new InputFilter[]{new LengthFilter(4)});
        et_input_money.setFilters(new InputFilter[]{new DecimalFilter(7)});
        et_min.setFilters(new InputFilter[]{new DecimalFilter(7)});
        et_max.setFilters(new InputFilter[]{new DecimalFilter(7)});
        // The label is 1-based, so the card at adapter position 0 reads 要求1.
        sb_num.setText("要求" + (helper.getAdapterPosition() + 1));
        if (item.isHint()) {
            ll_hint.setVisibility(View.VISIBLE);
        } else {
            ll_hint.setVisibility(View.GONE);
        }
        // The fans-count input appears only for attr_id "5". A stored count of 0 or less is shown
        // as empty text rather than as "0".
        if ("5".equals(item.getAttr_id())) {
            if (item.getFansNum() > 0) {
                et_num.setText(item.getFansNum() + "");
            } else {
                et_num.setText("");
            }
            et_num.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            et_num.setVisibility(View.GONE);
        }
        // The need-count watcher from the previous bind is kept as a view tag under the field's
        // own id. Removing it before the setText below stops that stale watcher, which holds the
        // previous item, from reacting to this item's text.
        Object oldNeedWatcher = et_input.getTag(R.id.et_input);
        if (oldNeedWatcher instanceof TextWatcher) {
            et_input.removeTextChangedListener((TextWatcher) oldNeedWatcher);
        }
        if (item.getNeedNum() > 0) {
            et_input.setText(item.getNeedNum() + "");
        } else {
            et_input.setText("");
        }
        // A positive minimum clears the placeholder. A zero, negative or unparsable value leaves
        // the current hint, and the parse exception is ignored. Either way the text goes through
        // keepMost2Decimal.
        if (item.getOfferPriceMin() != null) {
            try {
                BigDecimal first = new BigDecimal(item.getOfferPriceMin());
                if (first.compareTo(new BigDecimal("0")) == 1) {
                    et_min.setHint("");
                }
            } catch (Exception e) {

            }
            et_min.setText(MathUtil.keepMost2Decimal(item.getOfferPriceMin()));
        } else {
            et_min.setText("");
            et_min.setHint("最小价格");
        }
        // The maximum price follows the same rule as the minimum.
        if (item.getOfferPriceMax() != null) {
            try {
                BigDecimal first = new BigDecimal(item.getOfferPriceMax());
                if (first.compareTo(new BigDecimal("0")) == 1) {
                    et_max.setHint("");
                }

            } catch (Exception e) {

            }
            et_max.setText(MathUtil.keepMost2Decimal(item.getOfferPriceMax()));
        } else {
            et_max.setText("");
            et_max.setHint("最大价格");
        }
        // The average price is shown with a 元 suffix; with no price the field holds only 元.
        if (item.getAvgPrice() != null) {
            et_input_money.setText(MathUtil.keepMost2Decimal(item.getAvgPrice()) + "元");
        } else {
            et_input_money.setText("元");
        }
        tv_avg_price.setText("");

        // This sets the initial hint on bind and is skipped when the formatted average is "0". For
        // example, with mAvgPrice "10" and an average of "8", the floor warning shows. With an
        // average of "12", a selling price of "15" and a needNum of 3, the suggestion shows a
        // total of 45元.
        if (item.getAvgPrice() != null) {
            if (!"0".equals(MathUtil.keepMost2Decimal(item.getAvgPrice()))){
                // A card is the last one when its position equals the size minus one, for example
                // position 2 in a list of 3.
                if (getData().size() - 1 == helper.getAdapterPosition()) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    view_line_bottom.setVisibility(View.VISIBLE);
                } else {
                    rl_bottom.setVisibility(View.GONE);
                    view_line_bottom.setVisibility(View.GONE);
                }
                tv_avg_price.setVisibility(View.GONE);
                // Hints apply only when publishType is not "2", the card is editable and a floor
                // price is set.
                if (!"2".equals(publishType) && type != 1 && !TextUtils.isEmpty(mAvgPrice)) {
                    BigDecimal avg = new BigDecimal(item.getAvgPrice());
                    // compareTo returning -1 means the average is below the floor. The floor
                    // warning then wins, the selling-price check is skipped, and the bottom row is
                    // forced visible even on a card that is not last.
                    if (avg.compareTo(new BigDecimal(mAvgPrice)) == -1) {
                        tv_avg_price.setText("达人均价不能低于" + MathUtil.keepMost2Decimal(mAvgPrice) + "元，请修改预算");
                        rl_bottom.setVisibility(View.VISIBLE);
                        view_line_bottom.setVisibility(View.VISIBLE);
                        tv_avg_price.setVisibility(View.VISIBLE);
                    } else {
                        // Otherwise, an average below the item's selling price suggests a total of
                        // needNum × sellingPrice, for example 3 × 15 = 45 when the average is 12.
                        if (!TextUtils.isEmpty(item.getSellingPrice()) && item.getNeedNum() > 0) {
                            BigDecimal selling = new BigDecimal(item.getSellingPrice());
                            BigDecimal num = new BigDecimal(item.getNeedNum()).multiply(selling);
                            if (avg.compareTo(selling) == -1) {
                                tv_avg_price.setText("根据系统大数据分析，该要求总预算" + MathUtil.keepMost2Decimal(num + "") + "元招募达人效果好");
                                rl_bottom.setVisibility(View.VISIBLE);
                                view_line_bottom.setVisibility(View.VISIBLE);
                                tv_avg_price.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

        } else {
            tv_avg_price.setText("");
        }
        // A new sub-adapter is created and attached on each bind, and its selection is preset from
        // the item's current id before the data is set.
        if (taskMode == 1) {
            if (item.getFansRequireAttrs() != null && item.getFansRequireAttrs().size() > 0) {
                if ("2".equals(publishType)) {
                    et_input_money.setEnabled(true);
                } else {
                    et_input_money.setEnabled(true);
                }
                FansRequireAttrListAdapter adapter = new FansRequireAttrListAdapter(R.layout.task_item_fans_attr_list);
                String spec_id = item.getAttr_id();
                ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);
                adapter.setSelectId(spec_id);
                adapter.setTaskType(taskType);
                adapter.setNewData(item.getFansRequireAttrs());
                // The card position is read when the tap happens, not when the card is bound, so
                // it stays correct after items move. In read-only mode the tap is dropped.
                adapter.setOnItemClick(new FansRequireAttrListAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String specId, String specName) {

                        if (type == 1) {
                            return;
                        }

                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.selectAttribute(helper.getAdapterPosition(), specId, specName);
                        }
                    }
                });
            }


        } else {
            // Grade-group mode always hides the fans-count input, overriding the attr_id check
            // above.
            et_num.setVisibility(View.GONE);
            if (item.getGroupGradeList() != null && item.getGroupGradeList().size() > 0) {
                if ("2".equals(publishType)) {
                    et_input_money.setEnabled(true);
                } else {
                    et_input_money.setEnabled(true);
                }
                GroupGradeAttrListAdapter adapter = new GroupGradeAttrListAdapter(R.layout.task_item_fans_attr_list);
                String spec_id = item.getGrade_id();
                ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapter);
                adapter.setSelectId(spec_id);
                adapter.setTaskType(taskType);
                adapter.setNewData(item.getGroupGradeList());
                adapter.setOnItemClick(new GroupGradeAttrListAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String specId, String specName) {

                        if (type == 1) {
                            return;
                        }
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.selectAttribute(helper.getAdapterPosition(), specId, specName);
                        }
                    }
                });
            }

        }
        // This toggles the explanation panel, whose starting state comes from item.isHint(). The
        // toggle changes only the view, not the item, so the next bind resets it.
        iv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_hint.getVisibility() == View.VISIBLE) {
                    ll_hint.setVisibility(View.GONE);
                } else {
                    ll_hint.setVisibility(View.VISIBLE);
                }
            }
        });

        // A watcher is added on each bind. For the need-count field, the one from the previous
        // bind is removed first, so it runs only against the current item.
        TextWatcher needWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches tests the whole text, so only a lone "0" is cleared; "05" or
                // "0.5" stays.
                if (et_input.getText().toString().matches("^0")) {
                    et_input.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This recomputes the same two hints as at bind, but from the live text of both
                // fields instead of the item. Any parse failure is swallowed, which leaves the
                // hint hidden.
                if (!TextUtils.isEmpty(et_input.getText().toString()) && !TextUtils.isEmpty(et_input_money.getText().toString())) {
                    if (getData().size() - 1 == helper.getAdapterPosition()) {
                        rl_bottom.setVisibility(View.VISIBLE);
                        view_line_bottom.setVisibility(View.VISIBLE);
                    } else {
                        rl_bottom.setVisibility(View.GONE);
                        view_line_bottom.setVisibility(View.GONE);
                    }
                    tv_avg_price.setVisibility(View.GONE);
                    try {
                        BigDecimal avg = new BigDecimal(et_input_money.getText().toString().trim());
                        BigDecimal num = new BigDecimal(et_input.getText().toString().trim());
                        tv_avg_price.setText("");
                        if (!"2".equals(publishType) && type != 1 && !TextUtils.isEmpty(mAvgPrice)) {

                            if (avg.compareTo(new BigDecimal(mAvgPrice)) == -1) {
                                tv_avg_price.setText("达人均价不能低于" + MathUtil.keepMost2Decimal(mAvgPrice) + "元，请修改预算");
                                rl_bottom.setVisibility(View.VISIBLE);
                                view_line_bottom.setVisibility(View.VISIBLE);
                                tv_avg_price.setVisibility(View.VISIBLE);
                            } else {
                                // Unlike the bind path, the count here comes from the field, so a
                                // typed count of 0 skips the suggestion.
                                if (!TextUtils.isEmpty(item.getSellingPrice()) && num.compareTo(BigDecimal.ZERO) == 1) {
                                    BigDecimal selling = new BigDecimal(item.getSellingPrice());
                                    BigDecimal n = num.multiply(selling);
                                    if (avg.compareTo(selling) == -1) {
                                        tv_avg_price.setText("根据系统大数据分析，该要求总预算" + MathUtil.keepMost2Decimal(n + "") + "元招募达人效果好");
                                        rl_bottom.setVisibility(View.VISIBLE);
                                        view_line_bottom.setVisibility(View.VISIBLE);
                                        tv_avg_price.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // With either field empty, the last card only clears the hint text and leaves
                    // the bottom row as it is; other cards hide the row.
                    if (getData().size() - 1 == helper.getAdapterPosition()) {
                        tv_avg_price.setText("");
                    } else {
                        rl_bottom.setVisibility(View.GONE);
                        view_line_bottom.setVisibility(View.GONE);
                    }
                }
            }
        };
        et_input.addTextChangedListener(needWatcher);
        et_input.setTag(R.id.et_input, needWatcher);
        // This applies the same hint logic as the need-count watcher, but it is triggered by edits
        // to the average-price field.
        et_input_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_input_money.getText().toString().matches("^0")) {
                    et_input_money.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_input.getText().toString()) && !TextUtils.isEmpty(et_input_money.getText().toString())) {
                    if (getData().size() - 1 == helper.getAdapterPosition()) {
                        rl_bottom.setVisibility(View.VISIBLE);
                        view_line_bottom.setVisibility(View.VISIBLE);
                    } else {
                        rl_bottom.setVisibility(View.GONE);
                        view_line_bottom.setVisibility(View.GONE);
                    }
                    tv_avg_price.setVisibility(View.GONE);
                    try {
                        BigDecimal avg = new BigDecimal(et_input_money.getText().toString().trim());
                        BigDecimal num = new BigDecimal(et_input.getText().toString().trim());
                        tv_avg_price.setText("");
                        if (!"2".equals(publishType) && type != 1 && !TextUtils.isEmpty(mAvgPrice)) {

                            if (avg.compareTo(new BigDecimal(mAvgPrice)) == -1) {
                                tv_avg_price.setText("达人均价不能低于" + MathUtil.keepMost2Decimal(mAvgPrice) + "元，请修改预算");
                                rl_bottom.setVisibility(View.VISIBLE);
                                view_line_bottom.setVisibility(View.VISIBLE);
                                tv_avg_price.setVisibility(View.VISIBLE);
                            } else {
                                if (!TextUtils.isEmpty(item.getSellingPrice()) && num.compareTo(BigDecimal.ZERO) == 1) {
                                    BigDecimal selling = new BigDecimal(item.getSellingPrice());
                                    BigDecimal n = num.multiply(selling);
                                    if (avg.compareTo(selling) == -1) {
                                        tv_avg_price.setText("根据系统大数据分析，该要求总预算" + MathUtil.keepMost2Decimal(n + "") + "元招募达人效果好");
                                        rl_bottom.setVisibility(View.VISIBLE);
                                        view_line_bottom.setVisibility(View.VISIBLE);
                                        tv_avg_price.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                } else {
                    if (getData().size() - 1 == helper.getAdapterPosition()) {
                        tv_avg_price.setText("");
                    } else {
                        rl_bottom.setVisibility(View.GONE);
                        view_line_bottom.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The min and max price fields only manage their placeholder: it shows while the field is
        // empty and clears once anything is typed, and a lone "0" is wiped.
        et_min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_min.getText().toString().matches("^0")) {
                    et_min.setText("");
                    et_min.setHint("最小价格");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_min.getText().toString().trim())) {
                    et_min.setHint("");
                } else {
                    et_min.setHint("最小价格");
                }
            }
        });
        et_max.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_max.getText().toString().matches("^0")) {
                    et_max.setText("");
                    et_max.setHint("最大价格");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_max.getText().toString().trim())) {
                    et_max.setHint("");
                } else {
                    et_max.setHint("最大价格");
                }
            }
        });


        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_num.getText().toString().matches("^0")) {
                    et_num.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cap applies only when taskType is 2 and fansNum is positive. For example,
                // with fansNum 500 and 800 typed, a toast reads 粉丝数最多500, the text is replaced
                // with 500 and the cursor moves to the end. Setting the text runs this watcher
                // again, but 500 is not above the cap, so it stops there.
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    return;
                }
                try {
                    if (taskType != 2) {
                        return;
                    }
                    if (fansNum > 0) {
                        BigDecimal fansCount = new BigDecimal(fansNum + "");
                        BigDecimal edNum = new BigDecimal(et_num.getText().toString().trim());
                        if (edNum.compareTo(fansCount) == 1) {
                            ToastUtil.showToast("粉丝数最多" + fansNum);
                            et_num.setText(fansNum + "");
                            et_num.setSelection(et_num.getText().toString().length());
                        }
                    }
                } catch (Exception e) {
                }

            }
        });
        // The count is reported only when focus leaves the field, not on each keystroke. Empty or
        // non-integer text makes parseInt fail, and then nothing is sent.
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        int num = Integer.parseInt(et_num.getText().toString().trim());
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.saveFansNum(helper.getAdapterPosition(), num);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // The layout is set by taskType after the hint logic. So for 2, 3 and other values the
        // hint and bottom row are hidden whatever was decided above, while 1 leaves them alone and
        // shows the average-price row.
        if (taskType == 2) {
            rl_avg_price.setVisibility(View.GONE);
            view_line_top.setVisibility(View.GONE);
            view_line_top2.setVisibility(View.GONE);
            rl_offer.setVisibility(View.GONE);
            tv_avg_price.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            view_line_bottom.setVisibility(View.GONE);
        } else if (taskType == 1) {
            rl_avg_price.setVisibility(View.VISIBLE);
            rl_offer.setVisibility(View.GONE);

        } else if (taskType == 3) {
            rl_avg_price.setVisibility(View.GONE);
            view_line_top.setVisibility(View.GONE);
            view_line_top2.setVisibility(View.GONE);
            rl_offer.setVisibility(View.VISIBLE);
            tv_avg_price.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            view_line_bottom.setVisibility(View.GONE);
        } else {
            rl_avg_price.setVisibility(View.GONE);
            view_line_top.setVisibility(View.GONE);
            view_line_top2.setVisibility(View.GONE);
            rl_offer.setVisibility(View.GONE);
            tv_avg_price.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            view_line_bottom.setVisibility(View.GONE);
        }

        // Read-only mode disables every input and hides the hint toggle and add/delete. The bottom
        // row is forced visible, then hidden again for taskType 1, 2 and 3, so only other task
        // types keep it.
        if (type == 1) {
            iv_hint.setVisibility(View.GONE);
            et_input.setEnabled(false);
            et_input_money.setEnabled(false);
            et_num.setEnabled(false);
            et_max.setEnabled(false);
            et_min.setEnabled(false);
            rl_bottom.setVisibility(View.VISIBLE);
            view_line_bottom.setVisibility(View.VISIBLE);
            tv_fans.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            if (taskType == 2) {
                rl_bottom.setVisibility(View.GONE);
                view_line_bottom.setVisibility(View.GONE);
            } else if (taskType == 1) {
                rl_bottom.setVisibility(View.GONE);
                view_line_bottom.setVisibility(View.GONE);
            } else if (taskType == 3) {
                rl_bottom.setVisibility(View.GONE);
                view_line_bottom.setVisibility(View.GONE);
            }
        } else {
            // Editable mode puts add on the last card only, and delete needs at least two cards.
            // This branch also shows the bottom row again on the last card, even where taskType
            // hid it above.
            if (getData().size() - 1 == helper.getAdapterPosition()) {
                rl_bottom.setVisibility(View.VISIBLE);
                view_line_bottom.setVisibility(View.VISIBLE);
                tv_fans.setVisibility(View.VISIBLE);
                if (getData().size() > 1) {
                    tv_delete.setVisibility(View.VISIBLE);
                } else {
                    tv_delete.setVisibility(View.GONE);
                }

            } else {
                tv_fans.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
            }
        }

        // add() and delete() carry no position, though they are offered only on the last card.
        tv_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.add();
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.delete();
                }
            }
        });
    }
    /**
     * The listener is read when an event happens, so setting it after cards are bound still
     * reaches later taps.
     */
    public void setOnItemClick(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * selectAttribute receives the card position plus the tapped attribute or grade id and name.
     * saveFansNum receives the position and the parsed count.
     */
    public interface OnItemClickListener {
        void selectAttribute(int position, String attrId, String attrName);
        void saveFansNum(int position, int fansNum);
        void add();
        void delete();
    }

    /**
     * The given layout is used for every card, and items are supplied later through the base
     * adapter.
     */
    public FansRequireListAdapter(int layoutResId) {
        super(layoutResId);
    }

}

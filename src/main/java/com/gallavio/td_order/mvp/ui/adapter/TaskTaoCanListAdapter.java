/*
 * Binds one package-option row per item, where each row has a fan-count label or an editable
 * custom fan count, a price per influencer, and a plus/minus counter for how many are needed.
 * Preset rows show the item's name as a fixed label. Custom rows show an EditText that is checked
 * against the item's min/max fan limits as the user types. The fan count and the needed count go
 * back to the host only through OnItemClickListener, keyed by the row's current adapter position.
 * The adapter never writes to the item itself.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.TaoCanInfoEntity;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class TaskTaoCanListAdapter extends BaseQuickAdapter<TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean, TdBaseViewHolder> {
    /**
     * Counter value shared by every row; each plus/minus tap re-reads it from that row's tvNum
     * before changing it.
     */
    private int nums;
    /**
     * Null until setOnItemClick is called; every callback checks for null, so edits without a
     * listener only change the views.
     */
    TaskTaoCanListAdapter.OnItemClickListener mOnItemClickListener;

    public TaskTaoCanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TaoCanInfoEntity.PlatformTypeFansPriceListBean.PBean item) {
        TextView tvFans = helper.getView(R.id.tv_fans);
        EditText etCustomFans = helper.getView(R.id.et_custom_fans);
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        TextView tvPrice = helper.getView(R.id.tv_price);
        View ivMinus = helper.getView(R.id.iv_minus);
        View ivAdd = helper.getView(R.id.iv_add);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvHint = helper.getView(R.id.tv_hint);
        // Rows are reused across items, so the range hint is hidden on every bind and shows again
        // only once afterTextChanged finds an out-of-range value.
        tvHint.setVisibility(View.GONE);
        tvFans.setText(item.getGoodsName());
        etCustomFans.setText(item.getGoodsName());
        tvNum.setText(item.getNeedNum() + "");

        // Custom rows swap the label for the EditText, and show the edit icon only while no name
        // is set yet.
        if (item.isCustom()) {
            tvFans.setVisibility(View.GONE);
            etCustomFans.setVisibility(View.VISIBLE);
            etCustomFans.setText(item.getGoodsName());
            if (!TextUtils.isEmpty(item.getGoodsName())) {
                ivEdit.setVisibility(View.GONE);
                etCustomFans.setHint(item.getGoodsName());
                etCustomFans.setSelected(true);
            } else {
                ivEdit.setVisibility(View.VISIBLE);
                etCustomFans.setHint("自定义粉丝");
                etCustomFans.setSelected(false);
            }
            // For custom rows, an empty price or one equal to zero shows only the unit. compareTo
            // ignores scale, so "0.00" counts as zero too.
            if (!TextUtils.isEmpty(item.getSellingPrice())) {
                if (new BigDecimal(item.getSellingPrice()).compareTo(BigDecimal.ZERO) == 0) {
                    tvPrice.setText("元/位达人");
                } else {
                    tvPrice.setText(MathUtil.keepMost2Decimal(item.getSellingPrice()) + "元/位达人");
                }
            } else {
                tvPrice.setText("元/位达人");
            }
        } else {
            tvFans.setVisibility(View.VISIBLE);
            etCustomFans.setVisibility(View.GONE);
            ivEdit.setVisibility(View.GONE);
            // Preset rows format the price with no empty or zero check.
            tvPrice.setText(MathUtil.keepMost2Decimal(item.getSellingPrice()) + "元/位达人");
        }

        etCustomFans.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On leaving the field the text must parse as a whole int, e.g. "5000" gives
                // saveFansNum(pos, 5000). Empty text, text that is not a number, or a value too
                // large for int falls to the catch and puts the row back to its empty look.
                if (!hasFocus) {
                    try {
                        int fansNum = Integer.parseInt(etCustomFans.getText().toString().trim());
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.saveFansNum(helper.getAdapterPosition(), fansNum);
                    } catch (Exception ignored) {
                        ivEdit.setVisibility(View.VISIBLE);
                        etCustomFans.setHint("自定义粉丝");
                        etCustomFans.setSelected(false);
                    }
                } else {
                    try {
                        // On focus the keyboard opens, any "粉丝" is stripped (e.g. "5000粉丝" becomes
                        // "5000"), and the cursor moves to the end.
                        KeyboardUtil.showInputKeyboard(mContext, v);
                        String text = etCustomFans.getText().toString().trim().replace("粉丝", "");
                        etCustomFans.setText(text);
                        etCustomFans.setSelection(etCustomFans.getText().length());
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        etCustomFans.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so only a lone "0" is cleared;
                // "05" stays.
                if (etCustomFans.getText().toString().matches("^0")) {
                    etCustomFans.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with min 1000 and max 10000: "500" shows the minimum message, "20000"
                // shows the maximum message, and "5000" clears the text. Visibility is left as it
                // was. Empty or non-numeric text also clears it.
                try {
                    int num = Integer.parseInt(etCustomFans.getText().toString().trim());
                    if (num < item.getMinFansNumber()) {
                        tvHint.setVisibility(View.VISIBLE);
                        tvHint.setText("粉丝数最小值为" + item.getMinFansNumber());
                    }
                    if (num > item.getMaxFansNumber()) {
                        tvHint.setVisibility(View.VISIBLE);
                        tvHint.setText("粉丝数最大值为" + item.getMaxFansNumber());
                    }
                    if (num >= item.getMinFansNumber() && num <= item.getMaxFansNumber()) {
                        tvHint.setText("");
                    }
                } catch (Exception ignored) {
                    tvHint.setText("");
                }
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the keyboard is up, a tap only closes it and does not change the count.
                if (KeyboardUtil.getInstance().isShowKeyBoard()) {
                    KeyboardUtil.closeInputKeyboard2(mContext, v);
                } else {
                    // A custom row with no fan count yet refuses to count and shows a toast.
                    if (item.isCustom() && TextUtils.isEmpty(etCustomFans.getText().toString())) {
                        ToastUtil.showToast("请先填写粉丝数");
                        return;
                    }
                    try {
                        nums = Integer.parseInt(tvNum.getText().toString().trim());
                    } catch (Exception ignored) {

                    }
                    // Example: tvNum "3" becomes 4, which is shown and sent as saveNeedNum(pos,
                    // 4).
                    nums++;
                    tvNum.setText(nums + "");
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.saveNeedNum(helper.getAdapterPosition(), nums);
                }
            }
        });
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtil.getInstance().isShowKeyBoard()) {
                    KeyboardUtil.closeInputKeyboard2(mContext, v);
                } else {
                    if (item.isCustom() && TextUtils.isEmpty(etCustomFans.getText().toString())) {
                        ToastUtil.showToast("请先填写粉丝数");
                        return;
                    }
                    try {
                        nums = Integer.parseInt(tvNum.getText().toString().trim());
                    } catch (Exception ignored) {
                    }
                    // The count never goes below zero: at "0" a tap changes nothing and sends no
                    // callback.
                    if (nums > 0) {
                        nums--;
                        tvNum.setText(nums + "");
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.saveNeedNum(helper.getAdapterPosition(), nums);
                    }
                }
            }
        });

    }


    public void setOnItemClick(TaskTaoCanListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Host-side hook for saving edits. position is read when the event fires, so it follows the
     * row if items moved after binding.
     */
    public interface OnItemClickListener {

        void saveFansNum(int position, int fansNum);

        void saveNeedNum(int position, int needNum);
    }

}

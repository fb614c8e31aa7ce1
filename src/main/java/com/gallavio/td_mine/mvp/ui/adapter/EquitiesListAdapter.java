/*
 * Binds each PckInfoEntity to a numbered row with an image and a title. A usage-count block is
 * shown only when a total count string is present. A used or unused badge is shown only when the
 * used flag is non-null. Every value comes straight from the entity, and nothing is shared between
 * rows.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.PckInfoEntity;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class EquitiesListAdapter extends BaseQuickAdapter<PckInfoEntity, TdBaseViewHolder>
{


    public EquitiesListAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final PckInfoEntity data)
    {
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView img = helper.getView(R.id.img);
        SuperButton sb_use = helper.getView(R.id.sb_use);
        View ll_num = helper.getView(R.id.ll_num);
        SuperButton sb_num = helper.getView(R.id.sb_num);
        SuperButton sb_num2 = helper.getView(R.id.sb_num2);
        ImageUtil.loadImage(img, data.getImgUrl());
        // Position 0 shows as "1. " followed by the title.
        tv_title.setText((helper.getAdapterPosition() + 1) + ". " + data.getTitle());

        if (!TextUtils.isEmpty(data.getTotalPersonNum())) {
            ll_num.setVisibility(View.VISIBLE);

            try {
                // Both counts are parsed as decimals: with total "10" and unlocked "3", sb_num
                // shows "3次" and sb_num2 shows the remainder "7次". If the unlocked count is null
                // or not a number, the constructor throws, the empty catch absorbs it, and neither
                // count text is set.
                BigDecimal bigDecimal1 = new BigDecimal(data.getTotalPersonNum());
                BigDecimal bigDecimal2 = new BigDecimal(data.getUnlockPersonNum());
                BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);

                sb_num.setText(bigDecimal2 + "次");
                sb_num2.setText(bigDecimal3 + "次");
            } catch (Exception e) {
            }

        } else {
            ll_num.setVisibility(View.GONE);
        }

        // getUsed returns a Boolean object, so null is checked before unboxing. Null hides the
        // badge, true shows "已使用" in red, and false shows "未使用" in blue.
        if (data.getUsed() != null) {
            if (data.getUsed()) {
                sb_use.setText("已使用");
                sb_use.setVisibility(View.VISIBLE);
                sb_use.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
                sb_use.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_F3474A));
                // setUseShape is called after each colour change and applies the shape settings
                // made just before it.
                sb_use.setUseShape();
            } else {
                sb_use.setText("未使用");
                sb_use.setVisibility(View.VISIBLE);
                sb_use.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
                sb_use.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
                sb_use.setUseShape();
            }
        } else {
            sb_use.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a list of saved products using the layout the caller passes in. Each row gets the cover
 * with 4 dp rounded corners, the goods name, and the specification's original price prefixed with
 * "¥" and trimmed by keepMost2Decimal.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class ShopCollectListAdapter extends BaseQuickAdapter<ShopListEntity, TdBaseViewHolder> {

    public ShopCollectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ShopListEntity item) {
        ImageView iv_oval = helper.getView(R.id.iv_oval);
        TextView txtName = helper.getView(R.id.txt_name);
        TextView txtPrice = helper.getView(R.id.txt_price);
        // The corner radius is converted from 4 dp to pixels for the current screen density.
        ImageUtil.loadRoundImage(iv_oval, item.getCover(), DeviceUtils.dp2px(mContext, 4));

        // With no specification the price text is cleared, so a recycled row does not keep the
        // previous item's price.
        if (null != item.getSpecification()) {
            txtPrice.setText("¥" + MathUtil.keepMost2Decimal("" + item.getSpecification().getOriginalPrice()));
        } else {
            txtPrice.setText("");
        }
        txtName.setText(item.getGoodsName());
    }
}

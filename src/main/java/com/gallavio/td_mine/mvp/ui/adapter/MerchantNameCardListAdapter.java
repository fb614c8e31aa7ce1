/*
 * Binds each merchant name-card entity to a row with a contract-count button, a verification icon
 * with matching panel visibility, a cover image, store and contact text, and a single
 * business-type tag. The edit link opens the card editor for that row. The code, enter and
 * contract buttons open screens with fixed arguments, behind a double-click guard.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class MerchantNameCardListAdapter extends BaseQuickAdapter<NameCardListEntity, TdBaseViewHolder> {

    public MerchantNameCardListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final NameCardListEntity data) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvWx = helper.getView(R.id.tv_wx);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        ImageView ivAttestation = helper.getView(R.id.iv_attestation);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        View rlLayout = helper.getView(R.id.rl_layout);
        View tvEdit = helper.getView(R.id.tv_edit);
        View ivCode = helper.getView(R.id.iv_code);
        View sbEnter = helper.getView(R.id.sb_enter);
        SuperButton sbContract = helper.getView(R.id.sb_contract);

        // The contract button appears only when contract stats exist and shows signed over total;
        // for example, 2 signed of 5 reads "合同2/5".
        if (data.getContractStatis() != null) {
            sbContract.setVisibility(View.VISIBLE);
            sbContract.setText("合同" + data.getContractStatis().getContractSignNum() + "/" + data.getContractStatis().getContractTotalNum());

            // The counts are compared with equals, so they match by value rather than by
            // reference. When every contract is signed, the text and border are gray; any
            // shortfall makes both red.
            if (data.getContractStatis().getContractTotalNum().equals(data.getContractStatis().getContractSignNum())) {
                sbContract.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
                sbContract.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_CCCCCC));
            } else {
                sbContract.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
                sbContract.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_F3474A));
            }
            // setUseShape applies the shape settings made above, so it comes after the stroke
            // color change.
            sbContract.setUseShape();
        } else {
            sbContract.setVisibility(View.GONE);
        }

        if (data.getBasic() != null) {
            // Status 2 gets the blue icon and hides rlLayout; status 0 gets green and every other
            // value gray, and both of those show rlLayout.
            if (data.getBasic().getStatus() == 2) {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
                rlLayout.setVisibility(View.GONE);
            } else if (data.getBasic().getStatus() == 0) {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_green);
                rlLayout.setVisibility(View.VISIBLE);
            } else {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);
                rlLayout.setVisibility(View.VISIBLE);
            }
            ImageUtil.loadImage(ivCover, data.getBasic().getAppUserAvatarUrl(), true);
        }
        if (data.getDetail() != null) {
            tvName.setText(data.getDetail().getStoreName());
            tvWx.setText("联系人  " + data.getDetail().getManagerName());
            tvPhone.setText("手机号  " + data.getDetail().getManagerMobile());
            // The flow layout always receives a one-element list holding the business type name.
            List<String> list = new ArrayList<>();
            list.add(data.getDetail().getBusinessTypeName());
            flowLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Tags are inflated with attachToRoot false because TagFlowLayout adds the
                    // returned view itself.
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mine_item_merchant_name_card_tag, flowLayout, false);
                    view.setText(o);
                    return view;
                }
            });
        }

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing needs both parts: the identity type comes from detail and the card id
                // from basic. If either is missing, the tap does nothing.
                if (data.getBasic() == null) {
                    return;
                }
                if (data.getDetail() == null) {
                    return;
                }
                Utils.sA2AddMerchantNameCard(mContext, data.getDetail().getIdentityType(), data.getBasic().getId() + "");
            }
        });

        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastDoubleClick drops a tap that follows another too quickly, so one press
                // does not open the screen twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The arguments are fixed, so every row opens the same screen state.
                Utils.sA2LookFirmWx(mContext, 0, null);
            }
        });

        sbEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2EnterMerchant(mContext, 0, 0);
            }
        });

        sbContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // This call is also row-independent, passing no contract reference and a fixed
                // mode of 2.
                Utils.sA2ContractList(mContext, null, 2);
            }
        });

    }
}

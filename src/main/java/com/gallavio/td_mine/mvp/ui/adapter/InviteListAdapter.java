/*
 * Binds one row per invited user: avatar, nickname, phone, creation time, an optional WeChat
 * nickname that copies to the clipboard on tap, an identity badge, an optional membership label
 * and a nested list of the user's child cards. The badge is chosen first from identityType and
 * then replaced by the membership icon for member identities 1 and 2. The nested list gets a new
 * InviteChildListAdapter on each bind, fed from getCardList. Tapping the group-commission area
 * opens a screen for the user's id.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.InviteListEntity;

import me.jessyan.armscomponent.commonres.adapter.SpacesItemDecoration;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class InviteListAdapter extends BaseQuickAdapter<InviteListEntity, TdBaseViewHolder> {
    public InviteListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, InviteListEntity data) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvWx = helper.getView(R.id.tv_wx);
        View rlVip = helper.getView(R.id.rl_vip);
        SuperButton sbVip = helper.getView(R.id.sb_vip);
        TextView tvCommission = helper.getView(R.id.tv_commission);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        View rlGroupCommission = helper.getView(R.id.rl_group_commission);
        TextView tvGroupCommission = helper.getView(R.id.tv_group_commission);

        ImageUtil.loadImage(ivHead, data.getAvatarUrl(), true);
        tvName.setText(data.getNickName());
        tvPhone.setText(data.getMobile());

        // The WeChat line appears only when a nickname exists, so the copy tap below can only fire
        // with a non-empty nickname.
        if(!TextUtils.isEmpty(data.getWechatNickName())){
            tvWx.setVisibility(View.VISIBLE);
            tvWx.setText("微信昵称："+data.getWechatNickName());
        }else{
            tvWx.setVisibility(View.GONE);
        }

        // identityType "1" starts with the merchant icon, which showIdentityType 4, 31, 32 or 33
        // replaces with its own icon; other values keep the merchant icon. An identityType other
        // than 0, 1 or 3 leaves the icon unchanged.
        if ("0".equals(data.getIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_visitors);
        } else if ("1".equals(data.getIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_merchant);
            if ("4".equals(data.getShowIdentityType())) {
                ivStatus.setImageResource(R.mipmap.mine_icon_agent);
            } else if ("31".equals(data.getShowIdentityType())) {
                ivStatus.setImageResource(R.mipmap.mine_icon_recommend_officer);
            } else if ("32".equals(data.getShowIdentityType())) {
                ivStatus.setImageResource(R.mipmap.mine_icon_station_master);
            } else if ("33".equals(data.getShowIdentityType())) {
                ivStatus.setImageResource(R.mipmap.mine_icon_super_webmaster);
            }
        } else if ("3".equals(data.getIdentityType())) {
            ivStatus.setImageResource(R.mipmap.mine_icon_expert);
        }

        tvTime.setText(data.getCreateTime());

        // This runs after the identity badge, so member identities 1 and 2 override that icon with
        // their own, while 3 keeps the identity icon. payType 1 or 2 appends a payment-method
        // suffix to the label; other or empty values leave the plain membership name.
        if(!TextUtils.isEmpty(data.getMemberIdentity())){
            rlVip.setVisibility(View.VISIBLE);
            if ("1".equals(data.getMemberIdentity())) {
                ivStatus.setImageResource(R.mipmap.mine_icon_drhy);
                sbVip.setText("达人会员");
                if(!TextUtils.isEmpty(data.getPayType())) {
                    if ("1".equals(data.getPayType())) {
                        sbVip.setText("达人会员  |  微信支付");
                    } else if ("2".equals(data.getPayType())) {
                        sbVip.setText("达人会员  |  激活码支付");
                    }
                }
            } else if ("2".equals(data.getMemberIdentity())) {
                ivStatus.setImageResource(R.mipmap.mine_icon_drhyds);
                sbVip.setText("达人导师会员");
                if(!TextUtils.isEmpty(data.getPayType())) {
                    if ("1".equals(data.getPayType())) {
                        sbVip.setText("达人导师会员  |  微信支付");
                    } else if ("2".equals(data.getPayType())) {
                        sbVip.setText("达人导师会员  |  激活码支付");
                    }
                }
            } else if ("3".equals(data.getMemberIdentity())) {
                sbVip.setText("商家会员");
                if(!TextUtils.isEmpty(data.getPayType())) {
                    if ("1".equals(data.getPayType())) {
                        sbVip.setText("商家会员  |  微信支付");
                    } else if ("2".equals(data.getPayType())) {
                        sbVip.setText("商家会员  |  激活码支付");
                    }
                }
            }
        }else{
            rlVip.setVisibility(View.GONE);
        }
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the WeChat nickname on the system clipboard and confirms it with a toast.
                ClipboardManager cmb = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //将获取内容放到系统粘贴板里
                cmb.setText(data.getWechatNickName());
                ToastUtil.showToast("复制成功");
            }
        });

        ArmsUtils.configRecyclerView(recyclerView, new FullyLinearLayoutManager(mContext));
        // The decoration is added only once per nested list, so a recycled row keeps a single one.
        if (recyclerView.getItemDecorationCount() == 0) {
            // The 8 dp spacing is converted to pixels for the current screen, for example 24 px at
            // density 3, and drawn in the transparent color.
            recyclerView.addItemDecoration(new SpacesItemDecoration(mContext, 1
                    , 1, 1).setParam(R.color.public_color_transparent, (int) DeviceUtils.dp2px(mContext, 8)));
        }
        // A new child adapter is created on each bind, so the nested list always shows the current
        // row's cards.
        InviteChildListAdapter inviteChildListAdapter = new InviteChildListAdapter(R.layout.mine_item_invite_child_list);
        recyclerView.setAdapter(inviteChildListAdapter);
        inviteChildListAdapter.setNewData(data.getCardList());

        rlGroupCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are dropped, so the commission screen is not opened twice for
                // one intended tap.
                if(VoidRepeatClickUtil.isFastDoubleClick()){
                    return;
                }
                // Opens the group-commission screen for this row's user id.
                Utils.sA2GroupCommission(mContext,data.getUserId());
            }
        });
    }
}

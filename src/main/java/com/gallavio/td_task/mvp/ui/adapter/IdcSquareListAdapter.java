/*
 * Binds each IDC square entry to a card with an avatar, a name, a bound-seller count, work years,
 * a score over full score, a bind button and a contract-status button. The entry's bind status
 * decides the button texts and colors. A role resolved from shared preferences can hide the bind
 * button, and the right-hand container is hidden when both buttons are gone. Clicks go to the
 * listener registered through setOnItemClick: bind or unbind with the entry id, signed with the
 * contract id, and a tap on the root with the entry id.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.IdcSquareEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * <pre>
 *     des   : IDC广场列表适配器
 * </pre>
 */
public class IdcSquareListAdapter extends BaseQuickAdapter<IdcSquareEntity, TdBaseViewHolder> {
    /**
     * Receives all row callbacks. It stays null until setOnItemClick is called, and every click
     * handler checks it, so taps before registration do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public IdcSquareListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, IdcSquareEntity item) {
        View rootView = helper.getView(R.id.root_view);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvNum2 = helper.getView(R.id.tv_num2);
        TextView tvNum4 = helper.getView(R.id.tv_num4);
        TextView tvNum3 = helper.getView(R.id.tv_num3);
        SuperButton sbBind = helper.getView(R.id.sb_bind);
        SuperButton sbType = helper.getView(R.id.sb_type);
        View llRight = helper.getView(R.id.ll_right);

        ImageUtil.loadImage(ivCover, item.getAvatarUrl(), true);
        tvName.setText(item.getRealName());
        tvNum.setText(MathUtil.keepMost2Decimal(item.getBindSellerNum()));
        tvNum3.setText(MathUtil.keepMost2Decimal(item.getWorkYear()) + "年");

        // Each part first falls back to "0" or "/0" when empty, but the combined check below
        // overrides both whenever either value is empty. For example, score "4.5" with an empty
        // full score shows "--" and hides the full-score view. Only two non-empty values display
        // as "4.5/5".
        if (TextUtils.isEmpty(item.getScore())) {
            tvNum2.setText("0");
        } else {
            tvNum2.setText(MathUtil.keepMost2Decimal(item.getScore()));
        }
        if (TextUtils.isEmpty(item.getFullScore())) {
            tvNum4.setText("/0");
        } else {
            tvNum4.setText("/" + MathUtil.keepMost2Decimal(item.getFullScore()));
            // Visibility is restored here because the combined check may have hidden this view
            // during an earlier bind of the recycled row.
            tvNum4.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getScore()) || TextUtils.isEmpty(item.getFullScore())) {
            tvNum2.setText("--");
            tvNum4.setVisibility(View.GONE);
        }

        // Bind status "1" shows a grey cancel-binding button plus the contract button. Any other
        // value, including null, shows the purple bind button and hides the contract button.
        if ("1".equals(item.getBindStatus())) {
            sbBind.setVisibility(View.VISIBLE);
            sbType.setVisibility(View.VISIBLE);
            sbBind.setText("取消绑定");
            sbBind.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            sbBind.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.public_color_EEEEEE));
            sbBind.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_color_EEEEEE));
            sbBind.setUseShape();

            // Contract status "1" or "2" gets purple text and stroke. Any other value is shown as
            // pending generation in grey, and the contract button's click handler ignores that
            // state.
            if ("1".equals(item.getContractStatus())) {
                sbType.setText("合同待签订");
                sbType.setTextColor(mContext.getResources().getColor(R.color.public_color_787AFB));
                sbType.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_787AFB));
                sbType.setUseShape();
            } else if ("2".equals(item.getContractStatus())) {
                sbType.setText("合同已签订");
                sbType.setTextColor(mContext.getResources().getColor(R.color.public_color_787AFB));
                sbType.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_787AFB));
                sbType.setUseShape();
            } else {
                sbType.setText("合同待生成");
                sbType.setTextColor(mContext.getResources().getColor(R.color.public_color_CCCCCC));
                sbType.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_E5E5E5));
                sbType.setUseShape();
            }
        } else {
            sbBind.setVisibility(View.VISIBLE);
            sbType.setVisibility(View.GONE);
            sbBind.setText("绑定");
            sbBind.setTextColor(mContext.getResources().getColor(R.color.public_white));
            sbBind.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.public_color_787AFB));
            sbBind.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_color_787AFB));
            sbBind.setUseShape();
        }

        // Resolves an effective role from the stored "identity_type" and "save_identity_type"
        // values. With a non-empty token, identity_type is used, falling back to
        // save_identity_type when it is "0"; without a token only save_identity_type counts. Only
        // "3" and "7" are kept, and every other value becomes empty. For example, no token with
        // save_identity_type "7" yields "7". The preferences are read again on every bind.
        String identity_type = DataHelper.getStringSF(mContext, "identity_type");
        String saveIdentityType = DataHelper.getStringSF(mContext, "save_identity_type");
        if (!TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
            if ("1".equals(identity_type) || "2".equals(identity_type) || "4".equals(identity_type)) {
                identity_type = "";
            } else if ("3".equals(identity_type)) {
                identity_type = "3";
            } else if ("7".equals(identity_type)) {
                identity_type = "7";
            } else if ("0".equals(identity_type)) {
                if ("1".equals(saveIdentityType) || "2".equals(saveIdentityType) || "4".equals(saveIdentityType)) {
                    identity_type = "";
                } else if ("3".equals(saveIdentityType)) {
                    identity_type = "3";
                } else if ("7".equals(saveIdentityType)) {
                    identity_type = "7";
                } else {
                    identity_type = "";
                }
            } else {
                identity_type = "";
            }
        } else {
            if ("1".equals(saveIdentityType) || "2".equals(saveIdentityType) || "4".equals(saveIdentityType)) {
                identity_type = "";
            } else if ("3".equals(saveIdentityType)) {
                identity_type = "3";
            } else if ("7".equals(saveIdentityType)) {
                identity_type = "7";
            } else {
                identity_type = "";
            }
        }
        // Role "7" hides the bind button whatever the bind status, which can leave the contract
        // button alone on the right.
        if ("7".equals(identity_type)) {
            sbBind.setVisibility(View.GONE);
        }

        // This must run after all the visibility changes above, because it reads the final state
        // of both buttons. For an unbound entry under role "7" both are gone, so the whole
        // container hides.
        if (sbBind.getVisibility() == View.GONE && sbType.getVisibility() == View.GONE) {
            llRight.setVisibility(View.GONE);
        } else {
            llRight.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on every bind so they capture the current item. The bind status
        // is checked at click time, calling unBind for "1" and bind otherwise.
        sbBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.getBindStatus())) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.unBind(item.getId());
                    }
                } else {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.bind(item.getId());
                    }
                }
            }
        });
        sbType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision is made from the button's displayed text, so these strings must
                // match the texts set above. The pending-generation state therefore produces no
                // callback.
                if ("合同待签订".equals(sbType.getText().toString()) || "合同已签订".equals(sbType.getText().toString())) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.signed(item.getContractId());
                    }
                }
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item.getId());
                }
            }
        });
    }

    /**
     * Replaces any previous listener. Existing rows also see the new one, because their handlers
     * read the field when clicked.
     */
    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the four row actions. Signing receives the contract id, while the others
     * receive the entry id.
     */
    public interface OnItemClickListener {
        void signed(String contractId);

        void bind(String id);

        void unBind(String id);

        void onItemClick(String id);
    }
}

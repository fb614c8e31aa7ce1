/*
 * Binds a seller's material items (cover, price, download badge, and a video or photo icon) and
 * guards each item's download and preview buttons. A tap checks the login token, the seller detail
 * set through setDetailEntity, that detail's check-in status and the identity cached in shared
 * preferences. When all checks pass, the adapter position goes to OnItemClickListener, which does
 * the actual work. Otherwise the tap leads to login, a toast, or a dialog that opens the name-card
 * entry screen. The bottom bar's visibility comes from a role worked out from the token and two
 * cached identity keys at bind time.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class SellerDetailMaterialListAdapter extends BaseQuickAdapter<MaterialListEntity, TdBaseViewHolder> {


    /**
     * May be null; a tap that passes every check then does nothing more.
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * Null until setDetailEntity is called. While it is null, both click handlers return silently
     * once the token check has passed.
     */
    private SellerManagementDetailEntity mDetailEntity;

    public SellerDetailMaterialListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, MaterialListEntity item) {

        ImageView ivVideo = helper.getView(R.id.iv_video);
        View preview = helper.getView(R.id.tv_preview);
        View download = helper.getView(R.id.tv_download);
        TextView tvPrice = helper.getView(R.id.tv_price);
        View sbDownload = helper.getView(R.id.sb_download);
        View rlBottom = helper.getView(R.id.rl_bottom);
        ImageView ivPlay = helper.getView(R.id.iv_play);

        ImageUtil.loadImage(ivVideo, item.getCover());
        tvPrice.setText("¥" + MathUtil.keepMost2Decimal(item.getPrice()));

        // The download flag is a string compared with "true"; any other value, null included,
        // hides sb_download.
        if ("true".equals(item.getDownload())) {
            sbDownload.setVisibility(View.VISIBLE);
        } else {
            sbDownload.setVisibility(View.GONE);
        }
        // Material type "2" gets the video icon; every other value, null included, gets the photo
        // icon.
        if ("2".equals(item.getMaterialType())) {
            ivPlay.setImageResource(R.mipmap.icon_material_video);
        } else {
            ivPlay.setImageResource(R.mipmap.icon_material_photo);
        }


        // Checks run in this order: token, detail entity, check-in status "0", applied state,
        // identity "3". Each failure stops the tap before the listener is reached.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty token sends the user to the login screen with "home" and ends
                // the tap.
                if(TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))){
                    Utils.sA2LoginPrelusion(mContext,"home");
                    return;
                }
                if(mDetailEntity==null){
                    return;
                }
                // 商家未设置探店
                if("0".equals(mDetailEntity.getCheckInStatus())){
                    ToastUtil.showToast("商家暂时不需要探店");
                    return;
                }
                // Only download requires the user to have applied; preview skips this check.
                if(!mDetailEntity.isApplied()){
                    ToastUtil.showToast("未报名不能下载，请先进行报名");
                    return;
                }

                // The identity is read when the tap happens, not at bind time, so a change made
                // after the row was bound still counts.
                String identityType = DataHelper.getStringSF(mContext, "identity_type");
                // Only identity "3" goes on to the listener. Any other value, or none, shows a
                // confirm dialog whose ensure action calls sA2AddExpertNameCard(mContext, 0, -1).
                if (!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                    if (mOnItemClickListener != null) {
                        // The position is read at tap time. RecyclerView returns NO_POSITION (-1)
                        // for a row removed since binding, and the listener receives that value as
                        // it is.
                        mOnItemClickListener.download(helper.getAdapterPosition());
                    }
                    if ("1".equals(mDetailEntity.getCheckInStatus())) {

                    } else {

                    }

                } else {
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(mContext);
                    dialog.setContent("你还没入驻探店成为达人，请先入驻");
                    dialog.setCancel("取消");
                    dialog.setEnsure("马上入驻");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(mContext,0,-1);
                        }
                    });
                    dialog.show();

                }
            }
        });

        // Same guard as download, except that the user does not need to have applied.
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))){
                    Utils.sA2LoginPrelusion(mContext,"home");
                    return;
                }
                if(mDetailEntity==null){
                    return;
                }
                // 商家未设置探店
                if("0".equals(mDetailEntity.getCheckInStatus())){
                    ToastUtil.showToast("商家暂时不需要探店");
                    return;
                }
                String identityType = DataHelper.getStringSF(mContext, "identity_type");
                if (!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.preview(helper.getAdapterPosition());
                    }

                } else {
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(mContext);
                    dialog.setContent("你还没入驻探店成为达人，请先入驻");
                    dialog.setCancel("取消");
                    dialog.setEnsure("马上入驻");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            Utils.sA2AddExpertNameCard(mContext,0,-1);
                        }
                    });
                    dialog.show();

                }
            }
        });

        // 根据身份决定是否显示底部栏
        String identityType = DataHelper.getStringSF(mContext, "identity_type");
        // The saved identity is used when there is no token, or when the logged-in identity is
        // "0".
        String saveIdentityType = DataHelper.getStringSF(mContext, "save_identity_type");
        // Role mapping: with no token, saved "1" gives "4" and saved "3" gives "5". With a token,
        // identity "1", "2" or "4" gives "2", "3" gives "3", and "0" falls back to the saved
        // identity as if logged out. Anything else leaves the role empty.
        String role="";
        if (TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
            if ("1".equals(saveIdentityType)) {
                role = "4";
            } else if ("3".equals(saveIdentityType)) {
                role = "5";
            }
        } else {
            if ("1".equals(identityType) ||"2".equals(identityType )|| "4".equals(identityType)) {
                role = "2";
            } else if ("3".equals(identityType)) {
                role = "3";
            } else if ("0".equals(identityType)) {

                if ("1".equals(saveIdentityType)) {
                    role = "4";
                } else if ("3".equals(saveIdentityType)) {
                    role = "5";
                }

            }
        }

        // The bar is hidden only for roles "2" and "4". For example, logged in with identity "4"
        // gives role "2" and the bar is hidden, while logged out with saved identity "3" gives
        // role "5" and the bar is visible.
        if("2".equals(role)||"4".equals(role)){
            rlBottom.setVisibility(View.GONE);
        }else{
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    public void setDetailEntity(SellerManagementDetailEntity mDetailEntity) {
        this.mDetailEntity = mDetailEntity;
    }

    public void setOnItemClick(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Receives the tapped row's adapter position; the caller looks up the item by that position.
     */
    public interface OnItemClickListener {
        void download(int position);

        void preview(int position);
    }
}

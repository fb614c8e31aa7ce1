/*
 * Binds each case item to a row with a cover, shows a divider only on the first row, and shows a
 * play icon unless the link ends in an image extension. Tapping a row sends logged-out users to
 * login. Logged-in users whose derived identity code is "3" open the link: images in ImagePreview
 * and anything else in the video player.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementVideoEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 案例/视频列表
 */
public class DetailVideoListAdapter extends BaseQuickAdapter<SellerManagementVideoEntity, TdBaseViewHolder> {

    /**
     * Rewritten on every bind, and read by the click listener at the moment of the tap.
     */
    private String identityType;

    public DetailVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, SellerManagementVideoEntity data) {
        View rootView = holder.getView(R.id.root_view);
        View viewLine = holder.getView(R.id.view_line);
        ImageView ivVideo = holder.getView(R.id.iv_video);
        ImageView ivPlay = holder.getView(R.id.iv_play);

        ImageUtil.loadImage(ivVideo, data.getCover());
        // Only the row at adapter position 0 shows the divider.
        if (holder.getAdapterPosition() == 0){
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }

        // Same derivation as in the material adapter. Without a token the code comes from
        // save_identity_type ("1" to "4", "3" to "5"). With a token it comes from identity_type
        // ("1", "2" or "4" to "2", "3" to "3", "0" falling back), and is otherwise empty.
        identityType = "";
        String identityTypeSp = DataHelper.getStringSF(mContext, "identity_type");
        String saveIdentityTypeSp = DataHelper.getStringSF(mContext, "save_identity_type");
        if (TextUtils.isEmpty(DataHelper.getStringSF(mContext,"token"))){
            if ("1".equals(saveIdentityTypeSp)){
                identityType = "4";
            } else if ("3".equals(saveIdentityTypeSp)){
                identityType = "5";
            }
        } else {
            if ("1".equals(identityTypeSp) || "2".equals(identityTypeSp) || "4".equals(identityTypeSp)){
                identityType = "2";
            } else if ("3".equals(identityTypeSp)){
                identityType = "3";
            } else if ("0".equals(identityTypeSp)){
                if ("1".equals(saveIdentityTypeSp)){
                    identityType = "4";
                } else if ("3".equals(saveIdentityTypeSp)){
                    identityType = "5";
                }
            }
        }

        if (!TextUtils.isEmpty(data.getLink())) {
            try {
                // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the
                // whole link is compared. Example: "clip.PNG" yields "PNG", which matches
                // case-insensitively and hides the play icon.
                String suffix = data.getLink().substring(data.getLink().lastIndexOf(".") + 1);
                if (suffix.equalsIgnoreCase("jpg")
                        || suffix.equalsIgnoreCase("jpeg")
                        || suffix.equalsIgnoreCase("png")
                        || suffix.equalsIgnoreCase("gif")) {
                    ivPlay.setVisibility(View.GONE);
                } else {
                    ivPlay.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        }


        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(DataHelper.getStringSF(mContext,"token"))){
                    Utils.sA2LoginPrelusion(mContext,"home");
                } else {
                    // For any other identity code, a logged-in tap does nothing.
                    if ("3".equals(identityType)) {
                        if (!TextUtils.isEmpty(data.getLink())) {
                            try {
                                String suffix = data.getLink().substring(data.getLink().lastIndexOf(".") + 1);
                                if ( suffix.equalsIgnoreCase("jpg")
                                        || suffix.equalsIgnoreCase("jpeg")
                                        || suffix.equalsIgnoreCase("png")
                                        || suffix.equalsIgnoreCase("gif")) {
                                    // The download button is hidden in the image viewer.
                                    ImagePreview.getInstance()
                                            .setContext(mContext)
                                            .setImage(data.getLink())
                                            .setShowDownButton(false)
                                            .start();
                                } else {
                                    Utils.sA2VideoPlayer(mContext, data.getLink(), 0L, null);
                                }
                            } catch (Exception e1) {
                                // If extension parsing throws, the link is still handed to the
                                // video player with the same arguments.
                                Utils.sA2VideoPlayer(mContext, data.getLink(), 0L, null);
                            }
                        }
                    }
                }
            }
        });
    }
}

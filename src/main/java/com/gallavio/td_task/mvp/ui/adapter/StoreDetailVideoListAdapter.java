/*
 * Binds material entries (cover image, price, download badge and media-type icon) into list rows
 * and routes taps on a row's preview button. The preview tap first checks a stored login token:
 * without one it opens the login flow, and with one it reports the row position to the registered
 * listener. The host supplies its listener through setOnItemClick before rows are tapped; until
 * then preview taps are ignored.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class StoreDetailVideoListAdapter extends BaseQuickAdapter<MaterialListEntity, TdBaseViewHolder> {
    private int taskType;
    /**
     * getSelectItems hands out this same list object, so callers that change it change the
     * adapter's state.
     */
    private List<MaterialListEntity> selectItems = new ArrayList<>();
    OnItemClickListener mOnItemClickListener;
    /**
     * Callbacks the host implements; only preview is invoked by the code shown here.
     */
    public interface OnItemClickListener {
        void preview(int positioni);
        void refreshCalculate();
        void download(int position);
    }

    public StoreDetailVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, MaterialListEntity item) {
        View rootViewC = helper.getView(R.id.root_view);
        ImageView cover = helper.getView(R.id.iv_video);
        View preview = helper.getView(R.id.tv_preview);
        View download = helper.getView(R.id.tv_download);
        TextView priceC = (TextView) helper.getView(R.id.tv_price);
        View sbDownload = helper.getView(R.id.sb_download);
        ImageView playIv = helper.getView(R.id.iv_play);
        CheckBox ckSelect = helper.getView(R.id.ck_select);
        View bottom = helper.getView(R.id.rl_bottom);
        // The cover is loaded again on every bind, so a recycled row never keeps the previous
        // item's image.
        ImageUtil.loadImage(cover, item.getCover());
        priceC.setText("¥" + MathUtil.keepMost2Decimal(item.getPrice()));
        // The flag is compared as the exact string "true"; null, "false" or any other text hides
        // the badge. Calling equals on the literal avoids a null failure.
        if ("true".equals(item.getDownload())) {
            sbDownload.setVisibility(View.VISIBLE);
        } else {
            sbDownload.setVisibility(View.GONE);
        }
        // Material type "2" gets the video icon; every other value, including null, gets the photo
        // icon.
        if ("2".equals(item.getMaterialType())) {
            playIv.setImageResource(R.mipmap.icon_material_video);
        } else {
            playIv.setImageResource(R.mipmap.icon_material_photo);
        }
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty token means the user is not logged in, so the tap opens login
                // with the "home" argument instead of previewing.
                if (TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
                    Utils.sA2LoginPrelusion(mContext, "home");
                } else {
                    if (mOnItemClickListener != null) {
                        // The position is read when the tap happens rather than captured at bind
                        // time, so it stays right after rows are inserted or removed; RecyclerView
                        // returns -1 for a row that is being removed.
                        mOnItemClickListener.preview(helper.getAdapterPosition());
                    }
                }
            }
        });
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public List<MaterialListEntity> getSelectItems() {
        return selectItems;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}

/*
 * Shows a list of material items, each with a thumbnail, a delete control and a bottom bar holding
 * its requirement text, in one of three modes held in type. Thumbnails come from the cover or link
 * for uploaded items and from a local path otherwise. Delete and thumbnail taps report the current
 * row position to OnItemClickListener. In mode 0 the bottom bar opens an editable requirement
 * popup whose result is written to the entity, the row views and OnItemSaveListener; in mode 1 it
 * opens the same popup for viewing only. setType should be called before rows are bound, because
 * convert reads type on every bind.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.popup.MaterialRequirementPopup;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;

public class MaterialListAdapter extends BaseQuickAdapter<MaterialListEntity, TdBaseViewHolder> {
    /**
     * Stays 0 until setType is called; values other than 0, 1 and 2 give the bottom-bar click no
     * action and leave its visibility untouched.
     */
    private int type; //0 素材上传   1素材预览   2方案提交素材预览

    public MaterialListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, MaterialListEntity data) {
        ImageView ivVideo = helper.getView(R.id.iv_video);
        View ivDelete = helper.getView(R.id.iv_delete);
        View llBottom = helper.getView(R.id.ll_bottom);
        View ivAdd = helper.getView(R.id.iv_add);
        TextView tvRequire = helper.getView(R.id.tv_require);

        // A link containing "http" counts as already uploaded and loads the cover if there is one,
        // else the link itself; any other link, null included, goes to loadLocalImage as a local
        // path.
        if (!TextUtils.isEmpty(data.getLink()) && data.getLink().contains("http")) { //上传到服务器的，可能是图片，可能是视频
            if (!TextUtils.isEmpty(data.getCover())) {
                ImageUtil.loadImage(ivVideo, data.getCover());
            } else {
                ImageUtil.loadImage(ivVideo, data.getLink());
            }
        } else {
            ImageUtil.loadLocalImage(ivVideo, data.getLink(), false);
        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read from the holder at click time rather than captured at
                    // bind time, so it reflects inserts or removals made since the row was bound.
                    mOnItemClickListener.delete(helper.getAdapterPosition());
                }
            }
        });

        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.edit(helper.getAdapterPosition());
                }
            }
        });

        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    MaterialRequirementPopup popup = new MaterialRequirementPopup(mContext,
                            data.getRequirement(), type);
                    popup.setOnClickCallBack(new MaterialRequirementPopup.OnClickCallBack() {
                        @Override
                        public void onEnsure(String context) {
                            // An empty result restores the add icon and placeholder text; in both
                            // cases the entity keeps the new text, even when empty, and the save
                            // listener gets it with the current position.
                            if (!TextUtils.isEmpty(context)) {
                                tvRequire.setText(context);
                                ivAdd.setVisibility(View.GONE);
                            } else {
                                ivAdd.setVisibility(View.VISIBLE);
                                tvRequire.setText("添加素材要求");
                            }
                            data.setRequirement(context);
                            if (mOnItemSaveListener != null) {
                                mOnItemSaveListener.save(helper.getAdapterPosition(), context);
                            }
                        }
                    });
                    popup.showPopupWindow();
                } else if (type == 1) {
                    MaterialRequirementPopup popup = new MaterialRequirementPopup(mContext,
                            data.getRequirement(), type);
                    popup.showPopupWindow();
                }

            }
        });

        // Delete is hidden only in mode 1; mode 2 hides the bottom bar, mode 0 always shows it
        // with the requirement or the placeholder, and mode 1 shows it only when a requirement
        // exists.
        if (type == 1) {
            ivDelete.setVisibility(View.GONE);
        }
        if (type == 2) {
            llBottom.setVisibility(View.GONE);
        } else if (type == 0) {
            llBottom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getRequirement())) {
                tvRequire.setText(data.getRequirement());
                ivAdd.setVisibility(View.GONE);
            } else {
                ivAdd.setVisibility(View.VISIBLE);
                tvRequire.setText("添加素材要求");
            }
        } else if (type == 1) {
            ivAdd.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getRequirement())) {
                llBottom.setVisibility(View.VISIBLE);
                tvRequire.setText(data.getRequirement());
            } else {
                llBottom.setVisibility(View.GONE);
            }
        }

    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Both listeners are optional; while one is null, the matching clicks or saves are not
     * reported.
     */
    OnItemClickListener mOnItemClickListener;
    OnItemSaveListener mOnItemSaveListener;

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemSaveListener(OnItemSaveListener listener) {
        this.mOnItemSaveListener = listener;
    }

    public interface OnItemClickListener {

        void delete(int position);

        void edit(int position);
    }

    public interface OnItemSaveListener {
        void save(int position, String content);
    }

}

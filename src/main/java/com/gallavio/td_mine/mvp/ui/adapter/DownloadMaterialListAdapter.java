/*
 * Shows material items with a cover, a downloaded badge and a photo or video icon, and lets the
 * user select items for download. Task types 3 and 5 show the type icon and offer no selection.
 * Every other type lets both the checkbox and a tap on the row toggle selection. Selection is kept
 * in two places that this code updates together: each entity's selected flag and the selectItems
 * list, which a host can share through setSelectItems and read back through getSelectItems.
 * Download and preview need a stored token, and type 5 also needs the applied flag.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class DownloadMaterialListAdapter extends BaseQuickAdapter<MaterialListEntity, TdBaseViewHolder> {

    /**
     * Null until setOnItemClick; without it, download, preview and recalculation requests are
     * dropped.
     */
    DownloadMaterialListAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Set through setTaskType before the list is bound. It decides which icons show and whether
     * row taps select.
     */
    private int taskType;

    /**
     * Checked only when taskType is 5.
     */
    private boolean isApplied;

    /**
     * Starts empty; entries are matched by id when they are removed.
     */
    private List<MaterialListEntity> selectItems;

    public DownloadMaterialListAdapter(int layoutResId) {
        super(layoutResId);
        selectItems = new ArrayList<>();
    }

    @Override
    protected void convert(TdBaseViewHolder helper, MaterialListEntity data) {
        View rootView = helper.getView(R.id.root_view);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        View tvPreview = helper.getView(R.id.tv_preview);
        View tvDownload = helper.getView(R.id.tv_download);
        View sbDownload = helper.getView(R.id.sb_download);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        CheckBox ckSelect = helper.getView(R.id.ck_select);
        View rlBottom = helper.getView(R.id.rl_bottom);

        ImageUtil.loadImage(ivVideo, data.getCover());

        if ("1".equals(data.getDownloadStatus())) {//0-未下载;1-已下载
            sbDownload.setVisibility(View.VISIBLE);
        } else {
            sbDownload.setVisibility(View.GONE);
        }

        if ("2".equals(data.getMaterialType())) {//1-图片;2-视频
            ivPlay.setImageResource(R.mipmap.icon_material_video);
        } else {
            ivPlay.setImageResource(R.mipmap.icon_material_photo);
        }

        // Only one of the type icon and the checkbox is visible, so types 3 and 5 show no
        // selection control.
        if (taskType == 3 || taskType == 5) {
            ivPlay.setVisibility(View.VISIBLE);
            ckSelect.setVisibility(View.GONE);
        } else {
            ivPlay.setVisibility(View.GONE);
            ckSelect.setVisibility(View.VISIBLE);
        }

        if ("1".equals(data.getSelected())) {
            ckSelect.setChecked(true);
        } else {
            ckSelect.setChecked(false);
        }

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty token sends the user to the login entry with "home" and skips
                // everything else.
                if (TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
                    Utils.sA2LoginPrelusion(mContext, "home");
                    return;
                }

                // A non-empty requirement makes the download tap do nothing at all.
                if (TextUtils.isEmpty(data.getRequirement())) {
                    if (mOnItemClickListener != null) {
                        if (taskType == 5) {
                            if (isApplied) {
                                mOnItemClickListener.download(helper.getAdapterPosition());
                            } else {
                                ToastUtil.showToast("未报名不能下载，请先进行报名");
                            }
                        } else {
                            mOnItemClickListener.download(helper.getAdapterPosition());
                        }
                    }
                }
            }
        });

        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
                    Utils.sA2LoginPrelusion(mContext, "home");
                    return;
                }

                if (mOnItemClickListener != null) {
                    if (taskType == 5) {
                        if (isApplied) {
                            mOnItemClickListener.preview(helper.getAdapterPosition());
                        } else {
                            ToastUtil.showToast("未报名不能查看，请先进行报名");
                        }
                    } else {
                        mOnItemClickListener.preview(helper.getAdapterPosition());
                    }
                }
            }
        });

        ckSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box before this listener runs, so isChecked
                // gives the new state.
                data.setSelected(((CheckBox) v).isChecked() ? "1" : "0");
                ckSelect.setChecked(((CheckBox) v).isChecked());

                // Unticking removes only the first entry with the same id and then stops.
                if ("0".equals(data.getSelected())) {
                    if (selectItems != null && selectItems.size() > 0) {
                        for (int i = 0; i < selectItems.size(); i++) {
                            if (selectItems.get(i).getId().equals(data.getId())) {
                                selectItems.remove(i);
                                break;
                            }
                        }
                    }
                } else {
                    // The cap is read from the stored integer "total_num", not from the size of
                    // selectItems. At 10 or more the tick is undone, and the return skips the
                    // recalculation and focus steps.
                    if (DataHelper.getIntergerSF(mContext, "total_num") >= 10) {
                        ToastUtil.showToast("最多下载10个");
                        ckSelect.setChecked(false);
                        data.setSelected("0");
                        return;
                    } else {
                        // Every adapter entry with the same id is flagged, so repeated copies of
                        // one material all show as ticked once they are bound again; nothing is
                        // refreshed here.
                        if (mData != null && mData.size() > 0) {
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getId().equals(data.getId())) {
                                    mData.get(i).setSelected("1");
                                }
                            }
                        }
                        // Appended without a duplicate check.
                        selectItems.add(data);
                    }
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.refreshCalculate();
                }

                // Moves focus onto the checkbox, away from any other focused view.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        if (taskType != 3 && taskType != 5) { //其他类型点击整项即切换选中
            // Attached only for types other than 3 and 5, so for those types a row tap does
            // nothing here.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the checkbox path, the toggle happens here in code; the remaining
                    // steps repeat that path one for one.
                    ckSelect.setChecked(!ckSelect.isChecked());
                    data.setSelected(ckSelect.isChecked() ? "1" : "0");

                    if ("0".equals(data.getSelected())) {
                        if (selectItems != null && selectItems.size() > 0) {
                            for (int i = 0; i < selectItems.size(); i++) {
                                if (selectItems.get(i).getId().equals(data.getId())) {
                                    selectItems.remove(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        if (DataHelper.getIntergerSF(mContext, "total_num") >= 10) {
                            ToastUtil.showToast("最多下载10个");
                            ckSelect.setChecked(false);
                            data.setSelected("0");
                            return;
                        } else {
                            if (mData != null && mData.size() > 0) {
                                for (int i = 0; i < mData.size(); i++) {
                                    if (mData.get(i).getId().equals(data.getId())) {
                                        mData.get(i).setSelected("1");
                                    }
                                }
                            }
                            selectItems.add(data);
                        }
                    }

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.refreshCalculate();
                    }

                    v.setFocusable(true);
                    v.setFocusableInTouchMode(true);
                    v.requestFocus();
                }
            });
        }
    }

    /**
     * Every position passed in is read from the holder at click time.
     */
    public interface OnItemClickListener {
        void download(int position);

        void preview(int position);

        void refreshCalculate();
    }

    public void setOnItemClick(DownloadMaterialListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setIsApplied(boolean isApplied) {
        this.isApplied = isApplied;
    }

    /**
     * Replaces the list reference, so later ticks and unticks change the caller's list directly.
     * The list must not be null before anything is ticked, because add is called without a null
     * check.
     */
    public void setSelectItems(List<MaterialListEntity> selectItems) {
        this.selectItems = selectItems;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MaterialListEntity> getSelectItems() {
        return selectItems;
    }
}

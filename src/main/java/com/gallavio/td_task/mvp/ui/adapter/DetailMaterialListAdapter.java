/*
 * Binds each material entry to a row showing its cover, price, type icon and download badge, and
 * wires the download, preview and select clicks to an OnItemClickListener by adapter position. The
 * owner sets taskType and isApplied through setters, and they decide which controls appear. An
 * identity code is rebuilt on every bind from the stored login token and the identity preferences.
 * Checking or unchecking a row flips the entity's selected flag, keeps selectItems in step and
 * then asks the listener to recalculate. A new selection is refused while the stored total_num is
 * 10 or more.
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
import com.gallavio.td_task.mvp.ui.view.popup.MaterialRequirementHintPopup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 素材适配器
 */
public class DetailMaterialListAdapter extends BaseQuickAdapter<MaterialListEntity, TdBaseViewHolder> {

    /**
     * Decides which controls show. Types 3 and 5 get a play icon and no checkbox or row toggle,
     * and type 5 also gates download and preview on isApplied.
     */
    private int taskType;
    /**
     * Read only when taskType is 5. While it is false, download and preview show a toast instead
     * of calling the listener.
     */
    private boolean isApplied;
    /**
     * Entities the user has checked, in the order they were checked. Entries are added by
     * reference and removed by matching id, and setSelectItems replaces the whole list.
     */
    private List<MaterialListEntity> selectItems = new ArrayList<>();
    /**
     * Null until setOnItemClick is called. Every click path checks it, so with no listener,
     * downloads, previews and recalculation are all skipped.
     */
    OnItemClickListener mOnItemClickListener;

    public DetailMaterialListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, MaterialListEntity data) {
        View rootView = helper.getView(R.id.root_view);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        View tvPreview = helper.getView(R.id.tv_preview);
        View tvDownload = helper.getView(R.id.tv_download);
        TextView tvPrice = helper.getView(R.id.tv_price);
        View sbDownload = helper.getView(R.id.sb_download);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        CheckBox ckSelect = helper.getView(R.id.ck_select);
        View rlBottom = helper.getView(R.id.rl_bottom);

        ImageUtil.loadImage(ivVideo, data.getCover());
        // The price text is the yen sign followed by the price as formatted by MathUtil.
        tvPrice.setText("¥"+ MathUtil.keepMost2Decimal(data.getPrice()));
        // The download flag is a string, so only the exact text "true" shows the badge; null or
        // "TRUE" hide it.
        if ("true".equals(data.getDownload())){
            sbDownload.setVisibility(View.VISIBLE);
        } else {
            sbDownload.setVisibility(View.GONE);
        }

        // Material type "2" gets the video icon; every other value, including null, gets the photo
        // icon.
        if ("2".equals(data.getMaterialType())){
            ivPlay.setImageResource(R.mipmap.icon_material_video);
        } else {
            ivPlay.setImageResource(R.mipmap.icon_material_photo);
        }

        if (taskType == 3 || taskType == 5){
            ivPlay.setVisibility(View.VISIBLE);
            ckSelect.setVisibility(View.GONE);
        } else {
            ivPlay.setVisibility(View.GONE);
            ckSelect.setVisibility(View.VISIBLE);
        }

        // Resets the checkbox from the entity on every bind, so a recycled row never keeps another
        // item's check state.
        if ("1".equals(data.getSelected())){
            ckSelect.setChecked(true);
        } else {
            ckSelect.setChecked(false);
        }

        // Derives a code from the token and the two stored identity strings. Without a token only
        // save_identity_type counts: "1" gives "4" and "3" gives "5". With a token, identity_type
        // "1", "2" or "4" gives "2", "3" gives "3", and "0" falls back to save_identity_type. Any
        // other combination leaves the code empty.
        String identityType = "";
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

        // Example: code "5" with taskType 5 first shows the bottom bar here, then the next block
        // turns it INVISIBLE.
        if ("3".equals(identityType) || "5".equals(identityType)){
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }

        // For taskType 5 only code "3" keeps the bar. INVISIBLE rather than GONE keeps the row
        // height unchanged.
        if (taskType == 5){
            if ("3".equals(identityType)){
                rlBottom.setVisibility(View.VISIBLE);
            } else {
                rlBottom.setVisibility(View.INVISIBLE);
            }
        }

        // Logged-out users are sent to login first. A non-empty requirement shows a hint popup
        // whose confirm downloads under the same applied check used below.
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(DataHelper.getStringSF(mContext,"token"))){
                    Utils.sA2LoginPrelusion(mContext,"home");
                } else {
                    if (!TextUtils.isEmpty(data.getRequirement())) {
                        MaterialRequirementHintPopup popup = new MaterialRequirementHintPopup(mContext, data.getRequirement());
                        popup.setOnClickCallBack(new MaterialRequirementHintPopup.OnClickCallBack() {
                            @Override
                            public void onClickCallBack() {
                                if (mOnItemClickListener != null) {
                                    // Uses the same applied gate as the direct path: taskType 5
                                    // needs isApplied, and other types download straight away.
                                    if (taskType == 5 && !isApplied) {
                                        ToastUtil.showToast("未报名不能下载，请先进行报名");
                                    } else {
                                        mOnItemClickListener.download(helper.getAdapterPosition());
                                    }
                                }
                            }
                        });
                        popup.showPopupWindow();
                    } else {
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
            }
        });

        // Preview follows the same login and applied checks as download but has no requirement
        // popup.
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(DataHelper.getStringSF(mContext,"token"))){
                    Utils.sA2LoginPrelusion(mContext,"home");
                } else {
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
            }
        });

        // This runs after the CheckBox has already toggled itself, so isChecked reports the new
        // state.
        ckSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setSelected(((CheckBox) v).isChecked() ? "1" : "0");
                ckSelect.setChecked(((CheckBox) v).isChecked());
                // Unchecking removes only the first selectItems entry with this id.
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
                    // The cap is read from stored preferences, not from selectItems. When it is
                    // reached, both the tick and the entity flag are rolled back and the listener
                    // is not told.
                    if (DataHelper.getIntergerSF(mContext, "total_num") >= 10){
                        ToastUtil.showToast("最多下载10个");
                        ckSelect.setChecked(false);
                        data.setSelected("0");
                        return;
                    }
                    // Marks every row that shares this id, not just the bound one, so rows with
                    // duplicate ids show as checked together after the next bind.
                    if (mData != null && mData.size() > 0) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).getId().equals(data.getId())) {
                                mData.get(i).setSelected("1");
                            }
                        }
                    }
                    // Added without a duplicate check.
                    selectItems.add(data);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.refreshCalculate();
                }
                // Moves focus onto the clicked view after each toggle.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        // A row tap acts as a checkbox toggle only when the checkbox is shown. For types 3 and 5
        // no row listener is set here.
        if (taskType != 3 && taskType != 5) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the checkbox handler, a row tap has to flip the box itself before
                    // reading its state.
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
                        if (DataHelper.getIntergerSF(mContext, "total_num") >= 10){
                            ToastUtil.showToast("最多下载10个");
                            ckSelect.setChecked(false);
                            data.setSelected("0");
                            return;
                        }
                        if (mData != null && mData.size() > 0) {
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getId().equals(data.getId())) {
                                    mData.get(i).setSelected("1");
                                }
                            }
                        }
                        selectItems.add(data);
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

    public void setTaskType(int taskType){
        this.taskType = taskType;
    }

    public void setIsApplied(boolean isApplied) {
        this.isApplied = isApplied;
    }

    /**
     * Stores the caller's list reference, so later checks and unchecks change that list directly.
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

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 点击接口
     */
    public interface OnItemClickListener {
        //计算
        void refreshCalculate();

        //预览
        void preview(int position);

        //下载
        void download(int position);
    }
}

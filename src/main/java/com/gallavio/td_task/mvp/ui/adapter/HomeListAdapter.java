/*
 * Binds each TaskListEntity to one card whose look is chosen by the row's data rather than by
 * separate view types. Rows whose dataType is "mgt" get a store-style block, taskType "4" rows a
 * group-coupon block, and all other rows a regular task block. convert hands each item to
 * MyViewHolder.bindData. bindData reads login and identity values from shared preferences on every
 * bind and derives a role code from them. It uses that role and the adapter's list type to decide
 * which tags, prices, overlays and publisher details show. Holders are recycled, so bindData
 * resets shared views before each branch sets what it needs; later blocks overwrite price text and
 * visibility set by earlier ones, so their order matters.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Holds two values that every holder reads while binding: a scratch list of requirement tags and
 * the list type.
 */
public class HomeListAdapter extends BaseQuickAdapter<TaskListEntity, HomeListAdapter.MyViewHolder> {

    /**
     * One list shared by all holders; bindData clears and refills it for the row being bound and
     * hands this same instance to the requirement TagAdapter.
     */
    private List<String> requireList = new ArrayList<>();
    /**
     * List type set through setType; bindData compares it with 3 for unread styling and with 6 to
     * suppress the brand row. It stays 0 until setType is called, so neither special case applies
     * by default, and setType itself triggers no rebind, so rows change only when next bound.
     */
    private int type;

    public HomeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Called by BaseQuickAdapter for each position being bound; all binding lives in the holder,
     * so its anonymous listeners can reach the holder's views and current data.
     */
    @Override
    protected void convert(MyViewHolder helper, TaskListEntity item) {
        helper.bindData(item);
    }

    /**
     * Caches every view of the card once per holder, so rebinding a recycled holder only changes
     * text, images and visibility.
     */
    public class MyViewHolder extends BaseViewHolder {

        /**
         * Java runs these field initializers after super(itemView) has stored the item view, so
         * getView can find the children. bindData calls methods on these views without null
         * checks, so every layout given to this adapter needs all of these ids.
         */
        View rootView = getView(R.id.root_view);
        View viewShade = getView(R.id.view_shade);
        TextView tvRedPacket = getView(R.id.tv_red_packet);
        ImageView ivLogo = (ImageView) getView(R.id.iv_logo);
        ImageView ivLogo2 = (ImageView) getView(R.id.iv_logo2);
        TextView tvTitle = (TextView) getView(R.id.tv_title);
        /**
         * Snapshot of the title's color list taken from the layout before any bind. The unread
         * styling overrides the title color, and the other branch restores this snapshot so a
         * recycled holder does not keep the dark color. It is null only when the layout has no
         * title view.
         */
        private final ColorStateList titleColors = tvTitle == null ? null : tvTitle.getTextColors();
        TextView tvPrice = (TextView) getView(R.id.tv_price);
        TextView tvHint = (TextView) getView(R.id.tv_hint);
        TextView tvLook = (TextView) getView(R.id.tv_look);
        TextView tvApply = (TextView) getView(R.id.tv_apply);
        TextView tvTime = (TextView) getView(R.id.tv_time);
        CountdownView countdownView = getView(R.id.countdownView);
        TagFlowLayout flowLayout = getView(R.id.flowLayout);
        ImageView ivCover = getView(R.id.iv_cover);
        View rlTaskLayout = getView(R.id.rl_task_layout);
        TextView sbPublishType = getView(R.id.sb_publish_type);
        SuperButton sbRedPacket = getView(R.id.sb_red_packet);
        SuperButton sbService = getView(R.id.sb_service);
        SuperButton sbTrusteeship = getView(R.id.sb_trusteeship);
        View ivTopping = getView(R.id.iv_topping);
        View tvRequire = getView(R.id.tv_require);
        View viewBottom = getView(R.id.view_bottom);
        View viewLine = getView(R.id.view_line);
        View llBottom = getView(R.id.ll_bottom);
        ImageView ivOver = getView(R.id.iv_over);
        View llLayout = getView(R.id.ll_layout);
        View viewShadeOver = getView(R.id.view_shade_over);
        View llRequire = getView(R.id.ll_require);
        View llRequireTop = getView(R.id.ll_require_top);
        View sbRequireTop = getView(R.id.sb_require_top);
        View sbRequireTop2 = getView(R.id.sb_require_top2);

        //管理素人
        TextView tvCommission = getView(R.id.tv_commission);
        RecyclerView recyclerView = getView(R.id.recyclerView);

        View rlLayoutMgt = getView(R.id.rl_layout_mgt);
        ImageView ivCoverMgt = getView(R.id.iv_cover_mgt);
        ImageView ivMemberMgt = getView(R.id.iv_member_mgt);
        TextView tvNameMgt = getView(R.id.tv_name_mgt);
        View llDistanceMgt = getView(R.id.ll_distance_mgt);
        TextView tvDistanceMgt = getView(R.id.tv_distance_mgt);
        TagFlowLayout flowLayoutTag = getView(R.id.flowLayout_tag);
        TextView tvCommissionSection = getView(R.id.tv_commission_section);
        View llCommissionSection = getView(R.id.ll_commission_section);
        View llCommission = getView(R.id.ll_commission);
        ImageView ivZhuan = getView(R.id.iv_zhuan);
        TextView tvClip = getView(R.id.tv_clip);
        View llClip = getView(R.id.ll_clip);
        TextView tvParticipants = getView(R.id.tv_participants);
        View viewLineMgt = getView(R.id.view_line_mgt);
        View viewLineBrand = getView(R.id.view_line_brand);
        TextView tvBrand = getView(R.id.tv_brand);
        View llBrand = getView(R.id.ll_brand);
        View ivParticipant = getView(R.id.iv_participant);
        View rlFull = getView(R.id.rl_full);
        TextView tvPreview = getView(R.id.tv_preview);
        View llTaskFund = getView(R.id.ll_task_fund);
        TextView tvTaskFund = getView(R.id.tv_task_fund);

        View llGrade = getView(R.id.ll_grade);
        SuperButton sbGrade = getView(R.id.sb_grade);
        SuperButton sbAddress = getView(R.id.sb_address);
        View llProgress = getView(R.id.ll_progress);
        ProgressBar applyProgress = getView(R.id.apply_progress);
        TextView tvApplyNumber = getView(R.id.tv_apply_number);
        TextView tvBenefitNumber = getView(R.id.tv_benefit_number);

        View llPublishLayout = getView(R.id.ll_publish_layout);
        ImageView ivPublishType = getView(R.id.iv_publish_type);
        TextView tvPublishName = getView(R.id.tv_publish_name);

        /**
         * Entity last bound to this holder; the click listeners read its dataType and taskType
         * when tapped, while ids come from the itemInfo captured by the same bind.
         */
        private TaskListEntity data;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Every view toggled here has to be set on each path, because a recycled holder still
         * shows the previous row's state.
         */
        public void bindData(TaskListEntity itemInfo) {
            // Alias the anonymous listeners and tag adapters below use to reach this holder.
            MyViewHolder holder = this;
            data = itemInfo;

            // A null or empty goods list hides both the nested list and its divider.
            if (holder.data.getGoodsList() != null) {
                if (holder.data.getGoodsList().size() > 0) {//是否显示子商品列表
                    // A new layout manager and child adapter are created on every bind, replacing
                    // whatever the recycled holder held.
                    ArmsUtils.configRecyclerView(holder.recyclerView, new FullyLinearLayoutManager(mContext));
                    TaskChildGoodsListAdapter adapter = new TaskChildGoodsListAdapter(R.layout.task_item_task_child_goods_list);
                    holder.recyclerView.setAdapter(adapter);
                    // Tapping a child goods row opens the brand list when the brand row is
                    // visible, else the store detail. Brand row visibility is read at tap time,
                    // after bindData has finished setting it.
                    adapter.setOnItemClickListener(new TaskChildGoodsListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            if (holder.llBrand.getVisibility() == View.VISIBLE) {//品牌
                                Utils.sA2HomeSortList(mContext, itemInfo.getChainBrandId(), 8);
                            } else {
                                Utils.sA2StoreDetail(mContext, itemInfo.getId() + "");
                            }
                        }
                    });

                    // At most two goods are shown: with five goods, subList(0, 2) passes the first
                    // two to the child adapter.
                    if (holder.data.getGoodsList().size() > 2){
                        adapter.setNewData(holder.data.getGoodsList().subList(0,2));
                    }else {
                        adapter.setNewData(holder.data.getGoodsList());
                    }
                    holder.recyclerView.setVisibility(View.VISIBLE);

                    holder.viewLineMgt.setVisibility(View.VISIBLE);
                } else {
                    holder.recyclerView.setVisibility(View.GONE);

                    holder.viewLineMgt.setVisibility(View.GONE);
                }
            } else {
                holder.recyclerView.setVisibility(View.GONE);

                holder.viewLineMgt.setVisibility(View.GONE);
            }

            // A non-empty member name shows the badge with the big VIP icon; a null or empty name
            // leaves the badge GONE.
            holder.ivMemberMgt.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(holder.data.getMemberName())) {
                holder.ivMemberMgt.setImageResource(R.mipmap.icon_vip_big);
            } else {
                holder.ivMemberMgt.setVisibility(View.GONE);
                holder.ivMemberMgt.setImageResource(R.mipmap.icon_vip_zrsl_big);
            }

            holder.rlTaskLayout.setVisibility(View.VISIBLE);
            // The deadline prefix is joined with getApplyEndDay as returned; Java concatenation
            // turns a null day into the text "null".
            holder.tvTime.setText("截止:" + holder.data.getApplyEndDay());
            // detailsPic holds comma-separated image references, and only the first is loaded with
            // 8dp corners; for "a.jpg,b.jpg" the cover shows a.jpg. INVISIBLE rather than GONE
            // keeps the cover's space when there is no picture.
            if (!TextUtils.isEmpty(holder.data.getDetailsPic())) {
                String[] split = holder.data.getDetailsPic().split(",");
                ImageUtil.loadRoundImage(holder.ivCover, split[0], DeviceUtils.dp2px(mContext, 8));
                holder.ivCover.setVisibility(View.VISIBLE);
            } else {
                holder.ivCover.setVisibility(View.INVISIBLE);
            }
            // platformType is boxed, so null is checked before the comparison with 1 to avoid an
            // unboxing NullPointerException. Null and 1 share one logo, and any other value gets
            // the other.
            if (holder.data.getPlatformType() != null) {
                if (holder.data.getPlatformType() == 1) {
                    holder.ivLogo2.setImageResource(R.mipmap.logo_douyin);
                } else {
                    holder.ivLogo2.setImageResource(R.mipmap.logo_xiaohongshu);
                }
            } else {
                holder.ivLogo2.setImageResource(R.mipmap.logo_douyin);
            }

            // With a brand id the brand logo shows and the shade becomes 46dp by 20dp; without one
            // the shade is 20dp square. The title's leading spaces, twelve versus seven, grow with
            // that shade width.
            if (!TextUtils.isEmpty(holder.data.getChainBrandId())) {
                holder.ivLogo.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(holder.ivLogo, holder.data.getChainBrandLogo(), true);

                ViewGroup.LayoutParams layoutParams = holder.viewShade.getLayoutParams();
                layoutParams.width = DeviceUtils.dp2px(mContext, 46);
                layoutParams.height = DeviceUtils.dp2px(mContext, 20);
                holder.viewShade.setLayoutParams(layoutParams);

                holder.tvTitle.setText("            " + holder.data.getTaskName());
            } else {
                holder.ivLogo.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = holder.viewShade.getLayoutParams();
                layoutParams.width = DeviceUtils.dp2px(mContext, 20);
                layoutParams.height = DeviceUtils.dp2px(mContext, 20);
                holder.viewShade.setLayoutParams(layoutParams);

                holder.tvTitle.setText("       " + holder.data.getTaskName());
            }

            // Both identity values are re-read on every bind, so a change in login state shows the
            // next time a row is bound.
            String identityType = DataHelper.getStringSF(mContext, "identity_type");
            String saveIdentityType = DataHelper.getStringSF(mContext, "save_identity_type");
            // With a token, identity "1", "2" or "4" gives "2", identity "3" gives "3", and
            // identity "0" falls back to the saved identity ("1" gives "4", "3" gives "5").
            // Without a token only the saved identity counts, and any other combination leaves "".
            // For example, no token and save_identity_type "3" give "5".
            String roleType = "";
            if (!TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
                if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                    roleType = "2";
                } else if ("3".equals(identityType)) {
                    roleType = "3";
                } else if ("0".equals(identityType)) {//路人
                    if ("1".equals(saveIdentityType)) {
                        roleType = "4";
                    } else if ("3".equals(saveIdentityType)) {
                        roleType = "5";
                    }
                }
            } else {
                if ("1".equals(saveIdentityType)) {
                    roleType = "4";
                } else if ("3".equals(saveIdentityType)) {//素人
                    roleType = "5";
                }
            }

            // A topping of "1" always shows the pin on task rows, but on "mgt" rows only when
            // roleType is "3".
            if ("1".equals(holder.data.getTopping())) {//设置置顶
                if ("mgt".equals(holder.data.getDataType())) {
                    if ("3".equals(roleType)) {
                        holder.ivTopping.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivTopping.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivTopping.setVisibility(View.VISIBLE);
                }
            } else {
                holder.ivTopping.setVisibility(View.GONE);
            }

            // The red-packet text checks the raw identity_type, so it needs no token. Equal
            // minimum and maximum print one amount, such as "5" and "5". Otherwise a min-max range
            // is printed, which also happens when the minimum is empty.
            if ("true".equals(holder.data.getBenefitStatus()) && "3".equals(identityType)) {
                holder.tvRedPacket.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(holder.data.getMinimumAmount()) && holder.data.getMinimumAmount().equals(holder.data.getMaximumAmount())) {
                    holder.tvRedPacket.setText(MathUtil.keepMost2Decimal(holder.data.getMinimumAmount()) + "元;");
                } else {
                    holder.tvRedPacket.setText(MathUtil.keepMost2Decimal(holder.data.getMinimumAmount()) + "-" + MathUtil.keepMost2Decimal(holder.data.getMaximumAmount()) + "元;");
                }
            } else {
                holder.tvRedPacket.setVisibility(View.GONE);
            }

            holder.tvLook.setText(StringUtil.getNumberString2(holder.data.getViewTotal() + ""));
            // Applied and needed counts are written for every row, though the mgt and taskType "4"
            // branches hide this view.
            holder.tvApply.setText("报名" + holder.data.getApplyGeekNum() + "/需求" + holder.data.getNeedGeekNum());
            // First pass at the price. For taskType "2" the exchange label shows only to identity
            // "3" or to the task's own publisher, found by matching appUserId with the current
            // user id. For other types a null showAmount hides price and hint, a value containing
            // "-" is shown as is, and anything else goes through keepMost2Decimal. Later branches
            // override this visibility on every row.
            if ("2".equals(holder.data.getTaskType())) {//置换活动
                holder.tvPrice.setText("无费置换");
                if ("3".equals(DataHelper.getStringSF(mContext, "identity_type"))) {
                    holder.tvPrice.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(holder.data.getAppUserId()) && holder.data.getAppUserId().equals(MyBaseApplication.getUserId_2())) {
                    holder.tvPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPrice.setVisibility(View.GONE);
                }
            } else {
                if (holder.data.getShowAmount() == null) {
                    holder.tvPrice.setVisibility(View.GONE);
                    holder.tvHint.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(holder.data.getShowAmount()) && holder.data.getShowAmount().contains("-")) {
                        holder.tvPrice.setText(holder.data.getShowAmount() + "元");
                    } else {
                        holder.tvPrice.setText(MathUtil.keepMost2Decimal(holder.data.getShowAmount()) + "元");
                    }
                    holder.tvPrice.setVisibility(View.VISIBLE);
                }
            }

            // Resets views that only some branches turn on; without it a recycled holder would
            // keep tags or the brand row from its previous item.
            holder.tvCommission.setVisibility(View.GONE);
            holder.viewBottom.setVisibility(View.GONE);
            holder.sbPublishType.setVisibility(View.GONE);
            holder.sbRedPacket.setVisibility(View.GONE);
            holder.sbService.setVisibility(View.GONE);
            holder.llBrand.setVisibility(View.GONE);

            // Defaults to the task layout; the mgt branch below swaps in the store layout.
            holder.llLayout.setVisibility(View.VISIBLE);
            holder.rlLayoutMgt.setVisibility(View.GONE);
            holder.llDistanceMgt.setVisibility(View.VISIBLE);

            // Store rows hide every task-only element and fill the store name, rounded cover,
            // distance, commission, labels and brand line.
            if ("mgt".equals(holder.data.getDataType())) {
                holder.rlLayoutMgt.setVisibility(View.VISIBLE);
                holder.llLayout.setVisibility(View.GONE);
                holder.llBottom.setVisibility(View.GONE);
                holder.tvRedPacket.setVisibility(View.GONE);
                holder.tvPrice.setVisibility(View.GONE);
                holder.sbPublishType.setVisibility(View.GONE);
                holder.sbService.setVisibility(View.GONE);
                holder.sbTrusteeship.setVisibility(View.GONE);
                holder.tvRequire.setVisibility(View.GONE);
                holder.flowLayout.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.GONE);
                holder.tvApply.setVisibility(View.GONE);

                holder.tvNameMgt.setText(holder.data.getStoreName());
                ImageUtil.loadRoundImage(holder.ivCoverMgt, holder.data.getStoreCover(), DeviceUtils.dp2px(mContext, 8));
                // The distance is the formatted distance2 followed by its unit; an empty distance
                // hides the text.
                if (!TextUtils.isEmpty(holder.data.getDistance2())) {
                    holder.tvDistanceMgt.setText(MathUtil.keepMost2Decimal(holder.data.getDistance2()) + holder.data.getDistance2Unit());
                    holder.tvDistanceMgt.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDistanceMgt.setText("0m");
                    holder.tvDistanceMgt.setVisibility(View.GONE);
                }
                // The commission range needs both bounds; min "1" and max "3" render "¥", the
                // formatted min, " ~ " and the formatted max. Clip and task-fund ranges are
                // written in both branches but show only when haveBenefit is true and roleType is
                // "3". The boxed haveBenefit is null-checked before unboxing.
                if (!TextUtils.isEmpty(holder.data.getCommissionMax()) && !TextUtils.isEmpty(holder.data.getCommissionMin())) {//佣金/奖励
                    holder.llCommission.setVisibility(View.VISIBLE);
                    holder.ivZhuan.setVisibility(View.VISIBLE);
                    holder.llClip.setVisibility(View.GONE);
                    holder.llTaskFund.setVisibility(View.GONE);
                    holder.tvCommissionSection.setText("¥" + MathUtil.keepMost2Decimal(holder.data.getCommissionMin()) + " ~ " + MathUtil.keepMost2Decimal(holder.data.getCommissionMax()));
                    holder.tvClip.setText("¥" + MathUtil.keepMost2Decimal(holder.data.getMinBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(holder.data.getMaxBenefitAmount()));
                    holder.tvTaskFund.setText("¥" + MathUtil.keepMost2Decimal(holder.data.getMinOuterGroupUserBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(holder.data.getMaxOuterGroupUserBenefitAmount()));
                    if (holder.data.getHaveBenefit() != null && holder.data.getHaveBenefit() && "3".equals(roleType)) {//是否显示剪辑、任务伐
                        holder.llClip.setVisibility(View.VISIBLE);
                        holder.llTaskFund.setVisibility(View.VISIBLE);
                    } else {
                        holder.llClip.setVisibility(View.GONE);
                        holder.llTaskFund.setVisibility(View.GONE);
                    }

                    // The icon beside the commission depends on the raw identity_type being "3".
                    if ("3".equals(identityType)) {
                        holder.ivZhuan.setImageResource(R.mipmap.icon_cps_mgt2);
                    } else {
                        holder.ivZhuan.setImageResource(R.mipmap.icon_zhuan_mgt2);
                    }
                } else {
                    holder.llCommission.setVisibility(View.GONE);
                    holder.ivZhuan.setVisibility(View.GONE);
                    holder.llClip.setVisibility(View.GONE);
                    holder.llTaskFund.setVisibility(View.GONE);

                    holder.tvClip.setText("¥" + MathUtil.keepMost2Decimal(holder.data.getMinBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(holder.data.getMaxBenefitAmount()));
                    holder.tvTaskFund.setText("¥" + MathUtil.keepMost2Decimal(holder.data.getMinOuterGroupUserBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(holder.data.getMaxOuterGroupUserBenefitAmount()));
                    if (holder.data.getHaveBenefit() != null && holder.data.getHaveBenefit() && "3".equals(roleType)) {//是否显示剪辑、任务伐
                        holder.llClip.setVisibility(View.VISIBLE);
                        holder.llTaskFund.setVisibility(View.VISIBLE);
                    }
                }

                // The participant count falls back to 0 when applyNum is empty.
                if (!TextUtils.isEmpty(holder.data.getApplyNum())) {
                    holder.tvParticipants.setText(holder.data.getApplyNum() + "人参与");
                } else {
                    holder.tvParticipants.setText("0人参与");
                }

                // Labels are comma-separated, one tag per entry. A new TagAdapter is built on each
                // bind, and each tag view is inflated against flowLayoutTag without attaching, so
                // the flow layout adds it itself.
                if (!TextUtils.isEmpty(holder.data.getLabels())) {//商品标签
                    String[] split = holder.data.getLabels().split(",");
                    TagAdapter labelAdapter = new TagAdapter<String>(split) {
                        @Override
                        public View getView(FlowLayout parent, int position, String obj) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.task_item_home_list_labels, holder.flowLayoutTag, false);
                            tv.setText(obj);
                            return tv;
                        }
                    };
                    holder.flowLayoutTag.setAdapter(labelAdapter);
                    holder.flowLayoutTag.setVisibility(View.VISIBLE);
                } else {
                    holder.flowLayoutTag.setVisibility(View.GONE);
                }

                // The brand row needs a brand id and a list type other than 6. Its visibility also
                // steers both click handlers toward the brand list.
                if (type != 6 && !TextUtils.isEmpty(holder.data.getChainBrandId())) {//品牌名称
                    holder.viewLineBrand.setVisibility(View.VISIBLE);
                    holder.llBrand.setVisibility(View.VISIBLE);
                    holder.tvBrand.setText("适用品牌门店(" + MathUtil.keepMost2Decimal(holder.data.getChainBrandCount()) + "家)");
                } else {
                    holder.viewLineBrand.setVisibility(View.GONE);
                    holder.llBrand.setVisibility(View.GONE);
                }

                // Compared with the string "true", so null or any other text hides the marker.
                if ("true".equals(holder.data.getApplied())) {//"true"报名 "false"未报名
                    holder.ivParticipant.setVisibility(View.VISIBLE);
                } else {
                    holder.ivParticipant.setVisibility(View.GONE);
                }

                // The full or stopped overlay appears only for identity "3" with a token. When
                // both flags hold, the stopped text wins because it is set second.
                if ("true".equals(holder.data.getFullApply())
                        || "1".equals(holder.data.getStopApply())) {//是否已报满或已停止
                    if ("3".equals(identityType) && !TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {//招商
                        holder.rlFull.setVisibility(View.VISIBLE);
                        if ("true".equals(holder.data.getFullApply())) {
                            holder.tvPreview.setText("已报满");
                        }
                        if ("1".equals(holder.data.getStopApply())) {
                            holder.tvPreview.setText("已停止");
                        }
                    } else {
                        holder.rlFull.setVisibility(View.GONE);
                    }
                } else {
                    holder.rlFull.setVisibility(View.GONE);
                }

                // For identity "3" with a token, the grade row shows if either the grade or the
                // region tag has content, and the publisher row is hidden. Everyone else sees the
                // publisher row: the agent's name with an icon chosen by role code, or, without an
                // agent id, the virtual agent name with the same icon as the TUIJIANGUAN role.
                if ("3".equals(identityType) && !TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {//招商
                    holder.llGrade.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(holder.data.getBenefitLevels())) {
                        holder.sbGrade.setText("等级Lv" + holder.data.getBenefitLevels());
                        holder.sbGrade.setVisibility(View.VISIBLE);
                    } else {
                        holder.sbGrade.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(holder.data.getGeekRegions())) {
                        holder.sbAddress.setText(holder.data.getGeekRegions());
                        holder.sbAddress.setVisibility(View.VISIBLE);
                    } else {
                        holder.sbAddress.setVisibility(View.GONE);
                    }

                    if (holder.sbGrade.getVisibility() == View.VISIBLE || holder.sbAddress.getVisibility() == View.VISIBLE) {
                        holder.llGrade.setVisibility(View.VISIBLE);
                    }

                    holder.llPublishLayout.setVisibility(View.GONE);//不显示发布人
                } else {
                    holder.llGrade.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(holder.data.getAgentUserId())) {//显示发布人信息
                        holder.llPublishLayout.setVisibility(View.VISIBLE);
                        if ("TUIJIANGUAN".equals(holder.data.getAgentUserRoleCode())) {
                            holder.ivPublishType.setImageResource(R.mipmap.icon_publish_recommend_officer);
                        } else {
                            holder.ivPublishType.setImageResource(R.mipmap.icon_publish_station_master);
                        }
                        holder.tvPublishName.setText(holder.data.getAgentUserName());
                    } else {
                        holder.llPublishLayout.setVisibility(View.VISIBLE);//虚拟招商官
                        holder.ivPublishType.setImageResource(R.mipmap.icon_publish_recommend_officer);
                        holder.tvPublishName.setText(holder.data.getVirtualAgentName());
                    }
                }

                // totalApplyNum divided by totalBenefitNum, cut down to two decimals, times 100;
                // for 7 and 30, 0.2333 becomes 0.23 and the bar gets 23. A zero divisor, a null or
                // a non-numeric count throws, and the bar is set to 0.
                if (holder.data.getHaveBenefit() != null && holder.data.getHaveBenefit() && "3".equals(roleType)) {//进度条
                    holder.llProgress.setVisibility(View.VISIBLE);
                    holder.tvApplyNumber.setText(holder.data.getTotalApplyNum());
                    holder.tvBenefitNumber.setText("/" + holder.data.getTotalBenefitNum());
                    try {
                        //计算百分比
                        BigDecimal bigDecimal1 = new BigDecimal(holder.data.getTotalApplyNum());
                        BigDecimal bigDecimal2 = new BigDecimal(holder.data.getTotalBenefitNum());
                        int progress = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_DOWN)
                                .multiply(new BigDecimal(100)).intValue();
                        holder.applyProgress.setProgress(progress);
                    } catch (Exception e) {
                        holder.applyProgress.setProgress(0);
                    }
                } else {
                    holder.llProgress.setVisibility(View.GONE);
                }
            } else if ("4".equals(holder.data.getTaskType())) {//拼团券
                holder.llRequire.setVisibility(View.VISIBLE);
                holder.viewBottom.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);//底部分割线

                holder.llBottom.setVisibility(View.GONE);

                holder.tvTime.setVisibility(View.GONE);
                holder.tvApply.setVisibility(View.GONE);

                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%");
                if (!TextUtils.isEmpty(holder.data.getCommission())) {
                    double commission = 0;
                    try {
                        commission = Double.parseDouble(holder.data.getCommission());
                    } catch (Exception ex) {
                    }
                    if (commission > 0) {
                        holder.tvPrice.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvPrice.setVisibility(View.GONE);
                    }
                }else {
                    holder.tvPrice.setVisibility(View.GONE);
                }

                holder.tvRequire.setVisibility(View.VISIBLE);
                holder.flowLayout.setVisibility(View.VISIBLE);
                holder.llRequireTop.setVisibility(View.GONE);//是否置顶显示
                holder.sbPublishType.setVisibility(View.VISIBLE);
                holder.sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_yj);
                // Roles "2", "4" and "5" skip the red-packet tag, leaving the GONE set by the
                // reset above.
                if ("2".equals(roleType) || "4".equals(roleType) || "5".equals(roleType)) {
                } else {
                    if ("true".equals(holder.data.getBenefitStatus()) && "3".equals(identityType)) {
                        holder.sbRedPacket.setVisibility(View.VISIBLE);
                    } else {
                        holder.sbRedPacket.setVisibility(View.GONE);
                    }
                }
                // With both tags visible the percent text gets trailing padding; otherwise it is
                // plain.
                if (holder.sbPublishType.getVisibility() == View.VISIBLE && holder.sbRedPacket.getVisibility() == View.VISIBLE) {
                    holder.tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%                           ");
                } else {
                    holder.tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%");
                }
            } else {
                // Regular task rows show the requirement tags, footer, deadline and counts.
                holder.llRequire.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.llBottom.setVisibility(View.VISIBLE);

                holder.tvRequire.setVisibility(View.VISIBLE);
                holder.flowLayout.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvApply.setVisibility(View.VISIBLE);

                holder.llRequireTop.setVisibility(View.GONE);
            }

            // Second price pass, for regular task rows only; it overwrites the price set in the
            // first pass. An exploreType of "2" selects the capture tag background, and any other
            // value selects the other one.
            if (!"mgt".equals(holder.data.getDataType()) && !"4".equals(holder.data.getTaskType())) {
                holder.sbPublishType.setVisibility(View.VISIBLE);
                if ("2".equals(holder.data.getExploreType())) {
                    holder.sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_capture);
                } else {
                    holder.sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_st);
                }

                // Roles "2", "4" and "5" see only the commission percent, padded when deposit
                // status is "1" and shown only when it parses above 0. They never see the service
                // tag.
                if ("2".equals(roleType) || "4".equals(roleType) || "5".equals(roleType)) {
                    if ("1".equals(holder.data.getDepositStatus())) {
                        holder.tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%                                                                                            ");
                    } else {
                        holder.tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%");
                    }
                    if (!TextUtils.isEmpty(holder.data.getCommission())) {
                        double commission = 0;
                        try {
                            commission = Double.parseDouble(holder.data.getCommission());
                        } catch (Exception ex) {
                        }
                        if (commission > 0) {
                            holder.tvPrice.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvPrice.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvPrice.setVisibility(View.GONE);
                    }

                    holder.sbService.setVisibility(View.GONE);
                } else {
                    // Other roles, roleType "3" or "", always see the price on exchange tasks,
                    // with the commission appended when it is above 0. This replaces the first
                    // pass's visibility rule for those rows, and the service tag shows the
                    // exchange label.
                    if ("2".equals(holder.data.getTaskType())) {//置换
                        holder.tvPrice.setVisibility(View.VISIBLE);
                        holder.tvPrice.setText("无费置换                                                                                            ");
                        if (!TextUtils.isEmpty(holder.data.getCommission())) {
                            double commission = 0;
                            try {
                                commission = Double.parseDouble(holder.data.getCommission());
                            } catch (Exception ex) {
                            }
                            if (commission > 0) {
                                holder.tvPrice.setText("无费置换；佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%                        ");
                            }
                        }
                        holder.sbService.setVisibility(View.VISIBLE);
                        holder.sbService.setText("无费置换");
                    } else {
                        // Without showAmount only the commission shows, and only when it is above
                        // 0. Otherwise the amount shows, raw when it contains "-" and formatted
                        // when not, with the commission appended when above 0. For showAmount
                        // "10-20" and commission "5" the text is the range, a separator and the
                        // percent. The service tag then shows a fixed fee label.
                        if (holder.data.getShowAmount() == null) {//普通任务无
                            holder.tvPrice.setVisibility(View.GONE);
                            holder.tvHint.setVisibility(View.GONE);
                            holder.tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%                                                                                            ");
                            if (!TextUtils.isEmpty(holder.data.getCommission())) {
                                double commission = 0;
                                try {
                                    commission = Double.parseDouble(holder.data.getCommission());
                                } catch (Exception ex) {
                                }
                                if (commission > 0) {
                                    holder.tvPrice.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tvPrice.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tvPrice.setVisibility(View.GONE);
                            }
                        } else {
                            if (!TextUtils.isEmpty(holder.data.getShowAmount()) && holder.data.getShowAmount().contains("-")) {
                                holder.tvPrice.setText(holder.data.getShowAmount() + "元                                                                                            ");
                                if (!TextUtils.isEmpty(holder.data.getCommission())) {
                                    double commission = 0;
                                    try {
                                        commission = Double.parseDouble(holder.data.getCommission());
                                    } catch (Exception ex) {
                                    }
                                    if (commission > 0) {
                                        holder.tvPrice.setText(holder.data.getShowAmount() + "元；佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%                        ");
                                    }
                                }
                            } else {
                                holder.tvPrice.setText(MathUtil.keepMost2Decimal(holder.data.getShowAmount()) + "元                                                                                            ");
                                if (!TextUtils.isEmpty(holder.data.getCommission())) {
                                    double commission = 0;
                                    try {
                                        commission = Double.parseDouble(holder.data.getCommission());
                                    } catch (Exception ex) {
                                    }
                                    if (commission > 0) {
                                        holder.tvPrice.setText(MathUtil.keepMost2Decimal(holder.data.getShowAmount()) + "元；佣金" + MathUtil.keepMost2Decimal(holder.data.getCommission()) + "%                        ");
                                    }
                                }
                            }
                            holder.tvPrice.setVisibility(View.VISIBLE);
                        }
                        holder.sbService.setVisibility(View.VISIBLE);
                        holder.sbService.setText("车马费");
                    }
                }
            }

            // The trusteeship tag follows deposit status "1" on every row type, store rows
            // included.
            if ("1".equals(holder.data.getDepositStatus())) {//是否托管任务 0否1是
                holder.sbTrusteeship.setVisibility(View.VISIBLE);
            } else {
                holder.sbTrusteeship.setVisibility(View.GONE);
            }

            // Only the first fans entry is used: its title, or the formatted fan count with a
            // suffix when the title is the custom marker. A non-empty regions string then adds one
            // tag holding the whole string.
            requireList.clear();
            if (holder.data.getFans() != null && holder.data.getFans().size() > 0) {
                if ("自定义".equals(holder.data.getFans().get(0).getTitle())) {//用后台返回的，自定义
                    requireList.add(StringUtil.getNumberString2(holder.data.getFans().get(0).getFansNum() + "") + "粉");
                } else {
                    requireList.add(holder.data.getFans().get(0).getTitle());
                }
            }
            if (!TextUtils.isEmpty(holder.data.getRegions())) {
                holder.data.getRegions().split(" ");
                requireList.add(holder.data.getRegions());
            }

            //任务要求
            holder.flowLayout.setAdapter(new TagAdapter<String>(requireList) {
                @Override
                public View getView(FlowLayout parent, int position, String obj) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.task_item_task_list_require, holder.flowLayout, false);
                    tv.setText(obj);
                    return tv;
                }
            });

            // In list type 3, unread items hide the shade and use the darker title color. Other
            // items show the shade and the layout's title color.
            if (type == 3 && !holder.data.isRead()) {//未读
                holder.viewShade.setVisibility(View.GONE);
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
            } else {
                holder.viewShade.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(titleColors);
            }

            // The overlay is reset first. A finished task shows the over icon, and only an
            // unfinished one can show the full icon, so finish takes precedence.
            holder.ivOver.setVisibility(View.GONE);
            holder.viewShadeOver.setVisibility(View.GONE);
            if ("true".equals(holder.data.getFinish())) {//finish是否执行完毕
                holder.ivOver.setImageResource(R.mipmap.icon_task_over);
                holder.ivOver.setVisibility(View.VISIBLE);
                holder.viewShadeOver.setVisibility(View.VISIBLE);
            } else {
                if ("true".equals(holder.data.getFullApply())) {//是否已报满
                    holder.ivOver.setImageResource(R.mipmap.icon_task_apply_full);
                    holder.ivOver.setVisibility(View.VISIBLE);
                    holder.viewShadeOver.setVisibility(View.VISIBLE);
                }
            }

            // The brand text always opens the brand list with this row's brand id and 8, even on
            // rows where the brand row is hidden.
            holder.tvBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.sA2HomeSortList(mContext, itemInfo.getChainBrandId(), 8);
                }
            });
            // A root tap ignores fast repeats and then routes by priority: a visible brand row,
            // then store detail for mgt rows, then group-buying detail for taskType "4", else task
            // detail. Ids come from the captured item and are converted to text.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }

                    if (holder.llBrand.getVisibility() == View.VISIBLE) {//品牌
                        Utils.sA2HomeSortList(mContext, itemInfo.getChainBrandId(), 8);
                    } else {
                        if ("mgt".equals(holder.data.getDataType())) {
                            Utils.sA2StoreDetail(mContext, itemInfo.getId() + "");
                        } else {
                            if ("4".equals(holder.data.getTaskType())) {
                                Utils.sA2GroupBuyingDetail(mContext, itemInfo.getId() + "");
                            } else {
                                Utils.sA2TaskDetail(mContext, itemInfo.getId() + "");
                            }
                        }
                    }
                }
            });
        }
    }
}

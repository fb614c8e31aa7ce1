/*
 * Binds task list rows for a RecyclerView built on BaseQuickAdapter: convert passes each
 * TaskListEntity to its MyViewHolder, and bindData picks which of several alternative layouts,
 * badges, price texts and status labels the row shows. Those choices depend on the item's fields,
 * on the adapter-wide mode held in type, and on identity values that DataHelper reads from shared
 * preferences on every bind. Holders are recycled, so bindData first resets the views it may show
 * and then lets later steps override earlier ones; the order of its blocks decides the final
 * state. Click listeners are rebuilt on every bind. They open detail, publishing or dialog screens
 * through Utils, and in single-select mode they keep selectItems and the entities' select flags in
 * step. A runnable run through mHandler can walk the holders registered in mCountdownVHList and
 * refresh their remaining time.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.jessyan.armscomponent.commonres.dialog.AuditHintDialog;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * The second type argument makes convert receive MyViewHolder, so all per-row work lives in that
 * holder's bindData rather than in the adapter.
 */
public class TaskListAdapter extends BaseQuickAdapter<TaskListEntity, TaskListAdapter.MyViewHolder> {

    /**
     * Entities picked in mode 2. After a selecting click it holds only that entity, and a
     * deselecting click removes the entry with the same id. setSelectItems can replace it with a
     * caller's list, which is then shared by reference.
     */
    private List<TaskListEntity> selectItems = new ArrayList<>();
    /**
     * Row mode set through setType. The default 0 matches none of the checked values, so such rows
     * hide the status header and open detail screens when clicked.
     */
    private int type;//1：自己的任务列表  2：单选  3：区分已读未读
    /**
     * Receives the item id as a string when the delete icon is tapped; while it is null the tap
     * does nothing.
     */
    private OnDeleteListener mOnDeleteListener;
    /**
     * Requirement tags for the flow layout. One list serves all rows: each bind of a named task
     * clears and refills it, then hands it to that row's new TagAdapter.
     */
    private List<String> requireList = new ArrayList<>();

    /**
     * The layout must contain every view id that MyViewHolder looks up, because the holder keeps
     * the result of each lookup in a field and bindData calls methods on them without null checks.
     */
    public TaskListAdapter(int layoutResId) {
        super(layoutResId);
        startRefreshTime();
    }

    @Override
    protected void convert(MyViewHolder helper, TaskListEntity item) {
        // All binding is delegated, so a holder's fields always describe the last item bound to
        // it.
        helper.bindData(item);
    }

    /**
     * Caches its child views and the entity it last showed. refreshTime and getBean read that
     * entity, so they give meaningful results only after bindData has run at least once.
     */
    public class MyViewHolder extends BaseViewHolder {
        /**
         * Set by bindData and read later by the click listeners, refreshTime and getBean; it is
         * null before the first bind.
         */
        private TaskListEntity data;
        /**
         * These field initializers run right after super(itemView) in the constructor, so getView
         * already has the item view to search; a missing id leaves the field null.
         */
        View rootView = getView(R.id.root_view);
        View viewShade = getView(R.id.view_shade);
        View llStatus = getView(R.id.ll_status);
        TextView tvStatus = getView(R.id.tv_status);
        SuperButton sbAccount = getView(R.id.sb_account);
        SuperButton sbStatus = getView(R.id.sb_status);
        TextView tvSubmitTime3 = getView(R.id.tv_submit_time3);
        View tvAgain = getView(R.id.tv_again);
        View ivDelete = getView(R.id.iv_delete);
        TextView tvRedPacket = getView(R.id.tv_red_packet);

        ImageView ivLogo = getView(R.id.iv_logo);
        ImageView ivLogo2 = getView(R.id.iv_logo2);
        TextView tvTitle = getView(R.id.tv_title);
        /**
         * Captures the title's colors from the layout before any bind changes them, so read rows
         * in mode 3 can return to the layout color instead of a fixed one. It stays null if the
         * layout has no title view.
         */
        ColorStateList tvTitleColors = tvTitle == null ? null : tvTitle.getTextColors();
        TextView tvPrice = getView(R.id.tv_price);
        TextView tvHint = getView(R.id.tv_hint);
        TextView tvLook = getView(R.id.tv_look);
        TextView tvApply = getView(R.id.tv_apply);
        TextView tvTime = getView(R.id.tv_time);
        CountdownView countdownView = getView(R.id.countdownView);
        TagFlowLayout flowLayout = getView(R.id.flowLayout);
        ImageView ivCover = getView(R.id.iv_cover);
        View llTaskLayout = getView(R.id.ll_task_layout);
        View rlTaskLayout = getView(R.id.rl_task_layout);
        TextView tvStoreName = getView(R.id.tv_store_name);
        TextView tvArea = getView(R.id.tv_area);
        TextView tvDetailAddress = getView(R.id.tv_detail_address);
        TextView tvCreated = getView(R.id.tv_created);
        TextView tvSubmitTime = getView(R.id.tv_submit_time);
        TextView sbPublishType = getView(R.id.sb_publish_type);
        SuperButton sbRedPacket = getView(R.id.sb_red_packet);
        SuperButton sbTrusteeship = getView(R.id.sb_trusteeship);
        SuperButton sbService = getView(R.id.sb_service);

        View llTaskLayout2 = getView(R.id.ll_task_layout2);
        TextView tvPlatform = getView(R.id.tv_platform);
        TextView tvTaskPrice = getView(R.id.tv_task_price);
        TextView tvNum = getView(R.id.tv_num);
        RecyclerView recyclerView = getView(R.id.recyclerView);
        TextView tvSubmitTime2 = getView(R.id.tv_submit_time2);
        View tvRequire = getView(R.id.tv_require);
        View viewLine = getView(R.id.view_line);
        View llBottom = getView(R.id.ll_bottom);
        SuperButton sbLookOrder = getView(R.id.sb_look_order);
        View viewTop = getView(R.id.view_top);
        ImageView ivOver = getView(R.id.iv_over);
        View llLayout = getView(R.id.ll_layout);
        View viewShadeOver = getView(R.id.view_shade_over);
        View ivReason = getView(R.id.iv_reason);
        RecyclerView recyclerViewMgt = getView(R.id.recyclerView_mgt);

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
        TextView tvParticipants = getView(R.id.tv_participants);
        View viewLineMgt = getView(R.id.view_line_mgt);
        View llAccount = getView(R.id.ll_account);
        TextView tvAccount = getView(R.id.tv_account);
        TextView tvSubmitTime4 = getView(R.id.tv_submit_time4);
        View llClip = getView(R.id.ll_clip);//佣金（素人）
        View rlFull = getView(R.id.rl_full);
        View llTaskFund = getView(R.id.ll_task_fund);//跟投佣金（素人）
        TextView tvTaskFund = getView(R.id.tv_task_fund);//跟投佣金


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public void bindData(TaskListEntity itemInfo) {
            // Storing the entity here lets the listeners read it at click time. Because every
            // listener is replaced on the next bind, data and itemInfo name the same entity
            // whenever a listener runs.
            data = itemInfo;

            // Hidden first because a recycled holder may have shown it. Only the non-group-buy
            // task branch makes it visible again, and the mode check near the end can hide it once
            // more.
            sbLookOrder.setVisibility(View.GONE);
            // Both identity values come from shared preferences on every bind, so a preference
            // change shows on the next bind without rebuilding the adapter.
            String identityType = DataHelper.getStringSF(mContext, "identity_type");
            String saveIdentityType = DataHelper.getStringSF(mContext, "save_identity_type");
            // roleType depends on the token and the two identity values. With a token, identity 1,
            // 2 or 4 gives "2", 3 gives "3", and 0 falls back to the saved identity (1 gives "4",
            // 3 gives "5"). Without a token only the saved identity counts. Any other combination
            // leaves it empty. Example: no token and saved identity "3" give "5".
            String roleType = "";
            if (!TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
                if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                    roleType = "2";
                } else if ("3".equals(identityType)) {
                    roleType = "3";
                } else {
                    if ("0".equals(identityType)) {
                        if ("1".equals(saveIdentityType)) {
                            roleType = "4";//商家未登录
                        } else if ("3".equals(saveIdentityType)) {
                            roleType = "5";//素人未登录
                        }
                    }
                }
            } else {
                if ("1".equals(saveIdentityType)) {
                    roleType = "4";//商家未登录
                } else if ("3".equals(saveIdentityType)) {
                    roleType = "5";//素人未登录
                }
            }

            // The label follows the same identity 3 test as the button's click handler at the end
            // of bindData, so label and destination stay in step.
            if ("3".equals(identityType)) {
                sbLookOrder.setText("提交链接");
            } else {
                sbLookOrder.setText("查看订单");
            }

            // Shows the goods list only when it is non-empty, building a fresh child adapter and
            // layout manager on each bind. A null list and an empty list both hide the list and
            // its divider.
            if (data.getGoodsList() != null) {
                if (data.getGoodsList().size() > 0) {
                    ArmsUtils.configRecyclerView(recyclerViewMgt, new FullyLinearLayoutManager(mContext));
                    TaskChildGoodsListAdapter taskChildGoodsListAdapter = new TaskChildGoodsListAdapter(R.layout.task_item_task_child_goods_list);
                    recyclerViewMgt.setAdapter(taskChildGoodsListAdapter);
                    // Tapping any goods entry opens the store detail for the parent item's id, not
                    // for the tapped goods.
                    taskChildGoodsListAdapter.setOnItemClickListener(new TaskChildGoodsListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            Utils.sA2StoreDetail(mContext, itemInfo.getId() + "");
                        }
                    });
                    // Caps the child list at two entries; subList returns a view of the entity's
                    // list. Example: five goods show the first two.
                    if (data.getGoodsList().size() > 2) {
                        taskChildGoodsListAdapter.setNewData(data.getGoodsList().subList(0, 2));
                    } else {
                        taskChildGoodsListAdapter.setNewData(data.getGoodsList());
                    }
                    recyclerViewMgt.setVisibility(View.VISIBLE);
                    viewLineMgt.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewMgt.setVisibility(View.GONE);
                    viewLineMgt.setVisibility(View.GONE);
                }
            } else {
                recyclerViewMgt.setVisibility(View.GONE);
                viewLineMgt.setVisibility(View.GONE);
            }

            // The member badge shows only when a member name is present. It is made visible first
            // so that a recycled holder that hid it can show it again.
            ivMemberMgt.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getMemberName())) {
                ivMemberMgt.setImageResource(R.mipmap.icon_vip_big);
            } else {
                ivMemberMgt.setVisibility(View.GONE);
            }


            // Both buttons are reset to hidden; only mode 1 with identity 3 shows them again.
            sbStatus.setVisibility(View.GONE);
            sbAccount.setVisibility(View.GONE);
            // In mode 1 a status header is shown. Identity 3 gets button-style status and account
            // lines built from apply status. Other identities get a text status built from task
            // status, plus delete, re-publish and reason controls.
            if (type == 1) {
                //自己的任务列表
                llStatus.setVisibility(View.VISIBLE);
                viewTop.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                tvAgain.setVisibility(View.GONE);
                tvSubmitTime3.setVisibility(View.GONE);
                ivReason.setVisibility(View.GONE);


                // For identity 3 the three status blocks run in order, and a later match
                // overwrites an earlier one. Example: apply status -1 on a taskType "4" item first
                // gets the cancel-registration label and then the task-not-completed label.
                if ("3".equals(identityType)) {
                    tvStatus.setVisibility(View.GONE);
                    sbStatus.setVisibility(View.VISIBLE);
                    sbAccount.setVisibility(View.VISIBLE);
                    if (data.getApplyStatus() == 1) {
                        tvStatus.setText("已报名待反选");
                        sbStatus.setText("已报名待反选");
                    } else if (data.getApplyStatus() == 2) {
                        tvStatus.setText("商家通过");
                        sbStatus.setText("商家通过");
                    } else if (data.getApplyStatus() == -1) {
                        tvStatus.setText("取消报名");
                        sbStatus.setText("取消报名");
                    } else if (data.getApplyStatus() == -2) {
                        tvStatus.setText("商家不通过");
                        sbStatus.setText("商家不通过");
                    } else if (data.getApplyStatus() == -3) {
                        tvStatus.setText("取消任务");
                        sbStatus.setText("取消任务");
                    }

                    // Group-buy items (taskType "4") use apply status values with different
                    // labels, so this block replaces the labels set just above.
                    if ("4".equals(data.getTaskType())) {
                        if (data.getApplyStatus() == -2) {
                            tvStatus.setText("修改内容");
                            sbStatus.setText("修改内容");
                        } else if (data.getApplyStatus() == -1) {
                            tvStatus.setText("任务未完成");
                            sbStatus.setText("任务未完成");
                        } else if (data.getApplyStatus() == 0) {
                            tvStatus.setText("等待审核");
                            sbStatus.setText("等待审核");
                        } else if (data.getApplyStatus() == 1) {
                            tvStatus.setText("任务已结账");
                            sbStatus.setText("任务已结账");
                        } else if (data.getApplyStatus() == -3) {
                            tvStatus.setText("提交链接");
                            sbStatus.setText("提交链接");
                        }
                    }

                    // The account line shows apply account and apply time. String concatenation
                    // prints a null value as "null".
                    llAccount.setVisibility(View.VISIBLE);
                    tvSubmitTime3.setVisibility(View.GONE);

                    tvAccount.setText("提交账号：" + data.getApplyAccount());
                    tvSubmitTime4.setText("提交时间：" + data.getApplyTime());

                    // Store-management rows ("mgt") get the same mapping as group-buy, except that
                    // -4 also maps to waiting for review. Because this block runs last, it wins
                    // for mgt rows.
                    if ("mgt".equals(data.getDataType())) {
                        if (data.getApplyStatus() == -2) {
                            tvStatus.setText("修改内容");
                            sbStatus.setText("修改内容");
                        } else if (data.getApplyStatus() == -1) {
                            tvStatus.setText("任务未完成");
                            sbStatus.setText("任务未完成");
                        } else if (data.getApplyStatus() == 0 || data.getApplyStatus() == -4) {
                            tvStatus.setText("等待审核");
                            sbStatus.setText("等待审核");
                        } else if (data.getApplyStatus() == 1) {
                            tvStatus.setText("任务已结账");
                            sbStatus.setText("任务已结账");
                        } else if (data.getApplyStatus() == -3) {
                            tvStatus.setText("提交链接");
                            sbStatus.setText("提交链接");
                        }
                    }


                } else {
                    // Task status sets the label. Delete appears only for statuses 2 and 3;
                    // re-publish for 2, 3, 4, -2, 5 and 6; the reason icon only for -1. Statuses 0
                    // and -4 get a label with no extra control.
                    if (data.getTaskStatus() == 2) {
                        tvStatus.setText("确认中");
                        ivDelete.setVisibility(View.VISIBLE);
                        tvAgain.setVisibility(View.VISIBLE);
                    } else if (data.getTaskStatus() == 3) {
                        tvStatus.setText("待商家付款");
                        ivDelete.setVisibility(View.VISIBLE);
                        tvAgain.setVisibility(View.VISIBLE);
                    } else if (data.getTaskStatus() == 4) {
                        tvStatus.setText("已上架");
                        tvAgain.setVisibility(View.VISIBLE);
                    } else if (data.getTaskStatus() == -2) {
                        tvStatus.setText("已下架");
                        tvAgain.setVisibility(View.VISIBLE);
                    } else if (data.getTaskStatus() == 5) {
                        tvStatus.setText("过期终止");
                        tvAgain.setVisibility(View.VISIBLE);
                    } else if (data.getTaskStatus() == 6) {
                        tvStatus.setText("已完成");
                        tvAgain.setVisibility(View.VISIBLE);
                    } else if (data.getTaskStatus() == 0) {
                        tvStatus.setText("待审核");
                    } else if (data.getTaskStatus() == -4) {
                        tvStatus.setText("待上架");
                    } else if (data.getTaskStatus() == -1) {
                        tvStatus.setText("审核失败");
                        ivReason.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                // Other modes hide the whole status header and its top spacer.
                llStatus.setVisibility(View.GONE);
                viewTop.setVisibility(View.GONE);
            }

            // An empty task name selects one of two store-style layouts; a named task gets the
            // full task card in the else branch.
            if (TextUtils.isEmpty(itemInfo.getTaskName())) {

                // Status -4 rows show platform, amount, head count and fan tags in the second
                // layout. Platform 1 gets the first label, and null or any other value gets the
                // second.
                if (data.getTaskStatus() == -4) {//待上架
                    llTaskLayout.setVisibility(View.GONE);
                    llTaskLayout2.setVisibility(View.VISIBLE);
                    rlTaskLayout.setVisibility(View.GONE);
                    if (data.getPlatformType() != null && data.getPlatformType() == 1) {
                        tvPlatform.setText("抖音");
                    } else {
                        tvPlatform.setText("小红书");
                    }
                    tvTaskPrice.setText(MathUtil.keepMost2Decimal(data.getShowAmount()) + "元");
                    tvNum.setText(data.getNeedGeekNum() + "人");
                    tvSubmitTime2.setText(data.getCreateTime());


                    // Tags run left to right, wrap onto new lines, are pushed toward the end of
                    // each line and stretch across the line's height.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);//属性：布局排列方向，各行排列，布局方式
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端。
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_END);//主轴的终点对齐。
                    flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//项目在交叉轴上拉伸。
                    ArmsUtils.configRecyclerView(recyclerView, flexboxLayoutManager);
                    TaskListTagAdapter taskListTagAdapter = new TaskListTagAdapter(R.layout.task_item_task_list_tag);
                    // Requires taskType to be an integer string; parseInt throws
                    // NumberFormatException for null or non-numeric text.
                    taskListTagAdapter.setTaskType(Integer.parseInt(data.getTaskType()));
                    recyclerView.setAdapter(taskListTagAdapter);
                    taskListTagAdapter.setNewData(data.getFans());

                } else {//门店
                    // Other nameless rows show store name, region, address and creation time. Only
                    // creation types 1 and 2 write a mode label.
                    llTaskLayout.setVisibility(View.VISIBLE);
                    llTaskLayout2.setVisibility(View.GONE);
                    rlTaskLayout.setVisibility(View.GONE);
                    tvStoreName.setText(data.getStoreName());
                    tvArea.setText(data.getRegion());
                    tvDetailAddress.setText(data.getAddress());
                    if (data.getTaskCreateType() == 1) {
                        tvCreated.setText("智能模式");
                    } else if (data.getTaskCreateType() == 2) {
                        tvCreated.setText("专属客服");
                    }
                    tvSubmitTime.setText(data.getCreateTime());
                }

            } else {//任务
                // Named tasks hide both store layouts and fill the task card: deadline, cover,
                // platform logo, title, red packet, counters, price and badges.
                llTaskLayout.setVisibility(View.GONE);
                llTaskLayout2.setVisibility(View.GONE);
                rlTaskLayout.setVisibility(View.VISIBLE);

                //截止日期
                tvTime.setText("截止:" + data.getApplyEndDay());

                //封面
                if (!TextUtils.isEmpty(data.getDetailsPic())) {
                    // Only the first comma-separated picture is used, drawn with 8dp rounded
                    // corners. A missing or empty picture field hides the cover.
                    String[] covers = data.getDetailsPic().split(",");
                    ImageUtil.loadRoundImage(ivCover, covers[0], DeviceUtils.dp2px(mContext, 8));
                    ivCover.setVisibility(View.VISIBLE);
                } else {
                    ivCover.setVisibility(View.GONE);
                }

                // A null platform shows the same logo as platform 1; any other non-null value
                // shows the other logo.
                if (data.getPlatformType() != null) {
                    if (data.getPlatformType() == 1) {
                        ivLogo2.setImageResource(R.mipmap.logo_douyin);
                    } else {
                        ivLogo2.setImageResource(R.mipmap.logo_xiaohongshu);
                    }
                } else {
                    ivLogo2.setImageResource(R.mipmap.logo_douyin);
                }

                // A chain brand id shows the brand logo and widens the shade to 46dp; otherwise
                // the shade stays 20dp. The title's leading spaces are longer in the first case
                // (twelve versus seven), which pushes the title text further along.
                if (!TextUtils.isEmpty(data.getChainBrandId())) {
                    ivLogo.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(ivLogo, data.getChainBrandLogo(), true);
                    ViewGroup.LayoutParams layoutParams = viewShade.getLayoutParams();
                    layoutParams.width = DeviceUtils.dp2px(mContext, 46);
                    layoutParams.height = DeviceUtils.dp2px(mContext, 20);
                    viewShade.setLayoutParams(layoutParams);
                    tvTitle.setText("            " + data.getTaskName());
                } else {
                    ivLogo.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = viewShade.getLayoutParams();
                    layoutParams.width = DeviceUtils.dp2px(mContext, 20);
                    layoutParams.height = DeviceUtils.dp2px(mContext, 20);
                    viewShade.setLayoutParams(layoutParams);

                    tvTitle.setText("       " + data.getTaskName());
                }

                // The red-packet text appears only for identity 3 when benefit status is "true".
                // Example: min "5" and max "5" print one amount; min "5" and max "8" print a dash
                // range.
                if ("true".equals(data.getBenefitStatus()) && "3".equals(identityType)) {
                    tvRedPacket.setVisibility(View.VISIBLE);
                    // A null or empty minimum fails the equality test and falls through to the
                    // range form.
                    if (!TextUtils.isEmpty(data.getMinimumAmount()) && data.getMinimumAmount().equals(data.getMaximumAmount())) {
                        tvRedPacket.setText(MathUtil.keepMost2Decimal(data.getMinimumAmount()) + "元;");
                    } else {
                        tvRedPacket.setText(MathUtil.keepMost2Decimal(data.getMinimumAmount()) + "-" + MathUtil.keepMost2Decimal(data.getMaximumAmount()) + "元;");
                    }
                } else {
                    tvRedPacket.setVisibility(View.GONE);
                }
                // The apply line reads as applied over needed. Example: 3 applied and 10 needed
                // give "报名3/需求10".
                tvLook.setText(StringUtil.getNumberString2(data.getViewTotal() + ""));
                tvApply.setText("报名" + data.getApplyGeekNum() + "/需求" + data.getNeedGeekNum());

                // First price pass. For taskType "2" the no-fee label is visible to identity 3 or
                // to the item's own publisher, meaning its app user id equals the current user id.
                // Other types show showAmount, and a value containing "-" is treated as a range
                // and printed unchanged. The branches below set tvPrice again, and the last write
                // wins.
                if ("2".equals(data.getTaskType())) {//无费置换
                    tvPrice.setText("无费置换");
                    if ("3".equals(DataHelper.getStringSF(mContext, "identity_type"))) {//expert
                        tvPrice.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(data.getAppUserId()) && data.getAppUserId().equals(MyBaseApplication.getUserId_2())) {
                            tvPrice.setVisibility(View.VISIBLE);
                        } else {
                            tvPrice.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (data.getShowAmount() == null) {
                        tvPrice.setVisibility(View.GONE);
                        tvHint.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(data.getShowAmount()) && data.getShowAmount().contains("-")) {
                            tvPrice.setText(data.getShowAmount() + "元");
                        } else {
                            tvPrice.setText(MathUtil.keepMost2Decimal(data.getShowAmount()) + "元");
                        }
                        tvPrice.setVisibility(View.VISIBLE);
                    }
                }

                // The three badges are reset before the type-specific branches decide which ones
                // to show.
                sbPublishType.setVisibility(View.GONE);
                sbRedPacket.setVisibility(View.GONE);
                sbService.setVisibility(View.GONE);

                // Group-buy rows show commission as a percentage, visible only when it parses to a
                // number above zero. An empty or unparsable commission leaves value at 0 and hides
                // the line. Example: "12" shows, while "0" or "abc" hides. Delete and re-publish
                // are hidden for these rows.
                if ("4".equals(data.getTaskType())) {//探店团购
                    tvRequire.setVisibility(View.VISIBLE);
                    flowLayout.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%");
                    ivDelete.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(data.getCommission())) {
                        double value = 0;
                        try {
                            value = Double.parseDouble(data.getCommission());
                        } catch (Exception e) {

                        }
                        if (value > 0) {
                            tvPrice.setVisibility(View.VISIBLE);
                        } else {
                            tvPrice.setVisibility(View.GONE);
                        }
                    } else {
                        tvPrice.setVisibility(View.GONE);
                    }

                    sbPublishType.setVisibility(View.VISIBLE);
                    sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_yj);
                    // The red-packet badge is decided only for roles other than 2, 4 and 5; for
                    // those roles it keeps the hidden state from the reset above.
                    if (!"2".equals(roleType) && !"4".equals(roleType) && !"5".equals(roleType)) {
                        if ("true".equals(data.getBenefitStatus()) && "3".equals(identityType)) {
                            sbRedPacket.setVisibility(View.VISIBLE);
                        } else {
                            sbRedPacket.setVisibility(View.GONE);
                        }
                    }
                    // With both badges visible, trailing spaces are appended to the commission
                    // text, which lengthens the string; otherwise the text is set without them.
                    if (sbPublishType.getVisibility() == View.VISIBLE && sbRedPacket.getVisibility() == View.VISIBLE) {
                        tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%                           ");
                    } else {
                        tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%");
                    }
                } else {
                    // Other task types show requirement tags, the divider, the bottom bar and the
                    // order button. The button and divider are then hidden when the order id for
                    // this identity is empty: apply order id for identity 3, main order id
                    // otherwise.
                    tvRequire.setVisibility(View.VISIBLE);
                    flowLayout.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    sbLookOrder.setVisibility(View.VISIBLE);



                    if ("3".equals(identityType)) {
                        if (TextUtils.isEmpty(data.getApplyOrderId())) {
                            viewLine.setVisibility(View.GONE);
                            sbLookOrder.setVisibility(View.GONE);
                        }
                    } else {
                        if (TextUtils.isEmpty(data.getMainOrderId())) {
                            viewLine.setVisibility(View.GONE);
                            sbLookOrder.setVisibility(View.GONE);
                        }
                    }

                    sbPublishType.setVisibility(View.VISIBLE);
                    // Explore type "2" picks one label image; any other value, null included,
                    // picks the other.
                    if ("2".equals(data.getExploreType())) {
                        sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_capture);
                    } else {
                        sbPublishType.setBackgroundResource(R.mipmap.icon_task_label_st);
                    }


                    // Roles 2, 4 and 5 see the commission as a percentage, visible only when it
                    // parses above zero. Deposit status "1" appends trailing spaces to that text.
                    // The service badge stays hidden for these roles.
                    if ("2".equals(roleType) || "4".equals(roleType) || "5".equals(roleType)){

                        if ("1".equals(data.getDepositStatus())) {
                            tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%                                                                                            ");
                        } else {
                            tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%");
                        }
                        if (!TextUtils.isEmpty(data.getCommission())) {
                            double value = 0;
                            try {
                                value = Double.parseDouble(data.getCommission());
                            } catch (Exception e) {

                            }
                            if (value > 0) {
                                tvPrice.setVisibility(View.VISIBLE);
                            } else {
                                tvPrice.setVisibility(View.GONE);
                            }
                        } else {
                            tvPrice.setVisibility(View.GONE);
                        }

                        sbService.setVisibility(View.GONE);

                    } else {
                        // Other roles, including "3" and the empty role, with taskType "2" always
                        // see the no-fee text. It is extended with the commission when the
                        // commission parses above zero, and the service badge carries the no-fee
                        // label.
                        if ("2".equals(data.getTaskType())) {//无费置换
                            tvPrice.setVisibility(View.VISIBLE);
                            tvPrice.setText("无费置换                                                                                            ");
                            if (TextUtils.isEmpty(data.getCommission())) {
                            } else {
                                double value = 0;
                                try {
                                    value = Double.parseDouble(data.getCommission());
                                } catch (Exception e) {

                                }
                                if (value > 0) {
                                    tvPrice.setText("无费置换；佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%                        ");
                                }
                            }

                            sbService.setVisibility(View.VISIBLE);
                            sbService.setText("无费置换");
                        } else {
                            // Without showAmount, the commission percentage follows the same
                            // above-zero rule. With showAmount, a range containing "-" is printed
                            // unchanged and a single amount goes through keepMost2Decimal; either
                            // is followed by the commission when it parses above zero. Example:
                            // showAmount "100-200" and commission "5" give "100-200元；佣金5%" plus
                            // padding, while commission "0" leaves only the amount.
                            if (data.getShowAmount() == null) {
                                tvPrice.setVisibility(View.GONE);
                                tvHint.setVisibility(View.GONE);
                                tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%                                                                                            ");
                                if (TextUtils.isEmpty(data.getCommission())) {
                                    tvPrice.setVisibility(View.GONE);
                                } else {
                                    double value = 0;
                                    try {
                                        value = Double.parseDouble(data.getCommission());
                                    } catch (Exception e) {

                                    }
                                    if (value > 0) {
                                        tvPrice.setVisibility(View.VISIBLE);
                                    } else {
                                        tvPrice.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(data.getShowAmount()) && data.getShowAmount().contains("-")) {
                                    tvPrice.setText(data.getShowAmount() + "元                                                                                            ");
                                    if (!TextUtils.isEmpty(data.getCommission())) {
                                        double value = 0.0;
                                        try {
                                            value = Double.parseDouble(data.getCommission());
                                        } catch (Exception e) {

                                        }
                                        if (value > 0) {
                                            tvPrice.setText(data.getShowAmount() + "元；佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%                        ");
                                        }
                                    }
                                } else {
                                    tvPrice.setText(MathUtil.keepMost2Decimal(data.getShowAmount()) + "元                                                                                            ");
                                    if (!TextUtils.isEmpty(data.getCommission())) {
                                        double value = 0;
                                        try {
                                            value = Double.parseDouble(data.getCommission());
                                        } catch (Exception e) {

                                        }
                                        if (value > 0) {
                                            tvPrice.setText(MathUtil.keepMost2Decimal(data.getShowAmount()) + "元；佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%                        ");
                                        }
                                    }
                                }
                                tvPrice.setVisibility(View.VISIBLE);
                            }

                            // The service badge carries the travel-fee label for every task type
                            // here other than "2".
                            sbService.setVisibility(View.VISIBLE);
                            sbService.setText("车马费");
                        }

                    }
                }

                // Deposit status "1" shows the trusteeship badge whatever the task type.
                if ("1".equals(data.getDepositStatus())) {
                    sbTrusteeship.setVisibility(View.VISIBLE);
                } else {
                    sbTrusteeship.setVisibility(View.GONE);
                }


                // The list holds at most two tags: the first fan entry and the region string. A
                // first fan entry titled "自定义" shows its formatted fan count plus "粉"; any other
                // entry shows its title.
                requireList.clear();

                if (data.getFans() != null && data.getFans().size() > 0) {
                    if ("自定义".equals(data.getFans().get(0).getTitle())){
                        requireList.add(StringUtil.getNumberString2(data.getFans().get(0).getFansNum()+"")+"粉");
                    }else {
                        requireList.add(data.getFans().get(0).getTitle());
                    }
                }
                if (!TextUtils.isEmpty(data.getRegions())) {
                    data.getRegions().split(" ");
                    requireList.add(data.getRegions());
                }

                // A new TagAdapter on each bind inflates one text view per tag. It passes the flow
                // layout as parent without attaching, so the layout params fit that parent and the
                // flow layout adds the view itself.
                flowLayout.setAdapter(new TagAdapter<String>(requireList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String str) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.task_item_task_list_require, flowLayout, false);
                        tv.setText(str);
                        return tv;
                    }

                });

                // In read-tracking mode, an unread row drops its shade and uses the dark title
                // color. Read rows get the shade and the layout's title color back.
                if (type == 3) {
                    if (!data.isRead()) {
                        //未读
                        viewShade.setVisibility(View.GONE);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
                    } else {
                        viewShade.setVisibility(View.VISIBLE);
                        tvTitle.setTextColor(tvTitleColors);
                    }
                }

                // The select flag picks a red-stroke or a plain white background. The mode 2 row
                // click sets the same two drawables directly for immediate feedback.
                if (data.isSelect()) {
                    rootView.setBackgroundResource(R.drawable.public_shape_stroke_red_4dp);
                } else {
                    rootView.setBackgroundResource(R.drawable.public_shape_white_4dp_bg);
                }
            }

            // Finished takes precedence over full application. When neither is "true", both
            // overlay views stay hidden. This applies to every row kind.
            ivOver.setVisibility(View.GONE);
            viewShadeOver.setVisibility(View.GONE);
            if ("true".equals(data.getFinish())) {
                ivOver.setImageResource(R.mipmap.icon_task_over);
                ivOver.setVisibility(View.VISIBLE);
                viewShadeOver.setVisibility(View.VISIBLE);
            } else {
                if ("true".equals(data.getFullApply())) {
                    ivOver.setImageResource(R.mipmap.icon_task_apply_full);
                    ivOver.setVisibility(View.VISIBLE);
                    viewShadeOver.setVisibility(View.VISIBLE);
                }
            }

            if (type != 1) {
                // Runs after every branch above, so only mode 1 can keep the order button visible.
                sbLookOrder.setVisibility(View.GONE);
            }

            // Store-management rows replace the regular layout with their own card. This reset
            // makes a recycled holder default back to the regular layout.
            llLayout.setVisibility(View.VISIBLE);
            rlLayoutMgt.setVisibility(View.GONE);
            if ("mgt".equals(data.getDataType())) {
                rlLayoutMgt.setVisibility(View.VISIBLE);
                llLayout.setVisibility(View.GONE);
                tvNameMgt.setText(data.getStoreName());

                ImageUtil.loadRoundImage(ivCoverMgt, data.getStoreCover(), DeviceUtils.dp2px(mContext, 8));
                // A distance shows its formatted value followed by its unit; an empty distance
                // hides the text.
                if (!TextUtils.isEmpty(data.getDistance2())) {
                    tvDistanceMgt.setText(MathUtil.keepMost2Decimal(data.getDistance2()) + data.getDistance2Unit());
                    tvDistanceMgt.setVisibility(View.VISIBLE);
                } else {
                    tvDistanceMgt.setText("0m");
                    tvDistanceMgt.setVisibility(View.GONE);
                }

                // The commission range needs both bounds. The benefit and follow-up rows show only
                // when haveBenefit is true and roleType is "3", which requires a token and
                // identity 3; a null haveBenefit counts as false. Without both bounds the
                // commission views hide, but the benefit rows can still show under the same test.
                if (!TextUtils.isEmpty(data.getCommissionMax()) && !TextUtils.isEmpty(data.getCommissionMin())) {
                    llCommission.setVisibility(View.VISIBLE);
                    ivZhuan.setVisibility(View.VISIBLE);
                    llClip.setVisibility(View.GONE);
                    llTaskFund.setVisibility(View.GONE);
                    tvCommissionSection.setText("¥" + MathUtil.keepMost2Decimal(data.getCommissionMin()) + " ~ " + MathUtil.keepMost2Decimal(data.getCommissionMax()));
                    tvClip.setText("¥" + MathUtil.keepMost2Decimal(data.getMinBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(data.getMaxBenefitAmount()));
                    tvTaskFund.setText("¥" + MathUtil.keepMost2Decimal(data.getMinOuterGroupUserBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(data.getMaxOuterGroupUserBenefitAmount()));

                    if ((data.getHaveBenefit() != null && data.getHaveBenefit()) && "3".equals(roleType)) {
                        llClip.setVisibility(View.VISIBLE);
                        llTaskFund.setVisibility(View.VISIBLE);
                    } else {
                        llClip.setVisibility(View.GONE);
                        llTaskFund.setVisibility(View.GONE);
                    }

                    // Identity 3 gets one icon for the commission badge; every other identity gets
                    // the other icon.
                    if ("3".equals(identityType)) {
                        ivZhuan.setImageResource(R.mipmap.icon_cps_mgt2);
                    } else {
                        ivZhuan.setImageResource(R.mipmap.icon_zhuan_mgt2);
                    }
                } else {
                    llCommission.setVisibility(View.GONE);
                    ivZhuan.setVisibility(View.GONE);
                    llClip.setVisibility(View.GONE);
                    llTaskFund.setVisibility(View.GONE);
                    tvClip.setText("¥" + MathUtil.keepMost2Decimal(data.getMinBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(data.getMaxBenefitAmount()));
                    tvTaskFund.setText("¥" + MathUtil.keepMost2Decimal(data.getMinOuterGroupUserBenefitAmount()) + " ~ " + MathUtil.keepMost2Decimal(data.getMaxOuterGroupUserBenefitAmount()));
                    if ((data.getHaveBenefit() != null && data.getHaveBenefit()) && "3".equals(roleType)) {
                        llClip.setVisibility(View.VISIBLE);
                        llTaskFund.setVisibility(View.VISIBLE);
                    }
                }

                // applyNum is a string. An empty or null value prints zero participants.
                if (!TextUtils.isEmpty(data.getApplyNum())) {
                    tvParticipants.setText(data.getApplyNum() + "人参与");
                } else {
                    tvParticipants.setText("0人参与");
                }

                // Labels are comma-separated, and each piece becomes one tag inflated into this
                // row's tag layout. Empty labels hide the tag row.
                if (!TextUtils.isEmpty(data.getLabels())) {
                    String[] labelList = data.getLabels().split(",");
                    TagAdapter tagAdapter = new TagAdapter<String>(labelList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String str) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.task_item_home_list_labels, flowLayoutTag, false);
                            tv.setText(str);
                            return tv;
                        }

                    };
                    flowLayoutTag.setAdapter(tagAdapter);
                    flowLayoutTag.setVisibility(View.VISIBLE);
                } else {
                    flowLayoutTag.setVisibility(View.GONE);
                }


            }


            // Runs after all branches above, so the re-publish view ends every bind hidden,
            // whatever those branches set.
            tvAgain.setVisibility(View.GONE);
            // The order button uses identityType captured at bind time. sbAccount and the row
            // click read the preference again when clicked.
            sbLookOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("3".equals(identityType)) {
                        Utils.sA2ExpertOrderDetail(mContext, data.getApplyOrderId());
                    } else {
                        Utils.sA2MerchantOrderDetail(mContext, data.getMainOrderId());
                    }
                }
            });
            // The holder does nothing else on delete; with no listener set the tap has no effect.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDeleteListener != null) {
                        mOnDeleteListener.delete(itemInfo.getId()+"");
                    }
                }
            });
            // Re-publish opens the publishing flow for this id with the value -1. The fast double
            // click guard drops rapid repeat taps.
            tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    Utils.sA2TaskPublishOne(mContext,itemInfo.getId()+"",-1,0);
                }
            });
            // The status text and the reason icon both open the audit remark dialog, but only when
            // task status is -1 at click time.
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (data.getTaskStatus() == -1){
                        AuditHintDialog auditHintDialog =  new AuditHintDialog(mContext,"审核失败原因",data.getAuditRemark(),"取消");
                        auditHintDialog.show();
                    }
                }
            });
            ivReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (data.getTaskStatus() == -1){
                        AuditHintDialog auditHintDialog =  new AuditHintDialog(mContext,"审核失败原因",data.getAuditRemark(),"取消");
                        auditHintDialog.show();
                    }
                }
            });

            // Only identity 3 acts on this tap. Store-management rows open the content upload with
            // 2, group-buy rows with 1, and others open the name card.
            sbAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("3".equals(DataHelper.getStringSF(mContext, "identity_type"))) {
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        if ("mgt".equals(data.getDataType())) {
                            Utils.sA2UpContent(mContext, itemInfo.getId()+"",2,0,"");
                        }else if ("4".equals(data.getTaskType())) {
                            Utils.sA2UpContent(mContext,itemInfo.getId()+"",1,0,"");
                        }else {
                            Utils.sA2ExpertNameCard(mContext, 1, itemInfo.getId() + "");
                        }
                    }
                }
            });
            // Store-management rows open the applied list with 2, group-buy rows with 1, and
            // others open the name card. Unlike sbAccount, no identity check applies here.
            sbStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if ("mgt".equals(data.getDataType())) {
                        Utils.sA2AppliedList(mContext,0,2,itemInfo.getId()+"",null);
                    }else if ("4".equals(data.getTaskType())) {
                        Utils.sA2AppliedList(mContext,0,1,itemInfo.getId()+"",null);
                    }else {
                        Utils.sA2ExpertNameCard(mContext, 1, itemInfo.getId() + "");
                    }
                }
            });

            // Identity 3 opens store, group-buy or task detail. Otherwise mode 2 toggles
            // selection, mode 1 opens edit or publish screens by status, and any other mode opens
            // group-buy or task detail. Mode 2 has no double-click guard, so each tap toggles.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("3".equals(DataHelper.getStringSF(mContext, "identity_type"))) {
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        if ("mgt".equals(data.getDataType())) {
                            //门店管理
                            Utils.sA2StoreDetail(mContext, itemInfo.getId()+"");
                        }else if ("4".equals(data.getTaskType())) {
                            //团购
                            Utils.sA2GroupBuyingDetail(mContext, itemInfo.getId()+"");
                        } else {
                            //任务
                            Utils.sA2TaskDetail(mContext, itemInfo.getId()+"");
                        }
                    } else {
                        if (type == 2) {
                            //同步自动选中
                            itemInfo.setSelect(!itemInfo.isSelect());
                            if (data.isSelect()) {
                                //选中
                                if (mData != null && mData.size() > 0) {
                                    for (int i = 0; i < mData.size(); i++) {
                                        if (mData.get(i).getId() != itemInfo.getId()) {
                                            mData.get(i).setSelect(false);
                                            notifyItemChanged(i + 1);
                                        }
                                    }
                                }
                                // After a selecting tap, selectItems holds only this entity.
                                selectItems.clear();
                                selectItems.add(itemInfo);
                                rootView.setBackgroundResource(R.drawable.public_shape_stroke_red_4dp);
                            } else {
                                //未选中
                                if (selectItems != null && selectItems.size() > 0) {
                                    // Deselecting removes the first entry whose id matches and
                                    // stops there.
                                    for (int i = 0; i < selectItems.size(); i++) {
                                        if (selectItems.get(i).getId() == itemInfo.getId()) {
                                            selectItems.remove(i);
                                            break;
                                        }
                                    }
                                }
                                rootView.setBackgroundResource(R.drawable.public_shape_white_4dp_bg);
                            }
                        } else {
                            // Mode 1 routes by kind and status. Store-management rows open store
                            // detail. Group-buy rows with status 3 or 0 open the group-buy editor
                            // with that status; other group-buy rows open group-buy publishing.
                            // Other tasks: status 2 opens publishing with 0, 3 or 0 opens the
                            // publish detail, -4 opens publishing with -4, and any other status
                            // opens publishing with 1. Example: status 5 opens publishing with 1.
                            if (type == 1) {


                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }


                                //自己的任务列表
                                if ("mgt".equals(data.getDataType())) {
                                    //门店管理
                                    Utils.sA2StoreDetail(mContext, itemInfo.getId()+"");
                                }else if ("4".equals(data.getTaskType())) {
                                    //团购
                                    if(itemInfo.getTaskStatus()==3||itemInfo.getTaskStatus()==0){
                                        //编辑探店团购
                                        Utils.sA2PublishTaskGroupBuyingDetail(mContext, itemInfo.getId()+"",itemInfo.getTaskStatus());
                                    }else {
                                        //发布探店团购
                                        Utils.sA2PublishTaskGroupBuying(mContext,itemInfo.getId()+"");
                                    }
                                } else {
                                    //任务
                                    if (itemInfo.getTaskStatus() == 2) {
                                        Utils.sA2TaskPublishOne(mContext, itemInfo.getId()+"", 0, 0);
                                    } else {
                                        if (itemInfo.getTaskStatus() == 3 || itemInfo.getTaskStatus() == 0) {
                                            Utils.sA2PublishTaskDetail(mContext, itemInfo.getId()+"");
                                        } else {
                                            if (data.getTaskStatus() == -4) {
                                                Utils.sA2TaskPublishOne(mContext, itemInfo.getId()+"", -4, 0);
                                            }else {
                                                Utils.sA2TaskPublishOne(mContext, itemInfo.getId()+"", 1, 0);
                                            }
                                        }
                                    }


                                }
                            } else {

                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }

                                if ("4".equals(data.getTaskType())) {
                                    //团购
                                    Utils.sA2GroupBuyingDetail(mContext, itemInfo.getId()+"");
                                } else {
                                    //普通
                                    Utils.sA2TaskDetail(mContext, itemInfo.getId()+"");
                                }
                            }
                        }
                    }
                }
            });
        }

        /**
         * The deadline is applyEndDay joined with " 24:00:00" and parsed with the given pattern;
         * its distance from now in milliseconds feeds the countdown. Example: a deadline 90,000 ms
         * ahead shows 1 minute 30 seconds, and a deadline now or in the past shows all zeros. Call
         * this only after bindData, since the first statement already reads data.
         */
        public void refreshTime() {

            long time = DateUtils.getTime(data.getApplyEndDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            if (data != null && time > 0) {
                countdownView.updateShow(time);
            } else {
                countdownView.allShowZero();
            }
        }

        /**
         * Returns the entity from the last bind; the refresh runnable reads its deadline through
         * this.
         */
        public TaskListEntity getBean() {
            return data;
        }
    }


    /**
     * Adds nothing to the base class; the holder keeps its views and its last entity.
     */
    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Rows already on screen keep their old mode until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null argument is ignored and the current list kept. Otherwise the list is stored by
     * reference, so the adapter's changes show in the caller's list and the caller's changes show
     * here.
     */
    public void setSelectItems(List<TaskListEntity> selectItems) {
        if (selectItems != null) {
            this.selectItems = selectItems;
        }
    }

    /**
     * Returns the internal list itself, so callers see later selection changes.
     */
    public List<TaskListEntity> getSelectItems() {
        return selectItems;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    /**
     * Implemented by the screen that owns the adapter; it receives the row id as a string.
     */
    public interface OnDeleteListener {
        void delete(String id);
    }

    private boolean isCancel = true;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the adapter, and runnables posted to it run on that thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer;
    /**
     * Refreshes each registered countdown holder. A holder whose deadline has passed is removed
     * and triggers a full notifyDataSetChanged instead of a refresh. An empty registry returns at
     * once.
     */
    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCountdownVHList.size() == 0) {
                return;
            }
            // Holds the SparseArray's own lock while iterating, which keeps out only code that
            // locks the same object during the pass.
            synchronized (mCountdownVHList) {
                long currentTimeMillis = System.currentTimeMillis();
                for (int i = 0; i < mCountdownVHList.size(); i++) {
                    int key = mCountdownVHList.keyAt(i);
                    MyViewHolder myViewHolder = mCountdownVHList.get(key);

                    if (currentTimeMillis >= DateUtils.getTime(myViewHolder.getBean().getApplyEndDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss")) {
                        //已结束
                        mCountdownVHList.remove(key);
                        notifyDataSetChanged();
                        continue;
                    }

                    myViewHolder.refreshTime();
                }
            }
        }
    };

    /**
     * Countdown holders keyed by int. SparseArray maps int keys to values without boxing, and
     * keyAt walks them in ascending key order.
     */
    private final SparseArray<MyViewHolder> mCountdownVHList = new SparseArray<>();

    public void startRefreshTime() {
    }

    public void cancelRefreshTime() {
    }
}

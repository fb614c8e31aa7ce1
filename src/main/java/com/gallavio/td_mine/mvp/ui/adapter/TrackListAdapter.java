/*
 * Renders task entities as list cards. convert hands each item to MyViewHolder.bindData, which
 * picks the cover, platform logo, publisher badge, reward text, price, requirement tags and
 * finished/full overlay from the entity's string and int codes, and wires the card click to one of
 * two detail screens by task type. A separate Runnable walks the SparseArray of countdown holders
 * under its lock. It drops each holder whose apply end day has passed and calls
 * notifyDataSetChanged, and otherwise asks the holder to redraw its countdown. requireList is one
 * adapter-wide list that each bind clears and refills before handing it to a new TagAdapter.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class TrackListAdapter extends BaseQuickAdapter<TaskListEntity, TrackListAdapter.MyViewHolder> {
    /**
     * Shared by all holders: bindData clears and refills it for each item, and the TagAdapter
     * built in that bind is given this same list object.
     */
    private List<String> requireList = new ArrayList<>();
    private Handler mHandler = new Handler();
    private boolean isCancel = true;
    /**
     * Each run takes one timestamp and compares it with the end of each tracked holder's apply
     * day, built by appending 24:00:00 to its yyyy-MM-dd date, so a task due on day D stays live
     * until the midnight that ends D.
     */
    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Quick exit before taking the lock when no holder is tracked.
            if(mCountdownVHList.size() == 0) {
                return;
            }

            synchronized (mCountdownVHList) {

                long nowDate = System.currentTimeMillis();
                for (int i = 0; i < mCountdownVHList.size(); i++) {
                    int key = mCountdownVHList.keyAt(i);
                    MyViewHolder vh = mCountdownVHList.get(key);
                    // Once the current time reaches that end, the holder stops being tracked and
                    // the whole list is rebound; the item itself stays in the adapter data.
                    if(nowDate >= DateUtils.getTime(vh.getBean().getApplyEndDay()+" 24:00:00","yyyy-MM-dd HH:mm:ss")){
                        mCountdownVHList.remove(key);
                        notifyDataSetChanged();
                    }else {
                        // Still running, so only this holder's countdown text is updated.
                        vh.refreshTime();
                    }
                }
            }
        }
    };
    private Timer mTimer;

    /**
     * Holders with a countdown, keyed by int; the refresh Runnable reads and prunes it while
     * synchronized on this same object.
     */
    private final SparseArray<MyViewHolder> mCountdownVHList = new SparseArray<>();

    /**
     * layout is the item layout resource handed to BaseQuickAdapter; startRefreshTime is called
     * once per adapter instance.
     */
    public TrackListAdapter(int layout) {
        super(layout);
        startRefreshTime();
    }

    /**
     * Field initializers run after super(itemView), so each getView already has the item view to
     * search. The holder keeps the last bound entity so the click listener and refreshTime read
     * the current item.
     */
    public class MyViewHolder extends BaseViewHolder {
        View rootView = getView(R.id.root_view);
        TextView tvRedPacket = getView(R.id.tv_red_packet);
        ImageView ivLogo = getView(R.id.iv_logo);
        ImageView ivLogo2 = getView(R.id.iv_logo2);
        TextView tvTitle = getView(R.id.tv_title);
        TextView tvPrice = getView(R.id.tv_price);
        TextView tvHint = getView(R.id.tv_hint);
        TextView tvLook = getView(R.id.tv_look);
        TextView tvApply = getView(R.id.tv_apply);
        TextView tvTime = getView(R.id.tv_time);
        CountdownView countdownView = getView(R.id.countdownView);
        TagFlowLayout flowLayout = getView(R.id.flowLayout);
        ImageView ivCover = getView(R.id.iv_cover);
        SuperButton sbPublishType = getView(R.id.sb_publish_type);
        SuperButton sbService = getView(R.id.sb_service);
        SuperButton sbTrusteeship = getView(R.id.sb_trusteeship);
        View tvRequire = getView(R.id.tv_require);
        View viewLine = getView(R.id.view_line);
        View llBottom = getView(R.id.ll_bottom);
        ImageView ivOver = getView(R.id.iv_over);
        View llLayout = getView(R.id.ll_layout);
        View viewShadeOver = getView(R.id.view_shade_over);


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Last entity bound; read by refreshTime and getBean.
         */
        private TaskListEntity data;

        public void bindData(TaskListEntity itemInfo) {
            data = itemInfo;


            // Only the first entry of the comma-separated picture list is shown, with 4dp rounded
            // corners; e.g. "a.jpg,b.jpg" loads a.jpg.
            if (!TextUtils.isEmpty(data.getDetailsPic())) {
                // 详情图片
                String[] sourceIDArray = data.getDetailsPic().split(",");
                String url = sourceIDArray[0];
                ImageUtil.loadRoundImage(ivCover, url, DeviceUtils.dp2px(mContext, 4));
                ivCover.setVisibility(View.VISIBLE);
            } else {
                ivCover.setVisibility(View.GONE);
            }

            // Platform type 1 selects the first logo; every other value, including 0, falls to the
            // second.
            if (data.getPlatformType() == 1) {
                ivLogo2.setImageResource(R.mipmap.logo_douyin);
            } else {
                ivLogo2.setImageResource(R.mipmap.logo_xiaohongshu);
            }

            // Badge precedence: the free-first-time flag wins over publish type 2, which wins over
            // the identity type 5 check; the chain-brand branch below can overwrite the badge text
            // again.
            if("true".equals(data.getFreeFirstTime())){
                sbPublishType.setText("新商家计划");
                sbService.setVisibility(View.GONE);
            }else if (data.getPublishType() == 2) {
                sbPublishType.setText("探店官方");
                sbService.setText("定制服务");
                sbService.setVisibility(View.VISIBLE);
            } else {
                if("5".equals(data.getIdentityType())){
                    sbPublishType.setText("pr发布");
                }else{
                    sbPublishType.setText("商家发布");
                }
                sbService.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getChainBrandId())) { //连锁品牌
                ivLogo.setVisibility(View.VISIBLE);
                sbPublishType.setText("连锁品牌发布");
                ImageUtil.loadImage(ivLogo, data.getChainBrandLogo(), true);
                tvTitle.setText("            " + data.getTaskName());
            } else {
                ivLogo.setVisibility(View.GONE);
                tvTitle.setText("       " + data.getTaskName());
            }

            String identity_type = DataHelper.getStringSF(mContext, "identity_type");
            // Reward line appears only for identity type 3 read from shared preferences. Equal min
            // and max show one amount, e.g. 5 and 5 give one value plus the suffix, otherwise both
            // are joined as a range; each is formatted by keepMost2Decimal.
            if ("true".equals(data.getBenefitStatus()) && "3".equals(identity_type)) {
                tvRedPacket.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(data.getMinimumAmount()) && data.getMinimumAmount().equals(data.getMaximumAmount())){
                    tvRedPacket.setText(MathUtil.keepMost2Decimal(data.getMinimumAmount()) + "元;");
                }else {
                    tvRedPacket.setText(MathUtil.keepMost2Decimal(data.getMinimumAmount()) + "-" + MathUtil.keepMost2Decimal(data.getMaximumAmount()) + "元;");
                }
            } else {
                tvRedPacket.setVisibility(View.GONE);
            }

            tvTime.setText("截止:" + data.getApplyEndDay());
            tvLook.setText(StringUtil.getNumberString2(data.getViewTotal() + ""));
            // Applied count over needed count, e.g. 3 and 10 give "报名3/需求10".
            tvApply.setText("报名" + data.getApplyGeekNum() + "/需求" + data.getNeedGeekNum());

            // Task type 2 shows fixed text instead of an amount, visible only to identity type 3
            // or to the task's own publisher, matched against MyBaseApplication.getUserId_2().
            if ("2".equals(data.getTaskType())) {
                tvPrice.setText("无费置换");
                String stringSF = DataHelper.getStringSF(mContext, "identity_type");
                if ("3".equals(stringSF)) {
                    tvPrice.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(data.getAppUserId()) && data.getAppUserId().equals(MyBaseApplication.getUserId_2())) {
                    tvPrice.setVisibility(View.VISIBLE);
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
            } else if (data.getShowAmount() == null) {
                // A null show amount hides both price and hint; an empty one still reaches the
                // else branch.
                tvPrice.setVisibility(View.GONE);
                tvHint.setVisibility(View.GONE);
            } else {
                // An amount containing a dash is taken as a ready range and shown as is; any other
                // goes through keepMost2Decimal.
                if(!TextUtils.isEmpty(data.getShowAmount()) && data.getShowAmount().contains("-")){
                    tvPrice.setText(data.getShowAmount() + "元");
                }else {
                    tvPrice.setText(MathUtil.keepMost2Decimal(data.getShowAmount()) + "元");
                }

                tvPrice.setVisibility(View.VISIBLE);
            }



            // Task type 4 hides the requirement row, divider and bottom bar. The tag row uses
            // INVISIBLE rather than GONE, so it keeps its space. The price becomes a commission
            // percentage that stays visible only when it parses to a number above zero; unparsable
            // text counts as 0 and hides it.
            if ("4".equals(data.getTaskType())) {
                //拼团
                tvRequire.setVisibility(View.GONE);
                flowLayout.setVisibility(View.INVISIBLE);
                viewLine.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("佣金" + MathUtil.keepMost2Decimal(data.getCommission()) + "%");
                if (!TextUtils.isEmpty(data.getCommission())) {
                    double commission = 0;
                    try {
                        commission = Double.parseDouble(data.getCommission());
                    } catch (Exception e) {
                    }
                    if (commission > 0) {
                        tvPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvPrice.setVisibility(View.GONE);
                    }
                } else {
                    tvPrice.setVisibility(View.GONE);
                }

                // Overrides the service label set earlier for publish type 2.
                if (data.getPublishType() == 2) {
                    sbService.setText("矩阵服务");
                    sbService.setVisibility(View.VISIBLE);
                }
            } else {
                //非拼团
                tvRequire.setVisibility(View.VISIBLE);
                flowLayout.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }

            if ("1".equals(data.getDepositStatus())) {
                //托管
                sbTrusteeship.setVisibility(View.VISIBLE);
            } else {
                //非托管
                sbTrusteeship.setVisibility(View.GONE);
            }

            // Overlay is reset first because holders are reused across items; finished takes
            // precedence over full.
            ivOver.setVisibility(View.GONE);
            viewShadeOver.setVisibility(View.GONE);
            if ("true".equals(data.getFinish())) {
                ivOver.setImageResource(R.mipmap.icon_task_over);
                ivOver.setVisibility(View.VISIBLE);
                viewShadeOver.setVisibility(View.VISIBLE);
            } else if ("true".equals(data.getFullApply())) {
                ivOver.setImageResource(R.mipmap.icon_task_apply_full);
                ivOver.setVisibility(View.VISIBLE);
                viewShadeOver.setVisibility(View.VISIBLE);
            }


            // Tags: at most one fan requirement (from the first entry; a custom title shows the
            // formatted fan count plus a suffix) and the first space-separated word of regions.
            requireList.clear();
            if (data.getFans() != null && data.getFans().size() > 0) {
                if ("自定义".equals(data.getFans().get(0).getTitle())) {
                    requireList.add(StringUtil.getNumberString2(data.getFans().get(0).getFansNum() + "") + "粉");
                } else {
                    requireList.add(data.getFans().get(0).getTitle());
                }
            }

            if (!TextUtils.isEmpty(data.getRegions())) {
                String[] regionsArr = data.getRegions().split(" ");
                requireList.add(regionsArr[0]);
            }

            // A new TagAdapter per bind; each tag inflates a TextView from the require item
            // layout.
            flowLayout.setAdapter(new TagAdapter<String>(requireList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mine_item_task_list_require, flowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });

            // Fast repeat taps are ignored; type 4 opens the group-buying detail, other types the
            // task detail, both given the id as a string.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if ("4".equals(data.getTaskType())) {
                        Utils.sA2GroupBuyingDetail(mContext, "" + itemInfo.getId());
                    } else {
                        Utils.sA2TaskDetail(mContext, "" + itemInfo.getId());
                    }
                }
            });
        }

        /**
         * Remaining milliseconds until the end of the apply day; zero or negative shows all zeros.
         */
        public void refreshTime() {
            long time = DateUtils.getTime(data.getApplyEndDay()+" 24:00:00","yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            if (data != null && time > 0) {
                countdownView.updateShow(time);
            } else {
                countdownView.allShowZero();
            }
        }

        public TaskListEntity getBean() {
            return data;
        }

    }

    /**
     * BaseQuickAdapter calls this for each bound position; all view work is in bindData.
     */
    @Override
    protected void convert(MyViewHolder helper, TaskListEntity item) {
        helper.bindData(item);
    }

    public void cancelRefreshTime() {
    }


    public void startRefreshTime() {
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
    }

}

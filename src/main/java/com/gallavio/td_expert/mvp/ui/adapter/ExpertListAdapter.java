/*
 * Fills one list row for each ExpertListEntity, taking its texts, icons and visibility from the
 * entity. Whether the orders button and the comment area show also depends on the identity type
 * stored through DataHelper. Because row views are reused, most branches set both the shown and
 * the hidden state, so no value from an earlier row survives. Listeners set on each bind open the
 * avatar preview, or send the user to login, a name-card popup, an invite page or a task list, and
 * they let the three badges share one explanation panel.
 */
package com.gallavio.td_expert.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_expert.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jessyan.armscomponent.commonres.dialog.popup.AddNameCardPopup;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class ExpertListAdapter extends BaseQuickAdapter<ExpertListEntity, TdBaseViewHolder> {

    /**
     * The layout must contain every id that convert looks up, since each view is used without a
     * null check.
     */
    public ExpertListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for every row shown, including reused holders, and replaces the listeners of the
     * avatar, orders button and badges with ones that capture this row's data.
     */
    @Override
    protected void convert(TdBaseViewHolder helper,final ExpertListEntity data) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_attestation = helper.getView(R.id.iv_attestation);
        ImageView iv_status=helper.getView(R.id.iv_status);
        CircleImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_fans_num = helper.getView(R.id.tv_fans_num);
        TextView tv_like_num = helper.getView(R.id.tv_like_num);
        TextView tv_range = helper.getView(R.id.tv_range);
        TextView tv_area = helper.getView(R.id.tv_area);
        TextView tv_offer = helper.getView(R.id.tv_offer);
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        SuperButton sb_btn = helper.getView(R.id.sb_btn);
        View sbOrders=helper.getView(R.id.sb_orders);
        View viewLine=helper.getView(R.id.view_line);
        View rlLayout=helper.getView(R.id.rl_layout);
        ImageView iv_badge=helper.getView(R.id.iv_badge);
        ImageView iv_badge2=helper.getView(R.id.iv_badge2);
        ImageView iv_badge3=helper.getView(R.id.iv_badge3);
        ImageView iv_hint=helper.getView(R.id.iv_hint);
        ImageView iv_hint2=helper.getView(R.id.iv_hint2);
        ImageView iv_hint3=helper.getView(R.id.iv_hint3);
        View llHint=helper.getView(R.id.ll_hint);
        TextView tvExplain=helper.getView(R.id.tv_explain);
        TextView tv_star=helper.getView(R.id.tv_star);
        View ll_intro=helper.getView(R.id.ll_intro);
        TextView tv_intro=helper.getView(R.id.tv_intro);
        TextView tvGrade=helper.getView(R.id.tv_grade);
        TextView tvOrder=helper.getView(R.id.tv_order);
        TextView tvGroup=helper.getView(R.id.tv_group);

        tvOrder.setText("已接单："+data.getReceiveNum()+"单");
        tvGroup.setText("团队："+data.getGroupMemberNum()+"人");
        // Only member identity "2" shows the status icon and the team count; any other value, null
        // included, hides both.
        if ("2".equals(data.getMemberIdentity())){
            iv_status.setVisibility(View.VISIBLE);
            tvGroup.setVisibility(View.VISIBLE);
        }else {
            iv_status.setVisibility(View.GONE);
            tvGroup.setVisibility(View.GONE);
        }
        // Auth types 1 and 2 each show a tag label and the intro block, and anything else, empty
        // or null included, hides both. The same two values choose the invite page in the orders
        // click below.
        if (!TextUtils.isEmpty(data.getAuthType())){
            if ("1".equals(data.getAuthType())){
                tv_star.setText("明星");
                tv_star.setVisibility(View.VISIBLE);
                ll_intro.setVisibility(View.VISIBLE);
            }else if ("2".equals(data.getAuthType())){
                tv_star.setText("大V");
                tv_star.setVisibility(View.VISIBLE);
                ll_intro.setVisibility(View.VISIBLE);
            }else {
                tv_star.setVisibility(View.GONE);
                ll_intro.setVisibility(View.GONE);
            }
        }else {
            tv_star.setVisibility(View.GONE);
            ll_intro.setVisibility(View.GONE);

        }
        // An empty description clears the text left by the previous row using this holder.
        if (!TextUtils.isEmpty(data.getDescrib())){
            tv_intro.setText(data.getDescrib());
        }else {
            tv_intro.setText("");
        }
        if (!TextUtils.isEmpty(data.getBadges())){
            // Badges come as a comma list such as "1,3", which colours the first and third icons.
            // Values outside 1 to 3 are ignored, and icons not named show the gray image.
            iv_badge.setImageResource(R.mipmap.icon_expert_train_gray);
            iv_badge2.setImageResource(R.mipmap.icon_expert_exam_gray);
            iv_badge3.setImageResource(R.mipmap.icon_expert_group_gray);
            // The split does not trim, so "1, 3" gives " 3", which matches none of the values and
            // leaves the third icon gray.
            String[] strings = data.getBadges().split(",");
            for (int i = 0; i < strings.length; i++) {
                if ("1".equals(strings[i])){
                    iv_badge.setImageResource(R.mipmap.icon_expert_train);
                }else if ("2".equals(strings[i])){
                    iv_badge2.setImageResource(R.mipmap.icon_expert_exam);
                }else if ("3".equals(strings[i])){
                    iv_badge3.setImageResource(R.mipmap.icon_expert_group);
                }
            }
        }else {
            iv_badge.setImageResource(R.mipmap.icon_expert_train_gray);
            iv_badge2.setImageResource(R.mipmap.icon_expert_exam_gray);
            iv_badge3.setImageResource(R.mipmap.icon_expert_group_gray);
        }

        // When there is no level name, the grade line is cleared as well as hidden.
        if (!TextUtils.isEmpty(data.getTitokGroupLevelName())){
            tvGrade.setText("团购等级: "+data.getTitokGroupLevelName());
            tvGrade.setVisibility(View.VISIBLE);
        }else {
            tvGrade.setText("");
            tvGrade.setVisibility(View.GONE);
        }

        // Both bounds are always formatted. The line is then hidden when the minimum is empty, and
        // shown otherwise.
        tv_offer.setText("期望报价: "+ MathUtil.keepMost2Decimal(data.getExpectPriceMin()) + "-" + MathUtil.keepMost2Decimal(data.getExpectPriceMax()) + "元");
        if (TextUtils.isEmpty(data.getExpectPriceMin())) {
            tv_offer.setVisibility(View.GONE);
        } else {
            tv_offer.setVisibility(View.VISIBLE);
        }

        // Status 2 picks the blue mark, status 0 the green one, and every other value the gray
        // one.
        if (data.getStatus() == 2) {
            iv_attestation.setImageResource(R.mipmap.icon_attestation_blue);
        } else {
            if (data.getStatus() == 0) {
                iv_attestation.setImageResource(R.mipmap.icon_attestation_green);
            } else {
                iv_attestation.setImageResource(R.mipmap.icon_attestation_gray);
            }
        }
        // Platform type 1 picks one logo, and any other value picks the second.
        if (data.getPlatformType() == 1) {
            iv_icon.setImageResource(R.mipmap.logo_douyin);
        } else {
            iv_icon.setImageResource(R.mipmap.logo_xiaohongshu);
        }
        ImageUtil.loadImage(iv_cover, data.getAvatarUrl(), true);
        tv_name.setText(data.getNickName());
        // Gender 0 sets the first border colour and one sex icon, and any other value sets the
        // second colour and the other icon.
        if (data.getGender() == 0) {
            iv_cover.setBorderColor(mContext.getResources().getColor(R.color.public_color_0091FF));
            iv_sex.setImageResource(R.mipmap.icon_expert_sex2);
        } else {
            iv_cover.setBorderColor(mContext.getResources().getColor(R.color.public_color_FF4D94));
            iv_sex.setImageResource(R.mipmap.icon_expert_sex);
        }
        // A scope outside 1 to 3 shows the label with no range.
        if (data.getBusinessScope()==1){
            tv_range.setText("接单范围: 不限");
        }else if (data.getBusinessScope()==2){
            tv_range.setText("接单范围: 图文");
        }else if (data.getBusinessScope()==3) {
            tv_range.setText("接单范围: 视频");
        }else {
            tv_range.setText("接单范围: ");
        }
        // The span is laid over the text just set, so the label must stay the first five
        // characters of every range string.
        SpannableStringBuilder ssb=new SpannableStringBuilder(tv_range.getText().toString());
        // The span covers characters 0 to 5, which is the four-character label plus its colon, as
        // in "接单范围:".
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999)),0,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_range.setText(ssb);

        // The area label has the same five-character prefix as the range label, so the same span
        // length colours it.
        SpannableStringBuilder ssbArea=new SpannableStringBuilder("接单区域: "+data.getRegions());
        ssbArea.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999)),0,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_area.setText(ssbArea);

        // Read once per bind for the visibility choices below; the orders click reads it again at
        // click time.
        String identityType = DataHelper.getStringSF(mContext, "identity_type");
        // Types 3 and 0 hide the orders button, and for any other non-empty type this bind leaves
        // its visibility as it was.
        if("3".equals(identityType)){
            sbOrders.setVisibility(View.GONE);
        }
        if("0".equals(identityType)){
            sbOrders.setVisibility(View.GONE);
        }
        // These three are made visible first, so a row with comments undoes a hide left by an
        // earlier row; the later checks may hide them again.
        flowLayout.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        rlLayout.setVisibility(View.VISIBLE);
        if (data.getCommentCountList() != null && data.getCommentCountList().size() > 0) {
            // Above two entries only the first two tags are shown, so five comment counts give two
            // tags.
            if (data.getCommentCountList().size() > 2) {
                flowLayout.setAdapter(new TagAdapter<ExpertListEntity.CommentCountListBean>(data.getCommentCountList().subList(0, 2)) {
                    @Override
                    public View getView(FlowLayout parent, int position, ExpertListEntity.CommentCountListBean s) {
                        // Each tag is inflated from its own layout without being attached, then
                        // filled with the comment and its count in brackets.
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.expert_item_comment_tag, flowLayout, false);
                        tv.setText(s.getComment() + "(" + StringUtil.getNumberString2(s.getCount() + "") + ")");
                        return tv;
                    }
                });
            } else {
                flowLayout.setAdapter(new TagAdapter<ExpertListEntity.CommentCountListBean>(data.getCommentCountList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, ExpertListEntity.CommentCountListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.expert_item_comment_tag, flowLayout, false);
                        tv.setText(s.getComment() + "(" + StringUtil.getNumberString2(s.getCount() + "") + ")");
                        return tv;
                    }
                });
            }
        } else {
            // With no comments, the tags, the divider and the layout around them are hidden.
            flowLayout.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);

        }
        // An empty identity type also hides the orders button, the divider and that layout even
        // when comments exist, overriding the choices above.
        if (TextUtils.isEmpty(identityType)){
            sbOrders.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getCategoryName())) {
            sb_btn.setVisibility(View.VISIBLE);
            // A comma list such as "a,b" is shown as "a | b".
            sb_btn.setText(data.getCategoryName().replace(",", " | "));
        } else {
            sb_btn.setVisibility(View.GONE);
        }

        iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the full avatar from the same URL the row loaded.
                ImagePreview.getInstance().setContext(mContext).setImage(data.getAvatarUrl()).start();
            }
        });
        sbOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored token the user is sent to the login flow first, and nothing else
                // runs.
                if (TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
                    Utils.sA2LoginPrelusion(mContext, "home");
                    return;
                }
                String currentIdentityType = DataHelper.getStringSF(mContext, "identity_type");
                if (!TextUtils.isEmpty(currentIdentityType)) {
                    // Identity type 0 opens the name-card popup in place of any navigation.
                    if ("0".equals(currentIdentityType)) {
                        new AddNameCardPopup(mContext).showPopupWindow();
                        return;
                    }
                }
                // Auth types 1 and 2 open the invite page with the card id, and every other case
                // opens the task list with the user id and the value 2.
                if (!TextUtils.isEmpty(data.getAuthType())){
                    if ("1".equals(data.getAuthType())){
                        Utils.sA2InviteTask(mContext, data.getCardId() + "");
                    }else if ("2".equals(data.getAuthType())){
                        Utils.sA2InviteTask(mContext, data.getCardId() + "");
                    }else {
                        Utils.sA2TaskList(mContext, data.getAppUserId() + "",2);
                    }
                }else {
                    Utils.sA2TaskList(mContext, data.getAppUserId() + "",2);
                }



            }
        });
        // The three badges share one explanation panel and text view. Tapping the badge whose
        // pointer shows hides the panel, while tapping another badge moves the pointer to it and
        // swaps in its text.
        iv_badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_hint.getVisibility()==View.VISIBLE){
                    iv_hint.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.GONE);
                }else {
                    iv_hint.setVisibility(View.VISIBLE);
                    iv_hint2.setVisibility(View.INVISIBLE);
                    iv_hint3.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.VISIBLE);
                    tvExplain.setText("培训达人是通过标准化学习表现能力、剪辑技巧、运营能力等的优质达人");
                }
            }
        });
        // Same toggle as the first badge, for the second pointer and its text.
        iv_badge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_hint2.getVisibility()==View.VISIBLE){
                    iv_hint2.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.GONE);
                }else {
                    iv_hint.setVisibility(View.INVISIBLE);
                    iv_hint2.setVisibility(View.VISIBLE);
                    iv_hint3.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.VISIBLE);
                    tvExplain.setText("考试达人是通过考核测评，具有丰富专业能力的优质达人");
                }

            }
        });
        // Same toggle as the first badge, for the third pointer and its text.
        iv_badge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_hint3.getVisibility()==View.VISIBLE){
                    iv_hint3.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.GONE);
                }else {
                    iv_hint.setVisibility(View.INVISIBLE);
                    iv_hint2.setVisibility(View.INVISIBLE);
                    iv_hint3.setVisibility(View.VISIBLE);
                    llHint.setVisibility(View.VISIBLE);
                    tvExplain.setText("门店素材达人是平台优选的具有团购带货能力的达人");
                }
            }
        });
    }
}

/*
 * Binds one expert list entry onto a reusable row in a BaseQuickAdapter list. Each convert call
 * fetches the row's views through the holder, then fills text, icons, coloured spans and
 * visibility from the entity, and finally attaches click listeners that capture the entity and
 * some of the views. Most fields are set in both branches of their checks, so a recycled row does
 * not keep the previous entry's state. The login token and the identity type are read from
 * DataHelper storage, the token only when the invite button is tapped. The three badge listeners
 * share one row's hint arrows, hint panel and explanation text, so at most one arrow is shown at a
 * time.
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

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jessyan.armscomponent.commonres.dialog.popup.AddNameCardPopup;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * The layout id passed in must contain every view id that convert looks up, because each view is
 * cast and used without a null check.
 */
public class StarListAdapter extends BaseQuickAdapter<ExpertListEntity, TdBaseViewHolder> {
    public StarListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final TdBaseViewHolder helper, final ExpertListEntity data) {
        // Views marked final are the ones captured by the click listeners created at the end of
        // this method.
        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_icon);
        final ImageView ivAttestation = (ImageView) helper.getView(R.id.iv_attestation);
        ImageView ivStatus = (ImageView) helper.getView(R.id.iv_status);
        final CircleImageView ivCover = (CircleImageView) helper.getView(R.id.iv_cover);
        ImageView ivSex = (ImageView) helper.getView(R.id.iv_sex);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvFansNum = (TextView) helper.getView(R.id.tv_fans_num);
        TextView tvLikeNum = (TextView) helper.getView(R.id.tv_like_num);
        TextView tvRange = (TextView) helper.getView(R.id.tv_range);
        TextView tvArea = (TextView) helper.getView(R.id.tv_area);

        TextView tvGrade = (TextView) helper.getView(R.id.tv_grade);
        TextView tvOffer = (TextView) helper.getView(R.id.tv_offer);
        TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.flowLayout);
        SuperButton sbBtn = (SuperButton) helper.getView(R.id.sb_btn);
        View sbOrders = helper.getView(R.id.sb_orders);
        View viewLine = helper.getView(R.id.view_line);
        View rlLayout = helper.getView(R.id.rl_layout);
        ImageView ivBadge = (ImageView) helper.getView(R.id.iv_badge);
        ImageView ivBadge2 = (ImageView) helper.getView(R.id.iv_badge2);
        ImageView ivBadge3 = (ImageView) helper.getView(R.id.iv_badge3);
        final ImageView ivHint = (ImageView) helper.getView(R.id.iv_hint);
        final ImageView ivHint2 = (ImageView) helper.getView(R.id.iv_hint2);
        final ImageView ivHint3 = (ImageView) helper.getView(R.id.iv_hint3);
        final View llHint = helper.getView(R.id.ll_hint);
        final TextView tvExplain = (TextView) helper.getView(R.id.tv_explain);

        TextView tvStar = (TextView) helper.getView(R.id.tv_star);
        View llIntro = helper.getView(R.id.ll_intro);
        TextView tvIntro = (TextView) helper.getView(R.id.tv_intro);

        TextView tvOrder = (TextView) helper.getView(R.id.tv_order);
        TextView tvGroup = (TextView) helper.getView(R.id.tv_group);

        // The raw counts are concatenated as they are, without the number formatting used for fans
        // and likes.
        tvOrder.setText("已接单：" + data.getReceiveNum() + "单");
        tvGroup.setText("团队：" + data.getGroupMemberNum() + "人");

        // Only member identity "2" shows the status icon and the team count; null or any other
        // value hides both, and the constant-first equals keeps null from throwing.
        if ("2".equals(data.getMemberIdentity())) {
            ivStatus.setVisibility(View.VISIBLE);
            tvGroup.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
            tvGroup.setVisibility(View.GONE);
        }

        // The intro visibility set here is overwritten by the description check below, so in the
        // end it follows only whether the description is empty; this block's lasting effect is the
        // star label.
        if (!TextUtils.isEmpty(data.getAuthType())) {
            if ("1".equals(data.getAuthType())) {
                tvStar.setText("明星");
                tvStar.setVisibility(View.VISIBLE);
                llIntro.setVisibility(View.VISIBLE);
            } else if ("2".equals(data.getAuthType())) {
                tvStar.setText("大V");
                tvStar.setVisibility(View.VISIBLE);
                llIntro.setVisibility(View.VISIBLE);
            } else {
                tvStar.setVisibility(View.GONE);
                llIntro.setVisibility(View.GONE);
            }
        } else {
            tvStar.setVisibility(View.GONE);
            llIntro.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getDescrib())) {
            tvIntro.setText(data.getDescrib());
            llIntro.setVisibility(View.VISIBLE);
        } else {
            llIntro.setVisibility(View.GONE);
        }

        // Badge icons are first reset to grey, then switched to their coloured form for each code
        // in the list. Codes other than 1, 2 and 3 are ignored.
        ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
        ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
        ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
        // Example: badges "1,3" colours the train and group icons while the exam icon stays grey.
        // Split does not trim, so an entry such as " 2" matches nothing, and repeated codes just
        // set the same image again.
        if (!TextUtils.isEmpty(data.getBadges())) {
            String[] ss = data.getBadges().split(",");
            for (int i = 0; i < ss.length; i++) {
                if ("1".equals(ss[i])) {
                    ivBadge.setImageResource(R.mipmap.icon_expert_train);
                } else if ("2".equals(ss[i])) {
                    ivBadge2.setImageResource(R.mipmap.icon_expert_exam);
                } else if ("3".equals(ss[i])) {
                    ivBadge3.setImageResource(R.mipmap.icon_expert_group);
                }
            }
        } else {
            ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
            ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
            ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
        }

        // The text is cleared as well as hidden, so a recycled row cannot briefly show an old
        // grade.
        if (!TextUtils.isEmpty(data.getTitokGroupLevelName())) {
            tvGrade.setText("团购等级: " + data.getTitokGroupLevelName());
            tvGrade.setVisibility(View.VISIBLE);
        } else {
            tvGrade.setText("");
            tvGrade.setVisibility(View.GONE);
        }

        // The text is built even when the minimum price is empty; the view is hidden in that case
        // and shown otherwise.
        tvOffer.setText("期望报价: " + MathUtil.keepMost2Decimal(data.getExpectPriceMin()) + "-" + MathUtil.keepMost2Decimal(data.getExpectPriceMax()) + "元");
        if (TextUtils.isEmpty(data.getExpectPriceMin())) {
            tvOffer.setVisibility(View.GONE);
        } else {
            tvOffer.setVisibility(View.VISIBLE);
        }

        // Status 2 selects the blue mark, 0 the green one, and every other value the grey one.
        if (data.getStatus() == 2) {
            ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
        } else if (data.getStatus() == 0) {
            ivAttestation.setImageResource(R.mipmap.icon_attestation_green);
        } else {
            ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);
        }

        // Platform type 1 shows the first logo; any other value, including unknown ones, falls
        // back to the second logo.
        if (data.getPlatformType() == 1) {
            ivIcon.setImageResource(R.mipmap.logo_douyin);
        } else {
            ivIcon.setImageResource(R.mipmap.logo_xiaohongshu);
        }

        ImageUtil.loadImage(ivCover, data.getAvatarUrl(), true);
        tvName.setText(data.getNickName());

        // The label "粉丝数  " is three characters plus two spaces, so the span over 0..5 greys
        // exactly the label and leaves the formatted number in the default colour. A count of "0"
        // replaces the whole text with the bare label, which drops both the number and the span;
        // an empty count shows the same bare label. The view is visible in every branch.
        if (!TextUtils.isEmpty(data.getFansNum())) {
            tvFansNum.setText("粉丝数  " + StringUtil.getNumberString2("" + data.getFansNum()));
            SpannableStringBuilder builder = new SpannableStringBuilder(tvFansNum.getText().toString());
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
            builder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFansNum.setText(builder);
            tvFansNum.setVisibility(View.VISIBLE);

            if ("0".equals(data.getFansNum())) {
                tvFansNum.setVisibility(View.VISIBLE);
                tvFansNum.setText("粉丝数  ");
            }
        } else {
            tvFansNum.setVisibility(View.VISIBLE);
            tvFansNum.setText("粉丝数  ");
        }

        // Same scheme as the fan count: "获赞数  " is five characters, so the grey span covers only
        // the label, and "0" or an empty value leave just the label.
        if (!TextUtils.isEmpty(data.getLikesNum())) {
            tvLikeNum.setText("获赞数  " + StringUtil.getNumberString2("" + data.getLikesNum()));
            SpannableStringBuilder builder = new SpannableStringBuilder(tvLikeNum.getText().toString());
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
            builder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLikeNum.setText(builder);
            tvLikeNum.setVisibility(View.VISIBLE);

            if ("0".equals(data.getLikesNum())) {
                tvLikeNum.setVisibility(View.VISIBLE);
                tvLikeNum.setText("获赞数  ");
            }
        } else {
            tvLikeNum.setVisibility(View.VISIBLE);
            tvLikeNum.setText("获赞数  ");
        }

        // Gender 0 gives the avatar a public_color_0091FF border and the sex2 icon; every other
        // value gets public_color_FF4D94 and the other icon.
        if (data.getGender() == 0) {
            ivCover.setBorderColor(mContext.getResources().getColor(R.color.public_color_0091FF));
            ivSex.setImageResource(R.mipmap.icon_expert_sex2);
        } else {
            ivCover.setBorderColor(mContext.getResources().getColor(R.color.public_color_FF4D94));
            ivSex.setImageResource(R.mipmap.icon_expert_sex);
        }

        // Scopes other than 1, 2 and 3 show the label with no range.
        if (data.getBusinessScope() == 1) {
            tvRange.setText("接单范围: 不限");
        } else if (data.getBusinessScope() == 2) {
            tvRange.setText("接单范围: 图文");
        } else if (data.getBusinessScope() == 3) {
            tvRange.setText("接单范围: 视频");
        } else {
            tvRange.setText("接单范围: ");
        }

        // The grey span covers the first five characters, the label "接单范围:" that every branch
        // above writes.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvRange.getText().toString());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
        builder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRange.setText(builder);

        // "接单区域: " is six characters, so the 0..5 span greys "接单区域:" and leaves the space and the
        // regions text uncoloured. The regions value is concatenated as it is.
        SpannableStringBuilder builder1 = new SpannableStringBuilder("接单区域: " + data.getRegions());
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
        builder1.setSpan(foregroundColorSpan1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvArea.setText(builder1);

        String identityType = DataHelper.getStringSF(mContext, "identity_type");
        // The tag area, divider and its container are made visible first because a recycled row
        // may have hidden them; the else branch below hides them again when there are no comment
        // counts.
        flowLayout.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        rlLayout.setVisibility(View.VISIBLE);
        if (data.getCommentCountList() != null && data.getCommentCountList().size() > 0) {
            // At most two tags are shown: with five entries, subList keeps a view of the first
            // two. Each tag reads like "comment(count)" with the count formatted by StringUtil.
            if (data.getCommentCountList().size() > 2) {
                List<ExpertListEntity.CommentCountListBean> commentCountList = data.getCommentCountList().subList(0, 2);
                flowLayout.setAdapter(new TagAdapter<ExpertListEntity.CommentCountListBean>(commentCountList) {
                    @Override
                    public View getView(FlowLayout parent, int position, ExpertListEntity.CommentCountListBean bean) {
                        // The tag is inflated without attaching it to the flow layout, because
                        // TagFlowLayout adds the returned view itself.
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.expert_item_comment_tag,
                                flowLayout, false);
                        tv.setText(bean.getComment() + "(" + StringUtil.getNumberString2("" + bean.getCount()) + ")");
                        return tv;
                    }
                });
            } else {
                // One or two entries are handed to the tag adapter in full.
                flowLayout.setAdapter(new TagAdapter<ExpertListEntity.CommentCountListBean>(data.getCommentCountList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, ExpertListEntity.CommentCountListBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.expert_item_comment_tag,
                                flowLayout, false);
                        tv.setText(bean.getComment() + "(" + StringUtil.getNumberString2("" + bean.getCount()) + ")");
                        return tv;
                    }
                });
            }
        } else {
            flowLayout.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);
            if ("3".equals(identityType)) {

            }
        }

        // Comma-separated category names become bar separators, so "a,b" shows as "a | b".
        if (!TextUtils.isEmpty(data.getCategoryName())) {
            sbBtn.setVisibility(View.VISIBLE);
            sbBtn.setText(data.getCategoryName().replace(",", " | "));
        } else {
            sbBtn.setVisibility(View.GONE);
        }

        // Tapping the avatar opens a full-screen preview of the same avatar URL that was loaded
        // into the circle image.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setImage(data.getAvatarUrl())
                        //开启预览
                        .start();
            }
        });

        // The token is read at tap time, not at bind time, so logging in or out after the row was
        // bound is respected.
        sbOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //意向邀约操作
                String token = DataHelper.getStringSF(mContext, "token");
                // An empty or missing token sends the user to the login flow with the "home"
                // source instead of inviting.
                if (TextUtils.isEmpty(token)) {//等于空跳转到登陆页面
                    Utils.sA2LoginPrelusion(mContext, "home");
                } else {//不为空邀请达人接单
                    // Auth types "1" and "2" both invite with the card id; every other case,
                    // including an empty auth type, falls to the identity check, so only those two
                    // codes lead straight to an invite.
                    if (!TextUtils.isEmpty(data.getAuthType())) {
                        if ("1".equals(data.getAuthType())) {//发送邀请
                            Utils.sA2InviteTask(mContext, data.getCardId() + "");
                        } else if ("2".equals(data.getAuthType())) {//发送邀请
                            Utils.sA2InviteTask(mContext, data.getCardId() + "");
                        } else {
                            String identity = DataHelper.getStringSF(mContext, "identity_type");
                            // Identity type "0" is asked to add a name card first through the
                            // popup; any other identity opens the task list for this user's id
                            // with mode 2.
                            if (!TextUtils.isEmpty(identity) && "0".equals(identity)) {
                                AddNameCardPopup addNameCardPopup = new AddNameCardPopup(mContext);
                                addNameCardPopup.showPopupWindow();
                            } else {
                                Utils.sA2TaskList(mContext, data.getAppUserId() + "", 2);
                            }
                        }
                    } else {
                        String identity = DataHelper.getStringSF(mContext, "identity_type");
                        if (!TextUtils.isEmpty(identity) && "0".equals(identity)) {
                            AddNameCardPopup addNameCardPopup = new AddNameCardPopup(mContext);
                            addNameCardPopup.showPopupWindow();
                        } else {
                            Utils.sA2TaskList(mContext, data.getAppUserId() + "", 2);
                        }
                    }
                }
            }
        });

        // Each badge toggles its own hint: if its arrow is already visible, the arrow is hidden
        // and the panel closed; otherwise its arrow is shown, the other two are hidden and the
        // panel opens with its explanation. The toggle state is read only from the arrow's
        // visibility, so the first tap depends on the layout's initial arrow state.
        ivBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivHint.getVisibility() == View.VISIBLE) {
                    // The arrow is made INVISIBLE rather than GONE, which keeps its space so the
                    // badge row does not shift.
                    ivHint.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.GONE);
                } else {
                    ivHint.setVisibility(View.VISIBLE);
                    ivHint2.setVisibility(View.INVISIBLE);
                    ivHint3.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.VISIBLE);
                    tvExplain.setText("培训达人是通过标准化学习表现能力、剪辑技巧、运营能力等的优质达人");
                }
            }
        });

        // Same toggle as the first badge, using the second arrow and the exam explanation.
        ivBadge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivHint2.getVisibility() == View.VISIBLE) {
                    ivHint2.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.GONE);
                } else {
                    ivHint.setVisibility(View.INVISIBLE);
                    ivHint2.setVisibility(View.VISIBLE);
                    ivHint3.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.VISIBLE);
                    tvExplain.setText("考试达人是通过考核测评，具有丰富专业能力的优质达人");
                }
            }
        });

        // Same toggle as the first badge, using the third arrow and the group explanation.
        ivBadge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivHint3.getVisibility() == View.VISIBLE) {
                    ivHint3.setVisibility(View.INVISIBLE);
                    llHint.setVisibility(View.GONE);
                } else {
                    ivHint.setVisibility(View.INVISIBLE);
                    ivHint2.setVisibility(View.INVISIBLE);
                    ivHint3.setVisibility(View.VISIBLE);
                    llHint.setVisibility(View.VISIBLE);
                    tvExplain.setText("门店素材达人是平台优选的具有团购带货能力的达人");
                }
            }
        });

    }
}

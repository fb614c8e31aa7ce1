/*
 * Binds one expert entry per list row through a quick adapter. convert fills the profile, counts,
 * badges, pricing, comment tags and category from the entity, then picks the visible action
 * buttons from the adapter-wide status string. The host supplies status with setStatus and a click
 * receiver with setOnItemClickCallBack; status is read only while a row binds, and the callback
 * only when a button is tapped. Each action button reports an int type code chosen by comparing
 * its current text, so the button texts written in convert must match the strings its listener
 * compares. Tapping the row itself opens the card detail through Utils, whether or not a callback
 * is set.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.ExpertListEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 达人列表
 */
public class ExpertListAdapter extends BaseQuickAdapter<ExpertListEntity, TdBaseViewHolder> {
    /**
     * Shared by every row and read on each bind: null or empty selects the pass/reject layout, "1"
     * to "5" select the listed layouts, and any other non-empty value runs no button branch.
     */
    private String status;
    /**
     * Optional receiver for button taps; every listener checks it for null before calling it, so
     * an unset callback makes the buttons do nothing.
     */
    private OnItemClickCallBack onItemClickCallBack;

    /**
     * The layout resource must contain every view id that convert looks up, since getView results
     * are used without null checks.
     */
    public ExpertListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called once per row bind, including when a recycled row view is reused, so every view whose
     * state depends on the item is set again here.
     */
    @Override
    protected void convert(TdBaseViewHolder helper, final ExpertListEntity item) {
        View root_view = helper.getView(R.id.root_view);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_attestation = helper.getView(R.id.iv_attestation);
        CircleImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_fans_num = helper.getView(R.id.tv_fans_num);
        TextView tv_like_num = helper.getView(R.id.tv_like_num);

        TextView tv_range = helper.getView(R.id.tv_range);
        TextView tv_area = helper.getView(R.id.tv_area); // 接单区域
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_grade = helper.getView(R.id.tv_grade); // 团购等级

        TextView tv_offer = helper.getView(R.id.tv_offer);

        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);

        // Category button; it shows the entity's comma-separated category names joined with " | ".
        SuperButton sbCategory = helper.getView(R.id.sb_btn);

        //签到样式
        View ll_sign = helper.getView(R.id.ll_sign); //签到布局
        ImageView iv_sign = helper.getView(R.id.iv_sign); //签到图标

        //寄样地址
        TextView tv_address = helper.getView(R.id.tv_address);

        TextView tv_status = helper.getView(R.id.tv_status);

        //按钮
        SuperButton sb = helper.getView(R.id.sb);
        // sb5 is shown only in the pass/reject layout (empty status) and reports type 7.
        SuperButton sb5 = helper.getView(R.id.sb5);
        SuperButton sb2 = helper.getView(R.id.sb2); //不通过 //草稿记录
        SuperButton sb3 = helper.getView(R.id.sb3); //通过 //发布记录
        SuperButton sb4 = helper.getView(R.id.sb4); //发布审核 //评价达人

        ImageView iv_badge = helper.getView(R.id.iv_badge); //达人徽章
        ImageView iv_badge2 = helper.getView(R.id.iv_badge2); //达人徽章
        ImageView iv_badge3 = helper.getView(R.id.iv_badge3); //达人徽章

        ImageView iv_hint = helper.getView(R.id.iv_hint); //徽章提示灯
        ImageView iv_hint2 = helper.getView(R.id.iv_hint2); //徽章提示灯
        ImageView iv_hint3 = helper.getView(R.id.iv_hint3); //徽章提示灯
        View ll_hint = helper.getView(R.id.ll_hint); //徽章提示
        TextView tv_explain = helper.getView(R.id.tv_explain); //说明

        TextView tv_star = helper.getView(R.id.tv_star); //明星-大V
        View ll_intro = helper.getView(R.id.ll_intro); //达人简介
        TextView tv_intro = helper.getView(R.id.tv_intro); //达人简介内容

        //大V-明星
        if (!TextUtils.isEmpty(item.getAuthType())) {
            // Auth type "1" and "2" get different star labels; any other value hides the label.
            // The intro row visibility set here is then decided again by the description check
            // below.
            if ("1".equals(item.getAuthType())) {
                tv_star.setText("明星");
                tv_star.setVisibility(View.VISIBLE);
                ll_intro.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.getAuthType())) {
                tv_star.setText("大V");
                tv_star.setVisibility(View.VISIBLE);
                ll_intro.setVisibility(View.VISIBLE);
            } else {
                tv_star.setVisibility(View.GONE);
                ll_intro.setVisibility(View.GONE);
            }
        } else {
            tv_star.setVisibility(View.GONE);
            ll_intro.setVisibility(View.GONE);
        }
        //达人简介
        if (!TextUtils.isEmpty(item.getDescrib())) {
            // Because this check runs after the auth-type branch, ll_intro ends up visible exactly
            // when the description is non-empty.
            tv_intro.setText(item.getDescrib());
            ll_intro.setVisibility(View.VISIBLE);
        } else {
            ll_intro.setVisibility(View.GONE);
        }
        //达人徽章
        if (!TextUtils.isEmpty(item.getBadges())) {
            // All three badges are reset to their gray images first so that a recycled row never
            // keeps a colored badge from another item.
            iv_badge.setImageResource(R.mipmap.icon_expert_train_gray);
            iv_badge2.setImageResource(R.mipmap.icon_expert_exam_gray);
            iv_badge3.setImageResource(R.mipmap.icon_expert_group_gray);
            // The badge string is split on commas and each token lights one badge; "1,3" colors
            // the first and third badges and leaves the second gray. Unknown tokens are ignored
            // and repeated tokens just set the same image again.
            String[] badges = item.getBadges().split(",");
            for (int i = 0; i < badges.length; i++) {
                if ("1".equals(badges[i])) {
                    iv_badge.setImageResource(R.mipmap.icon_expert_train);
                } else if ("2".equals(badges[i])) {
                    iv_badge2.setImageResource(R.mipmap.icon_expert_exam);
                } else if ("3".equals(badges[i])) {
                    iv_badge3.setImageResource(R.mipmap.icon_expert_group);
                }
            }
        } else {
            iv_badge.setImageResource(R.mipmap.icon_expert_train_gray);
            iv_badge2.setImageResource(R.mipmap.icon_expert_exam_gray);
            iv_badge3.setImageResource(R.mipmap.icon_expert_group_gray);
        }

        //平台
        if (item.getPlatformType() == 1) {
            // Platform type 1 selects the first logo; every other value, including zero, falls
            // back to the second logo.
            iv_icon.setImageResource(R.mipmap.logo_douyin);
        } else {
            iv_icon.setImageResource(R.mipmap.logo_xiaohongshu);
        }

        //头像
        ImageUtil.loadImage(iv_cover, item.getCardAvatarUrl(), true);
        //昵称
        tv_name.setText(item.getCardNickName());
        //粉丝数
        if (item.getFansNum() > 0) {
            // The label is followed by two spaces, so the prefix "粉丝数  " is five characters and
            // the grey span over 0 to 5 covers the label and its spacing, leaving only the number
            // in the default color.
            tv_fans_num.setText("粉丝数  " + StringUtil.getNumberString2("" + item.getFansNum()));
            // The span is built from the plain text just written so the formatted count from
            // StringUtil is kept unchanged.
            SpannableStringBuilder builder0 = new SpannableStringBuilder(tv_fans_num.getText().toString());
            ForegroundColorSpan redSpan0 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
            // With a count of zero or less the else branch shows only the bare label, so the
            // five-character span is applied only when there is text after it.
            builder0.setSpan(redSpan0, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_fans_num.setText(builder0);
            tv_fans_num.setVisibility(View.VISIBLE);
        } else {
            tv_fans_num.setVisibility(View.VISIBLE);
            tv_fans_num.setText("粉丝数  ");
        }
        //点赞数
        if (item.getLikesNum() > 0) {
            tv_like_num.setText("获赞数  " + StringUtil.getNumberString2("" + item.getLikesNum()));
            SpannableStringBuilder builder00 = new SpannableStringBuilder(tv_like_num.getText().toString());
            ForegroundColorSpan redSpan00 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
            builder00.setSpan(redSpan00, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_like_num.setText(builder00);
            tv_like_num.setVisibility(View.VISIBLE);
        } else {
            tv_like_num.setVisibility(View.VISIBLE);
            tv_like_num.setText("获赞数  ");
        }
        //性别
        if (item.getGender() == 0) {
            // Gender 0 gets the blue avatar border and the second sex icon; every other value gets
            // the pink border and the first icon.
            iv_cover.setBorderColor(mContext.getResources().getColor(R.color.public_color_0091FF));
            iv_sex.setImageResource(R.mipmap.icon_expert_sex2);
        } else {
            iv_cover.setBorderColor(mContext.getResources().getColor(R.color.public_color_FF4D94));
            iv_sex.setImageResource(R.mipmap.icon_expert_sex);
        }
        //接单范围: 1、不限；2、图文；3、视频;
        if (item.getBusinessScope() == 1) {
            // Scope values outside 1 to 3 fall back to the same "不限" text as value 1.
            tv_range.setText("接单范围: 不限");
        } else if (item.getBusinessScope() == 2) {
            tv_range.setText("接单范围: 图文");
        } else if (item.getBusinessScope() == 3) {
            tv_range.setText("接单范围: 视频");
        } else {
            tv_range.setText("接单范围: 不限");
        }
        //均价招募、置换、报价招募
        tv_price.setVisibility(View.VISIBLE);
        //均价招募、报价招募取：平均招募价（金额）；置换：无费置换；
        if (item.getTaskType() == 1) {
            // This first price text uses sellAmount; in the pass/reject layout further down,
            // tv_price is rewritten with settleAmount instead, so the text shown there comes from
            // that later block.
            tv_price.setText("均价招募：" + MathUtil.keepMost2Decimal("" + item.getSellAmount()) + "元");
        } else if (item.getTaskType() == 2) {
            tv_price.setText("无费置换");
        } else if (item.getTaskType() == 3) {
            // For quoted recruitment the line shows the offer range from min and max followed by
            // the expert's own bid, each passed through keepMost2Decimal.
            tv_price.setText("报价招募：" + MathUtil.keepMost2Decimal(item.getOfferPriceMin()) + "-" + MathUtil.keepMost2Decimal(item.getOfferPriceMax()) + "元  达人出价：" + MathUtil.keepMost2Decimal("" + item.getSellAmount()) + "元");
        } else {
            tv_price.setVisibility(View.GONE);
        }
        // Range text is styled after it is set above: the first five characters, "接单范围:", become
        // grey and the value after the colon keeps the default color.
        SpannableStringBuilder builder = new SpannableStringBuilder(tv_range.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
        builder.setSpan(redSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_range.setText(builder);

        // The area prefix "接单区域: " is six characters with its trailing space; the span from 0 to 5
        // greys "接单区域:" only.
        SpannableStringBuilder builder1 = new SpannableStringBuilder("接单区域: " + item.getRegions());
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
        builder1.setSpan(redSpan1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_area.setText(builder1);
        //团购等级
        if (!TextUtils.isEmpty(item.getTitokGroupLevelName())) {
            // An empty level name clears the text as well as hiding the view, so a recycled row
            // shows no stale level.
            tv_grade.setText("团购等级: " + item.getTitokGroupLevelName());
            tv_grade.setVisibility(View.VISIBLE);
        } else {
            tv_grade.setText("");
            tv_grade.setVisibility(View.GONE);
        }
        //商家评论
        flowLayout.setVisibility(View.VISIBLE);
        // A null or empty comment list hides the tag layout; otherwise a fresh TagAdapter is set
        // on every bind so the tags always reflect this item.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            // The TagAdapter asks for one view per comment entry; each tag reads "comment(count)",
            // with the count formatted by StringUtil.
            flowLayout.setAdapter(new TagAdapter<ExpertListEntity.CommentCountListBean>(item.getCommentList()) {
                @Override
                public View getView(FlowLayout parent, int position, ExpertListEntity.CommentCountListBean commentCountListBean) {
                    // Inflating against flowLayout without attaching gives the tag TextView its
                    // layout parameters; TagFlowLayout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.order_item_comment_tag, flowLayout, false);
                    tv.setText(commentCountListBean.getComment() + "(" + StringUtil.getNumberString2("" + commentCountListBean.getCount()) + ")");
                    return tv;
                }
            });
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        //显示分类
        if (!TextUtils.isEmpty(item.getCategoryName())) {
            sbCategory.setVisibility(View.VISIBLE);
            // For example a category value of "美食,探店" is displayed as "美食 | 探店".
            sbCategory.setText(item.getCategoryName().replace(",", " | "));
        } else {
            sbCategory.setVisibility(View.GONE);
        }
        //签到
        ll_sign.setVisibility(View.GONE);
        // The sign layout, sb5 and status text are reset before the branches so each layout starts
        // from hidden or empty and only turns on what it needs.
        sb5.setVisibility(View.GONE);
        tv_status.setText("");

        // Status "1" to "5" pick the action buttons of one list; a null or empty status falls to
        // the pass/reject layout at the end.
        if (!TextUtils.isEmpty(status)) {
            if ("1".equals(status)) {
                "true".equals(item.getSignIn());
                // In status "1" only sb is visible, and it reports type 1.
                sb.setVisibility(View.VISIBLE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.GONE);
                sb4.setVisibility(View.GONE);
            } else if ("2".equals(status)) {
                // Status "2" depends on whether works were uploaded; in both cases only sb is
                // shown, and the upload audit result affects just the status label and the sb2
                // text.
                if (item.getWorksUpload()) {
                    sb.setVisibility(View.VISIBLE);
                    sb2.setVisibility(View.GONE);
                    sb3.setVisibility(View.GONE);
                    sb4.setVisibility(View.GONE);

                    //true：审核通过；false：审核不通过；null：未审核
                    if ("true".equals(item.getUploadAuditStatus())) {
                        // Audit passed shows a blue label and failed shows a red one; a null or
                        // other value leaves the label empty and writes the draft-review text on
                        // sb4, which stays hidden.
                        tv_status.setText("审核通过");
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
                        sb2.setVisibility(View.GONE);
                        sb2.setText("草稿记录");
                    } else if ("false".equals(item.getUploadAuditStatus())) {
                        tv_status.setText("审核不通过");
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
                        sb2.setVisibility(View.GONE);
                        sb2.setText("草稿记录");
                    } else {
                        sb2.setVisibility(View.GONE);
                        sb3.setVisibility(View.GONE);
                        sb4.setVisibility(View.GONE);

                        sb4.setText("草稿审核");
                    }
                } else {
                    sb.setVisibility(View.VISIBLE);
                    sb2.setVisibility(View.GONE);
                    sb3.setVisibility(View.GONE);
                    sb4.setVisibility(View.GONE);
                }
            } else if ("3".equals(status)) {
                // Works-published is compared as the string "true". Any other value shows only
                // the sb button.
                if ("true".equals(item.getWorksPublish())) {
                    // Status "3" with works published shows sb plus the buttons chosen by the
                    // publish audit result; unpublished works show only sb.
                    sb.setVisibility(View.VISIBLE);
                    sb2.setVisibility(View.GONE);
                    sb3.setVisibility(View.GONE);
                    sb4.setVisibility(View.GONE);
                    //true：审核通过；false：审核不通过；null：未审核
                    if ("true".equals(item.getPublishAuditStatus())) {
                        // A passed or failed publish audit reveals sb3 as the publish-record
                        // button (type 9); with no audit result sb4 instead shows the
                        // publish-review text and reports type 5.
                        tv_status.setText("审核通过");
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
                        sb2.setVisibility(View.GONE);
                        sb3.setVisibility(View.VISIBLE);
                        sb2.setText("草稿记录");
                        sb3.setText("发布记录");
                    } else if ("false".equals(item.getPublishAuditStatus())) {
                        tv_status.setText("审核不通过");
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
                        sb2.setVisibility(View.GONE);
                        sb3.setVisibility(View.VISIBLE);
                        sb2.setText("草稿记录");
                        sb3.setText("发布记录");
                    } else {
                        sb2.setVisibility(View.GONE);
                        sb2.setText("草稿记录");
                        sb3.setVisibility(View.GONE);
                        sb4.setVisibility(View.VISIBLE);
                        sb4.setText("发布审核");
                    }
                } else {
                    sb.setVisibility(View.VISIBLE);
                    sb2.setVisibility(View.GONE);
                    sb3.setVisibility(View.GONE);
                    sb4.setVisibility(View.GONE);
                }
            } else if ("4".equals(status)) {
                // Status "4" hides sb and shows the publish-record button; the rate-expert button
                // sb4 stays visible until the seller has commented, detected by the string "true".
                sb.setVisibility(View.GONE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.VISIBLE);
                sb2.setText("草稿记录");
                sb3.setText("发布记录");
                //商家评论：true：已评；false：未评
                sb4.setText("评价达人");
                // sellerComment is compared as the string "true"; any other value, including null,
                // counts as not yet rated and keeps sb4 visible.
                if ("true".equals(item.getSellerComment())) {
                    sb4.setVisibility(View.GONE);
                } else {
                    sb4.setVisibility(View.VISIBLE);
                }
            } else if ("5".equals(status)) {
                // Status "5" uses exactly the same button rules as status "4".
                sb.setVisibility(View.GONE);
                sb2.setVisibility(View.GONE);
                sb3.setVisibility(View.VISIBLE);
                sb2.setText("草稿记录");
                sb3.setText("发布记录");
                sb4.setText("评价达人");
                if ("true".equals(item.getSellerComment())) {
                    sb4.setVisibility(View.GONE);
                } else {
                    sb4.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The pass/reject layout shows sb5, the reject button sb2 (type 2) and the pass button
            // sb3 (type 3); sb and sb4 stay hidden.
            sb5.setVisibility(View.VISIBLE);
            sb.setVisibility(View.GONE);
            sb2.setVisibility(View.VISIBLE);
            sb3.setVisibility(View.VISIBLE);
            sb4.setVisibility(View.GONE);

            sb2.setText("不通过");
            sb3.setText("通过");

            // The price is recomputed here because this layout shows settleAmount rather than the
            // sellAmount used in the first price block.
            tv_price.setVisibility(View.VISIBLE);
            //均价招募、报价招募取：平均招募价（金额）；置换：无费置换；
            if (item.getTaskType() == 1) {
                // Same three task types as above, with settleAmount in place of sellAmount; any
                // other task type hides the price.
                tv_price.setText("均价招募：" + MathUtil.keepMost2Decimal("" + item.getSettleAmount()) + "元");
            } else if (item.getTaskType() == 2) {
                tv_price.setText("无费置换");
            } else if (item.getTaskType() == 3) {
                tv_price.setText("报价招募：" + MathUtil.keepMost2Decimal(item.getOfferPriceMin()) + "-" + MathUtil.keepMost2Decimal(item.getOfferPriceMax()) + "元  达人出价：" + MathUtil.keepMost2Decimal("" + item.getSettleAmount()) + "元");
            } else {
                tv_price.setVisibility(View.GONE);
            }
        }

        // Listeners are replaced on every bind and capture this row's item, so a tap always
        // reports the entity currently shown in the row.
        sb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.OnItemClickCallBack(1, item);
                }
            }
        });

        // sb5 reports type 7 with the row's item.
        sb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.OnItemClickCallBack(7, item);
                }
            }
        });

        // sb2 serves two roles, so the listener decides by its current text: "不通过" gives type 2
        // and "草稿记录" gives type 8; any other text reports nothing.
        sb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickCallBack == null) {
                    return;
                }
                // Comparing with getText means changing either button label in convert without
                // changing this string would silently stop the callback.
                if ("不通过".equals(sb2.getText().toString())) {
                    //不通过
                    onItemClickCallBack.OnItemClickCallBack(2, item);
                } else if ("草稿记录".equals(sb2.getText().toString())) {
                    //草稿记录
                    onItemClickCallBack.OnItemClickCallBack(8, item);
                }
            }
        });
        // sb3 likewise reports type 3 for "通过" and type 9 for "发布记录".
        sb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickCallBack == null) {
                    return;
                }
                // Text comparison is exact, so the labels set above must keep the same characters
                // with no added spacing.
                if ("通过".equals(sb3.getText().toString())) {
                    //通过
                    onItemClickCallBack.OnItemClickCallBack(3, item);
                } else if ("发布记录".equals(sb3.getText().toString())) {
                    //发布记录
                    onItemClickCallBack.OnItemClickCallBack(9, item);
                }
            }
        });
        // sb4 carries three possible labels: "评价达人" reports type 4, "发布审核" type 5 and "草稿审核" type
        // 6.
        sb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickCallBack == null) {
                    return;
                }
                // Each label maps to its own code, so a hidden sb4 whose text was set anyway still
                // reports the code for that text if it is later shown and tapped.
                if ("评价达人".equals(sb4.getText().toString())) {
                    //评价达人
                    onItemClickCallBack.OnItemClickCallBack(4, item);
                } else if ("发布审核".equals(sb4.getText().toString())) {
                    //发布审核
                    onItemClickCallBack.OnItemClickCallBack(5, item);
                } else if ("草稿审核".equals(sb4.getText().toString())) {
                    //草稿审核
                    onItemClickCallBack.OnItemClickCallBack(6, item);
                }
            }
        });

        // The whole row opens the expert card detail by cardId; this runs even when no callback
        // has been set.
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Utils receives the adapter's context, so it opens the detail from wherever the
                // list is hosted.
                Utils.sA2ExpertCardDetail(mContext, item.getCardId());
            }
        });

        //达人徽章
        iv_badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three badges share one hint panel and explanation text; tapping the badge
                // whose marker is visible hides its marker and the panel.
                if (iv_hint.getVisibility() == View.VISIBLE) {
                    iv_hint.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.GONE);
                } else {
                    // Showing this badge's hint hides the other two markers first, so only one
                    // marker is visible while the panel shows this badge's explanation.
                    iv_hint.setVisibility(View.VISIBLE);
                    iv_hint2.setVisibility(View.INVISIBLE);
                    iv_hint3.setVisibility(View.INVISIBLE);

                    ll_hint.setVisibility(View.VISIBLE);
                    tv_explain.setText("培训达人是通过标准化学习表现能力、剪辑技巧、运营能力等的优质达人");
                }
            }
        });
        // Same toggle as the first badge, driven by the second marker and showing the second
        // explanation.
        iv_badge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iv_hint2.getVisibility() == View.VISIBLE) {
                    iv_hint2.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.GONE);
                } else {
                    iv_hint.setVisibility(View.INVISIBLE);
                    iv_hint2.setVisibility(View.VISIBLE);
                    iv_hint3.setVisibility(View.INVISIBLE);

                    ll_hint.setVisibility(View.VISIBLE);
                    tv_explain.setText("考试达人是通过考核测评，具有丰富专业能力的优质达人");
                }
            }
        });
        // Same toggle for the third badge and its marker.
        iv_badge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iv_hint3.getVisibility() == View.VISIBLE) {
                    iv_hint3.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.GONE);
                } else {
                    iv_hint.setVisibility(View.INVISIBLE);
                    iv_hint2.setVisibility(View.INVISIBLE);
                    iv_hint3.setVisibility(View.VISIBLE);

                    ll_hint.setVisibility(View.VISIBLE);
                    tv_explain.setText("门店素材达人是平台优选的具有团购带货能力的达人");
                }
            }
        });
    }

    /**
     * The value is read only when rows bind, so rows already on screen keep their old button
     * layout until they bind again.
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /***
     * 点击事件
     */
    public interface OnItemClickCallBack {
        /**
         * type is one of the codes sent by the button listeners: 1 sb, 2 reject, 3 pass, 4 rate
         * expert, 5 publish review, 6 draft review, 7 sb5, 8 draft records, 9 publish records.
         */
        void OnItemClickCallBack(int type, ExpertListEntity item);
    }

    /**
     * Passing null turns every action button tap into a no-op; row taps still open the detail
     * page.
     */
    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }
}

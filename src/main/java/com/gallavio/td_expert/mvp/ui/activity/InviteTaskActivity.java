/*
 * Loads one expert's profile by card id, shows it, and lets the user send a contact and a request
 * to place an order with that expert. initData injects the routed cardId, sets up the intro text
 * and the touch handling of the request box, then calls getExpertDetail. Its single response fills
 * every profile view and keeps the entity in data for the later avatar preview. Clicking the
 * submit button reads both inputs and calls submit, which posts them and closes the screen on code
 * "200". Both requests share progresDialog, which is shown on subscription and dismissed when the
 * request ends.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.R2;
import com.gallavio.td_expert.mvp.model.api.service.ExpertService;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.ExpandTextView;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ARouter opens this screen by this path; cardId is filled from the "cardId" extra only when
 * initData calls inject, so it is null before that.
 */
@Route(path = "/expert/InviteTaskActivity")
public class InviteTaskActivity extends MyBaseActivity {
    //卡片ID
    @Autowired(name = "cardId")
    String cardId;

    /**
     * Comment tags; shown only when the detail has at least one comment, and never more than the
     * first two.
     */
    @BindView(R2.id.flowLayout)
    TagFlowLayout flowLayout;
    /**
     * Category button; its label is categoryName with each comma replaced by " | ", and it is
     * hidden when the category is empty.
     */
    @BindView(R2.id.sb_btn)
    SuperButton sbBtn;
    @BindView(R2.id.tv_group)
    TextView tvGroup;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.iv_cover)
    CircleImageView ivCover;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_star)
    TextView tvStar;
    @BindView(R2.id.tv_grade)
    TextView tvGrade;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_fansNum)
    TextView tvFansNum;
    @BindView(R2.id.tv_likeNum)
    TextView tvLikeNum;
    /**
     * ivStatus and tvGroup are always shown or hidden together, visible only when memberIdentity
     * is "2".
     */
    @BindView(R2.id.iv_status)
    View ivStatus;
    /**
     * Three badge icons. Each turns to its colored image when its code appears in badges, and
     * tapping one toggles the explanation panel below.
     */
    @BindView(R2.id.iv_badge)
    ImageView ivBadge;
    @BindView(R2.id.iv_badge2)
    ImageView ivBadge2;
    @BindView(R2.id.iv_badge3)
    ImageView ivBadge3;
    @BindView(R2.id.tv_area)
    TextView tvArea;

    @BindView(R2.id.iv_attestation)
    ImageView ivAttestation;
    @BindView(R2.id.tv_range)
    TextView tvRange;

    /**
     * Arrow markers, one under each badge; tapping a badge shows its own arrow and hides the other
     * two.
     */
    @BindView(R2.id.iv_hint)
    ImageView ivHint;
    @BindView(R2.id.iv_hint2)
    ImageView ivHint2;
    @BindView(R2.id.iv_hint3)
    ImageView ivHint3;

    /**
     * Panel holding tvExplain; it is visible while any badge's explanation is open.
     */
    @BindView(R2.id.ll_hint)
    View llHint;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_intro)
    ExpandTextView tvIntro;
    @BindView(R2.id.ll_intro)
    View llIntro;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_need)
    EditText etNeed;

    /**
     * One dialog is shared by both requests: doOnSubscribe shows it and doFinally dismisses it.
     */
    private ProgresDialog progresDialog;
    /**
     * Request body for submit; it is cleared and refilled with the same three keys on every
     * submit.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Last detail from a "200" response with non-null data; it stays null until then, which the
     * avatar click checks.
     */
    private ExpertDetailEntity data;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; the bound views above are looked up in it.
        return R.layout.expert_activity_invite_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before getExpertDetail(cardId) below, or the request would be sent with a
        // null cardId.
        ARouter.getInstance().inject(this);
        setTitle("找TA下单");
        progresDialog = new ProgresDialog(this);

        // The intro width is the screen width minus 74dp of side space. On a 1080px screen at
        // density 3 that is 1080 - 222 = 858px. The text collapses to two lines with a colored
        // tail appended.
        tvIntro.initWidth(DeviceUtils.getScreenWidthPixels(getActivity()) - DeviceUtils.dp2px(getActivity(), 74.0f));
        tvIntro.setMaxLines(2);
        tvIntro.setAppendText(true);
        tvIntro.setTailTextColor(R.color.public_color_4A98FF);

        // Lets the request box scroll its own text when it sits inside a scrolling parent.
        etNeed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_need) {
                    if (canVerticalScroll(etNeed)) {
                        // While the text can scroll, the parent is asked not to intercept, so a
                        // drag moves the text and not the page. On ACTION_UP the request is
                        // released so the parent gets gestures back.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves the EditText's normal touch handling, such as focus and
                // cursor placement, in place.
                return false;
            }
        });

        getExpertDetail(cardId);
    }


    /**
     * The scroll range is the text layout height minus the visible content height, which is the
     * view height minus top and bottom compound padding. Example: layout 600, view 300, padding
     * 20+20 gives 600 - 260 = 340. The method returns true if scrollY > 0 or scrollY < 339. Short
     * text gives a negative range, for example -100; then scrollY 0 fails both tests and the
     * method returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        if (scrollRange == 0) {
            return false;
        } else {
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }

    /**
     * Empty, because this screen gets its service through the repository manager and not through
     * component injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public void getExpertDetail(String cardId) {
        // The request runs on the io scheduler and is retried through RetryWithDelay(3, 2) before
        // an error is reported. The second subscribeOn(mainThread) makes doOnSubscribe show the
        // dialog on the main thread. observeOn lets onNext touch views. doFinally closes the
        // dialog after success or failure.
        Observable<TdResult<ExpertDetailEntity, Object>> observable = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(ExpertService.class)
                .getExpertDetail(cardId)
                .subscribeOn(Schedulers.io())
                // 异常处理
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //关闭加载框
                    progresDialog.dismiss();
                });
        observable.subscribe(new Observer<TdResult<ExpertDetailEntity, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<ExpertDetailEntity, Object> entity) {

                // The code is compared as the string "200". Any other code only shows the server's
                // message. A "200" with null data leaves all views as the layout set them.
                if ("200".equals(entity.getCode())) {
                    if (entity.getData() != null) {
                        data = entity.getData();
                        //接单
                        tvOrder.setText("已接单：" + data.getReceiveNum() + "单");
                        //团队
                        tvGroup.setText("团队：" + data.getGroupMemberNum() + "人");

                        //达人身份为 2 时显示团队
                        if ("2".equals(data.getMemberIdentity())) {
                            ivStatus.setVisibility(View.VISIBLE);
                            tvGroup.setVisibility(View.VISIBLE);
                        } else {
                            ivStatus.setVisibility(View.GONE);
                            tvGroup.setVisibility(View.GONE);
                        }

                        //显示达人昵称标签  1 明星 2 大V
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

                        //达人简介
                        if (!TextUtils.isEmpty(data.getDescrib())) {
                            tvIntro.setCloseText(data.getDescrib());
                            llIntro.setVisibility(View.VISIBLE);
                        } else {
                            llIntro.setVisibility(View.GONE);
                        }
                        //标签--  1 培训达人  2 考试达人  3 门店素材达人
                        if (!TextUtils.isEmpty(data.getBadges())) {
                            // badges is a comma list such as "1,3". That value colors the train
                            // and group icons, while the exam icon keeps its layout image. Unknown
                            // codes are ignored. The gray set is applied only when badges is
                            // empty.
                            String[] badges = data.getBadges().split(",");
                            for (int i = 0; i < badges.length; i++) {
                                if ("1".equals(badges[i])) {
                                    ivBadge.setImageResource(R.mipmap.icon_expert_train);
                                } else if ("2".equals(badges[i])) {
                                    ivBadge2.setImageResource(R.mipmap.icon_expert_exam);
                                } else if ("3".equals(badges[i])) {
                                    ivBadge3.setImageResource(R.mipmap.icon_expert_group);
                                }
                            }
                        } else {
                            ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
                            ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
                            ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
                        }
                        //团购等级
                        if (!TextUtils.isEmpty(data.getTitokGroupLevelName())) {
                            tvGrade.setText("团购等级: " + data.getTitokGroupLevelName());
                            tvGrade.setVisibility(View.VISIBLE);
                        } else {
                            tvGrade.setText("");
                            tvGrade.setVisibility(View.GONE);
                        }
                        // Status 2 gives the blue mark, 0 the green one, and any other value the
                        // gray one.
                        if (data.getStatus() == 2) {
                            //蓝色
                            ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
                        } else if (data.getStatus() == 0) {
                            //绿色
                            ivAttestation.setImageResource(R.mipmap.icon_attestation_green);
                        } else {
                            ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);
                        }

                        // platformType 1 selects logo_douyin; every other value selects
                        // logo_xiaohongshu.
                        if (data.getPlatformType() == 1) {
                            ivIcon.setImageResource(R.mipmap.logo_douyin);
                        } else {
                            ivIcon.setImageResource(R.mipmap.logo_xiaohongshu);
                        }
                        //头像
                        ImageUtil.loadImage(ivCover, data.getAvatarUrl(), true);


                        //昵称
                        tvName.setText(data.getNickName());


                        //粉丝数
                        if (!TextUtils.isEmpty(data.getFansNum())) {
                            // The count is formatted by getNumberString2. The span covering
                            // characters 0 to 5 grays exactly the label "粉丝数" plus its two spaces.
                            // A raw value of "0" hides the row even though text was set.
                            tvFansNum.setText("粉丝数  " + StringUtil.getNumberString2("" + data.getFansNum()));
                            SpannableStringBuilder builder = new SpannableStringBuilder(tvFansNum.getText().toString());
                            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_999999)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvFansNum.setText(builder);
                            tvFansNum.setVisibility(View.VISIBLE);
                            if ("0".equals(data.getFansNum())) {
                                tvFansNum.setVisibility(View.GONE);
                            }
                        } else {
                            tvFansNum.setVisibility(View.GONE);
                        }
                        //点赞数
                        if (!TextUtils.isEmpty(data.getLikesNum())) {
                            // Same layout as the fan count: the first 5 characters, "获赞数" plus two
                            // spaces, are grayed, and a raw "0" hides the row.
                            tvLikeNum.setText("获赞数  " + StringUtil.getNumberString2("" + data.getLikesNum()));
                            SpannableStringBuilder builder = new SpannableStringBuilder(tvLikeNum.getText().toString());
                            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_999999)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvLikeNum.setText(builder);
                            tvLikeNum.setVisibility(View.VISIBLE);
                            if ("0".equals(data.getLikesNum())) {
                                tvLikeNum.setVisibility(View.GONE);
                            }
                        } else {
                            tvLikeNum.setVisibility(View.GONE);
                        }
                        //男女
                        if (data.getGender() == 0) {
                            ivCover.setBorderColor(getResources().getColor(R.color.public_color_0091FF));
                            ivSex.setImageResource(R.mipmap.icon_expert_sex2);
                        } else {
                            ivCover.setBorderColor(getResources().getColor(R.color.public_color_FF4D94));
                            ivSex.setImageResource(R.mipmap.icon_expert_sex);
                        }

                        //1 不限 2图文 3视频
                        if (data.getBusinessScope() == 1) {
                            //都接
                            tvRange.setText("接单范围: 不限");
                        } else if (data.getBusinessScope() == 2) {
                            tvRange.setText("接单范围: 图文");
                        } else if (data.getBusinessScope() == 3) {
                            tvRange.setText("接单范围: 视频");
                        } else {
                            tvRange.setText("接单范围: ");
                        }

                        // Every branch's text starts with "接单范围:", five characters, so the 0 to 5
                        // span always fits. The span grays that label and leaves the value in the
                        // default color.
                        SpannableStringBuilder builder = new SpannableStringBuilder(tvRange.getText().toString());
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_999999)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvRange.setText(builder);

                        //地区
                        String area = "接单区域: " + data.getRegions();
                        // The same 5-character gray span is applied to the region label "接单区域:"
                        // before the regions text.
                        SpannableStringBuilder builder2 = new SpannableStringBuilder(area);
                        builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_999999)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvArea.setText(builder2);


                        DataHelper.getStringSF(getActivity(), "identity_type");
                        // Both views are made visible first and then hidden below when there are
                        // no comments or no category, so each reload decides their state again.
                        flowLayout.setVisibility(View.VISIBLE);
                        sbBtn.setVisibility(View.VISIBLE);

                        //评论
                        if (data.getCommentlist() != null && data.getCommentlist().size() > 0) {
                            // With more than two comments, only a subList view of the first two is
                            // shown. Each tag reads the comment text followed by its formatted
                            // count in parentheses. It is inflated with attachToRoot false so the
                            // FlowLayout adds it itself.
                            if (data.getCommentlist().size() > 2) {
                                flowLayout.setAdapter(new TagAdapter<ExpertDetailEntity.CommentlistBean>(data.getCommentlist().subList(0, 2)) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, ExpertDetailEntity.CommentlistBean comment) {
                                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.expert_item_comment_tag, flowLayout, false);
                                        tv.setText(comment.getComment() + "(" + StringUtil.getNumberString2("" + comment.getCount()) + ")");
                                        return tv;
                                    }
                                });
                            } else {
                                flowLayout.setAdapter(new TagAdapter<ExpertDetailEntity.CommentlistBean>(data.getCommentlist()) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, ExpertDetailEntity.CommentlistBean comment) {
                                        TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.expert_item_comment_tag, flowLayout, false);
                                        tv.setText(comment.getComment() + "(" + StringUtil.getNumberString2("" + comment.getCount()) + ")");
                                        return tv;
                                    }
                                });
                            }
                        } else {
                            flowLayout.setVisibility(View.GONE);
                        }

                        //达人分类
                        if (!TextUtils.isEmpty(data.getCategoryName())) {
                            // The category text is split by commas into a " | " separated label,
                            // for example "a,b" becomes "a | b".
                            sbBtn.setVisibility(View.VISIBLE);
                            sbBtn.setText(data.getCategoryName().replace(",", " | "));
                        } else {
                            sbBtn.setVisibility(View.GONE);
                        }


                    }
                } else {
                    // Shows the server's message for any code other than "200".
                    ToastUtil.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Reached after the retries run out or on any other stream error; it only shows a
                // generic network message.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }


    //找TA下单
    public void submit(String cardId, String contact, String need) {
        // The contact and need arrive trimmed from onViewClicked. Empty strings are sent
        // unchanged, so any check on them happens on the server.
        requestParams.clear();
        requestParams.put("cardId", cardId);
        requestParams.put("contact", contact);
        requestParams.put("need", need);
        // Same scheduling, retry and dialog handling as getExpertDetail.
        Observable<TdResult<Object, Object>> observable = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(ExpertService.class)
                .findHimPlaceOrder(requestParams)
                .subscribeOn(Schedulers.io())
                // 异常处理
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //关闭加载框
                    progresDialog.dismiss();
                });
        observable.subscribe(new Observer<TdResult<Object, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<Object, Object> entity) {

                // On "200" the screen closes after the toast. Other codes keep it open with the
                // inputs intact, so the user can try again.
                if ("200".equals(entity.getCode())) {
                    ToastUtil.showToast("提交成功");
                    finish();
                } else {
                    ToastUtil.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * One handler serves the submit button, the three badges and the avatar.
     */
    @OnClick({R2.id.tv_btn, R2.id.iv_badge, R2.id.iv_badge2, R2.id.iv_badge3, R2.id.iv_cover})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Submitting does not need data; it uses only the routed cardId and the two input fields.
        if (viewId == R.id.tv_btn) {

            String phone = etPhone.getText().toString().trim();
            String need = etNeed.getText().toString().trim();
            submit(cardId, phone, need);
        } else if (viewId == R.id.iv_badge) {
            // Tapping the badge whose arrow is showing closes its arrow and the panel. Otherwise
            // its arrow shows, the other two hide, and the panel opens with this badge's text.
            // Example: tap badge 1, then badge 2, and the panel stays open while the arrow and
            // text move to badge 2.
            if (ivHint.getVisibility() == View.VISIBLE) {
                ivHint.setVisibility(View.INVISIBLE);
                llHint.setVisibility(View.GONE);
            } else {
                ivHint.setVisibility(View.VISIBLE);
                ivHint2.setVisibility(View.INVISIBLE);
                ivHint3.setVisibility(View.INVISIBLE);
                llHint.setVisibility(View.VISIBLE);
                tvExplain.setText("培训达人是通过标准化学习表现能力、剪辑技巧、运营能力等的优质达人");

            }
        } else if (viewId == R.id.iv_badge2) {
            // Same toggle for the second badge, with the exam explanation.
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
        } else if (viewId == R.id.iv_badge3) {
            // Same toggle for the third badge, with the store material explanation.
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
        } else if (viewId == R.id.iv_cover) {
            // The avatar URL exists only after a successful detail load, so taps before that are
            // ignored.
            if (data == null) {
                return;
            }

            // Opens a full-screen preview of the avatar URL, using this activity as context.
            ImagePreview.getInstance().setContext(getActivity()).setImage(data.getAvatarUrl()).start();
        }
    }

    /**
     * Gives anonymous listeners and observers the activity itself, since `this` inside them refers
     * to the inner object.
     */
    private Activity getActivity() {
        return InviteTaskActivity.this;
    }

}

/*
 * Shows one expert's business card. The activity reads a card id from its launch intent and asks
 * the presenter for the card's details; loadExpertDetailSuccess then fills the profile header,
 * badges, comment tags, average-engagement figures and a trend line chart. The loaded entity is
 * kept in mExpertDetailEntity and shared by the later handlers: chart tab clicks, the radio
 * switch, the order, share and avatar clicks, and the report link. Each of these does nothing, or
 * shows the no-data view, until the entity has arrived. The chart tabs are a MagicIndicator with
 * no pager behind it, driven by hand from tab clicks, and the x-axis labels read the same values
 * list that setData fills.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.R2;
import com.gallavio.td_expert.di.component.DaggerExpertCardDetailComponent;
import com.gallavio.td_expert.mvp.contract.ExpertCardDetailContract;
import com.gallavio.td_expert.mvp.presenter.ExpertCardDetailPresenter;
import com.gallavio.td_expert.mvp.ui.view.linechart.MyMarkerView;
import com.gallavio.td_expert.mvp.ui.view.randomlayout.StellarMap;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.ExpandTextView;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Opened through this ARouter path. Callers pass the card id as the "cardId" string extra, which
 * the injector copies into cardId.
 */
@Route(path = "/expert/ExpertCardDetailActivity")
public class ExpertCardDetailActivity extends MyBaseActivity<ExpertCardDetailPresenter> implements ExpertCardDetailContract.View {
    @BindView(R2.id.ll_intro)
    View llIntro;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.iv_cover)
    CircleImageView ivCover;
    @BindView(R2.id.iv_attestation)
    ImageView ivAttestation;
    @BindView(R2.id.tv_star)
    TextView tvStar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    @BindView(R2.id.tv_grade)
    TextView tvGrade;
    @BindView(R2.id.sb_btn)
    SuperButton sbBtn;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_group)
    TextView tvGroup;
    @BindView(R2.id.iv_status)
    View ivStatus;
    @BindView(R2.id.tv_range)
    TextView tvRange;
    @BindView(R2.id.tv_area)
    ExpandTextView tvArea;
    @BindView(R2.id.iv_badge)
    ImageView ivBadge;
    @BindView(R2.id.iv_badge2)
    ImageView ivBadge2;
    @BindView(R2.id.iv_badge3)
    ImageView ivBadge3;
    @BindView(R2.id.tv_offer)
    TextView tvOffer;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_fans_total)
    TextView tvFansTotal;
    @BindView(R2.id.tv_like_total)
    TextView tvLikeTotal;
    @BindView(R2.id.tv_intro)
    ExpandTextView tvIntro;
    @BindView(R2.id.tv_evaluate)
    View tvEvaluate;
    @BindView(R2.id.flowLayout2)
    TagFlowLayout flowLayout;

    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.tv_3)
    TextView tv3;
    @BindView(R2.id.tv_4)
    TextView tv4;
    @BindView(R2.id.iv_hint)
    ImageView ivHint;
    @BindView(R2.id.iv_hint2)
    ImageView ivHint2;
    @BindView(R2.id.iv_hint3)
    ImageView ivHint3;
    @BindView(R2.id.ll_hint)
    View llHint;

    @BindView(R2.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R2.id.tv_favorite_num)
    TextView tvFavoriteNum;
    @BindView(R2.id.tv_evaluate_num)
    TextView tvEvaluateNum;

    @BindView(R2.id.ll_fans_total)
    View llFansTotal;
    @BindView(R2.id.view_line_total)
    View viewLineTotal;
    @BindView(R2.id.ll_like_total)
    View llLikeTotal;
    @BindView(R2.id.ll_favorite_total)
    View llFavoriteTotal;
    @BindView(R2.id.tv_favorite_total)
    TextView tvFavoriteTotal;
    @BindView(R2.id.flowLayout3)
    TagFlowLayout flowLayoutSort;
    @BindView(2131427588)
    StellarMap stellarMap;
    @BindView(2131427589)
    StellarMap stellarMap2;
    @BindView(R2.id.tv_report)
    TextView tvReport;
    @BindView(R2.id.lineChart)
    LineChart lineChart;
    @BindView(R2.id.ll_no_data)
    View llNoData;

    @BindView(R2.id.ll_2)
    View ll2;
    @BindView(R2.id.ll_4)
    View ll4;
    @BindView(R2.id.ll_favorite_num)
    View llFavoriteNum;

    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;

    private CommonNavigator commonNavigator;
    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    /**
     * Set by ARouter.getInstance().inject in initData from the "cardId" extra. It stays null when
     * the extra is absent and is passed unchanged to getExpertDetail.
     */
    @Autowired(name = "cardId")
    String cardId;
    /**
     * Created in initData. showLoading and hideLoading use it without a null check, so they must
     * not be called before initData.
     */
    private ProgresDialog progresDialog;

    /**
     * Null until loadExpertDetailSuccess receives a non-null entity; a later response replaces it.
     */
    private ExpertDetailEntity mExpertDetailEntity;

    private ShowSharePopupUtil mShowSharePopupUtil;


    String[] tag1 = {"博鳌亚洲论坛","哈佛商业评论","财经国家周刊","每日经济新闻","中国企业家","路透中文网","国际金融报","中国证券网","中国经营报","经济观察报","中国经济网","印度去年四季度GDP增7.3% 领跑全","大年初一全国电影总票房6.6亿元刷新纪","都说爱钱如命 你知道人民币上的姑娘是谁","中国最美女富豪身价过百亿 马云曾千里寻","100万在世界各国能买什么房 最后一张","一个捡破烂的！他三年竟然赚了270万","财经网","创业家","福布斯","美通社","21世纪经济报道","华尔街见闻","中国黄金交易网","CCTV证券资讯网","中国发展研究基金会","证券日报","中国民族证券","新财富杂志","环球企业家","中国证券报","证券时报网","易三板","中国金融网","易三板","未央网","商学院","欧美股市大跌 金价创八个月来新高","证券市场周刊","财新网","华夏时报","第一财经","中国货币政策拐点或已到来","春运最拥挤火车站公布 北京西站未进前十","日本拟建1700米高“天空之城” 超越"};
    String[] tag2 = {"FT中文网","财经网","创业家","福布斯","美通社","21世纪经济报道","华尔街见闻","中国黄金交易网","CCTV证券资讯网","中国发展研究基金会","证券日报","中国民族证券","新财富杂志","环球企业家","中国证券报","证券时报网","易三板","中国金融网","易三板","未央网","商学院","欧美股市大跌 金价创八个月来新高","证券市场周刊","财新网","华夏时报","第一财经","中国货币政策拐点或已到来","春运最拥挤火车站公布 北京西站未进前十","日本拟建1700米高“天空之城” 超越"};

    /**
     * Tab labels read by the navigator adapter each time it rebuilds. For platform type 1 the
     * field is reassigned to two entries, which removes the third tab.
     */
    private String[] titles = {"粉丝趋势", "关注趋势", "赞藏趋势"};

    /**
     * Chart points reused across setData calls. The x-axis formatter built in setAxis reads its
     * labels from this list, so it must remain the list the dataset was given.
     */
    ArrayList<Entry> values = new ArrayList<>();



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerExpertCardDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base activity inflates; the @BindView fields above are bound against
        // it.
        return R.layout.expert_activity_expert_card_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so that cardId is filled before getExpertDetail uses it at the end of this
        // method.
        ARouter.getInstance().inject(this);
        setTitle("名片详情");
        // The share popup helper is fetched as a service by route path and cast; only the share
        // click uses it.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        progresDialog=new ProgresDialog(getActivityF());

        // These three calls set up the chart, the radio listener and commonNavigator, all of which
        // loadExpertDetailSuccess touches (it calls commonNavigator.notifyDataSetChanged), so they
        // run before the request is made.
        initView();
        initListener();
        initMagicIndicator();
        mPresenter.getExpertDetail(cardId);

    }

    private void initView() {
        // The chart is fixed for a small series: no description, no zoom in either direction, no
        // double-tap zoom and no legend.
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        // 创建一个 MarkerView
        MyMarkerView mv = new MyMarkerView(this,R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        lineChart.getLegend().setEnabled(false);

        // ExpandTextView needs its usable width up front: screen width minus 118dp of surrounding
        // layout for the one-line area text, and minus 152dp for the four-line intro. For example,
        // a 1080px screen at density 3 gives 1080 - 354 = 726px for tvArea.
        tvArea.initWidth(DeviceUtils.getScreenWidthPixels(getActivityF()) - DeviceUtils.dp2px(getActivityF(), 118));
        tvArea.setMaxLines(1);
        tvArea.setAppendText(true);
        tvArea.setTailTextColor(R.color.public_color_4A98FF);
        tvIntro.initWidth(DeviceUtils.getScreenWidthPixels(getActivityF()) - DeviceUtils.dp2px(getActivityF(), 152));
        tvIntro.setMaxLines(4);
        tvIntro.setAppendText(true);
        tvIntro.setTailTextColor(R.color.public_color_4A98FF);

        // The clickable and colored spans cover offsets 65 to 69, which are the last four
        // characters of this text. Any edit to the text must move both offsets with it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("备注：名片属于达人撰写，任务双方私下沟通时注意防骗，如遇虚假名片、盗用他人名片、欺诈他人名片、欺诈信息等不良行为，请立即向平台  立即举报");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Reporting needs the card owner's appUserId, so taps before the detail loads are
                // ignored.
                if (mExpertDetailEntity == null) return;
                Utils.sA2Report(getActivityF(), "" + mExpertDetailEntity.getAppUserId(), "", 0);
            }

            // Left empty so the link gets no default underline or link color; its color comes only
            // from the ForegroundColorSpan below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, 65, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF)), 65, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReport.setText(spannableStringBuilder);
        tvReport.setMovementMethod(LinkMovementMethod.getInstance());
        loadData(true);
    }

    private void initListener() {
        // Switches the four average figures between the entity's default detail (rb) and its
        // 30-day detail (rb2). Before the entity loads, a switch changes nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb) {
                    if (mExpertDetailEntity!=null) {
                        setMeanNumber(mExpertDetailEntity.getGeekFensDetail());
                    }
                } else if (i == R.id.rb2) {
                    if (mExpertDetailEntity!=null) {
                        setMeanNumber(mExpertDetailEntity.getGeekFensDetail30Day());
                    }
                }
            }
        });
    }

    private void initMagicIndicator() {
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // Read on every notifyDataSetChanged, so reassigning titles in
                // loadExpertDetailSuccess changes the tab count.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView v = new ColorTransitionPagerTitleView(context);
                // Normal and selected colors are equal, so only the indicator line marks the
                // selected tab.
                v.setNormalColor(Color.parseColor("#333333"));
                v.setSelectedColor(Color.parseColor("#333333"));
                v.setTextSize(14);
                v.setText(titles[index]);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No ViewPager is attached, so the click moves the indicator itself:
                        // select the page, then report a scroll with zero offset to place the
                        // line.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Tab 0 charts the fans line, tab 1 the follows line and tab 2 the
                        // favoriting line. A missing entity or line hides the chart and shows
                        // llNoData.
                        if (index == 0) {
                            if(mExpertDetailEntity!=null&&mExpertDetailEntity.getFensLine()!=null) {
                                lineChart.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                setData(mExpertDetailEntity.getFensLine());
                            }else{
                                lineChart.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (index == 1) {
                            if(mExpertDetailEntity!=null&&mExpertDetailEntity.getFollowsLine()!=null) {
                                lineChart.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                setData(mExpertDetailEntity.getFollowsLine());
                            }else{
                                lineChart.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (index == 2) {
                            if(mExpertDetailEntity!=null&&mExpertDetailEntity.getFavoritingLine()!=null) {
                                lineChart.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                setData(mExpertDetailEntity.getFavoritingLine());
                            }else{
                                lineChart.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                return v;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(0xFFF3474A);
                return indicator;
            }
        });
        // Falls back to a direct lookup if the ButterKnife binding has not filled the field.
        if (magicIndicator == null) {
            magicIndicator = this.findViewById(R.id.magicIndicator);
        }
        magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    public void loadData(boolean isInit) {

    }

    @Override
    public void loadExpertDetailSuccess(ExpertDetailEntity expertDetailEntity) {
        // A null response is ignored and leaves any earlier card on screen; otherwise the entity
        // is stored for the click and tab handlers before the views are filled.
        if (expertDetailEntity == null) return;
        mExpertDetailEntity = expertDetailEntity;
        tvOrder.setText("已接单：" + expertDetailEntity.getReceiveNum() + "单");
        tvGroup.setText("团队：" + expertDetailEntity.getGroupMemberNum() + "人");
        // Only memberIdentity "2" shows the status view and the team-size label.
        if ("2".equals(expertDetailEntity.getMemberIdentity())) {
            ivStatus.setVisibility(View.VISIBLE);
            tvGroup.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
            tvGroup.setVisibility(View.GONE);
        }
        // Auth type "1" or "2" shows the star label and the intro, fans and likes blocks; any
        // other value, or an empty one, hides them.
        if (!TextUtils.isEmpty(expertDetailEntity.getAuthType())) {
            if ("1".equals(expertDetailEntity.getAuthType())) {
                tvStar.setText("明星");
                tvStar.setVisibility(View.VISIBLE);
                llIntro.setVisibility(View.VISIBLE);
                viewLineTotal.setVisibility(View.VISIBLE);
                llFansTotal.setVisibility(View.VISIBLE);
                llLikeTotal.setVisibility(View.VISIBLE);
            } else if ("2".equals(expertDetailEntity.getAuthType())) {
                tvStar.setText("大V");
                tvStar.setVisibility(View.VISIBLE);
                llIntro.setVisibility(View.VISIBLE);
                viewLineTotal.setVisibility(View.VISIBLE);
                llFansTotal.setVisibility(View.VISIBLE);
                llLikeTotal.setVisibility(View.VISIBLE);
            } else {
                tvStar.setVisibility(View.GONE);
                llIntro.setVisibility(View.GONE);
                viewLineTotal.setVisibility(View.GONE);
                llFansTotal.setVisibility(View.GONE);
                llLikeTotal.setVisibility(View.GONE);
            }
        } else {
            tvStar.setVisibility(View.GONE);
            llIntro.setVisibility(View.GONE);
            viewLineTotal.setVisibility(View.GONE);
            llFansTotal.setVisibility(View.GONE);
            llLikeTotal.setVisibility(View.GONE);
        }
        // Runs after the auth-type block, so the intro section's final visibility depends only on
        // whether the description is non-empty.
        if (!TextUtils.isEmpty(expertDetailEntity.getDescrib())) {
            tvIntro.setText(expertDetailEntity.getDescrib());
            llIntro.setVisibility(View.VISIBLE);
        } else {
            llIntro.setVisibility(View.GONE);
        }

        // Badges is a comma-separated list of codes. Each code 1, 2 or 3 sets its own colored
        // icon; for example "1,3" colors the first and third badges and leaves the second as the
        // layout set it. An empty value sets all three gray icons.
        if (!TextUtils.isEmpty(expertDetailEntity.getBadges())) {
            String[] split = expertDetailEntity.getBadges().split(",");
            for (int i = 0; i < split.length; i++) {
                if ("1".equals(split[i])) {
                    ivBadge.setImageResource(R.mipmap.icon_expert_train);
                } else if ("2".equals(split[i])) {
                    ivBadge2.setImageResource(R.mipmap.icon_expert_exam);
                } else if ("3".equals(split[i])) {
                    ivBadge3.setImageResource(R.mipmap.icon_expert_group);
                }
            }
        } else {
            ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
            ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
            ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
        }

        // The order button is first hidden for identity_type "3" stored in shared preferences, and
        // hidden again when the card belongs to the current user.
        if ("3".equals(DataHelper.getStringSF(getActivityF(), "identity_type"))) {
            tvBtn.setVisibility(View.GONE);
        } else {
            tvBtn.setVisibility(View.VISIBLE);
        }
        if (MyBaseApplication.getUserId_2().equals(expertDetailEntity.getAppUserId() + "")) {
            tvBtn.setVisibility(View.GONE);
        }
        // Runs last, so for auth types "1" and "2" the button is shown with the order text
        // regardless of the two checks above.
        if (!TextUtils.isEmpty(expertDetailEntity.getAuthType())) {
            if ("1".equals(expertDetailEntity.getAuthType())) {
                tvBtn.setText("找TA下单");
                tvBtn.setVisibility(View.VISIBLE);
            } else if ("2".equals(expertDetailEntity.getAuthType())) {
                tvBtn.setText("找TA下单");
                tvBtn.setVisibility(View.VISIBLE);
            }
        }

        // Each comment becomes one tag labelled with its text and its count in parentheses, the
        // count formatted by StringUtil.getNumberString2. A null or empty list hides the
        // evaluation section.
        if (expertDetailEntity.getCommentlist() != null && expertDetailEntity.getCommentlist().size() > 0) {
            flowLayout.setAdapter(new TagAdapter<ExpertDetailEntity.CommentlistBean>(expertDetailEntity.getCommentlist()) {
                @Override
                public View getView(FlowLayout parent, int position, ExpertDetailEntity.CommentlistBean model) {
                    TextView tv = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.expert_item_comment_tag, flowLayout, false);
                    tv.setText(model.getComment() + "(" + StringUtil.getNumberString2(model.getCount() + "") + ")");
                    return tv;
                }
            });
            tvEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvEvaluate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(expertDetailEntity.getCategoryName())) {
            sbBtn.setVisibility(View.VISIBLE);
            // Commas become separators, so "food,travel" displays as "food | travel".
            sbBtn.setText(expertDetailEntity.getCategoryName().replace(",", " | "));
        } else {
            sbBtn.setVisibility(View.GONE);
        }

        // Status 2 uses the blue certification icon and 0 the green one; every other value uses
        // gray.
        if (expertDetailEntity.getStatus() == 2) {
            ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
        } else if (expertDetailEntity.getStatus() == 0) {
            ivAttestation.setImageResource(R.mipmap.icon_attestation_green);
        } else {
            ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);
        }


        // Platform type 1 gets the first logo, hides the favorite-related views and cuts the tabs
        // to two. notifyDataSetChanged rebuilds the navigator so the third tab disappears.
        if (expertDetailEntity.getPlatformType() == 1) {
            ivIcon.setImageResource(R.mipmap.logo_douyin);
            llFavoriteTotal.setVisibility(View.GONE);

            ll2.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            llFavoriteNum.setVisibility(View.GONE);

            titles=new String[]{"粉丝趋势", "关注趋势"};
            commonNavigator.notifyDataSetChanged();
        } else {
            ivIcon.setImageResource(R.mipmap.logo_xiaohongshu);
        }
        ImageUtil.loadImage(ivCover, expertDetailEntity.getAvatarUrl(), true);
        tvName.setText(expertDetailEntity.getNickName());
        // Gender 0 uses the first border color and sex icon; any other value uses the second pair.
        if (expertDetailEntity.getGender() == 0) {
            ivCover.setBorderColor(getResources().getColor(R.color.public_color_0091FF));
            ivSex.setImageResource(R.mipmap.icon_expert_sex2);
        } else {
            ivCover.setBorderColor(getResources().getColor(R.color.public_color_FF4D94));
            ivSex.setImageResource(R.mipmap.icon_expert_sex);
        }
        // Scopes 1 to 3 map to unlimited, image-text or video. Any other value leaves the label's
        // previous text.
        if (expertDetailEntity.getBusinessScope() == 1) {
            tvRange.setText("接单范围: 不限");
        } else if (expertDetailEntity.getBusinessScope() == 2) {
            tvRange.setText("接单范围: 图文");
        } else if (expertDetailEntity.getBusinessScope() == 3) {
            tvRange.setText("接单范围: 视频");
        }
        if(!TextUtils.isEmpty(expertDetailEntity.getTitokGroupLevelName())) {
            tvGrade.setText("团购等级: " + expertDetailEntity.getTitokGroupLevelName());
            tvGrade.setVisibility(View.VISIBLE);
        }else{
            tvGrade.setText("");
            tvGrade.setVisibility(View.GONE);
        }
        
        // The text is set even when the minimum is empty; the check below then hides the label
        // instead.
        tvOffer.setText("期望报价: " + MathUtil.keepMost2Decimal(expertDetailEntity.getExpectPriceMin()) + "-" + MathUtil.keepMost2Decimal(expertDetailEntity.getExpectPriceMax()) + "元");
        if (TextUtils.isEmpty(expertDetailEntity.getExpectPriceMin())) {
            tvOffer.setVisibility(View.GONE);
        }
        tvArea.setCloseText("接单区域: " + expertDetailEntity.getRegions());

        if (!TextUtils.isEmpty(expertDetailEntity.getFansNum())) {
            tvFansTotal.setText(StringUtil.getNumberString2(expertDetailEntity.getFansNum() + ""));
        }
        if (!TextUtils.isEmpty(expertDetailEntity.getLikesNum())) {
            tvLikeTotal.setText(StringUtil.getNumberString2(expertDetailEntity.getLikesNum() + ""));
        }

        // Starts with the same figures the rb option selects.
        setMeanNumber(expertDetailEntity.getGeekFensDetail());

        setWorkDetail(expertDetailEntity.getWorkDetail());

        // The initial chart is the fans line, which matches tab 0.
        if (expertDetailEntity.getFensLine()!= null) {
            lineChart.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            setData(expertDetailEntity.getFensLine());
        }else{
            lineChart.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the like, favorite and comment counts formatted by StringUtil.getNumberString2. A null
     * detail hides all three.
     */
    private void setWorkDetail(ExpertDetailEntity.WorkDetailBean workDetail) {
        if (workDetail != null) {
            tvLikeNum.setText(StringUtil.getNumberString2(workDetail.getLikesCount()));
            tvFavoriteNum.setText(StringUtil.getNumberString2(workDetail.getFavoritingCount()));
            tvEvaluateNum.setText(StringUtil.getNumberString2(workDetail.getCommentsCount()));

            tvLikeNum.setVisibility(View.VISIBLE);
            tvFavoriteNum.setVisibility(View.VISIBLE);
            tvEvaluateNum.setVisibility(View.VISIBLE);
        } else {
            tvLikeNum.setVisibility(View.GONE);
            tvFavoriteNum.setVisibility(View.GONE);
            tvEvaluateNum.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the four average figures from the selected detail; a null detail hides all four views
     * rather than leaving stale numbers.
     */
    private void setMeanNumber(ExpertDetailEntity.MeanNumberBean geekFensDetail) {
        if (geekFensDetail != null) {
            tv1.setText(StringUtil.getNumberString2(geekFensDetail.getLikesAvg()));
            tv2.setText(StringUtil.getNumberString2(geekFensDetail.getFavoritingAvg()));
            tv3.setText(StringUtil.getNumberString2(geekFensDetail.getCommentsAvg()));
            // The ratio is shown as delivered with a percent sign appended, without number
            // formatting.
            tv4.setText(geekFensDetail.getLfAvg() + "%");

            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv4.setVisibility(View.VISIBLE);
        } else {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
        }
    }


    /**
     * A line with null data leaves the chart as it was. Each point uses its index as x and the
     * parsed value as y. Categories must have at least as many items as data, and every data
     * string must parse as a float, or this throws.
     */
    private void setData(ExpertDetailEntity.LineChartListBean fensLine) {
        if (fensLine.getData() == null) return;
        values.clear();
        for (int i = 0; i < fensLine.getData().size(); i++) {
            String s = fensLine.getData().get(i);
            // The category string is stored as the entry's data; the x-axis formatter reads it
            // back as the label.
            values.add(new Entry(i, Float.parseFloat(s), fensLine.getCategories().get(i)));
        }


        // Once the chart has a dataset, only its values are replaced and the styling from the
        // first call is kept. The chart is then told its data changed and redrawn.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            setAxis(fensLine.getMax(), fensLine.getMin());
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, null);
            // 设置折线的样式
            set1.setColor(Color.rgb(243, 71, 74));
            set1.setLineWidth(1f);
            set1.setDrawCircles(true);
            set1.setCircleColor(getResources().getColor(R.color.public_color_F3474A));
            set1.setCircleRadius(1.5f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);
            // The gradient fill drawable is used on API 18 and above; older versions get a
            // transparent fill.
            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_violet);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.TRANSPARENT);
            }
            set1.setDrawValues(false);
            set1.setValueTextSize(10f);
            set1.setValueTextColor(Color.rgb(102, 102, 102));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setHighLightColor(Color.rgb(39, 162, 239));

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            // Axis limits must be set before setData so the first draw uses them.
            setAxis(fensLine.getMax(), fensLine.getMin());
            // set data
            lineChart.setData(data);
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }


    }

    /**
     * Configures both axes on every data change. The left axis spans min to max+6, so max 120 and
     * min 10 give an axis from 10 to 126 with five evenly forced labels. The right axis is turned
     * off.
     */
    public void setAxis(float max, float min) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴位于底部
        xAxis.setDrawLabels(true); // 设置显示X轴的标签
        xAxis.setDrawGridLines(false); // 不显示X轴的网格线
        xAxis.setDrawAxisLine(false); // 不显示X轴线
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGranularity(1f); // 设置X轴刻度间的最小间隔
        xAxis.enableGridDashedLine(3f, 3f, 0f);
        // With the count forced to one, only a single x label is drawn.
        xAxis.setLabelCount(1, true); // 设置X轴标签的数量
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x value back to its category label. For example, 3.0 with five entries
                // reads values[3]; the modulo keeps the index within the list's size.
                return values.get((int) value % values.size()).getData() + "";
            }
        });

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawLabels(true); // 设置显示Y轴的标签
        yAxis.setDrawGridLines(true); // 设置显示Y轴的网格线
        yAxis.setDrawAxisLine(false); // 不显示Y轴线
        yAxis.enableGridDashedLine(3f, 3f, 0f);
        yAxis.setAxisMaximum(max+6); // 设置Y轴的最大值
        yAxis.setAxisMinimum(min); // 设置Y轴的最小值
        yAxis.setGranularityEnabled(true); // 设置是否启用Y轴的刻度间隔
        yAxis.setLabelCount(5,true); // 设置Y轴标签的数量

        lineChart.getAxisRight().setEnabled(false);

    }


    /**
     * Handles the order, share, avatar and badge clicks. The first three do nothing until the
     * detail has loaded; the badge hints work without it.
     */
    @OnClick({R2.id.tv_btn, R2.id.iv_share, R2.id.iv_cover, R2.id.iv_badge, R2.id.iv_badge2, R2.id.iv_badge3})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Auth types "1" and "2" open the invite-task screen for this card id. Every other case
        // opens the task list for the owner's appUserId in mode 2.
        if (id == R.id.tv_btn) {
            if (mExpertDetailEntity == null) return;
            if (!TextUtils.isEmpty(mExpertDetailEntity.getAuthType())) {
                if ("1".equals(mExpertDetailEntity.getAuthType())) {
                    Utils.sA2InviteTask(getActivityF(), mExpertDetailEntity.getCardId() + "");
                } else if ("2".equals(mExpertDetailEntity.getAuthType())) {
                    Utils.sA2InviteTask(getActivityF(), mExpertDetailEntity.getCardId() + "");
                } else {
                    Utils.sA2TaskList(getActivityF(), mExpertDetailEntity.getAppUserId() + "", 2);
                }
            } else {
                Utils.sA2TaskList(getActivityF(), mExpertDetailEntity.getAppUserId() + "", 2);
            }
        } else if (id == R.id.iv_share) {
            if (mExpertDetailEntity == null) return;
            mShowSharePopupUtil.showSharePopup(getActivityF(), mExpertDetailEntity,2);
        } else if (id == R.id.iv_cover) {
            if (mExpertDetailEntity == null) return;
            // Opens a full-screen preview of the avatar URL.
            ImagePreview.getInstance().setContext(getActivityF()).setImage(mExpertDetailEntity.getAvatarUrl()).start();
        } else if (id == R.id.iv_badge) {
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
        } else if (id == R.id.iv_badge2) {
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
        } else if (id == R.id.iv_badge3) {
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
    }




}

/*
 * Shows the invite-friends screen. Dagger injection supplies the presenter, and initData sets up
 * the status bar, a scroll listener that fades the header, and the request for the invite config.
 * loadInviteConfigSuccess then fills the invite code, the rule text, the reward amounts, up to
 * three commission rows and up to three membership price lines from an InviteConfigEntity.
 * onViewClicked handles back, expanding the rule, opening invite data, sharing and copying the
 * code. It shares three pieces of state with the other methods: the share popup service fetched in
 * initData, the invite code stored on load, and the rule expand flag. The header fade relies on
 * changeAlpha scaling only the alpha channel of a color.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerInviteFriendComponent;
import com.gallavio.td_mine.mvp.contract.InviteFriendContract;
import com.gallavio.td_mine.mvp.model.entity.InviteConfigEntity;
import com.gallavio.td_mine.mvp.presenter.InviteFriendPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 邀请好友
 */
@Route(path = "/mine/InviteFriendActivity")
public class InviteFriendActivity extends MyBaseActivity<InviteFriendPresenter> implements InviteFriendContract.View {
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.toolbar_back_img)
    ImageView imgBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.sb_text)
    SuperButton sbText;
    @BindView(R2.id.tv_enter_price)
    TextView tvEnterPrice;
    @BindView(R2.id.tv_enter_price2)
    TextView tvEnterPrice2;
    @BindView(R2.id.tv_enter_price3)
    TextView tvEnterPrice3;
    @BindView(R2.id.tv_rank)
    TextView tvRank;
    @BindView(R2.id.tv_brokerage)
    TextView tvBrokerage;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_rank2)
    TextView tvRank2;
    @BindView(R2.id.tv_brokerage2)
    TextView tvBrokerage2;
    @BindView(R2.id.tv_money2)
    TextView tvMoney2;
    @BindView(R2.id.tv_rank3)
    TextView tvRank3;
    @BindView(R2.id.tv_brokerage3)
    TextView tvBrokerage3;
    @BindView(R2.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_explain2)
    TextView tvExplain2;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tv_invite_number)
    TextView tvInviteNumber;
    @BindView(R2.id.tv_valid_number)
    TextView tvValidNumber;
    @BindView(R2.id.tv_rule)
    TextView tvRule;
    @BindView(R2.id.iv_down)
    ImageView ivDown;


    /**
     * Created in initData; the loading callbacks check it for null, so a call before that point
     * does nothing.
     */
    private ProgresDialog progresDialog;
    /**
     * Resolved through ARouter in initData and used only by the share button.
     */
    private ShowSharePopupUtil mShowSharePopupUtil;

    /**
     * Whether the rule text shows all its lines; starts collapsed and is flipped by the arrow
     * button.
     */
    private boolean isExpand = false;
    /**
     * Set from the loaded config and copied to the clipboard by the copy button; null until the
     * config arrives.
     */
    private String mInvitedCode;

    /**
     * Builds the Dagger component from the shared app component and this view, then injects this
     * activity's members, including the presenter that initData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteFriendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Supplies this screen's layout resource id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_invite_friend;
    }


    /**
     * Needs API 23 because View.setOnScrollChangeListener exists only from that level. The
     * progress dialog and share service are created before getInviteConfig is called, so the
     * loading callbacks and the later load have what they need.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        // Lets ImmersionBar adjust the header for the status bar height so the bar can sit over
        // it.
        ImmersionBar.setTitleBar(this, headerParent);
        ARouter.getInstance().inject(this);
        toolbarTitle.setText("邀请好友");
        progresDialog = new ProgresDialog(this);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps the scroll position to a fade factor, moved = max(0, topMin - abs(scrollY))
                // / topMin, which is 1 at the top and 0 once the page has scrolled 80dp. With
                // topMin 240px at 3x density and scrollY 60, albap is 180 and moved is 0.75.
                int topMin = DeviceUtils.dp2px(getActivityF(), 80);
                float albap = topMin - Math.abs(scrollY);
                if (albap < 0) {
                    albap = 0;
                }
                float moved = albap / topMin;
                // Above 0.5, meaning less than halfway through the 80dp band, the header uses the
                // white back icon and hides the title. Otherwise it uses the black icon and shows
                // the title, whose opacity rises as moved falls. In the example, moved 0.75 gives
                // an icon alpha of 191.
                if (moved > 0.5) {
                    toolbarTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_white), moved));
                    imgBack.setImageAlpha((int) (255 * moved));
                    imgBack.setImageResource(R.drawable.public_icon_back_white);
                    toolbarTitle.setVisibility(View.GONE);
                } else {
                    toolbarTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - moved));
                    imgBack.setImageAlpha((int) (255 * (1 - moved)));
                    imgBack.setImageResource(R.drawable.public_icon_back_black);
                    toolbarTitle.setVisibility(View.VISIBLE);
                }
                // The header background fades in as the page scrolls: transparent at the top and
                // the full white color from 80dp on. At moved 0.75 the white keeps a quarter of
                // its own alpha.
                headerParent.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - moved));
            }
        });
        // Looks up the share popup service registered at this ARouter path; navigation returns the
        // provider instance, which is cast to the interface.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();

        // Requests the invite config; the screen is filled when loadInviteConfigSuccess receives
        // the entity.
        mPresenter.getInviteConfig();
    }

    /**
     * Returns the same RGB with the alpha multiplied by fraction and truncated, so an opaque color
     * with fraction 0.5 gets alpha 127. The scroll listener only passes fractions between 0 and 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        alpha = (int) (alpha * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {

        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    /**
     * Shows the message as a snackbar through ArmsUtils.
     */
    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Returns without touching any view when data is null. Otherwise each section is written on
     * its own, and a section whose list is null or empty is cleared to empty text.
     */
    @Override
    public void loadInviteConfigSuccess(InviteConfigEntity data) {
        if (data == null) {
            return;
        }

        mInvitedCode = data.getInvitedCode();
        tvCode.setText("邀请码：" + data.getInvitedCode());
        tvRule.setText(data.getRule());
        // Posted so the check runs after the TextView has laid out the new text, since getLayout
        // can be null before then.
        tvRule.post(new Runnable() {
            @Override
            public void run() {
                // The bound field may be null by the time the runnable executes, so it returns
                // early.
                if (tvRule == null) {
                    return;
                }
                // If the last shown line was cut with an ellipsis, the rule is longer than its
                // collapsed height and the expand arrow is shown; otherwise the arrow keeps its
                // layout visibility.
                int ellipsisCount = tvRule.getLayout().getEllipsisCount(tvRule.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    ivDown.setVisibility(View.VISIBLE);
                }
            }
        });


        String maxNotice = "最高可赚 ¥" + MathUtil.keepMost2Decimal(data.getFriendMoney());
        SpannableStringBuilder builder = new SpannableStringBuilder(maxNotice);
        AbsoluteSizeSpan textSpan17 = new AbsoluteSizeSpan(17, true);
        // Enlarges the first four characters, the label before the currency sign, to 17dp; the
        // amount keeps the view's own text size.
        builder.setSpan(textSpan17, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbText.setText(builder);

        String money = MathUtil.keepMost2Decimal(data.getGeekMoney()) + "元/位";
        SpannableStringBuilder moneyBuilder = new SpannableStringBuilder(money);
        AbsoluteSizeSpan textSpan13 = new AbsoluteSizeSpan(13, true);
        // Shrinks the last three characters, the per-person unit suffix, to 13dp. For an amount
        // formatted as 12.5 the text has seven characters and the span covers 4 to 7.
        moneyBuilder.setSpan(textSpan13, money.length() - 3, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMoney.setText(moneyBuilder);

        String money2 = MathUtil.keepMost2Decimal(data.getSellerMoney()) + "元/位";
        SpannableStringBuilder money2Builder = new SpannableStringBuilder(money2);
        AbsoluteSizeSpan textSpan13_2 = new AbsoluteSizeSpan(13, true);
        money2Builder.setSpan(textSpan13_2, money2.length() - 3, money2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMoney2.setText(money2Builder);
        tvTotalMoney.setText(MathUtil.keepMost2Decimal(data.getPromoteCommissionTotal()));

        tvInviteNumber.setText(MathUtil.keepMost2Decimal(data.getMonthInvitePeopleNum()));
        tvValidNumber.setText(MathUtil.keepMost2Decimal(data.getEffectivePeopleNum()));


        // Fills at most three commission rows from the list in order; entries after the third are
        // ignored.
        if (data.getCommissionList() != null && data.getCommissionList().size() > 0) {
            for (int i = 0; i < data.getCommissionList().size(); i++) {
                if (i == 0) {
                    tvRank.setText(data.getCommissionList().get(i).getTitle());

                    String dataOneCommissionRate = data.getCommissionList().get(i).getOneCommissionRate();
                    String dataTwoCommissionRate = data.getCommissionList().get(i).getTwoCommissionRate();
                    // Shows the first-level rate with a percent sign when it parses to a positive
                    // number. Zero and negative rates show a dash, and so do null or non-numeric
                    // rates, through the caught exception.
                    try {
                        if (Double.parseDouble(dataOneCommissionRate) > 0) {
                            tvBrokerage.setText(MathUtil.keepMost2Decimal(dataOneCommissionRate) + "%");
                        } else {
                            tvBrokerage.setText("-");
                        }
                    } catch (Exception e) {
                        tvBrokerage.setText("-");
                    }

                } else if (i == 1) {
                    tvRank2.setText(data.getCommissionList().get(i).getTitle());
                    String dataOneCommissionRate = data.getCommissionList().get(i).getOneCommissionRate();
                    String dataTwoCommissionRate = data.getCommissionList().get(i).getTwoCommissionRate();

                    try {
                        if (Double.parseDouble(dataOneCommissionRate) > 0) {
                            tvBrokerage2.setText(MathUtil.keepMost2Decimal(dataOneCommissionRate) + "%");
                        } else {
                            tvBrokerage2.setText("-");
                        }
                    } catch (Exception e) {
                        tvBrokerage2.setText("-");
                    }
                } else if (i == 2) {
                    tvRank3.setText(data.getCommissionList().get(i).getTitle());
                    String dataOneCommissionRate = data.getCommissionList().get(i).getOneCommissionRate();
                    String dataTwoCommissionRate = data.getCommissionList().get(i).getTwoCommissionRate();
                    try {
                        if (Double.parseDouble(dataOneCommissionRate) > 0) {
                            tvBrokerage3.setText(MathUtil.keepMost2Decimal(dataOneCommissionRate) + "%");
                        } else {
                            tvBrokerage3.setText("-");
                        }
                    } catch (Exception e) {
                        tvBrokerage3.setText("-");
                    }
                }
            }

            // With a single entry, rows two and three are blanked so they do not keep text from
            // the layout or an earlier load.
            if (data.getCommissionList().size() == 1) {
                tvRank2.setText("");
                tvRank3.setText("");
                tvBrokerage2.setText("");
                tvBrokerage3.setText("");
            }
        } else {
            // A null or empty commission list clears all three rows.
            tvRank.setText("");
            tvRank2.setText("");
            tvRank3.setText("");
            tvBrokerage.setText("");
            tvBrokerage2.setText("");
            tvBrokerage3.setText("");
        }

        // Each of the first three member price entries fills the matching price line, and later
        // entries are ignored. Identity 1, 2 or 3 selects the label prefix, and both prices are
        // passed through keepMost2Decimal and shown per year.
        if (data.getMemberPrices() != null && data.getMemberPrices().size() > 0) {
            for (int i = 0; i < data.getMemberPrices().size(); i++) {
                InviteConfigEntity.MemberPriceBean memberPriceBean = data.getMemberPrices().get(i);
                if (i == 0) {
                    //原价
                    String originalPrice = memberPriceBean.getOriginalPrice();
                    //现价
                    String sellingPrice = memberPriceBean.getSellingPrice();
                    String showValue = "";
                    String _sellingPrice = MathUtil.keepMost2Decimal(sellingPrice);
                    // Identities other than "1", "2" or "3" clear the view and skip the entry.
                    if ("1".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//1：达人
                        showValue = "达人会员入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else if ("2".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//2：团长
                        showValue = "团长入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else if ("3".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//3：商家
                        showValue = "商家入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else {
                        tvEnterPrice.setText("");
                        continue;
                    }

                    SpannableStringBuilder builderPrice = new SpannableStringBuilder(showValue);
                    // index points at the currency sign before the current price, because the text
                    // ends with that sign, the price and a two-character per-year suffix. For a
                    // price of 99 the tail is five characters, so index is length minus 5 and the
                    // span ends at length minus 2, covering the sign and 99.
                    int index = showValue.length() - 3 - _sellingPrice.length();
                    builderPrice.setSpan(new StyleSpan(Typeface.BOLD),
                            index, showValue.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Colors the same range as the bold span.
                    builderPrice.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.public_color_FF4E10)),
                            index, showValue.length() - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvEnterPrice.setText(builderPrice);
                } else if (i == 1) {
                    //原价
                    String originalPrice = data.getMemberPrices().get(i).getOriginalPrice();
                    //现价
                    String sellingPrice = data.getMemberPrices().get(i).getSellingPrice();

                    // Same construction as the first entry, written to the second price line.
                    String showValue = "";
                    String _sellingPrice = MathUtil.keepMost2Decimal(sellingPrice);
                    if ("1".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//1：达人
                        showValue = "达人会员入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else if ("2".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//2：团长
                        showValue = "团长入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else if ("3".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//3：商家
                        showValue = "商家入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else {
                        tvEnterPrice2.setText("");
                        continue;
                    }

                    SpannableStringBuilder builderPrice = new SpannableStringBuilder(showValue);
                    int index = showValue.length() - 3 - _sellingPrice.length();
                    builderPrice.setSpan(new StyleSpan(Typeface.BOLD),
                            index, showValue.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    builderPrice.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.public_color_FF4E10)),
                            index, showValue.length() - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvEnterPrice2.setText(builderPrice);
                } else if (i == 2) {
                    //原价
                    String originalPrice = data.getMemberPrices().get(i).getOriginalPrice();
                    //现价
                    String sellingPrice = data.getMemberPrices().get(i).getSellingPrice();
                    // Same construction again, for the third price line.
                    String showValue = "";
                    String _sellingPrice = MathUtil.keepMost2Decimal(sellingPrice);
                    if ("1".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//1：达人
                        showValue = "达人会员入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else if ("2".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//2：团长
                        showValue = "团长入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else if ("3".equals(data.getMemberPrices().get(i).getMemberIdentity())) {//3：商家
                        showValue = "商家入驻，原价¥" + MathUtil.keepMost2Decimal(originalPrice) + "/年，现价¥" + _sellingPrice + "/年";
                    } else {
                        tvEnterPrice3.setText("");
                        continue;
                    }

                    SpannableStringBuilder builderPrice = new SpannableStringBuilder(showValue);
                    int index = showValue.length() - 3 - _sellingPrice.length();
                    builderPrice.setSpan(new StyleSpan(Typeface.BOLD),
                            index, showValue.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    builderPrice.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.public_color_FF4E10)),
                            index, showValue.length() - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvEnterPrice3.setText(builderPrice);
                }
            }
        } else {
            // A null or empty price list clears all three lines.
            tvEnterPrice.setText("");
            tvEnterPrice2.setText("");
            tvEnterPrice3.setText("");
        }


    }

    /**
     * Returns this activity as the context for dp conversion, the invite utility and the share
     * popup.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Bound with R2 ids in the annotation but compared with R ids in an if chain, because R fields
     * in a library module are not compile-time constants and cannot be switch labels.
     */
    @OnClick({R2.id.toolbar_back_img, R2.id.iv_down, R2.id.tv_invite_data, R2.id.iv_btn, R2.id.sb_copy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back_img) {
            finish();
        } else if (id == R.id.iv_down) {
            // Toggles the rule between unlimited lines and two lines and swaps the arrow icon to
            // match.
            isExpand = !isExpand;
            if (isExpand) {
                tvRule.setMaxLines(Integer.MAX_VALUE);
                ivDown.setImageResource(R.mipmap.icon_up_white);
            } else {
                tvRule.setMaxLines(2);
                ivDown.setImageResource(R.mipmap.icon_down_white);
            }
        } else if (id == R.id.tv_invite_data) {
            Utils.sA2Invite(getActivityF());
        } else if (id == R.id.iv_btn) {
            // Opens the share popup through the service resolved in initData.
            mShowSharePopupUtil.showSharePopup(getActivityF(), null, 3);
        } else if (id == R.id.sb_copy) {
            // Copies the stored invite code and then confirms with a toast; mInvitedCode is still
            // null if the config has not loaded.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(mInvitedCode);
            ToastUtil.showToast("复制成功");
        }
    }


}

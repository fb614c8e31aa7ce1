/*
 * Shows the group leader's statistics page. initData sets up the immersive title bar, a share
 * popup service and a progress dialog, installs a scroll listener that fades the header, and then
 * fetches the statistics once. The response fills the amount and member-count views, builds the
 * rules text, and stores five values in fields that the details button later passes on. The back,
 * details and share buttons are handled in one click method, and the data comes from a Retrofit
 * service taken from the app component rather than a presenter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.OuterGroupUserStatisEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/mine/TuanZhangActivity")
public class TuanZhangActivity extends MyBaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.txt_title)
    TextView txtTitle;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_people)
    TextView tvPeople;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    /**
     * These five fields stay null until a successful response with non-null data arrives, and the
     * tv_look click passes them on as they are.
     */
    private String money;      //现金
    private String people;     //人数
    private String shareGroupMemberNum;//邀请团员的有效人数
    private String shareGroupMemberNumMax;//团长会员最高邀请团员个数
    private String geekMentorEffective;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_tuan_zhang; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    private Map<String, String> requestParams = new HashMap<>();

    private ShowSharePopupUtil mShowSharePopupUtil;
    private ProgresDialog progresDialog;

    /**
     * The scroll listener is NestedScrollView's own, so it runs on every API level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        // Pads headerParent by the status bar height so the title bar sits below it.
        ImmersionBar.setTitleBar(this, headerParent);
        txtTitle.setText("团长");

        // Looked up by route path through ARouter; the tv_btn click uses it to show the share
        // popup.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        progresDialog = new ProgresDialog(this);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // maxY is 150 dp in pixels, and alphaScale falls from 1 at the top to 0 once
                // scrollY reaches maxY. With maxY 450, scrollY 300 gives 150 and an alphaScale of
                // about 0.33, so the dark branch runs with the back icon at alpha 170 and the
                // header at two thirds of the white color's alpha.
                int maxY = DeviceUtils.dp2px(TuanZhangActivity.this, 150f);
                int calculateAlphaY = maxY - Math.abs(scrollY);
                if (calculateAlphaY < 0) {
                    calculateAlphaY = 0;
                }
                // 透明度比率
                float alphaScale = (float) calculateAlphaY / maxY;
                // Above one half, near the top, the title is hidden and the white back icon fades
                // out as the page scrolls; at or below one half the title and dark back icon fade
                // in instead.
                if (alphaScale > 0.5) {
                    txtTitle.setVisibility(View.GONE);
                    txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_white), alphaScale));
                    ivBack.setImageAlpha((int) (255 * alphaScale));
                    ivBack.setImageResource(R.drawable.public_icon_back_white);

                } else {
                    txtTitle.setVisibility(View.VISIBLE);
                    txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - alphaScale));
                    ivBack.setImageAlpha((int) ((1 - alphaScale) * 255));
                    ivBack.setImageResource(R.drawable.ic_citypicker_bar_back);
                }
                // Runs in both branches, so the header background goes from alpha 0 at the top to
                // the full white color at maxY.
                headerParent.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - alphaScale));
            }
        });

        getOuterGroupUserStatis();
    }

    /**
     * Keeps the red, green and blue of color and scales its existing alpha by ratio, truncating
     * the result; an opaque color with ratio 0.5 gets alpha 127. The scroll listener only passes
     * ratios between 0 and 1.
     */
    public int changeAlpha(int color, float ratio) {
        int white = color;
        int red = Color.red(white);
        int blue = Color.blue(white);
        int green = Color.green(white);
        int newAlpha = (int) (Color.alpha(white) * ratio);
        return Color.argb(newAlpha, red, green, blue);
    }


    /**
     * 团长的基本信息统计
     */
    public void getOuterGroupUserStatis() {
        // The service comes from the app component's repository manager, not from Dagger injection
        // into this activity.
        ApiService apiService = ArmsUtils.obtainAppComponentFromContext(TuanZhangActivity.this).repositoryManager().obtainRetrofitService(ApiService.class);
        // The request runs on the io scheduler, and RetryWithDelay resubscribes after failures
        // before onError is reached. The second subscribeOn, placed after doOnSubscribe, makes the
        // dialog show on the main thread. observeOn makes the callbacks and the dismiss in
        // doFinally run there, so the dialog closes after success, error or disposal.
        apiService.getOuterGroupUserStatis()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(__ -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<OuterGroupUserStatisEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(TdResult<OuterGroupUserStatisEntity, Object> listTdResult) {
                        // Only the string code 200 counts as success; any other code shows the
                        // server's message as a toast.
                        if ("200".equals(listTdResult.getCode())) {
                            // Without data or its effect entry, nothing on the screen or in the
                            // fields changes.
                            if (listTdResult.getData() != null && listTdResult.getData().getOuterGroupUserEffect() != null) {
                                OuterGroupUserStatisEntity.OuterGroupUserEffectEntity outerGroupUserEffect = listTdResult.getData().getOuterGroupUserEffect();

                                String period = outerGroupUserEffect.getPeriod();
                                String period1 = "天内邀请的，才能获得分享赚佣金\n" +
                                        "2、团长会员：一个团长最多计算" +
                                        outerGroupUserEffect.getGroupMemberMax() +
                                        "个邀请团员的分享赚佣金，本活动开始时间为";
                                String rate = outerGroupUserEffect.getRate();
                                String period2 = outerGroupUserEffect.getPeriod();
                                String year = outerGroupUserEffect.getYear() + "-";
                                String month = outerGroupUserEffect.getMonth() + "-";
                                String day = outerGroupUserEffect.getDay();
                                // The rules text is joined from the period, the maximum group
                                // member count, the rate, and the year, month and day parts, each
                                // taken from the effect entry.
                                String text = "注：\n" + "1、系统结算分享赚佣金时，邀请者需要是团长会员或被邀请者是"
                                        + period + period1
                                        + "2024-04-11 00:00:00，在此时间之后成功邀请的团员，团员完成的商家联展任务，邀请者可获得团长分享赚佣金（团员剪辑费的" + rate + "%）。系统结算时，若邀请者不是团长会员，本次结算的任务分享赚佣金视为放弃\n" +
                                        "3、2024-01-12 00:00:00到2024-04-11 00:00:00期间，邀请团员入驻时间未满" +
                                        period2 + "天的，仍可获得分享赚佣金，" +
                                        year + month + day + " 00:00:00之后邀请入驻的，按第1、2点规则计算";
                                tvTime.setText(text);

                                // Each value is reduced to at most two decimals before it is shown
                                // and before it is kept for the details page.
                                money = MathUtil.keepMost2Decimal(listTdResult.getData().getTotalBenefitAmout());
                                people = MathUtil.keepMost2Decimal(listTdResult.getData().getTotalMemberNum());
                                shareGroupMemberNum = MathUtil.keepMost2Decimal(listTdResult.getData().getShareGroupMemberNum());
                                shareGroupMemberNumMax = MathUtil.keepMost2Decimal(listTdResult.getData().getShareGroupMemberNumMax());
                                geekMentorEffective = listTdResult.getData().getGeekMentorEffective();

                                tvMoney.setText(money);
                                tvPeople.setText(people);
                            }
                        } else {
                            ToastUtil.showToast(listTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached once the retries are used up; only a generic snackbar is shown,
                        // and the fields keep their earlier values.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }


                });
    }


    @OnClick({R2.id.iv_back, R2.id.tv_look, R2.id.tv_btn})
    public void onViewClicked(View view) {
        // Ids are compared with R.id in an if chain because ids in a library module are not
        // constants and cannot be switch cases; the annotation uses R2 for the same reason.
        int id = view.getId();
        if (id == R.id.tv_look) {
            Utils.sA2TeamDetail(this,
                    money, people, shareGroupMemberNum, shareGroupMemberNumMax, geekMentorEffective);
        } else if (id == R.id.tv_btn) {
            mShowSharePopupUtil.showSharePopup(this, null, 3);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Left empty, so this screen builds no Dagger component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}

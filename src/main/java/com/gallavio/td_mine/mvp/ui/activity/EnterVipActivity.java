/*
 * Fetches membership prices and builds a tabbed pager with one tab per member identity found, plus
 * a final activation-code tab. initData fills the routed fields, then calls getMemberPrice, whose
 * success callback fills tabs and rCode and calls initMagicIndicator. initMagicIndicator builds
 * fragments index-aligned with tabs and binds the pager to the indicator. A back press with entry
 * value 1 first requests a group QR code, shows it enlarged and closes. Both requests register
 * their subscriptions in one CompositeDisposable that onDestroy disposes.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;
import com.gallavio.td_mine.mvp.ui.fragment.ActivationCodeFragment;
import com.gallavio.td_mine.mvp.ui.fragment.EnterVipFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.MyColorTransitionPagerTitleView;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * ARouter opens this screen by this path, and the generated injector reads the in, basicId and
 * selectItem extras.
 */
@Route(path = "/mine/EnterVipActivity")
public class EnterVipActivity extends MyBaseActivity {
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPage)
    ViewPager viewPage;
    /**
     * Tab titles, in page order; initMagicIndicator matches fragments to these exact strings, so a
     * title changed here must also change there.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Rebuilt from tabs on each initMagicIndicator call, so index i here is always the page for
     * tabs.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Created lazily and shared by both requests, which show it on subscribe and dismiss it when
     * done.
     */
    private ProgresDialog progresDialog;
    @Autowired(name = "in")
    int in; //入口
    @Autowired(name = "basicId")
    String basicId;
    @Autowired(name = "selectItem")
    int selectItem;//默认选中的页
    /**
     * QR code value from the price response, passed to the activation-code fragment.
     */
    private String rCode;
    /**
     * Holds every request subscription so that onDestroy can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_enter_vip;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before getMemberPrice, since the pages read in and selectItem.
        ARouter.getInstance().inject(this);
        setTitle("高级专区");
        getMemberPrice();
    }


    /**
     * 获取会员费用
     */
    public void getMemberPrice() {
        // Reuses a dialog left over from an earlier request.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(this);
        }
        // The request runs on the io scheduler and is retried with a delay through
        // RetryWithDelay(3, 2) before onError is reached. The second subscribeOn makes
        // doOnSubscribe, and so progresDialog.show(), run on the main thread, and results are
        // delivered there too.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getMemberPrice("3")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after completion, error or disposal, so the dialog never stays up.
                    progresDialog.dismiss();
                }).subscribe(new Observer<TdResult<MemberPriceEntity, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so that onDestroy cancels a request still running.
                disposables.add(d);

            }

            @Override
            public void onNext(TdResult<MemberPriceEntity, Object> result) {
                // Only code "200" counts as success; any other code shows the server message and
                // builds no pages.
                if ("200".equals(result.getCode())) {
                    if (result.getData() == null) {
                        // With no data, tabs stay empty and no pager adapter is ever set.
                        return;
                    }
                    rCode = result.getData().getqRCode();
                    List<MemberPriceEntity> memberPriceList = result.getData().getMemberPriceList();
                    // Identities other than "1" and "2" are skipped, and the contains checks block
                    // duplicates. For example, identities "1", "2", "1" give the tabs 成为达人会员,
                    // 成为团长, 激活码.
                    if (memberPriceList != null && memberPriceList.size() > 0) {
                        for (int j = 0; j < memberPriceList.size(); j++) {
                            MemberPriceEntity entity = memberPriceList.get(j);
                            if ("1".equals(entity.getMemberIdentity())) {
                                if (!tabs.contains("成为达人会员")) {
                                    tabs.add("成为达人会员");
                                }
                            } else if ("2".equals(entity.getMemberIdentity())) {
                                if (!tabs.contains("成为团长")) {
                                    tabs.add("成为团长");
                                }
                            }
                        }
                    }
                    // The activation-code tab is appended after any identity tabs, even when the
                    // price list is empty or null.
                    tabs.add("激活码");
                    initMagicIndicator();
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached only after the retries fail; the screen is then left without pages.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 查询团长二维码接口
     */
    public void getRegionGeekGroupQrCode() {
        // Reuses the dialog created by getMemberPrice, if any.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(this);
        }
        // Uses the same threading and retry chain as getMemberPrice, keyed by the routed basicId.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(MineService.class)
                .getRegionGeekGroupQrCode(basicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progresDialog.dismiss();
                }).subscribe(new Observer<TdResult<MemberPriceEntity, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(TdResult<MemberPriceEntity, Object> result) {
                if ("200".equals(result.getCode())) {
                    // The enlarged image opens only for a non-empty QR string; a success without
                    // one just closes the screen.
                    if (result.getData() != null && !TextUtils.isEmpty(result.getData().getQrCode())) {
                        Utils.sA2LookBigImage(EnterVipActivity.this, result.getData().getQrCode(), 1);
                    }
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
                // Closes the screen after any response that reaches onNext, whether it succeeded
                // or not.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On a network failure the screen stays open, and the user must press back again
                // to retry or leave.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initMagicIndicator() {
        // Clearing first keeps fragments aligned with tabs when this runs again.
        fragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            if ("成为达人会员".equals(tabs.get(i))) {
                // The first argument picks the page kind, 0 for the 达人 tab and 1 for the 团长 tab,
                // and both pages also receive the entry value.
                fragments.add(EnterVipFragment.newInstance(0, in));
            } else if ("成为团长".equals(tabs.get(i))) {
                fragments.add(EnterVipFragment.newInstance(1, in));
            } else if ("激活码".equals(tabs.get(i))) {
                fragments.add(ActivationCodeFragment.newInstance(rCode));
            }
        }
        // getCount and getItem read the lists each time they are called, so both lists must keep
        // the same size.
        viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }

            // The empty body skips FragmentPagerAdapter's default detach, so pages scrolled out of
            // range keep their views.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The titles share the navigator's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);//切换选项位置不变化
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {

                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The title fades between the normal and selected colors as the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new MyColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666")); //未选择
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F3474A")); //选择颜色
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(tabs.get(index));
                // Each listener captures its own index, so tapping a title jumps to the matching
                // page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 56dp width set below, not at the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Both UIUtil and DeviceUtils convert dp to pixels, here for a 2dp offset from the
                // bottom.
                float yOffset = UIUtil.dip2px(context, 2);
                linePagerIndicator.setLineWidth(DeviceUtils.dp2px(getApplicationContext(), 56));
                linePagerIndicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(), 2));
                linePagerIndicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(), 2));
                linePagerIndicator.setYOffset(yOffset);
                linePagerIndicator.setColors(Color.parseColor("#f3474a"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The indicator tracks the pager's scroll and selection through this binding.
        ViewPagerHelper.bind(magicIndicator, viewPage);
        // Called after binding, so the indicator also shows the initial page.
        viewPage.setCurrentItem(selectItem);
    }

    @Override
    public void onBackPressed() {
        // A back press with entry value 1 waits for the QR request, which calls finish itself on a
        // response.
        if (in == 1) {
            getRegionGeekGroupQrCode();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before teardown, so their callbacks cannot touch views or the
        // dialog afterwards.
        disposables.dispose();
        super.onDestroy();
    }
}

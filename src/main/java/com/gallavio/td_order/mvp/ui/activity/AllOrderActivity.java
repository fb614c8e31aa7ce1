/*
 * Order list screen that shows AllOrderFragment pages in a ViewPager. initData injects the route
 * extras, styles the status bar and builds the tabs, then 1.5 s later posts an
 * "appunread_total_refresh" event. initMagicIndicator reads the stored identity values and token
 * to choose one of two layouts: three tabs with a plain title, or two tabs with a rounded
 * MagicIndicator. The pager and the indicator both read the tabs array and are bound together, so
 * swipes and tab taps stay in step.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.mvp.ui.fragment.AllOrderFragment;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.simple.eventbus.EventBus;

@Route(path = "/order/AllOrderActivity")
public class AllOrderActivity extends MyBaseActivity {

    @BindView(R2.id.toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.viewPage)
    ViewPager viewPage;
    @BindView(R2.id.ll_indicator)
    View llIndicator;
    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.header_parent)
    View headerParent;

    /**
     * ARouter fills this from the "key" Intent extra in initData. The default 0 stays when the
     * extra is absent.
     */
    @Autowired(name = "key")
    int key;

    private String[] tabs;
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Empty, so no component is built for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_all_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);

        initMagicIndicator();

        // 延迟通知刷新未读总数
        Handler handler = new Handler();
        // After 1500 ms, posts a pooled empty Message under the "appunread_total_refresh" tag on
        // the default EventBus.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(Message.obtain(), "appunread_total_refresh");
            }
        }, 1500);
    }


    @OnClick({R2.id.toolbar_back_img})
    public void onViewClicked(View view) {
        int viewId = view.getId();

        // Back arrow closes the screen.
        if (viewId == R.id.toolbar_back_img) { // 返回
            finish();
        }
    }

    /**
     * 构建指示器
     */
    private void initMagicIndicator() {
        // 构建fragment的集合
        String identityType = DataHelper.getStringSF(this, "identity_type"); // 当前身份
        String saveIdentityType = DataHelper.getStringSF(this, "save_identity_type"); // 保存的身份
        String token = DataHelper.getStringSF(this, "token");

        // Flags come from stored strings. When logged in (non-empty token), identity "1", "2" or
        // "4" means provider, "7" means inspection, and "0" falls back to the saved identity,
        // where only "1" or "7" count. When logged out, the saved identity is used in the same
        // way. Example: token set, identity "0", saved "7" gives isInspection.
        boolean isProvider = false;
        boolean isInspection = false;
        if (!TextUtils.isEmpty(token)) { // 已登录
            if ("1".equals(identityType)
                    || "2".equals(identityType)
                    || "4".equals(identityType)) {
                isProvider = true;
            } else if ("7".equals(identityType)) {
                isInspection = true;
            } else if ("0".equals(identityType)) {
                if ("1".equals(saveIdentityType)) {
                    isProvider = true;
                } else if ("7".equals(saveIdentityType)) {
                    isInspection = true;
                }
            }
        } else { // 未登录
            if ("1".equals(saveIdentityType)) {
                isProvider = true;
            } else if ("7".equals(saveIdentityType)) {
                isInspection = true;
            }

        }

        // Either flag selects the three-tab layout. Every other case, including an empty or
        // unknown identity, gets two tabs.
        boolean isUseThree = false;
        if (isProvider || isInspection) {
            isUseThree = true;
        }

        // Three-tab mode hides the indicator container and shows a plain "订单" title instead.
        if (isUseThree) { // 使用 order_all_tab3
            tabs = getResources().getStringArray(R.array.order_all_tab3);
            llIndicator.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("订单");
        } else {
            tabs = getResources().getStringArray(R.array.order_all_tab2);
            llIndicator.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }

        fragments.clear();
        // With three tabs, index i maps to AllOrderFragment.newInstance(i). With two tabs the
        // first two are swapped: tab 0 gets newInstance(1) and tab 1 gets newInstance(0).
        for (int i = 0; i < tabs.length; i++) {
            if (isUseThree) {
                fragments.add(AllOrderFragment.newInstance(i));
            } else {
                if (i==0) {
                    fragments.add(AllOrderFragment.newInstance(1));
                }else if (i==1) {
                    fragments.add(AllOrderFragment.newInstance(0));
                }
            }
        }

        // Pages come from the fragments list and titles from tabs. The list is cleared and rebuilt
        // just above, so it holds only this build's fragments.
        viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            // Left empty, so the adapter does not detach the fragments of pages that leave the
            // cached range.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                //do nothing
            }
        });


        magicIndicator.setBackgroundResource(R.drawable.public_round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the string array, while the pager counts fragments.
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The text and clip colours are the same dark grey. Tapping a title jumps the
                // pager to that index.
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setTextColor(Color.parseColor("#333333"));
                simplePagerTitleView.setClipColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A white rounded bar, 30 dp tall with a 6 dp radius and lifted 2 dp, serves as
                // the highlight behind the selected title on the rounded background.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float mYOffset = UIUtil.dip2px(context, 2);
                indicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(), 30));
                indicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(), 6));
                indicator.setYOffset(mYOffset);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager, so page scrolls move the highlight.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }


}

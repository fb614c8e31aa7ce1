/*
 * Shows order lists as swipeable pages under a tab strip. The type argument and the stored
 * identity_type decide which titles and page fragments are used. Type 1 uses merchant tabs with
 * MerchantOrderFragment pages, unless identity_type is "3", which gives expert tabs with
 * ExpertOrderFragment pages. Any other type uses expert titles with pages fetched from the
 * "/store/OrderFragment" route. The tabs array and the fragments list are shared by the pager
 * adapter and the indicator's navigator, so titles and pages line up by index.
 */
package com.gallavio.td_order.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonres.view.MyColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class AllOrderFragment extends BaseFragment {

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPage)
    ViewPager viewPage;

    private String[] tabs;
    /**
     * Cleared and rebuilt on each setup; index i holds the page for tabs[i].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private Unbinder unbinder;
    /**
     * Stays 0 when no arguments were set, which selects the routed-page branch.
     */
    private int type;

    /**
     * Factory that stores the type in the arguments, so it survives the fragment being recreated
     * and is read back in initData.
     */
    public static AllOrderFragment newInstance(int type) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_fragment_all_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // Uses the bound magicIndicator and viewPage, so it depends on onCreateView having bound
        // them first.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Read from shared preferences; only the exact value "3" picks the expert layout when type
        // is 1.
        String identity_type = DataHelper.getStringSF(getActivity(), "identity_type");
        if (type == 1) {
            if (!"3".equals(identity_type)) {
                tabs = getResources().getStringArray(R.array.order_merchant_tab);
            } else {
                tabs = getResources().getStringArray(R.array.order_expert_tab);
            }
        } else {
            tabs = getResources().getStringArray(R.array.order_expert_tab);
        }

        fragments.clear();
        // One page per title, with the tab index as the page key, e.g. tab 2 gives newInstance(2)
        // or a route built with key 2.
        for (int i = 0; i < tabs.length; i++) {
            if (type == 1) {
                if (!"3".equals(identity_type)) {
                    fragments.add(MerchantOrderFragment.newInstance(i));
                } else {
                    fragments.add(ExpertOrderFragment.newInstance(i));
                }
            } else {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/store/OrderFragment")
                        .withInt("key", i)
                        .navigation();
                fragments.add(fragment);
            }
        }


        // The child fragment manager nests the pages inside this fragment's own lifecycle.
        viewPage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            // Overridden without calling super, so pages stay attached once added instead of being
            // detached when they leave the offscreen range.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // 标题平分宽度
        commonNavigator.setAdjustMode(true);
        // Count comes from tabs.length, which matches fragments.size() because the list is built
        // from the same array.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades between grey and dark grey as it is selected, and a tap jumps
                // the pager to that index.
                SimplePagerTitleView simplePagerTitleView = new MyColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setText(tabs[index]);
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
                // MODE_EXACTLY draws a line of fixed width: 24dp wide, raised 2dp, with 1dp
                // rounded ends.
                LinePagerIndicator wrapPagerIndicator = new LinePagerIndicator(context);
                wrapPagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                wrapPagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                wrapPagerIndicator.setYOffset(UIUtil.dip2px(context, 2));
                wrapPagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                wrapPagerIndicator.setColors(0xFF333333);
                return wrapPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and selection to the indicator so the two stay in step.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class; the Unbinder is kept so the
        // bindings can later be released.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

}

/*
 * Builds, in code, a four-tab row above a ViewPager, and fills the pager with one
 * MaterialChildFragment per class tab, passing type and materialType through along with the tab
 * index. A tab click moves the pager. Page changes, including those caused by clicks, recolor the
 * tabs through selectTab, so the row and pager stay in step. initView must run before initData,
 * because initData uses the viewPager and tabViews that initView creates.
 */
package me.jessyan.armscomponent.commonres.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;

/**
 * One business type's materials (type 0 video, 1 image, 2 live, as MaterialChildFragment maps
 * them), split into the four material classes 开头 / 套餐 / 环境 / 卖点及其他: a row of class tabs
 * over a pager of MaterialChildFragment pages. materialType is passed on to each page.
 */
public class MaterialAllFragment extends BaseFragment {
    private static final String[] CLASS_TABS = {"开头", "套餐", "环境", "卖点及其他"};

    private final List<TextView> tabViews = new ArrayList<>();
    private ViewPager viewPager;

    /**
     * Both values go into the arguments under "type" and "materialType". initData reads them back
     * and falls back to 0 for each when no arguments were set.
     */
    public static MaterialAllFragment newInstance(int type, int materialType) {
        MaterialAllFragment fragment = new MaterialAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("materialType", materialType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout tabs = new LinearLayout(inflater.getContext());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        int height = DeviceUtils.dp2px(inflater.getContext(), 40);
        // Clearing keeps selectTab from touching tab views of an earlier layout if the view is
        // built again.
        tabViews.clear();
        for (int i = 0; i < CLASS_TABS.length; i++) {
            final int index = i;
            TextView tab = new TextView(inflater.getContext());
            tab.setText(CLASS_TABS[i]);
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Zero width with weight 1 gives the four tabs equal shares of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, height, 1));
            tabViews.add(tab);
        }
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        viewPager = new ViewPager(inflater.getContext());
        // FragmentPagerAdapter adds its pages to the container by view id and tags them with that
        // id, so the pager needs one. generateViewId avoids a clash with other views.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int type = 0;
        int materialType = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            materialType = arguments.getInt("materialType");
        }
        final List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < CLASS_TABS.length; i++) {
            // Page index i doubles as the class index handed to MaterialChildFragment, so the
            // order of CLASS_TABS decides which class each page shows.
            pages.add(MaterialChildFragment.newInstance(type, i, materialType));
        }
        // A limit equal to the page count keeps all four pages alive once they are created, so
        // switching tabs does not destroy and rebuild them.
        viewPager.setOffscreenPageLimit(CLASS_TABS.length);
        // With this behavior only the visible page is resumed and the others stay at most started,
        // so per-page work tied to onResume runs only when that page is shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so tab 0 is highlighted here by hand.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = tabViews.get(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(ContextCompat.getColor(tab.getContext(),
                    selected ? R.color.public_color_F3474A : R.color.public_color_333333));
            // Fake bold changes only the paint, so invalidate is needed to redraw the text with
            // the new weight.
            tab.getPaint().setFakeBoldText(selected);
            tab.invalidate();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}

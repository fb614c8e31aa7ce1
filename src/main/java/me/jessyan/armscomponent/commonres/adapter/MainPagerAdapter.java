/*
 * Serves fragments to a pager from an internal list, in the order they were added, with getCount
 * following that list's size.
 */
package me.jessyan.armscomponent.commonres.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        // Null fragments are skipped, so getItem never returns null for a counted page.
        if (null == fragment) {
            return;
        }
        mFragments.add(fragment);
    }

    /**
     * 清除数据
     */
    public void clearFragment() {
        mFragments.clear();
    }

    @Override
    public Fragment getItem(int i) {
        // i must be below getCount, since it indexes the list directly.
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}

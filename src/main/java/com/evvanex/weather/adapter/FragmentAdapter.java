/*
 * Supplies ViewPager pages from a list of fragments, in list order, with the page count equal to
 * the list size.
 */
package com.evvanex.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager适配器类：FragmentAdapter（按给定列表顺序显示页面）
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    /**
     * The list is kept by reference, so the caller's list is the adapter's data. super(fm) is the
     * constructor under which pages receive setUserVisibleHint, which BaseFragment relies on.
     */
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

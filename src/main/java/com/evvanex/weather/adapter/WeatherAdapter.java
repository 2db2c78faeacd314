/*
 * Supplies ViewPager pages from a fixed list of fragments, each expected to be a WeatherFragment.
 * When a page is requested, getItem hands that fragment the current TitleInfo and MenuInfo.
 * setTitleInfo and setMenuInfo must therefore be called before pages are created, or the fragments
 * receive null.
 */
package com.evvanex.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvanex.weather.fragment_item.WeatherFragment;
import com.evvanex.weather.interfece.MenuInfo;
import com.evvanex.weather.interfece.TitleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器类：WeatherAdapter
 */
public class WeatherAdapter extends FragmentPagerAdapter {
    /**
     * The constructor replaces this with the caller's list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    TitleInfo titleInfo;
    MenuInfo menuInfo;

    public WeatherAdapter(FragmentManager fm, List<Fragment> fragmentList){
        super(fm);
        this.fragmentList = fragmentList;

    }

    @Override
    public Fragment getItem(int position){
        // The cast throws ClassCastException if the element is not a WeatherFragment.
        WeatherFragment fragment = (WeatherFragment) fragmentList.get(position);
        fragment.setTitleInfo(titleInfo);
        fragment.setMenuInfo(menuInfo);
        return fragment;
    }

    @Override
    public int getCount(){
        return fragmentList.size();
    }

    /**
     * 设置WeatherFragment的顶栏信息
     * @param titleInfo
     */
    public void setTitleInfo(TitleInfo titleInfo) {
        // Only fragments returned by getItem after this call receive the new value.
        this.titleInfo = titleInfo;
    }

    /**
     * 设置WeatherFragment的侧边栏信息
     * @param menuInfo
     */
    public void setMenuInfo(MenuInfo menuInfo) {
        this.menuInfo = menuInfo;
    }
}

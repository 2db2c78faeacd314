/*
 * Hosts the main pages behind a fixed-mode bottom navigation bar, with one fragment per tab.
 * onCreate builds the fragment list and the tab items together through addTab, so tab positions
 * and list indexes match. It gives every fragment the same city extra and shows the first
 * fragment. Tab switches then hide every added fragment and show or lazily add the chosen one, so
 * each page keeps its state while hidden.
 */
package com.evvanex.weather.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.databinding.ActivityHomeBinding;
import com.evvanex.weather.fragment_main.FindFragment;
import com.evvanex.weather.fragment_main.HomeFragment;
import com.evvanex.weather.fragment_main.ProfessionalFragment;
import com.evvanex.weather.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部导航切换各主页面
 */
public class HomeActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    private ActivityHomeBinding binding;
    /**
     * Index i holds the page for tab i; addTab is the only place that appends, which keeps the
     * list and the bar's items in step.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // 城市管理页传来的城市，交给各页面
        LocationResult locationResult = getIntent().getParcelableExtra("locationResult");
        // One Bundle instance serves as the arguments of every page; the extra is null when the
        // activity was started without a city.
        Bundle args = new Bundle();
        args.putParcelable("locationResult", locationResult);

        BottomNavigationBar bar = binding.bottomNavigationBar;
        bar.setMode(BottomNavigationBar.MODE_FIXED);
        // 各主页面（addTab）
        addTab(new HomeFragment(), R.mipmap.ic_tab_weather, getString(R.string.home_tab_weather));
        addTab(new FindFragment(), R.mipmap.ic_tab_find, getString(R.string.tab_find));
        addTab(new ProfessionalFragment(), R.mipmap.ic_tab_professional, getString(R.string.tab_professional));
        for (Fragment fragment : fragments) {
            fragment.setArguments(args);
        }
        bar.setTabSelectedListener(this);
        // Called after the items and listener are in place, so the bar is built from the three
        // tabs added above.
        bar.initialise();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager restores old page instances into the same
        // container; removing them stops them from stacking under the new instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.frame_layout_view) {
                transaction.remove(restored);
            }
        }
        if (!fragments.isEmpty()) {
            // Only the first page is added up front; the others are added the first time their tab
            // is chosen.
            transaction.add(R.id.frame_layout_view, fragments.get(0));
        }
        transaction.commit();
    }

    private void addTab(Fragment fragment, int icon, String title) {
        fragments.add(fragment);
        binding.bottomNavigationBar.addItem(new BottomNavigationItem(icon, title));
    }

    /**
     * 切换到第 index 个页面
     */
    public void updateMenuMethod(int index) {
        // Indexes at or past the number of pages are ignored.
        if (index < fragments.size()) {
            binding.bottomNavigationBar.selectTab(index);
        }
    }

    @Override
    public void onTabSelected(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding rather than replacing keeps each page's views and state alive across tab
        // switches.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        Fragment selected = fragments.get(position);
        if (selected.isAdded()) {
            transaction.show(selected);
        } else {
            transaction.add(R.id.frame_layout_view, selected);
        }
        transaction.commit();
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}

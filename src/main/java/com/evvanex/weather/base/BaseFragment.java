/*
 * Tracks whether the view exists and whether the one-time callback has already run. Every
 * lifecycle hook that can change visibility re-checks both through dispatchFirstVisible. The city
 * and location fields are plain holders, filled by saveUrbanManage and saveLocationResult for
 * subclasses to read.
 */
package com.evvanex.weather.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.bean.UrbanManage;

/**
 * 所有Fragment的基类：保存宿主Activity、城市和定位信息，并在页面第一次对用户可见时回调
 * onFragmentFirstVisible（懒加载）。
 * ViewPager（FragmentPagerAdapter旧构造）中的页面通过setUserVisibleHint得知是否可见；
 * 直接显示的页面默认可见，在视图创建后回调；先隐藏的页面在显示(show)时回调。
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected UrbanManage mUrbanManage;
    protected LocationResult mLocationResult;

    private boolean isViewCreated = false;
    private boolean isFirstVisibleDone = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only in onAttach, so it is null until the fragment is attached.
        mActivity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        dispatchFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. The check then fails quietly, and
        // onViewCreated fires the callback later.
        dispatchFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchFirstVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops a visibility change after the view is gone from firing the
        // callback. isFirstVisibleDone is never cleared, so the callback runs at most once per
        // fragment instance.
        isViewCreated = false;
    }

    /**
     * 视图已创建且对用户可见时，只回调一次onFragmentFirstVisible
     */
    private void dispatchFirstVisible() {
        if (!isFirstVisibleDone && isViewCreated && getUserVisibleHint() && !isHidden()) {
            isFirstVisibleDone = true;
            onFragmentFirstVisible();
        }
    }

    /**
     * 页面第一次对用户可见时调用，子类在这里加载数据
     */
    protected void onFragmentFirstVisible() {
    }

    public void saveUrbanManage(UrbanManage urbanManage) {
        this.mUrbanManage = urbanManage;
    }

    public void saveLocationResult(LocationResult locationResult) {
        this.mLocationResult = locationResult;
    }
}

/*
 * Inflates the indicator item layout into this LinearLayout and passes a selected flag on to it,
 * starting unselected.
 */
package com.evvanex.weather.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evvanex.weather.R;

/**
 * 自定义指引页面
 */

public class CustomIndicator extends LinearLayout {

    private View inflate;


    public CustomIndicator(Context context){
        super(context);
        initView(context);
        setSelect(false);
    }


    private  void initView(Context context){
        // With a non-null root the inflater attaches the layout and returns that root, so inflate
        // refers to this view itself.
        inflate = LayoutInflater.from(context).inflate(R.layout.item_indicator_layout, this);
        inflate.setSelected(false);
    }

    /**
     * Setting selection on this group also applies it to the inflated children.
     */
    public void setSelect(boolean isSelect){
        inflate.setSelected(isSelect);
    }


}

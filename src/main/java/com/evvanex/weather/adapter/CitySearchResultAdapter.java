/*
 * Lists location search results in a ListView, one row per LocationResult, with its street on one
 * line and its province and city on another. getView inflates a row only when no recycled view is
 * offered, and keeps the child views in a ViewHolder tag for reuse.
 */
package com.evvanex.weather.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.LocationResult;

import java.util.List;

/**
 * ListView搜索结果适配器类：CitySearchResultAdapter
 */
public class CitySearchResultAdapter extends ArrayAdapter<LocationResult> {
    private int resourceId;
    private List<LocationResult> list;

    public CitySearchResultAdapter(Context context, int textViewResourceID, List<LocationResult> objects) {
        super(context, textViewResourceID, objects);

        this.resourceId = textViewResourceID;
        this.list = objects;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        // getItem reads from the list given to the constructor.
        LocationResult item = getItem(position);
        View view;
        final ViewHolder viewHolder;

        // The tag set in this branch is what the else branch casts back when a row is reused.
        if(convertView == null){
            view = LayoutInflater.from(getContext()).inflate(resourceId,null);
            viewHolder = new ViewHolder();

            //从自定义布局中获取控件子类
            viewHolder.street = view.findViewById(R.id.city_search_result_street);
            viewHolder.city = view.findViewById(R.id.city_search_result_city);

            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        //设置控件子类的显示内容
        viewHolder.street.setText(item.getStreet());
        // Province and city are joined with a single space.
        viewHolder.city.setText(item.getProvince()+" "+item.getCity());

        return view;
    }

    /**
     * 控件子类对象类：ViewHolder
     */
    private class ViewHolder{
        TextView street;
        TextView city;
    }
}

/*
 * Adapts a list of joke items to a ListView, showing each item's title in the row layout passed to
 * the constructor.
 */
package com.evvanex.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.JokeBean;

import java.util.List;

/**
 * ListView适配器类：JokeAdapter，每行显示一条段子
 */
public class JokeAdapter extends ArrayAdapter<JokeBean> {

    /**
     * The row layout id. ArrayAdapter also receives it, but its default text binding is bypassed
     * because getView is overridden.
     */
    private int resourceId;

    public JokeAdapter(Context context, int textViewResourceId, List<JokeBean> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its title is reset, so the layout must
        // contain hot_list_title.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        }
        TextView title = convertView.findViewById(R.id.hot_list_title);
        title.setText(getItem(position).title);
        return convertView;
    }
}

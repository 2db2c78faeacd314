/*
 * Binds a list of WeiboBean entries into list rows that show each entry's 1-based rank and title,
 * and opens WebViewActivity with the entry's url when the row is tapped. getView inflates a row
 * only when no recycled view is given, caches its three child views in a ViewHolder stored as the
 * view's tag, and on later calls only rebinds the text and the click listener. getCount reports
 * the size of the same list passed to the constructor.
 */
package com.evvanex.weather.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.bean.WeiboBean;

import java.util.List;

public class WeiboAdapter extends ArrayAdapter<WeiboBean> {// ArrayAdapter

    /**
     * Layout resource inflated for each new row; the constructor also passes it to ArrayAdapter.
     */
    private int resourceId;
    /**
     * The same list handed to ArrayAdapter; the click handler reads the url from it by position.
     */
    private List<WeiboBean> list;
    private Context ctx;

    public WeiboAdapter(Context context, int textViewResourceId, List<WeiboBean> objects) {
        super(context, textViewResourceId, objects);
        ctx = context;// 上下文
        resourceId = textViewResourceId;// 文件ID
        list = objects;// 数据源
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position > list.size()) {
            return null;
        }
        WeiboBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId,null);
            holder = new WeiboAdapter.ViewHolder();
            holder.order = convertView.findViewById(R.id.item_weibo_order);
            holder.title = convertView.findViewById(R.id.item_weibo_title);
            holder.layout = convertView.findViewById(R.id.item_weibo_layout);
            convertView.setTag(holder);
        } else {
            holder = (WeiboAdapter.ViewHolder) convertView.getTag();
        }
        // The rank shown is position plus one, so position 0 displays "1" and position 9 displays
        // "10".
        holder.order.setText(position+1 + "");
        // Rows from the fourth onward (position 3 and up) get grey rank text, while the first
        // three keep the color from the layout.
        if (position >= 3) {
            holder.order.setTextColor(Color.parseColor("#666666"));
        }
        holder.title.setText(item.title);
        // A new listener is set on every bind, so a recycled row opens the url for its current
        // position rather than the one it was first built for.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeiboBean weiboBean = list.get(position);
                Intent intent = new Intent(ctx, WebViewActivity.class);
                intent.putExtra("title","微博热搜");
                intent.putExtra("url",weiboBean.url);
                ctx.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    private class ViewHolder {
        LinearLayout layout;
        TextView order;
        TextView title;
    }
}

/*
 * Adapts news items to a ListView using two row layouts chosen by item type. Each row's child
 * views are cached in a tag holder, the image is loaded with Glide, and dislike taps are reported
 * by position. The view-type methods stop the ListView from recycling a row of one layout for an
 * item of the other, which keeps each cached holder matched to its inflated layout.
 */
package com.evvanex.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvanex.weather.R;
import com.evvanex.weather.bean.NewsBean;
import com.evvanex.weather.interfece.ItemDisLikeListener;

import java.util.List;

/**
 * ListView适配器类：NewsAdapter
 * 头条图片新闻（type 1）用大图行 item_news_big_image，其余用构造时给的右图行；
 * “不感兴趣”按钮把条目位置交给 ItemDisLikeListener。
 */
public class NewsAdapter extends ArrayAdapter<NewsBean> {

    private static final int TYPE_RIGHT_IMAGE = 0;
    private static final int TYPE_BIG_IMAGE = 1;

    private int resourceId;
    private ItemDisLikeListener itemDisLikeListener;

    public NewsAdapter(Context context, int textViewResourceId, List<NewsBean> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    public void setItemDisLikeClickListener(ItemDisLikeListener listener) {
        this.itemDisLikeListener = listener;
    }

    /**
     * Must equal the number of distinct values getItemViewType returns, here 0 and 1, since
     * ListView expects types in the range 0 to count minus 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type == 1 ? TYPE_BIG_IMAGE : TYPE_RIGHT_IMAGE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NewsBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // A type 1 item inflates item_news_big_image; any other type, such as 0 or 2, uses the
            // constructor's layout.
            int layout = getItemViewType(position) == TYPE_BIG_IMAGE ? R.layout.item_news_big_image : resourceId;
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.news_title);
            holder.source = convertView.findViewById(R.id.news_source);
            holder.time = convertView.findViewById(R.id.news_time);
            holder.image = convertView.findViewById(R.id.news_image);
            holder.dislike = convertView.findViewById(R.id.news_dislike);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(item.title);
        holder.source.setText(item.source);
        holder.time.setText(item.time);
        // Glide ties the load to the ImageView, so loading into a recycled row replaces the
        // earlier request for that view.
        Glide.with(getContext()).load(item.imgSrc).into(holder.image);
        // A new listener is set on every bind so that it captures this call's position. The
        // listener field is read at click time, so setting it later still takes effect.
        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemDisLikeListener != null) {
                    itemDisLikeListener.onDisLikeClick(position);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        TextView title;
        TextView source;
        TextView time;
        ImageView image;
        ImageView dislike;
    }
}

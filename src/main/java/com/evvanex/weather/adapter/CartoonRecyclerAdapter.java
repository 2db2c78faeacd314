/*
 * Fills a RecyclerView with one card per CartoonInfo entry, showing its image, a membership badge
 * chosen by its level, and its name, marked when it is in use. onCreateViewHolder inflates the
 * item layout and caches its child views in a CartoonViewHolder. onBindViewHolder then reads the
 * entry at the bound position and writes it into those cached views. Clicks and long clicks go to
 * an optional OnItemClickListener, which must be set before rows are bound for those rows to get
 * handlers.
 */
package com.evvanex.weather.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.CartoonInfo;

import java.util.List;

/**
 * RecyclerView适配器类：CartoonRecyclerAdapter
 */
public class CartoonRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Used only to get the LayoutInflater when item views are created.
     */
    private Context mContext;
    /**
     * Held by reference, so getItemCount and onBindViewHolder read the caller's list directly; a
     * caller that changes it must notify the adapter itself.
     */
    private List<CartoonInfo> mCartoonInfo;
    /**
     * Null until setOnItemClickListener is called; while it is null, bound rows get no click
     * handlers.
     */
    private OnItemClickListener mOnItemClickListener;

    public CartoonRecyclerAdapter(Context context, List<CartoonInfo> mCartoonInfo){
        this.mContext = context;
        this.mCartoonInfo = mCartoonInfo;
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the item XML's layout params against the
        // RecyclerView, while the RecyclerView itself does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cartoon_recyclerview,
                parent,false);
        CartoonViewHolder holder = new CartoonViewHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The RecyclerView binds positions from 0 to getItemCount()-1, so this index stays in
        // range while the list is unchanged.
        CartoonInfo data = mCartoonInfo.get(position);
        // The cast holds because onCreateViewHolder only ever creates CartoonViewHolder instances.
        CartoonViewHolder myHolder = (CartoonViewHolder) holder;

        //显示图标
        myHolder.character.setImageResource(data.getRes());

        //显示会员信息
        if(data.getLevel() == 0){
            myHolder.sign_layout.setBackgroundResource(R.drawable.shape_vip_sign_baiyin);
            myHolder.sign.setVisibility(View.GONE);
            myHolder.text.setText("默认");
            myHolder.text.setTextColor(Color.parseColor("#808DA1"));
        }
        if(data.getLevel() == 1){
            myHolder.sign_layout.setBackgroundResource(R.drawable.shape_vip_sign_baiyin);
            myHolder.sign.setVisibility(View.VISIBLE);
            myHolder.sign.setImageResource(R.mipmap.pic_vip_baiyin);
            myHolder.text.setText("白银会员");
            myHolder.text.setTextColor(Color.parseColor("#808DA1"));
        }
        // Level 2 differs from level 1 in its background drawable, badge image, label and text
        // color.
        if(data.getLevel() == 2){
            myHolder.sign_layout.setBackgroundResource(R.drawable.shape_vip_sign_huangjin);
            myHolder.sign.setVisibility(View.VISIBLE);
            myHolder.sign.setImageResource(R.mipmap.pic_vip_huangjin);
            myHolder.text.setText("超级会员");
            myHolder.text.setTextColor(Color.parseColor("#A07046"));
        }

        //显示使用状态
        if(data.getIsUes() == 0){
            myHolder.name.setText(data.getName());
        }
        if(data.getIsUes() == 1){
            myHolder.name.setText(data.getName()+"（已使用）");
        }

        //回调点击事件
        if (mOnItemClickListener != null) {
            // A new listener is attached on every bind, replacing the one left from the previous
            // item this holder showed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time instead of capturing position, so
                    // the callback gets the row's current position even after an insert or removal
                    // that did not rebind it.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so an ordinary click is not also
                    // delivered.
                    return true;
                }
            });
        }
    }

    /**
     * 获取项数
     * @return
     */
    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes.
        return mCartoonInfo.size();
    }

    /**
     * 自定义ViewHolder类：CartoonViewHolder
     */
    private class CartoonViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout cartoon_layout;
        private LinearLayout sign_layout;
        private ImageView sign;
        private TextView text;
        private ImageView character;
        private TextView name;

        /**
         * Looks each child view up once here, so binding does not repeat findViewById calls.
         */
        public CartoonViewHolder(View itemView){
            super(itemView);

            cartoon_layout = itemView.findViewById(R.id.cartoon_item_layout);
            sign_layout = itemView.findViewById(R.id.cartoon_item_sign_layout);
            sign = itemView.findViewById(R.id.cartoon_item_sign);
            text = itemView.findViewById(R.id.cartoon_item_sign_text);
            character = itemView.findViewById(R.id.cartoon_tem_character);
            name = itemView.findViewById(R.id.cartoon_tem_character_name);
        }
    }

    /**
     * 暴露给外部的点击实现接口
     */
    public interface OnItemClickListener {
        //点击事件
        void onItemClick(View view, int position);
        //长按事件
        void onItemLongClick(View view, int position);
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their current handlers
     * until they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

}

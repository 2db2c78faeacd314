/*
 * Fills a RecyclerView with one card per SkinInfo entry: a rounded skin image, a membership badge
 * chosen by level, the skin's name, and a button whose look shows whether the skin is in use.
 * onCreateViewHolder inflates the item layout into a SkinViewHolder that caches its child views,
 * and onBindViewHolder copies the entry at each position into them. Clicks and long clicks on a
 * whole card are forwarded with the card's current position to an optional OnItemClickListener.
 * The listener has to be set before binding for rows to respond.
 */
package com.evvanex.weather.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.SkinInfo;
import com.evvanex.weather.util.view.RoundImageView;

import java.util.List;

/**
 * RecyclerView适配器类：SkinRecyclerAdapter
 */
public class SkinRecyclerAdapter extends RecyclerView.Adapter{
    /**
     * Only used to obtain a LayoutInflater in onCreateViewHolder.
     */
    private Context mContext;
    /**
     * The caller's list itself, not a copy; any change to it needs a notify call on this adapter
     * before the RecyclerView sees it.
     */
    private List<SkinInfo> mSkinInfo;
    /**
     * Stays null until setOnItemClickListener runs, and binding skips the click wiring while it is
     * null.
     */
    private OnItemClickListener mOnItemClickListener;

    public SkinRecyclerAdapter(Context context, List<SkinInfo> mSkinInfo){
        this.mContext = context;
        this.mSkinInfo = mSkinInfo;
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; parent is
        // still passed so the item's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_skin_recyclerview,
                parent,false);
        SkinViewHolder holder = new SkinViewHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SkinInfo data = mSkinInfo.get(position);
        // The cast is valid because onCreateViewHolder of this adapter returns only
        // SkinViewHolder.
        SkinViewHolder myHolder = (SkinViewHolder) holder;

        //显示皮肤图片
        myHolder.skin.setImageResource(data.getRes());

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
        // Level 2 swaps in the other background, badge image, label and text color.
        if(data.getLevel() == 2){
            myHolder.sign_layout.setBackgroundResource(R.drawable.shape_vip_sign_huangjin);
            myHolder.sign.setVisibility(View.VISIBLE);
            myHolder.sign.setImageResource(R.mipmap.pic_vip_huangjin);
            myHolder.text.setText("超级会员");
            myHolder.text.setTextColor(Color.parseColor("#A07046"));
        }

        //显示皮肤名字
        myHolder.name.setText(data.getName());

        //显示使用状态
        if(data.getIsUes() == 0) {
            myHolder.btn.setText("使用");
            myHolder.btn.setTextColor(Color.WHITE);
            myHolder.btn.setBackgroundResource(R.drawable.shape_skin_item_btn_unselect);
        }
        if(data.getIsUes() == 1) {
            myHolder.btn.setText("已使用");
            myHolder.btn.setTextColor(Color.parseColor("#59A6FF"));
            myHolder.btn.setBackgroundResource(R.drawable.shape_skin_item_btn_select);
        }

        //回调点击事件
        if (mOnItemClickListener != null) {
            // Listeners are replaced on every bind, so each holder only ever carries one pair.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time from the holder, not taken from the
                    // bind-time parameter, so it stays current after items shift.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // true marks the long press as handled, which stops a click from also firing.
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
        // Same list that onBindViewHolder reads, so the count and the indexes always agree.
        return mSkinInfo.size();
    }

    /**
     * 自定义ViewHolder类：SkinViewHolder
     */
    private class SkinViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout sign_layout;
        private ImageView sign;
        private TextView text;
        private RoundImageView skin;
        private TextView name;
        private Button btn;

        /**
         * Looks up the six child views once per holder; later binds reuse these references.
         */
        public SkinViewHolder(View itemView){
            super(itemView);

            sign_layout = itemView.findViewById(R.id.skin_item_sign_layout);
            sign = itemView.findViewById(R.id.skin_item_sign);
            text = itemView.findViewById(R.id.skin_item_sign_text);
            skin = itemView.findViewById(R.id.skin_item_image);
            name = itemView.findViewById(R.id.skin_item_name);
            btn = itemView.findViewById(R.id.skin_item_btn);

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
     * Only rows bound after this call get handlers, so set it before the adapter is attached or
     * call a notify method afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

}

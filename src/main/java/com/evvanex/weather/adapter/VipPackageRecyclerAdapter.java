/*
 * Shows purchasable membership packages in a RecyclerView, one card per VipPackageBean. Each
 * card's background reflects the bean's selected flag, and the card shows its title, sale price,
 * struck-through original price and subtitle. setDate can swap in a new list, and clicks on a card
 * are forwarded with its current position to an optional OnItemClickListener, which must be set
 * before binding.
 */
package com.evvanex.weather.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.VipPackageBean;

import java.util.List;

/**
 * RecyclerView适配器类：VipPackageRecyclerAdapter
 */
public class VipPackageRecyclerAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder; it is replaced by reference in the
     * constructor and in setDate.
     */
    private List<VipPackageBean> mVipPackageBean;
    /**
     * No click handlers are attached while this is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public VipPackageRecyclerAdapter(Context context, List<VipPackageBean> mVipPackageBean){
        this.mContext = context;
        this.mVipPackageBean = mVipPackageBean;
    }

    /**
     * 设置数据
     * @param mVipPackageBean
     */
    public void setDate(List<VipPackageBean> mVipPackageBean){
        // Only swaps the reference. The caller must call a notify method afterwards for the
        // RecyclerView to show the new list.
        this.mVipPackageBean = mVipPackageBean;
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_package_recyclerview,
                parent,false);
        VipPackageViewHolder holder = new VipPackageViewHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bound position is always below getItemCount, which reads this same list.
        VipPackageBean data = mVipPackageBean.get(position);

        //显示选中状态
        int selectState = data.getSelected();
        // A selected value of 0 or 1 picks the background. Any other value leaves the background
        // from the holder's previous item.
        if(selectState == 0){
            ((VipPackageViewHolder) holder).package_layout.setBackgroundResource(
                    R.drawable.shape_vip_product_unselect);
        }
        if(selectState == 1){
            ((VipPackageViewHolder) holder).package_layout.setBackgroundResource(
                    R.drawable.shape_vip_product_select);
        }

        //显示内容
        VipPackageViewHolder myHolder = (VipPackageViewHolder) holder;
        myHolder.name.setText(data.getTitle());
        // Concatenating with "" gives a String whatever type the price has, so setText takes it as
        // text rather than as a resource id.
        myHolder.price.setText(data.getSale_price()+"");
        // For example, a market price of 30 shows as "原价：￥30".
        myHolder.price_origin.setText("原价：￥"+data.getMarket_price());
        // Strikes through the original price; setFlags replaces the paint's existing flags instead
        // of adding to them.
        myHolder.price_origin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        myHolder.promotion.setText(data.getSubTitle());

        //回调点击事件
        if (mOnItemClickListener != null) {
            // Re-attached on every bind, replacing the listener from the holder's previous item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so the reported position follows any items that shifted
                    // since the bind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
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
        // Reflects whichever list setDate or the constructor last stored.
        return mVipPackageBean.size();
    }

    /**
     * 自定义ViewHolder类：VipPackageViewHolder
     */
    private class VipPackageViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout package_layout;
        private TextView name;
        private TextView price;
        private TextView price_origin;
        private TextView promotion;

        /**
         * Looks up the five child views once; binding then only writes to them.
         */
        public VipPackageViewHolder(View itemView){
            super(itemView);

            package_layout = itemView.findViewById(R.id.vip_package_item_layout);
            name = itemView.findViewById(R.id.vip_package_item_name);
            price = itemView.findViewById(R.id.vip_package_item_price);
            price_origin = itemView.findViewById(R.id.vip_package_item_price_origin);
            promotion = itemView.findViewById(R.id.vip_package_item_promotion);

        }
    }

    /**
     * 暴露给外部的点击实现接口
     */
    public interface OnItemClickListener {
        //点击事件
        void onItemClick(View view, int position);
    }

    /**
     * Rows bound before this call keep no handler until they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

}

/*
 * Displays order records in a ListView, one row per OrderBean, with its goods name, payment
 * status, remarks, trade numbers, amounts and times. getView reuses recycled rows through a
 * ViewHolder stored in the view's tag. It maps the status code to a label and a text color.
 */
package com.evvanex.weather.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.OrderBean;

import java.util.List;

/**
 * ListViews适配器子类：OrderAdapter
 */
public class OrderAdapter extends ArrayAdapter <OrderBean>{
    /**
     * Row layout id, inflated only when no recycled view is available.
     */
    private int resourceId;

    public OrderAdapter(Context context, int textViewResourceId, List<OrderBean> objects) {
        super(context, textViewResourceId, objects);
        this.resourceId = textViewResourceId;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        OrderBean item = getItem(position);
        View view;
        ViewHolder viewHolder;

        // New rows cache their nine TextViews in the tag; recycled rows get them back from it.
        if(convertView == null){
            view = LayoutInflater.from(getContext()).inflate(resourceId,null);
            viewHolder = new ViewHolder();

            viewHolder.goods_name = view.findViewById(R.id.item_order_goods_name);
            viewHolder.status = view.findViewById(R.id.item_order_status);
            viewHolder.sku = view.findViewById(R.id.item_order_sku);
            viewHolder.trade_no = view.findViewById(R.id.item_order_trade_no);
            viewHolder.out_trade_no = view.findViewById(R.id.item_order_out_trade_no);
            viewHolder.amount_total = view.findViewById(R.id.item_order_amount_total);
            viewHolder.amount_pay = view.findViewById(R.id.item_order_amount_pay);
            viewHolder.time_create = view.findViewById(R.id.item_order_time_create);
            viewHolder.time_pay = view.findViewById(R.id.item_order_time_pay);

            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        //设置显示文本内容
        viewHolder.goods_name.setText(item.getGoods_name());
        // Status is compared as a string, and equals throws if getStatus returns null. Only "0",
        // "1" and "2" set a label and color; for example "1" gives "已付款". Any other value leaves
        // the text and color from the row's previous use.
        String status = item.getStatus();
        if(status.equals("0")){
            viewHolder.status.setText("未付款");
            viewHolder.status.setTextColor(Color.parseColor("#FEBF00"));
        }
        if(status.equals("1")){
            viewHolder.status.setText("已付款");
            viewHolder.status.setTextColor(Color.parseColor("#63DE5B"));
        }
        if(status.equals("2")){
            viewHolder.status.setText("交易关闭");
            viewHolder.status.setTextColor(Color.parseColor("#80333333"));
        }
        // The sku view shows the order's remarks.
        viewHolder.sku.setText(item.getRemarks());
        viewHolder.trade_no.setText(item.getTrade_no());
        viewHolder.out_trade_no.setText(item.getOut_trade_no());
        viewHolder.amount_total.setText(item.getAmount_total());
        viewHolder.amount_pay.setText(item.getAmount_pay());
        viewHolder.time_create.setText(item.getTime_create());
        viewHolder.time_pay.setText(item.getTime_pay());

        return view;
    }

    /**
     * Holds a row's TextViews so that every field after the first bind is set without a lookup.
     */
    private class ViewHolder{
        TextView goods_name;
        TextView status;
        TextView sku;
        TextView trade_no;
        TextView out_trade_no;
        TextView amount_total;
        TextView amount_pay;
        TextView time_create;
        TextView time_pay;
    }
}

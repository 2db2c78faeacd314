/*
 * Binds a list of harbours to rows that show each port name, and forwards taps and long presses to
 * an optional listener along with the row position. Each row is inflated from one layout and
 * wrapped in a private holder that caches the name view. The listener is checked when a row is
 * bound, so it must be set before rows are displayed to take effect on them.
 */
package com.evvanex.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.Harbour;

import java.util.List;

/**
 * RecyclerView适配器类：HarbourRecyclerAdapter（潮汐页的港口列表）
 */
public class HarbourRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Harbour> mHarbour;
    private OnItemClickListener mOnItemClickListener;

    public HarbourRecyclerAdapter(Context context, List<Harbour> mHarbour) {
        this.mContext = context;
        this.mHarbour = mHarbour;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_harbour_recyclerview,
                parent, false);
        return new HarbourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        HarbourViewHolder myHolder = (HarbourViewHolder) holder;
        //显示港口名称
        myHolder.name.setText(mHarbour.get(position).getPort());

        //回调点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time rather than captured
                    // during binding, so it reflects where the row currently sits.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so a normal click is not also
                    // delivered for the same touch.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mHarbour.size();
    }

    /**
     * 自定义ViewHolder类：HarbourViewHolder
     */
    private static class HarbourViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        HarbourViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.harbour_name);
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}

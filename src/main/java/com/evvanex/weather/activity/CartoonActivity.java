/*
 * Shows a fixed list of five cartoon assistant entries in a two-column grid, under a title bar
 * with a back button. onCreate styles the status bar and inflates the layout. It then binds the
 * views, builds the data and wires the RecyclerView, in that order. A tap or a long press on an
 * item shows a short toast, and the back button finishes the activity.
 */
package com.evvanex.weather.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.adapter.CartoonRecyclerAdapter;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.CartoonInfo;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.RecycleGridDivider;
import com.evvanex.weather.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡通助手
 */
public class CartoonActivity extends BaseActivity implements View.OnClickListener {

    private TextView title;

    private ImageView back;

    private RecyclerView mRecyclerView;

    /**
     * Built once in initDate and handed to the adapter. The click callbacks index this same list,
     * so an adapter position maps straight to its entry.
     */
    private List<CartoonInfo> mCartoonInfo;

    protected RecyclerView.LayoutManager mLayoutManager;


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // The status bar is set to immersive with a white background before the layout is
        // inflated.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xffffffff);
        setContentView(R.layout.activity_cartoon);
        initUI();
        // Order matters: initRecyclerView reads mRecyclerView, set in initUI, and mCartoonInfo,
        // set in initDate. Calling it earlier would pass null to the adapter or dereference a null
        // view.
        initDate();
        initRecyclerView();
    }

    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("卡通助手");
        back = findViewById(R.id.title_back);
        // The back button is made visible and routed to onClick, which finishes this screen.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.cartoon_recyclerview);
    }

    /**
     * Five hard-coded entries that all use the same image. Only the first has isUes set to 1, and
     * the levels run 0, 1, 2, 1, 2.
     */
    private void initDate() {
        mCartoonInfo = new ArrayList<>();
        CartoonInfo cartoon1 = new CartoonInfo();
        cartoon1.setName("小汐");
        cartoon1.setRes(R.mipmap.ic_katon_xiaoxi);
        cartoon1.setIsUes(1);
        cartoon1.setLevel(0);
        mCartoonInfo.add(cartoon1);
        CartoonInfo cartoon2 = new CartoonInfo();
        cartoon2.setRes(R.mipmap.ic_katon_xiaoxi);
        cartoon2.setName("小爱同学");
        cartoon2.setIsUes(0);
        cartoon2.setLevel(1);
        mCartoonInfo.add(cartoon2);
        CartoonInfo cartoon3 = new CartoonInfo();
        cartoon3.setRes(R.mipmap.ic_katon_xiaoxi);
        cartoon3.setName("小度同学");
        cartoon3.setIsUes(0);
        cartoon3.setLevel(2);
        mCartoonInfo.add(cartoon3);
        CartoonInfo cartoon4 = new CartoonInfo();
        cartoon4.setRes(R.mipmap.ic_katon_xiaoxi);
        cartoon4.setName("小白同学");
        cartoon4.setIsUes(0);
        cartoon4.setLevel(1);
        mCartoonInfo.add(cartoon4);
        CartoonInfo cartoon5 = new CartoonInfo();
        cartoon5.setRes(R.mipmap.ic_katon_xiaoxi);
        cartoon5.setName("小敏同学");
        cartoon5.setIsUes(0);
        cartoon5.setLevel(2);
        mCartoonInfo.add(cartoon5);
    }

    private void initRecyclerView() {
        // With two columns, the five items lay out in rows of 2, 2 and 1.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The 10dp spacing is converted to pixels and truncated to an int for the divider.
        mRecyclerView.addItemDecoration(new RecycleGridDivider((int)CommonUtils.dp2px(this, 10)));
        CartoonRecyclerAdapter mAdapter = new CartoonRecyclerAdapter(this, mCartoonInfo);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CartoonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The toast text appends the string form of the tapped CartoonInfo.
                Toast.makeText(CartoonActivity.this, "点击了" + mCartoonInfo.get(position), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onItemLongClick(View view, int position) {
                Toast.makeText(CartoonActivity.this, "长按了" + mCartoonInfo.get(position), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}

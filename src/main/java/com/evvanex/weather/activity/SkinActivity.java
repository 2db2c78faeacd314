/*
 * Shows a two-column grid of background skins. onCreate binds the title bar and the RecyclerView,
 * builds a fixed in-memory list of five SkinInfo entries, then attaches a GridLayoutManager, a
 * spacing divider and a SkinRecyclerAdapter over that list. Taps and long presses on an item only
 * show a toast naming the entry, and the back arrow closes the screen.
 */
package com.evvanex.weather.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;
import com.evvanex.weather.adapter.SkinRecyclerAdapter;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.SkinInfo;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.RecycleGridDivider;
import com.evvanex.weather.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换背景小铺
 */


public class SkinActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView  title;
    private RecyclerView mRecyclerView;
    /**
     * Shared by the adapter and the click listener; adapter positions index straight into this
     * list.
     */
    private List<SkinInfo> mSkinInfo;
    protected RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.WHITE);
        setContentView(R.layout.activity_skin);
        initUI();
        // initDate must run before initRecyclerView, since the adapter is built from mSkinInfo and
        // would get null otherwise.
        initDate();
        initRecyclerView();
    }


    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("背景小铺");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.skin_recyclerview);
    }


    /**
     * All five entries use the same image. Only the first is marked in use with 1, the rest 0, and
     * the levels run 0, 1, 2, 1, 2.
     */
    private void initDate() {
        mSkinInfo = new ArrayList<>();

        SkinInfo skinInfo1 = new SkinInfo();
        skinInfo1.setRes(R.mipmap.pic_home_background);
        skinInfo1.setName("默认背景");
        skinInfo1.setIsUes(1);
        skinInfo1.setLevel(0);
        mSkinInfo.add(skinInfo1);


        SkinInfo skinInfo2 = new SkinInfo();
        skinInfo2.setRes(R.mipmap.pic_home_background);
        skinInfo2.setName("冬日阳光");
        skinInfo2.setIsUes(0);
        skinInfo2.setLevel(1);
        mSkinInfo.add(skinInfo2);
        SkinInfo skinInfo3 = new SkinInfo();
        skinInfo3.setRes(R.mipmap.pic_home_background);
        skinInfo3.setName("夜上海");
        skinInfo3.setIsUes(0);
        skinInfo3.setLevel(2);
        mSkinInfo.add(skinInfo3);
        SkinInfo skinInfo4 = new SkinInfo();
        skinInfo4.setRes(R.mipmap.pic_home_background);
        skinInfo4.setName("天府之国");
        skinInfo4.setIsUes(0);
        skinInfo4.setLevel(1);
        mSkinInfo.add(skinInfo4);
        SkinInfo skinInfo5 = new SkinInfo();
        skinInfo5.setRes(R.mipmap.pic_home_background);
        skinInfo5.setName("5D山城");
        skinInfo5.setIsUes(0);
        skinInfo5.setLevel(2);
        mSkinInfo.add(skinInfo5);
    }


    private void initRecyclerView() {
        // LayoutManager的实现，GridLayoutManager表示网格的一种布局方式，StaggeredGridLayoutManager相当于瀑布流一样的布局
        mLayoutManager = new GridLayoutManager(this, 2);

        mRecyclerView.setLayoutManager(mLayoutManager);

        // The 10dp spacing is converted to pixels for the current screen before the divider gets
        // it.
        mRecyclerView.addItemDecoration(new RecycleGridDivider(CommonUtils.dp2px(this,10)));
        // 设置适配器item展示
        final SkinRecyclerAdapter adapter = new SkinRecyclerAdapter(this, mSkinInfo);

        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SkinRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Concatenation puts SkinInfo's toString in the message.
                            Toast.makeText(SkinActivity.this, "点击了" + mSkinInfo.get(position), Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                            Toast.makeText(SkinActivity.this, "长按了" + mSkinInfo.get(position), Toast.LENGTH_SHORT).show();
                        }
                    });

    }



    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener.
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }

    }


}

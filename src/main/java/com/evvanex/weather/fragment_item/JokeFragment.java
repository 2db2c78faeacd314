/*
 * Shows a joke in a list with a fixed header and footer. One joke is fetched when the view is
 * created, and it is replaced with a fresh one each time scrolling stops at the bottom. Both
 * requests call HttpUtils.getJokes and parse the body with Jackson. Only when code is "200" is a
 * JokeBean passed to handler, so list and adapter changes run on the handler's thread. The first
 * result builds the adapter and scroll listener; later ones clear jokeBeans, add the new joke and
 * notify that adapter.
 */
package com.evvanex.weather.fragment_item;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvanex.weather.R;
import com.evvanex.weather.adapter.JokeAdapter;
import com.evvanex.weather.bean.JokeBean;
import com.evvanex.weather.util.http.HttpUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class JokeFragment extends Fragment {

    //控件
    private ListView listView;
    /**
     * headerView and footerView are inflated in initUI and added in setListViewAdapter; both count
     * toward totalItemCount in onScroll.
     */
    private View view,headerView,footerView;

    //适配器
    private JokeAdapter adapter;

    //数据
    private List<JokeBean> jokeBeans = new ArrayList<>();
    // 标记列表是否已滑动到底部
    private Boolean isLast;

    // 数据更新
    private final int DATA_UPDATE = 1;
    private final int DATA_RELOAD = 2;

    /**
     * Built with the no-argument constructor, so messages from the network callbacks are handled
     * on the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg){

            // DATA_UPDATE builds the adapter the first time. DATA_RELOAD replaces the list
            // contents with the joke in msg.obj and refreshes the adapter that already exists.
            switch (msg.what){
                case DATA_UPDATE:
                    setListViewAdapter();
                    break;
                case DATA_RELOAD:
                    if (jokeBeans != null) {
                        jokeBeans.clear();
                    }
                    // After a reload the list holds exactly the one new joke.
                    jokeBeans.add((JokeBean) msg.obj);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initUI must run before initDate, because the first result reaches setListViewAdapter,
        // which uses listView, headerView and footerView.
        view = inflater.inflate(R.layout.fragment_joke,container,false);

        // 初始化控件
        initUI(view);
        // 初始化数据
        initDate();
        return view;
    }

    private void initUI(View view) {
        listView = view.findViewById(R.id.hot_list_listview);
        headerView = getLayoutInflater().inflate(R.layout.item_joke_head, null);
        footerView = getLayoutInflater().inflate(R.layout.item_joke_footer, null);
    }

    /**
     * If this request fails or returns another code, no message is sent, so no adapter or scroll
     * listener exists and no reload can ever start.
     */
    private void initDate(){
        // 异步请求数据
        HttpUtils.getJokes(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //响应体是字符串，可以直接取出string
                String responseData = response.body().string();
                //使用jackson解析json
                ObjectMapper mapper = new ObjectMapper();
                JsonNode node = mapper.readTree(responseData);
                // path yields a missing node instead of null when code is absent. asText turns
                // both the number 200 and the string "200" into "200", so either form passes.
                if (node.path("code").asText().equals("200")) {
                    //获取对应节点数据
                    String data = node.get("data").get("content").asText();
                    JokeBean jokeBean = new JokeBean();
                    jokeBean.title = data;
                    // The joke is appended before the message is sent, so the adapter sees it when
                    // it is created.
                    jokeBeans.add(jokeBean);
                    Message msg = new Message();
                    msg.what = DATA_UPDATE;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    private void setListViewAdapter(){
        //列表项数据适配
        adapter = new JokeAdapter(getContext(),R.layout.item_hot_list,jokeBeans);
        // 添加头部
        listView.addHeaderView(headerView, null, false);
        // 添加脚部
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        // 设置滚动监听器
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // 仅当滑动到底部且停止时 才重新加载
                if (isLast && scrollState == SCROLL_STATE_IDLE) {
                    reloadDate();
                }
            }

            // With the header, one joke and the footer all visible, firstVisibleItem 0 plus
            // visibleItemCount 3 equals totalItemCount 3. isLast is then true, and the next idle
            // state triggers a reload without scrolling further.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 可见的最后一项与总条数相等, 说明已滑动到底部
                isLast = totalItemCount == firstVisibleItem + visibleItemCount;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Mirrors initDate but hands the joke to handler instead of adding it to jokeBeans here,
     * leaving the clear-and-add to the handler.
     */
    private void reloadDate(){
        // 异步请求数据
        HttpUtils.getJokes(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //响应体是字符串，可以直接取出string
                String responseData = response.body().string();
                //使用jackson解析json
                ObjectMapper mapper = new ObjectMapper();
                JsonNode node = mapper.readTree(responseData);
                if (node.path("code").asText().equals("200")) {
                    //获取对应节点数据
                    String data = node.get("data").get("content").asText();
                    JokeBean jokeBean = new JokeBean();
                    jokeBean.title = data;
                    Message msg = new Message();
                    // DATA_RELOAD swaps the list contents on the handler's thread and then calls
                    // notifyDataSetChanged, which depends on the adapter created earlier by
                    // DATA_UPDATE.
                    msg.what = DATA_RELOAD;
                    msg.obj = jokeBean;
                    handler.sendMessage(msg);
                }
            }
        });
    }
}

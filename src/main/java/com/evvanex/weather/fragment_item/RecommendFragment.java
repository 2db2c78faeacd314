/*
 * Shows a news feed with a header of up to ten linked image slots filled from an ad response, then
 * a pull-to-refresh list of news that loads more items on refresh. Work starts in onCreateView:
 * initUI finds the views, and initDate requests the slot data. Every network callback hands its
 * result to handler as a message, so list and view changes happen there in a fixed order.
 * AD_LOAD_OK renders the header and AD_LOAD_FAIL skips it; both then call initNews, whose
 * DATA_UPDATE builds the adapter. RELOAD_OK appends later refresh results to the same newsList.
 */
package com.evvanex.weather.fragment_item;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.evvanex.weather.R;
import com.evvanex.weather.activity.NewsDetailActivity;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.adapter.NewsAdapter;
import com.evvanex.weather.bean.NewsBean;
import com.evvanex.weather.interfece.ItemDisLikeListener;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 推荐
 */
public class RecommendFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Root view from onCreateView; only onCreateView sets it, and it is passed straight into
     * initUI.
     */
    private View view;
    /**
     * Refresh container. onActivityCreated gives it onRefresh as its listener, and the scroll
     * listener turns it on only while the list sits at its very top.
     */
    private AutoSwipeRefreshLayout swipeLayout;
    private ListView listView;
    /**
     * Null until the first DATA_UPDATE reaches setListViewAdapter, so RELOAD_OK checks it before
     * calling notifyDataSetChanged.
     */
    private NewsAdapter adapter;
    /**
     * Slot header. It is always inflated and filled in, but the list shows it only when loadHeader
     * was true at the time setListViewAdapter ran.
     */
    private View headerView;
    private View footerView;
    /**
     * Set on every onScroll call to whether the last row is on screen, and read in
     * onScrollStateChanged to decide whether to show the end toast and hide the footer.
     */
    private Boolean isLast;
    /**
     * The ten slot containers, images and titles line up by number with adRecommend_1 to
     * adRecommend_10 in the ad response and with the img_, txt_ and land_ fields of the same
     * number.
     */
    private LinearLayout position_1;
    private LinearLayout position_2;
    private LinearLayout position_3;
    private LinearLayout position_4;
    private LinearLayout position_5;
    private LinearLayout position_6;
    private LinearLayout position_7;
    private LinearLayout position_8;
    private LinearLayout position_9;
    private LinearLayout position_10;
    private ImageView position_1_img;
    private ImageView position_2_img;
    private ImageView position_3_img;
    private ImageView position_4_img;
    private ImageView position_5_img;
    private ImageView position_6_img;
    private ImageView position_7_img;
    private ImageView position_8_img;
    private ImageView position_9_img;
    private ImageView position_10_img;
    private TextView position_1_txt;
    private TextView position_2_txt;
    private TextView position_3_txt;
    private TextView position_4_txt;
    private TextView position_5_txt;
    private TextView position_6_txt;
    private TextView position_7_txt;
    private TextView position_8_txt;
    private TextView position_9_txt;
    private TextView position_10_txt;
    /**
     * Groups hidden as a whole by the handler: oneLevel when img_1 to img_5 all pass its blank
     * check, twoLevel when img_6 to img_10 all do.
     */
    private LinearLayout oneLevel;
    private LinearLayout twoLevel;
    /**
     * Starts empty. initNews replaces it with the parsed list before DATA_UPDATE builds the
     * adapter on it, and from then on it is changed only in place: appended by RELOAD_OK and
     * shrunk by the dislike listener.
     */
    private List<NewsBean> newsList = new ArrayList<>();
    /**
     * Written in the ad callback before its message is sent, and read in setListViewAdapter, which
     * runs only after initNews has answered. That order lets the header decision see the ad
     * result.
     */
    private Boolean loadHeader = false; //标识是否加载header
    /**
     * These four codes are the only what values handler acts on; any other value falls to its
     * default branch and does nothing.
     */
    private final int DATA_UPDATE = 1; //刷新新闻数据
    private final int RELOAD_OK = 2; //重新加载完成

    private final int AD_LOAD_FAIL = 3; //广告加载失败
    private final int AD_LOAD_OK = 4; //广告加载成功
    /**
     * Slot data for slots 1 to 10. The ad callback writes all thirty strings before it sends
     * AD_LOAD_OK. A slot whose ad_status is not "1" gets "" for all three, which the handler reads
     * to hide that slot.
     */
    private String img_1;
    private String img_2;
    private String img_3;
    private String img_4;
    private String img_5;
    private String img_6;
    private String img_7;
    private String img_8;
    private String img_9;
    private String img_10;
    private String land_1;
    private String land_2;
    private String land_3;
    private String land_4;
    private String land_5;
    private String land_6;
    private String land_7;
    private String land_8;
    private String land_9;
    private String land_10;
    private String txt_1;
    private String txt_2;
    private String txt_3;
    private String txt_4;
    private String txt_5;
    private String txt_6;
    private String txt_7;
    private String txt_8;
    private String txt_9;
    private String txt_10;


    /**
     * A fragment needs a public no-argument constructor so the framework can create it again
     * itself; all setup happens in onCreateView.
     */
    public RecommendFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // initUI must run before initDate, because the ad answer can arrive at handler at any time
        // after the request, and the handler then writes to the header views.
        view = inflater.inflate(R.layout.fragment_recommend, container, false);
        initUI(view);
        initDate();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The refresh listener is attached here, after onCreateView has set swipeLayout. A refresh
        // gesture only reaches onRefresh once this line has run.
        swipeLayout.setOnRefreshListener(RecommendFragment.this); //刷新
    }

    /**
     * Only looks up views; it fills nothing in. The header and footer are inflated with no parent,
     * so they show only after setListViewAdapter adds them to listView.
     */
    private void initUI(View view){
        swipeLayout = view.findViewById(R.id.find_recommend_auto_refresh);
        listView = view.findViewById(R.id.find_news_listview);
        headerView = getLayoutInflater().inflate(R.layout.item_news_head,null);
        footerView = getLayoutInflater().inflate(R.layout.item_footer,null);

        // Every slot view comes from headerView and not from the fragment layout, because the
        // slots live in the header row of the list.
        position_1 = headerView.findViewById(R.id.find_source_position_1);
        position_2 = headerView.findViewById(R.id.find_source_position_2);
        position_3 = headerView.findViewById(R.id.find_source_position_3);
        position_4 = headerView.findViewById(R.id.find_source_position_4);
        position_5 = headerView.findViewById(R.id.find_source_position_5);
        position_6 = headerView.findViewById(R.id.find_source_position_6);
        position_7 = headerView.findViewById(R.id.find_source_position_7);
        position_8 = headerView.findViewById(R.id.find_source_position_8);
        position_9 = headerView.findViewById(R.id.find_source_position_9);
        position_10 = headerView.findViewById(R.id.find_source_position_10);


        position_1_img = headerView.findViewById(R.id.find_source_position_1_img);
        position_2_img = headerView.findViewById(R.id.find_source_position_2_img);
        position_3_img = headerView.findViewById(R.id.find_source_position_3_img);
        position_4_img = headerView.findViewById(R.id.find_source_position_4_img);
        position_5_img = headerView.findViewById(R.id.find_source_position_5_img);
        position_6_img = headerView.findViewById(R.id.find_source_position_6_img);
        position_7_img = headerView.findViewById(R.id.find_source_position_7_img);
        position_8_img = headerView.findViewById(R.id.find_source_position_8_img);
        position_9_img = headerView.findViewById(R.id.find_source_position_9_img);
        position_10_img = headerView.findViewById(R.id.find_source_position_10_img);

        position_1_txt = headerView.findViewById(R.id.find_source_position_1_txt);
        position_2_txt = headerView.findViewById(R.id.find_source_position_2_txt);
        position_3_txt = headerView.findViewById(R.id.find_source_position_3_txt);
        position_4_txt = headerView.findViewById(R.id.find_source_position_4_txt);
        position_5_txt = headerView.findViewById(R.id.find_source_position_5_txt);
        position_6_txt = headerView.findViewById(R.id.find_source_position_6_txt);
        position_7_txt = headerView.findViewById(R.id.find_source_position_7_txt);
        position_8_txt = headerView.findViewById(R.id.find_source_position_8_txt);
        position_9_txt = headerView.findViewById(R.id.find_source_position_9_txt);
        position_10_txt = headerView.findViewById(R.id.find_source_position_10_txt);

        oneLevel = headerView.findViewById(R.id.find_source_first_level);
        twoLevel = headerView.findViewById(R.id.find_source_two_level);
    }

    /**
     * Asks for the header slot data. Its two callbacks always end by sending exactly one of
     * AD_LOAD_OK or AD_LOAD_FAIL, and either one leads the handler to request the news. So the
     * news request always comes after the header is settled.
     */
    private void initDate() {
        //获取header数据，渲染
        HttpUtils.getRecommendAd(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure, loadHeader stays false, so the list is later built without
                // the header row.
                e.printStackTrace();
                loadHeader = false; //广告加载失败
                Message message = new Message();
                message.what = AD_LOAD_FAIL;
                handler.sendMessage(message);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as a string and parses it into a Jackson tree. Only a
                // "code" field whose text is "200" counts as success; path gives an empty text
                // when the field is missing, so a missing code takes the failure branch.
                String result = response.body().string();
                ObjectMapper mapper = new ObjectMapper();
                JsonNode root = mapper.readTree(result);
                if (root.path("code").asText().equals("200")){
                    // Set before the slots are parsed, so loadHeader is already true when the
                    // handler sees AD_LOAD_OK.
                    loadHeader = true; //广告加载成功
                    JsonNode data = root.get("data");
                    JsonNode adPosition_1 = data.get("adRecommend_1");
                    // A slot is filled only when its ad_status text is exactly "1". For example,
                    // ad_status "0" on adRecommend_1 sets img_1, txt_1 and land_1 to "", and the
                    // handler then hides position_1.
                    if (adPosition_1.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_1.get("ad_data");
                        img_1 = adData.get("creative_img").asText();
                        txt_1 = adData.get("creative_title").asText();
                        land_1 = adData.get("creative_land_page").asText();
                    }else {
                        img_1 = "";
                        txt_1 = "";
                        land_1 = "";
                    }
                    // Slots 2 to 10 repeat the slot 1 rule, each reading the adRecommend_ key with
                    // its own number into the fields with the same number.
                    JsonNode adPosition_2 = data.get("adRecommend_2");
                    if (adPosition_2.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_2.get("ad_data");
                        img_2 = adData.get("creative_img").asText();
                        txt_2 = adData.get("creative_title").asText();
                        land_2 = adData.get("creative_land_page").asText();
                    }else {
                        img_2 = "";
                        txt_2 = "";
                        land_2 = "";
                    }

                    JsonNode adPosition_3 = data.get("adRecommend_3");
                    if (adPosition_3.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_3.get("ad_data");
                        img_3 = adData.get("creative_img").asText();
                        txt_3 = adData.get("creative_title").asText();
                        land_3 = adData.get("creative_land_page").asText();
                    }else {
                        img_3 = "";
                        txt_3 = "";
                        land_3 = "";
                    }

                    JsonNode adPosition_4 = data.get("adRecommend_4");
                    if (adPosition_4.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_4.get("ad_data");
                        img_4 = adData.get("creative_img").asText();
                        txt_4 = adData.get("creative_title").asText();
                        land_4 = adData.get("creative_land_page").asText();
                    }else {
                        img_4 = "";
                        txt_4 = "";
                        land_4 = "";
                    }

                    JsonNode adPosition_5 = data.get("adRecommend_5");
                    if (adPosition_5.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_5.get("ad_data");
                        img_5 = adData.get("creative_img").asText();
                        txt_5 = adData.get("creative_title").asText();
                        land_5 = adData.get("creative_land_page").asText();
                    }else {
                        img_5 = "";
                        txt_5 = "";
                        land_5 = "";
                    }

                    JsonNode adPosition_6 = data.get("adRecommend_6");
                    if (adPosition_6.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_6.get("ad_data");
                        img_6 = adData.get("creative_img").asText();
                        txt_6 = adData.get("creative_title").asText();
                        land_6 = adData.get("creative_land_page").asText();
                    }else {
                        img_6 = "";
                        txt_6 = "";
                        land_6 = "";
                    }

                    JsonNode adPosition_7 = data.get("adRecommend_7");
                    if (adPosition_7.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_7.get("ad_data");
                        img_7 = adData.get("creative_img").asText();
                        txt_7 = adData.get("creative_title").asText();
                        land_7 = adData.get("creative_land_page").asText();
                    }else {
                        img_7 = "";
                        txt_7 = "";
                        land_7 = "";
                    }

                    JsonNode adPosition_8 = data.get("adRecommend_8");
                    if (adPosition_8.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_8.get("ad_data");
                        img_8 = adData.get("creative_img").asText();
                        txt_8 = adData.get("creative_title").asText();
                        land_8 = adData.get("creative_land_page").asText();
                    }else {
                        img_8 = "";
                        txt_8 = "";
                        land_8 = "";
                    }

                    JsonNode adPosition_9 = data.get("adRecommend_9");
                    if (adPosition_9.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_9.get("ad_data");
                        img_9 = adData.get("creative_img").asText();
                        txt_9 = adData.get("creative_title").asText();
                        land_9 = adData.get("creative_land_page").asText();
                    }else {
                        img_9 = "";
                        txt_9 = "";
                        land_9 = "";
                    }

                    JsonNode adPosition_10 = data.get("adRecommend_10");
                    if (adPosition_10.get("ad_status").asText().equals("1")){
                        JsonNode adData = adPosition_10.get("ad_data");
                        img_10 = adData.get("creative_img").asText();
                        txt_10 = adData.get("creative_title").asText();
                        land_10 = adData.get("creative_land_page").asText();
                    }else {
                        img_10 = "";
                        txt_10 = "";
                        land_10 = "";
                    }

                    // Sent only after all ten slots are set, so the handler never renders a mix of
                    // new and old slot values.
                    Message message = new Message();
                    message.what = AD_LOAD_OK;
                    handler.sendMessage(message);
                }else {
                    // A reply that arrives but has a code other than "200" is handled like a
                    // network failure: no header, and the news still loads.
                    loadHeader = false; //广告加载失败
                    Message message = new Message();
                    message.what = AD_LOAD_FAIL;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Loads the first page of news. Both callbacks send DATA_UPDATE, so the list and its footer
     * are always set up, even when the request fails.
     */
    private void initNews() {
        //获取推荐新闻
        HttpUtils.getNews(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // After a failure, newsList keeps its current contents (empty on the first load),
                // and setListViewAdapter builds an empty list with the footer.
                e.printStackTrace();
                Message message = new Message();
                message.what = DATA_UPDATE;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // Replaces newsList with the parsed list before the message is sent.
                // setListViewAdapter then builds the adapter on this list, so this is the list the
                // adapter receives.
                newsList = Utility.handleNews(getContext(),result);
                Message message = new Message();
                message.what = DATA_UPDATE;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Runs once for each DATA_UPDATE. It builds the adapter, adds the optional header and the
     * footer, and sets the click, scroll and dislike handlers in one place.
     */
    private void setListViewAdapter(){
        adapter = new NewsAdapter(getContext(), R.layout.item_news_right_image, newsList);
        // The header is attached only if the ad callback set loadHeader; the news is requested
        // only after that answer.
        if (loadHeader)
            listView.addHeaderView(headerView, null, false); //设置listView标题
        // The footer is always added and stays until the user reaches the end of the list while it
        // is idle.
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(adapter);
        //点击view
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is a ListView position, and ListView positions count header rows. The
                // header rows (none when the ad header is absent) are subtracted before indexing newsList.
                NewsBean news = newsList.get(position-listView.getHeaderViewsCount());
                // Opens the detail screen with only the item's url as the "url" extra.
                Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                intent.putExtra("url",news.url);
                startActivity(intent);
            }
        });
        //下拉刷新控制
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Pull-to-refresh is enabled only when row 0 is the first visible row and its top
                // edge is not above the list's top padding. For example, with first visible
                // position 0, child top 0 and padding 0, refresh is enabled. After scrolling until
                // position 3 is first, it is disabled. An empty list disables it.
                if (view.getChildCount() > 0) {
                    boolean firstItemVisible = view.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = view.getChildAt(0).getTop() >= view.getPaddingTop();
                    if (firstItemVisible && topOfFirstItemVisible) {
                        swipeLayout.setEnabled(true);
                    } else {
                        swipeLayout.setEnabled(false);
                    }
                } else {
                    swipeLayout.setEnabled(false);
                }

                // Fires when scrolling stops with the last row on screen. The footer is then gone
                // for good, because nothing in this class makes it visible again.
                if (isLast && scrollState == SCROLL_STATE_IDLE){
                    //到达底部，提示并隐藏footer
                    Toast.makeText(getContext(), "到底啦", Toast.LENGTH_SHORT).show();
                    footerView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, with 12 items in total, first visible item 8 and 4 visible items, 8
                // + 4 = 12, so the last row is on screen.
                isLast = totalItemCount == firstVisibleItem + visibleItemCount; //最后一行
            }
        });
        //点击不喜欢控制
        adapter.setItemDisLikeClickListener(new ItemDisLikeListener() {
            @Override
            public void onDisLikeClick(int i) {
                // Removes the item at the index the adapter reports from newsList and then tells
                // the adapter to redraw.
                newsList.remove(i);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads more news for a refresh. Unlike initNews it does not replace newsList; it passes the
     * parsed items in the message for the handler to append. Its failure callback only prints the
     * error and sends no message.
     */
    private void reloadDate(){
        //获取推荐新闻
        HttpUtils.getNews(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                List<NewsBean> news = Utility.handleNews(getContext(),result);
                // The handler appends with addAll, which keeps the same list instance the adapter
                // holds. If newsList were reassigned, the displayed list would not change.
                Message message = new Message();
                message.what = RELOAD_OK;
                message.obj = news;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that constructs the fragment. Every list and view change in this class goes through
     * it.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case DATA_UPDATE:
                    // Reached once for each initNews answer, and initNews is called once for each
                    // ad answer. So the adapter and its headers are set up once per onCreateView.
                    setListViewAdapter();
                    break;
                case RELOAD_OK:
                    // RELOAD_OK appends on this thread. The adapter exists only once DATA_UPDATE
                    // was handled earlier.
                    newsList.addAll((List<NewsBean>) msg.obj);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    // Stops the refresh spinner only after the new items have been appended.
                    swipeLayout.setRefreshing(false); //刷新隐藏
                    break;
                case AD_LOAD_OK:
                    //渲染header
                    if (getContext() == null)
                        break;
                    // Shows slot 1 only when image, title and link all pass the check. Otherwise
                    // the slot is made INVISIBLE, which keeps its space in the layout.
                    if (img_1 != "" && txt_1 != "" && land_1 != ""){
                        Glide.with(getContext()).load(img_1).into(position_1_img);
                        position_1_txt.setText(txt_1);
                        // The click handler reads txt_1 and land_1 from the fields when it is
                        // clicked, not when it is set, and opens them in WebViewActivity as
                        // "title" and "url".
                        position_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_1);
                                intent.putExtra("url", land_1);
                                getContext().startActivity(intent);
                            }
                        });
                    }else {
                        position_1.setVisibility(View.INVISIBLE);
                        // The same five-slot test is repeated in each of the else branches for
                        // slots 1 to 5, so oneLevel is hidden when the slot data leaves all five
                        // blank, no matter which slot runs the test.
                        if (img_1 == "" && img_2 == "" && img_3 == "" && img_4 == "" && img_5 == ""){
                            oneLevel.setVisibility(View.GONE);
                        }
                    }
                    // Slots 2 to 10 repeat the slot 1 rules with their own numbered fields and
                    // views.
                    if (img_2 != "" && txt_2 != "" && land_2 != ""){
                        Glide.with(getContext()).load(img_2).into(position_2_img);
                        position_2_txt.setText(txt_2);
                        position_2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_2);
                                intent.putExtra("url", land_2);
                                getContext().startActivity(intent);
                            }
                        });
                    }
                    else {
                        position_2.setVisibility(View.INVISIBLE);
                        if (img_1 == "" && img_2 == "" && img_3 == "" && img_4 == "" && img_5 == ""){
                            oneLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_3 != "" && txt_3 != "" && land_3 != ""){
                        Glide.with(getContext()).load(img_3).into(position_3_img);
                        position_3_txt.setText(txt_3);
                        position_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_3);
                                intent.putExtra("url", land_3);
                                getContext().startActivity(intent);
                            }
                        });
                    }
                    else {
                        position_3.setVisibility(View.INVISIBLE);
                        if (img_1 == "" && img_2 == "" && img_3 == "" && img_4 == "" && img_5 == ""){
                            oneLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_4 != "" && txt_4 != "" && land_4 != ""){
                        Glide.with(getContext()).load(img_4).into(position_4_img);
                        position_4_txt.setText(txt_4);
                        position_4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_4);
                                intent.putExtra("url", land_4);
                                getContext().startActivity(intent);
                            }
                        });
                    }
                    else {
                        position_4.setVisibility(View.INVISIBLE);
                        if (img_1 == "" && img_2 == "" && img_3 == "" && img_4 == "" && img_5 == ""){
                            oneLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_5 != "" && txt_5 != "" && land_5 != ""){
                        Glide.with(getContext()).load(img_5).into(position_5_img);
                        position_5_txt.setText(txt_5);
                        position_5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_5);
                                intent.putExtra("url", land_5);
                                getContext().startActivity(intent);
                            }
                        });
                    }
                    else {
                        position_5.setVisibility(View.INVISIBLE);
                        if (img_1 == "" && img_2 == "" && img_3 == "" && img_4 == "" && img_5 == ""){
                            oneLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_6 != "" && txt_6 != "" && land_6 != ""){
                        Glide.with(getContext()).load(img_6).into(position_6_img);
                        position_6_txt.setText(txt_6);
                        position_6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_6);
                                intent.putExtra("url", land_6);
                                getContext().startActivity(intent);
                            }
                        });
                    }else {
                        position_6.setVisibility(View.INVISIBLE);
                        // Slots 6 to 10 use the same rule for twoLevel, testing img_6 to img_10.
                        if (img_6 == "" && img_7 == "" && img_8 == "" && img_9 == "" && img_10 == ""){
                            twoLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_7 != "" && txt_7 != "" && land_7 != ""){
                        Glide.with(getContext()).load(img_7).into(position_7_img);
                        position_7_txt.setText(txt_7);
                        position_7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_7);
                                intent.putExtra("url", land_7);
                                getContext().startActivity(intent);
                            }
                        });
                    }else {
                        position_7.setVisibility(View.INVISIBLE);
                        if (img_6 == "" && img_7 == "" && img_8 == "" && img_9 == "" && img_10 == ""){
                            twoLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_8 != "" && txt_8 != "" && land_8 != ""){
                        Glide.with(getContext()).load(img_8).into(position_8_img);
                        position_8_txt.setText(txt_8);
                        position_8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_8);
                                intent.putExtra("url", land_8);
                                getContext().startActivity(intent);
                            }
                        });
                    }else {
                        position_8.setVisibility(View.INVISIBLE);
                        if (img_6 == "" && img_7 == "" && img_8 == "" && img_9 == "" && img_10 == ""){
                            twoLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_9 != "" && txt_9 != "" && land_9 != ""){
                        Glide.with(getContext()).load(img_9).into(position_9_img);
                        position_9_txt.setText(txt_9);
                        position_9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_9);
                                intent.putExtra("url", land_9);
                                getContext().startActivity(intent);
                            }
                        });
                    }else {
                        position_9.setVisibility(View.INVISIBLE);
                        if (img_6 == "" && img_7 == "" && img_8 == "" && img_9 == "" && img_10 == ""){
                            twoLevel.setVisibility(View.GONE);
                        }
                    }
                    if (img_10 != "" && txt_10 != "" && land_10 != ""){
                        Glide.with(getContext()).load(img_10).into(position_10_img);
                        position_10_txt.setText(txt_10);
                        position_10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("title",txt_10);
                                intent.putExtra("url", land_10);
                                getContext().startActivity(intent);
                            }
                        });
                    }else {
                        position_10.setVisibility(View.INVISIBLE);
                        if (img_6 == "" && img_7 == "" && img_8 == "" && img_9 == "" && img_10 == ""){
                            twoLevel.setVisibility(View.GONE);
                        }
                    }
                    // Called only after every slot has been shown or hidden, so the header is
                    // final before setListViewAdapter attaches it.
                    initNews(); //header decided, now the news list
                    break;
                case AD_LOAD_FAIL:
                    // loadHeader is false on this path, so the list that initNews leads to has no
                    // header row.
                    initNews();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Each pull gesture sends a new request through reloadDate, and any results are added to the
     * end of the list; earlier items are kept.
     */
    @Override
    public void onRefresh() {
        reloadDate();
    }



    /**
     * Calls only the superclass; nothing here pauses or resumes requests.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}

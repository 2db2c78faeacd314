/*
 * Builds the discovery screen's horizontal tab strip and its page pager from a feature switch
 * fetched from the server, and logs a page-view event. The view is inflated and its widgets looked
 * up first, then a control request is sent, and its callback turns the reply into on/off flags
 * held in fields. A message to the handler then rebuilds the menu labels, the tab views and the
 * pager in that order. The flags are shared by all three steps. Each tab's view id, its index in
 * the menu and its page index are the same number, which is how clicks and swipes find each other.
 */
package com.evvanex.weather.fragment_main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvanex.weather.R;
import com.evvanex.weather.adapter.FragmentAdapter;
import com.evvanex.weather.fragment_item.BabyNameFragment;
import com.evvanex.weather.fragment_item.BaziFragment;
import com.evvanex.weather.fragment_item.JokeFragment;
import com.evvanex.weather.fragment_item.NameAnalysisFragment;
import com.evvanex.weather.fragment_item.RecommendFragment;
import com.evvanex.weather.util.CommonUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//发现页面
public class FindFragment extends Fragment implements View.OnClickListener {
    public static String TAG = "TianQi";

    private View view;
    /**
     * Horizontal scroller whose single child holds the generated tabs; selectTab scrolls it so the
     * chosen tab sits near the screen centre.
     */
    private HorizontalScrollView scrollView;
    private LinearLayout scroll_container;
    private ViewPager viewPager;
    private ArrayList<String> menus;
    /**
     * Screen width in pixels, used only to centre the selected tab.
     */
    private int screenW;

    // Fragment集合
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private RecommendFragment recommendFragment;
    private JokeFragment jokeFragment;
    private NameAnalysisFragment nameAnalysisFragment;
    private BabyNameFragment babyNameFragment;
    private BaziFragment baziFragment;
    private FragmentAdapter fragmentAdapter;

    //功能开关
    private final int FUNCTION_CLOSE = 1;
    private final int FUNCTION_OPEN = 2;
    /**
     * Flags read when the menu and pages are built. Joke starts true and nothing here changes it,
     * so at least one tab is always built; the other four start false and are changed only by the
     * reply or by CLOSE.
     */
    private Boolean recommend = false;
    private Boolean joke = true;
    private Boolean baZi = false;
    private Boolean nameAnalysis = false;
    private Boolean babyName = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_find, container, false);

        initView(view);
        // Runs after initView, because the reply builds tabs into the containers that initView
        // looked up.
        initDate();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Map<String, Object> map = new HashMap<>();
        map.put("position", "FindFragment");
        // Sends a Umeng analytics event named page_find, with the page name as its position
        // attribute.
        MobclickAgent.onEventObject(getContext(), "page_find", map);
    }

    //初始化view
    private void initView(View view) {
        scrollView = view.findViewById(R.id.find_scrollView);
        scroll_container = view.findViewById(R.id.find_scroll_container);
        viewPager = view.findViewById(R.id.find_view_pager);
        screenW = this.getResources().getDisplayMetrics().widthPixels;
    }

    //数据加载
    private void initDate() {
        //功能开关控制
        HttpUtils.getFunctionControl(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message msg = new Message();
                msg.what = FUNCTION_CLOSE;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string whatever the HTTP status, so an error page is
                // treated like any other non-JSON reply.
                String responseData = response.body().string();
                ObjectMapper obj = new ObjectMapper();
                JsonNode rootNode;
                try {
                    rootNode = obj.readTree(responseData);
                } catch (IOException e) {//不是JSON的应答按请求失败处理
                    onFailure(call, e);
                    return;
                }

                // Compared as text, so both a numeric 200 and the string "200" count; a missing
                // code field reads as an empty string and the reply falls through to CLOSE.
                boolean code = rootNode.path("code").asText()
                        .equals("200");

                if (code) {
                    JsonNode data = rootNode.path("data");
                    JsonNode control = data.path("control");

                    // Without a non-empty control array the reply switches every controlled tab
                    // off, like a failure.
                    if (control.isArray() && control.size() > 0) {
                        for (JsonNode node : control) {
                            // Each entry needs both id and status fields, since get returns null
                            // for a missing field. Unknown ids are skipped, a status other than
                            // "0" or "1" leaves the flag as it was, and when an id repeats, the
                            // last entry wins.
                            String id = node.get("id").asText();
                            //推荐
                            if (id.equals("1")) {
                                String status = node.get("status").asText();
                                if (status.equals("0")) {
                                    recommend = false;
                                }
                                if (status.equals("1")) {
                                    recommend = true;
                                }
                            }

                            //算卦
                            if (id.equals("2")) {
                                String status = node.get("status").asText();
                                if (status.equals("0")) {
                                    baZi = false;
                                }
                                if (status.equals("1")) {
                                    baZi = true;
                                }
                            }

                            //姓名分析
                            if (id.equals("3")) {
                                String status = node.get("status").asText();
                                if (status.equals("0")) {
                                    nameAnalysis = false;
                                }
                                if (status.equals("1")) {
                                    nameAnalysis = true;
                                }
                            }

                            //起名
                            if (id.equals("4")) {
                                String status = node.get("status").asText();
                                if (status.equals("0")) {
                                    babyName = false;
                                }
                                if (status.equals("1")) {
                                    babyName = true;
                                }

                            }
                        }

                        // The flags are written before this message is sent, so the handler sees
                        // them when it rebuilds the menu.
                        Message msg = new Message();
                        msg.what = FUNCTION_OPEN;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = FUNCTION_CLOSE;
                        handler.sendMessage(msg);
                    }


                } else {
                    Message msg = new Message();
                    msg.what = FUNCTION_CLOSE;
                    handler.sendMessage(msg);
                }
            }
        });


    }

    /**
     * Built with no looper argument, so it runs messages on the thread that constructed the
     * fragment; the tabs and pager are touched only here, never in the network callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A reply that comes after the fragment has left its activity builds nothing.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case FUNCTION_CLOSE:
                    // Joke is left on, so a failed or empty reply still shows exactly one tab.
                    recommend = false;
                    baZi = false;
                    nameAnalysis = false;
                    babyName = false;

                    setDatePre();
                    break;
                case FUNCTION_OPEN:
                    setDatePre();
                    break;
            }
        }
    };

    private void setDatePre() {
        // Label order here must match the page order in initViewPager, because tab index i opens
        // page i. Example: recommend off, joke on, baZi on, others off gives two labels, ids 0 and
        // 1, and the joke page then the baZi page.
        menus = new ArrayList<String>();
        if (recommend) {
            menus.add("推荐");
        }
        if (joke) {
            menus.add("段子");
        }
        if (baZi) {
            menus.add("测算");
        }
        if (nameAnalysis) {
            menus.add("姓名");
        }
        if (babyName) {
            menus.add("起名");
        }

        initMenu();
    }

    private void initMenu() {
        for (int i = 0; i < menus.size(); i++) {
            LinearLayout ll = new LinearLayout(getContext());
            // The id is the tab's index; onClick passes it to the pager as a page number and
            // selectTab looks the tab up by it.
            ll.setId(i);
            ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 	ViewGroup.LayoutParams.WRAP_CONTENT));
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER_HORIZONTAL);//水平居中
            ll.setOnClickListener(this);

            TextView tv = new TextView(getContext());
            tv.setText(menus.get(i));
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER_VERTICAL);//垂直居中
            tv.setTextColor(getResources().getColor(R.color.black_50));

            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Margins in setMargins are raw pixels, unlike the bar size below, which is converted
            // from 20 by 3 dp.
            para.setMargins(20, 0, 20, 0);//左，上，右，下的边距

            final TextView img_bar = new TextView(getContext());
            LinearLayout.LayoutParams imgPara = new LinearLayout.LayoutParams(
                    CommonUtils.dp2px(getContext(), 20),
                    CommonUtils.dp2px(getContext(), 3));
            imgPara.setMargins(0, 5, 0, 0);//左，上，右，下的边距
            // 默认隐藏，当点击了菜单才显示
            img_bar.setVisibility(View.INVISIBLE);
            img_bar.setBackground(getResources().getDrawable(R.drawable.ratangle_bottom_scroll));

            tv.setLayoutParams(para);
            img_bar.setLayoutParams(imgPara);

            ll.addView(tv);
            ll.addView(img_bar);

            scroll_container.addView(ll);
        }

        //scroll_container 有几个子节点，啊哪几个节点隐藏，多少个节点显示
        int childEND = scroll_container.getChildCount();
        int size = menus.size();
        // Starts at the menu size and is lowered to the first visible tab inside the menu range.
        // Newly added tabs are visible, so this normally stops at index 0, matching the pager's
        // first item.
        int childGONE = size;

        for (int j = 0; j < childEND; j++) {
            LinearLayout ll = (LinearLayout) scroll_container.getChildAt(j);
            int visibility = ll.getVisibility();
            if (visibility == View.VISIBLE && j < size) {
                childGONE = j;
                break;
            }
        }

        LinearLayout ll = (LinearLayout) scroll_container.getChildAt(childGONE);
        TextView textView = (TextView) ll.getChildAt(0);
        final TextView img_bar = (TextView) ll.getChildAt(1);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(14);
        // Highlights that tab the same way selectTab does: full black text and a visible bar under
        // it.
        img_bar.setVisibility(View.VISIBLE);

        // The pager is built only after the tabs exist, so page-change callbacks always find their
        // tab.
        initViewPager();
    }

    public void initViewPager() {
        // A recreated view asks the server again; its pages replace those of the old view.
        fragmentList.clear();

        if (recommend) {
            recommendFragment = new RecommendFragment();
            fragmentList.add(recommendFragment);
        }

        if (joke) {
            jokeFragment = new JokeFragment();
            fragmentList.add(jokeFragment);
        }

        if (baZi) {
            baziFragment = new BaziFragment();
            fragmentList.add(baziFragment);
        }

        if (nameAnalysis) {
            nameAnalysisFragment = new NameAnalysisFragment();
            fragmentList.add(nameAnalysisFragment);
        }

        if (babyName) {
            babyNameFragment = new BabyNameFragment();
            fragmentList.add(babyNameFragment);
        }

        // Child fragment manager, so the pages belong to this fragment rather than to its
        // activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);

        viewPager.setAdapter(fragmentAdapter);
        // Page 0 is selected at start, matching the tab highlighted in initMenu.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                viewPager.setCurrentItem(i);
                // Swiping updates the tab strip; tapping a tab goes through onClick, and the
                // pager's own callback then does the same update.
                selectTab(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Highlights the tab at the given position, dims all others and scrolls the strip so the tab
     * sits near the middle.
     */
    private void selectTab(int position) {
        LinearLayout ll = (LinearLayout) scrollView.getChildAt(0);
        //菜单选中时更新菜单样式
        for (int i = 0; i < ll.getChildCount(); i++) {
            LinearLayout tabLL = (LinearLayout) ll.getChildAt(position);
            // 获得tab的左边界离ScrollView父布局的左边界距离
            int tabLeft = tabLL.getLeft();
            // tab的右边界
            int tabRight = tabLL.getRight();
            int tabWidth = tabRight - tabLeft;
            // Puts the tab's centre at half the screen width. Example: tabLeft 900 and width 120
            // on a 1080-pixel screen give 900 - 540 + 60 = 420, so the tab's centre lands at 960 -
            // 420 = 540. Small or negative results leave the strip at its left edge.
            int scrollViewLeft = tabLeft - screenW / 2 + tabWidth / 2;

            // 使ScrollView平稳滑动到指定位置
            scrollView.smoothScrollTo(scrollViewLeft, 0);

            // Looks the tab up by its index, which initMenu set as its id; a null result skips
            // that index.
            LinearLayout tv = view.findViewById(i);
            if (tv != null) {
                TextView textView = (TextView) tv.getChildAt(0);
                TextView img_bar = (TextView) tv.getChildAt(1);
                if (position == i) {
                    textView.setTextColor(getResources().getColor(R.color.black));
                    textView.setTextSize(14);
                    img_bar.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.black_50));
                    textView.setTextSize(14);
                    img_bar.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped tab's id is its page index.
        viewPager.setCurrentItem(v.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

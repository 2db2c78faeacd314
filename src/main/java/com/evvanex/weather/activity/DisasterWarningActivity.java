/*
 * Shows one weather warning chosen from a list in the launching Intent, a blue, yellow, orange and
 * red reference table for that warning's type, and the protective advice for its level, with room
 * for two banner ad slots. onCreate inflates the page, creates two TT ad loaders and calls
 * initDate. initDate reads the Intent, formats the publish time and passes the type and level to
 * setDisasterInfo. The time, text, sender, type and level that initDate stores are later sent by
 * onClick to ShareDisasterActivity. Banners go through loadBannerAd with the TT SDK; on a load or
 * render error the same slot falls back to loadGdtBannerAd, which uses the com.qq.e ad SDK. Each
 * slot pairs an outer LinearLayout with an inner FrameLayout: the ad view goes into the frame, and
 * a dislike, a close or a GDT failure empties the frame and hides the outer layout.
 */
package com.evvanex.weather.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.WarningBeanBase;
import com.evvanex.weather.config.TTAdManagerHolder;
import com.evvanex.weather.pop.DislikeDialog;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.view.SlideListenerScrollview;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for the title bar's back and share icons, and its own
 * scroll listener for the SlideListenerScrollview, so onClick and onScroll receive those events.
 * The inflated layout must contain every id that initUI looks up, or the later setText,
 * setVisibility and setOnClickListener calls throw a NullPointerException.
 */
public class DisasterWarningActivity extends BaseActivity implements View.OnClickListener, SlideListenerScrollview.OnScrollListener {
    private SlideListenerScrollview scrollView;
    /**
     * Detail views are filled once in initDate: the warning title, the formatted publish time with
     * a suffix, the body text, the issuing unit (hidden when the sender is null) and the advice
     * text chosen by setDisasterInfo.
     */
    private TextView title, DisasterTitle, DisasterTime, DisasterDesc, DisasterCompany, DisasterProtect;
    /**
     * DisasterIcon shows the icon for the warning's own level. The four coloured icons are set in
     * every type branch, so the reference table shows all four levels for the current type.
     */
    private ImageView back, DisasterIcon, DisasterBlueIcon, DisasterYellowIcon, DisasterOrangeIcon, DisasterRedIcon, share;
    /**
     * Reference-table rows and the advice block. setDisasterInfo only ever sets these to GONE and
     * never back to VISIBLE. That works because it is called once per activity instance, from
     * initDate.
     */
    private LinearLayout DisasterBlueLayout, DisasterYellowLayout, DisasterOrangeLayout, DisasterRedLayout, DisasterProtectLayout;
    private TextView DisasterBlueTitle, DisasterBlueDesc, DisasterYellowTitle, DisasterYellowDesc, DisasterOrangeTitle, DisasterOrangeDesc, DisasterRedTitle, DisasterRedDesc;
    /**
     * Slot 1 and slot 2 outer layouts. Failure and dislike callbacks hide the outer layout, and
     * onScroll makes slot 2 visible before its load starts.
     */
    private LinearLayout adLayout_1, adLayout_2;
    /**
     * Frames that receive the rendered ad view. Every success path removes existing children
     * before adding, so each frame holds at most one ad view.
     */
    private FrameLayout adContain_1, adContain_2;
    /**
     * The caller's warnings. Only the entry at index is displayed, and beanBase keeps a reference
     * to that entry for the rest of initDate.
     */
    private ArrayList<WarningBeanBase> warningBeanBaseList;
    private WarningBeanBase beanBase;
    private int index = 0;
    private UrbanManage urbanManage;
    /**
     * These start as empty strings and are overwritten in initDate. onClick forwards whatever they
     * hold when the share icon is tapped. sender can become null here when the warning has no
     * sender.
     */
    private String time = "", desc = "", sender = "", type = "", level = "";
    /**
     * One TT native loader per ad slot, both created in onCreate from the application context.
     * onScroll passes mTTAdNative_2 to loadBannerAd.
     */
    private TTAdNative mTTAdNative_1, mTTAdNative_2;
    /**
     * GDT loaders for slots 1 and 2. Each run of loadGdtBannerAd for a slot builds a new loader
     * and overwrites that slot's field.
     */
    private NativeExpressAD nativeExpressAD_1, nativeExpressAD_2;
    /**
     * The GDT view currently attached to each slot. onADLoaded destroys the old view before
     * storing the new one, so only one view is referenced per slot.
     */
    private NativeExpressADView nativeExpressADView_1, nativeExpressADView_2;
    /**
     * Both slots share this flag through their download listeners. The download-active log line is
     * therefore written at most once per activity instance, whichever ad starts downloading first.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * initDate computes showAd from the login and VIP state. isLoadAd_2 turns true right before
     * slot 2's load is requested, so onScroll starts that load at most once.
     */
    private Boolean showAd = true, isLoadAd_2 = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar styling runs before setContentView inflates the page.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        // Must come before initUI, because findViewById returns null until the layout is inflated.
        setContentView(R.layout.activity_disaster_warning);

        // initUI must run before initDate, because initDate writes straight into the views that
        // initUI finds. It must also run before any ad loading, since the ad containers are looked
        // up there.
        initUI();
        // Both loaders come from the shared TTAdManagerHolder and use the application context. The
        // second one is the loader onScroll hands to loadBannerAd for slot 2.
        mTTAdNative_1 = TTAdManagerHolder.get().createAdNative(this.getApplicationContext());
        mTTAdNative_2 = TTAdManagerHolder.get().createAdNative(this.getApplicationContext());

        // Decides whether ads may show, then fills the page from the Intent. The loaders already
        // exist by this point, but initDate starts no ad request itself.
        initDate();
        // Sends one MobclickAgent event, page_warn, per onCreate, with a single position attribute
        // naming this page.
        Map<String, Object> map = new HashMap<>();
        map.put("position", "灾害预警页");
        MobclickAgent.onEventObject(this, "page_warn", map);
    }

    /**
     * Looks up every view that is used later and wires the listeners. The title bar views use ids
     * beginning public_share_title, and their clicks are routed to onClick.
     */
    private void initUI() {
        title = findViewById(R.id.public_share_title_title);
        title.setText("灾害预警");
        back = findViewById(R.id.public_share_title_back);
        // The back icon is made visible here. Tapping it reaches onClick, which finishes the
        // activity.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        share = findViewById(R.id.public_share_title_share_img);
        share.setOnClickListener(this);
        scrollView = findViewById(R.id.disaster_scrollview);
        // Scroll positions are reported to onScroll. That is the only place in this class where
        // loadBannerAd is called.
        scrollView.setOnScrollListener(this);
        DisasterTitle = findViewById(R.id.disaster_warning_page_title);
        DisasterTime = findViewById(R.id.disaster_warning_page_time);
        DisasterDesc = findViewById(R.id.disaster_warning_page_desc);
        DisasterCompany = findViewById(R.id.disaster_warning_page_company);
        DisasterProtect = findViewById(R.id.disaster_warning_page_fangyu);
        DisasterBlueLayout = findViewById(R.id.disaster_warning_page_level_blue_layout);
        DisasterBlueTitle = findViewById(R.id.disaster_warning_page_level_blue_title);
        DisasterBlueDesc = findViewById(R.id.disaster_warning_page_level_blue_desc);
        DisasterYellowLayout = findViewById(R.id.disaster_warning_page_level_yellow_layout);
        DisasterYellowTitle = findViewById(R.id.disaster_warning_page_level_yellow_title);
        DisasterYellowDesc = findViewById(R.id.disaster_warning_page_level_yellow_desc);
        DisasterOrangeLayout = findViewById(R.id.disaster_warning_page_level_orange_layout);
        DisasterOrangeTitle = findViewById(R.id.disaster_warning_page_level_orange_title);
        DisasterOrangeDesc = findViewById(R.id.disaster_warning_page_level_orange_desc);
        DisasterRedLayout = findViewById(R.id.disaster_warning_page_level_red_layout);
        DisasterRedTitle = findViewById(R.id.disaster_warning_page_level_red_title);
        DisasterRedDesc = findViewById(R.id.disaster_warning_page_level_red_desc);
        DisasterIcon = findViewById(R.id.disaster_warning_page_icon);
        DisasterBlueIcon = findViewById(R.id.disaster_warning_page_level_blue_icon);
        DisasterYellowIcon = findViewById(R.id.disaster_warning_page_level_yellow_icon);
        DisasterOrangeIcon = findViewById(R.id.disaster_warning_page_level_orange_icon);
        DisasterRedIcon = findViewById(R.id.disaster_warning_page_level_red_icon);
        DisasterProtectLayout = findViewById(R.id.disaster_warning_page_fangyu_layout);
        // Slot ids must stay paired with the position number later passed to loadBannerAd and
        // loadGdtBannerAd. The callbacks capture these exact views to fill, clear or hide.
        adLayout_1 = findViewById(R.id.disaster_ad_position_1);
        adContain_1 = findViewById(R.id.disaster_ad_position_1_contain);
        adLayout_2 = findViewById(R.id.disaster_ad_position_2);
        adContain_2 = findViewById(R.id.disaster_ad_position_2_contain);
    }


    /**
     * Works out the ad entitlement, reads the launching Intent and picks the warning at index. It
     * fills the detail views, stores the strings that onClick later shares, and finally calls
     * setDisasterInfo with the warning's type and level.
     */
    private void initDate() {
        SharedPreferences sp = UserInfoUtils.getUserInfo(this);
        boolean isLogin = UserInfoUtils.getLoginStatus(this);
        // Ads stay on unless the user is logged in and vip_status equals the string true. Logged
        // out gives true whatever the preference holds. Logged in with true gives false. Logged in
        // with the key missing falls back to the empty default and gives true.
        showAd = !isLogin || !sp.getString("vip_status", "").equals("true");

        Intent intent = getIntent();
        // Nothing on this page reads this; it is only forwarded to the share screen in onClick.
        urbanManage = intent.getParcelableExtra("urbanManage");
        // Defaults to 0 when the caller sends no index, so the first warning in the list is shown.
        index = intent.getIntExtra("index", 0);
        // The caller must supply this extra. getParcelableArrayListExtra returns null when it is
        // absent, and the get two lines below would then throw.
        warningBeanBaseList = intent.getParcelableArrayListExtra("warningBeanBaseList");

        // index must lie between 0 and size minus 1, or get throws IndexOutOfBoundsException. An
        // empty list fails even with the default index 0.
        beanBase = warningBeanBaseList.get(index);
        DisasterTitle.setText(beanBase.getTitle());
        // pubTime must contain a T between the date part and the time part. Without it, split
        // returns a single element and split[1] on the next line throws
        // ArrayIndexOutOfBoundsException.
        String[] split = beanBase.getPubTime().split("T");
        // Takes characters 5 to 9 of the date part and the first five characters of the time part.
        // For a value shaped YYYY-MM-DDThh:mm:ss+zone this gives MM-DD hh:mm, dropping the year,
        // seconds and offset. A date part shorter than 10 characters or a time part shorter than 5
        // throws StringIndexOutOfBoundsException.
        time = split[0].substring(5, 10) + " " + split[1].substring(0, 5);
        DisasterTime.setText(time + "发布");
        desc = beanBase.getText();
        DisasterDesc.setText(desc);
        sender = beanBase.getSender();
        // A null sender hides the issuing-unit line instead of showing the prefix alone. An empty
        // but non-null sender is still shown with the prefix.
        if (beanBase.getSender() != null) {
            DisasterCompany.setText("预警发布单位：" + sender);
        } else {
            DisasterCompany.setVisibility(View.GONE);
        }
        // type and level must be non-null. setDisasterInfo calls type.equals and switches on
        // level, and both throw a NullPointerException on null.
        type = beanBase.getTypeName();
        level = beanBase.getLevel();
        setDisasterInfo(type, level);
    }

    /**
     * Picks icons and texts by exact string match on type and level; a type that matches no branch
     * falls to the final else with generic icons. Every branch first sets the four coloured row
     * icons and row texts, then hides the rows this type has no text for, then uses the level
     * switch to set the main icon and the advice text. Views are only hidden, never shown again,
     * so calling this twice on one screen would keep rows hidden by the first call.
     */
    private void setDisasterInfo(String type, String level) {
        // In the 台风 branch all four reference rows keep their text and stay visible. Only the main
        // icon and the advice text depend on the level.
        if (type.equals("台风")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_taifeng);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_taifeng);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_taifeng);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_taifeng);
            DisasterBlueTitle.setText("台风蓝色预警信号");
            DisasterBlueDesc.setText("24小时内可能或者已经受热带气旋影响,沿海或者陆地平均风力达6级以上，或者阵风8级以上并可能持续。");
            DisasterYellowTitle.setText("台风黄色预警信号");
            DisasterYellowDesc.setText("24小时内可能或者已经受热带气旋影响,沿海或者陆地平均风力达8级以上，或者阵风10级以上并可能持续。");
            DisasterOrangeTitle.setText("台风橙色预警信号");
            DisasterOrangeDesc.setText("12小时内可能或者已经受热带气旋影响,沿海或者陆地平均风力达10级以上，或者阵风12级以上并可能持续");
            DisasterRedTitle.setText("台风红色预警信号");
            DisasterRedDesc.setText("6小时内可能或者已经受热带气旋影响，沿海或者陆地平均风力达12级以上，或者阵风达14级以上并可能持续");

            // The level is matched against 蓝色, 黄色, 橙色 and 红色, which pick the blue, yellow, orange
            // and red icon resources. There is no default case, so any other level leaves
            // DisasterIcon and DisasterProtect as the layout declares them. Every type branch
            // below repeats this switch shape.
            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_taifeng);
                    DisasterProtect.setText("1、政府及相关部门按照职责做好防台风准备工作；\n" +
                            "2、停止露天集体活动和高空等户外危险作业；\n" +
                            "3、相关水域水上作业和过往船舶采取积极的应对措施，如回港避风或者绕道航行等；\n" +
                            "4、加固门窗、围板、棚架、广告牌等易被风吹动的搭建物,切断危险的室外电源。");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_taifeng);
                    DisasterProtect.setText("1、政府及相关部门按照职责做好防台风应急准备工作；\n" +
                            "2、停止室内外大型集会和高空等户外危险作业；\n" +
                            "3、相关水域水上作业和过往船舶采取积极的应对措施，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                            "4、加固或者拆除易被风吹动的搭建物,人员切勿随意外出，确保老人小孩留在家中最安全的地方，危房人员及时转移。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_taifeng);
                    DisasterProtect.setText("1、政府及相关部门按照职责做好防台风抢险应急工作；\n" +
                            "2、停止室内外大型集会、停课、停业（除特殊行业外）；\n" +
                            "3、相关水域水上作业和过往船舶应当回港避风，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                            "4、加固或者拆除易被风吹动的搭建物,人员应当尽可能待在防风安全的地方，当台风中心经过时风力会减小或者静止一段时间，切记强风将会突然吹袭，应当继续留在安全处避风，危房人员及时转移；\n" +
                            "5、相关地区应当注意防范强降水可能引发的山洪、地质灾害。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_taifeng);
                    DisasterProtect.setText("1、政府及相关部门按照职责做好防台风应急和抢险工作；\n" +
                            "2、停止集会、停课、停业（除特殊行业外）；\n" +
                            "3、回港避风的船舶要视情况采取积极措施，妥善安排人员留守或者转移到安全地带；\n" +
                            "4、加固或者拆除易被风吹动的搭建物, 人员应当待在防风安全的地方，当台风中心经过时风力会减小或者静止一段时间，切记强风将会突然吹袭，应当继续留在安全处避风，危房人员及时转移；\n" +
                            "5、相关地区应当注意防范强降水可能引发的山洪、地质灾害。");
                    break;
            }
        } else if (type.equals("暴雨")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_baoyu);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_baoyu);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_baoyu);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_baoyu);
            DisasterBlueTitle.setText("暴雨蓝色预警信号");
            DisasterBlueDesc.setText("12小时内降雨量将达50毫米以上，或者已达50毫米以上且降雨可能持续。");
            DisasterYellowTitle.setText("暴雨黄色预警信号");
            DisasterYellowDesc.setText("6小时内降雨量将达50毫米以上，或者已达50毫米以上且降雨可能持续。");
            DisasterOrangeTitle.setText("暴雨橙色预警信号");
            DisasterOrangeDesc.setText("3小时内降雨量将达50毫米以上，或者已达50毫米以上且降雨可能持续。");
            DisasterRedTitle.setText("暴雨红色预警信号");
            DisasterRedDesc.setText("3小时内降雨量将达100毫米以上，或者已达100毫米以上且降雨可能持续。");

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_baoyu);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防暴雨准备工作；\n" +
                            "2.学校、幼儿园采取适当措施，保证学生和幼儿安全；\n" +
                            "3.驾驶人员应当注意道路积水和交通阻塞，确保安全；\n" +
                            "4.检查城市、农田、鱼塘排水系统，做好排涝准备。");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_baoyu);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防暴雨工作；\n" +
                            "2.交通管理部门应当根据路况在强降雨路段采取交通管制措施，在积水路段实行交通引导；\n" +
                            "3.切断低洼地带有危险的室外电源，暂停在空旷地方的户外作业，转移危险地带人员和危房居民到安全场所避雨；\n" +
                            "4.检查城市、农田、鱼塘排水系统，采取必要的排涝措施。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_baoyu);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防暴雨应急工作；\n" +
                            "2.切断有危险的室外电源，暂停户外作业；\n" +
                            "3.处于危险地带的单位应当停课、停业，采取专门措施保护已到校学生、幼儿和其他上班人员的安全；\n" +
                            "4.做好城市、农田的排涝，注意防范可能引发的山洪、滑坡、泥石流等灾害。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_baoyu);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防暴雨应急和抢险工作；\n" +
                            "2.停止集会、停课、停业（除特殊行业外）；\n" +
                            "3.做好山洪、滑坡、泥石流等灾害的防御和抢险工作。");
                    break;
            }

        } else if (type.equals("暴雪")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_baoxue);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_baoxue);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_baoxue);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_baoxue);
            DisasterBlueTitle.setText("暴雪蓝色预警");
            DisasterBlueDesc.setText("12小时内降雪量将达4毫米以上，或者已达4毫米以上且降雪持续，可能对交通或者农牧业有影响。");
            DisasterYellowTitle.setText("暴雪黄色预警");
            DisasterYellowDesc.setText("12小时内降雪量将达6毫米以上，或者已达6毫米以上且降雪持续，可能对交通或者农牧业有影响。");
            DisasterOrangeTitle.setText("暴雪橙色预警");
            DisasterOrangeDesc.setText("6小时内降雪量将达10毫米以上，或者已达10毫米以上且降雪持续，可能或者已经对交通或者农牧业有较大影响。");
            DisasterRedTitle.setText("暴雪红色预警");
            DisasterRedDesc.setText("6小时内降雪量将达15毫米以上，或已达15毫米以上且降雪持续，可能或者已经对交通或者农牧业有较大影响。");

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_baoxue);
                    DisasterProtect.setText("1.政府及有关部门按照职责做好防雪灾和防冻害准备工作；\n" +
                            "2.交通、铁路、电力、通信等部门应当进行道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作；\n" +
                            "3.行人注意防寒防滑，驾驶人员小心驾驶，车辆应当采取防滑措施；\n" +
                            "4.农牧区和种养殖业要储备饲料，做好防雪灾和防冻害准备；\n" +
                            "5.加固棚架等易被雪压的临时搭建物。");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_baoxue);
                    DisasterProtect.setText("1.政府及相关部门按照职责落实防雪灾和防冻害措施；\n" +
                            "2.交通、铁路、电力、通信等部门应当加强道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作；\n" +
                            "3.行人注意防寒防滑，驾驶人员小心驾驶，车辆应当采取防滑措施；\n" +
                            "4.农牧区和种养殖业要备足饲料，做好防雪灾和防冻害准备；\n" +
                            "5.加固棚架等易被雪压的临时搭建物。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_baoxue);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防雪灾和防冻害的应急工作；\n" +
                            "2.交通、铁路、电力、通信等部门应当加强道路、铁路、线路巡查维护，做好道路清扫和积雪融化工作；\n" +
                            "3.减少不必要的户外活动；\n" +
                            "4.加固棚架等易被雪压的临时搭建物，将户外牲畜赶入棚圈喂养。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_baoxue);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防雪灾和防冻害的应急和抢险工作；\n" +
                            "2.必要时停课、停业（除特殊行业外）；\n" +
                            "3.必要时飞机暂停起降，火车暂停运行，高速公路暂时封闭；\n" +
                            "4.做好牧区等救灾救济工作。");
                    break;
            }

        } else if (type.equals("寒潮")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_hanchao);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_hanchao);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_hanchao);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_hanchao);
            DisasterBlueTitle.setText("寒潮蓝色预警信号");
            DisasterBlueDesc.setText("24小时内最低气温将要下降8℃以上，最低气温小于等于4℃，平均风力可达6级以上，或阵风7级以上；或已经下降8℃以上，最低气温小于等于4℃，平均风力达6级以上，或阵风7级以上，并可能持续。");
            DisasterYellowTitle.setText("寒潮黄色预警信号");
            DisasterYellowDesc.setText("24小时内最低气温将要下降12℃以上，最低气温小于等于4℃，平均风力可达6级以上，或阵风7级以上；或已经下降12℃以上，最低气温小于等于4℃，平均风力达6级以上，或阵风7级以上，并可能持续。");
            DisasterOrangeTitle.setText("寒潮橙色预警信号");
            DisasterOrangeDesc.setText("24小时内最低气温将要下降16℃以上，最低气温小于等于0℃，平均风力可达6级以上，或阵风7级以上；或已经下降16℃以上，最低气温小于等于0℃，平均风力达6级以上，或阵风7级以上，并可能持续。");
            DisasterRedTitle.setText("寒潮红色预警信号");
            DisasterRedDesc.setText("24小时内最低气温将要下降16℃以上，最低气温小于等于0℃，陆地平均风力可达6级以上；或者已经下降16℃以上，最低气温小于等于0℃，平均风力达6级以上，并可能持续。");
            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_hanchao);
                    DisasterProtect.setText("1、人员要注意添衣保暖，热带作物及水产养殖品种应采取一定的防寒和防风措施；\n" +
                            "2、把门窗、围板、棚架、临时搭建物等易被大风吹动的搭建物固紧, 妥善安置易受寒潮大风影响的室外物品；\n" +
                            "3、船舶应到避风场所避风，通知高空、水上等户外作业人员停止作业；\n" +
                            "4、要留意有关媒体报道大风降温的最新信息，以便采取进一步措施；\n" +
                            "5、在生产上做好对寒潮大风天气的防御准备。");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_hanchao);
                    DisasterProtect.setText("1、做好人员（尤其是老弱病人）的防寒保暖和防风工作；\n" +
                            "2、做好牲畜、家禽的防寒防风，对热带、亚热带水果及有关水产、农作物等种养品种采取防寒防风措施；\n");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_hanchao);
                    DisasterProtect.setText("1、加强人员（尤其是老弱病人）的防寒保暖和防风工作；\n" +
                            "2、进一步做好牲畜、家禽的防寒保暖和防风工作；\n" +
                            "3、农业、水产业、畜牧业等要积极采取防霜冻、冰冻和大风措施，尽量减少损失；");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_hanchao);
                    DisasterProtect.setText("1、政府及相关部门按照职责做好防寒潮的应急和抢险工作；\n" +
                            "2、注意防寒保暖；\n" +
                            "3、农业、水产业、畜牧业等要积极采取防霜冻、冰冻等防寒措施，尽量减少损失；\n" +
                            "4、做好防风工作。");
                    break;
            }

        } else if (type.equals("大风")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_dafeng);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_dafeng);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_dafeng);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_dafeng);
            DisasterBlueTitle.setText("大风蓝色预警信号");
            DisasterBlueDesc.setText("24小时内可能受大风影响，平均风力可达6级以上，或者阵风7级以上；或者已经受大风影响，平均风力为6~7级，或者阵风7~8级并可能持续。");
            DisasterYellowTitle.setText("大风黄色预警信号");
            DisasterYellowDesc.setText("12小时内可能受大风影响，平均风力可达8级以上，或者阵风9级以上；或者已经受大风影响，平均风力为8~9级，或者阵风9~10级并可能持续。");
            DisasterOrangeTitle.setText("大风橙色预警信号");
            DisasterOrangeDesc.setText("6小时内可能受大风影响，平均风力可达10级以上，或者阵风11级以上；或者已经受大风影响，平均风力为10~11级，或者阵风11~12级并可能持续。");
            DisasterRedTitle.setText("大风红色预警信号");
            DisasterRedDesc.setText("6小时内可能受大风影响，平均风力可达12级以上，或者阵风13级以上；或者已经受大风影响，平均风力为12级以上，或者阵风13级以上并可能持续。");

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_dafeng);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防大风工作；\n" +
                            "2.关好门窗，加固围板、棚架、广告牌等易被风吹动的搭建物，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                            "3.相关水域水上作业和过往船舶采取积极的应对措施，如回港避风或者绕道航行等；\n" +
                            "4.行人注意尽量少骑自行车，刮风时不要在广告牌、临时搭建物等下面逗留；\n" +
                            "5.有关部门和单位注意森林、草原等防火。");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_dafeng);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防大风工作；\n" +
                            "2.停止露天活动和高空等户外危险作业，危险地带人员和危房居民尽量转到避风场所避风；\n" +
                            "3.相关水域水上作业和过往船舶采取积极的应对措施，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                            "4.切断户外危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                            "5.机场、高速公路等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_dafeng);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防大风应急工作；\n" +
                            "2.房屋抗风能力较弱的中小学校和单位应当停课、停业，人员减少外出；\n" +
                            "3.相关水域水上作业和过往船舶应当回港避风，加固港口设施，防止船舶走锚、搁浅和碰撞；\n" +
                            "4.切断危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                            "5.机场、铁路、高速公路、水上交通等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_dafeng);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防大风应急和抢险工作；\n" +
                            "2.人员应当尽可能停留在防风安全的地方，不要随意外出；\n" +
                            "3.回港避风的船舶要视情况采取积极措施，妥善安排人员留守或者转移到安全地带；\n" +
                            "4.切断危险电源，妥善安置易受大风影响的室外物品，遮盖建筑物资；\n" +
                            "5.机场、铁路、高速公路、水上交通等单位应当采取保障交通安全的措施，有关部门和单位注意森林、草原等防火。");
                    break;
            }

        } else if (type.equals("沙尘暴")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_shachenbao);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_shachenbao);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_shachenbao);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_shachenbao);
            DisasterBlueTitle.setText("");
            DisasterBlueDesc.setText("");
            DisasterYellowTitle.setText("沙尘暴黄色预警信号");
            DisasterYellowDesc.setText("12小时内可能出现沙尘暴天气（能见度小于1000米），或者已经出现沙尘暴天气并可能持续。");
            DisasterOrangeTitle.setText("沙尘暴橙色预警信号");
            DisasterOrangeDesc.setText("6小时内可能出现强沙尘暴天气（能见度小于500米），或者已经出现强沙尘暴天气并可能持续。");
            DisasterRedTitle.setText("沙尘暴红色预警信号");
            DisasterRedDesc.setText("6小时内可能出现特强沙尘暴天气（能见度小于50米），或者已经出现特强沙尘暴天气并可能持续。");
            // Hiding the row, rather than only blanking its texts, also removes the blue icon that
            // was set above.
            DisasterBlueLayout.setVisibility(View.GONE);

            switch (level) {
                // A blue level still gets the blue main icon, but its advice text is an empty
                // string while the advice layout stays visible.
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_shachenbao);
                    DisasterProtect.setText("");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_shachenbao);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防沙尘暴工作；\n" +
                            "2.关好门窗，加固围板、棚架、广告牌等易被风吹动的搭建物，妥善安置易受大风影响的室外物品，遮盖建筑物资，做好精密仪器的密封工作；\n" +
                            "3.注意携带口罩、纱巾等防尘用品，以免沙尘对眼睛和呼吸道造成损伤；\n" +
                            "4.呼吸道疾病患者、对风沙较敏感人员不要到室外活动。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_shachenbao);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防沙尘暴应急工作；\n" +
                            "2.停止露天活动和高空、水上等户外危险作业；\n" +
                            "3.机场、铁路、高速公路等单位做好交通安全的防护措施，驾驶人员注意沙尘暴变化，小心驾驶；\n" +
                            "4.行人注意尽量少骑自行车，户外人员应当戴好口罩、纱巾等防尘用品，注意交通安全。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_shachenbao);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防沙尘暴应急抢险工作；\n" +
                            "2.人员应当留在防风、防尘的地方，不要在户外活动；\n" +
                            "3.学校、幼儿园推迟上学或者放学，直至特强沙尘暴结束；\n" +
                            "4.飞机暂停起降，火车暂停运行，高速公路暂时封闭。");
                    break;
            }

        } else if (type.equals("高温")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_gaowen);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_gaowen);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_gaowen);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_gaowen);
            DisasterBlueTitle.setText("");
            DisasterBlueDesc.setText("");
            DisasterYellowTitle.setText("高温黄色预警");
            DisasterYellowDesc.setText("日最高气温将升至35℃以上。");
            DisasterOrangeTitle.setText("高温橙色预警信号");
            DisasterOrangeDesc.setText("日最高气温将升至37℃以上。");
            DisasterRedTitle.setText("高温红色预警信号");
            DisasterRedDesc.setText("日最高气温将升至40℃以上。");
            DisasterBlueLayout.setVisibility(View.GONE);

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_gaowen);
                    DisasterProtect.setText("");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_gaowen);
                    DisasterProtect.setText("1.外出时做好防暑防晒。\n" +
                            "2.尽量缩短高温时段的户外露天作业时间。\n" +
                            "3.用人单位落实防暑降温保障措施。\n" +
                            "4.政府及相关部门按照预案，做好高温应对工作。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_gaowen);
                    DisasterProtect.setText("1.外出时做好防暑防晒；尽量避免在高温时段进行户外活动。\n" +
                            "2.尽量缩短户外露天作业时间。\n" +
                            "3.用人单位落实防暑降温保障措施。\n" +
                            "4.政府及相关部门按照预案，做好高温应对工作。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_gaowen);
                    DisasterProtect.setText("1.外出时做好防暑防晒；尽量避免户外活动。\n" +
                            "2.停止除特殊行业外的户外露天作业。\n" +
                            "3.保持食品新鲜，预防细菌性食物中毒。\n" +
                            "4.政府及相关部门按照预案，做好高温应对、防火相关工作。");
                    break;
            }

        } else if (type.equals("雷电")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_leidian);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_leidian);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_leidian);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_leidian);
            DisasterBlueTitle.setText("");
            DisasterBlueDesc.setText("");
            DisasterYellowTitle.setText("雷电黄色预警信号");
            DisasterYellowDesc.setText("6小时内可能发生雷电活动，可能会造成雷电灾害事故");
            DisasterOrangeTitle.setText("雷电橙色预警信号");
            DisasterOrangeDesc.setText("2小时内发生雷电活动的可能性很大，或者已经受雷电活动影响，且可能持续，出现雷电灾害事故的可能性比较大");
            DisasterRedTitle.setText("雷电红色预警信号");
            DisasterRedDesc.setText("2小时内发生雷电活动的可能性非常大，或者已经有强烈的雷电活动发生，且可能持续，出现雷电灾害事故的可能性非常大。");
            DisasterBlueLayout.setVisibility(View.GONE);

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_leidian);
                    DisasterProtect.setText("");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_leidian);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防雷工作；\n" +
                            "2.密切关注天气，尽量避免户外活动。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_leidian);
                    DisasterProtect.setText("1.政府及相关部门按照职责落实防雷应急措施；\n" +
                            "2.人员应当留在室内，并关好门窗；\n" +
                            "3.户外人员应当躲入有防雷设施的建筑物或者汽车内；\n" +
                            "4.切断危险电源，不要在树下、电杆下、塔吊下避雨；\n" +
                            "5.在空旷场地不要打伞，不要把农具、羽毛球拍、高尔夫球杆等扛在肩上。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_leidian);
                    DisasterProtect.setText("1.政府及相关部门按照职责做好防雷应急抢险工作；\n" +
                            "2.人员应当尽量躲入有防雷设施的建筑物或者汽车内，并关好门窗；\n" +
                            "3.切勿接触天线、水管、铁丝网、金属门窗、建筑物外墙，远离电线等带电设备和其他类似金属装置；\n" +
                            "4.尽量不要使用无防雷装置或者防雷装置不完备的电视、电话等电器；\n" +
                            "5.密切注意雷电预警信息的发布。");
                    break;
            }

        } else if (type.equals("冰雹")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_binbao);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_binbao);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_binbao);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_binbao);
            DisasterBlueTitle.setText("");
            DisasterBlueDesc.setText("");
            DisasterYellowTitle.setText("");
            DisasterYellowDesc.setText("");
            DisasterOrangeTitle.setText("冰雹橙色预警信号");
            DisasterOrangeDesc.setText("6小时内可能出现冰雹天气，并可能造成雹灾。");
            DisasterRedTitle.setText("冰雹红色预警信号");
            DisasterRedDesc.setText("2小时内出现冰雹可能性极大，并可能造成重雹灾。");
            DisasterBlueLayout.setVisibility(View.GONE);
            DisasterYellowLayout.setVisibility(View.GONE);

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_binbao);
                    DisasterProtect.setText("");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_binbao);
                    DisasterProtect.setText("");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_binbao);
                    DisasterProtect.setText("⒈政府及相关部门按照职责做好防冰雹的应急工作；\n" +
                            "⒉气象部门做好人工防雹作业准备并择机进行作业；\n" +
                            "⒊户外行人立即到安全的地方暂避；\n" +
                            "⒋驱赶家禽、牲畜进入有顶蓬的场所，妥善保护易受冰雹袭击的汽车等室外物品或者设备；\n" +
                            "⒌注意防御冰雹天气伴随的雷电灾害。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_binbao);
                    DisasterProtect.setText("⒈政府及相关部门按照职责做好防冰雹的应急和抢险工作；\n" +
                            "⒉气象部门适时开展人工防雹作业；\n" +
                            "⒊户外行人立即到安全的地方暂避；\n" +
                            "⒋驱赶家禽、牲畜进入有顶蓬的场所，妥善保护易受冰雹袭击的汽车等室外物品或者设备；\n" +
                            "⒌注意防御冰雹天气伴随的雷电灾害。");
                    break;
            }

        } else if (type.equals("大雾")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_dawu);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_dawu);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_dawu);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_dawu);
            DisasterBlueTitle.setText("大雾蓝色预警信号");
            DisasterBlueDesc.setText("预计未来24小时3个及以上省(区、市)大部地区将出现能见度小于1000米的雾，且有成片的能见度小于500米的雾；或者已经出现并可能持续。");
            DisasterYellowTitle.setText("大雾黄色预警信号");
            DisasterYellowDesc.setText("预计未来24小时3个及以上省(区、市)大部地区将出现能见度小于500米的雾，且有成片的能见度小于200米的雾；或者已经出现并可能持续。或12小时内可能出现能见度小于500米的浓雾，或者已经出现能见度小于500米、大于等于200米的浓雾且可能持续。");
            DisasterOrangeTitle.setText("大雾橙色预警信号");
            DisasterOrangeDesc.setText("6小时内可能出现能见度小于200米的浓雾，或者已经出现能见度小于200米、大于等于50米的浓雾且可能持续。");
            DisasterRedTitle.setText("大雾红色预警信号");
            DisasterRedDesc.setText("2小时内可能出现能见度低于50米的强浓雾，或者已经出现能见度低于50米的强浓雾且可能持续。");

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_dawu);
                    DisasterProtect.setText("1.有关部门和单位按照职责做好防雾准备工作；\n" +
                            "2.机场、高速公路、轮渡码头等单位加强交通管理，保障安全；\n" +
                            "3.驾驶人员注意雾的变化，小心驾驶；\n" +
                            "4.户外活动注意安全。");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_dawu);
                    DisasterProtect.setText("1.有关部门和单位按照职责做好防雾准备工作；\n" +
                            "2.机场、高速公路、轮渡码头等单位加强交通管理，保障安全；\n" +
                            "3.驾驶人员注意雾的变化，小心驾驶；\n" +
                            "4.户外活动注意安全。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_dawu);
                    DisasterProtect.setText("1.浓雾使空气质量明显降低，居民需适当防护；\n" +
                            "2.由于能见度较低，驾驶人员应控制速度，确保安全；\n" +
                            "3.机场、高速公路、轮渡码头采取措施，保障交通安全； [6] \n" +
                            "4.减少户外活动。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_dawu);
                    DisasterProtect.setText("1.有关部门和单位按照职责做好防雾应急工作；\n" +
                            "2.有关单位按照行业规定适时采取交通安全管制措施，如机场暂停飞机起降，高速公路暂时封闭，轮渡暂时停航等；\n" +
                            "3.驾驶人员根据雾天行驶规定，采取雾天预防措施，根据环境条件采取合理行驶方式，并尽快寻找安全停放区域停靠；\n" +
                            "4.不要进行户外活动。");
                    break;
            }

        } else if (type.equals("霜冻")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_shaungdong);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_shaungdong);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_shaungdong);
            // The red icon resource here is spelled shuangdong, while the other three are spelled
            // shaungdong. Both names are referenced through R.mipmap, so both must exist as
            // resources.
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_shuangdong);
            DisasterBlueTitle.setText("霜冻蓝色预警信号");
            DisasterBlueDesc.setText("48小时内地面最低温度将要下降到0℃以下，对农业将产生影响，或者已经降到0℃以下，对农业已经产生影响，并可能持续。");
            DisasterYellowTitle.setText("霜冻黄色预警信号");
            DisasterYellowDesc.setText("24小时内地面最低温度将要下降到零下3℃以下，对农业将产生严重影响，或者已经降到零下3℃以下，对农业已经产生严重影响，并可能持续。");
            DisasterOrangeTitle.setText("霜冻橙色预警信号");
            DisasterOrangeDesc.setText("24小时内地面最低温度将要下降到零下5℃以下，对农业将产生严重影响，或者已经降到零下5℃以下，对农业已经产生严重影响，并将持续。");
            DisasterRedTitle.setText("");
            DisasterRedDesc.setText("");
            DisasterRedLayout.setVisibility(View.GONE);

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_shaungdong);
                    DisasterProtect.setText("1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                            "2.农村基层组织要广泛发动群众，防灾抗灾；\n" +
                            "3.对农作物、林业育种要积极采取田间灌溉等防霜冻措施，尽量减少损失；\n" +
                            "4.对蔬菜、花卉、瓜果要采取覆盖、喷洒防冻液等措施，减轻冻害。");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_shaungdong);
                    DisasterProtect.setText("1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                            "2.农村基层组织要广泛发动群众，防灾抗灾；\n" +
                            "3.对农作物、林业育种要积极采取田间灌溉等防霜冻措施，尽量减少损失；\n" +
                            "4.对蔬菜、花卉、瓜果要采取覆盖、喷洒防冻液等措施，减轻冻害。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_shaungdong);
                    DisasterProtect.setText("1.政府及农林主管部门按照职责做好防霜冻应急工作；\n" +
                            "2.农村基层组织要广泛发动群众，防灾抗灾；\n" +
                            "3.对农作物、林业育种要积极采取田间灌溉等防霜冻措施，尽量减少损失；\n" +
                            "4.对蔬菜、花卉、瓜果要采取覆盖、喷洒防冻液等措施，减轻冻害。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_shuangdong);
                    DisasterProtect.setText("");
                    break;
            }

        } else if (type.equals("霾")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_mai);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_mai);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_mai);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_mai);
            DisasterBlueTitle.setText("");
            DisasterBlueDesc.setText("");
            DisasterYellowTitle.setText("霾黄色预警信号");
            DisasterYellowDesc.setText("12小时内可能出现能见度小于3000米的霾，或者已经出现能见度小于3000米的霾且可能持续。");
            DisasterOrangeTitle.setText("霾橙色预警信号");
            DisasterOrangeDesc.setText("6小时内可能出现能见度小于2000米的霾，或者已经出现能见度小于2000米的霾且可能持续。");
            DisasterRedTitle.setText("");
            DisasterRedDesc.setText("");
            DisasterBlueLayout.setVisibility(View.GONE);
            DisasterRedLayout.setVisibility(View.GONE);

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_mai);
                    DisasterProtect.setText("");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_mai);
                    DisasterProtect.setText("1.驾驶人员小心驾驶；\n" +
                            "2.因空气质量明显降低，人员需适当防护；\n" +
                            "3.呼吸道疾病患者尽量减少外出，外出时可带上口罩。");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_mai);
                    DisasterProtect.setText("1.机场、高速公路、轮渡码头等单位加强交通管理，保障安全；\n" +
                            "2.驾驶人员谨慎驾驶；\n" +
                            "3.空气质量差，人员需适当防护；\n" +
                            "4.人员减少户外活动，呼吸道疾病患者尽量避免外出，外出时可带上口罩。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_mai);
                    DisasterProtect.setText("");
                    break;
            }

        } else if (type.equals("干旱")) {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_ganhan);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_ganhan);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_ganhan);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_ganhan);
            DisasterBlueTitle.setText("");
            DisasterBlueDesc.setText("");
            DisasterYellowTitle.setText("");
            DisasterYellowDesc.setText("");
            DisasterOrangeTitle.setText("干旱橙色预警信号");
            DisasterOrangeDesc.setText("预计未来一周综合气象干旱指数达到重旱（气象干旱为25~50年一遇），或者某一县（区）有40%以上的农作物受旱。");
            DisasterRedTitle.setText("干旱红色预警信号");
            DisasterRedDesc.setText("预计未来一周综合气象干旱指数达到特旱（气象干旱为50年以上一遇），或者某一县（区）有60%以上的农作物受旱。");
            DisasterBlueLayout.setVisibility(View.GONE);
            DisasterYellowLayout.setVisibility(View.GONE);

            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_ganhan);
                    DisasterProtect.setText("");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_ganhan);
                    DisasterProtect.setText("");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_ganhan);
                    DisasterProtect.setText("1.有关部门和单位按照职责做好防御干旱的应急工作；\n" +
                            "2.有关部门启用应急备用水源，调度辖区内一切可用水源，优先保障城乡居民生活用水和牲畜饮水；\n" +
                            "3.压减城镇供水指标，优先经济作物灌溉用水，限制大量农业灌溉用水；\n" +
                            "4.限制非生产性高耗水及服务业用水，限制排放工业污水；\n" +
                            "5.气象部门适时进行人工增雨作业。");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_ganhan);
                    DisasterProtect.setText("1.有关部门和单位按照职责做好防御干旱的应急和救灾工作；\n" +
                            "2.各级政府和有关部门启动远距离调水等应急供水方案，采取提外水、打深井、车载送水等多种手段，确保城乡居民生活和牲畜饮水；\n" +
                            "3.限时或者限量供应城镇居民生活用水，缩小或者阶段性停止农业灌溉供水；\n" +
                            "4.严禁非生产性高耗水及服务业用水，暂停排放工业污水；\n" +
                            "5.气象部门适时加大人工增雨作业力度。");
                    break;
            }
        } else {
            DisasterBlueIcon.setImageResource(R.mipmap.ic_warning_blue_yujing);
            DisasterYellowIcon.setImageResource(R.mipmap.ic_warning_yellow_yujing);
            DisasterOrangeIcon.setImageResource(R.mipmap.ic_warning_orange_yujing);
            DisasterRedIcon.setImageResource(R.mipmap.ic_warning_red_yujing);
            DisasterBlueTitle.setText("");
            DisasterBlueDesc.setText("");
            DisasterYellowTitle.setText("");
            DisasterYellowDesc.setText("");
            DisasterOrangeTitle.setText("");
            DisasterOrangeDesc.setText("");
            DisasterRedTitle.setText("");
            DisasterRedDesc.setText("");
            DisasterBlueLayout.setVisibility(View.GONE);
            DisasterYellowLayout.setVisibility(View.GONE);
            DisasterOrangeLayout.setVisibility(View.GONE);
            DisasterRedLayout.setVisibility(View.GONE);
            DisasterProtectLayout.setVisibility(View.GONE);

            // The level still picks the generic icon's colour. The advice strings set here are
            // empty and sit inside the hidden advice layout.
            switch (level) {
                case "蓝色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_blue_yujing);
                    DisasterProtect.setText("");
                    break;
                case "黄色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_yellow_yujing);
                    DisasterProtect.setText("");
                    break;
                case "橙色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_orange_yujing);
                    DisasterProtect.setText("");
                    break;
                case "红色":
                    DisasterIcon.setImageResource(R.mipmap.ic_warning_red_yujing);
                    DisasterProtect.setText("");
                    break;
            }
        }
    }

    /**
     * Handles the two title-bar icons registered in initUI. Any other view id falls through the
     * switch with no effect.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.public_share_title_back:
                finish();
                break;
            case R.id.public_share_title_share_img:
                // The share screen gets the values derived in initDate rather than the warning
                // object. urbanManage goes as a Parcelable, and type, level, sender, the MM-DD
                // hh:mm time and the description go as strings. When the warning had no sender,
                // the sender extra is null.
                intent = new Intent(this, ShareDisasterActivity.class);
                intent.putExtra("urbanManage", urbanManage);
                intent.putExtra("type", type);
                intent.putExtra("level", level);
                intent.putExtra("sender", sender);
                intent.putExtra("time", time);
                intent.putExtra("desc", desc);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Only delegates to BaseActivity; this class adds no per-resume work.
        super.onResume();

    }

    @Override
    public void onPause() {
        // Only delegates to BaseActivity; this class adds no per-pause work.
        super.onPause();

    }

    /*Banner广告位: 穿山甲加载失败时改用广点通*/

    private void loadBannerAd(TTAdNative adNative, int position, String CSJ_codeId, String GDT_posId, FrameLayout adContain, LinearLayout adLayout, int width, int height) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //请求广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // When the TT SDK fails to load, the same slot number, GDT position id and containers
            // go to loadGdtBannerAd, so the fallback ad lands in the same frame and the same outer
            // layout.
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: load error : " + code + ", " + message);
                //广告失败 前往对接广点通
                loadGdtBannerAd(DisasterWarningActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without any fallback, leaving the slot's layout
                // as it was. For slot 2 that is visible with an empty frame.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, which matches the single-ad request set with
                // setAdCount(1) in the AdSlot.
                TTNativeExpressAd mTTAd = ads.get(0);
                //设置广告互动监听回调
                bindAdListener(mTTAd, GDT_posId, position, adContain, adLayout);
                Log.d(TAG, "onNativeExpressAdLoad: load success!");
                //在获取到广告后渲染广告
                if (mTTAd != null) {
                    // Listeners are bound before render, so bindAdListener's onRenderSuccess and
                    // onRenderFail receive the outcome. The view is added to the frame only when
                    // onRenderSuccess fires.
                    mTTAd.render();
                }
            }
        });
    }

    /*广告互动监听回调*/
    private void bindAdListener(TTNativeExpressAd ad, String GDT_posId, int position, FrameLayout adContain, LinearLayout adLayout) {
        // The render outcome decides what the slot shows. Success swaps the rendered view into the
        // frame; failure falls back to GDT for the same slot and containers.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "onAdClicked: 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "onAdShow: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "onRenderFail: " + msg + " code:" + code);
                //广告渲染失败,前往广点通对接
                loadGdtBannerAd(DisasterWarningActivity.this, GDT_posId, position, adContain, adLayout);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "onRenderSuccess: 渲染成功");
                // Clears any earlier child, so the frame holds only this rendered ad view.
                adContain.removeAllViews();
                adContain.addView(view);
            }
        });
        // Passing false selects the SDK's default dislike dialog in bindDislike. The custom
        // DislikeDialog path is never chosen from this call site.
        bindDislike(ad, false, adContain, adLayout);//设置dislike弹窗
        // Only ads whose interaction type is a download get the download listener. Every other ad
        // returns here once dislike handling is bound.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d(TAG, "onIdle: 绑定下载监听");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The shared flag limits repeated progress callbacks to one log line. Nothing
                // resets it, so later downloads started from this screen are not logged here.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.d(TAG, "onDownloadActive: 下载中");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadPaused: 下载暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadFailed: 下载失败");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d(TAG, "onInstalled: 安装完成");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d(TAG, "onDownloadFinished: 下载完成");
            }
        });
    }

    /**
     * 设置广告的不喜欢
     *
     * @param customStyle 是否自定义样式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContain, LinearLayout adLayout) {
        // With customStyle true, builds an in-app DislikeDialog from the ad's filter words and
        // installs it on the ad. If there is no dislike info or no filter words, it returns
        // without setting any dislike handling. With false, the only value passed in this class,
        // the SDK's own dialog is used through setDislikeCallback.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    Log.d(TAG, "onItemClick: 点击 " + filterWord.getName());
                    adContain.removeAllViews();
                    // Choosing a reason removes the ad view and collapses the whole slot.
                    adLayout.setVisibility(View.GONE);
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    Log.d(TAG, "onClick: 点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected: 点击 " + value);
                // Any selection empties the frame and hides the slot, whether or not enforce is
                // set; enforce only adds a log line.
                adContain.removeAllViews();
                adLayout.setVisibility(View.GONE);
                if (enforce) {
                    Log.d(TAG, "onSelected: 模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: 点击取消 ");
            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * GDT fallback for one slot. Position 1 or 2 picks which loader and view fields are used, and
     * any other position does nothing. Both branches request a full-width, auto-height express ad
     * for posID, set muted Wi-Fi autoplay and load one ad. Every failure or close callback clears
     * the frame and hides the slot, with no further fallback.
     */
    private void loadGdtBannerAd(Context context, String posID, int position, FrameLayout adContain, LinearLayout adLayout) {
        if (position == 1) {
            // 初始化 NativeExpressAD
            nativeExpressAD_1 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    // adList must not be empty, because get(0) below throws
                    // IndexOutOfBoundsException on an empty list.
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // Destroys the view from an earlier slot-1 load before replacing it, so only
                    // one slot-1 view stays referenced.
                    if (nativeExpressADView_1 != null) {
                        nativeExpressADView_1.destroy();
                    }

                    nativeExpressADView_1 = adList.get(0);
                    // 视频广告时设置播放监听
                    if (nativeExpressADView_1.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_1.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                // getVideoInfo turns the ad's VideoPlayer property into a short
                                // state, duration and position summary. It yields null when the
                                // property is absent.
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "视频下载中");
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频下载完成");
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.d(TAG, "视频播放时出现错误");
                                // A playback error removes the ad and collapses the slot, just
                                // like a load failure.
                                adContain.removeAllViews();
                                adLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "进入视频落地页");
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "退出视频落地页");
                            }
                        });
                    }
                    // 渲染广告
                    nativeExpressADView_1.render();
                    // Removing existing children first keeps a single ad view in the frame, even
                    // if an earlier TT or GDT view is still attached.
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_1);

                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    // 广告渲染失败 回调
                    Log.d(TAG, "渲染广告失败");
                    // On the GDT path a render failure is final: the slot is cleared and hidden,
                    // and no other SDK is tried.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    // 广告渲染成功 回调
                    Log.d(TAG, "渲染广告成功");
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    // 广告曝光后 回调
                    Log.d(TAG, "广告曝光");
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    // 广告点击时回调
                    Log.d(TAG, "广告点击");
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    // 广告关闭时 回调
                    Log.d(TAG, "广告被关闭");
                    // A user close collapses the slot, so no empty frame is left on the page.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    // 广告点击后从当前 app 跳转到其他 app 的回调
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError adError) {
                    // 广告加载失败 回调
                    Log.d(TAG,
                            String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(),
                                    adError.getErrorMsg()));
                    // When no ad is available, the slot is hidden rather than left as an empty
                    // visible frame.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            // 设置视频参数
            nativeExpressAD_1.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// 设置视频自动播放策略
                    .setAutoPlayMuted(true)// 视频自动播放时静音
                    .build());

            // 加载广告
            nativeExpressAD_1.loadAD(1);
        }
        // Slot 2 mirrors slot 1 step for step but stores its loader and view in the _2 fields. A
        // load for one slot therefore never destroys the other slot's view.
        if (position == 2) {
            // 初始化 NativeExpressAD
            nativeExpressAD_2 = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posID, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    Log.d(TAG, "广告数据加载成功: " + adList.size());
                    // The same destroy-and-replace step as slot 1, applied to
                    // nativeExpressADView_2.
                    if (nativeExpressADView_2 != null) {
                        nativeExpressADView_2.destroy();
                    }

                    nativeExpressADView_2 = adList.get(0);
                    // 视频广告时设置播放监听
                    if (nativeExpressADView_2.getBoundData().getAdPatternType() == 2) {
                        nativeExpressADView_2.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放View初始化完成: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "视频下载中");
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频下载完成");
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                                Log.d(TAG, "视频播放器初始化完成，准备好可以播放");
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频开始播放: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频暂停: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "视频播放结束: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.d(TAG, "视频播放时出现错误");
                                adContain.removeAllViews();
                                adLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "进入视频落地页");
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                Log.d(TAG, "退出视频落地页");
                            }
                        });
                    }
                    // 渲染广告
                    nativeExpressADView_2.render();
                    // The same single-child rule as slot 1, here for adContain_2 or whichever
                    // frame the caller passed.
                    if (adContain.getChildCount() > 0) {
                        adContain.removeAllViews();
                    }
                    adContain.addView(nativeExpressADView_2);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    // 广告渲染失败 回调
                    Log.d(TAG, "渲染广告失败");
                    // Render failure for slot 2 is final too: the slot is cleared and hidden.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    // 广告渲染成功 回调
                    Log.d(TAG, "渲染广告成功");
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    // 广告曝光后 回调
                    Log.d(TAG, "广告曝光");
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    // 广告点击时回调
                    Log.d(TAG, "广告点击");
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    // 广告关闭时 回调
                    Log.d(TAG, "广告被关闭");
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    // 广告点击后从当前 app 跳转到其他 app 的回调
                    Log.d(TAG, "因为广告点击等原因离开当前 app 时调用");
                }

                @Override
                public void onNoAD(AdError adError) {
                    // 广告加载失败 回调
                    Log.d(TAG,
                            String.format("广告加载或展示过程中出错, error code: %d, error msg: %s", adError.getErrorCode(),
                                    adError.getErrorMsg()));
                    // When GDT has no ad for slot 2, the slot is hidden rather than left as an
                    // empty frame.
                    adContain.removeAllViews();
                    adLayout.setVisibility(View.GONE);
                }
            });
            // 设置视频参数
            nativeExpressAD_2.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// 设置视频自动播放策略
                    .setAutoPlayMuted(true)// 视频自动播放时静音
                    .build());

            // 加载广告
            nativeExpressAD_2.loadAD(1);
        }
    }

    /**
     * Builds a brace-wrapped summary of the player's state, duration and current position for the
     * log messages. With no VideoPlayer it returns null, which the string concatenation in the
     * callers prints as null.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{" +
                    "state:" + videoPlayer.getVideoState() + "," +
                    "duration:" + videoPlayer.getDuration() + "," +
                    "position:" + videoPlayer.getCurrentPosition() +
                    "}";
        }
        return null;
    }


    /**
     * Called by the scroll view with the current vertical offset. This is the one entry point that
     * can start slot 2's TT banner load, and every guard inside must pass first.
     */
    @Override
    public void onScroll(int scrollY) {
        //判断已经滑动到第二个广告位
        if (scrollY > 90000000 && scrollY > 1500 && scrollY < 1800) {
            //加载并显示广告位2
            if (showAd && mTTAdNative_2 != null && !isLoadAd_2) {
                Log.d(TAG, "onScroll: 开始加载灾害预警负一屏程序化广告");
                // Set before the load call, so later scroll events cannot start a second request
                // for slot 2, whatever that load's outcome.
                isLoadAd_2 = true;
                // The slot is shown before any ad arrives. If GDT later reports no ad, a render or
                // video failure, or a close, or if the ad is disliked, the callbacks hide it
                // again.
                adLayout_2.setVisibility(View.VISIBLE);
                // Requests a 320 by 80 express banner for position 2 into adContain_2 and
                // adLayout_2. The two id strings pass through unchanged: the first to the TT
                // AdSlot and the second to the GDT fallback.
                loadBannerAd(mTTAdNative_2, 2, "YOUR_CSJ_CODE_ID", "YOUR_GDT_POS_ID", adContain_2, adLayout_2, 320, 80);
            }
        }
    }
}

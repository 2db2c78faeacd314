/*
 * Static helpers for an Android weather screen: they turn dp and sp sizes into pixels using the
 * context's display metrics, read the screen width, and map string condition codes to mipmap
 * icons. The icon lookup appears twice with the same code-to-resource table. One copy applies the
 * icon to an ImageView and the other returns the resource id, so any change to one table must be
 * made in the other as well. Other helpers resize a ListView to fit all its rows, test whether a
 * date falls on the current calendar day, check phone-number and password strings by regex, and
 * read a channel string from the app's manifest meta-data. Every method is static and keeps only
 * local variables, so no state is shared between calls.
 */
package com.evvanex.weather.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evvanex.weather.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * 将dp转换为px
     *
     * @param dpVal
     * @return Pixel
     */
    public static int dp2px(Context context, float dpVal) {
        // TypedValue scales dp by the display density, and the int cast truncates toward zero: at
        // density 1.5, 10dp gives 15px, but 1dp gives 1.5 and is returned as 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }
    public static int sp2px(Context context, int spValue) {
        // Scales by the display's scaled density, which includes the user's font-size setting, so
        // the same number can give more pixels here than in dp2px; the result is truncated the
        // same way.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue, context.getResources().getDisplayMetrics());
    }
    public static int getScreenWidth(Context context) {
        // The metrics are read on each call rather than cached, so the width comes from the
        // resources' current display metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
    //天气图标
    public static void setWeatherIcon(ImageView imageView, String code) {
        // Codes are compared as exact strings, top to bottom through the chain. A null code throws
        // NullPointerException at the first equals, and a code with spaces or leading zeros
        // matches nothing and reaches the final else.
        if (code.equals("100")) {
            imageView.setImageResource(R.mipmap.ic_weather_d_qing);
        } else if (code.equals("101")) {//多云
            imageView.setImageResource(R.mipmap.ic_weather_d_duoyun);
        } else if (code.equals("102")) {//少云
            imageView.setImageResource(R.mipmap.ic_weather_d_shaoyun);
        } else if (code.equals("103")) {//晴间多云
            imageView.setImageResource(R.mipmap.ic_weather_d_qingjianduoyun);
        } else if (code.equals("104")) {//阴
            imageView.setImageResource(R.mipmap.ic_weather_dn_yin);
        } else if (code.equals("150")) {
            imageView.setImageResource(R.mipmap.ic_weather_n_qing);
        } else if (code.equals("151")) {//多云
            imageView.setImageResource(R.mipmap.ic_weather_n_duoyun);
        } else if (code.equals("152")) {//少云
            imageView.setImageResource(R.mipmap.ic_weather_n_shaoyun);
        } else if (code.equals("153")) {//晴间多云
            imageView.setImageResource(R.mipmap.ic_weather_n_qingjianduoyun);
        } else if (code.equals("154")) {//阴
            imageView.setImageResource(R.mipmap.ic_weather_dn_yin_2);
        } else if (code.equals("300")) {//阵雨
            imageView.setImageResource(R.mipmap.ic_weather_d_zhenyu);
        } else if (code.equals("301")) {//强阵雨
            imageView.setImageResource(R.mipmap.ic_weather_d_qiangzhenyu);
        } else if (code.equals("302")) {//雷阵雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_leizhenyu);
        } else if (code.equals("303")) {//强雷阵雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_qiangleizhenyu);
        } else if (code.equals("304")) {//雷阵雨伴有冰雹
            imageView.setImageResource(R.mipmap.ic_weather_dn_leizhenyubanbinbao);
        } else if (code.equals("305")) {//小雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_xiaoyu);
        } else if (code.equals("306")) {//中雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongyu);
        } else if (code.equals("307")) {//大雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_dayu);
        } else if (code.equals("308")) {//极端降雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_jiduanjiangyu);
        } else if (code.equals("309")) {//毛毛雨/细雨
            // Code 309 reuses the resource chosen for 305, so those two codes show the same icon.
            imageView.setImageResource(R.mipmap.ic_weather_dn_xiaoyu);
        } else if (code.equals("310")) {//暴雨
            // Codes 310, 311 and 312 all resolve to one shared resource.
            imageView.setImageResource(R.mipmap.ic_weather_dn_baoyu);
        } else if (code.equals("311")) {//大暴雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_baoyu);
        } else if (code.equals("312")) {//特大暴雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_baoyu);
        } else if (code.equals("313")) {//冻雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_dongyu);
        } else if (code.equals("314")) {//小到中雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_xiaodaozhongyu);
        } else if (code.equals("315")) {//中到大雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongdaodaoyu);
        } else if (code.equals("316")) {//大到暴雨
            // Codes 316 through 318 share one resource; further down, 404 and 405 share one, and
            // so do 409 and 410.
            imageView.setImageResource(R.mipmap.ic_weather_dn_dadaobaoyu);
        } else if (code.equals("317")) {//暴雨到大暴雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_dadaobaoyu);
        } else if (code.equals("318")) {//大暴雨到特大暴雨
            imageView.setImageResource(R.mipmap.ic_weather_dn_dadaobaoyu);
        } else if (code.equals("350")) {//阵雨
            // Codes 350 and 351 repeat the labels of 300 and 301 but pick n_ resources instead of
            // d_ ones.
            imageView.setImageResource(R.mipmap.ic_weather_n_zhenyu);
        } else if (code.equals("351")) {//强阵雨
            imageView.setImageResource(R.mipmap.ic_weather_n_qiangzhenyu);
        } else if (code.equals("399")) {//雨
            // Code 399 has no icon of its own and reuses the resource chosen for 306.
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongyu);
        } else if (code.equals("400")) {//小雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_xiaoxue);
        } else if (code.equals("401")) {//中雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongxue);
        } else if (code.equals("402")) {//大雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_daxue);
        } else if (code.equals("403")) {//暴雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_baoxue);
        } else if (code.equals("404")) {//雨夹雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_yujiaxue);
        } else if (code.equals("405")) {//雨雪天气
            imageView.setImageResource(R.mipmap.ic_weather_dn_yujiaxue);
        } else if (code.equals("406")) {//阵雨夹雪
            imageView.setImageResource(R.mipmap.ic_weather_d_zhenyujiaxue);
        } else if (code.equals("407")) {//阵雪
            imageView.setImageResource(R.mipmap.ic_weather_d_zhenxue);
        } else if (code.equals("408")) {//小到中雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_xiaodaozhongxue);
        } else if (code.equals("409")) {//中到大雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongdaodaxue);
        } else if (code.equals("410")) {//大到暴雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongdaodaxue);
        } else if (code.equals("456")) {//阵雨夹雪
            // Codes 456 and 457 repeat the labels of 406 and 407 with n_ resources in place of d_
            // ones.
            imageView.setImageResource(R.mipmap.ic_weather_n_zhenyujiaxue);
        } else if (code.equals("457")) {//阵雪
            imageView.setImageResource(R.mipmap.ic_weather_n_zhenxue);
        } else if (code.equals("499")) {//雪
            imageView.setImageResource(R.mipmap.ic_weather_dn_xue);
        } else if (code.equals("500")) {//薄雾
            imageView.setImageResource(R.mipmap.ic_weather_dn_baowu);
        } else if (code.equals("501")) {//雾
            imageView.setImageResource(R.mipmap.ic_weather_dn_wu);
        } else if (code.equals("502")) {//霾
            imageView.setImageResource(R.mipmap.ic_weather_dn_mai);
        } else if (code.equals("503")) {//扬沙
            imageView.setImageResource(R.mipmap.ic_weather_dn_yangsha);
        } else if (code.equals("504")) {//浮尘
            imageView.setImageResource(R.mipmap.ic_weather_dn_fuchen);
        } else if (code.equals("507")) {//沙尘暴
            imageView.setImageResource(R.mipmap.ic_weather_dn_shachenbao);
        } else if (code.equals("508")) {//强沙尘暴
            imageView.setImageResource(R.mipmap.ic_weather_dn_qiangshachenbao);
        } else if (code.equals("509")) {//浓雾
            imageView.setImageResource(R.mipmap.ic_weather_dn_nongwu);
        } else if (code.equals("510")) {//强浓雾
            imageView.setImageResource(R.mipmap.ic_weather_dn_qiangnongwu);
        } else if (code.equals("511")) {//中度霾
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongdumai);
        } else if (code.equals("512")) {//重度霾
            imageView.setImageResource(R.mipmap.ic_weather_dn_zhongdumai_2);
        } else if (code.equals("513")) {//严重霾
            imageView.setImageResource(R.mipmap.ic_weather_dn_yanzhongmai);
        } else if (code.equals("514")) {//大雾
            imageView.setImageResource(R.mipmap.ic_weather_dn_dawu);
        } else if (code.equals("515")) {//特强浓雾
            imageView.setImageResource(R.mipmap.ic_weather_dn_teqiangnongwu);
        } else if (code.equals("800")){
            // Codes 800 through 807 each map to a distinct dn_ resource and have no label comment
            // in this table.
            imageView.setImageResource(R.mipmap.ic_weather_dn_xinyue);
        }else if (code.equals("801")){
            imageView.setImageResource(R.mipmap.ic_weather_dn_emeiyue);
        }else if (code.equals("802")){
            imageView.setImageResource(R.mipmap.ic_weather_dn_shangxuanyue);
        }else if (code.equals("803")){
            imageView.setImageResource(R.mipmap.ic_weather_dn_yintuyue);
        }else if (code.equals("804")){
            imageView.setImageResource(R.mipmap.ic_weather_dn_manyue);
        }else if (code.equals("805")){
            imageView.setImageResource(R.mipmap.ic_weather_dn_kuituyue);
        } else if (code.equals("806")){
            imageView.setImageResource(R.mipmap.ic_weather_dn_xiaxuanyue);
        } else if (code.equals("807")){
            imageView.setImageResource(R.mipmap.ic_weather_dn_canyue);
        } else if (code.equals("900")) {//热
            imageView.setImageResource(R.mipmap.ic_weather_dn_re);
        } else if (code.equals("901")) {//冷
            imageView.setImageResource(R.mipmap.ic_weather_dn_leng);
        } else if (code.equals("999")) {//未知
            imageView.setImageResource(R.mipmap.ic_weather_dn_weizhi);
        } else {
            // Any code not listed above gets the same resource as 999, so the ImageView always
            // receives an image.
            imageView.setImageResource(R.mipmap.ic_weather_dn_weizhi);
        }

    }

    //天气图标
    public static int getWeatherIcon(String code) {
        // Returns the resource id instead of setting it on a view. This table is a separate copy
        // of the one in setWeatherIcon, so adding or changing a code means editing both.
        if (code.equals("100")) {
            return R.mipmap.ic_weather_d_qing;
        } else if (code.equals("101")) {//多云
            return R.mipmap.ic_weather_d_duoyun;
        } else if (code.equals("102")) {//少云
            return R.mipmap.ic_weather_d_shaoyun;
        } else if (code.equals("103")) {//晴间多云
            return R.mipmap.ic_weather_d_qingjianduoyun;
        } else if (code.equals("104")) {//阴
            return R.mipmap.ic_weather_dn_yin;
        } else if (code.equals("150")) {
            return R.mipmap.ic_weather_n_qing;
        } else if (code.equals("151")) {//多云
            return R.mipmap.ic_weather_n_duoyun;
        } else if (code.equals("152")) {//少云
            return R.mipmap.ic_weather_n_shaoyun;
        } else if (code.equals("153")) {//晴间多云
            return R.mipmap.ic_weather_n_qingjianduoyun;
        } else if (code.equals("154")) {//阴
            return R.mipmap.ic_weather_dn_yin_2;
        } else if (code.equals("300")) {//阵雨
            return R.mipmap.ic_weather_d_zhenyu;
        } else if (code.equals("301")) {//强阵雨
            return R.mipmap.ic_weather_d_qiangzhenyu;
        } else if (code.equals("302")) {//雷阵雨
            return R.mipmap.ic_weather_dn_leizhenyu;
        } else if (code.equals("303")) {//强雷阵雨
            return R.mipmap.ic_weather_dn_qiangleizhenyu;
        } else if (code.equals("304")) {//雷阵雨伴有冰雹
            return R.mipmap.ic_weather_dn_leizhenyubanbinbao;
        } else if (code.equals("305")) {//小雨
            return R.mipmap.ic_weather_dn_xiaoyu;
        } else if (code.equals("306")) {//中雨
            return R.mipmap.ic_weather_dn_zhongyu;
        } else if (code.equals("307")) {//大雨
            return R.mipmap.ic_weather_dn_dayu;
        } else if (code.equals("308")) {//极端降雨
            return R.mipmap.ic_weather_dn_jiduanjiangyu;
        } else if (code.equals("309")) {//毛毛雨/细雨
            return R.mipmap.ic_weather_dn_xiaoyu;
        } else if (code.equals("310")) {//暴雨
            return R.mipmap.ic_weather_dn_baoyu;
        } else if (code.equals("311")) {//大暴雨
            return R.mipmap.ic_weather_dn_baoyu;
        } else if (code.equals("312")) {//特大暴雨
            return R.mipmap.ic_weather_dn_baoyu;
        } else if (code.equals("313")) {//冻雨
            return R.mipmap.ic_weather_dn_dongyu;
        } else if (code.equals("314")) {//小到中雨
            return R.mipmap.ic_weather_dn_xiaodaozhongyu;
        } else if (code.equals("315")) {//中到大雨
            return R.mipmap.ic_weather_dn_zhongdaodaoyu;
        } else if (code.equals("316")) {//大到暴雨
            return R.mipmap.ic_weather_dn_dadaobaoyu;
        } else if (code.equals("317")) {//暴雨到大暴雨
            return R.mipmap.ic_weather_dn_dadaobaoyu;
        } else if (code.equals("318")) {//大暴雨到特大暴雨
            return R.mipmap.ic_weather_dn_dadaobaoyu;
        } else if (code.equals("350")) {//阵雨
            return R.mipmap.ic_weather_n_zhenyu;
        } else if (code.equals("351")) {//强阵雨
            return R.mipmap.ic_weather_n_qiangzhenyu;
        } else if (code.equals("399")) {//雨
            return R.mipmap.ic_weather_dn_zhongyu;
        } else if (code.equals("400")) {//小雪
            return R.mipmap.ic_weather_dn_xiaoxue;
        } else if (code.equals("401")) {//中雪
            return R.mipmap.ic_weather_dn_zhongxue;
        } else if (code.equals("402")) {//大雪
            return R.mipmap.ic_weather_dn_daxue;
        } else if (code.equals("403")) {//暴雪
            return R.mipmap.ic_weather_dn_baoxue;
        } else if (code.equals("404")) {//雨夹雪
            return R.mipmap.ic_weather_dn_yujiaxue;
        } else if (code.equals("405")) {//雨雪天气
            return R.mipmap.ic_weather_dn_yujiaxue;
        } else if (code.equals("406")) {//阵雨夹雪
            return R.mipmap.ic_weather_d_zhenyujiaxue;
        } else if (code.equals("407")) {//阵雪
            return R.mipmap.ic_weather_d_zhenxue;
        } else if (code.equals("408")) {//小到中雪
            return R.mipmap.ic_weather_dn_xiaodaozhongxue;
        } else if (code.equals("409")) {//中到大雪
            return R.mipmap.ic_weather_dn_zhongdaodaxue;
        } else if (code.equals("410")) {//大到暴雪
            return R.mipmap.ic_weather_dn_zhongdaodaxue;
        } else if (code.equals("456")) {//阵雨夹雪
            return R.mipmap.ic_weather_n_zhenyujiaxue;
        } else if (code.equals("457")) {//阵雪
            return R.mipmap.ic_weather_n_zhenxue;
        } else if (code.equals("499")) {//雪
            return R.mipmap.ic_weather_dn_xue;
        } else if (code.equals("500")) {//薄雾
            return R.mipmap.ic_weather_dn_baowu;
        } else if (code.equals("501")) {//雾
            return R.mipmap.ic_weather_dn_wu;
        } else if (code.equals("502")) {//霾
            return R.mipmap.ic_weather_dn_mai;
        } else if (code.equals("503")) {//扬沙
            return R.mipmap.ic_weather_dn_yangsha;
        } else if (code.equals("504")) {//浮尘
            return R.mipmap.ic_weather_dn_fuchen;
        } else if (code.equals("507")) {//沙尘暴
            return R.mipmap.ic_weather_dn_shachenbao;
        } else if (code.equals("508")) {//强沙尘暴
            return R.mipmap.ic_weather_dn_qiangshachenbao;
        } else if (code.equals("509")) {//浓雾
            return R.mipmap.ic_weather_dn_nongwu;
        } else if (code.equals("510")) {//强浓雾
            return R.mipmap.ic_weather_dn_qiangnongwu;
        } else if (code.equals("511")) {//中度霾
            return R.mipmap.ic_weather_dn_zhongdumai;
        } else if (code.equals("512")) {//重度霾
            return R.mipmap.ic_weather_dn_zhongdumai_2;
        } else if (code.equals("513")) {//严重霾
            return R.mipmap.ic_weather_dn_yanzhongmai;
        } else if (code.equals("514")) {//大雾
            return R.mipmap.ic_weather_dn_dawu;
        } else if (code.equals("515")) {//特强浓雾
            return R.mipmap.ic_weather_dn_teqiangnongwu;
        } else if (code.equals("800")){
            return R.mipmap.ic_weather_dn_xinyue;
        }else if (code.equals("801")){
            return R.mipmap.ic_weather_dn_emeiyue;
        }else if (code.equals("802")){
            return R.mipmap.ic_weather_dn_shangxuanyue;
        }else if (code.equals("803")){
            return R.mipmap.ic_weather_dn_yintuyue;
        }else if (code.equals("804")){
            return R.mipmap.ic_weather_dn_manyue;
        }else if (code.equals("805")){
            return R.mipmap.ic_weather_dn_kuituyue;
        } else if (code.equals("806")){
            return R.mipmap.ic_weather_dn_xiaxuanyue;
        } else if (code.equals("807")){
            return R.mipmap.ic_weather_dn_canyue;
        } else if (code.equals("900")) {//热
            return R.mipmap.ic_weather_dn_re;
        } else if (code.equals("901")) {//冷
            return R.mipmap.ic_weather_dn_leng;
        } else if (code.equals("999")) {//未知
            return R.mipmap.ic_weather_dn_weizhi;
        } else {
            // Unlisted codes return the 999 resource, so the result is always one of the mipmap
            // ids above.
            return R.mipmap.ic_weather_dn_weizhi;
        }

    }

    /**
     * 动态设定ListView的高度
     * @param listView 需要设置的ListView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // getCount() is read on every pass, and each row view is built fresh with a null
        // convertView, so no views are recycled and the cost grows with the row count.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its height
            // without any width limit from the ListView.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // The ListView must already have layout params, as it does when inflated inside a parent
        // layout. Only the height is changed, and the params are set again so the next layout pass
        // uses the new height.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider sits between each pair of rows, giving count minus 1 dividers; with 3 rows
        // of 100px and a 2px divider the height is 304. An empty adapter gives no dividers, so
        // height becomes 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 判断是否为今天
     * @param day 传入的时间
     * @return true今天 false不是
     */
    public static boolean isToday(Date day)  {
        Date date = new Date();
        // Both dates are formatted as yyyy-MM-dd in the default time zone and compared as text, so
        // any time on the current calendar day matches and the time of day is ignored; a null day
        // throws.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String fData= df.format(date);
        String s = df.format(day);
        if (s.equals(fData)){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isPhoneNumber(String phoneNum) {
        // String.matches requires the whole input to match: 11 characters, a leading 1, a second
        // character from the bracket class, then nine digits. A null input throws.
        return phoneNum.matches("^1[3|4|5|6|7|8|9][0-9]{9}$");
    }

    public static boolean isPassword(String pWord){
        // The lookaheads reject a leading digit, an all-digit string and an all-letter string,
        // then 8 to 16 ASCII letters or digits must fill the input. So abc12345 passes, 12345abc
        // fails on its first character, and abcdefgh fails because it has no digit.
        String regex ="^(?![0-9])(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        Pattern pattern=  Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pWord);
        Boolean result = matcher.matches();
        // Every call writes the match result to the debug log under the TianQi tag.
        Log.d("TianQi", "isPassword: 是否密码正则匹配"+result);
        return  result;
    }

    public static String getUMChannelName(Context ctx) {
        // A null context returns null instead of throwing.
        if (ctx == null){
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is needed for metaData to be filled in; without this flag the
                // bundle comes back null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // getString returns null when the key is absent or holds a value that is not a
                    // String, which is how a purely numeric manifest meta-data value is stored.
                    channelName = applicationInfo.metaData.getString("TD_CHANNEL_ID");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, only the stack trace is printed; channelName stays null
            // and is logged and returned.
            e.printStackTrace();
        }
        Log.d("TianQi", "getChannelName: "+channelName);
        return channelName;
    }
}

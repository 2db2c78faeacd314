/*
 * Lets a user who is not yet a member pick one of three membership packages and pay for it through
 * Alipay or WeChat. On create it reads the stored VIP flag from the user-info preferences and
 * fetches the package list from the server. The OkHttp callbacks fill the package beans and the
 * shared order fields on a background thread, then post a message code to the handler, which does
 * all UI and SDK work on the main thread. Tapping a package records the choice in nowProduct and
 * opens a payment-method popup, and choosing a method requests an order, after which the handler
 * launches the WeChat request or starts the Alipay task, whose result leads to the success or
 * failure screen.
 */
package com.evvanex.weather.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.PayResult;
import com.evvanex.weather.bean.VipPackageBean;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 会员中心
 */
public class VipCenterNewActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set only from the "vip_status" preference in initDate; any value other than "true" or
     * "false" leaves it false. When true, every package tap shows a toast instead of opening the
     * payment popup.
     */
    private Boolean isVip=false;
    /**
     * Written on the OkHttp thread by the Alipay order response together with order_info.
     */
    String trade_no;                                        //订单编号
    /**
     * User-info preferences, assigned in initDate during onCreate, so it is set before any click
     * reads the "token" from it.
     */
    private SharedPreferences info;
    /**
     * Each package bean stays null until the goods response contains its sku id; the click
     * handlers and the order requests read them, so they are expected to be loaded before the user
     * taps a package.
     */
    private VipPackageBean yearMemberBean;
    private VipPackageBean monthMemberBean;
    private VipPackageBean halfYearMemberBean;
    private int nowProduct=0;                              //选择的商品：0或1年会员，2月会员，3半年会员
    private TextView priceYearOrigin;                      //年会员原价
    private TextView priceYearNow;                         //年会员现价
    private TextView priceMonthNow;                        //月会员
    private TextView priceHalfYearOrigin;                  //半年会员原价
    private TextView priceHalfYearNow;                     //半年会员

    /****微信支付*************/
    IWXAPI wxapi;
    /**
     * Written on the OkHttp thread by getOrderForWechat and read by the handler for
     * PAY_FOR_WECHAT, which checks each one for an empty string before building the PayReq.
     */
    String aPackage, sign,noncestr, timestamp,appid,partnerid, prepayid;  //订单细节
    /*****支付宝支付******/
    String order_info;                                     //支付宝下单需要的信息

    /**
     * Values of Message.what that the handler switches on: the network callbacks post the goods
     * and PAY_FOR_* codes, and the Alipay thread posts SDK_PAY_FLAG carrying the result map.
     */
    private static final int VIP_GOODS_RES_OK=1;
    private static final int VIP_GOODS_RES_FAIL=2;
    private static final int PAY_FOR_ALI=4;
    private static final int PAY_FOR_ALI_FAIL=5;
    private static final int SDK_PAY_FLAG = 6;
    private static final int PAY_FOR_WECHAT = 7;
    private static final int PAY_FOR_WECHAT_FAIL = 8;

    private RelativeLayout memberLong;                          //年会员
    private RelativeLayout memberMonth;                         //月会员
    private RelativeLayout memberYear;                          //半年会员
    private ImageView back;

    /**
     * Kept so the popup's dismiss listener can restore the activity window's alpha after
     * initPopWindow dimmed it.
     */
    private Window mWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFCF9"));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The layout must be set before initUI looks up views, and initDate runs after initUI
        // because the goods response ends in the handler writing to those price views.
        setContentView(R.layout.activity_vip_center_new);
        initUI();
        initDate();
        // The WeChat API object is used only when a PAY_FOR_WECHAT message is handled, which can
        // happen only after a click, so creating it after the goods request has started is early
        // enough.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);             //微信支付对象

    }

    private void initUI(){
        back=findViewById(R.id.vip_new_title_back);
        back.setOnClickListener(this);
        memberLong=findViewById(R.id.vip_center_new_member_long_layout);
        memberLong.setOnClickListener(this);
        memberMonth=findViewById(R.id.vip_center_new_member_month_layout);
        memberMonth.setOnClickListener(this);
        memberYear=findViewById(R.id.vip_center_new_member_year_layout);
        memberYear.setOnClickListener(this);
        priceYearOrigin=findViewById(R.id.vip_center_new_member_long_price_origin);
        priceYearNow=findViewById(R.id.vip_center_new_member_long_price_now);
        priceMonthNow=findViewById(R.id.vip_center_new_member_month_price_now);
        priceHalfYearOrigin=findViewById(R.id.vip_center_new_member_year_price_origin);
        priceHalfYearNow=findViewById(R.id.vip_center_new_member_year_price_now);
        // Strikes through the original prices so that only the sale prices read as current.
        priceYearOrigin.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        priceHalfYearOrigin.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
    }

    private void initDate(){
        info=UserInfoUtils.getUserInfo(this);
        // A missing key gives "", which matches neither branch, so isVip keeps its false default.
        String isVipStatus=info.getString("vip_status","");
        if(isVipStatus.equals("true")){
            isVip=true;
        }
        if(isVipStatus.equals("false")){
            isVip=false;
        }
        // The request is asynchronous; its callbacks run on an OkHttp worker thread, which is why
        // they only fill fields and post messages instead of touching views.
        HttpUtils.getVipGoods(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; no message is posted, so the prices keep the
                // layout's default text and no toast is shown.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that is not JSON, or that lacks "data" or "superVip", throws here;
                // onFailure is not called, so no toast is shown.
                String result = response.body().string();
                ObjectMapper objectMapper = new ObjectMapper();
                JsonNode jsonNode = objectMapper.readTree(result);
                // path() returns a missing node whose asText() is "" when "code" is absent, so
                // such a reply takes the failure branch; a numeric 200 and the string "200" both
                // compare equal here.
                if (jsonNode.path("code").asText().equals("200")){
                    JsonNode data = jsonNode.get("data");
                    JsonNode vip=data.get("superVip");
                    // Items whose sku_id matches none of the three ids are skipped, and if an id
                    // appears twice the later item replaces the earlier bean.
                    if (vip.isArray() && vip.size() > 0) {
                        for (int i = 0; i < vip.size(); i++){
                            JsonNode curGoods = vip.get(i);
                            if(curGoods.get("sku_id").asText().equals("vip000009")){
                                //年会员
                                yearMemberBean=new VipPackageBean();
                                yearMemberBean.setGoods_id(curGoods.get("goods_id").asInt());
                                yearMemberBean.setSku_id(curGoods.get("sku_id").asText());
                                // The remarks text is split on single spaces: the first word
                                // becomes the subtitle and the second the title, e.g. "A B" gives
                                // subTitle "A" and title "B", so remarks is expected to hold at
                                // least two words.
                                String[] sSplit=curGoods.get("remarks").asText().split(" ");
                                yearMemberBean.setTitle(sSplit[1]);
                                yearMemberBean.setSubTitle(sSplit[0]);
                                yearMemberBean.setType(2);
                                yearMemberBean.setSale_price(curGoods.get("sale_price").asText());
                                yearMemberBean.setMarket_price(curGoods.get("market_price").asText());
                            }
                            if(curGoods.get("sku_id").asText().equals("vip000006")){
                                //月会员
                                monthMemberBean=new VipPackageBean();
                                monthMemberBean.setGoods_id(curGoods.get("goods_id").asInt());
                                monthMemberBean.setSku_id(curGoods.get("sku_id").asText());
                                String[] sSplit=curGoods.get("remarks").asText().split(" ");
                                monthMemberBean.setTitle(sSplit[1]);
                                monthMemberBean.setSubTitle(sSplit[0]);
                                monthMemberBean.setType(2);
                                monthMemberBean.setSale_price(curGoods.get("sale_price").asText());
                                monthMemberBean.setMarket_price(curGoods.get("market_price").asText());
                            }
                            if(curGoods.get("sku_id").asText().equals("vip000008")){
                                //半年会员
                                halfYearMemberBean=new VipPackageBean();
                                halfYearMemberBean.setGoods_id(curGoods.get("goods_id").asInt());
                                halfYearMemberBean.setSku_id(curGoods.get("sku_id").asText());
                                String[] sSplit=curGoods.get("remarks").asText().split(" ");
                                halfYearMemberBean.setTitle(sSplit[1]);
                                halfYearMemberBean.setSubTitle(sSplit[0]);
                                halfYearMemberBean.setType(2);
                                halfYearMemberBean.setSale_price(curGoods.get("sale_price").asText());
                                halfYearMemberBean.setMarket_price(curGoods.get("market_price").asText());
                            }
                        }
                    }
                    // OK is posted even when the array was empty or held no matching item; the
                    // handler then finds a null bean and leaves the prices unchanged.
                    Message message = new Message();
                    message.what = VIP_GOODS_RES_OK;
                    handler.sendMessage(message);
                }else {
                    Message message=new Message();
                    message.what=VIP_GOODS_RES_FAIL;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Built without a Looper argument on the thread that creates the activity, so every case runs
     * on the main thread and may touch views and start activities.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case VIP_GOODS_RES_OK:
                    // The prices are only shown when all three beans are present; if any is
                    // missing, none of the price views change.
                    if(yearMemberBean==null || monthMemberBean==null || halfYearMemberBean==null){
                        // todo 失败需要更新
                    }else {
                        // Prices are shown exactly as the server sent them with a yuan sign
                        // prefix, e.g. a sale_price of "68.8" shows "￥68.8".
                        priceYearNow.setText("￥"+yearMemberBean.getSale_price());
                        priceYearOrigin.setText("￥"+yearMemberBean.getMarket_price());
                        priceMonthNow.setText("￥"+monthMemberBean.getSale_price());
                        priceHalfYearNow.setText("￥"+halfYearMemberBean.getSale_price());
                        priceHalfYearOrigin.setText("￥"+halfYearMemberBean.getMarket_price());

                    }
                    break;
                case VIP_GOODS_RES_FAIL:
                    Toast.makeText(VipCenterNewActivity.this,"商品信息获取失败", Toast.LENGTH_SHORT).show();
                    break;
                // Reaching this case means order_info has already been written by the order
                // callback that posted the message.
                case PAY_FOR_ALI:
                    payForAli();
                    break;
                case PAY_FOR_ALI_FAIL:
                    Toast.makeText(VipCenterNewActivity.this,"网络出小差拉，请再试一次", Toast.LENGTH_SHORT).show();
                    break;
                case PAY_FOR_WECHAT_FAIL:
                    Toast.makeText(VipCenterNewActivity.this,"网络出小差拉，请再试一次", Toast.LENGTH_SHORT).show();
                    break;
                case PAY_FOR_WECHAT:
                    // If any WeChat order field is empty, the request is skipped without a toast,
                    // so the user sees no feedback.
                    if(aPackage.equals("")||appid.equals("")||sign.equals("")||partnerid.equals("")||prepayid.equals("")||noncestr.equals("")||timestamp.equals("")){
                        // 数据长度为0，失败了
                    }else {
                        PayReq request = new PayReq();    // 调起微信支付的方法
                        request.appId = appid;
                        request.partnerId = partnerid;
                        request.prepayId= prepayid;
                        request.packageValue = aPackage;
                        request.nonceStr= noncestr;
                        request.timeStamp= timestamp;
                        request.sign= sign;
                        // sendReq only reports whether the request was handed to WeChat; the
                        // result is logged and the payment outcome is not handled in this
                        // activity.
                        boolean a=wxapi.sendReq(request);
                        Log.d(TAG, "调起支付结果:"+a);
                    }
                    break;
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(VipCenterNewActivity.this,"支付成功", Toast.LENGTH_SHORT).show();
                        // Utility.bandlePayResult parses the synchronous result text into a map;
                        // its out_trade_no and timestamp values are passed to PaySuccessActivity
                        // as the "trade_no" and "pay_time" extras.
                        HashMap<String, String> result = Utility.bandlePayResult(resultInfo);
                        String price=result.get("out_trade_no");
                        String time=result.get("timestamp");
                        // Asks UserInfoUtils to recheck the user's status before leaving, so the
                        // membership state can be refreshed after the payment.
                        UserInfoUtils.checkUserStatus(VipCenterNewActivity.this);
                        Intent intent = new Intent(VipCenterNewActivity.this, PaySuccessActivity.class);
                        intent.putExtra("trade_no",price);
                        intent.putExtra("pay_time",time);
                        intent.putExtra("pey_method","支付宝");
                        startActivity(intent);
                        // Finishing on both outcomes removes the purchase page from the back stack
                        // once a result screen is shown.
                        finish();
                    } else {
                        Toast.makeText(VipCenterNewActivity.this,"很遗憾,支付没有完成呢", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "支付失败："+payResult);
                        Intent intent=new Intent(VipCenterNewActivity.this,PayFailActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };

    // 点击支付
    @Override
    public void onClick(View view) {
        // One listener serves the back button, the three package layouts and the two method rows
        // of the popup, which initPopWindow also wires to this activity.
        switch(view.getId()){
            // 标题栏返回按钮
            case R.id.vip_new_title_back:
                finish();
                break;
            case R.id.vip_center_new_member_long_layout:        //点击年会员
                if(isVip){
                    Toast.makeText(VipCenterNewActivity.this,"您已开通会员",Toast.LENGTH_SHORT).show();
                    break;
                }else{
                    // nowProduct must be set before the popup opens because the order requests
                    // read it to choose the sku id.
                    nowProduct=1;
                    // Only the year package falls back to a fixed price when the bean has no sale
                    // price; the other two pass the bean's value as it is.
                    initPopWindow("一年", yearMemberBean.getSale_price()==null?"68.8":yearMemberBean.getSale_price());
                }
                break;
            case R.id.vip_center_new_member_month_layout:        //点击月会员
                if(isVip){
                    Toast.makeText(VipCenterNewActivity.this,"您已开通会员",Toast.LENGTH_SHORT).show();
                    break;
                }else{
                    nowProduct=2;
                    initPopWindow("1个月", monthMemberBean.getSale_price());
                }
                break;
            case R.id.vip_center_new_member_year_layout:        //点击半年会员
                if(isVip){
                    Toast.makeText(VipCenterNewActivity.this,"您已开通会员",Toast.LENGTH_SHORT).show();
                    break;
                }else{
                    nowProduct=3;
                    initPopWindow("6个月", halfYearMemberBean.getSale_price());
                }
                break;
            case R.id.pay_pop_method_ali:                       //用支付宝付款
                getOrderForAli();
                break;
            case R.id.pay_pop_method_wechat:                    //用微信付款
                getOrderForWechat();
                break;
        }
    }

    /**
     * Each call dims the activity window to alpha 0.2, inflates a new popup showing the package
     * name and price, shows it centred and restores full alpha when it is dismissed.
     */
    public void initPopWindow(String name, String price) {
        WindowManager.LayoutParams params1 = getWindow().getAttributes();
        params1.alpha = 0.2f;
        getWindow().setAttributes(params1);
        mWindow = getWindow();
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.pop_window_pay_method, null,
                false);

        LinearLayout alipayLayout=popupWindow.findViewById(R.id.pay_pop_method_ali);
        LinearLayout wechat=popupWindow.findViewById(R.id.pay_pop_method_wechat);
        TextView goods_name=popupWindow.findViewById(R.id.pay_pop_method_goods_name);
        TextView goods_price=popupWindow.findViewById(R.id.pay_pop_method_goods_price);

        // Passing true makes the popup focusable, so the back key and taps outside it can dismiss
        // it.
        final PopupWindow window = new PopupWindow(popupWindow, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        window.setTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // A fully transparent background drawable lets the popup handle outside touches and
        // dismiss itself.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置popupWindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        window.showAtLocation(popupWindow, Gravity.CENTER,0,0);
        //弹窗关闭时恢复背景透明度
        window.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                if(mWindow!=null){
                    WindowManager.LayoutParams l=mWindow.getAttributes();
                    l.alpha=1f;
                    mWindow.setAttributes(l);
                }
            }
        });

        // The price is shown with the same yuan sign prefix used on the main page.
        goods_name.setText(name);
        goods_price.setText("￥"+price);

        // The method rows use this activity as their listener, so onClick handles them with the
        // ids pay_pop_method_ali and pay_pop_method_wechat.
        alipayLayout.setOnClickListener(this);
        wechat.setOnClickListener(this);
    }

    /**
     * Maps nowProduct to a sku id, with 0 and 1 both giving the year package, then requests an
     * Alipay order with the stored token, which defaults to "" when none is saved.
     */
    private void getOrderForAli(){
        String t = info.getString("token", "");
        String sku_id="";
        if(nowProduct==0){sku_id=yearMemberBean.getSku_id();}
        if(nowProduct==1){sku_id=yearMemberBean.getSku_id();}
        if(nowProduct==2){sku_id=monthMemberBean.getSku_id();}
        if(nowProduct==3){sku_id=halfYearMemberBean.getSku_id();}
        // Apart from the callback, this call differs from the WeChat request only in its final
        // argument, 1 here and 2 there.
        HttpUtils.getAliOrderInfo(t, 1, sku_id, 1, 1, 1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = PAY_FOR_ALI_FAIL;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any exception while reading or parsing the reply, including a missing "code" or
                // "data" field, posts PAY_FOR_ALI_FAIL so the user gets a toast instead of
                // silence.
                try{
                    String result = response.body().string();
                    ObjectMapper objectMapper = new ObjectMapper();
                    JsonNode jsonNode = objectMapper.readTree(result);
                    if (jsonNode.get("code").asText().equals("200")){
                        JsonNode data = jsonNode.get("data");
                        // These fields are written before PAY_FOR_ALI is posted, and the handler
                        // reads them only after that message arrives.
                        trade_no = data.get("trade_no").asText();
                        order_info = data.get("order_info").asText();
                        Message message = new Message();
                        message.what = PAY_FOR_ALI;
                        handler.sendMessage(message);
                    }else {
                        Message message = new Message();
                        message.what = PAY_FOR_ALI_FAIL;
                        handler.sendMessage(message);
                    }
                }catch (Exception e){
                    Message message=new Message();
                    message.what=PAY_FOR_ALI_FAIL;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 支付宝付款
     */
    public void payForAli(){
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the result
        // map is sent back to the main thread as SDK_PAY_FLAG.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipCenterNewActivity.this);
                Map<String, String> result = alipay.payV2(order_info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 向服务器请求微信支付的订单信息
    private void getOrderForWechat(){
        // Chooses the sku id and token the same way as getOrderForAli, but asks for a WeChat
        // order.
        String t = info.getString("token", "");
        String sku_id="";
        if(nowProduct==0){sku_id=yearMemberBean.getSku_id();}
        if(nowProduct==1){sku_id=yearMemberBean.getSku_id();}
        if(nowProduct==2){sku_id=monthMemberBean.getSku_id();}
        if(nowProduct==3){sku_id=halfYearMemberBean.getSku_id();}
        HttpUtils.getWechatOrderInfo(t, 1, sku_id, 1, 1, 2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = PAY_FOR_WECHAT_FAIL;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing errors are caught and reported as PAY_FOR_WECHAT_FAIL, the same as a
                // non-200 code.
                try {
                    String result = response.body().string();
                    ObjectMapper objectMapper = new ObjectMapper();
                    JsonNode jsonNode = objectMapper.readTree(result);
                    if (jsonNode.get("code").asText().equals("200")){
                        JsonNode data = jsonNode.get("data");
                        aPackage= data.get("package").asText();
                        appid= data.get("appid").asText();
                        sign= data.get("sign").asText();
                        partnerid= data.get("partnerid").asText();
                        prepayid= data.get("prepayid").asText();
                        noncestr= data.get("noncestr").asText();
                        timestamp= data.get("timestamp").asText();
                        // The trade number is saved under "trade_no" in the "WX_ORDER" preferences
                        // rather than kept in a field, so it lasts beyond this activity; commit
                        // writes synchronously, which is acceptable on this background thread.
                        String tdNo=data.get("trade_no").asText();
                        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor =
                                VipCenterNewActivity.this.getSharedPreferences("WX_ORDER", Context.MODE_PRIVATE).edit();
                        editor.putString("trade_no",tdNo);
                        editor.commit();
                        Message message = new Message();
                        message.what = PAY_FOR_WECHAT;
                        handler.sendMessage(message);
                    }else {
                        Message message = new Message();
                        message.what = PAY_FOR_WECHAT_FAIL;
                        handler.sendMessage(message);
                    }
                }catch (Exception e){
                    Message message=new Message();
                    message.what=PAY_FOR_WECHAT_FAIL;
                    handler.sendMessage(message);
                }

            }
        });
    }

    /**
     * Both lifecycle overrides only delegate to BaseActivity; nothing is reloaded on resume, so
     * the VIP flag and prices stay as read during onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

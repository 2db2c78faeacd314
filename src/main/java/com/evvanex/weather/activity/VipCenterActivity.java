/*
 * Shows the membership purchase screen: it loads the user's saved profile, fetches two tiers of
 * packages from the server, lets the user pick a tier by scrolling a card strip and a package from
 * a grid, then places an order through Alipay or WeChat Pay. Network callbacks and the Alipay
 * worker thread never touch views themselves; each posts a message code to the one handler, which
 * updates the UI and starts the payment SDK calls. Order matters: the goods response must arrive
 * before initRecyclerView builds the adapter, and SET_UI does nothing until then, so bean stays
 * null and the confirm button only shows a toast.
 */
package com.evvanex.weather.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.evvanex.weather.R;
import com.evvanex.weather.adapter.VipPackageRecyclerAdapter;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.PayResult;
import com.evvanex.weather.bean.VipPackageBean;
import com.evvanex.weather.util.RecycleGridDivider;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;
import com.evvanex.weather.util.view.AllRoundImageView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VipCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for the handler; each network or payment step posts exactly one of these and
     * handleMessage dispatches on it.
     */
    private static final int VIP_GOODS_RES_OK = 1;
    private static final int VIP_GOODS_RES_FAIL = 2;
    private static final int SET_UI = 3;
    private static final int PAY_FOR_ALI = 4;
    private static final int PAY_FOR_ALI_FAIL = 5;
    private static final int SDK_PAY_FLAG = 6;
    private static final int PAY_FOR_WECHAT = 7;
    private static final int PAY_FOR_WECHAT_FAIL = 8;
    private ImageView back;
    private VipPackageRecyclerAdapter adapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * mVipPackageBean is the list the adapter displays, while the other two keep each tier as
     * parsed. SET_UI clears and refills mVipPackageBean in place instead of assigning a new list,
     * so the adapter keeps holding the same reference and notifyDataSetChanged is enough.
     */
    private List<VipPackageBean> mVipPackageBean, superVipPackageBean, sliverVipPackageBean;
    /**
     * The package the confirm button buys. It is null until the list is first shown, then set to
     * item 0 on every SET_UI and to the tapped item on each click.
     */
    private VipPackageBean bean;
    private AllRoundImageView portrait;
    private TextView userName;
    private TextView phoneText;
    private TextView descText;
    private HorizontalScrollView cardScroll;
    private TextView nowVip;
    private TextView nowVipDesc;
    private TextView amount;
    private TextView confirmBtn;
    private SharedPreferences info;
    private LinearLayout superRights, sliverRights;
    // 默认显示超级会员
    private int vip_category = 2;
    /**
     * 1 means Alipay and 2 means WeChat Pay; the pay control toggles between them and the confirm
     * click picks the order request by this value.
     */
    private int payMethod = 1;
    private TextView payMethodText;
    private LinearLayout payMethodControl;

    //提交 支付信息load弹窗
    private LoadingDialog dialog;
    /**
     * Written by the Alipay order callback before PAY_FOR_ALI is posted, then read by payForAli's
     * worker thread.
     */
    String order_info;
    IWXAPI wxapi;
    String trade_no;
    /**
     * Written by the WeChat order callback before PAY_FOR_WECHAT is posted; the handler reads them
     * to build the PayReq.
     */
    String appid, partnerid, prepayid, noncestr, timestamp, sign;


    //微信支付订单信息
    String aPackage;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIP_GOODS_RES_OK:
                    // Both lists are built before VIP_GOODS_RES_OK is sent, so this check holds
                    // back the list when the goods response never arrived or has no packages.
                    if (mVipPackageBean != null && superVipPackageBean != null && !mVipPackageBean.isEmpty()) {
                        initRecyclerView();
                    }
                    break;
                case VIP_GOODS_RES_FAIL:
                    Toast.makeText(VipCenterActivity.this, "商品信息获取失败", Toast.LENGTH_SHORT).show();
                    break;
                case SET_UI:
                    if (adapter == null) {
                        break;
                    }
                    // Copies each silver bean instead of adding the originals, so selection
                    // changes from item clicks touch only the copies. The source list keeps item 0
                    // selected, so switching tiers always resets the highlight to the first
                    // package. The tier list needs at least one entry for the get(0) below.
                    if (vip_category == 1) {
                        nowVip.setText("白银会员");
                        nowVipDesc.setText("开通畅享精彩权益");
                        mVipPackageBean.clear();
                        for (int i = 0; i < sliverVipPackageBean.size(); i++) {
                            VipPackageBean itemBean = sliverVipPackageBean.get(i);
                            VipPackageBean newBean = new VipPackageBean();
                            newBean.setGoods_id(itemBean.getGoods_id());
                            newBean.setSku_id(itemBean.getSku_id());
                            newBean.setType(itemBean.getType());
                            newBean.setSelected(itemBean.getSelected());
                            newBean.setMarket_price(itemBean.getMarket_price());
                            newBean.setSale_price(itemBean.getSale_price());
                            newBean.setTitle(itemBean.getTitle());
                            newBean.setSubTitle(itemBean.getSubTitle());
                            mVipPackageBean.add(newBean);
                        }
                        adapter.notifyDataSetChanged();

                        // Resetting bean keeps the shown price and the package that would be
                        // bought in step with the highlighted first item.
                        bean = mVipPackageBean.get(0);
                        amount.setText(bean.getSale_price());
                        sliverRights.setVisibility(View.VISIBLE);
                        superRights.setVisibility(View.GONE);
                    }
                    if (vip_category == 2) {
                        nowVip.setText("超级会员");
                        nowVipDesc.setText("开通畅享全部权益");
                        mVipPackageBean.clear();
                        for (int i = 0; i < superVipPackageBean.size(); i++) {
                            VipPackageBean itemBean = superVipPackageBean.get(i);
                            VipPackageBean newBean = new VipPackageBean();
                            newBean.setGoods_id(itemBean.getGoods_id());
                            newBean.setSku_id(itemBean.getSku_id());
                            newBean.setType(itemBean.getType());
                            newBean.setSelected(itemBean.getSelected());
                            newBean.setMarket_price(itemBean.getMarket_price());
                            newBean.setSale_price(itemBean.getSale_price());
                            newBean.setTitle(itemBean.getTitle());
                            newBean.setSubTitle(itemBean.getSubTitle());
                            mVipPackageBean.add(newBean);
                        }
                        adapter.notifyDataSetChanged();

                        // Same reset for the super tier: price label and purchase target follow
                        // the first super package.
                        bean = mVipPackageBean.get(0);
                        amount.setText(bean.getSale_price());
                        superRights.setVisibility(View.VISIBLE);
                        sliverRights.setVisibility(View.GONE);
                    }
                    break;
                // order_info has been set by the order callback; the loading dialog is closed
                // before payForAli starts the SDK call on its own thread.
                case PAY_FOR_ALI:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    payForAli();
                    break;
                case PAY_FOR_ALI_FAIL:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(VipCenterActivity.this, "网络出小差拉，请再试一次", Toast.LENGTH_SHORT).show();
                    break;
                case PAY_FOR_WECHAT:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The WeChat client is only asked to pay when every field from the order
                    // response is non-empty; otherwise the dialog closes with no toast and no
                    // payment request.
                    if (!aPackage.equals("") && !appid.equals("") && !sign.equals("") && !partnerid.equals("") && !prepayid.equals("") && !noncestr.equals("") && !timestamp.equals("")) {
                        PayReq request = new PayReq();
                        request.appId = appid;
                        request.partnerId = partnerid;
                        request.prepayId = prepayid;
                        request.packageValue = aPackage;
                        request.nonceStr = noncestr;
                        request.timeStamp = timestamp;
                        request.sign = sign;
                        // The boolean only says whether the request was handed to the WeChat API
                        // and is just logged; no payment outcome comes back through this handler
                        // for WeChat.
                        boolean result = wxapi.sendReq(request);
                        Log.d(TAG, "调起支付结果:" + result);
                    }
                    break;
                case PAY_FOR_WECHAT_FAIL:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(VipCenterActivity.this, "网络出小差拉，请再试一次", Toast.LENGTH_SHORT).show();
                    break;
                case SDK_PAY_FLAG:
                    // msg.obj is the map that payV2 returned, posted from payForAli's thread.
                    Map<String, String> data = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(data);
                    String resultStatus = payResult.getResultStatus();
                    String result = payResult.getResult();
                    // Only resultStatus 9000 takes the success path; any other value, null
                    // included, since TextUtils.equals accepts null, goes to the failure page.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(VipCenterActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The map returned for the result string is read for out_trade_no and
                        // timestamp, which are passed on to the success page as the trade number
                        // and pay time.
                        HashMap<String, String> itemData = Utility.bandlePayResult(result);
                        String out_trade_no = itemData.get("out_trade_no");
                        String payTime = itemData.get("timestamp");
                        // 检查用户登录状态
                        UserInfoUtils.checkUserStatus(VipCenterActivity.this);

                        // 支付成功页面
                        Intent intent = new Intent(VipCenterActivity.this, PaySuccessActivity.class);
                        intent.putExtra("trade_no", out_trade_no);
                        intent.putExtra("pay_time", payTime);
                        intent.putExtra("pey_method", "支付宝");
                        startActivity(intent);
                        // This screen closes on both success and failure, so going back from the
                        // result page does not return to the purchase screen.
                        finish();
                    } else {
                        Toast.makeText(VipCenterActivity.this, "很遗憾,支付没有完成呢", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "支付失败：" + payResult);
                        // 支付失败页面
                        Intent intent = new Intent(VipCenterActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        finish();

                    }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 修改状态栏颜色
        StatusBarUtil.setStatusBarColor(VipCenterActivity.this, Color.parseColor("#1C2029"));
        setContentView(R.layout.activity_vip_center);
        // Records a page-view analytics event tagged with the page position before the views are
        // set up.
        HashMap<String, Object> data = new HashMap<>();
        data.put("position", "会员中心");
        MobclickAgent.onEventObject(this, "page_vip_center", data);
        initView();
        initDate();
        // Only PAY_FOR_WECHAT uses wxapi, and that needs a confirm click first, so creating it
        // last in onCreate is early enough.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    private void initView() {
        back = findViewById(R.id.vip_center_title_back);
        back.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.vip_product_recyclerview);
        portrait = findViewById(R.id.vip_center_head_portrait);
        userName = findViewById(R.id.vip_center_user_nick_name);
        phoneText = findViewById(R.id.vip_center_user_phone);
        descText = findViewById(R.id.vip_center_desc);

        cardScroll = findViewById(R.id.vip_center_card_scroll);
        nowVip = findViewById(R.id.vip_center_now_vip);
        nowVipDesc = findViewById(R.id.vip_center_now_vip_desc);
        amount = findViewById(R.id.vip_center_order_amount);
        confirmBtn = findViewById(R.id.vip_center_btn_confirm);
        confirmBtn.setOnClickListener(this);

        superRights = findViewById(R.id.vip_center_rights_super);
        sliverRights = findViewById(R.id.vip_center_rights_sliver);
        payMethodText = findViewById(R.id.vip_center_pay_method);
        payMethodControl = findViewById(R.id.vip_center_pay_control);
        payMethodControl.setOnClickListener(this);

        // On each drag move, reaching the right end selects the super tier and being within 10 px
        // of the left edge selects silver. Example: child 1000 px wide, view 400 px, scrollX 600
        // gives 1000 <= 1000, so vip_category becomes 2. Every move event at an edge posts SET_UI
        // again and rebuilds the list.
        cardScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    HorizontalScrollView hsv = (HorizontalScrollView) v;
                    // 子控件的测量宽度
                    int scrollWidth = hsv.getChildAt(0).getMeasuredWidth();
                    if (scrollWidth <= v.getScrollX() + v.getWidth()) {
                        vip_category = 2;
                        Message msg = new Message();
                        msg.what = SET_UI;
                        handler.sendMessage(msg);
                    } else if (v.getScrollX() <= 10) {
                        vip_category = 1;
                        Message msg = new Message();
                        msg.what = SET_UI;
                        handler.sendMessage(msg);
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });
    }

    private void initDate() {
        // Profile fields come from the stored user preferences; missing keys fall back to empty
        // strings, so the name and phone labels can show blank text.
        info = UserInfoUtils.getUserInfo(this);
        Glide.with(this).load(info.getString("profile", "")).into(portrait);
        userName.setText(info.getString("nick_name", ""));
        phoneText.setText("（" + info.getString("phone", "") + "）");
        // vip_status is compared as text; a value other than "true" or "false" leaves descText
        // unchanged.
        String vipStatus = info.getString("vip_status", "");
        if (vipStatus.equals("true")) {
            int vipCategory = info.getInt("vip_category", 1);
            String vipDueTime = info.getString("vip_due_time", "");
            if (vipCategory == 1) {
                // Only the text before the first space of the due time is shown, so a value with a
                // date part and a time part shows just the date.
                descText.setText("您已开通白银会员，到期时间：" + vipDueTime.split(" ")[0]);
            }
            if (vipCategory == 2) {
                descText.setText("您已开通超级会员，到期时间：" + vipDueTime.split(" ")[0]);
            }
        }
        if (vipStatus.equals("false")) {
            descText.setText("开通会员享受专属特权");
        }

        // The failure callback only prints the stack trace and posts nothing, so on a network
        // error the list never appears and no toast is shown.
        HttpUtils.getVipGoods(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread; all views are updated later through
                // the handler.
                final String result = response.body().string();
                JsonNode root = new ObjectMapper().readTree(result);
                // path() yields a missing node whose text is empty, so a response without a code
                // is treated like any non-200 code and posts VIP_GOODS_RES_FAIL.
                String code = root.path("code").asText();
                if (code.equals("200")) {
                    // Fresh lists are built on each successful response. mVipPackageBean starts
                    // out holding the same super bean objects as superVipPackageBean, until the
                    // first SET_UI replaces them with copies.
                    mVipPackageBean = new ArrayList<>();
                    superVipPackageBean = new ArrayList<>();
                    sliverVipPackageBean = new ArrayList<>();
                    JsonNode data = root.get("data");
                    JsonNode superVipPackage = data.path("superVip");
                    if (superVipPackage.isArray() && superVipPackage.size()>0) {
                        for (int i = 0; i < superVipPackage.size(); i++) {
                            JsonNode superVip = superVipPackage.get(i);
                            VipPackageBean bean = new VipPackageBean();
                            bean.setGoods_id(superVip.get("goods_id").asInt());
                            bean.setSku_id(superVip.get("sku_id").asText());
                            // remarks must contain a space: the text before the first space
                            // becomes the subtitle and the next piece the title. For example "A B"
                            // gives subtitle "A" and title "B".
                            String subTitle = superVip.get("remarks").asText();
                            String[] tip = subTitle.split(" ");
                            bean.setTitle(tip[1]);
                            bean.setSubTitle(tip[0]);
                            bean.setType(2);
                            bean.setSale_price(superVip.get("sale_price").asText());
                            bean.setMarket_price(superVip.get("market_price").asText());
                            // Only the first package of each tier starts out selected; SET_UI
                            // copies this flag, which is why each tier switch highlights item 0.
                            if (i == 0) {
                                bean.setSelected(1);
                            } else {
                                bean.setSelected(0);
                            }
                            superVipPackageBean.add(bean);
                            mVipPackageBean.add(bean);
                        }
                    }
                    // Silver packages go only into sliverVipPackageBean; they reach the shown list
                    // when SET_UI runs with vip_category 1.
                    JsonNode sliverVipPackage = data.path("silverVip");
                    if (sliverVipPackage.isArray() && sliverVipPackage.size()>0) {
                        for (int i = 0; i < sliverVipPackage.size(); i++) {
                            JsonNode sliverVip = sliverVipPackage.get(i);
                            VipPackageBean bean = new VipPackageBean();
                            bean.setGoods_id(sliverVip.get("goods_id").asInt());
                            bean.setSku_id(sliverVip.get("sku_id").asText());
                            String subTitle = sliverVip.get("remarks").asText();
                            String[] tip = subTitle.split(" ");
                            bean.setTitle(tip[1]);
                            bean.setSubTitle(tip[0]);
                            bean.setType(1);
                            bean.setSale_price(sliverVip.get("sale_price").asText());
                            bean.setMarket_price(sliverVip.get("market_price").asText());
                            if (i == 0) {
                                bean.setSelected(1);
                            } else {
                                bean.setSelected(0);
                            }
                            sliverVipPackageBean.add(bean);
                        }
                    }
                    // OK is sent even when both arrays are missing or empty. No list is then built,
                    // and SET_UI does nothing without the adapter.
                    Message msg = new Message();
                    msg.what = VIP_GOODS_RES_OK;
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = VIP_GOODS_RES_FAIL;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    // 设置RecyclerView显示方式
    private void initRecyclerView() {
        // The span count equals the number of packages, so they all sit in one row. It is taken
        // once, from the super list that mVipPackageBean holds at this point, and is not changed
        // when the tier changes.
        mLayoutManager = new GridLayoutManager(this, mVipPackageBean.size());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleGridDivider(20));
        adapter = new VipPackageRecyclerAdapter(this, mVipPackageBean);
        mRecyclerView.setAdapter(adapter);
        // Marks only the tapped item as selected, updates the price, and records the chosen SPU
        // and SKU for analytics. The position indexes mVipPackageBean, which holds the copies made
        // by SET_UI.
        adapter.setOnItemClickListener(new VipPackageRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击的item设为选中，其余设为未选中
                for (int i = 0; i < mVipPackageBean.size(); i++) {
                    if (i != position) {
                        mVipPackageBean.get(i).setSelected(0);
                    }
                    if (i == position) {
                        mVipPackageBean.get(i).setSelected(1);
                    }
                }
                adapter.notifyDataSetChanged();
                bean = mVipPackageBean.get(position);
                amount.setText(bean.getSale_price());

                HashMap<String, Object> data = new HashMap<>();
                data.put("SPU_ID", bean.getGoods_id());
                data.put("SKU_ID", bean.getSku_id());
                data.put("Title", bean.getTitle());
                data.put("SubTitle", bean.getSubTitle());
                MobclickAgent.onEventObject(VipCenterActivity.this, "click_goods", data);

            }
        });



        // Posted after the adapter exists, since SET_UI skips its work while adapter is null; this
        // first pass fills the list for the current vip_category, which is 2 unless a drag already
        // changed it.
        Message msg = new Message();
        msg.what = SET_UI;
        handler.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vip_center_title_back:
                finish();
                break;
            case R.id.vip_center_btn_confirm:
                // 1.先获取要购买的商品信息
                if (bean != null && info != null) {
                    int goods_id = bean.getGoods_id();
                    String sku_id = bean.getSku_id();
                    String token = info.getString("token","");
                    // dialog显示
                    if (dialog == null) {
                        dialog = new LoadingDialog(VipCenterActivity.this, "正在生成订单信息...").setLoadingIcon(null);
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                    }

                    // 2.请求购买接口获取订单信息
                    int productCategory = 1;
                    int tradeCategory = 1;

                    // 如果获取支付方式为支付宝支付
                    if (payMethod == 1) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("pay_method", "支付宝");
                        MobclickAgent.onEventObject(VipCenterActivity.this,"click_pay_btn",data);

                        HttpUtils.getAliOrderInfo(
                                token,
                                goods_id,
                                sku_id,
                                productCategory,
                                tradeCategory,
                                1,
                                new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        e.printStackTrace();
                                        Message msg = new Message();
                                        msg.what = PAY_FOR_ALI_FAIL;
                                        handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // A missing body, a parse error or a missing field is
                                        // caught and reported as PAY_FOR_ALI_FAIL, so each outcome
                                        // of this request posts a message that dismisses the
                                        // dialog.
                                        try {
                                            final String result = response.body().string();
                                            JsonNode root = new ObjectMapper().readTree(result);
                                            // Unlike the goods request, get() is used here, so a
                                            // response without code throws and is handled by the
                                            // catch below.
                                            String code = root.get("code").asText();
                                            if (code.equals("200")) {
                                                JsonNode data = root.get("data");
                                                trade_no = data.get("trade_no").asText();
                                                order_info = data.get("order_info").asText();
                                                Message msg = new Message();
                                                msg.what = PAY_FOR_ALI;
                                                handler.sendMessage(msg);
                                            } else {
                                                Message msg = new Message();
                                                msg.what = PAY_FOR_ALI_FAIL;
                                                handler.sendMessage(msg);
                                            }
                                        } catch (Exception e) {
                                            Message msg = new Message();
                                            msg.what = PAY_FOR_ALI_FAIL;
                                            handler.sendMessage(msg);
                                        }
                                    }
                                });
                    } else if (payMethod == 2) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("pay_method", "微信支付");
                        MobclickAgent.onEventObject(VipCenterActivity.this,"click_pay_btn",data);
                        HttpUtils.getWechatOrderInfo(
                                token,
                                goods_id,
                                sku_id,
                                productCategory,
                                tradeCategory,
                                2,
                                new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        e.printStackTrace();
                                        Message msg = new Message();
                                        msg.what = PAY_FOR_WECHAT_FAIL;
                                        handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // Same pattern as the Alipay callback: every exception
                                        // while reading the response becomes PAY_FOR_WECHAT_FAIL.
                                        try {
                                            final String result = response.body().string();
                                            JsonNode root = new ObjectMapper().readTree(result);
                                            String code = root.get("code").asText();
                                            if (code.equals("200")) {
                                                JsonNode data = root.get("data");
                                                // These fields are written on the callback thread
                                                // and read only after PAY_FOR_WECHAT reaches the
                                                // handler, so they are complete before PayReq is
                                                // built.
                                                aPackage = data.get("package").asText();
                                                appid = data.get("appid").asText();
                                                sign = data.get("sign").asText();
                                                partnerid = data.get("partnerid").asText();
                                                prepayid = data.get("prepayid").asText();
                                                noncestr = data.get("noncestr").asText();
                                                timestamp = data.get("timestamp").asText();
                                                // 保存订单号
                                                String tradeNo = data.get("trade_no").asText();
                                                // The trade number is written to the WX_ORDER
                                                // preferences file with commit, which finishes
                                                // writing before the success message is posted, so
                                                // the value outlives this activity.
                                                SharedPreferences.Editor editor = getSharedPreferences("WX_ORDER",MODE_PRIVATE).edit();
                                                editor.putString("trade_no", tradeNo);
                                                editor.commit();

                                                Message msg = new Message();
                                                msg.what = PAY_FOR_WECHAT;
                                                handler.sendMessage(msg);
                                            } else {
                                                Message msg = new Message();
                                                msg.what = PAY_FOR_WECHAT_FAIL;
                                                handler.sendMessage(msg);
                                            }
                                        } catch (Exception e) {
                                            Message msg = new Message();
                                            msg.what = PAY_FOR_WECHAT_FAIL;
                                            handler.sendMessage(msg);
                                        }
                                    }
                                });
                    }

                } else {
                    Toast.makeText(this, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.vip_center_pay_control:
                // Each tap flips between the two methods and updates the label and analytics;
                // payMethod only ever holds 1 or 2, so one of the branches always runs.
                if (payMethod == 1) {
                    payMethod = 2;
                    payMethodText.setText("微信支付");
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("method", "微信支付");
                    MobclickAgent.onEventObject(VipCenterActivity.this,"click_pay_method",data);
                } else if (payMethod == 2) {
                    payMethod = 1;
                    payMethodText.setText("支付宝支付");
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("method", "支付宝");
                    MobclickAgent.onEventObject(VipCenterActivity.this,"click_pay_method",data);
                }
                break;
        }
    }


    /**
     * payV2 waits for the payment to finish before it returns its result, so it runs on a new
     * thread and hands the result map back to the handler as SDK_PAY_FLAG.
     */
    public void payForAli() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipCenterActivity.this);
                Map<String, String> result = alipay.payV2(order_info, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

}

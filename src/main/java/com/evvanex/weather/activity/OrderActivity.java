/*
 * Shows the signed-in user's orders. onCreate binds the views, starts the order query and logs a
 * page-view analytics event. initOrder shows a blocking progress dialog and requests orders with
 * the stored token. Its callback parses data.my_order into OrderBean objects in orderBeans and
 * posts RESOLVE_OK, RESOLVE_OK_NULL or RESOLVE_ERROR to handler. handler dismisses the dialog and
 * then either binds an OrderAdapter or shows the empty-state layout. orderBeans is filled on the
 * OkHttp thread and is handed to the adapter only after RESOLVE_OK is delivered.
 */
package com.evvanex.weather.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvanex.weather.R;
import com.evvanex.weather.adapter.OrderAdapter;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.OrderBean;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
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

public class OrderActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleText;
    private ListView listView;
    private ImageView backImage;
    private LinearLayout nullStatus;
    private ProgressDialog progressDialog;
    /**
     * Shared between the network callback, which appends to it, and handler, which gives it to the
     * adapter.
     */
    private List<OrderBean>orderBeans=new ArrayList<>();
    /**
     * Message codes from the callback; an empty order list gets its own code so that it shows no
     * error toast.
     */
    private static final int RESOLVE_ERROR = 1;
    private static final int RESOLVE_OK = 2;
    private static final int RESOLVE_OK_NULL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_order);

        titleText=findViewById(R.id.title);
        backImage=findViewById(R.id.title_back);
        listView=findViewById(R.id.order_listview);
        nullStatus=findViewById(R.id.order_layout_null_status);


        titleText.setText("我的订单");
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);
        // The query starts only after the views are bound, because handler writes to listView and
        // nullStatus.
        initOrder();

        Map<String, Object> map = new HashMap<>();
        map.put("position", "订单页");
        MobclickAgent.onEventObject(OrderActivity.this, "page_order", map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void initOrder() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在查询您的订单...");
        progressDialog.setMessage("查询中...");
        // Not cancelable, so every outcome must send a handler message that dismisses the dialog.
        // A parse exception in onResponse is caught and sends RESOLVE_ERROR.
        progressDialog.setCancelable(false); // 禁止用户取消
        progressDialog.show();
        // If no token is stored, an empty string is sent.
        String token = UserInfoUtils.getUserInfo(this).getString("token","");
        HttpUtils.findMyOrder(token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = RESOLVE_ERROR;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                String userResponse = response.body().string();
                ObjectMapper objectMapper = new ObjectMapper();
                JsonNode rootNode = objectMapper.readTree(userResponse);
                // A body without "code" makes get return null; the resulting NullPointerException
                // is caught below and becomes RESOLVE_ERROR.
                String code = rootNode.get("code").asText();
                if(code.equals("200")){
                    JsonNode dataNode = rootNode.get("data");
                    JsonNode myOrder  = dataNode.get("my_order");
                    // Example: "my_order": [] gives RESOLVE_OK_NULL, and so does an object or
                    // scalar, since isArray is false. A missing "data" or "my_order" throws and
                    // ends in RESOLVE_ERROR.
                    if(myOrder.isArray() && myOrder.size()>0){
                        for(JsonNode orderNode : myOrder){
                            OrderBean orderBean = new OrderBean();
                            // Each field uses get(...).asText(). If an order lacks any of these
                            // keys, get returns null and the catch below sends RESOLVE_ERROR.
                            orderBean.setId(orderNode.get("id").asText());
                            orderBean.setTrade_no(orderNode.get("trade_no").asText());
                            String trade_no = orderNode.get("out_trade_no").asText();
                            // asText on a JSON null yields "null", so that literal is checked
                            // along with the empty string.
                            if(trade_no!=null && !"".equals(trade_no) && !"null".equals(trade_no)){
                                orderBean.setOut_trade_no(trade_no);
                            }else{
                                orderBean.setOut_trade_no("-");
                            }
                            orderBean.setUser_id(orderNode.get("user_id").asText());
                            orderBean.setUser_name(orderNode.get("user_name").asText());
                            orderBean.setGoods_id(orderNode.get("goods_id").asText());
                            orderBean.setGoods_name(orderNode.get("goods_name").asText());
                            orderBean.setSku_id(orderNode.get("sku_id").asText());
                            orderBean.setSku_count(orderNode.get("sku_count").asText());
                            orderBean.setAmount_total(orderNode.get("amount_total").asText());
                            String amountPay = orderNode.get("amount_pay").asText();
                            // amount_pay follows the same placeholder rule as out_trade_no: empty,
                            // missing-value or "null" text becomes "-".
                            if(amountPay!=null && !"".equals(amountPay) && !"null".equals(amountPay)){
                                orderBean.setAmount_pay(amountPay);
                            }else{
                                orderBean.setAmount_pay("-");
                            }
                            orderBean.setStatus(orderNode.get("status").asText());
                            orderBean.setPay_channel(orderNode.get("pay_channel").asText());
                            orderBean.setPay_method(orderNode.get("pay_method").asText());
                            orderBean.setTime_create(orderNode.get("time_create").asText());
                            String timePayText = orderNode.get("time_pay").asText();
                            // time_pay follows the same placeholder rule, so an unpaid order shows
                            // "-" for its pay time.
                            if(timePayText!=null && !"".equals(timePayText) && !"null".equals(timePayText)){
                                orderBean.setTime_pay(timePayText);
                            }else{
                                orderBean.setTime_pay("-");
                            }
                            orderBean.setRemarks(orderNode.get("remarks").asText());
                            // Orders are appended in the order the server lists them, and the list
                            // view shows them in that order.
                            orderBeans.add(orderBean);
                        }
                        // RESOLVE_OK is posted only after the loop ends, so handler never sees a
                        // partly filled list.
                        Message message = new Message();
                        message.what = RESOLVE_OK;
                        handler.sendMessage(message);
                    }else{
                        Message message = new Message();
                        message.what = RESOLVE_OK_NULL;
                        handler.sendMessage(message);
                    }
                }else{
                    Message message = new Message();
                    message.what = RESOLVE_ERROR;
                    handler.sendMessage(message);
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = RESOLVE_ERROR;
                    handler.sendMessage(message);
                }
            }
        });
    }
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // A failure and an empty result show the same empty-state layout; only a failure
                // also shows a toast.
                case RESOLVE_ERROR:
                    Toast.makeText(OrderActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
                    if(progressDialog!=null){
                        progressDialog.dismiss();
                    }
                    listView.setVisibility(View.GONE);
                    nullStatus.setVisibility(View.VISIBLE);
                    break;
                case RESOLVE_OK:
                    // The adapter is given orderBeans itself, the list the callback filled.
                    OrderAdapter orderAdapter = new OrderAdapter(OrderActivity.this,R.layout.item_order,orderBeans);
                    listView.setAdapter(orderAdapter);
                    if(progressDialog!=null){
                        progressDialog.dismiss();
                    }
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // 取出被点击的订单
                            OrderBean selectedOrder = orderBeans.get(position);
                        }
                    });
                    break;
                case RESOLVE_OK_NULL:
                    // No toast here: an empty order list is a normal result, not an error.
                    if(progressDialog!=null){
                        progressDialog.dismiss();
                    }
                    listView.setVisibility(View.GONE);
                    nullStatus.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

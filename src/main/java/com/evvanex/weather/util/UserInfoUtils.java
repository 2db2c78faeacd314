/*
 * Reads the login, VIP and privacy-consent flags from SharedPreferences, and checks the stored
 * login token with the server. The getters read the "LOGIN_INFO" store directly. checkUserStatus
 * starts a thread that passes the token to HttpUtils.checkStatus and parses the reply into the
 * static map. It then posts LOGIN_SUCCESS or LOGIN_INVALID to handler, which reports the uid to
 * MobclickAgent only on success. getLoginStatus, getUserInfo, getUserVipStatus and checkUserStatus
 * also keep their context in the static ctx.
 */
package com.evvanex.weather.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.evvanex.weather.util.http.HttpUtils;
import com.evvanex.weather.util.http.Utility;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UserInfoUtils {
    // 登录状态
    private static final int LOGIN_SUCCESS = 1;
    private static final int LOGIN_INVALID = 2;
    /**
     * Holds the last parsed check response. It is written on the OkHttp callback thread and read
     * by handler, which takes "uid" from it.
     */
    private static Map<String, Object> map;
    /**
     * Points at the "TianQi" store and is replaced on every isAgreePrivacy call.
     */
    private static SharedPreferences mark;
    private static Context ctx;

    public static Boolean isAgreePrivacy(Context context) {
        mark = context.getSharedPreferences("TianQi", Context.MODE_PRIVATE);
        // Returns false when the consent key has never been written.
        return mark.getBoolean("agree_privacy", false);
    }

    /**
     * 获取用户登录状态
     *
     * @param context 上下文
     */
    public static Boolean getLoginStatus(Context context) {
        // Any exception while reading the store is swallowed and reported as logged out.
        try {
            ctx = context;
            SharedPreferences pref;
            pref = context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
            //判断是否获取到值
            if(pref == null)
                return false;
            // Only the value 1 means logged in. A missing key reads as 0, and 0 and every other
            // value return false.
            int login_status = pref.getInt("login_status", 0);
            if (login_status == 1) {
                return true;
            } else if (login_status == 0){
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     *  获取用户基本信息
     * @param context 上下文
     * @return 用户基本信息
     */
    public static SharedPreferences getUserInfo(Context context) {
        ctx = context;
        return context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
    }

    /**
     * 获取用户会员状态
     * @param context 上下文
     * @return 用户会员状态
     */
    public static Boolean getUserVipStatus(Context context) {
        ctx = context;
        // VIP status is stored as a string, and only the exact, case-sensitive "true" counts. A
        // missing key falls back to "false".
        String vip_status = context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).getString("vip_status", "false");
        if (vip_status.equals("true")) {
            return true;
        } else return false;
    }

    // 登录校验成功后在主线程上报友盟用户登录
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // map is assigned before any message is sent, so it already holds the response whose
            // "uid" is read here. A LOGIN_INVALID message reaches this method but does nothing.
            if (msg.what == LOGIN_SUCCESS){
                MobclickAgent.onProfileSignIn(map.get("uid").toString());
            }
        }
    };

    /**
     * 检查用户状态
     * @param context 上下文
     */
    public static void checkUserStatus(Context context){
        // The work runs on a new thread, so this method returns at once and the outcome is seen
        // only through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ctx = context;
                //获取用户登录token
                SharedPreferences pref = context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
                // A missing token is sent to the server as an empty string.
                String token = pref.getString("token","");
                HttpUtils.checkStatus(token, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure nothing is posted to handler, so no sign-in is
                        // reported.
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try{
                            String responseText = response.body().string();
                            map = Utility.handleLoginResponse(context, responseText);
                            // The code is compared through toString(), so a numeric 200 and the
                            // text "200" both count as success.
                            if (map.get("code").toString().equals("200")) {
                                Message message = new Message();
                                message.what = LOGIN_SUCCESS;
                                handler.sendMessage(message);
                            }
                            else {
                                Message message = new Message();
                                message.what = LOGIN_INVALID;
                                handler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            // A missing body, a parse error or a missing "code" key lands here and
                            // is reported as invalid.
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = LOGIN_INVALID;
                            handler.sendMessage(message);
                        }
                    }
                });
            }
        }).start();
    }
}

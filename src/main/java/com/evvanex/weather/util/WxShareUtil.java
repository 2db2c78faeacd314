/*
 * Shares a bitmap as an image message through the WeChat open SDK, either to a chat or to Moments.
 * WxBitmapShare creates an IWXAPI for APP_ID and stops with a toast when WeChat is not installed
 * or there is no bitmap. Otherwise it registers the app, builds a WXImageObject with a 150 px
 * square thumbnail, and sends it as a SendMessageToWX request. Nothing is kept between calls, so
 * each share creates and registers its own IWXAPI.
 */
package com.evvanex.weather.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信图片分享工具类
 */
public class WxShareUtil {
    /** 分享给微信好友 */
    public static final int WECHAT_FRIEND = 0;
    /** 分享到微信朋友圈 */
    public static final int WECHAT_MOMENT = 1;

    /** Same placeholder app id as the other WeChat calls of the app. */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** Side of the square thumbnail in px. */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享图片到微信
     * @param activity 当前页面
     * @param bitmap 要分享的图片（在本方法内复制，返回后调用方可以释放）
     * @param scene WECHAT_FRIEND 或 WECHAT_MOMENT
     */
    public static void WxBitmapShare(Activity activity, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bitmap == null) {
            Toast.makeText(activity, "图片生成失败", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(APP_ID);

        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // The thumbnail is always forced to 150 x 150 px whatever the source's aspect ratio, so a
        // 600 x 300 image comes out squashed into a square.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        message.setThumbImage(thumb);
        // createScaledBitmap returns the source itself when it already has the target size, so
        // without this check a 150 x 150 input would recycle the caller's own bitmap.
        if (thumb != bitmap) {
            thumb.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than WECHAT_MOMENT, for example 5, is sent to a chat.
        req.scene = scene == WECHAT_MOMENT ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}

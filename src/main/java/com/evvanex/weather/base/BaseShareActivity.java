/*
 * Subclasses register their poster view with setPoster and call savePoster or sharePoster from
 * their buttons. Both paths draw the view into a bitmap at its current size. Saving requires
 * privacy consent and the storage permission. When the permission is missing, the bitmap is kept
 * in mBitmap and written once the permission result arrives.
 */
package com.evvanex.weather.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.WxShareUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享海报页的公共部分：把海报画成图片，保存到相册（/sdcard/Poster）或通过微信分享
 */
public abstract class BaseShareActivity extends BaseActivity {

    /**
     * Request code matched in onRequestPermissionsResult to recognise this storage request.
     */
    private static final int REQUEST_STATE_CODE = 1010;

    private View poster;
    /**
     * Holds the captured poster between the permission request and its result.
     */
    private Bitmap mBitmap;

    /** 设置要截图的海报视图 */
    protected void setPoster(View poster) {
        this.poster = poster;
    }

    /** scene: WxShareUtil.WECHAT_FRIEND 或 WECHAT_MOMENT */
    protected void sharePoster(int scene) {
        // capturePoster returns null before the poster has a size, and that value is passed on
        // unchanged.
        WxShareUtil.WxBitmapShare(this, capturePoster(), scene);
    }

    /** 保存海报：需已同意隐私政策，并有存储权限（没有则先申请） */
    protected void savePoster() {
        if (!UserInfoUtils.isAgreePrivacy(this)) {
            Toast.makeText(this, "暂未同意用户隐私政策，暂不支持保存", Toast.LENGTH_SHORT).show();
            return;
        }
        mBitmap = capturePoster();
        // An unmeasured poster produces no bitmap, so nothing is saved and no message is shown.
        if (mBitmap == null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STATE_CODE);
        } else {
            saveToLocal(mBitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STATE_CODE) {
            // An empty result array, as when the request is interrupted, is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveToLocal(mBitmap);
            } else {
                Toast.makeText(this, "权限授予失败，请重新授予", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** 海报按当前大小画成图片；还没有大小时返回null */
    private Bitmap capturePoster() {
        if (poster == null || poster.getWidth() == 0 || poster.getHeight() == 0) {
            return null;
        }
        // The bitmap matches the view's current size; for example, a 1080×1600 poster gives a
        // 1080×1600 ARGB_8888 image.
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void saveToLocal(Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Poster");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The millisecond timestamp gives each save a distinct file name, so repeated saves do not
        // overwrite earlier ones.
        File file = new File(appDir, "view_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Saves at JPEG quality 90. If compress returns false, no scan is requested and no
            // toast appears. The try-with-resources closes the stream on every path.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                // 通知图库刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(this, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Log.e(TAG, "saveToLocal: ", e);
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }
}

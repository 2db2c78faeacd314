/*
 * Builds a shareable poster of the current air quality and lets the user save it to storage or
 * send it through the two chat share channels. onCreate sets up the status bar, binds the views in
 * initUI, then fills them in initDate from two Parcelable extras of the starting intent, choosing
 * text, background and colours by the air level. Each channel click renders the poster layout into
 * its drawing cache. The two share channels pass that bitmap to WxShareUtil at once. Saving first
 * checks privacy consent and, on Android M and later, the storage permission. mBitmap keeps the
 * capture across the permission request so the callback can still save it.
 */
package com.evvanex.weather.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.evvanex.weather.R;
import com.evvanex.weather.base.BaseActivity;
import com.evvanex.weather.bean.AirQualityNowBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.util.StatusBarUtil;
import com.evvanex.weather.util.UserInfoUtils;
import com.evvanex.weather.util.WxShareUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享空气质量
 */


public class ShareAirActivity extends BaseActivity implements View.OnClickListener {


    private ImageView back;
    private TextView  title;

    /**
     * Root of the poster; everything under it is what ends up in the captured bitmap.
     */
    private LinearLayout poster;
    private TextView airLocation;//定位
    private TextView airTime;//更新时间
    private TextView airAqiTitle;//aqi描述
    private TextView airAqi;//AQI
    private TextView airText;//空气质量描述
    private TextView airDesc;//空气质量详细描述
    /**
     * Takes the level-specific background drawable chosen in initDate.
     */
    private LinearLayout posterBg;//海报背景

    private LinearLayout savePoster;
    private LinearLayout shareToSession;
    private LinearLayout shareToTimeLine;

    /**
     * Last poster capture; savePoster sets it and saveToLocal later reads it, possibly after the
     * permission dialog returns.
     */
    private Bitmap mBitmap;

    private UrbanManage  urbanManage;
    private AirQualityNowBean airQualityNowBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_share_air);
        initUI();
        initDate();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        title = findViewById(R.id.title);
        title.setText("分享");
        back = findViewById(R.id.title_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);

        poster = findViewById(R.id.share_air_poster_layout);
        posterBg = findViewById(R.id.share_air_poster_bg);
        airLocation = findViewById(R.id.share_air_poster_position);
        airTime = findViewById(R.id.share_air_poster_time);
        airAqiTitle = findViewById(R.id.share_air_poster_title);
        airAqi = findViewById(R.id.share_air_poster_aqi);
        airText = findViewById(R.id.share_air_poster_text);
        airDesc = findViewById(R.id.share_air_poster_desc);

        savePoster = findViewById(R.id.share_air_channel_download);
        savePoster.setOnClickListener(this);
        shareToSession = findViewById(R.id.share_air_channel_wechat);
        shareToSession.setOnClickListener(this);
        shareToTimeLine = findViewById(R.id.share_air_channel_moment);
        shareToTimeLine.setOnClickListener(this);

    }


    /**
     * Both extras must be present; a missing one throws at its first getter, and nothing here
     * catches that.
     */
    private void initDate() {
        Intent intent = getIntent();
        urbanManage = intent.getParcelableExtra("urbanManage");
        airQualityNowBean = intent.getParcelableExtra("airQualityNowBean");

        airLocation.setText(urbanManage.getStreet());

        // Shows only the part before "T", so a value shaped like "YYYY-MM-DDThh:mm" becomes "更新于
        // YYYY-MM-DD"; a value without "T" is shown whole, and a null pubTime throws and falls
        // back to "更新于现在".
        try {
            String[] timeSplit = airQualityNowBean.getPubTime().split("T");
            airTime.setText("更新于 " +timeSplit[0]);
        }catch (Exception e){
            airTime.setText("更新于现在");
        }

        // Concatenating with a string makes the AQI text, so setText shows the number rather than
        // treating an int as a string resource id.
        airAqi.setText(airQualityNowBean.getAqi()+"");
        airText.setText(airQualityNowBean.getCategory());


        // Only levels 1 to 6 are handled, each setting description, background and two text
        // colours; any other level matches no branch and keeps the layout's defaults. Levels 4 to
        // 6 name the primary pollutant in the description.
        int airLevel = airQualityNowBean.getLevel();

        if (airLevel == 1) {
            airDesc.setText("当前空气很好，可以尽情呼吸新鲜空气！");
            posterBg.setBackgroundResource(R.drawable.ratangle_air_quality_bg_level_1);

            airLocation.setTextColor(Color.parseColor("#173215"));
            airAqi.setTextColor(Color.parseColor("#173215"));
            airText.setTextColor(Color.parseColor("#173215"));
            airDesc.setTextColor(Color.parseColor("#173215"));

            airAqiTitle.setTextColor(Color.parseColor("#337137"));
            airTime.setTextColor(Color.parseColor("#337137"));

        }
        if (airLevel == 2) {
            airDesc.setText("当前空气良好，可以外出，敏感体质的朋友注意防护！");
            posterBg.setBackgroundResource(R.drawable.ratangle_air_quality_bg_level_2);
            airLocation.setTextColor(Color.parseColor("#342812"));
            airAqi.setTextColor(Color.parseColor("#342812"));
            airText.setTextColor(Color.parseColor("#342812"));
            airDesc.setTextColor(Color.parseColor("#342812"));

            airAqiTitle.setTextColor(Color.parseColor("#342A00"));
            airTime.setTextColor(Color.parseColor("#342A00"));

        }
        if (airLevel == 3) {
            airDesc.setText("当前空气含有微量污染物，敏感体质的朋友要减少外出，注意防护！");
            posterBg.setBackgroundResource(R.drawable.ratangle_air_quality_bg_level_3);
            airLocation.setTextColor(Color.parseColor("#322715"));
            airAqi.setTextColor(Color.parseColor("#322715"));
            airText.setTextColor(Color.parseColor("#322715"));
            airDesc.setTextColor(Color.parseColor("#322715"));

            airAqiTitle.setTextColor(Color.parseColor("#342A00"));
            airTime.setTextColor(Color.parseColor("#342A00"));
        }
        if (airLevel == 4) {
            airDesc.setText("当前空气主要污染物为" + airQualityNowBean.getPrimary() +"，敏感体质的朋友要减少外出，注意防护！");
            posterBg.setBackgroundResource(R.drawable.ratangle_air_quality_bg_level_4);
            airLocation.setTextColor(Color.parseColor("#321515"));
            airAqi.setTextColor(Color.parseColor("#321515"));
            airText.setTextColor(Color.parseColor("#321515"));
            airDesc.setTextColor(Color.parseColor("#321515"));

            airAqiTitle.setTextColor(Color.parseColor("#340800"));
            airTime.setTextColor(Color.parseColor("#340800"));
        }
        if (airLevel == 5) {
            airDesc.setText("当前空气主要污染物为" + airQualityNowBean.getPrimary() +"，请尽量减少外出，注意防护！");
            posterBg.setBackgroundResource(R.drawable.ratangle_air_quality_bg_level_5);
            airLocation.setTextColor(Color.parseColor("#321531"));
            airAqi.setTextColor(Color.parseColor("#321531"));
            airText.setTextColor(Color.parseColor("#321531"));
            airDesc.setTextColor(Color.parseColor("#321531"));

            airAqiTitle.setTextColor(Color.parseColor("#340025"));
            airTime.setTextColor(Color.parseColor("#340025"));
        }
        if (airLevel == 6) {
            airDesc.setText("当前空气主要污染物为" + airQualityNowBean.getPrimary() +"，请尽量减少外出，注意防护！");
            posterBg.setBackgroundResource(R.drawable.ratangle_air_quality_bg_level_6);
            airLocation.setTextColor(Color.parseColor("#321515"));
            airAqi.setTextColor(Color.parseColor("#321515"));
            airText.setTextColor(Color.parseColor("#321515"));
            airDesc.setTextColor(Color.parseColor("#321515"));

            airAqiTitle.setTextColor(Color.parseColor("#340000"));
            airTime.setTextColor(Color.parseColor("#340000"));
        }


    }


    @Override
    public void onClick(View v) {
        // Dispatches clicks for the back arrow and the three channel buttons registered in initUI.
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.share_air_channel_download:
                savePoster();
                break;
            case R.id.share_air_channel_wechat:
                if(mBitmap!=null && !mBitmap.isRecycled()){
                    mBitmap = null;
                }
                // Enabling the cache and measuring with UNSPECIFIED specs lets the layout report
                // its natural size before getDrawingCache renders it.
                poster.setDrawingCacheEnabled(true);
                poster.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                mBitmap = poster.getDrawingCache();
                // The friend and moments branches differ only in the target constant passed here.
                WxShareUtil.WxBitmapShare(this,mBitmap, WxShareUtil.WECHAT_FRIEND);
                poster.setDrawingCacheEnabled(false);

                break;
            case R.id.share_air_channel_moment:
                if(mBitmap!=null && !mBitmap.isRecycled()){
                    mBitmap = null;
                }
                poster.setDrawingCacheEnabled(true);
                poster.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                mBitmap = poster.getDrawingCache();
                WxShareUtil.WxBitmapShare(this,mBitmap, WxShareUtil.WECHAT_MOMENT);
                poster.setDrawingCacheEnabled(false);

                break;
            default:
                break;
        }

    }


    /**
     * Without privacy consent only a toast is shown. With consent the poster is captured first, so
     * the bitmap already exists if a permission prompt follows. On M and later saving goes through
     * requestPermissions; older versions save directly. A null capture does nothing.
     */
    private void savePoster(){
        Boolean agreePrivacy = UserInfoUtils.isAgreePrivacy(this);
        if(agreePrivacy){
            poster.setDrawingCacheEnabled(true);
            poster.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            mBitmap = poster.getDrawingCache();
            if (mBitmap != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    requestPermissions();
                } else {
                    saveToLocal(mBitmap);
                }
            }
        }
        if(!agreePrivacy){
            Toast.makeText(this,"暂未同意用户隐私政策，暂不支持保存",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ties the storage request to its result in onRequestPermissionsResult.
     */
    private static final int REQUEST_STATE_CODE = 1010;

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions() {
        // When the permission is already granted the poster is saved at once without a prompt.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            //没有权限则申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STATE_CODE);
        } else {
            //保存图片到相册
            saveToLocal(mBitmap);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Ignores results for other request codes; an empty grantResults, as from a cancelled
        // dialog, counts as a denial and shows the toast.
        if(requestCode == REQUEST_STATE_CODE){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //保存图片到本地
                saveToLocal(mBitmap);
            } else {
                Toast.makeText(this, "权限授予失败，请重新授予", Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Writes the bitmap as PNG into a Poster folder under the external storage root, named view_
     * plus the current milliseconds, then asks the media scanner to index it. Any exception is
     * only printed, and when compress returns false no toast appears.
     */
    private void saveToLocal(Bitmap bitmap) {
        try {
            /*获取外部存储根目录*/
            File rootDir = Environment.getExternalStorageDirectory();

            //创建自定义目录Poster
            File appDir = new File(rootDir, "Poster");

            // mkdirs also creates missing parent folders.
            if (!appDir.exists()) {
                //不存在的话则创建appDir
                appDir.mkdirs();
            }

            //定义文件名+时间戳（唯一）
            String fileName = "view_" + System.currentTimeMillis() + ".jpg";
            //创建文件
            File file = new File(appDir, fileName);

            try {
                FileOutputStream fos = new FileOutputStream(file);
                //PNG格式,质量90,fos写入流
                //返回true则压缩成功
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)){
                    //写出并关闭流
                    fos.flush();
                    fos.close();

                    // 发送广播，通知刷新图库的显示
                    Uri uri = Uri.fromFile(file);
                    // Without this broadcast the new file may not appear in the gallery until a
                    // later scan.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    Toast.makeText(this, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * No work on resume or pause; the poster is filled once in onCreate.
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

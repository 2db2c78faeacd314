/*
 * Opens ShareWeatherActivity with location, temperature, weather text, date and air level extras
 * and checks the poster fields. It then uses the WeChat channel, which only toasts because WeChat
 * is missing. Last it uses the download channel, which writes one image into a Poster folder on
 * external storage. The download works only after the privacy flag is set and storage permission
 * is granted.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The weather poster, opened with the extras that the share buttons put. */
@RunWith(RobolectricTestRunner.class)
public class ShareWeatherActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void posterFromExtrasIsSharedAndSaved() {
        Intent intent = new Intent(app, ShareWeatherActivity.class);
        intent.putExtra("location", "天河路");
        intent.putExtra("temp", "28");
        intent.putExtra("text", "小雨");
        intent.putExtra("date", "2024-05-02");
        // The air level is an int extra, and level 2 is expected to read "空气良".
        intent.putExtra("air_level", 2);
        Activity screen = Robolectric.buildActivity(ShareWeatherActivity.class, intent).setup().get();

        assertEquals("天河路", text(screen, R.id.share_poster_position));
        assertEquals("28°", text(screen, R.id.share_poster_temp));
        assertEquals("小雨", text(screen, R.id.share_poster_weather));
        // The weekday is derived from the date extra, and that date falls on a Thursday.
        assertEquals("星期四", text(screen, R.id.share_poster_week));
        assertEquals("空气良", text(screen, R.id.share_poster_air));
        // For rain the poster is expected to give the umbrella reminder.
        assertEquals("出门记得带伞", text(screen, R.id.share_poster_main_text));

        // WeChat is not on this device: the SDK says so and nothing is sent
        screen.findViewById(R.id.share_channel_wechat).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // Both the flag and the permission are set before the click. The air poster test shows
        // that without the flag only a refusal toast follows.
        app.getSharedPreferences("TianQi", 0).edit().putBoolean("agree_privacy", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.share_channel_download).performClick();
        assertEquals("保存图片到相册成功", ShadowToast.getTextOfLatestToast());
        // listFiles returns null when the folder doesn't exist. The check requires exactly one
        // file, and that file must not be empty.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Poster").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
    }
}

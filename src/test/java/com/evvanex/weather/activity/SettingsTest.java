/*
 * Robolectric tests of MoreSettingActivity and the screens it opens. The reminder switches
 * schedule or cancel alarms and write WEATHER_REMIND. The cache row deletes files in the cache
 * dir, and logout and account deletion clear LOGIN_INFO. The about screen copies a number and
 * toasts when WeChat is missing. A click that starts a screen is seen as an intent captured by the
 * shadow activity, and the target screen is then built from that intent. Steps that wait on the
 * server log in through Screens.login and wait with Screens.waitFor.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** More settings, its reminder switches and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A JUnit rule, so it wraps each test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper first so that starts posted by click handlers have happened. It then
     * takes the next captured intent, or null when there is none.
     */
    private Intent nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void turningAllRemindersOffCancelsTheAlarms() {
        // setup runs create, start and resume. The controller is kept so this screen can be paused
        // and resumed later to refresh its status.
        ActivityController<MoreSettingActivity> controller = Robolectric.buildActivity(MoreSettingActivity.class).setup();
        MoreSettingActivity settings = controller.get();
        // With fresh preferences, reminders show as on.
        assertEquals("开启", text(settings, R.id.more_setting_notice_status));
        settings.findViewById(R.id.more_setting_layout_remind).performClick();
        Intent remindIntent = nextStarted(settings);
        assertEquals(MessageRemindActivity.class.getName(), remindIntent.getComponent().getClassName());

        // Built from the captured intent, so it gets whatever extras the settings screen put.
        Activity remind = Robolectric.buildActivity(MessageRemindActivity.class, remindIntent).setup().get();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        ((Switch) remind.findViewById(R.id.message_remind_ultraviolet)).performClick();
        // morning, night, air, disaster, ultraviolet and rain by day; rain by night is off by default
        assertEquals(6, shadowOf(alarms).getScheduledAlarms().size());

        ((Switch) remind.findViewById(R.id.message_remind_all)).performClick();
        // The master switch cancels all six alarms. Each single switch keeps its saved value, as
        // the two preference checks below show.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        SharedPreferences pref = context.getSharedPreferences("WEATHER_REMIND", 0);
        assertFalse(pref.getBoolean("remind_all", true));
        assertTrue(pref.getBoolean("remind_ultraviolet", false));

        // The status text is read again on resume, so "关闭" only appears after a pause and resume.
        controller.pause().resume();
        assertEquals("关闭", text(settings, R.id.more_setting_notice_status));
    }

    @Test
    public void rowsOpenTheirScreensAndTheCacheIsCleared() throws Exception {
        // a phone's shared storage is mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 2048 bytes shows as 2048 / 1024 = 2.00KB in the size row.
        File cached = new File(context.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        assertEquals("2.00KB", text(settings, R.id.more_setting_cache_size));
        assertEquals("通知权限已开启，可正常接收通知", text(settings, R.id.more_setting_privacy_status));
        // nobody is logged in: no logout or delete
        assertEquals(View.GONE, settings.findViewById(R.id.more_setting_layout_login_out).getVisibility());

        settings.findViewById(R.id.more_setting_layout_cache).performClick();
        // The click deletes the file at once. The emptied size then reads "0.0KB", a different
        // pattern from the non-empty one.
        assertFalse(cached.exists());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0KB", text(settings, R.id.more_setting_cache_size));

        // Parallel arrays: row i must start screen i.
        int[] rows = {R.id.more_setting_layout_about, R.id.more_setting_layout_privacy, R.id.more_setting_layout_user_agreement};
        Class<?>[] screens = {AboutUsActivity.class, PrivacyPolicy.class, UserAgreement.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(settings).getComponent().getClassName());
        }
    }

    @Test
    public void logoutAndAccountDeletionClearLoginInfo() throws Exception {
        // Logging in before building the screen makes the logout and delete rows show.
        Screens.login("13800002001");
        SharedPreferences info = context.getSharedPreferences("LOGIN_INFO", 0);
        Activity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        settings.findViewById(R.id.more_setting_layout_login_out).performClick();
        // Logout empties the whole LOGIN_INFO file, not just the token, and hides the delete row.
        assertTrue(info.getAll().isEmpty());
        assertEquals(View.GONE, settings.findViewById(R.id.more_setting_layout_cancel).getVisibility());

        // a token that the server doesn't know: the deletion fails and the login stays
        Screens.login("13800002001");
        // Restores a login, then replaces its token with one the server won't accept.
        info.edit().putString("token", "stale").commit();
        settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        settings.findViewById(R.id.more_setting_layout_cancel).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion result comes back through the main looper, so the test waits for the
        // failure toast rather than asserting at once.
        Screens.waitFor(() -> "网络开小差了，账户删除失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed deletion leaves the stored token as it was.
        assertEquals("stale", info.getString("token", ""));

        Screens.login("13800002001");
        settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        settings.findViewById(R.id.more_setting_layout_cancel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With a fresh token the deletion succeeds and clears LOGIN_INFO.
        Screens.waitFor(() -> info.getAll().isEmpty());
        assertEquals("账户删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionCopiesNumbersAndFindsNoWeChat() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("3.2.29", text(about, R.id.about_app_version));

        about.findViewById(R.id.about_copy_tel).performClick();
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The copied number is the first item of the primary clip.
        assertEquals("13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        about.findViewById(R.id.about_customer_online).performClick();
        // WeChat is not installed in the Robolectric package manager, so this row only toasts.
        assertEquals("请安装微信APP", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Follows the launch routes by capturing each started intent and building the next screen from it.
 * On first launch MainActivity opens privacy, agreeing writes the TianQi flags and opens the city
 * list, and choosing a city stores LocationResult and opens home. On later launches, with the
 * flags set, MainActivity opens SplashActivity, and the splash's delayed start is reached by
 * idling the looper. Auto location gets its place from the weather.location system property, and
 * its permission result is delivered by hand.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The launch paths: privacy on first launch, city choice, and the splash on later launches. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Intent nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAgreeChooseCityReachesHome() {
        // Fresh preferences hold no lunch_mark, so this counts as a first launch.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent privacy = nextStarted(main);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        Activity privacyScreen = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        privacyScreen.findViewById(R.id.privacy_agree).performClick();
        Intent location = nextStarted(privacyScreen);
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        // Agreeing sets agree_privacy and clears lunch_mark, which makes the next launch skip
        // privacy.
        SharedPreferences mark = context.getSharedPreferences("TianQi", 0);
        assertTrue(mark.getBoolean("agree_privacy", false));
        assertFalse(mark.getBoolean("lunch_mark", true));

        Activity locationScreen = Robolectric.buildActivity(LocationActivity.class, location).setup().get();
        ListView cities = locationScreen.findViewById(R.id.city_list);
        // Position 0 of the city list is Beijing, whose code and longitude are checked below.
        int beijing = 0;
        // performItemClick calls the list's item listener as a tap would.
        shadowOf(cities).performItemClick(beijing);
        Intent home = nextStarted(locationScreen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SharedPreferences place = context.getSharedPreferences("LocationResult", 0);
        assertEquals("101010100", place.getString("code", null));
        assertEquals("116.41", place.getString("longitude", null));
        // open_location becomes 1 once a city has been chosen.
        assertEquals(1, mark.getInt("open_location", 0));
    }

    @Test
    public void laterLaunchGoesThroughSplashToHome() {
        // Writes the flags as they stand after a completed first launch.
        context.getSharedPreferences("TianQi", 0).edit().putBoolean("lunch_mark", false)
                .putBoolean("agree_privacy", true).putInt("open_location", 1).commit();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent splash = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // This route passes "2" as showAd; the ad case below uses "1".
        assertEquals("2", splash.getStringExtra("showAd"));

        Activity splashScreen = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // Runs ten seconds of scheduled main-looper time, so the splash's delayed start fires
        // without real waiting.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        Intent home = shadowOf(splashScreen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The splash finishes itself after starting home.
        assertTrue(splashScreen.isFinishing());

        // the app's own ad, left during its countdown: nothing starts afterwards
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class,
                new Intent(splash).putExtra("showAd", "1")).setup();
        // The screen is torn down before its countdown ends. The idle that follows would let any
        // start that was still pending fire, so the null check shows that the start was cancelled.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void emptySearchShowsNoCityAndStays() {
        // The search field is left empty, so the search gives an empty list, starts nothing and
        // keeps the screen open.
        Activity locationScreen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        locationScreen.findViewById(R.id.location_search).performClick();
        ListView cities = locationScreen.findViewById(R.id.city_list);
        assertEquals(0, cities.getAdapter().getCount());
        assertNull(nextStarted(locationScreen));
        assertFalse(locationScreen.isFinishing());
    }

    @Test
    public void autoLocationAsksForThePermissionAndLocatesOnceGranted() {
        // The test supplies a location through this property and expects its last field as the
        // saved city code. The finally block clears it so other tests don't see it.
        System.setProperty("weather.location", "118.08,24.45,福建省,厦门市,思明区,思明南路,101230201");
        try {
            LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
            screen.findViewById(R.id.auto_location_direct_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_location_apply_btn).performClick();
            // Robolectric records a permission request as a started intent with this action.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(screen).getAction());
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[1]);

            int denied = PackageManager.PERMISSION_DENIED;
            // Robolectric shows no system prompt, so the result is fed in directly. Both
            // permissions denied gives the failure text in the dialog and starts nothing.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied});
            TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_auto_location_result);
            assertEquals("定位失败（未授予定位权限），请手动选择城市", result.getText().toString());
            assertNull(nextStarted(screen));

            // Once both permissions are granted, the same tap path locates, saves the code and
            // goes home.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            screen.findViewById(R.id.auto_location_direct_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_location_apply_btn).performClick();
            Intent home = nextStarted(screen);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("101230201", context.getSharedPreferences("LocationResult", 0).getString("code", null));
        } finally {
            System.clearProperty("weather.location");
        }
    }
}

package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent privacy = nextStarted(main);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        Activity privacyScreen = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        privacyScreen.findViewById(R.id.privacy_agree).performClick();
        Intent location = nextStarted(privacyScreen);
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        SharedPreferences mark = context.getSharedPreferences("TianQi", 0);
        assertTrue(mark.getBoolean("agree_privacy", false));
        assertFalse(mark.getBoolean("lunch_mark", true));

        Activity locationScreen = Robolectric.buildActivity(LocationActivity.class, location).setup().get();
        ListView cities = locationScreen.findViewById(R.id.city_list);
        int beijing = 0;
        shadowOf(cities).performItemClick(beijing);
        Intent home = nextStarted(locationScreen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SharedPreferences place = context.getSharedPreferences("LocationResult", 0);
        assertEquals("101010100", place.getString("code", null));
        assertEquals("116.41", place.getString("longitude", null));
        assertEquals(1, mark.getInt("open_location", 0));
    }

    @Test
    public void laterLaunchGoesThroughSplashToHome() {
        context.getSharedPreferences("TianQi", 0).edit().putBoolean("lunch_mark", false)
                .putBoolean("agree_privacy", true).putInt("open_location", 1).commit();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent splash = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("2", splash.getStringExtra("showAd"));

        Activity splashScreen = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        Intent home = shadowOf(splashScreen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void emptySearchShowsNoCityAndStays() {
        Activity locationScreen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        locationScreen.findViewById(R.id.location_search).performClick();
        ListView cities = locationScreen.findViewById(R.id.city_list);
        assertEquals(0, cities.getAdapter().getCount());
        assertNull(nextStarted(locationScreen));
        assertFalse(locationScreen.isFinishing());
    }
}

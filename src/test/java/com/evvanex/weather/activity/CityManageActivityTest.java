/*
 * Covers city management for a visitor and for a logged-in user. A visitor is sent to login and
 * the screen finishes. A logged-in user types a city name, waits for search results and picks the
 * first one. That opens home with the chosen location and follows the city on the server. A fresh
 * screen then lists it, and its delete button removes the row at once and later reports success.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.LocationResult;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** City management: follow a searched city, see it among the followed ones, unfollow it; visitors go to login. */
@RunWith(RobolectricTestRunner.class)
public class CityManageActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void notLoggedInGoesToLogin() {
        CityManageActivity screen = Robolectric.buildActivity(CityManageActivity.class).setup().get();
        // Runs posted main-thread work, so a redirect made after onCreate has also happened before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void followSearchedCityThenDeleteIt() throws Exception {
        // Privacy consent is stored before login and before any screen is built.
        context.getSharedPreferences("TianQi", 0).edit().putBoolean("agree_privacy", true).commit();
        Screens.login("13900139000");

        CityManageActivity search = Robolectric.buildActivity(CityManageActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.city_manage_input)).setText("厦门");
        final ListView results = search.findViewById(R.id.city_search_result_list);
        // The adapter may not exist until the first answer arrives, hence the null check before
        // the count.
        Screens.waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() > 0);
        // While search results are shown, the current-position row is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.position_now).getVisibility());
        shadowOf(results).performItemClick(0);
        Intent home = shadowOf(search).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        LocationResult chosen = home.getParcelableExtra("locationResult");
        // The first result's code is checked exactly, so this depends on the order of the search
        // answer.
        assertEquals("101230201", chosen.getCode());
        // Following completes after home has been started, so the success toast is awaited.
        Screens.waitFor(() -> "添加关注城市成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new screen is built rather than reusing the search one, so the followed list is loaded
        // again from the server.
        CityManageActivity manage = Robolectric.buildActivity(CityManageActivity.class).setup().get();
        final ListView followed = manage.findViewById(R.id.city_manage_listview);
        Screens.waitFor(() -> followed.getAdapter() != null);
        assertEquals(1, followed.getAdapter().getCount());
        // Builds row 0 straight from the adapter so its child views can be read and clicked.
        View row = followed.getAdapter().getView(0, null, followed);
        assertEquals("厦门", ((TextView) row.findViewById(R.id.city_manage_address_detail)).getText().toString());

        row.findViewById(R.id.city_manage_address_delete).performClick();
        // The row leaves the adapter synchronously, before the server's answer brings the success
        // toast.
        assertEquals(0, followed.getAdapter().getCount());
        Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}

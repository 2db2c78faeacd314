/*
 * Checks WidgetsActivity's pin buttons against Robolectric's AppWidgetManager shadow. When pin
 * requests are reported as supported, each of the six buttons must leave exactly one widget id for
 * its own provider and show the confirmation toast. When they are not supported, a click must show
 * a popup instead.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;

import com.evvanex.weather.R;
import com.evvanex.weather.widgets.RealTime2x2_1Widget;
import com.evvanex.weather.widgets.RealTime2x2_2Widget;
import com.evvanex.weather.widgets.RealTime2x2_3Widget;
import com.evvanex.weather.widgets.RealTime4x2_1Widget;
import com.evvanex.weather.widgets.Weather4x1_1Widget;
import com.evvanex.weather.widgets.Weather4x2_2Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The six buttons ask the host to pin their widget, or show how to add one by hand. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsActivityTest {

    @Test
    public void eachButtonAsksTheHostToPinItsWidget() {
        Activity screen = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
        AppWidgetManager manager = AppWidgetManager.getInstance(screen);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        // The two arrays pair by index, so buttons[i] must pin widgets[i]; keep both in the same
        // order when adding a widget.
        int[] buttons = {R.id.widget_2x2_1_btn, R.id.widget_2x2_2_btn, R.id.widget_2x2_3_btn,
                R.id.widget_4x1_1_btn, R.id.widget_4x2_1_btn, R.id.widget_4x2_2_btn};
        Class<?>[] widgets = {RealTime2x2_1Widget.class, RealTime2x2_2Widget.class, RealTime2x2_3Widget.class,
                Weather4x1_1Widget.class, RealTime4x2_1Widget.class, Weather4x2_2Widget.class};
        for (int i = 0; i < buttons.length; i++) {
            // Reset so the toast read after each click comes from that click and not from the
            // previous button.
            ShadowToast.reset();
            screen.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each button targets a different provider, so a button that pinned the wrong widget,
            // or pinned twice, breaks the count of one. The failure message names the provider's
            // simple name.
            assertEquals(widgets[i].getSimpleName(), 1,
                    manager.getAppWidgetIds(new ComponentName(screen, widgets[i])).length);
            assertEquals("组件已添加到桌面", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutPinningTheHowToShows() {
        Activity screen = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
        // The flag is set after setup but before the click, so the screen's check at click time
        // sees no pin support.
        shadowOf(AppWidgetManager.getInstance(screen)).setRequestPinAppWidgetSupported(false);
        screen.findViewById(R.id.widget_4x1_1_btn).performClick();
        // Only the presence of a popup is checked, not its content.
        assertNotNull(shadowOf(screen.getApplication()).getLatestPopupWindow());
    }
}

/*
 * Builds each life index screen from one shared set of extras. These are twelve DayIndicesBean
 * entries whose category and text carry their type code, plus a place, the current weather and an
 * ultraviolet string. Every screen receives all twelve entries, so a screen that shows any
 * category but its own is caught. texts gathers every TextView's text in the view tree, so only
 * the clothes test depends on view ids.
 */
package com.evvanex.weather.activity.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.bean.DayIndicesBean;
import com.evvanex.weather.bean.UrbanManage;
import com.evvanex.weather.bean.WeatherNowBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The life index screens, opened with the extras that the home tab puts. */
@RunWith(RobolectricTestRunner.class)
public class LifeIndexActivitiesTest {

    /**
     * These are the type codes supplied, and each screen below takes exactly one of them; codes
     * such as 7, 8, 10 and 14 are not among them.
     */
    private static final int[] TYPES = {1, 2, 3, 4, 5, 6, 9, 11, 12, 13, 15, 16};

    private Intent extras(Class<? extends Activity> screen) {
        ArrayList<DayIndicesBean> indices = new ArrayList<>();
        for (int type : TYPES) {
            DayIndicesBean bean = new DayIndicesBean();
            bean.setType(String.valueOf(type));
            bean.setCategory("cat" + type);
            bean.setText("advice" + type);
            // Every entry has level 7, and the clothes test expects that level to give the red
            // header background.
            bean.setLevel(7);
            indices.add(bean);
        }
        UrbanManage place = new UrbanManage();
        place.setStreet("长安街");
        WeatherNowBean now = new WeatherNowBean();
        now.setTemp("23");
        now.setFeelsLike("25");
        now.setHumidity("60");
        now.setWindDir("东北风");
        now.setWindScale("3");
        now.setVis("16");
        // The extra keys must match the ones the screens read. Each value is distinct enough that
        // it can be found among the shown texts.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putParcelableArrayListExtra("indicesBeans", indices)
                .putExtra("urbanManage", place)
                .putExtra("nowBean", now)
                .putExtra("ziWaiXian", "强");
    }

    /**
     * A recursive depth-first walk that adds the text of every TextView, whatever its visibility,
     * since visibility is never checked.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void clothesShowsTypeThreeWithItsLevelColour() {
        Activity clothes = Robolectric.buildActivity(LifeClothesActivity.class, extras(LifeClothesActivity.class)).setup().get();
        assertEquals("cat3", ((TextView) clothes.findViewById(R.id.life_chuanyi_text)).getText().toString());
        assertEquals("advice3", ((TextView) clothes.findViewById(R.id.life_chuanyi_suggest)).getText().toString());
        // Drawables inflated from the same resource share a ConstantState, so assertSame checks
        // which resource set the background without comparing pixels.
        assertSame(clothes.getDrawable(R.drawable.ratangle_life_index_red).getConstantState(),
                clothes.findViewById(R.id.life_chuanyi_head_bg).getBackground().getConstantState());
    }

    @Test
    public void eachScreenShowsItsOwnIndexAndTodaysConditions() {
        Object[][] screens = {
                {LifeSportActivity.class, 1}, {LifeCarWashActivity.class, 2}, {LifeClothesActivity.class, 3},
                {LifeFishingActivity.class, 4}, {LifeUltravioletActivity.class, 5}, {LifeTravelActivity.class, 6},
                {LifeColdActivity.class, 9}, {LifeAirConditionActivity.class, 11}, {LifeSunglassesActivity.class, 12},
                {LifeMakeupActivity.class, 13}, {LifeTrafficActivity.class, 15}, {LifeSunscreenActivity.class, 16}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = Robolectric.buildActivity(type, extras(type)).setup().get();
            List<String> shown = new ArrayList<>();
            texts(activity.getWindow().getDecorView(), shown);
            String name = type.getSimpleName();
            for (int code : TYPES) {
                // Each of the twelve categories must be shown exactly when its code is this
                // screen's own. For example, LifeSportActivity with code 1 must show cat1 and none
                // of cat2 to cat16.
                assertEquals(name + " cat" + code, code == (int) screen[1], shown.contains("cat" + code));
            }
            assertTrue(name, shown.contains("advice" + screen[1]));
            // These are the formatted conditions: temperatures 23 and 25 gain a degree sign,
            // humidity 60 a percent sign, and visibility 16 a km suffix. The street, wind
            // direction, wind scale 3 and the ultraviolet text appear as given.
            assertTrue(name, shown.containsAll(java.util.Arrays.asList("长安街", "23°", "25°", "60%", "东北风", "3", "强", "16km")));
        }
    }
}

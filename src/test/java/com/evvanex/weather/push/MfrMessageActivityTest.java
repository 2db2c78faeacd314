/*
 * Starts MfrMessageActivity with a JSON message in the body extra and checks which screen it
 * launches for each after_open value. go_app opens MainActivity; go_url opens WebViewActivity and
 * passes the url on; go_activity opens the class named by its fully qualified name in the activity
 * field.
 */
package com.evvanex.weather.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.activity.TideActivity;
import com.evvanex.weather.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A vendor-channel push click opens what the message's after_open names. */
@RunWith(RobolectricTestRunner.class)
public class MfrMessageActivityTest {

    /**
     * Each call builds a new activity, so intents from earlier calls never mix in. It returns the
     * first intent the activity started, or null if it started none.
     */
    private static Intent opened(String message) {
        Intent click = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class).putExtra("body", message);
        Activity activity = Robolectric.buildActivity(MfrMessageActivity.class, click).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void afterOpenChoosesAppUrlOrActivity() {
        assertEquals(MainActivity.class.getName(),
                opened("{\"body\":{\"after_open\":\"go_app\"}}").getComponent().getClassName());

        // The url must be forwarded unchanged as the url extra.
        Intent web = opened("{\"body\":{\"after_open\":\"go_url\",\"url\":\"http://127.0.0.1/news\"}}");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news", web.getStringExtra("url"));

        Intent screen = opened("{\"body\":{\"after_open\":\"go_activity\",\"activity\":\"com.evvanex.weather.activity.TideActivity\"}}");
        assertEquals(TideActivity.class.getName(), screen.getComponent().getClassName());
    }
}

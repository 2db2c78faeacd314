/*
 * Exercises adding a cared-for person. The place picker is launched for a result and driven as its
 * own activity. Its result intent is then fed back into the add screen by hand, because
 * Robolectric does not connect the two activities. Saving must finish the add screen with
 * RESULT_OK and a toast. The second test checks that saving with no nickname only shows a tip and
 * leaves the screen open.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Adding a person to care about: the place comes back from LocatedConcernActivity; a nickname is required. */
@RunWith(RobolectricTestRunner.class)
public class AddConcernActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addConcernWithChosenPlace() throws Exception {
        Screens.login("13700137000");
        final AddConcernActivity add = Robolectric.buildActivity(AddConcernActivity.class).setup().get();
        // Selects one relation button before the nickname is entered.
        add.findViewById(R.id.add_person_concern_wife).performClick();
        ((EditText) add.findViewById(R.id.add_person_concern_edit)).setText("小王");
        add.findViewById(R.id.add_person_concern_location_choose).performClick();

        // Pops the startActivityForResult call made by the location button; its intent is reused
        // both to build the picker and to deliver the result with the matching request code.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(LocatedConcernActivity.class.getName(), pick.intent.getComponent().getClassName());
        LocatedConcernActivity located = Robolectric.buildActivity(LocatedConcernActivity.class, pick.intent).setup().get();
        ListView cities = located.findViewById(R.id.concern_city_list);
        // Position 0 of the city list is expected to be Beijing, which the location text check
        // below confirms.
        int beijing = 0;
        shadowOf(cities).performItemClick(beijing);
        // The item click must set RESULT_OK and a result intent on the picker; that intent is read
        // here and passed back.
        assertEquals(Activity.RESULT_OK, shadowOf(located).getResultCode());
        Intent chosen = shadowOf(located).getResultIntent();

        // receiveResult calls the add screen's onActivityResult with the request code of the
        // recorded launch.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        // The location row becomes visible only once a place has come back; its text joins two
        // place names with a space.
        assertEquals(View.VISIBLE, add.findViewById(R.id.add_person_concern_location_full).getVisibility());
        assertEquals("北京市 北京", ((TextView) add.findViewById(R.id.add_person_concern_location_text)).getText().toString());

        add.findViewById(R.id.add_person_concern_save_btn).performClick();
        // Saving goes through the server, so finishing is awaited rather than asserted right after
        // the click.
        Screens.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNicknameIsRefused() {
        // No login is done here, so the empty-nickname check must refuse before any save is
        // attempted.
        AddConcernActivity add = Robolectric.buildActivity(AddConcernActivity.class).setup().get();
        add.findViewById(R.id.add_person_concern_save_btn).performClick();
        assertEquals("请填写关心Ta的昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}

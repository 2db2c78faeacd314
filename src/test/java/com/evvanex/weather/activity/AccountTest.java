/*
 * Drives the nickname, pet-name and wallet screens after Screens.login, reading results back from
 * the LOGIN_INFO preferences. The rename helper types a name, confirms and waits until the
 * preference holds it. The erase helper empties the field and checks that confirm then does
 * nothing and the screen stays open. Each test logs in with its own number, and the asserted
 * default nickname ends with that number's last four digits.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evvanex.weather.R;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's names and wallet. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Declared as a JUnit rule, so it is applied around each test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Read from the same application context the screens use, so values they write show up here
     * without reopening; mode 0 is private.
     */
    private final SharedPreferences info = RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_INFO", 0);

    /** Types the name and confirms; true once LOGIN_INFO, refreshed through checkStatus, holds it. */
    private void rename(Class<? extends Activity> screen, int edit, String key, String name) throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(edit)).setText(name);
        // The saved value is polled for rather than read right after the click, because it only
        // appears once the change has gone through.
        activity.findViewById(R.id.setting_title_btn).performClick();
        Screens.waitFor(() -> name.equals(info.getString(key, "")));
        // Checked only after the value appears: on success the screen must have finished itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nickNameAndPetNameChangesShowInLoginInfo() throws Exception {
        Screens.login("13800003001");
        // Before any rename, the nickname is the login default, whose suffix 3001 matches the end
        // of the login number.
        assertEquals("天气用户3001", info.getString("nick_name", ""));
        // Each rename builds a fresh activity, so the pet-name change starts from the state the
        // nickname change left.
        rename(NickNameSetActivity.class, R.id.setting_user_info_edit, "nick_name", "看云的人");
        rename(PetNameSetActivity.class, R.id.setting_pet_info_edit, "pet_name", "阿晴");
    }

    @Test
    public void anErasedNameIsRefused() throws Exception {
        Screens.login("13800003002");
        // The pet name is captured rather than hard-coded, because its default is whatever login
        // wrote.
        String pet = info.getString("pet_name", "");
        erase(NickNameSetActivity.class, R.id.setting_user_info_edit, R.id.setting_user_info_clear);
        erase(PetNameSetActivity.class, R.id.setting_pet_info_edit, R.id.setting_pet_info_clear);
        // After both refused erasures, the nickname must still be the login default and the pet
        // name unchanged.
        assertEquals("天气用户3002", info.getString("nick_name", ""));
        assertEquals(pet, info.getString("pet_name", ""));
    }

    /** Types a name, erases it and confirms: confirm has no listener and the screen stays. */
    private void erase(Class<? extends Activity> screen, int edit, int clear) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        EditText field = activity.findViewById(edit);
        field.setText("旺财");
        activity.findViewById(clear).performClick();
        // The clear button must leave the field empty, which is the input confirm then has to
        // refuse.
        assertEquals("", field.getText().toString());

        // performClick returns false when no OnClickListener is set, so this asserts confirm has
        // no listener while the field is empty.
        assertFalse(activity.findViewById(R.id.setting_title_btn).performClick());
        // Runs pending main-looper work, so a posted finish would already have happened before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void walletShowsTheBalanceAndWithdrawGoesHome() throws Exception {
        Screens.login("13800003003");
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // A freshly logged-in account shows a zero balance with two decimals.
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.wallet_balance)).getText().toString());

        wallet.findViewById(R.id.wallet_goto_get_money).performClick();
        // getNextStartedActivity pops the first intent the wallet started after the click.
        Intent home = shadowOf(wallet).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}

/*
 * Drives phone-number login. A valid 11-digit number with the privacy box ticked completes login
 * against the server rule. LOGIN_INFO then holds status 1, the phone, a non-empty token and a
 * string VIP flag. A 10-digit number shows the tip, leaves the screen open and writes nothing, and
 * login_tiaoguo just finishes the screen.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.evvanex.weather.R;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Phone-number login: LOGIN_INFO is written by the server's answer; a bad number never asks it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginByPhoneWritesLoginInfo() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phoneNumber_textEdit)).setText("13800138000");
        // Privacy is ticked in both login tests, so only the number differs between the success
        // and the refusal.
        login.findViewById(R.id.login_privacy_img).performClick();
        login.findViewById(R.id.login_phoneNumber_button_next).performClick();
        // The screen finishes only after the server's answer is handled, so this is awaited.
        Screens.waitFor(login::isFinishing);

        SharedPreferences info = context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE);
        // The default is 0, so reading 1 proves login wrote the status.
        assertEquals(1, info.getInt("login_status", 0));
        assertEquals("13800138000", info.getString("phone", null));
        assertFalse(info.getString("token", "").isEmpty());
        // The VIP flag is stored as the string "false", not a boolean, so it is read with
        // getString.
        assertEquals("false", info.getString("vip_status", null));
    }

    @Test
    public void badNumberShowsTipAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phoneNumber_textEdit)).setText("1380013800");
        login.findViewById(R.id.login_privacy_img).performClick();
        login.findViewById(R.id.login_phoneNumber_button_next).performClick();

        // The tip is checked right after the click without waiting, because a rejected number is
        // never sent.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_text_tips_invisibility).getVisibility());
        assertFalse(login.isFinishing());
        // contains checks that the key is absent, which is stronger than comparing against a
        // default value.
        assertFalse(context.getSharedPreferences("LOGIN_INFO", Context.MODE_PRIVATE).contains("login_status"));
    }

    @Test
    public void skipCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tiaoguo).performClick();
        assertTrue(login.isFinishing());
    }
}

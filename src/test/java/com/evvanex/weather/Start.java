/*
 * Drives the app under Robolectric as a scripted walk through its screens. start reads the taps,
 * then repeatedly builds the activity named by the current intent, lets its timers and network
 * answers arrive through settle, prints it, and applies taps until the screen starts another
 * activity, which becomes the next screen. The static fields earlier and lastToast keep dialogs
 * and toasts from earlier screens from being taken for current ones.
 */
package com.evvanex.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README "Start"): runs the server stand-in and, under Robolectric as the host,
 * starts the launcher activity from the manifest, then each activity that the showing one starts,
 * printing each screen's class and visible texts. The user's taps come from the property
 * start.taps: view id names, in order, applied to the showing screen or dialog ("name#N" taps
 * row N of a list; "allow" or "deny" answers a permission prompt). Not a test: run only by name (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Deque<String> taps = new ArrayDeque<>();
        // Taps are split on commas and each one is trimmed, so -Dstart.taps=btn_ok,list#2,allow
        // gives three taps; an unset property gives none.
        String given = System.getProperty("start.taps", "").trim();
        if (!given.isEmpty()) {
            taps.addAll(Arrays.asList(given.split(",")));
        }
        // Stops once the taps run out without a new screen being started, or after 20 screens, so
        // a screen that keeps restarting cannot loop forever.
        for (int screens = 0; intent != null && screens < 20; screens++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Taken before the new activity is built, so a dialog left by the previous screen is
            // not mistaken for one of this screen's.
            earlier = ShadowDialog.getLatestDialog();
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle();
            print(activity);
            intent = next(activity);
            // Taps go to this screen until one of them starts another activity; any remaining taps
            // carry over to the next screen.
            while (intent == null && !taps.isEmpty()) {
                String tap = taps.poll().trim();
                System.out.println("  [tap " + tap + "]");
                tap(activity, tap);
                settle();
                intent = next(activity);
                if (intent == null) {
                    print(activity);
                }
            }
        }
    }

    /** The activity that the screen started; a permission prompt is the host's and is only printed. */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The permission prompt arrives as a started intent. It is swallowed here so the loop
        // stays on the screen and waits for an allow or deny tap.
        if (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            System.out.println("  (asks for " + Arrays.toString(intent.getStringArrayExtra(
                    "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + ": tap allow or deny)");
            return null;
        }
        return intent;
    }

    /** Lets the app's network answers and timers (splash countdown, delayed loads) arrive. */
    private static void settle() throws InterruptedException {
        // Runs 40 rounds of 25 ms real sleep plus 200 ms of main-looper time, which is about 1 s
        // of wall time and 8 s of app time; the sleep gives OkHttp's threads time to post their
        // answers.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        }
    }

    /** The last dialog of the screens before: it went with them. */
    private static Dialog earlier;

    private static View showing(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only if it is newer than earlier and still showing; otherwise the
        // activity's window is searched.
        return dialog != null && dialog != earlier && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void tap(Activity activity, String tap) {
        String[] parts = tap.split("#");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // allow and deny answer a prompt only when the screen has asked for a permission;
        // otherwise they are looked up as view ids.
        if (asked != null && (tap.equals("allow") || tap.equals("deny"))) {
            // the host's permission prompt: answers the screen's last request
            if (tap.equals("allow")) {
                shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            }
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, tap.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            return;
        }
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        // The showing dialog is searched first and the activity second, so an id found in both
        // resolves to the dialog's view.
        View view = showing(activity).findViewById(id);
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            System.out.println("  (no view " + parts[0] + " on this screen)");
        } else if (parts.length > 1 && view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            int row = Integer.parseInt(parts[1]);
            // The row's view is built fresh from the adapter, so row N can be clicked even before
            // the list has laid it out; "list#2" clicks the third row.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        } else {
            view.performClick();
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(showing(activity), texts);
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts) {
            System.out.println("   " + text);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // A toast is printed only once, because the same text seen again is taken to be the toast
        // already shown.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   (toast) " + toast);
        }
        lastToast = toast;
    }

    private static String lastToast;

    private static void collect(View view, List<String> texts) {
        // Hidden views are skipped together with all their children, so only what the user could
        // see is listed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

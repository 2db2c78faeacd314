/*
 * Drives the Find tab of HomeActivity against the server from ServerRule. openTab walks
 * HomeActivity's menu until a visible fragment of the wanted class shows up. waitFor polls the
 * main looper until the tabs built from the server reply appear. The tests check the tab titles
 * and pages, that a tab opens its page, that a detach and reattach rebuilds without duplicates,
 * and that a reply arriving after removal builds nothing.
 */
package com.evvanex.weather.fragment_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.HomeActivity;
import com.evvanex.weather.fragment_item.BaziFragment;
import com.evvanex.weather.server.ServerRule;
import com.evvanex.weather.util.http.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Find tab of HomeActivity: its feature tabs follow the server's function switches. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Selects the HomeActivity tab that holds a fragment of this class and returns the fragment. */
    static <T extends Fragment> T openTab(HomeActivity home, Class<T> tab) {
        // The five menu indices are tried in order. Each switch is followed by a looper idle so
        // that its fragment transaction has run before the fragments are scanned.
        for (int i = 0; i < 5; i++) {
            home.updateMenuMethod(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                // Fragments of other tabs can stay added but hidden, so only a visible fragment of
                // the class counts as the open tab.
                if (tab.isInstance(fragment) && !fragment.isHidden()) {
                    return tab.cast(fragment);
                }
            }
        }
        throw new AssertionError("no tab holds " + tab.getSimpleName());
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 150 tries of 20 ms give about 3 s; real sleeps let the network reply arrive while idling
        // runs its posted callbacks.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static List<String> tabTitles(LinearLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab is a LinearLayout whose first child is the title TextView; any other layout
            // makes this cast throw.
            titles.add(((TextView) ((LinearLayout) tabs.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return titles;
    }

    @Test
    public void findTabShowsTheSwitchedOnTabsAndTheirPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FindFragment find = openTab(home, FindFragment.class);
        LinearLayout tabs = find.getView().findViewById(R.id.find_scroll_container);
        // The tab strip is empty until the switches reply arrives, so the titles are read only
        // after a tab exists.
        waitFor(() -> tabs.getChildCount() > 0);

        // the stand-in switches all four optional features on
        assertEquals(List.of("推荐", "段子", "测算", "姓名", "起名"), tabTitles(tabs));
        ViewPager pager = find.getView().findViewById(R.id.find_view_pager);
        // There is one pager page for each tab, five here.
        assertEquals(5, pager.getAdapter().getCount());

        // tapping 测算 turns the pager to the Bazi page, which shows the server's page
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // instantiateItem hands back the fragment at position 2, whose view is then checked.
        BaziFragment bazi = (BaziFragment) pager.getAdapter().instantiateItem(pager, 2);
        WebView page = bazi.getView().findViewById(R.id.find_bazi_webview);
        // The WebView must have loaded BASE_URL followed by /static/bazi.html.
        assertEquals(HttpUtils.BASE_URL + "/static/bazi.html", shadowOf(page).getLastLoadedUrl());
    }

    private static ViewPager pager(FindFragment find) {
        return find.getView().findViewById(R.id.find_view_pager);
    }

    @Test
    public void aRecreatedViewHoldsEachPageOnceAndThePagesFollowTheTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FindFragment find = openTab(home, FindFragment.class);
        waitFor(() -> pager(find).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // getItem(0) must return the page already on screen, since its view is expected to be
        // non-null.
        Fragment page = ((FragmentPagerAdapter) pager(find).getAdapter()).getItem(0);
        assertNotNull(page.getView());

        FragmentManager manager = home.getSupportFragmentManager();
        // Detaching destroys the Find tab's view, and the page's view must be destroyed with it.
        manager.beginTransaction().detach(find).commitNow();
        assertNull("the page leaves with the Find tab's view", page.getView());
        manager.beginTransaction().attach(find).commitNow();
        waitFor(() -> pager(find).getAdapter() != null);
        LinearLayout tabs = find.getView().findViewById(R.id.find_scroll_container);
        // After reattaching, the tabs and pages are rebuilt from scratch, so the counts stay at
        // five rather than growing to ten.
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pager(find).getAdapter().getCount());
    }

    @Test
    public void aReplyAfterTheFragmentIsRemovedBuildsNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FindFragment find = new FindFragment();
        // The fragment is added with a tag and no container, so it is created with its view but is
        // not on screen.
        home.getSupportFragmentManager().beginTransaction().add(find, "find").commitNow();
        LinearLayout tabs = find.getView().findViewById(R.id.find_scroll_container);
        // It is removed at once, before the switches reply can arrive. The 50 tries of 20 ms that
        // follow give the reply about 1 s to come in.
        home.getSupportFragmentManager().beginTransaction().remove(find).commitNow();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The tab strip captured before removal must still be empty, so a late reply must not
        // build into a removed fragment's view.
        assertEquals(0, tabs.getChildCount());
    }
}

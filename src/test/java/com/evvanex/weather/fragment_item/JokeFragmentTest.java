/*
 * Hosts JokeFragment in a plain AppCompatActivity and checks that the list shows one joke, then
 * that scrolling to the end and stopping loads the next one. jokeShown reads the joke from the
 * middle of three rows, and waitForJoke polls until the expected text appears. The test therefore
 * depends on the adapter holding exactly a head row, the joke and a foot row.
 */
package com.evvanex.weather.fragment_item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvanex.weather.R;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Joke page of the Find tab: one joke, and reaching the end brings the next. */
@RunWith(RobolectricTestRunner.class)
public class JokeFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static String jokeShown(ListView list) {
        // No adapter, or any count other than three, means loading has not finished; the null
        // returned then never equals the expected joke.
        if (list.getAdapter() == null || list.getAdapter().getCount() != 3) { // head, joke, foot
            return null;
        }
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.hot_list_title);
        return title.getText().toString();
    }

    /**
     * Polls up to 150 times at 20 ms, about three seconds, idling the main looper each time; the
     * final assertion reports the joke found, or null.
     */
    private static void waitForJoke(ListView list, String joke) throws InterruptedException {
        for (int i = 0; i < 150 && !joke.equals(jokeShown(list)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(joke, jokeShown(list));
    }

    @Test
    public void aJokeShowsAndTheNextFollowsAtTheEnd() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new JokeFragment()).commitNow();
        ListView list = host.findViewById(R.id.hot_list_listview);
        waitForJoke(list, "天气预报说今天有雨，我带了伞，结果一整天阳光明媚。第二天没带伞，下了一整天。看来伞才是最好的晴雨表。");

        // the user scrolls to the last row and lets go
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        assertTrue(scroll != null);
        // Reports first visible row 0, three rows visible and three in total, which puts the last
        // row in view. The idle scroll state that follows is what asks for the next joke.
        scroll.onScroll(list, 0, 3, 3);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitForJoke(list, "朋友问我为什么总看天气预报，我说：出门前看一眼，被雨淋的时候至少知道是自己的错。");
    }
}

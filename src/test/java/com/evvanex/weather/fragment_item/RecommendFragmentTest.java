/*
 * Hosts RecommendFragment in a plain AppCompatActivity and checks the news list. The tests cover
 * its titles, a tap that opens the article screen, the dislike button removing a row, and
 * pull-to-refresh appending a page. showNews attaches the fragment and waits for its adapter, and
 * titleAt reads the title of the row at an adapter position. Adapter positions include the header,
 * so every news index starts at getHeaderViewsCount.
 */
package com.evvanex.weather.fragment_item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.NewsDetailActivity;
import com.evvanex.weather.server.ServerRule;
import com.evvanex.weather.util.http.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Recommend page of the Find tab: the stand-in's news, and a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * commitNow attaches the fragment synchronously, so its list can be found at once. The news
     * arrives later, so the loop polls for up to about three seconds until an adapter is set.
     */
    private ListView showNews(AppCompatActivity host) throws InterruptedException {
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RecommendFragment()).commitNow();
        ListView list = host.findViewById(R.id.find_news_listview);
        for (int i = 0; i < 150 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the news never arrived", list.getAdapter() != null);
        return list;
    }

    private static String titleAt(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.news_title)).getText().toString();
    }

    @Test
    public void newsListShowsTheNewsAndATapOpensIt() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListView list = showNews(host);
        // the news list is built once the ad header has answered, so the header is on it
        assertEquals(1, list.getHeaderViewsCount());
        // The single header takes adapter position 0, so the first news row is at position 1.
        int first = list.getHeaderViewsCount();
        assertEquals("台风季来临，这些防御知识要记牢", titleAt(list, first));
        assertEquals("冷空气南下，多地气温将下降8℃以上", titleAt(list, first + 1));

        // a tap on the footer reaches no news row
        assertFalse(list.getAdapter().isEnabled(list.getAdapter().getCount() - 1));
        // A click at first + 1 opens the second article, whose url ends in id=2 after BASE_URL.
        shadowOf(list).performItemClick(first + 1);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        String url = HttpUtils.BASE_URL + "/static/article.html?id=2";
        assertEquals(url, detail.getStringExtra("url"));

        // The article screen is built from the started intent and must load that same url in its
        // WebView.
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
        WebView page = article.findViewById(R.id.news_detail_webView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void dislikeRemovesTheRow() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListView list = showNews(host);
        int first = list.getHeaderViewsCount();
        int rows = list.getAdapter().getCount();

        // Disliking the first news row removes it, so the count drops by one and the second title
        // moves up to the first position.
        list.getAdapter().getView(first, null, list).findViewById(R.id.news_dislike).performClick();
        assertEquals(rows - 1, list.getAdapter().getCount());
        assertEquals("冷空气南下，多地气温将下降8℃以上", titleAt(list, first));
    }

    @Test
    public void pullToRefreshAppendsTheNextPageAndStops() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListView list = showNews(host);
        int rows = list.getAdapter().getCount();
        SwipeRefreshLayout swipe = host.findViewById(R.id.find_recommend_auto_refresh);
        // Refreshing is set by hand because onRefresh is called directly, without a swipe gesture.
        // The fragment serves as the listener because it is the only fragment added to the host.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) host.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        for (int i = 0; i < 150 && swipe.isRefreshing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop ends when the fragment clears the refreshing flag, and the refresh must have
        // appended ten rows by then.
        assertEquals(rows + 10, list.getAdapter().getCount());
        assertFalse(swipe.isRefreshing());
    }
}

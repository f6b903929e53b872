/*
 * Starts DetailActivity and WebViewActivity directly from hand-built intents carrying the extras
 * "data" and "webUrl", and checks what they show and how they respond to back and to followed
 * links.
 */
package com.prireren.android.mmrs;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prireren.android.mmrs.shell.activity.DetailActivity;
import com.prireren.android.mmrs.shell.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.shell.model.HomeItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailAndWebPageTest extends AppCase {

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsThePassedPlaceAndBackClosesIt() {
        HomeItem item = HomeItem.getHomeList().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("data", item);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The title bar is expected to show the first home place's name, and that place's photo is
        // expected to map to the mipmap mmrs_home_11.
        assertEquals("故宫", text(activity, R.id.app_title_bar));
        assertEquals(item.getDescribe(), text(activity, R.id.detail_content));
        // Drawables from one resource are separate objects but share one ConstantState, so
        // comparing the states shows that the image view's background came from that mipmap.
        assertSame(activity.getDrawable(R.mipmap.mmrs_home_11).getConstantState(),
                activity.findViewById(R.id.detail_iv).getBackground().getConstantState());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutDataTheDetailStaysAsInflated() {
        // Without any intent extras the activity must still start, leaving the title empty and the
        // image view without a background.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertEquals("", text(activity, R.id.app_title_bar));
        assertNull(activity.findViewById(R.id.detail_iv).getBackground());
    }

    @Test
    public void theWebPageLoadsItsUrlAndKeepsFollowedLinksInTheSameView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webUrl", "http://web.example/app/privacy.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(view);
        assertEquals("http://web.example/app/privacy.html", web.getLastLoadedUrl());

        WebViewClient client = web.getWebViewClient();
        // Returning true means the client handled the URL itself; the http link is loaded into
        // this same WebView, so it becomes the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://web.example/app/next.html"));
        assertEquals("http://web.example/app/next.html", web.getLastLoadedUrl());
        // The tel: link is claimed as well but is not loaded, so the last URL stays the previous
        // page.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        assertEquals("http://web.example/app/next.html", web.getLastLoadedUrl());
    }
}

/*
 * Tests the help desk search activity against a HelpDeskSearchServer on Robolectric. Each test
 * adds three articles for app1 and starts the server. It sets the host app's search address
 * meta-data to the server's URL, and stops the server afterwards. search types a query and waits
 * for results. The tests then check the titles listed and that tapping a result opens the article
 * view with that article's body and address.
 */
package com.cysato.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.cysato.stub.HelpDeskSearchServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CysatoHelpDeskSearchActivityTest {
    private static final String RESET_BODY = "<p>Open <b>Settings</b> and choose reset.</p>";
    /**
     * A fresh server is made before each test and stopped after it.
     */
    private HelpDeskSearchServer server;

    @Before
    public void startServer() throws Exception {
        server = new HelpDeskSearchServer();
        server.addArticle("app1", "a1", "Resetting your password", RESET_BODY);
        server.addArticle("app1", "a2", "Booking a visit", "<p>Pick a time for your visit.</p>");
        server.addArticle("app1", "a3", "Password rules", "<p>Use eight characters.</p>");
        server.start();
        // The host app's manifest meta-data names the search address; point it at the stand-in.
        Application app = RuntimeEnvironment.getApplication();
        // This changes the package info that Robolectric keeps, so the activity reads the server's
        // URL when it looks up its meta-data.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(CysatoCore.META_SEARCH_URL, server.searchUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void finishesWithoutAppId() {
        // An intent without KEY_APPID must make the activity finish during setup.
        CysatoHelpDeskSearchActivity a = Robolectric.buildActivity(CysatoHelpDeskSearchActivity.class, new Intent()).setup().get();
        assertTrue(a.isFinishing());
    }

    @Test
    public void queryShowsMatchingArticles() throws Exception {
        ListView list = search("passw");
        // Expects a1 and a3 in the order they were added, even though a3's title starts with a
        // capital P, and leaves out a2.
        assertEquals(List.of("Resetting your password", "Password rules"), titles(list));
    }

    @Test
    public void pickingAnArticleOpensItInTheArticleView() throws Exception {
        ListView list = search("reset password");
        // Clicks the first row, at position 0 with id 0, using the view that the adapter builds
        // for it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CysatoHelpDeskArticleViewActivity.class.getName(), opened.getComponent().getClassName());
        CysatoHelpDeskArticleViewActivity article =
                Robolectric.buildActivity(CysatoHelpDeskArticleViewActivity.class, opened).setup().get();
        // Expects the WebView to be the first child of the article's content view.
        WebView web = (WebView) ((ViewGroup) article.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals(RESET_BODY, shown.data);
        // The base URL must end with the app and article ids of a1, the first result for "reset
        // password".
        assertTrue(shown.baseUrl, shown.baseUrl.endsWith("/article?app=app1&id=a1"));
    }

    /** Types the query into a search activity for app1 and waits for the stand-in's reply on screen. */
    private ListView search(String query) throws InterruptedException {
        Intent i = new Intent().putExtra(CysatoHelpDeskSearchActivity.KEY_APPID, "app1");
        CysatoHelpDeskSearchActivity a = Robolectric.buildActivity(CysatoHelpDeskSearchActivity.class, i).setup().get();
        ((EditText) a.findViewById(CysatoHelpDeskSearchView.INPUT_ID)).setText(query);
        ListView list = a.findViewById(android.R.id.list);
        View progress = a.findViewById(103);
        // Polls up to 500 times; each round sleeps 10 ms so the reply can arrive, then runs 10 ms
        // of main-looper tasks. It stops once the list has items and view 103 is no longer
        // visible. After the cap, the list is returned as it stands, and the test's asserts then
        // fail.
        for (int n = 0; n < 500 && (list.getAdapter().isEmpty() || progress.getVisibility() == View.VISIBLE); n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return list;
    }

    /**
     * Reads each row's text1 in adapter order, building every row view anew from the adapter.
     */
    private static List<String> titles(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(((TextView) adapter.getView(i, null, list).findViewById(android.R.id.text1)).getText().toString());
        }
        return out;
    }
}

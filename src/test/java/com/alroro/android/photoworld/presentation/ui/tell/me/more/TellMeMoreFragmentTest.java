/*
 * Drives the help screen through the running app against the shop server. openHelp launches
 * MainActivity, waits for home and taps the help button. open expands one named section of the
 * expandable list and returns the RecyclerView of its contents. The first test checks the section
 * titles in order, then taps the last content row's play button and expects a VideoViewFragment
 * for the server's video. The second taps the span over "terms", expects a WebViewFragment for the
 * terms page, then loads another page and checks the WebView keeps it across a background round
 * trip; it needs the app field that openHelp sets.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment;
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServerRule;

/**
 * J66: Home's help button lists the help sections; a section tapped opens with its text and video (the video plays on
 * its own screen), and its links open their pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class TellMeMoreFragmentTest {

    /**
     * The class rule starts one shop server for both tests; the expected video and page URLs are
     * built from its baseUrl.
     */
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /** The app as started, so that a test can send it to the background and back. */
    private ActivityController<MainActivity> app;

    @Test
    public void aSectionShowsItsTextAndPlaysItsVideo() throws Exception {
        MainActivity activity = openHelp();
        ExpandableListView sections = activity.findViewById(R.id.tellMeMoreExpandableListView);
        List<String> titles = new ArrayList<>();
        // Only rows currently laid out are read; content rows have no group title view, so the
        // null check keeps the list to section titles.
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView title = sections.getChildAt(i).findViewById(R.id.tellMeMoreGroupItemTextView);
            if (title != null) titles.add(title.getText().toString());
        }
        // The assertion needs all five collapsed sections laid out at once, so it depends on the
        // screen size the Config qualifiers set.
        assertEquals(Arrays.asList("How to start", "Photo books", "Prices", "Delivery", "Customer service"), titles);

        RecyclerView contents = open(activity, sections, "How to start");
        assertTrue(AppStart.row(contents, "Pick a product, add your photos, and we print and send it.") != null);
        // Scrolling to the last adapter position makes the video row the last laid-out child; the
        // 500 ms wait with a condition that never holds lets that layout pass run first.
        contents.scrollToPosition(contents.getAdapter().getItemCount() - 1);
        AppStart.runUntil(activity, () -> false, 500);
        View video = contents.getChildAt(contents.getChildCount() - 1).findViewById(R.id.tellMeMoreVideoPlayButtonView);
        AppStart.tap(activity, video);
        AppStart.runUntil(activity, () -> shown(activity) instanceof VideoViewFragment, 5_000);

        // The video screen's argument must hold the server's base plus the file path, so the help
        // content's video is fetched from the same server.
        assertEquals(SERVER.baseUrl() + "/files/help-start-video.mp4",
                shown(activity).requireArguments().getString("VideoViewFragment.video.url"));
    }

    @Test
    public void theLinksOfASectionOpenTheirPages() throws Exception {
        MainActivity activity = openHelp();
        RecyclerView contents = open(activity, activity.findViewById(R.id.tellMeMoreExpandableListView), "Customer service");
        // The first content row of "Customer service" holds its text; trim drops surrounding
        // whitespace so only the visible words are compared.
        TextView text = (TextView) contents.getChildAt(0).findViewById(R.id.tellMeMoreTextContent);
        assertEquals("Write to our support or read the terms and conditions.", text.getText().toString().trim());

        Spanned links = (Spanned) text.getText();
        // The one-character range at the first "terms" picks the span covering that word: in the
        // text above, "terms" starts at index 33, so the range is 33 to 34. Index [0] fails the
        // test with an exception if no span is there.
        ClickableSpan terms = links.getSpans(links.toString().indexOf("terms"), links.toString().indexOf("terms") + 1, ClickableSpan.class)[0];
        // Calling onClick directly skips touch dispatch; the span's own handler has to open the
        // page.
        terms.onClick(text);
        AppStart.runUntil(activity, () -> shown(activity) instanceof WebViewFragment, 5_000);

        // Unlike the video, the terms link is a fixed external address and not built from the
        // server's base.
        assertEquals("https://www.photostore.example/agb", shown(activity).requireArguments().getString("WebViewFragment.url"));

        // a link followed on the page: the page stays when the app comes back from the background
        WebView page = activity.findViewById(R.id.urlWebView);
        page.loadUrl(SERVER.baseUrl() + "/legal/privacy");
        // pause and stop, then restart, start and resume, take the activity to the background and
        // back without destroying it, so the same WebView instance is read afterwards.
        app.pause().stop();
        app.restart().start().resume();
        AppStart.runUntil(activity, () -> false, 500);
        assertEquals(SERVER.baseUrl() + "/legal/privacy", page.getUrl());
    }

    private MainActivity openHelp() throws Exception {
        // The controller is kept in the app field so that a test can drive the activity's
        // lifecycle later.
        app = AppStart.launchController(null);
        MainActivity activity = app.get();
        AppStart.runUntil(activity, () -> AppStart.homeShown(activity), 60_000);
        RecyclerView home = activity.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        // The help button sits inside the home row found by the text "Help and faq".
        AppStart.tap(activity, AppStart.row(home, "Help and faq").findViewById(R.id.homeButtonstellMeMoreButton));
        AppStart.runUntil(activity, () -> shown(activity) instanceof TellMeMoreFragment, 5_000);
        return activity;
    }

    /** Taps the section's title in the list and returns the contents it opens with. */
    private static RecyclerView open(MainActivity activity, ExpandableListView sections, String title) throws InterruptedException {
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView name = sections.getChildAt(i).findViewById(R.id.tellMeMoreGroupItemTextView);
            if (name != null && title.contentEquals(name.getText())) {
                // Child indexes count from the first visible row, so the adapter position adds
                // getFirstVisiblePosition; with the first visible row at 0, child 3 ("Delivery")
                // is position 3.
                int position = sections.getFirstVisiblePosition() + i;
                // Passing the list's own item id lets the ExpandableListView's click handling
                // expand the group.
                sections.performItemClick(sections.getChildAt(i), position, sections.getItemIdAtPosition(position));
                AppStart.runUntil(activity, () -> false, 1_000);
                // An expanded group's contents come as the row right after it, so child i + 1
                // holds the RecyclerView once the one-second wait has laid it out.
                return sections.getChildAt(i + 1).findViewById(R.id.tellMeMoreContentRecyclerView);
            }
        }
        // Reached only when no laid-out row has that title; the message names the section.
        throw new AssertionError("no section " + title);
    }
}

/*
 * Two navigation tests for the group details screen. The first opens the wall-decor group, taps
 * its banner and waits for MoreInfoFragment. It then checks the action bar title, the adapter's
 * row count, the single hero picture and the texts of the title and first text rows. The second
 * opens three other groups one after another and checks that none has the banner in its view. It
 * returns to Home between groups because openGroup searches Home's list.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest;
import com.alroro.android.photoworld.widgets.SnappyLayout.ImageAdapter;
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import shopserver.ShopServerRule;

/**
 * J10: the wall-decor group, tapped on Home, shows its banner, which opens the canvas details, its pictures and texts;
 * the groups without details show none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class MoreInfoFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theBannerOpensTheCanvasDetails() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        ProductFragmentTest.openGroup(activity, "wall-decor");
        // The banner is found through the activity's whole view hierarchy, so any banner with that
        // id on screen is tapped.
        AppStart.tap(activity, activity.findViewById(R.id.moreInfoBannerRelativeLayout));
        AppStart.runUntil(activity, () -> ProductFragmentTest.shown(activity) instanceof MoreInfoFragment, 5_000);

        MoreInfoFragment info = (MoreInfoFragment) ProductFragmentTest.shown(activity);
        assertEquals("Our canvases", String.valueOf(activity.getSupportActionBar().getTitle()));
        RecyclerView rows = info.requireView().findViewById(R.id.moreInfoRecyclerView);
        // the phone's screen shows the hero picture, the title and the first text of the canvas details
        assertEquals(11, rows.getAdapter().getItemCount());
        // getChildAt(0) is the first attached row. It matches adapter position 0 only while the
        // list has not been scrolled.
        SnappyLayout hero = rows.getChildAt(0).findViewById(R.id.moreInfoSnappyLayout);
        // A count of 1 means the hero pager holds exactly one picture.
        assertEquals(1, ((ImageAdapter) hero.getSnappyRecyclerView().getAdapter()).getImageCount());
        assertEquals(Arrays.asList("Premium canvases", "Your photo, printed on canvas and stretched over a wooden frame, ready to hang."),
                Arrays.asList(text(rows, 1), text(rows, 2)));
    }

    /** The groups the app holds no details for show no banner that would open an empty screen. */
    @Test
    public void groupsWithoutDetailsShowNoBanner() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        for (String group : new String[] {"prints", "photo-books", "gifts"}) {
            View products = ProductFragmentTest.openGroup(activity, group).requireView();
            // A null lookup means the banner layout is not in the view tree at all. A banner that
            // was only hidden would still be found and would fail this check.
            assertNull(group, products.findViewById(R.id.moreInfoBannerRelativeLayout));
            // Going back to Home and waiting for it is needed before the next openGroup, which
            // reads Home's grouped list.
            activity.onBackPressed();
            AppStart.runUntil(activity, () -> AppStart.homeShown(activity), 5_000);
        }
    }

    /**
     * Reads the text view of the attached child at the given index. A row without moreInfoTextView
     * makes getText throw NullPointerException.
     */
    private static String text(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.moreInfoTextView)).getText().toString();
    }
}

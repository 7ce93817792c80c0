/*
 * Starts the app on Home and opens the "prints" group by tapping its picture. It then reads the
 * product list's title text row by row and checks the titles in order. The public static helpers
 * are shared with the other screen tests. openGroup finds a Home row whose picture carries the
 * group id as its transition name, taps it and returns the product list. tapSaleItem taps a
 * product row picked by its title. shown returns whatever fragment the content placeholder holds,
 * so the callers can wait on it and check it. Before each row is read, the row is scrolled into
 * view and the main looper is idled.
 */
package com.alroro.android.photoworld.presentation.ui.home.product;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServerRule;

/** J6: a product group tapped on Home shows the group's sale items, each with its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class ProductFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theGroupsSaleItemsAreListed() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        ProductFragment products = openGroup(activity, "prints");

        RecyclerView list = products.requireView().findViewById(R.id.productGroupRecyclerView);
        List<String> titles = new ArrayList<>();
        // RecyclerView binds only rows that are laid out, and findViewHolderForAdapterPosition
        // returns null for any other row. Each position is therefore scrolled to, and the main
        // looper is advanced 100 ms so the row gets laid out before it is read.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            titles.add(((TextView) row.findViewById(R.id.productName)).getText().toString());
        }
        // List equality compares element by element, so the same titles in another order fail.
        assertEquals(Arrays.asList("Photo prints", "Premium prints", "Squares", "Photo magnets"), titles);
    }

    /** Taps the group's picture on Home, as a person opens a group, and returns its product list. */
    public static ProductFragment openGroup(MainActivity activity, String groupId) throws InterruptedException {
        RecyclerView rows = AppStart.home(activity).requireView().findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        // Home rows are checked in adapter order and the first match wins. A row without a
        // saleItemImage view gives null and is skipped.
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            View picture = row.findViewById(R.id.saleItemImage);
            if (picture != null && groupId.equals(picture.getTransitionName())) {
                // The tap goes to the saleItemImageShadow view of the matched row, not to the
                // picture that was matched.
                AppStart.tap(activity, row.findViewById(R.id.saleItemImageShadow));
                // While the placeholder holds nothing, shown returns null. instanceof is false for
                // null, so the condition keeps failing until a ProductFragment is in place.
                AppStart.runUntil(activity, () -> shown(activity) instanceof ProductFragment, 5_000);
                return (ProductFragment) shown(activity);
            }
        }
        // Reached only when no Home row had a picture with that transition name.
        throw new AssertionError("no group " + groupId + " on Home");
    }

    /** Taps the sale item with the title in the group's product list. */
    public static void tapSaleItem(MainActivity activity, ProductFragment products, String title) throws InterruptedException {
        View row = AppStart.row(products.requireView().findViewById(R.id.productGroupRecyclerView), title);
        AppStart.tap(activity, row.findViewById(R.id.productItemShadowView));
    }

    /** The screen in the activity's content. */
    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }
}

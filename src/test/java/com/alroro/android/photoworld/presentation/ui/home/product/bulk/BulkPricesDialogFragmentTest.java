/*
 * Reaches the photo-print style via the style-chooser test's helpers and taps it to bring up the
 * bulk-price list. It waits until no tier still shows the placeholder price, then checks the three
 * tier titles, their per-piece prices and the heading text. It then taps the 50-print tier. The
 * test checks that the photo picker is shown and that the last add-photo event in DataHolder holds
 * the expected product id and a minimum of 50 initial photos.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk;

import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServerRule;

/** J9: the style of 10x15 prints shows their bulk-price tiers; a tier tapped opens the picker for at least its count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class BulkPricesDialogFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void aTierOpensThePickerForItsCount() throws Exception {
        MainActivity activity = ProductStyleChooserFragmentTest.openSizeAndStyle();
        ProductStyleChooserFragmentTest.tapStyle(activity);

        // The tier list is looked up on the activity's screen by id rather than inside a given
        // fragment.
        RecyclerView tiers = AppStart.onScreen(activity, R.id.recyclerViewBulkConfigs);
        // each tier's price shows once the shop's estimate for it has come (one request a tier)
        AppStart.runUntil(activity, () -> !AppStart.describe(tiers).contains("--.--"), 10_000);
        List<String> titles = new ArrayList<>();
        // getChildCount covers only the tier rows currently attached, not the adapter's total.
        // Collecting all three titles therefore relies on every tier fitting on the screen size
        // set in @Config.
        for (int i = 0; i < tiers.getChildCount(); i++) {
            titles.add(((TextView) tiers.getChildAt(i).findViewById(R.id.bulkConfigItemTitle)).getText().toString());
        }
        assertEquals(Arrays.asList("From 1 print", "From 50 prints", "From 100 prints"), titles);
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < tiers.getChildCount(); i++) {
            prices.add(((TextView) tiers.getChildAt(i).findViewById(R.id.bulkConfigItemPrice)).getText().toString());
        }
        // The text is compared verbatim, with a comma decimal separator and the euro sign. All
        // three tiers are expected to show the same per-piece text.
        assertEquals(Arrays.asList("0,19 € per piece", "0,19 € per piece", "0,19 € per piece"), prices);
        assertEquals("The more you print, the less you pay",
                ((TextView) AppStart.onScreen(activity, R.id.bulkPricesTitle)).getText().toString());

        // The tier row is located by its visible title, not by its position.
        AppStart.tap(activity, AppStart.row(tiers, "From 50 prints"));
        AppStart.runUntil(activity, () -> shown(activity) instanceof ImagePickerFragment, 10_000);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof ImagePickerFragment);
        CreateOrderPhotosEvent order = (CreateOrderPhotosEvent) DataHolder.getInstance().getLastAddPhotoEvent();
        assertEquals("bf63ef73-4958-44ff-ab78-d4959254a5e7", order.getProductId());
        // Boxing the expected value selects assertEquals(Object, Object), which compares it with
        // the Integer returned by getMinInitialPhotos using equals.
        assertEquals(Integer.valueOf(50), order.getCreateOrderData().getMinInitialPhotos());
    }
}

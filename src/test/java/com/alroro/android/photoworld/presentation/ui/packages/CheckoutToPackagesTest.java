/*
 * Drives the app under Robolectric from Home to three checkout buttons and compares the rows the
 * packages screen then lists. The builder, the book preview and the calendar preview are each
 * reached through the screens a person taps. bookBuilder builds the shared path to a square book
 * with two gallery photos. packages waits for the packages screen, and rows reads it. shown
 * returns whatever fragment fills the main container, and each of the others leans on it.
 */
package com.alroro.android.photoworld.presentation.ui.packages;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServerRule;

/**
 * Checkout (J39) from the book builder, the book preview (J35) and the calendar preview (J36), reached from Home: each
 * opens the packages screen with the packages the shop's stand-in prices for the project on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutToPackagesTest {

    /**
     * JUnit class rule: one ShopServerRule is set up and torn down once around all three tests,
     * not around each test.
     */
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /**
     * The background pools are drained after every test, so that no preview or photo task started
     * here runs on into the next test.
     */
    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Test
    public void theBookBuildersCheckoutOpensThePackages() throws Exception {
        MainActivity main = bookBuilder();
        AppStart.tap(main, main.findViewById(R.id.productBuilderBottomBarCheckoutButton));

        // The expected text is the List's toString of the rows in screen order. Each row is a
        // title and a price, such as "Hardcover 34,95 €", so the order of the packages matters
        // too.
        assertEquals("[Hardcover 34,95 €, Softcover 24,95 €]", packages(main).toString());
    }

    @Test
    public void theBookPreviewsCheckoutOpensThePackages() throws Exception {
        MainActivity main = bookBuilder();
        AppStart.tap(main, main.findViewById(R.id.productBuilderBottomBarPreviewButton));
        // Being an instance is not enough: the checkout button is tapped only once the preview is
        // resumed.
        AppStart.runUntil(main, () -> shown(main) instanceof BookPreviewFragment && shown(main).isResumed(), 20_000);
        AppStart.tap(main, main.findViewById(R.id.bookPreviewCheckoutButton));

        assertEquals("[Hardcover 34,95 €, Softcover 24,95 €]", packages(main).toString());
    }

    @Test
    public void theCalendarPreviewsCheckoutOpensThePackages() throws Exception {
        DeviceGallery.install();
        MainActivity main = AppStart.startToHome(60_000);
        // This is set before the calendar is opened, so that the network state already holds when
        // its builder starts.
        Shadows.shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ProductFragmentTest.tapSaleItem(main, ProductFragmentTest.openGroup(main, "photo-books"), "Wall calendar");
        // (on Wi-Fi: no question about mobile data)
        AppStart.runUntil(main, () -> main.findViewById(R.id.productBuilderBottomBarPreviewButton) != null
                && main.findViewById(R.id.productBuilderBottomBarPreviewButton).isShown(), 20_000);
        // The preview is tapped only after the builder's background work has finished.
        BuilderFixture.INSTANCE.awaitBackground();
        AppStart.tap(main, main.findViewById(R.id.productBuilderBottomBarPreviewButton));
        AppStart.runUntil(main, () -> shown(main) instanceof CalendarPreviewFragment && shown(main).isResumed(), 20_000);
        // The calendar preview's checkout is found by its text rather than by an id.
        DeviceGallery.tap(main, "Checkout");

        assertEquals("[Wall calendar 24,95 €]", packages(main).toString());
    }

    /** From Home to the builder of a square photo book with two photos of the gallery. */
    private static MainActivity bookBuilder() throws Exception {
        // Installs the device gallery whose Camera bucket the picker reads below.
        DeviceGallery.install();
        MainActivity main = AppStart.startToHome(60_000);
        DeviceGallery.openProduct(main, "photo-books", "Photo book");
        // The size's row is tapped only once the product list exists.
        AppStart.tap(main, AppStart.row(DeviceGallery.await(main, () -> main.findViewById(R.id.productsRecyclerView)), "Square 21x21"));
        // The style chooser is reached only after the wait screen is gone, within 5 seconds.
        AppStart.runUntil(main, () -> !main.findViewById(R.id.productChooserWaitScreen).isShown(), 5_000);
        ProductStyleChooserFragmentTest.tapStyle(main);
        // Picks the photos at positions 0 and 1 of the Camera bucket.
        DeviceGallery.pick(main, "Camera", 0, 1);
        AppStart.runUntil(main, () -> shown(main) instanceof BuilderFragment && shown(main).isResumed(), 20_000);
        // Returns only after the builder is resumed and its background work is done.
        BuilderFixture.INSTANCE.awaitBackground();
        return main;
    }

    /** The packages screen's rows, once it shows them: each package's title and price. */
    private static List<String> packages(MainActivity main) throws InterruptedException {
        // A non-empty result needs the packages screen and at least one row with a visible price.
        // The rows are read again below, since the condition keeps no list.
        AppStart.runUntil(main, () -> shown(main) instanceof PackagesScreenFragment && rows(main).size() > 0, 20_000);
        return rows(main);
    }

    private static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        // While screens change, the container may be empty or its fragment may have no view yet.
        // requireView would throw then, so getView is checked first and the list stays null.
        RecyclerView list = shown(main) == null || shown(main).getView() == null ? null
                : shown(main).requireView().findViewById(R.id.packagesScreenRecyclerView);
        // The null check is part of the loop condition, so a missing list gives an empty result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.packagesScrenTitle);
            TextView price = list.getChildAt(i).findViewById(R.id.packagesScrenPrice);
            // A row without a title, a price or a visible price is left out.
            if (title != null && price != null && price.getVisibility() == View.VISIBLE) {
                rows.add(title.getText() + " " + price.getText());
            }
        }
        return rows;
    }

    private static Fragment shown(MainActivity main) {
        // Null when the placeholder_content container holds no fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }
}

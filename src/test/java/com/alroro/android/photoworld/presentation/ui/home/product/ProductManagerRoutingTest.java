package com.alroro.android.photoworld.presentation.ui.home.product;

import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.openGroup;
import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.shown;
import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.tapSaleItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.printastic.com.imagepicker.ui.ImagePickerFragment;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import shopserver.ShopServerRule;

/**
 * J7: a sale item with one size and style, tapped in its group, goes straight on: prints to the photo picker for that
 * product, a calendar to its builder. (Size & Style, the Squares page and Customize have their own tests.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class ProductManagerRoutingTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /** The previews the app renders in the background end with the test (after it the storage is gone). */
    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Test
    public void premiumPrintsOpenThePickerForTheirProduct() throws Exception {
        MainActivity activity = start();
        tapSaleItem(activity, openGroup(activity, "prints"), "Premium prints");
        AppStart.runUntil(activity, () -> shown(activity) instanceof ImagePickerFragment, 10_000);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof ImagePickerFragment);
        assertEquals("cd2e3b9f-4930-4739-88b9-ca1cddac11cd",
                ((CreateOrderPhotosEvent) DataHolder.getInstance().getLastAddPhotoEvent()).getProductId());
    }

    @Test
    public void aCalendarWithOneSizeOpensItsBuilder() throws Exception {
        MainActivity activity = start();
        tapSaleItem(activity, openGroup(activity, "photo-books"), "Wall calendar");
        AppStart.runUntil(activity, () -> shown(activity) instanceof CalendarBuilderFragment, 10_000);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof CalendarBuilderFragment);
    }

    /** Home on a phone on Wi-Fi (on mobile data the photo flow first asks to use it). */
    private static MainActivity start() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return activity;
    }
}

package com.alroro.android.photoworld.presentation.ui.home.product.style;

import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.openGroup;
import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.shown;
import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.tapSaleItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/**
 * J8: photo prints open Size & Style once mobile data is allowed for uploads; a size picked in the package strip and
 * then its style in the grid below lead to the photo picker for that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class ProductStyleChooserFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /** The previews the app renders in the background end with the test (after it the storage is gone). */
    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Test
    public void aSizeAndItsStyleLeadToThePicker() throws Exception {
        MainActivity activity = openSizeAndStyle();

        AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.productsRecyclerView), "13x18"));
        AppStart.runUntil(activity, () -> !activity.findViewById(R.id.productChooserWaitScreen).isShown(), 5_000);
        tapStyle(activity);
        AppStart.runUntil(activity, () -> shown(activity) instanceof ImagePickerFragment, 10_000);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof ImagePickerFragment);
        assertEquals("56205797-a2df-42d0-b259-c507ce76b100",
                ((CreateOrderPhotosEvent) DataHolder.getInstance().getLastAddPhotoEvent()).getProductId());
    }

    /** From Home to Size & Style of photo prints, allowing mobile data when asked. */
    public static MainActivity openSizeAndStyle() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        tapSaleItem(activity, openGroup(activity, "prints"), "Photo prints");
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.improved_generic_menu_yes_button));
        AppStart.runUntil(activity, () -> shown(activity) instanceof ProductStyleChooserFragment, 5_000);
        return activity;
    }

    /** Taps the one style shown in the grid under the package strip. */
    public static void tapStyle(MainActivity activity) throws InterruptedException {
        RecyclerView styles = activity.findViewById(R.id.productChooserRecyclerView);
        View style = null;
        for (int i = 0; i < styles.getChildCount() && style == null; i++) {
            style = styles.getChildAt(i).findViewById(R.id.productChooserImageShadow);
        }
        AppStart.tap(activity, style);
    }
}

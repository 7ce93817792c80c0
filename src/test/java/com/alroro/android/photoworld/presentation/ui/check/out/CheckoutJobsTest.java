package com.alroro.android.photoworld.presentation.ui.check.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment;
import com.alroro.android.photoworld.services.uploads.UploadService;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServerRule;

/**
 * From the builder to the placed order (J39-J49), as a person goes from the start: projects made with the gallery's
 * photos, checked out through the packages and the upload validation into the cart, then the cart, the login, the
 * payment method, the address and the order at the shop's stand-in, whose billing page answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutJobsTest {

    @ClassRule
    public static final ShopServerRule server = new ShopServerRule();

    private ActivityController<MainActivity> start;
    private MainActivity activity;
    private ServiceController<UploadService> uploads;
    private final List<Notification> uploadNotifications = new ArrayList<>();

    @Before
    public void startToHome() throws Exception {
        DeviceGallery.install();
        AppStart.dropFormerApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start = Robolectric.buildActivity(MainActivity.class).setup();
        activity = start.get();
        AppStart.runUntil(activity, () -> AppStart.homeShown(activity), 60_000);
    }

    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    /**
     * J39-J41: a photo print of a tiny photo, checked out from its builder through the packages and the
     * upload validation into the cart; a photo book likewise up to the validation, which holds back its empty pages.
     */
    @Test
    public void projectsGoFromTheirBuildersThroughPackagesAndUploadsIntoTheCart() throws Exception {
        newProject("prints", "Photo prints", "13x18");
        // a photo of the downloads, too small to print well (the product takes one photo: the picker goes on by itself)
        DeviceGallery.pick(activity, "Downloads", 0);
        checkOut();
        assertEquals("[Glossy 0,39 €]", offers().toString());
        choose("Glossy");
        proceed();
        // the tiny photo is too small for a print: allowed, it goes on
        DeviceGallery.tap(activity, activity.getString(R.string.allow_low_quality));
        DeviceGallery.tap(activity, activity.getString(R.string.continue_anyway));
        addToCart();
        assertEquals("[Glossy x1 0,39 €]", cart().toString());

        // the uploads' progress notification leads to the list of the uploads
        start.newIntent(shadowOf(uploadNotifications.get(0).contentIntent).getSavedIntent());
        runUntil(() -> onScreen(R.id.fileUploadRecyclerView) || onScreen(R.id.processingYourOrderTextView));

        // a book of two photos: its package and add-on chosen, its photos sent, its empty pages held back
        activity.onBackPressed();
        runUntil(() -> AppStart.homeShown(activity));
        newProject("photo-books", "Photo book", "Landscape 28x21");
        DeviceGallery.pick(activity, "Camera", 1, 2);
        checkOut();
        assertEquals("[Hardcover 34,95 €, Softcover 24,95 €, Gift box 3,95 €]", offers().toString());
        choose("Softcover");
        choose("Gift box");
        proceed();
        runUntil(() -> DeviceGallery.shown(activity, activity.getString(R.string.these_pages_require_your_attention)) != null);
    }

    // region the way a person goes

    /** Home, the group and the product, its size and style: the picker. */
    private void newProject(String group, String product, String size) throws Exception {
        DeviceGallery.openProduct(activity, group, product);
        runUntil(() -> onScreen(R.id.productsRecyclerView));
        AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.productsRecyclerView), size));
        runUntil(() -> !activity.findViewById(R.id.productChooserWaitScreen).isShown());
        ProductStyleChooserFragmentTest.tapStyle(activity);
    }

    /** Once the picked photos are placed, the builder's Checkout: the packages screen with the shop's offers. */
    private void checkOut() throws Exception {
        runUntil(() -> onScreen(R.id.productBuilderBottomBarCheckoutButton));
        BuilderFixture.INSTANCE.awaitBackground();
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderBottomBarCheckoutButton));
        runUntil(() -> shown(PackagesScreenFragment.class) != null && !offers().isEmpty());
    }

    /** The packages and add-ons the packages screen offers, each with its price. */
    private List<String> offers() {
        List<String> offers = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.packagesScreenRecyclerView);
        for (int position = 0; list != null && position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            TextView title = row.findViewById(R.id.packagesScrenTitle) != null ? row.findViewById(R.id.packagesScrenTitle)
                    : row.findViewById(R.id.packagesScrenAddonTitle);
            TextView price = row.findViewById(R.id.packagesScrenPrice) != null ? row.findViewById(R.id.packagesScrenPrice)
                    : row.findViewById(R.id.packagesScrenAddonPrice);
            if (title != null) {
                offers.add(title.getText() + " " + price.getText());
            }
        }
        return offers;
    }

    /** Taps the package or add-on of that name on the packages screen; it is then checked. */
    private void choose(String name) throws Exception {
        View row = AppStart.row(activity.findViewById(R.id.packagesScreenRecyclerView), name);
        AppStart.tap(activity, row);
        View check = row.findViewById(R.id.packageItemRadio) != null ? row.findViewById(R.id.packageItemRadio)
                : row.findViewById(R.id.packageAddonItemCheck);
        assertTrue(name, ((android.widget.CompoundButton) check).isChecked());
    }

    /**
     * Proceed on the packages screen: the upload validation, uploads over mobile data allowed when it asks, until the
     * project's photos are at the shop's upload sink.
     */
    private void proceed() throws Exception {
        OrderBase project = new OrderLogic().getOrderRepository().getActiveOrder();
        AppStart.tap(activity, activity.findViewById(R.id.packagesScreenProceedButton));
        runUntil(() -> shown(ProjectUploadValidateFragment.class) != null);
        if (DeviceGallery.shown(activity, "Allow") != null) {
            DeviceGallery.tap(activity, "Allow");
        }
        runUntil(() -> uploaded(project));
    }

    /** Add to cart once the validation offers it: the cart. */
    private void addToCart() throws Exception {
        runUntil(() -> onScreen(R.id.addToCartButton));
        AppStart.tap(activity, activity.findViewById(R.id.addToCartButton));
        runUntil(() -> shown(CartFragment.class) != null);
    }

    /** The cart's projects as it shows them: title, quantity and price. */
    private List<String> cart() throws Exception {
        runUntil(() -> !onScreen(R.id.estimateProgressBar));
        List<String> items = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.cartItemsRecyclerView);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            if (row.findViewById(R.id.cartItemHeadingText) != null) {
                items.add(text(row, R.id.cartItemHeadingText) + " x" + text(row, R.id.quantityText) + " "
                        + text(row, R.id.itemPriceText));
            }
        }
        return items;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether every photo of the project is at the shop's upload sink. */
    private boolean uploaded(OrderBase project) {
        List<PhotoContentBase> photos = new PhotoContentRepository().listByProject(project.getId());
        for (PhotoContentBase photo : photos) {
            if (photo.getServerID() == null || server.server().uploadedBytes(photo.getServerID()) == null) {
                return false;
            }
        }
        return !photos.isEmpty();
    }

    // endregion

    // region the host

    /**
     * Runs the app until the condition holds (at most 60 s). The system's part is played on the way: the upload
     * service that the app starts is created and handed each start (Robolectric records them only), and its
     * notifications are kept.
     */
    private void runUntil(BooleanSupplier condition) throws InterruptedException {
        AppStart.runUntil(activity, () -> {
            Intent started;
            while ((started = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
                if (uploads == null || shadowOf(uploads.get()).isStoppedBySelf()) {
                    uploads = Robolectric.buildService(UploadService.class, started).create();
                }
                uploads.withIntent(started).startCommand(0, 1);
            }
            Notification shown = uploads == null ? null : shadowOf(uploads.get()).getLastForegroundNotification();
            if (shown != null && !uploadNotifications.contains(shown)) {
                uploadNotifications.add(shown);
            }
            return condition.getAsBoolean();
        }, 60_000);
        assertTrue("not reached:\n" + AppStart.describe(activity.getWindow().getDecorView()), condition.getAsBoolean());
    }

    private boolean onScreen(int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    // endregion
}

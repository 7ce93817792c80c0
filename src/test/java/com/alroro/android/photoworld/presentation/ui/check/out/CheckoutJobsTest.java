package com.alroro.android.photoworld.presentation.ui.check.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.alroro.android.photoworld.InjectedFields;
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.CardTypeSelectionDialogFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.persistance.mappers.Mapper;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrdersJobsTest;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest;
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment;
import com.alroro.android.photoworld.services.uploads.UploadService;

import com.daimajia.swipe.SwipeLayout;

import harism.curl.CurlView;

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

import java.util.ArrayList;
import java.util.Date;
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

    @Before
    public void startToHome() throws Exception {
        DeviceGallery.install();
        start = AppStart.launchController(null);
        activity = start.get();
        AppStart.runUntil(activity, () -> AppStart.homeShown(activity), 60_000);
    }

    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    /**
     * J39-J41: premium prints of a photo, checked out from their builder through the packages and the
     * upload validation into the cart (its photo at the shop's upload sink); then a photo book, with a package and
     * an add-on, into the cart beside them (its photos at the sink as well), where its picture opens its preview.
     * (Photo prints go the same way in the tests below.)
     */
    @Test
    public void projectsGoFromTheirBuildersThroughPackagesAndUploadsIntoTheCart() throws Exception {
        // a photo of the camera (premium prints have one size and style: straight to the picker)
        DeviceGallery.pick(activity, "prints", "Premium prints", "Camera", 0);
        checkOut();
        assertEquals("[Premium matt 0,49 €]", offers().toString());
        choose("Premium matt");
        proceed(false);
        addToCart();
        assertEquals("[Premium matt x1 0,49 €]", cart().toString());

        // back at Home, a photo book of an album's 26 photos (ten picked to start it, the rest added in the builder: the
        // covers and each of its 24 pages hold one), its package and add-on chosen, into the cart beside the prints
        DeviceGallery.album("Holidays", 26);
        activity.onBackPressed();
        runUntil(() -> AppStart.homeShown(activity));
        newProject("photo-books", "Photo book", "Landscape 28x21");
        DeviceGallery.pick(activity, "Holidays", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        runUntil(() -> bookPhotos() == 10 && onScreen(R.id.productBuilderTopBarAddPhotosContainer));
        BuilderFixture.INSTANCE.awaitBackground();
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarAddPhotosContainer));
        DeviceGallery.pick(activity, "Holidays", 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25);
        runUntil(() -> bookPhotos() == 26);
        checkOut();
        // the packages are estimated for the 26 pages with photos (the covers among them: two beyond the 24 included),
        // the cart's item for the 24 content pages
        assertEquals("[Hardcover 36,93 €, Softcover 26,73 €, Gift box 3,95 €]", offers().toString());
        // Hardcover tapped first, then the Softcover meant
        choose("Hardcover");
        choose("Softcover");
        choose("Gift box");
        proceed(false);
        addToCart();
        assertEquals("[Softcover x1 24,95 € + Add ons 3,95 €, Premium matt x1 0,49 €]", cart().toString());

        // J35 from the cart: the book's picture opens its preview only to look at: no checkout, and a tapped page opens none
        AppStart.tap(activity, cartRow(0).findViewById(R.id.cartItemImage));
        runUntil(() -> shown(BookPreviewFragment.class) != null
                && ((CurlView) activity.findViewById(R.id.bookPreviewCurlView)).getCurrentIndex() == 1);
        CurlView curl = activity.findViewById(R.id.bookPreviewCurlView);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            curl.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                    curl.getWidth() * 0.8f, curl.getHeight() / 2f, 0));
        }
        AppStart.runUntil(activity, () -> false, 500);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bookPreviewCheckoutButton).getVisibility());
        assertTrue(shown(PageEditorFragment.class) == null && shown(BookPreviewFragment.class) != null);
    }

    /**
     * J41: while the picked photo goes up (held at the shop's upload sink), the upload's progress notification shows;
     * its tap opens the upload list, which shows the project's upload going on. Once the photo is up, it reads "Completing".
     */
    @Test
    public void theUploadsNotificationOpensTheUploadList() throws Exception {
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        String uploading = String.format(activity.getString(R.string.uploading_photos), 1, 1);
        server.server().holdUploads(true);
        try {
            newProject("prints", "Photo prints", "13x18");
            DeviceGallery.pick(activity, "Downloads", 0);
            runUntil(() -> shadowOf(notifications).getNotification(500) != null);
            Notification progress = shadowOf(notifications).getNotification(500);
            assertEquals(uploading, progress.extras.getString(Notification.EXTRA_TEXT));
            tapNotification(progress);
            runUntil(() -> shown(PendingUploadsFragment.class) != null);
            assertEquals(uploading, text(shown(PendingUploadsFragment.class).requireView(), R.id.processingYourOrderTextView));
            assertTrue(onScreen(R.id.processingYourOrderProgressBar));
        } finally {
            server.server().holdUploads(false);
        }
        // the photo let through to the sink: the notification no longer says a photo is uploading
        String completing = activity.getString(R.string.completing);
        runUntil(() -> shadowOf(notifications).getNotification(500) != null && completing.equals(
                shadowOf(notifications).getNotification(500).extras.getString(Notification.EXTRA_TEXT)));
    }

    /**
     * J42: in the cart a project's quantity goes up and down with the shop's prices, a project is duplicated (through
     * its packages and validation again) and one removed.
     */
    @Test
    public void theCartChangesQuantitiesDuplicatesAndRemovesProjects() throws Exception {
        printsInCart();
        // the person leaves the app and comes back: the cart loads again and still answers
        start.pause().stop().restart().resume();
        runUntil(() -> !onScreen(R.id.cartProgressBar));
        assertEquals("[Glossy x1 0,39 €]", cart().toString());
        AppStart.tap(activity, cartRow(0).findViewById(R.id.quantityLayoutPlusButton));
        runUntil(() -> "[Glossy x2 0,78 €]".equals(cartOrNull()));
        String two = footer(R.id.totalPriceText);
        AppStart.tap(activity, cartRow(0).findViewById(R.id.quantityLayoutMinusButton));
        runUntil(() -> "[Glossy x1 0,39 €]".equals(cartOrNull()));
        assertTrue(two, !two.equals(footer(R.id.totalPriceText)));

        // Edit product tapped first: its question, answered Cancel; then the Duplicate meant
        AppStart.tap(activity, cartRow(0).findViewById(R.id.cartItemEditButton));
        DeviceGallery.tap(activity, "Edit product");
        DeviceGallery.await(activity, () -> DeviceGallery.shown(activity, "Do you want to edit this project?"));
        DeviceGallery.tap(activity, "Cancel");
        assertTrue(shown(CartFragment.class) != null);
        AppStart.tap(activity, cartRow(0).findViewById(R.id.cartItemEditButton));
        DeviceGallery.tap(activity, activity.getString(R.string.duplicate));
        // the copy opens in its builder, to be checked out as a project of its own
        checkOut();
        choose("Glossy");
        proceed();
        addToCart();
        assertEquals("[Glossy x1 0,39 €, Glossy x1 0,39 €]", cart().toString());

        swipeLeft(cartRow(1).findViewById(R.id.cartItemSwipeLayout));
        AppStart.tap(activity, cartRow(1).findViewById(R.id.cartItemRemoveButton));
        DeviceGallery.await(activity, () -> DeviceGallery.shown(activity, "Do you want to remove this project from your cart?"));
        DeviceGallery.tap(activity, activity.getString(R.string.yes));
        runUntil(() -> "[Glossy x1 0,39 €]".equals(cartOrNull()));
    }

    /**
     * J43-J47: a wrong promo code is refused and WELCOME10 lowers the total; proceeding asks for a login and goes on
     * after it to the payment methods; the address form refuses an empty name, then takes a full address; the summary
     * shows the promo and the terms as a link; placing the order creates it at the shop, whose payment page answers
     * unpaid: the order stays unpaid and the app goes back to the summary.
     */
    @Test
    public void anOrderIsPlacedWithAPromoAfterALoginAndItsPaymentPageAnswersUnpaid() throws Exception {
        printsInCart();
        String full = footer(R.id.totalPriceText);
        promo("NOPE1");
        // the shop's word on the code
        assertEquals("This code is not known.", promoAnswer());
        promo("welcome10");
        assertEquals(activity.getString(R.string.your_voucher_has_been_applied), promoAnswer());
        runUntil(() -> !full.equals(footer(R.id.totalPriceText)));
        assertEquals("- 0,04 €", footer(R.id.discountPriceText));
        String lowered = footer(R.id.totalPriceText);

        toSummary("lena.hoff@example.org", true);
        // the summary: the promo's discount and the lowered total, and the terms as a link that opens them
        assertEquals("- 0,04 €", text(activity.findViewById(R.id.orderPriceView), R.id.orderDetailsDiscountEditText));
        assertEquals(lowered, text(activity.findViewById(R.id.orderPriceView), R.id.orderDetailsTotalEditText));
        TextView terms = activity.findViewById(R.id.tAndCTextView);
        Spanned words = (Spanned) terms.getText();
        URLSpan[] links = words.getSpans(0, words.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("Terms and conditions", words.subSequence(words.getSpanStart(links[0]), words.getSpanEnd(links[0])).toString());
        links[0].onClick(terms);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith(server.baseUrl() + "/legal/"));

        OrderProcessingFragment page = placeOrder();
        assertTrue(server.server().requests().toString(), server.server().requests().stream().anyMatch(r -> r.contains("POST /v1/orders")));
        String answer = payOnThePage(page);
        assertTrue(answer, answer.contains("alroro.com/payment_failure"));
        runUntil(() -> shown(OrderDetailsFragment.class) != null);
        // back at the summary, help is offered
        runUntil(() -> DeviceGallery.shown(activity, "Need help?") != null);
        assertNotNull(DeviceGallery.shown(activity, "Did something go wrong with your payment? Our customer service is happy to help."));
        assertEquals(OrderStatus.InShoppingCart, new OrderLogic().getOrderRepository().getOrderById(projectId).getStatus());
    }

    /**
     * J48-J49: with the billing stand-in set to paid (here alone), the payer comes back from the payment app by the
     * shop's success link while the payment page is open: the order is completed and the success screen shows; back at
     * Home, the past orders show the paid order's status.
     */
    @Test
    public void aPaidOrderReturningByItsLinkShowsTheSuccessScreen() throws Exception {
        printsInCart();
        toSummary("max.roth@example.org", false);
        OrderProcessingFragment page = placeOrder();
        server.server().setPaid(true);
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        try {
            String link = payElsewhere(page);
            assertTrue(link, link.contains("alroro.com/payment_success"));
            start.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            runUntil(() -> shown(OrderSuccessfulFragment.class) != null && onScreen(R.id.orderSuccessfulOrderNumberText));
            String number = text(activity.getWindow().getDecorView(), R.id.orderSuccessfulOrderNumberText);
            assertTrue(number, number.matches("Your order number: \\S+"));
        } finally {
            server.server().setPaid(false);
        }
        assertEquals(OrderStatus.Completed, new OrderLogic().getOrderRepository().getOrderById(projectId).getStatus());
        // J4: notifications are off, so the success screen's opt-in explainer shows; its settings answer opens them
        runUntil(() -> shown(CustomPushNotificationDialogFragment.class) != null);
        AppStart.tap(activity, shown(CustomPushNotificationDialogFragment.class).requireView().findViewById(R.id.settingsPushNotificationButton));
        runUntil(() -> shown(CustomPushNotificationDialogFragment.class) == null);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        // back at Home (the first "Back to home" asks for a rating, the second goes), the past orders list the paid
        // order as being processed
        AppStart.tap(activity, activity.findViewById(R.id.backToHomeButton));
        AppStart.tap(activity, activity.findViewById(R.id.backToHomeButton));
        runUntil(() -> AppStart.homeShown(activity));
        View paid = PastOrdersJobsTest.openPastOrders(activity).getChildAt(0);
        assertEquals("Status: Processing", text(paid, R.id.homePastOrderStatusLabel) + " " + text(paid, R.id.statusText));
        // and its details show the item as being processed too
        assertEquals("Processing", text(PastOrdersJobsTest.openOrder(activity, paid).getChildAt(1), R.id.statusText));
    }

    /**
     * J46: with addresses used before, the address form's "choose your address" opens them, the one typed in marked
     * chosen (newest first); scrolled through, no other row is marked or held from its swipe to remove. A tapped
     * address is taken into the form.
     */
    @Test
    public void theAddressChooserMarksOnlyTheChosenAddressAndTakesATappedOne() throws Exception {
        AddressRepository used = new AddressRepository(new Mapper());
        for (int n = 1; n <= 12; n++) {
            used.saveAddress(new AddressBaseData(null, "Max", "Roth", "Ringstr. " + n, "10117", "Berlin", "", "DE", new Date(n * 1000L)));
        }
        used.saveAddress(new AddressBaseData(null, "Lena", "Hoff", "Hauptstr. 1", "10115", "Berlin", "", "DE", new Date(99_000L)));
        printsInCart();
        toSummary("jana.berg@example.org", false);

        RecyclerView list = addressChooser();
        int rows = list.getAdapter().getItemCount();
        List<String> marked = new ArrayList<>();
        for (int position = 0; position < rows; position++) {
            View row = row(list, position);
            if (((ImageView) row.findViewById(R.id.shippingAddressArrowImageView)).getDrawable() != null
                    || !((SwipeLayout) row.findViewById(R.id.pastAddressItemSwipeLayout)).isSwipeEnabled()) {
                marked.add(text(row, R.id.pastAddressItemAddressTextView));
            }
        }
        assertEquals("Hauptstr. 1", marked.get(0));
        assertEquals("[Hauptstr. 1]", new java.util.TreeSet<>(marked).toString());

        AppStart.tap(activity, row(list, rows - 1).findViewById(R.id.pastAddressContentView));
        runUntil(() -> AppStart.onScreen(activity, R.id.recyclerViewPastAddresses) == null);
        runUntil(() -> "Ringstr. 1".equals(text(activity.getWindow().getDecorView(), R.id.address1TextInputEditText)));
    }

    /**
     * J45: while the card sheet is open the app is recreated (as after a configuration change or a restore); Visa
     * picked and Proceed: the card row reads it, chosen, and the payment methods' proceed goes on to the address.
     */
    @Test
    public void theCardSheetTakesTheChosenCardAfterTheAppIsRecreated() throws Exception {
        printsInCart();
        toPaymentMethods("eva.kunz@example.org");
        AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView), activity.getString(R.string.credit_card)));
        runUntil(() -> shown(CardTypeSelectionDialogFragment.class) != null);
        start.recreate();
        activity = start.get();
        runUntil(() -> shown(CardTypeSelectionDialogFragment.class) != null && shown(PaymentMethodFragment.class) != null);
        View sheet = shown(CardTypeSelectionDialogFragment.class).requireView();
        AppStart.tap(activity, sheet.findViewById(R.id.cardTypeSelectionVisaImageView));
        AppStart.tap(activity, sheet.findViewById(R.id.cardTypeSelectionProceed));
        String visa = activity.getString(R.string.visa);
        runUntil(() -> shown(CardTypeSelectionDialogFragment.class) == null
                && AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView), visa) != null);
        assertTrue(((android.widget.RadioButton) AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView), visa)
                .findViewById(R.id.paymentMethodRadioButton)).isChecked());
        AppStart.tap(activity, activity.findViewById(R.id.paymentMethodProceedButton));
        runUntil(() -> shown(OrderDetailsFragment.class) != null && onScreen(R.id.firstNameTextInputEditText));
    }

    /**
     * J46: of two addresses used before, one's remove asks "Delete?"; Cancel keeps both in the chooser, Yes removes
     * that one: opened again, the chooser shows the other alone.
     */
    @Test
    public void theAddressChooserKeepsItsAddressesWhenTheirRemovalIsCancelled() throws Exception {
        AddressRepository used = new AddressRepository(new Mapper());
        used.saveAddress(new AddressBaseData(null, "Max", "Roth", "Ringstr. 1", "10117", "Berlin", "", "DE", new Date(1000L)));
        used.saveAddress(new AddressBaseData(null, "Max", "Roth", "Ringstr. 2", "10117", "Berlin", "", "DE", new Date(2000L)));
        printsInCart();
        toSummary("tom.lang@example.org", false);

        RecyclerView list = addressChooser();
        int rows = list.getAdapter().getItemCount();
        assertEquals("[Ringstr. 1, Ringstr. 2]", addresses(list).toString());
        removeFirstAddress(list, activity.getString(R.string.cancel));
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals("[Ringstr. 1, Ringstr. 2]", addresses(list).toString());

        String removed = text(row(list, 0), R.id.pastAddressItemAddressTextView);
        removeFirstAddress(list, activity.getString(R.string.yes));
        runUntil(() -> used.getAllAddresses().size() == 1);
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.pastAddressesCancelButton));
        runUntil(() -> AppStart.onScreen(activity, R.id.recyclerViewPastAddresses) == null);
        assertEquals("[" + (removed.equals("Ringstr. 1") ? "Ringstr. 2" : "Ringstr. 1") + "]", addresses(addressChooser()).toString());
    }

    /** The address form's "choose your address": the chooser's list, once it shows addresses. */
    private RecyclerView addressChooser() throws Exception {
        AppStart.tap(activity, activity.findViewById(R.id.orderDetailsPastUsedAddressesTextView));
        runUntil(() -> AppStart.onScreen(activity, R.id.recyclerViewPastAddresses) != null
                && ((RecyclerView) AppStart.onScreen(activity, R.id.recyclerViewPastAddresses)).getAdapter().getItemCount() > 0);
        return AppStart.onScreen(activity, R.id.recyclerViewPastAddresses);
    }

    /** The chooser's first row swiped to its remove, tapped, and the "Delete?" question answered with that button. */
    private void removeFirstAddress(RecyclerView list, String answer) throws Exception {
        swipeLeft(row(list, 0).findViewById(R.id.pastAddressItemSwipeLayout));
        AppStart.tap(activity, row(list, 0).findViewById(R.id.pastAddressItemRemoveButton));
        runUntil(() -> DeviceGallery.shown(activity, activity.getString(R.string.sure_remove_address)) != null);
        assertNotNull(DeviceGallery.shown(activity, activity.getString(R.string.delete) + "?"));
        View button = AppStart.onScreen(activity, answer.equals(activity.getString(R.string.yes))
                ? R.id.improved_generic_menu_yes_button : R.id.improved_generic_menu_no_button);
        assertEquals(answer, ((TextView) button).getText().toString());
        AppStart.tap(activity, button);
        runUntil(() -> DeviceGallery.shown(activity, activity.getString(R.string.sure_remove_address)) == null);
    }

    /** The addresses the chooser's rows show, each once, sorted. */
    private static List<String> addresses(RecyclerView list) {
        java.util.TreeSet<String> shown = new java.util.TreeSet<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            shown.add(text(row(list, position), R.id.pastAddressItemAddressTextView));
        }
        return new ArrayList<>(shown);
    }

    // region the way a person goes

    private long projectId;

    /** Prints of the downloads' tiny photo, through its packages and validation into the cart. */
    private void printsInCart() throws Exception {
        newProject("prints", "Photo prints", "13x18");
        DeviceGallery.pick(activity, "Downloads", 0);
        checkOut();
        projectId = new OrderLogic().getOrderRepository().getActiveOrder().getId();
        choose("Glossy");
        proceed();
        addToCart();
        assertEquals("[Glossy x1 0,39 €]", cart().toString());
    }

    /** The photos placed on the pages of the project being built. */
    private static int bookPhotos() {
        OrderBase project = new OrderLogic().getOrderRepository().getActiveOrder();
        int photos = 0;
        for (Page page : new PrintLogic().getPages(project.getPrintID(), null)) {
            photos += new PageLogic().loadPage(page.getId()).countNotEmptyPhotoElements();
        }
        return photos;
    }

    /** A person's tap on the notification: its content intent, delivered to the running activity as Android does. */
    private void tapNotification(Notification notification) throws Exception {
        notification.contentIntent.send();
        start.newIntent(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    private String cartOrNull() {
        try {
            return cart().toString();
        } catch (Throwable e) {
            return null;
        }
    }

    /** The cart's nth project row. */
    private View cartRow(int n) {
        RecyclerView list = activity.findViewById(R.id.cartItemsRecyclerView);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            if (row.findViewById(R.id.cartItemHeadingText) != null && n-- == 0) {
                return row;
            }
        }
        throw new AssertionError("no project row");
    }

    /** A finger's swipe from the right to the left across the view. */
    private void swipeLeft(View view) {
        float y = view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        float[] xs = {view.getWidth() - 10f, view.getWidth() * 0.8f, view.getWidth() * 0.6f, view.getWidth() * 0.4f, view.getWidth() * 0.2f, 10f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time + i * 16L, action, xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + xs.length * 16L, android.view.MotionEvent.ACTION_UP, 10f, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A text of the cart's footer (its totals), as shown. */
    private String footer(int id) {
        RecyclerView list = activity.findViewById(R.id.cartItemsRecyclerView);
        View footer = row(list, list.getAdapter().getItemCount() - 1);
        return text(footer, id);
    }

    /** Taps the cart's promo code row, types the code and applies it. */
    private void promo(String code) throws Exception {
        RecyclerView list = activity.findViewById(R.id.cartItemsRecyclerView);
        AppStart.tap(activity, row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.promocodeText));
        runUntil(() -> AppStart.onScreen(activity, R.id.promoCodeInputCode) != null);
        ((TextView) AppStart.onScreen(activity, R.id.promoCodeInputCode)).setText(code);
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.applyButton));
        runUntil(() -> AppStart.onScreen(activity, R.id.promoCodeNotificationDescription) != null);
    }

    /** The promo code's answer as shown; OK closes it. */
    private String promoAnswer() throws Exception {
        String answer = ((TextView) AppStart.onScreen(activity, R.id.promoCodeNotificationDescription)).getText().toString();
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.okButton));
        runUntil(() -> AppStart.onScreen(activity, R.id.promoCodeNotificationDescription) == null && !onScreen(R.id.estimateProgressBar));
        return answer;
    }

    /** From the cart: proceed, sign up on the login sheet that it asks for: the payment methods. */
    private void toPaymentMethods(String email) throws Exception {
        AppStart.tap(activity, activity.findViewById(R.id.checkoutButton));
        runUntil(() -> AppStart.onScreen(activity, R.id.emailAddressTextInputLayout) != null);
        type(R.id.emailAddressTextInputLayout, email);
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.actionButton));
        runUntil(() -> AppStart.onScreen(activity, R.id.userFirstTextInputLayout) != null
                && AppStart.onScreen(activity, R.id.userFirstTextInputLayout).isShown());
        type(R.id.userFirstTextInputLayout, "Lena");
        type(R.id.userSurnameTextInputLayout, "Hoff");
        type(R.id.passwordTextInputLayout, "secret1");
        AppStart.onScreen(activity, R.id.privacyStatementCheckBox).performClick();
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.actionButton));
        // the login done, the cart's proceed goes on: the payment methods
        runUntil(() -> shown(PaymentMethodFragment.class) != null);
        assertNotNull(AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView),
                "Once you have checked your address and your order, you pay on the page of the payment method you chose."));
    }

    /**
     * From the cart: proceed, sign up on the login sheet that it asks for, choose a payment method (first, if asked, a
     * card on the card sheet: J45), fill in the address (first tried without the first name): the summary.
     */
    private void toSummary(String email, boolean cardFirst) throws Exception {
        toPaymentMethods(email);
        if (cardFirst) {
            // the card sheet shows every card type and its buttons; Mastercard picked and Proceed: the row reads it
            AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView), activity.getString(R.string.credit_card)));
            runUntil(() -> shown(CardTypeSelectionDialogFragment.class) != null);
            View sheet = shown(CardTypeSelectionDialogFragment.class).requireView();
            for (int id : new int[]{R.id.cardTypeSelectionVisa, R.id.cardTypeSelectionMastercard, R.id.cardTypeSelectionAmex, R.id.cardTypeSelectionCancel}) {
                Rect area = new Rect();
                assertTrue(AppStart.describe(sheet), sheet.findViewById(id).getGlobalVisibleRect(area) && !area.isEmpty());
            }
            AppStart.tap(activity, sheet.findViewById(R.id.cardTypeSelectionMastercardImageView));
            AppStart.tap(activity, sheet.findViewById(R.id.cardTypeSelectionProceed));
            runUntil(() -> shown(CardTypeSelectionDialogFragment.class) == null
                    && AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView), activity.getString(R.string.mastercard)) != null);
        }
        String payPal = "PayPal";
        AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView), payPal));
        runUntil(() -> ((android.widget.RadioButton) AppStart.row(activity.findViewById(R.id.paymentMethodRecyclerView), payPal)
                .findViewById(R.id.paymentMethodRadioButton)).isChecked());
        AppStart.tap(activity, activity.findViewById(R.id.paymentMethodProceedButton));

        runUntil(() -> shown(OrderDetailsFragment.class) != null && onScreen(R.id.firstNameTextInputEditText));
        assertEquals("Address", String.valueOf(activity.getSupportActionBar().getTitle()));
        field(R.id.lastNameTextInputEditText, "Hoff");
        field(R.id.address1TextInputEditText, "Hauptstr. 1");
        field(R.id.postZipCodeEditText, "10115");
        field(R.id.townEditText, "Berlin");
        field(R.id.firstNameTextInputEditText, "");
        check(R.id.tAndCCheckBox);
        check(R.id.privacyStatementCheckBox);
        AppStart.tap(activity, activity.findViewById(R.id.cardDetailsCheckoutButton));
        runUntil(() -> DeviceGallery.shown(activity, activity.getString(R.string.ok)) != null);
        DeviceGallery.tap(activity, activity.getString(R.string.ok));
        assertEquals(activity.getString(R.string.please_enter_first_name), ((com.google.android.material.textfield.TextInputLayout)
                activity.findViewById(R.id.firstNameTextInputLayout)).getError().toString());
        assertTrue(shown(OrderDetailsFragment.class) != null);
        field(R.id.firstNameTextInputEditText, "Lena");
        assertEquals("Germany", text(activity.getWindow().getDecorView(), R.id.countryEditText));
    }

    /** Places the order from the summary: the payment page in the web view. */
    private OrderProcessingFragment placeOrder() throws Exception {
        AppStart.tap(activity, activity.findViewById(R.id.cardDetailsCheckoutButton));
        runUntil(() -> shown(OrderProcessingFragment.class) != null && onScreen(R.id.paymentWebView));
        return shown(OrderProcessingFragment.class);
    }

    private void type(int layout, String text) {
        ((com.google.android.material.textfield.TextInputLayout) AppStart.onScreen(activity, layout)).getEditText().setText(text);
    }

    private void field(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void check(int id) throws Exception {
        android.widget.CompoundButton box = activity.findViewById(id);
        if (!box.isChecked()) {
            AppStart.tap(activity, box);
        }
    }

    /**
     * The web view's part: it posts the form the shop gave to the payment page and follows its answer (the page's
     * address as it starts, a link the page sends it to). Gives the address the page answered with.
     */
    private String payOnThePage(OrderProcessingFragment page) throws Exception {
        WebView web = page.requireView().findViewById(R.id.paymentWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        PsoCreateOrderResponse order = (PsoCreateOrderResponse) InjectedFields.field(page, "createOrderResponse");
        client.onPageStarted(web, order.getPayment().getUrl(), null);
        String answer = payElsewhere(page);
        if (!client.shouldOverrideUrlLoading(web, answer)) {
            client.onPageStarted(web, answer, null);
        }
        return answer;
    }

    /** Posts the payment page's form as a payer's browser or payment app does: the address it sends the payer to. */
    private static String payElsewhere(OrderProcessingFragment page) throws Exception {
        PsoCreateOrderResponse order = (PsoCreateOrderResponse) InjectedFields.field(page, "createOrderResponse");
        HttpURLConnection c = (HttpURLConnection) new URL(order.getPayment().getUrl()).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(order.getPayment().getPostBody().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /** Home, the group and the product (uploads over mobile data allowed if still asked), its size and style: the picker. */
    private void newProject(String group, String product, String size) throws Exception {
        ProductFragmentTest.tapSaleItem(activity, ProductFragmentTest.openGroup(activity, group), product);
        runUntil(() -> onScreen(R.id.productsRecyclerView) || AppStart.onScreen(activity, R.id.improved_generic_menu_yes_button) != null);
        if (!onScreen(R.id.productsRecyclerView)) {
            AppStart.tap(activity, AppStart.onScreen(activity, R.id.improved_generic_menu_yes_button));
        }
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
        RecyclerView list = activity.findViewById(R.id.packagesScreenRecyclerView);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            View check = row.findViewById(R.id.packageItemRadio) != null ? row.findViewById(R.id.packageItemRadio)
                    : row.findViewById(R.id.packageAddonItemCheck);
            if (check != null && DeviceGallery.find(row, name) != null) {
                AppStart.tap(activity, row);
                assertTrue(name, ((android.widget.CompoundButton) row(list, position).findViewById(check.getId())).isChecked());
                return;
            }
        }
        throw new AssertionError("not offered: " + name);
    }

    /**
     * Proceed on the packages screen: the upload validation, uploads over mobile data allowed when it asks, low quality
     * allowed.
     */
    private void proceed() throws Exception {
        proceed(true);
    }

    /** Proceed, as above; photos large enough to print well bring no question about their quality. */
    private void proceed(boolean smallPhotos) throws Exception {
        OrderBase project = new OrderLogic().getOrderRepository().getActiveOrder();
        AppStart.tap(activity, activity.findViewById(R.id.packagesScreenProceedButton));
        runUntil(() -> shown(ProjectUploadValidateFragment.class) != null);
        if (DeviceGallery.shown(activity, "Allow") != null) {
            DeviceGallery.tap(activity, "Allow");
        }
        // the photos are too small to print well: the validation asks, and going on anyway is allowed
        if (smallPhotos) {
            runUntil(() -> DeviceGallery.shown(activity, activity.getString(R.string.allow_low_quality)) != null);
            DeviceGallery.tap(activity, activity.getString(R.string.allow_low_quality));
            DeviceGallery.await(activity, () -> DeviceGallery.shown(activity, "Low image resolution"));
            assertNotNull(DeviceGallery.shown(activity, "Your project includes photos with a low resolution. They may look blurry when printed."));
            DeviceGallery.tap(activity, activity.getString(R.string.continue_anyway));
        }
        this.project = project;
    }

    private OrderBase project;

    /** Add to cart once the validation offers it: the cart, while the project's photos go on to the shop's upload sink. */
    private void addToCart() throws Exception {
        runUntil(() -> onScreen(R.id.addToCartButton));
        AppStart.tap(activity, activity.findViewById(R.id.addToCartButton));
        runUntil(() -> shown(CartFragment.class) != null);
        OrderBase added = project;
        try {
            runUntil(() -> uploaded(added));
        } catch (AssertionError e) {
            List<String> ids = new ArrayList<>();
            for (PhotoContentBase photo : new PhotoContentRepository().listAll()) {
                ids.add(photo.getServerID());
            }
            throw new AssertionError("not uploaded: " + ids + " " + server.server().requests(), e);
        }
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
                        + text(row, R.id.itemPriceText) + (row.findViewById(R.id.cartItemAddonPrice).isShown()
                        ? " + " + text(row, R.id.cartItemAddonText) + " " + text(row, R.id.cartItemAddonPrice) : ""));
            }
        }
        return items;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the project has no photo left to upload and every photo of the open projects is at the shop's upload sink. */
    private boolean uploaded(OrderBase project) {
        PhotoContentRepository photos = new PhotoContentRepository();
        if (!photos.listByProject(project.getId()).isEmpty() || photos.listAll().isEmpty()) {
            return false;
        }
        for (PhotoContentBase photo : photos.listAll()) {
            if (photo.getServerID() == null || server.server().uploadedBytes(photo.getServerID()) == null) {
                return false;
            }
        }
        return true;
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

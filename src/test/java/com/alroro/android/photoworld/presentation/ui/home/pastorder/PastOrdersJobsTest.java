/*
 * Checks Home's past orders list and a past order's details under Robolectric, with the orders
 * created directly at the shop server rather than through the app. Each test first logs in through
 * the UI. It then uses the server's HTTP API to get a token for the same account, store a one-page
 * book creation and place orders of it. Only after that is the past orders screen opened, so the
 * app must fetch the orders from the shop. logIn, placeOrder, openPastOrders and openOrder are
 * public static, and each open helper returns only once its screen shows content.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragmentTest;
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment;
import com.alroro.android.photoworld.widgets.OrderPackageView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/**
 * Past orders (J54) and a past order's details (J55) from Home's button, for a user who logs in and whose orders the
 * shop holds (placed by this account elsewhere); a user with none is PushNotificationsTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class PastOrdersJobsTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /**
     * Package uuid that every order in these tests is placed with.
     */
    private static final String HARDCOVER = "6cdef730-5d65-434d-8d3a-5a55157a3875";

    @Test
    public void theUsersOrdersAreListedNewestFirstWithRenderedThumbnails() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        String token = logIn(main, SERVER, "olga.paul@example.org");
        String first = placeOrder(SERVER, token, book(token), HARDCOVER, 1);
        String second = placeOrder(SERVER, token, book(token), HARDCOVER, 2);

        RecyclerView rows = openPastOrders(main);

        // The second order was placed last, so it must be row 0 and the first order row 1.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(second, text(rows.getChildAt(0), R.id.homePastOrderIdText));
        assertEquals(first, text(rows.getChildAt(1), R.id.homePastOrderIdText));
        // The status label and its value are separate views; joined with a space they read as one
        // phrase.
        assertEquals("Status: Payment pending", text(rows.getChildAt(0), R.id.homePastOrderStatusLabel) + " " + text(rows.getChildAt(0), R.id.statusText));
        // each row without a cover asks the render service for one, then shows it
        AppStart.runUntil(main, () -> cover(rows, 0).getDrawable() != null && cover(rows, 1).getDrawable() != null, 20_000);
        assertNotNull(cover(rows, 0).getDrawable());
        assertNotNull(cover(rows, 1).getDrawable());
    }

    @Test
    public void aTappedOrderShowsItsItemAndStatusAndTrackOpensTheCarriersPage() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        String token = logIn(main, SERVER, "paul.quast@example.org");
        String order = placeOrder(SERVER, token, book(token), HARDCOVER, 2);
        // Marks the order as shipped at the server and gives it a tracking path without a scheme.
        SERVER.server().ship(order, "track.example/parcel/" + order);

        RecyclerView lines = openOrder(main);
        assertEquals(order, text(lines.getChildAt(0), R.id.pastOrderOrderNumberText));
        View line = lines.getChildAt(1);
        assertEquals("Amount: 2", text(line, R.id.pastOrderItemCopiesText));
        assertEquals("Shipped", text(line, R.id.statusText));

        AppStart.tap(main, line.findViewById(R.id.pastOrderTrackingButton));
        AppStart.runUntil(main, () -> shown(main) instanceof WebViewFragment, 5_000);
        // The tracking page opens in the web view fragment, whose url argument is the tracking
        // path with https added in front.
        assertEquals("https://track.example/parcel/" + order,
                shown(main).requireArguments().getString("WebViewFragment.url"));
    }

    @Test
    public void pastOrdersLeftWhileLoadingLoadWhenTheUserComesBack() throws Exception {
        ActivityController<MainActivity> app = AppStart.launchController(null);
        MainActivity main = app.get();
        AppStart.runUntil(main, () -> AppStart.homeShown(main), 60_000);
        String token = logIn(main, SERVER, "ute.lenz@example.org");
        String order = placeOrder(SERVER, token, book(token), HARDCOVER, 1);

        // the app is left the moment the list starts loading, then come back to
        View buttons = AppStart.row(main.findViewById(R.id.recyclerViewHomeGroupedSaleItems), main.getString(R.string.past_orders));
        buttons.findViewById(R.id.homeButtonsyourPastOrdersButton).performClick();
        // Runs main looper tasks one at a time, for at most 10 s of wall time, so the loop can
        // stop as soon as the past orders fragment is resumed and before its load finishes.
        long end = System.currentTimeMillis() + 10_000;
        while (!(shown(main) instanceof HomePastOrdersFragment && shown(main).isResumed()) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The activity is paused and stopped right after the list's fragment resumes, so the order
        // load is under way while the app is away.
        app.pause().stop();
        AppStart.runUntil(main, () -> false, 1_000);
        app.restart().resume();

        // Passes only when the first row carries an order id text, not when the list shows only
        // other rows.
        AppStart.runUntil(main, () -> {
            RecyclerView rows = main.findViewById(R.id.recyclerViewPastOrders);
            return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.homePastOrderIdText) != null;
        }, 10_000);
        View first = ((RecyclerView) main.findViewById(R.id.recyclerViewPastOrders)).getChildAt(0);
        assertNotNull("still loading", first.findViewById(R.id.homePastOrderIdText));
        assertEquals(order, text(first, R.id.homePastOrderIdText));
    }

    /** Logs in with a new account through Home's login row; returns the account's token at the shop. */
    public static String logIn(MainActivity main, ShopServerRule shop, String email) throws Exception {
        LogInFragmentTest.logIn(main, shop, email, "secret1");
        // A fresh anonymous token from the shop is used to log the customer in again, which gives
        // the test its own token for the account alongside the app's session.
        String anonymous = JsonParser.parseString(shop.call("POST", "/api/login/anonymous", null, null))
                .getAsJsonObject().get("idToken").getAsString();
        return JsonParser.parseString(shop.call("POST", "/api/login/customer", anonymous,
                "{\"username\":\"" + email + "\",\"password\":\"secret1\"}")).getAsJsonObject().get("idToken").getAsString();
    }

    /** A one-page book stored at the shop; returns its creation's uuid. */
    private static String book(String token) throws Exception {
        // The body holds one page group with one 200 by 200 page filled with a background colour,
        // for product 1001.
        return JsonParser.parseString(SERVER.call("POST", "/api/creations", token, "{\"productId\":1001,\"pageGroups\":[{\"pages\":["
                + "{\"placement\":{\"x\":0,\"y\":0,\"width\":200,\"height\":200},\"background\":{\"color\":\"3366CCFF\"}}]}]}"))
                .getAsJsonObject().get("uuid").getAsString();
    }

    /** An order of the creation placed at the shop by the account (on another device); returns its number. */
    public static String placeOrder(ShopServerRule shop, String token, String creation, String packageUuid, int copies)
            throws Exception {
        // requestId and clientOrderId end in System.nanoTime, so each call sends new ids. The
        // order pays by paypal, ships to a fixed address, and holds one cart item of the given
        // creation and package in the given number of copies.
        JsonObject order = JsonParser.parseString(shop.call("PUT", "/v1/orders/app", token, "{\"requestId\":\"r"
                + System.nanoTime() + "\",\"permanentToken\":\"" + token + "\",\"paymentMethod\":\"paypal\","
                + "\"clientOrderId\":\"c" + System.nanoTime() + "\",\"shippingAddress\":{\"firstName\":\"Erika\","
                + "\"lastName\":\"Mustermann\",\"street\":\"Hauptstr. 1\",\"zip\":\"10115\",\"city\":\"Berlin\","
                + "\"country\":\"DE\"},\"cartItems\":[{\"creationUuid\":\"" + creation + "\",\"packageUuid\":\""
                + packageUuid + "\",\"amount\":" + copies + "}]}")).getAsJsonObject();
        // The order number that the app lists is read from the response's alroroOrderId field.
        return order.get("alroroOrderId").getAsString();
    }

    /** Taps Home's past orders button; the list once its orders show. */
    public static RecyclerView openPastOrders(MainActivity main) throws InterruptedException {
        // The buttons row is found by the past orders label, and then its button is tapped.
        View buttons = AppStart.row(main.findViewById(R.id.recyclerViewHomeGroupedSaleItems), main.getString(R.string.past_orders));
        AppStart.tap(main, buttons.findViewById(R.id.homeButtonsyourPastOrdersButton));
        return DeviceGallery.await(main, () -> {
            RecyclerView rows = main.findViewById(R.id.recyclerViewPastOrders);
            // Waits until the first row holds an order id text, so a list showing only other rows
            // is not returned.
            return rows != null && rows.getChildCount() > 0
                    && rows.getChildAt(0).findViewById(R.id.homePastOrderIdText) != null ? rows : null;
        });
    }

    /** The past orders, then the newest one tapped: its details' lines once they show. */
    public static RecyclerView openOrder(MainActivity main) throws InterruptedException {
        return openOrder(main, openPastOrders(main).getChildAt(0));
    }

    /** The past orders' row tapped: the order's details' lines once they show. */
    public static RecyclerView openOrder(MainActivity main, View row) throws InterruptedException {
        AppStart.tap(main, row.findViewById(R.id.pastOrderContainer));
        return DeviceGallery.await(main, () -> {
            RecyclerView lines = main.findViewById(R.id.recyclerViewPastOrderInfo);
            // More than one child means the details show the order number line and at least one
            // item line.
            return lines != null && lines.getChildCount() > 1 ? lines : null;
        });
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }

    private static ImageView cover(RecyclerView rows, int row) {
        OrderPackageView packageView = rows.getChildAt(row).findViewById(R.id.pastOrderPackageView);
        // The cover is the second child of the package view's first book view.
        return (ImageView) ((ViewGroup) packageView.firstBookView).getChildAt(1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Drives the app from a started home screen through push delivery. push broadcasts a c2dm RECEIVE
 * intent built from key and value pairs and returns the single notification that it added. tap
 * sends the notification's PendingIntent and hands the started intent to the running MainActivity
 * through deliver; the tests then wait for the fragment in placeholder_content or read the
 * preferences. ShopServerRule runs one server for the whole class, and each UI test starts with
 * AppStart.startToHome. Two of the tests skip the UI and only inspect what the broadcasts post or
 * the intents saved in the notifications.
 */
package com.alroro.android.photoworld.messaging.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServerRule;

/**
 * Push notifications (J58) as the device delivers them: a c2dm RECEIVE broadcast to the manifest's receiver, whose
 * notification is tapped (its PendingIntent sent; the single-task MainActivity that runs gets the intent as a new one).
 * A push names its product or group by the catalogue's tracking name (the stand-in's "Photo book",
 * "About our prints", "About canvas prints").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class PushNotificationsTest {

    /**
     * A ClassRule, so one server serves every test of the class rather than being started for each
     * test.
     */
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void aProductPushOpensTheProductsFormatsAndStyles() throws Exception {
        // Allows up to 60 s for the app to reach home before the push is sent.
        MainActivity main = AppStart.startToHome(60_000);
        // ShowSaleItem names the product by its tracking name; the title and body are the
        // notification's text.
        tap(main, push(main, "gcm.notification.title", "New", "gcm.notification.body", "Our photo book",
                "ShowSaleItem", "Photo book"));

        // The product's group opens with the product chosen, which asks first about uploads over mobile data.
        AppStart.tap(main, AppStart.onScreen(main, R.id.improved_generic_menu_yes_button));
        // Waits up to 5 s for the style chooser, then asserts with the shown fragment as the
        // message, so a timeout reports what appeared instead.
        AppStart.runUntil(main, () -> shown(main) instanceof ProductStyleChooserFragment, 5_000);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ProductStyleChooserFragment);
        // the photo book's formats
        assertTrue(AppStart.row(main.findViewById(R.id.productsRecyclerView), "Landscape 28x21") != null);
    }

    @Test
    public void aGroupPushOpensTheGroupAsAnExtraAndAsAMixpanelLink() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // The group's tracking name travels as the ShowSaleItemGroup extra of the push.
        tap(main, push(main, "gcm.notification.body", "New prints", "ShowSaleItemGroup", "About our prints"));
        assertEquals("Photo prints", firstProduct(main));

        // Going back to home first means firstProduct waits for the group opened by the second
        // push, not for the screen already shown.
        main.onBackPressed();
        AppStart.runUntil(main, () -> AppStart.homeShown(main), 5_000);
        // Here the group is named inside the mp_cta link, with its space encoded as %20, and the
        // same group screen opens from it.
        tap(main, push(main, "mp_message", "Canvas week", "mp_title", "Canvas",
                "mp_cta", "https://shop-de.example/app?ShowSaleItemGroup=About%20canvas%20prints"));
        assertEquals("Canvas", firstProduct(main));
    }

    @Test
    public void aPromoPushKeepsItsCodeForTheCartAndHomeStays() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // The PromoCode push stores the code and leaves the screen as it is.
        tap(main, push(main, "gcm.notification.body", "15% off this autumn", "PromoCode", "AUTUMN15"));

        assertTrue(AppStart.homeShown(main));
        // the code the cart applies when it opens next
        assertEquals("AUTUMN15", new PreferencesUtil(main).getNotClaimedPromoCode());
    }

    @Test
    public void aPastOrdersPushOpensThePastOrdersWhichHoldNoneForANewUser() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // The value true is sent as a string, like every extra that push puts on the intent.
        tap(main, push(main, "gcm.notification.body", "Your order is on its way", "ShowPastOrders", "true"));

        String nothingYet = main.getString(R.string.no_orders_yet_in_the_account_history);
        // Waits up to 10 s until both the past-orders fragment and the row with the empty-state
        // text are shown.
        AppStart.runUntil(main, () -> shown(main) instanceof HomePastOrdersFragment
                && AppStart.row(main.findViewById(R.id.recyclerViewPastOrders), nothingYet) != null, 10_000);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof HomePastOrdersFragment);
        // A new user's list holds a single row, the empty-state message, and that row's button for
        // browsing products is visible.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerViewPastOrders)).getAdapter().getItemCount());
        assertTrue(AppStart.row(main.findViewById(R.id.recyclerViewPastOrders), nothingYet)
                .findViewById(R.id.browseAllPhotoProductsButton).isShown());
    }

    @Test
    public void aTappedBatchPushRecordsItsCampaign() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // A plain launch intent without a payload comes first, to show that no campaign is
        // recorded without one.
        deliver(main, new Intent(main, MainActivity.class));
        assertTrue(new PreferencesUtil(main).getBatchCampaignId().isEmpty());

        // Batch's own notification opens the launcher activity with the push's payload.
        Bundle payload = new Bundle();
        payload.putString("batch_campaign_id", "c-77");
        // The payload is a nested Bundle under batchPushPayload, and batch_campaign_id is read
        // from it.
        deliver(main, new Intent(main, MainActivity.class).putExtra("batchPushPayload", payload));
        assertEquals("c-77", new PreferencesUtil(main).getBatchCampaignId());
    }

    @Test
    public void aPushWithoutAMessageOrNotForThisReceiverShowsNothing() {
        ApplicationContext app = ApplicationContext.getInstance();
        // The first broadcast has a title but no body, and the second has another action; neither
        // of them may post a notification.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.notification.title", "Hi"));
        app.sendBroadcast(new Intent("com.example.OTHER").putExtra("gcm.notification.body", "Hi"));
        // Runs the queued main-thread work, so that any notification would have been posted before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notifications(app).getAllNotifications().isEmpty());
    }

    @Test
    public void aMixpanelPushOpensItsLinkAndAMessageThatIsALinkCarriesItsPromoCodeAndProject() {
        ApplicationContext app = ApplicationContext.getInstance();
        // The push carries both mp_ keys and a gcm body; the tap opens the mp_cta link with
        // ACTION_VIEW rather than showing the body.
        Intent tap = intentOf(push(app, "mp_message", "Books are back", "mp_title", "Photo books",
                "mp_cta", "https://shop-de.example/fotobuch", "gcm.notification.body", "not shown"));
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://shop-de.example/fotobuch", tap.getDataString());

        // When the body is a link, its PROMOCODE and CopyProject query parameters become extras of
        // the tap intent.
        Intent linked = intentOf(push(app, "gcm.notification.body",
                "https://shop-de.example/sale?PROMOCODE=LINK5&CopyProject=p-42"));
        assertEquals("LINK5", linked.getStringExtra("PROMOCODE"));
        assertEquals("p-42", linked.getStringExtra("CopyProject"));
    }

    /** Sends the push (extras as key, value, ...) to the manifest's receiver; returns the one notification it shows. */
    public static Notification push(Context context, String... extras) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Reads the extras in pairs; an odd count throws on the last key, since it has no value.
        for (int i = 0; i < extras.length; i += 2) {
            push.putExtra(extras[i], extras[i + 1]);
        }
        // Notifications posted before the push are removed from the list taken after it, so
        // earlier pushes in the same test do not count and exactly one new notification is
        // required.
        List<Notification> before = new ArrayList<>(notifications(context).getAllNotifications());
        context.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> added = new ArrayList<>(notifications(context).getAllNotifications());
        added.removeAll(before);
        assertEquals(1, added.size());
        return added.get(0);
    }

    /** Taps the notification: the system starts what its PendingIntent holds, here the running MainActivity. */
    public static void tap(MainActivity main, Notification notification) throws Exception {
        // Under Robolectric, sending the PendingIntent records the activity start on the shadow
        // application without launching anything, so the start is fetched and checked to resolve
        // to MainActivity.
        notification.contentIntent.send();
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        deliver(main, started);
    }

    /** The single-task MainActivity, running, gets the started intent as a new intent. */
    private static void deliver(MainActivity main, Intent intent) throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        // There is no condition to wait for, so the main loop runs for a fixed 1.5 s, capped at 3
        // s, letting the activity act on the intent.
        long end = System.currentTimeMillis() + 1_500;
        AppStart.runUntil(main, () -> System.currentTimeMillis() > end, 3_000);
    }

    private static Intent intentOf(Notification notification) {
        // Reads the intent that the PendingIntent wraps, without sending it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static Fragment shown(MainActivity main) {
        // The fragment now in the main content container, or null if there is none.
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }

    /** The first product of the group screen that shows. */
    private static String firstProduct(MainActivity main) throws InterruptedException {
        // Waits up to 10 s for the product fragment and for at least one laid-out row of its list,
        // before reading the first row's name.
        AppStart.runUntil(main, () -> shown(main) instanceof ProductFragment
                && ((RecyclerView) main.findViewById(R.id.productGroupRecyclerView)).getChildCount() > 0, 10_000);
        RecyclerView products = main.findViewById(R.id.productGroupRecyclerView);
        return ((TextView) products.getChildAt(0).findViewById(R.id.productName)).getText().toString();
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}

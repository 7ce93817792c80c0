package com.alroro.android.photoworld.presentation.ui.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.emarsys.Emarsys;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/**
 * News feed (J57): the device hands the new installation its push token, then, while the app is in the background,
 * two Emarsys pushes to the manifest's messaging service. Back in the app, Home shows the unread dot, its news button
 * opens the feed with both messages (an older one tells its age), and a tapped message applies its action: a promo
 * code; then a longer message, cut short in the feed, opens in full, and its button opens a product group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class NewsFeedFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    private static final String[] IDS = {"autumn-1", "prints-1"};

    @After
    public void readTheMessages() {
        // The SDK stand-in's inbox outlives the test in this process: its messages leave it read.
        for (String id : IDS) Emarsys.getMessageInbox().addTag(NewsFeedMessageTag.opened.name(), id, null);
    }

    @Test
    public void twoPushesShowTheDotTheFeedListsBothAndATappedOneAppliesItsAction() throws Exception {
        ActivityController<MainActivity> app = AppStart.launchController(null);
        MainActivity main = app.get();
        AppStart.runUntil(main, () -> AppStart.homeShown(main), 60_000);
        View dot = main.findViewById(R.id.newsFeedDotImageView);
        assertEquals(View.GONE, dot.getVisibility());

        EmarsysCustomMessagingService messaging = Robolectric.setupService(EmarsysCustomMessagingService.class);
        messaging.onNewToken("fcm-token-1");
        app.pause().stop();
        messaging.onMessageReceived(message(IDS[0], "Autumn sale", "Read more", "PromoCode", "AUTUMN15", 0));
        messaging.onMessageReceived(message(IDS[1], "New prints", "Matt or glossy.\nIn every size.\nOn thicker paper.\nSent in two days.",
                "ShowSaleItemGroup", "About our prints", 3));
        app.restart().start().resume();
        AppStart.runUntil(main, () -> dot.getVisibility() == View.VISIBLE, 5_000);
        assertEquals(View.VISIBLE, dot.getVisibility());

        AppStart.tap(main, (View) dot.getParent());
        RecyclerView feed = DeviceGallery.await(main, () -> {
            RecyclerView list = main.findViewById(R.id.newsfeedRecyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 ? list : null;
        });
        assertNotNull(AppStart.row(feed, "Autumn sale"));
        assertEquals("3 days ago", text(AppStart.row(feed, "New prints"), R.id.newsfeedDaysTextView));

        // the promo: the code is kept for the cart, and a banner says so
        AppStart.tap(main, AppStart.row(feed, "Autumn sale"));
        assertNotNull(DeviceGallery.await(main, () -> DeviceGallery.shown(main, "Your voucher is now in your cart.")));
        DeviceGallery.tap(main, main.getString(R.string.great_thanks));
        assertEquals("AUTUMN15", new PreferencesUtil(main).getNotClaimedPromoCode());

        // the longer message shows its first lines and "more": its tap shows it all, and its button the group (Home, then
        // the group's screen)
        View prints = AppStart.row(feed, "New prints");
        assertTrue(text(prints, R.id.newsfeedBodyTextView), text(prints, R.id.newsfeedBodyTextView).endsWith(" … more"));
        AppStart.tap(main, prints);
        DeviceGallery.await(main, () -> DeviceGallery.shown(main, "Matt or glossy.\nIn every size.\nOn thicker paper.\nSent in two days."));
        AppStart.tap(main, main.findViewById(R.id.newsFeedDetailActionButton));
        RecyclerView products = DeviceGallery.await(main, () -> {
            RecyclerView list = main.findViewById(R.id.productGroupRecyclerView);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        assertEquals("Photo prints", ((TextView) products.getChildAt(0).findViewById(R.id.productName)).getText().toString());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** An Emarsys push as Firebase hands it over: its inbox id, title, text, the one action property and when it was sent. */
    private static RemoteMessage message(String id, String title, String body, String key, String value, int daysAgo) {
        return new RemoteMessage.Builder("sender@fcm").setMessageId("fcm-" + id).addData("ems_msg", "true")
                .addData("message_id", id).addData("title", title).addData("body", body).addData(key, value)
                .addData("google.sent_time", String.valueOf(System.currentTimeMillis() - daysAgo * 86_400_000L))
                .build();
    }
}

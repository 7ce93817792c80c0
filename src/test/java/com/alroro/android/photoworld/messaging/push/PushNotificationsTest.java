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

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPastOrdersEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeFromIntentReceivedEvent;
import com.alroro.android.photoworld.messaging.intent.handler.IntentOrigin;
import com.alroro.android.photoworld.messaging.intent.handler.DispatchedIntentTest;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Push payloads as the manifest's receiver and messaging service get them: the notification each one shows, the
 * intent its tap opens, and where MainActivity's dispatcher then takes that intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class PushNotificationsTest extends DispatchedIntentTest {

    @Test
    public void aPushWithABodyShowsItsNotificationWhoseTapAppliesThePromoCode() throws Exception {
        Intent tap = push(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "Spring sale")
                .putExtra("gcm.notification.body", "20% off every book")
                .putExtra("PromoCode", "SPRING20")
                .putExtra("Campaign", "spring"));

        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("SPRING20", tap.getStringExtra("PROMOCODE"));
        assertEquals("spring", tap.getStringExtra("Campaign"));
        assertTrue(tap.getBooleanExtra("flag.notification.show.remote.push", false));

        PromoCodeFromIntentReceivedEvent applied = tapped(tap, PromoCodeFromIntentReceivedEvent.class::isInstance);
        assertEquals("SPRING20", applied.getPromoCode());
    }

    @Test
    public void aPastOrdersPushOpensThePastOrdersOverHome() throws Exception {
        host.show(HomeFragment.TAG);
        Intent tap = push(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.body", "Your order is on its way")
                .putExtra("ShowPastOrders", "true"));

        assertEquals("true", tap.getStringExtra("ShowPastOrders"));
        tapped(tap, ShowPastOrdersEvent.class::isInstance);
    }

    @Test
    public void aMixpanelPushOpensItsLinkAndAMessageThatIsALinkCarriesItsPromoCodeAndProject() {
        Intent tap = push(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("mp_message", "Books are back")
                .putExtra("mp_title", "Photo books")
                .putExtra("mp_cta", "https://shop-de.example/fotobuch")
                .putExtra("gcm.notification.body", "not shown"));
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://shop-de.example/fotobuch", tap.getDataString());

        Intent linked = push(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.body", "https://shop-de.example/sale?PROMOCODE=LINK5&CopyProject=p-42"));
        assertEquals("LINK5", linked.getStringExtra("PROMOCODE"));
        assertEquals("p-42", linked.getStringExtra("CopyProject"));
    }

    @Test
    public void aPushWithoutAMessageShowsNothing() {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.notification.title", "Hi"));
        app.sendBroadcast(new Intent("com.example.OTHER").putExtra("gcm.notification.body", "Hi"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    @Test
    public void anEmarsysPushLandsInTheInboxAndCountsAsUnread() {
        EmarsysConfigRepo config = new EmarsysConfigRepo(app);
        config.setAppCode("EMS-1");
        config.setContactFieldId(3);
        config.setPushToken("token-1");
        EmarsysCustomMessagingService service = Robolectric.setupService(EmarsysCustomMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").setMessageId("fcm-9")
                .addData("ems_msg", "true").addData("message_id", "inbox-9").addData("title", "News").build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, config.getBadgeCount());
    }

    @Test
    public void aTappedBatchPushRecordsItsCampaign() {
        dispatcher.dispatch(new Intent(app, MainActivity.class), IntentOrigin.OnNewIntent, host);
        assertTrue(new PreferencesUtil(app).getBatchCampaignId().isEmpty());

        Bundle payload = new Bundle();
        payload.putString("batch_campaign_id", "c-77");
        dispatcher.dispatch(new Intent(app, MainActivity.class).putExtra("batchPushPayload", payload),
                IntentOrigin.OnNewIntent, host);
        assertEquals("c-77", new PreferencesUtil(app).getBatchCampaignId());
    }

    /** Sends the push to the manifest's receiver; returns the intent that tapping its one notification opens. */
    private Intent push(Intent push) {
        List<Notification> shown = new ArrayList<>(notifications().getAllNotifications());
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> added = new ArrayList<>(notifications().getAllNotifications());
        added.removeAll(shown);
        assertEquals(1, added.size());
        return shadowOf(added.get(0).contentIntent).getSavedIntent();
    }

    /** Hands the tapped notification's intent to the running MainActivity's dispatcher; waits for the first event. */
    @SuppressWarnings("unchecked")
    private <T> T tapped(Intent tap, Predicate<Object> wanted) throws InterruptedException {
        dispatcher.dispatch(tap, IntentOrigin.OnNewIntent, host);
        dispatcher.dispatchPending(host);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object event : posted) {
                if (wanted.test(event)) return (T) event;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no event for the tapped push; posted: " + posted);
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}

package com.alroro.android.photoworld.applinks;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowSetPasswordScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.PaymentEvent;
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEvents;
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEventsProvider;
import com.alroro.android.photoworld.messaging.intent.handler.IntentOrigin;
import com.alroro.android.photoworld.messaging.intent.handler.DispatchedIntentTest;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import shopserver.ShopServerRule;

/**
 * App links as MainActivity hands them over: through its intent dispatcher, with the main router showing screens in a
 * stand-in of the activity's view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class AppLinkHandlersTest extends DispatchedIntentTest {

    @ClassRule
    public static ShopServerRule server = new ShopServerRule();

    @Test
    public void aChangePasswordLinkOpensTheSetPasswordScreen() {
        host.show(HomeFragment.TAG);
        open("https://www.shop-de.example/changePassword/abc123/");

        assertEquals("abc123", single(ShowSetPasswordScreenEvent.class).getChangeToken());
    }

    @Test
    public void aChangePasswordLinkBeforeHomeWaitsForHomeAndOneDuringPaymentIsDropped() {
        open("https://shop.example/changePassword/k1/");

        assertTrue(of(ShowSetPasswordScreenEvent.class).isEmpty());
        assertTrue(host.shown.contains(HomeFragment.TAG));
        Object parked = NotificationEventsProvider.INSTANCE.observeEvents()
                .filter(e -> e instanceof NotificationEvents.NotificationEvent)
                .map(e -> ((NotificationEvents.NotificationEvent) e).getBusEvents())
                .timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals("k1", ((ShowSetPasswordScreenEvent) parked).getChangeToken());

        host.show(HomeFragment.TAG);
        host.show(OrderProcessingFragment.TAG);
        open("https://shop.example/changePassword/k2/");
        assertTrue(of(ShowSetPasswordScreenEvent.class).isEmpty());
    }

    @Test
    public void aBookLinkOfTheShopOpensTheBooksGroupOnlyOnAnEmptyBackStack() throws Exception {
        ((StorefrontLogic) field(app, "storefrontLogic")).refreshStorefront();
        host.show(SplashScreenFragment.TAG);

        open("https://shop-at.example/fotobuch");
        assertEquals("photo-books", single(ShowProductsScreenEvent.class).getSaleItemGroup().getId());

        posted.clear();
        host.backStack = 1;
        open("https://www.shop-de.example/fotobuch");
        assertTrue(of(ShowProductsScreenEvent.class).isEmpty());
    }

    @Test
    public void aPaymentReturnLinkReachesThePaymentScreenAndAFirstLaunchWithPaymentPendingReportsFailure() {
        open("https://alroro.com/payment_success?Data=T1");
        assertEquals("https://alroro.com/payment_success?Data=T1", single(PaymentEvent.class).getUrl());

        posted.clear();
        PreferencesRepository preferences = new PreferencesRepository();
        PaymentSettingsRepo paymentSettings = new PaymentSettingsRepo(app);
        preferences.setDebugMode(true);
        paymentSettings.setPaymentEnabled(true);
        dispatcher.dispatchPending(host);

        assertEquals("shop.example/payment_failure", single(PaymentEvent.class).getUrl());
        assertFalse(preferences.isFirstLaunch());
        assertFalse(paymentSettings.isPaymentEnabled());
    }

    private void open(String url) {
        dispatcher.dispatch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), IntentOrigin.OnCreate, host);
        dispatcher.dispatchPending(host);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> List<T> of(Class<T> type) {
        return posted.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private <T> T single(Class<T> type) {
        List<T> events = of(type);
        assertEquals(type.getSimpleName() + " posted once", 1, events.size());
        return events.get(0);
    }
}

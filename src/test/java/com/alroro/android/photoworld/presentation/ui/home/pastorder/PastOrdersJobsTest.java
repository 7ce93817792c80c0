package com.alroro.android.photoworld.presentation.ui.home.pastorder;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Environment;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.order.models.PastOrderCartItemModel;
import com.alroro.android.photoworld.domain.order.models.PastOrderStatusItem;
import com.alroro.android.photoworld.enums.OrderShippingStatus;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPastOrderInfoScreenEvent;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.RecordingScreenView;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment;
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment;
import com.alroro.android.photoworld.widgets.OrderPackageView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import shopserver.ShopServerRule;

/**
 * Past orders (J54) and a past order's details (J55): the screens run on the app's graph against the shop's stand-in,
 * where the user's orders are placed; only the main screen under the router is a fake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class PastOrdersJobsTest {

    /** Host of the screens: a plain activity that hands out the injector of the app's main activity. */
    public static class Host extends AppCompatActivity implements BackHandlerInterface, HasAndroidInjector {
        public static MainActivity main;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void setSelectedHandler(BackHandlerObject handler, String tag) {
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return main.androidInjector();
        }
    }

    @ClassRule
    public static final ShopServerRule server = new ShopServerRule();

    private static final String HARDCOVER = "6cdef730-5d65-434d-8d3a-5a55157a3875";

    public static class Events {
        final List<ShowPastOrderInfoScreenEvent> posted = new ArrayList<>();

        @Subscribe
        public void onShowPastOrderInfo(ShowPastOrderInfoScreenEvent e) { posted.add(e); }
    }

    private String idToken;

    @Before
    public void logInAnonymously() throws Exception {
        AppStart.dropFormerApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Host.main = Robolectric.buildActivity(MainActivity.class).get();
        ApplicationContext.getInstance().androidInjector().inject(Host.main);
        OrderProcessingFragment deps = new OrderProcessingFragment();
        Host.main.androidInjector().inject(deps);
        assertTrue(((IAuthenticateLogic) field(deps, "authenticateLogic")).loginAnonymously());
        idToken = ((IAuthCredentialRepo) field(deps, "authCredentialRepo")).getCredentials().getIdToken();
    }

    @Test
    public void theUsersOrdersAreListedNewestFirstWithRenderedThumbnails() throws Exception {
        String first = placeOrder(1);
        String second = placeOrder(2);

        RecyclerView rows = pastOrders();

        // each row without a cover asks the render service for one, then shows it
        waitFor(() -> cover(rows, 0).getDrawable() != null && cover(rows, 1).getDrawable() != null);
        assertEquals(second, text(rows.getChildAt(0), R.id.homePastOrderIdText));
        assertEquals(first, text(rows.getChildAt(1), R.id.homePastOrderIdText));
        assertEquals("Payment pending", text(rows.getChildAt(0), R.id.statusText));
    }

    @Test
    public void aTappedOrderShowsItsItemAndStatusAndTrackOpensTheCarriersPage() throws Exception {
        String order = placeOrder(2);
        RecyclerView rows = pastOrders();
        EventBus bus = (EventBus) field(Host.main, "eventBus");
        Events events = new Events();
        bus.register(events);
        rows.getChildAt(0).findViewById(R.id.pastOrderContainer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        bus.unregister(events);
        assertEquals(1, events.posted.size());
        PastOrderPastOrder tapped = (PastOrderPastOrder) events.posted.get(0).getPastOrderViewModel();

        // The stand-in's orders stay unpaid; here the shop has shipped the item and names the carrier's page.
        PastOrderCartItemModel item = tapped.getPastOrderData().getCartItems().get(0);
        List<PastOrderStatusItem> statuses = (List<PastOrderStatusItem>) item.getStatusItems();
        statuses.clear();
        statuses.add(new PastOrderStatusItem(OrderShippingStatus.Shipping, "track.example/parcel/" + order));

        HomePastOrderInfoFragment info = show(HomePastOrderInfoFragment.Companion.newInstance(tapped));
        RecyclerView lines = info.requireView().findViewById(R.id.recyclerViewPastOrderInfo);
        waitFor(() -> layOut(lines).getChildCount() == 3);
        assertEquals(order, text(lines.getChildAt(0), R.id.pastOrderOrderNumberText));
        View line = lines.getChildAt(1);
        assertEquals("Amount: 2", text(line, R.id.pastOrderItemCopiesText));
        assertEquals("Shipped", text(line, R.id.statusText));

        List<Fragment> shown = new ArrayList<>();
        IMainScreenRouter router = (IMainScreenRouter) field(Host.main, "mainRouter");
        router.attachView(new RecordingScreenView(shown));
        TextView track = line.findViewById(R.id.pastOrderTrackingButton);
        assertEquals(View.VISIBLE, track.getVisibility());
        track.performClick();
        assertEquals(1, shown.size());
        assertEquals("https://track.example/parcel/" + order,
                ((WebViewFragment) shown.get(0)).requireArguments().getString("WebViewFragment.url"));
    }

    // region helpers

    /** The past orders screen, until its first page of orders is shown. */
    private RecyclerView pastOrders() {
        HomePastOrdersFragment screen = show(HomePastOrdersFragment.Companion.newInstance());
        RecyclerView rows = screen.requireView().findViewById(R.id.recyclerViewPastOrders);
        // The screen fills its list on a background thread; a layout while it does so may see it half filled.
        waitFor(() -> {
            try {
                return rows.getAdapter().getItemViewType(0) == PastOrderViewType.PAST_ORDER.getKind()
                        && layOut(rows).getChildCount() == rows.getAdapter().getItemCount();
            } catch (IndexOutOfBoundsException halfFilled) {
                return false;
            }
        });
        return rows;
    }

    private <T extends Fragment> T show(T screen) {
        Robolectric.buildActivity(Host.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    private static ImageView cover(RecyclerView rows, int row) {
        layOut(rows);
        OrderPackageView packageView = rows.getChildAt(row).findViewById(R.id.pastOrderPackageView);
        return (ImageView) ((ViewGroup) packageView.firstBookView).getChildAt(1);
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** An order of a hardcover book placed at the shop by this user (its creation stored first); returns its number. */
    private String placeOrder(int copies) throws Exception {
        JsonObject creation = call("POST", "/api/creations", "{\"productId\":1001,\"pageGroups\":[{\"pages\":["
                + "{\"placement\":{\"x\":0,\"y\":0,\"width\":200,\"height\":200},\"background\":{\"color\":\"3366CCFF\"}}]}]}");
        JsonObject order = call("PUT", "/v1/orders/app", "{\"requestId\":\"r" + System.nanoTime() + "\","
                + "\"permanentToken\":\"" + idToken + "\",\"paymentMethod\":\"paypal\",\"clientOrderId\":\"c1\","
                + "\"shippingAddress\":{\"firstName\":\"Erika\",\"lastName\":\"Mustermann\",\"street\":\"Hauptstr. 1\","
                + "\"zip\":\"10115\",\"city\":\"Berlin\",\"country\":\"DE\"},"
                + "\"cartItems\":[{\"creationUuid\":\"" + creation.get("uuid").getAsString() + "\","
                + "\"packageUuid\":\"" + HARDCOVER + "\",\"amount\":" + copies + "}]}");
        return order.get("alroroOrderId").getAsString();
    }

    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + idToken);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

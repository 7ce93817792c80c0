package com.alroro.android.photoworld.presentation.ui.home.squares.more.info;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowSquaresMoreInfoScreenEvent;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.presentation.ui.ScreenHost;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest;
import com.alroro.android.photoworld.widgets.SnappyLayout.ImageAdapter;
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServerRule;

/** J11: the Squares page shows its five pictures, three specs and its text; "design now" starts the photo flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class SquaresMoreInfoFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    private final List<CreateOrderPhotosEvent> started = new ArrayList<>();

    @Subscribe
    public void onCreateOrderPhotosEvent(CreateOrderPhotosEvent event) {
        started.add(event);
    }

    @Test
    public void thePageShowsTheSquaresAndStartsTheirDesign() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        EventBus bus = (EventBus) field(activity, "eventBus");
        SaleItemT squares = ProductFragmentTest.group(activity, "prints").getSaleItems().stream()
                .filter(item -> "squares".equals(item.getId())).findFirst().get();
        bus.post(new ShowSquaresMoreInfoScreenEvent(squares));
        SquaresMoreInfoFragment page = (SquaresMoreInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.placeholder_content);
        ScreenHost.layOut(page.requireView());

        RecyclerView rows = page.requireView().findViewById(R.id.squaresMoreInfoRecyclerView);
        SnappyLayout pictures = rows.getChildAt(0).findViewById(R.id.squaresMoreInfoSnappyLayout);
        RecyclerView specs = rows.getChildAt(1).findViewById(R.id.squaresMoreInfoMainSpecRecyclerView);
        TextView text = rows.getChildAt(2).findViewById(R.id.textView);
        assertEquals(5, ((ImageAdapter) pictures.getSnappyRecyclerView().getAdapter()).getImageCount());
        assertEquals(3, specs.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.squares_more_info_text1), text.getText().toString());

        // on Wi-Fi the page does not ask to use mobile data first
        Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        bus.register(this);
        page.requireView().findViewById(R.id.designNowButton).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        bus.unregister(this);
        assertEquals(1, started.size());
        assertEquals("f4db3759-dd48-4863-ae06-cc9c624c54cb", started.get(0).getProductId());
    }
}

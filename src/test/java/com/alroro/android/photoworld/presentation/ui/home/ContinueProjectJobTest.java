/*
 * Drives the app under Robolectric against a shop server shared by the class's tests. It checks
 * that a wall calendar started from Home and left with Back becomes the only draft, and that
 * Home's continue row reopens that same draft as the current order. The public static helpers
 * startCalendarAndGoBack, continueRow and shown are also called from CurrentProjectsTest. Each
 * helper waits through DeviceGallery.await until the screen it expects has appeared.
 * startCalendarAndGoBack must start with Home showing and leaves Home showing again.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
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
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import shopserver.ShopServerRule;

/**
 * Continue last project (J13): a wall calendar started from Home and left with Back shows Home's "continue your
 * project" row; a tap on it reopens that calendar in the builder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class ContinueProjectJobTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /**
     * Waits for work the builder started in the background before the next test of the class runs.
     */
    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Test
    public void theContinueRowReopensTheDraftInTheBuilder() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        startCalendarAndGoBack(main);
        // One calendar start must leave exactly one draft. The same count is checked after the
        // reopen, which shows that continuing adds no second draft.
        List<OrderBase> drafts = new OrderLogic().getOrderRepository().getPastOrders();
        assertEquals(1, drafts.size());

        View row = continueRow(main);
        assertEquals("Continue your project",
                ((TextView) row.findViewById(R.id.homeGroupedContinueYourBookText)).getText().toString());
        AppStart.tap(main, row);
        DeviceGallery.await(main, () -> shown(main) instanceof BuilderFragment ? true : null);

        // Reopening makes the stored draft the current order rather than creating a new one.
        assertEquals(drafts.get(0).getId(), new OrderLogic().getOrderRepository().getCurrentOrder().getId());
        assertEquals(1, new OrderLogic().getOrderRepository().getPastOrders().size());
    }

    /**
     * From Home, a wall calendar as a person starts one: the photo books' group, the calendar (allowing uploads over
     * mobile data when asked), its builder; then Back, to Home.
     */
    public static void startCalendarAndGoBack(MainActivity main) throws InterruptedException {
        RecyclerView groups = main.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        View group = null;
        // Scrolls Home's list one position at a time and idles the main looper, so the row at that
        // position is bound before its view holder is read. The loop stops at the first row whose
        // picture has the photo books' transition name.
        for (int position = 0; group == null && position < groups.getAdapter().getItemCount(); position++) {
            groups.scrollToPosition(position);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View picture = groups.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.saleItemImage);
            group = picture != null && "photo-books".equals(picture.getTransitionName()) ? picture : null;
        }
        // The tap goes to the shadow view beside the picture, reached through the picture's
        // parent.
        AppStart.tap(main, ((View) group.getParent()).findViewById(R.id.saleItemImageShadow));
        RecyclerView products = DeviceGallery.await(main, () -> {
            RecyclerView list = main.findViewById(R.id.productGroupRecyclerView);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        AppStart.tap(main, AppStart.row(products, "Wall calendar").findViewById(R.id.productItemShadowView));
        // The mobile-data question may not appear, so its yes button is tapped only when it is
        // found and shown.
        View allow = AppStart.onScreen(main, R.id.improved_generic_menu_yes_button);
        if (allow != null && allow.isShown()) {
            AppStart.tap(main, allow);
        }
        // Back is pressed only once the builder is resumed, so it acts on the builder and not on a
        // screen still opening.
        DeviceGallery.await(main, () -> shown(main) instanceof BuilderFragment && shown(main).isResumed() ? true : null);
        main.onBackPressed();
        DeviceGallery.await(main, () -> AppStart.homeShown(main) ? true : null);
    }

    /** Home's continue row, once it shows. */
    public static View continueRow(MainActivity main) throws InterruptedException {
        RecyclerView rows = main.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        // The continue row sits at the top of Home's list, so the list is scrolled to position 0
        // before the row is awaited.
        rows.scrollToPosition(0);
        return DeviceGallery.await(main, () -> rows.findViewById(R.id.continueBookRowContainer));
    }

    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }
}

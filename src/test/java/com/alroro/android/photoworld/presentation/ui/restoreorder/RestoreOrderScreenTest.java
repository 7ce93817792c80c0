/*
 * Drives a reorder end to end against the shop server rule. It starts the app to Home, logs in,
 * places an order on the server for a stored creation, opens that order, taps its item's copy
 * button, and waits until a BuilderFragment fills the content placeholder. A fragment lifecycle
 * callback, registered before the tap, records the wait screen's current message each time a
 * RestoreOrderFragment resumes, so the test can require exactly one resume showing the expected
 * text. Afterwards it reads the single past order's print through OrderLogic and PrintLogic and
 * checks its title and page count.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.creation.RestoreFromShopTest;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrdersJobsTest;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shopserver.ShopServerRule;

/**
 * Reorder (J56) from a past order's details: its item's copy button restores the order's creation from the shop as a
 * new draft, which opens in the builder; the wait screen on the way shows its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class RestoreOrderScreenTest {

    /**
     * One server serves the whole class and is handed to the login and order helpers.
     */
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /**
     * Passed to placeOrder together with the stored creation, and used nowhere else.
     */
    private static final String PREMIUM_PRINTS = "7bf5a5b7-12ff-4744-a80c-65f33d51eb6c";

    @After
    public void waitForBackgroundTasks() {
        // Blocks after each test until the fixture's background tasks have finished.
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Test
    public void aPastOrdersItemIsRebuiltAsADraftThatOpensInTheBuilder() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        String token = PastOrdersJobsTest.logIn(main, SERVER, "rita.stone@example.org");
        // Uses the token from the login, so the order belongs to the logged-in customer.
        PastOrdersJobsTest.placeOrder(SERVER, token, RestoreFromShopTest.storedCreation(SERVER), PREMIUM_PRINTS, 1);

        RecyclerView lines = PastOrdersJobsTest.openOrder(main);
        // the message the wait screen shows as it comes up
        List<String> messages = new ArrayList<>();
        // Registered before the tap so it already listens when the wait screen resumes. The false
        // argument leaves out the child managers' fragments.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if (f instanceof RestoreOrderFragment) {
                    // The wait screen's views live in its dialog, so they are found through
                    // requireDialog(). The flipper's current view is the message being displayed.
                    View message = ((ViewFlipper) ((RestoreOrderFragment) f).requireDialog().findViewById(R.id.messagesViewFlipper)).getCurrentView();
                    // A missing or hidden message is recorded as null rather than skipped, so the
                    // list comparison below fails instead of passing empty.
                    messages.add(message != null && message.isShown() ? ((TextView) message).getText().toString() : null);
                }
            }
        }, false);
        AppStart.tap(main, lines.getChildAt(1).findViewById(R.id.copyItemButton));
        // The lambda returns null, meaning keep waiting, until the placeholder holds a
        // BuilderFragment, and then returns true.
        DeviceGallery.await(main, () -> shown(main) instanceof BuilderFragment ? true : null);
        // Exactly one entry is allowed: a second resume or a hidden message would both break the
        // match.
        assertEquals(Collections.singletonList(main.getString(R.string.your_project_is_currently_generating)), messages);

        // The copy must leave the past orders at one.
        assertEquals(1, new OrderLogic().getOrderRepository().getPastOrders().size());
        Print print = new PrintLogic().getPrintById(new OrderLogic().getOrderRepository().getPastOrders().get(0).getPrintID());
        assertEquals("Summer prints", print.getTitle());
        assertEquals(1, print.getPages().size());
    }

    /**
     * Returns the fragment in the content placeholder, or null while it is empty.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }
}

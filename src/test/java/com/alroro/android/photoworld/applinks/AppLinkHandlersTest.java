package com.alroro.android.photoworld.applinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/**
 * Web app links (J59, J52) as the system hands them to MainActivity: on a cold start the shop's photo-book address
 * opens the books group once Home is ready, but not over a screen the user has opened; its calendar address opens the
 * group with the calendar; a change-password link opens the set-password sheet once Home is ready.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLinkHandlersTest {

    @ClassRule
    public static ShopServerRule server = new ShopServerRule();

    @Test
    public void aBookLinkOpensTheBooksGroupOnAColdStart() throws Exception {
        // The first start after installing (through the walkthrough), then nine later ones (from the splash to Home).
        for (int start = 0; start < 10; start++) {
            ActivityController<MainActivity> process = AppStart.launchController(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop-at.example/fotobuch")));
            MainActivity main = process.get();
            AppStart.runUntil(main, () -> products(main) != null, 60_000);

            assertNotNull(AppStart.describe(main.getWindow().getDecorView()), products(main));
            RecyclerView items = products(main).requireView().findViewById(R.id.productGroupRecyclerView);
            AppStart.runUntil(main, () -> items.getChildCount() > 0, 5_000);
            assertEquals("Photo book", ((TextView) items.getChildAt(0).findViewById(R.id.productName)).getText().toString());
            process.pause().stop().destroy();
        }
    }

    @Test
    public void aCalendarLinkOpensTheGroupWithTheCalendarOnAColdStart() throws Exception {
        MainActivity main = coldStart("https://www.shop-de.example/fotokalender");
        AppStart.runUntil(main, () -> products(main) != null, 60_000);

        assertNotNull(AppStart.describe(main.getWindow().getDecorView()), products(main));
        assertNotNull(AppStart.row(products(main).requireView().findViewById(R.id.productGroupRecyclerView), "Wall calendar"));
    }

    @Test
    public void aBookLinkWhileAScreenIsOpenLeavesItOpen() throws Exception {
        ActivityController<MainActivity> start = AppStart.launchController(new Intent(Intent.ACTION_MAIN));
        MainActivity main = start.get();
        AppStart.runUntil(main, () -> AppStart.homeShown(main), 60_000);
        RecyclerView groups = main.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        groups.getChildAt(2).findViewById(R.id.saleItemImageShadow).performClick();
        AppStart.runUntil(main, () -> products(main) != null, 10_000);
        Fragment prints = products(main);

        start.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-de.example/fotobuch")));
        AppStart.runUntil(main, () -> products(main) != prints, 2_000);
        assertEquals(prints, products(main));
    }

    @Test
    public void aChangePasswordLinkOnAColdStartOpensTheSetPasswordSheetOverHome() throws Exception {
        MainActivity main = coldStart("https://www.shop-de.example/changePassword/abc123/");
        AppStart.runUntil(main, () -> setPassword(main) != null, 60_000);

        assertNotNull(AppStart.home(main));
    }

    private static Fragment setPassword(MainActivity main) {
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag(SetPasswordFragment.Companion.getClassName());
        return sheet != null && sheet.isResumed() ? sheet : null;
    }

    /** The app started by the system for a link (a new process: nothing of a former start is kept). */
    private static MainActivity coldStart(String link) throws ReflectiveOperationException {
        return AppStart.launchController(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).get();
    }


    private static Fragment products(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
        return shown instanceof ProductFragment && shown.isResumed() ? shown : null;
    }
}

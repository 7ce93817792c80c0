/*
 * Starts the app on Home under Robolectric, with one shop server for the whole class, and checks
 * three journeys. First, a tapped product group opens its product list. Second, a group tapped
 * while the catalogue reloads still lets Home send exactly one more store-country config request.
 * Third, a logged-in user is logged out only after confirming, and ends up with a new anonymous
 * token and id token. The helpers read Home's recycler view directly: group finds a row by its
 * picture's transition name, and row maps an adapter position to its HomeItemKind. answer drives
 * the logout confirmation until the dialog closes.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.enums.HomeItemKind;
import com.alroro.android.photoworld.popupdialogs.VerticalConfirmationDialog;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragmentTest;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/**
 * Home (J5) from the start: the magic-book row leads (the stand-in's client config enables magic books) and the login
 * row closes the list; a tapped group opens its products (J6); a logged-in user logs out (J53) after confirming,
 * and gets a new anonymous session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeScreenTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void aTappedGroupOpensItsProducts() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        group(main, "prints").findViewById(R.id.saleItemImageShadow).performClick();
        // products returns the fragment only once it is resumed, so the list read after this wait
        // is already bound.
        AppStart.runUntil(main, () -> products(main) != null, 10_000);

        RecyclerView items = products(main).requireView().findViewById(R.id.productGroupRecyclerView);
        // The first child of the prints group's list must be the photo prints item.
        assertEquals("Photo prints", ((TextView) items.getChildAt(0).findViewById(R.id.productName)).getText().toString());
    }

    @Test
    public void aGroupTappedWhileTheCatalogueStillLoadsCancelsNoneOfHomesOtherWork() throws Exception {
        ActivityController<MainActivity> app = AppStart.launchController(null);
        MainActivity main = app.get();
        AppStart.runUntil(main, () -> AppStart.homeShown(main), 60_000);
        // The user leaves and comes back while the catalogue is being loaded again; Home's start asks the shop for
        // its store-country config after 400 ms, and the user taps a group at once.
        app.pause().stop();
        // Pausing and stopping the activity, then marking the configuration load as started, makes
        // Home resume as if the catalogue were still being fetched.
        DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.STARTED);
        // This is the number of config requests before the restart; the final assertion expects
        // exactly one more.
        long asked = storeConfigRequests();
        app.restart().resume();
        group(main, "prints").findViewById(R.id.saleItemImageShadow).performClick();
        // Idling only 150 ms runs the tap's work but stops short of the 400 ms delay before Home's
        // config request.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        // Waits up to 3 s for the delayed request. Asserting asked + 1 afterwards shows that the
        // group tap neither cancelled the request nor caused a second one.
        AppStart.runUntil(main, () -> storeConfigRequests() > asked, 3_000);
        assertEquals(asked + 1, storeConfigRequests());
    }

    /** Home's row of the product group with the id. */
    private static View group(MainActivity main, String id) {
        RecyclerView rows = main.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        View group = null;
        // Only children already laid out are searched, so the group's row must be on screen. With
        // several matches the last one wins, and null comes back when none matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View picture = rows.getChildAt(i).findViewById(R.id.saleItemImage);
            if (picture != null && id.equals(picture.getTransitionName())) {
                group = rows.getChildAt(i);
            }
        }
        return group;
    }

    private static long storeConfigRequests() {
        // Requests are matched by the prefix of the recorded request line, so a query string after
        // the path still counts.
        return SERVER.server().requests().stream().filter(r -> r.startsWith("GET /api/storeCountryConfig")).count();
    }

    private static Fragment products(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
        return shown instanceof ProductFragment && shown.isResumed() ? shown : null;
    }

    @Test
    public void aLoggedInUserLogsOutOnlyAfterConfirmingAndGetsANewAnonymousSession() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // Position 0 must be the magic books row, and its header must show the message from Home's
        // magic book request handler.
        assertEquals(HomeItemKind.MAGIC_BOOKS, row(main, 0));
        TextView magicBooks = main.findViewById(R.id.magicBookHeaderText);
        assertEquals(AppStart.home(main).magicBookRequestHandler.getMessage(), magicBooks.getText().toString());
        // Position -1 addresses the last row, which is the login row before anyone logs in.
        assertEquals(HomeItemKind.LOGIN, row(main, -1));
        ViewGroup login = LogInFragmentTest.homeEnd(main).findViewById(R.id.homeLogin);
        assertEquals(main.getString(R.string.login), ((TextView) login.getChildAt(1)).getText().toString());

        LogInFragmentTest.logIn(main, SERVER, "eva.falk@example.org", "secret1");
        // The anonymous token and the session's id token from before logout; both are later
        // checked to have been replaced.
        String anonymousId = DataHolder.getInstance().getToken();
        String session = DataHolder.getInstance().getCredentials().getIdToken();

        // "No" keeps the user logged in.
        answer(main, R.id.improved_generic_menu_no_button);
        assertEquals("Logged in as eva.falk@example.org", LogInFragmentTest.userRow(main));

        answer(main, R.id.improved_generic_menu_yes_button);
        // Logout completes asynchronously, so the test waits for the user row to disappear and the
        // login row to return before asserting.
        AppStart.runUntil(main, () -> LogInFragmentTest.userRow(main) == null && row(main, -1) == HomeItemKind.LOGIN, 10_000);
        assertEquals(HomeItemKind.LOGIN, row(main, -1));
        assertNull(LogInFragmentTest.userRow(main));
        assertNotEquals(anonymousId, DataHolder.getInstance().getToken());
        // The new anonymous token must also be the user id stored in the preferences.
        assertEquals(DataHolder.getInstance().getToken(), new PreferencesUtil(main).getUserId());
        assertNotEquals(session, DataHolder.getInstance().getCredentials().getIdToken());
    }

    /** Taps "Switch the account" on Home's logout row, then the given answer of the confirmation. */
    private static void answer(MainActivity main, int button) throws InterruptedException {
        // The logout button opens a confirmation, which is found by its fragment tag. The yes
        // button's label is checked on every call, whichever answer is then tapped.
        LogInFragmentTest.homeEnd(main).findViewById(R.id.homeLogout).performClick();
        AppStart.runUntil(main, () -> confirmation(main) != null, 5_000);
        assertEquals(main.getString(R.string.yes_log_me_out), ((TextView) confirmation(main).requireView()
                .findViewById(R.id.improved_generic_menu_yes_button)).getText().toString());
        confirmation(main).requireView().findViewById(button).performClick();
        // Returns only once the dialog is no longer resumed, so callers see the state after the
        // answer.
        AppStart.runUntil(main, () -> confirmation(main) == null, 5_000);
    }

    private static Fragment confirmation(MainActivity main) {
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(VerticalConfirmationDialog.TAG_VERTICAL_CONFIRMATION);
        return dialog != null && dialog.isResumed() ? dialog : null;
    }

    /** The kind of Home's row at the position (negative: from the end). */
    private static HomeItemKind row(MainActivity main, int position) {
        RecyclerView.Adapter<?> rows = ((RecyclerView) main.findViewById(R.id.recyclerViewHomeGroupedSaleItems)).getAdapter();
        assertNotNull(rows);
        // A negative position counts from the end: with 7 rows, -1 becomes 7 + -1 = 6, the last
        // row.
        return HomeItemKind.Companion.fromKind(rows.getItemViewType(position < 0 ? rows.getItemCount() + position : position));
    }
}

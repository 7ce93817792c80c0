/*
 * Exercises the app settings screen, opened from Home, with the shop server rule running. One test
 * checks both switches' labels and starting states, taps each once, and reads the stored choices
 * back through PreferencesUtil. The other taps the country value and picks Austria from the
 * country list. It then watches the server's request log for the storefront and tell-me-more
 * requests for AT, and checks the injected store country provider, the price notice and, once that
 * is dismissed, the new country label. openSettings is the shared entry for both tests and returns
 * once the mobile data switch is on screen.
 */
package com.alroro.android.photoworld.presentation.ui.settings;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import shopserver.ShopServerRule;

/**
 * J64: the app settings that Home's Settings button opens. The switches carry their words and store the choices
 * tapped; the store country opens the list of countries, and choosing one reloads the catalogue for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class AppSettingsFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theSwitchesStoreTheChoicesTapped() throws Exception {
        MainActivity activity = openSettings();
        SwitchCompat mobileData = AppStart.onScreen(activity, R.id.mobileDataUploads);
        SwitchCompat tracking = AppStart.onScreen(activity, R.id.trackUserDataSwitch);
        assertEquals("Upload over mobile data", mobileData.getText().toString());
        assertEquals("Track my usage", tracking.getText().toString());
        // The starting states are mobile uploads off and tracking on; each tap below flips one of
        // them.
        assertFalse(mobileData.isChecked());
        assertTrue(tracking.isChecked());

        AppStart.tap(activity, mobileData);
        AppStart.tap(activity, tracking);

        assertTrue(new PreferencesUtil(activity).isUploadOnMobileAllowed());
        // Tracking maps inversely to the stored flag: tracking switched off must read back as
        // isDoNotTrackUser true.
        assertTrue(new PreferencesUtil(activity).isDoNotTrackUser());
    }

    @Test
    public void choosingAustriaReloadsTheStorefrontAndHelpForIt() throws Exception {
        MainActivity activity = openSettings();
        TextView country = AppStart.onScreen(activity, R.id.countryValue);
        // Germany is the starting store country before the switch.
        assertEquals("Germany", country.getText().toString());
        AppStart.tap(activity, country);
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.countriesRecyclerView) != null, 5_000);

        // The same list reference is read again during the wait below. Its current size marks
        // where the requests caused by choosing Austria begin.
        List<String> requests = SERVER.server().requests();
        int before = requests.size();
        View austria = AppStart.row(AppStart.onScreen(activity, R.id.countriesRecyclerView), "Austria");
        // A null row means the country list has no Austria entry.
        assertNotNull("Austria is listed", austria);
        AppStart.tap(activity, austria);
        // Entries take the form method, path, country, for example "GET /api/tellMeMore AT". The
        // wait covers only this request, but both reloads are asserted afterwards.
        AppStart.runUntil(activity, () -> requests.subList(before, requests.size()).contains("GET /api/tellMeMore AT"), 10_000);

        // Reads the activity's injected provider by its field name to confirm the choice reached
        // it.
        assertEquals("AT", ((IStoreCountryProvider) field(activity, "storeCountryProvider")).getStoreCountry());
        List<String> reloads = requests.subList(before, requests.size());
        assertTrue(reloads.toString(), reloads.contains("GET /api/storeFront AT"));
        assertTrue(reloads.toString(), reloads.contains("GET /api/tellMeMore AT"));
        // the new country's prices are announced over the settings
        assertEquals("Each country's laws and taxes apply to its prices, so the prices have been updated for the country you chose.",
                ((TextView) AppStart.onScreen(activity, R.id.improved_generic_menu_message)).getText().toString());
        // Cancel closes the notice and leaves the settings showing, where the label must now read
        // Austria.
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.improved_generic_menu_cancel_button));
        assertEquals("Austria", ((TextView) AppStart.onScreen(activity, R.id.countryValue)).getText().toString());
    }

    /** Home, then its Settings button (in the buttons row at the end of the list). */
    private static MainActivity openSettings() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        RecyclerView home = activity.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        // Settings is found by the row text first, then by its button id within that row.
        AppStart.tap(activity, AppStart.row(home, "Settings").findViewById(R.id.homeButtonsSettingsButton));
        // The mobile data switch appearing marks the settings as open.
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.mobileDataUploads) != null, 5_000);
        return activity;
    }
}

/*
 * Checks PriceFormatter for three store countries and for missing and negative prices. Each case
 * writes the country to preferences before the formatter is built and supplies the locale through
 * the constructor's lambda, so both must match the case under test.
 */
package com.alroro.android.photoworld.domain.localization;

import static org.junit.Assert.assertEquals;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.models.LocalisedCost;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/**
 * Prices: two decimals in the store's locale, the currency symbol placed as the store country
 * writes it, and a placeholder while the price is not loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class PriceFormatterTest {

    @Test
    public void symbolGoesWhereTheStoreCountryPutsIt() {
        // 12.5 is padded to two decimals each time, and the locale picks point or comma as the
        // separator.
        assertEquals("£12.50", format("GB", Locale.UK, "£", 12.5f));
        assertEquals("€ 12,50", format("NL", new Locale("nl", "NL"), "€", 12.5f));
        assertEquals("12,50 €", format("DE", Locale.GERMANY, "€", 12.5f));
    }

    @Test
    public void missingPriceShowsThePlaceholderAndDiscountsAreNegative() {
        // Set before the formatter is built, just as the format helper does.
        new PreferencesUtil(RuntimeEnvironment.getApplication()).setCurrentCountryIso("DE");
        PriceFormatter formatter = new PriceFormatter(() -> Locale.GERMANY);

        assertEquals("--.--", formatter.formatLocalised(null));
        // A missing price still gets the "- " prefix in front of the placeholder.
        assertEquals("- --.--", formatter.formatPsoNegative(null));
        assertEquals("- 3,00 €", formatter.formatLocalisedNegative(cost("€", 3f)));
    }

    /**
     * Writes to the app's preferences, so each call overwrites the country left by the previous
     * one.
     */
    private static String format(String country, Locale locale, String symbol, float value) {
        new PreferencesUtil(RuntimeEnvironment.getApplication()).setCurrentCountryIso(country);
        return new PriceFormatter(() -> locale).formatLocalised(cost(symbol, value));
    }

    /**
     * Only the symbol and the value are set; the formatter needs nothing else for these cases.
     */
    private static LocalisedCost cost(String symbol, float value) {
        LocalisedCost cost = new LocalisedCost();
        cost.currencySymbol = symbol;
        cost.value = value;
        return cost;
    }
}

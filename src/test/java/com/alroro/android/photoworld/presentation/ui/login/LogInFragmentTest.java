/*
 * Drives the login sheet opened from Home's login row under Robolectric, typing into its real
 * fields and tapping its action button, while accounts live on the ShopServerRule that all tests
 * in the class share. Each test starts the app to Home, opens the sheet, then alternates type and
 * next: next taps the action button and runs the app until a condition holds on the presenter's
 * state, a field error, the sheet's texts or Home's user row. Some accounts are made directly
 * through the rule's HTTP endpoints, with a fresh anonymous token, before the app checks their
 * address. Because the rule lives for the whole class, accounts made by one test remain for the
 * others, so each test uses its own addresses.
 */
package com.alroro.android.photoworld.presentation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

import shopserver.ShopServerRule;

/**
 * Log in and sign up (J50) from Home's login row, on the sheet's real fields, against the shop's stand-in: the e-mail
 * decides between the sign-up and the login form by the account's state; each form names its first missing field, a
 * wrong password keeps the login form with the shop's message, and a forgotten password is mailed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class LogInFragmentTest {

    /**
     * One server for every test of the class: an address signed up here stays known to later
     * tests, so reusing one would turn a NewUser path into an ExistingUser path.
     */
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void aNewAddressSignsUpAndHomeShowsTheUser() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        LogInFragment sheet = openSheet(main);
        shown(sheet, R.id.emailAddressTextInputLayout);
        // Before any address is checked only the e-mail field may be visible; hidden demands GONE,
        // so an INVISIBLE field would fail.
        hidden(sheet, R.id.passwordTextInputLayout, R.id.userFirstTextInputLayout);

        type(sheet, R.id.emailAddressTextInputLayout, "anna.berg@example.org");
        // The first tap sends the typed address; an address the server does not know moves the
        // presenter to NewUser, which reveals the sign-up fields asserted next.
        next(main, sheet, () -> sheet.signUpPresenter.getState() == LogInState.NewUser);
        shown(sheet, R.id.userFirstTextInputLayout, R.id.userSurnameTextInputLayout, R.id.passwordTextInputLayout,
                R.id.privacyStatementContainer, R.id.newsletterContainer);
        hidden(sheet, R.id.resetPasswordButton);
        assertEquals("Yes, send me news and offers by e-mail", text(sheet, R.id.newsletterTextView));
        type(sheet, R.id.userFirstTextInputLayout, "Anna");
        type(sheet, R.id.userSurnameTextInputLayout, "Berg");
        type(sheet, R.id.passwordTextInputLayout, "secret1");
        ((CheckBox) sheet.requireView().findViewById(R.id.privacyStatementCheckBox)).performClick();
        // The sheet removes itself after signing up, but Home's row may update later, so the wait
        // needs both before the assertion.
        next(main, sheet, () -> !sheet.isAdded() && "Logged in as anna.berg@example.org".equals(userRow(main)));

        assertEquals("Logged in as anna.berg@example.org", userRow(main));
        // The shop keeps the account with its names and password.
        assertEquals("Anna Berg", account("anna.berg@example.org", "secret1").get("firstName").getAsString() + " "
                + account("anna.berg@example.org", "secret1").get("lastName").getAsString());
    }

    @Test
    public void anExistingAccountLogsInAfterAWrongPasswordAndEachFormNamesItsFirstMissingField() throws Exception {
        // Made through the server before the app starts, so the app learns of this account only
        // from its e-mail check.
        signUpAtTheShop(SERVER, "ben.cole@example.org", "right-one");
        MainActivity main = AppStart.startToHome(60_000);
        LogInFragment sheet = openSheet(main);

        // Tapping with the e-mail field empty keeps the sheet and sets that field's error, which
        // the wait polls for.
        next(main, sheet, () -> error(sheet, R.id.emailAddressTextInputLayout) != null);
        assertEquals(main.getString(R.string.please_enter_a_valid_email_address_to_continue),
                error(sheet, R.id.emailAddressTextInputLayout));

        type(sheet, R.id.emailAddressTextInputLayout, "ben.cole@example.org");
        next(main, sheet, () -> sheet.signUpPresenter.getState() == LogInState.ExistingUser);
        shown(sheet, R.id.passwordTextInputLayout, R.id.resetPasswordButton);
        hidden(sheet, R.id.userFirstTextInputLayout, R.id.privacyStatementContainer);
        // Password left empty: the login form flags the password field rather than the e-mail.
        next(main, sheet, () -> error(sheet, R.id.passwordTextInputLayout) != null);
        assertEquals(main.getString(R.string.please_enter_password), error(sheet, R.id.passwordTextInputLayout));

        type(sheet, R.id.passwordTextInputLayout, "wrong-one");
        // A wrong password is reported in the sheet's error text, not as a field error, and the
        // state stays ExistingUser so the password can be retyped.
        next(main, sheet, () -> text(sheet, R.id.errorTextView).length() > 0);
        assertEquals(main.getString(R.string.credentials_are_invalid), text(sheet, R.id.errorTextView));
        assertEquals(LogInState.ExistingUser, sheet.signUpPresenter.getState());

        type(sheet, R.id.passwordTextInputLayout, "right-one");
        next(main, sheet, () -> !sheet.isAdded() && "Logged in as ben.cole@example.org".equals(userRow(main)));
        assertEquals("Logged in as ben.cole@example.org", userRow(main));
    }

    @Test
    public void aNewAddressWithoutConsentIsAskedForItAndAForgottenPasswordIsMailed() throws Exception {
        signUpAtTheShop(SERVER, "dora.eck@example.org", "secret1");
        MainActivity main = AppStart.startToHome(60_000);
        LogInFragment sheet = openSheet(main);

        type(sheet, R.id.emailAddressTextInputLayout, "cleo.dunn@example.org");
        next(main, sheet, () -> sheet.signUpPresenter.getState() == LogInState.NewUser);
        type(sheet, R.id.userFirstTextInputLayout, "Cleo");
        type(sheet, R.id.userSurnameTextInputLayout, "Dunn");
        type(sheet, R.id.passwordTextInputLayout, "secret1");
        // Every field is filled but the privacy box is left unticked, so the one complaint left is
        // the consent, shown in the error text.
        next(main, sheet, () -> text(sheet, R.id.errorTextView).length() > 0);
        assertEquals(main.getString(R.string.please_accept_our_privacy_statement), text(sheet, R.id.errorTextView));

        // Another address starts over from the e-mail; the known one goes to the login form and on to the reset.
        type(sheet, R.id.emailAddressTextInputLayout, "dora.eck@example.org");
        next(main, sheet, () -> sheet.signUpPresenter.getState() == LogInState.ExistingUser);
        sheet.requireView().findViewById(R.id.resetPasswordButton).performClick();
        // The reset button switches the state by itself, so runUntil is called directly instead of
        // next, which would tap the action button too.
        AppStart.runUntil(main, () -> sheet.signUpPresenter.getState() == LogInState.ResetPassword, 5_000);
        assertEquals(main.getString(R.string.reset_password), text(sheet, R.id.titleTextView));
        assertEquals("Enter your e-mail address and we will send you a link to reset your password.", text(sheet, R.id.subTitleTextView));
        // In ResetPassword the action button asks the server to mail; the wait ends once the
        // server holds a change token for the address and the sheet is back in the login state.
        next(main, sheet, () -> SERVER.server().changeTokenFor("dora.eck@example.org") != null
                && sheet.signUpPresenter.getState() == LogInState.ExistingUser);

        // The confirmation banner is its own dialog fragment on the activity, found by type;
        // orElse gives null when no such fragment is attached.
        RoundTopBannerMessageDialogFragment banner = (RoundTopBannerMessageDialogFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof RoundTopBannerMessageDialogFragment).findFirst().orElse(null);
        assertEquals("We have sent you an e-mail with a link to reset your password.",
                ((TextView) banner.requireView().findViewById(R.id.roundTopBannerMessageTextView)).getText().toString());
        assertEquals(main.getString(R.string.login), text(sheet, R.id.titleTextView));
    }

    /** Logs in from Home's login row with an account that the shop already has. */
    public static void logIn(MainActivity main, ShopServerRule shop, String email, String password) throws Exception {
        // Signs the account up first, so calling this twice with one address sends a second
        // sign-up whose reply is not checked.
        signUpAtTheShop(shop, email, password);
        LogInFragment sheet = openSheet(main);
        type(sheet, R.id.emailAddressTextInputLayout, email);
        next(main, sheet, () -> sheet.signUpPresenter.getState() == LogInState.ExistingUser);
        type(sheet, R.id.passwordTextInputLayout, password);
        next(main, sheet, () -> !sheet.isAdded() && ("Logged in as " + email).equals(userRow(main)));
        assertEquals("Logged in as " + email, userRow(main));
    }

    /** An account made at the shop before this start of the app (by an earlier installation). */
    private static void signUpAtTheShop(ShopServerRule shop, String email, String password) throws Exception {
        // The JSON body is joined by string concatenation, so e-mail and password must hold no
        // quote or backslash; names are fixed single letters and the reply is ignored.
        shop.call("POST", "/api/signup/customer", anonymous(shop), "{\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"firstname\":\"A\",\"lastname\":\"B\"}");
    }

    private static String anonymous(ShopServerRule shop) throws Exception {
        // Every call fetches a new anonymous token from the server and returns its idToken field.
        return JsonParser.parseString(shop.call("POST", "/api/login/anonymous", null, null))
                .getAsJsonObject().get("idToken").getAsString();
    }

    private static JsonObject account(String email, String password) throws Exception {
        // Logs in as the customer under an anonymous token, then passes the returned idToken as
        // permanentToken to read the user record; each call makes three requests.
        String token = JsonParser.parseString(SERVER.call("POST", "/api/login/customer", anonymous(SERVER),
                "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}")).getAsJsonObject().get("idToken").getAsString();
        return JsonParser.parseString(SERVER.call("GET", "/v1/auth/users?permanentToken=" + token, null, null)).getAsJsonObject();
    }

    /** Taps Home's login row and waits for the sheet. */
    private static LogInFragment openSheet(MainActivity main) throws InterruptedException {
        // homeEnd scrolls the list first so the login row is attached and can be clicked.
        homeEnd(main).findViewById(R.id.homeLogin).performClick();
        // Waits up to five seconds until the fragment under LogInFragment's log tag exists and is
        // resumed.
        AppStart.runUntil(main, () -> sheet(main) != null && sheet(main).isResumed(), 5_000);
        return sheet(main);
    }

    private static LogInFragment sheet(MainActivity main) {
        // Null when nothing, or a fragment of another type, sits under the tag.
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag(LogInFragment.Companion.getLogTag());
        return sheet instanceof LogInFragment ? (LogInFragment) sheet : null;
    }

    /** Home's list, once its own scrolling has ended, scrolled to its end (the login or logout row) and laid out. */
    public static View homeEnd(MainActivity main) {
        // One second of main-looper time lets Home's own scrolling finish, so the scroll below
        // comes after it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = main.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        // The last adapter position is the login or logout row; an empty adapter would give
        // position -1.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // A further 100 ms lets the list lay out the scrolled-to row before callers look up its
        // views.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows;
    }

    /** What Home's logout row tells of the user: "Logged in as …" once someone is logged in. */
    public static String userRow(MainActivity main) {
        // When Home is not shown there is no row to read; otherwise a null view, as with the login
        // row, also yields null.
        TextView email = AppStart.home(main) == null ? null : homeEnd(main).findViewById(R.id.loginEmailTextView);
        return email == null ? null : email.getText().toString();
    }

    /**
     * Sets the text straight on the field's EditText, with no key events or focus change.
     */
    private static void type(LogInFragment sheet, int layout, String text) {
        ((TextInputLayout) sheet.requireView().findViewById(layout)).getEditText().setText(text);
    }

    /** Taps the sheet's button and runs the app until the condition holds. */
    private static void next(MainActivity main, LogInFragment sheet, java.util.function.BooleanSupplier done)
            throws InterruptedException {
        // The one action button serves every state; the following wait decides what outcome counts
        // as done.
        sheet.requireView().findViewById(R.id.actionButton).performClick();
        // Up to ten seconds for the server round trip and the resulting screen change.
        AppStart.runUntil(main, done, 10_000);
    }

    private static String error(LogInFragment sheet, int layout) {
        // Null when the layout has no error set, so waits can test for non-null.
        CharSequence error = ((TextInputLayout) sheet.requireView().findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    private static String text(LogInFragment sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    private static void shown(LogInFragment sheet, int... ids) {
        for (int id : ids) {
            // The view's resource entry name is the assertion message, so a failure names the
            // view.
            assertEquals(sheet.getResources().getResourceEntryName(id), View.VISIBLE,
                    sheet.requireView().findViewById(id).getVisibility());
        }
    }

    private static void hidden(LogInFragment sheet, int... ids) {
        for (int id : ids) {
            // Only GONE passes; INVISIBLE or VISIBLE fails with the view's entry name.
            assertTrue(sheet.getResources().getResourceEntryName(id),
                    sheet.requireView().findViewById(id).getVisibility() == View.GONE);
        }
    }
}

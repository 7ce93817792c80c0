/*
 * Walks the password reset path. The test registers a customer on the shop server, requests a
 * forgotten-password e-mail, and reads the change token the server keeps for that address. It then
 * launches MainActivity with a VIEW intent on a change-password link carrying that token. It types
 * a new password into the set-password sheet and saves, then logs in directly against the server
 * to check that the shop accepts the new password. Finally it follows the banner's action button
 * through the e-mail and password steps of the login sheet until Home lists the logged-in line.
 * Each screen change is awaited with AppStart.runUntil on the next view.
 */
package com.alroro.android.photoworld.presentation.ui.set.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/**
 * J52: the change-password link of the e-mail opens the app on the set-password sheet; the new password typed there
 * reaches the shop, and the customer logs in with it from the sheet that "Back to login" opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class SetPasswordFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /**
     * The same address ties together sign-up, the reset request, the server login and the in-app
     * login.
     */
    private static final String EMAIL = "anna@example.com";

    @Test
    public void theNewPasswordIsSetAndLogsIn() throws Exception {
        // The token becomes the last path segment of the link the intent opens.
        String link = "https://www.shop-de.example/changePassword/" + forgottenPasswordToken() + "/";
        // Starting from an ACTION_VIEW intent, rather than from Home, makes the link itself lead
        // to the sheet.
        MainActivity activity = AppStart.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Allows up to 60 s, the same limit as a full start to Home, for the sheet to appear.
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.newPasswordTextInputLayout) != null, 60_000);

        TextInputLayout password = AppStart.onScreen(activity, R.id.newPasswordTextInputLayout);
        password.getEditText().setText("summer24");
        TextView save = AppStart.onScreen(activity, R.id.actionButton);
        // The label is pinned because the login sheets later reuse the same actionButton id.
        assertEquals("Save", save.getText().toString());
        AppStart.tap(activity, save);
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.roundTopBannerActionButton) != null, 10_000);

        // A fresh anonymous token authorises the login request, and the response must contain
        // idToken for the new password to count as accepted.
        assertTrue(SERVER.call("POST", "/api/login/customer", anonymousToken(),
                "{\"username\":\"" + EMAIL + "\",\"password\":\"summer24\"}").contains("idToken"));
        assertEquals(activity.getString(R.string.password_updated_please_login_again),
                ((TextView) AppStart.onScreen(activity, R.id.roundTopBannerMessageTextView)).getText().toString());

        AppStart.tap(activity, AppStart.onScreen(activity, R.id.roundTopBannerActionButton));
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.emailAddressTextInputLayout) != null, 5_000);
        ((TextInputLayout) AppStart.onScreen(activity, R.id.emailAddressTextInputLayout)).getEditText().setText(EMAIL);
        // This first tap on actionButton submits the e-mail. The wait that follows checks isShown,
        // not mere presence, before typing the password.
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.actionButton));
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.passwordTextInputLayout).isShown(), 5_000);
        ((TextInputLayout) AppStart.onScreen(activity, R.id.passwordTextInputLayout)).getEditText().setText("summer24");
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.actionButton));
        // The login sheet counts as closed once the password layout is gone from the screen.
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.passwordTextInputLayout) == null, 10_000);

        String loggedIn = activity.getString(R.string.logged_in_as) + " " + EMAIL;
        // The expected row text is built from the string resource plus a space and the e-mail.
        assertTrue("Home shows " + loggedIn, AppStart.row(activity.findViewById(R.id.recyclerViewHomeGroupedSaleItems), loggedIn) != null);
    }

    /** A customer who asked for a new password; the token is what the shop's e-mail carries in its link. */
    private static String forgottenPasswordToken() throws Exception {
        // Both the sign-up and the reset request need a bearer token, which an anonymous login
        // supplies.
        String token = anonymousToken();
        SERVER.call("POST", "/api/signup/customer", token,
                "{\"email\":\"" + EMAIL + "\",\"password\":\"winter23\",\"firstname\":\"Anna\",\"lastname\":\"Berg\"}");
        // Asks for the forgotten-password e-mail, then reads the change token straight from the
        // server instead of from a mail.
        SERVER.call("PUT", "/v1/auth/users/" + EMAIL + "/forgotPasswordEmails", token, "{}");
        return SERVER.server().changeTokenFor(EMAIL);
    }

    private static String anonymousToken() throws Exception {
        // Parses the Gson body and returns its idToken string; a body without that field makes
        // getAsString throw.
        return JsonParser.parseString(SERVER.call("POST", "/api/login/anonymous", null, null))
                .getAsJsonObject().get("idToken").getAsString();
    }
}

/*
 * Signs up a new address from the home screen's login entry. It checks that the privacy text on
 * the next screen carries exactly one URLSpan, over the words "privacy statement", and that a
 * click on it starts a view intent for the server's privacy page.
 */
package com.alroro.android.photoworld.presentation.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragmentTest;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/** J70: the privacy statement a new customer accepts is a link to the store country's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class LegalLinksTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void thePrivacyStatementOfTheSignUpIsALink() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // The login entry sits inside the home row that LogInFragmentTest.homeEnd returns.
        AppStart.tap(main, LogInFragmentTest.homeEnd(main).findViewById(R.id.homeLogin));
        AppStart.runUntil(main, () -> AppStart.onScreen(main, R.id.emailAddressTextInputLayout) != null, 5_000);
        ((TextInputLayout) AppStart.onScreen(main, R.id.emailAddressTextInputLayout)).getEditText().setText("new.customer@example.org");
        AppStart.tap(main, AppStart.onScreen(main, R.id.actionButton));
        // The privacy text appears only after the action button has moved on from the email step.
        AppStart.runUntil(main, () -> AppStart.onScreen(main, R.id.privacyStatementTextView).isShown(), 10_000);

        TextView privacy = AppStart.onScreen(main, R.id.privacyStatementTextView);
        Spanned text = (Spanned) privacy.getText();
        // Reading URLSpans over the whole text finds every link; the next line requires there to
        // be one.
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("privacy statement", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // URLSpan.onClick starts an ACTION_VIEW activity for its URL; Robolectric records it
        // without launching it, and getNextStartedActivity hands it back.
        links[0].onClick(privacy);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The URL lies under the server's base, so the country's page comes from the server's
        // answer.
        assertEquals(SERVER.baseUrl() + "/legal/privacy-apps", browser.getDataString());
    }
}

/*
 * Starts the app under Robolectric, opens the contact-support options from the Home list and
 * checks that the mail, WhatsApp and phone options are visible. Tapping mail must start a chooser
 * whose inner send intent goes to support and attaches the zipped log as a content URI from the
 * app's file provider.
 */
package com.alroro.android.photoworld.presentation.ui.contact.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import shopserver.ShopServerRule;

/**
 * J68: Home's contact button shows the support options the store country offers (the stand-in's: e-mail, WhatsApp,
 * phone); e-mail starts a mail to customer service with the zipped log attached through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class ContactSupportOptionsDialogFragmentTest {

    /**
     * As a class rule, one shop server is set up once and serves every test in this class.
     */
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void emailSupportSendsTheZippedLogThroughTheFileProvider() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        RecyclerView home = activity.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        AppStart.tap(activity, AppStart.row(home, "Contact support").findViewById(R.id.homeButtonsContactUsButton));
        // The options only appear after the tap has been processed, so the activity runs until the
        // mail option is found or the limit is reached.
        AppStart.runUntil(activity, () -> AppStart.onScreen(activity, R.id.contactSupportOptionsMail) != null, 5_000);

        for (int option : new int[] {R.id.contactSupportOptionsMail, R.id.contactSupportOptionsWhatsapp, R.id.contactSupportOptionsPhone}) {
            assertEquals(View.VISIBLE, AppStart.onScreen(activity, option).getVisibility());
        }
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.contactSupportOptionsMail));

        // The tap starts a chooser, and the real send intent travels inside it as its EXTRA_INTENT
        // extra.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipient pairs the localized support name with the address, so the expected value
        // uses the same string resource.
        assertEquals(activity.getString(R.string.mibedex_support) + " <support@photostore.example>", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.alroro.android.photoworld.fileprovider/cache/reportdata-db.zip", String.valueOf(log));
    }
}

package com.alroro.android.photoworld.presentation.ui.contact.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

import shopserver.ShopServerRule;

/**
 * J68: the support options show the ways the store country offers; e-mail starts a mail to customer service with
 * the zipped log attached through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ContactSupportOptionsDialogFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void emailSupportSendsTheZippedLogThroughTheFileProvider() throws Exception {
        MainActivity activity = AppStart.launch();
        AlroroStoreCountryConfigT config = new AlroroStoreCountryConfigT();
        config.setSupportEmail("help@shop.example");
        ContactSupportOptionsDialogFragment options = ContactSupportOptionsDialogFragment.Companion.newInstance(config);
        options.show(activity.getSupportFragmentManager(), "options");
        activity.getSupportFragmentManager().executePendingTransactions();

        View dialog = options.requireView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.contactSupportOptionsMail).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.contactSupportOptionsPhone).getVisibility());
        dialog.findViewById(R.id.contactSupportOptionsMail).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0].startsWith(activity.getString(R.string.mibedex_support) + " <"));
        Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.alroro.android.photoworld.fileprovider/cache/reportdata-db.zip", String.valueOf(log));
    }
}

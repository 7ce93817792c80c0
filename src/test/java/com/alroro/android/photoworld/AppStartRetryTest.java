package com.alroro.android.photoworld;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Paths;

import shopserver.ShopServer;

/**
 * J1's error path: when the anonymous registration fails (the shop's server does not answer), the splash offers a
 * retry; once the server answers, the retry registers and the app goes on to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRetryTest {

    private static int port;
    private static ShopServer server;

    @BeforeClass
    public static void pointAtAServerThatIsDown() throws IOException {
        // The app takes the server's address when it is created; nothing answers there until the retry.
        ShopServer probe = ShopServer.start();
        port = probe.port();
        probe.stop();
        System.setProperty(ShopServer.BASE_URL_PROPERTY, probe.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ShopServer.BASE_URL_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aFailedRegistrationOffersARetryThatLeadsToHome() throws Exception {
        MainActivity activity = AppStart.launch();
        TextView retry = activity.findViewById(R.id.splashRetryTextView);
        AppStart.runUntil(activity, retry::isShown, 30_000);
        assertTrue("the splash offers a retry", retry.isShown());

        server = ShopServer.start(port, Paths.get(ShopServer.DEFAULT_DATA_DIR));
        retry.performClick();
        AppStart.runUntil(activity, () -> AppStart.homeShown(activity), 60_000);
        assertNotNull("Home is shown", AppStart.home(activity));
    }
}

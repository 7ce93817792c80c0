package com.alroro.android.photoworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServerRule;

/**
 * The start (J1, J5): the app launches through its manifest, the splash registers the anonymous user and loads the
 * catalogue from the shop's stand-in, the first start's walkthrough leads on, and Home shows the storefront's groups.
 * It also prints the screen it reaches and saves a picture of it, target/app-start.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    // A class rule: the server's address must be set before Robolectric creates the application and its graph.
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void startsThroughTheSplashToHomeWithTheStorefrontsGroups() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        assertNotNull("Home is shown", AppStart.home(activity));
        System.out.println(AppStart.describe(activity.getWindow().getDecorView()));
        AppStart.savePicture(activity, new File("target/app-start.png"));

        List<String> expected = new ArrayList<>();
        try (Reader storefront = new FileReader("stubs/server/data/storefront.json")) {
            for (JsonElement group : JsonParser.parseReader(storefront).getAsJsonObject().getAsJsonArray("SaleItemGroups")) {
                expected.add(group.getAsJsonObject().get("Id").getAsString() + ": "
                        + group.getAsJsonObject().get("ActionLabel").getAsString());
            }
        }
        assertEquals(expected, AppStart.groupRows(activity));
    }
}

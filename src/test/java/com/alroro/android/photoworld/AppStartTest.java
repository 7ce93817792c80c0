package com.alroro.android.photoworld;

import static org.junit.Assert.assertNotNull;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import shopserver.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ApplicationContext.class)
public class AppStartTest {

    // A class rule: the server's address must be set before Robolectric creates the application and its graph.
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void startsAndShowsHome() throws Exception {
        MainActivity activity = AppStart.startToHome(20_000);
        System.out.println(AppStart.describe(activity.getWindow().getDecorView()));
        System.out.println(activity.getSupportFragmentManager().getFragments());
        AppStart.savePicture(activity, new File("target/app-start.png"));
        assertNotNull(AppStart.home(activity));
    }
}

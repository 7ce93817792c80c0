/*
 * Starts the app to Home against the shop server rule, triggers a screen's help, and checks that
 * the video fragment comes up resumed in the main content container. The fragment must carry that
 * screen's tutorial context and play the expected address. Both tests reach the video through the
 * shared helper playing, which waits for the fragment, checks its context argument and reads the
 * URI off the VideoView's Robolectric shadow. The helper shown is the single place where the
 * current screen is looked up.
 */
package com.alroro.android.photoworld.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.aleks.com.eventtracker.EventProperty;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragmentTest;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServerRule;

/**
 * A screen's help (J67) opens the video screen with that screen's tutorial: Home's "How to use" button, and the help
 * item of the builder's action bar (J34), the builder reached from Home with two photos of the device's gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTutorialTest {

    /**
     * This is a class rule, so one server instance serves both tests.
     */
    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    /**
     * Lets the builder's background work finish after each test, so none of it is still running
     * when the next test starts.
     */
    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Test
    public void homesHowToUseButtonPlaysTheHomeTutorial() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        LogInFragmentTest.homeEnd(main).findViewById(R.id.homeButtonsSeeHowItWorksButton).performClick();

        assertEquals("https://www.photostore.example/videos/home.mp4", playing(main, "HomeScreenHelp"));
    }

    @Test
    public void theBuildersHelpItemPlaysTheBuilderTutorial() throws Exception {
        // The gallery is installed before the app starts, so its photos are there when the picker
        // opens.
        DeviceGallery.install();
        MainActivity main = AppStart.startToHome(60_000);
        DeviceGallery.pick(main, "prints", "Premium prints", "Camera", 0, 1);
        // The help item is looked up only once the builder is the shown screen and has put the
        // item in place, so the find below does not return null.
        AppStart.runUntil(main, () -> shown(main) instanceof BuilderFragment && main.findViewById(R.id.how_to_use_mibedex) != null, 20_000);

        View help = main.findViewById(R.id.how_to_use_mibedex);
        assertEquals(main.getString(R.string.how_to_use_mibedex), help.getContentDescription().toString());
        help.performClick();

        assertEquals("https://www.photostore.example/videos/project-builder.mp4", playing(main, "ProjectBuilderHelp"));
    }

    /** The video screen's address, once it shows, for the screen's tutorial (its context). */
    private static String playing(MainActivity main, String context) throws InterruptedException {
        // Waiting for the fragment to be resumed, not just added, means its view exists by the
        // time requireView is called below.
        AppStart.runUntil(main, () -> shown(main) instanceof VideoViewFragment && shown(main).isResumed(), 10_000);
        Fragment video = shown(main);
        // The tutorial context travels as a serializable argument under this key. If the argument
        // is missing, the cast yields null and the next line fails.
        EventProperty tutorial = (EventProperty) video.requireArguments().getSerializable("VideoViewFragment.event.property.context");
        assertEquals(context, tutorial.getPropertyValue());
        return shadowOf((VideoView) video.requireView().findViewById(R.id.videoView)).getVideoURIString();
    }

    /**
     * Returns null while nothing sits in the content container, so the instanceof checks in the
     * waits stay false and keep waiting.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }
}

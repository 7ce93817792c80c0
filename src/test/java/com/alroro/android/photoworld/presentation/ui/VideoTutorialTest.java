package com.alroro.android.photoworld.presentation.ui;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragmentTest;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;

import shopserver.ShopServerRule;

/**
 * A screen's help (J67) opens the video screen with that screen's tutorial: Home's "How to use" button, and the help
 * item of the book builder's action bar (J34).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class VideoTutorialTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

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
    public void theBookBuildersHelpItemPlaysTheBuilderTutorial() throws Exception {
        MainActivity main = AppStart.startToHome(60_000);
        // The builder writes its page previews to the app's storage; it opens as the product's checkout opens it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ((IMainScreenRouter) field(main, "mainRouter")).startCheckout(ProductCategory.Book,
                "7d88e1c5-cebc-4075-8446-a4a080966adb", "6cdef730-5d65-434d-8d3a-5a55157a3875",
                new CreateOrderModel("A4", 1, 0.1f, null, null, null, new ArrayList<>()), false, null, null, -1L, "Checkout");
        AppStart.runUntil(main, () -> shown(main) instanceof BuilderFragment && main.findViewById(R.id.how_to_use_mibedex) != null, 20_000);

        View help = main.findViewById(R.id.how_to_use_mibedex);
        assertEquals(main.getString(R.string.how_to_use_mibedex), help.getContentDescription().toString());
        help.performClick();

        assertEquals("https://www.photostore.example/videos/project-builder.mp4", playing(main, "ProjectBuilderHelp"));
    }

    /** The video screen's address, once it shows, for the screen's tutorial (its context). */
    private static String playing(MainActivity main, String context) throws InterruptedException {
        AppStart.runUntil(main, () -> shown(main) instanceof VideoViewFragment && shown(main).isResumed(), 10_000);
        Fragment video = shown(main);
        EventProperty tutorial = (EventProperty) video.requireArguments().getSerializable("VideoViewFragment.event.property.context");
        assertEquals(context, tutorial.getPropertyValue());
        return shadowOf((VideoView) video.requireView().findViewById(R.id.videoView)).getVideoURIString();
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }
}

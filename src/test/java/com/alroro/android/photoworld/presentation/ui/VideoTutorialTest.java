package com.alroro.android.photoworld.presentation.ui;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Environment;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import shopserver.ShopServerRule;

/** J34: the builder's help, posted as its tutorial event on MainActivity's bus, opens the video screen for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class VideoTutorialTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theBuilderHelpOpensTheVideoScreen() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ((EventBus) field(activity, "eventBus")).post(
                new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.ProjectBuilderHelp));

        VideoViewFragment video = (VideoViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
        EventProperty context = (EventProperty) video.requireArguments().getSerializable("VideoViewFragment.event.property.context");
        assertEquals("ProjectBuilderHelp", context.getPropertyValue());
        assertEquals(true, video.isResumed());
    }
}

package com.alroro.android.photoworld.presentation.ui.newsfeed;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.ScreenHost;
import com.emarsys.service.EmarsysMessagingServiceUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import shopserver.ShopServerRule;

/** J57: the news feed lists the inbox's messages by headline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class NewsFeedFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theInboxMessagesAreListed() throws Exception {
        MainActivity activity = AppStart.launch();
        for (String title : new String[] {"Spring sale", "Your book shipped"}) {
            EmarsysMessagingServiceUtils.handleMessage(ApplicationContext.getInstance(), new RemoteMessage.Builder("push")
                    .addData("ems_msg", "true").addData("message_id", title).addData("title", title)
                    .addData("body", "Read more").build());
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        NewsFeedFragment feed = NewsFeedFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenHost.layOut(feed.requireView());

        RecyclerView list = feed.requireView().findViewById(R.id.newsfeedRecyclerView);
        List<String> headlines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            headlines.add(((TextView) list.getChildAt(i).findViewById(R.id.newsfeedHeadlineTextView)).getText().toString());
        }
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        assertTrue(headlines.toString(), headlines.contains("Spring sale") && headlines.contains("Your book shipped"));
    }
}

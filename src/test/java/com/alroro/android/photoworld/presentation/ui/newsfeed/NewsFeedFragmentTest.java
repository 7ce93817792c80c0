package com.alroro.android.photoworld.presentation.ui.newsfeed;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.emarsys.Emarsys;
import com.emarsys.service.EmarsysMessagingServiceUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServerRule;

/** J57: the news feed lists the inbox's messages by headline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class NewsFeedFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    private static final String[] TITLES = {"Spring sale", "Your book shipped"};

    @After
    public void readTheMessages() {
        // The inbox outlives the test in this process: its messages leave it read, so no later unread count sees them.
        for (String title : TITLES) Emarsys.getMessageInbox().addTag(NewsFeedMessageTag.opened.name(), title, null);
    }

    @Test
    public void theInboxMessagesAreListed() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        // The device registered for push on an earlier start (the token comes from Firebase, which this build has not).
        new EmarsysConfigRepo(activity).setPushToken("push-token");
        for (String title : TITLES) {
            EmarsysMessagingServiceUtils.handleMessage(ApplicationContext.getInstance(), new RemoteMessage.Builder("push")
                    .addData("ems_msg", "true").addData("message_id", title).addData("title", title)
                    .addData("body", "Read more").build());
        }
        // Home's news button opens the feed.
        ((View) activity.findViewById(R.id.newsFeedDotImageView).getParent()).performClick();
        AppStart.runUntil(activity, () -> {
            RecyclerView shown = activity.findViewById(R.id.newsfeedRecyclerView);
            return shown != null && shown.getChildCount() > 1;
        }, 5_000);

        RecyclerView list = activity.findViewById(R.id.newsfeedRecyclerView);
        List<String> headlines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            headlines.add(((TextView) list.getChildAt(i).findViewById(R.id.newsfeedHeadlineTextView)).getText().toString());
        }
        assertTrue(headlines.toString(), headlines.contains("Spring sale") && headlines.contains("Your book shipped"));
    }
}

/*
 * Fills the pending-upload lists of the DataHolder singleton directly and has UploadManager build
 * its notification from Utils.getUploadingCounts. It then reads back what the shadow notification
 * manager holds. With three queued and one uploaded, progress is posted under id 500 and nothing
 * under 550. Once all three are uploaded and finished, 500 is gone and 550 carries the
 * ready-to-order title. The singleton's lists are cleared first so earlier entries cannot change
 * the counts.
 */
package com.alroro.android.photoworld.services.uploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;

/**
 * The upload queue, as the upload manager shows it: the photo in progress while uploads are
 * queued, then the finished state once every queued photo has finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class UploadManagerTest {

    @Test
    public void queuedUploadsShowTheirProgressThenTheProjectIsReady() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        DataHolder queue = DataHolder.getInstance();
        queue.getPendingUploads().clear();
        queue.mergeUploads(PendingUploadsKind.Queued, Arrays.asList("a", "b", "c"));
        queue.addUploadEntry(PendingUploadsKind.Uploaded, "a");
        UploadManager manager = new UploadManager();
        // Auto-upload is switched on before the notification is built.
        manager.setAutoUploadEnabled(true);

        // buildNotification also posts the result, which the lookups by id below check.
        Notification progress = manager.buildNotification(Utils.getUploadingCounts());

        // One of three uploaded: the second is in progress.
        assertEquals(context.getString(R.string.uploading_photos, 2, 3), progress.extras.getString(Notification.EXTRA_TEXT));
        // Worked case: queued a, b, c with a uploaded gives 1 of 3 done, so the text names photo 2
        // of 3 and progress is 2 with a maximum of 3.
        assertEquals(2, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(3, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertNotNull(shown.getNotification(500));
        // While photos are still in progress, nothing is posted under the finished id.
        assertNull(shown.getNotification(550));

        queue.mergeUploads(PendingUploadsKind.Uploaded, Arrays.asList("b", "c"));
        queue.mergeUploads(PendingUploadsKind.Finished, Arrays.asList("a", "b", "c"));
        // Once every queued photo is uploaded and finished, the same call swaps the progress
        // notification for the finished one.
        manager.buildNotification(Utils.getUploadingCounts());

        // The progress notification is removed when the finished one is posted.
        assertNull(shown.getNotification(500));
        assertEquals(context.getString(R.string.project_ready_to_order_title),
                shown.getNotification(550).extras.getString(Notification.EXTRA_TITLE));
    }
}

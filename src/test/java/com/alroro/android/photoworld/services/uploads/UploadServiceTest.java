/*
 * Runs the app's upload path in the background. The Before step stores a print, a started order, a
 * content page, a placeholder, a photo and their link in the local repositories, makes the print
 * active and queues the photo's source id. runUploadService injects a MainActivity, has its upload
 * manager start uploads, takes the started-service intent, runs UploadService and waits until it
 * stops itself. The first test checks the bytes reach the server, the id moves to the Uploaded
 * list and the progress notification is posted. The second checks that over mobile data nothing is
 * sent until the preference allows it.
 */
package com.alroro.android.photoworld.services.uploads;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.os.Looper;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PageRepository;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import shopserver.ShopServerRule;

/**
 * The background upload: the upload manager starts the service, which sends the current project's queued photo to
 * the shop's upload sink while its progress notification is up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class UploadServiceTest {

    /**
     * The server records each uploaded file under the local path it came from; both tests read it
     * back that way.
     */
    @ClassRule
    public static ShopServerRule server = new ShopServerRule();

    /**
     * These bytes are written to the photo file and compared byte for byte with what the server
     * received.
     */
    private final byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
    private ApplicationContext app;
    private File photoFile;
    private String sourceId;

    @Before
    public void queuePhoto() throws Exception {
        AppStart.dropFormerApplication();
        app = ApplicationContext.getInstance();
        // The file's path becomes the photo's local URL and the key the server files the upload
        // under.
        photoFile = new File(app.getFilesDir(), "beach.jpg");
        Files.write(photoFile.toPath(), jpeg);
        // The id returned is the photo's source id, the content URI, not the file path.
        sourceId = queuePhotoOfCurrentProject(photoFile.getPath());
    }

    @Test
    public void aQueuedPhotoIsUploadedToTheShopWithItsProgressNotification() throws Exception {
        // The network type is set before the service runs, so its connectivity check sees Wi-Fi.
        network(ConnectivityManager.TYPE_WIFI);
        UploadService service = runUploadService();

        // Equal arrays show the whole file arrived and not just part of it.
        assertArrayEquals(jpeg, server.server().uploadedFile(photoFile.getPath()));
        assertTrue(DataHolder.getInstance().getPendingUploads().get(PendingUploadsKind.Uploaded).contains(sourceId));

        // The service runs in the foreground under id 500, the same id the manager's progress
        // notification uses.
        assertEquals(500, shadowOf(service).getLastForegroundNotificationId());
        // once uploaded, the upload manager keeps the progress up in the notification manager
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls at most 30 times, each sleeping 100 ms for other threads and advancing the main
        // looper by 200 ms, and stops as soon as id 500 is posted.
        for (int i = 0; i < 30 && notifications.getNotification(500) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Notification progress = notifications.getNotification(500);
        // The maximum is 1 because a single photo was queued.
        assertEquals(1, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        // Tapping the notification opens MainActivity with the flag that shows the uploads in
        // progress.
        Intent tap = shadowOf(progress.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("flag.notification.show.currently.uploading", false));
    }

    @Test
    public void overMobileDataThePhotoWaitsUntilTheSettingAllowsIt() throws Exception {
        network(ConnectivityManager.TYPE_MOBILE);
        runUploadService();
        // Over mobile data the service stops itself without sending the file.
        assertNull(server.server().uploadedFile(photoFile.getPath()));

        // The photo is still queued after the refused run, so a second run with the setting
        // allowed sends it.
        new PreferencesUtil(app).setUploadOnMobileAllowed(true);
        runUploadService();
        assertArrayEquals(jpeg, server.server().uploadedFile(photoFile.getPath()));
    }

    /** Starts the uploads as the app does, then runs the service the upload manager started until it stops itself. */
    private UploadService runUploadService() throws Exception {
        // The activity is built without running its lifecycle; injection by hand fills
        // mUploadManager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        app.androidInjector().inject(main);
        ((IUploadManager) field(main, "mUploadManager")).startUploads();
        // 500 ms of main-looper time lets the manager post its start of the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // getNextStartedService consumes the recorded intent, so each run reads the service its
        // own startUploads started.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), started.getComponent().getClassName());
        // The service is created and given one start command with flags 0 and start id 1, as the
        // system would after startService.
        UploadService service = Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1).get();
        // The upload runs on other threads and posts back to the main looper, so the looper is
        // idled between 100 ms sleeps, up to 150 rounds.
        for (int i = 0; i < 150 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Fails the test if the service has not stopped itself within those rounds.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A last idle lets the work posted while the service stopped run before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return service;
    }

    private void network(int type) {
        // The network is reported as connected and available, so only its type decides whether
        // uploading is allowed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Stores a project as the builder does (its order started, a page with the photo on it) and queues the photo. */
    private static String queuePhotoOfCurrentProject(String localUrl) {
        PrintBase print = new PrintBase();
        print.setTitle("Summer");
        // The print is saved as not temporary.
        print.setTemporary(false);
        new PrintRepository().insert(print);

        OrderBase order = new OrderBase();
        order.setPrintID(print.getId());
        order.setQuantity(1);
        order.setStatus(OrderStatus.Started);
        // insertOrder returns the new id, which is set back on the order because the photo below
        // refers to it.
        order.setId(new OrderLogic().getOrderRepository().insertOrder(order));
        // Making the print active marks this project as the current one.
        new PreferencesRepository().setActivePrintId(print.getId());

        PageBase page = new PageBase();
        page.setPrintID(print.getId());
        page.setType(PageType.Content);
        page.setIndex(0);
        new PageRepository().insert(page);

        // The placeholder's arguments stand as the constructor takes them, with an 800 by 600
        // frame for an image filling it.
        ContentPlaceholderBase placeholder = new ContentPlaceholderBase("photo-1", 0, 0, 0f, new RectT(0, 0, 800, 600), 0,
                ContentKind.Image, 0, false, true, null, null, null, ImageScaleKind.FILL, false, 0L, 0L, null, true);
        // Ids are assigned on insert, so the page content below can read page, photo and
        // placeholder ids only after these inserts.
        new ContentPlaceholderRepository().insert(placeholder);

        PhotoContentBase photo = new PhotoContentBase();
        // The source id is the key queued in DataHolder and looked up in the Uploaded list; the
        // local URL is the file actually read.
        photo.setSourceId("content://media/external/images/7");
        photo.setSourceType(AssetItemSourceKind.CAMERA_ROLL);
        photo.setLocalUrl(localUrl);
        photo.setProviderId("camera_roll");
        photo.setOrderID(order.getId());
        new PhotoContentRepository().insert(photo);

        PageContentBase content = new PageContentBase();
        content.setPageID(page.getId());
        content.setPhotoContentID(photo.getId());
        content.setPlaceholderID(placeholder.getId());
        content.setIndex(0);
        content.setKind(ContentKind.Image);
        // This row ties the photo and placeholder to the page.
        new PageContentRepository().insertContent(content);

        // The photo is queued only after everything it depends on is stored.
        DataHolder.getInstance().addUploadEntry(PendingUploadsKind.Queued, photo.getSourceId());
        return photo.getSourceId();
    }
}

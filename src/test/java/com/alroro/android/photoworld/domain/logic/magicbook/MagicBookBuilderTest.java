package com.alroro.android.photoworld.domain.logic.magicbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.CollectionCluster;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.AnalyzerResult;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.models.storefront.MagicBookConfigBase;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A magic book (J61, J63): the device gallery is clustered into an event by the on-device library,
 * and the event's photos are analysed, grouped, laid out on the product's layouts and stored as a
 * book project with its cover, at least the product's content pages and a back cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class MagicBookBuilderTest {

    private static final long HOUR = 3_600_000L;
    private static final long DAY_ONE = 1_719_820_800_000L; // 2024-07-01 08:00 UTC

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The previews the app renders in the background end with the test (after it the storage is gone). */
    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    /** The device's gallery: one row per photo file, as MediaStore answers. */
    public static class DeviceMediaStore extends ContentProvider {
        public static final List<Object[]> rows = new ArrayList<>();
        static final String[] columns = {
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.LONGITUDE,
                MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.MINI_THUMB_MAGIC, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.MIME_TYPE};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] wanted = projection != null ? projection : columns;
            MatrixCursor cursor = new MatrixCursor(wanted);
            // Asked either for some photos by id or, by the clusterer, for every JPEG outside
            // messenger and screenshot folders (all of these).
            List<String> ids = selection == null || !selection.startsWith(MediaStore.Images.Media._ID) ? null : List.of(selectionArgs);
            for (Object[] row : rows) {
                if (ids == null || ids.contains(row[0].toString())) {
                    Object[] values = new Object[wanted.length];
                    for (int i = 0; i < wanted.length; i++) {
                        values[i] = row[List.of(columns).indexOf(wanted[i])];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private MagicBookConfigBase landscape;

    @Before
    public void loadCatalogueAndGallery() throws Exception {
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        ProductBuilderConfigT config = gson.fromJson(read("productBuilderConfig.json"), ProductBuilderConfigT.class);
        new PrintParametersLogic().isCompatible(config);
        // The builder lays photos out only on layouts without a safe area or text: here the
        // landscape book's one- and two-photo pages.
        config.getPageLayouts().stream().filter(l -> l.layoutId.startsWith("landscape-page-")).forEach(l -> l.safeArea = null);
        new PageTemplateLogic().updateLayouts(config.getPageLayouts());
        new PrintThemeLogic().saveThemes(config.getThemes(), config.getProductCategoryThemeMap());
        landscape = gson.fromJson(read("storefront.json"), StorefrontT.class).getMagicProducts().getMagicBookProductConfigs().get(0);
        DataHolder.getInstance().setClientConfig(gson.fromJson(read("clientConfig.json"), ClientConfigT.class));

        // Thirty photos of a day out, taken in pairs an hour apart, landscape and portrait.
        DeviceMediaStore.rows.clear();
        for (int i = 0; i < 30; i++) {
            boolean wide = i % 3 != 0;
            File file = folder.newFile("IMG_" + i + ".jpg");
            BufferedImage image = new BufferedImage(wide ? 120 : 90, wide ? 90 : 120, BufferedImage.TYPE_INT_RGB);
            image.getGraphics().fillRect(i, i, 10, 10);
            ImageIO.write(image, "jpg", file);
            long taken = DAY_ONE + (i / 2) * HOUR + (i % 2) * 60_000L;
            DeviceMediaStore.rows.add(new Object[]{(long) (i + 1), file.getPath(), 0.0, 0.0, taken, taken / 1000, taken / 1000,
                    0, 0, "bucket-camera", "Camera", image.getWidth(), image.getHeight(), file.getName(), file.getName(), "image/jpeg"});
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", name)), StandardCharsets.UTF_8);
    }

    @Test
    public void clusteredPhotosBecomeABookProject() throws Exception {
        // The gallery grouped into events by the on-device library, as the magic-book screen does.
        AnalyzerResult events = MagicBookManager.Companion.getInstance().getEventClustererWrapper().clusterEvents((cluster, last) -> { });
        assertEquals(1, events.getHolidayClusters().size());
        CollectionCluster cluster = events.getHolidayClusters().get(0);
        assertEquals(30, cluster.getClusterImages().size());
        cluster.getSelectedImages().addAll(cluster.getClusterImages());
        MagicBookItem item = new MagicBookItem(cluster, landscape, 1.41f, "Summer");

        // Built as the preparing task builds it, off the main thread, with the app's analyser and
        // repositories; the main looper runs meanwhile.
        MagicBookPrepareAsyncTask task = new MagicBookPrepareAsyncTask(item, new ArrayList<>(), 0);
        Long[] bookId = new Long[1];
        boolean[] finished = new boolean[1];
        Thread builder = new Thread(() -> new MagicBookBuilder(task.getExifDataReader(), task.getOrderRepository(), task.getMediaAnalyzer())
                .generateBook(item, progress -> false, (id, done, error) -> {
                    bookId[0] = id;
                    finished[0] = done;
                    return 0;
                }));
        builder.start();
        while (builder.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            builder.join(20);
        }

        assertTrue(finished[0]);
        assertNotNull(bookId[0]);
        Print book = new PrintLogic().getPrintById(bookId[0]);
        assertTrue(book.isMagicBook());
        assertNotNull(book.getFrontCoverPage());
        assertNotNull(book.getBackCoverPage());
        // At least the product's 24 content pages, in steps of four above them.
        int contentPages = book.getContentPage().size();
        assertTrue(contentPages >= 24);
        assertEquals(0, (contentPages - 24) % 4);
        int placed = 0;
        for (Page page : book.getContentPage()) {
            placed += page.countNotEmptyPhotoElements();
        }
        assertEquals(30, placed);
    }
}

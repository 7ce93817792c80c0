/*
 * Stores a small photo-book project in the local database through the repositories, then runs the
 * reorder and duplicate tasks and reads the content pages back to check their order. Setup makes a
 * book-category print with one template and four content pages that share a one-byte preview file.
 * The photos are dated by whole days since the epoch, so pageOrder can turn each page's first
 * photo date back into a day mark. Each task's background step runs inline on the test thread, and
 * the main looper is then idled so its result step on the main thread also finishes before the
 * assertions.
 */
package com.alroro.android.photoworld.async.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PageRepository;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The tasks that compute on a stored project: reordering its photo pages, duplicating it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class PrintTasksTest {

    /**
     * Rebuilt by storeProject before every test and read by addPage and the assertions; print and
     * template ids are read only after their insert calls.
     */
    private PrintBase print;
    private PageTemplate template;
    private File preview;

    /** A print of three photo pages, taken on days 2, 3 and 1, and an empty page after them. */
    @Before
    public void storeProject() throws Exception {
        LocalDataManager.init(RuntimeEnvironment.getApplication(), new Gson(), null);
        // Page previews are kept on the external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PrintParametersBase product = new PrintParametersBase();
        product.setProductCategory(ProductCategory.Book);
        // The print refers to this parameters row by id, so the row is inserted before the print
        // reads its id.
        new PrintParametersRepository().insert(product);
        print = new PrintBase();
        print.setBookParamsID(product.getId());
        print.setBookID("book-1");
        print.setTitle("Summer");
        print.setTemporary(false);
        new PrintRepository().insert(print);
        template = new PageTemplate();
        template.setLayoutTemplateID("one-photo");
        template.setActive(true);
        template.setPageLayoutKind(LayoutKind.PageLayoutKind);
        template.setPageSizeKind(PageSizeKind.Square);
        new PageTemplateRepository().insert(template);
        // The same one-byte file in the cache directory is given to every page as its preview
        // path.
        preview = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page-preview.png");
        Files.write(preview.toPath(), new byte[]{1});
        // Pages 1 to 3 get photos from days 2, 3 and 1, so the stored order matches neither date
        // order: newest first must give 3, 2, 1 and oldest first must give 1, 2, 3.
        int[] days = {2, 3, 1};
        for (int i = 0; i < days.length; i++) {
            addPage(i + 1, days[i]);
        }
        // Day 0 stands for no photo in addPage, so page 4 stays an empty page that both
        // reorderings must keep last.
        addPage(4, 0);
    }

    @Test
    public void reorderingNewestFirstRenumbersPhotoPagesAndKeepsEmptyPagesLast() {
        // The task is given the print's book ID, not its database id.
        run(new ReorderPhotosAsync("book-1", RearrangePhotosKind.NewestOldest));

        assertEquals(List.of("day3", "day2", "day1", "empty"), pageOrder(print.getId()));
    }

    @Test
    public void reorderingOldestFirst() {
        run(new ReorderPhotosAsync("book-1", RearrangePhotosKind.OldestNewest));

        assertEquals(List.of("day1", "day2", "day3", "empty"), pageOrder(print.getId()));
    }

    @Test
    public void duplicatingAPrintCopiesItsPagesAndPhotosIntoANewActiveProject() {
        OrderBase order = new OrderBase();
        order.setPrintID(print.getId());
        order.setStatus(OrderStatus.InShoppingCart);
        // The order sits in the shopping cart so the test can check that duplicating leaves it
        // there while the copy gets its own order in Started.
        long orderId = new OrderLogic().getOrderRepository().insertOrder(order);

        DuplicatePrintAsync task = new DuplicatePrintAsync();
        // The order id is the task's argument, and Runnable::run runs the background step on this
        // thread.
        task.executeOnExecutor(Runnable::run, orderId);
        shadowOf(Looper.getMainLooper()).idle();

        // The copy's id is found through the active print id stored in preferences.
        long copyId = new PreferencesRepository().getActivePrintId();
        Print copy = new PrintLogic().getPrintById(copyId);
        assertNotEquals((long) print.getId(), copyId);
        assertNotEquals("book-1", copy.getBookID());
        assertEquals("Summer", copy.getTitle());
        // The copy keeps the original stored order 2, 3, 1 and the empty page last, since no
        // reordering runs here.
        assertEquals(List.of("day2", "day3", "day1", "empty"), pageOrder(copyId));
        assertEquals(OrderStatus.Started, new OrderLogic().getOrderRepository().findOrderByPrintId(copyId).getStatus());
        assertEquals(OrderStatus.InShoppingCart, new OrderLogic().getOrderRepository().getOrderById(orderId).getStatus());
    }

    private void addPage(int index, int day) {
        PageBase page = new PageBase();
        page.setPrintID(print.getId());
        page.setType(PageType.Content);
        page.setIndex(index);
        page.setLayoutID(template.getId());
        page.setPreviewImageUrl(preview.getPath());
        new PageRepository().insert(page);
        // A day of 0 stores the page alone, with no photo or content row, so pageOrder marks it
        // empty.
        if (day == 0) {
            return;
        }
        PhotoContentBase photo = new PhotoContentBase();
        photo.setSourceId("content://media/external/images/" + day);
        photo.setLocalUrl("/sdcard/DCIM/" + day + ".jpg");
        photo.setSize(new SizeT(4000, 3000));
        // The date is midnight of the given day after the epoch; for example day 2 is 2 ×
        // 86,400,000 = 172,800,000 ms, which pageOrder divides back to 2.
        photo.setLastModifiedDate(new Date(day * 86_400_000L));
        photo.setProviderId("camera_roll");
        new PhotoContentRepository().insert(photo);
        // The content row links the page to the photo at index 0, the first content that pageOrder
        // reads.
        PageContentBase content = new PageContentBase();
        content.setPageID(page.getId());
        content.setPhotoContentID(photo.getId());
        content.setIndex(0);
        content.setKind(ContentKind.Image);
        content.setContentOffset(new PointT(0, 0));
        content.setElementZoomLevel(1f);
        new PageContentRepository().insertContent(content);
    }

    private static void run(AsyncTask<Void, Void, Void> task) {
        // The background step runs on the calling thread; its result is then delivered on the main looper.
        task.executeOnExecutor(Runnable::run);
        // Idling the main looper runs the result step the task posted there, so the task has fully
        // finished when run returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pages, by the day of their photo, in the order of their stored indices. */
    private static List<String> pageOrder(long printId) {
        List<String> marks = new ArrayList<>();
        // Only content pages are read; each is marked by its first content's photo date in whole
        // days, for example 259,200,000 ms / 86,400,000 gives day3, and a page with no contents is
        // marked empty.
        for (Page page : new PrintLogic().getPagesOfType(printId, PageType.Content)) {
            marks.add(page.getPageContents().isEmpty() ? "empty"
                    : "day" + page.getPageContents().get(0).getPhotoContentBase().getLastModifiedDate().getTime() / 86_400_000L);
        }
        return marks;
    }
}

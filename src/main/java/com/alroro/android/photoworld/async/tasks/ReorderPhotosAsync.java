/*
 * Renumbers the pages of one print in the background so that they follow the dates of their
 * photos. Each content page that is not empty is represented by the first photo found in its
 * contents. Those photos are sorted in the chosen direction and the pages are given new indices in
 * that order, with empty pages placed after them. All writes happen inside one page-repository
 * transaction. When not cancelled, onPostExecute posts a PhotosReorderedEvent on the injected
 * EventBus, even when the print was not found or an error was logged.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.PhotosReorderedEvent;
import com.alroro.android.photoworld.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the print id and the sort kind. The event bus comes from the application component
 * during construction.
 */
public class ReorderPhotosAsync extends AsyncTask<Void, Void, Void> {
    /** Debugging tag used by the Android logger. */
    private static final String TAG = ReorderPhotosAsync.class.getSimpleName();

    @Inject
    EventBus eventBus;

    /**
     * Passed to getPrintByBookId, so it is looked up as a book id.
     */
    private final String printId;
    /**
     * NewestOldest and OldestNewest sort the photos; any other value keeps the order in which the
     * pages were read.
     */
    private final RearrangePhotosKind rearrangeKind;

    public ReorderPhotosAsync(final String printId, final RearrangePhotosKind rearrangeKind) {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        this.printId = printId;
        this.rearrangeKind = rearrangeKind;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        PrintLogic printLogic = new PrintLogic();
        // A null print skips all the work, but the event is still posted afterwards.
        Print print = printLogic.getPrintByBookId(printId);
        IPageRepository pageRepository = printLogic.getRepoFactory().getRepository(IPageRepository.class);
        if (print != null) {
            // beginTransaction() and the endTransaction() in finally bracket the page updates; it runs even
            // when an exception was logged.
            pageRepository.beginTransaction();
            try {
                // Maps each chosen photo back to its page, so the sorted photo list can be turned
                // into a page order.
                HashMap<PhotoContentBase, Page> pageHashMap = new HashMap<>();
                ArrayList<PhotoContentBase> pageContentBaseArrayList = new ArrayList<>();
                ArrayList<Page> emptyPages = new ArrayList<>();
                // The break makes the first content with a photo stand for the whole page. A
                // non-empty page with no photo in any content is in neither list, so it keeps its
                // old index.
                for (Page page : print.getContentPage()) {
                    if (!page.isEmptyPage()) {
                        for (PageContent pageContent : page.getPageContents()) {
                            if (pageContent.getPhotoContentBase() != null) {
                                PhotoContentBase photoContentBase = pageContent.getPhotoContentBase();
                                if (photoContentBase != null) {
                                    pageHashMap.put(photoContentBase, page);
                                    pageContentBaseArrayList.add(photoContentBase);
                                    break;
                                }
                            }
                        }
                    } else {
                        emptyPages.add(page);
                    }
                }

                // Example: pages A, B and C whose photos sort to C, A, B get indices 1, 2 and 3 in
                // that order, and an empty page D then gets 4.
                if (rearrangeKind == RearrangePhotosKind.NewestOldest) {
                    Collections.sort(pageContentBaseArrayList, new PhotoContentBase.ReorderNewestOldestComparator());
                } else if (rearrangeKind == RearrangePhotosKind.OldestNewest) {
                    Collections.sort(pageContentBaseArrayList, new PhotoContentBase.ReorderOldestNewestComparator());
                }
                // page indices start at 1; empty pages are placed after the pages with photos
                int pageIndex = 1;
                for (PhotoContentBase photoContentBase : pageContentBaseArrayList) {
                    Page page = pageHashMap.get(photoContentBase);
                    // Lookups use the photo's equals and hashCode, so photos that compare equal
                    // resolve to whichever page was put last.
                    if (page != null) {
                        page.setIndex(pageIndex++);
                        // insert writes the changed index back; the open transaction groups all
                        // the index writes.
                        pageRepository.insert(page);
                    }
                }
                for (Page emptyPage : emptyPages) {
                    emptyPage.setIndex(pageIndex++);
                    pageRepository.insert(emptyPage);
                }
                // Reached only if every insert succeeded; otherwise endTransaction runs without
                // this call and the exception is only logged.
                pageRepository.setTransactionSuccessful();
            } catch (Exception ex) {
                Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
            } finally {
                pageRepository.endTransaction();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the UI thread after doInBackground returns, whether or not any page was
        // renumbered.
        eventBus.post(new PhotosReorderedEvent());
    }
}

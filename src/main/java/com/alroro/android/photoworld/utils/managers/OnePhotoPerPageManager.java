/*
 * Rearranges a print's content pages so that each photo sits alone on a page, then saves the
 * result and starts preview rendering. applyOnePhotoPerPage loads the print and collects its photo
 * contents. It resets every content page and reapplies the content template, then places the
 * photos one by one into the existing pages in sorted order, adding pages when they run out.
 * saveUpdates then writes new and changed pages inside one repository transaction, reorders the
 * pages, enforces the minimum and maximum page counts and sets previewLatch.
 */
package com.alroro.android.photoworld.utils.managers;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBaseExt;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ViewFlipperUpdateHandler;
import com.alroro.android.photoworld.utils.Enumerations;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Used for "one photo per page".
 */
public class OnePhotoPerPageManager {

    public static final String LOG_TAG = "OnePhotoPerPageManager";

    @Inject
    protected IPrintLogic printLogic;
    @Inject
    protected IPageLogic pageLogic;
    @Inject
    protected IPrintParametersRepository printParametersRepository;
    @Inject
    protected IPageRepository pageRepository;

    private final PageBase.PageBaseComparator pageBaseComparator = new PageBase.PageBaseComparator();

    /**
     * Stays null until getPageContentLogic first creates it, so read it through that getter.
     */
    private PageContentLogic pageContentLogic;
    private PageTemplateLogic pageTemplateLogic;
    /**
     * Null until saveUpdates completes its work; each successful run replaces it with a new
     * latch.
     */
    private CountDownLatch previewLatch = null;

    public OnePhotoPerPageManager() {
        // Fills the @Inject fields through the application component, so they are set before any
        // public method runs.
        ApplicationContext.getInstance().getAppComponent().inject(this);
    }

    /**
     * Reorder the given pages to have only one content per page. Extra Pages are created, if necessary.
     *
     * @return true on success, false otherwise.
     */
    public boolean applyOnePhotoPerPage(String printId, ViewFlipperUpdateHandler handler) {
        try {
            Print print = printLogic.getPrint(printId);
            if(print != null) {
                PrintParametersBase printParams = printParametersRepository.getPrintParameters(print.getBookParamsID());
                PageTemplate template = getPageTemplateLogic().getPageTemplate(print, PageType.Content);

                ArrayList<PhotoContentBaseExt> photoContents = getPageContentLogic().getPhotoContents(print.getContentPage());
                PageBase lastPageBase = print.getLastContentPage();
                // Thumbnails go to the handler before any page is changed, so the handler is
                // updated even if later steps fail.
                updateThumbnails(lastPageBase.getPageSize(), photoContents, handler);

                // New pages continue after the last content page: with a last index of 7 and a
                // repository max ID of 40, the first added page gets index 8 and ID 41, and the
                // next gets 9 and 42.
                int nextIndex = lastPageBase.getIndex() + 1;
                long nextID = pageRepository.getMaxId() + 1;

                // With no photos nothing is changed, and the method falls through to return false.
                if(!photoContents.isEmpty()) {
                    List<Page> newPages = new ArrayList<>();
                    List<Page> pages = Utils.sortList(print.getContentPage(), pageBaseComparator);
                    // Obtained before the reset loop below; saveUpdates passes it to reorderPages
                    // as pagesToAdd.
                    List<Page> oldPages = Page.cloneList(print.getContentPage());

                    // Each existing page in sorted order has its contents reset and then the content
                    // template, before photos are placed one per page.
                    for(Page page : pages) {
                        List<PageContent> pageContents;

                        // Filled image slots are reset first and then every content of the page,
                        // so the template is applied to a page whose slots have all been reset.
                        pageContents = PageManager.getInstance().getContentsByFillStatus(page, ContentKind.Image, Enumerations.FillStatus.Filled);
                        for(PageContent pageContent : pageContents) {
                            getPageContentLogic().resetContent(pageContent);
                        }

                        // Reset all elements to their placeholders
                        pageContents = page.getPageContents();
                        for(PageContent pageContent : pageContents) {
                            getPageContentLogic().resetContent(pageContent);
                        }

                        // apply page template
                        pageLogic.applyTemplate(page, template, false, LOG_TAG + ":onOnePhotoPerPage();");
                    }

                    List<Page> remainingPages = new ArrayList<>(pages);
                    // Copied so that the remove(0) calls below don't alter the list returned by
                    // getPhotoContents.
                    photoContents = new ArrayList<>(photoContents);

                    // Photos are placed in their original order, with the first ones going into
                    // existing pages: with 5 photos and 3 pages, photos 1 to 3 go to the sorted
                    // pages and photos 4 and 5 to two new pages.
                    while(!photoContents.isEmpty()) {
                        PhotoContentBaseExt photoContent = photoContents.remove(0);
                        Page page = null;

                        if(!remainingPages.isEmpty()) {
                            page = remainingPages.remove(0);
                        }

                        if(page == null) {
                            Logger.INSTANCE.info(LOG_TAG, "Adding new page with index %s", nextIndex + 1);
                            // nextIndex and nextID advance only when a page is actually added.
                            page = pageLogic.addPage(print, printParams, PageType.Content, nextIndex++, nextID++, print.getDefaultPageThemeId(), LOG_TAG + ":onOnePhotoPerPage();");

                            if(page != null) {
                                newPages.add(page);
                            }
                            else {
                                // Any exception thrown in this loop ends the whole run: the catch
                                // below logs it, false is returned, and saveUpdates is never
                                // reached.
                                throw new Exception("Failed to add new page to current book");
                            }
                        }

                        if(page != null) {
                            // put image
                            List<PageContent> pageContents = PageManager.getInstance().getContentsByFillStatus(page, ContentKind.Image, Enumerations.FillStatus.Empty);
                            // Only the first empty image slot is used; a page whose template
                            // leaves no empty image slot aborts the run.
                            if(pageContents != null && !pageContents.isEmpty()) {
                                PageContent pageContent = pageContents.get(0);
                                // The photo is placed with the image transform it already carried.
                                getPageContentLogic().setPhotoContentWithTransform(pageContent, photoContent, photoContent.getImageTransfrom());
                            }
                            else {
                                throw new Exception("Failed to get page element with content kind");
                            }
                        }
                        else {
                            throw new Exception("Failed to add page to current book");
                        }

                        // Once the last photo is placed the loop ends here, so saveUpdates decides
                        // the result.
                        if(photoContents.isEmpty()) {
                            // all images have been added
                            return saveUpdates(print, pages, newPages, oldPages, printParams);
                        }
                    }
                }
            }
        }

        catch(Exception ex) {
            Logger.INSTANCE.error(LOG_TAG, ex.getMessage(), ex);
        }
        // Reached when the print is missing, when it has no photos, or when an exception was
        // caught.
        return false;
    }

    /**
     * Persists the outcome of applyOnePhotoPerPage and returns true only if every step completes
     * without throwing. New pages are inserted together with their contents, existing pages are
     * saved without stickers, and then reorderPages and the page count limits run.
     */
    private boolean saveUpdates(PrintBase printBase, List<Page> pages, List<Page> newPages, List<Page> oldPages, PrintParametersBase printParams) {
        boolean retVal = false;
        // Opened before the try so that the finally always ends it; setTransactionSuccessful is
        // reached only when no earlier step throws.
        pageRepository.beginTransaction();
        try {
            String logMsg = LOG_TAG + "saveUpdates()";

            int latchCount = newPages.size() + pages.size();

            // Store new pages with their contents
            for(Page page : newPages) {
                List<PageContent> pageContents = page.getPageContents();

                // The ID given to addPage is cleared before insertPage.
                page.setId(null);

                pageRepository.insertPage(page);
                for(PageContent pageContent : pageContents) {
                    // Each content is bound to the page after the page is inserted, then saved
                    // with the print's ID.
                    pageContent.setPageBase(page);
                    getPageContentLogic().savePageContent(pageContent, printBase.getId(), true);
                }
                pageLogic.refreshPage(page);
                pageRepository.updatePage(page);
            }

            for(Page page : pages) {
                // Stickers on existing pages are dropped before each page is saved.
                page.getStickerContentBases().clear();
                pageLogic.savePage(page, false, false, true, LOG_TAG + ":saveUpdates();");
            }

            // Runs after all pages are stored, because it reads the content pages back from
            // printLogic.
            reorderPages(printBase, oldPages);

            // Check minimum page count
            int pageCount = printLogic.getPageCount(printBase.getId());
            // Adds pages at the end until the minimum is met: with a minimum of 10 and 7 pages, i
            // runs 3, 2, 1 and three pages are added. No pages are added if the count already
            // meets the minimum.
            for(int i = printParams.getMinPageCount() - pageCount; i > 0; i--) {
                // The last page is looked up on each pass, so each added page gets the next index.
                int nextIndex = printLogic.getLastPage(printBase.getId()).getIndex() + 1;
                printLogic.addContentPage(printBase, nextIndex, logMsg);
            }

            // Delete empty pages, if the page count is too high
            List<Page> contentPages = printLogic.getPages(printBase.getId(), PageType.Content);
            // Only the excess above the minimum is examined, from the end: with 12 content pages
            // and a minimum of 10, positions 11 and 10 are checked, and each is deleted only if it
            // is empty.
            if(contentPages.size() > printParams.getMinPageCount()) {
                int count = contentPages.size() - printParams.getMinPageCount();
                int nextPos = contentPages.size() - 1;
                while(count-- > 0) {
                    Page page = contentPages.get(nextPos--);
                    if(page.isEmptyPage()) {
                        Logger.INSTANCE.info(LOG_TAG, "OnePhotoPerPage: Page %s will be deleted.", page.getIndex());
                        printLogic.deletePage(printBase, page, logMsg);
                    }
                }
            }

            // If page count is still too high, delete pages
            contentPages = printLogic.getPages(printBase.getId(), PageType.Content);
            // Pages above the maximum are deleted from the end whether empty or not: 14 pages with
            // a maximum of 12 removes positions 13 and 12.
            if(contentPages.size() > printParams.getMaxPageCount()) {
                int count = contentPages.size() - printParams.getMaxPageCount();
                int nextPos = contentPages.size() - 1;
                while(count-- > 0) {
                    Page page = contentPages.get(nextPos--);
                    Logger.INSTANCE.info(LOG_TAG, "OnePhotoPerPage: Page %s will be deleted.", page.getIndex());
                    pageLogic.deletePage(page, logMsg);
                }
            }

            printLogic.getChangesOnDelete(printBase, printParams, true, logMsg);

            pageRepository.setTransactionSuccessful();

            List<Page> previewPages = printLogic.getPages(printBase.getId(), PageType.Content);
            // The latch count equals the number of content pages after all additions and
            // deletions; callers reach it through getPreviewLatch.
            previewLatch = new CountDownLatch(previewPages.size());
            CreatePagePreviewAsync.Companion.executeAll(previewPages, ApplicationContext.getInstance().getPreviewRenderer(), previewLatch);

            retVal = true;
        }

        catch(Exception ex) {
            Logger.INSTANCE.error(LOG_TAG, ex.getMessage(), ex);
        }
        finally {
            // Runs on success and on failure alike.
            pageRepository.endTransaction();
        }
        return retVal;
    }

    /**
     * Moves the filtered content pages from last to first. Each target position is the page's
     * position among the filtered pages, plus what Utils.countImagesInRange reports for pagesToAdd
     * between 1 and the page's index, plus one. For the last of 3 filtered pages with a count of
     * 4, that gives 2 + 4 + 1 = 7.
     */
    private void reorderPages(PrintBase printBase, List<Page> pagesToAdd) {
        List<Page> contentPages = printLogic.getPages(printBase.getId(), PageType.Content);
        List<Page> filteredPages = Utils.filterTextOnlyPages(contentPages);

        // currPos starts at the last filtered position and falls by one on each pass, in step with
        // i.
        int currPos = filteredPages.size() - 1;
        for(int i = filteredPages.size() - 1; i >= 0; i--) {
            Page page = filteredPages.get(i);
            int finalPos = currPos + Utils.countImagesInRange(pagesToAdd, 1, page.getIndex()) + 1;
            currPos--;
            // movePage receives the full content page list, not the filtered one.
            pageLogic.movePage(contentPages, page, finalPos);
        }
    }

    /**
     * Sends the page size ratio and the thumbnail URLs of the first four photos at most to the
     * handler: with 6 photos only photos 1 to 4 are sent. A null or empty photo list, or a null
     * handler, sends nothing.
     */
    private void updateThumbnails(final SizeT size, final ArrayList<PhotoContentBaseExt> photoContents, ViewFlipperUpdateHandler handler) {
        if(photoContents != null && !photoContents.isEmpty()) {
            if(handler != null) {
                ArrayList<String> thumbnails = new ArrayList<>();
                for(PhotoContentBaseExt photoContent : photoContents.subList(0, Math.min(photoContents.size(), 4))) {
                    thumbnails.add(photoContent.getThumbnailUrl());
                }
                if(!thumbnails.isEmpty()) {
                    handler.onUpdate((float) size.getRatio(), thumbnails);
                }
            }
        }
    }

    /**
     * Creates the logic object on the first call and reuses it afterwards; being protected, it can
     * be overridden to supply another instance.
     */
    protected PageContentLogic getPageContentLogic() {
        if(pageContentLogic == null) {
            pageContentLogic = new PageContentLogic();
        }
        return pageContentLogic;
    }

    /**
     * Uses the same create-on-first-call pattern as getPageContentLogic.
     */
    protected PageTemplateLogic getPageTemplateLogic() {
        if(pageTemplateLogic == null) {
            pageTemplateLogic = new PageTemplateLogic();
        }
        return pageTemplateLogic;
    }

    /**
     * Returns the latch from the latest run that reached the preview step; a run that fails before
     * that step leaves the earlier latch in place.
     */
    public CountDownLatch getPreviewLatch() {
        return previewLatch;
    }
}

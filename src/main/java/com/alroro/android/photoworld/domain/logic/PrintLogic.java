/*
 * Manages prints, which are product records made of pages, on top of the repositories. It creates
 * print rows with default layouts and themes, and it copies or rebuilds prints page by page. It
 * loads prints together with their pages, contents, stickers, templates and external images. It
 * also inserts and removes content pages, keeping later indexes shifted and the content-page count
 * at the minimum plus a multiple of four. Page work goes to a lazily created PageLogic and image
 * bookkeeping to externalImagesLogic. Multi-row writes run inside
 * beginTransaction/setTransactionSuccessful/endTransaction on a repository. Many failures are
 * logged and turned into null, false or an empty change list rather than thrown.
 */
package com.alroro.android.photoworld.domain.logic;

import android.aleks.com.eventtracker.EventProperty;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.InvalidateUploadsType;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.enums.IconStyleKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ActionType;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PrintLogic extends DomainBaseLogic implements IPrintLogic {
    /**
     * Used as the logger tag and also appended to caller ids to build log prefixes passed down to
     * PageLogic.
     */
    private static final String LOG_TAG = "PrintLogic";

    @Inject
    protected IPrintRepository printRepository;

    @Inject
    protected IPrintParametersRepository printParametersRepository;

    @Inject
    protected IPageRepository pageRepository;

    @Inject
    protected IPageContentRepository pageContentRepository;

    @Inject
    protected IPageTemplateRepository pageTemplateRepository;

    @Inject
    protected IStickerContentRepository stickerContentRepository;

    @Inject
    protected IExternalImagesLogic externalImagesLogic;

    /**
     * Not injected; created on first use by getPageLogic, so code in this class reads it through
     * that getter.
     */
    private PageLogic pageLogic;

    public PrintLogic() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * Counts empty pages of type Content, plus FrontCover when checkFrontCover is set; back covers
     * and other types never count. Example: [empty FrontCover, empty Content, filled Content,
     * empty BackCover] gives 1 with false and 2 with true. If iteration throws, the error is
     * logged and the count reached so far is returned.
     */
    public final int countEmptyContentPages(final List<Page> pages, final boolean checkFrontCover) {
        int count = 0;
        try {
            for (Page page : pages) {
                if (page.getType() != PageType.BackCover) {
                    if (page.isEmptyPage()) {
                        if (page.getType() == PageType.Content || (checkFrontCover && page.getType() == PageType.FrontCover)) {
                            count++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
        }
        return count;
    }

    /**
     * Builds full Page objects one at a time, issuing a template, content and sticker query per
     * page, unlike the batched getPagesOfType. A null or empty repository result yields an empty
     * list, and an exception returns the pages built so far.
     */
    public final List<Page> getPagesInRange(Long printId, Long projectId) {
        List<Page> pages = new ArrayList<>();
        try {
            List<PageBase> pageBases = pageRepository.listByPrintAndProject(printId, projectId);
            if (pageBases != null) {
                if (!pageBases.isEmpty()) {
                    for (PageBase pageBase : pageBases) {
                        Page page = new Page(pageBase);
                        page.setPageTemplate(pageTemplateRepository.getPageTemplateWithDbId(pageBase.getLayoutID()));
                        page.setPageContents(pageContentRepository.listContentsByPageId(pageBase.getId()));
                        page.setStickerContentBases(stickerContentRepository.getStickersForPage(pageBase.getId()));
                        pages.add(page);
                    }
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        return pages;
    }

    /**
     * Keeps only non-null contents of kind Image that carry a photo content, in page order and
     * then content order; pages with a null content list are skipped.
     */
    private final ArrayList<PhotoContentBase> collectPhotoContents(final List<Page> pagesOfType) {
        ArrayList<PhotoContentBase> result = new ArrayList<>();
        int contentsCount;
        for (Page page : pagesOfType) {
            if (page.getPageContents() != null) {
                contentsCount = page.getPageContents().size();
                for (int i = 0; i < contentsCount; i++) {
                    PageContent item = page.getPageContents().get(i);
                    if (item != null && item.getKind() == ContentKind.Image && item.getPhotoContentBase() != null) {
                        result.add(item.getPhotoContentBase());
                    }
                }
            }
        }
        return result;
    }

    @Override
    @NotNull
    public Print updatePrint(long id, @NotNull Print updatedBook, PrintParametersBase bookParams, ProgressUpdateHandler progressUpdateHandler) {
        Print updPrint = null;
        // beginTransaction() is paired with endTransaction() in finally, which runs on every path,
        // including exceptions and cancellation.
        printRepository.beginTransaction();
        try {
            updPrint = new Print(updatedBook);
            // Fresh UUIDs keep the copy from sharing identifiers with the print it was made from.
            final String baksyPrintId = UUID.randomUUID().toString();
            updPrint.setBookID(baksyPrintId);
            updPrint.setClientOrderId(UUID.randomUUID().toString());
            // The copy must not keep updatedBook's id. The id read after insert() is the target
            // for the copied images and pages, so those calls must stay after it.
            updPrint.setId(null);//don't forget to drop a new ID
            getPrintRepository().insert(updPrint);
            updPrint.setExternalImages(externalImagesLogic.copyToPrint(updatedBook.getExternalImages(), updPrint.getId()));
            updPrint.setPages(getPageLogic().copyPages(updatedBook.getPages(), updPrint, id, progressUpdateHandler));
            // Cancellation returns null. setTransactionSuccessful is skipped, but endTransaction in finally still runs.
            if (progressUpdateHandler != null && progressUpdateHandler.isCancellationRequested()) {
                updPrint = null;
            } else {
                printRepository.setTransactionSuccessful();
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            updPrint = null;
        } finally {
            printRepository.endTransaction();
        }
        return updPrint;
    }

    @Override
    public final Page getPageForPrint(final long printId) {
        Page result = null;
        // The last content page in the order listByType returns; the Page wrapper is only used for
        // its id before loadPage reloads it with its contents. Returns null when the print has no
        // content pages.
        List<PageBase> pageBases = pageRepository.listByType(printId, PageType.Content);
        if (!pageBases.isEmpty()) {
            result = new Page(pageBases.get(pageBases.size() - 1));
        }
        if (result != null) {
            result = getPageLogic().loadPage(result.getId());
        }
        return result;
    }

    public final Page getFrontCoverPage(final Long printId) {
        Page result = null;
        // Takes the first front cover if several exist; null when there is none.
        List<PageBase> pageBases = pageRepository.listByType(printId, PageType.FrontCover);
        if (!pageBases.isEmpty()) {
            result = getPageLogic().loadPage(pageBases.get(0).getId());
        }
        return result;

    }

    public List<PageBase> getInvalidPageBases(long id) {
        // Passes ignoreQuality false, so pages are filtered with isErrorStatusValidation rather
        // than the low-quality-ignoring variant.
        return getPagesForPrint(id, false);
    }

    /**
     * Returns the last count content pages in list order, each fully loaded. Example: 10 content
     * pages and count 3 load list positions 7, 8 and 9. The result is empty when count is below 1,
     * when fewer than count pages exist, or when any selected base is null.
     */
    public final List<Page> getLastPages(final Long printId, int count) {
        List<Page> result = new ArrayList<>();
        if (count < 1) {
            return result;
        }

        List<PageBase> pageBases = pageRepository.listByType(printId, PageType.Content);
        if (!pageBases.isEmpty() && pageBases.size() >= count) {
            while (count > 0) {
                PageBase base = pageBases.get(pageBases.size() - count);
                if (null == base) {
                    result.clear();
                    return result;
                }
                result.add(getPageLogic().loadPage(base.getId()));
                count--;
            }
        } else {
            return result;
        }

        return result;
    }


    protected PageLogic getPageLogic() {
        // Created once and reused for the life of this object.
        if (null == pageLogic) pageLogic = new PageLogic();
        return pageLogic;
    }

    @Override
    public final List<ListItemChangeAction> getItemChangesForIndex(PrintBase book, int index, String baksyCallerId) throws Exception {
        // addContentPageAt appends its own suffix as well, so the caller id gets this tag twice.
        return addContentPageAt(book, index, true, baksyCallerId + LOG_TAG + ":addContentPageWithIndex();");
    }

    /**
     * Position of element in the list listByType returns for its print with a null type, matched
     * by id. Returns -1 for a null element or no match; the loop stops at the first match.
     */
    public int indexOfPage(PageBase element) {
        int result = -1;
        if (element != null) {
            List<PageBase> pageBases = pageRepository.listByType(element.getPrintID(), null);
            for (int i = 0; i < pageBases.size() && result == -1; i++) {
                if (StringUtils.equalsSafe(pageBases.get(i).getId(), element.getId())) {
                    result = i;
                }
            }
        }
        return result;
    }

    @Override
    public PrintBase createPrintBase(PrintParametersBase bookParams, String baksyCallerId, CreateOrderModel params) throws Exception {
        PrintBase result = null;
        printRepository.beginTransaction();
        try {
            // Create book
            PrintBase newBook = new PrintBase();
            final String baksyPrintId = UUID.randomUUID().toString();
            newBook.setBookID(baksyPrintId);
            newBook.setClientOrderId(UUID.randomUUID().toString());
            newBook.setTitle(params.getProductTitle());
            newBook.setDescription("");
            newBook.setPhysicalSizeScaleFactor(params.getPhysicalScaleFactor());
            if (bookParams.getProductCategory().isPhotoPrintsDescendant()) {
                newBook.setIconStyleKind(IconStyleKind.NONE);
            } else {
                newBook.setIconStyleKind(IconStyleKind.SINGLE_SOFTCOVER);
            }
            newBook.setBookParamsID(bookParams.getId());
            // Empty defaults let TextUtils.isEmpty trigger the bookParams fallbacks below when the
            // model has no cover or content page, or gives an empty layout id. Themes have no
            // fallback and stay empty.
            String coverTemplate = "";
            String coverTheme = "";
            String contentTemplate = "";
            String contentTheme = "";
            if (params.getCoverPage() != null) {
                coverTemplate = params.getCoverPage().getLayoutId();
                coverTheme = params.getCoverPage().getThemeId();
            }
            if (params.getContentPage() != null) {
                contentTemplate = params.getContentPage().getLayoutId();
                contentTheme = params.getContentPage().getThemeId();
            }
            // Just in case the default cover page layout id is empty.
            if (TextUtils.isEmpty(coverTemplate)) {
                coverTemplate = bookParams.getFrontCoverDefaultPageLayoutId();
            }
            newBook.setDefaultCoverLayoutId(coverTemplate);
            newBook.setDefaultCoverThemeId(coverTheme);
            // Content layout falls back to bookParams' default page layout when the model supplies
            // none.
            newBook.setDefaultPageLayoutId(TextUtils.isEmpty(contentTemplate) ? bookParams.getDefaultPageLayoutId() : contentTemplate);
            newBook.setDefaultPageThemeId(contentTheme);
            newBook.setPackageID(baksyCallerId);
            // Frame and mount colour and width are written only when the model carries that
            // config; otherwise the PrintBase keeps its own defaults.
            if (params.getFrameConfig() != null) {
                newBook.setFrameColour(params.getFrameConfig().getColor().getColor());
                newBook.setFrameWidth(params.getFrameConfig().getWidth());
            }
            if (params.getMountConfig() != null) {
                newBook.setMountColor(params.getMountConfig().getColor().getColor());
                newBook.setMountWidth(params.getMountConfig().getWidth());
            }
            printRepository.insert(newBook);
            printRepository.setTransactionSuccessful();
            result = newBook;
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            result = null;
        } finally {
            printRepository.endTransaction();
        }
        return result;
    }

    public final float getPhysicalSizeScaleFactor(final Long printId) {
        // Defaults to 1 when no print exists with printId.
        float result = 1f;
        PrintBase printBase = printRepository.findById(printId);
        if (printBase != null) {
            result = printBase.getPhysicalSizeScaleFactor().floatValue();
        }
        return result;
    }

    @Override
    public final Print getPrintById(long id) {
        Print result = null;
        PrintBase book = printRepository.findById(id);
        if (book != null) {
            result = new Print(book);
            List<Page> pagesOfType = getPagesOfType(result.getId(), null);
            result.setPages(pagesOfType);
            List<ExternalImagesBase> images = externalImagesLogic.getImagesByPrintId(result.getId());
            result.setExternalImages(images);
        }

        return result;
    }

    @Override
    public List<ListItemChangeAction> getChangesOnDelete(PrintBase book, PrintParametersBase params, boolean delete, String baksyCallerId) {
        // The delete argument lands in makeContentPagesEven's probablyLastPage parameter, and its
        // own delete parameter is always true here.
        return makeContentPagesEven(book, params, delete, true, baksyCallerId);
    }

    public IPrintParametersRepository getPrintParametersRepository() {
        return printParametersRepository;
    }

    public IPrintRepository getPrintRepository() {
        return printRepository;
    }

    public List<PrintBase> getAllPrintBases() {
        return printRepository.listAll();
    }

    /**
     * True when layoutStr occurs as a substring of the effective cover layout, content layout or
     * back cover layout. Cover and content use the print's own ids, falling back to bookParams
     * defaults when empty; the back cover always comes from bookParams. An empty layoutStr returns
     * false.
     */
    public boolean hasLayoutContaining(Long bookId, String layoutStr) {
        if (TextUtils.isEmpty(layoutStr)) {
            return false;
        }

        PrintBase book = printRepository.findById(bookId);
        PrintParametersBase bookParams = printParametersRepository.findById(book.getBookParamsID());
        boolean result = false;
        String coverId = book.getDefaultCoverLayoutId();
        if (TextUtils.isEmpty(coverId)) {
            coverId = bookParams.getFrontCoverDefaultPageLayoutId();
        }
        String pageTemplateId = book.getDefaultPageLayoutId();
        if (TextUtils.isEmpty(pageTemplateId)) {
            pageTemplateId = bookParams.getDefaultPageLayoutId();
        }
        String backCoverId = bookParams.getBackCoverDefaultPageLayoutId();
        result = (coverId != null && coverId.contains(layoutStr)) ||
                (pageTemplateId != null && pageTemplateId.contains(layoutStr)) ||
                (backCoverId != null && backCoverId.contains(layoutStr));
        return result;
    }

    @Override
    public List<PageBase> getPagesForPrint(long printId, boolean ignoreQuality) {
        List<PageBase> invalidPages = new ArrayList<>();
        List<PageBase> pages = pageRepository.listByType(printId, null);
        for (PageBase page : pages) {
            if (page != null && page.getValidationStatus() != null) {
                if (ignoreQuality) {
                    if (ItemValidityKind.isErrorStatusValidationIgnoreLowQuality(page.getValidationStatus().getKind())) {
                        invalidPages.add(page);
                    }
                } else {
                    if (ItemValidityKind.isErrorStatusValidation(page.getValidationStatus().getKind())) {
                        invalidPages.add(page);
                    }
                }
            }
        }
        return invalidPages;
    }

    /**
     * Counts bases of type Content; an exception, such as a null element, is logged and the
     * partial count is returned.
     */
    public final int countContentPagesIn(final List<PageBase> pageBases) {
        int result = 0;
        try {
            for (PageBase pageBase : pageBases) {
                if (pageBase.getType() == PageType.Content) {
                    result++;
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        return result;
    }

    public final int countContentPagesPlusOne(final List<PageBase> pagesOfType) {
        return countContentPagesIn(pagesOfType) + 1;
    }

    /**
     * True when the number of empty content pages plus empty front covers equals the content-page
     * count plus one. Example: one empty front cover and three empty content pages give 4 on both
     * sides. Any filled content page makes it false. Exceptions are logged and give false.
     */
    public final boolean arePagesBalanced(final List<Page> pages) {
        boolean result = false;

        try {
            List<PageBase> pageBases = new ArrayList<>();
            // countContentPagesPlusOne takes PageBase items, so the pages are copied into a list
            // of that element type.
            pageBases.addAll(pages);
            int emptyPagesCount = countEmptyContentPages(pages, true);
            result = (countContentPagesPlusOne(pageBases) == emptyPagesCount);
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }

        return result;
    }

    /**
     * Pads or trims content pages so their count equals minPageCount or exceeds it by a multiple
     * of four. Example with minPageCount 20: 20 or 24 pages change nothing, 22 gives remainder 2,
     * and 17 gives remainder -3. Returns the INSERT or DELETE actions it performed, by page index.
     */
    public List<ListItemChangeAction> makeContentPagesEven(PrintBase book, PrintParametersBase bookParams, boolean probablyLastPage, boolean delete, String baksyCallerId) {
        List<ListItemChangeAction> changesList = new ArrayList<>();
        List<PageBase> pagesOfContentType = pageRepository.listByType(book.getId(), PageType.Content);

        int minPageCount = bookParams.getMinPageCount();
        int remainder = pagesOfContentType.size() - minPageCount;
        if (pagesOfContentType.size() != minPageCount && (remainder < 0 || remainder % 4 != 0)) {

            final String logPrefixApiCaller = baksyCallerId + LOG_TAG + ":makeContentPagesEven();";

            // Trimming is tried only when probablyLastPage is set and the count is above the
            // minimum. The last remainder % 4 pages are removed, but only if every one is empty.
            // Example: 22 pages with minimum 20 checks the last 2 and, if they are empty, deletes
            // them to reach 20. 26 pages also checks 2, ending at 24.
            if (probablyLastPage && remainder > 0) {
                int checkPagesCount = remainder % 4; // [1, 2, 3] pages are the variable pages that can be deleted
                List<Page> lastPages = getLastPages(book.getId(), checkPagesCount);
                // An empty lastPages list, for example when getLastPages found a null base, blocks
                // deletion.
                boolean shouldDeletePages = lastPages.size() > 0;
                // Make sure the pages we are going to remove are empty
                for (Page page : lastPages) {
                    if (null == page || !page.isEmptyPage()) {
                        shouldDeletePages = false;
                        break;
                    }
                }
                if (remainder > 0 && minPageCount <= pagesOfContentType.size() - remainder) {
                    if (probablyLastPage && shouldDeletePages) {
                        for (Page lastPage : lastPages) {
                            getPageLogic().dropPage(lastPage, logPrefixApiCaller);
                            changesList.add(new ListItemChangeAction(lastPage.getIndex(), ActionType.DELETE));
                        }
                        // Returns right after deleting, so no pages are added in the same call.
                        return changesList;
                    }
                }
            }

            // Below the minimum, adds the shortfall; above it, adds up to the next multiple of
            // four. Examples with minimum 20: 17 pages add 3, 22 pages add 2, and 21 pages whose
            // last page is not empty add 3 to reach 24.
            int pagesToAddCount = remainder < 0 ? Math.abs(remainder) : 4 - (remainder % 4);
            Long printId = book.getId();
            String defaultPageThemeId = book.getDefaultPageThemeId();
            // New pages go directly after the current last content page, at its index plus 1
            // through plus pagesToAddCount.
            Page removePage = getPageForPrint(printId);
            for (int i = 1; i <= pagesToAddCount; i++) {
                int index = removePage.getIndex() + i;
                getPageLogic().addPageInternal(book, bookParams, PageType.Content, index, defaultPageThemeId, true, delete, logPrefixApiCaller);
                changesList.add(new ListItemChangeAction(index, ActionType.INSERT));
            }
        }
        return changesList;
    }

    @Override
    public void setPrintFlag(long id, boolean isTemporary) {
        try {
            printRepository.beginTransaction();
            PrintBase printBase = printRepository.findById(id);
            printBase.setTemporary(isTemporary);
            printRepository.update(printBase);
            printRepository.setTransactionSuccessful();
        } finally {
            printRepository.endTransaction();
        }
    }

    public void updatePrintBase(PrintBase printBase) {
        // Writes directly, outside any transaction opened here.
        printRepository.update(printBase);
    }

    @Override
    public final PageBase getPageBaseById(long pageId) {
        return pageRepository.findBaseById(pageId);
    }

    @Override
    public boolean tryUpdatePrint(Print print, long printId, PrintParametersBase parametersBase, ProgressUpdateHandler cancellable, String callerTag) {
        printRepository.beginTransaction();
        boolean result = true;
        try {
            printRepository.insert(print);
            addPagesWithType(print, printId, parametersBase, cancellable, callerTag + LOG_TAG + ":createBookWithParameters(P,l,PPB,PUH,S);");
            if (cancellable != null && cancellable.isCancellationRequested()) {
                result = false;
            } else {
                // Each image gets the print's id, set by insert() above, before the missing ones
                // are saved. Cancellation returns false and skips saving images.
                for (ExternalImagesBase externalImage : print.getExternalImages()) {
                    externalImage.setPrintId(print.getId());
                }
                externalImagesLogic.saveMissingImages(print.getExternalImages());
                printRepository.setTransactionSuccessful();
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            result = false;
        } finally {
            printRepository.endTransaction();
        }
        return result;
    }

    @Override
    public PrintBase createPrintBaseForOrder(PrintParametersBase printParams, String callerTag, CreateOrderModel model) throws Exception {
        PrintBase result = null;
        printRepository.beginTransaction();
        try {
            PrintBase printBase = new PrintBase();
            printBase.setBookID(UUID.randomUUID().toString());
            printBase.setClientOrderId(UUID.randomUUID().toString());
            printBase.setTitle(model.getProductTitle());
            printBase.setDescription("");
            printBase.setPhysicalSizeScaleFactor(model.getPhysicalScaleFactor());
            printBase.setTemporary(false);
            printBase.setMagicBook(false);
            if (printParams.getProductCategory().isPhotoPrintsDescendant()) {
                printBase.setIconStyleKind(IconStyleKind.NONE);
            } else {
                printBase.setIconStyleKind(IconStyleKind.SINGLE_SOFTCOVER);
            }
            printBase.setBookParamsID(printParams.getId());
            String coverTemplate = "";
            String coverTheme = "";
            String contentTemplate = "";
            String contentTheme = "";
            if (model.getCoverPage() != null) {
                coverTemplate = model.getCoverPage().getLayoutId();
                coverTheme = model.getCoverPage().getThemeId();
            }
            if (model.getContentPage() != null) {
                contentTemplate = model.getContentPage().getLayoutId();
                contentTheme = model.getContentPage().getThemeId();
            }
            // Just in case the default cover page layout id is empty.
            if (TextUtils.isEmpty(coverTemplate)) {
                coverTemplate = printParams.getFrontCoverDefaultPageLayoutId();
            }
            printBase.setDefaultCoverLayoutId(coverTemplate);
            printBase.setDefaultCoverThemeId(coverTheme);
            printBase.setDefaultPageLayoutId(TextUtils.isEmpty(contentTemplate) ? printParams.getDefaultPageLayoutId() : contentTemplate);
            printBase.setDefaultPageThemeId(contentTheme);
            printBase.setPackageID(callerTag);
            if (model.getFrameConfig() != null) {
                printBase.setFrameColour(model.getFrameConfig().getColor().getColor());
                printBase.setFrameWidth(model.getFrameConfig().getWidth());
            }
            if (model.getMountConfig() != null) {
                printBase.setMountColor(model.getMountConfig().getColor().getColor());
                printBase.setMountWidth(model.getMountConfig().getWidth());
            }
            printRepository.insert(printBase);
            if (!printParams.getProductCategory().isPhotoPrintsDescendant()) {
                // The content theme goes into addDefaultPages' backCoverTheme parameter, which
                // that method applies to content pages, while coverTheme is used for both covers.
                // The page count is the product's minimum.
                addDefaultPages(printBase, printParams, coverTheme, contentTheme, printParams.getMinPageCount(), false, LOG_TAG + ":createBookWithParameters();");
            }
            printRepository.setTransactionSuccessful();
            result = printBase;
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        } finally {
            printRepository.endTransaction();
        }
        return result;
    }

    @Override
    public void invalidateUploads(long printId, InvalidateUploadsType kind) {
        // A non-positive id is rejected with an exception before anything is invalidated. Page
        // uploads are invalidated first, then external image uploads, with no transaction around
        // the pair.
        if (printId <= 0) {
            throw new RuntimeException("Parameter printId should be greather than zero");
        }

        getPageLogic().invalidatePrintPages(printId);
        externalImagesLogic.invalidateUploads(printId, kind);

    }

    @Override
    public final PageBase findPageBase(long printId) {
        PageBase result = null;
        List<PageBase> pageBases = pageRepository.listByType(printId, PageType.FrontCover);
        if (!pageBases.isEmpty()) {
            result = pageBases.get(0);
        }
        return result;
    }

    @Override
    public final List<Page> getPagesOfType(long printId, PageType pageType) {
        List<Page> result = new ArrayList<>();
        List<PageBase> pageBases = pageRepository.listByType(printId, pageType);
        List<Long> templateIds = new ArrayList<>();
        for (PageBase base : pageBases) {
            // Collects each layout id once so getByDbIds is asked for distinct templates only.
            if (!templateIds.contains(base.getLayoutID())) {
                templateIds.add(base.getLayoutID());
            }
        }
        // Contents are fetched for the whole print, so with a page type filter, contents of pages
        // of other types are grouped but never attached.
        List<PageContent> pageContents = pageContentRepository.listContentsForPrint(printId);
        Map<Long, List<PageContent>> pageContentsMap = new HashMap<>(pageBases.size());
        for (PageContent content : pageContents) {
            List<PageContent> mapContents = pageContentsMap.get(content.getPageID());
            if (mapContents == null) {
                mapContents = new ArrayList<>();
                pageContentsMap.put(content.getPageID(), mapContents);
            }
            mapContents.add(content);
        }
        List<StickerContentBase> stickers = stickerContentRepository.getStickersForPrint(printId);
        Map<Long, List<StickerContentBase>> stickerContentsMap = new HashMap<>(pageBases.size());
        for (StickerContentBase content : stickers) {
            // Stickers are grouped by getPageModelStickerModelsID but looked up below with the
            // page id, so that value must be the owning page's id for a sticker to attach.
            List<StickerContentBase> mapStickers = stickerContentsMap.get(content.getPageModelStickerModelsID());
            if (mapStickers == null) {
                mapStickers = new ArrayList<>();
                stickerContentsMap.put(content.getPageModelStickerModelsID(), mapStickers);
            }
            mapStickers.add(content);
        }
        List<PageTemplate> pageTemplates = pageTemplateRepository.getByDbIds(templateIds.toArray(new Long[templateIds.size()]));
        Map<Long, PageTemplate> pageTemplatesMap = new HashMap<>(pageTemplates.size());
        for (PageTemplateBase template : pageTemplates) {
            pageTemplatesMap.put(template.getId(), (PageTemplate) template);
        }
        for (PageBase dummyPage : pageBases) {
            Page page = new Page(dummyPage);
            PageTemplate template = pageTemplatesMap.get(dummyPage.getLayoutID());
            page.setPageTemplate(template);
            List<PageContent> pageContent = pageContentsMap.get(dummyPage.getId());
            if (pageContent == null) {
                pageContent = new ArrayList<>();
            }
            page.setPageContents(pageContent);
            List<StickerContentBase> stickerContent = stickerContentsMap.get(dummyPage.getId());
            if (stickerContent == null) {
                stickerContent = new ArrayList<>();
            }
            page.setStickerContentBases(stickerContent);
            result.add(page);
        }
        return result;
    }


    @Override
    public List<ListItemChangeAction> removePage(PrintBase book, PageBase page, String callerId) {
        List<ListItemChangeAction> changesList = new ArrayList<>();
        int index = page.getIndex();
        PrintParametersBase bookParams = printParametersRepository.findById(book.getBookParamsID());
        String logPrefixApiCaller = callerId + LOG_TAG + ":deletePage();";

        if (PageType.Content != page.getType()) return changesList;

        boolean success = false;
        pageRepository.beginTransaction();
        try {
            List<PageBase> bases = pageRepository.listByType(book.getId(), PageType.Content);
            for (PageBase pageBase : bases) {
                // Example: deleting index 5 of 1..10 moves pages 6..10 to 5..9, each written back
                // through insert.
                if (pageBase.getIndex() > page.getIndex()) {
                    pageBase.setIndex(pageBase.getIndex() - 1);
                    pageRepository.insert(pageBase);
                }
            }
            getPageLogic().dropPageBase(page, logPrefixApiCaller);
            changesList.add(new ListItemChangeAction(index, ActionType.DELETE));
            if (bookParams.getProductCategory() == ProductCategory.Book) {
                changesList.addAll(getChangesOnDelete(book, bookParams, true, logPrefixApiCaller));
            }
            pageRepository.setTransactionSuccessful();
            success = true;
            EventLogger.trackWithProperties("Flow: Page Deleted", new EventProperty("Page Number", page.getIndex()));
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        } finally {
            pageRepository.endTransaction();
        }
        // A failed transaction discards the partly built change list so callers do not apply
        // actions that were not saved.
        if (!success) changesList.clear();
        return changesList;
    }

    @Override
    public ProductCategory getProductCategory(PrintBase print) {
        // Each missing link (print, its parameters, or their category) falls back to Book.
        if (print == null) {
            // Protect from subsequent NPE
            return ProductCategory.Book;
        }

        PrintParametersBase params = printParametersRepository.findById(print.getBookParamsID());
        if (params == null) {
            // Protect from subsequent NPE
            return ProductCategory.Book;
        }
        ProductCategory productCategory = params.getProductCategory();
        if (productCategory == null) {
            // Protect from subsequent NPE
            return ProductCategory.Book;
        }
        return productCategory;
    }

    @Override
    public final Print getPrintByBookId(final String id) {
        Print result = null;
        PrintBase book = printRepository.findByName(id);
        if (book != null) {
            result = new Print(book);

            List<Page> pagesOfType = getPagesOfType(result.getId(), null);
            result.setPages(pagesOfType);
            List<ExternalImagesBase> images = externalImagesLogic.getImagesByPrintId(result.getId());
            result.setExternalImages(images);
        }

        return result;
    }

    /**
     * Adds content page in position
     *
     * @param book  - Print this content is added to
     * @param index - Index of content page
     * @return the list changes, empty if adding failed
     */
    public final List<ListItemChangeAction> addContentPageAt(PrintBase book, int index, boolean makeContentPagesEven, String callerId) throws Exception {
        List<ListItemChangeAction> changesList = new ArrayList<>();
        boolean isNeedToRefresh = false;
        PrintParametersBase bookParams = printParametersRepository.findById(book.getBookParamsID());
        pageRepository.beginTransaction();
        try {
            // Increment pages with higher index
            List<PageBase> bases = pageRepository.listByType(book.getId(), null);
            for (PageBase pageBase : bases) {
                if (pageBase.getIndex() >= index && pageBase.getType() == PageType.Content) {
                    pageBase.setIndex(pageBase.getIndex() + 1);
                    pageRepository.insert(pageBase);
                }
            }
            PageBase lastCPage = getPageForPrint(book.getId());
            String supplementedCallerId = callerId + LOG_TAG + ":addContentPageWithIndex();";
            getPageLogic().addPageWithType(book, bookParams, PageType.Content, index, book.getDefaultPageThemeId(), makeContentPagesEven, supplementedCallerId);
            changesList.add(new ListItemChangeAction(index, ActionType.INSERT));
            // The parameter is overwritten here, so the caller's value only reaches
            // addPageWithType. lastCPage is read after the shift, so this is true unless the page
            // was appended past the end. Example: last content index 20, inserting at 5 shifts it
            // to 21, giving true; inserting at 21 gives false.
            makeContentPagesEven = lastCPage.getIndex() >= index;
            if (bookParams.getProductCategory() == ProductCategory.Book) {
                // Only Book products are re-aligned to the minimum plus a multiple of four after
                // the insert.
                changesList.addAll(getChangesOnDelete(book, bookParams, makeContentPagesEven, supplementedCallerId));
            }
            pageRepository.setTransactionSuccessful();
            isNeedToRefresh = true;
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            isNeedToRefresh = false;
        } finally {
            pageRepository.endTransaction();
        }
        if (!isNeedToRefresh) changesList.clear();
        return changesList;
    }

    public void addPagesWithType(Print book, long id, PrintParametersBase newBookParams, ProgressUpdateHandler progressUpdateHandler, String callerId) {
        // Counts content pages plus one per present cover, used as the progress denominator.
        int totalPages = book.getContentPage().size() + (book.getFrontCoverPage() != null ? 1 : 0) + (book.getBackCoverPage() != null ? 1 : 0);
        boolean doneWithError = false;
        String logPrefixApiCaller = callerId + LOG_TAG + ":addPagesWithType(P,l,PPB,PUH,S);";
        // Inserts the front cover at index 0, content pages numbered from 1, then the back cover
        // at index 0, all against the given id. Example with 3 content pages and both covers
        // (total 5): progress goes 1/5, 2/5, 4/5, then 5/5.
        if (book.getFrontCoverPage() != null) {
            getPageLogic().insertPage(book, id, newBookParams, PageType.FrontCover, book.getFrontCoverPage(), 0, logPrefixApiCaller);
            if (progressUpdateHandler != null) {
                progressUpdateHandler.onProgress(1, totalPages);
            }
        }
        // Cancellation is checked after the front cover and after each content page. It stops the
        // content loop, but the back cover is still inserted.
        doneWithError = progressUpdateHandler != null && progressUpdateHandler.isCancellationRequested();
        int pageIndex = 0;
        int pageNumber = 1;
        while ((pageIndex < book.getContentPage().size()) && !doneWithError) {
            Page page = book.getContentPage().get(pageIndex);
            getPageLogic().insertPage(book, id, newBookParams, PageType.Content, page, pageNumber++, logPrefixApiCaller);
            if (progressUpdateHandler != null) {
                doneWithError = progressUpdateHandler.isCancellationRequested();
                // Progress is reported after every other content page, with pageNumber already
                // advanced past the inserted page.
                if (0 == pageIndex % 2) {
                    progressUpdateHandler.onProgress(pageNumber, totalPages);
                }
            }
            ++pageIndex;
        }
        if (book.getBackCoverPage() != null) {
            getPageLogic().insertPage(book, id, newBookParams, PageType.BackCover, book.getBackCoverPage(), 0, logPrefixApiCaller);
            if (progressUpdateHandler != null) {
                progressUpdateHandler.onProgress(pageNumber + 1, totalPages);
            }
        }

    }

    @Override
    public void dropPrint(Print print, String baksyCallerId) {
        final String logPrefixApiCaller = baksyCallerId + LOG_TAG + ":dropPrint();";
        for (Page page : print.getPages()) {
            getPageLogic().dropPage(page, logPrefixApiCaller);
        }
        externalImagesLogic.deleteImages(print.getExternalImages());
        printRepository.delete(print);
    }

    /**
     * Adds a front cover at index 0, content pages at indexes 1 through pageCount, and a back
     * cover at index 0. frontCoverTheme is used for both covers and backCoverTheme for every
     * content page. A pageCount of 0 or less adds only the two covers.
     */
    public void addDefaultPages(PrintBase newBook, PrintParametersBase newBookParams, String frontCoverTheme, String backCoverTheme, int pageCount, boolean makeContentPagesEven, String baksyCallerId) throws Exception {
        // Front Cover
        String logPrefixApiCaller = baksyCallerId + LOG_TAG + ":addPagesWithType();";
        getPageLogic().addPageWithType(newBook, newBookParams, PageType.FrontCover, 0, frontCoverTheme, makeContentPagesEven, logPrefixApiCaller);
        for (int i = 1; i <= pageCount; i++) {
            getPageLogic().addPageWithType(newBook, newBookParams, PageType.Content, i, backCoverTheme, makeContentPagesEven, logPrefixApiCaller);
        }
        // Back Cover
        getPageLogic().addPageWithType(newBook, newBookParams, PageType.BackCover, 0, frontCoverTheme, makeContentPagesEven, logPrefixApiCaller);
    }

    public final ArrayList<PhotoContentBase> getPhotoContents(final Long bookID) {
        // Gathers image contents from every page of the print via the batched loader.
        return collectPhotoContents(getPagesOfType(bookID, null));
    }

    @Override
    public final int getPageCount(long printId) {
        // Counts content pages only, so covers are excluded from the page count.
        return countContentPagesIn(pageRepository.listByType(printId, null));
    }

    public final Page getBackCoverPage(final Long printId) {
        Page result = null;
        // Takes the first back cover if several exist; null when there is none.
        List<PageBase> listByType = pageRepository.listByType(printId, PageType.BackCover);
        if (!listByType.isEmpty()) {
            result = getPageLogic().loadPage(listByType.get(0).getId());
        }
        return result;
    }

    @Override
    public void prepareForCall(PrintBase activePrint, PrintParametersBase activePrintParameters, String baksyCallerId) {
        if (activePrint != null && activePrintParameters != null) {
            if (activePrintParameters.getProductCategory() == ProductCategory.Book) {
                IPageRepository pageBaseRepository = getRepoFactory().getRepository(IPageRepository.class);
                pageBaseRepository.beginTransaction();
                final String logPrefixApiCaller = baksyCallerId + LOG_TAG + ":addBackCoverIfMissing();";
                try {
                    // Make sure we have 1 and only 1 back cover page
                    List<PageBase> pages = pageBaseRepository.listByType(activePrint.getId(), PageType.BackCover);
                    if (pages.size() <= 0) {
                        getPageLogic().addPageInternal(activePrint, activePrintParameters, PageType.BackCover, 0, activePrint.getDefaultCoverThemeId(), true, true, logPrefixApiCaller);
                    } else if (pages.size() > 1) {
                        // Extra back cover pages, delete all but 1
                        for (int i = 1; i < pages.size(); ++i) {
                            getPageLogic().dropPageBase(pages.get(i), logPrefixApiCaller);
                        }
                    }
                    pageBaseRepository.setTransactionSuccessful();
                } catch (Exception e) {
                    Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
                } finally {
                    pageBaseRepository.endTransaction();
                }
            }
        }
    }


    /**
     * For each printable overlay content and printable sticker on the page, adds an external image
     * record to the print's list when findByEntity finds none for that URL or sticker id, kind and
     * print id. The print's list is changed in place. Returns whether anything was added.
     */
    private boolean addMissingExternalImages(Print print, Page page) {
        boolean isChanged = false;
        List<ExternalImagesBase> externalImages = print.getExternalImages();
        for (PageContentBase content : page.getPageContents()) {
            if (content.getKind() == ContentKind.Overlay
                    && content.isPrintable()
                    && externalImagesLogic.findByEntity(externalImages,
                    content.getOverlayServerHighDefImageUrl(), content.getKind(), print.getId()) == null) {
                externalImages.add(externalImagesLogic.createOrGetExternalImage(
                        print.getId(), content.getOverlayServerHighDefImageUrl(), ContentKind.Overlay,
                        content.getOverlayServerHighDefImageUrl()));
                isChanged = true;
            }
        }
        for (StickerContentBase sticker : page.getStickerContentBases()) {
            if (!sticker.isPrintable()) {
                continue;
            }
            if (externalImagesLogic.findByEntity(externalImages, sticker.getStickerId(),
                    ContentKind.Sticker, print.getId()) == null) {
                externalImages.add(externalImagesLogic.createOrGetExternalImage(print.getId(),
                        sticker.getStickerId(), ContentKind.Sticker, sticker.getImageUrl()));
                isChanged = true;
            }

        }
        return isChanged;
    }

    @Override
    public boolean isPrintValid(Print print) {
        getPrintRepository().beginTransaction();
        boolean wasModified = false;
        try {
            for (Page page : print.getPages()) {
                boolean pageModified = addMissingExternalImages(print, page);
                if (pageModified) {
                    wasModified = true;
                }
            }
            getPrintRepository().setTransactionSuccessful();
        } catch (Exception e) {
            Logger.INSTANCE.logThrowable(LOG_TAG, e);
        } finally {
            getPrintRepository().endTransaction();
        }

        return wasModified;
    }

    public final Page getFirstContentPage(final Long printId) {
        Page result = null;
        // First content page in list order, reloaded with its contents; null when there is none.
        List<PageBase> pageBases = pageRepository.listByType(printId, PageType.Content);
        if (!pageBases.isEmpty()) {
            result = new Page(pageBases.get(0));
        }
        if (result != null) {
            result = getPageLogic().loadPage(result.getId());
        }
        return result;
    }

    public final int countEmptyPages(final Long printId, final boolean includeFrontCover) {
        // Loads all pages of the print and counts empty content pages, plus empty front covers
        // when includeFrontCover is set.
        return countEmptyContentPages(getPagesOfType(printId, null), includeFrontCover);
    }

    public final String getFilesPrefixForPage(final Long pageID) {
        // Resolves the page's print and returns that print's files prefix.
        PageBase pageBase = pageRepository.findById(pageID);
        return printRepository.findById(pageBase.getPrintID()).getFilesPrefix();
    }

    @Override
    public final Print getPrint(final String bookId) {
        // The String overload looks up by book id; the Long overload below looks up by database
        // id.
        return getPrintByBookId(bookId);
    }

    public final Print getPrint(final Long printId) {
        return getPrintById(printId);
    }

    @Override
    public final Page getLastPage(final long printId) {
        // The last content page, or null when the print has none.
        List<Page> lastPages = getLastPages(printId, 1);
        return lastPages.isEmpty() ? null : lastPages.get(0);
    }

    @Override
    public final List<Page> getPages(final long printId, final PageType pageType) {
        return getPagesOfType(printId, pageType);
    }

    public final List<PageBase> loadPages(final Long printId, final PageType pageType) {
        return pageRepository.listByType(printId, pageType);
    }

    public final List<PageBase> loadPrintPages(final Long printId) {
        return loadPages(printId, null);
    }

    public final PageBase getReferencePage(final Long pageId) {
        return getPageBaseById(pageId);
    }

    @Override
    public final List<ListItemChangeAction> addContentPage(PrintBase book, int index, String callerId) throws Exception {
        // Passes false as makeContentPagesEven, which only reaches addPageWithType because
        // addContentPageAt overwrites it afterwards.
        return addContentPageAt(book, index, false, callerId);
    }

    public final List<ListItemChangeAction> addPage(PrintBase book, int index, String callerId) throws Exception {
        // Same as addContentPage but passes true to addPageWithType.
        return addContentPageAt(book, index, true, callerId);
    }

    @Override
    public List<ListItemChangeAction> deletePage(PrintBase book, PageBase page, String callerId) {
        // Alias for removePage with the same rules: content pages only, and an empty list on
        // failure.
        return removePage(book, page, callerId);
    }
}

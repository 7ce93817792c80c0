/*
 * Backs the page editor by loading the active order's book data and carrying out page edits:
 * layout and theme changes, photo moves and removals, page removal, and page saves. The injected
 * fields are set inside the constructor, so they are ready for every method. Domain logic objects
 * and repositories are each created on first use and then reused. Results go to the output
 * listener through its callbacks, and the listener also resolves pages by id when a photo is
 * dragged. Page templates are cached per page type until dispose clears the cache.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.aleks.com.eventtracker.EventProperty;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository;
import com.alroro.android.photoworld.domain.logic.ContentPlaceholderLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;
import com.alroro.android.photoworld.domain.product.ProductInfoData;
import com.alroro.android.photoworld.enums.PageActionKind;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageBuilderDisplayModel;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class PageEditorInteractor implements PageEditorInteractorInput {

    private static final String TAG = PageEditorInteractor.class.getSimpleName();
    /**
     * Cache of templates per page type, filled by getPageTemplates and emptied by dispose. An
     * empty list counts as a miss, so it is fetched again on the next call.
     */
    private final ConcurrentHashMap<PageType, List<PageTemplate>> templatesByType = new ConcurrentHashMap<>();
    /**
     * Receives result callbacks and looks up pages by item id. Several methods skip their callback
     * when it is null, but movePhoto calls it directly to resolve pages.
     */
    private PageEditorInteractorOutput output;
    @Inject
    IUploadManager uploadManager;
    @Inject
    IMapper mapper;
    private PageContentLogic pageContentLogic;
    private PrintLogic printLogic;
    private OrderLogic orderLogic;


    private PageTemplateLogic pageTemplateLogic;
    private PageLogic pageLogic;
    private ContentPlaceholderLogic contentPlaceholderLogic;
    private IPrintParametersRepository printParametersRepository;
    private ITextContentParametersRepository textContentParametersRepository;
    private PhotoContentLogic photoContentLogic;
    private PrintThemeLogic printThemeLogic;
    @Inject
    IDpiCalculator dpiCalculator;
    @Inject
    IProductsInfoRepo productsInfoRepo;
    @Inject
    IRepoFactory repoFactory;

    /**
     * Injection runs here, so uploadManager, dpiCalculator, productsInfoRepo and repoFactory are
     * set before any other method can run. The lazy repository getters depend on repoFactory being
     * set.
     */
    public PageEditorInteractor(final PageEditorInteractorOutput output) {
        this.output = output;
        ApplicationContext.getInstance().getApplicationComponent().inject(PageEditorInteractor.this);
    }

    /**
     * A null page logs nothing. Otherwise the event carries the page's index and the given context
     * label.
     */
    private void logPageEvent(PageBase page, String event, String context) {
        if (page != null) {
            EventLogger.trackWithProperties(
                    event,
                    new EventProperty("Page Number", page.getIndex()),
                    new EventProperty("Context", context));
        }
    }

    private void afterSave(final Page page) {
    }

    /**
     * Any matching content whose upload is not yet processed is queued by its source id and starts
     * the upload service. The book validation refresh then runs only when nothing was queued. Each
     * match adds its own entry, so a repeated source id is queued twice.
     */
    private void queuePendingUploads(Page page) {
        boolean refreshBook = true;

        for (final PageContent p : page.getPageContents()) {
            // Only photo contents in an Image placeholder whose upload status is not yet processed
            // qualify. The placeholder is read without a null check.
            if (p.getPhotoContentBase() != null && p.getContentPlaceholderBase().getKind() == ContentKind.Image &&
                    !p.getPhotoContentBase().getAmazonStatus().isProcessed()) {
                DataHolder.getInstance().addUploadEntry(PendingUploadsKind.Queued, p.getPhotoContentBase().getSourceId());
                // Runs once for each qualifying content, not once per page.
                getUploadManager().startUploadService();
                refreshBook = false;
            }
        }

        if (refreshBook) {
            saveBook();
        }
    }

    /**
     * Persists nothing itself. It only asks BookManager to refresh the book's validation state.
     */
    private void saveBook() {
        BookManager.getInstance().refreshValidation(false, false);
    }

    /**
     * Applies the page's parent layout by finding the template whose layout template id equals the
     * current template's parent id, ignoring case. Nothing changes when the parent id is empty.
     * The search only covers the templates cached for this page's type. If none matches,
     * setPageLayout receives a null template.
     */
    private void removeCaption(Page page) throws Exception {
        final String parentID = getPageTemplateWithDbId(page.getLayoutID()).getParentID();

        if (!TextUtils.isEmpty(parentID)) {
            final List<PageTemplate> templates = getPageTemplates(page);

            PageTemplate pageTemplate = null;
            int counter = 0;

            // Stops at the first match, so later templates with the same id are ignored.
            while (counter < templates.size() && pageTemplate == null) {
                final PageTemplate template = templates.get(counter);

                if (template.getLayoutTemplateID().equalsIgnoreCase(parentID)) {
                    pageTemplate = template;
                }

                counter++;
            }

            setPageLayout(page, pageTemplate, true);
            logPageEvent(page, "Flow: Remove Caption", "Caption");
        }
    }

    /**
     * Marks every content of the page UNDETERMINED so that validation is evaluated again after the
     * save. This happens only when the page's layout id resolves to a template.
     */
    private void resetValidationStatus(Page page) {
        if (page != null && getPageTemplateWithDbId(page.getLayoutID()) != null) {

            for (PageContent pageContent : page.getPageContents()) {
                pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED.getKind());
            }

        }
    }

    /**
     * For each Image content with a non-empty source id, passes that id and the content's current
     * size to the photo logic to update the photo size. Contents of other kinds or without a
     * source are skipped.
     */
    private void prefetchPhotos(Page page) throws Exception {
        for (PageContent pageContent : page.getPageContents()) {
            if (pageContent.getPhotoContentBase() != null &&
                    !TextUtils.isEmpty(pageContent.getPhotoContentBase().getSourceId()) &&
                    pageContent.getContentPlaceholderBase().getKind() == ContentKind.Image) {
                getPhotoContentLogic().updatePhotoSizeByPath(pageContent.getPhotoContentBase().getSourceId(),
                        pageContent.getPhotoContentBase().getSize());
            }
        }
    }

    /**
     * Scans from the end of the list and returns the id of the last page whose type is BackCover
     * or Content. It returns -1 when there is none, or when that page's id is null. Example: with
     * types [other, Content, other] and ids [1, 2, 3], the scan skips id 3 and returns 2. The scan
     * stops at the first match, so a null id there gives -1 even if an earlier page qualifies.
     */
    private long getLastContentPageId(List<PageBase> items) {
        PageBase page = null;
        int idx = items.size() - 1;

        while (idx >= 0 && page == null) {
            PageBase temp = items.get(idx--);

            if (temp.getType() == PageType.BackCover || temp.getType() == PageType.Content) {
                page = temp;
            }

        }

        return page != null && page.getId() != null ? page.getId() : -1;
    }

    /**
     * Called before and after a save so the two counts can be compared for tracking.
     */
    private int countPrintPages(Long id) {
        return getPrintLogic().countEmptyPages(id, false);
    }

    public IUploadManager getUploadManager() {
        return uploadManager;
    }

    @Override
    public void deleteLocalFilesOfNewContents(Page page) {
        getPageLogic().deleteLocalFilesOfNewContents(page);
    }

    @Override
    public void movePhoto(DraggableItem from, DraggableItem to) {
        if (from != null && to != null && from.getItemId() != null && to.getItemId() != null) {
            final Page pageFrom = getOutput().getPage(from.getItemId());
            final Page pageTo = getOutput().getPage(to.getItemId());

            if (pageFrom != null && pageTo != null) {
                final PageContent pageContentFrom = pageFrom.getPageContent(from.getPosition(), from.getContentKind());
                final PageContent pageContentTo = pageTo.getPageContent(to.getPosition(), to.getContentKind());

                if (pageContentFrom != null && pageContentTo != null) {
                    // The layout id is read before the swap, and the same value is reported for
                    // all four layout properties.
                    final PageTemplate pageFromTemplate = pageFrom.getPageTemplate();
                    String temLayoutID = pageFromTemplate.getLayoutTemplateID();
                    try {
                        // The swap is performed through pageFrom, and the event below reports
                        // pageFrom's number and content count for both sides.
                        getPageLogic().swapContentElements(pageFrom, pageContentFrom, pageContentTo);
                        final int totalPageContents = pageFrom.getPageContents().size();
                        EventLogger.trackWithProperties(
                                "Flow: Photo Moved",
                                new EventProperty("From Page Number", pageFrom.getIndex()),
                                new EventProperty("To Page Number", pageFrom.getIndex()),
                                new EventProperty("From Position Number", pageContentFrom.getIndex() + 1),
                                new EventProperty("To Position Number", pageContentTo.getIndex() + 1),
                                new EventProperty("From Page Photo Count", totalPageContents),
                                new EventProperty("To Page Photo Count", totalPageContents),
                                new EventProperty("All Photos Filled", !pageFrom.hasEmptyPagePhotoElement()),
                                new EventProperty("From Page Existing Layout Id", temLayoutID),
                                new EventProperty("From Page Resulting Layout Id", temLayoutID),
                                new EventProperty("To Page Existing Layout Id", temLayoutID),
                                new EventProperty("To Page Resulting Layout Id", temLayoutID),
                                new EventProperty("Context", "Page Builder"));
                    } catch (Exception e) {
                        Logger.INSTANCE.logError(TAG, "Failed to move page element ", e);
                        // On failure the output is not notified, so the caller learns nothing of
                        // the aborted move.
                        return;
                    }

                    if (getOutput() != null) {
                        getOutput().onMovePageElementReady(pageFrom);
                    }
                }
            }
        }
    }

    @Override
    public void setPageLayout(Page page, PageTemplate pageTemplate, boolean didUseLocalImage) throws Exception {
        // Registers the page in DataHolder before the template is applied to it. The tag string
        // passed on names this call site.
        DataHolder.getInstance().putPage(page);
        getPageLogic().applyTemplate(page, pageTemplate, didUseLocalImage, TAG + ":setPageNewLayout();");
    }

    /**
     * This getter and the other logic getters below build their object on first call and return
     * that same instance afterwards.
     */
    protected final ContentPlaceholderLogic getContentPlaceholderLogic() {
        if (contentPlaceholderLogic == null) {
            contentPlaceholderLogic = new ContentPlaceholderLogic();
        }

        return contentPlaceholderLogic;
    }


    @Override
    public void removePhoto(PageContent photoElement, Page page, int selectedIndex) {
        if (photoElement != null && page != null) {
            try {
                getPageContentLogic().setPhotoContent(photoElement, null);
            } catch (Exception e) {
                Logger.INSTANCE.logError(TAG, e.getMessage(), e);
            }
        }

        if (getOutput() != null) {
            getOutput().onRemovePhotoReady(selectedIndex);
        }
    }

    @Override
    public List<PrintThemeBase> getPrintThemes(ProductCategory category) {
        return getPrintThemeLogic().getActiveThemes(category);
    }

    @Override
    public boolean canEditPage(PageBase pageBase) {
        // Returns true only when the page logic reports the page as empty.
        return getPageLogic().isPageEmpty(pageBase);
    }

    @Override
    public void dispose() {
        // Only the template cache is cleared. The lazily created logic objects and the output are
        // kept.
        templatesByType.clear();
    }

    @Override
    public PrintThemeBase getPrintTheme(String themeId) {
        return getPrintThemeLogic().getPrintTheme(themeId);
    }

    @Override
    public List<PageTemplate> getPageTemplates(PageBase page) {
        List<PageTemplate> tpls = null;

        if (templatesByType.containsKey(page.getType())) {
            tpls = templatesByType.get(page.getType());
        }

        if (tpls == null || tpls.isEmpty()) {
            tpls = getPageTemplateLogic().getTemplatesForPage(page);
            templatesByType.put(page.getType(), tpls);
        }

        return tpls;
    }

    @Override
    public void loadPageBuilderData() {
        if (getOutput() == null) {
            return;
        }

        final OrderBase orderBase = getOrderRepository().getActiveOrder();
        List<PageBase> pages = null;
        ProductInfoData productInfoData = null;
        PrintParametersBase bookParams = null;
        // These defaults are kept when product info is missing or either DPI is not positive.
        double maxDpiScale = 0.00001;
        double minDpiScale = 0.00001;
        // Stays -1 until pages are listed and a content or back cover page with an id is found.
        long contentPageInitialID = -1;
        PrintBase printBase = null;

        if (orderBase != null) {
            printBase = getPrintRepository().findById(orderBase.getPrintID());

            if (printBase != null) {
                pages = getPageRepository().listByType(printBase.getId(), null);
                bookParams = getPrintParametersRepository().findById(printBase.getBookParamsID());
                contentPageInitialID = getLastContentPageId(pages);

                // Product info is requested only when both the book parameter id and the package
                // id are non-empty.
                if (bookParams != null && !TextUtils.isEmpty(bookParams.getBookParameterID())
                        && !TextUtils.isEmpty(printBase.getPackageID())) {
                    productInfoData = productsInfoRepo
                            .getProductInfo(bookParams.getBookParameterID(), printBase.getPackageID());
                }

                // Both DPIs must be positive. Each is converted to a scale by the DPI calculator,
                // the minimum DPI giving minDpiScale and the maximum DPI giving maxDpiScale.
                if (productInfoData != null && productInfoData.getMaxDPI() > 0 && productInfoData.getMinDPI() > 0) {
                    minDpiScale = dpiCalculator.dpiToScale(productInfoData.getMinDPI());
                    maxDpiScale = dpiCalculator.dpiToScale(productInfoData.getMaxDPI());
                }
            } else {
                Logger.INSTANCE.logErrorMessage(TAG, "Null printBase " + Thread.currentThread().getStackTrace());
            }
        } else {
            Logger.INSTANCE.logErrorMessage(TAG, "Null orderBase " + Thread.currentThread().getStackTrace());
        }

        getOutput().onPageBuilderDataLoaded(new PageBuilderDisplayModel(
                orderBase,
                printBase,
                pages,
                bookParams,
                contentPageInitialID,
                minDpiScale,
                maxDpiScale));
    }

    @Override
    public PageTemplate getPageTemplateWithDbId(Long viewId) {
        return getPageTemplateRepository().getPageTemplateWithDbId(viewId);
    }

    @Override
    public TextContentParametersBase getTextContentParametersBase(Long id) {
        return getTextContentParametersRepository().findById(id);
    }

    @Override
    public String getTransitionPreviewImageUrl(Page page) {
        String result = "";

        try {
            result = getPageLogic().generateThumbnailFile(page, true);
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }

        return result;
    }

    @Override
    public RectT getViewPortFrame(PageTemplateBase pageTemplate, ContentPlaceholderBase contentPlaceholder) {
        return getContentPlaceholderLogic().getViewPortFrame(pageTemplate, contentPlaceholder);
    }

    @Override
    public void applyTheme(Page page, PrintThemeBase printTheme) {
        try {
            getPageLogic().applyThemeToPage(page, printTheme, null, false, false, TAG + ":onApplyTheme();");
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void removePage(PrintBase book, Page page) {
        boolean operationSucceeded = false;

        if (book != null && page != null) {
            try {
                if (page.getId() != null) {
                    // Removal goes through the order logic's print logic, not through this class's
                    // own printLogic field.
                    getOrderLogic().getPrintLogic().removePage(book, page, TAG + ":onRemovePage();");
                    operationSucceeded = true;
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(TAG, e.getMessage(), e);
            } finally {
                if (operationSucceeded) {
                    saveBook();
                }
            }
        }

        if (getOutput() != null) {
            getOutput().onRemovePageReady(operationSucceeded);
        }
    }

    protected final OrderLogic getOrderLogic() {
        if (orderLogic == null) {
            orderLogic = new OrderLogic();
        }

        return orderLogic;
    }

    protected final IOrderRepository getOrderRepository() {
        return getOrderLogic().getOrderRepository();
    }

    protected final PageContentLogic getPageContentLogic() {
        if (pageContentLogic == null) {
            pageContentLogic = new PageContentLogic();
        }

        return pageContentLogic;
    }

    protected final PageLogic getPageLogic() {
        if (pageLogic == null) {
            pageLogic = new PageLogic();
        }

        return pageLogic;
    }

    @Override
    public Page findPage(final String uid) {
        return getPageLogic().loadPageByUid(uid);
    }

    protected final IPageRepository getPageRepository() {
        return getPageLogic().getPageRepo();
    }

    @Override
    public Page onSavePage(final Page page, final boolean didUseLocalImage, final PageActionKind pageAction) throws Exception {
        if (didUseLocalImage) {
            removeCaption(page);
        }

        final int pagesBefore = countPrintPages(page.getPrintID());
        prefetchPhotos(page);
        resetValidationStatus(page);
        page.setValidationStatus(ItemValidityKind.UNDETERMINED);
        getPageLogic().savePageAndRefresh(page, TAG + ":onSavePage();");
        afterSave(page);
        queuePendingUploads(page);
        EventLogger.trackProjectOrderable(pagesBefore, countPrintPages(page.getPrintID()));
        return page;
    }

    protected final PageTemplateLogic getPageTemplateLogic() {
        if (pageTemplateLogic == null) {
            pageTemplateLogic = new PageTemplateLogic();
        }

        return pageTemplateLogic;
    }

    protected final IPageTemplateRepository getPageTemplateRepository() {
        return getPageTemplateLogic().getPageTemplateRepository();
    }

    @Override
    public Page loadPage(final Long pageId) {
        return getPageLogic().loadPage(pageId);
    }

    protected final PhotoContentLogic getPhotoContentLogic() {
        if (photoContentLogic == null) {
            photoContentLogic = new PhotoContentLogic();
        }

        return photoContentLogic;
    }

    @Override
    public PageTemplateBase getPageTemplateBase(Long id) {
        return getPageTemplateRepository().getBaseById(id);
    }

    protected PageEditorInteractorOutput getOutput() {
        return output;
    }

    protected final PrintLogic getPrintLogic() {
        if (printLogic == null) {
            printLogic = new PrintLogic();
        }

        return printLogic;
    }

    /**
     * Built through the injected repoFactory on first use, which is why it needs the injection
     * done in the constructor.
     */
    protected IPrintParametersRepository getPrintParametersRepository() {
        if (printParametersRepository == null) {
            printParametersRepository = getRepoFactory().createRepo(IPrintParametersRepository.class);
        }

        return printParametersRepository;
    }

    protected final IPrintRepository getPrintRepository() {
        return getPrintLogic().getPrintRepository();
    }

    protected final PrintThemeLogic getPrintThemeLogic() {
        if (printThemeLogic == null) {
            printThemeLogic = new PrintThemeLogic();
        }

        return printThemeLogic;
    }

    public IRepoFactory getRepoFactory() {
        return repoFactory;
    }

    /**
     * Same lazy creation through repoFactory as the print parameters repository.
     */
    protected ITextContentParametersRepository getTextContentParametersRepository() {
        if (textContentParametersRepository == null) {
            textContentParametersRepository = getRepoFactory().createRepo(ITextContentParametersRepository.class);
        }

        return textContentParametersRepository;
    }

}

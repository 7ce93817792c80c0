/*
 * Builds price-estimate requests for single prints, whole carts and packages, and answers
 * questions about a book's pages, cover content and selected images. A lazily created singleton
 * gets its repositories and logic objects injected during construction. Each estimate path gathers
 * the print, its parameters and order, the country from getCountryIso, the bearer token or
 * purchase id, and a fresh request UUID, then hands the request to the estimate logic. Package
 * estimates may first assign and persist a package id, and the asynchronous package path runs on
 * the io scheduler and reports on the ui scheduler. Static helpers scan pages for edits or missing
 * cover content, and orientation-config constants are remapped per page size.
 */
package com.alroro.android.photoworld.utils.managers;

import android.net.Uri;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.datamanager.ProductCategoryResourceManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.estimate.IEstimateLogic;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateRequest;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse;
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimate;
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimateRequest;
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateRequest;
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.print.PrintValidateLogic;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.infrastructure.app.com.events.ItemUploadStatusNotificationEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.ui.packages.PackageEstimatesResultHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.RectOrientation;

import io.reactivex.rxjava3.core.Single;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class BookManager implements IBookManager {

    /**
     * Shared instance, created on the first getInstance call under the class lock and reused
     * afterwards.
     */
    private static BookManager instance;
    public static final String LOG_TAG = BookManager.class.getSimpleName();
    public static final int PAGE_GROUP_COUNT = 4;

    /**
     * These fields are filled by the component injection in the constructor, so they stay null
     * until construction has finished.
     */
    @Inject IUploadManager   uploadManager;
    @Inject EventBus                eventBus;
    @Inject IRepoFactory repoFactory;
    @Inject protected IPrintParametersRepository printParametersRepository;
    @Inject protected IEstimateLogic estimateLogic;
    @Inject protected IPreferencesRepository preferencesRepository;
    @Inject protected IStoreCountryProvider storeCountryProvider;
    @Inject protected IAppDisposableHandler appDisposableHandler;
    @Inject protected ISchedulerProvider schedulerProvider;
    @Inject protected IPrintParametersLogic printParametersLogic;
    @Inject protected IOrderRepository orderRepository;
    @Inject protected IAppInfoRepo appInfoRepo;
    @Inject protected ILastUsedAddressManager lastUsedAddressManager;
    @Inject protected IPurchaseRepo purchaseRepo;
    @Inject protected IAuthCredentialRepo authCredentialRepo;
    @Inject protected IStorefrontLogic storefrontLogic;
    @Inject protected IPrintRepository printRepository;

    /**
     * Created directly rather than injected: pageTemplateLogic serves getMaxImagesToSelect, and
     * orderLogic supplies the location lookups in getCountryIso.
     */
    private final PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
    private final OrderLogic orderLogic = new OrderLogic();

    /**
     * Orientation configurations are built from ordered RectOrientation lists and compared
     * case-insensitively in mapOrientationForSize and isSpecialOrientationConfig, so only their
     * equality matters here, not their text.
     */
    public final static String PPP = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Portrait, RectOrientation.Portrait, RectOrientation.Portrait);
    public final static String PSS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Portrait, RectOrientation.Square, RectOrientation.Square);
    public final static String PLS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Portrait, RectOrientation.Landscape, RectOrientation.Square);
    public final static String SSS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Square, RectOrientation.Square, RectOrientation.Square);

    public final static String LLS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Landscape, RectOrientation.Landscape, RectOrientation.Square);
    public final static String LSS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Landscape, RectOrientation.Square, RectOrientation.Square);

    public final static String PPL = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Portrait, RectOrientation.Portrait, RectOrientation.Landscape);
    public final static String PPS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Portrait, RectOrientation.Portrait, RectOrientation.Square);
    public final static String LS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Landscape, RectOrientation.Square);
    public final static String LL = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Landscape, RectOrientation.Landscape);
    public final static String SS = RectOrientation.getOrientationConfigurationFromList(RectOrientation.Square, RectOrientation.Square);

    /**
     * Private, so getInstance is the only way to create the manager; injection needs the
     * application component to exist already.
     */
    private BookManager() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * Loads the full print, rejects it when it has nothing printable, then builds a one-item cart
     * request using the caller's packageId rather than the print's own and the order's quantity.
     * It returns the first estimate of the response.
     */
    private PsoCartItemEstimate estimatePrintItem(PrintBase printBase, String packageId, int sequenceNumber) throws Exception {
        PrintLogic printLogic = new PrintLogic();

        Print print = printLogic.getPrintById(printBase.getId());

        // A missing print or a count of zero or below stops here with a RuntimeException, so no
        // request is sent for an empty book; through estimatePrintItemAsync this becomes the
        // Single's error.
        if (print == null || print.getTotalPrintableItems() <= 0)
            throw new RuntimeException("No printable items to be estimated");

        PrintParametersBase printParametersBase = this.printParametersRepository.findById(print.getBookParamsID());

        OrderBase order = this.orderRepository.findOrderByPrintId(print.getId());

        // Get user country iso-2
        String countryIso = this.getCountryIso();

        // Getting Purchase ID
        String purchaseId = this.purchaseRepo.getPurchaseId();

        String bearerToken = this.authCredentialRepo.getCredentials().getIdToken();

        // Prepare estimate request
        List<PsoCartItemEstimateRequest> items = new ArrayList<>();
        // The book id is upper-cased before it is sent, as in estimateOrders.
        items.add(new PsoCartItemEstimateRequest(print.getBookID().toUpperCase(), printParametersBase.getBookParameterID(), packageId,
                print.getTotalPrintableItems(), order.getQuantity(), print.getSelectedAddOns()));

        // Each call gets a new upper-cased random UUID as its request id, while the caller's
        // sequence number is passed through unchanged.
        PsoCartEstimateRequest cartEstimateRequest = new PsoCartEstimateRequest(bearerToken, UUID.randomUUID().toString().toUpperCase(), sequenceNumber, countryIso, purchaseId, items, this.appInfoRepo.getLocale());

        // Get estimation of just one item from the cart estimation
        PsoCartEstimateResponse estimatedItemResponse = this.estimateLogic.getCartEstimate(cartEstimateRequest);
        // The request carries exactly one item, so only the first estimate is read; an empty
        // estimate list would raise IndexOutOfBoundsException to the caller.
        return estimatedItemResponse.getEstimates().get(0);
    }

    /**
     * Declared to throw Exception so it can serve as the Callable body in estimatePackagesAsync,
     * where any failure reaches the error consumer.
     */
    private PsoPackageEstimateResponse estimatePackageInternal(PrintBase printBase, PrintParametersBase printParametersBase, final int photoCount, int sequenceNumber) throws Exception {
        return this.estimatePackageSync(printBase, printParametersBase, photoCount, sequenceNumber);
    }

    /**
     * Both updateValidation and refreshValidation pass the same flags to the same static
     * validateAsync, so they behave identically.
     */
    public void updateValidation(boolean asynchronous, boolean logBookStats) {
        PrintValidateLogic.validateAsync(asynchronous, logBookStats);
    }

    public void refreshValidation(boolean asynchronous, boolean logBookStats) {
        PrintValidateLogic.validateAsync(asynchronous, logBookStats);
    }

    /**
     * True only for the LL or PPP configurations, ignoring case; a null argument throws
     * NullPointerException.
     */
    public static boolean isSpecialOrientationConfig(String orientationConfig) {
        return orientationConfig.equalsIgnoreCase(LL)
                || orientationConfig.equalsIgnoreCase(PPP);
    }

    /**
     * Maps an orientation config to the config used for the given page size.
     */
    public final String mapOrientationForSize(PageSizeKind size, String validOrientationConfig) {

        // Switching on a null size throws NullPointerException. Square and Giant share one
        // mapping, for example PLS becomes PSS and LS becomes SS, while A4Landscape maps only PPL
        // to PPS and LS to SS. Every other configuration, and every other size, is returned
        // unchanged.
        switch (size) {
            case Square:
            case Giant:

                if (validOrientationConfig.equalsIgnoreCase(PPP)) {
                    validOrientationConfig = PSS;
                }
                else if (validOrientationConfig.equalsIgnoreCase(PLS)) {
                    validOrientationConfig = PSS;
                }
                else if (validOrientationConfig.equalsIgnoreCase(SSS)) {
                    validOrientationConfig = PSS;
                }
                else if (validOrientationConfig.equalsIgnoreCase(LLS)) {
                    validOrientationConfig = LSS;
                }
                else if (validOrientationConfig.equalsIgnoreCase(LS)) {
                    validOrientationConfig = SS;
                }
                return validOrientationConfig;

            case A4Landscape:

                if (validOrientationConfig.equalsIgnoreCase(PPL)) {
                    validOrientationConfig = PPS;
                }
                else if (validOrientationConfig.equalsIgnoreCase(LS)) {
                    validOrientationConfig = SS;
                }
                return validOrientationConfig;
            default:
                return validOrientationConfig;
        }
    }

    /**
     * Every call takes the class lock, so creation happens once even when threads race on the
     * first call.
     */
    public static BookManager getInstance() {

        synchronized (BookManager.class) {
            if (BookManager.instance == null)
                BookManager.instance = new BookManager();
        }
        return BookManager.instance;
    }

    /**
     * For HTTP URLs it keeps the decoded path from the fifth slash-separated token on. For
     * example, the path "/a/b/c/d/e/f.jpg" splits into "", "a", "b", "c", "d", "e", "f.jpg", and
     * the result is "/d/e/f.jpg". Each kept token is trimmed. A path with five tokens or fewer
     * yields just "/". Non-HTTP input is returned as given.
     */
    private String getRelativeFilePath(String fileUrl) {
        StringBuilder urlBuilder = new StringBuilder();
        try {
            if (FileUtils.isHttpUrl(fileUrl)) {
                // If the URL cannot be parsed, the exception fires before anything is appended, so
                // the method returns an empty string.
                String path = Uri.decode(new URL(fileUrl).getPath());
                String[] tokens = path.split("/");
                int startPos = 4;
                urlBuilder.append("/");
                for (int i = startPos; i < tokens.length; i++) {
                    urlBuilder.append(tokens[i].trim());
                    if (i < tokens.length - 1) {
                        urlBuilder.append("/");
                    }
                }
            } else {
                urlBuilder.append(fileUrl);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return urlBuilder.toString();
    }

    //region Static Methods
    /**
     @return true if the given list of pages has at least 1 page that is part of the book content
     and has editions.
     **/
    public static final boolean hasEditedContentPage(List<Page> pages, boolean useLegacyCover)
    {
        // The loop stops at the first page that counts as edited. Only content pages, plus the
        // front cover when useLegacyCover is set, are examined. Such a page counts when it is not
        // text-only and has a sticker or text. A null list or any thrown error is logged, and the
        // result so far, normally false, is returned.
        boolean hasEdit = false;
        try {
            for (int pageIndex = 0; pageIndex < pages.size() && !hasEdit; pageIndex++) {

                Page currentPage = pages.get(pageIndex);
                boolean inLegacyCover = useLegacyCover && currentPage.getType() == PageType.FrontCover;
                boolean inContent = currentPage.getType() == PageType.Content;

                if (inContent || inLegacyCover) {
                    hasEdit = !currentPage.isTextOnlyPage() && (currentPage.hasSticker() || currentPage.hasText());
                }

            }

        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        return hasEdit;
    }

    /**
     @return true if at least one content page has stickers and/or text placements
     **/
    public static final boolean hasEditedPagesInOrder(boolean legacyBook) {
        // Applies the same edit rule as hasEditedContentPage to the pages of the active order's
        // print. Each full page is loaded only when its type qualifies, and no active order gives
        // false.
        boolean hasEdit = false;
        try {
            OrderBase order = new OrderLogic().getOrderRepository().getActiveOrder();
            if (null != order) {
                PageLogic pageLogic = new PageLogic();
                List<PageBase> pages = pageLogic.getPagesOfPrint(order.getPrintID());
                hasEdit = false;
                for (int pageIndex = 0; pageIndex < pages.size() && !hasEdit; pageIndex++) {
                    PageBase pageBase = pages.get(pageIndex);
                    boolean inLegacyCover = legacyBook && pageBase.getType() == PageType.FrontCover;
                    boolean inContent = pageBase.getType() == PageType.Content;
                    if (inContent || inLegacyCover) {
                        Page page = pageLogic.loadPageFromBase(pageBase);
                        hasEdit = !page.isTextOnlyPage() && (page.hasSticker() || page.hasText());
                    }
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        return hasEdit;
    }

    /**
     * Adds a new content page after the print's current page.
     * @return the content pages whose index is after that page.
     */
    public static final ArrayList<PageBase> addPageAndCollectNewPages(OrderBase order, boolean setUpdatedByUser, String errorPrefix) throws Exception {

        // Anchors on the page returned by getPageForPrint and inserts a content page at the index
        // after it. It then returns every content page whose index is greater than the anchor's,
        // which can include pages already after the anchor, not only the new one. A missing print,
        // or a null result from the insert, gives an empty list.
        ArrayList<PageBase> newPages = new ArrayList<>();
        PrintLogic printLogic = new PrintLogic();
        PrintBase print = printLogic.getPrintRepository().findById(order.getPrintID());
        if (print != null) {
            PageBase lastPageBase = printLogic.getPageForPrint(print.getId());
            // The error prefix passed down is extended with this class and method name so failures
            // can be traced to this call.
            if (printLogic.addContentPageAt(print, lastPageBase.getIndex() + 1, setUpdatedByUser, errorPrefix + LOG_TAG + ":addPage();") != null) {
                IPageRepository pageRepo = printLogic.getRepoFactory().createRepo(IPageRepository.class);
                List<PageBase> list = pageRepo.listByType(print.getId(), PageType.Content);
                for (PageBase pageBase : list) {
                    if (pageBase.getIndex() > lastPageBase.getIndex())
                        newPages.add(pageBase);
                }
            }
        }
        return newPages;
    }

    /**
     * Scans the front cover's contents for empty placeholders marked required. Each Image or Text
     * kind stores one message, taken from a string mapped for the product category and keyed by
     * the kind's code. Storing a second message for the same code replaces the first. A missing
     * cover, no such placeholders or an early exception gives an empty string, although messages
     * stored before an exception are still joined.
     */
    public static String getEmptyContentWarnings(Long printId, PrintParametersBase printParametersBase) {
        StringBuilder sb = new StringBuilder();
        HashMap<Integer,String> contentHash = new HashMap<>();
        try {
            PrintLogic bookLogic = new PrintLogic();
            Page coverPage = bookLogic.getFrontCoverPage(printId);
            if (coverPage != null) {
                ProductCategory productCategory = printParametersBase.getProductCategory();
                for (int pageContentIndex = 0; pageContentIndex < coverPage.getPageContents().size() &&
                        contentHash.size() <= 2; pageContentIndex++) {
                    PageContent currentPageContent = coverPage.getPageContents().get(pageContentIndex);
                    ContentPlaceholderBase contentPlaceholder = currentPageContent.getContentPlaceholderBase();
                    if (currentPageContent.isEmpty() && contentPlaceholder.isRequired()) {
                        if ((contentPlaceholder.getKind() == ContentKind.Image
                                || contentPlaceholder.getKind() == ContentKind.Text)
                                && !contentHash.containsKey(contentPlaceholder.getKind())) {
                            if (contentPlaceholder.getKind() == ContentKind.Text) {
                                contentHash.put(
                                        contentPlaceholder.getKind().getCode(),
                                        ApplicationContext.getInstance().getResources().getString(
                                                ProductCategoryResourceManager.mapResourceId(productCategory, R.string.your_book_cover_no_title)));
                            } else if (contentPlaceholder.getKind() == ContentKind.Image) {
                                contentHash.put(
                                        contentPlaceholder.getKind().getCode(),
                                        ApplicationContext.getInstance().getResources().getString(
                                                ProductCategoryResourceManager.mapResourceId(productCategory, R.string.your_book_cover_no_photos)));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getLocalizedMessage(), e);
        }
        // The messages are joined with a newline between them and none after. Their order follows
        // the HashMap's iteration, not the order of the contents.
        for (String s : contentHash.values()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(s);
        }
        return sb.toString();
    }
    //endregion

    @NotNull
    @Override
    public PsoCartEstimateResponse estimateOrders(@NotNull List<? extends OrderBase> orders, @NotNull String promoCode, int sequenceNumber) {
        // Builds one cart item per order from that order's print, using the print's own package id
        // and the order's quantity. It then prices them all in a single request through
        // estimateCartItems.
        PrintLogic printLogic = new PrintLogic();
        List<PsoCartItemEstimateRequest> items = new ArrayList<>();
        for (OrderBase order : orders) {
            Print print = printLogic.getPrintById(order.getPrintID());
            PrintParametersBase printParametersBase = printParametersRepository.findById(print.getBookParamsID());
            items.add(new PsoCartItemEstimateRequest(print.getBookID().toUpperCase(), printParametersBase.getBookParameterID(), print.getPackageID(),
                    print.getTotalPrintableItems(), order.getQuantity(), print.getSelectedAddOns()));
        }
        return estimateCartItems(sequenceNumber, items, promoCode);
    }

    @NotNull
    @Override
    public PsoCartEstimateResponse estimateCartItems(int sequenceNumber, List<PsoCartItemEstimateRequest> items, String promoCode) {
        // Get user country iso-2
        String countryIso = this.getCountryIso();

        // Prepare bearer token
        String bearerToken = this.authCredentialRepo.getCredentials().getIdToken();

        PsoCartEstimateRequest cartEstimateRequest = new PsoCartEstimateRequest(
                bearerToken,
                UUID.randomUUID().toString().toUpperCase(),
                sequenceNumber,
                countryIso,
                promoCode,
                items,
                this.appInfoRepo.getLocale());

        // The response is stamped with the same country ISO that was sent, so callers can read
        // which country the prices are for.
        PsoCartEstimateResponse cartEstimateResponse = this.estimateLogic.getCartEstimate(cartEstimateRequest);
        cartEstimateResponse.setShippingCountryIso(countryIso);

        return cartEstimateResponse;
    }

    /**
     * Deferred: the estimate runs on whatever scheduler the subscriber chooses, and a thrown
     * exception, such as the no-printable-items error, is delivered as onError.
     */
    public Single<PsoCartItemEstimate> estimatePrintItemAsync(PrintBase printBase, String packageId, int sequenceNumber) {
        return Single.fromCallable(() -> this.estimatePrintItem(printBase,
                packageId,
                sequenceNumber));
    }

    /**
     * Returns 0 and logs when either argument is null. For a dynamic template in a collage
     * category, the result is the template's maximum photo count minus non-empty photo elements,
     * for example 9 minus 4 gives 5. For photo-print categories, or when the print has no layout
     * containing the template, it is image placeholders minus filled images, and either of these
     * can go negative. Otherwise it is the best result over the page's candidate templates,
     * floored at 0.
     */
    public int getMaxImagesToSelect(Page page, PageContent pageContent) {

        if (pageContent == null) {
            Logger.INSTANCE.logErrorMessage(LOG_TAG, "getMaxImagesToSelect - PageContentBase is null.");
            return 0;
        }

        if (page == null) {
            Logger.INSTANCE.logErrorMessage(LOG_TAG, "getMaxImagesToSelect - Page is null.");
            return 0;
        }

        PrintLogic printLogic = new PrintLogic();
        PrintBase print = printLogic.getPrintRepository().findById(page.getPrintID());
        PrintParametersBase printParametersBase = this.printParametersRepository.findById(print.getBookParamsID());

        // Get the page template
        PageTemplate pageTemplate = page.getPageTemplate();

        int maxImagesAvailable = 0;
        int filledImages;
        int defaultTemplatesImageCount;

        if (printParametersBase.getProductCategory().isCollageDescendant() &&
                pageTemplate.isDynamicTemplate()) {
            int maxPhotoCount = Utils.getInstance().getMaxPhotoCount(pageTemplate);
            int currentElements = page.countNotEmptyPhotoElements();
            maxImagesAvailable = maxPhotoCount - currentElements;
        } else if (printParametersBase.getProductCategory().isPhotoPrintsDescendant() ||
                !printLogic.hasLayoutContaining(page.getPrintID(), pageTemplate.getLayoutTemplateID())) {
            defaultTemplatesImageCount = this.pageTemplateLogic.countImagePlaceholders(pageTemplate);
            filledImages = this.countFilledImages(page, pageTemplate.getId());
            maxImagesAvailable = defaultTemplatesImageCount - filledImages;
        } else {

            // The filled count depends only on the page's contents, so in this loop the template
            // with the most image placeholders decides the result. For example, templates with 4
            // and 6 image slots and 3 filled images give 1 and 3, and 3 is returned.
            List<PageTemplate> pageTemplates = this.pageTemplateLogic.listTemplatesForPage(page);

            for (int i=0; i<pageTemplates.size(); i++) {
                PageTemplate temp = pageTemplates.get(i);
                defaultTemplatesImageCount = temp.getCountOfPlaceholdersWithImages();
                filledImages = this.countFilledImages(page, temp.getId());
                maxImagesAvailable = Math.max(maxImagesAvailable ,defaultTemplatesImageCount - filledImages);
            }

        }

        return maxImagesAvailable;
    }

    /**
     * Estimates the packages for the given print.
     */
    public void estimatePackages(PrintBase printBase, int sequenceNumber, PackageEstimatesResultHandler callback) {
        // The photo count is the page repository's count for this print, and the pricing itself
        // runs asynchronously through estimatePackagesAsync.
        PageLogic pageLogic = new PageLogic();

        PrintParametersBase printParametersBase = this.printParametersRepository.findById(printBase.getBookParamsID());
        final int photoCount = pageLogic.getPageRepo().countByContent(printBase.getId());

        this.estimatePackagesAsync(printBase, printParametersBase, photoCount, sequenceNumber, callback);
    }

    /**
     * The handler may be null, in which case the result is ignored.
     **/
    public void estimatePackagesAsync(PrintBase printBase, PrintParametersBase printParametersBase, final int photoCount, int sequenceNumber, PackageEstimatesResultHandler callback) {

        // The subscription is registered with the app-wide disposable handler. The estimate runs
        // on the io scheduler and the result is delivered on the ui scheduler. With a null
        // callback both the result and any error are dropped. On success the handler's last two
        // arguments are always null.
        this.appDisposableHandler.addDisposable(
                Single.fromCallable(() -> this.estimatePackageInternal(printBase, printParametersBase, photoCount, sequenceNumber))
                        .subscribeOn(this.schedulerProvider.io())
                        .observeOn(this.schedulerProvider.ui())
                        .subscribe(packageEstimateResponse -> {
                            if (callback != null) {
                                callback.onPackageEstimatesSuccess(packageEstimateResponse, null, null);
                            }
                        }, throwable -> {
                            if (callback != null) {
                                callback.onPackageEstimatesFailure(throwable);
                            }
                        }));
    }

    /**
     * The synchronous counterpart of estimatePackages, which reads the parameters through
     * printParametersLogic's repository instead of the injected parameters repository.
     */
    public final PsoPackageEstimateResponse estimatePackageForPrint(PrintBase printBase, int sequenceNumber) {
        PageLogic pageLogic = new PageLogic();

        PrintParametersBase printParametersBase = this.printParametersLogic.getRepository().findById(printBase.getBookParamsID());
        final int photoCount = pageLogic.getPageRepo().countByContent(printBase.getId());

        return this.estimatePackageSync(printBase, printParametersBase, photoCount, sequenceNumber);
    }

    /**
     * Blocks while the package estimate is fetched. A print without a package id gets one assigned
     * and saved first. The same country ISO fills both country fields of the request, and the
     * quantity comes from the print's order. Unlike cart requests, the request UUID is not
     * upper-cased.
     */
    public final PsoPackageEstimateResponse estimatePackageSync(PrintBase printBase, PrintParametersBase printParametersBase, final int photoCount, int sequenceNumber) {

        OrderBase order = orderRepository.findOrderByPrintId(printBase.getId());
        // Get user country iso-2
        String countryIso = this.getCountryIso();
        // Prepare estimate request
        if (TextUtils.isEmpty(printBase.getPackageID())) {
            // If assignment fails it only logs, so the request is then built with whatever package
            // id the print still has.
            assignPackageId(printBase, printParametersBase);
        }
        PsoPackageEstimateRequest estimateRequest = new PsoPackageEstimateRequest(
                sequenceNumber,
                UUID.randomUUID().toString(),
                printBase.getPackageID(),
                printParametersBase.getBookParameterID(),
                printBase.getBookID(),
                countryIso,
                countryIso,
                photoCount,
                order.getQuantity(),
                this.purchaseRepo.getPurchaseId(),
                appInfoRepo.getLocale());

        return this.estimateLogic.getPackageEstimate(estimateRequest);
    }

    /**
     * Looks up the product label for the category and book parameter and stores it as the print's
     * package id in a repository transaction. Failures are logged and not rethrown.
     */
    private void assignPackageId(PrintBase print, PrintParametersBase printParametersBase) {
        try {
            String packageId = storefrontLogic.getProductLabel(
                    printParametersBase.getProductCategory(),
                    printParametersBase.getBookParameterID());

            printRepository.beginTransaction();
            // The caller's print object is changed here, so it keeps the new id even when the
            // update below fails and the transaction is not marked successful.
            print.setPackageID(packageId);
            printRepository.update(print);
            printRepository.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        } finally {
            // Runs even when the lookup or repository calls fail, so the transaction is ended
            // after beginTransaction on every path.
            printRepository.endTransaction();
        }
    }

    /**
     * Returns the image contents of the page that have no photo yet, or the given page content
     * when no page is given.
     */
    public final ArrayList<PageContent> getEmptyImageContents(Page page, PageContent pageContent, long pageTemplateId) {
        // Image contents that have no photo content are collected. When a page is given the
        // pageContent argument is ignored, and when both are null the list is empty.
        ArrayList<PageContent> emptyContents = new ArrayList<>();
        if (page != null) {
            for (PageContent content : page.getPageContents()) {
                if (content.getKind() != ContentKind.Image || content.getPhotoContentBase() != null) {
                    continue;
                }
                emptyContents.add(content);
            }
        } else if (pageContent != null) {
            emptyContents.add(pageContent);
        }
        return emptyContents;
    }

    /**
     * Counts the image contents of the page that already have a photo.
     */
    public int countFilledImages(Page page, Long pageTemplateId){

        // Counts image contents that have photo content and skips null entries, so an empty page
        // gives 0.
        int totalFilled = 0;
        for (PageContent pageContent : page.getPageContents()) {
            if (pageContent != null && pageContent.getKind() == ContentKind.Image) {
                PhotoContentBase photoContentBase = pageContent.getPhotoContentBase();
                if (photoContentBase != null) {
                    ++totalFilled;
                }
            }
        }
        return totalFilled;
    }

    /**
     * Turns the active order's selected photo contents into picker entries. When
     * removeSuspectedDuplicates is set, an entry whose provider id matches an earlier one,
     * ignoring case, is dropped and the first is kept. The list is empty when there is no active
     * order or it has no id.
     */
    public ArrayList<PreviouslySelectedImage> getPreviouslySelectedImages(boolean removeSuspectedDuplicates) {
        ArrayList<PreviouslySelectedImage> previouslySelectedImages = new ArrayList<>();
        OrderLogic orderLogic = new OrderLogic();
        OrderBase order = orderLogic.getOrderRepository().getActiveOrder();

        if (null != order && null != order.getId()) {
            PhotoContentLogic photoContentLogic = new PhotoContentLogic();
            List<PhotoContentBase> photoContentList = photoContentLogic.getSelectedPhotoContents(order.getId());
            for (PhotoContentBase photoContent : photoContentList) {
                String filePath = photoContent.getProviderFilePath();
                // Items from a DROP_BOX source with no provider path get one derived from their
                // file URL by getRelativeFilePath.
                if (photoContent.getSourceType() == AssetItemSourceKind.DROP_BOX && TextUtils.isEmpty(filePath)) {
                    filePath = getRelativeFilePath(photoContent.getFileUrl());
                }
                PreviouslySelectedImage previouslySelectedImage = new PreviouslySelectedImage(photoContent.getProviderId(),
                        photoContent.getThumbnailUrl(), photoContent.getFileUrl(),
                        photoContent.getSourceType(), photoContent.getSize().width, photoContent.getSize().height, photoContent.getLastModifiedDate(),
                        filePath);
                boolean isDuplicate = false;
                if (removeSuspectedDuplicates) {
                    // The duplicate check scans every entry collected so far, so the total work
                    // grows with the square of the list length.
                    isDuplicate = CollectionsUtils.containsEqual(previouslySelectedImage, previouslySelectedImages,
                            (first, second) -> first.getProviderId().equalsIgnoreCase(second.getProviderId()));
                }

                if (!isDuplicate) {
                    previouslySelectedImages.add(previouslySelectedImage);
                }
            }
        }

        return previouslySelectedImages;
    }

    /**
     * Checking if the last used address contains country that is supported
     * @return upper-case country code of the last used address if supported, else of the store
     */
    public String getCountryIso() {

        // Starts from the store country. A last-used address country is used only if the location
        // logic both finds a location for it and reports it supported; otherwise the saved address
        // is cleared. For example, store "de" with a supported address "fr" gives "FR", while an
        // unsupported address "xx" is cleared and gives "DE".
        String country = this.storeCountryProvider.getStoreCountry();
        String lastUsedAddressCountryCode = this.lastUsedAddressManager.getLastUsedAddress() != null ? this.lastUsedAddressManager.getLastUsedAddress().getCountry() : null;

        if (!TextUtils.isEmpty(lastUsedAddressCountryCode)) {

            LocationBase locationBase = this.orderLogic.getLocationLogic().getLocationForCountry(lastUsedAddressCountryCode);
            boolean isCountrySupported = this.orderLogic.getLocationLogic().hasLocationForIso(lastUsedAddressCountryCode);

            if (isCountrySupported && locationBase != null) {
                country = lastUsedAddressCountryCode;
            } else {
                // Country is not supported , need to clear last used address
                this.lastUsedAddressManager.clearLastUsedAddress();
            }
        }

        // Upper-cased on every path; a null store country that is not replaced throws
        // NullPointerException here.
        return country.toUpperCase();
    }

    /**
     * Only BookValidate events are handled. The event is reposted on the main thread, its keys are
     * merged as finished uploads, and then uploads resume. Other notification types are ignored.
     */
    public void onItemUploadStatus(ItemUploadStatusNotificationEvent event) {
        if (event.getNotificationType() == ItemUploadStatusNotificationEvent.NotificationType.BookValidate) {
            Utils.postToMainThread(eventBus, event);
            DataHolder.getInstance().mergeUploads(PendingUploadsKind.Finished, event.getKeys());
            uploadManager.resumeUploads();
        }
    }

    @Override
    public PsoCartEstimateResponse getCartEstimate(int sequenceNumber, List<PsoCartItemEstimateRequest> items, String promoCode) {
        // Interface entry point that delegates to estimateCartItems, so the shipping country is
        // set on this response too.
        return estimateCartItems(sequenceNumber, items, promoCode);
    }

    public PsoCartItemEstimate getEstimate(PrintBase printBase, String packageId, int sequenceNumber) throws Exception {
        // Synchronous public access to estimatePrintItem; its exceptions, including the
        // no-printable-items error, reach the caller directly.
        return estimatePrintItem(printBase, packageId, sequenceNumber);
    }

    /**
     * Runs the print validation once the uploads are done.
     */
    public void setBookUpdateFlags(boolean asynchronous, boolean logBookStats) {
        // Delegates to updateValidation with the same two flags.
        updateValidation(asynchronous, logBookStats);
    }
}

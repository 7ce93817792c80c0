/*
 * Drives the product builder screen's data work: it creates a project and its print, loads the
 * display model, counts pages and photos, fetches price estimates, checks out, deletes and
 * duplicates projects, and rates page validity. Dependencies are injected inside the constructor.
 * Logic objects and repositories are built lazily on first use and then reused. Slow work runs on
 * the scheduler provider's I/O scheduler or on the shared image thread pool. Rx results meant for
 * the single output are delivered on the main thread. Subscriptions go into one
 * CompositeDisposable that dispose clears, except checkout's, which the application holds.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewImageAsync;
import com.alroro.android.photoworld.async.tasks.DuplicatePrintAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimate;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;
import com.alroro.android.photoworld.domain.product.ProductInfoData;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.ThemeRainbowChosenEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.models.ErrorBaseT;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses inherit every builder operation. They may override the non-final getters, such as
 * getPageLogic and getPageTemplateLogic, to change the logic object that the other methods use.
 */
public abstract class ProductBuilderInteractor implements ProductBuilderInteractorInput {
    private static final transient String TAG = ProductBuilderInteractor.class.getSimpleName();

    /**
     * Receiver of every result. The constructor rejects null, so this stays set for the whole life
     * of the instance.
     */
    protected final ProductBuilderInteractorOutput output;

    /**
     * The application component fills these from inside the constructor, so every injected field
     * is set before any method below can run.
     */
    @Inject
    IRepoFactory repoFactory;
    @Inject
    IUploadManager uploadManager;
    @Inject
    Scheduler scheduler;
    @Inject
    protected ISchedulerProvider schedulerProvider;
    @Inject
    protected IEventTrackerInteractor eventTrackerInteractor;
    @Inject
    protected transient ITransformInteractor transformInteractor;
    @Inject
    protected IProductBuilderDataProvider productBuilderDataProvider;
    @Inject
    protected transient IPriceFormatter priceFormatter;
    @Inject
    protected IStoreCountryConfigRepository storeCountryConfigRepository;
    @Inject
    protected transient IDataHolder dataHolder;
    @Inject
    protected transient IMultiProjectManger multiProjectManager;
    @Inject
    protected transient IDpiCalculator dpiCalculator;
    @Inject
    protected transient IProductsInfoRepo productsInfoRepo;
    @Inject
    protected transient IPageContentValidityLogic pageContentValidityLogic;
    @Inject
    protected transient IPrintFixer printFixer;
    @Inject
    protected transient IBitmapTransformer bitmapTransformer;
    @Inject
    EventBus eventBus;

    /**
     * Both stay null until their getters first ask the repository factory; after that the same
     * instance is reused.
     */
    private IPrintParametersRepository printParametersRepository;
    private IPageTemplateRepository pageTemplateRepository;

    /**
     * Each is created with no arguments by its matching getter on first use; the methods below go
     * through the getters rather than reading these fields.
     */
    private OrderLogic orderLogic;
    private PrintLogic printLogic;
    private PageLogic pageLogic;
    private PageContentLogic pageContentLogic;
    private PageTemplateLogic pageTemplateLogic;


    /**
     * Holds the subscriptions of loadBuilderData, loadOrderEstimate, trackOrder and deleteProject,
     * so dispose can cancel the pending ones.
     */
    protected CompositeDisposable disposables;


    /**
     * Output is checked and stored, and the container is created, before injection runs.
     */
    public ProductBuilderInteractor(ProductBuilderInteractorOutput output) {
        if(output == null) {
            throw new InvalidParameterException(TAG+":ProductBuilderInteractor) parameter must be nonnull");
        }
        this.output = output;
        this.disposables = new CompositeDisposable();
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * Later calls get the same instance, so setOrder, createProject, ensureOrderReady and
     * deleteProject all work through one OrderLogic.
     */
    protected final OrderLogic getOrderLogic() {
        if (orderLogic == null) {
            orderLogic = new OrderLogic();
        }
        return orderLogic;
    }

    /**
     * The same PrintLogic serves createProject, the page and photo counts, and getPrintRepository.
     */
    protected final PrintLogic getPrintLogic() {
        if (printLogic == null) {
            printLogic = new PrintLogic();
        }
        return printLogic;
    }

    /**
     * Not final, so a subclass may supply a different PageLogic; getPage and getPageRepository
     * follow whatever this returns.
     */
    protected PageLogic getPageLogic() {
        if ( pageLogic == null) {
            pageLogic = new PageLogic();
        }
        return pageLogic;
    }

    protected final PageContentLogic getPageContentLogic() {
        if (pageContentLogic == null) {
            pageContentLogic = new PageContentLogic();
        }
        return pageContentLogic;
    }

    protected PageTemplateLogic getPageTemplateLogic() {
        if (pageTemplateLogic == null) {
            pageTemplateLogic = new PageTemplateLogic();
        }
        return pageTemplateLogic;
    }

    /**
     * Built from the injected repository factory on first call, then cached.
     */
    protected IPrintParametersRepository getPrintParametersRepository()
    {
        if(printParametersRepository == null) {
            printParametersRepository = getRepoFactory().getRepository(IPrintParametersRepository.class);
        }
        return printParametersRepository;
    }

    /**
     * Taken from PrintLogic on each call instead of being cached here, so it always belongs to the
     * PrintLogic that getPrintLogic returns.
     */
    protected IPrintRepository getPrintRepository() {
        PrintLogic printLogic = getPrintLogic();
        return printLogic.getPrintRepository();
    }

    protected IPageRepository getPageRepository() {
        PageLogic pageLogic = getPageLogic();
        return pageLogic.getPageRepository();
    }

    protected IPageTemplateRepository getPageTemplateRepository() {
        if(pageTemplateRepository == null) {
            pageTemplateRepository = getRepoFactory().getRepository(IPageTemplateRepository.class);
        }
        return pageTemplateRepository;
    }

    public IRepoFactory getRepoFactory() {
        return repoFactory;
    }

    /**
     * Read from the application singleton on each call and handed to the image tasks in
     * createProject.
     */
    public IThumbnailManager getThumbnailManager() {
        return ApplicationContext.getInstance().getThumbnailManager();
    }

    protected ProductBuilderInteractorOutput getOutput() {
        return output;
    }

    protected IUploadManager getUploadManager() {
        return uploadManager;
    }

    protected Scheduler getScheduler() {
        return scheduler;
    }

    /**
     * The error details are dropped: the output receives null, which is how it learns the estimate
     * failed.
     */
    public void onOrderEstimateError(ErrorBaseT error) {
        if (getOutput() != null) {
            getOutput().onOrderEstimateResult(null);
        }
    }

    /**
     * Success uses the same output callback as failure, but with a non-null estimate.
     */
    public void onOrderEstimateLoaded(PsoCartItemEstimate psoCartItemEstimate) {
        if (getOutput() != null) {
            getOutput().onOrderEstimateResult(psoCartItemEstimate);
        }
    }

    @Override
    public IPriceFormatter getPriceFormatter() {
        return priceFormatter;
    }

    /**
     * Runs on the caller's thread. The order, print, parameters and product info are read
     * synchronously, and image work goes to the shared image thread pool. The display model
     * reaches the output before that image work finishes.
     */
    @Override
    public void createProject(String productType, String productCategory, CreateOrderModel createOrderModel) {
        // Whatever the multi-project manager holds is released before the new order is started.
        multiProjectManager.release();
        //create project and print
        OrderLogic orderLogic = getOrderLogic();
        PrintLogic printLogic = getPrintLogic();

        OrderBase order = orderLogic.startProject(productType, productCategory, createOrderModel);
        // The print is found by the id the new order carries, and its book-parameters id then
        // selects the parameters, which may be null and are handled below.
        PrintBase print = getPrintRepository().findById(order.getPrintID());
        PrintParametersBase parameters = getPrintParametersRepository().findPrintParameters(print.getBookParamsID());

        ProductInfoData productData = productsInfoRepo.getProductInfo(productType, productCategory);
        // fallback scale steps when no DPI limits are known for the product
        double changeScaleForErrorStep = 0.00001;
        double changeScaleForWarningStep = 0.00001;
        // Both limits must be positive to replace the fallbacks. For example, a product with
        // minDPI 0 keeps 0.00001 for both steps even if maxDPI is known. The error step comes from
        // the minimum DPI and the warning step from the maximum.
        if (productData != null && productData.getMaxDPI() > 0 && productData.getMinDPI() > 0) {
            changeScaleForErrorStep = dpiCalculator.dpiToScale(productData.getMinDPI());
            changeScaleForWarningStep = dpiCalculator.dpiToScale(productData.getMaxDPI());
        }

        // Null parameters, or any category that does not descend from photo prints, take the
        // preview branch, which renders a preview for the new order id. Only photo-print products
        // load the picked images into the print's pages.
        if (parameters == null || !parameters.getProductCategory().isPhotoPrintsDescendant()) {
            CreatePagePreviewImageAsync createPagePreviewImageAsync = new CreatePagePreviewImageAsync(getThumbnailManager(), createOrderModel, getOutput());
            createPagePreviewImageAsync.executeOnExecutor(ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL, order.getId());
        } else {
            // Page ids are collected in the order loadPages returns them. createOrderModel is read
            // for its done action and picked images on this branch.
            ArrayList<Integer> pageIds = new ArrayList<>();

            List<PageBase> pages = printLogic.loadPages(print.getId(), null);
            for (PageBase pageBase : pages) {
                pageIds.add(Integer.valueOf(pageBase.getId().intValue()));
            }
            LoadBookImagesAsync loadBookImagesAsync = new LoadBookImagesAsync(getThumbnailManager(),
                    pageIds, createOrderModel.getDoneButtonAction(), false, false,
                    RearrangePhotosKind.None, getOutput());
            loadBookImagesAsync.executeOnExecutor(ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL, createOrderModel.getPickedImages());
        }

        // Started once the image task is queued and before the output hears of the new project.
        getScheduler().start();

        // The third argument is left null. The description is the category text, or empty when
        // parameters is null, and the two scale steps come from the DPI check above.
        final ProductBuilderDisplayModel productBuilderDisplayModel = new ProductBuilderDisplayModel(
                order,
                print,
                null,
                parameters,
                getProductDescription(parameters),
                storeCountryConfigRepository.getConfig(), changeScaleForErrorStep, changeScaleForWarningStep);

        getOutput().onBuilderDataLoaded(productBuilderDisplayModel);
    }

    /**
     * A model cached in the DataHolder singleton is delivered synchronously on the calling thread.
     * Otherwise the provider builds one on the I/O scheduler and it arrives on the main thread.
     * Errors are only logged, so in that case the output never gets onBuilderDataLoaded.
     */
    @Override
    public void loadBuilderData() {
        if (getOutput() == null) {
            return;
        }

        ProductBuilderFullDisplayModel productBuilderFullDisplayModel = DataHolder.getInstance().getProductBuilderModel();
        if (productBuilderFullDisplayModel != null) {
            getOutput().onBuilderDataLoaded(productBuilderFullDisplayModel.getProdBuilderDisplModel());
        } else {
            Disposable subscription = Single.fromCallable(() -> {
                return loadDisplayModel();
            }).subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainThreadScheduler()).subscribe(this::notifyBuilderDataLoaded,
                    (Throwable throwable) -> Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable));
            disposables.add(subscription);
        }
    }

    private ProductBuilderDisplayModel loadDisplayModel() throws Exception {
        return this.productBuilderDataProvider.getDisplayModel();
    }

    /**
     * Runs later on the main thread, after the I/O work.
     */
    private void notifyBuilderDataLoaded(ProductBuilderDisplayModel value) throws Throwable {
        if (getOutput() != null) {
            getOutput().onBuilderDataLoaded(value);
        }
    }

    /**
     * Counts the pages that PrintLogic loads for the print. getPageCount asks the page repository
     * to count, and getNumberOfItems asks PrintLogic for its own page count, so these are three
     * separate paths.
     */
    @Override
    public int getPrintPageCount(Long printId) {
        PrintLogic printLogic = getPrintLogic();
        return printLogic.loadPrintPages(printId).size();
    }

    /**
     * Returns the size of the listed pages of one type, so no matching pages gives 0.
     */
    @Override
    public int getPageCountByType(Long printId, PageType pageType) {
        IPageRepository pageRepository = getPageRepository();
        return pageRepository.listByType(printId, pageType).size();
    }

    @Override
    public PageContent getPageContent(Long pageId, int index, ContentKind contentKind) {
        PageContentLogic pageContentLogic = getPageContentLogic();
        return pageContentLogic.getPageContentRepository().findPageContent(pageId, index, contentKind);
    }

    @Override
    public Page getPage(Long pageId) {
        return getPageLogic().loadPage(pageId);
    }

    /**
     * Returns null early when either argument is null, without creating the template logic.
     */
    @Override
    public PageTemplate getPageTemplate(PrintBase print, PageType pageType) {
        if (print == null || pageType == null) {
            return null;
        }

        PageTemplateLogic templateLogic= getPageTemplateLogic();

        return templateLogic.findPageTemplate(print, pageType);
    }

    @Override
    public int getPageCount(Long printId) {
        IPageRepository repository = getPageRepository();
        return repository.countByPrint(printId);
    }

    /**
     * Two steps run in order on the I/O scheduler. First ensureOrderReady may apply the latest
     * address, then the estimate is requested for the given print, package and sequence number.
     * The Integer from the first step only orders the chain. The outcome arrives on the main
     * thread as an estimate, or as null through handleEstimateError.
     */
    @Override
    public void loadOrderEstimate(PrintBase print, String packageId, int sequenceNumber) {
        Disposable estimateDisposable = Single.fromCallable(() -> {
            return ensureOrderReady();
        }).flatMap((Integer ignored) -> {
            return BookManager.getInstance().estimatePrintItemAsync(print, packageId, sequenceNumber);
        }).subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe((PsoCartItemEstimate psoCartItemEstimate) -> {
                    handleEstimate(psoCartItemEstimate);
                }, (Throwable throwable) -> {
                    handleEstimateError(throwable);
                });
        disposables.add(estimateDisposable);
    }

    /**
     * Tracking runs and completes entirely on the I/O scheduler. Nothing reaches the output, and a
     * failure is only logged. The returned 0 is discarded by Completable.fromCallable.
     */
    @Override
    public void trackOrder(OrderBase order) {
        Disposable estimateDisposable = Completable.fromCallable(() -> {
            EventLogger.trackOrder(order);
            return 0;
        }).subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.ioScheduler())
                .subscribe(() -> {},(Throwable throwable) -> {
                    Logger.INSTANCE.logError(TAG,  throwable.getMessage(), throwable);
                });
        disposables.add(estimateDisposable);
    }

    /**
     * Releases the multi-project manager, then copies the print on the image thread pool; nothing
     * is reported to the output here.
     */
    @Override
    public void duplicatePrint(long printId) {
        multiProjectManager.release();
        DuplicatePrintAsync duplicatePrintAsync = new DuplicatePrintAsync();
        duplicatePrintAsync.executeOnExecutor(ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL, printId);

    }

    @Override
    public void registerProject(OrderBase order, String productType) {
        multiProjectManager.addOrder(order);
    }

    /**
     * Deletes the project in the background; the output hears of it on the main thread.
     */
    @Override
    public void deleteProject(OrderBase order, String projectSource) {
        // A failed delete is only logged, so onProjectDeleted arrives only on success.
        disposables.add(Completable.fromAction(() -> getOrderLogic().deleteProject(order, projectSource))
                .subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(() -> getOutput().onProjectDeleted(),
                        (Throwable throwable) -> Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable)));
    }

    @Override
    public void setOrder(OrderBase order) {
        getOrderLogic().setCurrentOrder(order);
    }

    /**
     * Uses PrintLogic's own page count, not the loaded list that getPrintPageCount measures.
     */
    @Override
    public int getNumberOfItems(Long printId) {
        return getPrintLogic().getPageCount(printId);
    }

    /**
     * Counts the photo contents that PrintLogic returns for the print.
     */
    @Override
    public int getPrintPhotosCount(Long printId) {
        return getPrintLogic().getPhotoContents(printId).size();
    }

    private void handleEstimate(PsoCartItemEstimate psoCartItemEstimate) throws Throwable {
        onOrderEstimateLoaded(psoCartItemEstimate);
    }

    private void handleEstimateError(Throwable throwable) throws Throwable {
        // Only the throwable's message is carried over; code 0 and empty strings fill the rest,
        // and onOrderEstimateError drops the object anyway.
        ErrorBaseT errorBaseT = new ErrorBaseT(0, "",  throwable.getMessage(), "", null );
        onOrderEstimateError(errorBaseT);
    }

    /**
     * Applies the latest address only when OrderLogic reports a store-country address. The
     * returned 0 lets this step start a Single chain.
     */
    private Integer ensureOrderReady() throws Exception {
        OrderLogic orderLogic = getOrderLogic();
        if (orderLogic.isStoreCountryAddress()) {
            orderLogic.applyLatestAddress();
        }
        return 0;
    }

    /**
     * Runs the print fix on the I/O scheduler and reports on the main thread. The subscription is
     * added to the application's disposables rather than this class's, so dispose does not cancel
     * a checkout in progress.
     */
    @Override
    public void checkout(View view, Fragment fragment) {
        Disposable subscription = Single.fromCallable(this::checkPrintFixable)
                .subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe((Boolean result) -> {
                    notifyCheckoutSuccess(view, fragment, result);
                }, (Throwable t) -> {
                    notifyCheckoutFailure(view, fragment, t);
                });
        ApplicationContext.getInstance().addDisposable(subscription);
    }

    private Boolean checkPrintFixable() throws Exception {
        return printFixer.fixActiveOrderPrint();
    }

    private void notifyCheckoutSuccess(View view, Fragment fragment, Boolean result) throws Throwable {
        // Uploads start only when fixActiveOrderPrint returned true, but the output is told true either way.
        // The result is unboxed here, so a null from fixActiveOrderPrint would throw.
        if (result) {
            getUploadManager().startUploads();
        }

        if (getOutput() != null) {
            getOutput().onCheckoutResult(true, view, fragment);
        }
    }

    /**
     * The output hears of the failure before the exception is logged.
     */
    private void notifyCheckoutFailure(View view, Fragment fragment, Throwable t) throws Throwable {
        if (getOutput() != null) {
            getOutput().onCheckoutResult(false, view, fragment);
        }
        Logger.INSTANCE.logException(TAG, t);
    }

    /**
     * Posts a new event to the injected EventBus; this class does not subscribe to it.
     */
    @Override
    public void notifyThemeRainbowChosen() {
        eventBus.post(new ThemeRainbowChosenEvent());
    }

    /**
     * Gives an empty string for null parameters, otherwise the product category's own description.
     */
    protected String getProductDescription(PrintParametersBase printParametersBase) {
        return printParametersBase == null ? "" : printParametersBase.getProductCategory().getProductDescription();
    }

    /**
     * A stored status other than UNDETERMINED wins, and no content is checked. Only a null or
     * UNDETERMINED status leads to computeValidity over the page contents.
     */
    @Override
    public IValidityKind getPageValidity(Page page, ProductBuilderDisplayModel displayModel){
        if(page.getValidationStatus() != null && page.getValidationStatus() != ItemValidityKind.UNDETERMINED) {
            return page.getValidationStatus();
        }

        return computeValidity(page.getPageContents(), displayModel);
    }

    /**
     * Starts at UNDETERMINED and folds each checked content's result in with mergeValidity, so an
     * empty list, or one whose contents are all skipped, yields UNDETERMINED. A content is skipped
     * when its own status is null, or when the display model has no print or the print has no
     * physical size scale factor. For example, two checked contents give mergeValidity(second,
     * mergeValidity(first, UNDETERMINED)).
     */
    private IValidityKind computeValidity(List<PageContent> pageContent, ProductBuilderDisplayModel displayModel) {
        IValidityKind pageValidation = ItemValidityKind.UNDETERMINED;
        for (PageContent content : pageContent) {
            if (content.getValidationStatus() != null && displayModel.getPrint() != null && displayModel.getPrint().getPhysicalSizeScaleFactor() != null) {
                IValidityKind contentValidation = this.pageContentValidityLogic.validate(content, displayModel.getImageScaleForError(), displayModel.getImageScaleForWarning(), displayModel.getPrint().getPhysicalSizeScaleFactor());
                pageValidation = this.pageContentValidityLogic.mergeValidity(contentValidation, pageValidation);
            }
        }
        return pageValidation;
    }

    /**
     * clear disposes every held subscription but keeps the container usable, so later calls can
     * add new subscriptions.
     */
    @Override
    public void dispose() {
        disposables.clear();
    }

}

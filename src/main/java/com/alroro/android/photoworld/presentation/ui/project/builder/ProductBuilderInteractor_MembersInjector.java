/*
 * Static setters, one for each injected field of ProductBuilderInteractor. Each writes its
 * argument straight into that field with no check, overwriting any earlier value. Living in the
 * same package lets them reach the package-private fields as well as the protected ones. The class
 * holds no state of its own. Passing null leaves the field null, and interactor methods that
 * dereference it then throw.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.ITransformInteractor;

import org.greenrobot.eventbus.EventBus;

public final class ProductBuilderInteractor_MembersInjector {
    /**
     * Needs to be set before any repository getter runs, since getPrintParametersRepository and
     * getPageTemplateRepository read it on first use and cache what it returns.
     */
    public static void injectRepoFactory(ProductBuilderInteractor instance, IRepoFactory repoFactory) {
        instance.repoFactory = repoFactory;
    }

    public static void injectUploadManager(ProductBuilderInteractor instance, IUploadManager uploadManager) {
        instance.uploadManager = uploadManager;
    }

    public static void injectScheduler(ProductBuilderInteractor instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    /**
     * Supplies the I/O and main-thread schedulers that every Rx chain in the interactor uses.
     */
    public static void injectSchedulerProvider(ProductBuilderInteractor instance, ISchedulerProvider schedulerProvider) {
       instance.schedulerProvider = schedulerProvider;
    }

    /**
     * Sets eventTrackerInteractor. Setter and field names differ here, as they also do for
     * injectDataProvider, injectStoreCountryConfig and injectPageContentValidity.
     */
    public static void injectEventTracker(ProductBuilderInteractor instance, IEventTrackerInteractor eventTrackerInteractor) {
        instance.eventTrackerInteractor = eventTrackerInteractor;
    }

    public static void injectTransformInteractor(ProductBuilderInteractor instance, ITransformInteractor transformInteractor) {
        instance.transformInteractor = transformInteractor;
    }

    /**
     * Builds the display model in loadBuilderData when DataHolder has no cached one.
     */
    public static void injectDataProvider(ProductBuilderInteractor instance, IProductBuilderDataProvider productBuilderDataProvider) {
        instance.productBuilderDataProvider = productBuilderDataProvider;
    }

    public static void injectPriceFormatter(ProductBuilderInteractor instance, IPriceFormatter priceFormatter) {
        instance.priceFormatter = priceFormatter;
    }

    public static void injectStoreCountryConfig(ProductBuilderInteractor instance, IStoreCountryConfigRepository storeCountryConfigRepository) {
        instance.storeCountryConfigRepository = storeCountryConfigRepository;
    }

    public static void injectDataHolder(ProductBuilderInteractor instance, IDataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }

    /**
     * Released by createProject and duplicatePrint, and given orders by registerProject.
     */
    public static void injectMultiProjectManager(ProductBuilderInteractor instance, IMultiProjectManger multiProjectManager) {
        instance.multiProjectManager = multiProjectManager;
    }

    /**
     * Turns the product's DPI limits into the two scale steps that createProject places in the
     * display model.
     */
    public static void injectDpiCalculator(ProductBuilderInteractor instance, IDpiCalculator dpiCalculator) {
        instance.dpiCalculator = dpiCalculator;
    }

    public static void injectProductsInfoRepo(ProductBuilderInteractor instance, IProductsInfoRepo productsInfoRepo) {
        instance.productsInfoRepo = productsInfoRepo;
    }

    public static void injectPageContentValidity(ProductBuilderInteractor instance, IPageContentValidityLogic pageContentValidityLogic) {
        instance.pageContentValidityLogic = pageContentValidityLogic;
    }

    /**
     * Read only when the checkout chain runs, through fixActiveOrderPrint.
     */
    public static void injectPrintFixer(ProductBuilderInteractor instance, IPrintFixer printFixer) {
        instance.printFixer = printFixer;
    }

    public static void injectBitmapTransformer(ProductBuilderInteractor instance, IBitmapTransformer bitmapTransformer) {
        instance.bitmapTransformer = bitmapTransformer;
    }

    /**
     * Receives the event that notifyThemeRainbowChosen posts.
     */
    public static void injectEventBus(ProductBuilderInteractor instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}

/*
 * Routes a chosen storefront sale item or product config to the next screen or order flow, and
 * logs analytics events along the way. showSaleItem looks up a tracking name off the main thread,
 * then routeSaleItem logs the selection and uses the category flags to choose a customize screen,
 * a more-info screen, the style chooser or a direct open. The direct path goes through
 * openSaleItem, which logs the size and config choice at index 0 and passes the first config to
 * openProductConfig. That method shows the router's product config screen for bulk-priced configs,
 * and otherwise builds a CreateOrderModel in openProductWithPhotos. Screens are reached through
 * the router or by posting events to the EventBus.
 */
package com.alroro.android.photoworld.presentation.ui.home.product

import android.aleks.com.eventtracker.EventProperty
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductStyleChooserScreenEvent
import com.alroro.android.photoworld.infrastructure.app.com.ShowSquaresMoreInfoScreenEvent
import com.alroro.android.photoworld.infrastructure.app.com.events.CreateCustomizableOrderEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import com.alroro.android.photoworld.models.storefront.SaleItemT
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.tracker.EventLogger
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Holds only injected dependencies and no mutable state of its own, so its methods carry nothing
 * over from one call to the next.
 */
internal class ProductManager @Inject
constructor(
        private val eventBus: EventBus,
        private val inAppMessageSettingsRepository: IInAppMessageSettingsRepository,
        private val mainScreenRouter: IMainScreenRouter,
        private val schedulerProvider: ISchedulerProvider,
        private val trackingConfigRepository: ITrackingConfigRepository,
        private val eventLogger: IEventLogger
) : IProductManager {

    override fun openSaleItem(saleItemT: SaleItemT) {
        // Only one size and style: take the first config of the first group
        val productConfigGroupT = saleItemT.productConfigGroups[0]
        // Indexing with [0] throws if the sale item has no groups or the first group has no
        // configs; routeSaleItem calls this only when isOneSizeAndStyleOnly is true.
        val productConfigT = productConfigGroupT.productConfigs[0]
        // Both tracking calls record index 0, matching the first group and first config taken
        // above, with context "Product Config".
        openCategory(saleItemT.productCategory.mixpanelName, 0, "Product Config")
        openProductCategory(saleItemT.productCategory.mixpanelName, 0, 0, "Product Config")
        // The !! throws NullPointerException if the first entry of the config list is null.
        openProductConfig(productConfigT!!, productConfigGroupT)
    }

    override fun openProductConfig(productConfigT: ProductConfigT, productConfigGroupT: ProductConfigGroupT) {
        // A non-null bulkPricing sends the user to the router's config screen first; otherwise the
        // order starts at once with a null minimum-photo override, so the config's own
        // minInitialPhotos applies.
        if (productConfigT.bulkPricing != null) {
            mainScreenRouter.showProductConfig(productConfigT, productConfigGroupT)
        } else {
            openProductWithPhotos(productConfigT, productConfigGroupT, null)
        }
    }

    // openCategory and openProductCategory only log analytics events and navigate nowhere; null
    // arguments are passed into the event properties as they are.
    override fun openCategory(productCategoryName: String?, index: Int?, context: String?) {
        eventLogger.trackEvent("Flow: Product Size Selected",
                EventProperty("Product Category", productCategoryName),
                EventProperty("Index", index),
                EventProperty("Context", context)
        )
    }

    override fun openProductCategory(productCategoryName: String?, productSizeIndex: Int?, index: Int?, context: String?) {
        eventLogger.trackEvent("Flow: Product Config Selected",
                EventProperty("Product Category", productCategoryName),
                EventProperty("Product Size Index", productSizeIndex),
                EventProperty("Index", index),
                EventProperty("Context", context)
        )
    }

    override fun openProductWithPhotos(productConfigT: ProductConfigT, productConfigGroupT: ProductConfigGroupT, minIntialPhotos: Int?) {
        // Clears the repository's isProjectLoaded flag before the new order model is built.
        inAppMessageSettingsRepository.isProjectLoaded = false

        // A non-null minIntialPhotos wins over the config's value: passing 10 for a config whose
        // minInitialPhotos is 1 gives the model 10, while passing null gives it 1.
        val model = CreateOrderModel(
                productConfigGroupT.name,
                minIntialPhotos ?: productConfigT.minInitialPhotos,
                productConfigT.physicalScaleFactor, productConfigT.coverPage,
                productConfigT.contentPage, null,
                null)

        // Frame and mount configs are copied only for framed prints, and only when both are
        // present; if either is null, neither is set on the model.
        if (productConfigT.productCategory === ProductCategory.FramedPrints && productConfigT.frameConfig != null && productConfigT.mountConfig != null) {
            model.frameConfig = productConfigT.frameConfig
            model.mountConfig = productConfigT.mountConfig
        }
        val productCategory = productConfigT.productCategory
        // Calendars skip the photo-order event and go straight to checkout through the router,
        // leaving event null; every other category posts a CreateOrderPhotosEvent that carries the
        // model.
        val event: CreateOrderPhotosEvent?
        if (productCategory === ProductCategory.Calendar) {
            val productId = productConfigT.productId
            val packageId = productConfigT.packageId
            // The checkout label is read from the app's string resources through the global
            // ApplicationContext.
            val checkoutLabel = ApplicationContext.getInstance().getString(R.string.checkout)
            mainScreenRouter.startCheckout(productCategory, productId, packageId, model, false, null, null, -1L, checkoutLabel)
            event = null
        } else {
            event = CreateOrderPhotosEvent(productConfigT.productId, productConfigT.packageId, productCategory, model)
        }
        if (event != null) {
            eventBus.post(event)
        }
    }

    override fun showSaleItem(saleItem: SaleItemT?) {
        // A null sale item is ignored, with no tracking and no navigation.
        if (saleItem == null) {
            return
        }
        EventLogger.trackOrder(null)
        // The tracking-name lookup runs on the IO scheduler and its result is handled on the main
        // thread; a null name becomes "" because an RxJava 3 Single cannot emit null.
        ApplicationContext.getInstance().addDisposable(Single.fromCallable(Callable<String> {
            val externalId = trackingConfigRepository.getTrackingName(saleItem.id, TrackingType.SaleItem)
            externalId ?: ""
        }).subscribeOn(schedulerProvider.getIoScheduler()).observeOn(schedulerProvider.getMainThreadScheduler()).subscribe({ externalId -> routeSaleItem(saleItem, externalId) }, { throwable ->
            routeSaleItem(saleItem, "")
            // On failure the sale item is still routed with an empty name before the error is
            // logged, so a failed lookup never blocks navigation.
            Logger.logError(logTag, throwable.message, throwable)
        }))
    }

    // The flags are checked in a fixed order: customize screen, then more-info screen, then the
    // one-size shortcut, with the style chooser as the fallback. For example, a category with both
    // supportCustomizeProductScreen and supportMoreInfoScreen true posts only
    // CreateCustomizableOrderEvent.
    private fun routeSaleItem(saleItemT: SaleItemT, saleItemName: String) {
        eventLogger.trackEvent("Flow: Sale Item Selected",
                EventProperty("Sale Item Id", saleItemT.id),
                if (saleItemName.isNotBlank()) {
                    // A blank name, including the "" fallback from showSaleItem, passes null in
                    // place of this property, so the name is left out of the event.
                    EventProperty("Sale Item Id Name", saleItemName)
                } else null,
                EventProperty("Product Category", saleItemT.productCategory.mixpanelName))

        if (saleItemT.productCategory.supportCustomizeProductScreen) {
            eventBus.post(CreateCustomizableOrderEvent(saleItemT))
        } else if (saleItemT.productCategory.supportMoreInfoScreen) {
            eventBus.post(ShowSquaresMoreInfoScreenEvent(saleItemT))
        } else if (saleItemT.isOneSizeAndStyleOnly) {
            openSaleItem(saleItemT)
        } else {
            eventBus.post(ShowProductStyleChooserScreenEvent(saleItemT, saleItemName, false))
        }
    }

    companion object {
        private val logTag = ProductManager::class.java.simpleName
    }
}

/*
 * Drives the screen where a magic book type is picked. It keeps one MagicProductTypesViewData,
 * which is restored from and saved to a Bundle, and pushes its rows to the view on resume. Row
 * clicks move the single selected flag and redraw only the rows that changed. Continuing logs the
 * choice on the io scheduler and posts a MagicBookRefineEvent with the selected config. It also
 * scales a container image size by fixed percentages for each format.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types

import android.aleks.com.eventtracker.EventProperty
import android.os.Bundle
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator
import com.alroro.android.photoworld.infrastructure.app.com.MagicBookRefineEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.storefront.MagicBookProductConfig
import com.alroro.android.photoworld.models.storefront.ProductFormat
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.managers.IMagicBookManager
import com.alroro.android.photoworld.utils.models.DimensionType
import com.alroro.android.photoworld.utils.models.SizeT
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class MagicProductTypesPresenter @Inject constructor(
    disposeHandler: IDisposableHandler,
    private val magicBookManager: IMagicBookManager,
    private val pushProviderManager: IPushProviderManager,
    private val eventLogger: IEventLogger,
    private val trackingConfigRepository: ITrackingConfigRepository,
    private val analyzerEvaluator: IMediaAnalyzerEvaluator,
    schedulerProvider: ISchedulerProvider
) : BasePresenter<IMagicProductTypeView>(disposeHandler, schedulerProvider), IMagicProductTypesPresenter {
    /**
     * Assigned only in onRestoreState. Until then onResume, onContinueClicked and
     * onPrimaryItemClick return early or skip their work.
     */
    private var viewData: MagicProductTypesViewData? = null

    override fun onSaveState(state: Bundle) {
        // Saves the whole view data, selection flags included, under the key onRestoreState reads,
        // so the chosen type survives recreation.
        state.putSerializable(MagicProductTypeFragment.viewDataKey, viewData)
    }

    /**
     * Scales the container image size by the percentages defined
     * for the given product format and each dimension (height and width).
     */

    override fun getResizedImageSize(productFormat: ProductFormat, containerImageViewSize: SizeT): SizeT {
        val containerImageResize = SizeT()
        // Example for Portrait with a 500 high by 300 wide container: 500 * 88 / 100 = 440 high
        // and 300 * 30 / 100 = 90 wide. The percentage is multiplied in before the division by
        // 100.
        containerImageResize.height = containerImageViewSize.height *
            getPercentage(productFormat, DimensionType.Height) / 100
        containerImageResize.width = containerImageViewSize.width *
            getPercentage(productFormat, DimensionType.Width) / 100
        return containerImageResize
    }

    private fun getPercentage(productFormat: ProductFormat, dimensionType: DimensionType): Int {
        // This when has no else branch and returns a value, so adding a ProductFormat or
        // DimensionType value stops this compiling until a percentage is given for it.
        return when (productFormat) {
            ProductFormat.Landscape -> when (dimensionType) {
                DimensionType.Width -> LANDSCAPE_WIDTH_PERCENTAGE
                DimensionType.Height -> LANDSCAPE_HEIGHT_PERCENTAGE
            }
            ProductFormat.Portrait -> when (dimensionType) {
                DimensionType.Width -> PORTRAIT_WIDTH_PERCENTAGE
                DimensionType.Height -> PORTRAIT_HEIGHT_PERCENTAGE
            }
            ProductFormat.Square -> when (dimensionType) {
                DimensionType.Width -> SQUARE_WIDTH_PERCENTAGE
                DimensionType.Height -> SQUARE_HEIGHT_PERCENTAGE
            }
        }
    }

    override fun onBackPressed() {
        // Logs the same flow event as a confirmed choice, but with Result set to Dismissed, so
        // backing out is counted as one outcome of the type selection flow.
        eventLogger.logEvent("Flow: Magic Book Type Selected", EventProperty("Result", "Dismissed"))
    }

    override fun onRestoreState(savedState: Bundle) {
        // The cast is to a nullable type, so a Bundle without the key leaves viewData null and the
        // presenter stays inactive.
        viewData = savedState.getSerializable(MagicProductTypeFragment.viewDataKey) as MagicProductTypesViewData?
    }

    override fun onPrimaryItemClick(data: MagicProductTypeItemViewData, holder: BaseViewHolder) {
        // Compares configs, not row objects, so clicking the row that is already selected redraws
        // nothing.
        if (data.configBook == viewData?.selectedTypeItem()) return
        viewData?.typeItems?.let {
            // Clears every earlier selection and tells the view to redraw that row before the
            // clicked item is marked. At most one item stays selected.
            for (item in it)
                if (item.selected) {
                    item.selected = false
                    view?.updateItem(item)
                }

            data.selected = true
            view?.updateItem(data)
        }
    }

    override fun onContinueClicked() {
        val data = viewData
        // With no view data, nothing is released, logged or posted.
        data ?: return
        val magicBookProductConfig = data.selectedTypeItem()

        // A click with no selected row is ignored. Otherwise the analyzer is released before the
        // tracking work and the refine event start.
        magicBookProductConfig?.let {
            analyzerEvaluator.release()
            // Tracking runs on the io scheduler and is added to the presenter's disposables. The
            // event below is posted without waiting for tracking, and a tracking failure is only
            // logged.
            val completable = Completable.fromCallable {
                trackTypeSelected(magicBookProductConfig)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Logger.logInfo(
                        TAG,
                        "fireMixPanelMagicProductTypeSelectedEvent() - Success"
                    )
                }) { error -> Logger.logError(TAG, error.message, error) }
            add(completable)
            val dataForEvent = viewData
            dataForEvent?.let {
                // The event carries the book id, its image URLs, its index and the chosen config,
                // all from the current view data.
                eventBus.post(
                    MagicBookRefineEvent(
                        dataForEvent.magicBookItemId,
                        dataForEvent.imagesUrls,
                        dataForEvent.magicBookIndex,
                        magicBookProductConfig
                    )
                )
            }
        }
    }

    override fun onResume() {
        val data = viewData
        data ?: return
        // Looks up this book's item by the id held in the view data and removes it from the
        // analyzer on every resume.
        analyzerEvaluator.removeItem(magicBookManager.getMagicBookItemById(data.magicBookItemId))
        // Runs on every resume, so the sheet event and the screen reminder repeat each time the
        // screen comes back.
        openTypeSheet(data.callContext)
        data.typeItems?.let {
            view?.setItems(it)
        }
        view?.showViewData(data)
    }

    private fun openTypeSheet(callContext: String?) {
        eventLogger.logEvent(
            "Sheet: Magic Book Type",
            EventProperty("Context", callContext)
        )
        pushProviderManager.scheduleScreenReminder(AppScreen.MagicBookType)
    }

    private fun trackTypeSelected(magicBookProductConfig: MagicBookProductConfig) {
        // Looks up readable tracking names for both the product id and the package id before
        // logging. Called only from onContinueClicked, on the io scheduler.
        eventLogger.logEvent(
            "Flow: Magic Book Type Selected",
            EventProperty("Result", "Magic Book Type Selected"),
            EventProperty("Product Id", magicBookProductConfig.productId),
            EventProperty(
                "Product Id Name",
                trackingConfigRepository.getTrackingName(
                    magicBookProductConfig.productId,
                    TrackingType.Product
                )
            ),
            EventProperty("Package Id", magicBookProductConfig.packageId),
            EventProperty(
                "Package Id Name",
                trackingConfigRepository.getTrackingName(
                    magicBookProductConfig.packageId,
                    TrackingType.Package
                )
            )
        )
    }

    companion object {
        val tag: String
            get() = TAG

        private val TAG = MagicProductTypesPresenter::class.java!!.getSimpleName()
        /**
         * Percentages of the container image size for each format and dimension, read by
         * getPercentage.
         */
        const val PORTRAIT_WIDTH_PERCENTAGE = 30
        const val PORTRAIT_HEIGHT_PERCENTAGE = 88
        const val LANDSCAPE_WIDTH_PERCENTAGE = 40
        const val LANDSCAPE_HEIGHT_PERCENTAGE = 67
        const val SQUARE_WIDTH_PERCENTAGE = 30
        const val SQUARE_HEIGHT_PERCENTAGE = 69
        const val CONTAINER_IMAGE_ASPECT_RATIO = 2.29
    }
}

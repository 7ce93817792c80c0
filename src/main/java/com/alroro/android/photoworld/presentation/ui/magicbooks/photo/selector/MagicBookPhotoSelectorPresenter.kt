/*
 * Drives the photo-selection screen for a magic book: it rebuilds selectable photo items from the
 * book's cluster, caps how many may be chosen by the print product's page count, and seeds an
 * initial selection from the cluster's recommended count, running the media analysis first when
 * the cluster has no event yet. Slider, select-all and deselect-all changes all pass through
 * updateSelectionCount, which asks the cluster's event for algorithm picks that skip the user's
 * own choices, then flips items in a fixed priority order. Every step reads and mutates one shared
 * MagicBookCurrentPhotoSelectionData, which onRestoreState creates and onSaveState stores. On
 * continue, the chosen images are copied into the cluster and a preview event is posted; continue
 * and back both log how the final selection splits between manual and automatic picks.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import android.aleks.com.eventtracker.EventProperty
import android.os.Bundle
import app.ui.transition.TransitionTarget
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem
import com.alroro.android.photoworld.infrastructure.app.com.MagicBookPreviewEvent
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewViewData
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.managers.IMagicBookManager
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import de.obberix.maic.data.Media
import de.obberix.maic.data.select
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.round

class MagicBookPhotoSelectorPresenter @Inject constructor(disposablePresenter: IDisposableHandler,
                                                          schedulerProvider: ISchedulerProvider,
                                                          private val magicBookManager : IMagicBookManager,
                                                          private val pushProviderManager: IPushProviderManager,
                                                          private val printParametersRepository: IPrintParametersRepository,
                                                          private val mediaAnalyzerEvaluator: IMediaAnalyzerEvaluator,
                                                          private val logger: ILogger,
                                                          private val eventLogger: IEventLogger,
                                                          private val mainScreenRouter: IMainScreenRouter)
    : BasePresenter<IMagicBookPhotoSelectorView>(disposablePresenter, schedulerProvider), IMagicBookPhotoSelectorPresenter
{
    private var viewData: MagicBookPhotoSelectorViewData? = null
    private var magicBookItem: MagicBookItem? = null
    // Only onRestoreState assigns this, so it must run before any method that reads it; onResume
    // is the only one that checks first.
    private lateinit var currentSelectionData: MagicBookCurrentPhotoSelectionData

    
    // The keys must match those read in onRestoreState, or the restored selection comes back
    // empty.
    override fun onSaveState(outState: Bundle) {
        with(outState){
            // The labelled this points at the presenter's fields, because inside with the receiver
            // is the Bundle.
            putSerializable(MagicBookPhotoSelectorFragment.getViewDataKeyName(), this@MagicBookPhotoSelectorPresenter.viewData)
            putSerializable(MagicBookPhotoSelectorFragment.getSelectionDataKeyName(), this@MagicBookPhotoSelectorPresenter.currentSelectionData)
        }
    }

    override fun onNewCountChanged(newSelectedCount: Int) {
        updateSelectionCount(newSelectedCount, false)
    }

    override fun onRestoreState(savedState: Bundle) {
        // Both casts are nullable, so a missing key gives a null viewData and a fresh, empty
        // selection object rather than a crash.
        viewData = savedState.getSerializable(MagicBookPhotoSelectorFragment.getViewDataKeyName()) as MagicBookPhotoSelectorViewData?
        currentSelectionData = savedState.getSerializable(MagicBookPhotoSelectorFragment.getSelectionDataKeyName())
                as MagicBookCurrentPhotoSelectionData? ?: MagicBookCurrentPhotoSelectionData()
        // Without viewData the book item stays null, and every later cluster lookup then yields
        // empty lists or no event.
        viewData?.let {
            magicBookItem = magicBookManager.getMagicBookItemById(it.magicBookItemId)
        }
    }

    override fun onPrimaryItemClick(photoModel: MagicBookPhotoSelectorViewModel, holder: BaseViewHolder) {
        // The flag is flipped before the limit check, so the check sees the count that would
        // result from this click.
        photoModel.apply { selected = !selected }
        with(photoModel) {
            if (selected) {
                // When the count now exceeds maxPhotosCount, the flip is undone and the holder is
                // redrawn unchecked, leaving both user lists untouched.
                if (currentSelectionData.selectedItemsCount > currentSelectionData.maxPhotosCount) {
                    photoModel.apply { selected = false }
                    view?.setItemChecked(holder, selected)
                    view?.showContent()
                    return
                }
                // A manual select takes the photo off the list of initial picks the user removed,
                // then may record it as a user pick. The deselect branch below mirrors this.
                currentSelectionData.apply {
                    removeDeselectedByUserInitialPhoto(photoModel)
                    addSelectedByUserPhotoIfApplies(photoModel)
                }
            }
            else {
                currentSelectionData.apply {
                    removeSelectedByUserPhoto(photoModel)
                    addDeselectedByUserInitialPhotoIfApplies(photoModel)
                }
            }
        }

        view?.setItemChecked(holder, photoModel.selected)
        view?.showNewCount(currentSelectionData.selectedItemsCount)
    }

    override fun onStart() {
        eventBus.post(VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.MagicBookPhotoSelectorHelp))
    }

    override fun onDeselectAllClicked() {
        // Goes through updateSelectionCount(0), which asks for no new algorithm picks and
        // deselects every selected item. Nothing changes when the cluster has no event.
        onNewCountChanged(0)
    }

    override fun onBackPressed() {
        trackSelectionComplete(true)
    }

    override fun onResume() {
        pushProviderManager.scheduleScreenReminder(AppScreen.PhotoSelector)

        eventLogger.logEvent("Sheet: Photo Selector")

        // onRestoreState has not run yet, so there is no selection data to show.
        if (!::currentSelectionData.isInitialized)
            return

        // A list that was already built and evaluated is shown as is, so a restored screen keeps
        // the user's flags instead of rebuilding.
        val hasBeenAlreadyCompleted = currentSelectionData.itemsList.isNotEmpty() && currentSelectionData.evaluationComplete
        if (hasBeenAlreadyCompleted){
            view?.setItems(currentSelectionData.itemsList)
            view?.showSelectionData(currentSelectionData)
            return
        }

        // Clears and rebuilds itemsList, so all selected flags start false before any selection is
        // applied.
        buildPhotoItems()

        view?.setItems(currentSelectionData.itemsList)
        view?.showSelectionData(currentSelectionData)

        val eventItem = magicBookItem?.cluster?.getEvent()

        // The event is already there, so the initial selection is applied at once.
        // evaluationComplete stays false on this path, so a later onResume rebuilds the list
        // again.
        if (eventItem != null){
            initSelection(magicBookItem)
            return
        }

        // The photos have not been analysed yet, so the evaluation runs before the initial selection
        view?.showLoading()
        // The progress callback scales by 100 and truncates, so 0.425 shows as 42.
        mediaAnalyzerEvaluator.startEvaluation(
            magicBookItem,
            { progress -> view?.setProgress(progress.times(100).toInt()) },
            {
                // Set before initSelection so the next onResume takes the early-return path above.
                currentSelectionData.evaluationComplete = true
                initSelection(magicBookItem)
                view?.hideLoading()
            },
            { error ->
                logger.logThrowable(tag, error)
                // On failure evaluationComplete stays false, so the next onResume rebuilds the
                // list and runs the evaluation again.
                view?.hideLoading()
            })
    }

    override fun onContinueClicked() {
        // The minimum of 30 is checked before anything else, so a short selection never reaches
        // tracking or the cluster.
        if (currentSelectionData.selectedItemsCount < MIN_MAGIC_BOOK_PHOTOS) {
            view?.showRequiredCount(MIN_MAGIC_BOOK_PHOTOS)
            return
        }
        if (magicBookItem?.cluster == null || viewData?.event == null)
            return

        // Selected view models are mapped back to cluster images by id, so only images still in
        // the cluster are passed on.
        val selectedItems = currentSelectionData.itemsList.filter { it.selected }
        val selectedPhotos = magicBookItem?.cluster?.clusterImages?.filter { image ->
            selectedItems.any { item -> item.magicBookImageId == image.id }
        }

        if (selectedPhotos.isNullOrEmpty()) {
            return
        }

        // Tracking runs before the cluster's selectedImages is changed, while the selection state
        // is still the one the user saw.
        trackSelectionComplete(false)

        magicBookItem?.cluster?.selectedImages?.addAll(selectedPhotos.toList())
        viewData?.event?.magicBookConfig?.let {
            magicBookItem?.magicBookConfig = viewData!!.event.magicBookConfig
        }

        val paths = selectedItems.map { it.imageFilePath }
        // The paths follow itemsList order, not the order in which photos were picked.
        eventBus.post(MagicBookPreviewEvent(magicBookItem, paths, viewData!!.event.magicBookIndex))
    }

    override fun onItemClickedWithTransition(item: MagicBookPhotoSelectorViewModel,
                                             sharedElements: List<TransitionTarget>) {
        // The preview gets the whole item list, not only the selected items.
        val viewData = PhotoPreviewViewData(item, currentSelectionData.itemsList)
        mainScreenRouter.showPhotoPreview(viewData, sharedElements)
    }

    override fun onSelectAllClicked() {
        onNewCountChanged(currentSelectionData.maxPhotosCount)
    }

    private fun buildPhotoItems() {
        val photos = magicBookItem?.cluster?.clusterImages ?: emptyList()
        currentSelectionData.itemsList.clear()
        photos.mapTo(currentSelectionData.itemsList) {
            MagicBookPhotoSelectorViewModel(it.id, it.imageFilePath)
        }

        // Without a product id or print parameters, the cap is simply the number of photos.
        var maxNumberOfPhotos = currentSelectionData.itemsList.size
        viewData?.event?.magicBookConfig?.productId?.let { productId ->
            printParametersRepository.get(productId)?.let { printParameters ->
                val maxNumberOfPhotosByProductType =
                    MAX_PHOTOS_PER_PAGE_UPPER_BOUND * printParameters.maxPageCount
                // For example, a product with 24 pages allows 4 × 24 = 96; with 150 photos the cap
                // is min(150, 96) = 96, and with 50 photos it is 50.
                maxNumberOfPhotos = maxNumberOfPhotosByProductType
            }
        }

        currentSelectionData.maxPhotosCount =
            minOf(currentSelectionData.itemsList.size, maxNumberOfPhotos)
    }

    private fun initSelection(magicBookItem: MagicBookItem?) {
        // With no cluster or recommended count the initial selection is zero, which deselects
        // everything.
        val suggestedPhotoNumber = magicBookItem?.cluster?.recommendedCount ?: 0
        currentSelectionData.initialSelectedPhotosCount = suggestedPhotoNumber
        // Passing true makes applySelection mark which items the algorithm picked; slider changes
        // pass false and leave those marks alone.
        updateSelectionCount(currentSelectionData.initialSelectedPhotosCount, true)
    }

    private fun updateSelectionCount(newSelectedCount: Int, forceSelectionUpdate: Boolean) {
        val excludeMediaIds = ArrayList<String>()
        // User picks and user-removed initial picks are excluded, so the algorithm only ranks
        // photos the user has not touched.
        excludeMediaIds.addAll(currentSelectionData.selectedByUserPhotos.map { it.magicBookImageId })
        excludeMediaIds.addAll(currentSelectionData.deselectedByUserInitialPhotos.map { it.magicBookImageId })

        val event = magicBookItem?.cluster?.getEvent(excludeMediaIds)
        event?.let {
            // Only the slots beyond the user's own picks go to the algorithm: a target of 40 with
            // 5 user picks asks select for 35.
            val newSelectedByUserPhotos = newSelectedCount - currentSelectionData.selectedByUserPhotos.size

            // When the target is at or below the number of user picks, no algorithm picks are
            // requested and adjustPhotoSelection only deselects.
            val newSelectedMedias = if (newSelectedByUserPhotos > 0) {
                it.select(newSelectedByUserPhotos)
            } else {
                listOf()
            }

            applySelection(newSelectedCount, newSelectedMedias, forceSelectionUpdate)
        }
    }

    private fun applySelection(newSelectedCount: Int, newSelectedMedias: List<Media>,
                               forceSelectionUpdate: Boolean) {

        if (forceSelectionUpdate)
            // Each item's algorithm flag is reset from this pick list, so items chosen by an
            // earlier run lose the mark.
            currentSelectionData.itemsList.forEach { selectionItem ->
                val foundMedia = newSelectedMedias.find { it.mediaId == selectionItem.magicBookImageId }
                selectionItem.isAlgorithmChosenPhoto = foundMedia != null
            }
        adjustPhotoSelection(newSelectedCount, newSelectedMedias)
        view?.showNewCount(currentSelectionData.selectedItemsCount)
    }

    private fun adjustPhotoSelection(newSelectedCount: Int,
                                     newSelectedMedias: List<Media>,
                                     visualRefresh: Boolean = true) {
        // For example, 40 selected and a target of 30 gives diff -10, so ten items are deselected;
        // a target of 45 selects five.
        val diff = newSelectedCount - currentSelectionData.selectedItemsCount
        if (diff == 0) {
            return
        }
        val numberOfItemsToSelectOrDeselect = abs(diff)
        val selectPhotos = diff > 0
        // Candidates are ordered by the user's own choices first, then by the algorithm's ranking
        val sortingOrder = if (selectPhotos) {
            // indexOf returns -1 for absent items, so when selecting, photos the user removed from
            // the initial set sort last. User picks come first, with the latest pick first, then
            // algorithm picks with the last-ranked first, then the rest.
            compareBy<MagicBookPhotoSelectorViewModel> {
                currentSelectionData.deselectedByUserInitialPhotos.indexOf(it)
            }.thenByDescending {
                currentSelectionData.selectedByUserPhotos.indexOf(it)
            }.thenByDescending {
                newSelectedMedias.indexOfFirst { media -> media.mediaId == it.magicBookImageId }
            }
        }
        else {
            // When deselecting, items that are neither user picks nor algorithm picks go first,
            // then algorithm picks in rank order; user picks are deselected last.
            compareByDescending<MagicBookPhotoSelectorViewModel> {
                currentSelectionData.deselectedByUserInitialPhotos.indexOf(it)
            }.thenBy {
                currentSelectionData.selectedByUserPhotos.indexOf(it)
            }.thenBy {
                newSelectedMedias.indexOfFirst { media -> media.mediaId == it.magicBookImageId }
            }
        }
        // sortedWith is stable, so ties keep itemsList order. Filtering afterwards leaves only
        // items whose state can change, and take may return fewer than requested when too few
        // remain.
        val photos = currentSelectionData.itemsList
                .sortedWith(sortingOrder)
                .filter { it.selected != selectPhotos }
                .take(numberOfItemsToSelectOrDeselect)
                .apply {
                    forEach { it.selected = selectPhotos }
                }
        if (visualRefresh) {
            photos.forEach {
                view?.updateItem(it)
            }
        }
    }

    private fun trackSelectionComplete(aborted: Boolean) {
        val selectedItemsList = currentSelectionData.itemsList.filter { it.selected }
        val manuallySelectedPhotos = currentSelectionData.selectedByUserPhotos.size

        val event = magicBookItem?.cluster?.getEvent()
        val sliderAutoSelection = if (event != null) {
            // The slider's pick is recomputed from the unfiltered event with the initial count,
            // without the user's exclusions.
            event.select(currentSelectionData.initialSelectedPhotosCount) ?: emptyList()
        }
        else {
            emptyList()
        }
        val sliderPhotos = sliderAutoSelection.filter { photo ->
            selectedItemsList.any { it.magicBookImageId == photo.mediaId }
        }

        // For example, 40 selected with 8 user picks and 28 of 35 slider picks still chosen gives
        // manual 20, auto 70, slider 10 and auto-left 80. With no selected items the float
        // division yields NaN, which toInt turns into 0.
        val manuallySelectedPercent =
            round(manuallySelectedPhotos * 100f / selectedItemsList.size).toInt()
        val autoSelectedPercent =
            round(sliderPhotos.size * 100f / selectedItemsList.size).toInt()
        // The slider share is whatever the manual and automatic shares leave, so it can be
        // negative after rounding.
        val sliderPercent = 100 - (manuallySelectedPercent + autoSelectedPercent)
        val autoSelectedPercentLeft =
            round(sliderPhotos.size * 100f / sliderAutoSelection.size).toInt()

        eventLogger.logEvent("Flow: Photo Selection Complete",
            EventProperty("Result", if (aborted) "Dismiss" else "Proceed"),
            EventProperty("Total Photos Selected", selectedItemsList.size),
            EventProperty("Manually Selected Percent", manuallySelectedPercent),
            EventProperty("Autoselected Percent", autoSelectedPercent),
            EventProperty("Slider Percent", sliderPercent),
            EventProperty("Autoselected Percent Left", autoSelectedPercentLeft))
    }

    companion object {
        /**
         * Continue refuses to proceed below this count and shows it to the user.
         */
        const val MIN_MAGIC_BOOK_PHOTOS = 30
        /**
         * Multiplied by the product's maximum page count to cap how many photos can be selected.
         */
        const val MAX_PHOTOS_PER_PAGE_UPPER_BOUND = 4
        val tag: String = MagicBookPhotoSelectorPresenter::class.java.simpleName
    }
}

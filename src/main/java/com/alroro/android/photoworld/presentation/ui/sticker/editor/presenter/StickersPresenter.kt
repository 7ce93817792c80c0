/*
 * Presents the sticker editor for one page. selectPage caches the page and the sticker catalog,
 * and most other members read those two fields, so they return early or fall back to defaults
 * until a page is selected. Sticker data moves from on-screen MotionEntity objects either into the
 * page's StickerContentBase list (updateStickerPositions) or into view refreshes (clearEntities,
 * refreshStickers). Screen rectangles become page coordinates through computeStickerFrames,
 * pageSize and centerPoint. Bitmap work runs as RxJava Singles on I/O or computation schedulers
 * and reaches the view on the main thread, each subscription passed to add and each failure sent
 * to one of the small logger objects.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.stickers.StickerCategory
import com.alroro.android.photoworld.domain.models.stickers.StickerCategoryBase
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.FPoint
import com.alroro.android.photoworld.models.PointT
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.sticker.editor.IStickersView
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.IStickersIteractor
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.models.SizeT
import com.alroro.android.photoworld.widgets.motion.view.ImageEntity
import com.alroro.android.photoworld.widgets.motion.view.MotionEntity

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import kotlin.math.floor

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class StickersPresenter @Inject constructor(
    private val stickersIteractor: IStickersIteractor, schedulerProvider: ISchedulerProvider,
    disposablePresenter: IDisposableHandler
) : BasePresenter<IStickersView>(disposablePresenter, schedulerProvider), IStickersPresenter {

    /**
     * Id passed to the last selectPage call; stays 0 until then.
     */
    private var selectedPageId = 0L
    /**
     * Page being edited; null until selectPage runs, and the methods below return early or use
     * defaults while it is null.
     */
    private var page: Page? = null
    /**
     * Sticker catalog captured at selectPage; findStickerItemById and getStickerItems search only
     * this list.
     */
    private var categories: List<StickerCategory> = emptyList()

    override fun selectPage(pageId: Long) {
        this.selectedPageId = pageId
        // The shared DataHolder copy is preferred; the interactor loads the page only when the
        // holder has none for this id.
        page = DataHolder.getInstance().getPageById(this.selectedPageId)
        page = page ?: stickersIteractor.loadPage(this.selectedPageId)
        // Categories are re-read on each selection, so a catalog change is seen only after
        // selectPage is called again.
        categories = stickersIteractor.stickerCategories
    }

    override val stickerCategories: List<StickerCategoryBase> get() {
        // Builds a new list on each call, so callers cannot change the cached catalog through it.
        return categories.toMutableList()
    }

    override fun getStickerItems(stickerCategoryId: Long): List<StickerItemBase> {
        // An unknown category id gives an empty list rather than null.
        return categories.firstOrNull { it.id == stickerCategoryId }?.stickerItems
            ?: emptyList()
    }

    /**
     * Id of the first category flagged isDefauil, or 1 when none is flagged or the catalog is
     * empty.
     */
    override val pageId: Long get() = categories.firstOrNull { it.isDefauil }?.id ?: 1L

    override fun downloadStickerImage(clientImageUrl: String): Single<String> {
        return stickersIteractor.downloadStickerImage(clientImageUrl)
    }

    override val pageSize: SizeT? get() {
        // Size of the template's safe area when it has one, otherwise the full page size; null
        // before a page is selected. computeStickerFrames and centerPoint both build on this
        // value.
        return page?.pageTemplate?.safeArea?.size ?: page?.pageSize
    }

    /**
     * Falls back to 1 when no page is selected.
     */
    override val scale: Float get() = page?.getPageRatio() ?: 1F

    override fun addSticker(stickerID: Long, imageUrl: String) {
        // The item lookup completes first, then the bitmap is read from imageUrl on the
        // computation scheduler; no MotionEntity is passed, so loadBitmap goes straight to the
        // file.
        val disposable = stickersIteractor.getStickerItem(stickerID).flatMap(object : Function<StickerItemBase, Single<Triple<StickerItemBase, Bitmap?, String>>> {
                    override fun apply(stickerItem: StickerItemBase): Single<Triple<StickerItemBase, Bitmap?, String>> {
                        val stickerBitmap = loadBitmap(imageUrl, null)
                        return Single.just(Triple(stickerItem, stickerBitmap, imageUrl))
                    }
                }).subscribeOn(schedulerProvider.computationScheduler()).observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(object : Consumer<Triple<StickerItemBase, Bitmap?, String>> {
                    override fun accept(stickerItem: Triple<StickerItemBase, Bitmap?, String>) {
                        // The bitmap is null when nothing could be loaded from imageUrl, and it is
                        // passed to the view as is.
                        view?.showStickerItem(
                            stickerItem.first, stickerItem.second, stickerItem.third
                        )
                    }
                }, StickerLoadErrorLogger)
        add(disposable)
    }

    override fun updateStickerPositions(screenViewPort: RectT, entities: List<MotionEntity>) {
        // Nothing is stored until a page is selected.
        val page = page ?: return

        // Z-order is rebuilt from 1001 upward in the order of entities, not the old stored order;
        // for entities A and B both on screen, A gets 1001 and B 1002. Skipped or dropped entities
        // consume no number.
        var zIndex = 1001
        val items = mutableListOf<StickerContentBase>()
        // Works on a copy so the page's list is replaced only at the end.
        items.addAll(page.stickerContentBases)
        // Iterating the reversed copy lets items shrink during the loop; any stored sticker whose
        // uniqueId matches no entity layer id, ignoring case, is removed.
        items.reversed().forEach { item ->
            val stickerEntity = entities.firstOrNull {
                it.layer.id.equals(other = item.uniqueId, ignoreCase = true)
            }
            if (stickerEntity == null) {
                items.remove(item)
            }
        }
        entities.forEach { stickerEntity ->

            val stickerItem = findStickerItemById(stickerEntity.layer.stickerId)
            // Entities whose stickerId is not in the catalog are skipped; a stored item matched to
            // such an entity survives the pruning above and keeps its old frame and zIndex.
            if (stickerItem == null) {
                return@forEach
            }

            var entryItem = items.firstOrNull {
                it.uniqueId.equals(other = stickerEntity.layer.id, ignoreCase = true)
            }
            // A new entity gets a content entry with a null id, zero rotation, an empty frame and
            // validity UNDETERMINED; frame, angle and zIndex are filled in below.
            if (entryItem == null) {
                entryItem = StickerContentBase(
                    null,
                    stickerItem.stickerId,
                    stickerItem.isMoveable,
                    stickerItem.isResizable,
                    stickerItem.isRotatable,
                    stickerItem.imageUrl,
                    stickerItem.clientImageUrl,
                    stickerEntity.layer.imagePath,
                    0.0,
                    stickerEntity.layer.id,
                    ItemValidityKind.UNDETERMINED,
                    RectT(),
                    0,
                    page.id,
                    stickerItem.isPrintable
                )
                items.add(entryItem)
            }

            val frames = computeStickerFrames(screenViewPort, stickerEntity, stickerItem)
            // Only the viewport's size is used, so the test compares the screen frame with a
            // rectangle at origin 0,0.
            val stickerScreenViewPort = RectT(0, 0, screenViewPort.size.width, screenViewPort.size.height)
            // A sticker lying wholly outside the visible area is removed from the page, even if it
            // was stored before.
            if (!frames.first.intersect(stickerScreenViewPort)) {
                items.remove(entryItem)
                return@forEach
            }

            entryItem.zIndex = zIndex
            entryItem.rotationAngle = stickerEntity.layer.angle.toDouble()
            // The page stores the logical frame in page coordinates, not the screen frame.
            entryItem.frame = frames.second
            zIndex++
        }
        // Assigning the finished list applies every change in one step.
        page.stickerContentBases = items
    }

    override fun refreshStickers() {
        // Without a page, not even the preview is loaded.
        val page = page ?: return

        val items = page.stickerContentBases
        var disposable: Disposable? = null
        if (items.isNotEmpty()) {
            disposable =
                Single.create<List<Pair<StickerContentBase, Bitmap?>>> { emitter ->
                    val stickerBitmaps = mutableListOf<Pair<StickerContentBase, Bitmap?>>()
                    // Reads page.stickerContentBases again on the I/O thread instead of the items
                    // captured above.
                    page.stickerContentBases.forEach { sticker ->
                        val localBitmap = loadBitmap(
                            clientImageUrl = sticker.localUrl, stickerEntity = null
                        )
                        // Stickers whose local file cannot be loaded are left out, so the view
                        // receives only those found.
                        if (localBitmap != null) {
                            stickerBitmaps.add(Pair(sticker, localBitmap))
                        }
                    }

                    emitter.onSuccess(stickerBitmaps)
                }.subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(object : Consumer<List<Pair<StickerContentBase, Bitmap?>>> {
                        override fun accept(bitmaps: List<Pair<StickerContentBase, Bitmap?>>) {
                            for (bitmap in bitmaps) {
                                // false is passed as the third argument for every stored sticker,
                                // whereas clearEntities passes the entity's isUserModified there.
                                view?.showStickerContent(bitmap.first, bitmap.second, false)
                            }
                            // The preview is requested only after all stickers are shown; on error
                            // the logger runs and no preview is loaded.
                            loadPagePreview()
                        }
                    }, PageStickersErrorLogger)
        } else {

            // With no stored stickers the preview is loaded straight away.
            loadPagePreview()
        }
        if (disposable != null) {
            add(disposable)
        }
    }

    override fun clearEntities(entities: List<MotionEntity>?) {
        // Without a page nothing happens, not even a preview load.
        val page = page ?: return

        var disposable: Disposable? = null
        // Null or empty entities skip the background work and only reload the preview.
        if (entities != null && entities.isNotEmpty()) {

            disposable =
                Single.create<List<Triple<StickerContentBase, Bitmap?, Boolean>>> { emitter ->
                    val items = mutableListOf<Triple<StickerContentBase, Bitmap?, Boolean>>()

                    val existedStickerItems = mutableListOf<StickerContentBase>()
                    // Snapshot of the stored stickers taken on the worker thread; this method
                    // reads the page list but never writes it back.
                    existedStickerItems.addAll(page.stickerContentBases)
                    entities.forEach { stickerEntity ->
                        val stickerItem = findStickerItemById(stickerEntity.layer.stickerId)
                        // Entities whose stickerId is absent from the catalog produce nothing.
                        if (stickerItem != null) {
                            var existingStickerItem = existedStickerItems.firstOrNull {
                                it.uniqueId.equals(
                                    other = stickerEntity.layer.id, ignoreCase = true
                                )
                            }
                            // A fresh content object is built when the entity is new to the page
                            // or the user changed it, and an existing match keeps its id.
                            // Otherwise the stored entry is reused unchanged.
                            if (existingStickerItem == null || stickerEntity.isUserModified) {
                                val stickerPageItem = StickerContentBase(
                                    existingStickerItem?.id,
                                    stickerItem.stickerId,
                                    stickerItem.isMoveable,
                                    stickerItem.isResizable,
                                    stickerItem.isRotatable,
                                    stickerItem.imageUrl,
                                    stickerItem.clientImageUrl,
                                    stickerEntity.layer.imagePath,
                                    stickerEntity.layer.angle.toDouble(),
                                    stickerEntity.layer.id,
                                    ItemValidityKind.UNDETERMINED,
                                    RectT(),
                                    0,
                                    page.id,
                                    stickerItem.isPrintable
                                )
                                // The frame is computed against the view's page rectangle; when no
                                // view is attached or it gives no rectangle, this entity is
                                // dropped without notice.
                                view?.getPageRect()?.let { pageRect ->
                                    stickerPageItem.frame = computeStickerFrames(
                                        pageRect, stickerEntity, stickerItem
                                    ).second
                                    // Passing the entity lets an ImageEntity supply its in-memory
                                    // bitmap before localUrl is tried.
                                    val localBitmap = loadBitmap(
                                        stickerPageItem.localUrl,
                                        stickerEntity
                                    )
                                    if (localBitmap != null) {
                                        items.add(
                                            Triple(
                                                stickerPageItem, localBitmap, stickerEntity.isUserModified
                                            )
                                        )
                                    }
                                }
                            } else {
                                val localBitmap = loadBitmap(
                                    existingStickerItem.localUrl, stickerEntity
                                )
                                if (localBitmap != null) {
                                    items.add(
                                        Triple(
                                            existingStickerItem, localBitmap, stickerEntity.isUserModified
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Entries keep the order of entities.
                    emitter.onSuccess(items)
                }.subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(object : Consumer<List<Triple<StickerContentBase, Bitmap?, Boolean>>> {
                        override fun accept(bitmaps: List<Triple<StickerContentBase, Bitmap?, Boolean>>) {
                            for (bitmap in bitmaps) {
                                // The third value tells the view whether the user modified this
                                // sticker.
                                view?.showStickerContent(bitmap.first, bitmap.second, bitmap.third)
                            }
                            loadPagePreview()
                        }
                    }, StickerUpdateErrorLogger)
        } else {

            loadPagePreview()
        }
        if (disposable != null) {
            add(disposable)
        }
    }

    /**
     * Loads the preview image from the interactor's path. A missing file goes to the error logger.
     */
    fun loadPagePreview() {
        // No preview is requested without a page.
        val page = page ?: return

        val bitmapSingle =
            stickersIteractor.getPagePreviewPath(page).flatMap(object : Function<String, Single<Bitmap>> {
                    // The !! turns a missing preview bitmap into an exception inside the stream.
                    override fun apply(previewImagePath: String): Single<Bitmap> = Single.just(
                        loadBitmap(clientImageUrl = previewImagePath, stickerEntity = null)!!
                    )
                }).subscribeOn(schedulerProvider.computationScheduler()).observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(object : Consumer<Bitmap> {
                    override fun accept(bitmap: Bitmap) {
                        view?.showPageImage(bitmap)
                    }
                }, PreviewErrorLogger)

        add(bitmapSingle)
    }

    /**
     * This and the other lifecycle overrides forward to BasePresenter without extra work.
     */
    override fun onViewCreated(savedInstanceState: Bundle?, view: View?) {
        super<BasePresenter>.onViewCreated(savedInstanceState, view)
    }

    override fun onSaveState(outState: Bundle) {
        super<BasePresenter>.onSaveState(outState)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        super<BasePresenter>.onRestoreState(savedInstanceState)
    }

    override fun hasSelectedEntities(entities: List<MotionEntity>?): Boolean {
        // True when the page and the entities hold different sticker counts; a null page or a null
        // list counts as zero.
        val emptySuccess = (page?.stickerContentBases?.size ?: 0) != (entities?.size ?: 0)
        // Otherwise true only if some entity is user-modified. Example: 2 stored stickers and 2
        // unmodified entities give false, while 3 entities give true. With null entities,
        // emptySuccess alone decides.
        return emptySuccess || entities?.any { it.isUserModified } ?: emptySuccess
    }

    override val pageNumber: Int get() {
        // 0 when no page is selected.
        return page?.index ?: 0
    }

    // true unless another sticker of the page lies above the given one
    override fun hasSticker(stickerUniqueId: String): Boolean {
        // A blank id, no page, a page with at most one sticker, or an id not on the page all give
        // true.
        if (stickerUniqueId.isBlank()) {
            return true
        }
        val pageValue = page
        if (pageValue == null || pageValue.stickerContentBases.size <= 1) {
            return true
        }
        val lastSticker = pageValue.stickerContentBases.firstOrNull {
            it.uniqueId.equals(stickerUniqueId, ignoreCase = true)
        }
        if (lastSticker == null) {
            return true
        }
        // Ties count as not above, so a sticker sharing the highest zIndex still gives true.
        return pageValue.stickerContentBases.all { it.zIndex <= lastSticker.zIndex }
    }

    private fun loadBitmap(clientImageUrl: String, stickerEntity: MotionEntity?): Bitmap? {
        // Only an ImageEntity with a non-null bitmapObj short-circuits; otherwise the path is read
        // through ImageUtils, and the result may be null.
        if (stickerEntity is ImageEntity) {
            val bitmap = stickerEntity.bitmapObj
            if (bitmap != null) {
                return bitmap
            }
        }
        return ImageUtils.loadBitmapIfExists(
            ApplicationContext.getInstance(), clientImageUrl, null
        )
    }

    /**
     * Searches categories in order and returns the first item whose stickerId matches ignoring
     * case, so an id present in two categories resolves to the earlier one; null when nothing
     * matches or the catalog is empty.
     */
    private fun findStickerItemById(stickerId: String): StickerItemBase? {
        var stickerItemBase: StickerItemBase? = null
        val stickerCategoryListIterator = categories.iterator()
        while (stickerCategoryListIterator.hasNext()) {
            val stickerCategory = stickerCategoryListIterator.next()
            stickerItemBase = stickerCategory.stickerItems.firstOrNull {
                it.stickerId.equals(other = stickerId, ignoreCase = true)
            }
            if (stickerItemBase != null) {
                return stickerItemBase
            }
        }
        return stickerItemBase
    }

    /**
     * Returns the sticker's rectangle on screen as first and in page coordinates as second; the
     * named arguments at the return only change the writing order. Requires a selected page, since
     * pageSize is forced with !!.
     */
    private fun computeStickerFrames(
        screenViewPort: RectT, stickerEntity: MotionEntity, stickerItem: StickerItemBase
    ): Pair<RectT, RectT> {
        val logicalScreenSize = SizeT(screenViewPort.size.width, screenViewPort.size.height)
        val pageLogicalScale = logicalScreenSize.scaleToFillSize(pageSize!!)
        val canvasCenter = FPoint(
            logicalScreenSize.width.times(0.5f), logicalScreenSize.height.times(0.5f)
        )
        val scaledSize = stickerItem.getStickerScaledSize(
            logicalScreenSize, stickerEntity.layer.scale.toDouble()
        )
        // The entity's pos values are offsets from a centered sticker: for a 400x300 viewport and
        // a 100x50 scaled sticker the centered origin is (150, 125), and posX 10, posY -5 move it
        // to (160, 120).
        val stickerCenter = canvasCenter.subtract(
            FPoint(scaledSize.width.times(0.5f), scaledSize.height.times(0.5f))
        )
        stickerCenter.offset(stickerEntity.posX, stickerEntity.posY)
        // Coordinates are floored, so -0.5 becomes -1, not 0.
        val stickerScreenFrame = RectT(
            floor(stickerCenter.x.toDouble()).toInt(),
            floor(stickerCenter.y.toDouble()).toInt(),
            scaledSize.width,
            scaledSize.height
        )
        // Scales the whole screen frame by pageLogicalScale, which is derived from the viewport
        // size and pageSize.
        val stickerLogicalFrame = stickerScreenFrame.scaleRound(pageLogicalScale.toDouble())
        // shift the logical frame from the safe area into page coordinates
        stickerLogicalFrame.origin.offset(centerPoint)

        Logger.logDebug("CHECK_CHANGES_STICKERS", "pageLogicalScale = $pageLogicalScale")
        Logger.logDebug("CHECK_CHANGES_STICKERS", "stickerScale = ${stickerEntity.layer.scale}")
        Logger.logDebug("CHECK_CHANGES_STICKERS", "stickerScreenFrame = ${stickerScreenFrame.flattenToString()}")
        Logger.logDebug("CHECK_CHANGES_STICKERS", "stickerLogicalFrame = ${stickerLogicalFrame.flattenToString()}")
        Logger.logDebug(
            "CHECK_CHANGES_STICKERS",
            "stickerEntity - stickerEntity.layer.scale = ${stickerEntity.layer.scale}," +
                    "stickerEntity.posX = ${stickerEntity.posX}" +
                    ", stickerEntity.posY = ${stickerEntity.posY}" +
                    ",stickerEntity.layer.x = ${stickerEntity.layer.x}" +
                    ", stickerEntity.layer.y = ${stickerEntity.layer.y}"
        )

        return Pair(second = stickerLogicalFrame, first = stickerScreenFrame)
    }

    override fun onStart() {
        super<BasePresenter>.onStart()
    }

    override fun onResume() {
        super<BasePresenter>.onResume()
    }

    override fun onPause() {
        super<BasePresenter>.onPause()
    }

    override fun onStop() {
        super<BasePresenter>.onStop()
    }

    override fun onDestroyView() {
        super<BasePresenter>.onDestroyView()
    }

    override fun attachView(view: IStickersView?) {
        super<BasePresenter>.attachView(view)
    }

    override fun isAttachable(): Boolean {
        return super.isAttachable()
    }

    /**
     * Half of the gap between the full page size and pageSize. Example: a 1000x800 page with a
     * 900x700 safe area gives (50, 50); without a safe area both sizes match and the result is (0,
     * 0). Integer division drops odd remainders.
     */
    override val centerPoint: PointT get() {
        val pageBase = page
        val width = (pageBase?.pageSize?.width ?: 0) - (pageSize?.width ?: 0)
        val ch = (pageBase?.pageSize?.height ?: 0) - (pageSize?.height ?: 0)
        return PointT(
            width / 2,
            ch / 2
        )
    }

    override fun saveTransitionScreenshot(transitionViewScreenShot: Bitmap) {
        // The saved file's path goes to the view on the main thread; a failed save is only logged
        // at debug level with LOG_TAG.
        val disposable = stickersIteractor.saveTransitionScreenshot(transitionViewScreenShot)
            .subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(Consumer<String> { pathScreenshot ->
                view?.showTransitionPhoto(pathScreenshot)
            }, Consumer<Throwable> { throwable ->
                Logger.logDebug(LOG_TAG, "Transition screenshot was not saved: ${throwable.message}")
            })
        add(disposable)
    }

    companion object {
        /**
         * getTag exposes this tag so that all four error logger objects log under the presenter's
         * name.
         */
        private val LOG_TAG = StickersPresenter::class.java.simpleName

        fun getTag(): String {
            return LOG_TAG
        }
    }

}

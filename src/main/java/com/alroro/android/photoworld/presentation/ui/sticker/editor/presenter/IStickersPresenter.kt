/*
 * Defines the calls the sticker editor view makes on its presenter. They cover adding and checking
 * stickers, choosing a page, and handling the selected MotionEntity objects. They also save
 * sticker positions relative to the screen view port and expose the page size, scale and centre
 * point used for placement.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter

import android.graphics.Bitmap

import com.alroro.android.photoworld.domain.models.stickers.StickerCategoryBase
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import com.alroro.android.photoworld.models.PointT
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter
import com.alroro.android.photoworld.presentation.ui.sticker.editor.IStickersView
import com.alroro.android.photoworld.utils.models.SizeT
import com.alroro.android.photoworld.widgets.motion.view.MotionEntity

import io.reactivex.rxjava3.core.Single

interface IStickersPresenter : IBasePresenter<IStickersView> {
    val pageNumber: Int
    /**
     * Takes a non-null id, while StickerItemSelectedListener delivers Long?, so callers must
     * null-check before forwarding.
     */
    fun addSticker(stickerID: Long,localUrl:String)
    fun refreshStickers()
    /**
     * Returns the list directly rather than through a Single.
     */
    fun getStickerItems(stickerCategoryId: Long): List<StickerItemBase>
    /**
     * The list may be null, so implementations must accept it.
     */
    fun hasSelectedEntities(entities: List<MotionEntity>?): Boolean
    /**
     * Like hasSelectedEntities, must accept a null list.
     */
    fun clearEntities(entities: List<MotionEntity>?)
    fun selectPage(pageId: Long)
    fun hasSticker(stickerUniqueId: String): Boolean
    fun downloadStickerImage(clientImageUrl: String): Single<String>
    /**
     * Positions relate to screenViewPort.
     */
    fun updateStickerPositions(screenViewPort: RectT, entities: List<MotionEntity>)

    fun saveTransitionScreenshot(transitionViewScreenShot: Bitmap)
    val scale: Float
    /**
     * Nullable, so callers must handle a page with no known size.
     */
    val pageSize: SizeT?
    val pageId: Long
    val centerPoint: PointT
    val stickerCategories:List<StickerCategoryBase>
}

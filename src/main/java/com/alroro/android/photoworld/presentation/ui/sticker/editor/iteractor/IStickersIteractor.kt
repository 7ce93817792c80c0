/*
 * Declares what the sticker editor needs from the data side: sticker categories, lookups of a
 * sticker or a page, and file work that hands back paths through RxJava Single.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor

import android.graphics.Bitmap

import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.stickers.StickerCategory
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase

import io.reactivex.rxjava3.core.Single

interface IStickersIteractor {
    val stickerCategories: List<StickerCategory>
    fun getStickerItem(stickerId: Long): Single<StickerItemBase>
    /**
     * Runs synchronously and yields null when no page is returned, unlike the Single-based
     * members.
     */
    fun loadPage(pageId: Long): Page?
    fun getPagePreviewPath(page: Page): Single<String>
    fun saveTransitionScreenshot(transitionViewScreenShot: Bitmap): Single<String>
    fun downloadStickerImage(clientImageUrl: String): Single<String>
}

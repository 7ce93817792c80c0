/*
 * Implements IStickersIteractor by delegating to PageLogic, StickerCategoryLogic and repositories
 * the factory builds on first use. File and lookup work is wrapped in Single.create, so it runs
 * only on subscription, on whatever scheduler the subscriber picks. A missing sticker or a blank
 * preview path ends in onError, while a failed screenshot save still succeeds with an empty
 * string.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor

import android.graphics.Bitmap

import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory
import com.alroro.android.photoworld.domain.interfaces.IStickerItemRepository
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.stickers.StickerCategory
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import javax.inject.Inject

import kotlin.KotlinNullPointerException

class StickersIteractor @Inject constructor(
    private val pageLogic: PageLogic,
    private val stickerCategoryLogic: StickerCategoryLogic,
    private val repoFactory: IRepoFactory
) : IStickersIteractor {
    /**
     * Lazy, so repoFactory is asked for a file-system repository only when the first screenshot is
     * saved; the getter below just forwards to it.
     */
    private val fileSystemRepositoryLazy by lazy { repoFactory.createRepo(IFileSystemRepository::class.java) }
    private val fileSystemRepository get() = fileSystemRepositoryLazy

    /**
     * Read only by downloadStickerImage; getStickerItem asks repoFactory for a repository on every
     * subscription instead.
     */
    private val stickerItemRepositoryLazy by lazy { repoFactory.createRepo(IStickerItemRepository::class.java) }
    private val stickerItemRepository get() = stickerItemRepositoryLazy

    override fun downloadStickerImage(clientImageUrl: String): Single<String> =
        stickerItemRepository.downloadStickerImage(clientImageUrl)

    override fun saveTransitionScreenshot(transitionViewScreenShot: Bitmap): Single<String> {
        return Single.create { emmiter: SingleEmitter<String> ->
            val oldFile = fileSystemRepository.saveBitmapAndGetPath(
                transitionViewScreenShot,
                "IMG_TRANS",
                Bitmap.CompressFormat.PNG
            ).orEmpty()

            // A null path was turned into "" by orEmpty, so this Single never fails on a missing
            // path, and callers must check for an empty result.
            emmiter.onSuccess(oldFile)
        }
    }


    override fun getPagePreviewPath(page: Page): Single<String> =
        Single.create(PagePreviewSource(page))

    /**
     * Generates the thumbnail with a newly constructed PageLogic rather than the injected one,
     * passing false as the second argument.
     */
    private class PagePreviewSource(private val page: Page) : SingleOnSubscribe<String> {
        override fun subscribe(emitter: SingleEmitter<String>) {
            val path =
                PageLogic().generateThumbnailFile(page, false)

            // Emits nothing if the subscriber disposed while the thumbnail was being generated.
            if (!emitter.isDisposed) {
                // A null or blank path is reported as a KotlinNullPointerException, so subscribers
                // see an error, never an empty path.
                if (path.isNullOrBlank()) {
                    emitter.onError(KotlinNullPointerException("Page preview item not found"))
                } else {
                    emitter.onSuccess(path)
                }
            }
        }
    }

    override fun loadPage(pageId: Long) = pageLogic.loadPage(pageId)


    override fun getStickerItem(stickerId: Long): Single<StickerItemBase> =
        Single.create { emitter ->
            val stickerItem = repoFactory.createRepo(IStickerItemRepository::class.java)
                .get(stickerId)

            // Same disposal check and null-to-error rule as PagePreviewSource.
            if (!emitter.isDisposed) {
                if (stickerItem == null) {
                    emitter.onError(KotlinNullPointerException("Sticker item not found"))
                } else {
                    emitter.onSuccess(stickerItem)
                }
            }
        }

    /**
     * Fetched from StickerCategoryLogic on every access; nothing is cached here.
     */
    override val stickerCategories: List<StickerCategory>
        get() = stickerCategoryLogic.allStickers

}

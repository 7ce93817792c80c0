/*
 * Handles download errors for sticker items by logging each throwable's message and stack trace
 * under StickerItemAdapter's tag.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.adapters

import com.alroro.android.photoworld.logger.Logger
import io.reactivex.rxjava3.functions.Consumer

internal object StickerItemErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.logError(StickerItemAdapter.TAG, e.message, e)
    }
}

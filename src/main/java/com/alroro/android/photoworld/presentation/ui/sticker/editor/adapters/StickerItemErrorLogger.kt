package com.alroro.android.photoworld.presentation.ui.sticker.editor.adapters

import com.alroro.android.photoworld.logger.Logger
import l.b.a.b.d

/**
 * Logs failed url lookups under the adapter's tag instead of rethrowing them.
 */
internal object StickerItemErrorLogger : d<Throwable> {
    override fun accept(e: Throwable) {
        Logger.logError(StickerItemAdapter.TAG, e.message, e)
    }
}

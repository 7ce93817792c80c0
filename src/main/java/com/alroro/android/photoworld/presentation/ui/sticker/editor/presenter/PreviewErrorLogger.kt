package com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter

import com.alroro.android.photoworld.logger.Logger

import l.b.a.b.d

/**
 * Error callback of loadPagePreview; only logs, the view receives nothing.
 */
internal object PreviewErrorLogger : d<Throwable> {
    override fun accept(error: Throwable) {
        Logger.logError(StickersPresenter.getTag(), error.message, error)
    }
}

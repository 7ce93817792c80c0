/*
 * Logs errors from the refreshStickers stream under the presenter's tag, passing the throwable's
 * message and the throwable itself.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter

import com.alroro.android.photoworld.logger.Logger

import io.reactivex.rxjava3.functions.Consumer

internal object PageStickersErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.logError(StickersPresenter.getTag(), error.message, error)
    }
}

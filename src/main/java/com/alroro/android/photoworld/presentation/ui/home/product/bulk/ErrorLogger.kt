package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import com.alroro.android.photoworld.logger.Logger

import l.b.a.b.d

/**
 * Logs stream errors under the presenter's tag.
 */
internal object ErrorLogger: d<Throwable> {
    override fun accept(error: Throwable) {
        Logger.logError(BulkPricesPresenter.TAG, error.message, error)
    }
}

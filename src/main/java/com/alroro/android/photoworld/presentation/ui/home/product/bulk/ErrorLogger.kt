/*
 * Shared Rx error handler that logs each error's message and throwable under the bulk prices
 * presenter's tag.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import com.alroro.android.photoworld.logger.Logger

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogger: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.logError(BulkPricesPresenter.TAG, error.message, error)
    }
}

/*
 * Rx error callback that logs each Throwable's message and stack trace under the interactor's tag
 * and does not rethrow it.
 */
package com.alroro.android.photoworld.tracking

import com.alroro.android.photoworld.logger.Logger
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Logger.logError(EventTrackerInteractor.tag, error.message, error)
    }
}

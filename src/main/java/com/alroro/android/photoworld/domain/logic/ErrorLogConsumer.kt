/*
 * RxJava error callback that logs any Throwable through Logger under TellMeMoreLogic's log tag.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.logger.Logger
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.logThrowable(TellMeMoreLogic.logTag, t)
    }
}

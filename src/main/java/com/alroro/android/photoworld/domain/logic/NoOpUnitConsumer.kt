/*
 * RxJava success callback for Unit results; it does nothing with the value.
 */
package com.alroro.android.photoworld.domain.logic

import io.reactivex.rxjava3.functions.Consumer

internal object NoOpUnitConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
        // no-op
    }
}

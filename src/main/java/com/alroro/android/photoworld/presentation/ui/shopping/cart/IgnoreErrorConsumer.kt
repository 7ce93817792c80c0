/*
 * Stateless singleton Consumer paired with DelayedCallAction; its empty accept body lets each
 * throwable go nowhere.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import io.reactivex.rxjava3.functions.Consumer

/** Swallows errors of delayed calls. */
internal object IgnoreErrorConsumer : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
    }
}

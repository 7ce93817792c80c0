/*
 * Wraps a Kotlin lambda as an RxJava Action; run invokes it and discards whatever it returns.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import io.reactivex.rxjava3.functions.Action

internal class DelayedCallAction(private val delayedCall: () -> Any) : Action {

    @Throws(Exception::class)
    override fun run() {
        delayedCall.invoke()
    }
}

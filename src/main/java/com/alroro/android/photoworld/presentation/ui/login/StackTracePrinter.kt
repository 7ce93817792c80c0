/*
 * RxJava error consumer that only prints the throwable's stack trace.
 */
package com.alroro.android.photoworld.presentation.ui.login

import io.reactivex.rxjava3.functions.Consumer

internal object StackTracePrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}

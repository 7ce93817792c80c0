package com.alroro.android.photoworld.presentation.ui.login

import l.b.a.b.d

/**
 * Prints the stack trace of each throwable given to accept, and does nothing else.
 */
internal object StackTracePrinter : d<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}

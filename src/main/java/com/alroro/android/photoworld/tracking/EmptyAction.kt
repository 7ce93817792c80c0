/*
 * Completion callback that does nothing, for subscriptions that only need error handling.
 */
package com.alroro.android.photoworld.tracking

import io.reactivex.rxjava3.functions.Action

object EmptyAction : Action {

    override fun run() { }
}

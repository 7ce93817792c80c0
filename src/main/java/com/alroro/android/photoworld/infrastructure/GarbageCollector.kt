/*
 * Callback that, when work completes, asks the JVM to run garbage collection.
 */
package com.alroro.android.photoworld.infrastructure

import app.limits.CompletionCallback
import javax.inject.Inject

class GarbageCollector @Inject constructor(): CompletionCallback {

    override fun onComplete() {
        System.gc()
    }
}

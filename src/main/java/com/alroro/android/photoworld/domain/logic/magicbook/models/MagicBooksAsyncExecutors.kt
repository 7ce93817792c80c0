/*
 * Creates one AsyncTaskExecutor for magic book work when it is first requested. Every later call
 * to getExecutor reuses that same instance.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.models

import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

object MagicBooksAsyncExecutors {
    private var executor: AsyncTaskExecutor? = null

    fun getExecutor(): AsyncTaskExecutor {
        if (executor == null) {
            executor = AsyncTaskExecutor(
                2,
                2,
                60L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue()
            )
        }
        return executor!!
    }
}

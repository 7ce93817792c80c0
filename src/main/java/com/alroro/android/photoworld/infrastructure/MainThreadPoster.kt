package com.alroro.android.photoworld.infrastructure

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Moves lambdas and EventBus events onto the Android main thread through one Handler bound to the
 * main Looper. Each post method wraps its work in a Runnable and returns the Handler's post
 * result, or null when handler is null. runOnMainThread skips the queue when it is called on the
 * main thread.
 */
class MainThreadPoster @Inject constructor(val eventBus: EventBus) : IMainThreadPoster {

    private var handler: Handler? = Handler(Looper.getMainLooper())

    override fun postRunnable(runnable: () -> Unit): Boolean? {
        return handler?.post(Function0Runnable(runnable))
    }

    override fun postEvent(event: Any?) {
        // A null event is dropped and nothing is queued.
        if (event != null) {
            handler?.post(Runnable {
                // Because this runs on the main thread, subscribers that EventBus delivers to on
                // the posting thread receive the event on the main thread.
                eventBus.post(event)
            })
        }
    }

    override fun postEventDelayed(event: Any?, delayMillis: Long) {
        if (event != null) {
            handler?.postDelayed(
                Runnable { eventBus.post(event) },
                delayMillis
            )
        }
    }

    override fun runOnMainThread(runnable: () -> Unit): Boolean? {
        // When the call comes from the main thread, the runnable runs at once and returns true. It
        // therefore runs before any work that was posted earlier and is still in the queue.
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable()
            true
        } else {
            postRunnable(runnable)
        }
    }

    override fun postRunnableDelayed(runnable: () -> Unit, delayMillis: Long): Boolean? {
        return handler?.postDelayed(
            Function0Runnable(runnable),
            delayMillis
        )
    }

}

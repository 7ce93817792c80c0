package com.alroro.android.photoworld

/**
 * A view that waits for a running task: it shows the task's progress text and is told when the
 * task ends.
 */
interface ITaskAwait {

    /** Shows the progress text, e.g. "40 %". */
    fun waitForTag(progressMessage: String?)

    /** The task has ended; the runnable, if any, runs on the main thread once the view is done. */
    fun waitForTask(onMainThread: Runnable?)
}

/*
 * Callback told when a cancelable task is cancelled; the task argument may be null.
 */
package com.alroro.android.photoworld

import com.alroro.android.photoworld.async.tasks.CancelableTask

interface CancelListener {
    fun onCancel(cancelableTask: CancelableTask?)
}

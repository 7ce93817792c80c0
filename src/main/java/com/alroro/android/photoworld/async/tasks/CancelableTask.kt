/*
 * Gives a cancellable task a kind and a way to stop it.
 */
package com.alroro.android.photoworld.async.tasks

interface CancelableTask {
	val type : TaskType

	fun cancel()
}

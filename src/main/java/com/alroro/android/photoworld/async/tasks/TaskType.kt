/*
 * Lists the task kinds that a CancelableTask can report.
 */
package com.alroro.android.photoworld.async.tasks

enum class TaskType {
	MagicBookPrepare
}

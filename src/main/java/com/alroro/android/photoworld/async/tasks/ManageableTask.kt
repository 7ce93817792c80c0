/*
 * Marks a cancellable task that can also be managed.
 */
package com.alroro.android.photoworld.async.tasks

interface ManageableTask : CancelableTask

/*
 * A signal with no fields that draft recreation was cancelled.
 */
package com.alroro.android.photoworld.infrastructure.app.com.restore.order

class DraftCancelRecreationEvent()

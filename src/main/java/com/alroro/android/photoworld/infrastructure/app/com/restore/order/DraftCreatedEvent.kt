/*
 * A signal with no fields that a draft has been created.
 */
package com.alroro.android.photoworld.infrastructure.app.com.restore.order

class DraftCreatedEvent()

/*
 * Contract for push handlers: accepts decides from the metadata whether handleAction should run.
 */
package com.alroro.android.photoworld.services.emarsys

import com.alroro.android.photoworld.emarsys.EmarsysMessageMetadata

interface IPushMessageActionHandler {
    fun accepts(messageMetadata: EmarsysMessageMetadata): Boolean
    fun handleAction(actorName: String?)
}

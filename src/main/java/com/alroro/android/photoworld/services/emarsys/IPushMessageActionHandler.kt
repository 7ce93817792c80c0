package com.alroro.android.photoworld.services.emarsys

import com.alroro.android.photoworld.u435marsys.EmarsysMessageMetadata

interface IPushMessageActionHandler {
    fun accepts(messageMetadata: EmarsysMessageMetadata): Boolean
    fun handleAction(actorName: String?)
}

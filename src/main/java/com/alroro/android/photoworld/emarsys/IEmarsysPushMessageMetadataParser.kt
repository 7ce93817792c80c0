package com.alroro.android.photoworld.emarsys

import com.google.firebase.messaging.RemoteMessage

interface IEmarsysPushMessageMetadataParser {
    /**
     * @return the message's Emarsys metadata, or null when the push is not from Emarsys
     */
    fun parse(remoteMessage: RemoteMessage): EmarsysMessageMetadata?
}

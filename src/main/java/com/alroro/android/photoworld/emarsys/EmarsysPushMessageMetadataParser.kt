/*
 * Turns a Firebase push into EmarsysMessageMetadata when its data holds the ems_msg key, and
 * returns null for any other push.
 */
package com.alroro.android.photoworld.emarsys

import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class EmarsysPushMessageMetadataParser @Inject constructor() : IEmarsysPushMessageMetadataParser {
    companion object {
        const val KEY_EMARSYS_MESSAGE = "ems_msg"
        const val KEY_MESSAGE_ID = "message_id"
        const val KEY_CAMPAIGN_ID = "campaign_id"
    }

    override fun parse(remoteMessage: RemoteMessage): EmarsysMessageMetadata? {
        val data = remoteMessage.data
        if (!data.containsKey(KEY_EMARSYS_MESSAGE)) {
            return null
        }
        // message_id from the data wins; without it the Firebase message id is used. campaign_id
        // may be null.
        return EmarsysMessageMetadata(data[KEY_MESSAGE_ID] ?: remoteMessage.messageId, data[KEY_CAMPAIGN_ID])
    }
}

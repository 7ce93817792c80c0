/*
 * Firebase messaging service that handles incoming push messages and new push tokens for Emarsys.
 * Each message first passes through a config check before the Emarsys SDK sees it. It is then
 * parsed into metadata and offered to every action handler. The handler list is built in the init
 * block from injected fields, so injection has to complete before the list is filled.
 */
package com.alroro.android.photoworld.services.emarsys

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo
import com.alroro.android.photoworld.emarsys.EmarsysMessageMetadata
import com.alroro.android.photoworld.emarsys.IEmarsysPushMessageMetadataParser
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater
import javax.inject.Inject
import com.emarsys.Emarsys
import com.emarsys.service.EmarsysMessagingServiceUtils

class EmarsysCustomMessagingService(): FirebaseMessagingService() {

    companion object {
        /**
         * Simple class name, passed to each accepting handler as its actor name.
         */
        private val className: kotlin.String = EmarsysCustomMessagingService::class.java.simpleName
    }

    @Inject
    protected lateinit var emarsysUnreadMessagesBadgeUpdater: IEmarsysUnreadMessagesBadgeUpdater
    @Inject
    protected lateinit var emarsysMetadataParser: IEmarsysPushMessageMetadataParser
    private val actionHandlers: kotlin.collections.List<IPushMessageActionHandler>

    init {
        ApplicationContext.getInstance().applicationComponent.inject(this)
        // The inject call above must come first, because reading a lateinit field before it is set
        // throws. The list holds only the badge updater.
        actionHandlers = mutableListOf(emarsysUnreadMessagesBadgeUpdater)
    }

    private fun dispatchToHandlers(remoteMessage: RemoteMessage) {

        // A null parse result skips every handler. Otherwise each handler that accepts the
        // metadata runs in list order.
        emarsysMetadataParser.parse(remoteMessage)?.let { metadata: EmarsysMessageMetadata ->
            actionHandlers.forEach { handler ->
                if (handler.accepts(metadata)) {
                    handler.handleAction(className)
                }
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        EmarsysConfigRepo(ApplicationContext.getInstance()).let { repo: IEmarsysConfigRepo ->
            // Pass the message on only when an app code and a contact field id are configured
            if (repo.getAppCode().isNotEmpty() && (repo.getContactFieldId() > -1)) {
                EmarsysMessagingServiceUtils.handleMessage(this, remoteMessage)
            }
        }
        // Handlers run after the Emarsys forwarding, whether or not the config check passed.
        dispatchToHandlers(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token the device hands over goes to Emarsys and is kept, as EmarsysApiRouter keeps the one it fetches
        Emarsys.getPush().setPushToken(token) { e -> if (e == null) EmarsysConfigRepo(ApplicationContext.getInstance()).setPushToken(token) }
    }
}

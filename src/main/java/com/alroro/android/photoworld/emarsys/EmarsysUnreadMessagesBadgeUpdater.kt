/*
 * Keeps the stored unread-message count current. For an accepted push, handleAction asks the
 * Emarsys router for the count and writes it through updateBadgeCount to the config repo on the
 * main thread.
 */
package com.alroro.android.photoworld.emarsys

import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import javax.inject.Inject

/**
 * Stores the unread count; a push that lands in the Emarsys inbox makes it count the unread
 * messages again.
 */
class EmarsysUnreadMessagesBadgeUpdater @Inject constructor(
    private val emarsysApiRouter: IEmarsysApiRouter,
    private val appDisposableHandler: IAppDisposableHandler,
    private val mainThreadPoster: IMainThreadPoster,
    private val eventLogger: IEventLogger,
    private val emarsysConfigRepo: IEmarsysConfigRepo
) : IEmarsysUnreadMessagesBadgeUpdater {

    companion object {
        private val tag: String = EmarsysUnreadMessagesBadgeUpdater::class.java.simpleName
    }

    override fun updateBadgeCount(count: Int) {
        emarsysConfigRepo.setBadgeCount(count)
    }

    /**
     * Only metadata that carries a message id triggers a refresh.
     */
    override fun accepts(messageMetadata: EmarsysMessageMetadata): Boolean = messageMetadata.messageId != null

    override fun handleAction(actorName: String?) {
        // The subscription goes to the app-wide disposable handler so that it can be disposed
        // later. Errors are logged under actorName, or under the class tag when actorName is null,
        // and leave the stored count unchanged.
        appDisposableHandler.addDisposable(emarsysApiRouter.fetchUnreadCount().subscribe(
            { count -> mainThreadPoster.runOnMainThread { updateBadgeCount(count) } },
            { error -> Logger.logThrowable(actorName ?: tag, error) }
        ))
    }
}

/*
 * Static helpers that set an EmarsysCustomMessagingService instance's metadata parser and
 * unread-badge updater by assigning each argument directly to the matching field, which must be
 * reachable from this package.
 */
package com.alroro.android.photoworld.services.emarsys;

import com.alroro.android.photoworld.emarsys.IEmarsysPushMessageMetadataParser;
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater;

public final class EmarsysCustomMessagingService_MembersInjector {
  public static void injectMetadataParser(EmarsysCustomMessagingService instance,
      IEmarsysPushMessageMetadataParser metadataParser) {
    instance.emarsysMetadataParser = metadataParser;
  }

  public static void injectUnreadBadgeUpdater(EmarsysCustomMessagingService instance,
      IEmarsysUnreadMessagesBadgeUpdater unreadBadgeUpdater) {
    instance.emarsysUnreadMessagesBadgeUpdater = unreadBadgeUpdater;
  }
}

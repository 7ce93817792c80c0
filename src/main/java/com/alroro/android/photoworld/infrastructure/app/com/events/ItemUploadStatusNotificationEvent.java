/*
 * Describes an upload status notification: the kind of check it concerns, the keys of the affected
 * items, the remote upload status and a validity kind. Only the type and the keys have getters, so
 * the two statuses can be read only through toString. NotificationType gives each constant an int
 * kind and builds a reverse lookup once, when the enum class is initialized.
 */
package com.alroro.android.photoworld.infrastructure.app.com.events;

import android.util.SparseArray;

import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;

public class ItemUploadStatusNotificationEvent {
    private final NotificationType notificationType;
    private final AmazonUploadStatus amazonUploadStatus;
    private final ArrayList<String> keys;
    private UploadValidityKind validityKind;

    public ItemUploadStatusNotificationEvent(NotificationType notificationType,
                                             ArrayList<String> keys,
                                             AmazonUploadStatus amazonUploadStatus,
                                             UploadValidityKind validityKind) {
        this.keys = keys;
        this.amazonUploadStatus = amazonUploadStatus;
        this.validityKind = validityKind;
        this.notificationType = notificationType;
    }

    public final NotificationType getNotificationType() {
        return notificationType;
    }

    /**
     * Returns the same list that was passed to the constructor, so a change made through it is
     * seen by every holder of this event.
     */
    public final ArrayList<String> getKeys() {
        return keys;
    }

    @Override
    public String toString() {
        return String.format("Notification type %s. Item  upload notification. AMAZON status %s, " +
            "AMAZON VALIDATION STATUS %s ", notificationType, amazonUploadStatus, validityKind);
    }

    public enum NotificationType implements Serializable {
        PhotoValidateNotification(0x0),
        BookValidate(0x1);
        private final int mKind;
        /**
         * Maps kind numbers back to constants, so get(0) yields PhotoValidateNotification and
         * get(1) yields BookValidate.
         */
        private static final SparseArray<NotificationType> lookup =
            new SparseArray<NotificationType>();
        static {
            // If two constants shared a kind, put would replace the earlier entry and only the
            // later constant could be looked up.
            for (NotificationType notificationType : EnumSet.allOf(NotificationType.class)) {
                lookup.put(notificationType.getKind(), notificationType);
            }
        }

        NotificationType(int i) {
            mKind = i;
        }

        /**
         * Returns null for a kind with no constant, such as 2, because SparseArray.get yields null
         * for a missing key.
         */
        public static NotificationType get(int kind) {
            return lookup.get(kind);
        }

        public int getKind() {
            return mKind;
        }

    }
}

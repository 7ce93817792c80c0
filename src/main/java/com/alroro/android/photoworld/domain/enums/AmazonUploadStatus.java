/*
 * Maps integer upload status codes to constants and back, and tells whether a status counts as
 * finished.
 */
package com.alroro.android.photoworld.domain.enums;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public enum AmazonUploadStatus implements Serializable {
    UPLOADED(1),
    FAILED(2),
    NON_APPLICABLE(254),
    UNDETERMINED(255),
    UPLOADING(256),
    PROCESSING(257);

    /**
     * The static block fills this once from each constant's code. get() returns null for codes
     * that are not listed, such as 3.
     */
    private static final SparseArray<AmazonUploadStatus> lookup = new SparseArray<>();

    static {
        for (AmazonUploadStatus name : EnumSet.allOf(AmazonUploadStatus.class))
            lookup.put(name.getAmazonUploadStatus(), name);
    }

    private final int mAmazonStatus;

    AmazonUploadStatus(int amazonStatus) {
        this.mAmazonStatus = amazonStatus;
    }

    public static AmazonUploadStatus get(int amazonStatus) {
        return lookup.get(amazonStatus);
    }

    public int getAmazonUploadStatus() {
        return mAmazonStatus;
    }

    /**
     * Returns true only for UPLOADED (1), FAILED (2) and NON_APPLICABLE (254). UNDETERMINED,
     * UPLOADING and PROCESSING return false, and a failed upload still counts as processed.
     */
    public boolean isProcessed() {
        return mAmazonStatus == UPLOADED.getAmazonUploadStatus()
            || mAmazonStatus == FAILED.getAmazonUploadStatus()
            || mAmazonStatus == NON_APPLICABLE.getAmazonUploadStatus();
    }
}

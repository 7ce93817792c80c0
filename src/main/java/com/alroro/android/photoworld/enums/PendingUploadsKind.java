/*
 * States of a pending upload, coded 1 to 8. get turns a stored code back into its state through
 * the SparseArray built in the static block. Codes start at 1, so 0 gives null, as does any value
 * above 8.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public enum PendingUploadsKind implements Serializable {
    Queued(1),
    Uploading(2),
    Uploaded(3),
    Completing(4),
    Failed(5),
    Invalid(6),
    Finished(7),
    Deleted(8);
    
    private static final SparseArray<PendingUploadsKind> lookup = new SparseArray<>();
    private final int mKind;

    static {
        for (PendingUploadsKind pendingUploadsKind : EnumSet.allOf(PendingUploadsKind.class)) {
            lookup.put(pendingUploadsKind.getKind(), pendingUploadsKind);
        }
    }

    private PendingUploadsKind(int kind) {
        this.mKind = kind;
    }

    public int getKind() {
        return this.mKind;
    }

    public static PendingUploadsKind get(int fileTransferStatus) {
        return lookup.get(fileTransferStatus);
    }
}

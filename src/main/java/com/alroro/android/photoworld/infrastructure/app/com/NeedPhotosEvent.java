/*
 * Message asking for photos, tagged with the InitiatorType that raised it; it is both Parcelable
 * and Serializable. In a Parcel the initiator is stored as its enum ordinal and restored by
 * indexing values().
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NeedPhotosEvent implements Parcelable, Serializable {

    public static final Parcelable.Creator<NeedPhotosEvent> CREATOR = new Creator<NeedPhotosEvent>() {
        @Override
        public NeedPhotosEvent createFromParcel(Parcel source) {
            return new NeedPhotosEvent(source);
        }

        @Override
        public NeedPhotosEvent[] newArray(int size) {
            return new NeedPhotosEvent[size];
        }
    };
    private InitiatorType mInitiatorType;

    public NeedPhotosEvent(InitiatorType initiatorType) {
        this.mInitiatorType = initiatorType;
    }

    public NeedPhotosEvent(Parcel in) {
        // For example, PhotoPrints is written as 3 and read back as values()[3]. Reordering or
        // inserting constants changes this mapping, and an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        this.mInitiatorType = InitiatorType.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null initiator throws NullPointerException here, because ordinal is called on it.
        dest.writeInt(this.mInitiatorType.ordinal());
    }

    /**
     * The order of these constants is part of the parcel format, since their ordinals are what
     * gets written.
     */
    public enum InitiatorType {
        BookBuilder,
        PageEditor,
        CoverPicker,
        PhotoPrints,
        SaleItems
    }
}

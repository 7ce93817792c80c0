/*
 * Serializable, immutable message carrying the PhotoContentBase whose image is to be reloaded; the
 * final getter returns the stored reference.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.domain.models.PhotoContentBase;

import java.io.Serializable;

public class ReloadPageImageEvent implements Serializable {

    private final PhotoContentBase mPhotoContentBase;

    public ReloadPageImageEvent(final PhotoContentBase photoContentBase) {
        mPhotoContentBase = photoContentBase;
    }

    public final PhotoContentBase getPhotoContentBase() {
        return mPhotoContentBase;
    }
}

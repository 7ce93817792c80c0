/*
 * Immutable holder for image metadata: a raw orientation number, a size, a date and a camera
 * model, each returned exactly as passed to the constructor. Nothing is validated, so size, date
 * and camera model may be null.
 */
package com.alroro.android.photoworld.utils.models;

import java.util.Date;

public class ExifData {
    private final int orientation;
    private final SizeT size;
    private final Date date;
    private final String cameraModel;

    public ExifData(int orientation, SizeT size, Date date, String cameraModel) {
        this.cameraModel = cameraModel;
        this.size = size;
        this.orientation = orientation;
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }

    public final int getOrientation() {
        return orientation;
    }

    public final SizeT getSize() {
        return size;
    }

    public final String getCameraModel() {
        return cameraModel;
    }

}

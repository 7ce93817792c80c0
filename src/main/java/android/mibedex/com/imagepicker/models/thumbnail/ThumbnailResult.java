/*
 * Download states of a thumbnail; isRunning counts None as running, so only Cancelled, Success and
 * Error count as finished.
 */
package android.mibedex.com.imagepicker.models.thumbnail;

import java.io.Serializable;

/**
 * The download status of a thumbnail.
 */

public enum ThumbnailResult implements Serializable {
    None,
    Downloading,
    Cancelled,
    Success,
    Error;

    public boolean isRunning() {
        return this == None || this == Downloading;
    }
}

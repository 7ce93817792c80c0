/*
 * Finds a face frame in the image at a path; detection can be interrupted.
 */
package android.mibedex.com.imagepicker.models.facedetection;

import android.graphics.Rect;

public interface IFaceDetector {

    Rect detectFaceFrame(String path) throws InterruptedException;

    void release();
}

// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection (com.google.mlkit:face-detection, not served by a
// registry).
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}

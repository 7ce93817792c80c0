// Stand-in for ML Kit's com.google.mlkit.vision.label.defaults.ImageLabelerOptions (com.google.mlkit:image-labeling,
// not served by a registry).
package com.google.mlkit.vision.label.defaults;

public class ImageLabelerOptions {
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions(0.5f);

    private final float confidenceThreshold;

    private ImageLabelerOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }
}

// Stand-in for ML Kit's com.google.mlkit.vision.label.ImageLabeling (com.google.mlkit:image-labeling, not served by a
// registry).
package com.google.mlkit.vision.label;

import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

public final class ImageLabeling {
    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return new ImageLabeler();
    }
}
